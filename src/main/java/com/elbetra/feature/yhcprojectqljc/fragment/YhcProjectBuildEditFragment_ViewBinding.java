/*
 * Connects the edit fragment's view fields to views in the inflated layout, and later releases
 * them. The constructor finds each view by resource id in source through ButterKnife's
 * Utils.findRequiredViewAsType and assigns it, cast to the requested widget class, to the matching
 * field of target. unbind sets those same fields back to null. The constructor needs an already
 * inflated layout, and unbind can succeed only once per binding.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Keeps the fragment reference between binding and unbinding; a null target means the bindings
 * were already cleared.
 */
public class YhcProjectBuildEditFragment_ViewBinding implements Unbinder {
    private YhcProjectBuildEditFragment target;

    /**
     * Every lookup is required: if an id is missing from source, or the view found is not of the
     * requested class, the Utils call fails with a message naming the field given in its
     * description string, so the layout and these fields must change together.
     */
    public YhcProjectBuildEditFragment_ViewBinding(YhcProjectBuildEditFragment target, View source) {
        this.target = target;

        target.zjdwmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_zjdwmc_edit, "field 'zjdwmc'", EditText.class);
        target.ryjltwcsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_buil_ryjltwcsj, "field 'ryjltwcsj'", TextView.class);
        target.xtsyxjssj = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_buil_xtsyxjssj, "field 'xtsyxjssj'", TextView.class);
        target.zdLinearLayout = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_zd_linear, "field 'zdLinearLayout'", LinearLayout.class);
        // sfysryssgzd and fwsx are typed as TextView, not EditText like their neighbours, so code
        // using them can rely only on TextView methods.
        target.sfysryssgzd = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_sfysryssgzd_edit, "field 'sfysryssgzd'", TextView.class);
        target.fwsx = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_fwsx_edit, "field 'fwsx'", TextView.class);
        target.zddz = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_zddz_edit, "field 'zddz'", EditText.class);
        target.zdrs = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_zdrs_edit, "field 'zdrs'", EditText.class);
        target.yjxxcdr = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_yjxxcdr_edit, "field 'yjxxcdr'", EditText.class);
        target.yjxxcddh = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_yjxxcddh_edit, "field 'yjxxcddh'", EditText.class);
        target.sgzdaqcs = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_sgzdaqcs_edit, "field 'sgzdaqcs'", EditText.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_edit_save, "field 'btnSave'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_build_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);

        // Several list fields are bound from ids whose names differ from the field name, for
        // example sjhtImgRvList from the kgl list id and zljdsxImgRvList from the xcsgfj id, so
        // renaming either side needs care.
        target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_kgl_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
        target.jldwfjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_jldwfj_rv_list, "field 'jldwfjImgRvList'", RecyclerView.class);
        target.zljdsxImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_xcsgfj_rv_list, "field 'zljdsxImgRvList'", RecyclerView.class);
        target.ryjlhtsImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_ryjlhtsfj_rv_list, "field 'ryjlhtsImgRvList'", RecyclerView.class);
        target.xtsyxqImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_xtsyxqfj_rv_list, "field 'xtsyxqImgRvList'", RecyclerView.class);
        target.fwpgImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_fwpg_rv_list, "field 'fwpgImgRvList'", RecyclerView.class);
        target.ctxlpgImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_ctxlpg_rv_list, "field 'ctxlpgImgRvList'", RecyclerView.class);
        target.yjyaImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_build_yjya_rv_list, "field 'yjyaImgRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // target is read and this.target cleared before any field is touched, so a second call
        // finds null and throws IllegalStateException instead of writing to a fragment it no
        // longer holds.
        YhcProjectBuildEditFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the fragment's references into the old view tree; this
        // list must mirror the constructor's assignments one for one.
        target.zjdwmc = null;
        target.ryjltwcsj = null;
        target.xtsyxjssj = null;
        target.zdLinearLayout = null;
        target.sfysryssgzd = null;
        target.fwsx = null;
        target.zddz = null;
        target.zdrs = null;
        target.yjxxcdr = null;
        target.yjxxcddh = null;
        target.sgzdaqcs = null;
        target.btnSave = null;
        target.mTitleBar = null;

        target.sjhtImgRvList = null;
        target.jldwfjImgRvList = null;
        target.zljdsxImgRvList = null;
        target.ryjlhtsImgRvList = null;
        target.xtsyxqImgRvList = null;
        target.fwpgImgRvList = null;
        target.ctxlpgImgRvList = null;
        target.yjyaImgRvList = null;
    }
}
