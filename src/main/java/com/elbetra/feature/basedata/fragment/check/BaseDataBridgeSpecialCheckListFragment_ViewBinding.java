/*
 * Binds the four views of the bridge special-check list fragment (title bar, refresh layout, list
 * and empty-state view) into the fragment, then clears them on unbind, using the same
 * find-then-null lifecycle as the detail binding.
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

public final class BaseDataBridgeSpecialCheckListFragment_ViewBinding implements Unbinder {
  private BaseDataBridgeSpecialCheckListFragment target;

  public BaseDataBridgeSpecialCheckListFragment_ViewBinding(
      BaseDataBridgeSpecialCheckListFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // Typed as the RefreshLayout interface, so any view under this id that implements it passes
    // the type check.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_list_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseDataBridgeSpecialCheckListFragment target = this.target;
    // Because the first unbind clears the target, any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.mListEmptyView = null;
  }
}
