/*
 * Connects a GenNoticeDetailFragment to the views of its inflated layout. The constructor looks up
 * thirteen views under the given root by resource id, checks each against an expected class and
 * stores it straight into a field of the fragment; unbind later nulls those same fields. The
 * constructor must run after the layout exists, and unbind may run only once per binding.
 */
package com.elbetra.feature.patrolmanage.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.diseasecheck.view.DisDistanceView;
import com.elbetra.feature.diseasecheck.view.DiseaseMapView;
import com.elbetra.feature.rapairmanage.view.MinRepDetailInfoView;
import com.elbetra.feature.rapairmanage.view.MinRepFlowView;
import com.elbetra.feature.rapairmanage.view.MinRepReplyView;
import com.elbetra.patrolchat.R;

public final class GenNoticeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private GenNoticeDetailFragment target;

  /**
   * Every lookup is required: a missing id or a view of another class makes the lookup throw, with
   * the quoted field text naming the field in the message.
   */
  public GenNoticeDetailFragment_ViewBinding(GenNoticeDetailFragment target, View source) {
    this.target = target;

    // Writes directly to the fragment's field, so these fields cannot be private to the fragment
    // class.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.min_rep_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_mapview, "field 'diseaseStatMapview'", DiseaseMapView.class);
    target.diseaseDetailDistanceView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_distance_view, "field 'diseaseDetailDistanceView'", DisDistanceView.class);
    target.minRepDetailInfoView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_info_view, "field 'minRepDetailInfoView'", MinRepDetailInfoView.class);
    target.minRepFlowView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_flow_view, "field 'minRepFlowView'", MinRepFlowView.class);
    target.mLlDiseaseFLow = Utils.findRequiredViewAsType(source, R.id.flow_disease_ll, "field 'mLlDiseaseFLow'", LinearLayout.class);
    target.minRepReplyView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_reply_view, "field 'minRepReplyView'", MinRepReplyView.class);
    target.btnHandle = Utils.findRequiredViewAsType(source, R.id.handle_btn, "field 'btnHandle'", Button.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.reply_btn, "field 'btnReply'", Button.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'btnReject'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'btnCancel'", Button.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.reset_btn, "field 'btnReset'", Button.class);
  }

  @Override
  public void unbind() {
    GenNoticeDetailFragment target = this.target;
    // A second call finds target null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be garbage collected while the fragment object itself
    // lives on.
    target.titleBarView = null;
    target.mScrollLayout = null;
    target.diseaseStatMapview = null;
    target.diseaseDetailDistanceView = null;
    target.minRepDetailInfoView = null;
    target.minRepFlowView = null;
    target.mLlDiseaseFLow = null;
    target.minRepReplyView = null;
    target.btnHandle = null;
    target.btnReply = null;
    target.btnReject = null;
    target.btnCancel = null;
    target.btnReset = null;
  }
}
