/*
 * Wraps the item_construction_audit layout, whose LinearLayout root has one required ImageView
 * child. Both inflate paths end in bind, which looks the image up by id and throws with its
 * resource name if it is absent.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemConstructionAuditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView constructionAuditImg;

    private ItemConstructionAuditBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView constructionAuditImg) {
        this.rootView = rootView;
        this.constructionAuditImg = constructionAuditImg;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConstructionAuditBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes produce no layout params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConstructionAuditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_construction_audit, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConstructionAuditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, a break here always means construction_audit_img was not found,
        // and id holds that id for the message.
        missingId:
        {
            id = R.id.construction_audit_img;
            ImageView constructionAuditImg = ViewBindings.findChildViewById(rootView, id);
            if (constructionAuditImg == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new ItemConstructionAuditBinding((LinearLayout) rootView, constructionAuditImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
