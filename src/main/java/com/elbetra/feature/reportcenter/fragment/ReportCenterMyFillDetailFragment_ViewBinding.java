/*
 * Assigns the eleven view fields of ReportCenterMyFillDetailFragment from its layout root,
 * matching each by id and checking its type, and clears them all on unbind. The bound types are a
 * CommonTitleBarView, two RecyclerViews, a ListEmptyView, a SmartRefreshLayout, five TextViews and
 * a LinearLayout. Construction must happen after the root view exists, since every lookup searches
 * inside it.
 */
package com.elbetra.feature.reportcenter.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class ReportCenterMyFillDetailFragment_ViewBinding implements Unbinder {
  private ReportCenterMyFillDetailFragment target;

  /**
   * Every lookup is required. A missing id or a view of the wrong class throws at once, with the
   * field name in the message, so a layout edit must keep these ids and types.
   */
  public ReportCenterMyFillDetailFragment_ViewBinding(ReportCenterMyFillDetailFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.reportcenter_detial_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.reportcenter_detial_task_list_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.reportcenter_detial_task_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.reportcenter_detial_task_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.checkRoad = Utils.findRequiredViewAsType(source, R.id.report_detial_checkroad, "field 'checkRoad'", TextView.class);
    target.checkRoadName = Utils.findRequiredViewAsType(source, R.id.report_detial_checkroad_name, "field 'checkRoadName'", TextView.class);
    target.allRoad = Utils.findRequiredViewAsType(source, R.id.report_allRoad, "field 'allRoad'", TextView.class);
    target.btnReport = Utils.findRequiredViewAsType(source, R.id.report_detial_report, "field 'btnReport'", TextView.class);
    // These last three ids carry a different prefix from the others, but they are still looked up
    // in the same root, so they must exist in that layout.
    target.mRvListAttach = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_imv_rv, "field 'mRvListAttach'", RecyclerView.class);
    target.mTxtNoImg = Utils.findRequiredViewAsType(source, R.id.tunnel_check_img_no_data_txt, "field 'mTxtNoImg'", TextView.class);
    target.mLlAttach = Utils.findRequiredViewAsType(source, R.id.tunnel_often_check_imv_ll, "field 'mLlAttach'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportCenterMyFillDetailFragment target = this.target;
    // target also marks whether the views are still bound: it is nulled before the fields are
    // cleared, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.refreshLayout = null;
    target.checkRoad = null;
    target.checkRoadName = null;
    target.allRoad = null;
    target.btnReport = null;
    target.mRvListAttach = null;
    target.mTxtNoImg = null;
    target.mLlAttach = null;
  }
}
