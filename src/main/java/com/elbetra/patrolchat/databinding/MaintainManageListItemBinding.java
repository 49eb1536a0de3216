/*
 * Binds the maintain_manage_list_item layout, whose LinearLayout root must contain fourteen
 * required children: a CheckBox, two LinearLayouts, a MorePictureView and ten TextViews. Both
 * inflate overloads inflate the layout and delegate to bind, and bind is the only caller of the
 * private constructor. bind looks the children up in the order cb_delete, layout_check,
 * layout_distance, layout_picture, then the TextViews. It either returns a fully populated
 * instance or throws a NullPointerException naming the first id it could not find. No state is
 * shared between instances; each holds only the references it was built with.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.maintainmanage.view.MorePictureView;
import com.elbetra.patrolchat.R;

public final class MaintainManageListItemBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed CheckBox because the lookup assigns into a CheckBox variable. A child with this id but
   * another class would fail with ClassCastException at that assignment rather than being reported
   * as missing.
   */
  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final LinearLayout layoutDistance;

  /**
   * A MorePictureView is required like the plain widgets; if the layout lacks this id, bind stops
   * at this step and reports layout_picture.
   */
  @NonNull
  public final MorePictureView layoutPicture;

  @NonNull
  public final TextView tvCountName;

  @NonNull
  public final TextView tvMaintainChildcount;

  @NonNull
  public final TextView tvMaintainCreatepeople;

  @NonNull
  public final TextView tvMaintainCreatetime;

  @NonNull
  public final TextView tvMaintainDistance;

  @NonNull
  public final TextView tvMaintainOrgan;

  @NonNull
  public final TextView tvMaintainStatu;

  @NonNull
  public final TextView tvMaintainTime;

  @NonNull
  public final TextView tvMaintainType;

  @NonNull
  public final TextView tvRoadName;

  /**
   * Only bind calls this, and only after every argument has been found, so no field is ever null
   * after construction.
   */
  private MaintainManageListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDelete,
      @NonNull LinearLayout layoutCheck, @NonNull LinearLayout layoutDistance,
      @NonNull MorePictureView layoutPicture, @NonNull TextView tvCountName,
      @NonNull TextView tvMaintainChildcount, @NonNull TextView tvMaintainCreatepeople,
      @NonNull TextView tvMaintainCreatetime, @NonNull TextView tvMaintainDistance,
      @NonNull TextView tvMaintainOrgan, @NonNull TextView tvMaintainStatu,
      @NonNull TextView tvMaintainTime, @NonNull TextView tvMaintainType,
      @NonNull TextView tvRoadName) {
    this.rootView = rootView;
    this.cbDelete = cbDelete;
    this.layoutCheck = layoutCheck;
    this.layoutDistance = layoutDistance;
    this.layoutPicture = layoutPicture;
    this.tvCountName = tvCountName;
    this.tvMaintainChildcount = tvMaintainChildcount;
    this.tvMaintainCreatepeople = tvMaintainCreatepeople;
    this.tvMaintainCreatetime = tvMaintainCreatetime;
    this.tvMaintainDistance = tvMaintainDistance;
    this.tvMaintainOrgan = tvMaintainOrgan;
    this.tvMaintainStatu = tvMaintainStatu;
    this.tvMaintainTime = tvMaintainTime;
    this.tvMaintainType = tvMaintainType;
    this.tvRoadName = tvRoadName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root's layout_ attributes are not applied here, because no parent is passed to
   * LayoutInflater to generate layout params from.
   */
  @NonNull
  public static MaintainManageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainManageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root.
    // attachToRoot stays false so that inflate returns the item view itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.maintain_manage_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here on the addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root's direct children are searched, not the root itself. The root must be a LinearLayout
   * for the cast at the end to succeed.
   */
  @NonNull
  public static MaintainManageListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The lookups run in this order, which decides which id is reported. If both tv_count_name and
    // tv_road_name are missing, the message names tv_count_name because it is checked earlier.
    missingId: {
      id = R.id.cb_delete;
      CheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.layout_check;
      LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      LinearLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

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

      id = R.id.tv_maintain_childcount;
      TextView tvMaintainChildcount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainChildcount == null) {
        break missingId;
      }

      id = R.id.tv_maintain_createpeople;
      TextView tvMaintainCreatepeople = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainCreatepeople == null) {
        break missingId;
      }

      id = R.id.tv_maintain_createtime;
      TextView tvMaintainCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_maintain_distance;
      TextView tvMaintainDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainDistance == null) {
        break missingId;
      }

      id = R.id.tv_maintain_organ;
      TextView tvMaintainOrgan = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainOrgan == null) {
        break missingId;
      }

      id = R.id.tv_maintain_statu;
      TextView tvMaintainStatu = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainStatu == null) {
        break missingId;
      }

      id = R.id.tv_maintain_time;
      TextView tvMaintainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainTime == null) {
        break missingId;
      }

      id = R.id.tv_maintain_type;
      TextView tvMaintainType = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainType == null) {
        break missingId;
      }

      id = R.id.tv_road_name;
      TextView tvRoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadName == null) {
        break missingId;
      }

      // Every one of the fourteen lookups passed to get here, so the constructor receives only
      // non-null views.
      return new MaintainManageListItemBinding((LinearLayout) rootView, cbDelete, layoutCheck,
          layoutDistance, layoutPicture, tvCountName, tvMaintainChildcount, tvMaintainCreatepeople,
          tvMaintainCreatetime, tvMaintainDistance, tvMaintainOrgan, tvMaintainStatu, tvMaintainTime,
          tvMaintainType, tvRoadName);
    }
    // Converts the numeric id of the failed lookup into its package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
