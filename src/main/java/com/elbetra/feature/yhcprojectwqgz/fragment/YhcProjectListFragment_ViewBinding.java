/*
 * Binds YhcProjectListFragment's @BindView fields to the map, list, title bar, filter, search,
 * four count text views and scroll panel in the fragment's layout. It clears all of them again on
 * unbind. Lookups run in the constructor, so every view is set before the fragment's initContent
 * uses them.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.yhcprojectwqgz.view.YhcProjectMapViewPlus;
import com.elbetra.feature.yhcprojectwqgz.view.YhcProjectRvListViewPlus;
import com.elbetra.feature.yhcprojectwqgz.view.YhcProjectSearchView;
import com.elbetra.feature.yhcprojectwqgz.view.YhcProjectSelectView;
import com.elbetra.feature.yhcprojectwqgz.view.YhcProjectTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectListFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, kept until unbind(). A null value marks the binding as already cleared.
   */
  private YhcProjectListFragment target;

  public YhcProjectListFragment_ViewBinding(YhcProjectListFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at this point, naming the field from the
    // description string. The layout must therefore keep every one of these ids with a matching
    // view type.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_map_view, "field 'diseaseStatMapview'", YhcProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_title_bar, "field 'gljTitleBarView'", YhcProjectTitleBarView.class);
    target.gljProjectSelectView = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_select_view, "field 'gljProjectSelectView'", YhcProjectSelectView.class);
    target.gljProjectSearchView = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_search_view, "field 'gljProjectSearchView'", YhcProjectSearchView.class);
    target.gljProjectRvListView = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_rvlist_view, "field 'gljProjectRvListView'", YhcProjectRvListViewPlus.class);
    target.mTxtTotalCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_stat_total_txt, "field 'mTxtTotalCount'", TextView.class);
    target.mTxtKgCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_stat_kg_txt, "field 'mTxtKgCount'", TextView.class);
    target.mTxtWkgCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_stat_wkg_txt, "field 'mTxtWkgCount'", TextView.class);
    target.mTxtWgCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_stat_wg_txt, "field 'mTxtWgCount'", TextView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
  }

  @Override
  public void unbind() {
    YhcProjectListFragment target = this.target;
    // Repeated unbind() calls throw here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null checks on diseaseStatMapview, gljProjectRvListView and
    // mScrollLayout in lifecycle and event methods take the skip path.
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
