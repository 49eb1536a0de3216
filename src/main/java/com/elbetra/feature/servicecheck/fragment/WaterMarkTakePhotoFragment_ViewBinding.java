/*
 * Binds WaterMarkTakePhotoFragment's title bar and KxYuvCameraView from source into its fields.
 * unbind nulls both and may be called only once.
 */
package com.elbetra.feature.servicecheck.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.fastpatrol.view.KxYuvCameraView;
import com.elbetra.patrolchat.R;

public final class WaterMarkTakePhotoFragment_ViewBinding implements Unbinder {
  private WaterMarkTakePhotoFragment target;

  public WaterMarkTakePhotoFragment_ViewBinding(WaterMarkTakePhotoFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.kx_collect_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The camera view must be a KxYuvCameraView under this id, or binding fails with an exception
    // naming the field.
    target.mYuvCameraView = Utils.findRequiredViewAsType(source, R.id.kx_collect_yuv_camera_view, "field 'mYuvCameraView'", KxYuvCameraView.class);
  }

  @Override
  public void unbind() {
    WaterMarkTakePhotoFragment target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mYuvCameraView = null;
  }
}
