/*
 * ButterKnife-style binding for the clearance registration form. The constructor finds each
 * required view in the root by id, checks its type, and assigns it to the matching package-visible
 * field of the fragment. unbind() clears the stored target and then nulls every field, so the
 * fragment keeps no view references afterwards.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class HigwayPropetyClearRegiesterFramentPlus_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind uses it to detect a second call.
   */
  private HigwayPropetyClearRegiesterFramentPlus target;

  public HigwayPropetyClearRegiesterFramentPlus_ViewBinding(HigwayPropetyClearRegiesterFramentPlus target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, and the error message
    // names the field given in the string.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.hwp_clear_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.org = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_org, "field 'org'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_kssj, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_jssj, "field 'endTime'", TextView.class);
    target.qzddChose = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_qzddchose, "field 'qzddChose'", TextView.class);
    // qzdd is bound as an EditText, not a TextView, because the fragment's damage picker sets its
    // text and the user may also type in it.
    target.qzdd = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_qzdd, "field 'qzdd'", EditText.class);
    target.jasj = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_jasj, "field 'jasj'", TextView.class);
    target.cphm = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_cphm, "field 'cphm'", EditText.class);
    target.clType = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_cltype, "field 'clType'", TextView.class);
    target.kslc = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_kslc, "field 'kslc'", EditText.class);
    target.cslc = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_cslc, "field 'cslc'", EditText.class);
    target.qzfhj = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_qzfhj, "field 'qzfhj'", EditText.class);
    target.dcfhj = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_dcfhj, "field 'dcfhj'", EditText.class);
    target.tcfhj = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_tcfhj, "field 'tcfhj'", EditText.class);
    target.dcbz = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_dcbz, "field 'dcbz'", EditText.class);
    target.tcbz = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_tcbz, "field 'tcbz'", EditText.class);
    target.qzbz = Utils.findRequiredViewAsType(source, R.id.higwayproety_clear_register_qzbz, "field 'qzbz'", EditText.class);
  }

  @Override
  public void unbind() {
    HigwayPropetyClearRegiesterFramentPlus target = this.target;
    // A second unbind() throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeat call is rejected at once.
    this.target = null;

    // Each field bound in the constructor is set to null here, so a view added to the constructor
    // needs a matching line in this method.
    target.mTitleBar = null;
    target.org = null;
    target.startTime = null;
    target.endTime = null;
    target.qzddChose = null;
    target.qzdd = null;
    target.jasj = null;
    target.cphm = null;
    target.clType = null;
    target.kslc = null;
    target.cslc = null;
    target.qzfhj = null;
    target.dcfhj = null;
    target.tcfhj = null;
    target.dcbz = null;
    target.tcbz = null;
    target.qzbz = null;
  }
}
