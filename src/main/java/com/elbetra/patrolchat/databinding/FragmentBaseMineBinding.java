/*
 * Binds the views of the fragment_base_mine layout to typed fields behind a LinearLayout root; the
 * views are mostly Buttons and TextViews, plus one SwitchButton. inflate builds the view tree and
 * hands it to bind, which looks up 23 views by id in a fixed order. bind then passes them with the
 * root to the private constructor. That constructor is reached only after every lookup returns a
 * view, so each public field is non-null for the life of the object. Any absent id makes bind
 * throw and name the first absent view, so dropping or renaming one of these ids in the layout
 * breaks every call to bind and inflate.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.elbetra.patrolchat.R;

/**
 * 我的布局文件
 */
public final class FragmentBaseMineBinding implements ViewBinding {
    /**
     * Reachable only through getRoot. bind casts the passed view to this type when it builds the
     * instance.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view is final and set once in the constructor. It keeps referring to the view
     * bind found, whatever later happens to the tree.
     */
    @NonNull
    public final Button btnBaseStakeDownManage;

    @NonNull
    public final Button btnClearBasedata;

    @NonNull
    public final LinearLayout cgBigScreenSettingLl;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final Button mainMoreSettingsAboutBtn;

    /**
     * The avatar ImageView and the FrameLayout field below are found separately by id, and bind
     * does not check how they are nested.
     */
    @NonNull
    public final ImageView mainMoreSettingsAvatarView;

    @NonNull
    public final FrameLayout mainMoreSettingsAvatarViewLayout;

    @NonNull
    public final Button mainMoreSettingsCgBigScreen;

    /**
     * Declared a RelativeLayout despite the Btn suffix, so any code using it must treat it as a
     * layout, not a Button.
     */
    @NonNull
    public final RelativeLayout mainMoreSettingsCurrentUserBtn;

    @NonNull
    public final TextView mainMoreSettingsCurrentUserInfoView;

    @NonNull
    public final Button mainMoreSettingsCurrentVersionBtn;

    @NonNull
    public final TextView mainMoreSettingsCurrentVersionInfoView;

    @NonNull
    public final Button mainMoreSettingsExitSystemBtn;

    @NonNull
    public final Button mainMoreSettingsFaqBtn;

    @NonNull
    public final Button mainMoreSettingsHelpBtn;

    @NonNull
    public final TextView mainMoreSettingsKchatIdView;

    @NonNull
    public final Button mainMoreSettingsRecordLoginNameBtn;

    @NonNull
    public final Button mainMoreSettingsSuggest;

    /**
     * The only view here whose type comes from outside the Android framework, the XUI
     * SwitchButton. A view with this id of any other class fails the cast in bind.
     */
    @NonNull
    public final SwitchButton smsBlockInfoSwitchBtn;

    @NonNull
    public final Button toVideoEdit;

    @NonNull
    public final Button toVideoMarkMultifunction;

    /**
     * A LinearLayout here, as in the functional binding, but the message binding reads the same id
     * name as a RelativeLayout.
     */
    @NonNull
    public final LinearLayout widgetTitleTextLayout;

    @NonNull
    public final TextView widgetTitleTextView;

    /**
     * Private, so only bind can call it. All 23 views arrive positionally, and twelve of them are
     * Buttons, so a reordered argument list still compiles but binds buttons to the wrong fields.
     */
    private FragmentBaseMineBinding(@NonNull LinearLayout rootView,
                                    @NonNull Button btnBaseStakeDownManage,
                                    @NonNull Button btnClearBasedata,
                                    @NonNull LinearLayout cgBigScreenSettingLl,
                                    @NonNull ImageView imageView1,
                                    @NonNull Button mainMoreSettingsAboutBtn,
                                    @NonNull ImageView mainMoreSettingsAvatarView,
                                    @NonNull FrameLayout mainMoreSettingsAvatarViewLayout,
                                    @NonNull Button mainMoreSettingsCgBigScreen,
                                    @NonNull RelativeLayout mainMoreSettingsCurrentUserBtn,
                                    @NonNull TextView mainMoreSettingsCurrentUserInfoView,
                                    @NonNull Button mainMoreSettingsCurrentVersionBtn,
                                    @NonNull TextView mainMoreSettingsCurrentVersionInfoView,
                                    @NonNull Button mainMoreSettingsExitSystemBtn,
                                    @NonNull Button mainMoreSettingsFaqBtn,
                                    @NonNull Button mainMoreSettingsHelpBtn,
                                    @NonNull TextView mainMoreSettingsKchatIdView,
                                    @NonNull Button mainMoreSettingsRecordLoginNameBtn,
                                    @NonNull Button mainMoreSettingsSuggest,
                                    @NonNull SwitchButton smsBlockInfoSwitchBtn,
                                    @NonNull Button toVideoEdit,
                                    @NonNull Button toVideoMarkMultifunction,
                                    @NonNull LinearLayout widgetTitleTextLayout,
                                    @NonNull TextView widgetTitleTextView) {
        // Assignments follow the parameters one to one. Because every field is final, leaving one
        // out here would not compile.
        this.rootView = rootView;
        this.btnBaseStakeDownManage = btnBaseStakeDownManage;
        this.btnClearBasedata = btnClearBasedata;
        this.cgBigScreenSettingLl = cgBigScreenSettingLl;
        this.imageView1 = imageView1;
        this.mainMoreSettingsAboutBtn = mainMoreSettingsAboutBtn;
        this.mainMoreSettingsAvatarView = mainMoreSettingsAvatarView;
        this.mainMoreSettingsAvatarViewLayout = mainMoreSettingsAvatarViewLayout;
        this.mainMoreSettingsCgBigScreen = mainMoreSettingsCgBigScreen;
        this.mainMoreSettingsCurrentUserBtn = mainMoreSettingsCurrentUserBtn;
        this.mainMoreSettingsCurrentUserInfoView = mainMoreSettingsCurrentUserInfoView;
        this.mainMoreSettingsCurrentVersionBtn = mainMoreSettingsCurrentVersionBtn;
        this.mainMoreSettingsCurrentVersionInfoView = mainMoreSettingsCurrentVersionInfoView;
        this.mainMoreSettingsExitSystemBtn = mainMoreSettingsExitSystemBtn;
        this.mainMoreSettingsFaqBtn = mainMoreSettingsFaqBtn;
        this.mainMoreSettingsHelpBtn = mainMoreSettingsHelpBtn;
        this.mainMoreSettingsKchatIdView = mainMoreSettingsKchatIdView;
        this.mainMoreSettingsRecordLoginNameBtn = mainMoreSettingsRecordLoginNameBtn;
        this.mainMoreSettingsSuggest = mainMoreSettingsSuggest;
        this.smsBlockInfoSwitchBtn = smsBlockInfoSwitchBtn;
        this.toVideoEdit = toVideoEdit;
        this.toVideoMarkMultifunction = toVideoMarkMultifunction;
        this.widgetTitleTextLayout = widgetTitleTextLayout;
        this.widgetTitleTextView = widgetTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout type instead of View, so callers get the root without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentBaseMineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container applies the root's layout params, and the view starts
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseMineBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds the root to parent only when attachToParent is true. In
        // that case parent must not be null. bind still runs after the add, so a missing view
        // throws with the root already attached.
        View root = inflater.inflate(R.layout.fragment_base_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The 23 ids are walked in the listed order. When several are missing, only the earliest in
     * this order is reported, and the lookups after it never run.
     */
    @NonNull
    public static FragmentBaseMineBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.btn_base_stake_down_manage;
            // findChildViewById searches only below rootView. The result is cast to the declared
            // type, so a view with this id but another class throws ClassCastException rather than
            // breaking out.
            Button btnBaseStakeDownManage = ViewBindings.findChildViewById(rootView, id);
            if (btnBaseStakeDownManage == null) {
                break missingId;
            }

            id = R.id.btn_clear_basedata;
            Button btnClearBasedata = ViewBindings.findChildViewById(rootView, id);
            if (btnClearBasedata == null) {
                break missingId;
            }

            id = R.id.cg_big_screen_setting_ll;
            LinearLayout cgBigScreenSettingLl = ViewBindings.findChildViewById(rootView, id);
            if (cgBigScreenSettingLl == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.main_more_settings_aboutBtn;
            Button mainMoreSettingsAboutBtn = ViewBindings.findChildViewById(rootView, id);
            if (mainMoreSettingsAboutBtn == null) {
                break missingId;
            }

            id = R.id.main_more_settings_avatarView;
            ImageView mainMoreSettingsAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (mainMoreSettingsAvatarView == null) {
                break missingId;
            }

            id = R.id.main_more_settings_avatarViewLayout;
            FrameLayout mainMoreSettingsAvatarViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainMoreSettingsAvatarViewLayout == null) {
                break missingId;
            }

            id = R.id.main_more_settings_cg_big_screen;
            Button mainMoreSettingsCgBigScreen = ViewBindings.findChildViewById(rootView, id);
            if (mainMoreSettingsCgBigScreen == null) {
                break missingId;
            }

            id = R.id.main_more_settings_currentUserBtn;
            // The lookup type is RelativeLayout, so the layout must declare this id on a
            // RelativeLayout or a subclass of it.
            RelativeLayout mainMoreSettingsCurrentUserBtn = ViewBindings.findChildViewById(rootView, id);
            if (mainMoreSettingsCurrentUserBtn == null) {
                break missingId;
            }

            id = R.id.main_more_settings_currentUserInfoView;
            TextView mainMoreSettingsCurrentUserInfoView = ViewBindings.findChildViewById(rootView, id);
            if (mainMoreSettingsCurrentUserInfoView == null) {
                break missingId;
            }

            id = R.id.main_more_settings_currentVersionBtn;
            Button mainMoreSettingsCurrentVersionBtn = ViewBindings.findChildViewById(rootView, id);
            if (mainMoreSettingsCurrentVersionBtn == null) {
                break missingId;
            }

            id = R.id.main_more_settings_currentVersionInfoView;
            TextView mainMoreSettingsCurrentVersionInfoView = ViewBindings.findChildViewById(rootView, id);
            if (mainMoreSettingsCurrentVersionInfoView == null) {
                break missingId;
            }

            id = R.id.main_more_settings_exitSystemBtn;
            Button mainMoreSettingsExitSystemBtn = ViewBindings.findChildViewById(rootView, id);
            if (mainMoreSettingsExitSystemBtn == null) {
                break missingId;
            }

            id = R.id.main_more_settings_faqBtn;
            Button mainMoreSettingsFaqBtn = ViewBindings.findChildViewById(rootView, id);
            if (mainMoreSettingsFaqBtn == null) {
                break missingId;
            }

            id = R.id.main_more_settings_helpBtn;
            Button mainMoreSettingsHelpBtn = ViewBindings.findChildViewById(rootView, id);
            if (mainMoreSettingsHelpBtn == null) {
                break missingId;
            }

            id = R.id.main_more_settings_kchatIdView;
            TextView mainMoreSettingsKchatIdView = ViewBindings.findChildViewById(rootView, id);
            if (mainMoreSettingsKchatIdView == null) {
                break missingId;
            }

            id = R.id.main_more_settings_recordLoginNameBtn;
            Button mainMoreSettingsRecordLoginNameBtn = ViewBindings.findChildViewById(rootView, id);
            if (mainMoreSettingsRecordLoginNameBtn == null) {
                break missingId;
            }

            id = R.id.main_more_settings_suggest;
            Button mainMoreSettingsSuggest = ViewBindings.findChildViewById(rootView, id);
            if (mainMoreSettingsSuggest == null) {
                break missingId;
            }

            id = R.id.sms_block_info_switch_btn;
            // Cast to the XUI SwitchButton. A plain framework switch with this id would throw
            // ClassCastException here.
            SwitchButton smsBlockInfoSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (smsBlockInfoSwitchBtn == null) {
                break missingId;
            }

            id = R.id.to_video_edit;
            Button toVideoEdit = ViewBindings.findChildViewById(rootView, id);
            if (toVideoEdit == null) {
                break missingId;
            }

            id = R.id.to_video_mark_multifunction;
            Button toVideoMarkMultifunction = ViewBindings.findChildViewById(rootView, id);
            if (toVideoMarkMultifunction == null) {
                break missingId;
            }

            id = R.id.widget_title_textLayout;
            LinearLayout widgetTitleTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitleTextLayout == null) {
                break missingId;
            }

            id = R.id.widget_title_textView;
            TextView widgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitleTextView == null) {
                break missingId;
            }

            // Reached only when all 23 lookups succeeded. The root is cast, not searched, so a
            // root that is not a LinearLayout throws ClassCastException here, after every lookup
            // has passed.
            return new FragmentBaseMineBinding((LinearLayout) rootView, btnBaseStakeDownManage,
                    btnClearBasedata, cgBigScreenSettingLl, imageView1, mainMoreSettingsAboutBtn,
                    mainMoreSettingsAvatarView, mainMoreSettingsAvatarViewLayout,
                    mainMoreSettingsCgBigScreen, mainMoreSettingsCurrentUserBtn,
                    mainMoreSettingsCurrentUserInfoView, mainMoreSettingsCurrentVersionBtn,
                    mainMoreSettingsCurrentVersionInfoView, mainMoreSettingsExitSystemBtn,
                    mainMoreSettingsFaqBtn, mainMoreSettingsHelpBtn, mainMoreSettingsKchatIdView,
                    mainMoreSettingsRecordLoginNameBtn, mainMoreSettingsSuggest,
                    smsBlockInfoSwitchBtn, toVideoEdit, toVideoMarkMultifunction,
                    widgetTitleTextLayout, widgetTitleTextView);
        }
        // The success path returns inside the block, so reaching this line always means a lookup
        // returned null and id holds its id.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if the video edit button is the first missing view, the message names
        // "com.elbetra.patrolchat:id/to_video_edit".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
