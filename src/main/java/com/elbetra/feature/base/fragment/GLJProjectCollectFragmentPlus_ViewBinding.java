/*
 * Looks up the fragment's camera view and loading overlay by id when constructed. unbind sets both
 * to null, which is why the fragment null-checks them in late callbacks.
 */
package com.elbetra.feature.base.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symelix.cameralibrary.JCameraView;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.patrolchat.R;

public class GLJProjectCollectFragmentPlus_ViewBinding implements Unbinder {
  private GLJProjectCollectFragmentPlus target;

  public GLJProjectCollectFragmentPlus_ViewBinding(GLJProjectCollectFragmentPlus target,
      View source) {
    this.target = target;

    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraviewx, "field 'jCameraView'", JCameraView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.camera_loading_layout_view, "field 'mLoadingLayout'", LoadingLayoutView.class);
  }

  @Override
  public void unbind() {
    GLJProjectCollectFragmentPlus target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jCameraView = null;
    target.mLoadingLayout = null;
  }
}
