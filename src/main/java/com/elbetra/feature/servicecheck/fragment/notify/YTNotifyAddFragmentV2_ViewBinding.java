/*
 * Binds fourteen views of the YT notify add layout into fields of a YTNotifyAddFragmentV2 and
 * clears them again. It shares the ZgYtTbBaseFragment_ViewBinding parent with the TB add binding,
 * which receives the same target and root view first. It binds no mTxtLdmc or mCkAll field, unlike
 * the TB add binding. unbind() nulls this class's fields and then lets the parent clear its own.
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

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class YTNotifyAddFragmentV2_ViewBinding extends ZgYtTbBaseFragment_ViewBinding {
  /**
   * This is a reference separate from the parent's. It is non-null from construction until
   * unbind(), which is how a second unbind is refused.
   */
  private YTNotifyAddFragmentV2 target;

  @UiThread
  public YTNotifyAddFragmentV2_ViewBinding(YTNotifyAddFragmentV2 target, View source) {
    // This must come first in Java, so the parent's fields are bound before any lookup below. A
    // failure there leaves this class's fields untouched.
    super(target, source);

    this.target = target;

    // This throws an IllegalStateException naming the quoted field if the id is missing from
    // source or has another view type, so the YT add layout must provide all fourteen ids.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.notify_yt_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_yt_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtJclx = Utils.findRequiredViewAsType(source, R.id.notify_yt_add_jclx_txt, "field 'mTxtJclx'", TextView.class);
    target.mTxtXfsj = Utils.findRequiredViewAsType(source, R.id.notify_yt_add_xfsj_txt, "field 'mTxtXfsj'", TextView.class);
    target.mTxtZltjsj = Utils.findRequiredViewAsType(source, R.id.notify_yt_add_zltjsj_txt, "field 'mTxtZltjsj'", TextView.class);
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.notify_yt_add_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.notify_yt_add_sign_txt, "field 'mTxtAddSign'", TextView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.notify_yt_add_bz_ed, "field 'mEditBz'", EditText.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.notify_yt_add_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_yt_add_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
    target.mPrblemRvList = Utils.findRequiredViewAsType(source, R.id.notify_yt_add_problem_rv_list, "field 'mPrblemRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_yt_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.notify_yt_add_send_btn, "field 'mBtnSend'", Button.class);
    target.mBtnPhoto = Utils.findRequiredViewAsType(source, R.id.notify_yt_add_photo_btn, "field 'mBtnPhoto'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the views, so a repeated unbind() throws at the next check
    // instead of running twice.
    YTNotifyAddFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This releases the fragment's references to views of the layout being torn down. Afterwards
    // the fields read as null.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtJclx = null;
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

    // This runs last, after this class has cleared its own fields. @CallSuper requires overrides
    // to keep this call.
    super.unbind();
  }
}
