/*
 * Binds YhcProjectBiddingEditFragment's view fields to views found by id in an inflated layout,
 * and unbind clears them again. zbfs, zbsj and sghtqdsj are bound as TextView, while htje and zbdw
 * are bound as EditText. The layout must use those classes at these ids or the lookup throws.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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
   * Null once unbind has run; unbind uses that to refuse a second call.
   */
  private YhcProjectBiddingEditFragment target;

  public YhcProjectBiddingEditFragment_ViewBinding(YhcProjectBiddingEditFragment target,
      View source) {
    this.target = target;

    target.zbfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_zbfs_edit, "field 'zbfs'", TextView.class);
    target.zbsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_zbsj_edit, "field 'zbsj'", TextView.class);
    target.sghtqdsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_sghtqdsj_edit, "field 'sghtqdsj'", TextView.class);
    target.htje = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_htje_edit, "field 'htje'", EditText.class);
    target.zbdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_zbdw_edit, "field 'zbdw'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_bidding_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The field names sjwjImgRvList and sjdwzzImgRvList do not echo their ids, which end in
    // zbtzs_rv_list and sght_rv_list. The id, not the name, decides which RecyclerView fills which
    // field.
    target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_zbtzs_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
    target.sjdwzzImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_bidding_sght_rv_list, "field 'sjdwzzImgRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clears the stored target before nulling fields, so a repeated call throws instead of running
    // again.
    YhcProjectBiddingEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zbfs = null;
    target.zbsj = null;
    target.sghtqdsj = null;
    target.htje = null;
    target.zbdw = null;
    target.btnSave = null;
    target.mTitleBar = null;
    target.sjwjImgRvList = null;
    target.sjdwzzImgRvList = null;
  }
}
