/*
 * Binds R.layout.layout_cb_map_view, whose root is a FrameLayout, to a holder with a
 * TextureMapView, a FloatingActionButton and a plain View. The inflate overloads create the tree
 * and pass it to bind. bind looks up the three children by ID and either constructs the holder or
 * throws, naming the first absent ID.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbetra.patrolchat.R;

public final class LayoutCbMapViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so a view of any class with this ID satisfies the lookup, and no
   * cast can fail for this field.
   */
  @NonNull
  public final View cbMapViewLocationBottomView;

  @NonNull
  public final FloatingActionButton cbMapViewLocationBtn;

  @NonNull
  public final TextureMapView cbMapViewTextureMapView;

  private LayoutCbMapViewBinding(@NonNull FrameLayout rootView,
      @NonNull View cbMapViewLocationBottomView,
      @NonNull FloatingActionButton cbMapViewLocationBtn,
      @NonNull TextureMapView cbMapViewTextureMapView) {
    this.rootView = rootView;
    this.cbMapViewLocationBottomView = cbMapViewLocationBottomView;
    this.cbMapViewLocationBtn = cbMapViewLocationBtn;
    this.cbMapViewTextureMapView = cbMapViewTextureMapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCbMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCbMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; when attachToParent is true the root is added to parent afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_cb_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCbMapViewBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_map_view_location_bottom_view;
      View cbMapViewLocationBottomView = ViewBindings.findChildViewById(rootView, id);
      if (cbMapViewLocationBottomView == null) {
        break missingId;
      }

      id = R.id.cb_map_view_location_btn;
      FloatingActionButton cbMapViewLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (cbMapViewLocationBtn == null) {
        break missingId;
      }

      // The entry name of this ID mixes case, so R.id and the resource name in any error keep that
      // exact spelling.
      id = R.id.cb_map_view_TextureMapView;
      TextureMapView cbMapViewTextureMapView = ViewBindings.findChildViewById(rootView, id);
      if (cbMapViewTextureMapView == null) {
        break missingId;
      }

      return new LayoutCbMapViewBinding((FrameLayout) rootView, cbMapViewLocationBottomView,
          cbMapViewLocationBtn, cbMapViewTextureMapView);
    }
    // If the lookup for cb_map_view_location_btn failed, id still holds that ID here, and
    // getResourceName turns it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
