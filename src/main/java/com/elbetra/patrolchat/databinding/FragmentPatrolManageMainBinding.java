/*
 * Binds layout fragment_patrol_manage_main to typed fields using the same inflate-then-bind path:
 * inflate builds the view tree, and bind looks up each required id in field order before the
 * private constructor stores the results. The root must be a FrameLayout, and every other field,
 * including the DrawerLayout, is found beneath it by id. A missing id stops bind with an exception
 * that names it, so a constructed binding has no null fields.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentPatrolManageMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The DrawerLayout is a child of the FrameLayout root rather than the root itself, which is
     * why bind can find it by id; the lookups never match the root view.
     */
    @NonNull
    public final DrawerLayout constructionRoadDrawerLayout;

    @NonNull
    public final QMUIRoundButton dailyCheckMainAddJcrzBtn;

    @NonNull
    public final ListEmptyView dailyCheckMainEmptyView;

    @NonNull
    public final QMUIRoundButton dailyCheckMainGenNoticeBtn;

    /**
     * This is one of three RecyclerView fields bound with no adapter or layout manager set. The
     * caller must give each of them a layout manager and an adapter before they show any rows.
     */
    @NonNull
    public final RecyclerView dailyCheckMainJcrzRecyclerView;

    @NonNull
    public final SmartRefreshLayout dailyCheckMainRefreshLayout;

    @NonNull
    public final SegmentTabLayout dailyCheckMainTablayout;

    @NonNull
    public final CommonTitleBarView dailyCheckMainTitleBar;

    @NonNull
    public final RecyclerView dailyCheckMainWttzRecyclerView;

    @NonNull
    public final RecyclerView noticeRecyclerView;

    /**
     * Stores references only. Three parameters share the type RecyclerView and two share
     * QMUIRoundButton, so their order must match the call in bind, or views would be silently
     * swapped.
     */
    private FragmentPatrolManageMainBinding(@NonNull FrameLayout rootView,
            @NonNull DrawerLayout constructionRoadDrawerLayout,
            @NonNull QMUIRoundButton dailyCheckMainAddJcrzBtn,
            @NonNull ListEmptyView dailyCheckMainEmptyView,
            @NonNull QMUIRoundButton dailyCheckMainGenNoticeBtn,
            @NonNull RecyclerView dailyCheckMainJcrzRecyclerView,
            @NonNull SmartRefreshLayout dailyCheckMainRefreshLayout,
            @NonNull SegmentTabLayout dailyCheckMainTablayout,
            @NonNull CommonTitleBarView dailyCheckMainTitleBar,
            @NonNull RecyclerView dailyCheckMainWttzRecyclerView,
            @NonNull RecyclerView noticeRecyclerView) {
        this.rootView = rootView;
        this.constructionRoadDrawerLayout = constructionRoadDrawerLayout;
        this.dailyCheckMainAddJcrzBtn = dailyCheckMainAddJcrzBtn;
        this.dailyCheckMainEmptyView = dailyCheckMainEmptyView;
        this.dailyCheckMainGenNoticeBtn = dailyCheckMainGenNoticeBtn;
        this.dailyCheckMainJcrzRecyclerView = dailyCheckMainJcrzRecyclerView;
        this.dailyCheckMainRefreshLayout = dailyCheckMainRefreshLayout;
        this.dailyCheckMainTablayout = dailyCheckMainTablayout;
        this.dailyCheckMainTitleBar = dailyCheckMainTitleBar;
        this.dailyCheckMainWttzRecyclerView = dailyCheckMainWttzRecyclerView;
        this.noticeRecyclerView = noticeRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPatrolManageMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPatrolManageMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only supplies layout parameters. The
        // addView call below does the attaching when requested, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_patrol_manage_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPatrolManageMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // id is updated before every lookup, so a break leaves it naming the first missing view in
        // this order, and the later ids are not checked.
        missingId: {
            id = R.id.construction_road_drawer_layout;
            DrawerLayout constructionRoadDrawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (constructionRoadDrawerLayout == null) {
                break missingId;
            }

            id = R.id.daily_check_main_add_jcrz_btn;
            QMUIRoundButton dailyCheckMainAddJcrzBtn = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckMainAddJcrzBtn == null) {
                break missingId;
            }

            id = R.id.daily_check_main_empty_view;
            ListEmptyView dailyCheckMainEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckMainEmptyView == null) {
                break missingId;
            }

            id = R.id.daily_check_main_gen_notice_btn;
            QMUIRoundButton dailyCheckMainGenNoticeBtn = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckMainGenNoticeBtn == null) {
                break missingId;
            }

            id = R.id.daily_check_main_jcrz_recyclerView;
            RecyclerView dailyCheckMainJcrzRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckMainJcrzRecyclerView == null) {
                break missingId;
            }

            id = R.id.daily_check_main_refreshLayout;
            // The generic lookup casts to the type of the local variable, here SmartRefreshLayout.
            // If the view with this id is of another class, it throws ClassCastException rather
            // than reporting the id as missing.
            SmartRefreshLayout dailyCheckMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckMainRefreshLayout == null) {
                break missingId;
            }

            id = R.id.daily_check_main_tablayout;
            SegmentTabLayout dailyCheckMainTablayout = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckMainTablayout == null) {
                break missingId;
            }

            id = R.id.daily_check_main_title_bar;
            CommonTitleBarView dailyCheckMainTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckMainTitleBar == null) {
                break missingId;
            }

            id = R.id.daily_check_main_wttz_recyclerView;
            RecyclerView dailyCheckMainWttzRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dailyCheckMainWttzRecyclerView == null) {
                break missingId;
            }

            id = R.id.notice_recyclerView;
            RecyclerView noticeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (noticeRecyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a FrameLayout; any other root type
            // fails here with ClassCastException.
            return new FragmentPatrolManageMainBinding((FrameLayout) rootView,
                    constructionRoadDrawerLayout, dailyCheckMainAddJcrzBtn, dailyCheckMainEmptyView,
                    dailyCheckMainGenNoticeBtn, dailyCheckMainJcrzRecyclerView,
                    dailyCheckMainRefreshLayout, dailyCheckMainTablayout, dailyCheckMainTitleBar,
                    dailyCheckMainWttzRecyclerView, noticeRecyclerView);
        }
        // Reached only after a break. The resource name of the failing id is looked up for the
        // message, and getResourceName throws Resources.NotFoundException for an id these
        // resources do not define.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
