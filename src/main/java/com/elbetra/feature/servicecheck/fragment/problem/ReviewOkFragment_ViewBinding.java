/*
 * Binds ten views of an inflated layout into fields of a ReviewOkFragment and releases them again.
 * The constructor resolves each id under the given root and writes the cast view directly into the
 * fragment, remembering the fragment as target; unbind nulls those same ten fields and the target.
 * Construction must come before unbind, and unbind succeeds only once per instance.
 */
package com.elbetra.feature.servicecheck.fragment.problem;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ReviewOkFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this instance filled; it becomes null after unbind, which is how a
   * repeat call is detected.
   */
  private ReviewOkFragment target;

  public ReviewOkFragment_ViewBinding(ReviewOkFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted field name goes into the message. Lookups run in order, so a failure at the
    // fifth id leaves the first four fields already assigned.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.report_zd_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.report_zd_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.report_zd_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.report_zd_sign_txt, "field 'mTxtAddSign'", TextView.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.report_zd_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
    target.mEditQksm = Utils.findRequiredViewAsType(source, R.id.report_zd_qksm_ed, "field 'mEditQksm'", EditText.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.report_zd_zp_no_data_txt, "field 'mTxtNoData'", TextView.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.report_zd_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.report_zd_save_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtPhoto = Utils.findRequiredViewAsType(source, R.id.report_zd_photo_txt, "field 'mTxtPhoto'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewOkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mImgSingResult = null;
    target.mTxtAddSign = null;
    target.mLinSingEdit = null;
    target.mEditQksm = null;
    target.mTxtNoData = null;
    target.mRvListZp = null;
    target.mTxtSubmit = null;
    target.mTxtPhoto = null;
  }
}
