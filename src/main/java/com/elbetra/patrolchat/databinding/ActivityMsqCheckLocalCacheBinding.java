/*
 * Gives typed access to the views of the activity_msq_check_local_cache layout, whose root is a
 * LinearLayout holding two buttons, a ListEmptyView, a RecyclerView and a CommonTitleBarView. Both
 * inflate overloads end in bind, which looks up each child by id and builds the binding only after
 * all five are found, so every public field is non-null once an instance exists.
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

public final class ActivityMsqCheckLocalCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button yhxcLocalCacheDelBtn;

  @NonNull
  public final ListEmptyView yhxcLocalCacheEmpty;

  @NonNull
  public final Button yhxcLocalCachePushBtn;

  @NonNull
  public final RecyclerView yhxcLocalCacheRv;

  @NonNull
  public final CommonTitleBarView yhxcLocalTitleBar;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityMsqCheckLocalCacheBinding(@NonNull LinearLayout rootView,
      @NonNull Button yhxcLocalCacheDelBtn, @NonNull ListEmptyView yhxcLocalCacheEmpty,
      @NonNull Button yhxcLocalCachePushBtn, @NonNull RecyclerView yhxcLocalCacheRv,
      @NonNull CommonTitleBarView yhxcLocalTitleBar) {
    this.rootView = rootView;
    this.yhxcLocalCacheDelBtn = yhxcLocalCacheDelBtn;
    this.yhxcLocalCacheEmpty = yhxcLocalCacheEmpty;
    this.yhxcLocalCachePushBtn = yhxcLocalCachePushBtn;
    this.yhxcLocalCacheRv = yhxcLocalCacheRv;
    this.yhxcLocalTitleBar = yhxcLocalTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsqCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsqCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not the parent.
    // When attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_msq_check_local_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsqCheckLocalCacheBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in field order. If the delete button is found but the empty view is not,
    // id still holds R.id.yhxc_local_cache_empty at the break, and the push button, list and title
    // bar are never looked up.
    missingId: {
      id = R.id.yhxc_local_cache_del_btn;
      Button yhxcLocalCacheDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (yhxcLocalCacheDelBtn == null) {
        break missingId;
      }

      id = R.id.yhxc_local_cache_empty;
      ListEmptyView yhxcLocalCacheEmpty = ViewBindings.findChildViewById(rootView, id);
      if (yhxcLocalCacheEmpty == null) {
        break missingId;
      }

      id = R.id.yhxc_local_cache_push_btn;
      Button yhxcLocalCachePushBtn = ViewBindings.findChildViewById(rootView, id);
      if (yhxcLocalCachePushBtn == null) {
        break missingId;
      }

      id = R.id.yhxc_local_cache_rv;
      RecyclerView yhxcLocalCacheRv = ViewBindings.findChildViewById(rootView, id);
      if (yhxcLocalCacheRv == null) {
        break missingId;
      }

      id = R.id.yhxc_local_title_bar;
      CommonTitleBarView yhxcLocalTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhxcLocalTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityMsqCheckLocalCacheBinding((LinearLayout) rootView, yhxcLocalCacheDelBtn,
          yhxcLocalCacheEmpty, yhxcLocalCachePushBtn, yhxcLocalCacheRv, yhxcLocalTitleBar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
