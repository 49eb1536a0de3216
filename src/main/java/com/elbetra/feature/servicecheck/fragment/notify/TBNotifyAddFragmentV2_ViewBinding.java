/*
 * Binds sixteen views of the TB notify add layout into fields of a TBNotifyAddFragmentV2 and
 * clears them again. The constructor first passes the same target and root view to
 * ZgYtTbBaseFragment_ViewBinding. It then looks up each view by id and stores it directly in the
 * fragment's field. unbind() reverses this, nulling this class's fields before letting the parent
 * clear its own, so each binding supports one bind followed by one unbind.
 */
package com.elbetra.feature.servicecheck.fragment.notify;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class TBNotifyAddFragmentV2_ViewBinding extends ZgYtTbBaseFragment_ViewBinding {
  /**
   * This is kept apart from the parent binding's own reference. It is non-null from construction
   * until unbind() runs, and that is how a repeated unbind is detected.
   */
  private TBNotifyAddFragmentV2 target;

  @UiThread
  public TBNotifyAddFragmentV2_ViewBinding(TBNotifyAddFragmentV2 target, View source) {
    // Java requires this call before any lookup here, so the parent's fields are bound first. If
    // the parent fails, construction stops before this class touches the fragment.
    super(target, source);

    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // source or the view has another type, so the layout must contain all sixteen ids. The quoted
    // string is used only in that message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.notify_tb_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_tb_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtJclx = Utils.findRequiredViewAsType(source, R.id.notify_tb_add_jclx_txt, "field 'mTxtJclx'", TextView.class);
    target.mTxtLdmc = Utils.findRequiredViewAsType(source, R.id.notify_tb_add_ldmc_txt, "field 'mTxtLdmc'", TextView.class);
    target.mTxtXfsj = Utils.findRequiredViewAsType(source, R.id.notify_tb_add_xfsj_txt, "field 'mTxtXfsj'", TextView.class);
    target.mTxtZltjsj = Utils.findRequiredViewAsType(source, R.id.notify_tb_add_zltjsj_txt, "field 'mTxtZltjsj'", TextView.class);
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.notify_tb_add_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.notify_tb_add_sign_txt, "field 'mTxtAddSign'", TextView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.notify_tb_add_bz_ed, "field 'mEditBz'", EditText.class);
    target.mRvListZp = Utils.findRequiredViewAsType(source, R.id.notify_tb_add_zp_rv_list, "field 'mRvListZp'", RecyclerView.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_tb_add_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
    target.mPrblemRvList = Utils.findRequiredViewAsType(source, R.id.notify_tb_add_problem_rv_list, "field 'mPrblemRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_tb_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.notify_tb_add_send_btn, "field 'mBtnSend'", Button.class);
    target.mBtnPhoto = Utils.findRequiredViewAsType(source, R.id.notify_tb_add_photo_btn, "field 'mBtnPhoto'", Button.class);
    // This id lacks the tb segment that the other ids here share, so the layout must declare it
    // under exactly this name.
    target.mCkAll = Utils.findRequiredViewAsType(source, R.id.notify_add_problem_all_ckbox, "field 'mCkAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before any view is cleared. A second call then
    // fails at the check below instead of clearing twice.
    TBNotifyAddFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding views of a layout that is going
    // away. Code that touches these fields afterwards sees null.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtJclx = null;
    target.mTxtLdmc = null;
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
    target.mCkAll = null;

    // This runs last, after this class has cleared its own fields. @CallSuper requires any
    // override to keep calling through.
    super.unbind();
  }
}
