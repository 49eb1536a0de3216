/*
 * Connects CgSuperviseView's annotated fields to the views under a source view and clears them
 * again. The constructor looks up each id and fails if a view is missing or of the wrong type.
 * unbind nulls every field and may run only once.
 */
package com.elbetra.feature.cgoperate.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.elbetra.patrolchat.R;

public class CgSuperviseView_ViewBinding implements Unbinder {
    private CgSuperviseView target;

    public CgSuperviseView_ViewBinding(CgSuperviseView target) {
        // The view itself is the source because the layout is inflated directly into it.
        this(target, target);
    }

    public CgSuperviseView_ViewBinding(CgSuperviseView target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent under source or the view is not the requested
        // type, naming the field in the message.
        target.mTxtSuperviseYearTitle = Utils.findRequiredViewAsType(source, R.id.cg_supervise_year_title, "field 'mTxtSuperviseYearTitle'", TextView.class);
        target.mTxtSupervisePojCount = Utils.findRequiredViewAsType(source, R.id.cg_supervise_proj_count_tv, "field 'mTxtSupervisePojCount'", TextView.class);
        target.mTxtSuperviseKeyPojCount = Utils.findRequiredViewAsType(source, R.id.cg_supervise_key_proj_count_tv, "field 'mTxtSuperviseKeyPojCount'", TextView.class);
        target.mTxtSuperviseKeySpecialPojCount = Utils.findRequiredViewAsType(source, R.id.cg_supervise_key_special_proj_count_tv, "field 'mTxtSuperviseKeySpecialPojCount'", TextView.class);
        target.mTxtSupervisePojYwcxmCount = Utils.findRequiredViewAsType(source, R.id.cg_supervice_ywcxm_count_txt, "field 'mTxtSupervisePojYwcxmCount'", TextView.class);
        target.mTxtSuperviseWwcxmPojCount = Utils.findRequiredViewAsType(source, R.id.cg_supervice_wwcxm_count_txt, "field 'mTxtSuperviseWwcxmPojCount'", TextView.class);
        target.mTxtSuperviseNewPojCount = Utils.findRequiredViewAsType(source, R.id.cg_supervise_new_proj_count_txt, "field 'mTxtSuperviseNewPojCount'", TextView.class);
        target.mTxtSuperviseLaggingPojCount = Utils.findRequiredViewAsType(source, R.id.cg_supervise_lagging_proj_count_txt, "field 'mTxtSuperviseLaggingPojCount'", TextView.class);
        target.mPieChart1 = Utils.findRequiredViewAsType(source, R.id.cg_supervise_stat_pie_chart_1, "field 'mPieChart1'", PieChart.class);
        target.mLlTop = Utils.findRequiredViewAsType(source, R.id.supervise_top_ll, "field 'mLlTop'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CgSuperviseView target = this.target;
        // target is nulled on the first call, so a second call always lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference lets the view be freed even while this binding object is still
        // held.
        this.target = null;

        // After this, the view's fields are null; code such as loadData's success callback must
        // not touch them once unbind has run.
        target.mTxtSuperviseYearTitle = null;
        target.mTxtSupervisePojCount = null;
        target.mTxtSuperviseKeyPojCount = null;
        target.mTxtSuperviseKeySpecialPojCount = null;
        target.mTxtSupervisePojYwcxmCount = null;
        target.mTxtSuperviseWwcxmPojCount = null;
        target.mTxtSuperviseNewPojCount = null;
        target.mTxtSuperviseLaggingPojCount = null;
        target.mPieChart1 = null;
        target.mLlTop = null;
    }
}
