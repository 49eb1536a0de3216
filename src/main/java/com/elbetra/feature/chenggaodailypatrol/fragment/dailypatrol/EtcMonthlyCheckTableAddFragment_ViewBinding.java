/*
 * Adds six view fields of EtcMonthlyCheckTableAddFragment on top of the daily-patrol check base
 * binding. The base constructor runs first with the same target and root view, before any lookup
 * below; unbind nulls these six and then calls the base unbind, so this class's fields are cleared
 * before the base's cleanup runs.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public final class EtcMonthlyCheckTableAddFragment_ViewBinding extends DailyPatrolCheckBaseFragment_ViewBinding {
  /**
   * Typed as the subclass so unbind can reach the fields declared on
   * EtcMonthlyCheckTableAddFragment; unbind nulls it to mark the binding as released.
   */
  private EtcMonthlyCheckTableAddFragment target;

  public EtcMonthlyCheckTableAddFragment_ViewBinding(EtcMonthlyCheckTableAddFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.mEditBcms = Utils.findRequiredViewAsType(source, R.id.rcjc_bcms_txt, "field 'mEditBcms'", EditText.class);
    target.mLlBcms = Utils.findRequiredViewAsType(source, R.id.bcms_ll, "field 'mLlBcms'", LinearLayout.class);
    target.mLlMjgsd = Utils.findRequiredViewAsType(source, R.id.mjgsd_ll, "field 'mLlMjgsd'", LinearLayout.class);
    target.mLlSfz = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_lin, "field 'mLlSfz'", LinearLayout.class);
    target.mTvMjgsd = Utils.findRequiredViewAsType(source, R.id.rcjc_mjgsd_txt, "field 'mTvMjgsd'", TextView.class);
    target.mLlSfzSign = Utils.findRequiredViewAsType(source, R.id.rcjc_sfz_sign_lin, "field 'mLlSfzSign'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EtcMonthlyCheckTableAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditBcms = null;
    target.mLlBcms = null;
    target.mLlMjgsd = null;
    target.mLlSfz = null;
    target.mTvMjgsd = null;
    target.mLlSfzSign = null;

    // Reached only when the null check above passed, so a repeated call throws before the base
    // unbind runs.
    super.unbind();
  }
}
