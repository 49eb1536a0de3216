/*
 * Binds the fragment's eight view fields by id from the inflated layout, and unbind clears them
 * again. After unbind the fragment's null checks on the map and panel fields are what keep late
 * lifecycle and event calls from failing.
 */
package com.elbetra.feature.annualreportscollection.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.annualreportscollection.view.ARCMapView;
import com.elbetra.feature.annualreportscollection.view.ArcPointScrollView;
import com.elbetra.feature.annualreportscollection.view.ArcRoadScrollView;
import com.elbetra.patrolchat.R;

public class ArcCollectMainFragment_ViewBinding implements Unbinder {
  private ArcCollectMainFragment target;

  public ArcCollectMainFragment_ViewBinding(ArcCollectMainFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of a different type throws an exception
    // naming the field, so the layout must contain all eight ids.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.annual_report_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.annual_report_mapview, "field 'diseaseStatMapview'", ARCMapView.class);
    target.caijidianMain = Utils.findRequiredViewAsType(source, R.id.annual_report_main_arc_point, "field 'caijidianMain'", ArcPointScrollView.class);
    target.caijiRoadMain = Utils.findRequiredViewAsType(source, R.id.annual_report_main_arc_road, "field 'caijiRoadMain'", ArcRoadScrollView.class);
    target.pointBtn = Utils.findRequiredViewAsType(source, R.id.annual_report_point_btn, "field 'pointBtn'", ImageView.class);
    target.lineBtn = Utils.findRequiredViewAsType(source, R.id.annual_report_line_btn, "field 'lineBtn'", ImageView.class);
    // mainLayout is a plain View, so it is looked up without a type cast.
    target.mainLayout = Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.entire_main_nestscrollview_container, "field 'bottomContainer'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ArcCollectMainFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's view references, and afterwards the fragment's own
    // null checks skip its map and panel calls.
    target.mTitleBarView = null;
    target.diseaseStatMapview = null;
    target.caijidianMain = null;
    target.caijiRoadMain = null;
    target.pointBtn = null;
    target.lineBtn = null;
    target.mainLayout = null;
    target.bottomContainer = null;
  }
}
