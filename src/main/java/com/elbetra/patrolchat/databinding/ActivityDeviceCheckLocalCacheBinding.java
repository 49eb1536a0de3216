/*
 * Binds the five views of the activity_device_check_local_cache layout under a LinearLayout root:
 * a delete Button, a push Button, a ListEmptyView, a RecyclerView and a CommonTitleBarView. Both
 * inflate overloads funnel into bind, which looks up each id under the root. It returns a binding
 * only when all five exist and otherwise throws a NullPointerException with the first missing id's
 * name. Because of that check, the public final fields can be read without null tests once a
 * binding is obtained.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ActivityDeviceCheckLocalCacheBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; typed as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deviceCheckLocalCacheDelBtn;

  @NonNull
  public final ListEmptyView deviceCheckLocalCacheEmpty;

  @NonNull
  public final Button deviceCheckLocalCachePushBtn;

  @NonNull
  public final RecyclerView deviceCheckLocalCacheRv;

  @NonNull
  public final CommonTitleBarView deviceCheckLocalTitleBar;

  /**
   * The two Button parameters come in delete-then-push order; exchanging them at the call in bind
   * would still compile and silently swap the buttons' fields.
   */
  private ActivityDeviceCheckLocalCacheBinding(@NonNull LinearLayout rootView,
      @NonNull Button deviceCheckLocalCacheDelBtn,
      @NonNull ListEmptyView deviceCheckLocalCacheEmpty,
      @NonNull Button deviceCheckLocalCachePushBtn, @NonNull RecyclerView deviceCheckLocalCacheRv,
      @NonNull CommonTitleBarView deviceCheckLocalTitleBar) {
    this.rootView = rootView;
    this.deviceCheckLocalCacheDelBtn = deviceCheckLocalCacheDelBtn;
    this.deviceCheckLocalCacheEmpty = deviceCheckLocalCacheEmpty;
    this.deviceCheckLocalCachePushBtn = deviceCheckLocalCachePushBtn;
    this.deviceCheckLocalCacheRv = deviceCheckLocalCacheRv;
    this.deviceCheckLocalTitleBar = deviceCheckLocalTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater while passing false lets the root pick up the parent's
    // layout params without being attached twice; attachToParent true then needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_device_check_local_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceCheckLocalCacheBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id assigned before each lookup is what the error message reports. The assignment must
      // stay ahead of the findChildViewById call so that id is current when a lookup returns null.
      id = R.id.device_check_local_cache_del_btn;
      Button deviceCheckLocalCacheDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckLocalCacheDelBtn == null) {
        break missingId;
      }

      id = R.id.device_check_local_cache_empty;
      ListEmptyView deviceCheckLocalCacheEmpty = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckLocalCacheEmpty == null) {
        break missingId;
      }

      id = R.id.device_check_local_cache_push_btn;
      Button deviceCheckLocalCachePushBtn = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckLocalCachePushBtn == null) {
        break missingId;
      }

      id = R.id.device_check_local_cache_rv;
      RecyclerView deviceCheckLocalCacheRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckLocalCacheRv == null) {
        break missingId;
      }

      id = R.id.device_check_local_title_bar;
      CommonTitleBarView deviceCheckLocalTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (deviceCheckLocalTitleBar == null) {
        break missingId;
      }

      // Each argument has passed its null check. The cast fails with a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityDeviceCheckLocalCacheBinding((LinearLayout) rootView,
          deviceCheckLocalCacheDelBtn, deviceCheckLocalCacheEmpty, deviceCheckLocalCachePushBtn,
          deviceCheckLocalCacheRv, deviceCheckLocalTitleBar);
    }
    // getResourceName maps the numeric id back to its package:type/name text. For example, a
    // missing RecyclerView gives a message ending in id/device_check_local_cache_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
