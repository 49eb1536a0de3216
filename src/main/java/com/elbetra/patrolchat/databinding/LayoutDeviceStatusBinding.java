/*
 * Gives typed access to the three status ImageViews of layout_device_status and its LinearLayout
 * root. Both inflate overloads create the tree and pass it to bind. bind looks up the battery, gps
 * and wifi icons in that order and builds the holder only when all three exist.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * Only bind reaches the private constructor, so every instance holds three non-null icons. Its
 * final fields cannot be pointed at another tree.
 */
public final class LayoutDeviceStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView patrolWorkIconfontBattery;

  @NonNull
  public final ImageView patrolWorkIconfontGps;

  @NonNull
  public final ImageView patrolWorkIconfontWifi;

  private LayoutDeviceStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView patrolWorkIconfontBattery, @NonNull ImageView patrolWorkIconfontGps,
      @NonNull ImageView patrolWorkIconfontWifi) {
    this.rootView = rootView;
    this.patrolWorkIconfontBattery = patrolWorkIconfontBattery;
    this.patrolWorkIconfontGps = patrolWorkIconfontGps;
    this.patrolWorkIconfontWifi = patrolWorkIconfontWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens through addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_device_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceStatusBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception after the block names the failing one.
    int id;
    missingId: {
      id = R.id.patrol_work_iconfont_battery;
      ImageView patrolWorkIconfontBattery = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkIconfontBattery == null) {
        break missingId;
      }

      id = R.id.patrol_work_iconfont_gps;
      ImageView patrolWorkIconfontGps = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkIconfontGps == null) {
        break missingId;
      }

      id = R.id.patrol_work_iconfont_wifi;
      ImageView patrolWorkIconfontWifi = ViewBindings.findChildViewById(rootView, id);
      if (patrolWorkIconfontWifi == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root type throws ClassCastException only
      // once all icons exist.
      return new LayoutDeviceStatusBinding((LinearLayout) rootView, patrolWorkIconfontBattery,
          patrolWorkIconfontGps, patrolWorkIconfontWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
