/*
 * Binds and releases the fragment's two views for Butter Knife: the constructor finds the refresh
 * layout and the list in the given root view and assigns them to the target, and unbind clears
 * both fields.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectAllFileFragmentNew_ViewBinding implements Unbinder {
  private YhcProjectAllFileFragmentNew target;

  public YhcProjectAllFileFragmentNew_ViewBinding(YhcProjectAllFileFragmentNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_caozuojilu_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.czjlRvList = Utils.findRequiredViewAsType(source, R.id.yhc_caozuojilu_rv_list, "field 'czjlRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectAllFileFragmentNew target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.czjlRvList = null;
  }
}
