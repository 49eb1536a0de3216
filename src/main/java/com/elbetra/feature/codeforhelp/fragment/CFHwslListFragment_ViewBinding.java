/*
 * Connects the four views of the list layout to the fragment's fields and clears them again. The
 * constructor needs the inflated layout as its source, and unbind can succeed only once per
 * binding.
 */
package com.elbetra.feature.codeforhelp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class CFHwslListFragment_ViewBinding implements Unbinder {
  private CFHwslListFragment target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has another type, so a
   * layout change that drops one of these ids fails when the view is bound, not later.
   */
  public CFHwslListFragment_ViewBinding(CFHwslListFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.code_for_help_wsllist_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.cfh_wsllist_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.cfh_wsllist_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.cfh_wsllist_recyclerView, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CFHwslListFragment target = this.target;
    // A second call throws because the first call already set target to null; the fields are
    // cleared only after that check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEmptyView = null;
    target.refreshLayout = null;
    target.mRvList = null;
  }
}
