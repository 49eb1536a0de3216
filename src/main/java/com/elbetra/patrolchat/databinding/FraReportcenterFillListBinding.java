/*
 * Binds the views of the fra_reportcenter_fill_list layout, whose root must be a LinearLayout, to
 * final fields: a QMUI tab segment, an empty-state view, a task-list RecyclerView, its
 * SmartRefreshLayout and a title bar. inflate always inflates detached, optionally adds the root
 * to a parent, then hands it to bind. bind checks the five ids in order and builds the binding
 * only when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * FraReportcenterFillListBinding.java
 * com.elbetra.patrolchat.databinding
 */

public final class FraReportcenterFillListBinding implements ViewBinding {

    //根布局
    @NonNull
    private final LinearLayout rootView;

    //分段控制器
    @NonNull
    public final QMUITabSegment reportcenterTabLayout;

    //空占位页
    @NonNull
    public final ListEmptyView reportcenterTaskListEmptyView;

    //任务列表
    @NonNull
    public final RecyclerView reportcenterTaskListRecyclerView;

    //任务列表下拉刷新
    @NonNull
    public final SmartRefreshLayout reportcenterTaskListRefreshLayout;

    //标题栏
    @NonNull
    public final CommonTitleBarView reportcenterTitleBar;

    /**
     * 构造方法
     **/
    private FraReportcenterFillListBinding(@NonNull LinearLayout rootView,
                                           @NonNull QMUITabSegment reportcenterTabLayout,
                                           @NonNull ListEmptyView reportcenterTaskListEmptyView,
                                           @NonNull RecyclerView reportcenterTaskListRecyclerView,
                                           @NonNull SmartRefreshLayout reportcenterTaskListRefreshLayout,
                                           @NonNull CommonTitleBarView reportcenterTitleBar) {
        // Only bind reaches this private constructor, and it does so after all five lookups
        // succeeded, so no field here is ever null.
        this.rootView = rootView;
        this.reportcenterTabLayout = reportcenterTabLayout;
        this.reportcenterTaskListEmptyView = reportcenterTaskListEmptyView;
        this.reportcenterTaskListRecyclerView = reportcenterTaskListRecyclerView;
        this.reportcenterTaskListRefreshLayout = reportcenterTaskListRefreshLayout;
        this.reportcenterTitleBar = reportcenterTitleBar;
    }

    /**
     * 获取根布局
     **/
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 加载视图文件得到实例
     **/
    @NonNull
    public static FraReportcenterFillListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root gets no layout params from a parent and is
        // never attached.
        return inflate(inflater, null, false);
    }

    /**
     * 加载视图文件得到实例
     **/
    @NonNull
    public static FraReportcenterFillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the root stays detached until the optional addView
        // below. If attachToParent is true, parent must not be null, since addView is then called
        // on it.
        View root = inflater.inflate(R.layout.fra_reportcenter_fill_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定控件
     **/
    @NonNull
    public static FraReportcenterFillListBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block holds the nested lookups. The first null result skips every later
        // lookup and drops to the error path, while id keeps that failing value.
        missingId:
        {
            // Checked first, so a layout lacking both the tab segment and, say, the title bar
            // reports reportcenter_tab_layout.
            id = R.id.reportcenter_tab_layout;
            QMUITabSegment reportcenterTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (reportcenterTabLayout != null) {
                id = R.id.reportcenter_task_list_empty_view;
                ListEmptyView reportcenterTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
                if (reportcenterTaskListEmptyView != null) {
                    id = R.id.reportcenter_task_list_recyclerView;
                    RecyclerView reportcenterTaskListRecyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (reportcenterTaskListRecyclerView != null) {
                        id = R.id.reportcenter_task_list_refreshLayout;
                        SmartRefreshLayout reportcenterTaskListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                        if (reportcenterTaskListRefreshLayout != null) {
                            id = R.id.reportcenter_title_bar;
                            CommonTitleBarView reportcenterTitleBar = ViewBindings.findChildViewById(rootView, id);
                            if (reportcenterTitleBar != null) {
                                // Throws ClassCastException if the root passed to bind is not a
                                // LinearLayout, even when all five children exist.
                                return new FraReportcenterFillListBinding((LinearLayout) rootView, reportcenterTabLayout, reportcenterTaskListEmptyView, reportcenterTaskListRecyclerView, reportcenterTaskListRefreshLayout, reportcenterTitleBar);
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing reportcenter_task_list_refreshLayout leaves id at that value, so
        // the message ends in :id/reportcenter_task_list_refreshLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
