/*
 * Looks up the capture screen's title bar and camera view by layout id in a root view and stores
 * them in the fragment, then nulls both fields on a single allowed unbind() call.
 */
package com.elbetra.feature.fastpatrol.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.fastpatrol.view.KxYuvCameraView;
import com.elbetra.patrolchat.R;

public final class KxCollectFragment_ViewBinding implements Unbinder {
  private KxCollectFragment target;

  public KxCollectFragment_ViewBinding(KxCollectFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.kx_collect_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);

    target.mYuvCameraView = Utils.findRequiredViewAsType(source, R.id.kx_collect_yuv_camera_view, "field 'mYuvCameraView'", KxYuvCameraView.class);
  }

  @Override
  public void unbind() {
    KxCollectFragment target = this.target;
    // Throws when bindings were already cleared, so unbind() cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mYuvCameraView = null;
  }
}
