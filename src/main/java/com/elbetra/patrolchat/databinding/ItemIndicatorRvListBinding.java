/*
 * Binds the item_indicator_rv_list layout, whose root is itself the only bound view, an ImageView.
 * bind checks the root for null and casts it, so rootView and indicatorImg always refer to the
 * same object, with no child lookup and no missing-id error.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbetra.patrolchat.R;

public final class ItemIndicatorRvListBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView indicatorImg;

  private ItemIndicatorRvListBinding(@NonNull ImageView rootView,
      @NonNull ImageView indicatorImg) {
    this.rootView = rootView;
    this.indicatorImg = indicatorImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorRvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_indicator_rv_list, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorRvListBinding bind(@NonNull View rootView) {
    // There are no child lookups here to fail on a null root, so the null check is done explicitly
    // and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView; both fields receive this same
    // view.
    ImageView indicatorImg = (ImageView) rootView;

    return new ItemIndicatorRvListBinding((ImageView) rootView, indicatorImg);
  }
}
