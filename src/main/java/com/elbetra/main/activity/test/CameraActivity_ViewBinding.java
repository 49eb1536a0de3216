/*
 * Binds CameraActivity's jCameraView and mLoadingLayout from a root view and clears them on
 * unbind; both ids are required, so a layout lacking either makes construction throw.
 */
package com.elbetra.main.activity.test;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symelix.cameralibrary.JCameraView;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.patrolchat.R;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target) {
    // Uses the window's decor view as the search root, so it works only once the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    this.target = target;

    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraviewx, "field 'jCameraView'", JCameraView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.camera_loading_layout_view, "field 'mLoadingLayout'", LoadingLayoutView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jCameraView = null;
    target.mLoadingLayout = null;
  }
}
