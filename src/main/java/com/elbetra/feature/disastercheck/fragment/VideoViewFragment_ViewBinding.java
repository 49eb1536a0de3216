/*
 * Binds the single annotated field, the title bar, from the fragment's view, and clears it again
 * on unbind; binding throws if the id is missing.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class VideoViewFragment_ViewBinding implements Unbinder {
  private VideoViewFragment target;

  public VideoViewFragment_ViewBinding(VideoViewFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.video_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    VideoViewFragment target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
  }
}
