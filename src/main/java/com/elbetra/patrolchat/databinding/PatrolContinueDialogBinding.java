/*
 * Binds the patrol_continue_dialog layout, a LinearLayout root holding nine TextViews, and exposes
 * each one as a final field. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up the nine views by ID in a fixed order and throws on the first one it cannot
 * find. An instance therefore always holds nine non-null views, and getRoot returns the root for
 * the caller to display.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class PatrolContinueDialogBinding implements ViewBinding {
    /**
     * Root received by bind and cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView patrolContinueBtnCancel;

    @NonNull
    public final TextView patrolContinueBtnSure;

    @NonNull
    public final TextView patrolContinueTxtDistance;

    @NonNull
    public final TextView patrolContinueTxtMarkCount;

    @NonNull
    public final TextView patrolContinueTxtMianUser;

    @NonNull
    public final TextView patrolContinueTxtPeitongren;

    @NonNull
    public final TextView patrolContinueTxtRoad;

    @NonNull
    public final TextView patrolContinueTxtStartTime;

    @NonNull
    public final TextView patrolContinueTxtTime;

    /**
     * Private, so instances come only from bind. It stores the nine TextViews in the same order
     * bind looks them up.
     */
    private PatrolContinueDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView patrolContinueBtnCancel, @NonNull TextView patrolContinueBtnSure,
            @NonNull TextView patrolContinueTxtDistance,
            @NonNull TextView patrolContinueTxtMarkCount,
            @NonNull TextView patrolContinueTxtMianUser,
            @NonNull TextView patrolContinueTxtPeitongren,
            @NonNull TextView patrolContinueTxtRoad,
            @NonNull TextView patrolContinueTxtStartTime,
            @NonNull TextView patrolContinueTxtTime) {
        this.rootView = rootView;
        this.patrolContinueBtnCancel = patrolContinueBtnCancel;
        this.patrolContinueBtnSure = patrolContinueBtnSure;
        this.patrolContinueTxtDistance = patrolContinueTxtDistance;
        this.patrolContinueTxtMarkCount = patrolContinueTxtMarkCount;
        this.patrolContinueTxtMianUser = patrolContinueTxtMianUser;
        this.patrolContinueTxtPeitongren = patrolContinueTxtPeitongren;
        this.patrolContinueTxtRoad = patrolContinueTxtRoad;
        this.patrolContinueTxtStartTime = patrolContinueTxtStartTime;
        this.patrolContinueTxtTime = patrolContinueTxtTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PatrolContinueDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment, so the root gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatrolContinueDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so this returns the new root, which bind needs, rather than parent. The
        // optional addView below then requires parent to be non-null.
        View root = inflater.inflate(R.layout.patrol_continue_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PatrolContinueDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup and read only after the block is left, so the
        // exception names the first missing view in this order. If patrol_continue_btn_sure and
        // patrol_continue_txt_time are both absent, the message names patrol_continue_btn_sure.
        missingId: {
            id = R.id.patrol_continue_btn_cancel;
            TextView patrolContinueBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (patrolContinueBtnCancel == null) {
                break missingId;
            }

            id = R.id.patrol_continue_btn_sure;
            TextView patrolContinueBtnSure = ViewBindings.findChildViewById(rootView, id);
            if (patrolContinueBtnSure == null) {
                break missingId;
            }

            id = R.id.patrol_continue_txt_distance;
            // Each assignment checks the found view's type. A view with this ID that is not a
            // TextView throws ClassCastException rather than being treated as missing.
            TextView patrolContinueTxtDistance = ViewBindings.findChildViewById(rootView, id);
            if (patrolContinueTxtDistance == null) {
                break missingId;
            }

            id = R.id.patrol_continue_txt_mark_count;
            TextView patrolContinueTxtMarkCount = ViewBindings.findChildViewById(rootView, id);
            if (patrolContinueTxtMarkCount == null) {
                break missingId;
            }

            id = R.id.patrol_continue_txt_mian_user;
            TextView patrolContinueTxtMianUser = ViewBindings.findChildViewById(rootView, id);
            if (patrolContinueTxtMianUser == null) {
                break missingId;
            }

            id = R.id.patrol_continue_txt_peitongren;
            TextView patrolContinueTxtPeitongren = ViewBindings.findChildViewById(rootView, id);
            if (patrolContinueTxtPeitongren == null) {
                break missingId;
            }

            id = R.id.patrol_continue_txt_road;
            TextView patrolContinueTxtRoad = ViewBindings.findChildViewById(rootView, id);
            if (patrolContinueTxtRoad == null) {
                break missingId;
            }

            id = R.id.patrol_continue_txt_start_time;
            TextView patrolContinueTxtStartTime = ViewBindings.findChildViewById(rootView, id);
            if (patrolContinueTxtStartTime == null) {
                break missingId;
            }

            id = R.id.patrol_continue_txt_time;
            TextView patrolContinueTxtTime = ViewBindings.findChildViewById(rootView, id);
            if (patrolContinueTxtTime == null) {
                break missingId;
            }

            // Reached only when every one of the nine lookups succeeded. The cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new PatrolContinueDialogBinding((LinearLayout) rootView, patrolContinueBtnCancel,
                    patrolContinueBtnSure, patrolContinueTxtDistance, patrolContinueTxtMarkCount,
                    patrolContinueTxtMianUser, patrolContinueTxtPeitongren, patrolContinueTxtRoad,
                    patrolContinueTxtStartTime, patrolContinueTxtTime);
        }
        // getResourceName resolves the leftover id into its package:type/name form, and the
        // exception carries that name rather than the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
