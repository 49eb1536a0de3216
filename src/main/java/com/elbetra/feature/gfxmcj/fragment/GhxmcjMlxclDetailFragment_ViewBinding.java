/*
 * ButterKnife view binder: the constructor finds the title bar in the fragment's root view and
 * assigns it to the fragment field, and unbind clears that field again.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjMlxclDetailFragment_ViewBinding implements Unbinder {
    private GhxmcjMlxclDetailFragment target;

    public GhxmcjMlxclDetailFragment_ViewBinding(GhxmcjMlxclDetailFragment target, View source) {
        this.target = target;

        // Throws if the layout has no title_bar view or if that view is not a CommonTitleBarView.
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        GhxmcjMlxclDetailFragment target = this.target;
        if (target == null) {
            // A second call to unbind fails here because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.gljTitleBarView = null;
        }
    }
}
