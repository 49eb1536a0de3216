/*
 * Binds the list screen's map, title bar, filter, search, list, four count text views and scroll
 * panel into the fragment's fields, and clears them on unbind. The constructor resolves each view
 * by id from the source view and checks its class. unbind nulls every field and the target
 * reference. The fragment relies on these fields being set before initContent runs, and its own
 * null checks guard calls made after unbind.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.yhcproject.view.YhcProjectMapViewPlus;
import com.elbetra.feature.yhcproject.view.YhcProjectRvListViewPlus;
import com.elbetra.feature.yhcproject.view.YhcProjectSearchView;
import com.elbetra.feature.yhcproject.view.YhcProjectSelectView;
import com.elbetra.feature.yhcproject.view.YhcProjectTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null, and that null marks the binding as
     * cleared.
     */
    private YhcProjectListFragment target;

    public YhcProjectListFragment_ViewBinding(YhcProjectListFragment target, View source) {
        this.target = target;

        // The required lookup throws, naming the quoted field, when the layout lacks the id or
        // holds a view of a different class.
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.yhc_project_map_view, "field 'diseaseStatMapview'", YhcProjectMapViewPlus.class);
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.yhc_project_title_bar, "field 'gljTitleBarView'", YhcProjectTitleBarView.class);
        target.gljProjectSelectView = Utils.findRequiredViewAsType(source, R.id.yhc_project_select_view, "field 'gljProjectSelectView'", YhcProjectSelectView.class);
        target.gljProjectSearchView = Utils.findRequiredViewAsType(source, R.id.yhc_project_search_view, "field 'gljProjectSearchView'", YhcProjectSearchView.class);
        target.gljProjectRvListView = Utils.findRequiredViewAsType(source, R.id.yhc_project_rvlist_view, "field 'gljProjectRvListView'", YhcProjectRvListViewPlus.class);
        target.mTxtTotalCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_stat_total_txt, "field 'mTxtTotalCount'", TextView.class);
        target.mTxtKgCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_stat_kg_txt, "field 'mTxtKgCount'", TextView.class);
        target.mTxtWkgCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_stat_wkg_txt, "field 'mTxtWkgCount'", TextView.class);
        target.mTxtWgCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_stat_wg_txt, "field 'mTxtWgCount'", TextView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.yhc_project_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    }

    @Override
    public void unbind() {
        YhcProjectListFragment target = this.target;
        // Calling unbind twice throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.diseaseStatMapview = null;
        target.gljTitleBarView = null;
        target.gljProjectSelectView = null;
        target.gljProjectSearchView = null;
        target.gljProjectRvListView = null;
        target.mTxtTotalCount = null;
        target.mTxtKgCount = null;
        target.mTxtWkgCount = null;
        target.mTxtWgCount = null;
        target.mScrollLayout = null;
    }
}
