/*
 * Binds the views of a RaiseObjectionAcceptOrDenyFragment by resource id and later clears them.
 * The constructor looks up each id under source, casts it and stores it in the fragment. unbind()
 * clears the stored fragment and then nulls the same fields. It uses exactly the same report_zd
 * ids as the ReportZDFragment binding in this package.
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

public final class RaiseObjectionAcceptOrDenyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind(), and that null is what the repeated-call
   * check tests.
   */
  private RaiseObjectionAcceptOrDenyFragment target;

  public RaiseObjectionAcceptOrDenyFragment_ViewBinding(RaiseObjectionAcceptOrDenyFragment target,
      View source) {
    this.target = target;

    // These ids are shared with ReportZDFragment_ViewBinding, so renaming one in resources affects
    // both bindings. Each lookup throws if its id is missing under source.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.report_zd_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.report_zd_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.report_zd_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.report_zd_sign_txt, "field 'mTxtAddSign'", TextView.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.report_zd_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
    // mEditQksm is bound as an EditText, while the other text fields here are TextViews.
    target.mEditQksm = Utils.findRequiredViewAsType(source, R.id.report_zd_qksm_ed, "field 'mEditQksm'", EditText.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.report_zd_zp_no_data_txt, "field 'mTxtNoData'", TextView.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.report_zd_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.report_zd_save_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtPhoto = Utils.findRequiredViewAsType(source, R.id.report_zd_photo_txt, "field 'mTxtPhoto'", TextView.class);
  }

  @Override
  public void unbind() {
    RaiseObjectionAcceptOrDenyFragment target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment holds no bound views, and reading these fields returns null.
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
