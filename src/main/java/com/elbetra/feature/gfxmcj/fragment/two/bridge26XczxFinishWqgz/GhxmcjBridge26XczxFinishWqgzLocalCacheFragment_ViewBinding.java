/*
 * Connects the fragment's title bar, list and empty-view fields, plus its push and delete click
 * handlers, to views found under the given root, and undoes all of it in unbind. The constructor
 * must run on an inflated layout, because each lookup is required and throws if the id is missing.
 * unbind may be called only once, and it nulls the view fields that the fragment's null checks
 * depend on.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26XczxFinishWqgz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjBridge26XczxFinishWqgzLocalCacheFragment_ViewBinding implements Unbinder {
  private GhxmcjBridge26XczxFinishWqgzLocalCacheFragment target;

  private View pushBtnView;

  private View delBtnView;

  public GhxmcjBridge26XczxFinishWqgzLocalCacheFragment_ViewBinding(final GhxmcjBridge26XczxFinishWqgzLocalCacheFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
    pushBtnView = view;
    // DebouncingOnClickListener drops a second click that comes in before the first has been
    // handled, so a quick double tap does not start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPushBtnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.risk_check_local_cache_del_btn, "method 'onDelBtnClick'");
    delBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDelBtnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GhxmcjBridge26XczxFinishWqgzLocalCacheFragment target = this.target;
    // A second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.rvDjList = null;
    target.empty = null;

    // Clearing the listeners stops the button views from keeping the fragment reachable after
    // unbind.
    pushBtnView.setOnClickListener(null);
    pushBtnView = null;
    delBtnView.setOnClickListener(null);
    delBtnView = null;
  }
}
