/*
 * Connects MineFragment's annotated view fields to views in the inflated layout, sends clicks on
 * btn_clear_basedata to the fragment's onClick, and undoes all of it on unbind. The constructor
 * looks up each id in source and fails if a required view is missing or has the wrong type. unbind
 * nulls the same fields, detaches the one click listener, and may run only once per instance.
 */
package com.elbetra.main.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.elbetra.patrolchat.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View clearBasedataView;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    View view;
    // One lookup both assigns the field and captures the view for the listener; the description
    // strings name the field and method in the error raised if the view is missing or of the wrong
    // type.
    target.btnClearBasedata = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_clear_basedata, "field 'btnClearBasedata' and method 'onClick'"), R.id.btn_clear_basedata, "field 'btnClearBasedata'", Button.class);
    clearBasedataView = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding a click to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, so a layout change that drops any of these ids fails here.
    target.mBtnBaseStakeManage = Utils.findRequiredViewAsType(source, R.id.btn_base_stake_down_manage, "field 'mBtnBaseStakeManage'", Button.class);
    target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.sms_block_info_switch_btn, "field 'mSwitchBtn'", SwitchButton.class);
    target.currentUserBtn = Utils.findRequiredViewAsType(source, R.id.main_more_settings_currentUserBtn, "field 'currentUserBtn'", ViewGroup.class);
    target.msgToneBtn = Utils.findRequiredViewAsType(source, R.id.main_more_settings_recordLoginNameBtn, "field 'msgToneBtn'", Button.class);
    target.aboutUsBtn = Utils.findRequiredViewAsType(source, R.id.main_more_settings_aboutBtn, "field 'aboutUsBtn'", Button.class);
    target.exitBtn = Utils.findRequiredViewAsType(source, R.id.main_more_settings_exitSystemBtn, "field 'exitBtn'", Button.class);
    target.helpBtn = Utils.findRequiredViewAsType(source, R.id.main_more_settings_helpBtn, "field 'helpBtn'", Button.class);
    target.versionBtn = Utils.findRequiredViewAsType(source, R.id.main_more_settings_currentVersionBtn, "field 'versionBtn'", Button.class);
    target.viewlocalUserAvatar = Utils.findRequiredViewAsType(source, R.id.main_more_settings_avatarView, "field 'viewlocalUserAvatar'", ImageView.class);
    target.tvCurrentUserInfo = Utils.findRequiredViewAsType(source, R.id.main_more_settings_currentUserInfoView, "field 'tvCurrentUserInfo'", TextView.class);
    target.tvChatId = Utils.findRequiredViewAsType(source, R.id.main_more_settings_kchatIdView, "field 'tvChatId'", TextView.class);
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.main_more_settings_currentVersionInfoView, "field 'tvCurrentVersion'", TextView.class);
    target.faqBtn = Utils.findRequiredViewAsType(source, R.id.main_more_settings_faqBtn, "field 'faqBtn'", Button.class);
    target.suggest = Utils.findRequiredViewAsType(source, R.id.main_more_settings_suggest, "field 'suggest'", Button.class);
    target.to_video_edit = Utils.findRequiredViewAsType(source, R.id.to_video_edit, "field 'to_video_edit'", Button.class);
    target.to_video_mark_multifunction = Utils.findRequiredViewAsType(source, R.id.to_video_mark_multifunction, "field 'to_video_mark_multifunction'", Button.class);
    target.cgBigScreenBtn = Utils.findRequiredViewAsType(source, R.id.main_more_settings_cg_big_screen, "field 'cgBigScreenBtn'", Button.class);
    target.mLlCgBigScreen = Utils.findRequiredViewAsType(source, R.id.cg_big_screen_setting_ll, "field 'mLlCgBigScreen'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind call throws IllegalStateException, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClearBasedata = null;
    target.mBtnBaseStakeManage = null;
    target.mSwitchBtn = null;
    target.currentUserBtn = null;
    target.msgToneBtn = null;
    target.aboutUsBtn = null;
    target.exitBtn = null;
    target.helpBtn = null;
    target.versionBtn = null;
    target.viewlocalUserAvatar = null;
    target.tvCurrentUserInfo = null;
    target.tvChatId = null;
    target.tvCurrentVersion = null;
    target.faqBtn = null;
    target.suggest = null;
    target.to_video_edit = null;
    target.to_video_mark_multifunction = null;
    target.cgBigScreenBtn = null;
    target.mLlCgBigScreen = null;

    // Removing the listener drops the view's reference to the fragment through the listener.
    clearBasedataView.setOnClickListener(null);
    clearBasedataView = null;
  }
}
