/*
 * Wires the views of a NotifyDetailBaseFragment's layout into its fields and later clears them.
 * The constructor takes the fragment and the root View it was inflated into. It looks up fourteen
 * ids under that root and stores each one, cast to the declared type, in the matching fragment
 * field. unbind reverses this by nulling the same fields. The calls must happen in that order,
 * once each: the constructor sets target and unbind clears it, so a second unbind throws instead
 * of running again.
 */
package com.elbetra.feature.servicecheck.fragment.notify;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class NotifyDetailBaseFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks this binding as spent.
   */
  private NotifyDetailBaseFragment target;

  /**
   * If an id is absent under source, or names a view of another class, findRequiredViewAsType
   * throws IllegalStateException with the quoted field description in the message. A layout
   * lacking one of these ids therefore fails here rather than with a later NullPointerException.
   */
  public NotifyDetailBaseFragment_ViewBinding(NotifyDetailBaseFragment target, View source) {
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
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing the field lets the nulling below still reach the
    // fragment after this.target is null.
    NotifyDetailBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer keeps the old view tree reachable
    // through its fields.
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
  }
}
