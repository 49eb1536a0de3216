/*
 * Binds a layout whose RelativeLayout root holds a background image and one button, giving typed
 * access to both. Both inflate methods hand the root to bind, which builds the binding only when
 * both children are found and otherwise throws with the missing view's resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class GuideLastloadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final Button ivStartWeibo;

  private GuideLastloadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull Button ivStartWeibo) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.ivStartWeibo = ivStartWeibo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLastloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLastloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; the add happens below, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.guide_lastloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLastloadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_start_weibo;
      // Despite its iv prefix, this id is looked up and stored as a Button; the lookup does not
      // check the class.
      Button ivStartWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivStartWeibo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new GuideLastloadingBinding((RelativeLayout) rootView, imgBg, ivStartWeibo);
    }
    // Only a break gets here, so id names the child that was missing, e.g.
    // com.elbetra.patrolchat:id/img_bg when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
