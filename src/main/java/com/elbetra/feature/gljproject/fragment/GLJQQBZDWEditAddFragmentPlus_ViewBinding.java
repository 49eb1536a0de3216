/*
 * Copies six views out of an inflated layout into the matching fields of
 * GLJQQBZDWEditAddFragmentPlus, and unbind() later sets them back to null. The fragment can rely
 * on those fields only between construction and unbind().
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GLJQQBZDWEditAddFragmentPlus_ViewBinding implements Unbinder {
  private GLJQQBZDWEditAddFragmentPlus target;

  /**
   * Each lookup searches source by id. A missing id, or a view of the wrong class, makes the
   * lookup throw, and the quoted field text goes into the error message.
   */
  public GLJQQBZDWEditAddFragmentPlus_ViewBinding(GLJQQBZDWEditAddFragmentPlus target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_qqbzdw_add_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mEditGkwt = Utils.findRequiredViewAsType(source, R.id.glj_qqbzdw_gkwt_edit, "field 'mEditGkwt'", EditText.class);
    target.mEditBzgk = Utils.findRequiredViewAsType(source, R.id.glj_qqbzdw_bzgk_edit, "field 'mEditBzgk'", EditText.class);
    target.mEditBzcs = Utils.findRequiredViewAsType(source, R.id.glj_qqbzdw_bzcs_edit, "field 'mEditBzcs'", EditText.class);
    target.mEditBzss = Utils.findRequiredViewAsType(source, R.id.glj_qqbzdw_bzss_edit, "field 'mEditBzss'", EditText.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_qqbzdw_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GLJQQBZDWEditAddFragmentPlus target = this.target;
    // Clearing target before the fields means unbind() works once; a second call fails here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mEditGkwt = null;
    target.mEditBzgk = null;
    target.mEditBzcs = null;
    target.mEditBzss = null;
    target.mTitleBar = null;
  }
}
