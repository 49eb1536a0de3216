/*
 * Connects a YhcProjectYanshouEditFragment to its views: the constructor assigns the save button,
 * the title bar and four RecyclerViews found by id under the given root, and unbind clears those
 * six fields again.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectYanshouEditFragment_ViewBinding implements Unbinder {
    private YhcProjectYanshouEditFragment target;

    public YhcProjectYanshouEditFragment_ViewBinding(YhcProjectYanshouEditFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class fails with an error
        // naming the quoted field, so the layout must contain all six ids.
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_edit_save, "field 'btnSave'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_yanshou_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgysbg_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
        target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgzljcbg_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
        target.xcwgzpImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jungysbg_rv_list, "field 'xcwgzpImgRvList'", RecyclerView.class);
        target.jgjdbgImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgjdbg_rv_list, "field 'jgjdbgImgRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YhcProjectYanshouEditFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its target before clearing fields, so a second unbind sees null and
        // throws IllegalStateException instead of running twice.
        this.target = null;

        target.btnSave = null;
        target.mTitleBar = null;
        target.sjhtImgRvList = null;
        target.sjwjImgRvList = null;
        target.xcwgzpImgRvList = null;
        target.jgjdbgImgRvList = null;
    }
}
