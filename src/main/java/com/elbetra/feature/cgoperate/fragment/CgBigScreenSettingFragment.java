/*
 * A settings screen that holds five on/off flags, one per TextView toggle, and saves them to the
 * "cg_big_screen_setting" preference file. initContent reads each flag, defaulting to true, and
 * sets the toggle's selected state and check icon to match. Tapping a toggle flips both the
 * selected state and the icon. Nothing is stored until the title bar's Save action runs. Save
 * writes all five flags, posts RefreshCgBigScreenSettingEvent on the default EventBus so listeners
 * can reload, shows a toast and goes back. Leaving with the back button drops any unsaved taps.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.cgoperate.activity.CgBigScreenSettingActivity;
import com.elbetra.main.eventbean.RefreshCgBigScreenSettingEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import org.greenrobot.eventbus.EventBus;

@RedirectActivity(CgBigScreenSettingActivity.class)
public class CgBigScreenSettingFragment extends BaseQMUIFragment {


    /**
     * The companion ViewBinding class fills these fields. For each toggle, isSelected() is the
     * value that Save stores, and the check icon only mirrors it.
     */
    @BindView(R.id.emergency_detail_title_bar)
    CommonTitleBarView commonTitleBarView;
    @BindView(R.id.cg_big_screen_setting_llxx_ck_tv)
    TextView tvTraffic;
    @BindView(R.id.cg_big_screen_setting_sfxx_ck_tv)
    TextView tvCharge;
    @BindView(R.id.cg_big_screen_setting_dbxm_ck_tv)
    TextView tvSupervise;
    @BindView(R.id.cg_big_screen_setting_zbb_ck_tv)
    TextView tvDuty;
    @BindView(R.id.cg_big_screen_setting_whsj_ck_tv)
    TextView tvMaintain;

    @Override
    protected View onCreateViewPlus() {
        // With no parent, the root element's layout parameters from the XML are not applied
        // against a container.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_big_screen_setting, null);
    }

    @Override
    protected void initContent() {
        commonTitleBarView.setTitle("首页大屏配置");
        // Nothing is written on this path, so any toggles changed since the screen opened go back
        // to their stored values next time.
        commonTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });
        // The keys written here must match the ones read below and by any other reader of this
        // preference file. The five writes come before the event is posted, so a listener that
        // re-reads these keys on refresh sees this save's values.
        commonTitleBarView.setRightTxt("保存", v -> {
            KPreferencesUtils.put(getContext(), "cg_big_screen_setting", "trafficInfo", tvTraffic.isSelected());
            KPreferencesUtils.put(getContext(), "cg_big_screen_setting", "chargeInfo", tvCharge.isSelected());
            KPreferencesUtils.put(getContext(), "cg_big_screen_setting", "superviseInfo", tvSupervise.isSelected());
            KPreferencesUtils.put(getContext(), "cg_big_screen_setting", "dutyInfo", tvDuty.isSelected());
            KPreferencesUtils.put(getContext(), "cg_big_screen_setting", "maintainInfo", tvMaintain.isSelected());
            EventBus.getDefault().post(new RefreshCgBigScreenSettingEvent());
            MyToastUtil.showShort(getContext(), "保存成功");
            onBackPressed();
        });

        // The default of true means every flag reads as on until the user has saved once. The cast
        // unboxes the stored value, which relies on each key holding a Boolean, as Save writes it.
        boolean trafficSelected = (boolean) KPreferencesUtils.get(getContext(), "cg_big_screen_setting", "trafficInfo", true);
        boolean chargeSelected = (boolean) KPreferencesUtils.get(getContext(), "cg_big_screen_setting", "chargeInfo", true);
        boolean superviseSelected = (boolean) KPreferencesUtils.get(getContext(), "cg_big_screen_setting", "superviseInfo", true);
        boolean dutySelected = (boolean) KPreferencesUtils.get(getContext(), "cg_big_screen_setting", "dutyInfo", true);
        boolean maintainSelected = (boolean) KPreferencesUtils.get(getContext(), "cg_big_screen_setting", "maintainInfo", true);
        // The selected state and the right-hand compound drawable are set together. A selected
        // toggle shows the QMUI checked-checkbox icon, and an unselected one shows no icon at all
        // rather than an unchecked box.
        tvTraffic.setSelected(trafficSelected);
        if (trafficSelected) {
            tvTraffic.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.qmuiteam.qmui.R.drawable.qmui_icon_checkbox_checked), null);
        } else {
            tvTraffic.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The listener reads the current state, sets the icon for the opposite state, then flips
        // the state. For example, if the stored value is false, the first tap shows the check and
        // makes isSelected() true, so Save would write true.
        tvTraffic.setOnClickListener(v -> {
            boolean select = tvTraffic.isSelected();
            if (select) {
                tvTraffic.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                tvTraffic.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.qmuiteam.qmui.R.drawable.qmui_icon_checkbox_checked), null);
            }
            tvTraffic.setSelected(!select);
        });
        // The charge, supervise, duty and maintain toggles repeat the traffic pattern with their
        // own keys. A change to the icon, the default or the tap behaviour has to be made in all
        // five blocks to keep them consistent.
        tvCharge.setSelected(chargeSelected);
        if (chargeSelected) {
            tvCharge.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.qmuiteam.qmui.R.drawable.qmui_icon_checkbox_checked), null);
        } else {
            tvCharge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        tvCharge.setOnClickListener(v -> {
            boolean select = tvCharge.isSelected();
            if (select) {
                tvCharge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                tvCharge.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.qmuiteam.qmui.R.drawable.qmui_icon_checkbox_checked), null);
            }
            tvCharge.setSelected(!select);
        });
        tvSupervise.setSelected(superviseSelected);
        if (superviseSelected) {
            tvSupervise.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.qmuiteam.qmui.R.drawable.qmui_icon_checkbox_checked), null);
        } else {
            tvSupervise.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        tvSupervise.setOnClickListener(v -> {
            boolean select = tvSupervise.isSelected();
            if (select) {
                tvSupervise.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                tvSupervise.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.qmuiteam.qmui.R.drawable.qmui_icon_checkbox_checked), null);
            }
            tvSupervise.setSelected(!select);
        });
        tvDuty.setSelected(dutySelected);
        if (dutySelected) {
            tvDuty.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.qmuiteam.qmui.R.drawable.qmui_icon_checkbox_checked), null);
        } else {
            tvDuty.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        tvDuty.setOnClickListener(v -> {
            boolean select = tvDuty.isSelected();
            if (select) {
                tvDuty.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                tvDuty.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.qmuiteam.qmui.R.drawable.qmui_icon_checkbox_checked), null);
            }
            tvDuty.setSelected(!select);
        });
        tvMaintain.setSelected(maintainSelected);
        if (maintainSelected) {
            tvMaintain.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.qmuiteam.qmui.R.drawable.qmui_icon_checkbox_checked), null);
        } else {
            tvMaintain.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        tvMaintain.setOnClickListener(v -> {
            boolean select = tvMaintain.isSelected();
            if (select) {
                tvMaintain.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                tvMaintain.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.qmuiteam.qmui.R.drawable.qmui_icon_checkbox_checked), null);
            }
            tvMaintain.setSelected(!select);
        });
    }
}
