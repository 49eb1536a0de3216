/*
 * Binds the fragment_cg_big_screen_setting layout, a LinearLayout root with five TextViews and a
 * CommonTitleBarView, to public final fields. inflate builds the view tree, optionally attaches it
 * to parent, and passes the root to bind. bind finds the six children in declaration order and
 * only then constructs the binding. The first child that cannot be found aborts bind with a
 * NullPointerException naming its ID, so callers either get a binding with every view set or none.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentCgBigScreenSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cgBigScreenSettingDbxmCkTv;

  @NonNull
  public final TextView cgBigScreenSettingLlxxCkTv;

  @NonNull
  public final TextView cgBigScreenSettingSfxxCkTv;

  @NonNull
  public final TextView cgBigScreenSettingWhsjCkTv;

  @NonNull
  public final TextView cgBigScreenSettingZbbCkTv;

  @NonNull
  public final CommonTitleBarView emergencyDetailTitleBar;

  private FragmentCgBigScreenSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cgBigScreenSettingDbxmCkTv, @NonNull TextView cgBigScreenSettingLlxxCkTv,
      @NonNull TextView cgBigScreenSettingSfxxCkTv, @NonNull TextView cgBigScreenSettingWhsjCkTv,
      @NonNull TextView cgBigScreenSettingZbbCkTv,
      @NonNull CommonTitleBarView emergencyDetailTitleBar) {
    this.rootView = rootView;
    this.cgBigScreenSettingDbxmCkTv = cgBigScreenSettingDbxmCkTv;
    this.cgBigScreenSettingLlxxCkTv = cgBigScreenSettingLlxxCkTv;
    this.cgBigScreenSettingSfxxCkTv = cgBigScreenSettingSfxxCkTv;
    this.cgBigScreenSettingWhsjCkTv = cgBigScreenSettingWhsjCkTv;
    this.cgBigScreenSettingZbbCkTv = cgBigScreenSettingZbbCkTv;
    this.emergencyDetailTitleBar = emergencyDetailTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCgBigScreenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgBigScreenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding is done by hand below so that bind receives
    // the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_cg_big_screen_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCgBigScreenSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id left at the ID just tried. For example, a missing
    // cg_big_screen_setting_sfxx_ck_tv stops the search after two TextViews were found.
    missingId: {
      id = R.id.cg_big_screen_setting_dbxm_ck_tv;
      TextView cgBigScreenSettingDbxmCkTv = ViewBindings.findChildViewById(rootView, id);
      if (cgBigScreenSettingDbxmCkTv == null) {
        break missingId;
      }

      id = R.id.cg_big_screen_setting_llxx_ck_tv;
      TextView cgBigScreenSettingLlxxCkTv = ViewBindings.findChildViewById(rootView, id);
      if (cgBigScreenSettingLlxxCkTv == null) {
        break missingId;
      }

      id = R.id.cg_big_screen_setting_sfxx_ck_tv;
      TextView cgBigScreenSettingSfxxCkTv = ViewBindings.findChildViewById(rootView, id);
      if (cgBigScreenSettingSfxxCkTv == null) {
        break missingId;
      }

      id = R.id.cg_big_screen_setting_whsj_ck_tv;
      TextView cgBigScreenSettingWhsjCkTv = ViewBindings.findChildViewById(rootView, id);
      if (cgBigScreenSettingWhsjCkTv == null) {
        break missingId;
      }

      id = R.id.cg_big_screen_setting_zbb_ck_tv;
      TextView cgBigScreenSettingZbbCkTv = ViewBindings.findChildViewById(rootView, id);
      if (cgBigScreenSettingZbbCkTv == null) {
        break missingId;
      }

      id = R.id.emergency_detail_title_bar;
      CommonTitleBarView emergencyDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (emergencyDetailTitleBar == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a wrong root type surfaces as
      // ClassCastException only when all six children exist.
      return new FragmentCgBigScreenSettingBinding((LinearLayout) rootView,
          cgBigScreenSettingDbxmCkTv, cgBigScreenSettingLlxxCkTv, cgBigScreenSettingSfxxCkTv,
          cgBigScreenSettingWhsjCkTv, cgBigScreenSettingZbbCkTv, emergencyDetailTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
