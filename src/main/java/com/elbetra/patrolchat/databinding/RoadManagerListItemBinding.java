/*
 * Wraps the road_manager_list_item layout so callers reach each of its twelve child views through
 * a typed final field instead of repeated id lookups. Either inflate overload builds the layout
 * and hands its root to bind. bind resolves every required child by id and passes them all to the
 * private constructor. bind can also be called directly on a root inflated elsewhere. Fields are
 * set once, so a binding stays tied to the one view tree it was built from.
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

import com.elbetra.feature.maintainmanage.view.MorePictureView;
import com.elbetra.patrolchat.R;

public final class RoadManagerListItemBinding implements ViewBinding {
  /**
   * Root of the item layout, returned by getRoot; bind casts to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MorePictureView, so the view under layout_picture must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MorePictureView layoutPicture;

  @NonNull
  public final TextView tvCountName;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvRoadCode;

  @NonNull
  public final TextView tvRoadManagerName;

  @NonNull
  public final TextView tvRoadManagerTel;

  @NonNull
  public final TextView tvRoadName;

  @NonNull
  public final TextView tvSpecialControllerName;

  @NonNull
  public final TextView tvSpecialControllerTel;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvUpdataTime;

  /**
   * Private so instances come only from bind, which has already checked that none of the twelve
   * children is null.
   */
  private RoadManagerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MorePictureView layoutPicture, @NonNull TextView tvCountName,
      @NonNull TextView tvEndLocation, @NonNull TextView tvMileage, @NonNull TextView tvRoadCode,
      @NonNull TextView tvRoadManagerName, @NonNull TextView tvRoadManagerTel,
      @NonNull TextView tvRoadName, @NonNull TextView tvSpecialControllerName,
      @NonNull TextView tvSpecialControllerTel, @NonNull TextView tvStartLocation,
      @NonNull TextView tvUpdataTime) {
    this.rootView = rootView;
    this.layoutPicture = layoutPicture;
    this.tvCountName = tvCountName;
    this.tvEndLocation = tvEndLocation;
    this.tvMileage = tvMileage;
    this.tvRoadCode = tvRoadCode;
    this.tvRoadManagerName = tvRoadManagerName;
    this.tvRoadManagerTel = tvRoadManagerTel;
    this.tvRoadName = tvRoadName;
    this.tvSpecialControllerName = tvSpecialControllerName;
    this.tvSpecialControllerTel = tvSpecialControllerTel;
    this.tvStartLocation = tvStartLocation;
    this.tvUpdataTime = tvUpdataTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadManagerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing is attached; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadManagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without attaching
    // it; inflating with true would return the parent instead, and bind would then be handed the
    // wrong view.
    View root = inflater.inflate(R.layout.road_manager_list_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadManagerListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding the first view
    // that was not found. For example, if tv_mileage is absent, the three lookups before it
    // succeed and the exception names tv_mileage; later ids are never checked.
    missingId: {
      id = R.id.layout_picture;
      MorePictureView layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = R.id.tv_count_name;
      TextView tvCountName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountName == null) {
        break missingId;
      }

      id = R.id.tv_end_location;
      TextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_road_code;
      TextView tvRoadCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadCode == null) {
        break missingId;
      }

      id = R.id.tv_road_manager_name;
      TextView tvRoadManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadManagerName == null) {
        break missingId;
      }

      id = R.id.tv_road_manager_tel;
      TextView tvRoadManagerTel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadManagerTel == null) {
        break missingId;
      }

      id = R.id.tv_road_name;
      TextView tvRoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadName == null) {
        break missingId;
      }

      id = R.id.tv_special_controller_name;
      TextView tvSpecialControllerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialControllerName == null) {
        break missingId;
      }

      id = R.id.tv_special_controller_tel;
      TextView tvSpecialControllerTel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialControllerTel == null) {
        break missingId;
      }

      id = R.id.tv_start_location;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tv_updata_time;
      TextView tvUpdataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // passed root is not a LinearLayout.
      return new RoadManagerListItemBinding((LinearLayout) rootView, layoutPicture, tvCountName,
          tvEndLocation, tvMileage, tvRoadCode, tvRoadManagerName, tvRoadManagerTel, tvRoadName,
          tvSpecialControllerName, tvSpecialControllerTel, tvStartLocation, tvUpdataTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
