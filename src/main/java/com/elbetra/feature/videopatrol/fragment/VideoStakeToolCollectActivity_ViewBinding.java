/*
 * Butterknife view binding for VideoStakeToolCollectActivity: the constructors look up each
 * annotated view by id, assign it to the activity's field and route clicks on the capture button
 * to captureVideoSnapshot, and unbind reverses all of this.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.elbetra.patrolchat.R;

public class VideoStakeToolCollectActivity_ViewBinding implements Unbinder {
  private VideoStakeToolCollectActivity target;

  private View captureVideoSnapshotView;

  public VideoStakeToolCollectActivity_ViewBinding(VideoStakeToolCollectActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoStakeToolCollectActivity_ViewBinding(final VideoStakeToolCollectActivity target,
      View source) {
    this.target = target;

    // If a view is missing from the layout, findRequiredViewAsType throws, so the layout must
    // contain every id used here.
    target.c3_back = Utils.findRequiredViewAsType(source, R.id.video_stake_tool_back, "field 'c3_back'", ImageView.class);
    target.camera2View = Utils.findRequiredViewAsType(source, R.id.video_stake_tool_camera, "field 'camera2View'", CameraView.class);
    target.c3_wenzi = Utils.findRequiredViewAsType(source, R.id.video_stake_tool_wenzi, "field 'c3_wenzi'", TextView.class);
    target.c3_take_video_txt = Utils.findRequiredViewAsType(source, R.id.video_stake_tool_take_video_txt, "field 'c3_take_video_txt'", TextView.class);
    target.c3_video_time = Utils.findRequiredViewAsType(source, R.id.video_stake_tool_video_time, "field 'c3_video_time'", TextView.class);
    captureVideoSnapshotView = Utils.findRequiredView(source, R.id.video_stake_tool_captureVideoSnapshot, "method 'captureVideoSnapshot'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled, so a double tap does not start and then stop a recording.
    captureVideoSnapshotView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.captureVideoSnapshot(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoStakeToolCollectActivity target = this.target;
    // Unbinding is allowed only once; a null target marks a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c3_back = null;
    target.camera2View = null;
    target.c3_wenzi = null;
    target.c3_take_video_txt = null;
    target.c3_video_time = null;

    captureVideoSnapshotView.setOnClickListener(null);
    captureVideoSnapshotView = null;
  }
}
