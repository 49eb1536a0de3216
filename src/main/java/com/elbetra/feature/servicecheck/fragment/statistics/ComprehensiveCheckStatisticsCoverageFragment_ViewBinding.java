/*
 * Connects six views of a ComprehensiveCheckStatisticsCoverageFragment's layout to its fields: a
 * refresh container, a search box with its search button, a list, an empty-state view and a year
 * label. The constructor fills the fields from the root view. unbind empties them again and
 * releases the fragment, after which this binding cannot be used again.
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

public final class ComprehensiveCheckStatisticsCoverageFragment_ViewBinding implements Unbinder {
    private ComprehensiveCheckStatisticsCoverageFragment target;

    public ComprehensiveCheckStatisticsCoverageFragment_ViewBinding(ComprehensiveCheckStatisticsCoverageFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception if the id is absent under source or the view is not of
        // the requested class, and the quoted field name appears in that error message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_list_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.common_person_pick_edit_search, "field 'mEditText'", EditText.class);
        target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_btn_search, "field 'mTxtSearch'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        target.mTxtYear = Utils.findRequiredViewAsType(source, R.id.coverage_year_tv, "field 'mTxtYear'", TextView.class);
    }

    @Override
    public void unbind() {
        ComprehensiveCheckStatisticsCoverageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.mEditText = null;
        target.mTxtSearch = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mTxtYear = null;
    }
}
