/*
 * Binds the nine views of the urge add/edit layout into fields of GLJUrgeEditAddFragmentPlus and
 * clears them on unbind. The lookups happen in the constructor against the given root and write
 * straight into the fragment's fields. unbind nulls those same fields and the stored reference,
 * which makes a second unbind throw.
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
import com.elbetra.widgt.gridview.NoScrollGridView;

public class GLJUrgeEditAddFragmentPlus_ViewBinding implements Unbinder {
  private GLJUrgeEditAddFragmentPlus target;

  public GLJUrgeEditAddFragmentPlus_ViewBinding(GLJUrgeEditAddFragmentPlus target, View source) {
    // Each lookup throws if its id is missing from source or its view cannot be cast to the stated
    // class. The layout must therefore contain all nine ids, including the refresh layout and the
    // title bar.
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_subsidy_capital_add_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtPerson = Utils.findRequiredViewAsType(source, R.id.glj_urge_person_txt, "field 'mTxtPerson'", TextView.class);
    target.mTxtUrgeType = Utils.findRequiredViewAsType(source, R.id.glj_urge_type_txt, "field 'mTxtUrgeType'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.glj_urge_img_gridview, "field 'mGridView'", NoScrollGridView.class);
    target.mTxtLocation = Utils.findRequiredViewAsType(source, R.id.glj_urge_location_txt, "field 'mTxtLocation'", TextView.class);
    target.mTxtPickPerson = Utils.findRequiredViewAsType(source, R.id.glj_urge_pick_person_txt, "field 'mTxtPickPerson'", TextView.class);
    target.mTxtPersonCount = Utils.findRequiredViewAsType(source, R.id.glj_urge_person_count_txt, "field 'mTxtPersonCount'", TextView.class);
    target.mEditUrgeBeizhu = Utils.findRequiredViewAsType(source, R.id.glj_urge_beizhu_edit, "field 'mEditUrgeBeizhu'", EditText.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_urge_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GLJUrgeEditAddFragmentPlus target = this.target;
    // Nulling the stored target first marks this binding as cleared, so a repeat call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mTxtPerson = null;
    target.mTxtUrgeType = null;
    target.mGridView = null;
    target.mTxtLocation = null;
    target.mTxtPickPerson = null;
    target.mTxtPersonCount = null;
    target.mEditUrgeBeizhu = null;
    target.mTitleBar = null;
  }
}
