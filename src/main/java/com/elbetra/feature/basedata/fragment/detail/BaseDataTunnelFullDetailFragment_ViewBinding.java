/*
 * Connects a tunnel detail fragment to the views of its already-inflated layout, and later
 * releases them. The constructor looks up each view by resource id under a given root view and
 * stores it in a matching field of the fragment: a title bar, many text views, an image view, a
 * banner, a refresh layout and three lists. unbind() sets the same fields back to null and
 * detaches the fragment from this object. The two methods must stay in step: each field assigned
 * in the constructor has a matching null assignment in unbind(). A binding object can be unbound
 * only once.
 */
package com.elbetra.feature.basedata.fragment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Implements the Unbinder contract. The constructor does all the lookups eagerly, so every view
 * field on the fragment is usable as soon as construction returns. unbind() is the only way to
 * clear them.
 */
public final class BaseDataTunnelFullDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and the first unbind() call. A null value here means
   * the bindings have already been cleared, and unbind() uses it as that flag.
   */
  private BaseDataTunnelFullDetailFragment target;

  /**
   * The source must be the root of the fragment's inflated view hierarchy. Each lookup goes
   * through Utils.findRequiredViewAsType, which throws IllegalStateException if no view with that
   * id exists under source, or if the view found cannot be cast to the requested class. So every
   * id below is a hard requirement on the layout, not an optional view.
   */
  public BaseDataTunnelFullDetailFragment_ViewBinding(BaseDataTunnelFullDetailFragment target,
      View source) {
    // Stored before any lookup runs. If a later lookup throws, the fields assigned before it keep
    // their views, the remaining fields keep their old values, and the exception escapes the
    // constructor.
    this.target = target;

    // The third argument is only text for the error message if the lookup fails. It names the
    // field so a missing id can be traced back to the fragment member that needed it.
    target.baseDataSerzoneTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_title_bar, "field 'baseDataSerzoneTitleBar'", CommonTitleBarView.class);
    // Every TextView below follows the same pattern: the id is tunnel_full_detail_<code>_txt, and
    // the field name is built from the same code. To add a text field, the maintainer must add the
    // view to the layout, declare the field on the fragment, and add one line here plus one line
    // in unbind().
    target.tunnelFullDetailSddmTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sddm_txt, "field 'tunnelFullDetailSddmTxt'", TextView.class);
    target.tunnelFullDetailSdmcTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sdmc_txt, "field 'tunnelFullDetailSdmcTxt'", TextView.class);
    target.tunnelFullDetailRkzhTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_rkzh_txt, "field 'tunnelFullDetailRkzhTxt'", TextView.class);
    target.tunnelFullDetailZxzhTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_zxzh_txt, "field 'tunnelFullDetailZxzhTxt'", TextView.class);
    target.tunnelFullDetailCkzhTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_ckzh_txt, "field 'tunnelFullDetailCkzhTxt'", TextView.class);
    target.tunnelFullDetailLxfxTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_lxfx_txt, "field 'tunnelFullDetailLxfxTxt'", TextView.class);
    target.tunnelFullDetailSdflTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sdfl_txt, "field 'tunnelFullDetailSdflTxt'", TextView.class);
    target.tunnelFullDetailSdcdTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sdcd_txt, "field 'tunnelFullDetailSdcdTxt'", TextView.class);
    target.tunnelFullDetailJdTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jd_txt, "field 'tunnelFullDetailJdTxt'", TextView.class);
    target.tunnelFullDetailWdTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_wd_txt, "field 'tunnelFullDetailWdTxt'", TextView.class);
    target.tunnelFullDetailXsjxxTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_xsjxx_txt, "field 'tunnelFullDetailXsjxxTxt'", TextView.class);
    target.tunnelFullDetailCzlxbhTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_czlxbh_txt, "field 'tunnelFullDetailCzlxbhTxt'", TextView.class);
    target.tunnelFullDetailCzlczTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_czlcz_txt, "field 'tunnelFullDetailCzlczTxt'", TextView.class);
    target.tunnelFullDetailRxdkTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_rxdk_txt, "field 'tunnelFullDetailRxdkTxt'", TextView.class);
    target.tunnelFullDetailRxaqtdTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_rxaqtd_txt, "field 'tunnelFullDetailRxaqtdTxt'", TextView.class);
    target.tunnelFullDetailSdjkTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sdjk_txt, "field 'tunnelFullDetailSdjkTxt'", TextView.class);
    target.tunnelFullDetailSdjgTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sdjg_txt, "field 'tunnelFullDetailSdjgTxt'", TextView.class);
    target.tunnelFullDetailLmmczhTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_lmmczh_txt, "field 'tunnelFullDetailLmmczhTxt'", TextView.class);
    target.tunnelFullDetailJdkxsTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jdkxs_txt, "field 'tunnelFullDetailJdkxsTxt'", TextView.class);
    target.tunnelFullDetailCdkxsTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_cdkxs_txt, "field 'tunnelFullDetailCdkxsTxt'", TextView.class);
    target.tunnelFullDetailDmxsTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_dmxs_txt, "field 'tunnelFullDetailDmxsTxt'", TextView.class);
    target.tunnelFullDetailCqclTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_cqcl_txt, "field 'tunnelFullDetailCqclTxt'", TextView.class);
    target.tunnelFullDetailDsclTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_dscl_txt, "field 'tunnelFullDetailDsclTxt'", TextView.class);
    target.tunnelFullDetailPjjtlTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_pjjtl_txt, "field 'tunnelFullDetailPjjtlTxt'", TextView.class);
    target.tunnelFullDetailLmmclxTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_lmmclx_txt, "field 'tunnelFullDetailLmmclxTxt'", TextView.class);
    target.tunnelFullDetailSdpslxTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sdpslx_txt, "field 'tunnelFullDetailSdpslxTxt'", TextView.class);
    target.tunnelFullDetailCxaqtdsTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_cxaqtds_txt, "field 'tunnelFullDetailCxaqtdsTxt'", TextView.class);
    target.tunnelFullDetailGgjzdgzTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_ggjzdgz_txt, "field 'tunnelFullDetailGgjzdgzTxt'", TextView.class);
    target.tunnelFullDetailSdjgxsTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sdjgxs_txt, "field 'tunnelFullDetailSdjgxsTxt'", TextView.class);
    target.tunnelFullDetailJsdwTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jsdw_txt, "field 'tunnelFullDetailJsdwTxt'", TextView.class);
    target.tunnelFullDetailSdzmTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sdzm_txt, "field 'tunnelFullDetailSdzmTxt'", TextView.class);
    target.tunnelFullDetailSdtfTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sdtf_txt, "field 'tunnelFullDetailSdtfTxt'", TextView.class);
    target.tunnelFullDetailSddzsbTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sddzsb_txt, "field 'tunnelFullDetailSddzsbTxt'", TextView.class);
    target.tunnelFullDetailXfssTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_xfss_txt, "field 'tunnelFullDetailXfssTxt'", TextView.class);
    target.tunnelFullDetailSjdwTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sjdw_txt, "field 'tunnelFullDetailSjdwTxt'", TextView.class);
    target.tunnelFullDetailSgdwTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sgdw_txt, "field 'tunnelFullDetailSgdwTxt'", TextView.class);
    target.tunnelFullDetailJldwTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jldw_txt, "field 'tunnelFullDetailJldwTxt'", TextView.class);
    target.tunnelFullDetailSdpjTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sdpj_txt, "field 'tunnelFullDetailSdpjTxt'", TextView.class);
    target.tunnelFullDetailYhdjTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_yhdj_txt, "field 'tunnelFullDetailYhdjTxt'", TextView.class);
    target.tunnelFullDetailGydwTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_gydw_txt, "field 'tunnelFullDetailGydwTxt'", TextView.class);
    target.tunnelFullDetailXjrqTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_xjrq_txt, "field 'tunnelFullDetailXjrqTxt'", TextView.class);
    target.tunnelFullDetailJgrqTxt = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jgrq_txt, "field 'tunnelFullDetailJgrqTxt'", TextView.class);
    // The field name and the id differ here: the field says NoDataImv, while the id says
    // banner_empty_imv. Only the id drives the lookup, so renaming the field does not affect which
    // view is found. Renaming the id in the layout does require updating this line.
    target.tunnelFullDetailBannerNoDataImv = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_banner_empty_imv, "field 'tunnelFullDetailBannerNoDataImv'", ImageView.class);
    // The requested class is the banner widget from the XUI library. The view with this id must be
    // that widget or a subclass, or the cast inside the lookup fails with IllegalStateException.
    target.tunnelFullDetailBanner = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_banner, "field 'tunnelFullDetailBanner'", BannerLayout.class);
    // This id uses a bridge_check prefix, not the tunnel_full_detail one. The layout inflated for
    // this fragment must still contain a view with exactly this id, of the SmartRefreshLayout
    // type.
    target.bridgeCheckAddRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'bridgeCheckAddRefreshLayout'", SmartRefreshLayout.class);
    // From here on, the fields use an mTxt prefix with short codes, while the ids keep the
    // tunnel_full_detail_<code>_txt scheme. For example, mTxtKzdj maps to
    // tunnel_full_detail_kzdj_txt. This file is where that mapping is written down.
    target.mTxtKzdj = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_kzdj_txt, "field 'mTxtKzdj'", TextView.class);
    target.mTxtFhbz = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_fhbz_txt, "field 'mTxtFhbz'", TextView.class);
    target.mTxtSfsxsd = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sfsxsd_txt, "field 'mTxtSfsxsd'", TextView.class);
    target.mTxtSfkssd = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sfkssd_txt, "field 'mTxtSfkssd'", TextView.class);
    target.mTxtSfzcdsdml = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sfzcdsdml_txt, "field 'mTxtSfzcdsdml'", TextView.class);
    target.mTxtSjss = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sjss_txt, "field 'mTxtSjss'", TextView.class);
    target.mTxtCds = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_cds_txt, "field 'mTxtCds'", TextView.class);
    target.mTxtSggf = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sggf_txt, "field 'mTxtSggf'", TextView.class);
    target.mTxtDcdkd = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_dcdkd_txt, "field 'mTxtDcdkd'", TextView.class);
    target.mTxtCdzkd = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_cdzkd_txt, "field 'mTxtCdzkd'", TextView.class);
    target.mTxtJxd = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jxd_txt, "field 'mTxtJxd'", TextView.class);
    target.mTxtJxdkd = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jxdkd_txt, "field 'mTxtJxdkd'", TextView.class);
    target.mTxtZdzp = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_zdzp_txt, "field 'mTxtZdzp'", TextView.class);
    // The field code (Cenqcl) and the id code (cenqcl) match here, apart from letter case. The
    // lookup depends only on the id.
    target.mTxtCenqcl = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_cenqcl_txt, "field 'mTxtCenqcl'", TextView.class);
    target.mTxtJjtcdsl = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jjtcdsl_txt, "field 'mTxtJjtcdsl'", TextView.class);
    target.mTxtSfytstd = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_sfytstd_txt, "field 'mTxtSfytstd'", TextView.class);
    target.mTxtPzdj = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_pzdj_txt, "field 'mTxtPzdj'", TextView.class);
    target.mTxtJdsslb = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jdsslb_txt, "field 'mTxtJdsslb'", TextView.class);
    target.mTxtTfkzfs = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_tfkzfs_txt, "field 'mTxtTfkzfs'", TextView.class);
    target.mTxtZmsskzfs = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_zmsskzfs_txt, "field 'mTxtZmsskzfs'", TextView.class);
    target.mTxtJdkfhhgd = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_jdkfhhgd_txt, "field 'mTxtJdkfhhgd'", TextView.class);
    target.mTxtCdkfhhgd = Utils.findRequiredViewAsType(source, R.id.tunnel_full_detail_cdkfhhgd_txt, "field 'mTxtCdkfhhgd'", TextView.class);
    // The three lists use short ids without the tunnel_full_detail prefix. They are only located
    // and typed as RecyclerView here; any adapter or layout manager must be attached by the
    // fragment after binding.
    target.mRvJdss = Utils.findRequiredViewAsType(source, R.id.sdjdss_rv, "field 'mRvJdss'", RecyclerView.class);
    target.mRvJass = Utils.findRequiredViewAsType(source, R.id.sdjass_rv, "field 'mRvJass'", RecyclerView.class);
    target.mRvJtl = Utils.findRequiredViewAsType(source, R.id.sdjtl_rv, "field 'mRvJtl'", RecyclerView.class);
  }

  /**
   * Meant to be called once, when the fragment's view is destroyed. After it returns, every bound
   * field on the fragment is null, so code that touches those fields afterwards will hit null
   * references.
   */
  @Override
  public void unbind() {
    // Copies the field to a local first, so the null check and all the clearing below work on one
    // reference even after this.target is reset.
    BaseDataTunnelFullDetailFragment target = this.target;
    // A second call finds target already null and throws. This makes double unbinding a visible
    // error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding object no longer references the
    // fragment even if it outlives it.
    this.target = null;

    // Clears the same fields, in the same order, that the constructor assigned. Any field added to
    // the constructor needs a matching line here, or the fragment keeps a reference to a view from
    // a destroyed hierarchy.
    target.baseDataSerzoneTitleBar = null;
    target.tunnelFullDetailSddmTxt = null;
    target.tunnelFullDetailSdmcTxt = null;
    target.tunnelFullDetailRkzhTxt = null;
    target.tunnelFullDetailZxzhTxt = null;
    target.tunnelFullDetailCkzhTxt = null;
    target.tunnelFullDetailLxfxTxt = null;
    target.tunnelFullDetailSdflTxt = null;
    target.tunnelFullDetailSdcdTxt = null;
    target.tunnelFullDetailJdTxt = null;
    target.tunnelFullDetailWdTxt = null;
    target.tunnelFullDetailXsjxxTxt = null;
    target.tunnelFullDetailCzlxbhTxt = null;
    target.tunnelFullDetailCzlczTxt = null;
    target.tunnelFullDetailRxdkTxt = null;
    target.tunnelFullDetailRxaqtdTxt = null;
    target.tunnelFullDetailSdjkTxt = null;
    target.tunnelFullDetailSdjgTxt = null;
    target.tunnelFullDetailLmmczhTxt = null;
    target.tunnelFullDetailJdkxsTxt = null;
    target.tunnelFullDetailCdkxsTxt = null;
    target.tunnelFullDetailDmxsTxt = null;
    target.tunnelFullDetailCqclTxt = null;
    target.tunnelFullDetailDsclTxt = null;
    target.tunnelFullDetailPjjtlTxt = null;
    target.tunnelFullDetailLmmclxTxt = null;
    target.tunnelFullDetailSdpslxTxt = null;
    target.tunnelFullDetailCxaqtdsTxt = null;
    target.tunnelFullDetailGgjzdgzTxt = null;
    target.tunnelFullDetailSdjgxsTxt = null;
    target.tunnelFullDetailJsdwTxt = null;
    target.tunnelFullDetailSdzmTxt = null;
    target.tunnelFullDetailSdtfTxt = null;
    target.tunnelFullDetailSddzsbTxt = null;
    target.tunnelFullDetailXfssTxt = null;
    target.tunnelFullDetailSjdwTxt = null;
    target.tunnelFullDetailSgdwTxt = null;
    target.tunnelFullDetailJldwTxt = null;
    target.tunnelFullDetailSdpjTxt = null;
    target.tunnelFullDetailYhdjTxt = null;
    target.tunnelFullDetailGydwTxt = null;
    target.tunnelFullDetailXjrqTxt = null;
    target.tunnelFullDetailJgrqTxt = null;
    // The image view, banner and refresh layout are released like the text views. Their own
    // contents, such as banner data or refresh listeners, are not touched by this method.
    target.tunnelFullDetailBannerNoDataImv = null;
    target.tunnelFullDetailBanner = null;
    target.bridgeCheckAddRefreshLayout = null;
    // The mTxt fields come next, mirroring the constructor's second group of text views, one null
    // assignment per earlier lookup.
    target.mTxtKzdj = null;
    target.mTxtFhbz = null;
    target.mTxtSfsxsd = null;
    target.mTxtSfkssd = null;
    target.mTxtSfzcdsdml = null;
    target.mTxtSjss = null;
    target.mTxtCds = null;
    target.mTxtSggf = null;
    target.mTxtDcdkd = null;
    target.mTxtCdzkd = null;
    target.mTxtJxd = null;
    target.mTxtJxdkd = null;
    target.mTxtZdzp = null;
    target.mTxtCenqcl = null;
    target.mTxtJjtcdsl = null;
    target.mTxtSfytstd = null;
    target.mTxtPzdj = null;
    target.mTxtJdsslb = null;
    target.mTxtTfkzfs = null;
    target.mTxtZmsskzfs = null;
    target.mTxtJdkfhhgd = null;
    target.mTxtCdkfhhgd = null;
    // The lists are cleared last, matching the end of the constructor. After this line, the
    // fragment holds none of the views this binding found.
    target.mRvJdss = null;
    target.mRvJass = null;
    target.mRvJtl = null;
  }
}
