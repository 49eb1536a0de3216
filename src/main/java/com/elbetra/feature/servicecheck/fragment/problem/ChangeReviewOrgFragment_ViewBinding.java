/*
 * Binds eight required views of a ChangeReviewOrgFragment, including mRvReviewOrg, mLlReiewOrg and
 * the mCkAll check box, into the fragment's fields and clears them on unbind. The first five
 * lookups share their ids with BackToZdFragment_ViewBinding, so changing one of those ids in a
 * layout affects both bindings.
 */
package com.elbetra.feature.servicecheck.fragment.problem;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ChangeReviewOrgFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; this null or non-null state is the only
     * thing the binding keeps.
     */
    private ChangeReviewOrgFragment target;

    public ChangeReviewOrgFragment_ViewBinding(ChangeReviewOrgFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.change_review_org_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.change_review_org_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mPrblemRvList = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_rv_list, "field 'mPrblemRvList'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.notify_list_add_send_btn, "field 'mBtnSend'", Button.class);
        target.mRvReviewOrg = Utils.findRequiredViewAsType(source, R.id.check_notify_add_review_org_rv, "field 'mRvReviewOrg'", RecyclerView.class);
        target.mLlReiewOrg = Utils.findRequiredViewAsType(source, R.id.check_notify_add_review_org_ll, "field 'mLlReiewOrg'", LinearLayout.class);
        // A missing id, or a view that is not a CheckBox, makes this throw IllegalStateException
        // naming mCkAll before the constructor returns.
        target.mCkAll = Utils.findRequiredViewAsType(source, R.id.change_review_org_all_ck, "field 'mCkAll'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ChangeReviewOrgFragment target = this.target;
        // Checked before anything is cleared, so a repeat call fails without touching the
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.refreshLayout = null;
        target.mPrblemRvList = null;
        target.mEmptyView = null;
        target.mBtnSend = null;
        target.mRvReviewOrg = null;
        target.mLlReiewOrg = null;
        target.mCkAll = null;
    }
}
