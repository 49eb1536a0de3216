/*
 * Binds the detail fragment's gljTitleBarView to the view with id title_bar on construction and
 * clears it on unbind. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjGsdDetailFragment_ViewBinding implements Unbinder {
    private GhxmcjGsdDetailFragment target;

    public GhxmcjGsdDetailFragment_ViewBinding(GhxmcjGsdDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or has another type, so the layout
        // must hold a CommonTitleBarView with this id.
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        GhxmcjGsdDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gljTitleBarView = null;
    }
}
