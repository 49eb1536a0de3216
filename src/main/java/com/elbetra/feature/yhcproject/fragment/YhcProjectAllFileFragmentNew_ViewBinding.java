/*
 * Binds the fragment's refresh layout and list fields to views found in the inflated layout, and
 * clears them again in unbind so the fragment stops referencing those views.
 */
package com.elbetra.feature.yhcproject.fragment;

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

    // Each lookup throws if the layout has no view with this id or the view has another class; the
    // quoted field name goes into that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_caozuojilu_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.czjlRvList = Utils.findRequiredViewAsType(source, R.id.yhc_caozuojilu_rv_list, "field 'czjlRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectAllFileFragmentNew target = this.target;
    // A second unbind call fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.czjlRvList = null;
  }
}
