/*
 * Binds a layout whose QMUILinearLayout root holds three required text views and one LinearLayout.
 * Either inflate path ends in bind, which checks the four ids in order and throws at the first
 * absent one. A returned binding therefore always has all four views. Callers reach these views
 * through its public final fields instead of repeated lookups.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, through the private constructor, so no field can be null after
 * construction.
 */
public final class LayoutConstructDetailDistanceViewBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView constructDistanceDesTxt;

  @NonNull
  public final LinearLayout constructDistanceLin;

  @NonNull
  public final TextView constructDistanceTxt;

  @NonNull
  public final TextView constructUnitTxt;

  private LayoutConstructDetailDistanceViewBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView constructDistanceDesTxt, @NonNull LinearLayout constructDistanceLin,
      @NonNull TextView constructDistanceTxt, @NonNull TextView constructUnitTxt) {
    this.rootView = rootView;
    this.constructDistanceDesTxt = constructDistanceDesTxt;
    this.constructDistanceLin = constructDistanceLin;
    this.constructDistanceTxt = constructDistanceTxt;
    this.constructUnitTxt = constructUnitTxt;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConstructDetailDistanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConstructDetailDistanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent, if given, only shapes the root's layout params,
    // and attachment happens below.
    View root = inflater.inflate(R.layout.layout_construct_detail_distance_view, parent, false);
    // A true flag with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConstructDetailDistanceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.construct_distance_des_txt;
      TextView constructDistanceDesTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructDistanceDesTxt == null) {
        break missingId;
      }

      // Checked second, so if both this view and construct_unit_txt are absent, the message names
      // construct_distance_lin.
      id = R.id.construct_distance_lin;
      LinearLayout constructDistanceLin = ViewBindings.findChildViewById(rootView, id);
      if (constructDistanceLin == null) {
        break missingId;
      }

      id = R.id.construct_distance_txt;
      TextView constructDistanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructDistanceTxt == null) {
        break missingId;
      }

      id = R.id.construct_unit_txt;
      TextView constructUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructUnitTxt == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the root must also be a
      // QMUILinearLayout, or the cast throws ClassCastException.
      return new LayoutConstructDetailDistanceViewBinding((QMUILinearLayout) rootView,
          constructDistanceDesTxt, constructDistanceLin, constructDistanceTxt, constructUnitTxt);
    }
    // Resource name of the first missing id, for example
    // "com.elbetra.patrolchat:id/construct_unit_txt", appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
