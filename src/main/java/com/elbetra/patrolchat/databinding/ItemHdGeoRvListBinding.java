/*
 * Binds the item_hd_geo_rv_list layout, a LinearLayout with six TextViews, to final fields.
 * Callers get an instance either from inflate, which builds the views and calls bind, or by
 * calling bind on a view they already have. bind walks the six ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so no instance holds a missing view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * Carries no state beyond the seven view references, all assigned once in the private constructor.
 */
public final class ItemHdGeoRvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hdGeoCenterStakeTxt;

  @NonNull
  public final TextView hdGeoOrderStatusTxt;

  @NonNull
  public final TextView hdGeoOrg;

  @NonNull
  public final TextView hdGeoRoadDirTxt;

  @NonNull
  public final TextView hdGeoRoadNameTxt;

  @NonNull
  public final TextView hdGeoType;

  private ItemHdGeoRvListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hdGeoCenterStakeTxt, @NonNull TextView hdGeoOrderStatusTxt,
      @NonNull TextView hdGeoOrg, @NonNull TextView hdGeoRoadDirTxt,
      @NonNull TextView hdGeoRoadNameTxt, @NonNull TextView hdGeoType) {
    this.rootView = rootView;
    this.hdGeoCenterStakeTxt = hdGeoCenterStakeTxt;
    this.hdGeoOrderStatusTxt = hdGeoOrderStatusTxt;
    this.hdGeoOrg = hdGeoOrg;
    this.hdGeoRoadDirTxt = hdGeoRoadDirTxt;
    this.hdGeoRoadNameTxt = hdGeoRoadNameTxt;
    this.hdGeoType = hdGeoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHdGeoRvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHdGeoRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; the parent argument only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_hd_geo_rv_list, parent, false);
    if (attachToParent) {
      // Attaches by hand when asked; parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHdGeoRvListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hd_geo_center_stake_txt;
      TextView hdGeoCenterStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdGeoCenterStakeTxt == null) {
        break missingId;
      }

      id = R.id.hd_geo_order_status_txt;
      TextView hdGeoOrderStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdGeoOrderStatusTxt == null) {
        break missingId;
      }

      id = R.id.hd_geo_org;
      TextView hdGeoOrg = ViewBindings.findChildViewById(rootView, id);
      if (hdGeoOrg == null) {
        break missingId;
      }

      id = R.id.hd_geo_road_dir_txt;
      TextView hdGeoRoadDirTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdGeoRoadDirTxt == null) {
        break missingId;
      }

      // The id is referenced as hd_geo_road_Name_txt, with a capital N, while the field is
      // hdGeoRoadNameTxt; renaming the id in the layout means changing this line.
      id = R.id.hd_geo_road_Name_txt;
      TextView hdGeoRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (hdGeoRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.hd_geo_type;
      TextView hdGeoType = ViewBindings.findChildViewById(rootView, id);
      if (hdGeoType == null) {
        break missingId;
      }

      // Root must be a LinearLayout for this cast to succeed.
      return new ItemHdGeoRvListBinding((LinearLayout) rootView, hdGeoCenterStakeTxt,
          hdGeoOrderStatusTxt, hdGeoOrg, hdGeoRoadDirTxt, hdGeoRoadNameTxt, hdGeoType);
    }
    // id keeps the last value set before the break, e.g. hd_geo_org when the stake and status
    // texts were found but the org text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
