/*
 * Binds the two inputs of an ArcRoadCollectPre form to its fields and releases them on unbind,
 * implementing ButterKnife's Unbinder.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class ArcRoadCollectPre_ViewBinding implements Unbinder {
    private ArcRoadCollectPre target;

    public ArcRoadCollectPre_ViewBinding(ArcRoadCollectPre target) {
        this(target, target);
    }

    public ArcRoadCollectPre_ViewBinding(ArcRoadCollectPre target, View source) {
        this.target = target;

        // The code field is read as a TextView and the name as an EditText; a missing id or other
        // view type throws, naming the quoted field.
        target.txtLxdm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_road_lxdm, "field 'txtLxdm'", TextView.class);
        target.txtLxmc = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_road_lxmc, "field 'txtLxmc'", EditText.class);
    }

    @Override
    public void unbind() {
        ArcRoadCollectPre target = this.target;
        // Only one unbind is allowed; a repeat call finds the target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLxdm = null;
        target.txtLxmc = null;
    }
}
