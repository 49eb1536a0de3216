/*
 * Binds the VideoConfigFragment fields to views in the inflated layout and later detaches them.
 * The constructor looks up each id in source, casts the view to the field's type, stores it on the
 * target, and routes clicks on the engine text view to engineChange. unbind reverses this once: it
 * clears target, nulls every bound field and removes the click listener it set, using the view
 * kept in engineTxtView.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class VideoConfigFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private VideoConfigFragment target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View engineTxtView;

  public VideoConfigFragment_ViewBinding(VideoConfigFragment target, View source) {
    this.target = target;

    // The quoted description goes into the error raised when an id is missing from source or has
    // the wrong view type. A layout change that drops one of these ids therefore fails here, at
    // bind time.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.video_patrol_setting_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mEdDistance = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_match_distance_ed, "field 'mEdDistance'", EditText.class);
    target.mSwitchLocServer = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_loc_server_switch, "field 'mSwitchLocServer'", SwitchCompat.class);
    target.mSwitchGpsServer = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_gps_server_switch, "field 'mSwitchGpsServer'", SwitchCompat.class);
    target.mSwitchMark = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_mark_switch, "field 'mSwitchMark'", SwitchCompat.class);
    target.mSwitchLocation = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_location_switch, "field 'mSwitchLocation'", SwitchCompat.class);
    target.mSwitchRoad = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_road_switch, "field 'mSwitchRoad'", SwitchCompat.class);
    target.mSwitchDir = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_dir_switch, "field 'mSwitchDir'", SwitchCompat.class);
    target.mSwitchStake = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_stake_switch, "field 'mSwitchStake'", SwitchCompat.class);
    target.mSwitchTime = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_time_switch, "field 'mSwitchTime'", SwitchCompat.class);
    target.mSwitchLatLng = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_lat_lng_switch, "field 'mSwitchLatLng'", SwitchCompat.class);
    target.mSwitchBeizhu = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_beizhu_switch, "field 'mSwitchBeizhu'", SwitchCompat.class);
    target.mSwitchVoice = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_video_voice_switch, "field 'mSwitchVoice'", SwitchCompat.class);
    target.mSwitchVideoFocusAuto = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_video_focus_auto_switch, "field 'mSwitchVideoFocusAuto'", SwitchCompat.class);
    // One view serves as both the mTxtEngine field and the engineChange click target, so it is
    // looked up once and then cast.
    View view = Utils.findRequiredView(source, R.id.fp_setting_v2_engine_txt, "field 'mTxtEngine' and method 'engineChange'");
    target.mTxtEngine = Utils.castView(view, R.id.fp_setting_v2_engine_txt, "field 'mTxtEngine'", TextView.class);
    engineTxtView = view;
    // The debouncing listener drops rapid repeat clicks, so several fast taps do not each open an
    // engine dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.engineChange(p0);
      }
    });
    // Clicks on the resolution view are handled by the listener set in initContent, not here.
    target.mTxtVideoResolution = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_video_resolution_txt, "field 'mTxtVideoResolution'", TextView.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_screen_save_btn, "field 'mBtnSave'", Button.class);
    target.mBtnReset = Utils.findRequiredViewAsType(source, R.id.fp_setting_v2_screen_reset_btn, "field 'mBtnReset'", Button.class);
  }

  @Override
  public void unbind() {
    VideoConfigFragment target = this.target;
    // A second unbind fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mEdDistance = null;
    target.mSwitchLocServer = null;
    target.mSwitchGpsServer = null;
    target.mSwitchMark = null;
    target.mSwitchLocation = null;
    target.mSwitchRoad = null;
    target.mSwitchDir = null;
    target.mSwitchStake = null;
    target.mSwitchTime = null;
    target.mSwitchLatLng = null;
    target.mSwitchBeizhu = null;
    target.mSwitchVoice = null;
    target.mSwitchVideoFocusAuto = null;
    target.mTxtEngine = null;
    target.mTxtVideoResolution = null;
    target.mBtnSave = null;
    target.mBtnReset = null;

    // Removing the listener stops the view's click handler from holding a reference to the
    // fragment after unbinding.
    engineTxtView.setOnClickListener(null);
    engineTxtView = null;
  }
}
