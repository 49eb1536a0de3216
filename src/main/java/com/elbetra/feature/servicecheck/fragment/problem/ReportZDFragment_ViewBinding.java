/*
 * Binds the report screen's views to fields of a ReportZDFragment. The constructor resolves each
 * report_zd id under source, casts the view to the field's type and stores it in the fragment.
 * unbind() clears the stored fragment before nulling those fields, and it throws on a second call.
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

public final class ReportZDFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() sets it to null.
   */
  private ReportZDFragment target;

  public ReportZDFragment_ViewBinding(ReportZDFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if its id is missing under source or the
    // view's class does not match. Every listed id must therefore be in the inflated layout.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.report_zd_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.report_zd_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.report_zd_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.report_zd_sign_txt, "field 'mTxtAddSign'", TextView.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.report_zd_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
    // mEditQksm must be an EditText or a subclass; its neighbours only need to be TextViews.
    target.mEditQksm = Utils.findRequiredViewAsType(source, R.id.report_zd_qksm_ed, "field 'mEditQksm'", EditText.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.report_zd_zp_no_data_txt, "field 'mTxtNoData'", TextView.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.report_zd_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.report_zd_save_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtPhoto = Utils.findRequiredViewAsType(source, R.id.report_zd_photo_txt, "field 'mTxtPhoto'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportZDFragment target = this.target;
    // A repeated unbind() fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any fragment code reading these fields gets null.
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
