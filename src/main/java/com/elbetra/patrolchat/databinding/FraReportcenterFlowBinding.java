/*
 * Binds the views of the fra_reportcenter_flow layout, whose root must be a LinearLayout, to four
 * final fields: two TextViews, a RecyclerView and a title bar. inflate always inflates detached,
 * optionally adds the root to a parent, then calls bind. bind checks the four ids in order and
 * throws a NullPointerException naming the first missing one, so a returned binding never holds a
 * null view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * FraReportcenterFlowBinding.java
 * com.elbetra.patrolchat.databinding
 */

public final class FraReportcenterFlowBinding implements ViewBinding {
    //根布局
    @NonNull
    private final LinearLayout rootView;

    //流程
    @NonNull
    public final TextView reportFlowFlow;

    //名称
    @NonNull
    public final TextView reportFlowName;

    //流程列表
    @NonNull
    public final RecyclerView reportcenterFlowListRecyclerView;

    //标题栏
    @NonNull
    public final CommonTitleBarView reportcenterFlowTitleBar;

    /**
     * 构造方法
     **/
    private FraReportcenterFlowBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView reportFlowFlow,
                                       @NonNull TextView reportFlowName,
                                       @NonNull RecyclerView reportcenterFlowListRecyclerView,
                                       @NonNull CommonTitleBarView reportcenterFlowTitleBar) {
        // Reached only from bind once all four lookups returned non-null, so the fields are set
        // once and never null.
        this.rootView = rootView;
        this.reportFlowFlow = reportFlowFlow;
        this.reportFlowName = reportFlowName;
        this.reportcenterFlowListRecyclerView = reportcenterFlowListRecyclerView;
        this.reportcenterFlowTitleBar = reportcenterFlowTitleBar;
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
    public static FraReportcenterFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 加载视图文件得到实例
     **/
    @NonNull
    public static FraReportcenterFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root is still detached when bind checks it. If
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fra_reportcenter_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定控件
     **/
    @NonNull
    public static FraReportcenterFlowBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup leaves this labelled block and skips the rest, with id holding the
        // id that failed.
        missingId:
        {
            id = R.id.report_flow_flow;
            TextView reportFlowFlow = ViewBindings.findChildViewById(rootView, id);
            if (reportFlowFlow != null) {
                id = R.id.report_flow_name;
                TextView reportFlowName = ViewBindings.findChildViewById(rootView, id);
                if (reportFlowName != null) {
                    id = R.id.reportcenter_flow_list_recyclerView;
                    RecyclerView reportcenterFlowListRecyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (reportcenterFlowListRecyclerView != null) {
                        id = R.id.reportcenter_flow_title_bar;
                        CommonTitleBarView reportcenterFlowTitleBar = ViewBindings.findChildViewById(rootView, id);
                        if (reportcenterFlowTitleBar != null) {
                            // Throws ClassCastException when the root is not a LinearLayout, even
                            // if all four children were found.
                            return new FraReportcenterFlowBinding((LinearLayout) rootView, reportFlowFlow, reportFlowName, reportcenterFlowListRecyclerView, reportcenterFlowTitleBar);
                        }
                    }
                }
            }
        }
        // For example, if only reportcenter_flow_title_bar is missing, the three earlier lookups
        // pass and the message ends in :id/reportcenter_flow_title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
