/*
 * Binds the select_dialog_multichoice layout, whose root is a single CheckedTextView, so text1 and
 * the root are the same view object. bind does no id lookup; it only checks the root for null and
 * casts it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbetra.patrolchat.R;

public final class SelectDialogMultichoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private SelectDialogMultichoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_dialog_multichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogMultichoiceBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView for a null root; the NonNull
    // annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, so changing its checked state or text changes what getRoot
    // returns; a root of another class throws ClassCastException here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new SelectDialogMultichoiceBinding((CheckedTextView) rootView, text1);
  }
}
