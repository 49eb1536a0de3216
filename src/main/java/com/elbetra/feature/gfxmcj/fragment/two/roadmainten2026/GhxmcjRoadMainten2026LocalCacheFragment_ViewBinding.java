/*
 * Binds the fragment's title bar, list and empty view fields to views found in the inflated
 * layout, and wires the push and delete buttons to onPushBtnClick and onDelBtnClick. The
 * constructor fails if any required id is missing from source. unbind clears those fields and the
 * button listeners; the fragment's mTitleBar null checks depend on this.
 */
package com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjRoadMainten2026LocalCacheFragment_ViewBinding implements Unbinder {
  private GhxmcjRoadMainten2026LocalCacheFragment target;

  private View pushBtnView;

  private View delBtnView;

  public GhxmcjRoadMainten2026LocalCacheFragment_ViewBinding(
      final GhxmcjRoadMainten2026LocalCacheFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
    view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
    pushBtnView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPushBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.risk_check_local_cache_del_btn, "method 'onDelBtnClick'");
    delBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelBtnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GhxmcjRoadMainten2026LocalCacheFragment target = this.target;
    // The target is cleared first, so a second unbind call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.rvDjList = null;
    target.empty = null;

    pushBtnView.setOnClickListener(null);
    pushBtnView = null;
    delBtnView.setOnClickListener(null);
    delBtnView = null;
  }
}
