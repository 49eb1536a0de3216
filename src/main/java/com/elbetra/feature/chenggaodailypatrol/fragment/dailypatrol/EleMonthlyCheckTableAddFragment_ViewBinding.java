/*
 * Extends the daily-patrol check base binding: the base constructor runs first with the same
 * target and root view, then three more views of EleMonthlyCheckTableAddFragment are looked up,
 * and unbind clears these three before handing off to the base unbind.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public final class EleMonthlyCheckTableAddFragment_ViewBinding extends DailyPatrolCheckBaseFragment_ViewBinding {
  private EleMonthlyCheckTableAddFragment target;

  public EleMonthlyCheckTableAddFragment_ViewBinding(EleMonthlyCheckTableAddFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.mLlZgjl = Utils.findRequiredViewAsType(source, R.id.zgjl_ll, "field 'mLlZgjl'", LinearLayout.class);
    // The cast is to EditText, so the layout must use EditText or a subclass at this id.
    target.mEdtZgjl = Utils.findRequiredViewAsType(source, R.id.rcjc_zgjl_txt, "field 'mEdtZgjl'", EditText.class);
    target.mLlSfzSign = Utils.findRequiredViewAsType(source, R.id.rcjc_sfz_sign_lin, "field 'mLlSfzSign'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EleMonthlyCheckTableAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlZgjl = null;
    target.mEdtZgjl = null;
    target.mLlSfzSign = null;

    super.unbind();
  }
}
