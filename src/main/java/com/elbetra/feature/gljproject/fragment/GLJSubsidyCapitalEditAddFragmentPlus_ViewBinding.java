/*
 * Copies the five views of GLJSubsidyCapitalEditAddFragmentPlus out of its inflated layout into
 * the fragment's fields, and unbind() nulls them again. That reset is why the fragment's delayed
 * close after saving checks mTxtBzzjYear for null.
 */
package com.elbetra.feature.gljproject.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GLJSubsidyCapitalEditAddFragmentPlus_ViewBinding implements Unbinder {
  private GLJSubsidyCapitalEditAddFragmentPlus target;

  /**
   * Each lookup searches source by id and throws, naming the quoted field, when the view is absent
   * or of another class, so the layout must contain all five ids.
   */
  public GLJSubsidyCapitalEditAddFragmentPlus_ViewBinding(GLJSubsidyCapitalEditAddFragmentPlus target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_subsidy_capital_add_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtBzzjYear = Utils.findRequiredViewAsType(source, R.id.glj_bzzj_year_txt, "field 'mTxtBzzjYear'", TextView.class);
    target.mImgBzzjYear = Utils.findRequiredViewAsType(source, R.id.glj_bzzj_year_img, "field 'mImgBzzjYear'", ImageView.class);
    target.mEditXdje = Utils.findRequiredViewAsType(source, R.id.glj_bzzj_xdje_edit, "field 'mEditXdje'", EditText.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_subsidy_capital_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GLJSubsidyCapitalEditAddFragmentPlus target = this.target;
    // Clearing target before the fields makes a repeated unbind() fail here rather than null the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mTxtBzzjYear = null;
    target.mImgBzzjYear = null;
    target.mEditXdje = null;
    target.mTitleBar = null;
  }
}
