/*
 * Binds the three labels of an ArcRoadCollectWork panel to its fields and nulls them on unbind,
 * implementing ButterKnife's Unbinder.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class ArcRoadCollectWork_ViewBinding implements Unbinder {
    private ArcRoadCollectWork target;

    public ArcRoadCollectWork_ViewBinding(ArcRoadCollectWork target) {
        this(target, target);
    }

    /**
     * All three lookups expect a TextView, and a missing id or other view type throws, naming the
     * quoted field. The panel's layout must therefore hold all three ids.
     */
    public ArcRoadCollectWork_ViewBinding(ArcRoadCollectWork target, View source) {
        this.target = target;

        target.road_collect_name = Utils.findRequiredViewAsType(source, R.id.road_collect_name, "field 'road_collect_name'", TextView.class);
        target.road_collect_code = Utils.findRequiredViewAsType(source, R.id.road_collect_code, "field 'road_collect_code'", TextView.class);
        target.road_collect_len = Utils.findRequiredViewAsType(source, R.id.road_collect_len, "field 'road_collect_len'", TextView.class);
    }

    @Override
    public void unbind() {
        ArcRoadCollectWork target = this.target;
        // unbind works once: the first call clears the target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.road_collect_name = null;
        target.road_collect_code = null;
        target.road_collect_len = null;
    }
}
