/*
 * Binds the views of one fragment's layout to that fragment's fields, then clears them again. The
 * constructor takes the fragment and the root view to search. It looks up each widget by resource
 * id and checks it against the expected class. It writes each result straight into the fragment's
 * fields. unbind must follow at most once per instance, and it sets every one of those fields back
 * to null.
 */
package com.elbetra.feature.constructionmanage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.constructionmanage.view.ConstructMapViewPlus;
import com.elbetra.feature.constructionmanage.view.ConstructionStatTotalView;
import com.elbetra.feature.constructionmanage.view.ConstructionTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Holds the only link between the fragment and its bound views, so the fragment's fields stay
 * filled for exactly as long as this object has not been unbound.
 */
public class ConstructionStatByRoadFragment_ViewBinding implements Unbinder {

    /**
     * Stays non-null until unbind runs; null here is the sole marker that the bindings were
     * cleared.
     */
    private ConstructionStatByRoadFragment target;

    /**
     * Each lookup searches the source view's hierarchy for the id; ButterKnife throws
     * IllegalStateException when the id is missing or the view has another class, and the quoted
     * field name goes into that message. Fields are assigned one by one, so a failure midway
     * leaves the earlier fields already set on the fragment.
     */
    public ConstructionStatByRoadFragment_ViewBinding(ConstructionStatByRoadFragment target, View source) {
        this.target = target;

        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.construction_road_map_view, "field 'diseaseStatMapview'", ConstructMapViewPlus.class);
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.construction_road_title_bar, "field 'gljTitleBarView'", ConstructionTitleBarView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.construction_road_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.mScroll2CloseImg = Utils.findRequiredViewAsType(source, R.id.construction_road_scroll2close_img, "field 'mScroll2CloseImg'", ImageView.class);
        target.mRoadRvList = Utils.findRequiredViewAsType(source, R.id.construction_road_rv_view, "field 'mRoadRvList'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.construction_road_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        target.mLayerRvList = Utils.findRequiredViewAsType(source, R.id.construction_road_layer_rv_list, "field 'mLayerRvList'", RecyclerView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.construction_road_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.drawLayoutRefreshLayout = Utils.findRequiredViewAsType(source, R.id.construction_road_draw_layout_refreshLayout, "field 'drawLayoutRefreshLayout'", SmartRefreshLayout.class);
        target.mLinHeadView = Utils.findRequiredViewAsType(source, R.id.construction_road_scroll_head_view, "field 'mLinHeadView'", LinearLayout.class);
        // No type check is made here, so this field receives the view as a plain View.
        target.mVieTopSpan = Utils.findRequiredView(source, R.id.construction_road_rv_top_span_view, "field 'mVieTopSpan'");
        target.mStatTotalView = Utils.findRequiredViewAsType(source, R.id.construction_stat_total_view, "field 'mStatTotalView'", ConstructionStatTotalView.class);
        // The group and its two buttons are found as three separate views; nothing in this binding
        // ties the buttons to the group.
        target.rgAffectTraffic = Utils.findRequiredViewAsType(source, R.id.affect_traffic_rg, "field 'rgAffectTraffic'", RadioGroup.class);
        target.rbAffectTraffic = Utils.findRequiredViewAsType(source, R.id.affect_traffic_rb, "field 'rbAffectTraffic'", RadioButton.class);
        target.rbNotAffectTraffic = Utils.findRequiredViewAsType(source, R.id.not_affect_traffic_rb, "field 'rbNotAffectTraffic'", RadioButton.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the instance field be cleared before the fragment's fields are
        // touched.
        ConstructionStatByRoadFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes any later unbind call hit the exception above.
        this.target = null;

        // Nulling drops the fragment's hold on the view tree; fragment code that reads these
        // fields after unbind will get null.
        target.diseaseStatMapview = null;
        target.gljTitleBarView = null;
        target.mScrollLayout = null;
        target.mScroll2CloseImg = null;
        target.mRoadRvList = null;
        target.mEmptyView = null;
        target.mLayerRvList = null;
        target.mDrawerLayout = null;
        target.drawLayoutRefreshLayout = null;
        target.mLinHeadView = null;
        target.mVieTopSpan = null;
        target.mStatTotalView = null;
        target.rgAffectTraffic = null;
        target.rbAffectTraffic = null;
        target.rbNotAffectTraffic = null;
    }
}
