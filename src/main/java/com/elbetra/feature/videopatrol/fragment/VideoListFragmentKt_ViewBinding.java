/*
 * Binds VideoListFragmentKt's title bar, upload button, log text, log scroll view, refresh layout,
 * list and empty view to views in source, and unbinds them once. Clicks on the upload button go to
 * upload_click through a debouncing listener. The button is kept in uploadBtnView so unbind can
 * detach that listener.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class VideoListFragmentKt_ViewBinding implements Unbinder {
  private VideoListFragmentKt target;

  private View uploadBtnView;

  public VideoListFragmentKt_ViewBinding(VideoListFragmentKt target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.video_patrol_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // One lookup serves both the mBtnStartUpload field and the upload_click handler.
    View view = Utils.findRequiredView(source, R.id.video_patrol_list_start_upload_btn, "field 'mBtnStartUpload' and method 'upload_click'");
    target.mBtnStartUpload = Utils.castView(view, R.id.video_patrol_list_start_upload_btn, "field 'mBtnStartUpload'", Button.class);
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_click(p0);
      }
    });
    target.mTxtLog = Utils.findRequiredViewAsType(source, R.id.video_patrol_list_log_txt, "field 'mTxtLog'", TextView.class);
    target.mLogScrollView = Utils.findRequiredViewAsType(source, R.id.video_patrol_list_log_scrollview, "field 'mLogScrollView'", ScrollView.class);
    // The view is cast to the RefreshLayout type, so the view with this id must implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.video_patrol_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mRvListNetwork = Utils.findRequiredViewAsType(source, R.id.video_patrol_list_rv_network, "field 'mRvListNetwork'", RecyclerView.class);
    target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.video_patrol_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
  }

  @Override
  public void unbind() {
    VideoListFragmentKt target = this.target;
    // This throws on a second call, because target is null once unbinding has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mBtnStartUpload = null;
    target.mTxtLog = null;
    target.mLogScrollView = null;
    target.refreshLayout = null;
    target.mRvListNetwork = null;
    target.collectTaskTaskListEmptyView = null;

    // Removing the listener means the button no longer calls into the fragment.
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
  }
}
