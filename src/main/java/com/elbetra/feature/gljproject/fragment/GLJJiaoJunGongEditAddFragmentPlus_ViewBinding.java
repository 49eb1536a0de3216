/*
 * Connects GLJJiaoJunGongEditAddFragmentPlus to its layout: the constructor finds five views in
 * source by ID, checks each one's class and assigns it to the matching field, and unbind sets
 * those fields back to null.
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

public class GLJJiaoJunGongEditAddFragmentPlus_ViewBinding implements Unbinder {
  private GLJJiaoJunGongEditAddFragmentPlus target;

  /**
   * Every lookup is required; a missing ID or a view of another class makes findRequiredViewAsType
   * throw, naming the field from the quoted description.
   */
  public GLJJiaoJunGongEditAddFragmentPlus_ViewBinding(
      GLJJiaoJunGongEditAddFragmentPlus target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.glj_jjg_add_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtWgTime = Utils.findRequiredViewAsType(source, R.id.glj_wgtime_txt, "field 'mTxtWgTime'", TextView.class);
    target.mImgWgTime = Utils.findRequiredViewAsType(source, R.id.glj_wgtime_img, "field 'mImgWgTime'", ImageView.class);
    target.mEditCjdwzj = Utils.findRequiredViewAsType(source, R.id.glj_cjdwzj_edit, "field 'mEditCjdwzj'", EditText.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.glj_jiaojungong_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    GLJJiaoJunGongEditAddFragmentPlus target = this.target;
    // The first unbind clears target, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's null checks on mEditCjdwzj rely on these fields being cleared here.
    target.refreshLayout = null;
    target.mTxtWgTime = null;
    target.mImgWgTime = null;
    target.mEditCjdwzj = null;
    target.mTitleBar = null;
  }
}
