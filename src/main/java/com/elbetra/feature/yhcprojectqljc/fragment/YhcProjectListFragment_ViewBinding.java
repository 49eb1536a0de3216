/*
 * Wires the ten views of the YhcProjectListFragment layout into that fragment's fields and
 * releases them again, following Butter Knife's Unbinder contract. The constructor looks up each
 * id under the given root view and casts it to the field's type. Later, unbind() drops the
 * fragment reference and nulls every field. It must therefore run after the constructor, and only
 * once.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.yhcprojectqljc.view.YhcProjectMapViewPlus;
import com.elbetra.feature.yhcprojectqljc.view.YhcProjectRvListViewPlus;
import com.elbetra.feature.yhcprojectqljc.view.YhcProjectSearchView;
import com.elbetra.feature.yhcprojectqljc.view.YhcProjectSelectView;
import com.elbetra.feature.yhcprojectqljc.view.YhcProjectTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectListFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind(). Null afterwards marks the bindings as
   * cleared.
   */
  private YhcProjectListFragment target;

  public YhcProjectListFragment_ViewBinding(YhcProjectListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class, naming
    // the quoted field in the message. A layout missing any of these ten views therefore fails
    // here, not later with a NullPointerException inside the fragment.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_map_view, "field 'diseaseStatMapview'", YhcProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_title_bar, "field 'gljTitleBarView'", YhcProjectTitleBarView.class);
    target.gljProjectSelectView = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_select_view, "field 'gljProjectSelectView'", YhcProjectSelectView.class);
    target.gljProjectSearchView = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_search_view, "field 'gljProjectSearchView'", YhcProjectSearchView.class);
    target.gljProjectRvListView = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_rvlist_view, "field 'gljProjectRvListView'", YhcProjectRvListViewPlus.class);
    target.mTxtTotalCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_stat_total_txt, "field 'mTxtTotalCount'", TextView.class);
    target.mTxtKgCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_stat_kg_txt, "field 'mTxtKgCount'", TextView.class);
    target.mTxtWkgCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_stat_wkg_txt, "field 'mTxtWkgCount'", TextView.class);
    target.mTxtWgCount = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_stat_wg_txt, "field 'mTxtWgCount'", TextView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
  }

  @Override
  public void unbind() {
    YhcProjectListFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer keeps these views reachable once its view
    // hierarchy is gone.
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
