/*
 * Adds a single view, mLlConfirmSign, to the daily-patrol check base binding for
 * MonthlyCheckTableAddFragment; the base constructor runs first, and unbind clears this one field
 * before the base unbind runs.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public final class MonthlyCheckTableAddFragment_ViewBinding extends DailyPatrolCheckBaseFragment_ViewBinding {
  private MonthlyCheckTableAddFragment target;

  public MonthlyCheckTableAddFragment_ViewBinding(MonthlyCheckTableAddFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // Reads rcjc_sfz_sign_lin, the id the sibling bindings store in mLlSfzSign, into a field named
    // mLlConfirmSign.
    target.mLlConfirmSign = Utils.findRequiredViewAsType(source, R.id.rcjc_sfz_sign_lin, "field 'mLlConfirmSign'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MonthlyCheckTableAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlConfirmSign = null;

    super.unbind();
  }
}
