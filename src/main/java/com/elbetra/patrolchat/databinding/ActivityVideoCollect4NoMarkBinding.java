/*
 * Binds the activity_video_collect_4_no_mark layout into six typed views under a FrameLayout root.
 * It reads the same ids as the Collect4 binding except c4_wenzi_no_mark and debug_gps_no_signal.
 * Inflation flows through inflate into bind, which looks each id up in field order and constructs
 * the binding only after every view is found. A missing view makes bind throw a
 * NullPointerException naming that view's resource.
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

public final class ActivityVideoCollect4NoMarkBinding implements ViewBinding {
    /**
     * Returned by getRoot and cast to FrameLayout in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView c4Back;

    /**
     * Obtained by a typed lookup, so a non-CameraView under c4_camera makes bind throw a
     * ClassCastException.
     */
    @NonNull
    public final CameraView c4Camera;

    @NonNull
    public final LinearLayout c4CaptureVideoSnapshot;

    @NonNull
    public final TextView c4TakeVideoTxt;

    @NonNull
    public final TextView c4VideoTime;

    @NonNull
    public final TextView c4Wenzi;

    /**
     * Private, so every binding comes from bind with all six views already found.
     */
    private ActivityVideoCollect4NoMarkBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView c4Back, @NonNull CameraView c4Camera,
            @NonNull LinearLayout c4CaptureVideoSnapshot, @NonNull TextView c4TakeVideoTxt,
            @NonNull TextView c4VideoTime, @NonNull TextView c4Wenzi) {
        this.rootView = rootView;
        this.c4Back = c4Back;
        this.c4Camera = c4Camera;
        this.c4CaptureVideoSnapshot = c4CaptureVideoSnapshot;
        this.c4TakeVideoTxt = c4TakeVideoTxt;
        this.c4VideoTime = c4VideoTime;
        this.c4Wenzi = c4Wenzi;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoCollect4NoMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and false, so the root is neither given container layout params
        // nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoCollect4NoMarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself for bind; the optional attach is
        // done by hand afterwards.
        View root = inflater.inflate(R.layout.activity_video_collect_4_no_mark, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoCollect4NoMarkBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Field order sets the check order, so with c4_take_video_txt and c4_wenzi both
            // missing, the message reports c4_take_video_txt.
            id = R.id.c4_back;
            // Descendants of rootView are searched; rootView itself is not a candidate.
            ImageView c4Back = ViewBindings.findChildViewById(rootView, id);
            if (c4Back == null) {
                break missingId;
            }

            id = R.id.c4_camera;
            CameraView c4Camera = ViewBindings.findChildViewById(rootView, id);
            if (c4Camera == null) {
                break missingId;
            }

            id = R.id.c4_captureVideoSnapshot;
            LinearLayout c4CaptureVideoSnapshot = ViewBindings.findChildViewById(rootView, id);
            if (c4CaptureVideoSnapshot == null) {
                break missingId;
            }

            id = R.id.c4_take_video_txt;
            TextView c4TakeVideoTxt = ViewBindings.findChildViewById(rootView, id);
            if (c4TakeVideoTxt == null) {
                break missingId;
            }

            id = R.id.c4_video_time;
            TextView c4VideoTime = ViewBindings.findChildViewById(rootView, id);
            if (c4VideoTime == null) {
                break missingId;
            }

            id = R.id.c4_wenzi;
            TextView c4Wenzi = ViewBindings.findChildViewById(rootView, id);
            if (c4Wenzi == null) {
                break missingId;
            }

            // Reached only when all six views exist; a root of any class other than FrameLayout
            // throws a ClassCastException here.
            return new ActivityVideoCollect4NoMarkBinding((FrameLayout) rootView, c4Back, c4Camera,
                    c4CaptureVideoSnapshot, c4TakeVideoTxt, c4VideoTime, c4Wenzi);
        }
        // id keeps the value assigned before the failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
