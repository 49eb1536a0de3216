/*
 * Binds the fragment's annotated view fields: the constructor looks up each id in the source view
 * and assigns the view, cast to the field's type, into the target, and unbind sets the same fields
 * back to null. findRequiredViewAsType throws if a view is missing or of another type, so the
 * layout must contain all five ids.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class VideoPlayRemoteFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private VideoPlayRemoteFragment target;

  public VideoPlayRemoteFragment_ViewBinding(VideoPlayRemoteFragment target, View source) {
    this.target = target;

    target.deviceToken = Utils.findRequiredViewAsType(source, R.id.device_token, "field 'deviceToken'", TextView.class);
    target.btnToJs = Utils.findRequiredViewAsType(source, R.id.btn_to_js, "field 'btnToJs'", Button.class);
    target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progressBar, "field 'webProgressBar'", ProgressBar.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.video_remote_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    VideoPlayRemoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call throws above instead of running
    // again.
    this.target = null;

    target.deviceToken = null;
    target.btnToJs = null;
    target.webProgressBar = null;
    target.detailPlayer = null;
    target.titleBarView = null;
  }
}
