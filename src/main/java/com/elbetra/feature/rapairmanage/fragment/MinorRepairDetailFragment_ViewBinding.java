/*
 * Connects a repair-detail fragment to its layout by looking up thirteen views by id and assigning
 * each one to a field of the fragment. Unbind nulls the same thirteen fields so the fragment stops
 * holding the view tree. The two methods must stay paired: a field added to the constructor and
 * left out of unbind would keep its view referenced. A binding object serves one target and can be
 * unbound only once.
 */
package com.elbetra.feature.rapairmanage.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.diseasecheck.view.DisDistanceView;
import com.elbetra.feature.diseasecheck.view.DiseaseMapView;
import com.elbetra.feature.rapairmanage.view.MinRepDetailInfoView;
import com.elbetra.feature.rapairmanage.view.MinRepFlowView;
import com.elbetra.feature.rapairmanage.view.MinRepReplyView;
import com.elbetra.feature.rapairmanage.view.RWDFileAttachView;
import com.elbetra.patrolchat.R;

public class MinorRepairDetailFragment_ViewBinding implements Unbinder {
  private MinorRepairDetailFragment target;

  /**
   * Each lookup throws if the id is absent from source or names a view of a different class; the
   * quoted field text is used in that error message. The lookups run in order, so the first
   * failure leaves the fields after it unassigned.
   */
  public MinorRepairDetailFragment_ViewBinding(MinorRepairDetailFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.min_rep_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_mapview, "field 'diseaseStatMapview'", DiseaseMapView.class);
    target.diseaseDetailDistanceView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_distance_view, "field 'diseaseDetailDistanceView'", DisDistanceView.class);
    target.minRepDetailInfoView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_info_view, "field 'minRepDetailInfoView'", MinRepDetailInfoView.class);
    target.minRepFlowView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_flow_view, "field 'minRepFlowView'", MinRepFlowView.class);
    target.minRepReplyView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_reply_view, "field 'minRepReplyView'", MinRepReplyView.class);
    target.btnHandle = Utils.findRequiredViewAsType(source, R.id.handle_btn, "field 'btnHandle'", Button.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.reply_btn, "field 'btnReply'", Button.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.reset_btn, "field 'btnReset'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'btnCancel'", Button.class);
    // The id and the field name differ here: the return_btn view is stored in btnReject.
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'btnReject'", Button.class);
    target.attachView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_file_view, "field 'attachView'", RWDFileAttachView.class);
  }

  @Override
  public void unbind() {
    MinorRepairDetailFragment target = this.target;
    // Reading the target into a local and nulling the field first makes a repeated unbind fail
    // fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mScrollLayout = null;
    target.diseaseStatMapview = null;
    target.diseaseDetailDistanceView = null;
    target.minRepDetailInfoView = null;
    target.minRepFlowView = null;
    target.minRepReplyView = null;
    target.btnHandle = null;
    target.btnReply = null;
    target.btnReset = null;
    target.btnCancel = null;
    target.btnReject = null;
    target.attachView = null;
  }
}
