/*
 * Attaches three views of a ComprehensiveCheckCoverageFragment's layout to its fields. The
 * constructor looks up each one by resource id inside the given root view and casts it to the
 * expected widget class. unbind sets the same fields back to null, and only the first unbind call
 * on an instance succeeds.
 */
package com.elbetra.feature.servicecheck.fragment.statistics;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ComprehensiveCheckCoverageFragment_ViewBinding implements Unbinder {
    private ComprehensiveCheckCoverageFragment target;

    public ComprehensiveCheckCoverageFragment_ViewBinding(ComprehensiveCheckCoverageFragment target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.service_check_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.mMenuTabLayout = Utils.findRequiredViewAsType(source, R.id.service_check_main_tablayout, "field 'mMenuTabLayout'", CommonTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.service_check_main_pager, "field 'viewPager'", QMUIViewPager.class);
    }

    @Override
    public void unbind() {
        ComprehensiveCheckCoverageFragment target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mMenuTabLayout = null;
        target.viewPager = null;
    }
}
