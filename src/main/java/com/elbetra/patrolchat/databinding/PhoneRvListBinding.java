/*
 * Wraps the phone_rv_list layout, a LinearLayout root holding two TextViews, and exposes those two
 * views as final fields; inflate builds the tree and calls bind, which must find both ids before
 * it builds the instance.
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

import com.elbetra.patrolchat.R;

public final class PhoneRvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneTxtName;

  @NonNull
  public final TextView phoneTxtTel;

  private PhoneRvListBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneTxtName,
      @NonNull TextView phoneTxtTel) {
    this.rootView = rootView;
    this.phoneTxtName = phoneTxtName;
    this.phoneTxtTel = phoneTxtTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneRvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the view is added to it afterwards,
   * and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static PhoneRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_rv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneRvListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The name view is checked before the tel view, so when both are absent the error names
    // phone_txt_name.
    missingId: {
      id = R.id.phone_txt_name;
      TextView phoneTxtName = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxtName == null) {
        break missingId;
      }

      id = R.id.phone_txt_tel;
      TextView phoneTxtTel = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxtTel == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new PhoneRvListBinding((LinearLayout) rootView, phoneTxtName, phoneTxtTel);
    }
    // id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
