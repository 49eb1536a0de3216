/*
 * Binds thirteen descendant views of one inflated tree, with a LinearLayout root, to final typed
 * fields, mixing platform widgets, AndroidX scroll and list containers, a third-party
 * SegmentTabLayout and two project view classes. Control runs from either inflate overload into
 * bind. bind looks each id up in a fixed order, stops at the first one it cannot find, and throws
 * an exception naming it; only a complete set reaches the private constructor. No state is shared
 * beyond these fields, which are set once and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.patrolchat.R;

public final class DeviceTypePickDetailDialogBinding implements ViewBinding {
  /**
   * The outer LinearLayout that getRoot returns; it is a different object from the container field
   * below.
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

  /**
   * The one EditText among the thirteen child references. Five are TextView and the rest are
   * layout, scroll, list or tab views.
   */
  @NonNull
  public final EditText commonPersonPickEditSearch;

  /**
   * Both this field and the next use project view classes, so bind needs the views at these ids to
   * be of exactly those classes or their subclasses.
   */
  @NonNull
  public final ListEmptyView commonPersonPickListEmptyView;

  @NonNull
  public final LoadingLayoutView commonPersonPickLoadingView;

  @NonNull
  public final RecyclerView commonPersonPickRvDeptUser;

  @NonNull
  public final TextView commonPersonPickTotalTxtCount;

  @NonNull
  public final TextView commonPersonPickTxtTitle;

  /**
   * ViewBindings.findChildViewById searches the root's descendants and not the root itself, so
   * this is a LinearLayout nested inside the tree, separate from the one held in rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SegmentTabLayout dailyCheckMainTablayout;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * Private, so every instance comes from bind with all thirteen arguments already checked for
   * null.
   */
  private DeviceTypePickDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonPersonPickBtnCancel, @NonNull TextView commonPersonPickBtnSearch,
      @NonNull TextView commonPersonPickBtnSure,
      @NonNull NestedScrollView commonPersonPickDeptNestedScrollview,
      @NonNull EditText commonPersonPickEditSearch,
      @NonNull ListEmptyView commonPersonPickListEmptyView,
      @NonNull LoadingLayoutView commonPersonPickLoadingView,
      @NonNull RecyclerView commonPersonPickRvDeptUser,
      @NonNull TextView commonPersonPickTotalTxtCount, @NonNull TextView commonPersonPickTxtTitle,
      @NonNull LinearLayout container, @NonNull SegmentTabLayout dailyCheckMainTablayout,
      @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.commonPersonPickBtnCancel = commonPersonPickBtnCancel;
    this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
    this.commonPersonPickBtnSure = commonPersonPickBtnSure;
    this.commonPersonPickDeptNestedScrollview = commonPersonPickDeptNestedScrollview;
    this.commonPersonPickEditSearch = commonPersonPickEditSearch;
    this.commonPersonPickListEmptyView = commonPersonPickListEmptyView;
    this.commonPersonPickLoadingView = commonPersonPickLoadingView;
    this.commonPersonPickRvDeptUser = commonPersonPickRvDeptUser;
    this.commonPersonPickTotalTxtCount = commonPersonPickTotalTxtCount;
    this.commonPersonPickTxtTitle = commonPersonPickTxtTitle;
    this.container = container;
    this.dailyCheckMainTablayout = dailyCheckMainTablayout;
    this.searchRl = searchRl;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root then gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static DeviceTypePickDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceTypePickDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params here. Attaching is done separately
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_type_pick_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceTypePickDetailDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // Ids are checked in the order the fields are declared. If, for example, both
    // common_person_pick_btn_cancel and search_rl are absent, the exception names only
    // common_person_pick_btn_cancel.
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
      // The lookup is generic and casts its result to the declared type. A view with this id that
      // is not a NestedScrollView therefore fails with ClassCastException instead of reaching the
      // missing-view message.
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
      // The unchecked cast here depends on the layout declaring this id with ListEmptyView or a
      // subclass of it, and the next lookup has the same requirement for LoadingLayoutView.
      ListEmptyView commonPersonPickListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickListEmptyView == null) {
        break missingId;
      }

      id = R.id.common_person_pick_loading_view;
      LoadingLayoutView commonPersonPickLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickLoadingView == null) {
        break missingId;
      }

      id = R.id.common_person_pick_rv_dept_user;
      RecyclerView commonPersonPickRvDeptUser = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickRvDeptUser == null) {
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
      // Named container, but it is found like any other child. A layout that gives this id to a
      // non-LinearLayout fails at the cast, not at the null check.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.daily_check_main_tablayout;
      // SegmentTabLayout comes from an outside library; the layout must use that class, or a
      // subclass, at this id.
      SegmentTabLayout dailyCheckMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainTablayout == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the tree's top view is not a LinearLayout.
      return new DeviceTypePickDetailDialogBinding((LinearLayout) rootView,
          commonPersonPickBtnCancel, commonPersonPickBtnSearch, commonPersonPickBtnSure,
          commonPersonPickDeptNestedScrollview, commonPersonPickEditSearch,
          commonPersonPickListEmptyView, commonPersonPickLoadingView, commonPersonPickRvDeptUser,
          commonPersonPickTotalTxtCount, commonPersonPickTxtTitle, container,
          dailyCheckMainTablayout, searchRl);
    }
    // id is declared before the block, so it keeps the failing value after the break.
    // getResourceName renders it as package:type/entry, for example ending in id/search_rl when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
