/*
 * Binds the device-check main screen's views from an inflated layout into the fragment's fields
 * and sends taps on three of them to the fragment's onViewClicked. The constructor looks up every
 * required view, casts it to the field's type and attaches a click listener where one is needed.
 * It keeps each clickable view in a private field so that unbind can later detach its listener.
 * unbind can run only once, and it clears both the fragment's fields and those listeners.
 */
package com.elbetra.feature.gljdevicecheck.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class DeviceCheckMainFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; unbind sets it to null, and that null marks the
     * bindings as cleared.
     */
    private DeviceCheckMainFragment target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners after the
     * fragment's own fields are nulled.
     */
    private View view2131296748;
    private View view2131296752;
    private View view2131296749;

    public DeviceCheckMainFragment_ViewBinding(final DeviceCheckMainFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at once if the layout lacks this view, and the description string
        // becomes part of that error message.
        view = Utils.findRequiredView(source, R.id.device_check_stat_msq_dsc_lin, "field 'mLinMsqDsc' and method 'onViewClicked'");
        target.mLinMsqDsc = Utils.castView(view, R.id.device_check_stat_msq_dsc_lin, "field 'mLinMsqDsc'", LinearLayout.class);
        view2131296748 = view;
        // The two list rows and the start button all call the same onViewClicked, which gets the
        // clicked view as its argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Text views are bound by type only and get no listener, so no private reference is kept
        // for them.
        target.mTxtMsqDsc = Utils.findRequiredViewAsType(source, R.id.device_check_stat_msq_dsc_tv, "field 'mTxtMsqDsc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.device_check_stat_msq_ypc_lin, "field 'mLinMsqYpc' and method 'onViewClicked'");
        target.mLinMsqYpc = Utils.castView(view, R.id.device_check_stat_msq_ypc_lin, "field 'mLinMsqYpc'", LinearLayout.class);
        view2131296752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTxtMsqYpc = Utils.findRequiredViewAsType(source, R.id.device_check_stat_msq_ypc_tv, "field 'mTxtMsqYpc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.device_check_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck' and method 'onViewClicked'");
        target.mBtnMsqStartCheck = Utils.castView(view, R.id.device_check_stat_msq_start_check_btn, "field 'mBtnMsqStartCheck'", QMUIRoundButton.class);
        view2131296749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.device_check_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.device_check_stat_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        DeviceCheckMainFragment target = this.target;
        // A second call to unbind fails here instead of touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinMsqDsc = null;
        target.mTxtMsqDsc = null;
        target.mLinMsqYpc = null;
        target.mTxtMsqYpc = null;
        target.mBtnMsqStartCheck = null;
        target.refreshLayout = null;
        target.mTitleBarView = null;

        // Removing the listeners breaks the link from each view back to the fragment held by its
        // anonymous listener.
        view2131296748.setOnClickListener(null);
        view2131296748 = null;
        view2131296752.setOnClickListener(null);
        view2131296752 = null;
        view2131296749.setOnClickListener(null);
        view2131296749 = null;
    }
}
