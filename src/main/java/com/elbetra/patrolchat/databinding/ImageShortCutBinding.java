/*
 * Wraps a layout whose root is itself the only bound view, an ImageView. inflate builds
 * image_short_cut and bind casts that root, so there are no child lookups and no missing-id path.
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

public final class ImageShortCutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ImageShortCutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageShortCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageShortCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_short_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageShortCutBinding bind(@NonNull View rootView) {
    // The null check is explicit because, with no children to look up, nothing else dereferences
    // rootView before the cast, and a cast of null would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImageShortCutBinding((ImageView) rootView);
  }
}
