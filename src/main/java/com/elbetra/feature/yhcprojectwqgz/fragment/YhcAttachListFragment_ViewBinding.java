/*
 * Connects YhcAttachListFragment's five view fields to views inside a root layout and disconnects
 * them again. The constructor looks each one up by id with findRequiredViewAsType, which throws if
 * the view is absent or of the wrong type, so the layout must contain all five ids. After unbind
 * the fields are null and the fragment must not touch them.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class YhcAttachListFragment_ViewBinding implements Unbinder {
  private YhcAttachListFragment target;

  public YhcAttachListFragment_ViewBinding(YhcAttachListFragment target, View source) {
    this.target = target;

    target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.glj_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.glj_attach_list_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.attach_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.glj_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.attach_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    YhcAttachListFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAttachRvList = null;
    target.mListEmptyView = null;
    target.refreshLayout = null;
    target.mAddBtn = null;
    target.mTitleBar = null;
  }
}
