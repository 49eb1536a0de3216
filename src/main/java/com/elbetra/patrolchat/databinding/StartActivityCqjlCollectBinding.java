/*
 * Binds the start_activity_cqjl_collect layout to typed fields: startPageImg and startTextView1
 * are found by ID under the LinearLayout root, and startRootView is the root itself. inflate
 * creates the tree, adds it to a parent if asked, then calls bind. bind either returns the binding
 * or throws a NullPointerException naming the first ID it could not find.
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

public final class StartActivityCqjlCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView startPageImg;

  @NonNull
  public final LinearLayout startRootView;

  @NonNull
  public final TextView startTextView1;

  /**
   * Private; bind calls it only once both looked-up children are non-null.
   */
  private StartActivityCqjlCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView startPageImg, @NonNull LinearLayout startRootView,
      @NonNull TextView startTextView1) {
    this.rootView = rootView;
    this.startPageImg = startPageImg;
    this.startRootView = startRootView;
    this.startTextView1 = startTextView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartActivityCqjlCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartActivityCqjlCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_activity_cqjl_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartActivityCqjlCollectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.start_page_img;
      ImageView startPageImg = ViewBindings.findChildViewById(rootView, id);
      if (startPageImg == null) {
        break missingId;
      }

      // The cast runs before the text view lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout startRootView = (LinearLayout) rootView;

      id = R.id.start_textView1;
      TextView startTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (startTextView1 == null) {
        break missingId;
      }

      return new StartActivityCqjlCollectBinding((LinearLayout) rootView, startPageImg,
          startRootView, startTextView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
