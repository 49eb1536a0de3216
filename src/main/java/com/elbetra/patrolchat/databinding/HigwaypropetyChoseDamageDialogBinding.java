/*
 * Wraps the views of the higwaypropety_chose_damage_dialog layout. inflate builds the view tree
 * from that layout and hands its root to bind, which finds seven required children by id and
 * stores them, with the LinearLayout root, in final fields. Callers then reach the search field,
 * buttons, list and text views through the public fields, and the root through getRoot. Instances
 * share no state, and each inflate or bind call yields a new object over the tree it was given.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class HigwaypropetyChoseDamageDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText higwaypropetyDamageEditSearch;

  @NonNull
  public final TextView higwaypropetyDamagePickBtnCancel;

  @NonNull
  public final ImageView higwaypropetyDamagePickBtnSearch;

  @NonNull
  public final TextView higwaypropetyDamagePickBtnSure;

  @NonNull
  public final TextView higwaypropetyDamagePickEndtime;

  /**
   * The RecyclerView is only looked up here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView higwaypropetyDamagePickRvList;

  @NonNull
  public final TextView higwaypropetyDamagePickStarttime;

  /**
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private HigwaypropetyChoseDamageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText higwaypropetyDamageEditSearch,
      @NonNull TextView higwaypropetyDamagePickBtnCancel,
      @NonNull ImageView higwaypropetyDamagePickBtnSearch,
      @NonNull TextView higwaypropetyDamagePickBtnSure,
      @NonNull TextView higwaypropetyDamagePickEndtime,
      @NonNull RecyclerView higwaypropetyDamagePickRvList,
      @NonNull TextView higwaypropetyDamagePickStarttime) {
    this.rootView = rootView;
    this.higwaypropetyDamageEditSearch = higwaypropetyDamageEditSearch;
    this.higwaypropetyDamagePickBtnCancel = higwaypropetyDamagePickBtnCancel;
    this.higwaypropetyDamagePickBtnSearch = higwaypropetyDamagePickBtnSearch;
    this.higwaypropetyDamagePickBtnSure = higwaypropetyDamagePickBtnSure;
    this.higwaypropetyDamagePickEndtime = higwaypropetyDamagePickEndtime;
    this.higwaypropetyDamagePickRvList = higwaypropetyDamagePickRvList;
    this.higwaypropetyDamagePickStarttime = higwaypropetyDamagePickStarttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HigwaypropetyChoseDamageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HigwaypropetyChoseDamageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is returned and
    // passed to bind; attaching is done separately below.
    View root = inflater.inflate(R.layout.higwaypropety_chose_damage_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HigwaypropetyChoseDamageDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // break missingId leaves this labeled block and skips the return, so control reaches the error
    // path while id still holds the id whose lookup failed. Example: if the cancel TextView is
    // absent, id equals R.id.higwaypropety_damage_pick_btn_cancel and the message names that
    // resource.
    missingId: {
      id = R.id.higwaypropety_damage_edit_search;
      // findChildViewById is generic, so assigning its result to EditText inserts a cast. A view
      // with this id but a different type throws ClassCastException instead of being reported as
      // missing.
      EditText higwaypropetyDamageEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (higwaypropetyDamageEditSearch == null) {
        break missingId;
      }

      id = R.id.higwaypropety_damage_pick_btn_cancel;
      TextView higwaypropetyDamagePickBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (higwaypropetyDamagePickBtnCancel == null) {
        break missingId;
      }

      id = R.id.higwaypropety_damage_pick_btn_search;
      ImageView higwaypropetyDamagePickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (higwaypropetyDamagePickBtnSearch == null) {
        break missingId;
      }

      id = R.id.higwaypropety_damage_pick_btn_sure;
      TextView higwaypropetyDamagePickBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (higwaypropetyDamagePickBtnSure == null) {
        break missingId;
      }

      id = R.id.higwaypropety_damage_pick_endtime;
      TextView higwaypropetyDamagePickEndtime = ViewBindings.findChildViewById(rootView, id);
      if (higwaypropetyDamagePickEndtime == null) {
        break missingId;
      }

      id = R.id.higwaypropety_damage_pick_rv_list;
      RecyclerView higwaypropetyDamagePickRvList = ViewBindings.findChildViewById(rootView, id);
      if (higwaypropetyDamagePickRvList == null) {
        break missingId;
      }

      id = R.id.higwaypropety_damage_pick_starttime;
      TextView higwaypropetyDamagePickStarttime = ViewBindings.findChildViewById(rootView, id);
      if (higwaypropetyDamagePickStarttime == null) {
        break missingId;
      }

      return new HigwaypropetyChoseDamageDialogBinding((LinearLayout) rootView,
          higwaypropetyDamageEditSearch, higwaypropetyDamagePickBtnCancel,
          higwaypropetyDamagePickBtnSearch, higwaypropetyDamagePickBtnSure,
          higwaypropetyDamagePickEndtime, higwaypropetyDamagePickRvList,
          higwaypropetyDamagePickStarttime);
    }
    // getResourceName gives the id in package:type/entry form. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
