/*
 * Gives typed access to the views of the dialog_end_check_message layout. These are four EditText
 * fields, a title TextView, two Buttons, three RadioGroups with six RadioButtons and two Spinners,
 * all under a LinearLayout root. Each inflate overload builds the tree and passes its root to
 * bind, which finds each child once by id in a fixed order and hands all eighteen to the private
 * constructor. Nothing here sets adapters, checked states, text or listeners; callers do that
 * through the public final fields. A layout that lacks any of these ids makes bind throw with that
 * id's resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * Holds all eighteen views, each found once during bind; later changes to the view tree are not
 * reflected in these fields.
 */
public final class DialogEndCheckMessageBinding implements ViewBinding {
  /**
   * The object given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCunzaiwenti;

  @NonNull
  public final EditText etJianyicuoshi;

  @NonNull
  public final EditText etJibenqingkuang;

  @NonNull
  public final EditText etSuixingPerson;

  @NonNull
  public final Button fouBtn;

  @NonNull
  public final TextView msgTitle;

  /**
   * The radio buttons are bound separately from the groups. Which group each button belongs to is
   * fixed by the layout, not by this class, so a choice can be read through a group's checked id
   * or through a button's isChecked.
   */
  @NonNull
  public final RadioButton rdNoNormal;

  @NonNull
  public final RadioButton rdNoRoadhave;

  @NonNull
  public final RadioButton rdNoRoadwidth;

  @NonNull
  public final RadioButton rdYesNormal;

  @NonNull
  public final RadioButton rdYesRoadhave;

  @NonNull
  public final RadioButton rdYesRoadwidth;

  /**
   * The group is bound as a plain RadioGroup; the binding sets no checked button and no listener.
   */
  @NonNull
  public final RadioGroup rgNormal;

  @NonNull
  public final RadioGroup rgRoadhave;

  @NonNull
  public final RadioGroup rgRoadwidth;

  @NonNull
  public final Button shiBtn;

  /**
   * No adapter is set here, so getSelectedItem returns null until the caller sets one.
   */
  @NonNull
  public final Spinner spCheckresult;

  @NonNull
  public final Spinner spVillage;

  /**
   * Private, so every instance comes from bind after all eighteen null checks.
   */
  private DialogEndCheckMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCunzaiwenti, @NonNull EditText etJianyicuoshi,
      @NonNull EditText etJibenqingkuang, @NonNull EditText etSuixingPerson, @NonNull Button fouBtn,
      @NonNull TextView msgTitle, @NonNull RadioButton rdNoNormal,
      @NonNull RadioButton rdNoRoadhave, @NonNull RadioButton rdNoRoadwidth,
      @NonNull RadioButton rdYesNormal, @NonNull RadioButton rdYesRoadhave,
      @NonNull RadioButton rdYesRoadwidth, @NonNull RadioGroup rgNormal,
      @NonNull RadioGroup rgRoadhave, @NonNull RadioGroup rgRoadwidth, @NonNull Button shiBtn,
      @NonNull Spinner spCheckresult, @NonNull Spinner spVillage) {
    this.rootView = rootView;
    this.etCunzaiwenti = etCunzaiwenti;
    this.etJianyicuoshi = etJianyicuoshi;
    this.etJibenqingkuang = etJibenqingkuang;
    this.etSuixingPerson = etSuixingPerson;
    this.fouBtn = fouBtn;
    this.msgTitle = msgTitle;
    this.rdNoNormal = rdNoNormal;
    this.rdNoRoadhave = rdNoRoadhave;
    this.rdNoRoadwidth = rdNoRoadwidth;
    this.rdYesNormal = rdYesNormal;
    this.rdYesRoadhave = rdYesRoadhave;
    this.rdYesRoadwidth = rdYesRoadwidth;
    this.rgNormal = rgNormal;
    this.rgRoadhave = rgRoadhave;
    this.rgRoadwidth = rgRoadwidth;
    this.shiBtn = shiBtn;
    this.spCheckresult = spCheckresult;
    this.spVillage = spVillage;
  }

  /**
   * Returns the layout root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent LayoutParams and is left detached.
   */
  @NonNull
  public static DialogEndCheckMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndCheckMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so that inflate returns the layout root. The parent, when
    // given, only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.dialog_end_check_message, parent, false);
    // The root is added to the parent by hand so that bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout holding all the ids below; otherwise this throws
   * NullPointerException or ClassCastException.
   */
  @NonNull
  public static DialogEndCheckMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it set to the view that was not
      // found.
      id = R.id.et_cunzaiwenti;
      EditText etCunzaiwenti = ViewBindings.findChildViewById(rootView, id);
      if (etCunzaiwenti == null) {
        break missingId;
      }

      id = R.id.et_jianyicuoshi;
      EditText etJianyicuoshi = ViewBindings.findChildViewById(rootView, id);
      if (etJianyicuoshi == null) {
        break missingId;
      }

      id = R.id.et_jibenqingkuang;
      EditText etJibenqingkuang = ViewBindings.findChildViewById(rootView, id);
      if (etJibenqingkuang == null) {
        break missingId;
      }

      id = R.id.et_suixing_person;
      EditText etSuixingPerson = ViewBindings.findChildViewById(rootView, id);
      if (etSuixingPerson == null) {
        break missingId;
      }

      id = R.id.fou_btn;
      Button fouBtn = ViewBindings.findChildViewById(rootView, id);
      if (fouBtn == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.rd_no_normal;
      RadioButton rdNoNormal = ViewBindings.findChildViewById(rootView, id);
      if (rdNoNormal == null) {
        break missingId;
      }

      id = R.id.rd_no_roadhave;
      RadioButton rdNoRoadhave = ViewBindings.findChildViewById(rootView, id);
      if (rdNoRoadhave == null) {
        break missingId;
      }

      id = R.id.rd_no_roadwidth;
      RadioButton rdNoRoadwidth = ViewBindings.findChildViewById(rootView, id);
      if (rdNoRoadwidth == null) {
        break missingId;
      }

      id = R.id.rd_yes_normal;
      RadioButton rdYesNormal = ViewBindings.findChildViewById(rootView, id);
      if (rdYesNormal == null) {
        break missingId;
      }

      id = R.id.rd_yes_roadhave;
      RadioButton rdYesRoadhave = ViewBindings.findChildViewById(rootView, id);
      if (rdYesRoadhave == null) {
        break missingId;
      }

      id = R.id.rd_yes_roadwidth;
      RadioButton rdYesRoadwidth = ViewBindings.findChildViewById(rootView, id);
      if (rdYesRoadwidth == null) {
        break missingId;
      }

      id = R.id.rg_normal;
      RadioGroup rgNormal = ViewBindings.findChildViewById(rootView, id);
      if (rgNormal == null) {
        break missingId;
      }

      id = R.id.rg_roadhave;
      RadioGroup rgRoadhave = ViewBindings.findChildViewById(rootView, id);
      if (rgRoadhave == null) {
        break missingId;
      }

      id = R.id.rg_roadwidth;
      RadioGroup rgRoadwidth = ViewBindings.findChildViewById(rootView, id);
      if (rgRoadwidth == null) {
        break missingId;
      }

      id = R.id.shi_btn;
      Button shiBtn = ViewBindings.findChildViewById(rootView, id);
      if (shiBtn == null) {
        break missingId;
      }

      id = R.id.sp_checkresult;
      Spinner spCheckresult = ViewBindings.findChildViewById(rootView, id);
      if (spCheckresult == null) {
        break missingId;
      }

      id = R.id.sp_village;
      Spinner spVillage = ViewBindings.findChildViewById(rootView, id);
      if (spVillage == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded; the cast fails here if the root is
      // of another type.
      return new DialogEndCheckMessageBinding((LinearLayout) rootView, etCunzaiwenti, etJianyicuoshi,
          etJibenqingkuang, etSuixingPerson, fouBtn, msgTitle, rdNoNormal, rdNoRoadhave,
          rdNoRoadwidth, rdYesNormal, rdYesRoadhave, rdYesRoadwidth, rgNormal, rgRoadhave,
          rgRoadwidth, shiBtn, spCheckresult, spVillage);
    }
    // Worked case: with rg_roadhave missing, the first thirteen lookups succeed and id holds
    // R.id.rg_roadhave. The message then ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
