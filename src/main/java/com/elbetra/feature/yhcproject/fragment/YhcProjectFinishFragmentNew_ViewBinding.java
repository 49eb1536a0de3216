/*
 * Connects the fields of YhcProjectFinishFragmentNew to the views of its inflated layout by
 * resource id, and clears them again on unbind.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectFinishFragmentNew_ViewBinding implements Unbinder {

    private YhcProjectFinishFragmentNew target;

    /**
     * Each lookup fails with an exception when the id is missing from the layout or the view is
     * not of the expected type, so the fragment never receives a null view here.
     */
    public YhcProjectFinishFragmentNew_ViewBinding(YhcProjectFinishFragmentNew target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_finish_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.xmjgsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_xmjgsj, "field 'xmjgsj'", TextView.class);
        target.xmjgjsje = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_xmjgjsje, "field 'xmjgjsje'", TextView.class);
        target.jcbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_jcbg, "field 'jcbg'", TextView.class);
        target.ysbg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_ysbg, "field 'ysbg'", TextView.class);
        target.wgzp = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_wgzp, "field 'wgzp'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_edit, "field 'edit'", TextView.class);
        target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_report, "field 'report'", TextView.class);
        target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_szsh, "field 'szsh'", TextView.class);
        target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_thyy, "field 'thyy'", TextView.class);
    }

    @Override
    public void unbind() {
        YhcProjectFinishFragmentNew target = this.target;
        // A second unbind throws. Clearing target first is what lets a later call detect that the
        // bindings are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so any code that touches them after
        // unbind fails.
        target.refreshLayout = null;
        target.xmjgsj = null;
        target.xmjgjsje = null;
        target.jcbg = null;
        target.ysbg = null;
        target.wgzp = null;
        target.edit = null;
        target.report = null;
        target.szsh = null;
        target.thyy = null;
    }
}
