/*
 * Connects the three bound fields of YhcProjectDetailVpFragment to views in its inflated layout by
 * id, and clears them again. The constructor fails when a required view is missing or has the
 * wrong type; unbind nulls the fields and throws if called twice.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectDetailVpFragment_ViewBinding implements Unbinder {
    private YhcProjectDetailVpFragment target;

    public YhcProjectDetailVpFragment_ViewBinding(YhcProjectDetailVpFragment target, View source) {
        this.target = target;

        // Each message string names the field, so an error raised for an absent view says which
        // binding failed.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_tabs, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        YhcProjectDetailVpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.disasterPoiAuditTabs = null;
        target.viewPager = null;
    }
}
