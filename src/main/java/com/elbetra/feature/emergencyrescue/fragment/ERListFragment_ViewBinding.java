/*
 * Connects an ERListFragment to its title bar, empty view, refresh layout and RecyclerView by id,
 * writing each view straight into the fragment field, and clears those fields again in unbind.
 */
package com.elbetra.feature.emergencyrescue.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class ERListFragment_ViewBinding implements Unbinder {
  private ERListFragment target;

  public ERListFragment_ViewBinding(ERListFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException naming the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.er_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.er_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.er_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.er_list_recyclerView, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is nulled first, so a second unbind throws. Clearing the fields releases the old
    // views.
    ERListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.listEmptyView = null;
    target.refreshLayout = null;
    target.mRvList = null;
  }
}
