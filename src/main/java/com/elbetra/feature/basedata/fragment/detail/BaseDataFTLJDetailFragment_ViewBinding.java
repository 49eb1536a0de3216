/*
 * Connects a detail fragment to its layout through ButterKnife's Unbinder contract. The
 * constructor finds each view by id within source and assigns it to the fragment's fields. unbind
 * nulls the same fields and its own fragment reference. Between the two calls the fragment can use
 * the title bar, refresh layout, text and image views, and the banner; after unbind those fields
 * are null, and a repeat unbind throws.
 */
package com.elbetra.feature.basedata.fragment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.basedata.view.BannerLayoutPlus;
import com.elbetra.patrolchat.R;

public final class BaseDataFTLJDetailFragment_ViewBinding implements Unbinder {
  private BaseDataFTLJDetailFragment target;

  /**
   * Every lookup is required: a missing id or an incompatible view type raises
   * IllegalStateException from ButterKnife's helper and aborts binding, with the earlier fields
   * already set.
   */
  public BaseDataFTLJDetailFragment_ViewBinding(BaseDataFTLJDetailFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // Cast to the RefreshLayout interface rather than a concrete widget, so any view at this id
    // that implements it is accepted.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtLxmc = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_lxmc_txt, "field 'mTxtLxmc'", TextView.class);
    target.mTxtLxbh = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_lxbh_txt, "field 'mTxtLxbh'", TextView.class);
    target.mTxtHtljdm = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_htljdm_txt, "field 'mTxtHtljdm'", TextView.class);
    target.mTxtLxfx = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_lxfx_txt, "field 'mTxtLxfx'", TextView.class);
    target.mTxtJgrq = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_jgrq_txt, "field 'mTxtJgrq'", TextView.class);
    target.mTxtZxzxzh = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_zxzxzh_txt, "field 'mTxtZxzxzh'", TextView.class);
    target.mTxtHtlx = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_htlx_txt, "field 'mTxtHtlx'", TextView.class);
    target.mTxtSgdw = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_sgdw_txt, "field 'mTxtSgdw'", TextView.class);
    // An ImageView, not a TextView, even though it sits among the text fields; the type check runs
    // here, so the layout must provide an ImageView at this id.
    target.mImgSgdw = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_sgdwdh_img, "field 'mImgSgdw'", ImageView.class);
    target.mTxtJldw = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_jldw_txt, "field 'mTxtJldw'", TextView.class);
    target.mImgJldw = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_jldwdh_img, "field 'mImgJldw'", ImageView.class);
    target.mTxtDlljqk = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_dlljqk_txt, "field 'mTxtDlljqk'", TextView.class);
    target.mTxtJgxs = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_jgxs_txt, "field 'mTxtJgxs'", TextView.class);
    target.mTxtHtljxs = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_htljxs_txt, "field 'mTxtHtljxs'", TextView.class);
    target.mTxtZdzs = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_zdzs_txt, "field 'mTxtZdzs'", TextView.class);
    target.mTxtQlzs = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_qlzs_txt, "field 'mTxtQlzs'", TextView.class);
    target.mTxtHdzs = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_hdzs_txt, "field 'mTxtHdzs'", TextView.class);
    target.mTxtJd = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_jd_txt, "field 'mTxtJd'", TextView.class);
    target.mTxtWd = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_wd_txt, "field 'mTxtWd'", TextView.class);
    target.mTxtDxxsldcd = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_dxxsldcd_txt, "field 'mTxtDxxsldcd'", TextView.class);
    target.mTxtDxxsldkd = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_dxxsldkd_txt, "field 'mTxtDxxsldkd'", TextView.class);
    target.mTxtSxxsldcd = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_sxxsldcd_txt, "field 'mTxtSxxsldcd'", TextView.class);
    target.mTxtSxxsldkd = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_sxxsldkd_txt, "field 'mTxtSxxsldkd'", TextView.class);
    // The no-data indicator is a TextView bound separately from the banner below; both ids must
    // exist for binding to succeed.
    target.mTxtImgNoData = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_zwqltp_txt, "field 'mTxtImgNoData'", TextView.class);
    // Typed to the app's own BannerLayoutPlus view, so the layout must use that class or a
    // subclass of it at this id.
    target.mBannerImg = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_detail_qlzp_banner_layout, "field 'mBannerImg'", BannerLayoutPlus.class);
    // Also a TextView; its id contains a btn segment, but it is found and typed like any other
    // text view.
    target.mXiangQing = Utils.findRequiredViewAsType(source, R.id.bd_ftlj_btn_xiangqing_plus, "field 'mXiangQing'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the instance field be cleared before the fragment's fields; if it is
    // already null, the next line throws, so calling unbind twice fails instead of passing
    // silently.
    BaseDataFTLJDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These resets match the constructor's assignments one for one; a field added there needs a
    // matching null here, or the fragment keeps that view after unbind.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtLxmc = null;
    target.mTxtLxbh = null;
    target.mTxtHtljdm = null;
    target.mTxtLxfx = null;
    target.mTxtJgrq = null;
    target.mTxtZxzxzh = null;
    target.mTxtHtlx = null;
    target.mTxtSgdw = null;
    target.mImgSgdw = null;
    target.mTxtJldw = null;
    target.mImgJldw = null;
    target.mTxtDlljqk = null;
    target.mTxtJgxs = null;
    target.mTxtHtljxs = null;
    target.mTxtZdzs = null;
    target.mTxtQlzs = null;
    target.mTxtHdzs = null;
    target.mTxtJd = null;
    target.mTxtWd = null;
    target.mTxtDxxsldcd = null;
    target.mTxtDxxsldkd = null;
    target.mTxtSxxsldcd = null;
    target.mTxtSxxsldkd = null;
    target.mTxtImgNoData = null;
    target.mBannerImg = null;
    target.mXiangQing = null;
  }
}
