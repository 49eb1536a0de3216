/*
 * Base activity for QMUI screens. It sets light status-bar icons, binds ButterKnife views on
 * setContentView, stays registered with EventBus from onCreate to onDestroy, and can hold a screen
 * wake lock while resumed. On a PortalBaseActivity it shares one MilestoneMonitorServiceProvider
 * among many listeners: start events add a listener and bind the service once, stop events remove
 * it and unbind when none remain. Every service callback is fanned out to all registered listeners
 * under one lock. While resumed, a CodeForHelpTipEvent raises a modal tip dialog.
 */
package com.elbetra.baseplus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.MilestoneMonitorEventBean;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.service.MilestoneMonitorServiceProvider;
import com.elbetra.feature.codeforhelp.activity.CodeForHelpMainActivity;
import com.elbetra.main.activity.PortalBaseActivity;
import com.elbetra.main.eventbean.CodeForHelpHandleEvent;
import com.elbetra.main.eventbean.CodeForHelpTipEvent;
import com.elbetra.main.view.CodeHelpTipDialog;
import com.elbetra.patrolchat.R;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseQMUIActivity extends QMUIActivity {
    public String TAG;

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    @Override
    protected boolean translucentFull() {
        // 全透明状态栏
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark icons are needed because translucentFull makes the status bar fully transparent
        // over the content.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        //检测是否需要屏幕常亮的支持
        if (isKeepAlwaysLight()) {
            // The wake lock is built only when a subclass opts in; onResume acquires it and
            // onPause releases it.
            powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "RainbowChat:My Lock GroupChattingAc");
        }
    }
    //--避免锁屏 start
    private PowerManager powerManager = null;
    /**
     * Stays null unless isKeepAlwaysLight returned true in onCreate, which is why onResume and
     * onPause check it first.
     */
    private PowerManager.WakeLock wakeLock = null;
    //--避免锁屏 end

    boolean isOnResumed = false;
    /**
     * Kept so onDestroy can dismiss a showing dialog and showCodeForHelpAlert can refuse to stack
     * a second one.
     */
    CodeHelpTipDialog codeHelpTipDialog;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView, because the views only exist once the layout
        // is inflated.
        ButterKnife.bind(this);
    }

    // 中间主体部分需要稍微往下偏移。避免被全屏遮盖
    @Override
    protected int backViewInitOffset() {
        // Converted with the device density, e.g. 10 dp becomes 30 px at density 3.0.
        return QMUIDisplayHelper.dp2px(getApplicationContext(), 10);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive its activity.
        if (codeHelpTipDialog != null && codeHelpTipDialog.isShowing()) {
            codeHelpTipDialog.dismiss();
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }


    /*--通过--id获取字符串 */
    public String $$(int resource_id) {
        // Looks up the string resource by id; Resources.getString throws NotFoundException for an
        // unknown id.
        return getResources().getString(resource_id);
    }

    protected Context getContext() {
        return this;
    }

    public void showCommonToast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * 删除或修改后进行 位置的设置
     */
    public int getSpselectIndexbyString(Spinner sp, String value) {
        // Linear scan comparing each item's toString with value. The first match wins, and no
        // match (or an empty adapter) falls back to 0. For example, items [A, B, C] with "B" gives
        // 1, while "Z" gives 0 and selects the first entry.
        int iindex = 0;
        SpinnerAdapter apsAdapter = sp.getAdapter(); // 得到SpinnerAdapter对象
        int k = apsAdapter.getCount();
        for (int i = 0; i < k; i++) {
            if (apsAdapter.getItem(i).toString().equals(value)) {
                return i;
            }
        }
        return iindex;
    }


    @Subscribe
    public void onEventMainThread(String action) {

    }


    /**
     * Created lazily on the first start event and reused until the last listener leaves or
     * releasePoiService runs.
     */
    private MilestoneMonitorServiceProvider mMilestoneMonitorServiceProvider;
    /**
     * True once onBindService has been called; it prevents binding twice for repeated start
     * events.
     */
    private boolean isStartPoiService = false;
    /**
     * Guards every read and write of requestResultListeners.
     */
    private final Object Locker = new Object();
    /**
     * A HashSet, so the same listener added twice is notified only once.
     */
    private Set<IRequestResultListener> requestResultListeners = new HashSet<>();

    /**
     * 重写以返回true，即支持保持屏幕常亮的特性，默认是false。
     */
    protected boolean isKeepAlwaysLight() {
        // Must already return its final value in onCreate, since the wake lock is created only
        // there.
        return false;
    }

    @Subscribe
    public void onEventMainThread(MilestoneMonitorEventBean milestoneMonitorEventBean) {

        // Only portal activities act on milestone events; in any other subclass they are ignored.
        if (BaseQMUIActivity.this instanceof PortalBaseActivity) {
            Log.d("tjl", "收到桩号匹配事件:" + milestoneMonitorEventBean.isStart());
            IRequestResultListener listener = milestoneMonitorEventBean.getListener();
            if (milestoneMonitorEventBean.isStart()) {
                addRequestResultListener(listener);
                // An existing provider is reused, but setListener still re-points it at the
                // fan-out listener.
                if (mMilestoneMonitorServiceProvider == null) {
                    mMilestoneMonitorServiceProvider = new MilestoneMonitorServiceProvider(getContext(), baseRequestResultListener);
                }
                mMilestoneMonitorServiceProvider.setListener(baseRequestResultListener);
                if (!isStartPoiService) {
                    mMilestoneMonitorServiceProvider.onBindService();
                    isStartPoiService = true;
                }
            } else {
                // Example: two listeners started, one stopped, leaves a size of 1 and the service
                // stays bound; stopping the second empties the set and unbinds.
                removeRequestResultListener(listener);
                Log.d("tjl", "收到解除事件:" + requestResultListeners.size());
                if (requestResultListeners.size() == 0 && mMilestoneMonitorServiceProvider != null) {
                    mMilestoneMonitorServiceProvider.dismissService();
                    mMilestoneMonitorServiceProvider = null;
                    isStartPoiService = false;
                }
            }

        }


    }

    /**
     * Relays each service callback to every listener in requestResultListeners, holding Locker so
     * that add or remove calls cannot change the set mid-iteration.
     */
    private IRequestResultListener baseRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {
            synchronized (Locker) {
                Iterator<IRequestResultListener> iterator = requestResultListeners.iterator();
                while (iterator.hasNext()) {
                    IRequestResultListener listener = iterator.next();
                    listener.onRequestResult(milestoneInfo);
                }
            }
        }

        @Override
        public boolean onEnableGps(String title) {
            synchronized (Locker) {
                Iterator<IRequestResultListener> iterator = requestResultListeners.iterator();
                while (iterator.hasNext()) {
                    IRequestResultListener listener = iterator.next();
                    listener.onEnableGps(title);
                }
                // Always reports true, whatever the listeners did with the title.
                return true;
            }
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            synchronized (Locker) {
                // If a listener throws, the exception is printed and the loop stops, so the
                // listeners after it miss this update.
                try {
                    Iterator<IRequestResultListener> iterator = requestResultListeners.iterator();
                    while (iterator.hasNext()) {
                        IRequestResultListener listener = iterator.next();
                        listener.refreshMilestoneInfo(milestoneInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void refreshNotice(String msg) {
            synchronized (Locker) {
                Iterator<IRequestResultListener> iterator = requestResultListeners.iterator();
                while (iterator.hasNext()) {
                    IRequestResultListener listener = iterator.next();
                    listener.refreshNotice(msg);
                }
            }
        }

        @Override
        public void onGpsEnabled(boolean enabled) {
            synchronized (Locker) {
                Iterator<IRequestResultListener> iterator = requestResultListeners.iterator();
                while (iterator.hasNext()) {
                    IRequestResultListener listener = iterator.next();
                    listener.onGpsEnabled(enabled);
                }
            }
        }

        @Override
        public void onGpsLatLngNotify(Gps gps2origin) {
            synchronized (Locker) {
                Iterator<IRequestResultListener> iterator = requestResultListeners.iterator();
                while (iterator.hasNext()) {
                    IRequestResultListener listener = iterator.next();
                    listener.onGpsLatLngNotify(gps2origin);
                }
            }
        }

    };

    /**
     * Does nothing unless the service was started. Otherwise it drops every listener and unbinds,
     * so later start events create a fresh provider.
     */
    protected void releasePoiService() {
        if (isStartPoiService && mMilestoneMonitorServiceProvider != null) {
            requestResultListeners.clear();
            mMilestoneMonitorServiceProvider.dismissService();
            mMilestoneMonitorServiceProvider = null;
            isStartPoiService = false;
        }
    }

    public void removeRequestResultListener(IRequestResultListener listener) {
        synchronized (Locker) {
            // Removing a listener that is not present leaves the set unchanged.
            if (requestResultListeners.contains(listener)) {
                requestResultListeners.remove(listener);
            }
        }
    }

    public void addRequestResultListener(IRequestResultListener listener) {
        synchronized (Locker) {
            if (!requestResultListeners.contains(listener)) {
                requestResultListeners.add(listener);
            }
        }
    }


    @Override
    protected void onResume() {
        // Set before super.onResume so the flag is already true when the activity comes to the
        // front.
        isOnResumed = true;
        super.onResume();
        //-- 屏幕常亮 start
        if (isKeepAlwaysLight()) {
            if (wakeLock != null) {
                // Each acquire here pairs with the release in onPause, keeping the screen bright
                // only while resumed.
                wakeLock.acquire();
            }
        }
        //-- 屏幕常亮 end
    }

    @Override
    protected void onPause() {
        isOnResumed = false;
        super.onPause();
        //-- 屏幕常亮 start
        if (isKeepAlwaysLight()) {
            if (wakeLock != null) {
                wakeLock.release();
            }
        }
        //-- 屏幕常亮 end
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CodeForHelpTipEvent event) {
        // A queued main-thread event can still reach a destroyed activity, and showing a dialog
        // there would fail.
        if (this.isDestroyed()) {
            return;
        }
        if (this.isOnResumed) {
            showCodeForHelpAlert(event.getTipCount());
        }
    }

    private void showCodeForHelpAlert(int tipCount) {
        // isShowingCus is this dialog's own flag, set after show and cleared by either button. A
        // tip arriving while it is up is dropped, and the shown count is not updated.
        if (codeHelpTipDialog != null && codeHelpTipDialog.isShowingCus()) {
            return;// 防止重复显示
        }
        this.codeHelpTipDialog = new CodeHelpTipDialog(this, R.style.Custom_share_Dialog);
        // Both buttons post CodeForHelpHandleEvent and dismiss; only the confirm button also
        // navigates.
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
        // Back and outside taps cannot close it, so a button handler always runs and clears
        // isShowingCus.
        this.codeHelpTipDialog.setCancelable(false);
        this.codeHelpTipDialog.setCanceledOnTouchOutside(false);
        this.codeHelpTipDialog.show();
        this.codeHelpTipDialog.setShowingCus(true);

    }

    private void nav2WslFragment() {
        // Opens CodeForHelpMainActivity with the boolean extra "nav2wsl" set to true.
        Intent intent = new Intent();
        intent.setClass(getContext(), CodeForHelpMainActivity.class);
        intent.putExtra("nav2wsl", true);
        startActivity(intent);
    }

}
