/*
 * Binds the fragment_video_collect layout, a LinearLayout root holding a CommonTitleBarView and a
 * VideoPatrolYuvCameraView. inflate builds the tree and calls bind, which looks up the title bar
 * and then the camera view by id. The first one not found stops binding with a
 * NullPointerException naming its resource; otherwise the binding is returned with both fields
 * set.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.videopatrol.view.VideoPatrolYuvCameraView;
import com.elbetra.patrolchat.R;

public final class FragmentVideoCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView videoCollectTitleBar;

  @NonNull
  public final VideoPatrolYuvCameraView videoCollectYuvCameraView;

  private FragmentVideoCollectBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView videoCollectTitleBar,
      @NonNull VideoPatrolYuvCameraView videoCollectYuvCameraView) {
    this.rootView = rootView;
    this.videoCollectTitleBar = videoCollectTitleBar;
    this.videoCollectYuvCameraView = videoCollectYuvCameraView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, this inflation has already happened before
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_video_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.video_collect_title_bar;
      CommonTitleBarView videoCollectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (videoCollectTitleBar == null) {
        break missingId;
      }

      id = R.id.video_collect_yuv_camera_view;
      VideoPatrolYuvCameraView videoCollectYuvCameraView = ViewBindings.findChildViewById(rootView, id);
      if (videoCollectYuvCameraView == null) {
        break missingId;
      }

      return new FragmentVideoCollectBinding((LinearLayout) rootView, videoCollectTitleBar,
          videoCollectYuvCameraView);
    }
    // id holds whichever lookup failed: the title bar's id if that view was missing, otherwise the
    // camera view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
