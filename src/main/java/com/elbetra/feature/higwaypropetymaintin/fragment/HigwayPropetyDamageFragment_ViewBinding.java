/*
 * Sets the five annotated view fields of HigwayPropetyDamageFragment from an inflated layout and
 * clears them again. The constructor looks up each id and casts it to the field's type, failing
 * with a message naming the field when a view is missing. unbind nulls those fields and the
 * target.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.higwaypropetymaintin.view.DamageListSelectView;
import com.elbetra.patrolchat.R;

public class HigwayPropetyDamageFragment_ViewBinding implements Unbinder {
    private HigwayPropetyDamageFragment target;

    public HigwayPropetyDamageFragment_ViewBinding(HigwayPropetyDamageFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or has another type, so the
        // layout must contain all five views.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.hwp_damage_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.constructListSelectView = Utils.findRequiredViewAsType(source, R.id.hwp_damage_list_select_view, "field 'constructListSelectView'", DamageListSelectView.class);
        target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.construct_task_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.construct_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.construct_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HigwayPropetyDamageFragment target = this.target;
        // A second call fails, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.constructListSelectView = null;
        target.listEmptyView = null;
        target.refreshLayout = null;
        target.mRvList = null;
    }
}
