/*
 * Wires the views of one inflated layout into the fields of a SfzcrjCheckTableAddFragment, and
 * later releases them. The constructor looks up each view by resource id in the given root and
 * assigns it to the matching field. unbind undoes this by nulling the same fields. The calls must
 * come in that order, once each, because the instance holds the fragment only between them.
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

public final class SfzcrjCheckTableAddFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; it is non-null from construction until unbind, and a
   * null value marks the binding as already released.
   */
  private SfzcrjCheckTableAddFragment target;

  /**
   * Every lookup is required: if source has no view with an id, or the view there is not of the
   * requested class, ButterKnife's Utils throws with the quoted field name in its message, so
   * construction stops at the first bad id. The source must be the root of a layout that declares
   * all these ids.
   */
  public SfzcrjCheckTableAddFragment_ViewBinding(SfzcrjCheckTableAddFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.device_list_rv, "field 'mRvDevice'", RecyclerView.class);
    target.mTvAddDevice = Utils.findRequiredViewAsType(source, R.id.add_device_tv, "field 'mTvAddDevice'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.rcjc_sfzcrj_time_txt, "field 'mTvStartTime'", TextView.class);
    target.mLLProblemList = Utils.findRequiredViewAsType(source, R.id.problem_list_ll, "field 'mLLProblemList'", LinearLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.rcjc_end_txt, "field 'mTvDel'", TextView.class);
    target.mTvJcr = Utils.findRequiredViewAsType(source, R.id.rcjc_sfzcrj_zrr_txt, "field 'mTvJcr'", TextView.class);
    target.mTvLdmc = Utils.findRequiredViewAsType(source, R.id.rcjc_sfzcrj_ldmc_txt, "field 'mTvLdmc'", TextView.class);
    target.filed1 = Utils.findRequiredViewAsType(source, R.id.rcjc_filed1_txt, "field 'filed1'", EditText.class);
    target.filed2 = Utils.findRequiredViewAsType(source, R.id.rcjc_filed2_txt, "field 'filed2'", EditText.class);
    target.filed3 = Utils.findRequiredViewAsType(source, R.id.rcjc_filed3_txt, "field 'filed3'", EditText.class);
    target.filed4 = Utils.findRequiredViewAsType(source, R.id.rcjc_filed4_txt, "field 'filed4'", EditText.class);
    // filed5 is looked up as a TextView, while filed1 to filed4 and filed6 to filed14 are
    // EditText, so the view behind rcjc_filed5_txt only has to be a TextView or a subclass of it.
    target.filed5 = Utils.findRequiredViewAsType(source, R.id.rcjc_filed5_txt, "field 'filed5'", TextView.class);
    target.filed6 = Utils.findRequiredViewAsType(source, R.id.rcjc_filed6_txt, "field 'filed6'", EditText.class);
    target.filed7 = Utils.findRequiredViewAsType(source, R.id.rcjc_filed7_txt, "field 'filed7'", EditText.class);
    target.filed8 = Utils.findRequiredViewAsType(source, R.id.rcjc_filed8_txt, "field 'filed8'", EditText.class);
    target.filed9 = Utils.findRequiredViewAsType(source, R.id.rcjc_filed9_txt, "field 'filed9'", EditText.class);
    target.filed10 = Utils.findRequiredViewAsType(source, R.id.rcjc_filed10_txt, "field 'filed10'", EditText.class);
    target.filed11 = Utils.findRequiredViewAsType(source, R.id.rcjc_filed11_txt, "field 'filed11'", EditText.class);
    target.filed12 = Utils.findRequiredViewAsType(source, R.id.rcjc_filed12_txt, "field 'filed12'", EditText.class);
    target.filed13 = Utils.findRequiredViewAsType(source, R.id.rcjc_filed13_txt, "field 'filed13'", EditText.class);
    target.filed14 = Utils.findRequiredViewAsType(source, R.id.rcjc_filed14_txt, "field 'filed14'", EditText.class);
    target.mTvGetLast = Utils.findRequiredViewAsType(source, R.id.rcjc_copy_last_txt, "field 'mTvGetLast'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is cleared, so the nulling below still
    // reaches the fragment.
    SfzcrjCheckTableAddFragment target = this.target;
    // A second call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be collected once the fragment's view hierarchy
    // is discarded. This list must mirror the constructor's assignments, or a stale view stays
    // reachable.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvDevice = null;
    target.mTvAddDevice = null;
    target.mTvStartTime = null;
    target.mLLProblemList = null;
    target.mTvSave = null;
    target.mTvDel = null;
    target.mTvJcr = null;
    target.mTvLdmc = null;
    target.filed1 = null;
    target.filed2 = null;
    target.filed3 = null;
    target.filed4 = null;
    target.filed5 = null;
    target.filed6 = null;
    target.filed7 = null;
    target.filed8 = null;
    target.filed9 = null;
    target.filed10 = null;
    target.filed11 = null;
    target.filed12 = null;
    target.filed13 = null;
    target.filed14 = null;
    target.mTvGetLast = null;
  }
}
