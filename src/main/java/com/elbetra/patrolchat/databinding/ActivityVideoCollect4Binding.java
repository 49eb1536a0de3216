/*
 * Binds the activity_video_collect_4 layout, a FrameLayout root with eight required views. Two of
 * them, c4WenziNoMark and the Button debugGpsNoSignal, are views the Collect4NoMark binding does
 * not read. Callers inflate through either overload, which passes the new root to bind; bind can
 * also wrap an already inflated root. bind looks the views up one by one and creates the binding
 * only when all eight are present. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityVideoCollect4Binding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the root to FrameLayout before storing it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView c4Back;

    /**
     * A view under c4_camera that is not a CameraView makes the typed lookup in bind throw a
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
     * A separate TextView from c4Wenzi, with its own id c4_wenzi_no_mark; bind requires both.
     */
    @NonNull
    public final TextView c4WenziNoMark;

    /**
     * The only Button in this binding; bind requires it like every other view, so a layout without
     * debug_gps_no_signal cannot be bound.
     */
    @NonNull
    public final Button debugGpsNoSignal;

    /**
     * Reachable only through bind, which passes views that have already passed their null checks.
     */
    private ActivityVideoCollect4Binding(@NonNull FrameLayout rootView, @NonNull ImageView c4Back,
            @NonNull CameraView c4Camera, @NonNull LinearLayout c4CaptureVideoSnapshot,
            @NonNull TextView c4TakeVideoTxt, @NonNull TextView c4VideoTime,
            @NonNull TextView c4Wenzi, @NonNull TextView c4WenziNoMark,
            @NonNull Button debugGpsNoSignal) {
        this.rootView = rootView;
        this.c4Back = c4Back;
        this.c4Camera = c4Camera;
        this.c4CaptureVideoSnapshot = c4CaptureVideoSnapshot;
        this.c4TakeVideoTxt = c4TakeVideoTxt;
        this.c4VideoTime = c4VideoTime;
        this.c4Wenzi = c4Wenzi;
        this.c4WenziNoMark = c4WenziNoMark;
        this.debugGpsNoSignal = debugGpsNoSignal;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoCollect4Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, so the root takes no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoCollect4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated layout root as the return value, which is what bind must
        // receive; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_video_collect_4, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoCollect4Binding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The checks run in field order, and the first failure decides the message: if only
            // c4_wenzi_no_mark and debug_gps_no_signal are missing, c4_wenzi_no_mark is reported
            // because it is checked seventh.
            id = R.id.c4_back;
            // The search covers the descendants of rootView, not rootView itself.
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

            id = R.id.c4_wenzi_no_mark;
            TextView c4WenziNoMark = ViewBindings.findChildViewById(rootView, id);
            if (c4WenziNoMark == null) {
                break missingId;
            }

            id = R.id.debug_gps_no_signal;
            // The typed assignment throws a ClassCastException if the view under
            // debug_gps_no_signal is not a Button.
            Button debugGpsNoSignal = ViewBindings.findChildViewById(rootView, id);
            if (debugGpsNoSignal == null) {
                break missingId;
            }

            // Reached only when all eight views were found; the cast throws a ClassCastException
            // for a root that is not a FrameLayout.
            return new ActivityVideoCollect4Binding((FrameLayout) rootView, c4Back, c4Camera,
                    c4CaptureVideoSnapshot, c4TakeVideoTxt, c4VideoTime, c4Wenzi, c4WenziNoMark,
                    debugGpsNoSignal);
        }
        // id still holds the id of the failed lookup, which getResourceName expands into the full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
