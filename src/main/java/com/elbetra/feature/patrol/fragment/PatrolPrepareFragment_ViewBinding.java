/*
 * Connects PatrolPrepareFragment's annotated fields to views in the inflated layout and routes
 * clicks on the start button and the unfinished-patrol row to the fragment's onViewClicked. The
 * constructor looks up each required view by id, failing when one is missing or has the wrong
 * type, and keeps the two clickable views so their listeners can be removed later. unbind reverses
 * this: it clears every field the constructor set, detaches both listeners and refuses a second
 * call.
 */
package com.elbetra.feature.patrol.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class PatrolPrepareFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private PatrolPrepareFragment target;

    /**
     * These two references are kept only so unbind can remove their click listeners.
     */
    private View patrolStartBtnView;
    private View patrolPrepareNotFinishLinView;

    public PatrolPrepareFragment_ViewBinding(final PatrolPrepareFragment target, View source) {
        this.target = target;

        target.checkStartWifiStatus = Utils.findRequiredViewAsType(source, R.id.check_start_wifi_status, "field 'checkStartWifiStatus'", TextView.class);
        target.checkStartGpsStatus = Utils.findRequiredViewAsType(source, R.id.check_start_gps_status, "field 'checkStartGpsStatus'", TextView.class);
        target.checkStartBatteryStatus = Utils.findRequiredViewAsType(source, R.id.check_start_battery_status, "field 'checkStartBatteryStatus'", TextView.class);
        // Looked up once, then used both for the field and for the click listener.
        View view = Utils.findRequiredView(source, R.id.patrol_start_btn, "field 'patrolStartBtn' and method 'onViewClicked'");
        target.patrolStartBtn = Utils.castView(view, R.id.patrol_start_btn, "field 'patrolStartBtn'", TextView.class);
        patrolStartBtnView = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to the fragment's
        // single click handler, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.patrolPrepareImgNet = Utils.findRequiredViewAsType(source, R.id.patrol_prepare_img_net, "field 'patrolPrepareImgNet'", ImageView.class);
        target.patrolPrepareImgBattery = Utils.findRequiredViewAsType(source, R.id.patrol_prepare_img_battery, "field 'patrolPrepareImgBattery'", ImageView.class);
        target.patrolPrepareImgGps = Utils.findRequiredViewAsType(source, R.id.patrol_prepare_img_gps, "field 'patrolPrepareImgGps'", ImageView.class);
        target.patrolStartTxtLongLat = Utils.findRequiredViewAsType(source, R.id.patrol_start_txt_long_lat, "field 'patrolStartTxtLongLat'", TextView.class);
        target.patrolStartTxtDirection = Utils.findRequiredViewAsType(source, R.id.patrol_start_txt_direction, "field 'patrolStartTxtDirection'", TextView.class);
        target.patrolStartTxtStake = Utils.findRequiredViewAsType(source, R.id.patrol_start_txt_stake, "field 'patrolStartTxtStake'", TextView.class);
        target.patrolStartTxtRoad = Utils.findRequiredViewAsType(source, R.id.patrol_start_txt_road, "field 'patrolStartTxtRoad'", TextView.class);
        target.patrolPrepareBtnToNotfinish = Utils.findRequiredViewAsType(source, R.id.patrol_prepare_btn_to_notfinish, "field 'patrolPrepareBtnToNotfinish'", ImageView.class);
        target.patrolNotFinishCount = Utils.findRequiredViewAsType(source, R.id.patrol_not_finish_count, "field 'patrolNotFinishCount'", TextView.class);
        // Same wiring as the start button, so both clicks reach the same handler.
        View view1 = Utils.findRequiredView(source, R.id.patrol_prepare_not_finish_lin, "field 'patrolPrepareNotFinishLin' and method 'onViewClicked'");
        target.patrolPrepareNotFinishLin = Utils.castView(view1, R.id.patrol_prepare_not_finish_lin, "field 'patrolPrepareNotFinishLin'", LinearLayout.class);
        patrolPrepareNotFinishLinView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PatrolPrepareFragment target = this.target;
        // A second unbind throws instead of silently clearing already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer holds the fragment.
        this.target = null;

        target.checkStartWifiStatus = null;
        target.checkStartGpsStatus = null;
        target.checkStartBatteryStatus = null;
        target.patrolStartBtn = null;
        target.patrolPrepareImgNet = null;
        target.patrolPrepareImgBattery = null;
        target.patrolPrepareImgGps = null;
        target.patrolStartTxtLongLat = null;
        target.patrolStartTxtDirection = null;
        target.patrolStartTxtStake = null;
        target.patrolStartTxtRoad = null;
        target.patrolPrepareBtnToNotfinish = null;
        target.patrolNotFinishCount = null;
        target.patrolPrepareNotFinishLin = null;

        // Removing listeners keeps a click after unbind from calling into the fragment, whose
        // views are now null.
        patrolStartBtnView.setOnClickListener(null);
        patrolStartBtnView = null;
        patrolPrepareNotFinishLinView.setOnClickListener(null);
        patrolPrepareNotFinishLinView = null;
    }
}
