/*
 * Binds the fragment_daily_patrol_device_list layout, which has a LinearLayout root, to seven
 * typed child fields: a RecyclerView, a ListEmptyView, a SmartRefreshLayout, a CommonTitleBarView
 * and three TextViews. inflate creates the view tree and calls bind, which resolves each ID in
 * alphabetical order and throws a NullPointerException naming the first one missing. When all
 * seven are found, bind passes them to the private constructor.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * 日常巡检设备列表页面
 */
public final class FragmentDailyPatrolDeviceListBinding implements ViewBinding {
    /**
     * Private root; getRoot returns it typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * These field names and IDs are the same as in FragmentDailyPatrolChooseDeviceBinding, which
     * adds search views on top of these seven.
     */
    @NonNull
    public final RecyclerView faultListRv;

    @NonNull
    public final ListEmptyView faultNoDataView;

    @NonNull
    public final TextView rcjcAddDeviceTxt;

    @NonNull
    public final SmartRefreshLayout rcjcAddRefreshLayout;

    @NonNull
    public final CommonTitleBarView rcjcAddTitleBar;

    @NonNull
    public final TextView rcjcEndTxt;

    @NonNull
    public final TextView rcjcSaveTxt;

    private FragmentDailyPatrolDeviceListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView faultListRv, @NonNull ListEmptyView faultNoDataView,
            @NonNull TextView rcjcAddDeviceTxt, @NonNull SmartRefreshLayout rcjcAddRefreshLayout,
            @NonNull CommonTitleBarView rcjcAddTitleBar, @NonNull TextView rcjcEndTxt,
            @NonNull TextView rcjcSaveTxt) {
        this.rootView = rootView;
        this.faultListRv = faultListRv;
        this.faultNoDataView = faultNoDataView;
        this.rcjcAddDeviceTxt = rcjcAddDeviceTxt;
        this.rcjcAddRefreshLayout = rcjcAddRefreshLayout;
        this.rcjcAddTitleBar = rcjcAddTitleBar;
        this.rcjcEndTxt = rcjcEndTxt;
        this.rcjcSaveTxt = rcjcSaveTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDailyPatrolDeviceListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDailyPatrolDeviceListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here the parent only supplies layout parameters; a true attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_daily_patrol_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDailyPatrolDeviceListBinding bind(@NonNull View rootView) {
        // Every required child view must exist; the first missing ID is reported.
        int id;
        // Each break leaves this block for the throw, with id holding the failed lookup; on
        // success the method returns from inside the block.
        missingId: {
            id = R.id.fault_list_rv;
            RecyclerView faultListRv = ViewBindings.findChildViewById(rootView, id);
            if (faultListRv == null) {
                break missingId;
            }

            id = R.id.fault_no_data_view;
            ListEmptyView faultNoDataView = ViewBindings.findChildViewById(rootView, id);
            if (faultNoDataView == null) {
                break missingId;
            }

            id = R.id.rcjc_add_device_txt;
            TextView rcjcAddDeviceTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcAddDeviceTxt == null) {
                break missingId;
            }

            // A view with this ID that is not a SmartRefreshLayout throws ClassCastException on
            // assignment instead of giving null.
            id = R.id.rcjc_add_refreshLayout;
            SmartRefreshLayout rcjcAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (rcjcAddRefreshLayout == null) {
                break missingId;
            }

            id = R.id.rcjc_add_title_bar;
            CommonTitleBarView rcjcAddTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rcjcAddTitleBar == null) {
                break missingId;
            }

            id = R.id.rcjc_end_txt;
            TextView rcjcEndTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcEndTxt == null) {
                break missingId;
            }

            // Checked last, so rcjc_save_txt is reported only when all six earlier views exist.
            id = R.id.rcjc_save_txt;
            TextView rcjcSaveTxt = ViewBindings.findChildViewById(rootView, id);
            if (rcjcSaveTxt == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this throws ClassCastException after
            // every child is found.
            return new FragmentDailyPatrolDeviceListBinding((LinearLayout) rootView, faultListRv,
                    faultNoDataView, rcjcAddDeviceTxt, rcjcAddRefreshLayout, rcjcAddTitleBar,
                    rcjcEndTxt, rcjcSaveTxt);
        }
        // The message carries the full resource name, ending for example in id/fault_list_rv when
        // the list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
