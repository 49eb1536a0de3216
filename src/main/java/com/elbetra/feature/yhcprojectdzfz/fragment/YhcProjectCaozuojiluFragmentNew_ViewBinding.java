/*
 * Binds the refresh layout and log list of YhcProjectCaozuojiluFragmentNew from its inflated
 * layout by id, and nulls both fields again on unbind. unbind throws if it is called a second
 * time.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectCaozuojiluFragmentNew_ViewBinding implements Unbinder {
    private YhcProjectCaozuojiluFragmentNew target;

    public YhcProjectCaozuojiluFragmentNew_ViewBinding(YhcProjectCaozuojiluFragmentNew target, View source) {
        this.target = target;

        // Both lookups are required, so the layout must contain both ids with views of these
        // classes, or binding fails with an exception.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_caozuojilu_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.czjlRvList = Utils.findRequiredViewAsType(source, R.id.yhc_caozuojilu_rv_list, "field 'czjlRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YhcProjectCaozuojiluFragmentNew target = this.target;
        // A cleared target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling both fields drops the fragment's references to views of a destroyed layout.
        target.refreshLayout = null;
        target.czjlRvList = null;
    }
}
