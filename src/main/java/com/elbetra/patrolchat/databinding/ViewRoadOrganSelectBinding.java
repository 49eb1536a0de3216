/*
 * Gives typed access to the views of the view_road_organ_select layout, whose root is a
 * LinearLayout. Inflating goes through bind, which finds three child views by id and passes them
 * to the private constructor. If any is absent, it throws a NullPointerException naming that id
 * instead.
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
 * A view containing organizational selections and text
 */
public final class ViewRoadOrganSelectBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout roadOrganSelectSureLin;

  @NonNull
  public final TextView roadOrganSelectSureTxt;

  @NonNull
  public final TextView roadOrganSureIconTxt;

  /**
   * Private; bind supplies each view only after checking that it is present. The two TextView
   * parameters would still compile if swapped, so the argument order matters.
   */
  private ViewRoadOrganSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout roadOrganSelectSureLin, @NonNull TextView roadOrganSelectSureTxt,
      @NonNull TextView roadOrganSureIconTxt) {
    this.rootView = rootView;
    this.roadOrganSelectSureLin = roadOrganSelectSureLin;
    this.roadOrganSelectSureTxt = roadOrganSelectSureTxt;
    this.roadOrganSureIconTxt = roadOrganSureIconTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoadOrganSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. The inflater
   * receives parent only to build layout params.
   */
  @NonNull
  public static ViewRoadOrganSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_road_organ_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout containing all three ids.
   */
  @NonNull
  public static ViewRoadOrganSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup leaves the block with id set to that id. If road_organ_select_sure_txt is
    // absent, for example, the message names it.
    missingId: {
      id = R.id.road_organ_select_sure_lin;
      LinearLayout roadOrganSelectSureLin = ViewBindings.findChildViewById(rootView, id);
      if (roadOrganSelectSureLin == null) {
        break missingId;
      }

      id = R.id.road_organ_select_sure_txt;
      TextView roadOrganSelectSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadOrganSelectSureTxt == null) {
        break missingId;
      }

      id = R.id.road_organ_sure_icon_txt;
      TextView roadOrganSureIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadOrganSureIconTxt == null) {
        break missingId;
      }

      return new ViewRoadOrganSelectBinding((LinearLayout) rootView, roadOrganSelectSureLin,
          roadOrganSelectSureTxt, roadOrganSureIconTxt);
    }
    // Converts the int id into its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
