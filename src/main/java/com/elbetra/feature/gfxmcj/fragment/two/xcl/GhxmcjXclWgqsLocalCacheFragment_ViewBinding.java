/*
 * Connects the fragment's layout to its fields and click handlers: it looks up the title bar, list
 * and empty view, and routes taps on the push and delete buttons to onPushBtnClick and
 * onDelBtnClick. unbind undoes all of this and may run only once; a second call throws
 * IllegalStateException.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class GhxmcjXclWgqsLocalCacheFragment_ViewBinding implements Unbinder {
  private GhxmcjXclWgqsLocalCacheFragment target;

  private View view7f091f01;

  private View view7f091efc;

  public GhxmcjXclWgqsLocalCacheFragment_ViewBinding(GhxmcjXclWgqsLocalCacheFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another class, and the
    // quoted field name goes into the error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.risk_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.rvDjList = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.risk_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
    view = Utils.findRequiredView(source, R.id.risk_check_local_cache_push_btn, "method 'onPushBtnClick'");
    view7f091f01 = view;
    // DebouncingOnClickListener ignores repeated taps in quick succession, so a double tap on push
    // starts one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPushBtnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.risk_check_local_cache_del_btn, "method 'onDelBtnClick'");
    view7f091efc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDelBtnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GhxmcjXclWgqsLocalCacheFragment target = this.target;
    // Clearing target makes a second unbind throw; nulling mTitleBar below is what the fragment's
    // null checks use to tell that the views are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.rvDjList = null;
    target.empty = null;

    // The listeners are removed so the buttons no longer keep a reference to the fragment.
    view7f091f01.setOnClickListener(null);
    view7f091f01 = null;
    view7f091efc.setOnClickListener(null);
    view7f091efc = null;
  }
}
