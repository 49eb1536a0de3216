/*
 * Connects the fragment's two annotated view fields to the matching views in the inflated layout,
 * and clears them again when unbinding.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectCaozuojiluFragmentNew_ViewBinding implements Unbinder {

    private YhcProjectCaozuojiluFragmentNew target;

    /**
     * Both lookups are required, so the constructor fails if either view id is missing from the
     * source view or has the wrong type.
     */
    public YhcProjectCaozuojiluFragmentNew_ViewBinding(YhcProjectCaozuojiluFragmentNew target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_caozuojilu_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.czjlRvList = Utils.findRequiredViewAsType(source, R.id.yhc_caozuojilu_rv_list, "field 'czjlRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YhcProjectCaozuojiluFragmentNew target = this.target;
        // unbind may run only once. A second call throws, because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.czjlRvList = null;
    }
}
