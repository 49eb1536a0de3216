/*
 * Binds a layout whose LinearLayout root holds three text views and a SwitchCompat, exposing each
 * as a final field. inflate builds the layout and defers to bind, which checks all four children
 * in order before creating the binding, so a binding never exists with a child missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutItemShareFileSettingUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final SwitchCompat downloadSwitch;

  @NonNull
  public final TextView orgNameTv;

  @NonNull
  public final TextView userNameTv;

  private LayoutItemShareFileSettingUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delTv, @NonNull SwitchCompat downloadSwitch, @NonNull TextView orgNameTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.delTv = delTv;
    this.downloadSwitch = downloadSwitch;
    this.orgNameTv = orgNameTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShareFileSettingUserDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShareFileSettingUserDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's root; a non-null parent
    // still provides the LayoutParams, and addView below attaches on request, which needs that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_share_file_setting_user_detail, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShareFileSettingUserDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // If only user_name_tv is absent, del_tv, download_switch and org_name_tv are found first,
    // then the break leaves id at user_name_tv and the exception names it.
    missingId: {
      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.download_switch;
      // Cast to SwitchCompat at assignment, so a child of another type with this ID throws
      // ClassCastException instead of the missing-view error.
      SwitchCompat downloadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (downloadSwitch == null) {
        break missingId;
      }

      id = R.id.org_name_tv;
      TextView orgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; all four children are known to be present by this
      // point.
      return new LayoutItemShareFileSettingUserDetailBinding((LinearLayout) rootView, delTv,
          downloadSwitch, orgNameTv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
