/*
 * Looks up eleven views inside a given root view and assigns each to a field of a
 * YhcFinancialEditAddFragment, then later clears those fields again. The constructor fills the
 * fields and unbind empties them, so unbind only works after construction and only once.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment.edit;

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
   * Holds the fragment whose fields are filled; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private YhcFinancialEditAddFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the stated type; the
   * quoted field name appears in that error message.
   */
  public YhcFinancialEditAddFragment_ViewBinding(YhcFinancialEditAddFragment target, View source) {
    this.target = target;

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
    // The local copy keeps the fragment reachable for the nulling below after the field itself is
    // cleared.
    YhcFinancialEditAddFragment target = this.target;
    // A second unbind call finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every view field to null drops the fragment's references to the views it no longer
    // uses.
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
