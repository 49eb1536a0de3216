/*
 * Binds layout_base_data_query_map_view, a FrameLayout root holding a TextureMapView, a
 * FloatingActionButton, an EditSpinnerPlus, a LinearLayout and two plain Views. inflate builds the
 * tree and passes it to bind. bind finds the six children in order and stores them through the
 * private constructor, or throws with the first id it cannot find. Callers work with the map,
 * button and spinner through the public final fields and use getRoot to place the whole layout.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbetra.base.view.editspinnerplus.EditSpinnerPlus;
import com.elbetra.patrolchat.R;

public final class LayoutBaseDataQueryMapViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout baseDataQueryMapViewCollectLengthLin;

  /**
   * Although the name ends in Txt, the type here is EditSpinnerPlus. A view under this id of any
   * other class throws ClassCastException during bind.
   */
  @NonNull
  public final EditSpinnerPlus baseDataQueryMapViewCollectLengthTxt;

  /**
   * This field and baseDataQueryMapViewMileageBottomView are plain Views, so bind checks only that
   * they exist, not their class.
   */
  @NonNull
  public final View baseDataQueryMapViewLocationBottomView;

  @NonNull
  public final FloatingActionButton baseDataQueryMapViewLocationBtn;

  @NonNull
  public final View baseDataQueryMapViewMileageBottomView;

  @NonNull
  public final TextureMapView baseDataQueryMapViewTextureMapView;

  private LayoutBaseDataQueryMapViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout baseDataQueryMapViewCollectLengthLin,
      @NonNull EditSpinnerPlus baseDataQueryMapViewCollectLengthTxt,
      @NonNull View baseDataQueryMapViewLocationBottomView,
      @NonNull FloatingActionButton baseDataQueryMapViewLocationBtn,
      @NonNull View baseDataQueryMapViewMileageBottomView,
      @NonNull TextureMapView baseDataQueryMapViewTextureMapView) {
    this.rootView = rootView;
    this.baseDataQueryMapViewCollectLengthLin = baseDataQueryMapViewCollectLengthLin;
    this.baseDataQueryMapViewCollectLengthTxt = baseDataQueryMapViewCollectLengthTxt;
    this.baseDataQueryMapViewLocationBottomView = baseDataQueryMapViewLocationBottomView;
    this.baseDataQueryMapViewLocationBtn = baseDataQueryMapViewLocationBtn;
    this.baseDataQueryMapViewMileageBottomView = baseDataQueryMapViewMileageBottomView;
    this.baseDataQueryMapViewTextureMapView = baseDataQueryMapViewTextureMapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseDataQueryMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseDataQueryMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root itself rather than the
    // parent; attaching is left to addView.
    View root = inflater.inflate(R.layout.layout_base_data_query_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseDataQueryMapViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // Each break exits to the throw with id unchanged. If the container and spinner are found but
    // base_data_query_map_view_location_bottom_view is not, the message names that id and the
    // later three lookups never run.
    missingId: {
      id = R.id.base_data_query_map_view_collect_length_lin;
      LinearLayout baseDataQueryMapViewCollectLengthLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataQueryMapViewCollectLengthLin == null) {
        break missingId;
      }

      id = R.id.base_data_query_map_view_collect_length_txt;
      EditSpinnerPlus baseDataQueryMapViewCollectLengthTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataQueryMapViewCollectLengthTxt == null) {
        break missingId;
      }

      id = R.id.base_data_query_map_view_location_bottom_view;
      View baseDataQueryMapViewLocationBottomView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataQueryMapViewLocationBottomView == null) {
        break missingId;
      }

      id = R.id.base_data_query_map_view_location_btn;
      // The lookup result is assigned straight to FloatingActionButton, so a view of another class
      // fails with ClassCastException instead of null.
      FloatingActionButton baseDataQueryMapViewLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseDataQueryMapViewLocationBtn == null) {
        break missingId;
      }

      id = R.id.base_data_query_map_view_mileage_bottom_view;
      View baseDataQueryMapViewMileageBottomView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataQueryMapViewMileageBottomView == null) {
        break missingId;
      }

      id = R.id.base_data_query_map_view_TextureMapView;
      // The map view is looked up last, so a missing map is reported only when all five earlier
      // children are present.
      TextureMapView baseDataQueryMapViewTextureMapView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataQueryMapViewTextureMapView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root must also be a FrameLayout or the
      // cast throws.
      return new LayoutBaseDataQueryMapViewBinding((FrameLayout) rootView,
          baseDataQueryMapViewCollectLengthLin, baseDataQueryMapViewCollectLengthTxt,
          baseDataQueryMapViewLocationBottomView, baseDataQueryMapViewLocationBtn,
          baseDataQueryMapViewMileageBottomView, baseDataQueryMapViewTextureMapView);
    }
    // Turns the failed numeric id into its resource name so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
