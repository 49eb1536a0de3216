/*
 * Binds the view fields of ConstructionAuditFragment to the views of an inflated layout and later
 * clears them. The constructor looks up each field by id through Butter Knife's Utils, which fails
 * fast when an id is absent or the view has another type. unbind must be called once after
 * binding: it nulls every field on the fragment, and a second call throws.
 */
package com.elbetra.feature.constructionmanage.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ConstructionAuditFragment_ViewBinding implements Unbinder {
  private ConstructionAuditFragment target;

  public ConstructionAuditFragment_ViewBinding(ConstructionAuditFragment target, View source) {
    this.target = target;

    // The quoted field description is used only to name the field in the error raised when the
    // lookup fails.
    target.audit_state = Utils.findRequiredViewAsType(source, R.id.construction_audit_edit, "field 'audit_state'", EditText.class);
    target.audit_text = Utils.findRequiredViewAsType(source, R.id.construction_audit_text, "field 'audit_text'", TextView.class);
    target.audit_time = Utils.findRequiredViewAsType(source, R.id.construction_audit_time, "field 'audit_time'", TextView.class);
    target.audit_submit = Utils.findRequiredViewAsType(source, R.id.construction_audit_submit, "field 'audit_submit'", LinearLayout.class);
    target.audit_yanqiRL = Utils.findRequiredViewAsType(source, R.id.construction_audit_yanqi, "field 'audit_yanqiRL'", RelativeLayout.class);
    target.audit_zantingRL = Utils.findRequiredViewAsType(source, R.id.construction_audit_zanting, "field 'audit_zantingRL'", RelativeLayout.class);
    target.audit_iscc = Utils.findRequiredViewAsType(source, R.id.construction_audit_iscc, "field 'audit_iscc'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.cons_audit_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.tvAuditOption = Utils.findRequiredViewAsType(source, R.id.audit_option_tv, "field 'tvAuditOption'", TextView.class);
  }

  @Override
  public void unbind() {
    ConstructionAuditFragment target = this.target;
    // A repeated unbind reaches this check because the first call already nulled target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent, even though the fragment
    // itself is kept in a local.
    this.target = null;

    target.audit_state = null;
    target.audit_text = null;
    target.audit_time = null;
    target.audit_submit = null;
    target.audit_yanqiRL = null;
    target.audit_zantingRL = null;
    target.audit_iscc = null;
    target.titleBarView = null;
    target.tvAuditOption = null;
  }
}
