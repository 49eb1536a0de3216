/*
 * Binds the detail page's title bar into its fragment and clears it again in unbind. It is the
 * only bound view; everything else is looked up by id in the fragment.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.first;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglxjqlFirst2026DetailFragment_ViewBinding implements Unbinder {
    private GhxmcjNcglxjqlFirst2026DetailFragment target;

    public GhxmcjNcglxjqlFirst2026DetailFragment_ViewBinding(
            GhxmcjNcglxjqlFirst2026DetailFragment target, View source) {
        this.target = target;

        // Fails with IllegalStateException if the layout has no view with this id or its type is
        // not CommonTitleBarView.
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        GhxmcjNcglxjqlFirst2026DetailFragment target = this.target;
        // The first unbind nulls the target, so any later call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gljTitleBarView = null;
    }
}
