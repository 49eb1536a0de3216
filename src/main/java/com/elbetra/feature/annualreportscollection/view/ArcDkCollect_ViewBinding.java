/*
 * Wires the six text inputs of an ArcDkCollect view to its fields and clears them again,
 * implementing ButterKnife's Unbinder. The constructor looks up each input by id and assigns it.
 * unbind may then be called once, after which the target's input fields are null.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class ArcDkCollect_ViewBinding implements Unbinder {
    private ArcDkCollect target;

    public ArcDkCollect_ViewBinding(ArcDkCollect target) {
        // The view itself is the root that is searched for its child inputs.
        this(target, target);
    }

    public ArcDkCollect_ViewBinding(ArcDkCollect target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view is not an EditText; the quoted field
        // name is what the error message reports.
        target.txtLxdm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_dk_lxdm, "field 'txtLxdm'", EditText.class);
        target.txtLxmc = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_dk_lxmc, "field 'txtLxmc'", EditText.class);
        target.txtLdxlh = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_dk_ldxlh, "field 'txtLdxlh'", EditText.class);
        target.txtDkbh = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_dk_dkbh, "field 'txtDkbh'", EditText.class);
        target.txtDkmc = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_dk_dkmc, "field 'txtDkmc'", EditText.class);
        target.txtSzzqdm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_dk_szzqdm, "field 'txtSzzqdm'", EditText.class);
    }

    @Override
    public void unbind() {
        ArcDkCollect target = this.target;
        // A second unbind call ends up here, because the first call nulled the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLxdm = null;
        target.txtLxmc = null;
        target.txtLdxlh = null;
        target.txtDkbh = null;
        target.txtDkmc = null;
        target.txtSzzqdm = null;
    }
}
