/*
 * Binds the problem transfer screen's views to fields of a ProblemTransferFragment. The
 * constructor resolves each id under source and casts the view to the field's type, covering text
 * views, an edit field, layouts, two RecyclerViews, a Button and a CheckBox. It assigns each one
 * straight into the fragment. unbind() clears the stored fragment first, then resets every one of
 * those fields to null. It throws if called again.
 */
package com.elbetra.feature.servicecheck.fragment.problem;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ProblemTransferFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(). A null value means the binding has already been cleared.
   */
  private ProblemTransferFragment target;

  public ProblemTransferFragment_ViewBinding(ProblemTransferFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing under source or the view
    // is not of the given class. A single absent view therefore fails the whole binding.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.notify_list_add_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.notify_list_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtZltjsx = Utils.findRequiredViewAsType(source, R.id.notify_list_add_zltjsx_txt, "field 'mTxtZltjsx'", TextView.class);
    target.mTxtLdmc = Utils.findRequiredViewAsType(source, R.id.notify_list_add_ldmc_txt, "field 'mTxtLdmc'", TextView.class);
    target.mImgSingResult = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_result_img, "field 'mImgSingResult'", ImageView.class);
    target.mTxtAddSign = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_txt, "field 'mTxtAddSign'", TextView.class);
    // mEditBz must be an EditText, and mLinBz and mLinSingEdit must be LinearLayouts. A different
    // layout container type at these ids would make the lookup throw.
    target.mEditBz = Utils.findRequiredViewAsType(source, R.id.notify_list_add_bz_ed, "field 'mEditBz'", EditText.class);
    target.mLinBz = Utils.findRequiredViewAsType(source, R.id.notify_list_add_bz_lin, "field 'mLinBz'", LinearLayout.class);
    target.mLinSingEdit = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_edit_lin, "field 'mLinSingEdit'", LinearLayout.class);
    target.mPrblemRvList = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_rv_list, "field 'mPrblemRvList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.notify_list_add_problem_empty_view, "field 'mEmptyView'", ListEmptyView.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.notify_list_add_send_btn, "field 'mBtnSend'", Button.class);
    // A second RecyclerView is bound besides mPrblemRvList. mCkAll's id has a different prefix
    // from the others, but it must still be under source.
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.notify_list_zp_rv_list, "field 'mRvPhoto'", RecyclerView.class);
    target.mCkAll = Utils.findRequiredViewAsType(source, R.id.notify_add_problem_all_ckbox, "field 'mCkAll'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ProblemTransferFragment target = this.target;
    // A repeated unbind() throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's view references. Fragment code that runs after
    // unbind() sees null for each of them.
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
    target.mRvPhoto = null;
    target.mCkAll = null;
  }
}
