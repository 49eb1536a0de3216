/*
 * Fills the view fields of VideoPatrolMainFragmentKt by id from the given layout and attaches one
 * click handler, on the start-patrol image, that calls target.xxxxx. Each of the 19 field lookups
 * goes through Butterknife's required-view check, so a missing id or a view of the wrong type
 * fails the whole binding. unbind nulls every field, removes the click listener and drops the
 * target, and a second call throws IllegalStateException, so it must run once, after the
 * constructor.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class VideoPatrolMainFragmentKt_ViewBinding implements Unbinder {
  private VideoPatrolMainFragmentKt target;

  /**
   * Kept only so unbind can detach its click listener; the other views need no such reference
   * because unbind just nulls the target's fields.
   */
  private View startPatrolImg4View;

  public VideoPatrolMainFragmentKt_ViewBinding(final VideoPatrolMainFragmentKt target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.video_patrol_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.video_patrol_main_tabs, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.video_patrol_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvListHistory = Utils.findRequiredViewAsType(source, R.id.video_patrol_main_rv_history, "field 'mRvListHistory'", RecyclerView.class);
    target.mRvListNetwork = Utils.findRequiredViewAsType(source, R.id.video_patrol_main_rv_network, "field 'mRvListNetwork'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.video_patrol_main_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.mTxtStartPatrol = Utils.findRequiredViewAsType(source, R.id.video_patrol_main_start_patrol_txt, "field 'mTxtStartPatrol'", TextView.class);
    target.mTxtStartPatrol2 = Utils.findRequiredViewAsType(source, R.id.video_patrol_main_start_patrol_txt_2, "field 'mTxtStartPatrol2'", TextView.class);
    target.mTxtNotice = Utils.findRequiredViewAsType(source, R.id.video_patrol_main_notice_txt, "field 'mTxtNotice'", TextView.class);
    target.mImgCloseNotice = Utils.findRequiredViewAsType(source, R.id.video_patrol_main_close_img, "field 'mImgCloseNotice'", ImageView.class);
    target.mReClose = Utils.findRequiredViewAsType(source, R.id.video_patrol_main_notice_re, "field 'mReClose'", RelativeLayout.class);
    target.mLinPickRoad = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_kw_lin, "field 'mLinPickRoad'", LinearLayout.class);
    target.mTxtPickRoad = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_kw_txt, "field 'mTxtPickRoad'", TextView.class);
    target.mLinPickStartTime = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_start_time_lin, "field 'mLinPickStartTime'", LinearLayout.class);
    target.mTxtPickStartTime = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_start_time_txt, "field 'mTxtPickStartTime'", TextView.class);
    target.mLinPickEndTime = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_end_time_lin, "field 'mLinPickEndTime'", LinearLayout.class);
    target.mTxtPickEndTime = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_end_time_txt, "field 'mTxtPickEndTime'", TextView.class);
    target.mLinReset = Utils.findRequiredViewAsType(source, R.id.fast_patrol_pick_reset_lin, "field 'mLinReset'", LinearLayout.class);
    target.mLinSearchView = Utils.findRequiredViewAsType(source, R.id.video_patrol_main_search_view_lin, "field 'mLinSearchView'", LinearLayout.class);
    // The "method 'xxxxx'" text names the method in the error raised when this id is missing from
    // the layout.
    View view = Utils.findRequiredView(source, R.id.video_patrol_main_start_patrol_img4, "method 'xxxxx'");
    startPatrolImg4View = view;
    // Debounces repeated taps, so a quick double tap on the image does not call xxxxx twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xxxxx(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPatrolMainFragmentKt target = this.target;
    // The first unbind clears target, so a repeated call fails here instead of touching a fragment
    // that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.disasterPoiAuditTabs = null;
    target.refreshLayout = null;
    target.mRvListHistory = null;
    target.mRvListNetwork = null;
    target.collectTaskTaskListEmptyView = null;
    target.mTxtStartPatrol = null;
    target.mTxtStartPatrol2 = null;
    target.mTxtNotice = null;
    target.mImgCloseNotice = null;
    target.mReClose = null;
    target.mLinPickRoad = null;
    target.mTxtPickRoad = null;
    target.mLinPickStartTime = null;
    target.mTxtPickStartTime = null;
    target.mLinPickEndTime = null;
    target.mTxtPickEndTime = null;
    target.mLinReset = null;
    target.mLinSearchView = null;

    // Removing the listener stops the view from keeping a reference to the fragment through the
    // click handler after unbind.
    startPatrolImg4View.setOnClickListener(null);
    startPatrolImg4View = null;
  }
}
