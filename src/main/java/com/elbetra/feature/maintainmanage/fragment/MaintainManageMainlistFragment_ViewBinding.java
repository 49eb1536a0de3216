/*
 * Connects MaintainManageMainlistFragment to its layout. The constructor finds the pager, tab
 * segment, popup view and title bar by id and assigns them to the fragment's fields, and it fails
 * if any of them is missing. unbind clears those fields and the stored target, and a second call
 * throws.
 */
package com.elbetra.feature.maintainmanage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class MaintainManageMainlistFragment_ViewBinding implements Unbinder {
    private MaintainManageMainlistFragment target;

    @UiThread
    public MaintainManageMainlistFragment_ViewBinding(MaintainManageMainlistFragment target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", QMUIViewPager.class);
        target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabSegment'", QMUITabSegment.class);
        target.popview = Utils.findRequiredView(source, R.id.popview, "field 'popview'");
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.patrol_main_titlebar, "field 'titleBarView'", CommonTitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaintainManageMainlistFragment target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabSegment = null;
        target.popview = null;
        target.titleBarView = null;
    }
}
