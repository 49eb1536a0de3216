/*
 * Binds one inflated layout to typed references for its root LinearLayout and 23 named child
 * views, so callers get fields instead of repeated findViewById calls. Both inflate overloads end
 * in bind, and bind is the only place the private constructor is called. bind checks the children
 * in a fixed order, stops at the first one it cannot find, and throws with that view's resource
 * name. Because the constructor runs only after every lookup succeeds, a binding instance never
 * holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.IconFontTextView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.patrolchat.R;

/**
 * Immutable holder: every field is final and set once in the constructor, so one instance always
 * refers to the views of a single inflated layout.
 */
public final class FragmentBaseDataBirdgePlusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract with
   * the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView baseDataBridgeTitleBar;

  @NonNull
  public final RelativeLayout baseDataRoadProperty;

  @NonNull
  public final SmartRefreshLayout bridgeCheckAddRefreshLayout;

  @NonNull
  public final RecyclerView collectTaskListRecyclerView;

  @NonNull
  public final ListEmptyView collectTaskTaskListEmptyView;

  @NonNull
  public final VerticalDrawerLayout drawerLayout;

  @NonNull
  public final EditText rCodeEt;

  @NonNull
  public final EditText rNameEt;

  /**
   * The seven roadKmTv fields are separate TextViews, each bound by its own id, so they cannot be
   * indexed or looped over as a group.
   */
  @NonNull
  public final TextView roadKmTv01;

  @NonNull
  public final TextView roadKmTv02;

  @NonNull
  public final TextView roadKmTv03;

  @NonNull
  public final TextView roadKmTv04;

  @NonNull
  public final TextView roadKmTv05;

  @NonNull
  public final TextView roadKmTv06;

  @NonNull
  public final TextView roadKmTv07;

  @NonNull
  public final LinearLayout roadLineDataLl;

  @NonNull
  public final QMUIRoundButton searchBtn;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final IconFontTextView titleBarSearchIconTxt;

  @NonNull
  public final RelativeLayout titleBarSearchRe;

  @NonNull
  public final EditText titleBarSearchSearchEdit;

  @NonNull
  public final TextView titleBarSearchTxt;

  @NonNull
  public final TextView typeCountTv;

  /**
   * Private so that bind is the only way in; that path guarantees all 24 arguments were found and
   * that the root was already cast to LinearLayout.
   */
  private FragmentBaseDataBirdgePlusBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView baseDataBridgeTitleBar,
      @NonNull RelativeLayout baseDataRoadProperty,
      @NonNull SmartRefreshLayout bridgeCheckAddRefreshLayout,
      @NonNull RecyclerView collectTaskListRecyclerView,
      @NonNull ListEmptyView collectTaskTaskListEmptyView,
      @NonNull VerticalDrawerLayout drawerLayout, @NonNull EditText rCodeEt,
      @NonNull EditText rNameEt, @NonNull TextView roadKmTv01, @NonNull TextView roadKmTv02,
      @NonNull TextView roadKmTv03, @NonNull TextView roadKmTv04, @NonNull TextView roadKmTv05,
      @NonNull TextView roadKmTv06, @NonNull TextView roadKmTv07,
      @NonNull LinearLayout roadLineDataLl, @NonNull QMUIRoundButton searchBtn,
      @NonNull LinearLayout searchView, @NonNull IconFontTextView titleBarSearchIconTxt,
      @NonNull RelativeLayout titleBarSearchRe, @NonNull EditText titleBarSearchSearchEdit,
      @NonNull TextView titleBarSearchTxt, @NonNull TextView typeCountTv) {
    this.rootView = rootView;
    this.baseDataBridgeTitleBar = baseDataBridgeTitleBar;
    this.baseDataRoadProperty = baseDataRoadProperty;
    this.bridgeCheckAddRefreshLayout = bridgeCheckAddRefreshLayout;
    this.collectTaskListRecyclerView = collectTaskListRecyclerView;
    this.collectTaskTaskListEmptyView = collectTaskTaskListEmptyView;
    this.drawerLayout = drawerLayout;
    this.rCodeEt = rCodeEt;
    this.rNameEt = rNameEt;
    this.roadKmTv01 = roadKmTv01;
    this.roadKmTv02 = roadKmTv02;
    this.roadKmTv03 = roadKmTv03;
    this.roadKmTv04 = roadKmTv04;
    this.roadKmTv05 = roadKmTv05;
    this.roadKmTv06 = roadKmTv06;
    this.roadKmTv07 = roadKmTv07;
    this.roadLineDataLl = roadLineDataLl;
    this.searchBtn = searchBtn;
    this.searchView = searchView;
    this.titleBarSearchIconTxt = titleBarSearchIconTxt;
    this.titleBarSearchRe = titleBarSearchRe;
    this.titleBarSearchSearchEdit = titleBarSearchSearchEdit;
    this.titleBarSearchTxt = titleBarSearchTxt;
    this.typeCountTv = typeCountTv;
  }

  /**
   * Returns the same root view that bind received, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), so the root is created without a parent and
   * without parent layout params, and nothing adds it to a container.
   */
  @NonNull
  public static FragmentBaseDataBirdgePlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static FragmentBaseDataBirdgePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot is always false. The optional attach is then done by the explicit addView
    // below, which keeps the value returned here as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_base_data_birdge_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a layout that is missing a required child is still
    // added to the parent before bind throws.
    return bind(root);
  }

  /**
   * Rejects a view tree that does not match the layout: each of the 23 ids must resolve beneath
   * rootView, and rootView itself must be a LinearLayout.
   */
  @NonNull
  public static FragmentBaseDataBirdgePlusBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // The labelled block is the only way out besides the return below. Any break skips the
    // constructor call and falls through to the exception code after the block.
    missingId: {
      // Assigning id before each lookup is what lets the error path name the exact view that
      // failed. For example, if the first 16 lookups succeed and search_btn does not, id is still
      // R.id.search_btn when the break happens.
      id = R.id.base_data_bridge_title_bar;
      // The lookup searches the views beneath rootView for the id. A null result means no such
      // view exists, and no later id is looked up once one fails.
      CommonTitleBarView baseDataBridgeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataBridgeTitleBar == null) {
        break missingId;
      }

      id = R.id.base_data_road_property;
      RelativeLayout baseDataRoadProperty = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadProperty == null) {
        break missingId;
      }

      id = R.id.bridge_check_add_refreshLayout;
      SmartRefreshLayout bridgeCheckAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.collect_task_list_recyclerView;
      RecyclerView collectTaskListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectTaskListRecyclerView == null) {
        break missingId;
      }

      id = R.id.collect_task_task_list_empty_view;
      ListEmptyView collectTaskTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (collectTaskTaskListEmptyView == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      VerticalDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.r_code_et;
      EditText rCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (rCodeEt == null) {
        break missingId;
      }

      id = R.id.r_name_et;
      EditText rNameEt = ViewBindings.findChildViewById(rootView, id);
      if (rNameEt == null) {
        break missingId;
      }

      // The road_km ids 01 through 07 are checked one by one in numeric order, so when several are
      // missing, the lowest-numbered missing one is the one reported.
      id = R.id.road_km_tv01;
      TextView roadKmTv01 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv01 == null) {
        break missingId;
      }

      id = R.id.road_km_tv02;
      TextView roadKmTv02 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv02 == null) {
        break missingId;
      }

      id = R.id.road_km_tv03;
      TextView roadKmTv03 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv03 == null) {
        break missingId;
      }

      id = R.id.road_km_tv04;
      TextView roadKmTv04 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv04 == null) {
        break missingId;
      }

      id = R.id.road_km_tv05;
      TextView roadKmTv05 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv05 == null) {
        break missingId;
      }

      id = R.id.road_km_tv06;
      TextView roadKmTv06 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv06 == null) {
        break missingId;
      }

      id = R.id.road_km_tv07;
      TextView roadKmTv07 = ViewBindings.findChildViewById(rootView, id);
      if (roadKmTv07 == null) {
        break missingId;
      }

      id = R.id.road_line_data_ll;
      LinearLayout roadLineDataLl = ViewBindings.findChildViewById(rootView, id);
      if (roadLineDataLl == null) {
        break missingId;
      }

      id = R.id.search_btn;
      QMUIRoundButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_bar_search_icon_txt;
      IconFontTextView titleBarSearchIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchIconTxt == null) {
        break missingId;
      }

      id = R.id.title_bar_search_re;
      RelativeLayout titleBarSearchRe = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchRe == null) {
        break missingId;
      }

      id = R.id.title_bar_search_search_edit;
      EditText titleBarSearchSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchSearchEdit == null) {
        break missingId;
      }

      id = R.id.title_bar_search_txt;
      TextView titleBarSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearchTxt == null) {
        break missingId;
      }

      id = R.id.type_count_tv;
      TextView typeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (typeCountTv == null) {
        break missingId;
      }

      // Reached only after all 23 lookups return non-null. The cast throws a ClassCastException
      // instead of the missing-view exception if the layout's root is some other ViewGroup.
      return new FragmentBaseDataBirdgePlusBinding((LinearLayout) rootView, baseDataBridgeTitleBar,
          baseDataRoadProperty, bridgeCheckAddRefreshLayout, collectTaskListRecyclerView,
          collectTaskTaskListEmptyView, drawerLayout, rCodeEt, rNameEt, roadKmTv01, roadKmTv02,
          roadKmTv03, roadKmTv04, roadKmTv05, roadKmTv06, roadKmTv07, roadLineDataLl, searchBtn,
          searchView, titleBarSearchIconTxt, titleBarSearchRe, titleBarSearchSearchEdit,
          titleBarSearchTxt, typeCountTv);
    }
    // At this point id holds the last id that was looked up, which is the one that failed.
    // getResourceName gives the full "package:type/entry" form, so the message reads like "Missing
    // required view with ID: com.elbetra.patrolchat:id/search_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partially bound object; the id resolved above appears at the end of the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
