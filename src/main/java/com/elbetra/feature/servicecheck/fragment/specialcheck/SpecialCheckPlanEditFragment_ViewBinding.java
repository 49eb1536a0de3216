/*
 * Attaches the views of SpecialCheckPlanEditFragment's layout to six fields of that fragment, then
 * detaches them. The constructor looks up each view under the given root by resource id, checks
 * and casts it to the field's type, and writes it straight into the fragment. unbind later nulls
 * the same six fields, so it should run once the fragment's view is gone. Bind has to happen
 * before the fragment reads any of these fields.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class SpecialCheckPlanEditFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it stays set until unbind, and null afterwards means this binder is
   * spent.
   */
  private SpecialCheckPlanEditFragment target;

  public SpecialCheckPlanEditFragment_ViewBinding(SpecialCheckPlanEditFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the stated class, with the quoted field name in the message.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.daily_check_plan_edit_title, "field 'titleBarView'", CommonTitleBarView.class);
    target.mTreeContainer = Utils.findRequiredViewAsType(source, R.id.daily_check_plan_edit_container, "field 'mTreeContainer'", LinearLayout.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.daily_check_plan_edit_save_btn, "field 'mBtnSave'", Button.class);
    target.mTxtPlanStartTime = Utils.findRequiredViewAsType(source, R.id.special_check_plan_start_time_tv, "field 'mTxtPlanStartTime'", TextView.class);
    target.mTxtPlanEndTime = Utils.findRequiredViewAsType(source, R.id.special_check_plan_end_time_tv, "field 'mTxtPlanEndTime'", TextView.class);
    // Bound as an EditText, so this name view is editable, unlike the two time TextViews above.
    target.mTxtPlanName = Utils.findRequiredViewAsType(source, R.id.special_check_plan_name_tv, "field 'mTxtPlanName'", EditText.class);
  }

  @Override
  public void unbind() {
    SpecialCheckPlanEditFragment target = this.target;
    // A second call finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mTreeContainer = null;
    target.mBtnSave = null;
    target.mTxtPlanStartTime = null;
    target.mTxtPlanEndTime = null;
    target.mTxtPlanName = null;
  }
}
