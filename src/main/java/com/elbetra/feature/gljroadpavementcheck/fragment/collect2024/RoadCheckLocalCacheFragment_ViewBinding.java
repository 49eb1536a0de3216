/*
 * Connects the local cache screen to its inflated layout. Three views are found by id and stored
 * in the fragment's fields, and the push and delete buttons are wired to onPushBtnClick and
 * onDelBtnClick. unbind undoes this once, clearing the fields and listeners; a second call throws.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.collect2024;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class RoadCheckLocalCacheFragment_ViewBinding implements Unbinder {
  private RoadCheckLocalCacheFragment target;

  /**
   * Kept so unbind can remove the click listeners set here.
   */
  private View pushBtnView;
  private View delBtnView;

  public RoadCheckLocalCacheFragment_ViewBinding(RoadCheckLocalCacheFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.road_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.rvDjList = Utils.findRequiredViewAsType(source, R.id.road_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.road_check_local_cache_empty, "field 'empty'", ListEmptyView.class);

    View view;

    view = Utils.findRequiredView(source, R.id.road_check_local_cache_push_btn, "method 'onPushBtnClick'");
    pushBtnView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start two uploads
    // or open two delete dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPushBtnClick(clickedView);
      }
    });

    view = Utils.findRequiredView(source, R.id.road_check_local_cache_del_btn, "method 'onDelBtnClick'");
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
    RoadCheckLocalCacheFragment target = this.target;
    // target is cleared first, so unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.rvDjList = null;
    target.empty = null;

    // Removing the listeners means the buttons no longer call into the fragment after unbinding.
    pushBtnView.setOnClickListener(null);
    pushBtnView = null;
    delBtnView.setOnClickListener(null);
    delBtnView = null;
  }
}
