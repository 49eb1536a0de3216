/*
 * Binds and releases the title bar view of the detail fragment through ButterKnife's Unbinder
 * contract. The constructor looks the view up in the given root and stores it on the fragment.
 * unbind then clears both that field and the binding's own reference to the fragment, and it works
 * only once.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjBridge26FinishWqgzDetailFragment_ViewBinding implements Unbinder {
    private GhxmcjBridge26FinishWqgzDetailFragment target;

    public GhxmcjBridge26FinishWqgzDetailFragment_ViewBinding(GhxmcjBridge26FinishWqgzDetailFragment target, View source) {
        this.target = target;

        // Throws if R.id.title_bar is missing from source or is not a CommonTitleBarView, so a
        // layout mismatch fails at bind time rather than later.
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'gljTitleBarView'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        GhxmcjBridge26FinishWqgzDetailFragment target = this.target;
        // A second unbind() call finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gljTitleBarView = null;
    }
}
