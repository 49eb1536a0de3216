/*
 * Wires a SupervisionDetailFragmentPlus to the views of an inflated layout, and later removes that
 * wiring. The constructor looks up thirteen views by resource id inside source. It casts each view
 * to its declared type and stores it directly in a field of the target, so the fragment can use
 * those fields only after construction. unbind reverses every assignment and detaches the binding
 * from the target, and it can succeed once per binding instance.
 */
package com.elbetra.feature.listsupervision.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.listsupervision.view.SupervisionAttachFileView;
import com.elbetra.feature.listsupervision.view.SupervisionDetailFlowView;
import com.elbetra.feature.listsupervision.view.SupervisionDetailInfoView;
import com.elbetra.feature.listsupervision.view.SupervisionMapViewPlus;
import com.elbetra.patrolchat.R;

public class SupervisionDetailFragmentPlus_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private SupervisionDetailFragmentPlus target;

  public SupervisionDetailFragmentPlus_ViewBinding(SupervisionDetailFragmentPlus target,
      View source) {
    this.target = target;

    // Every lookup is required: if source has no view with the id, or the view is not of the given
    // class, ButterKnife throws an IllegalStateException whose message names the quoted field. The
    // layout must therefore contain all thirteen ids. Their order does not matter, since no
    // assignment reads another.
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.construct_detail_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.supervision_detail_mapview, "field 'diseaseStatMapview'", SupervisionMapViewPlus.class);
    target.constructDetailDistanceView = Utils.findRequiredViewAsType(source, R.id.construct_detail_distance_view, "field 'constructDetailDistanceView'", ConstructDetailDistanceView.class);
    target.supervisionDetailInfoView = Utils.findRequiredViewAsType(source, R.id.supervision_detail_info_view, "field 'supervisionDetailInfoView'", SupervisionDetailInfoView.class);
    target.supervisionDetailFlowView = Utils.findRequiredViewAsType(source, R.id.supervision_detail_flow_view, "field 'supervisionDetailFlowView'", SupervisionDetailFlowView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.construction_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.construction_detail_tabSegment,"field 'mTabSegment'", QMUITabSegment.class);
    target.mLinBaseInfo = Utils.findRequiredViewAsType(source, R.id.construct_detail_base_info_lin, "field 'mLinBaseInfo'",LinearLayout.class);
    target.mAttachFileView = Utils.findRequiredViewAsType(source, R.id.supervision_detail_attach_view, "field 'mAttachFileView'", SupervisionAttachFileView .class);
    target.mbtnAdd = Utils.findRequiredViewAsType(source, R.id.supervision_detial_trans_btn, "field 'mbtnAdd'", QMUIRoundButton.class);
    target.mbtnAddFJ = Utils.findRequiredViewAsType(source, R.id.supervision_scfj_trans_btn, "field 'mbtnAddFJ'", QMUIRoundButton.class);
    target.mbtnReceiveConfirm = Utils.findRequiredViewAsType(source, R.id.supervision_scfj_receive_confirm_btn, "field 'mbtnReceiveConfirm'", QMUIRoundButton.class);
    target.mbtnFinish = Utils.findRequiredViewAsType(source, R.id.supervision_detial_finish_btn, "field 'mbtnFinish'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    SupervisionDetailFragmentPlus target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer references the fragment once unbind
    // returns.
    this.target = null;

    // Each field set in the constructor is nulled here. A field added there must be added here
    // too, or the fragment keeps a reference to a view from the released layout.
    target.mScrollLayout = null;
    target.diseaseStatMapview = null;
    target.constructDetailDistanceView = null;
    target.supervisionDetailInfoView = null;
    target.supervisionDetailFlowView = null;
    target.mTitleBar = null;
    target.mTabSegment = null;
    target.mLinBaseInfo = null;
    target.mAttachFileView = null;
    target.mbtnAdd = null;
    target.mbtnAddFJ = null;
    target.mbtnReceiveConfirm = null;
    target.mbtnFinish = null;

  }
}
