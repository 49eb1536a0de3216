/*
 * Binds the views of the fragment_dzdt_map layout to typed fields: a title bar, a map view, a
 * spinner with its enclosing linear layout, and three buttons. Both inflate overloads end in bind,
 * and bind can also take a root the caller inflated itself. bind checks every required child
 * before constructing anything, so a binding either holds all seven views or is never returned.
 * Each call builds a new instance from the given root, and nothing is cached between calls.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentDzdtMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dzdtDisplayBiaozhunBtn;

  @NonNull
  public final LinearLayout dzdtDisplayLayoutSelectRoadDistance;

  @NonNull
  public final Button dzdtDisplayLkBtn;

  @NonNull
  public final MapView dzdtDisplayMap;

  @NonNull
  public final Spinner dzdtDisplaySpRoadDistance;

  @NonNull
  public final CommonTitleBarView dzdtDisplayTitleBar;

  @NonNull
  public final Button dzdtDisplayWeixingBtn;

  private FragmentDzdtMapBinding(@NonNull LinearLayout rootView,
      @NonNull Button dzdtDisplayBiaozhunBtn,
      @NonNull LinearLayout dzdtDisplayLayoutSelectRoadDistance, @NonNull Button dzdtDisplayLkBtn,
      @NonNull MapView dzdtDisplayMap, @NonNull Spinner dzdtDisplaySpRoadDistance,
      @NonNull CommonTitleBarView dzdtDisplayTitleBar, @NonNull Button dzdtDisplayWeixingBtn) {
    this.rootView = rootView;
    this.dzdtDisplayBiaozhunBtn = dzdtDisplayBiaozhunBtn;
    this.dzdtDisplayLayoutSelectRoadDistance = dzdtDisplayLayoutSelectRoadDistance;
    this.dzdtDisplayLkBtn = dzdtDisplayLkBtn;
    this.dzdtDisplayMap = dzdtDisplayMap;
    this.dzdtDisplaySpRoadDistance = dzdtDisplaySpRoadDistance;
    this.dzdtDisplayTitleBar = dzdtDisplayTitleBar;
    this.dzdtDisplayWeixingBtn = dzdtDisplayWeixingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDzdtMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, so the layout_*
    // attributes on the XML root are dropped and the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDzdtMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root by hand, so it is added at
    // most once; parent is still passed so that its layout params are applied to the root.
    View root = inflater.inflate(R.layout.fragment_dzdt_map, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDzdtMapBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run in alphabetical order of the ID names. If the spinner is absent, the first four
    // lookups succeed, id stays at R.id.dzdt_display_sp_road_distance, and the break skips the
    // last two lookups, so that ID is the one reported; when several views are missing, only the
    // first by name appears.
    missingId: {
      id = R.id.dzdt_display_biaozhun_btn;
      Button dzdtDisplayBiaozhunBtn = ViewBindings.findChildViewById(rootView, id);
      if (dzdtDisplayBiaozhunBtn == null) {
        break missingId;
      }

      id = R.id.dzdt_display_layout_select_road_distance;
      LinearLayout dzdtDisplayLayoutSelectRoadDistance = ViewBindings.findChildViewById(rootView, id);
      if (dzdtDisplayLayoutSelectRoadDistance == null) {
        break missingId;
      }

      id = R.id.dzdt_display_lk_btn;
      Button dzdtDisplayLkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dzdtDisplayLkBtn == null) {
        break missingId;
      }

      id = R.id.dzdt_display_map;
      MapView dzdtDisplayMap = ViewBindings.findChildViewById(rootView, id);
      if (dzdtDisplayMap == null) {
        break missingId;
      }

      id = R.id.dzdt_display_sp_road_distance;
      Spinner dzdtDisplaySpRoadDistance = ViewBindings.findChildViewById(rootView, id);
      if (dzdtDisplaySpRoadDistance == null) {
        break missingId;
      }

      id = R.id.dzdt_display_title_bar;
      CommonTitleBarView dzdtDisplayTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dzdtDisplayTitleBar == null) {
        break missingId;
      }

      id = R.id.dzdt_display_weixing_btn;
      Button dzdtDisplayWeixingBtn = ViewBindings.findChildViewById(rootView, id);
      if (dzdtDisplayWeixingBtn == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; a root of another type passes every lookup and
      // then fails on this cast.
      return new FragmentDzdtMapBinding((LinearLayout) rootView, dzdtDisplayBiaozhunBtn,
          dzdtDisplayLayoutSelectRoadDistance, dzdtDisplayLkBtn, dzdtDisplayMap,
          dzdtDisplaySpRoadDistance, dzdtDisplayTitleBar, dzdtDisplayWeixingBtn);
    }
    // getResourceName yields the "package:type/entry" form, e.g.
    // "com.elbetra.patrolchat:id/dzdt_display_map" when the map is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
