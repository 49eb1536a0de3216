/*
 * Binds the item_datasync_rv_list layout, which holds an ImageView, a ProgressBar, a RoundProgress
 * and a TextView under a LinearLayout root. inflate creates the tree and hands the root to bind.
 * bind looks up the four children in order and builds the binding only when all are present;
 * otherwise it throws NullPointerException naming the first absent ID. The fields are final and
 * set once, so each instance stays tied to the tree it was built from.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.main.view.datasync.RoundProgress;
import com.elbetra.patrolchat.R;

public final class ItemDatasyncRvListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dataSyncIvDownload;

    @NonNull
    public final ProgressBar dataSyncPbDownload;

    /**
     * A custom view type from outside the Android SDK; the layout element must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final RoundProgress dataSyncRoundProgress;

    @NonNull
    public final TextView dataSyncTxtTableName;

    private ItemDatasyncRvListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView dataSyncIvDownload, @NonNull ProgressBar dataSyncPbDownload,
            @NonNull RoundProgress dataSyncRoundProgress, @NonNull TextView dataSyncTxtTableName) {
        this.rootView = rootView;
        this.dataSyncIvDownload = dataSyncIvDownload;
        this.dataSyncPbDownload = dataSyncPbDownload;
        this.dataSyncRoundProgress = dataSyncRoundProgress;
        this.dataSyncTxtTableName = dataSyncTxtTableName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDatasyncRvListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDatasyncRvListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand afterwards, so a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_datasync_rv_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDatasyncRvListBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the failure path below can report which view was
        // absent.
        int id;
        missingId: {
            id = R.id.data_sync_iv_download;
            ImageView dataSyncIvDownload = ViewBindings.findChildViewById(rootView, id);
            if (dataSyncIvDownload == null) {
                break missingId;
            }

            id = R.id.data_sync_pb_download;
            ProgressBar dataSyncPbDownload = ViewBindings.findChildViewById(rootView, id);
            if (dataSyncPbDownload == null) {
                break missingId;
            }

            // This ID is written data_sync_roundProgress, with a capital P, and the android:id in
            // the layout must match it exactly, case included.
            id = R.id.data_sync_roundProgress;
            RoundProgress dataSyncRoundProgress = ViewBindings.findChildViewById(rootView, id);
            if (dataSyncRoundProgress == null) {
                break missingId;
            }

            id = R.id.data_sync_txt_table_name;
            TextView dataSyncTxtTableName = ViewBindings.findChildViewById(rootView, id);
            if (dataSyncTxtTableName == null) {
                break missingId;
            }

            // Reached only when all four views were found; the cast requires the root to be a
            // LinearLayout.
            return new ItemDatasyncRvListBinding((LinearLayout) rootView, dataSyncIvDownload,
                    dataSyncPbDownload, dataSyncRoundProgress, dataSyncTxtTableName);
        }
        // If data_sync_pb_download is absent, id still holds that ID here, so the message ends
        // with package:id/data_sync_pb_download, and the ImageView found before it is discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
