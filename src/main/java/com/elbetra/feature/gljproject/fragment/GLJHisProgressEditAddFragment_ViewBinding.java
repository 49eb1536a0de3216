/*
 * Binds the title bar, the refresh layout, the record-time text and thirteen edit fields of
 * GLJHisProgressEditAddFragment to views found by id in its inflated layout. Every view is
 * assigned directly into the target's fields when the binder is constructed. Unbind drops the
 * target and then nulls every field, so each field assigned above is reset and a second unbind
 * throws.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GLJHisProgressEditAddFragment_ViewBinding implements Unbinder {
  private GLJHisProgressEditAddFragment target;

  public GLJHisProgressEditAddFragment_ViewBinding(GLJHisProgressEditAddFragment target,
      View source) {
    this.target = target;

    // Every view is required: a missing id or a mismatched type stops binding with an error naming
    // the field, so each id here must exist in the layout the fragment inflates.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_his_progress_add_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtDjtime = Utils.findRequiredViewAsType(source, R.id.glj_djtime_txt, "field 'mTxtDjtime'", TextView.class);
    target.mEditZdqljz = Utils.findRequiredViewAsType(source, R.id.glj_zdqljz_edit, "field 'mEditZdqljz'", EditText.class);
    target.mEditSdqc = Utils.findRequiredViewAsType(source, R.id.glj_sdqc_edit, "field 'mEditSdqc'", EditText.class);
    target.mEditSdbyjc = Utils.findRequiredViewAsType(source, R.id.glj_sdbyjc_edit, "field 'mEditSdbyjc'", EditText.class);
    target.mEditSdljjc = Utils.findRequiredViewAsType(source, R.id.glj_sdljjc_edit, "field 'mEditSdljjc'", EditText.class);
    target.mEditNdxztz = Utils.findRequiredViewAsType(source, R.id.glj_ndxztz_edit, "field 'mEditNdxztz'", EditText.class);
    // Each Zb field is bound separately from the field next to it, with its own id ending in zb,
    // so adding or removing one means changing both its lookup here and its reset in unbind.
    target.mEditNdxztzZb = Utils.findRequiredViewAsType(source, R.id.glj_ndxztzzb_edit, "field 'mEditNdxztzZb'", EditText.class);
    target.mEditNdxzlc = Utils.findRequiredViewAsType(source, R.id.glj_ndxzlc_edit, "field 'mEditNdxzlc'", EditText.class);
    target.mEditNdxzlcZb = Utils.findRequiredViewAsType(source, R.id.glj_ndxzlczb_edit, "field 'mEditNdxzlcZb'", EditText.class);
    target.mEditLjwctz = Utils.findRequiredViewAsType(source, R.id.glj_ljwctz_edit, "field 'mEditLjwctz'", EditText.class);
    target.mEditLjwctzZb = Utils.findRequiredViewAsType(source, R.id.glj_ljwctzzb_edit, "field 'mEditLjwctzZb'", EditText.class);
    target.mEditLjwclc = Utils.findRequiredViewAsType(source, R.id.glj_ljwclc_edit, "field 'mEditLjwclc'", EditText.class);
    target.mEditLjwclcZb = Utils.findRequiredViewAsType(source, R.id.glj_ljwclczb_edit, "field 'mEditLjwclcZb'", EditText.class);
    target.mEditXxjd = Utils.findRequiredViewAsType(source, R.id.glj_xxjd_edit, "field 'mEditXxjd'", EditText.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_his_progress_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GLJHisProgressEditAddFragment target = this.target;
    // A second unbind throws, because the target reference is cleared before any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here; a field added above but left out here
    // would keep its view referenced after unbind.
    target.refreshLayout = null;
    target.mTxtDjtime = null;
    target.mEditZdqljz = null;
    target.mEditSdqc = null;
    target.mEditSdbyjc = null;
    target.mEditSdljjc = null;
    target.mEditNdxztz = null;
    target.mEditNdxztzZb = null;
    target.mEditNdxzlc = null;
    target.mEditNdxzlcZb = null;
    target.mEditLjwctz = null;
    target.mEditLjwctzZb = null;
    target.mEditLjwclc = null;
    target.mEditLjwclcZb = null;
    target.mEditXxjd = null;
    target.mTitleBar = null;
  }
}
