/*
 * Binds the software_copyright_detail layout, a LinearLayout root with one ImageView, by looking
 * that view up once in bind and keeping it in a final field. Both inflate overloads end in bind,
 * so any tree lacking the software_development_logo_x id fails with a NullPointerException that
 * names it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class SoftwareCopyrightDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView softwareDevelopmentLogoX;

  private SoftwareCopyrightDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView softwareDevelopmentLogoX) {
    this.rootView = rootView;
    this.softwareDevelopmentLogoX = softwareDevelopmentLogoX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftwareCopyrightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftwareCopyrightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.software_copyright_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftwareCopyrightDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, a break can only mean this id is absent, and the thrown message
      // names software_development_logo_x.
      id = R.id.software_development_logo_x;
      ImageView softwareDevelopmentLogoX = ViewBindings.findChildViewById(rootView, id);
      if (softwareDevelopmentLogoX == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose top view is another class fails here
      // with ClassCastException.
      return new SoftwareCopyrightDetailBinding((LinearLayout) rootView,
          softwareDevelopmentLogoX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
