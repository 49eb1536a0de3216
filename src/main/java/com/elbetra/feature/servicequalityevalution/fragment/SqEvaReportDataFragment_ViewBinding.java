/*
 * Binds the report-data screen's six views into the fragment by resource id: the title bar, month
 * and user texts, phone and note inputs, and report text. Unbind nulls them again and is allowed
 * only once.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class SqEvaReportDataFragment_ViewBinding implements Unbinder {
    private SqEvaReportDataFragment target;

    public SqEvaReportDataFragment_ViewBinding(SqEvaReportDataFragment target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_report_data_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.sq_eva_report_data_month_tv, "field 'tvMonth'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.sq_eva_report_data_user_tv, "field 'tvUser'", TextView.class);
        // editTel is checked as an EditText even though its id ends in _tel_tv; only the view's
        // actual type is checked, never its id name.
        target.editTel = Utils.findRequiredViewAsType(source, R.id.sq_eva_report_data_tel_tv, "field 'editTel'", EditText.class);
        target.editNote = Utils.findRequiredViewAsType(source, R.id.sq_eva_report_data_note_edit, "field 'editNote'", EditText.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.sq_eva_report_data_report_txt, "field 'tvReport'", TextView.class);
    }

    @Override
    public void unbind() {
        SqEvaReportDataFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Released before the fields so any later call fails at the check above.
        this.target = null;
        target.titleBarView = null;
        target.tvMonth = null;
        target.tvUser = null;
        target.editTel = null;
        target.editNote = null;
        target.tvReport = null;
    }
}
