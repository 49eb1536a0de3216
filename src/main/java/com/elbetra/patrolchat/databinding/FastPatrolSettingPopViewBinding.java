/*
 * Inflates the fast_patrol_setting_pop_view layout and keeps typed references to its root
 * LinearLayout and fourteen child views: ten SwitchCompat toggles, three TextViews and one
 * QMUIRoundButton. The inflate overloads create the tree and hand its root to bind. bind looks up
 * the fourteen ids in a fixed order, storing each found view in a local. It constructs the binding
 * only after the last lookup succeeds. The first null result ends the sequence with a
 * NullPointerException that names that id. The fields are final and public, so callers read the
 * views directly and cannot swap them.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class FastPatrolSettingPopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each switch field holds the SwitchCompat found under the matching fp_setting_*_switch id; its
   * state is read and set by callers, not here.
   */
  @NonNull
  public final SwitchCompat fpSettingBeizhuSwitch;

  @NonNull
  public final SwitchCompat fpSettingDirSwitch;

  @NonNull
  public final SwitchCompat fpSettingLatLngSwitch;

  @NonNull
  public final SwitchCompat fpSettingLocationSwitch;

  @NonNull
  public final SwitchCompat fpSettingMarkSwitch;

  /**
   * The three TextView fields are typed as plain TextView, so any TextView subclass placed under
   * these ids in the layout is accepted by the lookup.
   */
  @NonNull
  public final TextView fpSettingResolutionTxt;

  @NonNull
  public final SwitchCompat fpSettingRoadSwitch;

  @NonNull
  public final SwitchCompat fpSettingSaveToGallerySwitch;

  @NonNull
  public final TextView fpSettingScreenOrientTxt;

  /**
   * Typed as QMUIRoundButton; a plain Button under fp_setting_screen_save_btn would fail the
   * generic cast in bind with a ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton fpSettingScreenSaveBtn;

  @NonNull
  public final SwitchCompat fpSettingStakeSwitch;

  @NonNull
  public final SwitchCompat fpSettingTimeSwitch;

  @NonNull
  public final TextView fpSettingVideoResolutionTxt;

  @NonNull
  public final SwitchCompat fpSettingVideoVoiceSwitch;

  /**
   * Private and called only by bind after fourteen successful lookups, so none of the stored
   * references can be null.
   */
  private FastPatrolSettingPopViewBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat fpSettingBeizhuSwitch, @NonNull SwitchCompat fpSettingDirSwitch,
      @NonNull SwitchCompat fpSettingLatLngSwitch, @NonNull SwitchCompat fpSettingLocationSwitch,
      @NonNull SwitchCompat fpSettingMarkSwitch, @NonNull TextView fpSettingResolutionTxt,
      @NonNull SwitchCompat fpSettingRoadSwitch, @NonNull SwitchCompat fpSettingSaveToGallerySwitch,
      @NonNull TextView fpSettingScreenOrientTxt, @NonNull QMUIRoundButton fpSettingScreenSaveBtn,
      @NonNull SwitchCompat fpSettingStakeSwitch, @NonNull SwitchCompat fpSettingTimeSwitch,
      @NonNull TextView fpSettingVideoResolutionTxt,
      @NonNull SwitchCompat fpSettingVideoVoiceSwitch) {
    this.rootView = rootView;
    this.fpSettingBeizhuSwitch = fpSettingBeizhuSwitch;
    this.fpSettingDirSwitch = fpSettingDirSwitch;
    this.fpSettingLatLngSwitch = fpSettingLatLngSwitch;
    this.fpSettingLocationSwitch = fpSettingLocationSwitch;
    this.fpSettingMarkSwitch = fpSettingMarkSwitch;
    this.fpSettingResolutionTxt = fpSettingResolutionTxt;
    this.fpSettingRoadSwitch = fpSettingRoadSwitch;
    this.fpSettingSaveToGallerySwitch = fpSettingSaveToGallerySwitch;
    this.fpSettingScreenOrientTxt = fpSettingScreenOrientTxt;
    this.fpSettingScreenSaveBtn = fpSettingScreenSaveBtn;
    this.fpSettingStakeSwitch = fpSettingStakeSwitch;
    this.fpSettingTimeSwitch = fpSettingTimeSwitch;
    this.fpSettingVideoResolutionTxt = fpSettingVideoResolutionTxt;
    this.fpSettingVideoVoiceSwitch = fpSettingVideoVoiceSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastPatrolSettingPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the returned root has no layout params from a parent, and the
    // caller chooses where to put it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastPatrolSettingPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the next lines, so the returned value is the layout root, not the parent, and bind
    // can cast it.
    View root = inflater.inflate(R.layout.fast_patrol_setting_pop_view, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, adding the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastPatrolSettingPopViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the order of the constructor's arguments. With fp_setting_dir_switch and
      // fp_setting_time_switch both missing, the second check breaks first and the message names
      // fp_setting_dir_switch.
      id = R.id.fp_setting_beizhu_switch;
      SwitchCompat fpSettingBeizhuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingBeizhuSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_dir_switch;
      SwitchCompat fpSettingDirSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingDirSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_lat_lng_switch;
      SwitchCompat fpSettingLatLngSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingLatLngSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_location_switch;
      SwitchCompat fpSettingLocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingLocationSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_mark_switch;
      SwitchCompat fpSettingMarkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingMarkSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_resolution_txt;
      TextView fpSettingResolutionTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingResolutionTxt == null) {
        break missingId;
      }

      id = R.id.fp_setting_road_switch;
      SwitchCompat fpSettingRoadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingRoadSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_save_to_gallery_switch;
      SwitchCompat fpSettingSaveToGallerySwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingSaveToGallerySwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_screen_orient_txt;
      TextView fpSettingScreenOrientTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingScreenOrientTxt == null) {
        break missingId;
      }

      id = R.id.fp_setting_screen_save_btn;
      // findChildViewById returns the type inferred from this assignment, so the class check
      // happens here rather than in the constructor.
      QMUIRoundButton fpSettingScreenSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingScreenSaveBtn == null) {
        break missingId;
      }

      id = R.id.fp_setting_stake_switch;
      SwitchCompat fpSettingStakeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingStakeSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_time_switch;
      SwitchCompat fpSettingTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingTimeSwitch == null) {
        break missingId;
      }

      id = R.id.fp_setting_video_resolution_txt;
      TextView fpSettingVideoResolutionTxt = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingVideoResolutionTxt == null) {
        break missingId;
      }

      id = R.id.fp_setting_video_voice_switch;
      // This is the fourteenth and last lookup; reaching the return below means every id resolved
      // to a view.
      SwitchCompat fpSettingVideoVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fpSettingVideoVoiceSwitch == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; another root type throws a
      // ClassCastException even though all children were found.
      return new FastPatrolSettingPopViewBinding((LinearLayout) rootView, fpSettingBeizhuSwitch,
          fpSettingDirSwitch, fpSettingLatLngSwitch, fpSettingLocationSwitch, fpSettingMarkSwitch,
          fpSettingResolutionTxt, fpSettingRoadSwitch, fpSettingSaveToGallerySwitch,
          fpSettingScreenOrientTxt, fpSettingScreenSaveBtn, fpSettingStakeSwitch,
          fpSettingTimeSwitch, fpSettingVideoResolutionTxt, fpSettingVideoVoiceSwitch);
    }
    // The message has the package:type/entry form, for example ending in id/fp_setting_time_switch
    // when that switch is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
