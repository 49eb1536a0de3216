/*
 * Binds the local-cache fragment's title bar, list and empty view, and wires its push and delete
 * buttons to the fragment's click methods through debounced listeners. It keeps both button views
 * so that unbind can detach their listeners and null the fragment's fields. Unbind may run only
 * once.
 */
package com.elbetra.feature.gfxmcj.fragment.two.qtncglwqgz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjQtNcglwqgzLocalCacheFragment_ViewBinding implements Unbinder {
  private GhxmcjQtNcglwqgzLocalCacheFragment target;

  /**
   * Kept only so unbind can remove the listener it set on this button.
   */
  private View pushBtn;

  private View delBtn;

  public GhxmcjQtNcglwqgzLocalCacheFragment_ViewBinding(
      final GhxmcjQtNcglwqgzLocalCacheFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
    view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
    pushBtn = view;
    // ButterKnife's debouncing listener drops taps that arrive too quickly one after another. This
    // keeps a rapid double tap from starting two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPushBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.risk_check_local_cache_del_btn, "method 'onDelBtnClick'");
    delBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelBtnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GhxmcjQtNcglwqgzLocalCacheFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.rvDjList = null;
    target.empty = null;

    // Removing the listeners stops the anonymous classes, which hold the fragment, from being
    // reachable through the buttons.
    pushBtn.setOnClickListener(null);
    pushBtn = null;
    delBtn.setOnClickListener(null);
    delBtn = null;
  }
}
