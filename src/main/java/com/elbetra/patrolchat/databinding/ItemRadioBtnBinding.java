/*
 * Binds the item_radio_btn layout, which has one RadioButton under a LinearLayout root. Both
 * inflate overloads end in bind, which throws a NullPointerException if that button is absent.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemRadioBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioBtn;

  /**
   * Private, so instances come only from bind with a button that has been found.
   */
  private ItemRadioBtnBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioBtn) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand, so the row root is returned even when
    // attached.
    View root = inflater.inflate(R.layout.item_radio_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioBtnBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block. The id is named directly in both the lookup and the
    // error.
    RadioButton radioBtn = ViewBindings.findChildViewById(rootView, R.id.radio_btn);
    if (radioBtn == null) {
      String missingId = rootView.getResources().getResourceName(R.id.radio_btn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a LinearLayout.
    return new ItemRadioBtnBinding((LinearLayout) rootView, radioBtn);
  }
}
