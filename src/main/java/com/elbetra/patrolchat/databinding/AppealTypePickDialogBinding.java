/*
 * Gives typed access to the appeal_type_pick_dialog layout: a root LinearLayout with eleven
 * required child views, among them TextViews, an EditText, a NestedScrollView, a RelativeLayout
 * and ListEmptyView and LoadingLayoutView from other packages. The inflate overloads build the
 * view tree and pass its root to bind. bind finds each child by id in a fixed order and either
 * returns the filled binding or throws a NullPointerException naming the first absent id. Nothing
 * is cached or shared: each call to bind or inflate makes a new binding over its own views.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.patrolchat.R;

/**
 * Final, with a private constructor, so bind is the only factory and both inflate methods end in
 * it.
 */
public final class AppealTypePickDialogBinding implements ViewBinding {
  /**
   * Held apart from the child fields; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonPersonPickBtnCancel;

  @NonNull
  public final TextView commonPersonPickBtnSearch;

  @NonNull
  public final TextView commonPersonPickBtnSure;

  @NonNull
  public final NestedScrollView commonPersonPickDeptNestedScrollview;

  @NonNull
  public final EditText commonPersonPickEditSearch;

  /**
   * The lookup in bind is typed by this field, so the view with id
   * common_person_pick_list_empty_view must be a ListEmptyView or the assignment there throws
   * ClassCastException.
   */
  @NonNull
  public final ListEmptyView commonPersonPickListEmptyView;

  @NonNull
  public final LoadingLayoutView commonPersonPickLoadingView;

  @NonNull
  public final TextView commonPersonPickTotalTxtCount;

  @NonNull
  public final TextView commonPersonPickTxtTitle;

  /**
   * Found through the plain id R.id.container, so it is whichever view in this layout declares
   * that id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * Takes the twelve views in the order bind passes them; several share the TextView type, so a
   * swapped argument would still compile and put a view in the wrong field.
   */
  private AppealTypePickDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonPersonPickBtnCancel, @NonNull TextView commonPersonPickBtnSearch,
      @NonNull TextView commonPersonPickBtnSure,
      @NonNull NestedScrollView commonPersonPickDeptNestedScrollview,
      @NonNull EditText commonPersonPickEditSearch,
      @NonNull ListEmptyView commonPersonPickListEmptyView,
      @NonNull LoadingLayoutView commonPersonPickLoadingView,
      @NonNull TextView commonPersonPickTotalTxtCount, @NonNull TextView commonPersonPickTxtTitle,
      @NonNull LinearLayout container, @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.commonPersonPickBtnCancel = commonPersonPickBtnCancel;
    this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
    this.commonPersonPickBtnSure = commonPersonPickBtnSure;
    this.commonPersonPickDeptNestedScrollview = commonPersonPickDeptNestedScrollview;
    this.commonPersonPickEditSearch = commonPersonPickEditSearch;
    this.commonPersonPickListEmptyView = commonPersonPickListEmptyView;
    this.commonPersonPickLoadingView = commonPersonPickLoadingView;
    this.commonPersonPickTotalTxtCount = commonPersonPickTotalTxtCount;
    this.commonPersonPickTxtTitle = commonPersonPickTxtTitle;
    this.container = container;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppealTypePickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the returned root stays unattached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealTypePickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so the parent is used only for layout params
    // and the returned view is the layout's LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.appeal_type_pick_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealTypePickDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id first, so on any break id names the view that was not found.
    missingId: {
      id = R.id.common_person_pick_btn_cancel;
      TextView commonPersonPickBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnCancel == null) {
        break missingId;
      }

      id = R.id.common_person_pick_btn_search;
      TextView commonPersonPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_btn_sure;
      TextView commonPersonPickBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnSure == null) {
        break missingId;
      }

      id = R.id.common_person_pick_dept_nested_scrollview;
      NestedScrollView commonPersonPickDeptNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickDeptNestedScrollview == null) {
        break missingId;
      }

      id = R.id.common_person_pick_edit_search;
      EditText commonPersonPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickEditSearch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_list_empty_view;
      ListEmptyView commonPersonPickListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickListEmptyView == null) {
        break missingId;
      }

      id = R.id.common_person_pick_loading_view;
      LoadingLayoutView commonPersonPickLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickLoadingView == null) {
        break missingId;
      }

      id = R.id.common_person_pick_total_txt_count;
      TextView commonPersonPickTotalTxtCount = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickTotalTxtCount == null) {
        break missingId;
      }

      id = R.id.common_person_pick_txt_title;
      TextView commonPersonPickTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickTxtTitle == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      // Reached only when all eleven children are present; the cast needs the layout's top element
      // to be a LinearLayout.
      return new AppealTypePickDialogBinding((LinearLayout) rootView, commonPersonPickBtnCancel,
          commonPersonPickBtnSearch, commonPersonPickBtnSure, commonPersonPickDeptNestedScrollview,
          commonPersonPickEditSearch, commonPersonPickListEmptyView, commonPersonPickLoadingView,
          commonPersonPickTotalTxtCount, commonPersonPickTxtTitle, container, searchRl);
    }
    // Example: if every view up to common_person_pick_total_txt_count is present but
    // common_person_pick_txt_title is absent, id is R.id.common_person_pick_txt_title and the
    // message ends with that name in package:id/entry form; container and search_rl are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
