/*
 * Binds the view_data_up_status layout, whose root is a RelativeLayout, to one ProgressBar and
 * three TextViews held in public final fields. The inflate overloads load the layout and pass its
 * root to bind. bind finds each child by id in field order and builds the instance only when all
 * four are present. Otherwise it throws NullPointerException naming the first id that was not
 * found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * A view binding class for the view_data_up_status.xml layout file.
 */
public final class ViewDataUpStatusBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar dataUploadDataProgress;

    @NonNull
    public final TextView dataUploadDataTxtDes;

    @NonNull
    public final TextView dataUploadDataTxtTitle;

    @NonNull
    public final TextView dataUploadTxtProgressDes;

    /**
     * Called only from bind, after each argument has been checked for null, so every field is
     * non-null for the life of the object.
     */
    private ViewDataUpStatusBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar dataUploadDataProgress, @NonNull TextView dataUploadDataTxtDes,
            @NonNull TextView dataUploadDataTxtTitle, @NonNull TextView dataUploadTxtProgressDes) {
        this.rootView = rootView;
        this.dataUploadDataProgress = dataUploadDataProgress;
        this.dataUploadDataTxtDes = dataUploadDataTxtDes;
        this.dataUploadDataTxtTitle = dataUploadDataTxtTitle;
        this.dataUploadTxtProgressDes = dataUploadTxtProgressDes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDataUpStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDataUpStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on purpose. parent supplies layout params only, and attaching
        // later with addView keeps the inflated root, not parent, as the value passed to bind. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.view_data_up_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDataUpStatusBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, and id holds
        // the id of the lookup that broke out. For example, if the ProgressBar is found but
        // data_upload_data_txt_des is absent, the message names data_upload_data_txt_des.
        missingId: {
            id = R.id.data_upload_data_progress;
            ProgressBar dataUploadDataProgress = ViewBindings.findChildViewById(rootView, id);
            if (dataUploadDataProgress == null) {
                break missingId;
            }

            id = R.id.data_upload_data_txt_des;
            TextView dataUploadDataTxtDes = ViewBindings.findChildViewById(rootView, id);
            if (dataUploadDataTxtDes == null) {
                break missingId;
            }

            id = R.id.data_upload_data_txt_title;
            TextView dataUploadDataTxtTitle = ViewBindings.findChildViewById(rootView, id);
            if (dataUploadDataTxtTitle == null) {
                break missingId;
            }

            id = R.id.data_upload_txt_progress_des;
            TextView dataUploadTxtProgressDes = ViewBindings.findChildViewById(rootView, id);
            if (dataUploadTxtProgressDes == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind was given a view that is not a
            // RelativeLayout.
            return new ViewDataUpStatusBinding((RelativeLayout) rootView, dataUploadDataProgress,
                    dataUploadDataTxtDes, dataUploadDataTxtTitle, dataUploadTxtProgressDes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
