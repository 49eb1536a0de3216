/*
 * Wraps the common_toast layout, a LinearLayout root with one TextView, and either inflates it or
 * binds an existing view, throwing if the text view's ID is not found under the root.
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

public final class CommonToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonToastText;

  private CommonToastBinding(@NonNull LinearLayout rootView, @NonNull TextView commonToastText) {
    this.rootView = rootView;
    this.commonToastText = commonToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the toast root; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.common_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToastBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // With a single lookup, the only ID this block can report is common_toast_text.
    missingId: {
      id = R.id.common_toast_text;
      TextView commonToastText = ViewBindings.findChildViewById(rootView, id);
      if (commonToastText == null) {
        break missingId;
      }

      // Requires the toast layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new CommonToastBinding((LinearLayout) rootView, commonToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
