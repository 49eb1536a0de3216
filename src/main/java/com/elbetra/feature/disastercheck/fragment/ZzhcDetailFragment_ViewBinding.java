/*
 * Binds the four views of the detail layout to ZzhcDetailFragment's fields and clears them again.
 * The constructor finds each view by id under the inflated source view and casts it to the field's
 * type, throwing if a view is missing or has the wrong type. No listener is set here, because the
 * fragment wires its own. unbind nulls the fields once, and a second call throws. The fragment's
 * refresh callbacks check the list view for that null.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.disastercheck.view.DisasterMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class ZzhcDetailFragment_ViewBinding implements Unbinder {
  private ZzhcDetailFragment target;

  public ZzhcDetailFragment_ViewBinding(ZzhcDetailFragment target, View source) {
    this.target = target;

    target.disasterDetailMapView = Utils.findRequiredViewAsType(source, R.id.zzhc_detail_map_view, "field 'disasterDetailMapView'", DisasterMapView.class);
    target.disasterDetailPoiZListView = Utils.findRequiredViewAsType(source, R.id.zzhc_detail_poi_zListView, "field 'disasterDetailPoiZListView'", ZrcListView.class);
    target.disasterDetailPoiListEmptyView = Utils.findRequiredViewAsType(source, R.id.zzhc_detail_poi_list_empty_view, "field 'disasterDetailPoiListEmptyView'", ListEmptyView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.zzhc_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    ZzhcDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disasterDetailMapView = null;
    target.disasterDetailPoiZListView = null;
    target.disasterDetailPoiListEmptyView = null;
    target.mTitleBar = null;
  }
}
