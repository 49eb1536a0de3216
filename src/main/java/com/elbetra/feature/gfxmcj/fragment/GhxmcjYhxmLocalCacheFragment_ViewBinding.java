/*
 * Connects the local cache fragment to its layout. Three view fields are filled by required
 * lookups, and the upload and delete buttons get click listeners that forward to onPushBtnClick
 * and onDelBtnClick. The button views are kept so that unbind can remove those listeners, which
 * hold references back to the fragment, before everything is cleared.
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

public class GhxmcjYhxmLocalCacheFragment_ViewBinding implements Unbinder {
  private GhxmcjYhxmLocalCacheFragment target;

  private View pushBtnView;

  private View delBtnView;

  public GhxmcjYhxmLocalCacheFragment_ViewBinding(final GhxmcjYhxmLocalCacheFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
    pushBtnView = view;
    // The debouncing listener ignores a further click that arrives in quick succession, so one tap
    // cannot start two uploads or open two delete dialogs.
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
    GhxmcjYhxmLocalCacheFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.rvDjList = null;
    target.empty = null;

    // Removing the listeners stops a late click from reaching a fragment whose view fields are
    // already null.
    pushBtnView.setOnClickListener(null);
    pushBtnView = null;
    delBtnView.setOnClickListener(null);
    delBtnView = null;
  }
}
