/*
 * Binds the views of YhcProjectFinishEditFragment's layout into that fragment's fields and later
 * clears them, as a ButterKnife Unbinder. The constructor looks up eleven views by resource id
 * inside the given root view and assigns each one directly to the matching field of the target.
 * unbind drops every one of those references and then the target itself. The constructor has to
 * run once the layout is inflated and before the fragment uses those fields, and unbind may run
 * only once for each binding.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectFinishEditFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which sets it to null and uses that null to detect a second call.
   */
  private YhcProjectFinishEditFragment target;

  public YhcProjectFinishEditFragment_ViewBinding(YhcProjectFinishEditFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted field name only labels that error message.
    target.jjgsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_finish_jjgsj_edit, "field 'jjgsj'", TextView.class);
    target.jgjsje = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_finish_jgjsje_edit, "field 'jgjsje'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_finish_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_qljc_finish_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_finish_syxbg_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
    target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_finish_ysbg_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
    target.xcwgzpImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_finish_xcwgzp_rv_list, "field 'xcwgzpImgRvList'", RecyclerView.class);
    target.yjwhscImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_finish_yjwhsc_rv_list, "field 'yjwhscImgRvList'", RecyclerView.class);
    target.rjczscImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_finish_rjczsc_rv_list, "field 'rjczscImgRvList'", RecyclerView.class);
    target.sscgbgImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_finish_sscgbg_rv_list, "field 'sscgbgImgRvList'", RecyclerView.class);
    target.zjpsyjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc_new_finish_zjpsyj_rv_list, "field 'zjpsyjImgRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectFinishEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above instead of
    // touching a released fragment again.
    this.target = null;

    target.jjgsj = null;
    target.jgjsje = null;
    target.btnSave = null;
    target.mTitleBar = null;
    target.sjhtImgRvList = null;
    target.sjwjImgRvList = null;
    target.xcwgzpImgRvList = null;
    target.yjwhscImgRvList = null;
    target.rjczscImgRvList = null;
    target.sscgbgImgRvList = null;
    target.zjpsyjImgRvList = null;
  }
}
