/*
 * Gives typed access to a layout whose LinearLayout root holds one text view and one checkbox.
 * Both inflate methods end in bind, which finds the two children before the private constructor
 * runs, so a binding never holds a null field.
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

public final class LayoutItemShareFileSettingOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextLevelTv;

  @NonNull
  public final CheckBox orgNameCk;

  private LayoutItemShareFileSettingOrgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nextLevelTv, @NonNull CheckBox orgNameCk) {
    this.rootView = rootView;
    this.nextLevelTv = nextLevelTv;
    this.orgNameCk = orgNameCk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShareFileSettingOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShareFileSettingOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attaching happens through addView, so
    // the method returns the inflated root rather than the parent, and attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_share_file_setting_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShareFileSettingOrgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // If both children are absent, the exception names next_level_tv, because the first break
    // happens before org_name_ck is looked up.
    missingId: {
      id = R.id.next_level_tv;
      TextView nextLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelTv == null) {
        break missingId;
      }

      id = R.id.org_name_ck;
      CheckBox orgNameCk = ViewBindings.findChildViewById(rootView, id);
      if (orgNameCk == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutItemShareFileSettingOrgBinding((LinearLayout) rootView, nextLevelTv,
          orgNameCk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
