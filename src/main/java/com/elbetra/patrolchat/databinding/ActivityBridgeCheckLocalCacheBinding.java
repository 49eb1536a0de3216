/*
 * Holds typed references to the five views of the activity_bridge_check_local_cache layout, whose
 * root must be a LinearLayout: two Buttons, a ListEmptyView, a RecyclerView and a
 * CommonTitleBarView. Both inflate overloads end in bind, which looks up each view by id below the
 * root and builds the object only if all five are found. After that every public field is set once
 * and is non-null. A layout that lacks one of the ids fails inside bind with a
 * NullPointerException naming that id, not later at first use.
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

public final class ActivityBridgeCheckLocalCacheBinding implements ViewBinding {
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

  private ActivityBridgeCheckLocalCacheBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBridgeCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to turn the root's XML layout attributes into
    // layout params, so this form suits a root that the caller hands to something like
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBridgeCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type. Attaching is
    // left to addView below, so the view handed to bind is always the inflated root itself. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bridge_check_local_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBridgeCheckLocalCacheBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException, even after all five lookups succeed.
      return new ActivityBridgeCheckLocalCacheBinding((LinearLayout) rootView, yhxcLocalCacheDelBtn,
          yhxcLocalCacheEmpty, yhxcLocalCachePushBtn, yhxcLocalCacheRv, yhxcLocalTitleBar);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, if
    // the RecyclerView is the first view missing, the message ends in id/yhxc_local_cache_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
