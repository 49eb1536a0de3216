/*
 * Adds three views of OverMonMonthlyCheckTableAddFragment to what
 * DailyPatrolCheckBaseFragment_ViewBinding binds, and releases them in unbind before handing off
 * to the base class.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public final class OverMonMonthlyCheckTableAddFragment_ViewBinding extends DailyPatrolCheckBaseFragment_ViewBinding {
  private OverMonMonthlyCheckTableAddFragment target;

  public OverMonMonthlyCheckTableAddFragment_ViewBinding(OverMonMonthlyCheckTableAddFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // All three ids are required; a missing one, or a view of another class, makes ButterKnife
    // throw IllegalStateException naming the field.
    target.mLlGzclms = Utils.findRequiredViewAsType(source, R.id.gzclms_ll, "field 'mLlGzclms'", LinearLayout.class);
    target.mEditGzclms = Utils.findRequiredViewAsType(source, R.id.rcjc_gzclms_txt, "field 'mEditGzclms'", EditText.class);
    target.mLlSfzSign = Utils.findRequiredViewAsType(source, R.id.rcjc_sfz_sign_lin, "field 'mLlSfzSign'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OverMonMonthlyCheckTableAddFragment target = this.target;
    // This check runs before super.unbind, so a repeated call fails here first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlGzclms = null;
    target.mEditGzclms = null;
    target.mLlSfzSign = null;

    super.unbind();
  }
}
