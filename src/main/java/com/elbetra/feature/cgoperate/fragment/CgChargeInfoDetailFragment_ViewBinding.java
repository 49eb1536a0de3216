/*
 * Binds the five annotated view fields of CgChargeInfoDetailFragment, including the
 * ChargeInfoView, from the inflated layout and nulls them on unbind, which is why the fragment
 * null-checks chargeInfoView and the selector label.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.ChargeInfoView;
import com.elbetra.patrolchat.R;

public class CgChargeInfoDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind throws.
   */
  private CgChargeInfoDetailFragment target;

  public CgChargeInfoDetailFragment_ViewBinding(CgChargeInfoDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong class, naming the field in
    // the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cg_operate_stat_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mLinOrgSelect = Utils.findRequiredViewAsType(source, R.id.cg_org_select_lin, "field 'mLinOrgSelect'", LinearLayout.class);
    target.mTxtOrgSelect = Utils.findRequiredViewAsType(source, R.id.cg_org_select_txt, "field 'mTxtOrgSelect'", TextView.class);
    target.mTxtOrgClear = Utils.findRequiredViewAsType(source, R.id.cg_org_clear_txt, "field 'mTxtOrgClear'", TextView.class);
    target.chargeInfoView = Utils.findRequiredViewAsType(source, R.id.cg_charge_info_view, "field 'chargeInfoView'", ChargeInfoView.class);
  }

  @Override
  public void unbind() {
    CgChargeInfoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null checks make late dialog callbacks skip the cleared views.
    target.mTitleBar = null;
    target.mLinOrgSelect = null;
    target.mTxtOrgSelect = null;
    target.mTxtOrgClear = null;
    target.chargeInfoView = null;
  }
}
