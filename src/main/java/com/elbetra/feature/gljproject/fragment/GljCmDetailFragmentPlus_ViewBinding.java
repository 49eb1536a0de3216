/*
 * Connects the fragment's three view fields, the device list, the video player and the title bar,
 * to views looked up by id in the given layout. unbind sets the fields back to null. The
 * fragment's null checks cover that cleared state.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.StandardGSYVideoPlayerX;
import com.elbetra.patrolchat.R;

public class GljCmDetailFragmentPlus_ViewBinding implements Unbinder {
  private GljCmDetailFragmentPlus target;

  public GljCmDetailFragmentPlus_ViewBinding(GljCmDetailFragmentPlus target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.glj_cm_rv_list, "field 'mRvList'", RecyclerView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'videoPlayer'", StandardGSYVideoPlayerX.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_cm_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GljCmDetailFragmentPlus target = this.target;
    // A second unbind throws, because the target reference is cleared just below on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.videoPlayer = null;
    target.mTitleBar = null;
  }
}
