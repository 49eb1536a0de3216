/*
 * Binds the fragment_video_patrol_upload layout to typed references for six views plus its
 * LinearLayout root. Either inflate overload builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each id in order and builds the binding or throws naming
 * the first absent view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.videopatrol.view.WaveLoadingView;
import com.elbetra.patrolchat.R;

public final class FragmentVideoPatrolUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain Button, while uploadVideo below is a QMUIRoundButton; each type must match what the
   * layout declares for its id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button uploadRecord;

  @NonNull
  public final QMUIRoundButton uploadVideo;

  @NonNull
  public final QMUIProgressBar videoUploadPercentPb;

  @NonNull
  public final TextView videoUploadPercentTv;

  @NonNull
  public final CommonTitleBarView videoUploadTitleBar;

  @NonNull
  public final WaveLoadingView waveLoading;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private FragmentVideoPatrolUploadBinding(@NonNull LinearLayout rootView,
      @NonNull Button uploadRecord, @NonNull QMUIRoundButton uploadVideo,
      @NonNull QMUIProgressBar videoUploadPercentPb, @NonNull TextView videoUploadPercentTv,
      @NonNull CommonTitleBarView videoUploadTitleBar, @NonNull WaveLoadingView waveLoading) {
    this.rootView = rootView;
    this.uploadRecord = uploadRecord;
    this.uploadVideo = uploadVideo;
    this.videoUploadPercentPb = videoUploadPercentPb;
    this.videoUploadPercentTv = videoUploadPercentTv;
    this.videoUploadTitleBar = videoUploadTitleBar;
    this.waveLoading = waveLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPatrolUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentVideoPatrolUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, not parent; attaching
    // happens explicitly below when requested.
    View root = inflater.inflate(R.layout.fragment_video_patrol_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all six ids among its descendants; the root's own id
   * is not searched.
   */
  @NonNull
  public static FragmentVideoPatrolUploadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.upload_record;
      Button uploadRecord = ViewBindings.findChildViewById(rootView, id);
      if (uploadRecord == null) {
        break missingId;
      }

      // Example: with upload_record present and this id absent, the break leaves id at
      // R.id.upload_video, so the message carries that resource's name.
      id = R.id.upload_video;
      QMUIRoundButton uploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideo == null) {
        break missingId;
      }

      id = R.id.video_upload_percent_pb;
      QMUIProgressBar videoUploadPercentPb = ViewBindings.findChildViewById(rootView, id);
      if (videoUploadPercentPb == null) {
        break missingId;
      }

      id = R.id.video_upload_percent_tv;
      TextView videoUploadPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (videoUploadPercentTv == null) {
        break missingId;
      }

      id = R.id.video_upload_title_bar;
      CommonTitleBarView videoUploadTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (videoUploadTitleBar == null) {
        break missingId;
      }

      id = R.id.waveLoading;
      WaveLoadingView waveLoading = ViewBindings.findChildViewById(rootView, id);
      if (waveLoading == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type fails here with
      // ClassCastException rather than the missing-view exception.
      return new FragmentVideoPatrolUploadBinding((LinearLayout) rootView, uploadRecord,
          uploadVideo, videoUploadPercentPb, videoUploadPercentTv, videoUploadTitleBar,
          waveLoading);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name for the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
