/*
 * Binds the operation-log fragment's refresh layout and list RecyclerView by resource id when
 * constructed, and clears both fields on unbind. Each lookup is required and fails if the id is
 * missing or the view has another type. unbind nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_caozuojilu_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.czjlRvList = Utils.findRequiredViewAsType(source, R.id.yhc_caozuojilu_rv_list, "field 'czjlRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YhcProjectCaozuojiluFragmentNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.czjlRvList = null;
    }
}
