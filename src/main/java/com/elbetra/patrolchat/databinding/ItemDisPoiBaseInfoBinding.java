/*
 * Gives typed access to the item_dis_poi_base_info layout, whose root is a RelativeLayout holding
 * a divider view and two TextViews. bind finds these three by id and builds the object, or throws
 * naming the first id it could not find. The inflate overloads create the layout first and then
 * call bind on its root.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemDisPoiBaseInfoBinding implements ViewBinding {
  /**
   * A RelativeLayout here, unlike the LinearLayout roots of the other item bindings, so bind casts
   * to that class and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View disPoiBaseInfoDivisionView;

  @NonNull
  public final TextView disPoiBaseInfoLabelTxt;

  @NonNull
  public final TextView disPoiBaseInfoValueTxt;

  private ItemDisPoiBaseInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull View disPoiBaseInfoDivisionView, @NonNull TextView disPoiBaseInfoLabelTxt,
      @NonNull TextView disPoiBaseInfoValueTxt) {
    this.rootView = rootView;
    this.disPoiBaseInfoDivisionView = disPoiBaseInfoDivisionView;
    this.disPoiBaseInfoLabelTxt = disPoiBaseInfoLabelTxt;
    this.disPoiBaseInfoValueTxt = disPoiBaseInfoValueTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisPoiBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied and nothing is
    // attached; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisPoiBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dis_poi_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is divider, label, value; when several are missing, only the first of them in
   * that order appears in the message.
   */
  @NonNull
  public static ItemDisPoiBaseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dis_poi_base_info_division_view;
      View disPoiBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (disPoiBaseInfoDivisionView == null) {
        break missingId;
      }

      id = R.id.dis_poi_base_info_label_txt;
      TextView disPoiBaseInfoLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiBaseInfoLabelTxt == null) {
        break missingId;
      }

      id = R.id.dis_poi_base_info_value_txt;
      TextView disPoiBaseInfoValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiBaseInfoValueTxt == null) {
        break missingId;
      }

      return new ItemDisPoiBaseInfoBinding((RelativeLayout) rootView, disPoiBaseInfoDivisionView,
          disPoiBaseInfoLabelTxt, disPoiBaseInfoValueTxt);
    }
    // Reached only through a break, so id holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
