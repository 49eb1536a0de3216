/*
 * Binds the layout_org_road_search_pop_view layout to its LinearLayout root and seven child views,
 * among them two SmartRefreshLayouts, a ListEmptyView, a RecyclerView, a QMUIRoundButton and a
 * QMUITabSegment. inflate turns the layout resource into a view tree and hands the root to bind.
 * bind looks the children up by id in field order and calls the private constructor only when
 * every lookup returned a view. Callers therefore get either a fully filled binding or a
 * NullPointerException naming the first absent id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class LayoutOrgRoadSearchPopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ebsTreeContainer;

  @NonNull
  public final SmartRefreshLayout orgRoadPopRefreshLayout;

  /**
   * Has its own id, org_road_pop_refresh_layout1, separate from org_road_pop_refresh_layout; both
   * must be present for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout orgRoadPopRefreshLayout1;

  @NonNull
  public final ListEmptyView orgRoadSearchEmptyView;

  @NonNull
  public final RecyclerView orgRoadSearchRvList;

  @NonNull
  public final QMUIRoundButton orgRoadSearchSureBtn;

  @NonNull
  public final QMUITabSegment orgRoadSearchTabs;

  /**
   * Private; the argument order must match the order bind passes the views in, because the two
   * SmartRefreshLayout parameters share a type and swapping them would still compile.
   */
  private LayoutOrgRoadSearchPopViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ebsTreeContainer, @NonNull SmartRefreshLayout orgRoadPopRefreshLayout,
      @NonNull SmartRefreshLayout orgRoadPopRefreshLayout1,
      @NonNull ListEmptyView orgRoadSearchEmptyView, @NonNull RecyclerView orgRoadSearchRvList,
      @NonNull QMUIRoundButton orgRoadSearchSureBtn, @NonNull QMUITabSegment orgRoadSearchTabs) {
    this.rootView = rootView;
    this.ebsTreeContainer = ebsTreeContainer;
    this.orgRoadPopRefreshLayout = orgRoadPopRefreshLayout;
    this.orgRoadPopRefreshLayout1 = orgRoadPopRefreshLayout1;
    this.orgRoadSearchEmptyView = orgRoadSearchEmptyView;
    this.orgRoadSearchRvList = orgRoadSearchRvList;
    this.orgRoadSearchSureBtn = orgRoadSearchSureBtn;
    this.orgRoadSearchTabs = orgRoadSearchTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrgRoadSearchPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to parent after inflation, so parent must then be non-null;
   * false returns the root detached.
   */
  @NonNull
  public static LayoutOrgRoadSearchPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_org_road_search_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrgRoadSearchPopViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // This container is looked up first, so a layout lacking it fails here before any other view
      // is checked.
      id = R.id.ebs_tree_container;
      LinearLayout ebsTreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ebsTreeContainer == null) {
        break missingId;
      }

      id = R.id.org_road_pop_refresh_layout;
      SmartRefreshLayout orgRoadPopRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgRoadPopRefreshLayout == null) {
        break missingId;
      }

      // A layout that has org_road_pop_refresh_layout but not org_road_pop_refresh_layout1 still
      // fails at this step.
      id = R.id.org_road_pop_refresh_layout1;
      SmartRefreshLayout orgRoadPopRefreshLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (orgRoadPopRefreshLayout1 == null) {
        break missingId;
      }

      id = R.id.org_road_search_empty_view;
      ListEmptyView orgRoadSearchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (orgRoadSearchEmptyView == null) {
        break missingId;
      }

      id = R.id.org_road_search_rv_list;
      RecyclerView orgRoadSearchRvList = ViewBindings.findChildViewById(rootView, id);
      if (orgRoadSearchRvList == null) {
        break missingId;
      }

      id = R.id.org_road_search_sure_btn;
      QMUIRoundButton orgRoadSearchSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (orgRoadSearchSureBtn == null) {
        break missingId;
      }

      id = R.id.org_road_search_tabs;
      QMUITabSegment orgRoadSearchTabs = ViewBindings.findChildViewById(rootView, id);
      if (orgRoadSearchTabs == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when all seven
      // children were found.
      return new LayoutOrgRoadSearchPopViewBinding((LinearLayout) rootView, ebsTreeContainer,
          orgRoadPopRefreshLayout, orgRoadPopRefreshLayout1, orgRoadSearchEmptyView,
          orgRoadSearchRvList, orgRoadSearchSureBtn, orgRoadSearchTabs);
    }
    // For a missing org_road_search_tabs, id holds that id at the break, and the message ends in
    // "id/org_road_search_tabs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
