/*
 * Connects the four annotated view fields of ComplaintsTodoFragment to the views in its inflated
 * layout, and clears them again. The constructor needs the layout to exist already, and unbind may
 * be called only once.
 */
package com.elbetra.feature.complaints.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class ComplaintsTodoFragment_ViewBinding implements Unbinder {
  private ComplaintsTodoFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has another
   * type, so the layout must contain all four views.
   */
  public ComplaintsTodoFragment_ViewBinding(ComplaintsTodoFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.complaints_dwcl_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.complaints_dwcl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dwclList = Utils.findRequiredViewAsType(source, R.id.complaints_dwcl_list, "field 'dwclList'", RecyclerView.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.complaints_dwcl_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    ComplaintsTodoFragment target = this.target;
    // Clearing target first means a second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.dwclList = null;
    target.listEmptyView = null;
  }
}
