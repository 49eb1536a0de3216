/*
 * Binds the views of YhcProjectBuildEditFragment from its inflated layout and later releases them.
 * The constructor looks up each view by its id in source and assigns it, cast to the declared
 * type, to the matching field of the target. unbind then nulls each of those fields. Call them in
 * that order, and call unbind only once: a second call throws because the bindings are already
 * cleared.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectBuildEditFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private YhcProjectBuildEditFragment target;

    /**
     * Each lookup is required. Utils.findRequiredViewAsType fails with an exception naming the
     * field if the id is absent from source or the view is not of the requested class, so the
     * layout must contain every one of these ids.
     */
    public YhcProjectBuildEditFragment_ViewBinding(YhcProjectBuildEditFragment target, View source) {
        this.target = target;

        target.zdLinearLayout = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_zd_linear, "field 'zdLinearLayout'", LinearLayout.class);
        target.sfysryssgzd = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_sfysryssgzd_edit, "field 'sfysryssgzd'", TextView.class);
        target.fwsx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_fwsx_edit, "field 'fwsx'", TextView.class);
        target.zddz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_zddz_edit, "field 'zddz'", EditText.class);
        target.zdrs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_zdrs_edit, "field 'zdrs'", EditText.class);
        target.yjxxcdr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_yjxxcdr_edit, "field 'yjxxcdr'", EditText.class);
        target.yjxxcddh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_yjxxcddh_edit, "field 'yjxxcddh'", EditText.class);
        target.sgzdaqcs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_sgzdaqcs_edit, "field 'sgzdaqcs'", EditText.class);
        // The jldwfj and zljdsx sections each bind a text view and a RecyclerView, and each field
        // receives the view for its own id.
        target.jldwfjText = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_jldwfj_text, "field 'jldwfjText'", TextView.class);
        target.jldwfjRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_jldwfj_rv_list, "field 'jldwfjRvList'", RecyclerView.class);
        target.zljdsxText = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_zljdsx_text, "field 'zljdsxText'", TextView.class);
        target.zljdsxRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_zljdsx_rv_list, "field 'zljdsxRvList'", RecyclerView.class);
        target.zjdwmcLin = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_edit_zjdwmc_lin, "field 'zjdwmcLin'", LinearLayout.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_edit_save, "field 'btnSave'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_build_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        // The field name and the id differ here: sjhtImgRvList receives the view with id
        // yhc_project_new_build_kgl_rv_list.
        target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_kgl_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
        target.fwpgImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_fwpg_rv_list, "field 'fwpgImgRvList'", RecyclerView.class);
        target.ctxlpgImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_ctxlpg_rv_list, "field 'ctxlpgImgRvList'", RecyclerView.class);
        target.yjyaImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_yjya_rv_list, "field 'yjyaImgRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YhcProjectBuildEditFragment target = this.target;
        // The target was already cleared by an earlier unbind, so this call throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the check above fails on any later call.
        this.target = null;

        // Nulling every field set in the constructor means the fragment no longer refers to views
        // of a destroyed layout.
        target.zdLinearLayout = null;
        target.sfysryssgzd = null;
        target.fwsx = null;
        target.zddz = null;
        target.zdrs = null;
        target.yjxxcdr = null;
        target.yjxxcddh = null;
        target.sgzdaqcs = null;
        target.jldwfjText = null;
        target.jldwfjRvList = null;
        target.zljdsxText = null;
        target.zljdsxRvList = null;
        target.zjdwmcLin = null;
        target.btnSave = null;
        target.mTitleBar = null;
        target.sjhtImgRvList = null;
        target.fwpgImgRvList = null;
        target.ctxlpgImgRvList = null;
        target.yjyaImgRvList = null;
    }
}
