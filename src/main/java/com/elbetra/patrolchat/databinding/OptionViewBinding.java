/*
 * Binds the option_view layout by inflating its views straight into a parent supplied by the
 * caller and then using that parent as the binding root. There is no inflate overload without a
 * parent, because a parent is required. bind finds content and title anywhere under whatever view
 * it is given.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class OptionViewBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, or whatever view was passed to bind, rather than a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final TextView title;

    private OptionViewBinding(@NonNull View rootView, @NonNull FrameLayout content,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent must be non-null because the layout's views go into it and it becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's views to parent, so bind receives parent
        // and searches it for the two children.
        inflater.inflate(R.layout.option_view, parent);
        return bind(parent);
    }

    @NonNull
    public static OptionViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // No cast is needed because the root is kept as a plain View.
            return new OptionViewBinding(rootView, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
