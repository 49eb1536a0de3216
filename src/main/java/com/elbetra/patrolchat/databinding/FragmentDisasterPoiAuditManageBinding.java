/*
 * Wraps the audit-management layout so callers reach its root and seven child views through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id in a fixed order, stops at the first one it cannot find
 * and throws with that id's resource name. When every lookup succeeds, the private constructor
 * stores the views once, so a returned binding never holds a null view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentDisasterPoiAuditManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITabSegment disasterPoiAuditTabs;

  @NonNull
  public final CommonTitleBarView disasterPoiAuditTitleBar;

  @NonNull
  public final LinearLayout disasterPoiBottomLin;

  @NonNull
  public final CheckBox disasterPoiWtbqtCb;

  @NonNull
  public final RecyclerView disasterTaskListRecyclerView;

  @NonNull
  public final SmartRefreshLayout disasterTaskListRefreshLayout;

  @NonNull
  public final ListEmptyView disasterTaskTaskListEmptyView;

  private FragmentDisasterPoiAuditManageBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegment disasterPoiAuditTabs,
      @NonNull CommonTitleBarView disasterPoiAuditTitleBar,
      @NonNull LinearLayout disasterPoiBottomLin, @NonNull CheckBox disasterPoiWtbqtCb,
      @NonNull RecyclerView disasterTaskListRecyclerView,
      @NonNull SmartRefreshLayout disasterTaskListRefreshLayout,
      @NonNull ListEmptyView disasterTaskTaskListEmptyView) {
    this.rootView = rootView;
    this.disasterPoiAuditTabs = disasterPoiAuditTabs;
    this.disasterPoiAuditTitleBar = disasterPoiAuditTitleBar;
    this.disasterPoiBottomLin = disasterPoiBottomLin;
    this.disasterPoiWtbqtCb = disasterPoiWtbqtCb;
    this.disasterTaskListRecyclerView = disasterTaskListRecyclerView;
    this.disasterTaskListRefreshLayout = disasterTaskListRefreshLayout;
    this.disasterTaskTaskListEmptyView = disasterTaskTaskListEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisasterPoiAuditManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisasterPoiAuditManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params and
    // returns the layout's own root rather than parent; attaching happens by hand on the next
    // lines so bind still receives that root.
    View root = inflater.inflate(R.layout.fragment_disaster_poi_audit_manage, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisasterPoiAuditManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that failed; the
    // return at the end of the block is the only exit without throwing.
    missingId: {
      id = R.id.disaster_poi_audit_tabs;
      QMUITabSegment disasterPoiAuditTabs = ViewBindings.findChildViewById(rootView, id);
      if (disasterPoiAuditTabs == null) {
        break missingId;
      }

      id = R.id.disaster_poi_audit_title_bar;
      CommonTitleBarView disasterPoiAuditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (disasterPoiAuditTitleBar == null) {
        break missingId;
      }

      id = R.id.disaster_poi_bottom_lin;
      LinearLayout disasterPoiBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (disasterPoiBottomLin == null) {
        break missingId;
      }

      id = R.id.disaster_poi_wtbqt_cb;
      CheckBox disasterPoiWtbqtCb = ViewBindings.findChildViewById(rootView, id);
      if (disasterPoiWtbqtCb == null) {
        break missingId;
      }

      id = R.id.disaster_task_list_recyclerView;
      RecyclerView disasterTaskListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (disasterTaskListRecyclerView == null) {
        break missingId;
      }

      id = R.id.disaster_task_list_refreshLayout;
      SmartRefreshLayout disasterTaskListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (disasterTaskListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.disaster_task_task_list_empty_view;
      ListEmptyView disasterTaskTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (disasterTaskTaskListEmptyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound layout's root is not a LinearLayout.
      return new FragmentDisasterPoiAuditManageBinding((LinearLayout) rootView,
          disasterPoiAuditTabs, disasterPoiAuditTitleBar, disasterPoiBottomLin, disasterPoiWtbqtCb,
          disasterTaskListRecyclerView, disasterTaskListRefreshLayout,
          disasterTaskTaskListEmptyView);
    }
    // Example: if the tabs and title bar are found but the bottom LinearLayout is not, id still
    // holds R.id.disaster_poi_bottom_lin, and getResourceName turns it into a name of the form
    // package:id/disaster_poi_bottom_lin for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
