/*
 * Finds the list fragment's title bar, refresh layout, RecyclerView and empty-state view by id in
 * the given root view, stores them in the fragment, and unbind clears them again. The constructor
 * must run before any use of these fields, and unbind may run only once per binding.
 */
package com.elbetra.feature.basedata.fragment.check;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class BaseDataBridgeRegularCheckListFragment_ViewBinding implements Unbinder {
  private BaseDataBridgeRegularCheckListFragment target;

  public BaseDataBridgeRegularCheckListFragment_ViewBinding(
      BaseDataBridgeRegularCheckListFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // Cast to the RefreshLayout type, so the view with this id must be of that type. A missing id
    // or a view of another type throws IllegalStateException.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_list_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseDataBridgeRegularCheckListFragment target = this.target;
    // A repeated unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.mListEmptyView = null;
  }
}
