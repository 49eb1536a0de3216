/*
 * Connects the detail fragment to its inflated view, finding the required title bar by id and
 * storing it in the fragment's field. unbind clears that field and its own reference, and it can
 * run only once.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglXjqlDetailFragment_ViewBinding implements Unbinder {
    private GhxmcjNcglXjqlDetailFragment target;

    public GhxmcjNcglXjqlDetailFragment_ViewBinding(GhxmcjNcglXjqlDetailFragment target, View source) {
        this.target = target;

        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        GhxmcjNcglXjqlDetailFragment target = this.target;
        // A second unbind call throws, because the first call has already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gljTitleBarView = null;
    }
}
