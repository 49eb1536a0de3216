/*
 * Copies the refresh layout and nine text views from the inflated report layout into
 * YhcProjectReportFragmentNew's package-visible fields, and sets the same ten fields back to null
 * on unbind. The fragment uses these fields to show the record's dates and reference number and to
 * wire its buttons. So construction must finish before the fragment's initContent runs and touches
 * them.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectReportFragmentNew_ViewBinding implements Unbinder {
    private YhcProjectReportFragmentNew target;

    /**
     * Each lookup is required and type-checked, so a layout missing any of the ten ids, or holding
     * a different view type, throws here.
     */
    public YhcProjectReportFragmentNew_ViewBinding(YhcProjectReportFragmentNew target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_report_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.qssj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_qssj, "field 'qssj'", TextView.class);//请示日期
        target.sjpfsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_sjpfsj, "field 'sjpfsj'", TextView.class);//上级批复日期
        // The field is spelled phwh, but it is bound to the pfwh id. Layout edits must keep the id
        // as shown.
        target.phwh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_pfwh, "field 'phwh'", TextView.class);//批复文号
        target.zxscht = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_zxscht, "field 'zxscht'",TextView.class);//最新请示附件
        target.zxbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_zxbg, "field 'zxbg'", TextView.class);//最新批复文件
        target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_edit, "field 'edit'", TextView.class);//编辑
        target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_report, "field 'report'", TextView.class);//上报
        target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_szsh, "field 'szsh'", TextView.class);//市州审核
        target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_report_thyy, "field 'thyy'", TextView.class);//退回原因
    }

    @Override
    public void unbind() {
        YhcProjectReportFragmentNew target = this.target;
        // This throws when unbind was already called, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, any fragment code that still touches these fields, such as a late network
        // callback calling loadData, gets null views.
        target.refreshLayout = null;
        target.qssj =null;//请示日期
        target.sjpfsj = null;//上级批复日期
        target.phwh = null;//批复文号
        target.zxscht = null;//最新请示附件
        target.zxbg =null;//最新批复文件
        target.edit = null;
        target.report = null;
        target.szsh = null;//市州审核
        target.thyy = null;//退回原因
    }
}
