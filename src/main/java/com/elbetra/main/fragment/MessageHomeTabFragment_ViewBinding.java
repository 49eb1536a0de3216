/*
 * Attaches the refresh layout and RecyclerView of MessageHomeTabFragment by id and type, and sets
 * both fields back to null on unbind.
 */
package com.elbetra.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.patrolchat.R;

public final class MessageHomeTabFragment_ViewBinding implements Unbinder {
  private MessageHomeTabFragment target;

  public MessageHomeTabFragment_ViewBinding(MessageHomeTabFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.message_center_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.message_center_list_recyclerView, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageHomeTabFragment target = this.target;
    // unbind works once; after target is cleared, any further call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRvList = null;
  }
}
