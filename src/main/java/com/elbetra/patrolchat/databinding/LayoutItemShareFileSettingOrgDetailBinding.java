/*
 * Binds a layout whose LinearLayout root holds two text views and an appcompat SwitchCompat. The
 * inflate methods create the layout and pass it to bind, and bind may also be called on a view
 * inflated elsewhere; in both cases the binding exists only once all three children have been
 * found.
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

public final class LayoutItemShareFileSettingOrgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final SwitchCompat downloadSwitch;

  @NonNull
  public final TextView orgNameTv;

  private LayoutItemShareFileSettingOrgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delTv, @NonNull SwitchCompat downloadSwitch,
      @NonNull TextView orgNameTv) {
    this.rootView = rootView;
    this.delTv = delTv;
    this.downloadSwitch = downloadSwitch;
    this.orgNameTv = orgNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShareFileSettingOrgDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShareFileSettingOrgDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done by addView below, so attachToParent
    // set to true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_item_share_file_setting_org_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShareFileSettingOrgDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so a root lacking all three children reports del_tv.
      id = R.id.del_tv;
      TextView delTv = ViewBindings.findChildViewById(rootView, id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.download_switch;
      // The found view is cast to SwitchCompat at this assignment, so a child with this ID of
      // another type fails with ClassCastException rather than being reported as missing.
      SwitchCompat downloadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (downloadSwitch == null) {
        break missingId;
      }

      id = R.id.org_name_tv;
      TextView orgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTv == null) {
        break missingId;
      }

      return new LayoutItemShareFileSettingOrgDetailBinding((LinearLayout) rootView, delTv,
          downloadSwitch, orgNameTv);
    }
    // getResourceName gives the full package:type/entry form of id, which points to the exact
    // child absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
