/*
 * Connects a local-cache fragment to its layout. The constructor finds the title bar, list and
 * empty view in the source view and stores them in the target's fields. It also sends clicks on
 * the push and delete buttons to the target's onPushBtnClick and onDelBtnClick. unbind undoes all
 * of this, and a second call throws.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.finish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglxjqlFinish2026LocalCacheFragment_ViewBinding implements Unbinder {
  private GhxmcjNcglxjqlFinish2026LocalCacheFragment target;

  /**
   * Kept only so unbind can remove this button's listener, which holds a reference to the target.
   */
  private View pushBtnView;

  private View delBtnView;

  public GhxmcjNcglxjqlFinish2026LocalCacheFragment_ViewBinding(
      final GhxmcjNcglxjqlFinish2026LocalCacheFragment target, View source) {
    this.target = target;

    View view;
    // The text argument names the field in the exception raised when the id is missing from source
    // or the view has a different type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
    view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
    pushBtnView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap pushes once.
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
    GhxmcjNcglxjqlFinish2026LocalCacheFragment target = this.target;
    // Because target is nulled just below, this check is what makes a repeated unbind fail.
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
