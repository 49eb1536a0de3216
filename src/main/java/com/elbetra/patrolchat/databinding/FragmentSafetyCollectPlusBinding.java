/*
 * Binds the views of layout fragment_safety_collect_plus to typed fields: the title bar, map view,
 * scroll layout, option grid, detail and distance views, and the start, pause and end text views.
 * Callers inflate through either inflate overload, which passes the new root to bind. bind
 * resolves twelve child views by id, one after another, and calls the private constructor only
 * when all of them exist. A missing view makes bind throw instead of returning.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.feature.gljcollect.view.SafetyLocationTitleBarView;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.patrolchat.R;

/**
 * Stores references only. All public fields are final, set once, and non-null on any instance,
 * because bind constructs only after every lookup has succeeded.
 */
public final class FragmentSafetyCollectPlusBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView collectTypeTv;

    @NonNull
    public final GridView safetyCollectCollectOptionsGridview;

    @NonNull
    public final SafetyTaskDetailInfoView safetyCollectDetailView;

    @NonNull
    public final ConstructDetailDistanceView safetyCollectDistanceView;

    @NonNull
    public final TextView safetyCollectEndBtn;

    @NonNull
    public final SafetyCollectMapView safetyCollectMapView;

    @NonNull
    public final TextView safetyCollectPauseBtn;

    @NonNull
    public final ScrollLayout safetyCollectScrollDownLayout;

    @NonNull
    public final TextView safetyCollectSmallShowTxt;

    @NonNull
    public final TextView safetyCollectStartBtn;

    @NonNull
    public final SafetyLocationTitleBarView safetyTitleBar;

    @NonNull
    public final LinearLayout taskInfoLin;

    /**
     * Private, leaving bind as the sole way to create an instance. Arguments come after the root
     * in the order bind resolves them.
     */
    private FragmentSafetyCollectPlusBinding(@NonNull FrameLayout rootView,
            @NonNull TextView collectTypeTv, @NonNull GridView safetyCollectCollectOptionsGridview,
            @NonNull SafetyTaskDetailInfoView safetyCollectDetailView,
            @NonNull ConstructDetailDistanceView safetyCollectDistanceView,
            @NonNull TextView safetyCollectEndBtn, @NonNull SafetyCollectMapView safetyCollectMapView,
            @NonNull TextView safetyCollectPauseBtn,
            @NonNull ScrollLayout safetyCollectScrollDownLayout,
            @NonNull TextView safetyCollectSmallShowTxt, @NonNull TextView safetyCollectStartBtn,
            @NonNull SafetyLocationTitleBarView safetyTitleBar, @NonNull LinearLayout taskInfoLin) {
        this.rootView = rootView;
        this.collectTypeTv = collectTypeTv;
        this.safetyCollectCollectOptionsGridview = safetyCollectCollectOptionsGridview;
        this.safetyCollectDetailView = safetyCollectDetailView;
        this.safetyCollectDistanceView = safetyCollectDistanceView;
        this.safetyCollectEndBtn = safetyCollectEndBtn;
        this.safetyCollectMapView = safetyCollectMapView;
        this.safetyCollectPauseBtn = safetyCollectPauseBtn;
        this.safetyCollectScrollDownLayout = safetyCollectScrollDownLayout;
        this.safetyCollectSmallShowTxt = safetyCollectSmallShowTxt;
        this.safetyCollectStartBtn = safetyCollectStartBtn;
        this.safetyTitleBar = safetyTitleBar;
        this.taskInfoLin = taskInfoLin;
    }

    /**
     * Returns the root already typed as FrameLayout, so callers skip a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Forwards with a null parent and no attaching. The root's layout_ attributes from the XML
     * then yield no layout parameters.
     */
    @NonNull
    public static FragmentSafetyCollectPlusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSafetyCollectPlusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root, not
        // the parent, so bind receives it. A non-null parent still lets the root's layout
        // parameters be built to suit that parent.
        View root = inflater.inflate(R.layout.fragment_safety_collect_plus, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind any root view whose descendants hold the twelve ids, not only one created by
     * inflate. The root itself must be a FrameLayout.
     */
    @NonNull
    public static FragmentSafetyCollectPlusBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The first failed lookup ends the sequence, so only one id is ever reported. If
            // safety_collect_map_view and safety_collect_start_btn are both missing, the map view
            // check comes first and its id is the one named.
            id = R.id.collect_type_tv;
            TextView collectTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (collectTypeTv == null) {
                break missingId;
            }

            id = R.id.safety_collect_collect_options_gridview;
            GridView safetyCollectCollectOptionsGridview = ViewBindings.findChildViewById(rootView, id);
            if (safetyCollectCollectOptionsGridview == null) {
                break missingId;
            }

            id = R.id.safety_collect_detail_view;
            SafetyTaskDetailInfoView safetyCollectDetailView = ViewBindings.findChildViewById(rootView, id);
            if (safetyCollectDetailView == null) {
                break missingId;
            }

            id = R.id.safety_collect_distance_view;
            ConstructDetailDistanceView safetyCollectDistanceView = ViewBindings.findChildViewById(rootView, id);
            if (safetyCollectDistanceView == null) {
                break missingId;
            }

            id = R.id.safety_collect_end_btn;
            TextView safetyCollectEndBtn = ViewBindings.findChildViewById(rootView, id);
            if (safetyCollectEndBtn == null) {
                break missingId;
            }

            id = R.id.safety_collect_map_view;
            SafetyCollectMapView safetyCollectMapView = ViewBindings.findChildViewById(rootView, id);
            if (safetyCollectMapView == null) {
                break missingId;
            }

            id = R.id.safety_collect_pause_btn;
            TextView safetyCollectPauseBtn = ViewBindings.findChildViewById(rootView, id);
            if (safetyCollectPauseBtn == null) {
                break missingId;
            }

            id = R.id.safety_collect_scroll_down_layout;
            ScrollLayout safetyCollectScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
            if (safetyCollectScrollDownLayout == null) {
                break missingId;
            }

            id = R.id.safety_collect_small_show_txt;
            TextView safetyCollectSmallShowTxt = ViewBindings.findChildViewById(rootView, id);
            if (safetyCollectSmallShowTxt == null) {
                break missingId;
            }

            id = R.id.safety_collect_start_btn;
            TextView safetyCollectStartBtn = ViewBindings.findChildViewById(rootView, id);
            if (safetyCollectStartBtn == null) {
                break missingId;
            }

            id = R.id.safety_title_bar;
            SafetyLocationTitleBarView safetyTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (safetyTitleBar == null) {
                break missingId;
            }

            id = R.id.task_info_lin;
            LinearLayout taskInfoLin = ViewBindings.findChildViewById(rootView, id);
            if (taskInfoLin == null) {
                break missingId;
            }

            // Runs only after all twelve lookups succeed. A root that is not a FrameLayout throws
            // ClassCastException at this cast, not the missing-view error.
            return new FragmentSafetyCollectPlusBinding((FrameLayout) rootView, collectTypeTv,
                    safetyCollectCollectOptionsGridview, safetyCollectDetailView,
                    safetyCollectDistanceView, safetyCollectEndBtn, safetyCollectMapView,
                    safetyCollectPauseBtn, safetyCollectScrollDownLayout, safetyCollectSmallShowTxt,
                    safetyCollectStartBtn, safetyTitleBar, taskInfoLin);
        }
        // Reachable only by a break, so id holds the failed id. getResourceName gives the
        // package:type/entry form, for example ending in id/safety_collect_map_view.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time, with the name, instead of leaving a null field to surface later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
