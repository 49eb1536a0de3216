/*
 * Shows three status icons (network reachability, GPS and battery) and refreshes them every five
 * seconds while the view is attached. A timer runs a ping check on an IO thread and delivers the
 * result to the main thread, where getDeviceStatus redraws all three icons. GPS and battery are
 * read directly on each redraw. The timer starts at construction, is disposed on detach and
 * restarts on attach if it is no longer running. A warning toast appears once each time the ping
 * starts failing.
 */
package com.elbetra.feature.patrol.view;

import android.content.Context;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selsatec.android.widget.WidgetUtils;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DeviceStatusView extends RelativeLayout {

    private ImageView mImgGps;
    private ImageView mImgWifi;
    private ImageView mImgBattery;
    private Disposable mTimerDisposable;
    /**
     * Makes the warning toast fire once per loss of reachability; it is set back to true when a
     * ping succeeds.
     */
    private boolean isFirstNotice = true;
    /**
     * Null until the first ping completes. The reachability icon is not touched while it is null.
     */
    private Boolean mNetworkAvailable;

    public DeviceStatusView(Context context) {
        super(context);
        initView(context);
    }

    public DeviceStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DeviceStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_device_status, this, true);

        mImgGps = findViewById(R.id.patrol_work_iconfont_gps);
        mImgWifi = findViewById(R.id.patrol_work_iconfont_wifi);
        mImgBattery = findViewById(R.id.patrol_work_iconfont_battery);

        getWifiAndBatteryAndGpsStatus();
    }


    /**
     * 获取wifi和电池电量
     */
    protected void getWifiAndBatteryAndGpsStatus() {
        // GPS and battery are read right away; the ping runs off the main thread and its first
        // result arrives with the first tick.
        getDeviceStatus();
        // The interval ticks at once and then every 5 seconds. observeOn(io) moves the blocking
        // ping off the timer's thread before the map runs.
        mTimerDisposable = Observable.interval(0, 5, TimeUnit.SECONDS).observeOn(Schedulers.io())
                .map(new Function<Long, Boolean>() {
                    @Override
                    public Boolean apply(Long aLong) throws Exception {
                        return NetworkUtils.isAvailableByPing();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean available) throws Exception {
                        mNetworkAvailable = available;
                        getDeviceStatus();
                    }
                });
    }

    private void getDeviceStatus() {
        if (mImgGps != null && mNetworkAvailable != null) {
            // Icons follow their drawables rather than their field names: mImgGps shows the
            // reachability result and mImgWifi shows the GPS state.
            boolean isConnWifi = mNetworkAvailable;
            if (isConnWifi) {
                mImgGps.setImageResource(R.drawable.icon_wifi_normal);
                isFirstNotice = true;
            } else {
                // Example: if three pings fail in a row, only the first shows the toast; a later
                // success resets the flag.
                if (isFirstNotice) {
                    WidgetUtils.showToast(getContext(), "网络连接异常", WidgetUtils.ToastType.WARN);
                }
                isFirstNotice = false;
                mImgGps.setImageResource(R.drawable.icon_wifi_error);
            }

        }

        if (mImgWifi != null) {
            if (NetworkUtils.isGpsEnabled()) {
                mImgWifi.setImageResource(R.drawable.icon_gps_normal);
            } else {
                mImgWifi.setImageResource(R.drawable.icon_gps_error);
            }
        }

        if (mImgBattery != null) {
            BatteryManager manager = (BatteryManager) getContext().getSystemService(Context.BATTERY_SERVICE);
            // The remaining charge is read as a whole percentage.
            int battery = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            //电池电量用百分比数值表示，低于20显示异常图标
            if (battery >= 60) {
                mImgBattery.setImageResource(R.drawable.icon_battery_normal);
            } else if (battery >= 20) {
                mImgBattery.setImageResource(R.drawable.icon_battery_normal);
            } else {
                mImgBattery.setImageResource(R.drawable.icon_battery_error);
            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initView has already started a timer, so the first attach does not start a second one. A
        // re-attach after detach finds it disposed and restarts it.
        if (mTimerDisposable == null || mTimerDisposable.isDisposed()) {
            getWifiAndBatteryAndGpsStatus();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimerDisposable != null) {
            // Stops the pings. The field keeps the disposed instance, which onAttachedToWindow
            // checks before restarting.
            mTimerDisposable.dispose();
        }
    }
}
