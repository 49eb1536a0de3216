/*
 * Finds the five views that VideoPatrolDetailFragment uses by id in the given layout and assigns
 * them to its fields; Butterknife's required-view lookup fails if an id is missing or has the
 * wrong type. unbind nulls those fields and drops the target, so it can run once after the
 * constructor.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class VideoPatrolDetailFragment_ViewBinding implements Unbinder {
  private VideoPatrolDetailFragment target;

  public VideoPatrolDetailFragment_ViewBinding(VideoPatrolDetailFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.video_patrol_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.video_patrol_detail_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.video_patrol_detail_recyclerView, "field 'mRvList'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.video_patrol_detail_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
    target.mBtnCkbg = Utils.findRequiredViewAsType(source, R.id.video_patrol_detail_ckbg_btn, "field 'mBtnCkbg'", Button.class);
  }

  @Override
  public void unbind() {
    VideoPatrolDetailFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mRvList = null;
    target.collectTaskTaskListEmptyView = null;
    target.mBtnCkbg = null;
  }
}
