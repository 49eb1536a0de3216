/*
 * Connects a YhcApprovalEditAddFragment to the nine views it uses. The constructor finds each view
 * by id in the inflated root and assigns it to the matching field. unbind sets all of those fields
 * back to null, and a binding can be cleared only once.
 */
package com.elbetra.feature.yhcproject.fragment.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcApprovalEditAddFragment_ViewBinding implements Unbinder {
   /**
    * Cleared by unbind; a null value marks a binding that has already been released.
    */
   private YhcApprovalEditAddFragment target;

   public YhcApprovalEditAddFragment_ViewBinding(YhcApprovalEditAddFragment target,
         View source) {
      this.target = target;

      // Throws when the id is absent or the view is not of the requested type, naming the field in
      // the message.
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

   @Override
   public void unbind() {
      YhcApprovalEditAddFragment target = this.target;
      // Guards against a second unbind, which would otherwise null fields of a fragment no longer
      // bound here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // After this, the fragment's fields are null, which is why its delayed success callback
      // checks mTitleBar before posting.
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
