/*
 * Binds the views of the fra_reportcenter_fill_stat_list layout, whose root must be a
 * LinearLayout, to fifteen final fields. These are the list parts (empty view, RecyclerView,
 * refresh layout), a select row with its text, a title bar, and a set of status counters. Four
 * counters, under the wsb, wsh, yth and ywc ids, each come as a LinearLayout plus a TextView,
 * while xysb has only a TextView. Both inflate overloads end in bind, which checks every id in
 * declaration order and calls the private constructor only if all are present. A missing id
 * instead raises a NullPointerException naming the first one not found.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * FraReportcenterFillStatListBinding.java
 * com.elbetra.patrolchat.databinding
 */

public final class FraReportcenterFillStatListBinding implements ViewBinding {
    //根布局
    @NonNull
    private final LinearLayout rootView;

    //空占位页
    @NonNull
    public final ListEmptyView reportCenterFillStatListEmptyView;

    //列表
    @NonNull
    public final RecyclerView reportCenterFillStatListRecyclerView;

    //下拉刷新
    @NonNull
    public final SmartRefreshLayout reportCenterFillStatListRefreshLayout;

    //列表选择器
    @NonNull
    public final LinearLayout reportCenterFillStatListSelectLin;

    //当前选择项的文字
    @NonNull
    public final TextView reportCenterFillStatListSelectTxt;

    //标题栏
    @NonNull
    public final CommonTitleBarView reportCenterFillStatListTitleBar;

    //未上报布局
    @NonNull
    public final LinearLayout reportCenterFillStatWsbLin;

    //未上报数量
    @NonNull
    public final TextView reportCenterFillStatWsbTxt;

    //未审核布局
    @NonNull
    public final LinearLayout reportCenterFillStatWshLin;

    //未审核数量
    @NonNull
    public final TextView reportCenterFillStatWshTxt;

    //需要上报数量
    @NonNull
    public final TextView reportCenterFillStatXysbTxt;

    //退回布局
    @NonNull
    public final LinearLayout reportCenterFillStatYthLin;

    //退回数量
    @NonNull
    public final TextView reportCenterFillStatYthTxt;

    //已完成布局
    @NonNull
    public final LinearLayout reportCenterFillStatYwcLin;

    //已完成数量
    @NonNull
    public final TextView reportCenterFillStatYwcTxt;

    /**
     * 构造方法
     **/
    private FraReportcenterFillStatListBinding(@NonNull LinearLayout rootView,
                                               @NonNull ListEmptyView reportCenterFillStatListEmptyView,
                                               @NonNull RecyclerView reportCenterFillStatListRecyclerView,
                                               @NonNull SmartRefreshLayout reportCenterFillStatListRefreshLayout,
                                               @NonNull LinearLayout reportCenterFillStatListSelectLin,
                                               @NonNull TextView reportCenterFillStatListSelectTxt,
                                               @NonNull CommonTitleBarView reportCenterFillStatListTitleBar,
                                               @NonNull LinearLayout reportCenterFillStatWsbLin,
                                               @NonNull TextView reportCenterFillStatWsbTxt,
                                               @NonNull LinearLayout reportCenterFillStatWshLin,
                                               @NonNull TextView reportCenterFillStatWshTxt,
                                               @NonNull TextView reportCenterFillStatXysbTxt,
                                               @NonNull LinearLayout reportCenterFillStatYthLin,
                                               @NonNull TextView reportCenterFillStatYthTxt,
                                               @NonNull LinearLayout reportCenterFillStatYwcLin,
                                               @NonNull TextView reportCenterFillStatYwcTxt) {
        // Every argument was null-checked in bind before this private constructor ran, so the
        // fifteen view fields and rootView are non-null for the life of the binding.
        this.rootView = rootView;
        this.reportCenterFillStatListEmptyView = reportCenterFillStatListEmptyView;
        this.reportCenterFillStatListRecyclerView = reportCenterFillStatListRecyclerView;
        this.reportCenterFillStatListRefreshLayout = reportCenterFillStatListRefreshLayout;
        this.reportCenterFillStatListSelectLin = reportCenterFillStatListSelectLin;
        this.reportCenterFillStatListSelectTxt = reportCenterFillStatListSelectTxt;
        this.reportCenterFillStatListTitleBar = reportCenterFillStatListTitleBar;
        this.reportCenterFillStatWsbLin = reportCenterFillStatWsbLin;
        this.reportCenterFillStatWsbTxt = reportCenterFillStatWsbTxt;
        this.reportCenterFillStatWshLin = reportCenterFillStatWshLin;
        this.reportCenterFillStatWshTxt = reportCenterFillStatWshTxt;
        this.reportCenterFillStatXysbTxt = reportCenterFillStatXysbTxt;
        this.reportCenterFillStatYthLin = reportCenterFillStatYthLin;
        this.reportCenterFillStatYthTxt = reportCenterFillStatYthTxt;
        this.reportCenterFillStatYwcLin = reportCenterFillStatYwcLin;
        this.reportCenterFillStatYwcTxt = reportCenterFillStatYwcTxt;
    }

    /**
     * 获取根布局
     **/
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Gives back the LinearLayout that bind was called with.
        return rootView;
    }

    /**
     * 加载视图文件得到实例
     **/
    @NonNull
    public static FraReportcenterFillStatListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params and no attachment; the returned root is
        // detached.
        return inflate(inflater, null, false);
    }

    /**
     * 加载视图文件得到实例
     **/
    @NonNull
    public static FraReportcenterFillStatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root layout params for that
        // parent while keeping it out of the hierarchy. That way bind runs first and a missing id
        // throws before anything is added.
        View root = inflater.inflate(R.layout.fra_reportcenter_fill_stat_list, parent, false);
        // Attachment is done here instead of by the inflater, which requires a non-null parent
        // whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定控件
     **/
    @NonNull
    public static FraReportcenterFillStatListBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after the block it names the lookup that failed; the
        // error path depends on that ordering.
        int id;
        // Fifteen nested checks live in this labelled block. Control reaches the return only when
        // every lookup succeeds; any null leaves the block with id still set to the failing
        // lookup.
        missingId:
        {
            // findChildViewById looks only among the root's descendants, so none of these ids may
            // sit on the root LinearLayout itself.
            id = R.id.report_center_fill_stat_list_empty_view;
            ListEmptyView reportCenterFillStatListEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (reportCenterFillStatListEmptyView != null) {
                id = R.id.report_center_fill_stat_list_recyclerView;
                RecyclerView reportCenterFillStatListRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (reportCenterFillStatListRecyclerView != null) {
                    id = R.id.report_center_fill_stat_list_refreshLayout;
                    SmartRefreshLayout reportCenterFillStatListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                    if (reportCenterFillStatListRefreshLayout != null) {
                        id = R.id.report_center_fill_stat_list_select_lin;
                        LinearLayout reportCenterFillStatListSelectLin = ViewBindings.findChildViewById(rootView, id);
                        if (reportCenterFillStatListSelectLin != null) {
                            id = R.id.report_center_fill_stat_list_select_txt;
                            TextView reportCenterFillStatListSelectTxt = ViewBindings.findChildViewById(rootView, id);
                            if (reportCenterFillStatListSelectTxt != null) {
                                id = R.id.report_center_fill_stat_list_title_bar;
                                CommonTitleBarView reportCenterFillStatListTitleBar = ViewBindings.findChildViewById(rootView, id);
                                if (reportCenterFillStatListTitleBar != null) {
                                    // Each counter's LinearLayout is looked up before its
                                    // TextView. If a layout drops the whole wsb row,
                                    // report_center_fill_stat_wsb_lin is the id reported, not the
                                    // text.
                                    id = R.id.report_center_fill_stat_wsb_lin;
                                    LinearLayout reportCenterFillStatWsbLin = ViewBindings.findChildViewById(rootView, id);
                                    if (reportCenterFillStatWsbLin != null) {
                                        id = R.id.report_center_fill_stat_wsb_txt;
                                        TextView reportCenterFillStatWsbTxt = ViewBindings.findChildViewById(rootView, id);
                                        if (reportCenterFillStatWsbTxt != null) {
                                            id = R.id.report_center_fill_stat_wsh_lin;
                                            LinearLayout reportCenterFillStatWshLin = ViewBindings.findChildViewById(rootView, id);
                                            if (reportCenterFillStatWshLin != null) {
                                                id = R.id.report_center_fill_stat_wsh_txt;
                                                TextView reportCenterFillStatWshTxt = ViewBindings.findChildViewById(rootView, id);
                                                if (reportCenterFillStatWshTxt != null) {
                                                    // xysb is checked without a matching _lin lookup, so
                                                    // this counter binds only as a TextView; a layout
                                                    // that wraps it in a row needs no extra id for bind
                                                    // to succeed.
                                                    id = R.id.report_center_fill_stat_xysb_txt;
                                                    TextView reportCenterFillStatXysbTxt = ViewBindings.findChildViewById(rootView, id);
                                                    if (reportCenterFillStatXysbTxt != null) {
                                                        id = R.id.report_center_fill_stat_yth_lin;
                                                        LinearLayout reportCenterFillStatYthLin = ViewBindings.findChildViewById(rootView, id);
                                                        if (reportCenterFillStatYthLin != null) {
                                                            id = R.id.report_center_fill_stat_yth_txt;
                                                            TextView reportCenterFillStatYthTxt = ViewBindings.findChildViewById(rootView, id);
                                                            if (reportCenterFillStatYthTxt != null) {
                                                                id = R.id.report_center_fill_stat_ywc_lin;
                                                                LinearLayout reportCenterFillStatYwcLin = ViewBindings.findChildViewById(rootView, id);
                                                                if (reportCenterFillStatYwcLin != null) {
                                                                    id = R.id.report_center_fill_stat_ywc_txt;
                                                                    TextView reportCenterFillStatYwcTxt = ViewBindings.findChildViewById(rootView, id);
                                                                    if (reportCenterFillStatYwcTxt != null) {
                                                                        // All fifteen children were found, but this cast
                                                                        // still requires the root itself to be a
                                                                        // LinearLayout; any other root type fails here with
                                                                        // ClassCastException instead of the
                                                                        // NullPointerException path.
                                                                        return new FraReportcenterFillStatListBinding((LinearLayout) rootView, reportCenterFillStatListEmptyView, reportCenterFillStatListRecyclerView, reportCenterFillStatListRefreshLayout, reportCenterFillStatListSelectLin, reportCenterFillStatListSelectTxt, reportCenterFillStatListTitleBar, reportCenterFillStatWsbLin, reportCenterFillStatWsbTxt, reportCenterFillStatWshLin, reportCenterFillStatWshTxt, reportCenterFillStatXysbTxt, reportCenterFillStatYthLin, reportCenterFillStatYthTxt, reportCenterFillStatYwcLin, reportCenterFillStatYwcTxt);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a failed lookup. For example, if report_center_fill_stat_ywc_txt is the
        // only id absent, the fourteen earlier lookups pass, id holds that value, and
        // getResourceName yields package:id/report_center_fill_stat_ywc_txt.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries that full resource name, which points straight at the view to add
        // back to the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
