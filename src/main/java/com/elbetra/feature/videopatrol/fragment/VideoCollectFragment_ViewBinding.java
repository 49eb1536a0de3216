/*
 * Looks up the title bar and camera view in the inflated layout, assigns them to the fragment's
 * fields, and clears them again on unbind.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.videopatrol.view.VideoPatrolYuvCameraView;
import com.elbetra.patrolchat.R;

public class VideoCollectFragment_ViewBinding implements Unbinder {
    private VideoCollectFragment target;

    public VideoCollectFragment_ViewBinding(VideoCollectFragment target, View source) {
        this.target = target;

        // Fails if a view id is missing or has another type; the message names the field.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.video_collect_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.mYuvCameraView = Utils.findRequiredViewAsType(source, R.id.video_collect_yuv_camera_view, "field 'mYuvCameraView'", VideoPatrolYuvCameraView.class);
    }

    @Override
    public void unbind() {
        VideoCollectFragment target = this.target;
        // The target is nulled on the first unbind, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mYuvCameraView = null;
    }
}
