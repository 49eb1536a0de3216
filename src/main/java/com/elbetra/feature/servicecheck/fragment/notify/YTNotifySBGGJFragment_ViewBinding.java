/*
 * Binds eleven views of the YT SB GGJ layout into fields of a YTNotifySBGGJFragment and clears
 * them on unbind(). It implements Unbinder directly with no parent binding and binds no problem
 * list or empty view. The constructor fills every field in one pass. unbind() nulls the same
 * eleven fields and may run only once.
 */
package com.elbetra.feature.servicecheck.fragment.notify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class YTNotifySBGGJFragment_ViewBinding implements Unbinder {
  private YTNotifySBGGJFragment target;

  @UiThread
  public YTNotifySBGGJFragment_ViewBinding(YTNotifySBGGJFragment target, View source) {
    // The target is stored before the lookups. If a later lookup throws, the fields assigned so
    // far remain set in the fragment even though construction failed.
    this.target = target;

    // This throws an IllegalStateException naming the quoted field when the id is absent from
    // source or refers to another view type. Every id in this block must therefore exist in the
    // layout.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.notify_yt_sb_ggj_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_yt_sb_ggj_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtNo = Utils.findRequiredViewAsType(source, R.id.notify_yt_sb_ggj_no_txt, "field 'mTxtNo'", TextView.class);
    target.mTxtSbr = Utils.findRequiredViewAsType(source, R.id.notify_yt_sb_ggj_sbr_txt, "field 'mTxtSbr'", TextView.class);
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.notify_yt_sb_ggj_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.notify_yt_sb_ggj_sign_txt, "field 'mTxtAddSign'", TextView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.notify_yt_sb_ggj_bz_ed, "field 'mEditBz'", EditText.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.notify_yt_sb_ggj_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_yt_sb_ggj_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.notify_yt_sb_ggj_send_btn, "field 'mBtnSend'", Button.class);
    target.mBtnPhoto = Utils.findRequiredViewAsType(source, R.id.notify_yt_sb_ggj_photo_btn, "field 'mBtnPhoto'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YTNotifySBGGJFragment target = this.target;
    // The local copy is taken and the field nulled first. A repeated call then stops here with an
    // exception rather than re-clearing the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same eleven fields the constructor set. Any field added above must also be
    // nulled here, or the fragment keeps a reference to that view.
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
