/*
 * Binds the construction_check_road_section layout: a LinearLayout root holding two TextViews.
 * inflate creates the tree, optionally attaches it, and passes it to bind. bind returns a binding
 * only if both ids are found; otherwise it throws, naming the missing one.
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
 * 检查道路
 */
public final class ConstructionCheckRoadSectionBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roadSectionPickTxtCode;

  @NonNull
  public final TextView roadSectionPickTxtName;

  private ConstructionCheckRoadSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roadSectionPickTxtCode, @NonNull TextView roadSectionPickTxtName) {
    this.rootView = rootView;
    this.roadSectionPickTxtCode = roadSectionPickTxtCode;
    this.roadSectionPickTxtName = roadSectionPickTxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstructionCheckRoadSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstructionCheckRoadSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root rather than parent.
    View root = inflater.inflate(R.layout.construction_check_road_section, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstructionCheckRoadSectionBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      // If road_section_pick_txt_code is missing, id still holds its value at the break, so the
      // message names that entry even if the name view is also absent.
      id = R.id.road_section_pick_txt_code;
      TextView roadSectionPickTxtCode = ViewBindings.findChildViewById(rootView, id);
      if (roadSectionPickTxtCode == null) {
        break missingId;
      }

      id = R.id.road_section_pick_txt_name;
      TextView roadSectionPickTxtName = ViewBindings.findChildViewById(rootView, id);
      if (roadSectionPickTxtName == null) {
        break missingId;
      }

      return new ConstructionCheckRoadSectionBinding((LinearLayout) rootView, roadSectionPickTxtCode,
          roadSectionPickTxtName);
    }
    // Produces a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
