/*
 * Connects the fragment's annotated view fields to views in an inflated layout, and later
 * disconnects them. The constructor looks up each view id in source, checks the view's class and
 * assigns it to the matching field on target. unbind sets every field to null and drops the
 * target, so a second call fails. Each @BindView field in the fragment has a matching lookup here
 * with the same id.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

public class CgBlockInformationDetailFragment_ViewBinding implements Unbinder {
    /**
     * The target stays referenced until unbind runs; a null value here means the bindings are
     * already cleared.
     */
    private CgBlockInformationDetailFragment target;
    public CgBlockInformationDetailFragment_ViewBinding(
            CgBlockInformationDetailFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if no view has the id or the view is not of the requested
        // class. The quoted field description appears in the error message.
        target.mTitleBar = Utils.findRequiredViewAsType(
                source, R.id.emergency_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        // The fragment forwards its lifecycle callbacks through this field, so it must bind to a
        // CgMonitorMapView.
        target.stakeManageMapView = Utils.findRequiredViewAsType(
                source, R.id.emergency_detail_map_view, "field 'stakeManageMapView'", CgMonitorMapView.class);
        target.mTxtLxmc = Utils.findRequiredViewAsType(
                source, R.id.emergency_detail_lxmc_txt, "field 'mTxtLxmc'", TextView.class);

        target.mTxtLxbh = Utils.findRequiredViewAsType(
                source, R.id.emergency_detail_lxbh_txt, "field 'mTxtLxbh'", TextView.class);
        target.mTxtZdfx = Utils.findRequiredViewAsType(
                source, R.id.emergency_detail_zdfx_txt, "field 'mTxtZdfx'", TextView.class);

        target.mTxtLklx = Utils.findRequiredViewAsType(
                source, R.id.emergency_detail_lklx_txt, "field 'mTxtLklx'", TextView.class);
        target.mTxtQdzh = Utils.findRequiredViewAsType(
                source, R.id.emergency_detail_qdzh_txt, "field 'mTxtQdzh'", TextView.class);

        target.mTxtZdzh = Utils.findRequiredViewAsType(
                source, R.id.emergency_detail_zdzh_txt, "field 'mTxtZdzh'", TextView.class);
        target.mTxtZdwz = Utils.findRequiredViewAsType(
                source, R.id.emergency_detail_zdwz_txt, "field 'mTxtZdwz'", TextView.class);
        target.mTxtTbr = Utils.findRequiredViewAsType(
                source, R.id.emergency_detail_tbr_txt, "field 'mTxtTbr'", TextView.class);

        target.mTxtLxdh = Utils.findRequiredViewAsType(source, R.id.emergency_detail_lxdh_txt, "field 'mTxtLxdh'", TextView.class);
        target.mTxtFssj = Utils.findRequiredViewAsType(source, R.id.emergency_detail_fssj_txt, "field 'mTxtFssj'", TextView.class);
        target.mTxtYjhfsj = Utils.findRequiredViewAsType(source, R.id.emergency_detail_yjhfsj_txt, "field 'mTxtYjhfsj'", TextView.class);
        target.mTxtXcqkms = Utils.findRequiredViewAsType(source, R.id.emergency_detail_xcqkms_txt, "field 'mTxtXcqkms'", TextView.class);
        target.mTxtZdyy = Utils.findRequiredViewAsType(source, R.id.emergency_detail_zdyy_txt, "field 'mTxtZdyy'", TextView.class);

        target.mTxtCzcs = Utils.findRequiredViewAsType(source, R.id.emergency_detail_czcs_txt, "field 'mTxtCzcs'", TextView.class);
        target.mTxtSjly = Utils.findRequiredViewAsType(source, R.id.emergency_detail_sjly_txt, "field 'mTxtSjly'", TextView.class);
    }
    @Override
    public void unbind() {
        // A local copy keeps access to the fragment after this.target is cleared just below.
        CgBlockInformationDetailFragment target = this.target;
        // A repeated unbind fails loudly here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleBar = null;
        // Once this field is null, the fragment's lifecycle overrides skip their map view calls.
        target.stakeManageMapView = null;

        target.mTxtLxmc = null;
        target.mTxtLxbh = null;
        target.mTxtZdfx = null;
        target.mTxtLklx = null;
        target.mTxtQdzh = null;
        target.mTxtZdzh = null;
        target.mTxtZdwz = null;
        target.mTxtTbr = null;
        target.mTxtLxdh= null;
        target.mTxtFssj = null;
        target.mTxtYjhfsj = null;
        target.mTxtXcqkms = null;
        target.mTxtZdyy = null;
        target.mTxtCzcs = null;
        target.mTxtSjly = null;
    }
}
