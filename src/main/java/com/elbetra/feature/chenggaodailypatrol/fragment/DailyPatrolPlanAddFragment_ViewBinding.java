/*
 * Wires fourteen views of a DailyPatrolPlanAddFragment layout into the fragment's fields: one
 * title bar, one refresh layout, two RecyclerViews and ten TextViews. The constructor fills them
 * all from source in one pass, and unbind nulls the same fourteen. The two methods must stay in
 * step whenever a field is added or removed.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class DailyPatrolPlanAddFragment_ViewBinding implements Unbinder {
  private DailyPatrolPlanAddFragment target;

  /**
   * source must contain every id below. A missing id, or a view of another class, makes Utils
   * throw IllegalStateException, which leaves earlier fields set and later ones untouched.
   */
  public DailyPatrolPlanAddFragment_ViewBinding(DailyPatrolPlanAddFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.plan_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.plan_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // add_plan_file_rv and plan_add_no_data_txt are also looked up by
    // DailyPatrolProblemAddFragment_ViewBinding, so renaming either id affects both bindings.
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.add_plan_file_rv, "field 'mRvFile'", RecyclerView.class);
    target.mTvPhoto = Utils.findRequiredViewAsType(source, R.id.add_plan_photo_tv, "field 'mTvPhoto'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.plan_add_start_time_txt, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.plan_add_end_time_txt, "field 'mTvEndTime'", TextView.class);
    target.mTvTaskCreateTime = Utils.findRequiredViewAsType(source, R.id.plan_add_task_create_time_txt, "field 'mTvTaskCreateTime'", TextView.class);
    target.mTvXjmc = Utils.findRequiredViewAsType(source, R.id.plan_add_xjmc_txt, "field 'mTvXjmc'", TextView.class);
    target.mTvGlsbfl = Utils.findRequiredViewAsType(source, R.id.plan_add_glsbfl_txt, "field 'mTvGlsbfl'", TextView.class);
    target.mTvXjjg = Utils.findRequiredViewAsType(source, R.id.plan_add_xjjg_txt, "field 'mTvXjjg'", TextView.class);
    target.mTvXjcs = Utils.findRequiredViewAsType(source, R.id.plan_add_xjcs_txt, "field 'mTvXjcs'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.plan_add_no_data_txt, "field 'mTvNoData'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.plan_add_save_txt, "field 'mTvSave'", TextView.class);
    target.mRvLocSet = Utils.findRequiredViewAsType(source, R.id.loc_set_rv, "field 'mRvLocSet'", RecyclerView.class);
  }

  /**
   * After this runs, every one of these view fields is null, so the fragment must not read them. A
   * repeat call throws because target was already cleared.
   */
  @Override
  public void unbind() {
    DailyPatrolPlanAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvFile = null;
    target.mTvPhoto = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvTaskCreateTime = null;
    target.mTvXjmc = null;
    target.mTvGlsbfl = null;
    target.mTvXjjg = null;
    target.mTvXjcs = null;
    target.mTvNoData = null;
    target.mTvSave = null;
    target.mRvLocSet = null;
  }
}
