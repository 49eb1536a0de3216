/*
 * Binds CheckNotificationFragment's title bar, refresh layout, list and empty view from source
 * into its fields. unbind clears them again and may run only once per instance.
 */
package com.elbetra.feature.servicecheck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class CheckNotificationFragment_ViewBinding implements Unbinder {
  private CheckNotificationFragment target;

  public CheckNotificationFragment_ViewBinding(CheckNotificationFragment target, View source) {
    this.target = target;

    // Each required lookup casts the found view to the given class; a missing or mismatched view
    // fails here, and the message names the field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.service_check_notification_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.service_check_notification_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.service_check_notification_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.service_check_notification_empty_view, "field 'mEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    CheckNotificationFragment target = this.target;
    // Throws on a repeat call, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.refreshLayout = null;
    target.mWttzRvList = null;
    target.mEmptyView = null;
  }
}
