/*
 * Gives typed access to the common_short_video_player_activity layout: a FrameLayout root and
 * twelve children, namely two Buttons, two ImageViews, three TextViews, two ProgressBars, a
 * LinearLayout, a SurfaceView and a nested FrameLayout. The no-parent inflate overload delegates
 * to the parent-taking one. That overload inflates without attaching, optionally adds the root to
 * the parent, then hands it to bind. bind resolves all twelve IDs in a fixed order and either
 * constructs the instance or throws a NullPointerException naming the first ID it could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class CommonShortVideoPlayerActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, so callers need no cast to use FrameLayout methods
   * on the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button commonShortVideoPlayerAcCloseBtn;

  @NonNull
  public final ImageView commonShortVideoPlayerAcContinuePlayImageView;

  @NonNull
  public final TextView commonShortVideoPlayerAcCurrentPlayTimeView;

  @NonNull
  public final LinearLayout commonShortVideoPlayerAcNoVideoLL;

  /**
   * This field and the one below are both ProgressBar views but are found under different IDs, so
   * they are separate views and bind needs both to be present.
   */
  @NonNull
  public final ProgressBar commonShortVideoPlayerAcProgressBar;

  @NonNull
  public final ProgressBar commonShortVideoPlayerAcProgressView;

  @NonNull
  public final TextView commonShortVideoPlayerAcVideoDurationView;

  /**
   * Typed as SurfaceView, so callers can reach its surface through the usual SurfaceView methods
   * on this field directly.
   */
  @NonNull
  public final SurfaceView commonShortVideoPlayerAcVideoView;

  @NonNull
  public final ImageView commonShortVideoPlayerAcViewHintIco;

  @NonNull
  public final TextView commonShortVideoPlayerAcViewHintText;

  /**
   * Also a FrameLayout, like the root, but a separate child found under its own ID; it is not the
   * object getRoot returns.
   */
  @NonNull
  public final FrameLayout commonShortVideoPlayerAcViewVideoFL;

  @NonNull
  public final Button commonShortVideoPlayerSaveToGaleryBtn;

  /**
   * Private; the thirteen arguments are positional, so their order must match the call in bind
   * exactly. Swapping two of the same type, such as the two ProgressBars, would compile but bind
   * the wrong views.
   */
  private CommonShortVideoPlayerActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Button commonShortVideoPlayerAcCloseBtn,
      @NonNull ImageView commonShortVideoPlayerAcContinuePlayImageView,
      @NonNull TextView commonShortVideoPlayerAcCurrentPlayTimeView,
      @NonNull LinearLayout commonShortVideoPlayerAcNoVideoLL,
      @NonNull ProgressBar commonShortVideoPlayerAcProgressBar,
      @NonNull ProgressBar commonShortVideoPlayerAcProgressView,
      @NonNull TextView commonShortVideoPlayerAcVideoDurationView,
      @NonNull SurfaceView commonShortVideoPlayerAcVideoView,
      @NonNull ImageView commonShortVideoPlayerAcViewHintIco,
      @NonNull TextView commonShortVideoPlayerAcViewHintText,
      @NonNull FrameLayout commonShortVideoPlayerAcViewVideoFL,
      @NonNull Button commonShortVideoPlayerSaveToGaleryBtn) {
    this.rootView = rootView;
    this.commonShortVideoPlayerAcCloseBtn = commonShortVideoPlayerAcCloseBtn;
    this.commonShortVideoPlayerAcContinuePlayImageView = commonShortVideoPlayerAcContinuePlayImageView;
    this.commonShortVideoPlayerAcCurrentPlayTimeView = commonShortVideoPlayerAcCurrentPlayTimeView;
    this.commonShortVideoPlayerAcNoVideoLL = commonShortVideoPlayerAcNoVideoLL;
    this.commonShortVideoPlayerAcProgressBar = commonShortVideoPlayerAcProgressBar;
    this.commonShortVideoPlayerAcProgressView = commonShortVideoPlayerAcProgressView;
    this.commonShortVideoPlayerAcVideoDurationView = commonShortVideoPlayerAcVideoDurationView;
    this.commonShortVideoPlayerAcVideoView = commonShortVideoPlayerAcVideoView;
    this.commonShortVideoPlayerAcViewHintIco = commonShortVideoPlayerAcViewHintIco;
    this.commonShortVideoPlayerAcViewHintText = commonShortVideoPlayerAcViewHintText;
    this.commonShortVideoPlayerAcViewVideoFL = commonShortVideoPlayerAcViewVideoFL;
    this.commonShortVideoPlayerSaveToGaleryBtn = commonShortVideoPlayerSaveToGaleryBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonShortVideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonShortVideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested. The parent is still used for the root's
    // layout parameters, and bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.common_short_video_player_activity, parent, false);
    // With attachToParent true, parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonShortVideoPlayerActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // The twelve lookups run in field order and the first null ends them. For example, if the
    // SurfaceView and the save button are both absent, the message names
    // common_short_video_player_ac_videoView, because it is checked first.
    missingId: {
      id = R.id.common_short_video_player_ac_closeBtn;
      Button commonShortVideoPlayerAcCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoPlayerAcCloseBtn == null) {
        break missingId;
      }

      id = R.id.common_short_video_player_ac_continuePlayImageView;
      ImageView commonShortVideoPlayerAcContinuePlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoPlayerAcContinuePlayImageView == null) {
        break missingId;
      }

      id = R.id.common_short_video_player_ac_currentPlayTimeView;
      TextView commonShortVideoPlayerAcCurrentPlayTimeView = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoPlayerAcCurrentPlayTimeView == null) {
        break missingId;
      }

      id = R.id.common_short_video_player_ac_noVideoLL;
      LinearLayout commonShortVideoPlayerAcNoVideoLL = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoPlayerAcNoVideoLL == null) {
        break missingId;
      }

      id = R.id.common_short_video_player_ac_progressBar;
      ProgressBar commonShortVideoPlayerAcProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoPlayerAcProgressBar == null) {
        break missingId;
      }

      id = R.id.common_short_video_player_ac_progressView;
      // The second ProgressBar lookup; the ID here must differ from the one above or both fields
      // would hold the same view.
      ProgressBar commonShortVideoPlayerAcProgressView = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoPlayerAcProgressView == null) {
        break missingId;
      }

      id = R.id.common_short_video_player_ac_videoDurationView;
      TextView commonShortVideoPlayerAcVideoDurationView = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoPlayerAcVideoDurationView == null) {
        break missingId;
      }

      id = R.id.common_short_video_player_ac_videoView;
      // If the view under this ID is not a SurfaceView, the inferred cast throws
      // ClassCastException here rather than reporting a missing view.
      SurfaceView commonShortVideoPlayerAcVideoView = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoPlayerAcVideoView == null) {
        break missingId;
      }

      id = R.id.common_short_video_player_ac_viewHintIco;
      ImageView commonShortVideoPlayerAcViewHintIco = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoPlayerAcViewHintIco == null) {
        break missingId;
      }

      id = R.id.common_short_video_player_ac_viewHintText;
      TextView commonShortVideoPlayerAcViewHintText = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoPlayerAcViewHintText == null) {
        break missingId;
      }

      id = R.id.common_short_video_player_ac_viewVideoFL;
      FrameLayout commonShortVideoPlayerAcViewVideoFL = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoPlayerAcViewVideoFL == null) {
        break missingId;
      }

      id = R.id.common_short_video_player_saveToGaleryBtn;
      Button commonShortVideoPlayerSaveToGaleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoPlayerSaveToGaleryBtn == null) {
        break missingId;
      }

      // The FrameLayout cast on rootView needs the layout's root element to be a FrameLayout;
      // otherwise it throws ClassCastException after every child was found.
      return new CommonShortVideoPlayerActivityBinding((FrameLayout) rootView,
          commonShortVideoPlayerAcCloseBtn, commonShortVideoPlayerAcContinuePlayImageView,
          commonShortVideoPlayerAcCurrentPlayTimeView, commonShortVideoPlayerAcNoVideoLL,
          commonShortVideoPlayerAcProgressBar, commonShortVideoPlayerAcProgressView,
          commonShortVideoPlayerAcVideoDurationView, commonShortVideoPlayerAcVideoView,
          commonShortVideoPlayerAcViewHintIco, commonShortVideoPlayerAcViewHintText,
          commonShortVideoPlayerAcViewVideoFL, commonShortVideoPlayerSaveToGaleryBtn);
    }
    // Reached only by a break. getResourceName turns the failed numeric ID into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can hold an instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
