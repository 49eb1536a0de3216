/*
 * Connects the views of the problem review screen to fields of a ProblemReviewFragment. The
 * constructor resolves each id under source, casts the view and writes it into the fragment.
 * unbind() then clears the stored fragment and resets the same fields to null. Binding must happen
 * before the fragment touches these fields, and unbind() works only once.
 */
package com.elbetra.feature.servicecheck.fragment.problem;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ProblemReviewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(). It is null afterwards, which is what the
   * repeated-unbind check tests.
   */
  private ProblemReviewFragment target;

  public ProblemReviewFragment_ViewBinding(ProblemReviewFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing under source or the view
    // is of another class.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.problem_review_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_review_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtZltjsx = Utils.findRequiredViewAsType(source, R.id.problem_review_zltjsx_txt, "field 'mTxtZltjsx'", TextView.class);
    target.mTxtOrg = Utils.findRequiredViewAsType(source, R.id.problem_review_org_txt, "field 'mTxtOrg'", TextView.class);
    target.mTxtFzr = Utils.findRequiredViewAsType(source, R.id.problem_review_fzr_txt, "field 'mTxtFzr'", TextView.class);
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.problem_review_phone_txt, "field 'mTxtPhone'", TextView.class);
    // mTxtZgqk is cast to EditText, not TextView, so the view with this id must be an EditText or
    // a subclass of it.
    target.mTxtZgqk = Utils.findRequiredViewAsType(source, R.id.problem_review_zgqk_ed, "field 'mTxtZgqk'", EditText.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.problem_review_time_txt, "field 'mTxtTime'", TextView.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.problem_review_zp_no_data_txt, "field 'mTxtNoData'", TextView.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.problem_review_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mTxtPass = Utils.findRequiredViewAsType(source, R.id.problem_review_pass_txt, "field 'mTxtPass'", TextView.class);
    target.mTxtSend = Utils.findRequiredViewAsType(source, R.id.problem_review_send_txt, "field 'mTxtSend'", TextView.class);
    // Unlike its neighbours, this id lacks the problem_review prefix, but it still has to be found
    // under source.
    target.mTxtProblemTransfer = Utils.findRequiredViewAsType(source, R.id.problem_problem_transfer_txt, "field 'mTxtProblemTransfer'", TextView.class);
    target.mTxtReportZd = Utils.findRequiredViewAsType(source, R.id.problem_review_reportzd_txt, "field 'mTxtReportZd'", TextView.class);
  }

  @Override
  public void unbind() {
    ProblemReviewFragment target = this.target;
    // A repeated unbind() throws here instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment keeps no bound views, and reading any of them gives
    // null.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtZltjsx = null;
    target.mTxtOrg = null;
    target.mTxtFzr = null;
    target.mTxtPhone = null;
    target.mTxtZgqk = null;
    target.mTxtTime = null;
    target.mTxtNoData = null;
    target.mRvListZp = null;
    target.mTxtPass = null;
    target.mTxtSend = null;
    target.mTxtProblemTransfer = null;
    target.mTxtReportZd = null;
  }
}
