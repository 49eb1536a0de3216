/*
 * Wraps the inflated fragment_video_config_main layout and exposes each of its views as a typed
 * final field: a LinearLayout root holding a CommonTitleBarView, twelve SwitchCompat toggles, two
 * TextViews, one EditText and two QMUIRoundButtons. Callers get an instance from either inflate
 * overload, both of which end in bind, or by passing an already inflated root to bind directly.
 * bind looks up all eighteen views by ID in a fixed order and builds the object only when every
 * one is present, so an existing instance never holds a null field. Nothing here reads or changes
 * the widgets' state.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentVideoConfigMainBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts it to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat fpSettingV2BeizhuSwitch;

  @NonNull
  public final SwitchCompat fpSettingV2DirSwitch;

  @NonNull
  public final TextView fpSettingV2EngineTxt;

  @NonNull
  public final SwitchCompat fpSettingV2GpsServerSwitch;

  @NonNull
  public final SwitchCompat fpSettingV2LatLngSwitch;

  @NonNull
  public final SwitchCompat fpSettingV2LocServerSwitch;

  @NonNull
  public final SwitchCompat fpSettingV2LocationSwitch;

  @NonNull
  public final SwitchCompat fpSettingV2MarkSwitch;

  @NonNull
  public final EditText fpSettingV2MatchDistanceEd;

  @NonNull
  public final SwitchCompat fpSettingV2RoadSwitch;

  @NonNull
  public final QMUIRoundButton fpSettingV2ScreenResetBtn;

  @NonNull
  public final QMUIRoundButton fpSettingV2ScreenSaveBtn;

  @NonNull
  public final SwitchCompat fpSettingV2StakeSwitch;

  @NonNull
  public final SwitchCompat fpSettingV2TimeSwitch;

  @NonNull
  public final SwitchCompat fpSettingV2VideoFocusAutoSwitch;

  @NonNull
  public final TextView fpSettingV2VideoResolutionTxt;

  @NonNull
  public final SwitchCompat fpSettingV2VideoVoiceSwitch;

  @NonNull
  public final CommonTitleBarView videoPatrolSettingTitleBar;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed a null check before it reaches these final fields.
   */
  private FragmentVideoConfigMainBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat fpSettingV2BeizhuSwitch, @NonNull SwitchCompat fpSettingV2DirSwitch,
      @NonNull TextView fpSettingV2EngineTxt, @NonNull SwitchCompat fpSettingV2GpsServerSwitch,
      @NonNull SwitchCompat fpSettingV2LatLngSwitch,
      @NonNull SwitchCompat fpSettingV2LocServerSwitch,
      @NonNull SwitchCompat fpSettingV2LocationSwitch, @NonNull SwitchCompat fpSettingV2MarkSwitch,
      @NonNull EditText fpSettingV2MatchDistanceEd, @NonNull SwitchCompat fpSettingV2RoadSwitch,
      @NonNull QMUIRoundButton fpSettingV2ScreenResetBtn,
      @NonNull QMUIRoundButton fpSettingV2ScreenSaveBtn, @NonNull SwitchCompat fpSettingV2StakeSwitch,
      @NonNull SwitchCompat fpSettingV2TimeSwitch,
      @NonNull SwitchCompat fpSettingV2VideoFocusAutoSwitch,
      @NonNull TextView fpSettingV2VideoResolutionTxt,
      @NonNull SwitchCompat fpSettingV2VideoVoiceSwitch,
      @NonNull CommonTitleBarView videoPatrolSettingTitleBar) {
    this.rootView = rootView;
    this.fpSettingV2BeizhuSwitch = fpSettingV2BeizhuSwitch;
    this.fpSettingV2DirSwitch = fpSettingV2DirSwitch;
    this.fpSettingV2EngineTxt = fpSettingV2EngineTxt;
    this.fpSettingV2GpsServerSwitch = fpSettingV2GpsServerSwitch;
    this.fpSettingV2LatLngSwitch = fpSettingV2LatLngSwitch;
    this.fpSettingV2LocServerSwitch = fpSettingV2LocServerSwitch;
    this.fpSettingV2LocationSwitch = fpSettingV2LocationSwitch;
    this.fpSettingV2MarkSwitch = fpSettingV2MarkSwitch;
    this.fpSettingV2MatchDistanceEd = fpSettingV2MatchDistanceEd;
    this.fpSettingV2RoadSwitch = fpSettingV2RoadSwitch;
    this.fpSettingV2ScreenResetBtn = fpSettingV2ScreenResetBtn;
    this.fpSettingV2ScreenSaveBtn = fpSettingV2ScreenSaveBtn;
    this.fpSettingV2StakeSwitch = fpSettingV2StakeSwitch;
    this.fpSettingV2TimeSwitch = fpSettingV2TimeSwitch;
    this.fpSettingV2VideoFocusAutoSwitch = fpSettingV2VideoFocusAutoSwitch;
    this.fpSettingV2VideoResolutionTxt = fpSettingV2VideoResolutionTxt;
    this.fpSettingV2VideoVoiceSwitch = fpSettingV2VideoVoiceSwitch;
    this.videoPatrolSettingTitleBar = videoPatrolSettingTitleBar;
  }

  /**
   * Returns the LinearLayout that was passed to bind, not a new inflation, so repeated calls yield
   * the same view instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is detached and its XML
   * layout parameters are not resolved against any container.
   */
  @NonNull
  public static FragmentVideoConfigMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentVideoConfigMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while still returning the layout's own root, which bind needs as rootView; with true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_video_config_main, parent, false);
    // Attaching is done by hand after inflation, so the binding wraps the layout root whether or
    // not it is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoConfigMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the resource ID of
    // the view that was not found.
    int id;
    // Each lookup below leaves this block on the first null and skips the construction at its end;
    // only a pass in which all eighteen lookups succeed reaches the return.
    missingId: {
      // The order matters for error reporting: if several views are missing, the exception names
      // whichever comes first here. For example, with both the dir switch and the road switch
      // absent, the block breaks at fp_setting_v2_dir_switch and the message names that ID.
      id = R.id.fp_setting_v2_beizhu_switch;
      // findChildViewById searches beneath rootView and returns its result through a generic cast,
      // so a view of another class under this ID surfaces as ClassCastException on this assignment
      // rather than as null.
      SwitchCompat fpSettingV2BeizhuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2BeizhuSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_v2_dir_switch;
      SwitchCompat fpSettingV2DirSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2DirSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_v2_engine_txt;
      TextView fpSettingV2EngineTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2EngineTxt == null) {
        break missingId;
      }

      id = R.id.fp_setting_v2_gps_server_switch;
      SwitchCompat fpSettingV2GpsServerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2GpsServerSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_v2_lat_lng_switch;
      SwitchCompat fpSettingV2LatLngSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2LatLngSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_v2_loc_server_switch;
      SwitchCompat fpSettingV2LocServerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2LocServerSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_v2_location_switch;
      SwitchCompat fpSettingV2LocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2LocationSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_v2_mark_switch;
      SwitchCompat fpSettingV2MarkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2MarkSwitch == null) {
        break missingId;
      }

      // Only the EditText's presence is checked, not its contents.
      id = R.id.fp_setting_v2_match_distance_ed;
      EditText fpSettingV2MatchDistanceEd = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2MatchDistanceEd == null) {
        break missingId;
      }

      id = R.id.fp_setting_v2_road_switch;
      SwitchCompat fpSettingV2RoadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2RoadSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_v2_screen_reset_btn;
      QMUIRoundButton fpSettingV2ScreenResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2ScreenResetBtn == null) {
        break missingId;
      }

      id = R.id.fp_setting_v2_screen_save_btn;
      QMUIRoundButton fpSettingV2ScreenSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2ScreenSaveBtn == null) {
        break missingId;
      }

      id = R.id.fp_setting_v2_stake_switch;
      SwitchCompat fpSettingV2StakeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2StakeSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_v2_time_switch;
      SwitchCompat fpSettingV2TimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2TimeSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_v2_video_focus_auto_switch;
      SwitchCompat fpSettingV2VideoFocusAutoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2VideoFocusAutoSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_v2_video_resolution_txt;
      TextView fpSettingV2VideoResolutionTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2VideoResolutionTxt == null) {
        break missingId;
      }

      id = R.id.fp_setting_v2_video_voice_switch;
      SwitchCompat fpSettingV2VideoVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingV2VideoVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.video_patrol_setting_title_bar;
      CommonTitleBarView videoPatrolSettingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolSettingTitleBar == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast assumes the layout's root
      // element is a LinearLayout.
      return new FragmentVideoConfigMainBinding((LinearLayout) rootView, fpSettingV2BeizhuSwitch,
          fpSettingV2DirSwitch, fpSettingV2EngineTxt, fpSettingV2GpsServerSwitch,
          fpSettingV2LatLngSwitch, fpSettingV2LocServerSwitch, fpSettingV2LocationSwitch,
          fpSettingV2MarkSwitch, fpSettingV2MatchDistanceEd, fpSettingV2RoadSwitch,
          fpSettingV2ScreenResetBtn, fpSettingV2ScreenSaveBtn, fpSettingV2StakeSwitch,
          fpSettingV2TimeSwitch, fpSettingV2VideoFocusAutoSwitch, fpSettingV2VideoResolutionTxt,
          fpSettingV2VideoVoiceSwitch, videoPatrolSettingTitleBar);
    }
    // Turns the numeric ID left in id into its resource name in package:type/entry form, so the
    // message shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying that name; no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
