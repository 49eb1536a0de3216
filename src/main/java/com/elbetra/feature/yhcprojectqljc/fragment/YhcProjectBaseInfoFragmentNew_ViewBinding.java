/*
 * Connects the view fields of YhcProjectBaseInfoFragmentNew to their layout views and clears them
 * again. The constructor looks each field up by ID in the source view and casts it to its declared
 * type, treating every view as required. unbind drops the target and sets each field to null. A
 * second unbind throws IllegalStateException. Because the fields are nulled, getBaseInfo can tell
 * from a null xmmc that the views are gone.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectBaseInfoFragmentNew_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are bound; null after unbind, which marks the binding as cleared.
     */
    private YhcProjectBaseInfoFragmentNew target;

    /**
     * Each lookup fails with an error naming the field when its ID is missing from source or has
     * another type, so the layout must contain every ID below.
     */
    public YhcProjectBaseInfoFragmentNew_ViewBinding(YhcProjectBaseInfoFragmentNew target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.xmmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_xmmc, "field 'xmmc'", TextView.class);
        target.lxbm = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_lxbm, "field 'lxbm'", TextView.class);
        target.lxmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_lxmc, "field 'lxmc'", TextView.class);
        target.szqx = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_szqx, "field 'szqx'", TextView.class);
        target.qlmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_qlmc, "field 'qlmc'", TextView.class);
        // The field zqlbm is bound to the qlbm ID, so renaming either side means updating this
        // line.
        target.zqlbm = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_qlbm, "field 'zqlbm'", TextView.class);
        target.qlzxzh = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_qlzxzh, "field 'qlzxzh'", TextView.class);
        target.jsdj = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_jsdj, "field 'jsdj'", TextView.class);
        target.jd = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_jd, "field 'jd'", TextView.class);
        target.ssxz = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_ssxz, "field 'ssxz'", TextView.class);
        target.bzbz = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_bzbz, "field 'bzbz'", TextView.class);
        target.sjtz = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_sjtz, "field 'sjtz'", TextView.class);
        target.jfxz = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_jfxz, "field 'jfxz'", TextView.class);
        target.jfxdnd = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_jfxdnd, "field 'jfxdnd'", TextView.class);
        target.xmyz = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_xmyz, "field 'xmyz'", TextView.class);
        target.sfxylx = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_sfxylx, "field 'sfxylx'", TextView.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_note, "field 'note'", TextView.class);
        target.qllx = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_qllx, "field 'qllx'", TextView.class);
        target.wd = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_wd, "field 'wd'", TextView.class);
        // The edit view bound here is the one that initContent gives a click listener and loadData
        // shows or hides.
        target.edit=Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_baseinfo_edit, "field 'edit'", TextView.class);
    }

    @Override
    public void unbind() {
        YhcProjectBaseInfoFragmentNew target = this.target;
        // Calling unbind twice is rejected rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so a later unbind hits
        // the check above.
        this.target = null;

        target.refreshLayout = null;
        // getBaseInfo checks this field for null to skip rendering after unbind.
        target.xmmc = null;
        target.lxbm = null;
        target.lxmc = null;
        target.szqx = null;
        target.qlmc = null;
        target.zqlbm = null;
        target.qlzxzh = null;
        target.jsdj = null;
        target.jd = null;
        target.ssxz = null;
        target.bzbz = null;
        target.sjtz = null;
        target.jfxz = null;
        target.jfxdnd = null;
        target.xmyz = null;
        target.sfxylx = null;
        target.note = null;
        target.qllx = null;
        target.wd = null;
        target.edit = null;
    }
}
