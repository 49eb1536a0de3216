/*
 * Binds the item_area_list layout, holding its LinearLayout root, four TextViews and a
 * RecyclerView named for a county list. inflate builds the tree and passes it to bind, which finds
 * the five children by id in a fixed order and builds the binding only when all of them exist. The
 * RecyclerView is only looked up here; this class sets no adapter or layout manager on it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemAreaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaCloseTxt;

  @NonNull
  public final RecyclerView areaCountyRvList;

  @NonNull
  public final TextView areaDescTxt;

  @NonNull
  public final TextView areaDownCityTxt;

  @NonNull
  public final TextView areaNameTxt;

  private ItemAreaListBinding(@NonNull LinearLayout rootView, @NonNull TextView areaCloseTxt,
      @NonNull RecyclerView areaCountyRvList, @NonNull TextView areaDescTxt,
      @NonNull TextView areaDownCityTxt, @NonNull TextView areaNameTxt) {
    this.rootView = rootView;
    this.areaCloseTxt = areaCloseTxt;
    this.areaCountyRvList = areaCountyRvList;
    this.areaDescTxt = areaDescTxt;
    this.areaDownCityTxt = areaDownCityTxt;
    this.areaNameTxt = areaNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below, so root remains the
    // item's LinearLayout.
    View root = inflater.inflate(R.layout.item_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order: close, county list, desc, down city, name. A break leaves id at
    // the first missing one, for example area_desc_txt when only the description view is absent.
    missingId: {
      id = R.id.area_close_txt;
      TextView areaCloseTxt = ViewBindings.findChildViewById(rootView, id);
      if (areaCloseTxt == null) {
        break missingId;
      }

      id = R.id.area_county_rv_list;
      RecyclerView areaCountyRvList = ViewBindings.findChildViewById(rootView, id);
      if (areaCountyRvList == null) {
        break missingId;
      }

      id = R.id.area_desc_txt;
      TextView areaDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (areaDescTxt == null) {
        break missingId;
      }

      id = R.id.area_down_city_txt;
      TextView areaDownCityTxt = ViewBindings.findChildViewById(rootView, id);
      if (areaDownCityTxt == null) {
        break missingId;
      }

      id = R.id.area_name_txt;
      TextView areaNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (areaNameTxt == null) {
        break missingId;
      }

      return new ItemAreaListBinding((LinearLayout) rootView, areaCloseTxt, areaCountyRvList,
          areaDescTxt, areaDownCityTxt, areaNameTxt);
    }
    // Converts the int id into its resource name, so the exception message identifies the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
