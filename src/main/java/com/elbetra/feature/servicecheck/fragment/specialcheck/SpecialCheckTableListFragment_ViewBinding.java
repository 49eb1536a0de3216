/*
 * Attaches seven views of SpecialCheckTableListFragment's layout to fields of that fragment and
 * releases them in unbind. Three of the views are QMUIRoundButton buttons. The refresh layout,
 * title bar, empty view and list reuse ids also bound by other binders here, so the layout must
 * define those shared ids.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class SpecialCheckTableListFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; null after unbind.
   */
  private SpecialCheckTableListFragment target;

  public SpecialCheckTableListFragment_ViewBinding(SpecialCheckTableListFragment target,
      View source) {
    this.target = target;

    // Each of the three buttons must be a QMUIRoundButton, or the lookup throws
    // IllegalStateException.
    target.mBtnStartCheck = Utils.findRequiredViewAsType(source, R.id.table_list_start_check_btn, "field 'mBtnStartCheck'", QMUIRoundButton.class);
    target.mBtnChangeCheckGroup = Utils.findRequiredViewAsType(source, R.id.table_list_change_check_group_btn, "field 'mBtnChangeCheckGroup'", QMUIRoundButton.class);
    target.mBtnSetCheckGroup = Utils.findRequiredViewAsType(source, R.id.table_list_set_check_group_btn, "field 'mBtnSetCheckGroup'", QMUIRoundButton.class);
    // Unlike the other binders, which cast this id to the RefreshLayout interface, this one casts
    // it to the concrete SmartRefreshLayout class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    // Reuses the list id from the problem main layout, bound here under a different field name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.daily_check_problem_main_wttz_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialCheckTableListFragment target = this.target;
    // The guard makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnStartCheck = null;
    target.mBtnChangeCheckGroup = null;
    target.mBtnSetCheckGroup = null;
    target.refreshLayout = null;
    target.mTitleBarView = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
  }
}
