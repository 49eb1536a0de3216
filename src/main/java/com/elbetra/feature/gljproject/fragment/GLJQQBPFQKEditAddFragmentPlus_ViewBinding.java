/*
 * Connects the fragment's seven annotated view fields to views in its inflated layout and clears
 * them again. The constructor looks up each view by id with findRequiredViewAsType, which fails,
 * naming the quoted field, if the view is missing or of another type. unbind sets every field back
 * to null.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GLJQQBPFQKEditAddFragmentPlus_ViewBinding implements Unbinder {
  private GLJQQBPFQKEditAddFragmentPlus target;

  public GLJQQBPFQKEditAddFragmentPlus_ViewBinding(GLJQQBPFQKEditAddFragmentPlus target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_qqpfqk_add_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mEditGkpfqk = Utils.findRequiredViewAsType(source, R.id.glj_qqpf_gkpfqk_edit, "field 'mEditGkpfqk'", EditText.class);
    target.mEditCspfqk = Utils.findRequiredViewAsType(source, R.id.glj_qqpf_cspfqk_edit, "field 'mEditCspfqk'", EditText.class);
    target.mEditSspfqk = Utils.findRequiredViewAsType(source, R.id.glj_qqpf_sspfqk_edit, "field 'mEditSspfqk'", EditText.class);
    target.mEditSgxkpf = Utils.findRequiredViewAsType(source, R.id.glj_qqpf_sgxkpf_edit, "field 'mEditSgxkpf'", EditText.class);
    target.mEditZljdsx = Utils.findRequiredViewAsType(source, R.id.glj_qqpf_zljdsx_edit, "field 'mEditZljdsx'", EditText.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_qqpfqk_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GLJQQBPFQKEditAddFragmentPlus target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why its delayed success callback
    // checks a field before posting to it.
    target.refreshLayout = null;
    target.mEditGkpfqk = null;
    target.mEditCspfqk = null;
    target.mEditSspfqk = null;
    target.mEditSgxkpf = null;
    target.mEditZljdsx = null;
    target.mTitleBar = null;
  }
}
