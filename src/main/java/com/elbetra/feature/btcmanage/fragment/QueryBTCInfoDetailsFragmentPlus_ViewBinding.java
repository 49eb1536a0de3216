/*
 * Binds the refresh layout, the two linear content containers and the title bar of a
 * QueryBTCInfoDetailsFragmentPlus to views found by id in its layout, and clears the same four
 * fields on unbind. Each lookup fails if its id is missing or has another type, so the layout and
 * the fields must change together.
 */
package com.elbetra.feature.btcmanage.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class QueryBTCInfoDetailsFragmentPlus_ViewBinding implements Unbinder {
  private QueryBTCInfoDetailsFragmentPlus target;

  public QueryBTCInfoDetailsFragmentPlus_ViewBinding(QueryBTCInfoDetailsFragmentPlus target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mInfoDetailsContextView = Utils.findRequiredViewAsType(source, R.id.info_details_context_ll, "field 'mInfoDetailsContextView'", LinearLayout.class);
    target.mInfoDetailsContextView2 = Utils.findRequiredViewAsType(source, R.id.info_details_context_ll2, "field 'mInfoDetailsContextView2'", LinearLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bridge_info_details_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    QueryBTCInfoDetailsFragmentPlus target = this.target;
    // Clearing target on the next line makes any repeated unbind fail at this check instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mInfoDetailsContextView = null;
    target.mInfoDetailsContextView2 = null;
    target.mTitleBar = null;
  }
}
