/*
 * Binds GhxmcjLocalCacheFragment's title bar, list and empty view from its inflated root and
 * routes the push and delete buttons to onPushBtnClick and onDelBtnClick. unbind, allowed once,
 * nulls those three fields and removes both listeners. The nulled mTitleBar is what the fragment's
 * asynchronous callbacks check before touching the view.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjLocalCacheFragment_ViewBinding implements Unbinder {
  private GhxmcjLocalCacheFragment target;

  /**
   * Held only so unbind can detach the listeners; the buttons themselves are not fragment fields.
   */
  private View pushBtnClickView;
  private View delBtnClickView;

  public GhxmcjLocalCacheFragment_ViewBinding(GhxmcjLocalCacheFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
    View view;
    // A missing id throws IllegalStateException here at bind time, naming the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
    pushBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPushBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.risk_check_local_cache_del_btn, "method 'onDelBtnClick'");
    delBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelBtnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GhxmcjLocalCacheFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.rvDjList = null;
    target.empty = null;

    pushBtnClickView.setOnClickListener(null);
    pushBtnClickView = null;
    delBtnClickView.setOnClickListener(null);
    delBtnClickView = null;
  }
}
