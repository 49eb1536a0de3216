/*
 * Connects the fragment's annotated fields and click handlers to the inflated layout: the
 * constructor looks up the three views and the two buttons, and unbind reverses this. Both buttons
 * go through a debouncing listener, so a rapid second tap is dropped.
 */
package com.elbetra.feature.bridgecheck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class BridgeCheckLocalCacheFragment_ViewBinding implements Unbinder {
  private BridgeCheckLocalCacheFragment target;

  private View viewPushBtn;

  private View viewDelBtn;

  /**
   * Each lookup is required, so a layout that lacks any of these ids fails here instead of leaving
   * a null field.
   */
  public BridgeCheckLocalCacheFragment_ViewBinding(final BridgeCheckLocalCacheFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhxc_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.rvDjList = Utils.findRequiredViewAsType(source, R.id.yhxc_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.yhxc_local_cache_empty, "field 'empty'", ListEmptyView.class);
    view = Utils.findRequiredView(source, R.id.yhxc_local_cache_push_btn, "method 'onPushBtnClick'");
    viewPushBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPushBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhxc_local_cache_del_btn, "method 'onDelBtnClick'");
    viewDelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelBtnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BridgeCheckLocalCacheFragment target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.rvDjList = null;
    target.empty = null;

    // Detaching the click listeners stops the buttons from calling into the fragment after the
    // bindings are cleared.
    viewPushBtn.setOnClickListener(null);
    viewPushBtn = null;
    viewDelBtn.setOnClickListener(null);
    viewDelBtn = null;
  }
}
