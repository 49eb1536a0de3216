/*
 * Binds the activity_video_collect_3_no_mark layout into the same seven typed fields, with the
 * same ids and view classes, as the Collect3 binding. Both inflate overloads lead to bind, which
 * checks each id in turn beneath a FrameLayout root before building the object. If any id is
 * absent, bind throws a NullPointerException carrying that id's resource name and no binding is
 * made, so callers can use every field without null checks.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.elbetra.patrolchat.R;

public final class ActivityVideoCollect3NoMarkBinding implements ViewBinding {
    /**
     * Returned by getRoot; its class is fixed as FrameLayout by the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView c3Back;

    /**
     * Assigned from a typed lookup, so a view under c3_camera that is not a CameraView makes bind
     * fail with a ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final CameraView c3Camera;

    @NonNull
    public final LinearLayout c3CaptureVideoSnapshot;

    @NonNull
    public final TextView c3TakeVideoTxt;

    @NonNull
    public final ImageView c3VideoImg;

    @NonNull
    public final TextView c3VideoTime;

    @NonNull
    public final TextView c3Wenzi;

    /**
     * Called only from bind, after every argument has passed its null check.
     */
    private ActivityVideoCollect3NoMarkBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView c3Back, @NonNull CameraView c3Camera,
            @NonNull LinearLayout c3CaptureVideoSnapshot, @NonNull TextView c3TakeVideoTxt,
            @NonNull ImageView c3VideoImg, @NonNull TextView c3VideoTime,
            @NonNull TextView c3Wenzi) {
        this.rootView = rootView;
        this.c3Back = c3Back;
        this.c3Camera = c3Camera;
        this.c3CaptureVideoSnapshot = c3CaptureVideoSnapshot;
        this.c3TakeVideoTxt = c3TakeVideoTxt;
        this.c3VideoImg = c3VideoImg;
        this.c3VideoTime = c3VideoTime;
        this.c3Wenzi = c3Wenzi;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoCollect3NoMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoCollect3NoMarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the return value; with true the inflater would
        // return the parent, and bind would receive the parent in place of the layout root.
        View root = inflater.inflate(R.layout.activity_video_collect_3_no_mark, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoCollect3NoMarkBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Checks follow field order, so with both c3_video_img and c3_video_time absent, the
            // thrown message names c3_video_img.
            id = R.id.c3_back;
            // Only views beneath rootView are searched; rootView's own id is not matched.
            ImageView c3Back = ViewBindings.findChildViewById(rootView, id);
            if (c3Back == null) {
                break missingId;
            }

            id = R.id.c3_camera;
            CameraView c3Camera = ViewBindings.findChildViewById(rootView, id);
            if (c3Camera == null) {
                break missingId;
            }

            id = R.id.c3_captureVideoSnapshot;
            LinearLayout c3CaptureVideoSnapshot = ViewBindings.findChildViewById(rootView, id);
            if (c3CaptureVideoSnapshot == null) {
                break missingId;
            }

            id = R.id.c3_take_video_txt;
            TextView c3TakeVideoTxt = ViewBindings.findChildViewById(rootView, id);
            if (c3TakeVideoTxt == null) {
                break missingId;
            }

            id = R.id.c3_video_img;
            ImageView c3VideoImg = ViewBindings.findChildViewById(rootView, id);
            if (c3VideoImg == null) {
                break missingId;
            }

            id = R.id.c3_video_time;
            TextView c3VideoTime = ViewBindings.findChildViewById(rootView, id);
            if (c3VideoTime == null) {
                break missingId;
            }

            id = R.id.c3_wenzi;
            TextView c3Wenzi = ViewBindings.findChildViewById(rootView, id);
            if (c3Wenzi == null) {
                break missingId;
            }

            // Reached only after all seven lookups found a view; a root that is not a FrameLayout
            // throws a ClassCastException at this cast.
            return new ActivityVideoCollect3NoMarkBinding((FrameLayout) rootView, c3Back, c3Camera,
                    c3CaptureVideoSnapshot, c3TakeVideoTxt, c3VideoImg, c3VideoTime, c3Wenzi);
        }
        // id holds the value set right before the break, which is the id of the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
