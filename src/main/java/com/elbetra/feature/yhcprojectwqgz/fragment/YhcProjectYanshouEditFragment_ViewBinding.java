/*
 * Connects the edit fragment's save button, title bar and four attachment lists to views under a
 * given root by resource id, and clears them on unbind. One instance serves one bind, and unbind
 * may be called only once.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectYanshouEditFragment_ViewBinding implements Unbinder {
    private YhcProjectYanshouEditFragment target;

    /**
     * Every lookup is required and typed, so a missing id or a view of the wrong class throws at
     * once with the field name in the message.
     */
    public YhcProjectYanshouEditFragment_ViewBinding(YhcProjectYanshouEditFragment target, View source) {
        this.target = target;

        target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_edit_save, "field 'btnSave'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_yanshou_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        // The list fields do not follow the ids: sjhtImgRvList takes the jgysbg list,
        // sjwjImgRvList the jgzljcbg list, and xcwgzpImgRvList the jungysbg list.
        target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgysbg_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
        target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgzljcbg_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
        target.xcwgzpImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jungysbg_rv_list, "field 'xcwgzpImgRvList'", RecyclerView.class);
        target.jgjdbgImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgjdbg_rv_list, "field 'jgjdbgImgRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YhcProjectYanshouEditFragment target = this.target;
        // A repeated unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSave = null;
        target.mTitleBar = null;
        target.sjhtImgRvList = null;
        target.sjwjImgRvList = null;
        target.xcwgzpImgRvList = null;
        target.jgjdbgImgRvList = null;
    }
}
