/*
 * Binds the tl_custom_info_window layout: an ImageView and two TextViews below a LinearLayout
 * root, with the root also exposed as infoview. bind looks up badge, snippet and title in that
 * order and throws with the resource name of the first one absent. inflate feeds a freshly
 * inflated tree into bind.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class TlCustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  /**
   * Refers to the same object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout infoview;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final TextView title;

  private TlCustomInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView badge,
      @NonNull LinearLayout infoview, @NonNull TextView snippet, @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.infoview = infoview;
    this.snippet = snippet;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tl_custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlCustomInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not looked up by ID, since findChildViewById searches only the descendants of
      // rootView.
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The root layout itself is the info view.
      LinearLayout infoview = (LinearLayout) rootView;

      // If snippet is missing, id has moved from R.id.badge to R.id.snippet before the break, so
      // the message names snippet, not badge.
      id = R.id.snippet;
      TextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as infoview, after the same
      // LinearLayout cast.
      return new TlCustomInfoWindowBinding((LinearLayout) rootView, badge, infoview, snippet,
          title);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
