/*
 * Binds the player and title bar of VideDetailFragment by id from its inflated layout, and clears
 * both fields again on unbind.
 */
package com.elbetra.feature.cloudalbum.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.StandardGSYVideoPlayerX;
import com.elbetra.patrolchat.R;

public class VideDetailFragment_ViewBinding implements Unbinder {
  private VideDetailFragment target;

  public VideDetailFragment_ViewBinding(VideDetailFragment target, View source) {
    this.target = target;

    // These lookups are required: a missing id or a wrong view type throws, and the quoted field
    // name appears in the message.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'videoPlayer'", StandardGSYVideoPlayerX.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_cm_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    VideDetailFragment target = this.target;
    // target is nulled on the first unbind, so a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.mTitleBar = null;
  }
}
