/*
 * Binds the fra_org_road_main layout to typed references to a content LinearLayout, a vertical
 * drawer layout, a title bar, a map view and a search pop view, all under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up the five ids in a fixed
 * order and either returns a holder whose fields are final or throws, naming the first missing id.
 * The views are fetched once here, so callers use the fields instead of repeating id lookups.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.feature.orgroad.view.OrgRoadMapView;
import com.elbetra.feature.orgroad.view.OrgRoadSearchPopView;
import com.elbetra.patrolchat.R;

public final class FraOrgRoadMainBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; it is the same view that bind received, not a child
     * found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final VerticalDrawerLayout orgRoadDrawerLayout;

    @NonNull
    public final CommonTitleBarView orgRoadMapTitlebar;

    @NonNull
    public final OrgRoadMapView orgRoadMapView;

    @NonNull
    public final OrgRoadSearchPopView orgRoadPopView;

    private FraOrgRoadMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
                                  @NonNull VerticalDrawerLayout orgRoadDrawerLayout,
                                  @NonNull CommonTitleBarView orgRoadMapTitlebar, @NonNull OrgRoadMapView orgRoadMapView,
                                  @NonNull OrgRoadSearchPopView orgRoadPopView) {
        this.rootView = rootView;
        this.content = content;
        this.orgRoadDrawerLayout = orgRoadDrawerLayout;
        this.orgRoadMapTitlebar = orgRoadMapTitlebar;
        this.orgRoadMapView = orgRoadMapView;
        this.orgRoadPopView = orgRoadPopView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraOrgRoadMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like inflating with a null parent and no attach, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraOrgRoadMainBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent. When parent is non-null, that root still gets layout params generated for the
        // parent.
        View root = inflater.inflate(R.layout.fra_org_road_main, parent, false);
        // Passing true for attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraOrgRoadMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labelled block lets every failed lookup jump to one shared error path after it, with
        // id still set to the lookup that failed.
        missingId:
        {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.org_road_drawer_layout;
            VerticalDrawerLayout orgRoadDrawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (orgRoadDrawerLayout == null) {
                break missingId;
            }

            id = R.id.org_road_map_titlebar;
            CommonTitleBarView orgRoadMapTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (orgRoadMapTitlebar == null) {
                break missingId;
            }

            id = R.id.org_road_map_view;
            OrgRoadMapView orgRoadMapView = ViewBindings.findChildViewById(rootView, id);
            if (orgRoadMapView == null) {
                break missingId;
            }

            id = R.id.org_road_pop_view;
            OrgRoadSearchPopView orgRoadPopView = ViewBindings.findChildViewById(rootView, id);
            if (orgRoadPopView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five lookups succeed, so a root of
            // another type is reported only when every id was found.
            return new FraOrgRoadMainBinding((LinearLayout) rootView, content, orgRoadDrawerLayout,
                    orgRoadMapTitlebar, orgRoadMapView, orgRoadPopView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
