/*
 * Binds the fragment's annotated view fields. The constructor looks up each view by id in the
 * inflated layout and assigns it to the matching field, and unbind clears them all. ButterKnife's
 * findRequiredViewAsType throws when a view is missing or has another type, and its message names
 * the field.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FlowLayout;
import com.elbetra.patrolchat.R;

public class GLJJBXXEditAddFragmentPlus_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards means the bindings are
   * already cleared.
   */
  private GLJJBXXEditAddFragmentPlus target;

  public GLJJBXXEditAddFragmentPlus_ViewBinding(GLJJBXXEditAddFragmentPlus target, View source) {
    this.target = target;

    // Each lookup searches source, the fragment's inflated view, so every id must exist in that
    // layout with the stated type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_jbxx_add_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mEditXmmc = Utils.findRequiredViewAsType(source, R.id.glj_jbxx_xmmc_edit, "field 'mEditXmmc'", EditText.class);
    target.mEditJsgmCs = Utils.findRequiredViewAsType(source, R.id.glj_jsgmcs_edit, "field 'mEditJsgmCs'", EditText.class);
    target.mEditJsgmSs = Utils.findRequiredViewAsType(source, R.id.glj_jsgmss_edit, "field 'mEditJsgmSs'", EditText.class);
    target.mEditJsgmGk = Utils.findRequiredViewAsType(source, R.id.glj_jsgmgk_edit, "field 'mEditJsgmGk'", EditText.class);
    target.mEditQlqc = Utils.findRequiredViewAsType(source, R.id.glj_qlqc_edit, "field 'mEditQlqc'", EditText.class);
    target.mEditSdqc = Utils.findRequiredViewAsType(source, R.id.glj_base_info_sdqc_edit, "field 'mEditSdqc'", EditText.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.glj_jbxx_xmbq_edit, "field 'mFlowLayout'", FlowLayout.class);
    target.mTxtXmbqAdd = Utils.findRequiredViewAsType(source, R.id.glj_xmbq_add_txt, "field 'mTxtXmbqAdd'", TextView.class);
    target.mTxtJsdj1 = Utils.findRequiredViewAsType(source, R.id.glj_jsdj1_txt, "field 'mTxtJsdj1'", TextView.class);
    target.mTxtJsdj2 = Utils.findRequiredViewAsType(source, R.id.glj_jsdj2_txt, "field 'mTxtJsdj2'", TextView.class);
    target.mTxtJsdj3 = Utils.findRequiredViewAsType(source, R.id.glj_jsdj3_txt, "field 'mTxtJsdj3'", TextView.class);
    target.mTxtJsdj4 = Utils.findRequiredViewAsType(source, R.id.glj_jsdj4_txt, "field 'mTxtJsdj4'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_his_jbxx_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GLJJBXXEditAddFragmentPlus target = this.target;
    // A second unbind fails, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree. After this, the
    // fragment's mFlowLayout and mEditXmmc null checks see null and skip their view updates.
    target.refreshLayout = null;
    target.mEditXmmc = null;
    target.mEditJsgmCs = null;
    target.mEditJsgmSs = null;
    target.mEditJsgmGk = null;
    target.mEditQlqc = null;
    target.mEditSdqc = null;
    target.mFlowLayout = null;
    target.mTxtXmbqAdd = null;
    target.mTxtJsdj1 = null;
    target.mTxtJsdj2 = null;
    target.mTxtJsdj3 = null;
    target.mTxtJsdj4 = null;
    target.mTitleBar = null;
  }
}
