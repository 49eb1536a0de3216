/*
 * Connects DeviceCheckLocalCacheFragment to its layout by finding the title bar, list and empty
 * view into the fragment's fields. It also routes taps on the upload and delete buttons to the
 * fragment's handlers. The two button views are kept in fields so that unbind can remove their
 * listeners. unbind also nulls the fragment's view fields, which the fragment's asynchronous
 * callbacks check before touching views.
 */
package com.elbetra.feature.gljdevicecheck.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class DeviceCheckLocalCacheFragment_ViewBinding implements Unbinder {
  private DeviceCheckLocalCacheFragment target;

  private View view2131299034;

  private View view2131299029;

  public DeviceCheckLocalCacheFragment_ViewBinding(final DeviceCheckLocalCacheFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.device_check_local_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.rvDjList = Utils.findRequiredViewAsType(source, R.id.device_check_local_cache_rv, "field 'rvDjList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.device_check_local_cache_empty, "field 'empty'", ListEmptyView.class);
    view = Utils.findRequiredView(source, R.id.device_check_local_cache_push_btn, "method 'onPushBtnClick'");
    view2131299034 = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPushBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_check_local_cache_del_btn, "method 'onDelBtnClick'");
    view2131299029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceCheckLocalCacheFragment target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.rvDjList = null;
    target.empty = null;

    view2131299034.setOnClickListener(null);
    view2131299034 = null;
    view2131299029.setOnClickListener(null);
    view2131299029 = null;
  }
}
