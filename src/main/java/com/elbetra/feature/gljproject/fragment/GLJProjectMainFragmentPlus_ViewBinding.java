/*
 * Binds the fragment's view fields to views found in an inflated layout, and clears them again.
 * The constructor looks up each field's id in the source view and casts the result to the field's
 * type, failing if a view is absent or of another type. unbind nulls the same fields and drops the
 * target, so a binding can be released only once.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.gljproject.view.GLJProjectMapViewPlus;
import com.elbetra.feature.gljproject.view.GLJProjectRvListViewPlus;
import com.elbetra.feature.gljproject.view.GLJProjectSearchView;
import com.elbetra.feature.gljproject.view.GLJProjectSelectView;
import com.elbetra.feature.gljproject.view.GLJProjectTitleBarView;
import com.elbetra.patrolchat.R;

public class GLJProjectMainFragmentPlus_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value afterwards marks the binding as cleared.
     */
    private GLJProjectMainFragmentPlus target;

    public GLJProjectMainFragmentPlus_ViewBinding(GLJProjectMainFragmentPlus target, View source) {
        this.target = target;

        // The quoted field name only labels the error raised when the id is missing or its view
        // has the wrong type.
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.project_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.project_title_bar, "field 'gljTitleBarView'", GLJProjectTitleBarView.class);
        target.gljProjectSelectView = Utils.findRequiredViewAsType(source, R.id.project_select_view, "field 'gljProjectSelectView'", GLJProjectSelectView.class);
        target.gljProjectSearchView = Utils.findRequiredViewAsType(source, R.id.project_search_view, "field 'gljProjectSearchView'", GLJProjectSearchView.class);
        target.gljProjectRvListView = Utils.findRequiredViewAsType(source, R.id.project_rvlist_view, "field 'gljProjectRvListView'", GLJProjectRvListViewPlus.class);
        target.mTxtTotalCount = Utils.findRequiredViewAsType(source, R.id.project_stat_total_txt, "field 'mTxtTotalCount'", TextView.class);
        target.mTxtKgCount = Utils.findRequiredViewAsType(source, R.id.project_stat_kg_txt, "field 'mTxtKgCount'", TextView.class);
        target.mTxtWkgCount = Utils.findRequiredViewAsType(source, R.id.project_stat_wkg_txt, "field 'mTxtWkgCount'", TextView.class);
        target.mTxtWgCount = Utils.findRequiredViewAsType(source, R.id.project_stat_wg_txt, "field 'mTxtWgCount'", TextView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.project_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    }

    @Override
    public void unbind() {
        GLJProjectMainFragmentPlus target = this.target;
        // Because the first call nulls target, a second unbind call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field makes the fragment's null checks skip the map view after
        // release, and lets the views be garbage-collected.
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
