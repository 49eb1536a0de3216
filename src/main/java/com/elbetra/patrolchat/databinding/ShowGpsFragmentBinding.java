/*
 * Binds the show_gps_fragment layout: a LinearLayout root holding a title bar, a MapView, a
 * road-distance Spinner inside its own LinearLayout, and three Buttons. inflate builds the tree
 * and hands it to bind. bind fetches all seven views by ID and either passes them to the private
 * constructor or throws a NullPointerException naming the first missing one.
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

/**
 * Each field is final and guaranteed non-null once bind returns an instance.
 */
public final class ShowGpsFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button biaozhunBtn;

  @NonNull
  public final CommonTitleBarView gpsFTitlebar;

  @NonNull
  public final LinearLayout layoutSelectRoadDistance;

  @NonNull
  public final Button lkBtn;

  @NonNull
  public final MapView map;

  @NonNull
  public final Spinner spRoadDistance;

  @NonNull
  public final Button weixingBtn;

  /**
   * Assigns the eight references without validation, which bind has already done.
   */
  private ShowGpsFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button biaozhunBtn,
      @NonNull CommonTitleBarView gpsFTitlebar,
      @NonNull LinearLayout layoutSelectRoadDistance, @NonNull Button lkBtn, @NonNull MapView map,
      @NonNull Spinner spRoadDistance, @NonNull Button weixingBtn) {
    this.rootView = rootView;
    this.biaozhunBtn = biaozhunBtn;
    this.gpsFTitlebar = gpsFTitlebar;
    this.layoutSelectRoadDistance = layoutSelectRoadDistance;
    this.lkBtn = lkBtn;
    this.map = map;
    this.spRoadDistance = spRoadDistance;
    this.weixingBtn = weixingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowGpsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowGpsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned view is the layout root, and bind can
    // cast it. When a parent is given, it only shapes the LayoutParams until the explicit addView
    // below.
    View root = inflater.inflate(R.layout.show_gps_fragment, parent, false);
    // Requesting attachment with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowGpsFragmentBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing leaves the block and is reported by ID.
    int id;
    // Lookups run in the order written, and id is updated before each one. Example: if map is
    // absent but sp_road_distance is absent too, the exception names map, because the break
    // happens at the fifth lookup before the sixth is tried.
    missingId: {
      id = R.id.biaozhun_btn;
      Button biaozhunBtn = ViewBindings.findChildViewById(rootView, id);
      if (biaozhunBtn == null) {
        break missingId;
      }

      id = R.id.gps_f_titlebar;
      CommonTitleBarView gpsFTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (gpsFTitlebar == null) {
        break missingId;
      }

      id = R.id.layout_select_road_distance;
      LinearLayout layoutSelectRoadDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectRoadDistance == null) {
        break missingId;
      }

      id = R.id.lk_btn;
      Button lkBtn = ViewBindings.findChildViewById(rootView, id);
      if (lkBtn == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.sp_road_distance;
      Spinner spRoadDistance = ViewBindings.findChildViewById(rootView, id);
      if (spRoadDistance == null) {
        break missingId;
      }

      id = R.id.weixing_btn;
      Button weixingBtn = ViewBindings.findChildViewById(rootView, id);
      if (weixingBtn == null) {
        break missingId;
      }

      // Only reached once all seven views were found. An unchecked cast turns a non-LinearLayout
      // root into a ClassCastException.
      return new ShowGpsFragmentBinding((LinearLayout) rootView, biaozhunBtn, gpsFTitlebar,
          layoutSelectRoadDistance, lkBtn, map, spRoadDistance, weixingBtn);
    }
    // Resolves the failing integer ID to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
