/*
 * Binds eleven views of a TerMonthlyCheckTableAddFragment layout to its fields by resource id, and
 * clears them again in unbind, using the same construct-then-unbind order.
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

public final class TerMonthlyCheckTableAddFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, which makes any later unbind throw.
   */
  private TerMonthlyCheckTableAddFragment target;

  /**
   * Each lookup throws if source has no view with the id, or the view is not of the requested
   * class, and names the field in the message. The source must be the root of the layout holding
   * all eleven ids.
   */
  public TerMonthlyCheckTableAddFragment_ViewBinding(TerMonthlyCheckTableAddFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.device_list_rv, "field 'mRvDevice'", RecyclerView.class);
    target.mTvAddDevice = Utils.findRequiredViewAsType(source, R.id.add_device_tv, "field 'mTvAddDevice'", TextView.class);
    // The start time comes from rcjc_start_time_txt, while the title bar, refresh layout, device
    // list and problem list use the same ids as SfzcrjCheckTableAddFragment's binding, so each
    // layout must define those shared ids itself.
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.rcjc_start_time_txt, "field 'mTvStartTime'", TextView.class);
    target.mLLProblemList = Utils.findRequiredViewAsType(source, R.id.problem_list_ll, "field 'mLLProblemList'", LinearLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.rcjc_end_txt, "field 'mTvDel'", TextView.class);
    target.mTvSfz = Utils.findRequiredViewAsType(source, R.id.rcjc_sfz_txt, "field 'mTvSfz'", TextView.class);
    target.mTvJcr = Utils.findRequiredViewAsType(source, R.id.rcjc_jcr_txt, "field 'mTvJcr'", TextView.class);
    target.mTvLdmc = Utils.findRequiredViewAsType(source, R.id.rcjc_ldmc_txt, "field 'mTvLdmc'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling after the field is cleared.
    TerMonthlyCheckTableAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, so the fragment holds no views after
    // unbinding.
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
  }
}
