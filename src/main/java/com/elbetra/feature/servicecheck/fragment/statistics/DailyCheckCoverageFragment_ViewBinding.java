/*
 * Connects seven views of a DailyCheckCoverageFragment's layout to its fields: a title bar plus
 * the refresh container, search box and button, list, empty-state view and year label. The
 * constructor resolves them one after another from the root view. unbind may succeed only once,
 * and it clears the fragment reference and then every bound field.
 */
package com.elbetra.feature.servicecheck.fragment.statistics;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DailyCheckCoverageFragment_ViewBinding implements Unbinder {
    private DailyCheckCoverageFragment target;

    public DailyCheckCoverageFragment_ViewBinding(DailyCheckCoverageFragment target, View source) {
        this.target = target;

        // The lookup searches the whole tree under source for this id, so the title bar can sit at
        // any depth of the layout. A missing or differently typed view stops binding with an
        // exception.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.problem_submit_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_list_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.common_person_pick_edit_search, "field 'mEditText'", EditText.class);
        target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.common_person_pick_btn_search, "field 'mTxtSearch'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        target.mTxtYear = Utils.findRequiredViewAsType(source, R.id.coverage_year_tv, "field 'mTxtYear'", TextView.class);
    }

    @Override
    public void unbind() {
        DailyCheckCoverageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the same order they were bound.
        target.mTitleBarView = null;
        target.refreshLayout = null;
        target.mEditText = null;
        target.mTxtSearch = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mTxtYear = null;
    }
}
