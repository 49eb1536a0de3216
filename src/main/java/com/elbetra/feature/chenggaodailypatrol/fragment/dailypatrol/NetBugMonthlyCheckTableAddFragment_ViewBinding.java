/*
 * Wires the views of NetBugMonthlyCheckTableAddFragment's inflated layout into the fragment's
 * fields, and clears them again later. The constructor looks up each id under the given root view
 * and assigns the result to the matching field. unbind nulls those same fields, so the two lists
 * must stay in step when a field is added or removed. One instance covers one bind/unbind cycle,
 * and the fields are valid only between construction and that single unbind call.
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

public final class NetBugMonthlyCheckTableAddFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * are already cleared.
   */
  private NetBugMonthlyCheckTableAddFragment target;

  public NetBugMonthlyCheckTableAddFragment_ViewBinding(NetBugMonthlyCheckTableAddFragment target,
      View source) {
    this.target = target;

    // Each lookup searches source's view tree for the id and casts the view to the given class. If
    // the id is absent or the view has another type, ButterKnife throws IllegalStateException, and
    // the quoted field name goes into the message. The layout must therefore hold all fourteen
    // ids, and a failing lookup leaves the fields set before it still assigned.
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
    target.mLlSfz = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_lin, "field 'mLlSfz'", LinearLayout.class);
    target.mLlJcr = Utils.findRequiredViewAsType(source, R.id.jcr_ll, "field 'mLlJcr'", LinearLayout.class);
    target.mTvJcnr = Utils.findRequiredViewAsType(source, R.id.jcnr_tip_tv, "field 'mTvJcnr'", TextView.class);
  }

  @Override
  public void unbind() {
    NetBugMonthlyCheckTableAddFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points at the fragment
    // even while it is nulling them.
    this.target = null;

    // Nulling releases the fragment's references to the view tree, so fragment code that reads
    // these fields after unbind gets null.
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
