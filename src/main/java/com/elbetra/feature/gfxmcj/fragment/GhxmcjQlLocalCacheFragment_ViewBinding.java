/*
 * Connects the local-cache fragment to its layout: three view fields are filled by id, and the
 * push and delete buttons get click listeners that forward to the fragment's handlers. unbind
 * reverses both, nulling the fields and removing the listeners.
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

public class GhxmcjQlLocalCacheFragment_ViewBinding implements Unbinder {
  private GhxmcjQlLocalCacheFragment target;

  /**
   * The button views are kept so unbind can detach their listeners, because the fragment holds no
   * fields for them.
   */
  private View pushBtnView;

  private View delBtnView;

  public GhxmcjQlLocalCacheFragment_ViewBinding(final GhxmcjQlLocalCacheFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
    view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
    pushBtnView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not start two uploads or open two delete dialogs.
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
    GhxmcjQlLocalCacheFragment target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.rvDjList = null;
    target.empty = null;

    // Removing the listeners stops a click on a still-attached button from calling into the
    // fragment after unbinding.
    pushBtnView.setOnClickListener(null);
    pushBtnView = null;
    delBtnView.setOnClickListener(null);
    delBtnView = null;
  }
}
