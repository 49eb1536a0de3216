/*
 * Binds the start_activity layout, whose RelativeLayout root holds a LinearLayout, an ImageView
 * and a TextView, and exposes each as a final field. inflate builds the tree from the layout and
 * calls bind. bind looks up the three children in order, stops at the first one absent and reports
 * its resource name in a NullPointerException.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class StartActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout startBottomLinerLayout;

  @NonNull
  public final ImageView startImageView1;

  /**
   * Holds the same object as rootView: bind fills it with the root itself rather than looking it
   * up.
   */
  @NonNull
  public final RelativeLayout startRootView;

  @NonNull
  public final TextView startTextView1;

  private StartActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout startBottomLinerLayout, @NonNull ImageView startImageView1,
      @NonNull RelativeLayout startRootView, @NonNull TextView startTextView1) {
    this.rootView = rootView;
    this.startBottomLinerLayout = startBottomLinerLayout;
    this.startImageView1 = startImageView1;
    this.startRootView = startRootView;
    this.startTextView1 = startTextView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.start_bottom_liner_layout;
      LinearLayout startBottomLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (startBottomLinerLayout == null) {
        break missingId;
      }

      id = R.id.start_imageView1;
      ImageView startImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (startImageView1 == null) {
        break missingId;
      }

      // No lookup here: the root is reused as this field, so nothing can be missing and id is left
      // unchanged.
      RelativeLayout startRootView = (RelativeLayout) rootView;

      id = R.id.start_textView1;
      TextView startTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (startTextView1 == null) {
        break missingId;
      }

      return new StartActivityBinding((RelativeLayout) rootView, startBottomLinerLayout,
          startImageView1, startRootView, startTextView1);
    }
    // id still holds the last ID tried, so if start_imageView1 is absent the message ends with
    // that entry's full resource name, in the form package:id/start_imageView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
