/*
 * Binds the title bar, the refresh layout, the record-time text and six edit fields of
 * GLJHisProgressEditAddFragmentV2 to views found by id in the inflated layout, and clears them
 * again on unbind. The constructor assigns the target's fields directly, so those fields cannot be
 * private. Unbind nulls every field and drops the target, so a second call throws.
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

public class GLJHisProgressEditAddFragmentV2_ViewBinding implements Unbinder {
  private GLJHisProgressEditAddFragmentV2 target;

  public GLJHisProgressEditAddFragmentV2_ViewBinding(GLJHisProgressEditAddFragmentV2 target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has the
    // wrong type, so a layout mismatch shows up at bind time instead of as a later null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_his_progress_add_edit_refreshLayout_v2, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtDjtime = Utils.findRequiredViewAsType(source, R.id.glj_djtime_txt_v2, "field 'mTxtDjtime'", TextView.class);
    target.mEditZdqljz = Utils.findRequiredViewAsType(source, R.id.glj_zdqljz_edit_v2, "field 'mEditZdqljz'", EditText.class);
    target.mEditSdbyjc = Utils.findRequiredViewAsType(source, R.id.glj_sdbyjc_edit_v2, "field 'mEditSdbyjc'", EditText.class);
    target.mEditDywctz = Utils.findRequiredViewAsType(source, R.id.glj_dywctz_edit_v2, "field 'mEditDywctz'", EditText.class);
    target.mEditLclm = Utils.findRequiredViewAsType(source, R.id.glj_lclm_edit_v2, "field 'mEditLclm'", EditText.class);
    target.mEditLclj = Utils.findRequiredViewAsType(source, R.id.glj_lclj_edit_v2, "field 'mEditLclj'", EditText.class);
    target.mEditXxjd = Utils.findRequiredViewAsType(source, R.id.glj_xxjd_edit_v2, "field 'mEditXxjd'", EditText.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_his_progress_title_bar_v2, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GLJHisProgressEditAddFragmentV2 target = this.target;
    // The target is dropped before any field is cleared, so any repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that runs later, such as the delayed save callback, sees these
    // view fields as null.
    target.refreshLayout = null;
    target.mTxtDjtime = null;
    target.mEditZdqljz = null;
    target.mEditSdbyjc = null;
    target.mEditDywctz = null;
    target.mEditLclm = null;
    target.mEditLclj = null;
    target.mEditXxjd = null;
    target.mTitleBar = null;
  }
}
