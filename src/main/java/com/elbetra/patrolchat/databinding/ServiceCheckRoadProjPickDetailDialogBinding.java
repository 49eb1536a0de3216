/*
 * Wraps the inflated service_check_road_proj_pick_detail_dialog layout in an object whose final
 * fields hold thirteen required child views plus the LinearLayout root. Callers either use
 * inflate, which builds the view tree and passes it to bind, or call bind directly on a tree they
 * already have. bind is the only path to the private constructor. It looks up each view by
 * resource ID in a fixed order and throws a NullPointerException naming the first one absent, so a
 * returned binding never holds a null field.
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

/**
 * Immutable once built: every field is final and is set only by the constructor, which only bind
 * calls.
 */
public final class ServiceCheckRoadProjPickDetailDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view handed to bind, cast to LinearLayout,
   * not the result of a child lookup.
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

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SegmentTabLayout dailyCheckMainTablayout;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * Stores the references as given without checking them, because bind has already proved each one
   * non-null before calling here.
   */
  private ServiceCheckRoadProjPickDetailDialogBinding(@NonNull LinearLayout rootView,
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
   * Implements ViewBinding with a covariant LinearLayout return, so callers get the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout attributes from the XML are
   * not turned into LayoutParams until the caller adds it somewhere.
   */
  @NonNull
  public static ServiceCheckRoadProjPickDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCheckRoadProjPickDetailDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. Passing
    // parent still lets the inflater build matching LayoutParams, and with attach false inflate
    // returns the new root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.service_check_road_proj_pick_detail_dialog, parent, false);
    // A true flag requires a non-null parent. With a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, including one inflated elsewhere. Each lookup
   * goes through ViewBindings.findChildViewById, which searches below rootView rather than
   * matching rootView itself.
   */
  @NonNull
  public static ServiceCheckRoadProjPickDetailDialogBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing leaves the block and is reported by ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break the code below the block
    // knows which view failed. Example: if the search button is absent, the cancel lookup
    // succeeds, id becomes common_person_pick_btn_search, that lookup returns null, and the break
    // skips the eleven later lookups and the return.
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
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.daily_check_main_tablayout;
      SegmentTabLayout dailyCheckMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainTablayout == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast is unchecked, and it throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ServiceCheckRoadProjPickDetailDialogBinding((LinearLayout) rootView,
          commonPersonPickBtnCancel, commonPersonPickBtnSearch, commonPersonPickBtnSure,
          commonPersonPickDeptNestedScrollview, commonPersonPickEditSearch,
          commonPersonPickListEmptyView, commonPersonPickLoadingView, commonPersonPickRvDeptUser,
          commonPersonPickTotalTxtCount, commonPersonPickTxtTitle, container, dailyCheckMainTablayout,
          searchRl);
    }
    // Converts the numeric ID into its full resource name for the message, so the failure
    // identifies the view by name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
