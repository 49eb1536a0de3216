/*
 * Wires the fragment's layout to its fields using ButterKnife: the constructor looks up eleven
 * views in the given root view and assigns them to the target fragment's fields, and unbind()
 * later sets those same fields back to null. The binding must be constructed before the fields are
 * used and unbound once afterwards.
 */
package com.elbetra.feature.yhcproject.fragment.edit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcFinancialEditAddFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind(); a null value means the bindings were already
     * cleared.
     */
    private YhcFinancialEditAddFragment target;

    /**
     * Each lookup throws if the id is absent from source or the view there has a different type,
     * and the message names the field, so the layout and these fields must match.
     */
    public YhcFinancialEditAddFragment_ViewBinding(YhcFinancialEditAddFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_financial_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        // The view at this id must implement RefreshLayout, since the lookup casts to that
        // interface.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_financial_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mTxtThyh = Utils.findRequiredViewAsType(source, R.id.yhc_financial_thyh_txt, "field 'mTxtThyh'", TextView.class);
        target.mLabelCltjsj = Utils.findRequiredViewAsType(source, R.id.yhc_cltjsj_label_txt, "field 'mLabelCltjsj'", TextView.class);
        target.mTxtCltjsj = Utils.findRequiredViewAsType(source, R.id.yhc_cltjsj_pick_txt, "field 'mTxtCltjsj'", TextView.class);
        target.mLabelBgcjsj = Utils.findRequiredViewAsType(source, R.id.yhc_bgcjsj_label_txt, "field 'mLabelBgcjsj'", TextView.class);
        target.mTxtBgcjsj = Utils.findRequiredViewAsType(source, R.id.yhc_bgcjsj_pick_txt, "field 'mTxtBgcjsj'", TextView.class);
        target.mLableAttach = Utils.findRequiredViewAsType(source, R.id.yhc_attach_label_txt, "field 'mLableAttach'", TextView.class);
        target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.yhc_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
        target.mTxtNoAttach = Utils.findRequiredViewAsType(source, R.id.yhc_financial_attach_no_data_txt, "field 'mTxtNoAttach'", TextView.class);
        target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.yhc_financial_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        YhcFinancialEditAddFragment target = this.target;
        // A second unbind() fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing every view reference means the fragment stops holding its old view hierarchy
        // after unbinding.
        target.mTitleBar = null;
        target.refreshLayout = null;
        target.mTxtThyh = null;
        target.mLabelCltjsj = null;
        target.mTxtCltjsj = null;
        target.mLabelBgcjsj = null;
        target.mTxtBgcjsj = null;
        target.mLableAttach = null;
        target.mAttachRvList = null;
        target.mTxtNoAttach = null;
        target.mAddBtn = null;
    }
}
