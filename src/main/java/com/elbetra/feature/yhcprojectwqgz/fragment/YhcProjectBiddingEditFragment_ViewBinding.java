/*
 * Binds the widgets of the bidding edit screen into a YhcProjectBiddingEditFragment and undoes
 * that binding on request. These include its title bar, save control and four image lists. The
 * constructor fetches each view by id from the source view and stores it in the fragment. unbind
 * marks the binding as cleared, then nulls the same fields, and may be called only once.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectBiddingEditFragment_ViewBinding implements Unbinder {
  private YhcProjectBiddingEditFragment target;

  public YhcProjectBiddingEditFragment_ViewBinding(YhcProjectBiddingEditFragment target,
      View source) {
    this.target = target;

    // zbfs, zbsj, kbsj, sghtqdsj, slwsgdw and dwzz are looked up as TextView, while htje, zbdw,
    // sgdwfzr, lxfs and jldw are looked up as EditText. The EditText lookups fail if the layout
    // has a plain TextView at those ids, while the TextView lookups accept either class.
    target.zbfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbfs_edit, "field 'zbfs'", TextView.class);
    target.zbsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbsj_edit, "field 'zbsj'", TextView.class);
    target.kbsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_kbsj_edit, "field 'kbsj'", TextView.class);
    target.sghtqdsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_sghtqdsj_edit, "field 'sghtqdsj'", TextView.class);
    target.htje = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_htje_edit, "field 'htje'", EditText.class);
    target.zbdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbdw_edit, "field 'zbdw'", EditText.class);
    target.slwsgdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_slwsgdw_edit, "field 'slwsgdw'", TextView.class);
    target.dwzz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_dwzz_edit, "field 'dwzz'", TextView.class);
    target.sgdwfzr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_sgdwfzr_edit, "field 'sgdwfzr'", EditText.class);
    target.lxfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_lxfs_edit, "field 'lxfs'", EditText.class);
    target.jldw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_jldw_edit, "field 'jldw'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_bidding_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The four RecyclerView field names do not follow their ids. sjhtImgRvList reads the zbgg
    // list, sjwjImgRvList the zbtzs list and sjdwzzImgRvList the sght list; only dwzzImgRvList
    // matches its dwzz id, so go by the id when changing these lists.
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbgg_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
    target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_zbtzs_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
    target.sjdwzzImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_sght_rv_list, "field 'sjdwzzImgRvList'", RecyclerView.class);
    target.dwzzImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_bidding_dwzz_rv_list, "field 'dwzzImgRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhcProjectBiddingEditFragment target = this.target;
    // Throws once the binding has been cleared, so each instance supports a single unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
