/*
 * Binds the views of one inflated layout, whose root is a SmartRefreshLayout, to typed final
 * fields, so callers reach its filter text views, edit boxes, linear layouts and tag layout
 * without repeated lookups. Callers either use inflate, which inflates the layout resource and
 * hands the root to bind, or call bind directly on a view tree inflated elsewhere. bind looks up
 * each child by resource ID in a fixed order and throws on the first one it can't find, so an
 * instance is only created when all twenty looked-up children exist. The fields are set once in
 * the private constructor and never change, and the root refresh layout is held twice, as rootView
 * and as projectMeetCalendarDrawLayoutRefreshLayout.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.elbetra.patrolchat.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the layout's top
 * view through getRoot.
 */
public final class LayoutDiseaseListDrawlayoutRightBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object as the public
     * projectMeetCalendarDrawLayoutRefreshLayout field.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Every public view field is final and non-null once constructed, because bind checks each
     * lookup for null before it calls the constructor.
     */
    @NonNull
    public final TextView dailyCheckFilterBhdjTv;

    @NonNull
    public final TextView dailyCheckFilterCzdjTv;

    @NonNull
    public final TextView dailyCheckFilterDiseaseLocTv;

    @NonNull
    public final TextView dailyCheckFilterDiseaseTypeTv;

    @NonNull
    public final EditText dailyCheckFilterDjrEdit;

    @NonNull
    public final EditText dailyCheckFilterEndStakeEdit;

    @NonNull
    public final TextView dailyCheckFilterEndTimeTv;

    @NonNull
    public final TextView dailyCheckFilterLrjhTv;

    @NonNull
    public final TextView dailyCheckFilterRoadChooseTv;

    @NonNull
    public final TextView dailyCheckFilterRoadDirectionChooseTv;

    @NonNull
    public final LinearLayout dailyCheckFilterRoadLl;

    @NonNull
    public final TextView dailyCheckFilterRoadSectionChooseTv;

    @NonNull
    public final EditText dailyCheckFilterStartStakeEdit;

    @NonNull
    public final TextView dailyCheckFilterStartTimeTv;

    @NonNull
    public final TextView dailyCheckFilterWsztTv;

    @NonNull
    public final LinearLayout diseaseLibFilterLl;

    @NonNull
    public final TextView gljMeetCalendarFilterResetTxt;

    @NonNull
    public final TextView gljMeetCalendarFilterSureTxt;

    @NonNull
    public final FlowTagLayout jcrzZt;

    /**
     * Not looked up by ID: bind fills it by casting the root view itself, so it is the same
     * instance as rootView and getRoot().
     */
    @NonNull
    public final SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout;

    @NonNull
    public final LinearLayout statusLl;

    /**
     * Private so that instances come only from bind, after every reference has been checked; the
     * argument order must match the call in bind, since many arguments share a type and a swapped
     * pair would still compile.
     */
    private LayoutDiseaseListDrawlayoutRightBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull TextView dailyCheckFilterBhdjTv, @NonNull TextView dailyCheckFilterCzdjTv,
            @NonNull TextView dailyCheckFilterDiseaseLocTv, @NonNull TextView dailyCheckFilterDiseaseTypeTv,
            @NonNull EditText dailyCheckFilterDjrEdit, @NonNull EditText dailyCheckFilterEndStakeEdit,
            @NonNull TextView dailyCheckFilterEndTimeTv, @NonNull TextView dailyCheckFilterLrjhTv,
            @NonNull TextView dailyCheckFilterRoadChooseTv, @NonNull TextView dailyCheckFilterRoadDirectionChooseTv,
            @NonNull LinearLayout dailyCheckFilterRoadLl, @NonNull TextView dailyCheckFilterRoadSectionChooseTv,
            @NonNull EditText dailyCheckFilterStartStakeEdit, @NonNull TextView dailyCheckFilterStartTimeTv,
            @NonNull TextView dailyCheckFilterWsztTv, @NonNull LinearLayout diseaseLibFilterLl,
            @NonNull TextView gljMeetCalendarFilterResetTxt, @NonNull TextView gljMeetCalendarFilterSureTxt,
            @NonNull FlowTagLayout jcrzZt, @NonNull SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout,
            @NonNull LinearLayout statusLl) {
        this.rootView = rootView;
        this.dailyCheckFilterBhdjTv = dailyCheckFilterBhdjTv;
        this.dailyCheckFilterCzdjTv = dailyCheckFilterCzdjTv;
        this.dailyCheckFilterDiseaseLocTv = dailyCheckFilterDiseaseLocTv;
        this.dailyCheckFilterDiseaseTypeTv = dailyCheckFilterDiseaseTypeTv;
        this.dailyCheckFilterDjrEdit = dailyCheckFilterDjrEdit;
        this.dailyCheckFilterEndStakeEdit = dailyCheckFilterEndStakeEdit;
        this.dailyCheckFilterEndTimeTv = dailyCheckFilterEndTimeTv;
        this.dailyCheckFilterLrjhTv = dailyCheckFilterLrjhTv;
        this.dailyCheckFilterRoadChooseTv = dailyCheckFilterRoadChooseTv;
        this.dailyCheckFilterRoadDirectionChooseTv = dailyCheckFilterRoadDirectionChooseTv;
        this.dailyCheckFilterRoadLl = dailyCheckFilterRoadLl;
        this.dailyCheckFilterRoadSectionChooseTv = dailyCheckFilterRoadSectionChooseTv;
        this.dailyCheckFilterStartStakeEdit = dailyCheckFilterStartStakeEdit;
        this.dailyCheckFilterStartTimeTv = dailyCheckFilterStartTimeTv;
        this.dailyCheckFilterWsztTv = dailyCheckFilterWsztTv;
        this.diseaseLibFilterLl = diseaseLibFilterLl;
        this.gljMeetCalendarFilterResetTxt = gljMeetCalendarFilterResetTxt;
        this.gljMeetCalendarFilterSureTxt = gljMeetCalendarFilterSureTxt;
        this.jcrzZt = jcrzZt;
        this.projectMeetCalendarDrawLayoutRefreshLayout = projectMeetCalendarDrawLayoutRefreshLayout;
        this.statusLl = statusLl;
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        // The covariant return type lets callers use SmartRefreshLayout methods on the root
        // without a cast.
        return rootView;
    }

    @NonNull
    public static LayoutDiseaseListDrawlayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and the caller
        // must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDiseaseListDrawlayoutRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false instead of attachToParent so that inflate returns the layout's own root
        // rather than the parent, while a non-null parent still supplies layout params; when
        // attachToParent is true, parent must not be null, because addView is then called on it.
        View root = inflater.inflate(R.layout.layout_disease_list_drawlayout_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Goes through the same lookup and null checks as a direct bind call, so a layout missing
        // a required child throws here too.
        return bind(root);
    }

    @NonNull
    public static LayoutDiseaseListDrawlayoutRightBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block with its ID left in "id".
        int id;
        // Lookups run in declared order, so when several views are missing only the first is
        // reported; for example, if both jcrz_zt and status_ll are absent, the message names
        // jcrz_zt.
        missingId: {
            id = R.id.daily_check_filter_bhdj_tv;
            // findChildViewById searches rootView's descendants for the ID and returns null if
            // none matches; the result type comes from the assignment, so a view of another class
            // under this ID fails with ClassCastException rather than a null.
            TextView dailyCheckFilterBhdjTv = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckFilterBhdjTv == null) {
                break missingId;
            }

            id = R.id.daily_check_filter_czdj_tv;
            TextView dailyCheckFilterCzdjTv = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckFilterCzdjTv == null) {
                break missingId;
            }

            id = R.id.daily_check_filter_disease_loc_tv;
            TextView dailyCheckFilterDiseaseLocTv = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckFilterDiseaseLocTv == null) {
                break missingId;
            }

            id = R.id.daily_check_filter_disease_type_tv;
            TextView dailyCheckFilterDiseaseTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckFilterDiseaseTypeTv == null) {
                break missingId;
            }

            id = R.id.daily_check_filter_djr_edit;
            EditText dailyCheckFilterDjrEdit = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckFilterDjrEdit == null) {
                break missingId;
            }

            id = R.id.daily_check_filter_end_stake_edit;
            EditText dailyCheckFilterEndStakeEdit = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckFilterEndStakeEdit == null) {
                break missingId;
            }

            id = R.id.daily_check_filter_end_time_tv;
            TextView dailyCheckFilterEndTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckFilterEndTimeTv == null) {
                break missingId;
            }

            id = R.id.daily_check_filter_lrjh_tv;
            TextView dailyCheckFilterLrjhTv = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckFilterLrjhTv == null) {
                break missingId;
            }

            id = R.id.daily_check_filter_road_choose_tv;
            TextView dailyCheckFilterRoadChooseTv = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckFilterRoadChooseTv == null) {
                break missingId;
            }

            id = R.id.daily_check_filter_road_direction_choose_tv;
            TextView dailyCheckFilterRoadDirectionChooseTv = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckFilterRoadDirectionChooseTv == null) {
                break missingId;
            }

            id = R.id.daily_check_filter_road_ll;
            LinearLayout dailyCheckFilterRoadLl = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckFilterRoadLl == null) {
                break missingId;
            }

            id = R.id.daily_check_filter_road_section_choose_tv;
            TextView dailyCheckFilterRoadSectionChooseTv = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckFilterRoadSectionChooseTv == null) {
                break missingId;
            }

            id = R.id.daily_check_filter_start_stake_edit;
            EditText dailyCheckFilterStartStakeEdit = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckFilterStartStakeEdit == null) {
                break missingId;
            }

            id = R.id.daily_check_filter_start_time_tv;
            TextView dailyCheckFilterStartTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckFilterStartTimeTv == null) {
                break missingId;
            }

            id = R.id.daily_check_filter_wszt_tv;
            TextView dailyCheckFilterWsztTv = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckFilterWsztTv == null) {
                break missingId;
            }

            id = R.id.disease_lib_filter_ll;
            LinearLayout diseaseLibFilterLl = ViewBindings.findChildViewById(rootView, id);
            if (diseaseLibFilterLl == null) {
                break missingId;
            }

            id = R.id.glj_meet_calendar_filter_reset_txt;
            TextView gljMeetCalendarFilterResetTxt = ViewBindings.findChildViewById(rootView, id);
            if (gljMeetCalendarFilterResetTxt == null) {
                break missingId;
            }

            id = R.id.glj_meet_calendar_filter_sure_txt;
            TextView gljMeetCalendarFilterSureTxt = ViewBindings.findChildViewById(rootView, id);
            if (gljMeetCalendarFilterSureTxt == null) {
                break missingId;
            }

            id = R.id.jcrz_zt;
            FlowTagLayout jcrzZt = ViewBindings.findChildViewById(rootView, id);
            if (jcrzZt == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a SmartRefreshLayout; any other root type
            // throws ClassCastException here, after the nineteen lookups above have passed. It
            // sits between lookups without touching id, so the missing-ID order is unchanged.
            SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.status_ll;
            LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
            if (statusLl == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again for the rootView
            // argument, giving both refresh layout fields the same object.
            return new LayoutDiseaseListDrawlayoutRightBinding((SmartRefreshLayout) rootView,
                    dailyCheckFilterBhdjTv, dailyCheckFilterCzdjTv, dailyCheckFilterDiseaseLocTv,
                    dailyCheckFilterDiseaseTypeTv, dailyCheckFilterDjrEdit, dailyCheckFilterEndStakeEdit,
                    dailyCheckFilterEndTimeTv, dailyCheckFilterLrjhTv, dailyCheckFilterRoadChooseTv,
                    dailyCheckFilterRoadDirectionChooseTv, dailyCheckFilterRoadLl,
                    dailyCheckFilterRoadSectionChooseTv, dailyCheckFilterStartStakeEdit,
                    dailyCheckFilterStartTimeTv, dailyCheckFilterWsztTv, diseaseLibFilterLl,
                    gljMeetCalendarFilterResetTxt, gljMeetCalendarFilterSureTxt, jcrzZt,
                    projectMeetCalendarDrawLayoutRefreshLayout, statusLl);
        }
        // Reached only through a break, with id still holding the ID of the view that failed;
        // getResourceName turns it into the full package:type/entry name for the message, and it
        // throws Resources.NotFoundException instead if the ID isn't a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate either get a fully
        // filled binding or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
