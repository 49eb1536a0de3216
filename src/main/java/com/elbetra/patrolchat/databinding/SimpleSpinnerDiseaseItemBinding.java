/*
 * Binds the simple_spinner_disease_item layout, whose root is itself a TextView, so there are no
 * child lookups. inflate builds that single view and passes it to bind, which wraps it after a
 * null check.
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

/**
 * Holds only the root, because the layout has no child views to expose.
 */
public final class SimpleSpinnerDiseaseItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SimpleSpinnerDiseaseItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerDiseaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerDiseaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_spinner_disease_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerDiseaseItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime. This check turns a null argument into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root that is not a TextView throws ClassCastException here.
    return new SimpleSpinnerDiseaseItemBinding((TextView) rootView);
  }
}
