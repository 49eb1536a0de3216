/*
 * Looks up each required view of a ZGNotifyAddFragment's root view and stores it in the fragment's
 * fields, then clears those fields again on unbind. The constructor first lets
 * ZgYtTbBaseFragment_ViewBinding bind mTxtNoData, then fills the fifteen fields of this screen.
 * unbind nulls those fifteen and then hands off to the parent to clear its own field. The stored
 * target is the only state kept, and a second unbind throws.
 */
package com.elbetra.feature.servicecheck.fragment.notify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ZGNotifyAddFragment_ViewBinding extends ZgYtTbBaseFragment_ViewBinding {
    /**
     * Held only between construction and unbind; null afterwards marks the binding as cleared.
     */
    private ZGNotifyAddFragment target;

    public ZGNotifyAddFragment_ViewBinding(ZGNotifyAddFragment target, View source) {
        // Must run before the lookups below so the inherited mTxtNoData is bound and the parent
        // keeps its own reference for its later unbind.
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from source or the view is not of the given class. A layout change that drops or retypes
        // one of these views therefore fails here, not later as a null field.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.notify_zg_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_zg_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mTxtJclx = Utils.findRequiredViewAsType(source, R.id.notify_zg_add_jclx_txt, "field 'mTxtJclx'", TextView.class);
        target.mTxtOrgmc = Utils.findRequiredViewAsType(source, R.id.notify_zg_add_orgmc_txt, "field 'mTxtOrgmc'", TextView.class);
        target.mTxtXfsj = Utils.findRequiredViewAsType(source, R.id.notify_zg_add_xfsj_txt, "field 'mTxtXfsj'", TextView.class);
        target.mTxtZltjsj = Utils.findRequiredViewAsType(source, R.id.notify_zg_add_zltjsj_txt, "field 'mTxtZltjsj'", TextView.class);
        target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.notify_zg_add_sign_result_img, "field 'mImgSingResult'", ImageView.class);
        target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.notify_zg_add_sign_txt, "field 'mTxtAddSign'", TextView.class);
        target.mEditBz = Utils.findRequiredViewAsType(source, R.id.notify_zg_add_bz_ed, "field 'mEditBz'", EditText.class);
        target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.corrective_dynamic_add_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
        target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_zg_add_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
        target.mPrblemRvList = Utils.findRequiredViewAsType(source, R.id.notify_zg_add_problem_rv_list, "field 'mPrblemRvList'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_zg_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.notify_zg_add_send_btn, "field 'mBtnSend'", Button.class);
        target.mBtnPhoto = Utils.findRequiredViewAsType(source, R.id.notify_zg_add_photo_btn, "field 'mBtnPhoto'", Button.class);
    }

    @Override
    public void unbind() {
        ZGNotifyAddFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.refreshLayout = null;
        target.mTxtJclx = null;
        target.mTxtOrgmc = null;
        target.mTxtXfsj = null;
        target.mTxtZltjsj = null;
        target.mImgSingResult = null;
        target.mTxtAddSign = null;
        target.mEditBz = null;
        target.mRvListZp = null;
        target.mLinSingEdit = null;
        target.mPrblemRvList = null;
        target.mEmptyView = null;
        target.mBtnSend = null;
        target.mBtnPhoto = null;

        // Called last so the parent clears mTxtNoData through its own stored target; because this
        // method already throws on a repeat call, the parent's check is reached only once per
        // binding.
        super.unbind();
    }
}
