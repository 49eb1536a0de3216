/*
 * Connects FreeLearningFragment's view fields to the views in its inflated layout, and clears them
 * again later. The constructor looks up each id in the source view with findRequiredViewAsType,
 * which throws an exception naming the field if the view is missing or of the wrong type. Each
 * result is stored in the fragment's package-visible field of the same name. unbind sets every one
 * of those fields back to null and can run only once per binding.
 */
package com.elbetra.feature.myTraining.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class FreeLearningFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private FreeLearningFragment target;

  public FreeLearningFragment_ViewBinding(FreeLearningFragment target, View source) {
    this.target = target;

    target.zyxxRvListView = Utils.findRequiredViewAsType(source, R.id.training_main_reg_recyclerView, "field 'zyxxRvListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.training_zyxx_main__empty_view, "field 'emptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.training_zyxx_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.training_zyxx_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.training_zyxx_search_search_edit, "field 'searchText'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.training_zyxx_search_txt, "field 'btnSearch'", TextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.training_zyxx_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.training_zyxx_start_time_tv, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.training_zyxx_end_time_tv, "field 'endTime'", TextView.class);
    target.btnWxx = Utils.findRequiredViewAsType(source, R.id.training_zyxx_list_wxx, "field 'btnWxx'", QMUIRoundButton.class);
    target.btnYxx = Utils.findRequiredViewAsType(source, R.id.training_zyxx_list_yxx, "field 'btnYxx'", QMUIRoundButton.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.training_zyxx_list_close, "field 'btnClose'", QMUIRoundButton.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.training_zyxx_list_sure, "field 'btnSure'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    FreeLearningFragment target = this.target;
    // A second call throws instead of doing nothing, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding on to the old views after
    // unbinding.
    target.zyxxRvListView = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.mTitleBar = null;
    target.searchText = null;
    target.btnSearch = null;
    target.mDrawerLayout = null;
    target.startTime = null;
    target.endTime = null;
    target.btnWxx = null;
    target.btnYxx = null;
    target.btnClose = null;
    target.btnSure = null;
  }
}
