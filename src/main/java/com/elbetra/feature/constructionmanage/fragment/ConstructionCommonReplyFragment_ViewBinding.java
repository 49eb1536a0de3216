/*
 * Assigns five views, looked up by id in a given root view, to the fields of a
 * ConstructionCommonReplyFragment, and clears them again when unbind is called. The constructor
 * has to run before unbind. Unbind works only once, because it drops its target reference.
 */
package com.elbetra.feature.constructionmanage.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ConstructionCommonReplyFragment_ViewBinding implements Unbinder {
  private ConstructionCommonReplyFragment target;

  public ConstructionCommonReplyFragment_ViewBinding(ConstructionCommonReplyFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.audit_state = Utils.findRequiredViewAsType(source, R.id.construction_audit_edit, "field 'audit_state'", EditText.class);
    target.audit_text = Utils.findRequiredViewAsType(source, R.id.construction_audit_text, "field 'audit_text'", TextView.class);
    target.audit_submit = Utils.findRequiredViewAsType(source, R.id.construction_audit_submit, "field 'audit_submit'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.cons_audit_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.tvPicOption = Utils.findRequiredViewAsType(source, R.id.pic_option_tv, "field 'tvPicOption'", TextView.class);
  }

  @Override
  public void unbind() {
    ConstructionCommonReplyFragment target = this.target;
    // A second unbind finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audit_state = null;
    target.audit_text = null;
    target.audit_submit = null;
    target.titleBarView = null;
    target.tvPicOption = null;
  }
}
