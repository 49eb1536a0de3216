/*
 * Connects a ComprehensiveCheckStatusCoverageFragment to the same six kinds of views, under the
 * same resource ids, as the statistics coverage binding: refresh container, search box and button,
 * list, empty-state view and year label. The fields are written directly on the fragment, so they
 * must be visible within this package. unbind reverses every assignment.
 */
package com.elbetra.feature.servicecheck.fragment.statistics;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ComprehensiveCheckStatusCoverageFragment_ViewBinding implements Unbinder {
    private ComprehensiveCheckStatusCoverageFragment target;

    public ComprehensiveCheckStatusCoverageFragment_ViewBinding(ComprehensiveCheckStatusCoverageFragment target,
                                                                View source) {
        // The target is stored before the lookups, so if a lookup throws, the fragment keeps
        // whatever fields were already assigned and this binding still refers to it.
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_list_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.common_person_pick_edit_search, "field 'mEditText'", EditText.class);
        target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_btn_search, "field 'mTxtSearch'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        target.mTxtYear = Utils.findRequiredViewAsType(source, R.id.coverage_year_tv, "field 'mTxtYear'", TextView.class);
    }

    @Override
    public void unbind() {
        ComprehensiveCheckStatusCoverageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means any later unbind call hits the check
        // above and throws.
        this.target = null;

        target.refreshLayout = null;
        target.mEditText = null;
        target.mTxtSearch = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mTxtYear = null;
    }
}
