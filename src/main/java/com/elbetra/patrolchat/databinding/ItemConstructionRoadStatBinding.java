/*
 * Ties the item_construction_road_stat layout's LinearLayout root to five TextViews and two plain
 * Views held in final fields. Both inflate methods hand the inflated root to bind, which looks up
 * all seven children by id in a fixed order. The first absent child stops the lookups and is
 * reported in a NullPointerException. Only when all seven are present does the private constructor
 * run.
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

public final class ItemConstructionRoadStatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView constructStatATxt;

    @NonNull
    public final TextView constructStatBTxt;

    @NonNull
    public final TextView constructStatCTxt;

    /**
     * Typed as plain View, as is constructStatLineRightView, so bind checks only their presence.
     */
    @NonNull
    public final View constructStatLineLeftView;

    @NonNull
    public final View constructStatLineRightView;

    @NonNull
    public final TextView constructStatRoadNameTxt;

    @NonNull
    public final TextView constructStatSlTxt;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private ItemConstructionRoadStatBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView constructStatATxt,
                                            @NonNull TextView constructStatBTxt,
                                            @NonNull TextView constructStatCTxt,
                                            @NonNull View constructStatLineLeftView,
                                            @NonNull View constructStatLineRightView,
                                            @NonNull TextView constructStatRoadNameTxt,
                                            @NonNull TextView constructStatSlTxt) {
        this.rootView = rootView;
        this.constructStatATxt = constructStatATxt;
        this.constructStatBTxt = constructStatBTxt;
        this.constructStatCTxt = constructStatCTxt;
        this.constructStatLineLeftView = constructStatLineLeftView;
        this.constructStatLineRightView = constructStatLineRightView;
        this.constructStatRoadNameTxt = constructStatRoadNameTxt;
        this.constructStatSlTxt = constructStatSlTxt;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConstructionRoadStatBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflater turns none of the root's layout_ attributes into
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConstructionRoadStatBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching, if requested, is done by addView
        // below.
        View root = inflater.inflate(R.layout.item_construction_road_stat, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConstructionRoadStatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null lookup jumps out of this block to the throw, so the later lookups are skipped.
        missingId:
        {
            // id is assigned before each lookup so it still names the failing view after a break.
            id = R.id.construct_stat_A_txt;
            TextView constructStatATxt = ViewBindings.findChildViewById(rootView, id);
            if (constructStatATxt == null) {
                break missingId;
            }

            id = R.id.construct_stat_B_txt;
            TextView constructStatBTxt = ViewBindings.findChildViewById(rootView, id);
            if (constructStatBTxt == null) {
                break missingId;
            }

            id = R.id.construct_stat_C_txt;
            TextView constructStatCTxt = ViewBindings.findChildViewById(rootView, id);
            if (constructStatCTxt == null) {
                break missingId;
            }

            id = R.id.construct_stat_line_left_view;
            View constructStatLineLeftView = ViewBindings.findChildViewById(rootView, id);
            if (constructStatLineLeftView == null) {
                break missingId;
            }

            id = R.id.construct_stat_line_right_view;
            View constructStatLineRightView = ViewBindings.findChildViewById(rootView, id);
            if (constructStatLineRightView == null) {
                break missingId;
            }

            id = R.id.construct_stat_road_name_txt;
            TextView constructStatRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (constructStatRoadNameTxt == null) {
                break missingId;
            }

            id = R.id.construct_stat_sl_txt;
            TextView constructStatSlTxt = ViewBindings.findChildViewById(rootView, id);
            if (constructStatSlTxt == null) {
                break missingId;
            }

            // All seven lookups passed; the cast requires the root to be a LinearLayout.
            return new ItemConstructionRoadStatBinding((LinearLayout) rootView, constructStatATxt,
                    constructStatBTxt, constructStatCTxt, constructStatLineLeftView,
                    constructStatLineRightView, constructStatRoadNameTxt, constructStatSlTxt);
        }
        // For example, with the first three text views found but construct_stat_line_left_view
        // absent, the fourth lookup breaks with id set to R.id.construct_stat_line_left_view, and
        // the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
