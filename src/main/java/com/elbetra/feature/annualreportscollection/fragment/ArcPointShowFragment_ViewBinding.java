/*
 * Assigns eight views from the ArcPointShowFragment layout to the fragment's fields by id. This
 * covers the title bar, the map, the five per-type forms and the save text. Each lookup uses
 * findRequiredViewAsType, which fails at bind time if a view is missing or has the wrong type. No
 * click listeners are set up here. unbind clears the fields and can run only once.
 */
package com.elbetra.feature.annualreportscollection.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.annualreportscollection.view.ARCMapView;
import com.elbetra.feature.annualreportscollection.view.ArcBridgeCollect;
import com.elbetra.feature.annualreportscollection.view.ArcJzcCollect;
import com.elbetra.feature.annualreportscollection.view.ArcTunnelCollect;
import com.elbetra.feature.annualreportscollection.view.ArcVillageCollect;
import com.elbetra.feature.annualreportscollection.view.ArcZrcCollect;
import com.elbetra.patrolchat.R;

public class ArcPointShowFragment_ViewBinding implements Unbinder {
  private ArcPointShowFragment target;

  public ArcPointShowFragment_ViewBinding(ArcPointShowFragment target, View source) {
    this.target = target;

    // The quoted field name serves only to name the field in the error raised when the id lookup
    // fails.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.arc_poing_show_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.arc_poing_show_mapview, "field 'diseaseStatMapview'", ARCMapView.class);
    target.bridgeCollect = Utils.findRequiredViewAsType(source, R.id.arc_poing_show_bridge_add_view, "field 'bridgeCollect'", ArcBridgeCollect.class);
    target.tunnelCollect = Utils.findRequiredViewAsType(source, R.id.arc_poing_show_tunnel_add_view, "field 'tunnelCollect'", ArcTunnelCollect.class);
    target.villageCollect = Utils.findRequiredViewAsType(source, R.id.arc_poing_show_village_add_view, "field 'villageCollect'", ArcVillageCollect.class);
    target.jzcCollect = Utils.findRequiredViewAsType(source, R.id.arc_poing_show_jzc_add_view, "field 'jzcCollect'", ArcJzcCollect.class);
    target.zrcCollect = Utils.findRequiredViewAsType(source, R.id.arc_poing_show_zrc_add_view, "field 'zrcCollect'", ArcZrcCollect.class);
    target.txtSave = Utils.findRequiredViewAsType(source, R.id.arc_poing_show_jzc_save, "field 'txtSave'", TextView.class);
  }

  @Override
  public void unbind() {
    ArcPointShowFragment target = this.target;
    // Clearing target right after this check means a repeated unbind throws here and leaves the
    // fields untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views. It is also why the fragment's onDestroy checks the
    // map view for null.
    target.mTitleBarView = null;
    target.diseaseStatMapview = null;
    target.bridgeCollect = null;
    target.tunnelCollect = null;
    target.villageCollect = null;
    target.jzcCollect = null;
    target.zrcCollect = null;
    target.txtSave = null;
  }
}
