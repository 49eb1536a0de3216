/*
 * Fills the fields of DelayApplyAddFragment with views looked up in its root view, and sets them
 * back to null in unbind. The constructor must run before the fragment uses any of these fields,
 * and unbind may run only once.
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

public final class DelayApplyAddFragment_ViewBinding implements Unbinder {
  private DelayApplyAddFragment target;

  /**
   * Each lookup requires its id under source and a view of the given class. Otherwise
   * Utils.findRequiredViewAsType throws IllegalStateException quoting the field, and no later
   * lookups run.
   */
  public DelayApplyAddFragment_ViewBinding(DelayApplyAddFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.delay_apply_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.delay_apply_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // Cast to EditText, so the layout element with this id must be an EditText or a subclass.
    target.mEditReason = Utils.findRequiredViewAsType(source, R.id.delay_apply_reason_ed, "field 'mEditReason'", EditText.class);
    target.mTxtYqsj = Utils.findRequiredViewAsType(source, R.id.delay_apply_yqsj_txt, "field 'mTxtYqsj'", TextView.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.delay_apply_zp_no_data_txt, "field 'mTxtNoData'", TextView.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.delay_apply_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.delay_apply_save_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtPhoto = Utils.findRequiredViewAsType(source, R.id.delay_apply_photo_txt, "field 'mTxtPhoto'", TextView.class);
  }

  @Override
  public void unbind() {
    DelayApplyAddFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding releases the fragment before its fields are reset.
    this.target = null;

    // Resets exactly the fields assigned in the constructor; keep both lists in step when adding a
    // view.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mEditReason = null;
    target.mTxtYqsj = null;
    target.mTxtNoData = null;
    target.mRvListZp = null;
    target.mTxtSubmit = null;
    target.mTxtPhoto = null;
  }
}
