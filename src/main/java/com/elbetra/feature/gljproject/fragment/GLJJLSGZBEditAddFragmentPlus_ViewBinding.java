/*
 * Links the fragment's five view fields to views found by id in the inflated layout, and releases
 * them on unbind. The constructor fails if any listed view is missing or has another type. Because
 * unbind nulls the same fields, later callbacks such as the save callback check a view field for
 * null.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GLJJLSGZBEditAddFragmentPlus_ViewBinding implements Unbinder {
    private GLJJLSGZBEditAddFragmentPlus target;

    public GLJJLSGZBEditAddFragmentPlus_ViewBinding(GLJJLSGZBEditAddFragmentPlus target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_jianlishigong_zb_add_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mTxtZbTime1 = Utils.findRequiredViewAsType(source, R.id.glj_zbtime_txt_1, "field 'mTxtZbTime1'", TextView.class);
        target.mTxtZbTime2 = Utils.findRequiredViewAsType(source, R.id.glj_zbtime_txt_2, "field 'mTxtZbTime2'", TextView.class);
        target.mTxtZbTime3 = Utils.findRequiredViewAsType(source, R.id.glj_zbtime_txt_3, "field 'mTxtZbTime3'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_jianlishigong_zb_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        GLJJLSGZBEditAddFragmentPlus target = this.target;
        // A second unbind throws instead of passing silently, because the first one cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.mTxtZbTime1 = null;
        target.mTxtZbTime2 = null;
        target.mTxtZbTime3 = null;
        target.mTitleBar = null;
    }
}
