/*
 * Connects an ArcLocalCacheFragment to its inflated layout: the constructor finds a title bar, a
 * list and an empty view by id and stores them in the fragment's fields. It also wires the push
 * and delete buttons to the fragment's click handlers. unbind reverses all of this and may run
 * only once.
 */
package com.elbetra.feature.annualreportscollection.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class ArcLocalCacheFragment_ViewBinding implements Unbinder {
  private ArcLocalCacheFragment target;

  /**
   * The push button is kept so that unbind can detach its listener later.
   */
  private View view7f09010b;

  private View view7f090109;

  public ArcLocalCacheFragment_ViewBinding(final ArcLocalCacheFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.arc_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.rvDjList = Utils.findRequiredViewAsType(source, R.id.arc_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.arc_local_cache_empty, "field 'empty'", ListEmptyView.class);
    view = Utils.findRequiredView(source, R.id.arc_local_cache_push_btn, "method 'onPushBtnClick'");
    view7f09010b = view;
    // Butterknife's debouncing listener drops a tap that arrives right after one it has just
    // handled, so a quick double tap runs onPushBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPushBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.arc_local_cache_del_btn, "method 'onDelBtnClick'");
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDelBtnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ArcLocalCacheFragment target = this.target;
    // target is cleared first, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.rvDjList = null;
    target.empty = null;

    // Removing both listeners stops the buttons from holding references back to the fragment once
    // it is unbound.
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
  }
}
