/*
 * Binds the views and buttons of MinorRepairNoFlowDetailFragment's layout to that fragment's
 * fields, and clears them again on unbind. The constructor finds each id under source, checks it
 * is present and casts it to the field's declared type. unbind takes the stored target, nulls it
 * so that later calls fail, and then sets every bound field back to null. The fragment must keep a
 * field with each of these names and a type these casts accept, or the assignments will not
 * compile.
 */
package com.elbetra.feature.noflowrepairmanage.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.diseasecheck.view.DisDistanceView;
import com.elbetra.feature.diseasecheck.view.DiseaseMapView;
import com.elbetra.feature.noflowrepairmanage.view.CalculatePicView;
import com.elbetra.feature.noflowrepairmanage.view.ConstructPicView;
import com.elbetra.feature.noflowrepairmanage.view.MinRepDiseaseView;
import com.elbetra.feature.noflowrepairmanage.view.MinRepNoFlowDetailInfoView;
import com.elbetra.feature.noflowrepairmanage.view.ReplyInfoView;
import com.elbetra.feature.rapairmanage.view.MinRepReplyView;
import com.elbetra.feature.rapairmanage.view.RWDFileAttachView;
import com.elbetra.patrolchat.R;

public class MinorRepairNoFlowDetailFragment_ViewBinding implements Unbinder {
  private MinorRepairNoFlowDetailFragment target;

  public MinorRepairNoFlowDetailFragment_ViewBinding(MinorRepairNoFlowDetailFragment target,
      View source) {
    // The target is kept only so that unbind can reach the same fragment later.
    this.target = target;

    // Each lookup is required: if the layout lacks one of these ids, Butter Knife throws
    // IllegalStateException and binding stops at that view. The quoted text names the field in the
    // error message.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.min_rep_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    // The scroll layout, map view and distance view are bound like any other view. The casts fail
    // if the layout declares these ids with a different view class.
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_mapview, "field 'diseaseStatMapview'", DiseaseMapView.class);
    target.diseaseDetailDistanceView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_distance_view, "field 'diseaseDetailDistanceView'", DisDistanceView.class);
    target.minRepNoFlowDetailInfoView = Utils.findRequiredViewAsType(source, R.id.min_rep_no_flow_detail_info_view, "field 'minRepNoFlowDetailInfoView'", MinRepNoFlowDetailInfoView.class);
    target.minRepDiseaseView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_disease_view, "field 'minRepDiseaseView'", MinRepDiseaseView.class);
    target.minRepReplyView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_reply_view, "field 'minRepReplyView'", MinRepReplyView.class);
    // The handle and reject buttons come from the generic ids handle_btn and return_btn, so the
    // layout must use exactly these names.
    target.btnHandle = Utils.findRequiredViewAsType(source, R.id.handle_btn, "field 'btnHandle'", Button.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'btnReject'", Button.class);
    target.attachView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_file_view, "field 'attachView'", RWDFileAttachView.class);
    target.calculatePicView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_calculate_pic_view, "field 'calculatePicView'", CalculatePicView.class);
    target.constructPicView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_construct_pic_view, "field 'constructPicView'", ConstructPicView.class);
    target.replyInfoView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_reply_info_view, "field 'replyInfoView'", ReplyInfoView.class);
    // The examine, submit-sign, sign, send, start-fix and finish-fix buttons are all plain Button
    // fields. Any of them that the layout lacks makes the whole binding fail.
    target.btnExamine = Utils.findRequiredViewAsType(source, R.id.examine_btn, "field 'btnExamine'", Button.class);
    target.btnSubmitSign = Utils.findRequiredViewAsType(source, R.id.submit_sign_btn, "field 'btnSubmitSign'", Button.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.sign_btn, "field 'btnSign'", Button.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.send_rwd_btn, "field 'btnSend'", Button.class);
    target.btnStartFix = Utils.findRequiredViewAsType(source, R.id.start_fix_btn, "field 'btnStartFix'", Button.class);
    target.btnEndFix = Utils.findRequiredViewAsType(source, R.id.finish_fix_btn, "field 'btnEndFix'", Button.class);
  }

  @Override
  public void unbind() {
    MinorRepairNoFlowDetailFragment target = this.target;
    // A second unbind finds a null target and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above fails on any later call.
    this.target = null;

    // After this point the fragment must not touch these fields until a new binding fills them
    // again.
    target.titleBarView = null;
    target.mScrollLayout = null;
    target.diseaseStatMapview = null;
    target.diseaseDetailDistanceView = null;
    target.minRepNoFlowDetailInfoView = null;
    target.minRepDiseaseView = null;
    target.minRepReplyView = null;
    target.btnHandle = null;
    target.btnReject = null;
    target.attachView = null;
    target.calculatePicView = null;
    target.constructPicView = null;
    target.replyInfoView = null;
    target.btnExamine = null;
    target.btnSubmitSign = null;
    target.btnSign = null;
    target.btnSend = null;
    target.btnStartFix = null;
    target.btnEndFix = null;
  }
}
