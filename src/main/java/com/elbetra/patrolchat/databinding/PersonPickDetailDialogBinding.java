/*
 * Wraps the person_pick_detail_dialog layout, whose root must be a LinearLayout, and holds eleven
 * of its descendants as typed final fields: five TextViews, one EditText, two RecyclerViews, a
 * NestedScrollView, a HorizontalScrollView and an inner LinearLayout. Both inflate overloads turn
 * the resource into a view tree and hand its root to bind. bind looks up every id in a fixed order
 * and only then calls the private constructor, so a finished instance never has a null field.
 * Callers keep the instance, reach child views through its fields and show getRoot.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class PersonPickDetailDialogBinding implements ViewBinding {
  /**
   * Holds the exact view handed to bind; getRoot returns it, and it is not exposed as a public
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personPickBtnCancel;

  @NonNull
  public final TextView personPickBtnSearch;

  @NonNull
  public final TextView personPickBtnSure;

  @NonNull
  public final NestedScrollView personPickDeptNestedScrollview;

  @NonNull
  public final EditText personPickEditSearch;

  @NonNull
  public final HorizontalScrollView personPickHsvNav;

  @NonNull
  public final LinearLayout personPickLlDeptNav;

  @NonNull
  public final RecyclerView personPickRvDept;

  @NonNull
  public final RecyclerView personPickRvDeptUser;

  @NonNull
  public final TextView personPickTotalTxtCount;

  @NonNull
  public final TextView personPickTxtTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments as given and
   * checks nothing, because bind has already rejected nulls.
   */
  private PersonPickDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personPickBtnCancel, @NonNull TextView personPickBtnSearch,
      @NonNull TextView personPickBtnSure, @NonNull NestedScrollView personPickDeptNestedScrollview,
      @NonNull EditText personPickEditSearch, @NonNull HorizontalScrollView personPickHsvNav,
      @NonNull LinearLayout personPickLlDeptNav, @NonNull RecyclerView personPickRvDept,
      @NonNull RecyclerView personPickRvDeptUser, @NonNull TextView personPickTotalTxtCount,
      @NonNull TextView personPickTxtTitle) {
    this.rootView = rootView;
    this.personPickBtnCancel = personPickBtnCancel;
    this.personPickBtnSearch = personPickBtnSearch;
    this.personPickBtnSure = personPickBtnSure;
    this.personPickDeptNestedScrollview = personPickDeptNestedScrollview;
    this.personPickEditSearch = personPickEditSearch;
    this.personPickHsvNav = personPickHsvNav;
    this.personPickLlDeptNav = personPickLlDeptNav;
    this.personPickRvDept = personPickRvDept;
    this.personPickRvDeptUser = personPickRvDeptUser;
    this.personPickTotalTxtCount = personPickTotalTxtCount;
    this.personPickTxtTitle = personPickTxtTitle;
  }

  /**
   * Returns the view given to bind, narrowed to LinearLayout, so callers can add or show it
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no layout params for the root and the root's
   * layout_ attributes are dropped; the view is left unattached.
   */
  @NonNull
  public static PersonPickDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when asked to attach, so the inflater uses parent only
   * to build layout params and returns the layout root rather than parent; attaching is done by
   * hand below.
   */
  @NonNull
  public static PersonPickDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_pick_detail_dialog, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means the lookups run on the same tree that now sits in parent.
    return bind(root);
  }

  @NonNull
  public static PersonPickDetailDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id always holds the id being tried, so the message below names the first absent view in this
    // order; for example, if both the cancel and search views are absent, only the cancel id is
    // reported.
    missingId: {
      id = R.id.person_pick_btn_cancel;
      // findChildViewById searches the children of rootView and their descendants, so a matching
      // id on the root itself does not count.
      TextView personPickBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (personPickBtnCancel == null) {
        break missingId;
      }

      id = R.id.person_pick_btn_search;
      TextView personPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (personPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.person_pick_btn_sure;
      TextView personPickBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (personPickBtnSure == null) {
        break missingId;
      }

      id = R.id.person_pick_dept_nested_scrollview;
      NestedScrollView personPickDeptNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (personPickDeptNestedScrollview == null) {
        break missingId;
      }

      id = R.id.person_pick_edit_search;
      EditText personPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (personPickEditSearch == null) {
        break missingId;
      }

      id = R.id.person_pick_hsv_nav;
      HorizontalScrollView personPickHsvNav = ViewBindings.findChildViewById(rootView, id);
      if (personPickHsvNav == null) {
        break missingId;
      }

      id = R.id.person_pick_ll_dept_nav;
      LinearLayout personPickLlDeptNav = ViewBindings.findChildViewById(rootView, id);
      if (personPickLlDeptNav == null) {
        break missingId;
      }

      id = R.id.person_pick_rv_dept;
      RecyclerView personPickRvDept = ViewBindings.findChildViewById(rootView, id);
      if (personPickRvDept == null) {
        break missingId;
      }

      id = R.id.person_pick_rv_dept_user;
      RecyclerView personPickRvDeptUser = ViewBindings.findChildViewById(rootView, id);
      if (personPickRvDeptUser == null) {
        break missingId;
      }

      id = R.id.person_pick_total_txt_count;
      TextView personPickTotalTxtCount = ViewBindings.findChildViewById(rootView, id);
      if (personPickTotalTxtCount == null) {
        break missingId;
      }

      id = R.id.person_pick_txt_title;
      TextView personPickTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (personPickTxtTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all eleven lookups have passed.
      return new PersonPickDetailDialogBinding((LinearLayout) rootView, personPickBtnCancel,
          personPickBtnSearch, personPickBtnSure, personPickDeptNestedScrollview,
          personPickEditSearch, personPickHsvNav, personPickLlDeptNav, personPickRvDept,
          personPickRvDeptUser, personPickTotalTxtCount, personPickTxtTitle);
    }
    // getResourceName gives the full name, e.g. "com.elbetra.patrolchat:id/person_pick_rv_dept", so
    // the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
