/*
 * Connects the statistics fragment's sixteen view fields to views in its layout by id and sets
 * them all to null on unbind.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectWqgzStatisticsFragment_ViewBinding implements Unbinder {
    private YhcProjectWqgzStatisticsFragment target;

    /**
     * Each of the sixteen fields is looked up with findRequiredViewAsType, which throws, naming
     * the field, if the id is absent or the view's type does not match. Binding therefore either
     * fills every field or fails outright.
     */
    public YhcProjectWqgzStatisticsFragment_ViewBinding(YhcProjectWqgzStatisticsFragment target, View source) {
        this.target = target;

        // The title bar must be a CommonTitleBarView for this cast to succeed.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_stat_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        // The container that initContent always hides.
        target.statLin = Utils.findRequiredViewAsType(source, R.id.yhc_projrct_jcsj_stat, "field 'statLin'", LinearLayout.class);
        target.mTxtSjtz = Utils.findRequiredViewAsType(source, R.id.rc_stat_sjtz_txt, "field 'mTxtSjtz'", TextView.class);
        target.mTxtWcztz = Utils.findRequiredViewAsType(source, R.id.rc_stat_wcztz_txt, "field 'mTxtWcztz'", TextView.class);
        target.mTxtSsgm = Utils.findRequiredViewAsType(source, R.id.rc_stat_ssgm_txt, "field 'mTxtSsgm'", TextView.class);
        target.mTxtWkgxm = Utils.findRequiredViewAsType(source, R.id.rc_stat_wkgxm_txt, "field 'mTxtWkgxm'", TextView.class);
        target.mTxtZjxm = Utils.findRequiredViewAsType(source, R.id.rc_stat_zjxm_txt, "field 'mTxtZjxm'", TextView.class);
        target.mTxtYwgxm = Utils.findRequiredViewAsType(source, R.id.rc_stat_ywgxm_txt, "field 'mTxtYwgxm'", TextView.class);
        // The to-do and current-project labels are also the ones given click listeners in
        // initContent.
        target.mTxtDwcl = Utils.findRequiredViewAsType(source, R.id.yhc_stat_countTodo_txt, "field 'mTxtDwcl'", TextView.class);
        target.mTxtDqxm = Utils.findRequiredViewAsType(source, R.id.yhc_stat_dqxm_txt, "field 'mTxtDqxm'", TextView.class);
        target.mTxtSj = Utils.findRequiredViewAsType(source, R.id.yhc_stat_sj_txt, "field 'mTxtSj'", TextView.class);
        target.mTxtZx = Utils.findRequiredViewAsType(source, R.id.yhc_stat_zx_txt, "field 'mTxtZx'", TextView.class);
        target.mTxtBp = Utils.findRequiredViewAsType(source, R.id.yhc_stat_bp_txt, "field 'mTxtBp'", TextView.class);
        target.mTxtSgzb = Utils.findRequiredViewAsType(source, R.id.yhc_stat_sgzb_txt, "field 'mTxtSgzb'", TextView.class);
        target.mTxtZj = Utils.findRequiredViewAsType(source, R.id.yhc_stat_zj_txt, "field 'mTxtZj'", TextView.class);
        target.mTxtWg = Utils.findRequiredViewAsType(source, R.id.yhc_stat_wg_txt, "field 'mTxtWg'", TextView.class);
    }

    @Override
    public void unbind() {
        YhcProjectWqgzStatisticsFragment target = this.target;
        // Calling unbind a second time throws, because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first means this binding no longer references the fragment, even
        // while the fields are being cleared.
        this.target = null;

        // After this point every bound field is null, so any later access to one of them from the
        // fragment will fail.
        target.mTitleBar = null;
        target.statLin = null;
        target.mTxtSjtz = null;
        target.mTxtWcztz = null;
        target.mTxtSsgm = null;
        target.mTxtWkgxm = null;
        target.mTxtZjxm = null;
        target.mTxtYwgxm = null;
        target.mTxtDwcl = null;
        target.mTxtDqxm = null;
        target.mTxtSj = null;
        target.mTxtZx = null;
        target.mTxtBp = null;
        target.mTxtSgzb = null;
        target.mTxtZj = null;
        target.mTxtWg = null;
    }
}
