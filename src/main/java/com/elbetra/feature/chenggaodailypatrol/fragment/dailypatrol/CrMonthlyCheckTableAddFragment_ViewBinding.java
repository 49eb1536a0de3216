/*
 * Extends the base daily-patrol check binding with one extra LinearLayout field for
 * CrMonthlyCheckTableAddFragment. The base constructor binds the shared fields first, then this
 * constructor binds its own.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public final class CrMonthlyCheckTableAddFragment_ViewBinding extends DailyPatrolCheckBaseFragment_ViewBinding {
  private CrMonthlyCheckTableAddFragment target;

  @UiThread
  public CrMonthlyCheckTableAddFragment_ViewBinding(CrMonthlyCheckTableAddFragment target,
      View source) {
    // Must come first. Each class keeps its own private target, so both levels get set here and
    // both are cleared in unbind().
    super(target, source);

    this.target = target;

    target.mLlSfzSign = Utils.findRequiredViewAsType(source, R.id.rcjc_sfz_sign_lin, "field 'mLlSfzSign'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrMonthlyCheckTableAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlSfzSign = null;

    // Called last so the base binding clears its own target and the twenty shared fields;
    // @CallSuper requires this call.
    super.unbind();
  }
}
