/*
 * Looks up the back button and camera view by id, assigns them into the activity's fields, and
 * clears them on unbind.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.feature.videopatrol.view.Camera2View;
import com.elbetra.patrolchat.R;

public class VideoCollect2Activity_ViewBinding implements Unbinder {
    private VideoCollect2Activity target;

    public VideoCollect2Activity_ViewBinding(VideoCollect2Activity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VideoCollect2Activity_ViewBinding(VideoCollect2Activity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes the lookup throw instead of leaving the
        // field null.
        target.c2_back = Utils.findRequiredViewAsType(source, R.id.c2_back, "field 'c2_back'", ImageView.class);
        target.camera2View = Utils.findRequiredViewAsType(source, R.id.xxx, "field 'camera2View'", Camera2View.class);
    }

    @Override
    public void unbind() {
        VideoCollect2Activity target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.c2_back = null;
        target.camera2View = null;
    }
}
