/*
 * Binds img_zi, a FrameLayout root with one required ImageView. inflate builds the layout, and
 * bind checks for the child before constructing the object.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ImgZiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ImageView found by R.id.myimg. It is never null once the object exists, because bind throws
   * instead.
   */
  @NonNull
  public final ImageView myimg;

  private ImgZiBinding(@NonNull FrameLayout rootView, @NonNull ImageView myimg) {
    this.rootView = rootView;
    this.myimg = myimg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgZiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgZiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout params. When attachToParent is true it must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.img_zi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgZiBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.myimg;
      ImageView myimg = ViewBindings.findChildViewById(rootView, id);
      if (myimg == null) {
        break missingId;
      }

      // Reached only when myimg was found. A root that is not a FrameLayout throws
      // ClassCastException on this cast.
      return new ImgZiBinding((FrameLayout) rootView, myimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
