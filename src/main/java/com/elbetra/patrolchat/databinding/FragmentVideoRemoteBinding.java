/*
 * Binds the fragment_video_remote layout to typed references for five views, among them a
 * StandardGSYVideoPlayer and a ProgressBar, plus its LinearLayout root. inflate builds the tree
 * and optionally adds it to a parent, then bind looks up each id in order and either builds the
 * binding or throws naming the first absent view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentVideoRemoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToJs;

  /**
   * Held as StandardGSYVideoPlayer, so the layout must declare that class or a subclass for
   * detail_player, or bind throws ClassCastException.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final TextView deviceToken;

  @NonNull
  public final CommonTitleBarView videoRemoteTitleBar;

  @NonNull
  public final ProgressBar webProgressBar;

  private FragmentVideoRemoteBinding(@NonNull LinearLayout rootView, @NonNull Button btnToJs,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull TextView deviceToken,
      @NonNull CommonTitleBarView videoRemoteTitleBar, @NonNull ProgressBar webProgressBar) {
    this.rootView = rootView;
    this.btnToJs = btnToJs;
    this.detailPlayer = detailPlayer;
    this.deviceToken = deviceToken;
    this.videoRemoteTitleBar = videoRemoteTitleBar;
    this.webProgressBar = webProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentVideoRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root that bind needs rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_video_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the five ids must be found among rootView's descendants, and rootView must be a
   * LinearLayout, for a binding to be returned.
   */
  @NonNull
  public static FragmentVideoRemoteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.btn_to_js;
      Button btnToJs = ViewBindings.findChildViewById(rootView, id);
      if (btnToJs == null) {
        break missingId;
      }

      id = R.id.detail_player;
      StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.device_token;
      TextView deviceToken = ViewBindings.findChildViewById(rootView, id);
      if (deviceToken == null) {
        break missingId;
      }

      id = R.id.video_remote_title_bar;
      CommonTitleBarView videoRemoteTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (videoRemoteTitleBar == null) {
        break missingId;
      }

      // Example: if the four earlier views exist but web_progressBar does not, id stays at
      // R.id.web_progressBar and the exception message names it.
      id = R.id.web_progressBar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      return new FragmentVideoRemoteBinding((LinearLayout) rootView, btnToJs, detailPlayer,
          deviceToken, videoRemoteTitleBar, webProgressBar);
    }
    // Only reached via break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
