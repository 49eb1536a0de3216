/*
 * Binds a layout whose root is a single TextView, so the binding carries no child fields and
 * getRoot exposes that TextView.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbetra.patrolchat.R;

public final class RoadChooseSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RoadChooseSpinnerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadChooseSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadChooseSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the TextView itself rather than parent, so the cast in
    // bind holds.
    View root = inflater.inflate(R.layout.road_choose_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadChooseSpinnerBinding bind(@NonNull View rootView) {
    // The explicit check is needed because this binding performs no child lookups that would
    // otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails this cast with ClassCastException.
    return new RoadChooseSpinnerBinding((TextView) rootView);
  }
}
