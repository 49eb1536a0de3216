/*
 * Connects seventeen views of a bidding edit screen to the fragment's fields and releases them
 * again. The views are seven TextViews (one of them the save button), five EditTexts, a
 * CommonTitleBarView and four RecyclerViews. The constructor resolves each id in the source view
 * with a type check. unbind throws if it runs twice, and otherwise sets every field to null so the
 * fragment keeps no views after teardown. The fragment may use these fields only between
 * construction and unbind.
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

public class YhcProjectBiddingEditFragment_ViewBinding implements Unbinder {
  /**
   * This is the bound fragment. It becomes null after the first unbind, which makes any later call
   * fail fast.
   */
  private YhcProjectBiddingEditFragment target;

  public YhcProjectBiddingEditFragment_ViewBinding(YhcProjectBiddingEditFragment target,
      View source) {
    this.target = target;

    // zbfs, zbsj, kbsj and sghtqdsj are bound with TextView as the required type. The type check
    // accepts an instance of that class or any subclass, so these lines work whether the layout
    // holds a TextView or an EditText. Either way, the field only exposes TextView methods.
    target.zbfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbfs_edit, "field 'zbfs'", TextView.class);
    target.zbsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbsj_edit, "field 'zbsj'", TextView.class);
    target.kbsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_kbsj_edit, "field 'kbsj'", TextView.class);
    target.sghtqdsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_sghtqdsj_edit, "field 'sghtqdsj'", TextView.class);
    // These fields, and the others typed EditText, require an EditText or a subclass in the
    // layout. A plain TextView at one of these ids makes binding throw.
    target.htje = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_htje_edit, "field 'htje'", EditText.class);
    target.zbdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbdw_edit, "field 'zbdw'", EditText.class);
    target.slwsgdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_slwsgdw_edit, "field 'slwsgdw'", TextView.class);
    target.dwzz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_dwzz_edit, "field 'dwzz'", TextView.class);
    target.sgdwfzr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_sgdwfzr_edit, "field 'sgdwfzr'", EditText.class);
    target.lxfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_lxfs_edit, "field 'lxfs'", EditText.class);
    target.jldw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_jldw_edit, "field 'jldw'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_bidding_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The field names do not follow the ids: sjhtImgRvList is bound to the zbgg list,
    // sjwjImgRvList to zbtzs, and sjdwzzImgRvList to sght. When tracing which list shows which
    // images, go by the id.
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbgg_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
    target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbtzs_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
    target.sjdwzzImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_sght_rv_list, "field 'sjdwzzImgRvList'", RecyclerView.class);
    target.dwzzImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_dwzz_rv_list, "field 'dwzzImgRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local, then clearing the field, gives one-shot behaviour. The
    // second call sees null and throws IllegalStateException.
    YhcProjectBiddingEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor assignment for assignment. Adding a bound field means
    // adding its reset here too.
    target.zbfs = null;
    target.zbsj = null;
    target.kbsj = null;
    target.sghtqdsj = null;
    target.htje = null;
    target.zbdw = null;
    target.slwsgdw = null;
    target.dwzz = null;
    target.sgdwfzr = null;
    target.lxfs = null;
    target.jldw = null;
    target.btnSave = null;
    target.mTitleBar = null;
    target.sjhtImgRvList = null;
    target.sjwjImgRvList = null;
    target.sjdwzzImgRvList = null;
    target.dwzzImgRvList = null;
  }
}
