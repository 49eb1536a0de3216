/*
 * Binds a location-query map screen. It covers a BaseDataMapView, title bar, scroll-down panel
 * with its close image, list, empty view and road-property options view, each looked up by id in
 * the given root and stored in the fragment. Unbind clears the same seven fields once, and a
 * second unbind throws.
 */
package com.elbetra.feature.basedata.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.BaseDataMapView;
import com.elbetra.feature.basedata.view.RoadPropertyOptionsView;
import com.elbetra.feature.constructionmanage.view.ConstructionTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * 基础数据 - 位置查询
 */

public final class BaseDataLocationQueryFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind.
     */
    private BaseDataLocationQueryFragment target;

    /**
     * Unlike the other map-query bindings, the options view id here has no feature prefix, so all
     * seven ids come from the shared base_data_map_query set.
     */
    public BaseDataLocationQueryFragment_ViewBinding(BaseDataLocationQueryFragment target, View source) {
        this.target = target;

        // The lookup casts to BaseDataMapView, so in this fragment's layout the view at this
        // shared id must be that class or a subclass.
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_view, "field 'diseaseStatMapview'", BaseDataMapView.class);
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_title_bar, "field 'gljTitleBarView'", ConstructionTitleBarView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.mScroll2CloseImg = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_scroll2close_img, "field 'mScroll2CloseImg'", ImageView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_rv_list, "field 'mRvList'", RecyclerView.class);
        target.mOptionsView = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_options_view, "field 'mOptionsView'", RoadPropertyOptionsView.class);
    }

    @Override
    public void unbind() {
        BaseDataLocationQueryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulled before the fields, so the binder counts as spent from this point on.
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
