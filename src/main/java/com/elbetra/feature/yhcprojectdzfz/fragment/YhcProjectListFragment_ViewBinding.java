/*
 * Wires the ten view fields of YhcProjectListFragment to views inside an inflated root and clears
 * them again. The constructor looks up each id with findRequiredViewAsType, which throws if a view
 * is missing or has the wrong type. unbind nulls every field and may run only once.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.yhcprojectdzfz.view.YhcProjectMapViewPlus;
import com.elbetra.feature.yhcprojectdzfz.view.YhcProjectRvListViewPlus;
import com.elbetra.feature.yhcprojectdzfz.view.YhcProjectSearchView;
import com.elbetra.feature.yhcprojectdzfz.view.YhcProjectSelectView;
import com.elbetra.feature.yhcprojectdzfz.view.YhcProjectTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectListFragment_ViewBinding implements Unbinder {
  /**
   * The target fragment while bindings are active; null after unbind, which marks them as cleared.
   */
  private YhcProjectListFragment target;

  public YhcProjectListFragment_ViewBinding(YhcProjectListFragment target, View source) {
    this.target = target;

    // The string names the field in the exception thrown if the id is missing or the view has
    // another type.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_map_view, "field 'diseaseStatMapview'", YhcProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_title_bar, "field 'gljTitleBarView'", YhcProjectTitleBarView.class);
    target.gljProjectSelectView = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_select_view, "field 'gljProjectSelectView'", YhcProjectSelectView.class);
    target.gljProjectSearchView = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_search_view, "field 'gljProjectSearchView'", YhcProjectSearchView.class);
    target.gljProjectRvListView = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_rvlist_view, "field 'gljProjectRvListView'", YhcProjectRvListViewPlus.class);
    target.mTxtTotalCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_stat_total_txt, "field 'mTxtTotalCount'", TextView.class);
    target.mTxtKgCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_stat_kg_txt, "field 'mTxtKgCount'", TextView.class);
    target.mTxtWkgCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_stat_wkg_txt, "field 'mTxtWkgCount'", TextView.class);
    target.mTxtWgCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_stat_wg_txt, "field 'mTxtWgCount'", TextView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
  }

  @Override
  public void unbind() {
    YhcProjectListFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references; this is why the fragment null-checks its
    // views in lifecycle callbacks.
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
