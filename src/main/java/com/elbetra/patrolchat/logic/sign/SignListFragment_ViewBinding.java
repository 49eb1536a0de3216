/*
 * Finds the fragment's list, title bar and refresh layout by id and stores them in its fields;
 * unbind clears those fields, and calling it a second time throws IllegalStateException.
 */
package com.elbetra.patrolchat.logic.sign;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class SignListFragment_ViewBinding implements Unbinder {
    private SignListFragment target;

    public SignListFragment_ViewBinding(SignListFragment target, View source) {
        this.target = target;
        // If a view is absent or of another type, the lookup fails with a message naming the
        // field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sign_list_rv, "field 'recyclerView'", RecyclerView.class);
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sign_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sign_list_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SignListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so a repeated unbind reaches the exception branch
            // above.
            this.target = null;
            target.recyclerView = null;
            target.titleBarView = null;
            target.smartRefreshLayout = null;
        }
    }
}
