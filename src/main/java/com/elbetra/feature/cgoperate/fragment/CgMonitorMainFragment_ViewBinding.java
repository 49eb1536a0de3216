/*
 * Binds the view fields of CgMonitorMainFragment to the views in its inflated layout, and clears
 * them again later. The constructor looks up each field by its layout id and type, and unbind sets
 * the same seven fields back to null.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class CgMonitorMainFragment_ViewBinding implements Unbinder {
  private CgMonitorMainFragment target;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing from source or the view found has a
   * different type, so the layout must contain all seven ids with matching types.
   */
  public CgMonitorMainFragment_ViewBinding(CgMonitorMainFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.monitor_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.monitor_search_bar, "field 'mSearchBar'", CommonTitleBarView.class);
    target.mLinOrgSelect = Utils.findRequiredViewAsType(source, R.id.monitor_main_select_lin, "field 'mLinOrgSelect'", LinearLayout.class);
    target.mTxtOrgSelect = Utils.findRequiredViewAsType(source, R.id.monitor_main_select_txt, "field 'mTxtOrgSelect'", TextView.class);
    target.mTxtOrgClear = Utils.findRequiredViewAsType(source, R.id.monitor_main_clear_txt, "field 'mTxtOrgClear'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.monitor_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.monitor_main_rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CgMonitorMainFragment target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mSearchBar = null;
    target.mLinOrgSelect = null;
    target.mTxtOrgSelect = null;
    target.mTxtOrgClear = null;
    target.mEmptyView = null;
    target.mRvList = null;
  }
}
