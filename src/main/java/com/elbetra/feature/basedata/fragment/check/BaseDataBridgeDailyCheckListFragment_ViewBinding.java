/*
 * Looks up the four views of the bridge daily check list screen by id in an inflated view and
 * assigns them to the fragment's fields, then clears those fields again on unbind. The constructor
 * must run before the fragment touches its views, and unbind must be called at most once per
 * binding.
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
 * 基础数据-桥梁日常检查-列表
 *
 */
public final class BaseDataBridgeDailyCheckListFragment_ViewBinding implements Unbinder {
  private BaseDataBridgeDailyCheckListFragment target;

  public BaseDataBridgeDailyCheckListFragment_ViewBinding(BaseDataBridgeDailyCheckListFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view is not of the given class, so a layout change surfaces at bind time.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bd_bridge_daily_check_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bd_bridge_daily_check_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bd_bridge_daily_check_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.bd_bridge_daily_check_list_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    BaseDataBridgeDailyCheckListFragment target = this.target;
    // A second unbind call finds target already null and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views from the destroyed layout.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.mListEmptyView = null;
  }
}
