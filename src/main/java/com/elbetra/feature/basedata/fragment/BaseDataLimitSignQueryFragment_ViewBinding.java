/*
 * Binds a speed-limit-sign map-query screen. It covers a map view, title bar, scroll-down panel
 * with a close image, list with its empty view, an options view and two round buttons, each taken
 * from the layout by id into the fragment's fields. The first six ids are the base_data_map_query
 * ids shared with the other map-query bindings, so this layout must define them too. The options
 * view and both buttons use limit_sign ids.
 */
package com.elbetra.feature.basedata.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.basedata.view.BaseDataSpeedLimitSignMapView;
import com.elbetra.feature.basedata.view.LimitSignOptionsView;
import com.elbetra.feature.constructionmanage.view.ConstructionTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * 基础数据 - 限速标志
 */

public final class BaseDataLimitSignQueryFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind.
     */
    private BaseDataLimitSignQueryFragment target;

    /**
     * Runs nine required lookups in order. A missing button id therefore fails only after the
     * other seven fields are set.
     */
    public BaseDataLimitSignQueryFragment_ViewBinding(BaseDataLimitSignQueryFragment target, View source) {
        this.target = target;

        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_view, "field 'diseaseStatMapview'", BaseDataSpeedLimitSignMapView.class);
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_title_bar, "field 'gljTitleBarView'", ConstructionTitleBarView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.mScroll2CloseImg = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_scroll2close_img, "field 'mScroll2CloseImg'", ImageView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.base_data_map_query_rv_list, "field 'mRvList'", RecyclerView.class);
        target.mOptionsView = Utils.findRequiredViewAsType(source, R.id.base_data_limit_sign_map_query_options_view, "field 'mOptionsView'", LimitSignOptionsView.class);
        // The draw-marker and choose-road buttons are bound only as views here, and this binder
        // attaches no click listeners.
        target.mBtnDrawMarker = Utils.findRequiredViewAsType(source, R.id.base_data_limit_sign_btn_map_draw, "field 'mBtnDrawMarker'", QMUIRoundButton.class);
        target.mBtnChooseRoad = Utils.findRequiredViewAsType(source, R.id.base_data_limit_sign_btn_choose_road, "field 'mBtnChooseRoad'", QMUIRoundButton.class);
    }

    @Override
    public void unbind() {
        BaseDataLimitSignQueryFragment target = this.target;
        // A repeat unbind throws because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.diseaseStatMapview = null;
        target.gljTitleBarView = null;
        target.mScrollLayout = null;
        target.mScroll2CloseImg = null;
        target.mEmptyView = null;
        target.mRvList = null;
        target.mOptionsView = null;
        // The button fields are released along with the rest, so a button added above needs a null
        // line here too.
        target.mBtnDrawMarker = null;
        target.mBtnChooseRoad = null;
    }
}
