/*
 * Connects AttachMainFragment's refresh layout, file grid and title bar to their views by id, and
 * nulls them again in unbind. unbind can run only once, because the second call finds the target
 * already cleared and throws.
 */
package com.elbetra.feature.specialproject.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class AttachMainFragment_ViewBinding implements Unbinder {
  private AttachMainFragment target;

  public AttachMainFragment_ViewBinding(AttachMainFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.attach_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.fileListRv = Utils.findRequiredViewAsType(source, R.id.sp_attach_list, "field 'fileListRv'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.sp_attach_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    AttachMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.refreshLayout = null;
    target.fileListRv = null;
    target.mTitleBar = null;
  }
}
