/*
 * Connects the traffic-information fragment to its title bar, organization selector row, selector
 * label, clear button and traffic view. The constructor fills these five fields from the inflated
 * layout, and unbind() sets them back to null. unbind() may run only once.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.TrafficInfoView;
import com.elbetra.patrolchat.R;

public class CgTrafficInfoDetailFragment_ViewBinding implements Unbinder {
  private CgTrafficInfoDetailFragment target;

  /**
   * Any of the five ids missing from source, or bound to a view of another class, makes
   * findRequiredViewAsType throw here with the quoted field name.
   */
  public CgTrafficInfoDetailFragment_ViewBinding(CgTrafficInfoDetailFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cg_operate_stat_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mLinOrgSelect = Utils.findRequiredViewAsType(source, R.id.cg_org_select_lin, "field 'mLinOrgSelect'", LinearLayout.class);
    target.mTxtOrgSelect = Utils.findRequiredViewAsType(source, R.id.cg_org_select_txt, "field 'mTxtOrgSelect'", TextView.class);
    target.mTxtOrgClear = Utils.findRequiredViewAsType(source, R.id.cg_org_clear_txt, "field 'mTxtOrgClear'", TextView.class);
    target.mTrafficInfoView = Utils.findRequiredViewAsType(source, R.id.cg_traffic_info_view, "field 'mTrafficInfoView'", TrafficInfoView.class);
  }

  @Override
  public void unbind() {
    CgTrafficInfoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means a second unbind throws instead of clearing the fields
    // again.
    this.target = null;

    // Once these are null, the fragment's own null checks keep late callbacks from touching the
    // cleared views.
    target.mTitleBar = null;
    target.mLinOrgSelect = null;
    target.mTxtOrgSelect = null;
    target.mTxtOrgClear = null;
    target.mTrafficInfoView = null;
  }
}
