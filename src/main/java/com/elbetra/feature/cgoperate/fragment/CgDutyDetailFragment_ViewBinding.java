/*
 * Binds CgDutyDetailFragment's annotated fields to views found by id under the source root; a
 * missing id fails through Utils.findRequiredView. It also attaches click listeners to the start
 * and end date views, which forward to onStartDateClick and onEndDateClick. The constructor must
 * run before the fragment uses any bound view. unbind reverses the work: it nulls every field,
 * detaches both listeners and may be called once only.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class CgDutyDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private CgDutyDetailFragment target;

  /**
   * Kept so unbind can remove the start-date click listener; view7f090ca1 does the same for the
   * end date.
   */
  private View view7f090ca5;

  private View view7f090ca1;

  public CgDutyDetailFragment_ViewBinding(CgDutyDetailFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error raised when this view is
    // missing.
    view = Utils.findRequiredView(source, R.id.duty_detail_start_time_tv, "field 'tvStartTime' and method 'onStartDateClick'");
    target.tvStartTime = Utils.castView(view, R.id.duty_detail_start_time_tv, "field 'tvStartTime'", TextView.class);
    view7f090ca5 = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before
    // forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duty_detail_end_time_tv, "field 'tvEndTime' and method 'onEndDateClick'");
    target.tvEndTime = Utils.castView(view, R.id.duty_detail_end_time_tv, "field 'tvEndTime'", TextView.class);
    view7f090ca1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClick(p0);
      }
    });
    // The remaining views are bound without listeners; the fragment attaches its own in
    // initContent.
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.duty_detail_search_btn, "field 'btnSearch'", TextView.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.duty_detail_reset_btn, "field 'btnReset'", TextView.class);
    target.mLeaderDutyRvList = Utils.findRequiredViewAsType(source, R.id.leader_duty_rv_list, "field 'mLeaderDutyRvList'", RecyclerView.class);
    target.mTxtNoData = Utils.findRequiredViewAsType(source, R.id.leader_duty_no_data_txt, "field 'mTxtNoData'", TextView.class);
    target.mImvArrow = Utils.findRequiredViewAsType(source, R.id.leader_duty_imv_arrow, "field 'mImvArrow'", ImageView.class);
    target.mTxtMoreData = Utils.findRequiredViewAsType(source, R.id.leader_duty_more_data_txt, "field 'mTxtMoreData'", TextView.class);
    target.mTxtCkZhongxpb = Utils.findRequiredViewAsType(source, R.id.duty_info_zhongxpb_ck_tv, "field 'mTxtCkZhongxpb'", TextView.class);
    target.mTxtCkGspb = Utils.findRequiredViewAsType(source, R.id.duty_info_gspb_ck_tv, "field 'mTxtCkGspb'", TextView.class);
    target.mTxtCkZhuanxpb = Utils.findRequiredViewAsType(source, R.id.duty_info_zhuanxpb_ck_tv, "field 'mTxtCkZhuanxpb'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.duty_detail_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.duty_detail_title, "field 'titleBarView'", CommonTitleBarView.class);
    target.tvLeaderName = Utils.findRequiredViewAsType(source, R.id.leader_duty_item_leader_name_txt, "field 'tvLeaderName'", TextView.class);
    target.tvDutyPoint = Utils.findRequiredViewAsType(source, R.id.leader_duty_item_duty_point_txt, "field 'tvDutyPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    CgDutyDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnSearch = null;
    target.btnReset = null;
    target.mLeaderDutyRvList = null;
    target.mTxtNoData = null;
    target.mImvArrow = null;
    target.mTxtMoreData = null;
    target.mTxtCkZhongxpb = null;
    target.mTxtCkGspb = null;
    target.mTxtCkZhuanxpb = null;
    target.refreshLayout = null;
    target.titleBarView = null;
    target.tvLeaderName = null;
    target.tvDutyPoint = null;

    // Removing the listeners stops the views from holding references back to the fragment.
    view7f090ca5.setOnClickListener(null);
    view7f090ca5 = null;
    view7f090ca1.setOnClickListener(null);
    view7f090ca1 = null;
  }
}
