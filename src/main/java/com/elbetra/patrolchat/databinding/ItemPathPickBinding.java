/*
 * Keeps final references to the LinearLayout root of the item_path_pick layout and four children:
 * a RoundImageView, two TextViews and a nested LinearLayout. inflate builds the tree and passes it
 * to bind, which looks up the four ids in order and reaches the private constructor only when each
 * is found. A missing child ends bind with a NullPointerException that names it.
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

import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;

public final class ItemPathPickBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as RoundImageView from another package of this program, so the layout must declare
     * that class or a subclass for bind's lookup to succeed without ClassCastException.
     */
    @NonNull
    public final RoundImageView cloudAlbumCollectAddBtn;

    @NonNull
    public final TextView cloudAlbumFileName;

    /**
     * Only this container is held; views inside it get no fields here.
     */
    @NonNull
    public final LinearLayout cloudAlbumImgRootRe;

    @NonNull
    public final TextView cloudAlbumSubmitTime;

    private ItemPathPickBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView cloudAlbumCollectAddBtn,
            @NonNull TextView cloudAlbumFileName,
            @NonNull LinearLayout cloudAlbumImgRootRe,
            @NonNull TextView cloudAlbumSubmitTime) {
        this.rootView = rootView;
        this.cloudAlbumCollectAddBtn = cloudAlbumCollectAddBtn;
        this.cloudAlbumFileName = cloudAlbumFileName;
        this.cloudAlbumImgRootRe = cloudAlbumImgRootRe;
        this.cloudAlbumSubmitTime = cloudAlbumSubmitTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPathPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPathPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; attaching happens below so bind receives the
        // inflated root, not parent.
        View root = inflater.inflate(R.layout.item_path_pick, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPathPickBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // The order is add button, file name, image container, submit time. If the file name and
        // submit time views are both absent, the break at cloud_album_file_name means only that id
        // is reported.
        missingId: {
            id = R.id.cloud_album_collect_add_btn;
            RoundImageView cloudAlbumCollectAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (cloudAlbumCollectAddBtn == null) {
                break missingId;
            }

            id = R.id.cloud_album_file_name;
            TextView cloudAlbumFileName = ViewBindings.findChildViewById(rootView, id);
            if (cloudAlbumFileName == null) {
                break missingId;
            }

            id = R.id.cloud_album_img_root_re;
            LinearLayout cloudAlbumImgRootRe = ViewBindings.findChildViewById(rootView, id);
            if (cloudAlbumImgRootRe == null) {
                break missingId;
            }

            id = R.id.cloud_album_submit_time;
            TextView cloudAlbumSubmitTime = ViewBindings.findChildViewById(rootView, id);
            if (cloudAlbumSubmitTime == null) {
                break missingId;
            }

            return new ItemPathPickBinding((LinearLayout) rootView, cloudAlbumCollectAddBtn,
                    cloudAlbumFileName, cloudAlbumImgRootRe, cloudAlbumSubmitTime);
        }
        // The message carries the full package:type/entry name, ending in id/cloud_album_file_name
        // for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
