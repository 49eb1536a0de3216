/*
 * Video patrol settings screen: it loads a MarkConfigV2 stored as JSON in preferences, shows it on
 * switches, text views and an edit box, and writes it back when the user goes back. initContent
 * wires the listeners, fills the resolution choices and calls setStatus with either the stored
 * config or a default one. onBackPressed calls saveData, which builds a fresh MarkConfigV2 from
 * the widget states and stores it as JSON. The mark switch gates seven detail switches, and the
 * GPS server switch gates the location server switch, both on load and on user toggles. Resolution
 * and engine are picked from option dialogs that write the chosen label into a text view, and
 * saveData reads that label back.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.videopatrol.view.MarkConfigV2;
import com.elbetra.feature.videopatrol.view.SizeX;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class VideoConfigFragment extends BaseQMUIFragment {

    @BindView(R.id.video_patrol_setting_title_bar)
    CommonTitleBarView titleBarView;

    @BindView(R.id.fp_setting_v2_match_distance_ed)
    EditText mEdDistance;
    @BindView(R.id.fp_setting_v2_loc_server_switch)
    SwitchCompat mSwitchLocServer;

    @BindView(R.id.fp_setting_v2_gps_server_switch)
    SwitchCompat mSwitchGpsServer;

    @BindView(R.id.fp_setting_v2_mark_switch)
    SwitchCompat mSwitchMark;
    @BindView(R.id.fp_setting_v2_location_switch)
    SwitchCompat mSwitchLocation;
    @BindView(R.id.fp_setting_v2_road_switch)
    SwitchCompat mSwitchRoad;
    @BindView(R.id.fp_setting_v2_dir_switch)
    SwitchCompat mSwitchDir;
    @BindView(R.id.fp_setting_v2_stake_switch)
    SwitchCompat mSwitchStake;
    @BindView(R.id.fp_setting_v2_time_switch)
    SwitchCompat mSwitchTime;
    @BindView(R.id.fp_setting_v2_lat_lng_switch)
    SwitchCompat mSwitchLatLng;
    @BindView(R.id.fp_setting_v2_beizhu_switch)
    SwitchCompat mSwitchBeizhu;
    @BindView(R.id.fp_setting_v2_video_voice_switch)
    SwitchCompat mSwitchVoice;
    @BindView(R.id.fp_setting_v2_video_focus_auto_switch)
    SwitchCompat mSwitchVideoFocusAuto;
    @BindView(R.id.fp_setting_v2_engine_txt)
    TextView mTxtEngine;

    @BindView(R.id.fp_setting_v2_video_resolution_txt)
    TextView mTxtVideoResolution;
    @BindView(R.id.fp_setting_v2_screen_save_btn)
    Button mBtnSave;
    @BindView(R.id.fp_setting_v2_screen_reset_btn)
    Button mBtnReset;

    /**
     * Shared by the resolution and engine pickers; each open replaces it, so a click listener
     * dismisses the dialog that was just created.
     */
    private CommonDictOptionsDialog commonDictOptionsDialog;
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_video_config_main, null);
    }

    @Override
    protected void initContent() {
        titleBarView.setBackClickListener(view -> onBackPressed());
        titleBarView.setTitle("设置");

        // isPressed is true only while the user touches the switch, so the programmatic setChecked
        // calls in setStatus skip this block; setStatus sets the enabled states itself.
        mSwitchMark.setOnCheckedChangeListener((button,isChecked) -> {
            if (button.isPressed()) {
                mSwitchLocation.setEnabled(isChecked);
                mSwitchRoad.setEnabled(isChecked);
                mSwitchDir.setEnabled(isChecked);
                mSwitchStake.setEnabled(isChecked);
                mSwitchTime.setEnabled(isChecked);
                mSwitchLatLng.setEnabled(isChecked);
                mSwitchBeizhu.setEnabled(isChecked);
            }
        });
        // The same pressed-only rule applies here: turning the GPS server off greys out the
        // location server switch but leaves its checked value unchanged.
        mSwitchGpsServer.setOnCheckedChangeListener((button,isChecked) -> {
            if (button.isPressed()) {
                mSwitchLocServer.setEnabled(isChecked);
            }
        });

        // These are the options offered in the resolution dialog, and saveData maps only these two
        // labels back to a width and height.
        videoList.add(new SizeX(1920, 1080));
        videoList.add(new SizeX(1280, 720));

        mTxtVideoResolution.setOnClickListener(view -> {
            commonDictOptionsDialog =new com.elbetra.feature.gljproject.view.CommonDictOptionsDialog(getContext(),R.style.Custom_share_Dialog);
            // Labels take the form width*height, for example 1920*1080, which are the exact
            // strings saveData compares against.
            List<String> res = videoList.stream().map(x -> x.getWidth() + "*" + x.getHeight()).collect(Collectors.toList());
            commonDictOptionsDialog.setTitle("分辨率设置");
            commonDictOptionsDialog.loadCommonOptions(res);
            commonDictOptionsDialog.setOptionClickListener(
                    vo ->{
                        mTxtVideoResolution.setText(vo.getSdValueName());
                        commonDictOptionsDialog.dismiss();
                    }
            );
            commonDictOptionsDialog.show();
        });

        // The empty default, or any stored text that is not JSON, falls through to a default
        // MarkConfigV2.
        String jsonStr = (String )KPreferencesUtils.get(getContext(), "fp_setting_v2_file", "fp_setting_v2_key", "");
        if (JSONUtil.isJson(jsonStr)) {
            MarkConfigV2 c = new Gson().fromJson(jsonStr,MarkConfigV2.class);
            setStatus(c);
        } else {
            MarkConfigV2 c = new MarkConfigV2();
            setStatus(c);
        }

        // The engine option is only shown to matching login names
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser",new CimsUser());
        // If no user is cached, an empty CimsUser is used for the login name check.
        mTxtEngine.setVisibility(StrUtil.contains(cimsUser.getuLoginName(), "tjl") ? View.VISIBLE:View.GONE);
    }

    @OnClick(R.id.fp_setting_v2_engine_txt)
    public void engineChange(View view) {
        // The options are fixed labels; the chosen one goes into mTxtEngine, and saveData stores
        // that label unchanged.
        commonDictOptionsDialog =new com.elbetra.feature.gljproject.view.CommonDictOptionsDialog(getContext(),R.style.Custom_share_Dialog);

        commonDictOptionsDialog.setTitle("engine设置");
        commonDictOptionsDialog.loadCommonOptions("engine1","engine2");
        commonDictOptionsDialog.setOptionClickListener(
                vo ->{
                    mTxtEngine.setText(vo.getSdValueName());
                    commonDictOptionsDialog.dismiss();
                }
        );
        commonDictOptionsDialog.show();
    }

    @Override
    protected void onBackPressed() {
        // saveData is called only from here, so settings are persisted when the user goes back.
        saveData();
        super.onBackPressed();
    }

    private void saveData() {
        // The config is built from scratch, so any MarkConfigV2 field not set below keeps its
        // constructor default instead of the loaded value.
        MarkConfigV2 c = new MarkConfigV2();
        c.setMatchStakeServer(mSwitchLocServer.isChecked());
        c.setGpsServer(mSwitchGpsServer.isChecked());
        c.setMarkEnable(mSwitchMark.isChecked());
        // With marking off, every detail flag is stored as false whatever its switch shows; for
        // example, a checked but disabled road switch still saves false.
        if (!c.isMarkEnable()) {
            c.setLocationDesc(false);
            c.setRoadEnable(false);
            c.setDirEnable(false);
            c.setStakeEnable(false);
            c.setLatLngEnable(false);
            c.setBeizhu(false);
            c.setTimeEnable(false);
        } else {
            c.setLocationDesc(mSwitchLocation.isChecked());
            c.setRoadEnable(mSwitchRoad.isChecked());
            c.setDirEnable(mSwitchDir.isChecked());
            c.setStakeEnable(mSwitchStake.isChecked());
            c.setTimeEnable(mSwitchTime.isChecked());
            c.setLatLngEnable(mSwitchLatLng.isChecked());
            c.setBeizhu(mSwitchBeizhu.isChecked());
        }
        c.setVoiceEnable(mSwitchVoice.isChecked());
        c.setVideoFocusAutoEnable(mSwitchVideoFocusAuto.isChecked());
        c.setVideoResolution(mTxtVideoResolution.getText().toString());
        // Any other label, such as an empty one, leaves width and height at the new object's
        // defaults.
        if (StrUtil.equals("1920*1080", c.getVideoResolution())) {
            c.setVideoWith(1920);
            c.setVideoHeight(1080);
        } else if (StrUtil.equals("1280*720", c.getVideoResolution())) {
            c.setVideoWith(1280);
            c.setVideoHeight(720);
        }

        // engine setting
        c.setUseEngine(mTxtEngine.getText().toString());

        String distance = mEdDistance.getText().toString();
        // Non-numeric input keeps the default distance; decimals are truncated by intValue, so
        // 12.7 stores 12.
        if (NumberUtil.isNumber(distance)) {
            c.setDistance(NumberUtil.parseNumber(distance).intValue());
        }
        String c1 = new Gson().toJson(c);
        KPreferencesUtils.put(getContext(), "fp_setting_v2_file", "fp_setting_v2_key", c1);
        // Closes the soft keyboard that the distance field may have opened.
        hideSoftInput(mEdDistance);
    }

    /**
     * Enabled states come from isMarkEnable and isGpsServer here, because the change listeners
     * ignore these programmatic setChecked calls.
     */
    private void setStatus(MarkConfigV2 c) {
        mSwitchGpsServer.setChecked(c.isGpsServer());
        mSwitchLocServer.setEnabled(c.isGpsServer());
        mSwitchLocServer.setChecked(c.isMatchStakeServer());
        mSwitchMark.setChecked(c.isMarkEnable());
        mSwitchLocation.setEnabled(c.isMarkEnable());
        mSwitchRoad.setEnabled(c.isMarkEnable());
        mSwitchDir.setEnabled(c.isMarkEnable());
        mSwitchStake.setEnabled(c.isMarkEnable());
        mSwitchTime.setEnabled(c.isMarkEnable());
        mSwitchLatLng.setEnabled(c.isMarkEnable());
        mSwitchBeizhu.setEnabled(c.isMarkEnable());
        mSwitchLocation.setChecked(c.isLocationDesc());
        mSwitchRoad.setChecked(c.isRoadEnable());
        mSwitchDir.setChecked(c.isDirEnable());
        mSwitchStake.setChecked(c.isStakeEnable());
        mSwitchTime.setChecked(c.isTimeEnable());
        mSwitchLatLng.setChecked(c.isLatLngEnable());
        mSwitchBeizhu.setChecked(c.isBeizhu());
        mSwitchVoice.setChecked(c.isVoiceEnable());
        mSwitchVideoFocusAuto.setChecked(c.isVideoFocusAutoEnable());
        mTxtVideoResolution.setText(c.getVideoResolution());
        mTxtEngine.setText(c.getUseEngine());

        mEdDistance.setText(c.getDistance().toString());
    }

    /**
     * Filled in initContent and read only when the resolution dialog is built.
     */
    private List<SizeX> videoList = new ArrayList<>();

}
