/*
 * Binds six views found under a layout root into fields of a VideoUploadFragment and later clears
 * them. The constructor looks up each view by id, checks its type and writes it straight into the
 * matching field of the target. unbind then sets those fields and the stored target to null. Each
 * binding instance is meant to be constructed once and unbound once, because a second unbind
 * throws.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.videopatrol.view.WaveLoadingView;
import com.elbetra.patrolchat.R;

public class VideoUploadFragment_ViewBinding implements Unbinder {
  private VideoUploadFragment target;

  public VideoUploadFragment_ViewBinding(VideoUploadFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field in the third argument when
    // the id is absent under source or the view is of another type, so a layout change breaks
    // construction rather than leaving a null field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.video_upload_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mBtnUploadRecord = Utils.findRequiredViewAsType(source, R.id.upload_record, "field 'mBtnUploadRecord'", Button.class);
    target.mBtnUploadVideo = Utils.findRequiredViewAsType(source, R.id.upload_video, "field 'mBtnUploadVideo'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.video_upload_percent_pb, "field 'mProgressBar'", QMUIProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.video_upload_percent_tv, "field 'mTvProgress'", TextView.class);
    target.waveLoading = Utils.findRequiredViewAsType(source, R.id.waveLoading, "field 'waveLoading'", WaveLoadingView.class);
  }

  @Override
  public void unbind() {
    VideoUploadFragment target = this.target;
    // The nulled target field is the only record that unbind already ran, so a repeated call
    // throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mBtnUploadRecord = null;
    target.mBtnUploadVideo = null;
    target.mProgressBar = null;
    target.mTvProgress = null;
    target.waveLoading = null;
  }
}
