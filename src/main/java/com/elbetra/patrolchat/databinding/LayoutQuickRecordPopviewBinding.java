/*
 * Gives typed access to the layout_quick_record_popview layout: a LinearLayout root with two
 * TextViews, hwpLsdjTxt and hwpQzdjTxt. inflate builds the view tree and bind looks both views up.
 * The binding is created only if both are found.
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

public final class LayoutQuickRecordPopviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hwpLsdjTxt;

  @NonNull
  public final TextView hwpQzdjTxt;

  private LayoutQuickRecordPopviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hwpLsdjTxt, @NonNull TextView hwpQzdjTxt) {
    this.rootView = rootView;
    this.hwpLsdjTxt = hwpLsdjTxt;
    this.hwpQzdjTxt = hwpQzdjTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickRecordPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickRecordPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so with attachToParent true the root is added exactly once by
    // addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_quick_record_popview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickRecordPopviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.hwp_lsdj_txt;
      TextView hwpLsdjTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpLsdjTxt == null) {
        break missingId;
      }

      // Example: if hwp_lsdj_txt is found but this lookup returns null, id still holds
      // R.id.hwp_qzdj_txt. The exception then names that view.
      id = R.id.hwp_qzdj_txt;
      TextView hwpQzdjTxt = ViewBindings.findChildViewById(rootView, id);
      if (hwpQzdjTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new LayoutQuickRecordPopviewBinding((LinearLayout) rootView, hwpLsdjTxt, hwpQzdjTxt);
    }
    // getResourceName yields the package:id/entry form of the id, used as the suffix of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
