/*
 * Fills the fragment's four view fields from the inflated root and nulls them again on unbind. The
 * constructor runs once per bind, and unbind may be called only once per instance. After that, the
 * fragment's views read as null, and loadData's guard depends on that.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class HigwayPropetyStatisticsFragment_ViewBinding implements Unbinder {
  private HigwayPropetyStatisticsFragment target;

  public HigwayPropetyStatisticsFragment_ViewBinding(HigwayPropetyStatisticsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming this field if the id is missing from
    // the layout or has another view type.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.hwp_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.hwp_stat_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.hwp_stat_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.hwp_stat_list_recyclerView, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HigwayPropetyStatisticsFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the views be collected once the fragment's view is gone, and makes later
    // refreshLayout checks return early.
    target.mTitleBarView = null;
    target.listEmptyView = null;
    target.refreshLayout = null;
    target.mRvList = null;
  }
}
