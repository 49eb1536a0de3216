/*
 * Fills the view fields of a ConstructionDetailFragmentPlus from a root view and later releases
 * them. The constructor and unbind work as a pair around one target reference. The constructor
 * looks up nine views by id, casts each to the field's type, and stores it on the target. Unbind
 * sets all nine fields to null, so the fragment holds no views once its layout is gone. Unbind
 * only works once: it clears the stored target first, and any later call throws. Code in the
 * fragment that reads these fields after unbind sees null.
 */
package com.elbetra.feature.constructionmanage.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.constructionmanage.view.ConstructAttachFileView;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.constructionmanage.view.ConstructDetailFlowView;
import com.elbetra.feature.constructionmanage.view.ConstructMapViewPlus;
import com.elbetra.feature.constructionmanage.view.ConstructionDetailInfoView;
import com.elbetra.patrolchat.R;

public class ConstructionDetailFragmentPlus_ViewBinding implements Unbinder {
  private ConstructionDetailFragmentPlus target;

  public ConstructionDetailFragmentPlus_ViewBinding(ConstructionDetailFragmentPlus target,
      View source) {
    // The target is kept so that unbind can reach the same fragment later.
    this.target = target;

    // Each lookup here is required: a missing id or a view of another class throws at once. So the
    // layout must contain every one of these ids with a matching type. The custom map, distance,
    // info, flow and attach views must also be the declared classes.
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.construct_detail_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.construct_detail_mapview, "field 'diseaseStatMapview'", ConstructMapViewPlus.class);
    target.constructDetailDistanceView = Utils.findRequiredViewAsType(source, R.id.construct_detail_distance_view, "field 'constructDetailDistanceView'", ConstructDetailDistanceView.class);
    target.constructionDetailInfoView = Utils.findRequiredViewAsType(source, R.id.construct_detail_info_view, "field 'constructionDetailInfoView'", ConstructionDetailInfoView.class);
    target.constructDetailFlowView = Utils.findRequiredViewAsType(source, R.id.construct_detail_flow_view, "field 'constructDetailFlowView'", ConstructDetailFlowView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.construction_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.construction_detail_tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mLinBaseInfo = Utils.findRequiredViewAsType(source, R.id.construct_detail_base_info_lin, "field 'mLinBaseInfo'", LinearLayout.class);
    target.mAttachFileView = Utils.findRequiredViewAsType(source, R.id.construct_detail_attach_view, "field 'mAttachFileView'", ConstructAttachFileView.class);
  }

  @Override
  public void unbind() {
    ConstructionDetailFragmentPlus target = this.target;
    // This guard plus the nulling on the next line make a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the view tree the fragment held, so these fields must be
    // checked before use after this point.
    target.mScrollLayout = null;
    target.diseaseStatMapview = null;
    target.constructDetailDistanceView = null;
    target.constructionDetailInfoView = null;
    target.constructDetailFlowView = null;
    target.mTitleBar = null;
    target.mTabSegment = null;
    target.mLinBaseInfo = null;
    target.mAttachFileView = null;
  }
}
