/*
 * Hooks up the views of a notify_list_add layout to SpecialCheckNotifyListAddFragmentV2 and clears
 * them on unbind. For the shared fields, its lookups reuse the ids of
 * NotifyListAddBaseFragment_ViewBinding. It then adds a RadioGroup from notify_list_rg_assign and
 * a LinearLayout from assign_ll. It stands alone as an Unbinder, so its fields stay null until the
 * constructor runs and must be released by its own unbind.
 */
package com.elbetra.feature.servicecheck.fragment.notify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Final and self-contained: every field it sets is listed again in unbind.
 */
public final class SpecialCheckNotifyListAddFragmentV2_ViewBinding implements Unbinder {
  private SpecialCheckNotifyListAddFragmentV2 target;

  /**
   * Fifteen required lookups. Each throws IllegalStateException if source has no view with that id
   * or the view is not of the requested class, for example if notify_list_rg_assign is not a
   * RadioGroup.
   */
  public SpecialCheckNotifyListAddFragmentV2_ViewBinding(SpecialCheckNotifyListAddFragmentV2 target,
      View source) {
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
    // mRgAssign and mLlAssign are the two fields this binding adds to the shared add-layout set;
    // mRvPhoto is bound without an mLlPhoto container, unlike the base add binding.
    target.mRgAssign = Utils.findRequiredViewAsType(source, R.id.notify_list_rg_assign, "field 'mRgAssign'", RadioGroup.class);
    target.mLlAssign = Utils.findRequiredViewAsType(source, R.id.assign_ll, "field 'mLlAssign'", LinearLayout.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mRvPhoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and then cleared, so the null check makes any second call throw.
    SpecialCheckNotifyListAddFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fifteen fields in constructor order.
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
    target.mRgAssign = null;
    target.mLlAssign = null;
    target.mRvPhoto = null;
  }
}
