/*
 * Connects each @BindView field of JkzxDetailFragment to its view in the inflated layout by id,
 * and clears the fields again on unbind. The constructor must run after inflation and before
 * initContent uses the fields, and unbind may be called only once.
 */
package com.elbetra.feature.jkzx.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

public class JkzxDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are bound. unbind sets it to null to mark the bindings cleared.
   */
  private JkzxDetailFragment target;

  public JkzxDetailFragment_ViewBinding(JkzxDetailFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist in source and to be of the given class. Otherwise
    // Butter Knife throws an exception naming the quoted field, so the layout ids and the field
    // declarations must stay in step.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.stakeManageMapView = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_map_view, "field 'stakeManageMapView'", CgMonitorMapView.class);
    target.mTxtLdmc = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_ldmc_txt, "field 'mTxtLdmc'", TextView.class);
    target.mTxtZh = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_zh_txt, "field 'mTxtZh'", TextView.class);
    target.mTxtMc = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_mc_txt, "field 'mTxtMc'", TextView.class);
    target.mTxtYygs = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_yygs_txt, "field 'mTxtYygs'", TextView.class);
    target.mTxtGlgs = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_glgs_txt, "field 'mTxtGlgs'", TextView.class);
    target.mTxtTzr = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_tzr_txt, "field 'mTxtTzr'", TextView.class);
    target.mTxtLxfs = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_lxfs_txt, "field 'mTxtLxfs'", TextView.class);
    target.mImgCall = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_call_tel, "field 'mImgCall'", ImageView.class);
    target.mTxtZfzd = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_zfzd_txt, "field 'mTxtZfzd'", TextView.class);
    target.mTxtJd = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_jd_txt, "field 'mTxtJd'", TextView.class);
    target.mTxtWd = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_wd_txt, "field 'mTxtWd'", TextView.class);
    target.mImgRvList = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_img_rv_list, "field 'mImgRvList'", RecyclerView.class);
    target.mTxtImgNoData = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_img_no_data, "field 'mTxtImgNoData'", TextView.class);
    target.mAttachRvList = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_attach_rv_list, "field 'mAttachRvList'", RecyclerView.class);
    target.mTxtAttachNoData = Utils.findRequiredViewAsType(source, R.id.jkzx_detail_attach_no_data, "field 'mTxtAttachNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    JkzxDetailFragment target = this.target;
    // A second unbind finds target null and throws, because this field is cleared before the view
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the fragment's references to the old layout, so any later use
    // of these fields meets null.
    target.mTitleBar = null;
    target.stakeManageMapView = null;
    target.mTxtLdmc = null;
    target.mTxtZh = null;
    target.mTxtMc = null;
    target.mTxtYygs = null;
    target.mTxtGlgs = null;
    target.mTxtTzr = null;
    target.mTxtLxfs = null;
    target.mImgCall = null;
    target.mTxtZfzd = null;
    target.mTxtJd = null;
    target.mTxtWd = null;
    target.mImgRvList = null;
    target.mTxtImgNoData = null;
    target.mAttachRvList = null;
    target.mTxtAttachNoData = null;
  }
}
