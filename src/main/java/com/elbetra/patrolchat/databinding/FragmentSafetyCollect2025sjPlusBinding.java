/*
 * Binds the views of layout fragment_safety_collect_2025sj_plus to typed fields, so callers get
 * the title bar, the map view under diseaseStatMapview, the scroll layout, the option grid, the
 * detail views and the start, pause and end text views directly. Either inflate overload inflates
 * the layout and hands its root to bind. bind looks up twelve child views by id in a fixed order
 * and builds the binding only when every one is found. Otherwise it throws, naming the first id it
 * could not find.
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
 * Keeps only view references. Every public field is final, assigned once, and non-null on any
 * instance that bind returns.
 */
public final class FragmentSafetyCollect2025sjPlusBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView collectTypeTv;

    @NonNull
    public final SafetyCollectMapView diseaseStatMapview;

    @NonNull
    public final GridView safetyCollectCollectOptionsGridview;

    @NonNull
    public final SafetyTaskDetailInfoView safetyCollectDetailView;

    @NonNull
    public final ConstructDetailDistanceView safetyCollectDistanceView;

    @NonNull
    public final TextView safetyCollectEndBtn;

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
     * Private, so an instance can only come from bind after all its lookups have succeeded. The
     * parameter order follows the lookup order in bind, with diseaseStatMapview second.
     */
    private FragmentSafetyCollect2025sjPlusBinding(@NonNull FrameLayout rootView,
            @NonNull TextView collectTypeTv, @NonNull SafetyCollectMapView diseaseStatMapview,
            @NonNull GridView safetyCollectCollectOptionsGridview,
            @NonNull SafetyTaskDetailInfoView safetyCollectDetailView,
            @NonNull ConstructDetailDistanceView safetyCollectDistanceView,
            @NonNull TextView safetyCollectEndBtn, @NonNull TextView safetyCollectPauseBtn,
            @NonNull ScrollLayout safetyCollectScrollDownLayout,
            @NonNull TextView safetyCollectSmallShowTxt, @NonNull TextView safetyCollectStartBtn,
            @NonNull SafetyLocationTitleBarView safetyTitleBar, @NonNull LinearLayout taskInfoLin) {
        this.rootView = rootView;
        this.collectTypeTv = collectTypeTv;
        this.diseaseStatMapview = diseaseStatMapview;
        this.safetyCollectCollectOptionsGridview = safetyCollectCollectOptionsGridview;
        this.safetyCollectDetailView = safetyCollectDetailView;
        this.safetyCollectDistanceView = safetyCollectDistanceView;
        this.safetyCollectEndBtn = safetyCollectEndBtn;
        this.safetyCollectPauseBtn = safetyCollectPauseBtn;
        this.safetyCollectScrollDownLayout = safetyCollectScrollDownLayout;
        this.safetyCollectSmallShowTxt = safetyCollectSmallShowTxt;
        this.safetyCollectStartBtn = safetyCollectStartBtn;
        this.safetyTitleBar = safetyTitleBar;
        this.taskInfoLin = taskInfoLin;
    }

    /**
     * Returns the root typed as FrameLayout rather than the plain View that ViewBinding declares.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. Layout parameters for the root's layout_
     * attributes are then not built from the XML.
     */
    @NonNull
    public static FragmentSafetyCollect2025sjPlusBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSafetyCollect2025sjPlusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so it returns the layout's root, which bind needs.
        // The parent, if any, only shapes the root's layout parameters, and attaching happens by
        // hand below.
        View root = inflater.inflate(R.layout.fragment_safety_collect_2025sj_plus, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it
        // unconditionally.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root whose descendants carry the twelve ids, such as a view inflated by other
     * code. The root itself must be a FrameLayout.
     */
    @NonNull
    public static FragmentSafetyCollect2025sjPlusBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Checks run in this sequence and the first miss ends them. With both
            // diseaseStatMapview and task_info_lin absent, the second check breaks out, the
            // message names diseaseStatMapview, and task_info_lin is never checked.
            id = R.id.collect_type_tv;
            TextView collectTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (collectTypeTv == null) {
                break missingId;
            }

            id = R.id.diseaseStatMapview;
            SafetyCollectMapView diseaseStatMapview = ViewBindings.findChildViewById(rootView, id);
            if (diseaseStatMapview == null) {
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

            // Only reached after every lookup returned a view. The run-time cast throws
            // ClassCastException if the root is not a FrameLayout, which differs from the
            // missing-view error below.
            return new FragmentSafetyCollect2025sjPlusBinding((FrameLayout) rootView, collectTypeTv,
                    diseaseStatMapview, safetyCollectCollectOptionsGridview,
                    safetyCollectDetailView, safetyCollectDistanceView, safetyCollectEndBtn,
                    safetyCollectPauseBtn, safetyCollectScrollDownLayout, safetyCollectSmallShowTxt,
                    safetyCollectStartBtn, safetyTitleBar, taskInfoLin);
        }
        // Only a break reaches here, so id is the id that failed. getResourceName renders it as
        // package:type/entry, for instance ending in id/diseaseStatMapview.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with the view's name, rather than leaving a null field to be found
        // later wherever it is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
