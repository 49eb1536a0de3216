/*
 * Binds the raise-objection screen's ten views into the fragment by resource id: the title bar,
 * refresh layout, phone text, signature image, add-sign text and edit area, a bz input with its
 * container, a send button and a photo list. Unbind nulls all of them and is allowed once.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class SqEvaRaiseObjectionFragment_ViewBinding implements Unbinder {
    private SqEvaRaiseObjectionFragment target;

    /**
     * The fields are assigned directly on target, so they must not be private; construction stops
     * at the first missing or mistyped view.
     */
    public SqEvaRaiseObjectionFragment_ViewBinding(SqEvaRaiseObjectionFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.sq_eva_raise_objection_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        // The requested type here is the RefreshLayout interface, so the lookup accepts any view
        // that implements it rather than one concrete class.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_raise_objection_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mTxtTel = Utils.findRequiredViewAsType(source, R.id.sq_eva_raise_objection_tel_txt, "field 'mTxtTel'", TextView.class);
        target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.sq_eva_raise_objection_sign_result_img, "field 'mImgSingResult'", ImageView.class);
        target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.sq_eva_raise_objection_sign_txt, "field 'mTxtAddSign'", TextView.class);
        target.mEditBz = Utils.findRequiredViewAsType(source, R.id.sq_eva_raise_objection_bz_ed, "field 'mEditBz'", EditText.class);
        target.mLinBz = Utils.findRequiredViewAsType(source, R.id.sq_eva_raise_objection_bz_lin, "field 'mLinBz'", LinearLayout.class);
        target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.sq_eva_raise_objection_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
        // mBtnSend is checked as a plain Button, so any Button subclass in the layout also passes.
        target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.sq_eva_raise_objection_send_btn, "field 'mBtnSend'", Button.class);
        target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.sq_eva_raise_objection_zp_rv_list, "field 'mRvPhoto'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SqEvaRaiseObjectionFragment target = this.target;
        // Rejects a second unbind on the same instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first so repeated calls reach the check above.
        this.target = null;
        target.mTitleBar = null;
        target.refreshLayout = null;
        target.mTxtTel = null;
        target.mImgSingResult = null;
        target.mTxtAddSign = null;
        target.mEditBz = null;
        target.mLinBz = null;
        target.mLinSingEdit = null;
        target.mBtnSend = null;
        target.mRvPhoto = null;
    }
}
