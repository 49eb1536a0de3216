/*
 * Binds eleven required views of a ZGNotifySBGGJFragment into its fields by id and type, and
 * releases them on unbind. Its field names match ZGNotifyAddFragment_ViewBinding for the title
 * bar, refresh layout, mImgSingResult, mTxtAddSign, mEditBz, mRvListZp, mLinSingEdit and both
 * buttons, but the ids are its own notify_zg_sb_ggj ones. It adds mTxtNo and mTxtSbr and has no
 * parent binding, so mTxtNoData is not bound here.
 */
package com.elbetra.feature.servicecheck.fragment.notify;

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

public final class ZGNotifySBGGJFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind; its null state is what unbind checks to reject
     * a repeat call.
     */
    private ZGNotifySBGGJFragment target;

    public ZGNotifySBGGJFragment_ViewBinding(ZGNotifySBGGJFragment target, View source) {

        this.target = target;

        // Each lookup throws IllegalStateException carrying the quoted field description when the
        // id is missing or the view has another type, so the binding fails at construction rather
        // than leaving some fields null.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.notify_zg_sb_ggj_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_zg_sb_ggj_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.mTxtNo = Utils.findRequiredViewAsType(source, R.id.notify_zg_sb_ggj_no_txt, "field 'mTxtNo'", TextView.class);
        target.mTxtSbr = Utils.findRequiredViewAsType(source, R.id.notify_zg_sb_ggj_sbr_txt, "field 'mTxtSbr'", TextView.class);
        target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.notify_zg_sb_ggj_sign_result_img, "field 'mImgSingResult'", ImageView.class);
        target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.notify_zg_sb_ggj_sign_txt, "field 'mTxtAddSign'", TextView.class);
        target.mEditBz = Utils.findRequiredViewAsType(source, R.id.notify_zg_sb_ggj_bz_ed, "field 'mEditBz'", EditText.class);
        target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.notify_zg_sb_ggj_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
        target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_zg_sb_ggj_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
        target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.notify_zg_sb_ggj_send_btn, "field 'mBtnSend'", Button.class);
        target.mBtnPhoto = Utils.findRequiredViewAsType(source, R.id.notify_zg_sb_ggj_photo_btn, "field 'mBtnPhoto'", Button.class);
    }

    @Override
    public void unbind() {
        ZGNotifySBGGJFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field set in the constructor stops the fragment from keeping its old
        // views reachable after unbind.
        target.mTitleBar = null;
        target.refreshLayout = null;
        target.mTxtNo = null;
        target.mTxtSbr = null;
        target.mImgSingResult = null;
        target.mTxtAddSign = null;
        target.mEditBz = null;
        target.mRvListZp = null;
        target.mLinSingEdit = null;
        target.mBtnSend = null;
        target.mBtnPhoto = null;
    }
}
