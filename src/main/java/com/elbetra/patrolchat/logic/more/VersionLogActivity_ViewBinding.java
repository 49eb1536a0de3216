/*
 * Binds VersionLogActivity's title bar, refresh layout and RecyclerView by id, searching either
 * from the window's decor view or from a given root. unbind clears those fields, and a second
 * unbind throws IllegalStateException.
 */
package com.elbetra.patrolchat.logic.more;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class VersionLogActivity_ViewBinding implements Unbinder {
  private VersionLogActivity target;

  public VersionLogActivity_ViewBinding(VersionLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view has another type. The refresh
   * layout is requested as the RefreshLayout interface, so the view at that id must implement it.
   */
  public VersionLogActivity_ViewBinding(VersionLogActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.version_log_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.version_log_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.version_log_rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VersionLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail fast.
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvList = null;
  }
}
