/*
 * Connects HigwayPropetyOccupationFragment's @BindView fields to its layout: the constructor looks
 * up five views by id in the inflated source view and assigns them to the fragment's fields.
 * unbind() clears those fields along with the target, so a second call throws instead of running
 * twice.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.higwaypropetymaintin.view.OccListSelectView;
import com.elbetra.patrolchat.R;

public class HigwayPropetyOccupationFragment_ViewBinding implements Unbinder {
  private HigwayPropetyOccupationFragment target;

  @UiThread
  public HigwayPropetyOccupationFragment_ViewBinding(HigwayPropetyOccupationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with that id is missing or has the wrong type, so a
    // layout change shows up when the view is created.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.hwp_occ_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.constructListSelectView = Utils.findRequiredViewAsType(source, R.id.hwp_occ_list_select_view, "field 'constructListSelectView'", OccListSelectView.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.occ_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.occ_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.occ_list_recyclerView, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HigwayPropetyOccupationFragment target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind() call fails the check above.
    this.target = null;

    // Clearing the fields makes the fragment's refreshLayout null check in loadData stop late
    // network callbacks.
    target.mTitleBarView = null;
    target.constructListSelectView = null;
    target.listEmptyView = null;
    target.refreshLayout = null;
    target.mRvList = null;
  }
}
