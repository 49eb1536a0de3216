/*
 * Binds the views of the layout given to RaiseObjectionFragment and detaches them on unbind. Most
 * fields are looked up by the same notify_list_add ids that NotifyListAddBaseFragment_ViewBinding
 * uses. This class implements Unbinder on its own, adds mBtnSave, and binds neither mLlLdmc nor
 * mLlPhoto.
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
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Declared final, so unlike the base add binding it cannot be extended; any extra view has to be
 * bound and cleared in this class.
 */
public final class RaiseObjectionFragment_ViewBinding implements Unbinder {
  private RaiseObjectionFragment target;

  /**
   * The fourteen lookups run in order, and the first absent or mistyped view throws
   * IllegalStateException. Fields assigned before it stay set and later ones stay untouched.
   */
  public RaiseObjectionFragment_ViewBinding(RaiseObjectionFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.notify_list_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_list_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtZltjsx = Utils.findRequiredViewAsType(source, R.id.notify_list_add_zltjsx_txt, "field 'mTxtZltjsx'", TextView.class);
    target.mTxtLdmc = Utils.findRequiredViewAsType(source, R.id.notify_list_add_ldmc_txt, "field 'mTxtLdmc'", TextView.class);
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_txt, "field 'mTxtAddSign'", TextView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.notify_list_add_bz_ed, "field 'mEditBz'", EditText.class);
    target.mLinBz = Utils.findRequiredViewAsType(source, R.id.notify_list_add_bz_lin, "field 'mLinBz'", LinearLayout.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
    target.mPrblemRvList = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_rv_list, "field 'mPrblemRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.notify_list_add_send_btn, "field 'mBtnSend'", Button.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.notify_list_add_save_btn, "field 'mBtnSave'", Button.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mRvPhoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RaiseObjectionFragment target = this.target;
    // A null target means unbind already ran; throwing stops a second pass from nulling fields
    // that a newer binding of the same fragment may have set since.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field, including mBtnSave, so no bound view stays
    // referenced after unbind.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtZltjsx = null;
    target.mTxtLdmc = null;
    target.mImgSingResult = null;
    target.mTxtAddSign = null;
    target.mEditBz = null;
    target.mLinBz = null;
    target.mLinSingEdit = null;
    target.mPrblemRvList = null;
    target.mEmptyView = null;
    target.mBtnSend = null;
    target.mBtnSave = null;
    target.mRvPhoto = null;
  }
}
