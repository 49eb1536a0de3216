/*
 * Looks up the complaints list fragment's views in an inflated layout, stores them in the
 * fragment's fields, and clears those fields again on unbind. Every lookup is required. A missing
 * id or a view of the wrong type makes the ButterKnife helper throw while binding, rather than
 * leaving a null field. So the constructor only works once the layout has been inflated. unbind is
 * meant to be called once, when the fragment's view goes away, and it drops every reference so the
 * fragment no longer holds the destroyed views.
 */
package com.elbetra.feature.complaints.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class ComplaintsListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private ComplaintsListFragment target;

  public ComplaintsListFragment_ViewBinding(ComplaintsListFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.complaints_dwcl_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.complaints_dwcl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dwclList = Utils.findRequiredViewAsType(source, R.id.complaints_dwcl_list, "field 'dwclList'", RecyclerView.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.complaints_dwcl_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.complaints_list_main_tablayout, "field 'mTabs'", QMUITabSegment.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.complaints_list_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // These six filter text views and the sure and reset buttons below are bound only as fields.
    // This binding attaches no click listeners to any of them.
    target.mTxtJdrq = Utils.findRequiredViewAsType(source, R.id.complaints_list_filter_start_time_tv, "field 'mTxtJdrq'", TextView.class);
    target.mTxtGddqrq = Utils.findRequiredViewAsType(source, R.id.complaints_list_filter_end_time_tv, "field 'mTxtGddqrq'", TextView.class);
    target.mTxtSjly = Utils.findRequiredViewAsType(source, R.id.complaints_list_filter_sjly_tv, "field 'mTxtSjly'", TextView.class);
    target.mTxtLdxm = Utils.findRequiredViewAsType(source, R.id.complaints_list_filter_ldxm_tv, "field 'mTxtLdxm'", TextView.class);
    target.mTxtGxzd = Utils.findRequiredViewAsType(source, R.id.complaints_list_filter_gxzd_tv, "field 'mTxtGxzd'", TextView.class);
    target.mTxtSqlx = Utils.findRequiredViewAsType(source, R.id.complaints_list_filter_sqlx_tv, "field 'mTxtSqlx'", TextView.class);
    target.mTxtSure = Utils.findRequiredViewAsType(source, R.id.complaints_list_calendar_filter_sure_txt, "field 'mTxtSure'", TextView.class);
    target.mTxtReset = Utils.findRequiredViewAsType(source, R.id.complaints_list_filter_reset_txt, "field 'mTxtReset'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintsListFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.dwclList = null;
    target.listEmptyView = null;
    target.mTabs = null;
    target.drawerLayout = null;
    target.mTxtJdrq = null;
    target.mTxtGddqrq = null;
    target.mTxtSjly = null;
    target.mTxtLdxm = null;
    target.mTxtGxzd = null;
    target.mTxtSqlx = null;
    target.mTxtSure = null;
    target.mTxtReset = null;
  }
}
