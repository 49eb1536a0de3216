/*
 * Collects a route name and a numeric start stake, then opens VideoStakeToolCollectActivity with
 * them as the roadName and startStake extras. On content setup it checks whether GPS is on. If it
 * is not, it shows a dialog that opens the system location settings. The result of that screen
 * comes back to onActivityResult, which checks again and reports the outcome.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.videopatrol.activity.VideoStakeToolMainActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.util.GpsUtil;
import com.elbetra.util.MyToastUtil;

import org.apache.log4j.Logger;

@RedirectActivity(VideoStakeToolMainActivity.class)
public class VideoStakeToolMainFragment extends BaseQMUIFragment {
    @BindView(R.id.video_stake_tool_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.video_stake_tool_gps_r_name)
    EditText gps_r_name;
    @BindView(R.id.video_stake_tool_gps_r_start_stake)
    EditText gps_r_start_stake;
    private QMUITipDialog tipDialog;
    private SureCancelDialog deleteDialog;
    /**
     * Request code that ties the settings screen launched from the dialog to its result in
     * onActivityResult.
     */
    private static final int Per_ACTION_ReqGPS = 110;

    private Logger logger = Logger.getLogger("tjl");

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_video_stake_tool_main, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("桩号视频采集");
        mTitleBar.setOnClickListener(v -> {
            onBackPressed();
        });

        checkGpsOpen();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.video_stake_tool_start_btn)
    public void nav2Collect(View v) {
        String roadName = gps_r_name.getText().toString();
        String startStake = gps_r_start_stake.getText().toString();

        if (StrUtil.isEmpty(roadName)) {
            MyToastUtil.showShort(getContext(), "请输入路线名称");
            return;
        }

        // Any string that hutool accepts as a number passes; an empty or non-numeric stake stops
        // here.
        if (!NumberUtil.isNumber(startStake)) {
            MyToastUtil.showShort(getContext(), "请输入起点桩号");
            return;
        }

        // For example, the text 12.5 becomes 12.5f, which the collect activity uses as the
        // starting milestone.
        float startStakeFloat = NumberUtil.parseNumber(startStake).floatValue();

        Intent toCollectActivity = new Intent(getContext(), VideoStakeToolCollectActivity.class);
        // These extra keys must match the names read in VideoStakeToolCollectActivity.onCreate.
        toCollectActivity.putExtra("startStake", startStakeFloat);
        toCollectActivity.putExtra("roadName", roadName);
        startActivity(toCollectActivity);
    }

    private void clearAllInput() {
    }

    private boolean checkGpsOpen() {
        boolean isGPSOpen = GpsUtil.isOnlyGPSOpen(getContext());
        if (!isGPSOpen) {
            // A dialog still on screen is closed before a new one is built, so rechecking after
            // the settings screen does not stack dialogs.
            if (this.deleteDialog != null && this.deleteDialog.isShowing()) {
                this.deleteDialog.dismiss();
            }
            this.deleteDialog = new SureCancelDialog(
                    getContext(),
                    R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setCancelBtnGONE()
                    .setTxtSure("去开启")
                    .setContent("您未开启位置信息或者GPS，无法精确定位，请点击去开启！")
                    .setOnSureClickListener(view -> {
                        deleteDialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, Per_ACTION_ReqGPS);
                    });
            deleteDialog
                    .show();

        }
        return isGPSOpen;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Per_ACTION_ReqGPS) {
            // Rechecking also shows the dialog again if location is still off, alongside the
            // failure toast.
            boolean isGpsOn =  checkGpsOpen();
            if(isGpsOn) {
                MyToastUtil.showShort(getContext(), "位置信息已开启！");
            }else{
                MyToastUtil.showShort(getContext(), "您还未开启位置信息，请重试！");
            }
        }
    }
}
