/*
 * Adds seven view fields of EtcRunMonthlyCheckTableAddFragment, several of them tip labels, on top
 * of the daily-patrol check base binding. The base constructor runs first with the same target and
 * root view; unbind nulls these seven, then calls the base unbind, so this class's cleanup always
 * comes before the base's.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public final class EtcRunMonthlyCheckTableAddFragment_ViewBinding extends DailyPatrolCheckBaseFragment_ViewBinding {
  private EtcRunMonthlyCheckTableAddFragment target;

  public EtcRunMonthlyCheckTableAddFragment_ViewBinding(EtcRunMonthlyCheckTableAddFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.mTvTipStartTime = Utils.findRequiredViewAsType(source, R.id.rcjc_start_time_tip_txt, "field 'mTvTipStartTime'", TextView.class);
    target.mTvTipJcr = Utils.findRequiredViewAsType(source, R.id.rcjc_jcr_tip_txt, "field 'mTvTipJcr'", TextView.class);
    // mLlSfz reads rcjc_jcbh_lin, the same id other bindings in this package store in their own
    // mLlSfz field.
    target.mLlSfz = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_lin, "field 'mLlSfz'", LinearLayout.class);
    target.mLlGzclms = Utils.findRequiredViewAsType(source, R.id.gzclms_ll, "field 'mLlGzclms'", LinearLayout.class);
    // The layout must have an EditText or a subclass here; any other view type fails the cast.
    target.mEditGzclms = Utils.findRequiredViewAsType(source, R.id.rcjc_gzclms_txt, "field 'mEditGzclms'", EditText.class);
    target.mTvTipJcrSign = Utils.findRequiredViewAsType(source, R.id.jcr_sign_tip_tv, "field 'mTvTipJcrSign'", TextView.class);
    target.mLlSfzSign = Utils.findRequiredViewAsType(source, R.id.rcjc_sfz_sign_lin, "field 'mLlSfzSign'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EtcRunMonthlyCheckTableAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTipStartTime = null;
    target.mTvTipJcr = null;
    target.mLlSfz = null;
    target.mLlGzclms = null;
    target.mEditGzclms = null;
    target.mTvTipJcrSign = null;
    target.mLlSfzSign = null;

    super.unbind();
  }
}
