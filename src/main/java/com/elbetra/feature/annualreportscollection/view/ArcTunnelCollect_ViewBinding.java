/*
 * Binds the nine ArcTunnelCollect field views to their layout ids, ButterKnife style. The
 * constructor finds each view under the source root, checks its type and assigns it to the
 * matching field. unbind sets every one of those fields back to null and clears the target, so it
 * can run only once.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class ArcTunnelCollect_ViewBinding implements Unbinder {
  private ArcTunnelCollect target;

  public ArcTunnelCollect_ViewBinding(ArcTunnelCollect target) {
    // Uses the layout itself as the search root, which matches ButterKnife.bind(this) being called
    // on the inflated view.
    this(target, target);
  }

  public ArcTunnelCollect_ViewBinding(ArcTunnelCollect target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
    // quoted field name appears in that error.
    target.txtLxdm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_tunnel_lxdm, "field 'txtLxdm'", TextView.class);
    target.txtLxmc = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_tunnel_lxmc, "field 'txtLxmc'", EditText.class);
    target.txtLdxlh = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_tunnel_ldxlh, "field 'txtLdxlh'", EditText.class);
    // The tunnel number view id is bound to txtQlbm and the tunnel name view id to txtQlmc,
    // matching how ArcTunnelCollect uses those fields.
    target.txtQlbm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_tunnel_sdbm, "field 'txtQlbm'", EditText.class);
    target.txtQlmc = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_tunnel_sdmc, "field 'txtQlmc'", EditText.class);
    target.txtRkzh = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_tunnel_rkzh, "field 'txtRkzh'", EditText.class);
    target.txtSzqhdm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_tunnel_szqhdm, "field 'txtSzqhdm'", EditText.class);
    target.txtSdcd = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_tunnel_sdcd, "field 'txtSdcd'", EditText.class);
    target.txtSdcdfl = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_tunnel_sdcdfl, "field 'txtSdcdfl'", TextView.class);
  }

  @Override
  public void unbind() {
    ArcTunnelCollect target = this.target;
    // A second unbind finds target already cleared and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the form's references to its views once the binding is released.
    target.txtLxdm = null;
    target.txtLxmc = null;
    target.txtLdxlh = null;
    target.txtQlbm = null;
    target.txtQlmc = null;
    target.txtRkzh = null;
    target.txtSzqhdm = null;
    target.txtSdcd = null;
    target.txtSdcdfl = null;
  }
}
