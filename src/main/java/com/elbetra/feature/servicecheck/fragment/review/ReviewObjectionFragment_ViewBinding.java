/*
 * Attaches fourteen views of the inflated layout to a ReviewObjectionFragment and detaches them in
 * unbind. The constructor finds each id under source, verifies its class and writes it into the
 * fragment, which it keeps as target. unbind nulls the same fourteen fields and the target, and it
 * may run only once. Many ids match those bound for ApprovalNotifyFragment in this package, yet
 * here the signature ids go to mImgSign and mTxtNoSign rather than the review-named fields.
 */
package com.elbetra.feature.servicecheck.fragment.review;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ReviewObjectionFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and the first unbind, and the guard in unbind relies on
   * that.
   */
  private ReviewObjectionFragment target;

  public ReviewObjectionFragment_ViewBinding(ReviewObjectionFragment target, View source) {
    this.target = target;

    // A lookup that finds no view for its id, or finds one of another class, throws with the
    // quoted field name. With sequential assignment, an error at mEditBz leaves four fields
    // already bound.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.notify_list_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_list_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtJcr = Utils.findRequiredViewAsType(source, R.id.notify_list_add_jcr_txt, "field 'mTxtJcr'", TextView.class);
    target.mTxtLxdh = Utils.findRequiredViewAsType(source, R.id.notify_list_add_lxdh_txt, "field 'mTxtLxdh'", TextView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.notify_list_add_bz_ed, "field 'mEditBz'", EditText.class);
    target.mLinBz = Utils.findRequiredViewAsType(source, R.id.notify_list_add_bz_lin, "field 'mLinBz'", LinearLayout.class);
    target.mLlFj = Utils.findRequiredViewAsType(source, R.id.problem_detail_jczp_fjzl_ll, "field 'mLlFj'", LinearLayout.class);
    target.mPrblemRvList = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_rv_list, "field 'mPrblemRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.notify_list_add_send_btn, "field 'mBtnSend'", Button.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mRvPhoto'", RecyclerView.class);
    target.mTxtNoImg = Utils.findRequiredViewAsType(source, R.id.problem_detail_jczp_no_data_txt, "field 'mTxtNoImg'", TextView.class);
    target.mImgSign = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_result_img, "field 'mImgSign'", ImageView.class);
    target.mTxtNoSign = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_txt, "field 'mTxtNoSign'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewObjectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target ahead of the fields makes any repeat call fail at the check above.
    this.target = null;

    // Clears exactly the fields assigned in the constructor, one line each.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtJcr = null;
    target.mTxtLxdh = null;
    target.mEditBz = null;
    target.mLinBz = null;
    target.mLlFj = null;
    target.mPrblemRvList = null;
    target.mEmptyView = null;
    target.mBtnSend = null;
    target.mRvPhoto = null;
    target.mTxtNoImg = null;
    target.mImgSign = null;
    target.mTxtNoSign = null;
  }
}
