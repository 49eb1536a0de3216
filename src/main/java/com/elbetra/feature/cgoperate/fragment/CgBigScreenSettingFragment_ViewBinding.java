/*
 * A Butter Knife binder for CgBigScreenSettingFragment. The constructor looks up the title bar and
 * five toggles in the inflated view by ID and assigns them to the fragment's fields. unbind nulls
 * those fields and can run only once per binder.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class CgBigScreenSettingFragment_ViewBinding implements Unbinder {
  private CgBigScreenSettingFragment target;

  /**
   * Each lookup fails with an exception if its ID is absent from the source view or the view has
   * the wrong type. The quoted field name is used in that error message.
   */
  public CgBigScreenSettingFragment_ViewBinding(CgBigScreenSettingFragment target, View source) {
    this.target = target;

    target.commonTitleBarView = Utils.findRequiredViewAsType(source, R.id.emergency_detail_title_bar, "field 'commonTitleBarView'", CommonTitleBarView.class);
    target.tvTraffic = Utils.findRequiredViewAsType(source, R.id.cg_big_screen_setting_llxx_ck_tv, "field 'tvTraffic'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.cg_big_screen_setting_sfxx_ck_tv, "field 'tvCharge'", TextView.class);
    target.tvSupervise = Utils.findRequiredViewAsType(source, R.id.cg_big_screen_setting_dbxm_ck_tv, "field 'tvSupervise'", TextView.class);
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.cg_big_screen_setting_zbb_ck_tv, "field 'tvDuty'", TextView.class);
    target.tvMaintain = Utils.findRequiredViewAsType(source, R.id.cg_big_screen_setting_whsj_ck_tv, "field 'tvMaintain'", TextView.class);
  }

  @Override
  public void unbind() {
    CgBigScreenSettingFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBarView = null;
    target.tvTraffic = null;
    target.tvCharge = null;
    target.tvSupervise = null;
    target.tvDuty = null;
    target.tvMaintain = null;
  }
}
