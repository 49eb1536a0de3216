/*
 * Holds typed references to the five required child views of the fragment_road_check_local_cache
 * layout, two Buttons and a RecyclerView among them, plus its LinearLayout root. The inflate
 * overloads build the tree and hand its root to bind. bind finds every id before it calls the
 * private constructor, or throws, so a returned instance never has a null field.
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

public final class FragmentRoadCheckLocalCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button roadCheckLocalCacheDelBtn;

  @NonNull
  public final ListEmptyView roadCheckLocalCacheEmpty;

  @NonNull
  public final Button roadCheckLocalCachePushBtn;

  @NonNull
  public final RecyclerView roadCheckLocalCacheRv;

  @NonNull
  public final CommonTitleBarView roadCheckLocalTitleBar;

  /**
   * Private, and it stores its arguments without checks; bind passes them only after each lookup
   * returned non-null.
   */
  private FragmentRoadCheckLocalCacheBinding(@NonNull LinearLayout rootView,
      @NonNull Button roadCheckLocalCacheDelBtn, @NonNull ListEmptyView roadCheckLocalCacheEmpty,
      @NonNull Button roadCheckLocalCachePushBtn, @NonNull RecyclerView roadCheckLocalCacheRv,
      @NonNull CommonTitleBarView roadCheckLocalTitleBar) {
    this.rootView = rootView;
    this.roadCheckLocalCacheDelBtn = roadCheckLocalCacheDelBtn;
    this.roadCheckLocalCacheEmpty = roadCheckLocalCacheEmpty;
    this.roadCheckLocalCachePushBtn = roadCheckLocalCachePushBtn;
    this.roadCheckLocalCacheRv = roadCheckLocalCacheRv;
    this.roadCheckLocalTitleBar = roadCheckLocalTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadCheckLocalCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, not parent, which bind
    // and its LinearLayout cast need; attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_road_check_local_cache, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadCheckLocalCacheBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw. The ids are tried in the order del_btn, empty,
    // push_btn, rv, title_bar, so the error names the earliest absent one.
    missingId: {
      id = R.id.road_check_local_cache_del_btn;
      Button roadCheckLocalCacheDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (roadCheckLocalCacheDelBtn == null) {
        break missingId;
      }

      id = R.id.road_check_local_cache_empty;
      ListEmptyView roadCheckLocalCacheEmpty = ViewBindings.findChildViewById(rootView, id);
      if (roadCheckLocalCacheEmpty == null) {
        break missingId;
      }

      id = R.id.road_check_local_cache_push_btn;
      Button roadCheckLocalCachePushBtn = ViewBindings.findChildViewById(rootView, id);
      if (roadCheckLocalCachePushBtn == null) {
        break missingId;
      }

      id = R.id.road_check_local_cache_rv;
      RecyclerView roadCheckLocalCacheRv = ViewBindings.findChildViewById(rootView, id);
      if (roadCheckLocalCacheRv == null) {
        break missingId;
      }

      id = R.id.road_check_local_title_bar;
      CommonTitleBarView roadCheckLocalTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (roadCheckLocalTitleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException after all lookups passed.
      return new FragmentRoadCheckLocalCacheBinding((LinearLayout) rootView,
          roadCheckLocalCacheDelBtn, roadCheckLocalCacheEmpty, roadCheckLocalCachePushBtn,
          roadCheckLocalCacheRv, roadCheckLocalTitleBar);
    }
    // The local named missingId does not clash with the label of the same name, since Java keeps
    // labels apart from variable names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
