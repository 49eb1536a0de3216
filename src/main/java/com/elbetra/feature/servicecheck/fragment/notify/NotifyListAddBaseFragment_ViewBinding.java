/*
 * Connects the fifteen views of the notify_list_add layout to fields of NotifyListAddBaseFragment
 * and releases them again. The constructor resolves each id under the given root view and assigns
 * the cast result straight into the fragment's field, which works because those fields are visible
 * within this package. unbind nulls the same fields. The class is left open for extension:
 * SpecialCheckNotifyListAddFragmentV3_ViewBinding builds on it by calling this constructor first
 * and this unbind last.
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

public class NotifyListAddBaseFragment_ViewBinding implements Unbinder {
  /**
   * Private to this level, so a subclass binding keeps its own target reference and its own
   * cleared-state check.
   */
  private NotifyListAddBaseFragment target;

  /**
   * Each lookup throws IllegalStateException if the id is absent under source or names a view of
   * another class. A subclass calling super(target, source) therefore fails before binding any of
   * its own views.
   */
  public NotifyListAddBaseFragment_ViewBinding(NotifyListAddBaseFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.notify_list_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_list_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtZltjsx = Utils.findRequiredViewAsType(source, R.id.notify_list_add_zltjsx_txt, "field 'mTxtZltjsx'", TextView.class);
    target.mTxtLdmc = Utils.findRequiredViewAsType(source, R.id.notify_list_add_ldmc_txt, "field 'mTxtLdmc'", TextView.class);
    target.mLlLdmc = Utils.findRequiredViewAsType(source, R.id.notify_list_add_ldmc_ll, "field 'mLlLdmc'", LinearLayout.class);
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_txt, "field 'mTxtAddSign'", TextView.class);
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.notify_list_add_bz_ed, "field 'mEditBz'", EditText.class);
    target.mLinBz = Utils.findRequiredViewAsType(source, R.id.notify_list_add_bz_lin, "field 'mLinBz'", LinearLayout.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
    target.mPrblemRvList = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_rv_list, "field 'mPrblemRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.notify_list_add_send_btn, "field 'mBtnSend'", Button.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mRvPhoto'", RecyclerView.class);
    target.mLlPhoto = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_ll, "field 'mLlPhoto'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Checking and clearing target before nulling the views makes the call one-shot: a second call
    // throws here.
    NotifyListAddBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fifteen fields set in the constructor; a view added there must be cleared
    // here too, or the fragment keeps it reachable after unbind.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtZltjsx = null;
    target.mTxtLdmc = null;
    target.mLlLdmc = null;
    target.mImgSingResult = null;
    target.mTxtAddSign = null;
    target.mEditBz = null;
    target.mLinBz = null;
    target.mLinSingEdit = null;
    target.mPrblemRvList = null;
    target.mEmptyView = null;
    target.mBtnSend = null;
    target.mRvPhoto = null;
    target.mLlPhoto = null;
  }
}
