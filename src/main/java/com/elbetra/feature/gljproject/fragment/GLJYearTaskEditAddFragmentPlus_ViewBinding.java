/*
 * Connects the fragment's view fields to the views of an inflated layout, then clears them again.
 * The constructor looks up each id in source and assigns the result, failing if a view is missing
 * or has the wrong type; unbind sets the same seven fields back to null and can run only once.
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

public class GLJYearTaskEditAddFragmentPlus_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private GLJYearTaskEditAddFragmentPlus target;

  public GLJYearTaskEditAddFragmentPlus_ViewBinding(GLJYearTaskEditAddFragmentPlus target,
      View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing id reports which field failed.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_year_task_add_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtNdmbYear = Utils.findRequiredViewAsType(source, R.id.glj_ndmb_year_txt, "field 'mTxtNdmbYear'", TextView.class);
    target.mImgNdmbYear = Utils.findRequiredViewAsType(source, R.id.glj_ndmb_year_img, "field 'mImgNdmbYear'", ImageView.class);
    target.mEditXzlc = Utils.findRequiredViewAsType(source, R.id.glj_ndmb_xzlc_edit, "field 'mEditXzlc'", EditText.class);
    target.mEditXztz = Utils.findRequiredViewAsType(source, R.id.glj_ndmb_xztz_edit, "field 'mEditXztz'", EditText.class);
    target.mEditZdgz = Utils.findRequiredViewAsType(source, R.id.glj_ndmb_zdgz_edit, "field 'mEditZdgz'", EditText.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_year_task_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GLJYearTaskEditAddFragmentPlus target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mTxtNdmbYear = null;
    target.mImgNdmbYear = null;
    target.mEditXzlc = null;
    target.mEditXztz = null;
    target.mEditZdgz = null;
    target.mTitleBar = null;
  }
}
