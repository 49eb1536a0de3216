/*
 * Binds the views of the fra_reportcenter_fill_detail layout, whose root must be a LinearLayout,
 * to typed final fields. These are an empty-state view, a pull-to-refresh layout, RecyclerViews
 * for the detail and stat lists, org and road select rows each with a TextView, a title bar, and a
 * text, row and RecyclerView under tunnel_* ids. Both inflate overloads end in bind, which looks
 * up every id under the root in a fixed order before it calls the private constructor. So each
 * instance holds all twelve child views non-null, and a layout that lacks one id fails inside bind
 * with a NullPointerException that names it.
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
 * FraReportcenterFillDetailBinding.java
 * com.elbetra.patrolchat.databinding
 */

public final class FraReportcenterFillDetailBinding implements ViewBinding {
    //根布局
    @NonNull
    private final LinearLayout rootView;

    //填报明细的空布局
    @NonNull
    public final ListEmptyView reportCenterFillDetailEmptyView;

    //填报明细的列表
    @NonNull
    public final RecyclerView reportCenterFillDetailRecyclerView;

    //下拉刷新布局
    @NonNull
    public final SmartRefreshLayout reportCenterFillDetailRefreshLayout;

    //单位选择
    @NonNull
    public final LinearLayout reportCenterFillDetailSelectOrgLin;

    //单位选择的文字
    @NonNull
    public final TextView reportCenterFillDetailSelectOrgTxt;

    //路段选择
    @NonNull
    public final LinearLayout reportCenterFillDetailSelectRoadLin;

    //路段选择的文字
    @NonNull
    public final TextView reportCenterFillDetailSelectRoadTxt;

    //统计列表
    @NonNull
    public final RecyclerView reportCenterFillDetailStatRvList;

    //标题栏
    @NonNull
    public final CommonTitleBarView reportCenterFillDetailTitleBar;

    //无数据提示文字
    @NonNull
    public final TextView tunnelCheckImgNoDataTxt;

    //图片列表布局
    @NonNull
    public final LinearLayout tunnelOftenCheckImvLl;

    //图片列表
    @NonNull
    public final RecyclerView tunnelOftenCheckImvRv;

    /**
     * 构造方法
     **/
    private FraReportcenterFillDetailBinding(@NonNull LinearLayout rootView,
                                             @NonNull ListEmptyView reportCenterFillDetailEmptyView,
                                             @NonNull RecyclerView reportCenterFillDetailRecyclerView,
                                             @NonNull SmartRefreshLayout reportCenterFillDetailRefreshLayout,
                                             @NonNull LinearLayout reportCenterFillDetailSelectOrgLin,
                                             @NonNull TextView reportCenterFillDetailSelectOrgTxt,
                                             @NonNull LinearLayout reportCenterFillDetailSelectRoadLin,
                                             @NonNull TextView reportCenterFillDetailSelectRoadTxt,
                                             @NonNull RecyclerView reportCenterFillDetailStatRvList,
                                             @NonNull CommonTitleBarView reportCenterFillDetailTitleBar,
                                             @NonNull TextView tunnelCheckImgNoDataTxt,
                                             @NonNull LinearLayout tunnelOftenCheckImvLl,
                                             @NonNull RecyclerView tunnelOftenCheckImvRv) {
        // The constructor is private and only bind calls it, after a null check on every lookup,
        // so each field here is set once to a non-null view and cannot be reassigned.
        this.rootView = rootView;
        this.reportCenterFillDetailEmptyView = reportCenterFillDetailEmptyView;
        this.reportCenterFillDetailRecyclerView = reportCenterFillDetailRecyclerView;
        this.reportCenterFillDetailRefreshLayout = reportCenterFillDetailRefreshLayout;
        this.reportCenterFillDetailSelectOrgLin = reportCenterFillDetailSelectOrgLin;
        this.reportCenterFillDetailSelectOrgTxt = reportCenterFillDetailSelectOrgTxt;
        this.reportCenterFillDetailSelectRoadLin = reportCenterFillDetailSelectRoadLin;
        this.reportCenterFillDetailSelectRoadTxt = reportCenterFillDetailSelectRoadTxt;
        this.reportCenterFillDetailStatRvList = reportCenterFillDetailStatRvList;
        this.reportCenterFillDetailTitleBar = reportCenterFillDetailTitleBar;
        this.tunnelCheckImgNoDataTxt = tunnelCheckImgNoDataTxt;
        this.tunnelOftenCheckImvLl = tunnelOftenCheckImvLl;
        this.tunnelOftenCheckImvRv = tunnelOftenCheckImvRv;
    }

    /**
     * 获取根布局
     **/
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view that bind received, which is the one inflate created when the binding
        // came from inflate, cast to LinearLayout at construction.
        return rootView;
    }

    /**
     * 加载视图文件得到实例
     **/
    @NonNull
    public static FraReportcenterFillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there are no parent layout params to apply, so the root's own
        // layout_width and layout_height come from the inflater defaults rather than from a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * 加载视图文件得到实例
     **/
    @NonNull
    public static FraReportcenterFillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build layout params
        // suited to that parent while not adding the view yet. The root is therefore always
        // detached here, so bind can run on it before it enters any hierarchy.
        View root = inflater.inflate(R.layout.fra_reportcenter_fill_detail, parent, false);
        // The view is added by hand rather than by the inflater, so when attachToParent is true
        // parent must be non-null; with a null parent this branch throws at addView. When it is
        // false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads reach bind here, so the missing-id check applies equally to inflated and
        // externally supplied roots.
        return bind(root);
    }

    /**
     * 绑定控件
     **/
    @NonNull
    public static FraReportcenterFillDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup most recently attempted; after the block it is the id that
        // came back null, which is what the error message reports.
        int id;
        // Each lookup sits inside the success branch of the previous one, so control leaves this
        // labelled block as soon as one returns null, without trying the rest. Only a full run of
        // all twelve reaches the return statement.
        missingId:
        {
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself,
            // so this id must belong to a child of the LinearLayout.
            id = R.id.report_center_fill_detail_empty_view;
            ListEmptyView reportCenterFillDetailEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (reportCenterFillDetailEmptyView != null) {
                id = R.id.report_center_fill_detail_recyclerView;
                RecyclerView reportCenterFillDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (reportCenterFillDetailRecyclerView != null) {
                    id = R.id.report_center_fill_detail_refreshLayout;
                    SmartRefreshLayout reportCenterFillDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                    if (reportCenterFillDetailRefreshLayout != null) {
                        id = R.id.report_center_fill_detail_select_org_lin;
                        LinearLayout reportCenterFillDetailSelectOrgLin = ViewBindings.findChildViewById(rootView, id);
                        if (reportCenterFillDetailSelectOrgLin != null) {
                            id = R.id.report_center_fill_detail_select_org_txt;
                            TextView reportCenterFillDetailSelectOrgTxt = ViewBindings.findChildViewById(rootView, id);
                            if (reportCenterFillDetailSelectOrgTxt != null) {
                                id = R.id.report_center_fill_detail_select_road_lin;
                                LinearLayout reportCenterFillDetailSelectRoadLin = ViewBindings.findChildViewById(rootView, id);
                                if (reportCenterFillDetailSelectRoadLin != null) {
                                    id = R.id.report_center_fill_detail_select_road_txt;
                                    TextView reportCenterFillDetailSelectRoadTxt = ViewBindings.findChildViewById(rootView, id);
                                    if (reportCenterFillDetailSelectRoadTxt != null) {
                                        id = R.id.report_center_fill_detail_stat_rv_list;
                                        RecyclerView reportCenterFillDetailStatRvList = ViewBindings.findChildViewById(rootView, id);
                                        if (reportCenterFillDetailStatRvList != null) {
                                            id = R.id.report_center_fill_detail_title_bar;
                                            CommonTitleBarView reportCenterFillDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
                                            if (reportCenterFillDetailTitleBar != null) {
                                                // The tunnel_* ids are checked last. If one of them
                                                // and an earlier id such as the title bar are both
                                                // absent, the title bar id is the one reported,
                                                // because lookups stop at the first miss.
                                                id = R.id.tunnel_check_img_no_data_txt;
                                                TextView tunnelCheckImgNoDataTxt = ViewBindings.findChildViewById(rootView, id);
                                                if (tunnelCheckImgNoDataTxt != null) {
                                                    id = R.id.tunnel_often_check_imv_ll;
                                                    LinearLayout tunnelOftenCheckImvLl = ViewBindings.findChildViewById(rootView, id);
                                                    if (tunnelOftenCheckImvLl != null) {
                                                        id = R.id.tunnel_often_check_imv_rv;
                                                        RecyclerView tunnelOftenCheckImvRv = ViewBindings.findChildViewById(rootView, id);
                                                        if (tunnelOftenCheckImvRv != null) {
                                                            // The cast requires the root view itself to be a
                                                            // LinearLayout. A root of another type passes every
                                                            // lookup and then throws ClassCastException here
                                                            // rather than the NullPointerException below.
                                                            return new FraReportcenterFillDetailBinding((LinearLayout) rootView, reportCenterFillDetailEmptyView, reportCenterFillDetailRecyclerView, reportCenterFillDetailRefreshLayout, reportCenterFillDetailSelectOrgLin, reportCenterFillDetailSelectOrgTxt, reportCenterFillDetailSelectRoadLin, reportCenterFillDetailSelectRoadTxt, reportCenterFillDetailStatRvList, reportCenterFillDetailTitleBar, tunnelCheckImgNoDataTxt, tunnelOftenCheckImvLl, tunnelOftenCheckImvRv);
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
        // Reached only when a lookup returned null. For example, if
        // report_center_fill_detail_select_road_txt is absent, id still holds that value, and
        // getResourceName turns it into the form
        // package:id/report_center_fill_detail_select_road_txt.
        String missingId = rootView.getResources().getResourceName(id);
        // The full name makes the message point to the exact view missing from the layout file,
        // e.g. "Missing required view with ID: ...:id/report_center_fill_detail_select_road_txt".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
