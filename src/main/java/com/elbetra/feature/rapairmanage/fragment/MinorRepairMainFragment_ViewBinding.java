/*
 * Finds the 25 views of the minor repair home layout inside the root view it is given and assigns
 * them to the fragment's fields, including the tiles, count labels, refresh layout and title bar;
 * unbind sets every one of them back to null. The lookups must run after the layout is inflated,
 * because any missing id or wrong view type throws during construction, before the fragment can
 * use any field.
 */
package com.elbetra.feature.rapairmanage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class MinorRepairMainFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. A null value marks that unbind has already run.
   */
  private MinorRepairMainFragment target;

  public MinorRepairMainFragment_ViewBinding(MinorRepairMainFragment target, View source) {
    this.target = target;

    // Each call looks up the id in source and casts the view to the given class. The quoted text
    // names the field in the exception thrown on failure.
    target.mLinToDo = Utils.findRequiredViewAsType(source, R.id.min_rep_todo_lin, "field 'mLinToDo'", LinearLayout.class);
    target.minRepUnOrderLin = Utils.findRequiredViewAsType(source, R.id.min_rep_un_order_lin, "field 'minRepUnOrderLin'", LinearLayout.class);
    target.minRepDoingLin = Utils.findRequiredViewAsType(source, R.id.min_rep_doing_lin, "field 'minRepDoingLin'", LinearLayout.class);
    target.minRepHasOrderLin = Utils.findRequiredViewAsType(source, R.id.min_rep_has_order_lin, "field 'minRepHasOrderLin'", LinearLayout.class);
    target.minRepUnStartLin = Utils.findRequiredViewAsType(source, R.id.min_rep_un_start_lin, "field 'minRepUnStartLin'", LinearLayout.class);
    target.minRepOnStartLin = Utils.findRequiredViewAsType(source, R.id.min_rep_on_start_lin, "field 'minRepOnStartLin'", LinearLayout.class);
    target.minRepFinStartLin = Utils.findRequiredViewAsType(source, R.id.min_rep_fin_start_lin, "field 'minRepFinStartLin'", LinearLayout.class);
    target.minRepCreateOrderLin = Utils.findRequiredViewAsType(source, R.id.min_rep_create_order_lin, "field 'minRepCreateOrderLin'", LinearLayout.class);
    // The refresh layout bound here is the one whose listener and autoRefresh call drive loading
    // in the fragment.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.min_rep_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTxtTotal = Utils.findRequiredViewAsType(source, R.id.min_rep_total_txt, "field 'mTxtTotal'", TextView.class);
    target.mTxtNotOrderCount = Utils.findRequiredViewAsType(source, R.id.rep_not_order_txt_count, "field 'mTxtNotOrderCount'", TextView.class);
    target.mTxtOrderCount = Utils.findRequiredViewAsType(source, R.id.rep_order_txt_count, "field 'mTxtOrderCount'", TextView.class);
    target.mTxtDoingCount = Utils.findRequiredViewAsType(source, R.id.rep_doing_txt_count, "field 'mTxtDoingCount'", TextView.class);
    target.mCompleteTotal = Utils.findRequiredViewAsType(source, R.id.metering_complete_total, "field 'mCompleteTotal'", TextView.class);
    target.mCompleteNum = Utils.findRequiredViewAsType(source, R.id.metering_complete_num, "field 'mCompleteNum'", TextView.class);
    target.mCalTotal = Utils.findRequiredViewAsType(source, R.id.metering_cal_total, "field 'mCalTotal'", TextView.class);
    target.mCalNum = Utils.findRequiredViewAsType(source, R.id.metering_cal_num, "field 'mCalNum'", TextView.class);
    target.mNotcalTotal = Utils.findRequiredViewAsType(source, R.id.metering_notcal_total, "field 'mNotcalTotal'", TextView.class);
    target.mNotcalNum = Utils.findRequiredViewAsType(source, R.id.metering_notcal_num, "field 'mNotcalNum'", TextView.class);
    target.mMeteringCompleteView = Utils.findRequiredViewAsType(source, R.id.metering_complete_ll, "field 'mMeteringCompleteView'", LinearLayout.class);
    target.mMeteringCalView = Utils.findRequiredViewAsType(source, R.id.metering_cal_ll, "field 'mMeteringCalView'", LinearLayout.class);
    target.mMeteringNotCalView = Utils.findRequiredViewAsType(source, R.id.metering_notcal_ll, "field 'mMeteringNotCalView'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.repair_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mTxtAllCount = Utils.findRequiredViewAsType(source, R.id.metering_all_num, "field 'mTxtAllCount'", TextView.class);
    target.mLlAllCount = Utils.findRequiredViewAsType(source, R.id.metering_all_ll, "field 'mLlAllCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MinorRepairMainFragment target = this.target;
    // Calling unbind twice throws here, since the line after it clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the fragment keeps no references to the views.
    // Code that runs later in the fragment sees null in these fields.
    target.mLinToDo = null;
    target.minRepUnOrderLin = null;
    target.minRepDoingLin = null;
    target.minRepHasOrderLin = null;
    target.minRepUnStartLin = null;
    target.minRepOnStartLin = null;
    target.minRepFinStartLin = null;
    target.minRepCreateOrderLin = null;
    target.refreshLayout = null;
    target.mTxtTotal = null;
    target.mTxtNotOrderCount = null;
    target.mTxtOrderCount = null;
    target.mTxtDoingCount = null;
    target.mCompleteTotal = null;
    target.mCompleteNum = null;
    target.mCalTotal = null;
    target.mCalNum = null;
    target.mNotcalTotal = null;
    target.mNotcalNum = null;
    target.mMeteringCompleteView = null;
    target.mMeteringCalView = null;
    target.mMeteringNotCalView = null;
    target.titleBarView = null;
    target.mTxtAllCount = null;
    target.mLlAllCount = null;
  }
}
