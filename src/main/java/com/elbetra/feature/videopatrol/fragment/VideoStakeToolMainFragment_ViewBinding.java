/*
 * Butterknife view binding for VideoStakeToolMainFragment: the constructor fills the title bar and
 * both input fields from the given root view and sends start-button clicks to nav2Collect, and
 * unbind clears them again.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class VideoStakeToolMainFragment_ViewBinding implements Unbinder {
  private VideoStakeToolMainFragment target;

  private View startBtnView;

  /**
   * Takes the fragment's inflated root as the source; every id must exist there, or the lookup
   * throws.
   */
  public VideoStakeToolMainFragment_ViewBinding(final VideoStakeToolMainFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.video_stake_tool_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.gps_r_name = Utils.findRequiredViewAsType(source, R.id.video_stake_tool_gps_r_name, "field 'gps_r_name'", EditText.class);
    target.gps_r_start_stake = Utils.findRequiredViewAsType(source, R.id.video_stake_tool_gps_r_start_stake, "field 'gps_r_start_stake'", EditText.class);
    startBtnView = Utils.findRequiredView(source, R.id.video_stake_tool_start_btn, "method 'nav2Collect'");
    // Debouncing drops a second click that arrives before the first is handled, so a double tap
    // does not open the collect activity twice.
    startBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nav2Collect(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoStakeToolMainFragment target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.gps_r_name = null;
    target.gps_r_start_stake = null;

    startBtnView.setOnClickListener(null);
    startBtnView = null;
  }
}
