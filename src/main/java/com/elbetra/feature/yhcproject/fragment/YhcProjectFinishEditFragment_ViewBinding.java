/*
 * Binds seven views of the finish-edit page to YhcProjectFinishEditFragment's fields when
 * constructed. They are one TextView and one EditText for entered values, a save button, the title
 * bar and three RecyclerView lists. unbind clears all seven fields and the stored target, so each
 * binding can be released only once. Any required view that is missing from the source, or is of
 * another type, fails during construction.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectFinishEditFragment_ViewBinding implements Unbinder {
  private YhcProjectFinishEditFragment target;

  public YhcProjectFinishEditFragment_ViewBinding(YhcProjectFinishEditFragment target,
      View source) {
    this.target = target;

    // jjgsj is bound as a TextView, while jgjsje next to it is bound as an editable EditText.
    target.jjgsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_jjgsj_edit, "field 'jjgsj'", TextView.class);
    target.jgjsje = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_jgjsje_edit, "field 'jgjsje'", EditText.class);
    // The save button is bound as a TextView, not a Button.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_finish_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // Three separate RecyclerView lists are bound, each to its own layout id.
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_zljcbg_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
    target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_ysbg_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
    target.xcwgzpImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_finish_xcwgzp_rv_list, "field 'xcwgzpImgRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectFinishEditFragment target = this.target;
    // Calling unbind again throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's seven fields are null, so code in the fragment must not use them
    // once unbound.
    target.jjgsj = null;
    target.jgjsje = null;
    target.btnSave = null;
    target.mTitleBar = null;
    target.sjhtImgRvList = null;
    target.sjwjImgRvList = null;
    target.xcwgzpImgRvList = null;
  }
}
