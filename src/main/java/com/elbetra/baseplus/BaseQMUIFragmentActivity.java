/*
 * Base for QMUI fragment-container activities. It sets light status-bar icons, stays registered
 * with EventBus from onCreate to onDestroy, and feeds upload-progress events into a status view. A
 * LoginExpiredEvent raises a single forced-logout dialog, and every onActivityResult is
 * rebroadcast as an ActivityResultEvent. While resumed, it shows the same modal help-tip dialog as
 * BaseQMUIActivity; inside CodeForHelpMainActivity, confirming it opens the list fragment directly
 * instead of starting a new activity.
 */
package com.elbetra.baseplus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.eventbusbean.LoginExpiredEvent;
import com.elbetra.base.eventbusbean.UpProgressEvent;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.feature.codeforhelp.activity.CodeForHelpMainActivity;
import com.elbetra.feature.codeforhelp.fragment.CFHwslListFragment;
import com.elbetra.main.activity.PortalActivityGlj;
import com.elbetra.main.eventbean.CodeForHelpHandleEvent;
import com.elbetra.main.eventbean.CodeForHelpTipEvent;
import com.elbetra.main.view.CodeHelpTipDialog;
import com.elbetra.main.view.DataUpStatusViewPlus;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseQMUIFragmentActivity extends QMUIFragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The guard matters because EventBus throws on a second registration of the same
        // subscriber.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        DataUpStatusViewPlus dataUpStatusViewPlus = DataUpStatusViewPlus.builder(this).create();
        // Only a WeakReference to the view is kept here, so progress handling must check get() for
        // null before each update.
        upStatusView = new WeakReference<>(dataUpStatusViewPlus);
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed before super.onDestroy so neither window outlives the
        // activity.
        if (loginExpiredEventDialog != null && loginExpiredEventDialog.isShowing()) {
            loginExpiredEventDialog.dismiss();
        }
        if (codeHelpTipDialog != null && codeHelpTipDialog.isShowing()) {
            codeHelpTipDialog.dismiss();
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    protected Context getContext() {
        return this;
    }

    @Subscribe
    public void onEventMainThread(String action) {

    }

    private WeakReference<DataUpStatusViewPlus> upStatusView;

    /**
     * True only between onResume and onPause, limiting tip dialogs to the activity in front.
     */
    boolean isOnResumed = false;
    CodeHelpTipDialog codeHelpTipDialog;

    @Override
    protected void onResume() {
        isOnResumed = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isOnResumed = false;
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpProgressEvent event) {
        UpProgressEvent updateListEvent = event;
        int currentPercent = updateListEvent.getCurrentPercent();
        // If the view has been collected, the percentage is dropped without error.
        if (upStatusView != null && upStatusView.get() != null) {
            upStatusView.get().setProgress(currentPercent);
        }
    }

    private SureCancelDialog loginExpiredEventDialog;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginExpiredEvent loginExpiredEvent) {
        // Only one logout dialog at a time; further expiry events while it shows are ignored.
        if (loginExpiredEventDialog != null && loginExpiredEventDialog.isShowing()) {
            return;
        }
        // The cancel button is hidden, so the only action is to confirm, which dismisses the
        // dialog and logs out through PortalActivityGlj.doLoginOut with the application context.
        loginExpiredEventDialog = new SureCancelDialog(this, R.style.Custom_share_Dialog).setTitle("下线提示").setTxtSure("确定").setContent("您的账号在另一地点登录，您被迫下线，请确认是否为您本人操作，如非本人操作，则密码已经泄露。").setCancelBtnGONE().setOnSureClickListener(view -> {
            loginExpiredEventDialog.dismiss();
            PortalActivityGlj.doLoginOut(getApplicationContext());
        });
        loginExpiredEventDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever the request code, is broadcast so any EventBus subscriber can
        // react to it.
        ActivityResultEvent activityResultEvent = new ActivityResultEvent(requestCode, resultCode, data);
        EventBus.getDefault().post(activityResultEvent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CodeForHelpTipEvent event) {
        // A queued main-thread event can still arrive after destruction, when showing a dialog
        // would fail.
        if (this.isDestroyed()) {
            return;
        }
        if (this.isOnResumed) {
            showCodeForHelpAlert(event.getTipCount());
        }
    }

    private void showCodeForHelpAlert(int tipCount) {
        // A tip arriving while the dialog is up is dropped, so its count is never shown.
        if (codeHelpTipDialog != null && codeHelpTipDialog.isShowingCus()) {
            return;// 防止重复显示
        }
        this.codeHelpTipDialog = new CodeHelpTipDialog(this, R.style.Custom_share_Dialog);
        this.codeHelpTipDialog.setTitle("温馨提示")
                .setTxtSure("立即处理")
                .setOnCancelClickListener(view -> {
                    this.codeHelpTipDialog.setShowingCus(false);
                    EventBus.getDefault().post(new CodeForHelpHandleEvent());
                    this.codeHelpTipDialog.dismiss();
                }).setOnSureClickListener(view -> {
                    this.codeHelpTipDialog.setShowingCus(false);
                    EventBus.getDefault().post(new CodeForHelpHandleEvent());
                    this.codeHelpTipDialog.dismiss();
                    nav2WslFragment();
                }).setTipCount(tipCount);
        // Non-cancelable, so a button handler always runs and clears the isShowingCus flag.
        this.codeHelpTipDialog.setCancelable(false);
        this.codeHelpTipDialog.setCanceledOnTouchOutside(false);
        this.codeHelpTipDialog.show();
        this.codeHelpTipDialog.setShowingCus(true);

    }

    private void nav2WslFragment() {
        // Already inside CodeForHelpMainActivity, the list fragment is pushed onto the current
        // stack; elsewhere the activity is started with "nav2wsl" set to true.
        if (this instanceof CodeForHelpMainActivity) {
            startFragment(new CFHwslListFragment());
        } else {
            Intent intent = new Intent();
            intent.setClass(getContext(), CodeForHelpMainActivity.class);
            intent.putExtra("nav2wsl", true);
            startActivity(intent);
        }
    }
}
