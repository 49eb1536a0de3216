/*
 * Gives typed access to the comment_reply_item layout: a LinearLayout root holding two TextViews,
 * replyUserTv and replyContentTv. bind checks both ids and returns a binding only when both are
 * present. The inflate overloads create the views first and then call bind.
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

/**
 * 评论回复视图
 */
public final class CommentReplyItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView replyContentTv;

    @NonNull
    public final TextView replyUserTv;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private CommentReplyItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView replyContentTv, @NonNull TextView replyUserTv) {
        this.rootView = rootView;
        this.replyContentTv = replyContentTv;
        this.replyUserTv = replyUserTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the item root. When attachToParent is true, the
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.comment_reply_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentReplyItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // reply_content_tv is looked up before reply_user_tv, so when both are missing the
            // message names reply_content_tv.
            id = R.id.reply_content_tv;
            TextView replyContentTv = ViewBindings.findChildViewById(rootView, id);
            if (replyContentTv == null) {
                break missingId;
            }

            id = R.id.reply_user_tv;
            TextView replyUserTv = ViewBindings.findChildViewById(rootView, id);
            if (replyUserTv == null) {
                break missingId;
            }

            return new CommentReplyItemBinding((LinearLayout) rootView, replyContentTv,
                    replyUserTv);
        }
        // Reached only through a break, so id holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
