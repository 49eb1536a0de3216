/*
 * Binds the title bar, refresh layout, list and empty view of the bridge routine check list screen
 * from an inflated view into the fragment's fields, and clears them on unbind. The bind must
 * happen before the fragment uses these views, and unbind works only once.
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

/**
 *  基础数据-桥梁经常检查-列表
 */
public final class BaseDataBridgeOftenCheckListFragment_ViewBinding implements Unbinder {
  private BaseDataBridgeOftenCheckListFragment target;

  public BaseDataBridgeOftenCheckListFragment_ViewBinding(BaseDataBridgeOftenCheckListFragment target,
      View source) {
    this.target = target;

    // Any missing id or view of the wrong class makes this lookup throw, with the quoted field
    // name in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.bd_bridge_often_check_list_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseDataBridgeOftenCheckListFragment target = this.target;
    // Repeat calls throw because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a destroyed layout.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.mListEmptyView = null;
  }
}
