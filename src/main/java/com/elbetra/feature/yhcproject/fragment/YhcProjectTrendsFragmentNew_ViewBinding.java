/*
 * Connects YhcProjectTrendsFragmentNew's refresh layout, title bar and list to their views under
 * the given root; findRequiredViewAsType throws if any of the three ids is missing or has the
 * wrong type. unbind clears those fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectTrendsFragmentNew_ViewBinding implements Unbinder {
  private YhcProjectTrendsFragmentNew target;

  public YhcProjectTrendsFragmentNew_ViewBinding(YhcProjectTrendsFragmentNew target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_caozuojilu_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_trends_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.trendsRvList = Utils.findRequiredViewAsType(source, R.id.yhc_trends_rv_list, "field 'trendsRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectTrendsFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mTitleBar = null;
    target.trendsRvList = null;
  }
}
