/*
 * Assigns the org road screen's title bar, map view, vertical drawer and search pop view to fields
 * of an OrgRoadMainFragment by id, and fails if any view is missing or of another type. unbind
 * releases the fragment reference first, so a repeated call throws, and then nulls the four
 * fields.
 */
package com.elbetra.feature.orgroad.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.feature.orgroad.view.OrgRoadMapView;
import com.elbetra.feature.orgroad.view.OrgRoadSearchPopView;
import com.elbetra.patrolchat.R;

public final class OrgRoadMainFragment_ViewBinding implements Unbinder {
  private OrgRoadMainFragment target;

  public OrgRoadMainFragment_ViewBinding(OrgRoadMainFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.org_road_map_titlebar, "field 'titleBarView'", CommonTitleBarView.class);
    // The OrgRoadMapView is stored in a field named diseaseStatMapview, so fragment code reaches
    // the map through that name.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.org_road_map_view, "field 'diseaseStatMapview'", OrgRoadMapView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.org_road_drawer_layout, "field 'drawerLayout'", VerticalDrawerLayout.class);
    target.orgRoadPopView = Utils.findRequiredViewAsType(source, R.id.org_road_pop_view, "field 'orgRoadPopView'", OrgRoadSearchPopView.class);
  }

  @Override
  public void unbind() {
    OrgRoadMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.diseaseStatMapview = null;
    target.drawerLayout = null;
    target.orgRoadPopView = null;
  }
}
