/*
 * Connects YhcProjectBaseInfoFragmentNew's view fields to views found by id under a source view,
 * and clears them again on unbind. The constructor looks up every id with findRequiredViewAsType,
 * which fails if a view is absent or of another type. unbind works once; a second call throws
 * because the target is already cleared. After unbind the fields are null, which the fragment
 * checks before refilling views from a late network reply.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectBaseInfoFragmentNew_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; null marks that the bindings were cleared.
     */
    private YhcProjectBaseInfoFragmentNew target;

    /**
     * Each lookup passes the field name, so a failure message names the field that could not be
     * bound.
     */
    public YhcProjectBaseInfoFragmentNew_ViewBinding(YhcProjectBaseInfoFragmentNew target, View source) {
        this.target = target;

        // The refresh layout must be a SmartRefreshLayout; every other field is bound as a
        // TextView.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.xmmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_xmmc, "field 'xmmc'", TextView.class);
        target.lxbm = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_lxbm, "field 'lxbm'", TextView.class);
        target.lxmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_lxmc, "field 'lxmc'", TextView.class);
        target.szqx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_szqx, "field 'szqx'", TextView.class);
        target.qdzh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_qdzh, "field 'qdzh'", TextView.class);
        target.zdzh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_zdzh, "field 'zdzh'", TextView.class);
        target.ssgm = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_ssgm, "field 'ssgm'", TextView.class);
        target.jsdj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_jsdj, "field 'jsdj'", TextView.class);
        target.lmlx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_lmlx, "field 'lmlx'", TextView.class);
        target.ssxz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_ssxz, "field 'ssxz'", TextView.class);
        target.bzbz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_bzbz, "field 'bzbz'", TextView.class);
        target.sjtz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_sjtz, "field 'sjtz'", TextView.class);
        target.jfxz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_jfxz, "field 'jfxz'", TextView.class);
        target.jfxdnd = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_jfxdnd, "field 'jfxdnd'", TextView.class);
        target.xmyz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_xmyz, "field 'xmyz'", TextView.class);
        target.sfxylx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_sfxylx, "field 'sfxylx'", TextView.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_note, "field 'note'", TextView.class);
        target.sxjs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_sxjs, "field 'sxjs'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_baseinfo_edit, "field 'edit'", TextView.class);
    }

    @Override
    public void unbind() {
        YhcProjectBaseInfoFragmentNew target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any repeat call hits the guard above.
        this.target = null;

        // Nulling each field lets the fragment drop its view references; xmmc being null is what
        // stops the detail callback from writing to destroyed views.
        target.refreshLayout = null;
        target.xmmc = null;
        target.lxbm = null;
        target.lxmc = null;
        target.szqx = null;
        target.qdzh = null;
        target.zdzh = null;
        target.ssgm = null;
        target.jsdj = null;
        target.lmlx = null;
        target.ssxz = null;
        target.bzbz = null;
        target.sjtz = null;
        target.jfxz = null;
        target.jfxdnd = null;
        target.xmyz = null;
        target.sfxylx = null;
        target.note = null;
        target.sxjs = null;
        target.edit = null;
    }
}
