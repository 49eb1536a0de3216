/*
 * Connects the bidding edit fragment to its layout. The constructor looks up seventeen views by id
 * in the given root and stores them in the fragment's fields, and unbind clears those same fields.
 * Five fields (htje, zbdw, sgdwfzr, lxfs, jldw) are bound as EditText and the other text fields as
 * TextView, alongside a title bar and four RecyclerView lists.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectBiddingEditFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. The null value is what marks the binding as already
     * released.
     */
    private YhcProjectBiddingEditFragment target;

    /**
     * Each lookup below is required, so the source view must contain every listed id with a view
     * of the stated type, or binding stops with an exception naming the field.
     */
    public YhcProjectBiddingEditFragment_ViewBinding(YhcProjectBiddingEditFragment target, View source) {
        this.target = target;

        // The class passed here sets the type that is returned, so it must be assignable to the
        // fragment's field. Changing a field between TextView and EditText means changing this
        // argument too.
        target.zbfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbfs_edit, "field 'zbfs'", TextView.class);
        target.zbsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbsj_edit, "field 'zbsj'", TextView.class);
        target.kbsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_kbsj_edit, "field 'kbsj'", TextView.class);
        target.sghtqdsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_sghtqdsj_edit, "field 'sghtqdsj'", TextView.class);
        target.htje = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_htje_edit, "field 'htje'", EditText.class);
        target.zbdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbdw_edit, "field 'zbdw'", EditText.class);
        target.slwsgdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_slwsgdw_edit, "field 'slwsgdw'", TextView.class);
        target.dwzz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_dwzz_edit, "field 'dwzz'", TextView.class);
        target.sgdwfzr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_sgdwfzr_edit, "field 'sgdwfzr'", EditText.class);
        target.lxfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_lxfs_edit, "field 'lxfs'", EditText.class);
        target.jldw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_jldw_edit, "field 'jldw'", EditText.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_edit_save, "field 'btnSave'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_bidding_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        // The four lists are tied to ids ending in zbgg, zbtzs, sght and dwzz. The field names do
        // not follow those suffixes, so the id is what places each list in the layout.
        target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbgg_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
        target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbtzs_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
        target.sjdwzzImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_sght_rv_list, "field 'sjdwzzImgRvList'", RecyclerView.class);
        target.dwzzImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_dwzz_rv_list, "field 'dwzzImgRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YhcProjectBiddingEditFragment target = this.target;
        // Calling unbind twice is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list must mirror the constructor's assignments one for one.
        target.zbfs = null;
        target.zbsj = null;
        target.kbsj = null;
        target.sghtqdsj = null;
        target.htje = null;
        target.zbdw = null;
        target.slwsgdw = null;
        target.dwzz = null;
        target.sgdwfzr = null;
        target.lxfs = null;
        target.jldw = null;
        target.btnSave = null;
        target.mTitleBar = null;
        target.sjhtImgRvList = null;
        target.sjwjImgRvList = null;
        target.sjdwzzImgRvList = null;
        target.dwzzImgRvList = null;
    }
}
