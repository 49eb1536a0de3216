/*
 * Wires a ComprehensiveCheckStartOrEndPlanFragment's view fields to views in its inflated layout
 * and later releases them. The constructor looks up ten views under source by resource ID and
 * stores each one, cast to its declared type, into a field of the fragment. unbind then sets those
 * same ten fields to null. The fragment may use the fields only between construction and unbind,
 * and unbind may succeed only once per instance.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ComprehensiveCheckStartOrEndPlanFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays non-null from construction until unbind, which
   * uses null to mark that clearing has already happened.
   */
  private ComprehensiveCheckStartOrEndPlanFragment target;

  public ComprehensiveCheckStartOrEndPlanFragment_ViewBinding(
      ComprehensiveCheckStartOrEndPlanFragment target, View source) {
    this.target = target;

    // A lookup throws an IllegalStateException naming the quoted field if its ID is absent under
    // source or the view is not of the given class. So source must be a layout that holds every ID
    // below.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtJcbh = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcbh_txt, "field 'mTxtJcbh'", TextView.class);
    target.mTxtJcsj = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jcsj_txt, "field 'mTxtJcsj'", TextView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_bz_ed, "field 'mEditBz'", EditText.class);
    target.mTxtSubmit = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_save_txt, "field 'mTxtSubmit'", TextView.class);
    target.mTxtJcr = Utils.findRequiredViewAsType(source, R.id.problem_add_jcr_text, "field 'mTxtJcr'", TextView.class);
    target.mTxtLdmc = Utils.findRequiredViewAsType(source, R.id.problem_add_ldmc_text, "field 'mTxtLdmc'", TextView.class);
    target.mLlJssj = Utils.findRequiredViewAsType(source, R.id.jssj_ll, "field 'mLlJssj'", LinearLayout.class);
    target.mTxtJssj = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_jssj_txt, "field 'mTxtJssj'", TextView.class);
  }

  @Override
  public void unbind() {
    ComprehensiveCheckStartOrEndPlanFragment target = this.target;
    // A second unbind on the same instance finds null here and throws instead of silently doing
    // nothing.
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
