/*
 * Looks up fourteen views by resource id inside the given root view and writes each into a field
 * of DeviceLogMonthlyCheckTableAddFragment, then nulls those same fields on unbind. The
 * constructor and unbind work as a pair: the binding is built once a root view exists, and unbind
 * may run only once, after which the fragment no longer points at any of these views. Each lookup
 * fails fast with IllegalStateException when the id is absent from the layout or the view has
 * another type.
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

public final class DeviceLogMonthlyCheckTableAddFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the bound fields; unbind sets it to null, which also marks that
   * unbind has already run.
   */
  private DeviceLogMonthlyCheckTableAddFragment target;

  public DeviceLogMonthlyCheckTableAddFragment_ViewBinding(
      DeviceLogMonthlyCheckTableAddFragment target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class; the quoted text
    // names the field in the library's error message. Lookups run in order, so if one throws, the
    // fields before it stay assigned on the fragment.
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
    DeviceLogMonthlyCheckTableAddFragment target = this.target;
    // A second unbind finds null here and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.mLlSfz = null;
    target.mLlJcr = null;
    target.mTvJcnr = null;
  }
}
