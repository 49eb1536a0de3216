/*
 * Binds views of the notify detail layout into SamplingNotifyDetialFragment and clears them on
 * unbind. The first fourteen lookups use the same ids and field names as
 * NotifyDetailBaseFragment_ViewBinding. Two more, attach_tip_ll and attach_ll, fill mLlAttachTip
 * and mLlAttach. It implements Unbinder directly rather than extending that binding, so every
 * shared field is bound and cleared here and not through a superclass.
 */
package com.elbetra.feature.servicecheck.fragment.notify;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Final; target is cleared by unbind and checked there so a second run throws.
 */
public final class SamplingNotifyDetialFragment_ViewBinding implements Unbinder {
  private SamplingNotifyDetialFragment target;

  /**
   * Requires all sixteen ids under source, each with the declared view class; otherwise
   * findRequiredViewAsType throws IllegalStateException naming the field. For example, a layout
   * without attach_ll fails on the last lookup, after the first fifteen fields are already set.
   */
  public SamplingNotifyDetialFragment_ViewBinding(SamplingNotifyDetialFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.notify_zg_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_zg_detail_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtAttachNoData = Utils.findRequiredViewAsType(source, R.id.zg_notify_detail_attach_no_data_txt, "field 'mTxtAttachNoData'", TextView.class);
    target.mRvListAttach = Utils.findRequiredViewAsType(source, R.id.zg_notify_detail_attach_rv_list, "field 'mRvListAttach'", RecyclerView.class);
    target.mTxtProblemNoData = Utils.findRequiredViewAsType(source, R.id.zg_notify_detail_problem_no_data_txt, "field 'mTxtProblemNoData'", TextView.class);
    target.mRvListProblem = Utils.findRequiredViewAsType(source, R.id.zg_notify_detail_problem_rv_list, "field 'mRvListProblem'", RecyclerView.class);
    target.mTxtSignCompanyName = Utils.findRequiredViewAsType(source, R.id.sign_company_name_tv, "field 'mTxtSignCompanyName'", TextView.class);
    target.mTxtSignStatus = Utils.findRequiredViewAsType(source, R.id.sign_status_tv, "field 'mTxtSignStatus'", TextView.class);
    target.mTxtUserTel = Utils.findRequiredViewAsType(source, R.id.sign_user_tel_tv, "field 'mTxtUserTel'", TextView.class);
    target.mTxtReply = Utils.findRequiredViewAsType(source, R.id.sign_reply_content, "field 'mTxtReply'", TextView.class);
    target.mTxtNoticeTime = Utils.findRequiredViewAsType(source, R.id.sign_notice_time, "field 'mTxtNoticeTime'", TextView.class);
    target.mTxtSignTime = Utils.findRequiredViewAsType(source, R.id.sign_sign_time, "field 'mTxtSignTime'", TextView.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.notify_detail_send_btn, "field 'mBtnSend'", Button.class);
    target.mBtnDel = Utils.findRequiredViewAsType(source, R.id.notify_detail_del_btn, "field 'mBtnDel'", Button.class);
    target.mLlAttachTip = Utils.findRequiredViewAsType(source, R.id.attach_tip_ll, "field 'mLlAttachTip'", LinearLayout.class);
    target.mLlAttach = Utils.findRequiredViewAsType(source, R.id.attach_ll, "field 'mLlAttach'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields below be nulled after this.target has been cleared.
    SamplingNotifyDetialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all sixteen bound fields, the two attach layouts last, so the fragment holds no view
    // references after unbind.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtAttachNoData = null;
    target.mRvListAttach = null;
    target.mTxtProblemNoData = null;
    target.mRvListProblem = null;
    target.mTxtSignCompanyName = null;
    target.mTxtSignStatus = null;
    target.mTxtUserTel = null;
    target.mTxtReply = null;
    target.mTxtNoticeTime = null;
    target.mTxtSignTime = null;
    target.mBtnSend = null;
    target.mBtnDel = null;
    target.mLlAttachTip = null;
    target.mLlAttach = null;
  }
}
