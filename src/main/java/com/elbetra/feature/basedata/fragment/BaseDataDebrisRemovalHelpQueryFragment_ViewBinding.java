/*
 * Binds a map-query screen with a map view, a title bar, a scroll-down panel with a close image, a
 * list with its empty view, and an options view, assigning each to the fragment's fields by id.
 * The map view and its five neighbours use the shared base_data_map_query ids, while the options
 * view has its own debris-removal id. Unbind reverses the assignments once.
 */
package com.elbetra.feature.basedata.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.BaseDataClearingRescueMapView;
import com.elbetra.feature.basedata.view.DebrisRemovalHelpOptionsView;
import com.elbetra.feature.constructionmanage.view.ConstructionTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * 基础数据 - 除障救援
 */

public final class BaseDataDebrisRemovalHelpQueryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while the views are bound.
     */
    private BaseDataDebrisRemovalHelpQueryFragment target;

    /**
     * The map field is filled with a BaseDataClearingRescueMapView. If the view at that id is
     * another class, the lookup throws instead of casting.
     */
    public BaseDataDebrisRemovalHelpQueryFragment_ViewBinding(BaseDataDebrisRemovalHelpQueryFragment target, View source) {
        this.target = target;

        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_view, "field 'diseaseStatMapview'", BaseDataClearingRescueMapView.class);
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_title_bar, "field 'gljTitleBarView'", ConstructionTitleBarView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.mScroll2CloseImg = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_scroll2close_img, "field 'mScroll2CloseImg'", ImageView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_rv_list, "field 'mRvList'", RecyclerView.class);
        target.mOptionsView = Utils.findRequiredViewAsType(source, R.id.base_data_debris_removal_help_map_query_options_view, "field 'mOptionsView'", DebrisRemovalHelpOptionsView.class);
    }

    @Override
    public void unbind() {
        BaseDataDebrisRemovalHelpQueryFragment target = this.target;
        // Reached on any second call, since the line below sets target to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.diseaseStatMapview = null;
        target.gljTitleBarView = null;
        target.mScrollLayout = null;
        target.mScroll2CloseImg = null;
        target.mEmptyView = null;
        target.mRvList = null;
        target.mOptionsView = null;
    }
}
