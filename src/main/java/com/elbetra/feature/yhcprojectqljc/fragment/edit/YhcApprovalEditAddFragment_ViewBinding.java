/*
 * Fills the fragment's annotated view fields by looking up each id in the root view and checking
 * its type, then clears those fields again on unbind.
 */
package com.elbetra.feature.yhcprojectqljc.fragment.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcApprovalEditAddFragment_ViewBinding implements Unbinder {
  private YhcApprovalEditAddFragment target;

  /**
   * Each lookup fails if the id is missing from the view or the view is of the wrong type, so the
   * layout must contain all nine views.
   */
  public YhcApprovalEditAddFragment_ViewBinding(YhcApprovalEditAddFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_approval_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_approval_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtThyh = Utils.findRequiredViewAsType(source, R.id.yhc_approval_thyh_txt, "field 'mTxtThyh'", TextView.class);
    target.mLabelBssj = Utils.findRequiredViewAsType(source, R.id.yhc_bssj_label_txt, "field 'mLabelBssj'", TextView.class);
    target.mTxtBssj = Utils.findRequiredViewAsType(source, R.id.yhc_bssj_pick_txt, "field 'mTxtBssj'", TextView.class);
    target.mLabelSjpfsj = Utils.findRequiredViewAsType(source, R.id.yhc_sjpfsj_label_txt, "field 'mLabelSjpfsj'", TextView.class);
    target.mTxtSjpfsj = Utils.findRequiredViewAsType(source, R.id.yhc_sjpfsj_pick_txt, "field 'mTxtSjpfsj'", TextView.class);
    target.mLabelPfwh = Utils.findRequiredViewAsType(source, R.id.yhc_pfwh_label_txt, "field 'mLabelPfwh'", TextView.class);
    target.mEditPfwh = Utils.findRequiredViewAsType(source, R.id.yhc_pfwh_edit, "field 'mEditPfwh'", EditText.class);
  }

  /**
   * Nulls every bound field and drops the target; a second call throws IllegalStateException
   * because the target is already gone.
   */
  @Override
  public void unbind() {
    YhcApprovalEditAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtThyh = null;
    target.mLabelBssj = null;
    target.mTxtBssj = null;
    target.mLabelSjpfsj = null;
    target.mTxtSjpfsj = null;
    target.mLabelPfwh = null;
    target.mEditPfwh = null;
  }
}
