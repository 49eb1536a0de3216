/*
 * Holds the LinearLayout root and three TextViews of the item_org_road_road_section_list layout as
 * final fields. inflate builds the tree and hands it to bind, which looks up the three children in
 * order and constructs the binding only when all are present. Otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class ItemOrgRoadRoadSectionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView orgRoadSectionEndName;

    @NonNull
    public final TextView orgRoadSectionStartName;

    @NonNull
    public final TextView orgRoadSectionTxtName;

    /**
     * Private, so each instance comes from bind and all four fields are non-null for its whole
     * life.
     */
    private ItemOrgRoadRoadSectionListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView orgRoadSectionEndName, @NonNull TextView orgRoadSectionStartName,
            @NonNull TextView orgRoadSectionTxtName) {
        this.rootView = rootView;
        this.orgRoadSectionEndName = orgRoadSectionEndName;
        this.orgRoadSectionStartName = orgRoadSectionStartName;
        this.orgRoadSectionTxtName = orgRoadSectionTxtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrgRoadRoadSectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrgRoadRoadSectionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflated layout root, not parent, is what bind receives.
        View root = inflater.inflate(R.layout.item_org_road_road_section_list, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrgRoadRoadSectionListBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // The lookup order decides which id is reported. If both the start name and txt name views
        // are absent, only org_road_section_start_name reaches the message, because the block is
        // left at the first failure.
        missingId: {
            id = R.id.org_road_section_end_name;
            TextView orgRoadSectionEndName = ViewBindings.findChildViewById(rootView, id);
            if (orgRoadSectionEndName == null) {
                break missingId;
            }

            id = R.id.org_road_section_start_name;
            TextView orgRoadSectionStartName = ViewBindings.findChildViewById(rootView, id);
            if (orgRoadSectionStartName == null) {
                break missingId;
            }

            id = R.id.org_road_section_txt_name;
            TextView orgRoadSectionTxtName = ViewBindings.findChildViewById(rootView, id);
            if (orgRoadSectionTxtName == null) {
                break missingId;
            }

            // Assumes the layout root is a LinearLayout; any other root passed to bind throws
            // ClassCastException at this cast.
            return new ItemOrgRoadRoadSectionListBinding((LinearLayout) rootView,
                    orgRoadSectionEndName, orgRoadSectionStartName, orgRoadSectionTxtName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
