/*
 * Wraps the common_short_video_record_activity layout: a FrameLayout root with two ImageViews, a
 * Button, a TextView, a SurfaceView and a Chronometer. Both inflate overloads end in bind, which
 * looks up the six IDs in order. bind returns an instance only when all six are found and
 * otherwise throws a NullPointerException naming the first absent one.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class CommonShortVideoRecordActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView commonShortVideoRecordAcRecordAnim;

  @NonNull
  public final Button commonShortVideoRecordAcRecordCloseBtn;

  @NonNull
  public final ImageView commonShortVideoRecordAcRecordControl;

  @NonNull
  public final TextView commonShortVideoRecordAcRecordMaxtime;

  @NonNull
  public final SurfaceView commonShortVideoRecordAcRecordSurfaceView;

  /**
   * Typed as Chronometer, so callers can use Chronometer methods on it directly without a cast.
   */
  @NonNull
  public final Chronometer commonShortVideoRecordAcRecordTime;

  /**
   * Private, with six positional arguments whose order must match the call in bind; the two
   * ImageView arguments could be swapped without a compile error.
   */
  private CommonShortVideoRecordActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView commonShortVideoRecordAcRecordAnim,
      @NonNull Button commonShortVideoRecordAcRecordCloseBtn,
      @NonNull ImageView commonShortVideoRecordAcRecordControl,
      @NonNull TextView commonShortVideoRecordAcRecordMaxtime,
      @NonNull SurfaceView commonShortVideoRecordAcRecordSurfaceView,
      @NonNull Chronometer commonShortVideoRecordAcRecordTime) {
    this.rootView = rootView;
    this.commonShortVideoRecordAcRecordAnim = commonShortVideoRecordAcRecordAnim;
    this.commonShortVideoRecordAcRecordCloseBtn = commonShortVideoRecordAcRecordCloseBtn;
    this.commonShortVideoRecordAcRecordControl = commonShortVideoRecordAcRecordControl;
    this.commonShortVideoRecordAcRecordMaxtime = commonShortVideoRecordAcRecordMaxtime;
    this.commonShortVideoRecordAcRecordSurfaceView = commonShortVideoRecordAcRecordSurfaceView;
    this.commonShortVideoRecordAcRecordTime = commonShortVideoRecordAcRecordTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonShortVideoRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonShortVideoRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. If
    // attachToParent is true, the root is added to parent afterwards, and parent must be non-null
    // then.
    View root = inflater.inflate(R.layout.common_short_video_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonShortVideoRecordActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Checked in field order. If the control image and the Chronometer are both absent, id holds
    // common_short_video_record_ac_record_control when the break happens, so that ID is reported.
    missingId: {
      id = R.id.common_short_video_record_ac_record_anim;
      ImageView commonShortVideoRecordAcRecordAnim = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoRecordAcRecordAnim == null) {
        break missingId;
      }

      id = R.id.common_short_video_record_ac_record_closeBtn;
      Button commonShortVideoRecordAcRecordCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoRecordAcRecordCloseBtn == null) {
        break missingId;
      }

      id = R.id.common_short_video_record_ac_record_control;
      ImageView commonShortVideoRecordAcRecordControl = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoRecordAcRecordControl == null) {
        break missingId;
      }

      id = R.id.common_short_video_record_ac_record_maxtime;
      TextView commonShortVideoRecordAcRecordMaxtime = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoRecordAcRecordMaxtime == null) {
        break missingId;
      }

      id = R.id.common_short_video_record_ac_record_surfaceView;
      // A view under this ID of any class other than SurfaceView throws ClassCastException at this
      // assignment.
      SurfaceView commonShortVideoRecordAcRecordSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoRecordAcRecordSurfaceView == null) {
        break missingId;
      }

      id = R.id.common_short_video_record_ac_record_time;
      Chronometer commonShortVideoRecordAcRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (commonShortVideoRecordAcRecordTime == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the root must be a FrameLayout for the cast to
      // pass.
      return new CommonShortVideoRecordActivityBinding((FrameLayout) rootView,
          commonShortVideoRecordAcRecordAnim, commonShortVideoRecordAcRecordCloseBtn,
          commonShortVideoRecordAcRecordControl, commonShortVideoRecordAcRecordMaxtime,
          commonShortVideoRecordAcRecordSurfaceView, commonShortVideoRecordAcRecordTime);
    }
    // Resolves the failed ID to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
