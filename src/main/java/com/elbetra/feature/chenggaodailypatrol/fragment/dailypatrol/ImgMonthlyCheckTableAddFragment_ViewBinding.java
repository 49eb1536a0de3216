/*
 * Binds two LinearLayout fields of ImgMonthlyCheckTableAddFragment after the daily-patrol check
 * base constructor has run with the same target and root view, and on unbind clears these two
 * before calling the base unbind.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public final class ImgMonthlyCheckTableAddFragment_ViewBinding extends DailyPatrolCheckBaseFragment_ViewBinding {
  private ImgMonthlyCheckTableAddFragment target;

  public ImgMonthlyCheckTableAddFragment_ViewBinding(ImgMonthlyCheckTableAddFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.mLlSfz = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_lin, "field 'mLlSfz'", LinearLayout.class);
    target.mLlSfzSign = Utils.findRequiredViewAsType(source, R.id.rcjc_sfz_sign_lin, "field 'mLlSfzSign'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImgMonthlyCheckTableAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlSfz = null;
    target.mLlSfzSign = null;

    // The base unbind runs last, and only when this call passed its own null check.
    super.unbind();
  }
}
