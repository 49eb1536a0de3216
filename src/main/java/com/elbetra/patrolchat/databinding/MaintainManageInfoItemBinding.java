/*
 * Wraps the maintain_manage_info_item layout, a LinearLayout root holding nine TextViews, and
 * exposes each child as a public final field. Both inflate overloads inflate the layout and pass
 * the root to bind. bind resolves every child by id in a fixed order and calls the private
 * constructor only when all nine are found. If any lookup fails, it throws with the resource name
 * of the first id that was not found. Once built, an instance holds fixed references, and getRoot
 * returns the same root view on every call.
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

public final class MaintainManageInfoItemBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a LinearLayout because bind
   * casts the root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMaintainCreatepeople;

  @NonNull
  public final TextView tvMaintainCreatetime;

  @NonNull
  public final TextView tvMaintainOrgan;

  @NonNull
  public final TextView tvMaintainStatu;

  @NonNull
  public final TextView tvMaintainType;

  @NonNull
  public final TextView tvRoadCode;

  @NonNull
  public final TextView tvRoadDirection;

  @NonNull
  public final TextView tvRoadName;

  @NonNull
  public final TextView tvRoadStake;

  /**
   * Private, so bind is the only way to obtain an instance, and bind has already null-checked
   * every argument before calling it.
   */
  private MaintainManageInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMaintainCreatepeople, @NonNull TextView tvMaintainCreatetime,
      @NonNull TextView tvMaintainOrgan, @NonNull TextView tvMaintainStatu,
      @NonNull TextView tvMaintainType, @NonNull TextView tvRoadCode,
      @NonNull TextView tvRoadDirection, @NonNull TextView tvRoadName,
      @NonNull TextView tvRoadStake) {
    this.rootView = rootView;
    this.tvMaintainCreatepeople = tvMaintainCreatepeople;
    this.tvMaintainCreatetime = tvMaintainCreatetime;
    this.tvMaintainOrgan = tvMaintainOrgan;
    this.tvMaintainStatu = tvMaintainStatu;
    this.tvMaintainType = tvMaintainType;
    this.tvRoadCode = tvRoadCode;
    this.tvRoadDirection = tvRoadDirection;
    this.tvRoadName = tvRoadName;
    this.tvRoadStake = tvRoadStake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the layout's root-level layout_ attributes into
   * layout params, so the caller must supply params when it later adds the view.
   */
  @NonNull
  public static MaintainManageInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainManageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent is used only to build matching layout
    // params, and the inflated item, not the parent, must be what bind receives.
    View root = inflater.inflate(R.layout.maintain_manage_info_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example one being reused. The root
   * must be a LinearLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static MaintainManageInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.tv_maintain_type;
      TextView tvMaintainType = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainType == null) {
        break missingId;
      }

      id = R.id.tv_road_code;
      TextView tvRoadCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadCode == null) {
        break missingId;
      }

      id = R.id.tv_road_direction;
      TextView tvRoadDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadDirection == null) {
        break missingId;
      }

      id = R.id.tv_road_name;
      TextView tvRoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadName == null) {
        break missingId;
      }

      id = R.id.tv_road_stake;
      TextView tvRoadStake = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadStake == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new instance is
      // non-null.
      return new MaintainManageInfoItemBinding((LinearLayout) rootView, tvMaintainCreatepeople,
          tvMaintainCreatetime, tvMaintainOrgan, tvMaintainStatu, tvMaintainType, tvRoadCode,
          tvRoadDirection, tvRoadName, tvRoadStake);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a package:type/entry string, so a missing road-stake view yields a name ending in
    // id/tv_road_stake.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
