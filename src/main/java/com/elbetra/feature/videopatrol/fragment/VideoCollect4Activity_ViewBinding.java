/*
 * Looks up the views of a screen whose ids use the c4_ prefix and assigns them into fields that
 * keep c3_ names. The snapshot container also gets a debounced click handler that calls the
 * activity's captureVideoSnapshot. On unbind the fields are cleared and that click handler is
 * detached again.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.elbetra.patrolchat.R;

public class VideoCollect4Activity_ViewBinding implements Unbinder {
    private VideoCollect4Activity target;

    private View captureVideoSnapshotView;

    public VideoCollect4Activity_ViewBinding(VideoCollect4Activity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VideoCollect4Activity_ViewBinding(VideoCollect4Activity target, View source) {
        this.target = target;

        // Field names keep the c3_ prefix while the ids come from the c4_ layout.
        target.c3_back = Utils.findRequiredViewAsType(source, R.id.c4_back, "field 'c3_back'", ImageView.class);
        target.camera2View = Utils.findRequiredViewAsType(source, R.id.c4_camera, "field 'camera2View'", CameraView.class);
        target.c3_wenzi = Utils.findRequiredViewAsType(source, R.id.c4_wenzi, "field 'c3_wenzi'", TextView.class);
        target.c4_wenzi_no_mark = Utils.findRequiredViewAsType(source, R.id.c4_wenzi_no_mark, "field 'c4_wenzi_no_mark'", TextView.class);

        // The view is fetched as a plain View first so the same object can be both cast into the
        // field and given a click listener. It is also kept so unbind can detach that listener.
        View view = Utils.findRequiredView(source, R.id.c4_captureVideoSnapshot, "field 'c3_captureVideoSnapshot' and method 'captureVideoSnapshot'");
        target.c3_captureVideoSnapshot = Utils.castView(view, R.id.c4_captureVideoSnapshot, "field 'c3_captureVideoSnapshot'", LinearLayout.class);
        captureVideoSnapshotView = view;
        // The debouncing listener ignores further clicks that arrive in quick succession, so a
        // rapid double tap triggers one snapshot.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.captureVideoSnapshot(clicked);
            }
        });
        target.c3_take_video_txt = Utils.findRequiredViewAsType(source, R.id.c4_take_video_txt, "field 'c3_take_video_txt'", TextView.class);
        target.c3_video_time = Utils.findRequiredViewAsType(source, R.id.c4_video_time, "field 'c3_video_time'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoCollect4Activity target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.c3_back = null;
        target.camera2View = null;
        target.c3_wenzi = null;
        target.c4_wenzi_no_mark = null;
        target.c3_captureVideoSnapshot = null;
        target.c3_take_video_txt = null;
        target.c3_video_time = null;

        // The listener is detached before the reference is dropped, so the view no longer calls
        // into the activity after unbind.
        captureVideoSnapshotView.setOnClickListener(null);
        captureVideoSnapshotView = null;
    }
}
