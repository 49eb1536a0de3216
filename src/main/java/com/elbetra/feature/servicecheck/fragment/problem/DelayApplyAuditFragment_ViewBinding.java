/*
 * Finds the views of DelayApplyAuditFragment under its root view, stores them in the fragment's
 * fields, and sets them back to null in unbind. The order of calls is fixed: construct once with
 * the inflated root, then unbind once, since a second unbind throws.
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

public final class DelayApplyAuditFragment_ViewBinding implements Unbinder {
  private DelayApplyAuditFragment target;

  /**
   * A missing id, or a view whose type differs from the class passed in, makes
   * Utils.findRequiredViewAsType throw IllegalStateException naming the field. Fields assigned
   * before that point keep their views.
   */
  public DelayApplyAuditFragment_ViewBinding(DelayApplyAuditFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.delay_apply_audit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.delay_apply_audit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // The reason field is cast to EditText, so the layout element must be one.
    target.mEditReason = Utils.findRequiredViewAsType(source, R.id.delay_apply_audit_reason_ed, "field 'mEditReason'", EditText.class);
    target.mTxtYqsj = Utils.findRequiredViewAsType(source, R.id.delay_apply_audit_yqsj_txt, "field 'mTxtYqsj'", TextView.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.delay_apply_audit_zp_no_data_txt, "field 'mTxtNoData'", TextView.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.delay_apply_audit_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    // mTxtPass takes the view with the save_txt id and mTxtToRefuse the one with the photo_txt id;
    // the fragment refers to them only by these field names.
    target.mTxtPass = Utils.findRequiredViewAsType(source, R.id.delay_apply_audit_save_txt, "field 'mTxtPass'", TextView.class);
    target.mTxtToRefuse = Utils.findRequiredViewAsType(source, R.id.delay_apply_audit_photo_txt, "field 'mTxtToRefuse'", TextView.class);
  }

  @Override
  public void unbind() {
    DelayApplyAuditFragment target = this.target;
    // A null target shows unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset, so the fragment keeps no views from the old
    // layout.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mEditReason = null;
    target.mTxtYqsj = null;
    target.mTxtNoData = null;
    target.mRvListZp = null;
    target.mTxtPass = null;
    target.mTxtToRefuse = null;
  }
}
