/*
 * Gives callers typed, final references to the LinearLayout root and six child views of the
 * item_notify_review layout. Both inflate overloads build the view tree and pass it to bind. bind
 * is the only caller of the private constructor: it returns an instance only when all six lookups
 * succeed, and otherwise throws a NullPointerException naming the absent child.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class ItemNotifyReviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView notifyReviewJclxTxt;

    @NonNull
    public final TextView notifyReviewLdxmTxt;

    @NonNull
    public final TextView notifyReviewSplxTxt;

    @NonNull
    public final TextView notifyReviewSqdwTxt;

    @NonNull
    public final TextView notifyReviewSqsjTxt;

    /**
     * Declared with the library's QMUIRoundButton type, so bind's lookup casts to it. A view with
     * this id but another class throws ClassCastException there instead of yielding null.
     */
    @NonNull
    public final QMUIRoundButton notifyReviewTypeTv;

    private ItemNotifyReviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView notifyReviewJclxTxt, @NonNull TextView notifyReviewLdxmTxt,
            @NonNull TextView notifyReviewSplxTxt, @NonNull TextView notifyReviewSqdwTxt,
            @NonNull TextView notifyReviewSqsjTxt, @NonNull QMUIRoundButton notifyReviewTypeTv) {
        this.rootView = rootView;
        this.notifyReviewJclxTxt = notifyReviewJclxTxt;
        this.notifyReviewLdxmTxt = notifyReviewLdxmTxt;
        this.notifyReviewSplxTxt = notifyReviewSplxTxt;
        this.notifyReviewSqdwTxt = notifyReviewSqdwTxt;
        this.notifyReviewSqsjTxt = notifyReviewSqsjTxt;
        this.notifyReviewTypeTv = notifyReviewTypeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotifyReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false mean the root gets no parent-derived layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotifyReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so inflate returns the layout's own root, not the parent,
        // which is what bind must receive. Parent is passed only for layout params.
        View root = inflater.inflate(R.layout.item_notify_review, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotifyReviewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // A failed lookup breaks out of this labelled block and skips the return, while id still
        // holds the id just tried. For example, if the first two views exist and
        // notify_review_splx_txt does not, id equals R.id.notify_review_splx_txt at the break.
        missingId: {
            id = R.id.notify_review_jclx_txt;
            TextView notifyReviewJclxTxt = ViewBindings.findChildViewById(rootView, id);
            if (notifyReviewJclxTxt == null) {
                break missingId;
            }

            id = R.id.notify_review_ldxm_txt;
            TextView notifyReviewLdxmTxt = ViewBindings.findChildViewById(rootView, id);
            if (notifyReviewLdxmTxt == null) {
                break missingId;
            }

            id = R.id.notify_review_splx_txt;
            TextView notifyReviewSplxTxt = ViewBindings.findChildViewById(rootView, id);
            if (notifyReviewSplxTxt == null) {
                break missingId;
            }

            id = R.id.notify_review_sqdw_txt;
            TextView notifyReviewSqdwTxt = ViewBindings.findChildViewById(rootView, id);
            if (notifyReviewSqdwTxt == null) {
                break missingId;
            }

            id = R.id.notify_review_sqsj_txt;
            TextView notifyReviewSqsjTxt = ViewBindings.findChildViewById(rootView, id);
            if (notifyReviewSqsjTxt == null) {
                break missingId;
            }

            id = R.id.notify_review_type_tv;
            QMUIRoundButton notifyReviewTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (notifyReviewTypeTv == null) {
                break missingId;
            }

            return new ItemNotifyReviewBinding((LinearLayout) rootView, notifyReviewJclxTxt,
                    notifyReviewLdxmTxt, notifyReviewSplxTxt, notifyReviewSqdwTxt,
                    notifyReviewSqsjTxt, notifyReviewTypeTv);
        }
        // getResourceName returns the package:type/entry form, so the example above yields a
        // message ending in id/notify_review_splx_txt. The variable may share the label's name
        // because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
