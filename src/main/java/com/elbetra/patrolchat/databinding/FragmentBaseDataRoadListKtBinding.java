/*
 * Binds the fragment_base_data_road_list_kt layout to typed references for its root LinearLayout
 * and eighteen child views. Instances come only from the static methods: both inflate overloads
 * end in bind. bind looks up each child by resource ID. It then either builds the binding through
 * the private constructor or throws, naming the first absent view. The fields are final and never
 * reassigned after construction.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.IconFontTextView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.SearchPopView;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.patrolchat.R;

public final class FragmentBaseDataRoadListKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null and final because bind builds the binding only after each
   * lookup has succeeded, so callers need no null checks on these views.
   */
  @NonNull
  public final VerticalDrawerLayout baseDataRoadListDrawerLayout;

  @NonNull
  public final ListEmptyView baseDataRoadListEmptyView;

  @NonNull
  public final TextView baseDataRoadListGjgsCountTxt;

  @NonNull
  public final LinearLayout baseDataRoadListGjgsLin;

  @NonNull
  public final TextView baseDataRoadListLjxCountTxt;

  @NonNull
  public final LinearLayout baseDataRoadListLjxLin;

  @NonNull
  public final RecyclerView baseDataRoadListRecyclerView;

  @NonNull
  public final SmartRefreshLayout baseDataRoadListRefreshLayout;

  @NonNull
  public final EditText baseDataRoadListSearchEdit;

  @NonNull
  public final SearchPopView baseDataRoadListSearchPopView;

  @NonNull
  public final TextView baseDataRoadListSjgsCountTxt;

  @NonNull
  public final LinearLayout baseDataRoadListSjgsLin;

  @NonNull
  public final CommonTitleBarView baseDataRoadListTitleBar;

  @NonNull
  public final TextView baseDataRoadListTitleBarSearchTxt;

  @NonNull
  public final TextView baseDataRoadListTotalCountTxt;

  @NonNull
  public final LinearLayout baseDataRoadListTotalLin;

  @NonNull
  public final TextView baseDataRoadListTotalMileageTxt;

  @NonNull
  public final IconFontTextView baseDataRoadSearchIconTxt;

  /**
   * The constructor is private, so bind is the only way to create an instance. Its arguments are
   * positional, and several share a type: six TextView parameters and five LinearLayout
   * parameters, counting rootView. Reordering them would still compile but would wire fields to
   * the wrong views.
   */
  private FragmentBaseDataRoadListKtBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalDrawerLayout baseDataRoadListDrawerLayout,
      @NonNull ListEmptyView baseDataRoadListEmptyView,
      @NonNull TextView baseDataRoadListGjgsCountTxt, @NonNull LinearLayout baseDataRoadListGjgsLin,
      @NonNull TextView baseDataRoadListLjxCountTxt, @NonNull LinearLayout baseDataRoadListLjxLin,
      @NonNull RecyclerView baseDataRoadListRecyclerView,
      @NonNull SmartRefreshLayout baseDataRoadListRefreshLayout,
      @NonNull EditText baseDataRoadListSearchEdit,
      @NonNull SearchPopView baseDataRoadListSearchPopView,
      @NonNull TextView baseDataRoadListSjgsCountTxt, @NonNull LinearLayout baseDataRoadListSjgsLin,
      @NonNull CommonTitleBarView baseDataRoadListTitleBar,
      @NonNull TextView baseDataRoadListTitleBarSearchTxt,
      @NonNull TextView baseDataRoadListTotalCountTxt, @NonNull LinearLayout baseDataRoadListTotalLin,
      @NonNull TextView baseDataRoadListTotalMileageTxt,
      @NonNull IconFontTextView baseDataRoadSearchIconTxt) {
    // Plain one-to-one assignments with no copying or validation, which bind has already done.
    this.rootView = rootView;
    this.baseDataRoadListDrawerLayout = baseDataRoadListDrawerLayout;
    this.baseDataRoadListEmptyView = baseDataRoadListEmptyView;
    this.baseDataRoadListGjgsCountTxt = baseDataRoadListGjgsCountTxt;
    this.baseDataRoadListGjgsLin = baseDataRoadListGjgsLin;
    this.baseDataRoadListLjxCountTxt = baseDataRoadListLjxCountTxt;
    this.baseDataRoadListLjxLin = baseDataRoadListLjxLin;
    this.baseDataRoadListRecyclerView = baseDataRoadListRecyclerView;
    this.baseDataRoadListRefreshLayout = baseDataRoadListRefreshLayout;
    this.baseDataRoadListSearchEdit = baseDataRoadListSearchEdit;
    this.baseDataRoadListSearchPopView = baseDataRoadListSearchPopView;
    this.baseDataRoadListSjgsCountTxt = baseDataRoadListSjgsCountTxt;
    this.baseDataRoadListSjgsLin = baseDataRoadListSjgsLin;
    this.baseDataRoadListTitleBar = baseDataRoadListTitleBar;
    this.baseDataRoadListTitleBarSearchTxt = baseDataRoadListTitleBarSearchTxt;
    this.baseDataRoadListTotalCountTxt = baseDataRoadListTotalCountTxt;
    this.baseDataRoadListTotalLin = baseDataRoadListTotalLin;
    this.baseDataRoadListTotalMileageTxt = baseDataRoadListTotalMileageTxt;
    this.baseDataRoadSearchIconTxt = baseDataRoadSearchIconTxt;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataRoadListKtBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false applies no parent layout params and attaches
    // nothing, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataRoadListKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here. LayoutInflater returns the parent instead of the layout
    // root when it attaches, and bind must receive the layout root itself. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_base_data_road_list_kt, parent, false);
    // Attachment is done by hand instead. With attachToParent true, parent must be non-null
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after being added to the parent, so a missing child still throws even
    // though the root is already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataRoadListKtBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error path below. At that point id still holds the ID that was not found.
    missingId: {
      id = R.id.base_data_road_list_drawer_layout;
      // findChildViewById searches beneath rootView and returns null for an absent ID. Its generic
      // result is checked against the declared variable type, so a view of another class under
      // this ID fails with ClassCastException, not with the missing-ID message.
      VerticalDrawerLayout baseDataRoadListDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListDrawerLayout == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_empty_view;
      ListEmptyView baseDataRoadListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListEmptyView == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_gjgs_count_txt;
      TextView baseDataRoadListGjgsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListGjgsCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_gjgs_lin;
      LinearLayout baseDataRoadListGjgsLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListGjgsLin == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_ljx_count_txt;
      TextView baseDataRoadListLjxCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListLjxCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_ljx_lin;
      LinearLayout baseDataRoadListLjxLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListLjxLin == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_recyclerView;
      RecyclerView baseDataRoadListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_refreshLayout;
      SmartRefreshLayout baseDataRoadListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_search_edit;
      EditText baseDataRoadListSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListSearchEdit == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_search_pop_view;
      SearchPopView baseDataRoadListSearchPopView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListSearchPopView == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_sjgs_count_txt;
      TextView baseDataRoadListSjgsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListSjgsCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_sjgs_lin;
      LinearLayout baseDataRoadListSjgsLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListSjgsLin == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_title_bar;
      CommonTitleBarView baseDataRoadListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListTitleBar == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_title_bar_search_txt;
      TextView baseDataRoadListTitleBarSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListTitleBarSearchTxt == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_total_count_txt;
      TextView baseDataRoadListTotalCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListTotalCountTxt == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_total_lin;
      LinearLayout baseDataRoadListTotalLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListTotalLin == null) {
        break missingId;
      }

      id = R.id.base_data_road_list_total_mileage_txt;
      TextView baseDataRoadListTotalMileageTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadListTotalMileageTxt == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several views are absent only the earliest is
      // reported. Restoring it can then reveal the next missing one on the following run.
      id = R.id.base_data_road_search_icon_txt;
      IconFontTextView baseDataRoadSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadSearchIconTxt == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast assumes the layout root is a
      // LinearLayout; any other root type throws ClassCastException here.
      return new FragmentBaseDataRoadListKtBinding((LinearLayout) rootView,
          baseDataRoadListDrawerLayout, baseDataRoadListEmptyView, baseDataRoadListGjgsCountTxt,
          baseDataRoadListGjgsLin, baseDataRoadListLjxCountTxt, baseDataRoadListLjxLin,
          baseDataRoadListRecyclerView, baseDataRoadListRefreshLayout, baseDataRoadListSearchEdit,
          baseDataRoadListSearchPopView, baseDataRoadListSjgsCountTxt, baseDataRoadListSjgsLin,
          baseDataRoadListTitleBar, baseDataRoadListTitleBarSearchTxt, baseDataRoadListTotalCountTxt,
          baseDataRoadListTotalLin, baseDataRoadListTotalMileageTxt, baseDataRoadSearchIconTxt);
    }
    // Turns the numeric ID into its full resource name. For example, if the drawer layout is found
    // but the empty view is not, id still equals base_data_road_list_empty_view, and the name ends
    // in id/base_data_road_list_empty_view. The message then names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so bind and both inflate overloads either
    // return a complete binding or throw; they never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
