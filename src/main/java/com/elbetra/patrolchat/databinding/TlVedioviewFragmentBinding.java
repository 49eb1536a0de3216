/*
 * Gives typed access to an ImageView, a VideoView and a CommonTitleBarView inside the
 * tl_vedioview_fragment layout, whose root is a FrameLayout. inflate builds the tree and always
 * finishes in bind. bind looks the three views up by id and throws on the first missing one;
 * otherwise it passes them to the private constructor, which only stores them.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class TlVedioviewFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView takePic;

  @NonNull
  public final VideoView video1;

  @NonNull
  public final CommonTitleBarView videoTitleBar;

  private TlVedioviewFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView takePic,
      @NonNull VideoView video1, @NonNull CommonTitleBarView videoTitleBar) {
    this.rootView = rootView;
    this.takePic = takePic;
    this.video1 = video1;
    this.videoTitleBar = videoTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlVedioviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlVedioviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own FrameLayout. The parent,
    // when given, only supplies layout params, and attachToParent set to true requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.tl_vedioview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlVedioviewFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order take_pic, video1, video_title_bar, so if take_pic and video1 are
      // both absent, take_pic is the id reported.
      id = R.id.take_pic;
      ImageView takePic = ViewBindings.findChildViewById(rootView, id);
      if (takePic == null) {
        break missingId;
      }

      id = R.id.video1;
      VideoView video1 = ViewBindings.findChildViewById(rootView, id);
      if (video1 == null) {
        break missingId;
      }

      id = R.id.video_title_bar;
      CommonTitleBarView videoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleBar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even when all three views
      // were found.
      return new TlVedioviewFragmentBinding((FrameLayout) rootView, takePic, video1, videoTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
