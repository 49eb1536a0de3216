/*
 * Holds typed references to ten child views of the fragment_daily_check_problem_main layout, plus
 * its FrameLayout root, so fragment code can reach them without doing its own lookups. Instances
 * come from inflate, which builds the view tree and hands it to bind, or from bind alone for a
 * tree inflated elsewhere. bind checks each ID in a fixed order and throws a NullPointerException
 * naming the first one absent, so any object it returns has every field set. All fields are final
 * and are set once by the private constructor.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentDailyCheckProblemMainBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a FrameLayout rather than
     * a plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ListEmptyView dailyCheckProblemMainEmptyView;

    @NonNull
    public final QMUIRoundButton dailyCheckProblemMainEndBtn;

    /**
     * The layout holds two RecyclerViews that differ only in the jcjh and wttz parts of their IDs;
     * both have the same type, so swapping them still compiles.
     */
    @NonNull
    public final RecyclerView dailyCheckProblemMainJcjhRecyclerView;

    @NonNull
    public final QMUIRoundButton dailyCheckProblemMainNotifyAddBtn;

    @NonNull
    public final QMUIRoundButton dailyCheckProblemMainPlanEditBtn;

    @NonNull
    public final SmartRefreshLayout dailyCheckProblemMainRefreshLayout;

    /**
     * Two tab widgets from different libraries are bound: this SegmentTabLayout and the
     * QMUITabSegment in problemListTab, each with its own API.
     */
    @NonNull
    public final SegmentTabLayout dailyCheckProblemMainTablayout;

    @NonNull
    public final CommonTitleBarView dailyCheckProblemMainTitleBar;

    @NonNull
    public final RecyclerView dailyCheckProblemMainWttzRecyclerView;

    @NonNull
    public final QMUITabSegment problemListTab;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentDailyCheckProblemMainBinding(@NonNull FrameLayout rootView,
            @NonNull ListEmptyView dailyCheckProblemMainEmptyView,
            @NonNull QMUIRoundButton dailyCheckProblemMainEndBtn,
            @NonNull RecyclerView dailyCheckProblemMainJcjhRecyclerView,
            @NonNull QMUIRoundButton dailyCheckProblemMainNotifyAddBtn,
            @NonNull QMUIRoundButton dailyCheckProblemMainPlanEditBtn,
            @NonNull SmartRefreshLayout dailyCheckProblemMainRefreshLayout,
            @NonNull SegmentTabLayout dailyCheckProblemMainTablayout,
            @NonNull CommonTitleBarView dailyCheckProblemMainTitleBar,
            @NonNull RecyclerView dailyCheckProblemMainWttzRecyclerView,
            @NonNull QMUITabSegment problemListTab) {
        this.rootView = rootView;
        this.dailyCheckProblemMainEmptyView = dailyCheckProblemMainEmptyView;
        this.dailyCheckProblemMainEndBtn = dailyCheckProblemMainEndBtn;
        this.dailyCheckProblemMainJcjhRecyclerView = dailyCheckProblemMainJcjhRecyclerView;
        this.dailyCheckProblemMainNotifyAddBtn = dailyCheckProblemMainNotifyAddBtn;
        this.dailyCheckProblemMainPlanEditBtn = dailyCheckProblemMainPlanEditBtn;
        this.dailyCheckProblemMainRefreshLayout = dailyCheckProblemMainRefreshLayout;
        this.dailyCheckProblemMainTablayout = dailyCheckProblemMainTablayout;
        this.dailyCheckProblemMainTitleBar = dailyCheckProblemMainTitleBar;
        this.dailyCheckProblemMainWttzRecyclerView = dailyCheckProblemMainWttzRecyclerView;
        this.problemListTab = problemListTab;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDailyCheckProblemMainBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the root element have no parent to resolve
        // against, and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDailyCheckProblemMainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here so the view is added exactly once below; when attachToParent
        // is true, the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_daily_check_problem_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing, the root is already attached to
        // parent when the exception propagates.
        return bind(root);
    }

    @NonNull
    public static FragmentDailyCheckProblemMainBinding bind(@NonNull View rootView) {
        // Every required child view must exist; the first missing ID is reported.
        int id;
        // Each failed lookup breaks out of this labeled block straight to the throw, with id still
        // holding the ID just tried; the block never falls through because it ends in a return.
        missingId: {
            id = R.id.daily_check_problem_main_empty_view;
            // findChildViewById returns null when no view with this ID exists under rootView, and
            // the result is cast to the declared type on assignment, so a view of another class
            // with this ID throws ClassCastException.
            ListEmptyView dailyCheckProblemMainEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckProblemMainEmptyView == null) {
                break missingId;
            }

            id = R.id.daily_check_problem_main_end_btn;
            QMUIRoundButton dailyCheckProblemMainEndBtn = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckProblemMainEndBtn == null) {
                break missingId;
            }

            id = R.id.daily_check_problem_main_jcjh_recyclerView;
            RecyclerView dailyCheckProblemMainJcjhRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckProblemMainJcjhRecyclerView == null) {
                break missingId;
            }

            id = R.id.daily_check_problem_main_notify_add_btn;
            QMUIRoundButton dailyCheckProblemMainNotifyAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckProblemMainNotifyAddBtn == null) {
                break missingId;
            }

            id = R.id.daily_check_problem_main_plan_edit_btn;
            QMUIRoundButton dailyCheckProblemMainPlanEditBtn = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckProblemMainPlanEditBtn == null) {
                break missingId;
            }

            id = R.id.daily_check_problem_main_refreshLayout;
            SmartRefreshLayout dailyCheckProblemMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckProblemMainRefreshLayout == null) {
                break missingId;
            }

            id = R.id.daily_check_problem_main_tablayout;
            SegmentTabLayout dailyCheckProblemMainTablayout = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckProblemMainTablayout == null) {
                break missingId;
            }

            id = R.id.daily_check_problem_main_title_bar;
            CommonTitleBarView dailyCheckProblemMainTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckProblemMainTitleBar == null) {
                break missingId;
            }

            id = R.id.daily_check_problem_main_wttz_recyclerView;
            RecyclerView dailyCheckProblemMainWttzRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckProblemMainWttzRecyclerView == null) {
                break missingId;
            }

            // Lookups follow the alphabetical order of the ID names, so this one is checked last;
            // if two views are missing, the message names the alphabetically earlier ID.
            id = R.id.problem_list_tab;
            QMUITabSegment problemListTab = ViewBindings.findChildViewById(rootView, id);
            if (problemListTab == null) {
                break missingId;
            }

            // The layout root must be a FrameLayout; any other root type throws ClassCastException
            // here, and only after all ten child lookups have passed.
            return new FragmentDailyCheckProblemMainBinding((FrameLayout) rootView,
                    dailyCheckProblemMainEmptyView, dailyCheckProblemMainEndBtn,
                    dailyCheckProblemMainJcjhRecyclerView, dailyCheckProblemMainNotifyAddBtn,
                    dailyCheckProblemMainPlanEditBtn, dailyCheckProblemMainRefreshLayout,
                    dailyCheckProblemMainTablayout, dailyCheckProblemMainTitleBar,
                    dailyCheckProblemMainWttzRecyclerView, problemListTab);
        }
        // getResourceName returns the full package:type/entry name, so an absent end button gives
        // a message ending in id/daily_check_problem_main_end_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
