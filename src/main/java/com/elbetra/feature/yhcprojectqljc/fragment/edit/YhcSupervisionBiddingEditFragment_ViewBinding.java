/*
 * Connects the supervision bidding edit fragment to its layout. It looks up eleven views by id in
 * `source` and stores each one in a field of the fragment. `unbind` then sets those same fields to
 * null and drops the fragment reference. The two must be called in that order. A second `unbind`
 * throws, because the null `target` marks the binding as already cleared.
 */
package com.elbetra.feature.yhcprojectqljc.fragment.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcSupervisionBiddingEditFragment_ViewBinding implements Unbinder {

    /**
     * The fragment whose fields are filled. It is non-null between construction and the first
     * `unbind`, and that null state is what `unbind` checks to detect a repeated call.
     */
    private YhcSupervisionBiddingEditFragment target;

    /**
     * Each lookup throws when the id is missing from `source` or the view is not of the requested
     * class. The message string names the fragment field, so a layout mismatch shows up here at
     * bind time rather than later as a null field.
     */
    public YhcSupervisionBiddingEditFragment_ViewBinding(YhcSupervisionBiddingEditFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.tvProcurementTime = Utils.findRequiredViewAsType(source, R.id.yhc_procurement_time_txt, "field 'tvProcurementTime'", TextView.class);
        target.editSupervisionOrg = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_org_edit, "field 'editSupervisionOrg'", EditText.class);
        target.mLableAttach = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_attach_label_txt, "field 'mLableAttach'", TextView.class);
        target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
        target.mTxtNoAttach = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_attach_no_data_txt, "field 'mTxtNoAttach'", TextView.class);
        target.tvSupervisionThyy = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_thyh_txt, "field 'tvSupervisionThyy'", TextView.class);
        target.tvProcurementTimeLabel = Utils.findRequiredViewAsType(source, R.id.yhc_procurement_time_label_txt, "field 'tvProcurementTimeLabel'", TextView.class);
        target.tvSupervisionOrgLabel = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_org_label_txt, "field 'tvSupervisionOrgLabel'", TextView.class);
        target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.yhc_supervision_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
    }


    @Override
    public void unbind() {
        // Copies the reference first so that `target` can be nulled before the fields are cleared.
        // The fields are then cleared through the local copy.
        YhcSupervisionBiddingEditFragment fragment = target;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing `target` before the field writes means even a partly cleared binding counts as
        // already unbound on the next call.
        target = null;
        fragment.mTitleBar = null;
        fragment.refreshLayout = null;
        fragment.tvProcurementTime = null;
        fragment.editSupervisionOrg = null;
        fragment.mLableAttach = null;
        fragment.mAttachRvList = null;
        fragment.mTxtNoAttach = null;
        fragment.tvSupervisionThyy = null;
        fragment.tvProcurementTimeLabel = null;
        fragment.tvSupervisionOrgLabel = null;
        fragment.mAddBtn = null;
    }
}
