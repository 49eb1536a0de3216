/*
 * Binds fourteen view fields of AviraMonthlyCheckTableAddFragment and releases them in unbind().
 * Eleven of them use the same ids and field names as DailyPatrolCheckBaseFragment_ViewBinding:
 * title bar, refresh layout, device list and most of the TextViews. This class implements Unbinder
 * directly rather than extending that binding, so an id change made there does not carry over
 * here. The constructor resolves every id in source; unbind() nulls all fourteen and throws if
 * called twice.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class AviraMonthlyCheckTableAddFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); null afterwards.
   */
  private AviraMonthlyCheckTableAddFragment target;

  @UiThread
  public AviraMonthlyCheckTableAddFragment_ViewBinding(AviraMonthlyCheckTableAddFragment target,
                                                       View source) {
    this.target = target;

    // Lookups run top to bottom, and the first id missing from source throws, leaving the fields
    // after it null.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.device_list_rv, "field 'mRvDevice'", RecyclerView.class);
    target.mTvAddDevice = Utils.findRequiredViewAsType(source, R.id.add_device_tv, "field 'mTvAddDevice'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.rcjc_start_time_txt, "field 'mTvStartTime'", TextView.class);
    target.mLLProblemList = Utils.findRequiredViewAsType(source, R.id.problem_list_ll, "field 'mLLProblemList'", LinearLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.rcjc_end_txt, "field 'mTvDel'", TextView.class);
    target.mTvSfz = Utils.findRequiredViewAsType(source, R.id.rcjc_sfz_txt, "field 'mTvSfz'", TextView.class);
    target.mTvJcr = Utils.findRequiredViewAsType(source, R.id.rcjc_jcr_txt, "field 'mTvJcr'", TextView.class);
    target.mTvLdmc = Utils.findRequiredViewAsType(source, R.id.rcjc_ldmc_txt, "field 'mTvLdmc'", TextView.class);
    // mLlJcr, mLlSfz and mTvJcnr are the three views bound here that the base check binding does
    // not bind.
    target.mLlJcr = Utils.findRequiredViewAsType(source, R.id.jcr_ll, "field 'mLlJcr'", LinearLayout.class);
    target.mLlSfz = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_lin, "field 'mLlSfz'", LinearLayout.class);
    target.mTvJcnr = Utils.findRequiredViewAsType(source, R.id.jcnr_tip_tv, "field 'mTvJcnr'", TextView.class);
  }

  /**
   * After this returns, all fourteen fields of the fragment are null; a second call throws from
   * the check below.
   */
  @Override
  @CallSuper
  public void unbind() {
    AviraMonthlyCheckTableAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the fragment.
    this.target = null;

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
    target.mLlJcr = null;
    target.mLlSfz = null;
    target.mTvJcnr = null;
  }
}
