/*
 * Connects the fragment's refresh layout, its four report text views and its edit view to the
 * views under a given root by resource id, and clears them again. One instance serves one bind;
 * unbind is called once, afterwards.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectYanShouFragmentNew_ViewBinding implements Unbinder {
    private YhcProjectYanShouFragmentNew target;

    /**
     * Each lookup throws, with a message naming the field, if the id is absent under source or the
     * view is of another type, so a layout without one of these ids fails right here.
     */
    public YhcProjectYanShouFragmentNew_ViewBinding(YhcProjectYanShouFragmentNew target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_yanshou_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.jgysbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgysbg, "field 'jgysbg'", TextView.class);
        target.jgzljcbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgzljcbg, "field 'jgzljcbg'", TextView.class);
        target.jungysbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jungysbg, "field 'jungysbg'", TextView.class);
        target.jgjdbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_jgjdbg, "field 'jgjdbg'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_yanshou_edit, "field 'edit'", TextView.class);
    }

    @Override
    public void unbind() {
        YhcProjectYanShouFragmentNew target = this.target;
        // A second unbind throws because target was cleared by the first. After unbind, the
        // fragment's edit field is null, so loadData stops before changing visibility.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.jgysbg = null;
        target.jgzljcbg = null;
        target.jungysbg = null;
        target.jgjdbg = null;
        target.edit = null;
    }
}
