/*
 * Binds the custom_alert_dialog_btn layout: three buttons and two LinearLayout spacers under a
 * LinearLayout root. inflate builds the tree, then bind resolves the five ids in order. bind
 * returns a binding only when every id is found and throws a NullPointerException naming the first
 * absent id otherwise. Fields are final and set once in the private constructor.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class CustomAlertDialogBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  /**
   * The spacers are typed LinearLayout, so the views under leftSpacer and rightSpacer must be
   * LinearLayouts for bind to assign them.
   */
  @NonNull
  public final LinearLayout leftSpacer;

  @NonNull
  public final LinearLayout rightSpacer;

  /**
   * Invoked only by bind, which guarantees that no argument is null.
   */
  private CustomAlertDialogBtnBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull LinearLayout leftSpacer,
      @NonNull LinearLayout rightSpacer) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.leftSpacer = leftSpacer;
    this.rightSpacer = rightSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.custom_alert_dialog_btn, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button1;
      // A null result means no descendant of rootView has the id. id already names it for the
      // error path.
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.leftSpacer;
      LinearLayout leftSpacer = ViewBindings.findChildViewById(rootView, id);
      if (leftSpacer == null) {
        break missingId;
      }

      id = R.id.rightSpacer;
      LinearLayout rightSpacer = ViewBindings.findChildViewById(rootView, id);
      if (rightSpacer == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the root is another type.
      return new CustomAlertDialogBtnBinding((LinearLayout) rootView, button1, button2, button3,
          leftSpacer, rightSpacer);
    }
    // id is the first missing view: with button1 and button2 present but button3 absent, the
    // message ends with id/button3 and the spacers are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
