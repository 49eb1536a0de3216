/*
 * Looks up seven views by their c3_ ids, assigns them into the activity's fields, and sets those
 * fields to null on unbind. No click handlers are attached.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.elbetra.patrolchat.R;

public class VideoCollect3Activity_ViewBinding implements Unbinder {
    private VideoCollect3Activity target;

    public VideoCollect3Activity_ViewBinding(VideoCollect3Activity target) {
        // Uses the window's decor view as the search root, which requires the layout to be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public VideoCollect3Activity_ViewBinding(VideoCollect3Activity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected type, so the
        // layout must contain all seven ids.
        target.c3_back = Utils.findRequiredViewAsType(source, R.id.c3_back, "field 'c3_back'", ImageView.class);
        // The field named camera2View holds a CameraView found under c3_camera.
        target.camera2View = Utils.findRequiredViewAsType(source, R.id.c3_camera, "field 'camera2View'", CameraView.class);
        target.c3_wenzi = Utils.findRequiredViewAsType(source, R.id.c3_wenzi, "field 'c3_wenzi'", TextView.class);
        target.c3_captureVideoSnapshot = Utils.findRequiredViewAsType(source, R.id.c3_captureVideoSnapshot, "field 'c3_captureVideoSnapshot'", LinearLayout.class);
        target.c3_take_video_txt = Utils.findRequiredViewAsType(source, R.id.c3_take_video_txt, "field 'c3_take_video_txt'", TextView.class);
        target.c3_video_time = Utils.findRequiredViewAsType(source, R.id.c3_video_time, "field 'c3_video_time'", TextView.class);
        target.c3_video_img = Utils.findRequiredViewAsType(source, R.id.c3_video_img, "field 'c3_video_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoCollect3Activity target = this.target;
        // Guards against unbinding twice; the target reference is dropped before its fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.c3_back = null;
        target.camera2View = null;
        target.c3_wenzi = null;
        target.c3_captureVideoSnapshot = null;
        target.c3_take_video_txt = null;
        target.c3_video_time = null;
        target.c3_video_img = null;
    }
}
