/*
 * Binds the seek-advice edit fragment's form to its layout. The constructor resolves eighteen
 * views by resource id and stores each on the fragment, cast to its declared type: text views,
 * edit fields, a linear layout, a nested scroll view, the title bar and three recycler views.
 * unbind releases all of them. Because every lookup is required, a layout that lacks any of these
 * ids, or holds a view of another type under one, throws during construction with the field name
 * in the message.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectSeekAdviceEditFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null state to reject a second call.
   */
  private YhcProjectSeekAdviceEditFragment target;

  public YhcProjectSeekAdviceEditFragment_ViewBinding(YhcProjectSeekAdviceEditFragment target,
      View source) {
    this.target = target;

    target.zxschtqdsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxschtqdsj_edit, "field 'zxschtqdsj'", TextView.class);
    target.zxscdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxscdw_edit, "field 'zxscdw'", EditText.class);
    target.slwscdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_slwscdw_edit, "field 'slwscdw'", TextView.class);
    target.xmfzr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_xmfzr_edit, "field 'xmfzr'", EditText.class);
    target.lxfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_lxfs_edit, "field 'lxfs'", EditText.class);
    target.zjxctksj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zjxctksj_edit, "field 'zjxctksj'", TextView.class);
    target.zjxctksjLin = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zjxctksj_lin, "field 'zjxctksjLin'", LinearLayout.class);
    target.pshysj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_pshysj_edit, "field 'pshysj'", TextView.class);
    target.wjcjsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_wjcjsj_edit, "field 'wjcjsj'", TextView.class);
    // zxcgwt and mTxtzxcgwt come from two separate ids, one bound as an EditText and the other as
    // a plain TextView, so the layout must contain both views.
    target.zxcgwt = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxcgwt_edit, "field 'zxcgwt'", EditText.class);
    target.mTxtzxcgwt = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxcgwt_text, "field 'mTxtzxcgwt'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_scroll, "field 'scrollView'", NestedScrollView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_seek_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The three recycler views are only located here; their adapters and layout managers must be
    // set by the fragment before they show anything.
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxscht_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
    target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxbg_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
    target.sjdwzzImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_pshytz_rv_list, "field 'sjdwzzImgRvList'", RecyclerView.class);
    target.psyj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_psyj_text, "field 'psyj'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectSeekAdviceEditFragment target = this.target;
    // A second unbind throws IllegalStateException instead of nulling a fragment that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here in the same order, so the fragment keeps
    // no reference to the destroyed view tree. Adding a binding means adding its line in both
    // places.
    target.zxschtqdsj = null;
    target.zxscdw = null;
    target.slwscdw = null;
    target.xmfzr = null;
    target.lxfs = null;
    target.zjxctksj = null;
    target.zjxctksjLin = null;
    target.pshysj = null;
    target.wjcjsj = null;
    target.zxcgwt = null;
    target.mTxtzxcgwt = null;
    target.scrollView = null;
    target.btnSave = null;
    target.mTitleBar = null;
    target.sjhtImgRvList = null;
    target.sjwjImgRvList = null;
    target.sjdwzzImgRvList = null;
    target.psyj = null;
  }
}
