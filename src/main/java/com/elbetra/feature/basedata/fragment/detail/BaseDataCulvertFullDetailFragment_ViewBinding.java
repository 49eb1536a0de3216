/*
 * Connects a culvert detail fragment to its inflated layout through ButterKnife's Unbinder
 * contract. The constructor finds each view by resource id inside the given source view and stores
 * it directly in the fragment's fields. unbind later sets those same fields back to null. The
 * fragment's code can use its title bar, text fields, banner, empty-image placeholder and refresh
 * layout only between these two calls. The binding's own reference to the fragment is its only
 * state, and it also acts as the flag that makes a second unbind fail.
 */
package com.elbetra.feature.basedata.fragment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Holds one fragment per instance and has no views of its own; it only writes into the fragment,
 * so the constructor and unbind must name the same fields or some stay bound after teardown.
 */
public final class BaseDataCulvertFullDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind checks it to decide whether the
   * bindings are still live.
   */
  private BaseDataCulvertFullDetailFragment target;

  /**
   * source must be the layout root or an ancestor of every listed id. Every lookup is required, so
   * a missing id or a view of an incompatible type makes ButterKnife's helper throw
   * IllegalStateException. Construction then stops partway, and the fields assigned before the
   * failing lookup stay set.
   */
  public BaseDataCulvertFullDetailFragment_ViewBinding(BaseDataCulvertFullDetailFragment target,
      View source) {
    this.target = target;

    // The quoted string is used only to build the error message that names the field when a lookup
    // fails; it has no effect on which view is found.
    target.baseDataSerzoneTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_title_bar, "field 'baseDataSerzoneTitleBar'", CommonTitleBarView.class);
    // Each text field is cast to TextView, so if a layout puts a different kind of view at one of
    // these ids, the failure happens here rather than later when the fragment sets its text.
    target.culvertFullDetailHdbmTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_hdbm_txt, "field 'culvertFullDetailHdbmTxt'", TextView.class);
    target.culvertFullDetailHdlxTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_hdlx_txt, "field 'culvertFullDetailHdlxTxt'", TextView.class);
    target.culvertFullDetailZxzhTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_zxzh_txt, "field 'culvertFullDetailZxzhTxt'", TextView.class);
    target.culvertFullDetailJdTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_jd_txt, "field 'culvertFullDetailJdTxt'", TextView.class);
    target.culvertFullDetailLxmcTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_lxmc_txt, "field 'culvertFullDetailLxmcTxt'", TextView.class);
    target.culvertFullDetailLxfxTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_lxfx_txt, "field 'culvertFullDetailLxfxTxt'", TextView.class);
    target.culvertFullDetailWdTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_wd_txt, "field 'culvertFullDetailWdTxt'", TextView.class);
    target.culvertFullDetailKjTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_kj_txt, "field 'culvertFullDetailKjTxt'", TextView.class);
    target.culvertFullDetailKsTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_ks_txt, "field 'culvertFullDetailKsTxt'", TextView.class);
    target.culvertFullDetailJgTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_jg_txt, "field 'culvertFullDetailJgTxt'", TextView.class);
    target.culvertFullDetailJdkxsTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_jdkxs_txt, "field 'culvertFullDetailJdkxsTxt'", TextView.class);
    target.culvertFullDetailDscdTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_dscd_txt, "field 'culvertFullDetailDscdTxt'", TextView.class);
    target.culvertFullDetailYzxjjTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_yzxjj_txt, "field 'culvertFullDetailYzxjjTxt'", TextView.class);
    target.culvertFullDetailSgzhTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_sgzh_txt, "field 'culvertFullDetailSgzhTxt'", TextView.class);
    target.culvertFullDetailDdclTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_ddcl_txt, "field 'culvertFullDetailDdclTxt'", TextView.class);
    target.culvertFullDetailDsclTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_dscl_txt, "field 'culvertFullDetailDsclTxt'", TextView.class);
    // Only the R.id argument selects the view; the Java field name and the quoted label are
    // independent of it, so a field can be bound to an id whose name differs from its own.
    target.culvertFullDetailLddiclTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_ddicl_txt, "field 'culvertFullDetailLddiclTxt'", TextView.class);
    target.culvertFullDetailPdxsTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_pdxs_txt, "field 'culvertFullDetailPdxsTxt'", TextView.class);
    target.culvertFullDetailDdpdTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_ddpd_txt, "field 'culvertFullDetailDdpdTxt'", TextView.class);
    target.culvertFullDetailJdkclTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_jdkcl_txt, "field 'culvertFullDetailJdkclTxt'", TextView.class);
    target.culvertFullDetailCdkxsTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_cdkkxs_txt, "field 'culvertFullDetailCdkxsTxt'", TextView.class);
    target.culvertFullDetailCdkclTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_cdkcl_txt, "field 'culvertFullDetailCdkclTxt'", TextView.class);
    target.culvertFullDetailXjrqTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_xjrq_txt, "field 'culvertFullDetailXjrqTxt'", TextView.class);
    target.culvertFullDetailSjdwTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_sjdw_txt, "field 'culvertFullDetailSjdwTxt'", TextView.class);
    target.culvertFullDetailSgdwTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_sgdw_txt, "field 'culvertFullDetailSgdwTxt'", TextView.class);
    target.culvertFullDetailJldwTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_jldw_txt, "field 'culvertFullDetailJldwTxt'", TextView.class);
    target.culvertFullDetailJgrqTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_jgrq_txt, "field 'culvertFullDetailJgrqTxt'", TextView.class);
    target.culvertFullDetailJsdwTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_jsdw_txt, "field 'culvertFullDetailJsdwTxt'", TextView.class);
    target.culvertFullDetailGydwTxt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_gydw_txt, "field 'culvertFullDetailGydwTxt'", TextView.class);
    target.culvertFullDetailJszk = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_jszk_txt, "field 'culvertFullDetailJszk'", TextView.class);
    target.culvertFullDetailHdyt = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_hdyt_txt, "field 'culvertFullDetailHdyt'", TextView.class);
    // The placeholder ImageView and the banner below must both be present in the layout, because
    // every lookup here is required.
    target.culvertFullDetailBannerNoDataImv = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_banner_empty_imv, "field 'culvertFullDetailBannerNoDataImv'", ImageView.class);
    // Cast to the XUI BannerLayout class, so the layout must use that widget or a subclass of it
    // at this id.
    target.culvertFullDetailBanner = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_banner, "field 'culvertFullDetailBanner'", BannerLayout.class);
    // Bound as the concrete SmartRefreshLayout class rather than an interface type, so a layout
    // that uses another refresh container at this id fails the cast.
    target.bridgeCheckAddRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'bridgeCheckAddRefreshLayout'", SmartRefreshLayout.class);
    // The fields from here on lack the Txt suffix but are still TextViews; the suffix has no
    // meaning for binding.
    target.culvertFullDetailXzqydm = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_xzqydm_txt, "field 'culvertFullDetailXzqydm'", TextView.class);
    target.culvertFullDetailXzqh = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_xzqh_txt, "field 'culvertFullDetailXzqh'", TextView.class);
    target.culvertFullDetailLxbh = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_lxbh_txt, "field 'culvertFullDetailLxbh'", TextView.class);
    target.culvertFullDetailLxdj = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_lxdj_txt, "field 'culvertFullDetailLxdj'", TextView.class);
    target.culvertFullDetailSjhz = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_sjhz_txt, "field 'culvertFullDetailSjhz'", TextView.class);
    target.culvertFullDetailJcsj = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_jcsj_txt, "field 'culvertFullDetailJcsj'", TextView.class);
    target.culvertFullDetailJcxs = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_jcxs_txt, "field 'culvertFullDetailJcxs'", TextView.class);
    target.culvertFullDetailTtgd = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_ttgd_txt, "field 'culvertFullDetailTtgd'", TextView.class);
    target.culvertFullDetailLmkd = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_lmkd_txt, "field 'culvertFullDetailLmkd'", TextView.class);
    target.culvertFullDetailLjkd = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_ljkd_txt, "field 'culvertFullDetailLjkd'", TextView.class);
    target.culvertFullDetailLmlx = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_lmlx_txt, "field 'culvertFullDetailLmlx'", TextView.class);
    target.culvertFullDetailSjtz = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_sjtz_txt, "field 'culvertFullDetailSjtz'", TextView.class);
    target.culvertFullDetailSjwj = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_sjwj_txt, "field 'culvertFullDetailSjwj'", TextView.class);
    target.culvertFullDetailSgwj = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_sgwj_txt, "field 'culvertFullDetailSgwj'", TextView.class);
    target.culvertFullDetailJgtz = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_jgtz_txt, "field 'culvertFullDetailJgtz'", TextView.class);
    target.culvertFullDetailYswj = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_yswj_txt, "field 'culvertFullDetailYswj'", TextView.class);
    target.culvertFullDetailJcjczl = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_jcjczl_txt, "field 'culvertFullDetailJcjczl'", TextView.class);
    target.culvertFullDetailDqjczl = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_dqjczl_txt, "field 'culvertFullDetailDqjczl'", TextView.class);
    target.culvertFullDetailLswxjgzl = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_lswxjgzl_txt, "field 'culvertFullDetailLswxjgzl'", TextView.class);
    target.culvertFullDetailQtda = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_qtda_txt, "field 'culvertFullDetailQtda'", TextView.class);
    target.culvertFullDetailDaxs = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_daxs_txt, "field 'culvertFullDetailDaxs'", TextView.class);
    target.culvertFullDetailJdsj = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_jdsj_txt, "field 'culvertFullDetailJdsj'", TextView.class);
    target.culvertFullDetailYhgcs = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_yhgcs_txt, "field 'culvertFullDetailYhgcs'", TextView.class);
    target.culvertFullDetailTkr = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_tkr_txt, "field 'culvertFullDetailTkr'", TextView.class);
    // Because every lookup is required, reaching the end of the constructor means every listed
    // view exists with the expected type.
    target.culvertFullDetailTkrq = Utils.findRequiredViewAsType(source, R.id.culvert_full_detail_tkrq_txt, "field 'culvertFullDetailTkrq'", TextView.class);
  }

  /**
   * Releases the fragment's references to every bound view; it can succeed only once per binding.
   */
  @Override
  public void unbind() {
    // Copied to a local first so the instance field can be cleared before the fragment's fields
    // are touched.
    BaseDataCulvertFullDetailFragment target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing,
    // which makes a double teardown visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call trips the guard above.
    this.target = null;

    // Each field assigned in the constructor is set to null here in the same order, so the
    // fragment stops holding the views. Code that reads these fields after unbind sees null.
    target.baseDataSerzoneTitleBar = null;
    target.culvertFullDetailHdbmTxt = null;
    target.culvertFullDetailHdlxTxt = null;
    target.culvertFullDetailZxzhTxt = null;
    target.culvertFullDetailJdTxt = null;
    target.culvertFullDetailLxmcTxt = null;
    target.culvertFullDetailLxfxTxt = null;
    target.culvertFullDetailWdTxt = null;
    target.culvertFullDetailKjTxt = null;
    target.culvertFullDetailKsTxt = null;
    target.culvertFullDetailJgTxt = null;
    target.culvertFullDetailJdkxsTxt = null;
    target.culvertFullDetailDscdTxt = null;
    target.culvertFullDetailYzxjjTxt = null;
    target.culvertFullDetailSgzhTxt = null;
    target.culvertFullDetailDdclTxt = null;
    target.culvertFullDetailDsclTxt = null;
    target.culvertFullDetailLddiclTxt = null;
    target.culvertFullDetailPdxsTxt = null;
    target.culvertFullDetailDdpdTxt = null;
    target.culvertFullDetailJdkclTxt = null;
    target.culvertFullDetailCdkxsTxt = null;
    target.culvertFullDetailCdkclTxt = null;
    target.culvertFullDetailXjrqTxt = null;
    target.culvertFullDetailSjdwTxt = null;
    target.culvertFullDetailSgdwTxt = null;
    target.culvertFullDetailJldwTxt = null;
    target.culvertFullDetailJgrqTxt = null;
    target.culvertFullDetailJsdwTxt = null;
    target.culvertFullDetailGydwTxt = null;
    target.culvertFullDetailJszk = null;
    target.culvertFullDetailHdyt = null;
    target.culvertFullDetailBannerNoDataImv = null;
    target.culvertFullDetailBanner = null;
    target.bridgeCheckAddRefreshLayout = null;
    target.culvertFullDetailXzqydm = null;
    target.culvertFullDetailXzqh = null;
    target.culvertFullDetailLxbh = null;
    target.culvertFullDetailLxdj = null;
    target.culvertFullDetailSjhz = null;
    target.culvertFullDetailJcsj = null;
    target.culvertFullDetailJcxs = null;
    target.culvertFullDetailTtgd = null;
    target.culvertFullDetailLmkd = null;
    target.culvertFullDetailLjkd = null;
    target.culvertFullDetailLmlx = null;
    target.culvertFullDetailSjtz = null;
    target.culvertFullDetailSjwj = null;
    target.culvertFullDetailSgwj = null;
    target.culvertFullDetailJgtz = null;
    target.culvertFullDetailYswj = null;
    target.culvertFullDetailJcjczl = null;
    target.culvertFullDetailDqjczl = null;
    target.culvertFullDetailLswxjgzl = null;
    target.culvertFullDetailQtda = null;
    target.culvertFullDetailDaxs = null;
    target.culvertFullDetailJdsj = null;
    target.culvertFullDetailYhgcs = null;
    target.culvertFullDetailTkr = null;
    // Last of the resets; a field added to the constructor also needs a matching line in this
    // list, or it keeps its view reference after unbind.
    target.culvertFullDetailTkrq = null;
  }
}
