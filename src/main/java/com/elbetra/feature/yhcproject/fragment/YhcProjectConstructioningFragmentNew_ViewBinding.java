/*
 * Connects the constructioning fragment to the views of its inflated layout and later releases
 * them. The constructor finds each view by resource id in the given root view, checks that it has
 * the field's declared type, and writes it directly into the fragment's package-visible fields.
 * unbind sets those same fields and the stored fragment to null. Bind once after the layout
 * exists. The fragment then uses the fields until unbind runs, and a second unbind call throws.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public class YhcProjectConstructioningFragmentNew_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It stays non-null while the binding is live, and
     * unbind uses a null value here to detect that it has already run.
     */
    private YhcProjectConstructioningFragmentNew target;

    /**
     * source must be a root view that contains every id listed below. findRequiredViewAsType
     * throws if an id is missing or its view is not of the requested class, and the quoted field
     * name appears in that error, so one bad layout id stops the whole binding.
     */
    public YhcProjectConstructioningFragmentNew_ViewBinding(YhcProjectConstructioningFragmentNew target, View source) {
        this.target = target;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_constructioning_refresh_new, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.xmkgsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_xmkgsj, "field 'xmkgsj'", TextView.class);
        target.xmwcsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_xmwcsj, "field 'xmwcsj'", TextView.class);
        target.zjdwmc = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_zjdwmc, "field 'zjdwmc'", TextView.class);
        target.kgl = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_kgl, "field 'kgl'", TextView.class);
        target.jldwfj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_jldwfj, "field 'jldwfj'", TextView.class);
        target.zljlsx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_zljdsx, "field 'zljlsx'", TextView.class);
        // This container is bound as a LinearLayout. The other section containers on the lines
        // below use their own types, and those types must match the layout's views.
        target.zdLinearLayout = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_zd_linear, "field 'zdLinearLayout'", LinearLayout.class);
        target.sfysryssgzd = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_sfysryssgzd, "field 'sfysryssgzd'", TextView.class);
        target.fwsx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_fwsx, "field 'fwsx'", TextView.class);
        target.zddz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_zddz, "field 'zddz'", TextView.class);
        target.zdrs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_zdrs, "field 'zdrs'", TextView.class);
        target.yjxxcdzrr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_yjxxcdzrr, "field 'yjxxcdzrr'", TextView.class);
        target.yjxxcddh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_yjxxcddh, "field 'yjxxcddh'", TextView.class);
        target.sgzdaqcs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_sgzdaqcs, "field 'sgzdaqcs'", TextView.class);
        target.fwpg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_fwpg, "field 'fwpg'", TextView.class);
        target.ctlxpg = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_ctlxpg, "field 'ctlxpg'", TextView.class);
        target.yjya = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_yjya, "field 'yjya'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_edit, "field 'edit'", TextView.class);
        target.report = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_report, "field 'report'", TextView.class);
        target.addJdqk = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_addjdqk, "field 'addJdqk'", TextView.class);
        target.thyy = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_thyy, "field 'thyy'", TextView.class);
        target.szsh = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_build_szsh, "field 'szsh'", TextView.class);
        target.lineYdjx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_kgl_line, "field 'lineYdjx'", TextView.class);
        target.btnPlq = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_kgl_btn, "field 'btnPlq'", TextView.class);
        target.linePlq = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_jdqk_line, "field 'linePlq'", TextView.class);
        target.btnYdjx = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_jdqk_btn, "field 'btnYdjx'", TextView.class);
        target.jdqkLinear = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_jdqk_linear, "field 'jdqkLinear'", LinearLayout.class);
        // The kgl container is a NestedScrollView in the layout. The field's declared type must
        // stay compatible with it, or the type check above throws.
        target.kglLinear = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_kgl_linear, "field 'kglLinear'", NestedScrollView.class);
        // The list is bound here as a bare RecyclerView. Its adapter and layout manager are left
        // to the fragment.
        target.jdqkRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_constructioning_jdqk_rv_list, "field 'jdqkRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local first, because this.target is cleared before the fields
        // are, and the fields still have to be reached through the local.
        YhcProjectConstructioningFragmentNew target = this.target;
        if (target == null) {
            // Reached on a repeated call, because the first call already set this.target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields means a second call fails at the null check
        // above and never runs the field clearing twice.
        this.target = null;
        // After this point any fragment code that reads these fields gets null. View access has to
        // stop once unbind runs.
        target.refreshLayout = null;
        target.xmkgsj = null;
        target.xmwcsj = null;
        target.zjdwmc = null;
        target.kgl = null;
        target.jldwfj = null;
        target.zljlsx = null;
        target.zdLinearLayout = null;
        target.sfysryssgzd = null;
        target.fwsx = null;
        target.zddz = null;
        target.zdrs = null;
        target.yjxxcdzrr = null;
        target.yjxxcddh = null;
        target.sgzdaqcs = null;
        target.fwpg = null;
        target.ctlxpg = null;
        target.yjya = null;
        target.edit = null;
        target.report = null;
        target.addJdqk = null;
        target.thyy = null;
        target.szsh = null;
        target.lineYdjx = null;
        target.btnPlq = null;
        target.linePlq = null;
        target.btnYdjx = null;
        target.jdqkLinear = null;
        target.kglLinear = null;
        target.jdqkRvList = null;
    }
}
