/*
 * Attaches ten views of SpecialCheckStartOrEndPlanFragment's layout to its fields and releases
 * them in unbind. Many of these resource ids, with the problem_add_edit prefix, are the same ids
 * used by SpecialCheckProblemAddAndEditFragment_ViewBinding. So both fragments expect layouts that
 * reuse those ids. Each lookup checks the view's class before assignment.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class SpecialCheckStartOrEndPlanFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; cleared to null by unbind.
   */
  private SpecialCheckStartOrEndPlanFragment target;

  public SpecialCheckStartOrEndPlanFragment_ViewBinding(SpecialCheckStartOrEndPlanFragment target,
      View source) {
    this.target = target;

    // A missing id or mismatched type throws IllegalStateException here, leaving the earlier
    // fields already set.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtJcbh = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcbh_txt, "field 'mTxtJcbh'", TextView.class);
    target.mTxtJcsj = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcsj_txt, "field 'mTxtJcsj'", TextView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_bz_ed, "field 'mEditBz'", EditText.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_save_txt, "field 'mTxtSubmit'", TextView.class);
    // These two ids use a problem_add prefix without the edit segment, unlike the rest.
    target.mTxtJcr = Utils.findRequiredViewAsType(source, R.id.problem_add_jcr_text, "field 'mTxtJcr'", TextView.class);
    target.mTxtLdmc = Utils.findRequiredViewAsType(source, R.id.problem_add_ldmc_text, "field 'mTxtLdmc'", TextView.class);
    // The end-time text gets a wrapping LinearLayout bound next to it; no such row is bound for
    // the start time.
    target.mLlJssj = Utils.findRequiredViewAsType(source, R.id.jssj_ll, "field 'mLlJssj'", LinearLayout.class);
    target.mTxtJssj = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jssj_txt, "field 'mTxtJssj'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialCheckStartOrEndPlanFragment target = this.target;
    // Repeated unbind calls throw because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtJcbh = null;
    target.mTxtJcsj = null;
    target.mEditBz = null;
    target.mTxtSubmit = null;
    target.mTxtJcr = null;
    target.mTxtLdmc = null;
    target.mLlJssj = null;
    target.mTxtJssj = null;
  }
}
