/*
 * Wraps the fragment_arc_local_cache layout, whose LinearLayout root holds a title bar, a
 * RecyclerView, an empty-state view and two buttons, and gives typed access to each of them. Both
 * inflate overloads end in bind, which looks every view up by id and throws on the first one
 * absent, so any instance that exists has all five child fields set.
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

public final class FragmentArcLocalCacheBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button arcLocalCacheDelBtn;

  @NonNull
  public final ListEmptyView arcLocalCacheEmpty;

  @NonNull
  public final Button arcLocalCachePushBtn;

  @NonNull
  public final RecyclerView arcLocalCacheRv;

  @NonNull
  public final CommonTitleBarView arcLocalTitleBar;

  private FragmentArcLocalCacheBinding(@NonNull LinearLayout rootView,
      @NonNull Button arcLocalCacheDelBtn, @NonNull ListEmptyView arcLocalCacheEmpty,
      @NonNull Button arcLocalCachePushBtn, @NonNull RecyclerView arcLocalCacheRv,
      @NonNull CommonTitleBarView arcLocalTitleBar) {
    this.rootView = rootView;
    this.arcLocalCacheDelBtn = arcLocalCacheDelBtn;
    this.arcLocalCacheEmpty = arcLocalCacheEmpty;
    this.arcLocalCachePushBtn = arcLocalCachePushBtn;
    this.arcLocalCacheRv = arcLocalCacheRv;
    this.arcLocalTitleBar = arcLocalTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArcLocalCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcLocalCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than the parent,
    // which bind requires; the parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_arc_local_cache, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcLocalCacheBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.arc_local_cache_del_btn;
      Button arcLocalCacheDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (arcLocalCacheDelBtn == null) {
        break missingId;
      }

      id = R.id.arc_local_cache_empty;
      ListEmptyView arcLocalCacheEmpty = ViewBindings.findChildViewById(rootView, id);
      if (arcLocalCacheEmpty == null) {
        break missingId;
      }

      id = R.id.arc_local_cache_push_btn;
      Button arcLocalCachePushBtn = ViewBindings.findChildViewById(rootView, id);
      if (arcLocalCachePushBtn == null) {
        break missingId;
      }

      id = R.id.arc_local_cache_rv;
      RecyclerView arcLocalCacheRv = ViewBindings.findChildViewById(rootView, id);
      if (arcLocalCacheRv == null) {
        break missingId;
      }

      id = R.id.arc_local_title_bar;
      CommonTitleBarView arcLocalTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (arcLocalTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentArcLocalCacheBinding((LinearLayout) rootView, arcLocalCacheDelBtn,
          arcLocalCacheEmpty, arcLocalCachePushBtn, arcLocalCacheRv, arcLocalTitleBar);
    }
    // Each step assigns id before searching, so id names the lookup that failed: with the delete
    // button found but the empty view absent, the message ends in the resource name of
    // arc_local_cache_empty, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
