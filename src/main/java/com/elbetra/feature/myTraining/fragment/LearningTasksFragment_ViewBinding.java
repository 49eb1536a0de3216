/*
 * Binds LearningTasksFragment's view fields to views found in an inflated layout and releases them
 * later. The constructor looks up each id under source and casts the view to the field's type.
 * unbind then sets every field and the stored target to null. It may run only once; a second call
 * throws IllegalStateException.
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

public class LearningTasksFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private LearningTasksFragment target;

  /**
   * Every lookup is required: a missing id or a wrong view type fails here, with the quoted field
   * name in the error, instead of leaving a null field.
   */
  public LearningTasksFragment_ViewBinding(LearningTasksFragment target, View source) {
    this.target = target;

    target.xxrwRvListView = Utils.findRequiredViewAsType(source, R.id.training_xxrw_reg_recyclerView, "field 'xxrwRvListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.training_xxrw_main__empty_view, "field 'emptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.training_xxrw_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.training_xxrw_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.training_xxrw_search_search_edit, "field 'searchText'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.training_xxrw_search_txt, "field 'btnSearch'", TextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.training_xxrw_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.training_xxrw_start_time_tv, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.training_xxrw_end_time_tv, "field 'endTime'", TextView.class);
    target.btnDwc = Utils.findRequiredViewAsType(source, R.id.training_xxrw_list_dwc, "field 'btnDwc'", QMUIRoundButton.class);
    target.btnWwc = Utils.findRequiredViewAsType(source, R.id.training_xxrw_list_wwc, "field 'btnWwc'", QMUIRoundButton.class);
    target.btnAll = Utils.findRequiredViewAsType(source, R.id.training_xxrw_list_all, "field 'btnAll'", QMUIRoundButton.class);
    target.btnCswc = Utils.findRequiredViewAsType(source, R.id.training_xxrw_list_cswc, "field 'btnCswc'", QMUIRoundButton.class);
    target.btnYwc = Utils.findRequiredViewAsType(source, R.id.training_xxrw_list_ywc, "field 'btnYwc'", QMUIRoundButton.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.training_xxrw_list_close, "field 'btnClose'", QMUIRoundButton.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.training_xxrw_list_sure, "field 'btnSure'", QMUIRoundButton.class);
  }

  /**
   * Clears the stored target first, so a repeated call fails the null check, then sets each view
   * field to null so the fragment keeps no references to the old views.
   */
  @Override
  public void unbind() {
    LearningTasksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xxrwRvListView = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.mTitleBar = null;
    target.searchText = null;
    target.btnSearch = null;
    target.mDrawerLayout = null;
    target.startTime = null;
    target.endTime = null;
    target.btnDwc = null;
    target.btnWwc = null;
    target.btnAll = null;
    target.btnCswc = null;
    target.btnYwc = null;
    target.btnClose = null;
    target.btnSure = null;
  }
}
