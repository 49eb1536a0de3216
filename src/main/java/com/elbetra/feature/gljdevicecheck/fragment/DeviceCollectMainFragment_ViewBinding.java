/*
 * Binds the device collection main screen: its title bar, road and location text, three
 * RecyclerView lists and five clickable controls, to its fragment. The constructor stores found
 * views in the fragment's fields and wires each clickable control to a fragment method. Three of
 * those methods take a TextView, so the clicked View is cast before the call. Private fields hold
 * all five clickable views, including three the fragment has no field for, so that unbind can
 * later detach their listeners.
 */
package com.elbetra.feature.gljdevicecheck.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class DeviceCollectMainFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on this to detect a second call.
     */
    private DeviceCollectMainFragment target;

    /**
     * The first two also back fragment fields, while the last three are reachable only here, for
     * unbind.
     */
    private View view2131297483;
    private View view2131297492;
    private View view2131297790;
    private View view2131296633;
    private View view2131297206;

    public DeviceCollectMainFragment_ViewBinding(final DeviceCollectMainFragment target, View source) {
        this.target = target;

        View view;
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.msq_collect_titlebar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.mTxtRoadName = Utils.findRequiredViewAsType(source, R.id.device_collect_road_name, "field 'mTxtRoadName'", TextView.class);
        target.mTxtRoadCode = Utils.findRequiredViewAsType(source, R.id.device_collect_road_code, "field 'mTxtRoadCode'", TextView.class);
        target.mTxtLAT = Utils.findRequiredViewAsType(source, R.id.disaster_work_lat_tv, "field 'mTxtLAT'", TextView.class);
        target.mTxtLON = Utils.findRequiredViewAsType(source, R.id.disaster_work_lon_tv, "field 'mTxtLON'", TextView.class);
        target.mTxtStake = Utils.findRequiredViewAsType(source, R.id.device_collect_stake, "field 'mTxtStake'", TextView.class);
        // The three lists are only found and stored here; adapters and layout managers are not set
        // in this class.
        target.mOptionRvList = Utils.findRequiredViewAsType(source, R.id.device_options_breadcrumbLayout, "field 'mOptionRvList'", RecyclerView.class);
        target.mOperatorRvList = Utils.findRequiredViewAsType(source, R.id.device_options_operator_rv_list, "field 'mOperatorRvList'", RecyclerView.class);
        target.mRangeRvList = Utils.findRequiredViewAsType(source, R.id.device_range_rv_list, "field 'mRangeRvList'", RecyclerView.class);
        // operator takes a TextView, so castParam checks the clicked view's type and fails with a
        // message naming doClick and operator if it does not match.
        view = Utils.findRequiredView(source, R.id.device_options_operator_ck, "field 'mTxtOperator' and method 'operator'");
        target.mTxtOperator = Utils.castView(view, R.id.device_options_operator_ck, "field 'mTxtOperator'", TextView.class);
        view2131297483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.operator(Utils.castParam(p0, "doClick", 0, "operator", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.device_options_operator_add, "field 'mAddOperator' and method 'operatorAdd'");
        target.mAddOperator = Utils.castView(view, R.id.device_options_operator_add, "field 'mAddOperator'", TextView.class);
        view2131297492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.operatorAdd(Utils.castParam(p0, "doClick", 0, "operatorAdd", 0, TextView.class));
            }
        });
        // The GPS refresh control is found without a fragment field, so the view2131297790 field
        // here is the only reference to it.
        view = Utils.findRequiredView(source, R.id.msq_collect_refreshGps_txt, "method 'gpsClick'");
        view2131297790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gpsClick(p0);
            }
        });
        // rangeAdd also takes a TextView, so this click goes through the same castParam check as
        // operator and operatorAdd.
        view = Utils.findRequiredView(source, R.id.device_range_add, "method 'rangeAdd'");
        view2131296633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rangeAdd(Utils.castParam(p0, "doClick", 0, "rangeAdd", 0, TextView.class));
            }
        });
        // saveClick takes a plain View, so no cast is needed here.
        view = Utils.findRequiredView(source, R.id.msq_collect_save_btn, "method 'saveClick'");
        view2131297206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceCollectMainFragment target = this.target;
        // A repeated unbind call throws here before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the eleven views with fragment fields are nulled here; the three listener-only
        // views are handled in the listener block below.
        target.mTitleBarView = null;
        target.mTxtRoadName = null;
        target.mTxtRoadCode = null;
        target.mTxtLAT = null;
        target.mTxtLON = null;
        target.mTxtStake = null;
        target.mOptionRvList = null;
        target.mOperatorRvList = null;
        target.mRangeRvList = null;
        target.mTxtOperator = null;
        target.mAddOperator = null;

        // All five listeners are removed, including those on views the fragment never stored, so
        // none of those views keeps a reference to the fragment.
        view2131297483.setOnClickListener(null);
        view2131297483 = null;
        view2131297492.setOnClickListener(null);
        view2131297492 = null;
        view2131297790.setOnClickListener(null);
        view2131297790 = null;
        view2131296633.setOnClickListener(null);
        view2131296633 = null;
        view2131297206.setOnClickListener(null);
        view2131297206 = null;
    }
}
