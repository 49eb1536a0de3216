/*
 * Binds the fra_task_map layout, whose LinearLayout top view must hold a TextureMapView under map
 * and a CommonTitleBarView under task_map_title_bar. inflate builds the tree and passes its top
 * view to bind, which checks both ids in that order and either returns the binding or throws,
 * naming the first id missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FraTaskMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextureMapView map;

  @NonNull
  public final CommonTitleBarView taskMapTitleBar;

  private FraTaskMapBinding(@NonNull LinearLayout rootView, @NonNull TextureMapView map,
      @NonNull CommonTitleBarView taskMapTitleBar) {
    this.rootView = rootView;
    this.map = map;
    this.taskMapTitleBar = taskMapTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraTaskMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraTaskMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's top view only because attachToRoot is false here; attaching to
    // parent happens afterwards.
    View root = inflater.inflate(R.layout.fra_task_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraTaskMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.map;
      // Worked case: bind given a view that is not a ViewGroup gets null here, since only children
      // are searched, and throws naming map before the title bar is tried.
      TextureMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.task_map_title_bar;
      CommonTitleBarView taskMapTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (taskMapTitleBar == null) {
        break missingId;
      }

      // rootView is cast only after both views are found.
      return new FraTaskMapBinding((LinearLayout) rootView, map, taskMapTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
