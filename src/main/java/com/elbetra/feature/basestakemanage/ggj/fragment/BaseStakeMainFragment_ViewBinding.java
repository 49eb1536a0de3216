/*
 * Binds six fields of BaseStakeMainFragment to views found under a given root: the title bar, the
 * clear and show-all texts, the road list, the empty view and the refresh layout. unbind releases
 * them. Only the two-argument constructor exists, so the caller must pass the fragment's inflated
 * root view.
 */
package com.elbetra.feature.basestakemanage.ggj.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class BaseStakeMainFragment_ViewBinding implements Unbinder {
  private BaseStakeMainFragment target;

  public BaseStakeMainFragment_ViewBinding(BaseStakeMainFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and it names the
    // field in the message.
    target.commonTitleBarView = Utils.findRequiredViewAsType(source, R.id.base_stake_down_manage_title_bar, "field 'commonTitleBarView'", CommonTitleBarView.class);
    target.mTxtClear = Utils.findRequiredViewAsType(source, R.id.base_stake_clear_txt, "field 'mTxtClear'", TextView.class);
    target.mTxtShowAll = Utils.findRequiredViewAsType(source, R.id.base_stake_show_all_txt, "field 'mTxtShowAll'", TextView.class);
    target.mRvHighwayRoad = Utils.findRequiredViewAsType(source, R.id.highway_road_rv_list, "field 'mRvHighwayRoad'", RecyclerView.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.base_stake_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.base_stake_manage_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseStakeMainFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBarView = null;
    target.mTxtClear = null;
    target.mTxtShowAll = null;
    target.mRvHighwayRoad = null;
    target.listEmptyView = null;
    target.refreshLayout = null;
  }
}
