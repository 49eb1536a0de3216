/*
 * Binds the five view fields of ConicalBarrelListFragment by resource id from an inflated layout
 * and clears them on unbind, using the same ids as the Back variant.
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

public final class ConicalBarrelListFragment_ViewBinding implements Unbinder {
  private ConicalBarrelListFragment target;

  /**
   * Every field is looked up as required and cast to its declared type, so a missing id or a view
   * of another type makes the constructor throw an exception naming the field.
   */
  public ConicalBarrelListFragment_ViewBinding(ConicalBarrelListFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.cb_list_map_view, "field 'diseaseStatMapview'", CbMapViewPlus.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.project_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.glj_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mListEmptyView = Utils.findRequiredViewAsType(source, R.id.cb_list_empty_view, "field 'mListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    // Nulling the target before clearing the fields makes unbind single-use: a repeated call finds
    // null and throws IllegalStateException with "Bindings already cleared."
    ConicalBarrelListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.diseaseStatMapview = null;
    target.mScrollLayout = null;
    target.mRvList = null;
    target.mListEmptyView = null;
  }
}
