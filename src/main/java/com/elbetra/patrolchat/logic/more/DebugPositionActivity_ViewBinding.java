/*
 * Connects DebugPositionActivity to its layout. The constructor looks up each required view by id,
 * stores it in the matching field, and attaches click listeners that forward debug_test_btn to
 * onClickX and to_loc_test to xxx. unbind reverses all of this and may run only once. The two
 * clicked views are kept in fields only so unbind can detach their listeners.
 */
package com.elbetra.patrolchat.logic.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class DebugPositionActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which uses it to detect a second call.
     */
    private DebugPositionActivity target;

    private View debugTestBtnView;
    private View toLocTestView;

    /**
     * Binds against the window's decor view, so the layout must already be set or the required
     * lookups fail.
     */
    public DebugPositionActivity_ViewBinding(DebugPositionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DebugPositionActivity_ViewBinding(DebugPositionActivity target, View view) {
        this.target = target;
        // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view
        // has the wrong type. The quoted field name appears in that message.
        target.mTitleBar = Utils.findRequiredViewAsType(view, R.id.debug_position_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.debug_position_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mBtnSet = Utils.findRequiredViewAsType(view, R.id.debug_position_set_btn, "field 'mBtnSet'", Button.class);
        target.mBtnReadSd = Utils.findRequiredViewAsType(view, R.id.debug_position_readsd_btn, "field 'mBtnReadSd'", Button.class);
        target.mEdStartLat = Utils.findRequiredViewAsType(view, R.id.debug_position_start_lat, "field 'mEdStartLat'", EditText.class);
        target.mEdStartLong = Utils.findRequiredViewAsType(view, R.id.debug_position_start_long, "field 'mEdStartLong'", EditText.class);
        target.mEdCenterLat = Utils.findRequiredViewAsType(view, R.id.debug_position_center_lat, "field 'mEdCenterLat'", EditText.class);
        target.mEdCenterLong = Utils.findRequiredViewAsType(view, R.id.debug_position_center_long, "field 'mEdCenterLong'", EditText.class);
        target.mEdEndLat = Utils.findRequiredViewAsType(view, R.id.debug_position_end_lat, "field 'mEdEndLat'", EditText.class);
        target.mEdEndLong = Utils.findRequiredViewAsType(view, R.id.debug_position_end_long, "field 'mEdEndLong'", EditText.class);
        target.debug_position_EncodingBitRate = Utils.findRequiredViewAsType(view, R.id.debug_position_EncodingBitRate, "field 'debug_position_EncodingBitRate'", EditText.class);
        target.debug_position_EncodingBitRate_btn = Utils.findRequiredViewAsType(view, R.id.debug_position_EncodingBitRate_btn, "field 'debug_position_EncodingBitRate_btn'", Button.class);
        target.debug_position_http_log_sw = Utils.findRequiredViewAsType(view, R.id.debug_position_http_log_sw, "field 'debug_position_http_log_sw'", SwitchCompat.class);
        target.debug_position_loc_sw = Utils.findRequiredViewAsType(view, R.id.debug_position_loc_sw, "field 'debug_position_loc_sw'", SwitchCompat.class);
        target.go_map_btn_1 = Utils.findRequiredViewAsType(view, R.id.go_map_btn_1, "field 'go_map_btn_1'", Button.class);
        target.go_map_btn_2 = Utils.findRequiredViewAsType(view, R.id.go_map_btn_2, "field 'go_map_btn_2'", Button.class);
        target.go_map_btn_3 = Utils.findRequiredViewAsType(view, R.id.go_map_btn_3, "field 'go_map_btn_3'", Button.class);
        // The lookup succeeds only if the view exists. The description names the method it will
        // call, which helps when debugging a failed lookup.
        View clickView = Utils.findRequiredView(view, R.id.debug_test_btn, "method 'onClickX'");
        debugTestBtnView = clickView;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a quick double tap calls onClickX once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickX(p0);
            }
        });
        // The clickView local is reused for the second button, whose view is kept separately in
        // toLocTestView.
        clickView = Utils.findRequiredView(view, R.id.to_loc_test, "method 'xxx'");
        toLocTestView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.xxx(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DebugPositionActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing each field drops the activity's references to the views.
        target.mTitleBar = null;
        target.refreshLayout = null;
        target.mBtnSet = null;
        target.mBtnReadSd = null;
        target.mEdStartLat = null;
        target.mEdStartLong = null;
        target.mEdCenterLat = null;
        target.mEdCenterLong = null;
        target.mEdEndLat = null;
        target.mEdEndLong = null;
        target.debug_position_EncodingBitRate = null;
        target.debug_position_EncodingBitRate_btn = null;
        target.debug_position_http_log_sw = null;
        target.debug_position_loc_sw = null;
        target.go_map_btn_1 = null;
        target.go_map_btn_2 = null;
        target.go_map_btn_3 = null;

        // Removing the listeners drops the anonymous listeners and the target reference they hold.
        debugTestBtnView.setOnClickListener(null);
        debugTestBtnView = null;
        toLocTestView.setOnClickListener(null);
        toLocTestView = null;
    }
}
