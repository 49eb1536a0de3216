/*
 * Binds the layout_yuv_preview_image_view tree, whose root is a FrameLayout, and exposes its
 * single ImageView child as a field. inflate hands the new root to bind. If that child is missing,
 * bind fails with a NullPointerException naming yuv_camera_preview_img.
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

public final class LayoutYuvPreviewImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView yuvCameraPreviewImg;

  private LayoutYuvPreviewImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView yuvCameraPreviewImg) {
    this.rootView = rootView;
    this.yuvCameraPreviewImg = yuvCameraPreviewImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYuvPreviewImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYuvPreviewImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_yuv_preview_image_view, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYuvPreviewImageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.yuv_camera_preview_img;
      // If a view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException instead of breaking out.
      ImageView yuvCameraPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (yuvCameraPreviewImg == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; on any other root, bind throws ClassCastException
      // after the child check passes.
      return new LayoutYuvPreviewImageViewBinding((FrameLayout) rootView, yuvCameraPreviewImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
