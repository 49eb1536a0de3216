/*
 * Connects the fragment's annotated fields and click methods to views in the inflated layout. The
 * constructor looks up the title bar, list and empty view into the fragment's fields and wires the
 * push and delete buttons to their handlers. unbind reverses all of this and may run only once.
 */
package com.elbetra.feature.gljplanprojectcheck.fragment.collect2024;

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

public class RoadCheckLocalCacheFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings are already cleared.
   */
  private RoadCheckLocalCacheFragment target;

  /**
   * Button references are kept so unbind can detach their listeners.
   */
  private View pushBtn;

  private View delBtn;

  @UiThread
  public RoadCheckLocalCacheFragment_ViewBinding(final RoadCheckLocalCacheFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or of the wrong type, naming the field in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.road_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.rvDjList = Utils.findRequiredViewAsType(source, R.id.road_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.road_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
    view = Utils.findRequiredView(source, R.id.road_check_local_cache_push_btn, "method 'onPushBtnClick'");
    pushBtn = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
    // uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPushBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.road_check_local_cache_del_btn, "method 'onDelBtnClick'");
    delBtn = view;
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
    RoadCheckLocalCacheFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.rvDjList = null;
    target.empty = null;

    // Detaching the listeners stops the buttons from keeping a reference to the fragment.
    pushBtn.setOnClickListener(null);
    pushBtn = null;
    delBtn.setOnClickListener(null);
    delBtn = null;
  }
}
