/*
 * Attaches the views of OverMonthlyCheckTableAddFragment's layout to its fields by id and detaches
 * them in unbind. It has no base binding class, so it handles all thirteen fields itself. The
 * constructor fills the fields in a fixed order and unbind nulls the same list. A field added to
 * only one side either keeps its view after unbind or is left unbound.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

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

public final class OverMonthlyCheckTableAddFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private OverMonthlyCheckTableAddFragment target;

  public OverMonthlyCheckTableAddFragment_ViewBinding(OverMonthlyCheckTableAddFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if source lacks the id or the view is not of the
    // requested class; fields set before the failing line stay assigned.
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
    // The EditText below is looked up separately by its own id, not searched for inside this
    // LinearLayout.
    target.mLlGzms = Utils.findRequiredViewAsType(source, R.id.gzclms_ll, "field 'mLlGzms'", LinearLayout.class);
    target.mEditGzclms = Utils.findRequiredViewAsType(source, R.id.rcjc_gzclms_txt, "field 'mEditGzclms'", EditText.class);
  }

  @Override
  public void unbind() {
    OverMonthlyCheckTableAddFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment must not touch these views, since each field reads null.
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
    target.mLlGzms = null;
    target.mEditGzclms = null;
  }
}
