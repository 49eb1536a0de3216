/*
 * Connects the five view fields of ConicalBarrelListFragmentBack to views in an inflated layout by
 * resource id, and clears them again on unbind. The constructor runs once per inflated view, and
 * unbind may be called only once.
 */
package com.elbetra.feature.conicalbarrel.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.conicalbarrel.view.CbMapViewPlus;
import com.elbetra.patrolchat.R;

public  class ConicalBarrelListFragmentBack_ViewBinding implements Unbinder {
  private ConicalBarrelListFragmentBack target;

  /**
   * Each lookup is required and typed, so a missing id or a view of another class fails at once
   * with an exception naming the field instead of leaving a null.
   */
  public ConicalBarrelListFragmentBack_ViewBinding(ConicalBarrelListFragmentBack target,
      View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.cb_list_map_view, "field 'diseaseStatMapview'", CbMapViewPlus.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.project_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.glj_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.cb_list_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    ConicalBarrelListFragmentBack target = this.target;
    // The target reference serves as the bound flag and is nulled first, so a second unbind throws
    // IllegalStateException. The fields are then nulled, so the fragment's null checks see the
    // views as gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.diseaseStatMapview = null;
    target.mScrollLayout = null;
    target.mRvList = null;
    target.mListEmptyView = null;
  }
}
