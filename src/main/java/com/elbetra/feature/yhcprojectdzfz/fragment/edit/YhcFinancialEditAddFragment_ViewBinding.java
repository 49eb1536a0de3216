/*
 * Connects a fragment's view fields to the views in its inflated layout and later disconnects
 * them. The constructor looks up eleven views by resource id under the given source view and
 * assigns each to the matching field on the target fragment. unbind reverses this by nulling the
 * same fields, and can succeed only once per binding instance.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment.edit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcFinancialEditAddFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the bindings as already cleared.
   */
  private YhcFinancialEditAddFragment target;

  public YhcFinancialEditAddFragment_ViewBinding(YhcFinancialEditAddFragment target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is absent under source or the view
    // has another type, and the quoted field name is used in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_financial_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_financial_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtThyh = Utils.findRequiredViewAsType(source, R.id.yhc_financial_thyh_txt, "field 'mTxtThyh'", TextView.class);
    target.mLabelCltjsj = Utils.findRequiredViewAsType(source, R.id.yhc_cltjsj_label_txt, "field 'mLabelCltjsj'", TextView.class);
    target.mTxtCltjsj = Utils.findRequiredViewAsType(source, R.id.yhc_cltjsj_pick_txt, "field 'mTxtCltjsj'", TextView.class);
    target.mLabelBgcjsj = Utils.findRequiredViewAsType(source, R.id.yhc_bgcjsj_label_txt, "field 'mLabelBgcjsj'", TextView.class);
    target.mTxtBgcjsj = Utils.findRequiredViewAsType(source, R.id.yhc_bgcjsj_pick_txt, "field 'mTxtBgcjsj'", TextView.class);
    target.mLableAttach = Utils.findRequiredViewAsType(source, R.id.yhc_attach_label_txt, "field 'mLableAttach'", TextView.class);
    target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.yhc_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
    target.mTxtNoAttach = Utils.findRequiredViewAsType(source, R.id.yhc_financial_attach_no_data_txt, "field 'mTxtNoAttach'", TextView.class);
    target.mAddBtn = Utils.findRequiredViewAsType(source, R.id.yhc_financial_attach_add, "field 'mAddBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    YhcFinancialEditAddFragment target = this.target;
    // A second unbind call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call is detected by the check above.
    this.target = null;

    // Nulling each field means the fragment no longer holds these views after unbinding.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtThyh = null;
    target.mLabelCltjsj = null;
    target.mTxtCltjsj = null;
    target.mLabelBgcjsj = null;
    target.mTxtBgcjsj = null;
    target.mLableAttach = null;
    target.mAttachRvList = null;
    target.mTxtNoAttach = null;
    target.mAddBtn = null;
  }
}
