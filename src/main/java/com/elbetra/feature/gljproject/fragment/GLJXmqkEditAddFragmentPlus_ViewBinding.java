/*
 * Binds the six views of the project-situation editor into GLJXmqkEditAddFragmentPlus and nulls
 * them on unbind. The six are the refresh layout, the title bar, three text inputs and the mode
 * picker label. The fragment uses these fields in initContent and in its save callback, which
 * null-checks mEditXmyz because unbind may already have run.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GLJXmqkEditAddFragmentPlus_ViewBinding implements Unbinder {
  private GLJXmqkEditAddFragmentPlus target;

  public GLJXmqkEditAddFragmentPlus_ViewBinding(GLJXmqkEditAddFragmentPlus target, View source) {
    // A missing id or a view of the wrong class throws here, and the message names the quoted
    // field.
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_xmqk_add_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mEditXmyz = Utils.findRequiredViewAsType(source, R.id.glj_xmyz_edit, "field 'mEditXmyz'", EditText.class);
    target.mEditDjdw = Utils.findRequiredViewAsType(source, R.id.glj_djdw_edit, "field 'mEditDjdw'", EditText.class);
    target.mTxtJsmcPick = Utils.findRequiredViewAsType(source, R.id.glj_jsms_pick_txt, "field 'mTxtJsmcPick'", TextView.class);
    target.mEditXmfdqk = Utils.findRequiredViewAsType(source, R.id.glj_xmfdqk_edit, "field 'mEditXmfdqk'", EditText.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_xmqk_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GLJXmqkEditAddFragmentPlus target = this.target;
    // A second unbind throws because the stored target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mEditXmyz = null;
    target.mEditDjdw = null;
    target.mTxtJsmcPick = null;
    target.mEditXmfdqk = null;
    target.mTitleBar = null;
  }
}
