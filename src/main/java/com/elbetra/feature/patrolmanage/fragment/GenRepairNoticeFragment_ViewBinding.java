/*
 * Binds the fourteen views of a GenRepairNoticeFragment's layout into its fields and releases them
 * again. The constructor resolves each id under the supplied root view, checks it against the
 * declared type and assigns it; unbind swaps the saved fragment for null and nulls every field it
 * set. Construction follows inflation, and unbind is called once.
 */
package com.elbetra.feature.patrolmanage.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class GenRepairNoticeFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, which uses its null state to detect a repeat call.
   */
  private GenRepairNoticeFragment target;

  public GenRepairNoticeFragment_ViewBinding(GenRepairNoticeFragment target, View source) {
    this.target = target;

    // A lookup that finds no view with this id, or a view that is not a TextView, throws and stops
    // binding of the remaining fields.
    target.mTxtRoadSec = Utils.findRequiredViewAsType(source, R.id.road_sec_tv, "field 'mTxtRoadSec'", TextView.class);
    target.mTxtChooseRoadSec = Utils.findRequiredViewAsType(source, R.id.choose_road_sec_tv, "field 'mTxtChooseRoadSec'", TextView.class);
    // The view in the layout must be a QMUIRoundButton or a subclass of it for the type check to
    // pass.
    target.mBtnChooseDisease = Utils.findRequiredViewAsType(source, R.id.choose_disease_btn, "field 'mBtnChooseDisease'", QMUIRoundButton.class);
    target.mTxtDiseaseNoData = Utils.findRequiredViewAsType(source, R.id.notice_disease_no_data_tv, "field 'mTxtDiseaseNoData'", TextView.class);
    target.mRvDisease = Utils.findRequiredViewAsType(source, R.id.notice_disease_rv, "field 'mRvDisease'", RecyclerView.class);
    target.mTxtNoticeNo = Utils.findRequiredViewAsType(source, R.id.notice_no_tv, "field 'mTxtNoticeNo'", TextView.class);
    target.mTxtNoticeOrg = Utils.findRequiredViewAsType(source, R.id.notice_org_tv, "field 'mTxtNoticeOrg'", TextView.class);
    target.mTxtNoticeTime = Utils.findRequiredViewAsType(source, R.id.notice_time_tv, "field 'mTxtNoticeTime'", TextView.class);
    target.mTxtNoticeFlow = Utils.findRequiredViewAsType(source, R.id.notice_flow_tv, "field 'mTxtNoticeFlow'", TextView.class);
    target.mTxtNoticeReceiveOrg = Utils.findRequiredViewAsType(source, R.id.notice_receive_org_tv, "field 'mTxtNoticeReceiveOrg'", TextView.class);
    target.mTxtPatrolTime = Utils.findRequiredViewAsType(source, R.id.patrol_time_tv, "field 'mTxtPatrolTime'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.gen_repair_notice_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.gen_repair_save_btn, "field 'mBtnSave'", QMUIRoundButton.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.gen_repair_submit_btn, "field 'mBtnSubmit'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    GenRepairNoticeFragment target = this.target;
    // Guards against a second unbind, which would otherwise run with no fragment to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field order here mirrors the constructor, so adding a bound view means adding a line in both
    // places.
    target.mTxtRoadSec = null;
    target.mTxtChooseRoadSec = null;
    target.mBtnChooseDisease = null;
    target.mTxtDiseaseNoData = null;
    target.mRvDisease = null;
    target.mTxtNoticeNo = null;
    target.mTxtNoticeOrg = null;
    target.mTxtNoticeTime = null;
    target.mTxtNoticeFlow = null;
    target.mTxtNoticeReceiveOrg = null;
    target.mTxtPatrolTime = null;
    target.mTitleBarView = null;
    target.mBtnSave = null;
    target.mBtnSubmit = null;
  }
}
