/*
 * Looks up fourteen views of FireWallLogMonthlyCheckTableAddFragment by id in its root view and
 * stores each in a field, then nulls those fields on unbind. Its ids, field names and types match
 * DeviceLogMonthlyCheckTableAddFragment_ViewBinding one for one, so each fragment's layout must
 * declare all fourteen ids. Unbind may run only once.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FireWallLogMonthlyCheckTableAddFragment_ViewBinding implements Unbinder {
  /**
   * Serves as the bound flag: non-null from construction until the first unbind.
   */
  private FireWallLogMonthlyCheckTableAddFragment target;

  public FireWallLogMonthlyCheckTableAddFragment_ViewBinding(
      FireWallLogMonthlyCheckTableAddFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // found view is not of the given class; fields assigned before a failing line keep their
    // values.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.device_list_rv, "field 'mRvDevice'", RecyclerView.class);
    target.mTvAddDevice = Utils.findRequiredViewAsType(source, R.id.add_device_tv, "field 'mTvAddDevice'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.rcjc_start_time_txt, "field 'mTvStartTime'", TextView.class);
    target.mLLProblemList = Utils.findRequiredViewAsType(source, R.id.problem_list_ll, "field 'mLLProblemList'", LinearLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    // mTvDel is filled from rcjc_end_txt; that pairing is set only here, so check it against the
    // layout if either name changes.
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.rcjc_end_txt, "field 'mTvDel'", TextView.class);
    target.mTvSfz = Utils.findRequiredViewAsType(source, R.id.rcjc_sfz_txt, "field 'mTvSfz'", TextView.class);
    target.mTvJcr = Utils.findRequiredViewAsType(source, R.id.rcjc_jcr_txt, "field 'mTvJcr'", TextView.class);
    target.mTvLdmc = Utils.findRequiredViewAsType(source, R.id.rcjc_ldmc_txt, "field 'mTvLdmc'", TextView.class);
    target.mLlSfz = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_lin, "field 'mLlSfz'", LinearLayout.class);
    target.mLlJcr = Utils.findRequiredViewAsType(source, R.id.jcr_ll, "field 'mLlJcr'", LinearLayout.class);
    target.mTvJcnr = Utils.findRequiredViewAsType(source, R.id.jcnr_tip_tv, "field 'mTvJcnr'", TextView.class);
  }

  @Override
  public void unbind() {
    FireWallLogMonthlyCheckTableAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding these views after unbind.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvDevice = null;
    target.mTvAddDevice = null;
    target.mTvStartTime = null;
    target.mLLProblemList = null;
    target.mTvSave = null;
    target.mTvDel = null;
    target.mTvSfz = null;
    target.mTvJcr = null;
    target.mTvLdmc = null;
    target.mLlSfz = null;
    target.mLlJcr = null;
    target.mTvJcnr = null;
  }
}
