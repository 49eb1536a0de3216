/*
 * Binds the extra views of NetIpsMonthlyCheckTableAddFragment on top of what
 * DailyPatrolCheckBaseFragment_ViewBinding binds. The base binding runs first on construction and
 * last on unbind.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public final class NetIpsMonthlyCheckTableAddFragment_ViewBinding extends DailyPatrolCheckBaseFragment_ViewBinding {
  /**
   * Typed as the subclass so the fields declared on NetIpsMonthlyCheckTableAddFragment can be
   * assigned; it is null after unbind.
   */
  private NetIpsMonthlyCheckTableAddFragment target;

  public NetIpsMonthlyCheckTableAddFragment_ViewBinding(NetIpsMonthlyCheckTableAddFragment target,
      View source) {
    // The base constructor runs first, so the four lookups below happen only if it returns without
    // throwing; their ids must also be present in source.
    super(target, source);

    this.target = target;

    target.mLlSfz = Utils.findRequiredViewAsType(source, R.id.rcjc_jcbh_lin, "field 'mLlSfz'", LinearLayout.class);
    target.mLlJcr = Utils.findRequiredViewAsType(source, R.id.jcr_ll, "field 'mLlJcr'", LinearLayout.class);
    target.mTvJcnr = Utils.findRequiredViewAsType(source, R.id.jcnr_tip_tv, "field 'mTvJcnr'", TextView.class);
    target.mLlSfzSign = Utils.findRequiredViewAsType(source, R.id.rcjc_sfz_sign_lin, "field 'mLlSfzSign'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NetIpsMonthlyCheckTableAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlSfz = null;
    target.mLlJcr = null;
    target.mTvJcnr = null;
    target.mLlSfzSign = null;

    // The base unbind runs after this class's fields are cleared, mirroring the constructor's
    // order in reverse.
    super.unbind();
  }
}
