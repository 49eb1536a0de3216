/*
 * Connects GhxmcjNcglLocalCacheFragment to its inflated view. The constructor fills the title bar,
 * list and empty view fields by id and hooks the push and delete buttons to onPushBtnClick and
 * onDelBtnClick. unbind reverses all of it, clearing the fields and the button listeners, and
 * throws if called a second time.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglLocalCacheFragment_ViewBinding implements Unbinder {
  private GhxmcjNcglLocalCacheFragment target;

  /**
   * The two button views are kept so unbind can detach the listeners it set.
   */
  private View view7f091f01;

  private View view7f091efc;

  @UiThread
  public GhxmcjNcglLocalCacheFragment_ViewBinding(final GhxmcjNcglLocalCacheFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
    view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
    view7f091f01 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one it has just
    // handled. A fast double tap therefore does not start two uploads or open two delete dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPushBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.risk_check_local_cache_del_btn, "method 'onDelBtnClick'");
    view7f091efc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GhxmcjNcglLocalCacheFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.rvDjList = null;
    target.empty = null;

    // Removing the listeners stops them from calling into the fragment after its views are
    // released.
    view7f091f01.setOnClickListener(null);
    view7f091f01 = null;
    view7f091efc.setOnClickListener(null);
    view7f091efc = null;
  }
}
