/*
 * Connects the detail fragment's gljTitleBarView field to the R.id.title_bar view under
 * ButterKnife's Unbinder contract, and clears it again on unbind.
 */
package com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjRoadMainten2026DetailFragment_ViewBinding implements Unbinder {
    private GhxmcjRoadMainten2026DetailFragment target;

    public GhxmcjRoadMainten2026DetailFragment_ViewBinding(GhxmcjRoadMainten2026DetailFragment target, View source) {
        this.target = target;

        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        GhxmcjRoadMainten2026DetailFragment target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gljTitleBarView = null;
    }
}
