/*
 * Fills the fragment's annotated view fields from an inflated layout and clears them again. The
 * constructor looks up each id in source and assigns it; findRequiredViewAsType fails when a view
 * is missing or of another type. unbind nulls the target and every field. For that reason loadData
 * checks refreshLayout for null before using it.
 */
package com.elbetra.feature.zfzd.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class ZfzdMainOldFragment_ViewBinding implements Unbinder {
  private ZfzdMainOldFragment target;

  /**
   * source must be the inflated fragment root that contains all eight ids.
   */
  public ZfzdMainOldFragment_ViewBinding(ZfzdMainOldFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.zfdz_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.zfdz_main_search_bar, "field 'mSearchBar'", CommonTitleBarView.class);
    target.mLinOrgSelect = Utils.findRequiredViewAsType(source, R.id.zfdz_main_select_lin, "field 'mLinOrgSelect'", LinearLayout.class);
    target.mTxtOrgSelect = Utils.findRequiredViewAsType(source, R.id.zfdz_main_select_txt, "field 'mTxtOrgSelect'", TextView.class);
    target.mTxtOrgClear = Utils.findRequiredViewAsType(source, R.id.zfdz_main_clear_txt, "field 'mTxtOrgClear'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.zfdz_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.zfdz_main_rv_list, "field 'mRvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.zfdz_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZfzdMainOldFragment target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mSearchBar = null;
    target.mLinOrgSelect = null;
    target.mTxtOrgSelect = null;
    target.mTxtOrgClear = null;
    target.mEmptyView = null;
    target.mRvList = null;
    target.refreshLayout = null;
  }
}
