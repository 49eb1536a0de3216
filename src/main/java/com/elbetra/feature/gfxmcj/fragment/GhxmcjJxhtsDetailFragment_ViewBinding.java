/*
 * Attaches the detail fragment's single title bar view and clears it on unbind. Construction fails
 * with an exception if R.id.title_bar is absent from the source layout or is not a
 * CommonTitleBarView.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjJxhtsDetailFragment_ViewBinding implements Unbinder {
    private GhxmcjJxhtsDetailFragment target;

    public GhxmcjJxhtsDetailFragment_ViewBinding(GhxmcjJxhtsDetailFragment target, View source) {
        this.target = target;

        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        GhxmcjJxhtsDetailFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gljTitleBarView = null;
    }
}
