/*
 * Connects seventeen views of a DailyPatrolProblemAddFragment layout to the fragment: a title bar,
 * a refresh layout, two RecyclerViews, an EditText, a LinearLayout and eleven TextViews. The
 * constructor resolves them all from source, and unbind nulls the same seventeen. Adding or
 * removing a view therefore means changing both methods.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class DailyPatrolProblemAddFragment_ViewBinding implements Unbinder {
  private DailyPatrolProblemAddFragment target;

  /**
   * source must hold every id listed. When one is absent or holds a view of another class, Utils
   * throws IllegalStateException with the quoted field description and binding stops at that
   * point.
   */
  public DailyPatrolProblemAddFragment_ViewBinding(DailyPatrolProblemAddFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.device_list_rv, "field 'mRvDevice'", RecyclerView.class);
    target.mTvAddDevice = Utils.findRequiredViewAsType(source, R.id.add_device_tv, "field 'mTvAddDevice'", TextView.class);
    // End time is bound before start time here. The order has no effect unless a lookup fails, in
    // which case only the fields before it are set.
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.rcjc_end_time_txt, "field 'mTvEndTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.rcjc_start_time_txt, "field 'mTvStartTime'", TextView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.rcjc_bz_ed, "field 'mEditBz'", EditText.class);
    target.mTvHasProblem = Utils.findRequiredViewAsType(source, R.id.rcjc_sdlx_txt, "field 'mTvHasProblem'", TextView.class);
    target.mLLProblemList = Utils.findRequiredViewAsType(source, R.id.problem_list_ll, "field 'mLLProblemList'", LinearLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.rcjc_end_txt, "field 'mTvDel'", TextView.class);
    // Field names and ids are paired only here; for example, mTvXjjg is filled from rcjc_jcrq_txt.
    // When tracing a view to its layout, search by the id, not by the field name.
    target.mTvXjmc = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_txt, "field 'mTvXjmc'", TextView.class);
    target.mTvXjjg = Utils.findRequiredViewAsType(source, R.id.rcjc_jcrq_txt, "field 'mTvXjjg'", TextView.class);
    target.mTvXjwz = Utils.findRequiredViewAsType(source, R.id.rcjc_jcwz_txt, "field 'mTvXjwz'", TextView.class);
    target.mTvXjr = Utils.findRequiredViewAsType(source, R.id.rcjc_xjr_txt, "field 'mTvXjr'", TextView.class);
    // These two ids are the same ones DailyPatrolPlanAddFragment_ViewBinding looks up, so renaming
    // them changes both bindings.
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.add_plan_file_rv, "field 'mRvFile'", RecyclerView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.plan_add_no_data_txt, "field 'mTvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyPatrolProblemAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvDevice = null;
    target.mTvAddDevice = null;
    target.mTvEndTime = null;
    target.mTvStartTime = null;
    target.mEditBz = null;
    target.mTvHasProblem = null;
    target.mLLProblemList = null;
    target.mTvSave = null;
    target.mTvDel = null;
    target.mTvXjmc = null;
    target.mTvXjjg = null;
    target.mTvXjwz = null;
    target.mTvXjr = null;
    target.mRvFile = null;
    target.mTvNoData = null;
  }
}
