/*
 * Gives typed access to a layout whose LinearLayout root holds a text view and a checkbox. Every
 * path goes through bind, which resolves both children and only then constructs the binding, so
 * the public fields are set once and are never null.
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

import com.elbetra.patrolchat.R;

public final class LayoutItemShareFileSettingUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orgNameTv;

  @NonNull
  public final CheckBox userNameCk;

  private LayoutItemShareFileSettingUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orgNameTv, @NonNull CheckBox userNameCk) {
    this.rootView = rootView;
    this.orgNameTv = orgNameTv;
    this.userNameCk = userNameCk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShareFileSettingUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the returned root detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShareFileSettingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_share_file_setting_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShareFileSettingUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The lookup is limited to views under this rootView, so the same ID name used in other
      // layouts does not clash here.
      id = R.id.org_name_tv;
      TextView orgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orgNameTv == null) {
        break missingId;
      }

      // Checked only after org_name_tv was found; when both are missing, org_name_tv is the one
      // reported.
      id = R.id.user_name_ck;
      CheckBox userNameCk = ViewBindings.findChildViewById(rootView, id);
      if (userNameCk == null) {
        break missingId;
      }

      return new LayoutItemShareFileSettingUserBinding((LinearLayout) rootView, orgNameTv,
          userNameCk);
    }
    // id still holds the ID from the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
