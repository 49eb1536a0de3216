/*
 * Binds the view_glj_urge_chat_detail layout, rooted at a RelativeLayout, to two ImageViews (close
 * and show), an inner RelativeLayout (detail) and two TextViews. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks the five children up by id and calls the private
 * constructor only when all of them are found. Otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * A view binding class for the view_glj_urge_chat_detail.xml layout file.
 */
public final class ViewGljUrgeChatDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RelativeLayout detail;

    @NonNull
    public final TextView gljChatUrgeContentTxt;

    @NonNull
    public final TextView gljChatUrgeDetailLocationTxt;

    @NonNull
    public final ImageView show;

    /**
     * Private; bind supplies the arguments after checking each one, so the fields are never null
     * once an instance exists.
     */
    private ViewGljUrgeChatDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
            @NonNull RelativeLayout detail, @NonNull TextView gljChatUrgeContentTxt,
            @NonNull TextView gljChatUrgeDetailLocationTxt, @NonNull ImageView show) {
        this.rootView = rootView;
        this.close = close;
        this.detail = detail;
        this.gljChatUrgeContentTxt = gljChatUrgeContentTxt;
        this.gljChatUrgeDetailLocationTxt = gljChatUrgeDetailLocationTxt;
        this.show = show;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGljUrgeChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGljUrgeChatDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only shapes the root's layout params. addView
        // below does the attaching, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.view_glj_urge_chat_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGljUrgeChatDetailBinding bind(@NonNull View rootView) {
        int id;
        // A break from any step skips the return and falls through to the error path, with id
        // still holding the failed lookup. For example, if close and detail are found but
        // glj_chat_urge_content_txt is not, the message names glj_chat_urge_content_txt.
        missingId: {
            id = R.id.close;
            // findChildViewById searches below rootView and returns null when the id is absent. An
            // id bound to a non-ImageView fails at this assignment with ClassCastException.
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.detail;
            RelativeLayout detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.glj_chat_urge_content_txt;
            TextView gljChatUrgeContentTxt = ViewBindings.findChildViewById(rootView, id);
            if (gljChatUrgeContentTxt == null) {
                break missingId;
            }

            id = R.id.glj_chat_urge_detail_location_txt;
            TextView gljChatUrgeDetailLocationTxt = ViewBindings.findChildViewById(rootView, id);
            if (gljChatUrgeDetailLocationTxt == null) {
                break missingId;
            }

            id = R.id.show;
            ImageView show = ViewBindings.findChildViewById(rootView, id);
            if (show == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new ViewGljUrgeChatDetailBinding((RelativeLayout) rootView, close, detail,
                    gljChatUrgeContentTxt, gljChatUrgeDetailLocationTxt, show);
        }
        // Builds the exception message from the full resource name of the id left by the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
