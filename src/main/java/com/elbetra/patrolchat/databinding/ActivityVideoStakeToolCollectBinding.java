/*
 * Binds the activity_video_stake_tool_collect layout: a FrameLayout root holding six required
 * views. The central one is a CameraView, together with an ImageView, a LinearLayout and three
 * TextViews. Both inflate overloads end in bind, which can also wrap a root inflated elsewhere.
 * bind looks each id up in field order, and only when all six are found does it call the private
 * constructor. Otherwise it throws a NullPointerException with the resource name of the first
 * missing id.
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

public final class ActivityVideoStakeToolCollectBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind's cast makes its class FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView videoStakeToolBack;

    /**
     * A view under video_stake_tool_camera that is not a CameraView fails the typed lookup in bind
     * with a ClassCastException.
     */
    @NonNull
    public final CameraView videoStakeToolCamera;

    /**
     * Typed as LinearLayout, so the layout's video_stake_tool_captureVideoSnapshot view must be a
     * LinearLayout or subclass for bind to succeed.
     */
    @NonNull
    public final LinearLayout videoStakeToolCaptureVideoSnapshot;

    @NonNull
    public final TextView videoStakeToolTakeVideoTxt;

    @NonNull
    public final TextView videoStakeToolVideoTime;

    @NonNull
    public final TextView videoStakeToolWenzi;

    /**
     * Private; bind is its only caller and passes views that are all non-null.
     */
    private ActivityVideoStakeToolCollectBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView videoStakeToolBack, @NonNull CameraView videoStakeToolCamera,
            @NonNull LinearLayout videoStakeToolCaptureVideoSnapshot,
            @NonNull TextView videoStakeToolTakeVideoTxt,
            @NonNull TextView videoStakeToolVideoTime, @NonNull TextView videoStakeToolWenzi) {
        this.rootView = rootView;
        this.videoStakeToolBack = videoStakeToolBack;
        this.videoStakeToolCamera = videoStakeToolCamera;
        this.videoStakeToolCaptureVideoSnapshot = videoStakeToolCaptureVideoSnapshot;
        this.videoStakeToolTakeVideoTxt = videoStakeToolTakeVideoTxt;
        this.videoStakeToolVideoTime = videoStakeToolVideoTime;
        this.videoStakeToolWenzi = videoStakeToolWenzi;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoStakeToolCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root keeps no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoStakeToolCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root for bind; attaching,
        // when asked for, happens on the next step.
        View root = inflater.inflate(R.layout.activity_video_stake_tool_collect, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoStakeToolCollectBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Views are checked in field order, so if video_stake_tool_back is missing it is
            // reported first, whatever else is absent.
            id = R.id.video_stake_tool_back;
            // Only views beneath rootView are searched, not rootView itself.
            ImageView videoStakeToolBack = ViewBindings.findChildViewById(rootView, id);
            if (videoStakeToolBack == null) {
                break missingId;
            }

            id = R.id.video_stake_tool_camera;
            CameraView videoStakeToolCamera = ViewBindings.findChildViewById(rootView, id);
            if (videoStakeToolCamera == null) {
                break missingId;
            }

            id = R.id.video_stake_tool_captureVideoSnapshot;
            LinearLayout videoStakeToolCaptureVideoSnapshot = ViewBindings.findChildViewById(
                    rootView, id);
            if (videoStakeToolCaptureVideoSnapshot == null) {
                break missingId;
            }

            id = R.id.video_stake_tool_take_video_txt;
            TextView videoStakeToolTakeVideoTxt = ViewBindings.findChildViewById(rootView, id);
            if (videoStakeToolTakeVideoTxt == null) {
                break missingId;
            }

            id = R.id.video_stake_tool_video_time;
            TextView videoStakeToolVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (videoStakeToolVideoTime == null) {
                break missingId;
            }

            // Last check: with every earlier view present and video_stake_tool_wenzi absent, the
            // message names video_stake_tool_wenzi.
            id = R.id.video_stake_tool_wenzi;
            TextView videoStakeToolWenzi = ViewBindings.findChildViewById(rootView, id);
            if (videoStakeToolWenzi == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast throws a ClassCastException for
            // a root that is not a FrameLayout.
            return new ActivityVideoStakeToolCollectBinding((FrameLayout) rootView,
                    videoStakeToolBack, videoStakeToolCamera, videoStakeToolCaptureVideoSnapshot,
                    videoStakeToolTakeVideoTxt, videoStakeToolVideoTime, videoStakeToolWenzi);
        }
        // id holds the id of the lookup that broke out, and getResourceName gives its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
