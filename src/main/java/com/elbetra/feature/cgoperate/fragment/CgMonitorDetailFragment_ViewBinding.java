/*
 * Binds the four views of the camera detail screen into CgMonitorDetailFragment's fields by id,
 * and clears them again. Construct it after inflation. Unbind may be called once, and afterwards
 * the fragment's null checks on these fields skip their work.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.feature.gljproject.view.StandardGSYVideoPlayerX;
import com.elbetra.patrolchat.R;

public class CgMonitorDetailFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second call throws instead of clearing twice.
   */
  private CgMonitorDetailFragment target;

  public CgMonitorDetailFragment_ViewBinding(CgMonitorDetailFragment target, View source) {
    this.target = target;

    // Each view must exist with the stated type, or binding throws with the field name in its
    // message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.monitor_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.stakeManageMapView = Utils.findRequiredViewAsType(source, R.id.monitor_detail_map_view, "field 'stakeManageMapView'", CgMonitorMapView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.monitor_detail_live_player, "field 'videoPlayer'", StandardGSYVideoPlayerX.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.monitor_detail_name_txt, "field 'mTxtName'", TextView.class);
  }

  @Override
  public void unbind() {
    CgMonitorDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.stakeManageMapView = null;
    target.videoPlayer = null;
    target.mTxtName = null;
  }
}
