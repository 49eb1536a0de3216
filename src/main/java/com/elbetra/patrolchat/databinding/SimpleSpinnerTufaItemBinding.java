/*
 * Wraps the simple_spinner_tufa_item layout, whose root is itself a TextView, so the binding holds
 * only that root; inflate builds the view tree and hands it to bind, which casts and wraps it.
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

public final class SimpleSpinnerTufaItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SimpleSpinnerTufaItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerTufaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerTufaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root, which addView then uses; attachToParent true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.simple_spinner_tufa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerTufaItemBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here; a root that is
    // not a TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SimpleSpinnerTufaItemBinding((TextView) rootView);
  }
}
