/*
 * Binds the detail fragment's title bar, tab strip and pager from the inflated view by id, failing
 * if a view is missing or of the wrong type, and clears those fields in unbind.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_tabs, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        YhcProjectDetailVpFragment target = this.target;
        // A second unbind throws. Otherwise the target reference is dropped and the view fields
        // are nulled, which the detail fragment's response handler detects through mTitleBar.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.disasterPoiAuditTabs = null;
        target.viewPager = null;
    }
}
