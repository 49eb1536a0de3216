/*
 * Looks up the five inputs of an ArcJzcCollect form by id, assigns them to its fields, and nulls
 * them on unbind, implementing ButterKnife's Unbinder. The types must match the layout: tdxz, Dm
 * and Xzbm are read as TextView, and name and Xzmc as EditText.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class ArcJzcCollect_ViewBinding implements Unbinder {
    private ArcJzcCollect target;

    public ArcJzcCollect_ViewBinding(ArcJzcCollect target) {
        this(target, target);
    }

    /**
     * The one-argument constructor passes the view as both target and source. A missing id or
     * wrong view type makes the lookup throw, naming the quoted field.
     */
    public ArcJzcCollect_ViewBinding(ArcJzcCollect target, View source) {
        this.target = target;

        target.txttdxz = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_jzc_tdxz, "field 'txttdxz'", TextView.class);
        target.txtDm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_jzc_dm, "field 'txtDm'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_jzc_name, "field 'txtName'", EditText.class);
        target.txtXzbm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_jzc_xzbm, "field 'txtXzbm'", TextView.class);
        target.txtXzmc = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_jzc_xzmc, "field 'txtXzmc'", EditText.class);
    }

    @Override
    public void unbind() {
        ArcJzcCollect target = this.target;
        // unbind may run only once; the first call clears the stored target, so a repeat throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txttdxz = null;
        target.txtDm = null;
        target.txtName = null;
        target.txtXzbm = null;
        target.txtXzmc = null;
    }
}
