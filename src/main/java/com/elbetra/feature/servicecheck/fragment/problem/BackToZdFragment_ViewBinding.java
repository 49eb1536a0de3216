/*
 * Binds seven required views of a BackToZdFragment into its fields and releases them on unbind.
 * The title bar, refresh layout, problem list, empty view and send button use the same ids as
 * ChangeReviewOrgFragment_ViewBinding. Both fragments' layouts must therefore contain views with
 * those ids and types.
 */
package com.elbetra.feature.servicecheck.fragment.problem;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class BackToZdFragment_ViewBinding implements Unbinder {

    private BackToZdFragment target;

    public BackToZdFragment_ViewBinding(BackToZdFragment target, View source) {

        this.target = target;

        // The quoted string only names the field in the IllegalStateException thrown when the id
        // is missing or the view is not a CommonTitleBarView; it plays no part in the lookup
        // itself.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.change_review_org_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.change_review_org_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mPrblemRvList = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_rv_list, "field 'mPrblemRvList'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.notify_list_add_send_btn, "field 'mBtnSend'", Button.class);
        target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.delay_apply_audit_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
        target.mEditBackToZd = Utils.findRequiredViewAsType(source, R.id.back_to_zd_reason_ed, "field 'mEditBackToZd'", EditText.class);
    }

    @Override
    public void unbind() {
        BackToZdFragment target = this.target;
        // A second unbind finds target null and throws, rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.refreshLayout = null;
        target.mPrblemRvList = null;
        target.mEmptyView = null;
        target.mBtnSend = null;
        target.mRvListZp = null;
        target.mEditBackToZd = null;
    }
}
