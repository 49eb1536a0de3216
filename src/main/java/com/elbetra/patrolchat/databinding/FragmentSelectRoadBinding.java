/*
 * Binds the fragment_select_road layout to typed fields for a map view, three buttons, a Spinner,
 * a LinearLayout and a title bar, under a LinearLayout root. inflate builds the tree and passes
 * the root to bind. bind checks each of the seven ids in turn and constructs the binding only when
 * all are present. A missing id ends the lookup and raises a NullPointerException carrying that
 * id's resource name.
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

public final class FragmentSelectRoadBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Callers must treat it as a LinearLayout, because bind casts to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button biaozhunBtn;

  @NonNull
  public final LinearLayout layoutSelectRoadDistance;

  @NonNull
  public final Button lkBtn;

  @NonNull
  public final MapView map;

  @NonNull
  public final CommonTitleBarView selectRoadTitleBar;

  @NonNull
  public final Spinner spRoadDistance;

  @NonNull
  public final Button weixingBtn;

  /**
   * Reachable only through bind, whose null checks ensure that every argument is non-null.
   */
  private FragmentSelectRoadBinding(@NonNull LinearLayout rootView, @NonNull Button biaozhunBtn,
      @NonNull LinearLayout layoutSelectRoadDistance, @NonNull Button lkBtn, @NonNull MapView map,
      @NonNull CommonTitleBarView selectRoadTitleBar, @NonNull Spinner spRoadDistance,
      @NonNull Button weixingBtn) {
    this.rootView = rootView;
    this.biaozhunBtn = biaozhunBtn;
    this.layoutSelectRoadDistance = layoutSelectRoadDistance;
    this.lkBtn = lkBtn;
    this.map = map;
    this.selectRoadTitleBar = selectRoadTitleBar;
    this.spRoadDistance = spRoadDistance;
    this.weixingBtn = weixingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes from XML produce no LayoutParams until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for LayoutParams, but attachToRoot is false so that attaching
    // is done by the addView below. A true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_select_road, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRoadBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The shared id variable is updated before each lookup, so the failure path after the block
      // can report the exact id. In this order, a missing lk_btn is reported before a missing map.
      id = R.id.biaozhun_btn;
      Button biaozhunBtn = ViewBindings.findChildViewById(rootView, id);
      if (biaozhunBtn == null) {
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

      id = R.id.select_road_title_bar;
      CommonTitleBarView selectRoadTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (selectRoadTitleBar == null) {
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

      // Reached only if all seven views were found. The cast throws ClassCastException if the
      // layout's root is another type.
      return new FragmentSelectRoadBinding((LinearLayout) rootView, biaozhunBtn,
          layoutSelectRoadDistance, lkBtn, map, selectRoadTitleBar, spRoadDistance, weixingBtn);
    }
    // Gives the package:type/entry name. A missing spinner, for example, yields a message ending
    // in id/sp_road_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
