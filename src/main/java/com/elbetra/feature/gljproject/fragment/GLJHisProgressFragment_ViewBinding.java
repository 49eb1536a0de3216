/*
 * Butter Knife binding that fills the fragment's four annotated view fields from the inflated view
 * and clears them again on unbind.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GLJHisProgressFragment_ViewBinding implements Unbinder {
  private GLJHisProgressFragment target;

  /**
   * Each lookup throws if the id is missing or the view has another type, and the message names
   * the field.
   */
  public GLJHisProgressFragment_ViewBinding(GLJHisProgressFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_his_progress_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.glj_his_progress_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.glj_his_progress_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_his_progress_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    GLJHisProgressFragment target = this.target;
    // A second unbind call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvList = null;
    target.mListEmptyView = null;
    target.refreshLayout = null;
  }
}
