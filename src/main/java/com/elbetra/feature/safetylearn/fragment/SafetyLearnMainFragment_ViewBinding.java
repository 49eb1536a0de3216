/*
 * ButterKnife binding for SafetyLearnMainFragment. The constructor looks up five views by id in
 * the inflated layout and assigns them to the fragment's fields. unbind releases them. Each
 * constructed binding can be unbound once only.
 */
package com.elbetra.feature.safetylearn.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class SafetyLearnMainFragment_ViewBinding implements Unbinder {
  private SafetyLearnMainFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or the view has another
   * type, so the layout must contain all five views.
   */
  public SafetyLearnMainFragment_ViewBinding(SafetyLearnMainFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.safety_learn_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.safety_learn_main_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.safety_learn_main_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.safety_learn_main_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.safety_learn_main_tabs, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
  }

  @Override
  public void unbind() {
    SafetyLearnMainFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the destroyed layout.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.disasterPoiAuditTabs = null;
  }
}
