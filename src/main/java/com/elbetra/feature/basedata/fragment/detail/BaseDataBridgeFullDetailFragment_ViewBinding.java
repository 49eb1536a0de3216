/*
 * Binds a detail fragment's view fields to the views of an inflated layout, and later releases
 * them. The constructor takes the fragment and a root view, looks up 152 views by resource id,
 * checks each one's type and writes it straight into a field of the fragment. unbind writes null
 * back into those same 152 fields. The binding holds the fragment only between those two calls and
 * may be unbound at most once. The two lists must stay in step, so every field set in the
 * constructor is cleared in unbind.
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
 * Declared final and implementing the Butterknife Unbinder contract, so a caller can hold it as an
 * Unbinder and release every view with one call. It keeps no view references of its own. Every
 * view lives in a field of the target fragment, and those fields must be visible from this package
 * because they are assigned directly.
 */
public final class BaseDataBridgeFullDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields receive the views. It is set once in the constructor and set to null
   * in unbind. A null here marks a binding that has already been released, and it makes a second
   * unbind fail instead of touching the fragment again.
   */
  private BaseDataBridgeFullDetailFragment target;

  /**
   * Runs every lookup against source, the root of the inflated view tree, in the order written.
   * Each call finds one id under source, casts the view to the stated class and stores it in the
   * fragment. No value is produced beyond the filled fields. The target is stored before any
   * lookup, so a lookup that throws partway leaves only the earlier fields filled.
   */
  public BaseDataBridgeFullDetailFragment_ViewBinding(BaseDataBridgeFullDetailFragment target,
      View source) {
    // Stored first so that unbind can find the fragment later. Nothing in the constructor reads it
    // back, because every lookup writes through the parameter.
    this.target = target;

    // findRequiredViewAsType fails when the id is absent under source or the view found is not of
    // the requested class, and the quoted string names the field in that failure. For example, if
    // this id resolved to a plain TextView, the cast to CommonTitleBarView would fail and the
    // error would name field 'bdBridgeFullDetailTitleBar' rather than the id.
    target.bdBridgeFullDetailTitleBar = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_title_bar, "field 'bdBridgeFullDetailTitleBar'", CommonTitleBarView.class);
    // From here to the image lookup further down, 148 lookups all request TextView. Each id
    // follows the bd_bridge_full_detail_<key>_txt pattern, and its field is named
    // bdBridgeFullDetail<Key>Txt. Keeping that pairing when adding or renaming a row lets the id,
    // the field name and the error string be matched by eye.
    target.bdBridgeFullDetailLxbmTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_lxbm_txt, "field 'bdBridgeFullDetailLxbmTxt'", TextView.class);
    target.bdBridgeFullDetailQldmTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qldm_txt, "field 'bdBridgeFullDetailQldmTxt'", TextView.class);
    // Each lookup searches only below source, so the ids must belong to the tree passed in. An id
    // that exists elsewhere in the app but not under this root fails just like an unknown id.
    target.bdBridgeFullDetailXzqhTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_xzqh_txt, "field 'bdBridgeFullDetailXzqhTxt'", TextView.class);
    target.bdBridgeFullDetailLxmcTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_lxmc_txt, "field 'bdBridgeFullDetailLxmcTxt'", TextView.class);
    target.bdBridgeFullDetailXlfxTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_xlfx_txt, "field 'bdBridgeFullDetailXlfxTxt'", TextView.class);
    target.bdBridgeFullDetailQlbmTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qlbm_txt, "field 'bdBridgeFullDetailQlbmTxt'", TextView.class);
    // Each row is a separate search from source, and no earlier result is reused. Building this
    // binding therefore performs 152 tree searches, one per line, and adding rows adds searches.
    target.bdBridgeFullDetailGnlxTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_gnlx_txt, "field 'bdBridgeFullDetailGnlxTxt'", TextView.class);
    target.bdBridgeFullDetailZqjgxsTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_zqjgxs_txt, "field 'bdBridgeFullDetailZqjgxsTxt'", TextView.class);
    target.bdBridgeFullDetailQlcdTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qlcd_txt, "field 'bdBridgeFullDetailQlcdTxt'", TextView.class);
    target.bdBridgeFullDetailYhjcdjTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_yhjcdj_txt, "field 'bdBridgeFullDetailYhjcdjTxt'", TextView.class);
    target.bdBridgeFullDetailSjdwTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sjdw_txt, "field 'bdBridgeFullDetailSjdwTxt'", TextView.class);
    target.bdBridgeFullDetailSgdwTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sgdw_txt, "field 'bdBridgeFullDetailSgdwTxt'", TextView.class);
    target.bdBridgeFullDetailJsdwTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_jsdw_txt, "field 'bdBridgeFullDetailJsdwTxt'", TextView.class);
    target.bdBridgeFullDetailJldwTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_jldw_txt, "field 'bdBridgeFullDetailJldwTxt'", TextView.class);
    target.bdBridgeFullDetailJgdwTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_jgdw_txt, "field 'bdBridgeFullDetailJgdwTxt'", TextView.class);
    // Some keys differ only by a suffix, such as Jgdw and Jgdwdh here or Gydw and Gydwdh on the
    // next two lines. Each is its own id and its own field. Swapping the ids within such a pair
    // would still pass the type check, because both are TextViews, and would put each view into
    // the other's field.
    target.bdBridgeFullDetailJgdwdhTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_jgdwdh_txt, "field 'bdBridgeFullDetailJgdwdhTxt'", TextView.class);
    target.bdBridgeFullDetailGydwTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_gydw_txt, "field 'bdBridgeFullDetailGydwTxt'", TextView.class);
    target.bdBridgeFullDetailGydwdhTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_gydwdh_txt, "field 'bdBridgeFullDetailGydwdhTxt'", TextView.class);
    target.bdBridgeFullDetailJtyszhzfdwTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_jtyszhzfdw_txt, "field 'bdBridgeFullDetailJtyszhzfdwTxt'", TextView.class);
    target.bdBridgeFullDetailJtyszhzfdwdhTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_jtyszhzfdwdh_txt, "field 'bdBridgeFullDetailJtyszhzfdwdhTxt'", TextView.class);
    // The lookups do not depend on each other, so their order has no effect on the result when all
    // ids are present. Order matters only for which fields are already set when one lookup throws.
    target.bdBridgeFullDetailSjhswTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sjhsw_txt, "field 'bdBridgeFullDetailSjhswTxt'", TextView.class);
    target.bdBridgeFullDetailSfftljTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sfftlj_txt, "field 'bdBridgeFullDetailSfftljTxt'", TextView.class);
    target.bdBridgeFullDetailQmbzjkTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qmbzjk_txt, "field 'bdBridgeFullDetailQmbzjkTxt'", TextView.class);
    target.bdBridgeFullDetailSjhsplTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sjhspl_txt, "field 'bdBridgeFullDetailSjhsplTxt'", TextView.class);
    target.bdBridgeFullDetailSfcdqTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sfcdq_txt, "field 'bdBridgeFullDetailSfcdqTxt'", TextView.class);
    target.bdBridgeFullDetailQxbzjlTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qxbzjl_txt, "field 'bdBridgeFullDetailQxbzjlTxt'", TextView.class);
    // Each string argument is used only for the error text. Changing it does not change which view
    // is bound, but a string that no longer matches its field name would point the reader at the
    // wrong field when a lookup fails.
    target.bdBridgeFullDetailQmsjjlTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qmsjjl_txt, "field 'bdBridgeFullDetailQmsjjlTxt'", TextView.class);
    target.bdBridgeFullDetailSfzlzqTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sfzlzq_txt, "field 'bdBridgeFullDetailSfzlzqTxt'", TextView.class);
    target.bdBridgeFullDetailQlpmqxbjTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qlpmqxbj_txt, "field 'bdBridgeFullDetailQlpmqxbjTxt'", TextView.class);
    target.bdBridgeFullDetailFlhfzlTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_flhfzl_txt, "field 'bdBridgeFullDetailFlhfzlTxt'", TextView.class);
    target.bdBridgeFullDetailSfxzTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sfxz_txt, "field 'bdBridgeFullDetailSfxzTxt'", TextView.class);
    target.bdBridgeFullDetailRxdkdTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_rxdkd_txt, "field 'bdBridgeFullDetailRxdkdTxt'", TextView.class);
    target.bdBridgeFullDetailSfgdqlTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sfgdql_txt, "field 'bdBridgeFullDetailSfgdqlTxt'", TextView.class);
    target.bdBridgeFullDetailYdxxTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_ydxx_txt, "field 'bdBridgeFullDetailYdxxTxt'", TextView.class);
    target.bdBridgeFullDetailZfldjTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_zfldj_txt, "field 'bdBridgeFullDetailZfldjTxt'", TextView.class);
    target.bdBridgeFullDetailSfyjkjcTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sfyjkjc_txt, "field 'bdBridgeFullDetailSfyjkjcTxt'", TextView.class);
    // No lookup here is optional, because each call demands a view. A layout that drops any one of
    // these rows cannot be used with this binding unless both the lookup and its matching line in
    // unbind are removed.
    target.bdBridgeFullDetailDtfzssTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_dtfzss_txt, "field 'bdBridgeFullDetailDtfzssTxt'", TextView.class);
    target.bdBridgeFullDetailQmpzlxTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qmpzlx_txt, "field 'bdBridgeFullDetailQmpzlxTxt'", TextView.class);
    target.bdBridgeFullDetailKzdjTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_kzdj_txt, "field 'bdBridgeFullDetailKzdjTxt'", TextView.class);
    target.bdBridgeFullDetailXzqydmTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_xzqydm_txt, "field 'bdBridgeFullDetailXzqydmTxt'", TextView.class);
    target.bdBridgeFullDetailBhldjTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_bhldj_txt, "field 'bdBridgeFullDetailBhldjTxt'", TextView.class);
    target.bdBridgeFullDetailSfdzdTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sfdzd_txt, "field 'bdBridgeFullDetailSfdzdTxt'", TextView.class);
    target.bdBridgeFullDetailZygldkdTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_zygldkd_txt, "field 'bdBridgeFullDetailZygldkdTxt'", TextView.class);
    target.bdBridgeFullDetailKjflTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_kjfl_txt, "field 'bdBridgeFullDetailKjflTxt'", TextView.class);
    target.bdBridgeFullDetailYdqxbjTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_ydqxbj_txt, "field 'bdBridgeFullDetailYdqxbjTxt'", TextView.class);
    target.bdBridgeFullDetailQxsjjkTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qxsjjk_txt, "field 'bdBridgeFullDetailQxsjjkTxt'", TextView.class);
    // The numbered keys, such as Dth2 here and Dth3, Dth1 and Dth4 further down, are bound out of
    // numeric order and are scattered through the list. When adding another member of such a
    // series, search the whole constructor rather than next to its siblings, and add the matching
    // null in unbind.
    target.bdBridgeFullDetailDth2Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_dth2_txt, "field 'bdBridgeFullDetailDth2Txt'", TextView.class);
    target.bdBridgeFullDetailSbxs4Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sbxs4_txt, "field 'bdBridgeFullDetailSbxs4Txt'", TextView.class);
    target.bdBridgeFullDetailYdlmkTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_ydlmk_txt, "field 'bdBridgeFullDetailYdlmkTxt'", TextView.class);
    target.bdBridgeFullDetailTkrTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_tkr_txt, "field 'bdBridgeFullDetailTkrTxt'", TextView.class);
    target.bdBridgeFullDetailDahTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_dah_txt, "field 'bdBridgeFullDetailDahTxt'", TextView.class);
    target.bdBridgeFullDetailDth3Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_dth3_txt, "field 'bdBridgeFullDetailDth3Txt'", TextView.class);
    target.bdBridgeFullDetailWxpdTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_wxpd_txt, "field 'bdBridgeFullDetailWxpdTxt'", TextView.class);
    target.bdBridgeFullDetailZkjgTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_zkjg_txt, "field 'bdBridgeFullDetailZkjgTxt'", TextView.class);
    target.bdBridgeFullDetailYdxsTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_ydxs_txt, "field 'bdBridgeFullDetailYdxsTxt'", TextView.class);
    target.bdBridgeFullDetailXctdmTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_xctdm_txt, "field 'bdBridgeFullDetailXctdmTxt'", TextView.class);
    // Jd here and Jdny further down are different keys with different ids and fields. One is not a
    // variant of the other in this code.
    target.bdBridgeFullDetailJdTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_jd_txt, "field 'bdBridgeFullDetailJdTxt'", TextView.class);
    target.bdBridgeFullDetailQmpzTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qmpz_txt, "field 'bdBridgeFullDetailQmpzTxt'", TextView.class);
    target.bdBridgeFullDetailGgjzdgzTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_ggjzdgz_txt, "field 'bdBridgeFullDetailGgjzdgzTxt'", TextView.class);
    target.bdBridgeFullDetailHdtTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_hdt_txt, "field 'bdBridgeFullDetailHdtTxt'", TextView.class);
    target.bdBridgeFullDetailXbcl4Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_xbcl4_txt, "field 'bdBridgeFullDetailXbcl4Txt'", TextView.class);
    target.bdBridgeFullDetailSjswTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sjsw_txt, "field 'bdBridgeFullDetailSjswTxt'", TextView.class);
    target.bdBridgeFullDetailQlmcTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qlmc_txt, "field 'bdBridgeFullDetailQlmcTxt'", TextView.class);
    target.bdBridgeFullDetailJszlpdTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_jszlpd_txt, "field 'bdBridgeFullDetailJszlpdTxt'", TextView.class);
    target.bdBridgeFullDetailLxdjTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_lxdj_txt, "field 'bdBridgeFullDetailLxdjTxt'", TextView.class);
    target.bdBridgeFullDetailCxdkdTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_cxdkd_txt, "field 'bdBridgeFullDetailCxdkdTxt'", TextView.class);
    target.bdBridgeFullDetailZzxsTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_zzxs_txt, "field 'bdBridgeFullDetailZzxsTxt'", TextView.class);
    // Kh2 is bound here, Kh1 later, and then Kh4 and Kh3 near the end. The same scattering holds
    // for Kj1 to Kj4, so a complete count of four per series is reached only by scanning the full
    // list.
    target.bdBridgeFullDetailKh2Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_kh2_txt, "field 'bdBridgeFullDetailKh2Txt'", TextView.class);
    target.bdBridgeFullDetailSbcl2Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sbcl2_txt, "field 'bdBridgeFullDetailSbcl2Txt'", TextView.class);
    target.bdBridgeFullDetailDkzdkjTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_dkzdkj_txt, "field 'bdBridgeFullDetailDkzdkjTxt'", TextView.class);
    target.bdBridgeFullDetailQsjgTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qsjg_txt, "field 'bdBridgeFullDetailQsjgTxt'", TextView.class);
    target.bdBridgeFullDetailCdcTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_cdc_txt, "field 'bdBridgeFullDetailCdcTxt'", TextView.class);
    target.bdBridgeFullDetailXbcl3Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_xbcl3_txt, "field 'bdBridgeFullDetailXbcl3Txt'", TextView.class);
    // Jcxs here, and Jcxs1 and Jcxs2 further down, are three separate ids and fields. The
    // unnumbered one is not an alias for either numbered one.
    target.bdBridgeFullDetailJcxsTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_jcxs_txt, "field 'bdBridgeFullDetailJcxsTxt'", TextView.class);
    target.bdBridgeFullDetailQllbTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qllb_txt, "field 'bdBridgeFullDetailQllbTxt'", TextView.class);
    target.bdBridgeFullDetailXctdzhTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_xctdzh_txt, "field 'bdBridgeFullDetailXctdzhTxt'", TextView.class);
    // The order of rows in this constructor does not decide where the views appear on screen,
    // because that comes from the layout. Reordering these lines changes only which fields are set
    // before a failing lookup.
    target.bdBridgeFullDetailCswTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_csw_txt, "field 'bdBridgeFullDetailCswTxt'", TextView.class);
    target.bdBridgeFullDetailSgtzTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sgtz_txt, "field 'bdBridgeFullDetailSgtzTxt'", TextView.class);
    target.bdBridgeFullDetailSgwjTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sgwj_txt, "field 'bdBridgeFullDetailSgwjTxt'", TextView.class);
    target.bdBridgeFullDetailJcnyTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_jcny_txt, "field 'bdBridgeFullDetailJcnyTxt'", TextView.class);
    target.bdBridgeFullDetailKydwlbTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_kydwlb_txt, "field 'bdBridgeFullDetailKydwlbTxt'", TextView.class);
    target.bdBridgeFullDetailSbxs2Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sbxs2_txt, "field 'bdBridgeFullDetailSbxs2Txt'", TextView.class);
    target.bdBridgeFullDetailLshswTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_lshsw_txt, "field 'bdBridgeFullDetailLshswTxt'", TextView.class);
    target.bdBridgeFullDetailTzgzTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_tzgz_txt, "field 'bdBridgeFullDetailTzgzTxt'", TextView.class);
    target.bdBridgeFullDetailQyqcTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qyqc_txt, "field 'bdBridgeFullDetailQyqcTxt'", TextView.class);
    target.bdBridgeFullDetailJdnyTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_jdny_txt, "field 'bdBridgeFullDetailJdnyTxt'", TextView.class);
    // A field assigned twice here would keep only the later view. Each field should therefore
    // appear exactly once in this list and exactly once in unbind.
    target.bdBridgeFullDetailQtdaTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qtda_txt, "field 'bdBridgeFullDetailQtdaTxt'", TextView.class);
    target.bdBridgeFullDetailDaxsTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_daxs_txt, "field 'bdBridgeFullDetailDaxsTxt'", TextView.class);
    target.bdBridgeFullDetailKj1Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_kj1_txt, "field 'bdBridgeFullDetailKj1Txt'", TextView.class);
    target.bdBridgeFullDetailQwzxzhTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qwzxzh_txt, "field 'bdBridgeFullDetailQwzxzhTxt'", TextView.class);
    target.bdBridgeFullDetailZqbkTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_zqbk_txt, "field 'bdBridgeFullDetailZqbkTxt'", TextView.class);
    target.bdBridgeFullDetailKzjmgTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_kzjmg_txt, "field 'bdBridgeFullDetailKzjmgTxt'", TextView.class);
    target.bdBridgeFullDetailDzdfzjTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_dzdfzj_txt, "field 'bdBridgeFullDetailDzdfzjTxt'", TextView.class);
    target.bdBridgeFullDetailXbxs2Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_xbxs2_txt, "field 'bdBridgeFullDetailXbxs2Txt'", TextView.class);
    target.bdBridgeFullDetailWpxtzTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_wpxtz_txt, "field 'bdBridgeFullDetailWpxtzTxt'", TextView.class);
    target.bdBridgeFullDetailSbxs1Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sbxs1_txt, "field 'bdBridgeFullDetailSbxs1Txt'", TextView.class);
    target.bdBridgeFullDetailKh1Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_kh1_txt, "field 'bdBridgeFullDetailKh1Txt'", TextView.class);
    target.bdBridgeFullDetailSgzhTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sgzh_txt, "field 'bdBridgeFullDetailSgzhTxt'", TextView.class);
    target.bdBridgeFullDetailQthpTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qthp_txt, "field 'bdBridgeFullDetailQthpTxt'", TextView.class);
    target.bdBridgeFullDetailWdTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_wd_txt, "field 'bdBridgeFullDetailWdTxt'", TextView.class);
    target.bdBridgeFullDetailSbxs3Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sbxs3_txt, "field 'bdBridgeFullDetailSbxs3Txt'", TextView.class);
    target.bdBridgeFullDetailQmzpTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qmzp_txt, "field 'bdBridgeFullDetailQmzpTxt'", TextView.class);
    target.bdBridgeFullDetailKj4Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_kj4_txt, "field 'bdBridgeFullDetailKj4Txt'", TextView.class);
    // Sjzh here and Sjzhe a few lines below differ by one letter but name different ids and
    // fields. An edit meant for one must not be applied to the other.
    target.bdBridgeFullDetailSjzhTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sjzh_txt, "field 'bdBridgeFullDetailSjzhTxt'", TextView.class);
    target.bdBridgeFullDetailJcxs1Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_jcxs1_txt, "field 'bdBridgeFullDetailJcxs1Txt'", TextView.class);
    target.bdBridgeFullDetailTxzzTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_txzz_txt, "field 'bdBridgeFullDetailTxzzTxt'", TextView.class);
    target.bdBridgeFullDetailSbcl3Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sbcl3_txt, "field 'bdBridgeFullDetailSbcl3Txt'", TextView.class);
    target.bdBridgeFullDetailXbxs3Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_xbxs3_txt, "field 'bdBridgeFullDetailXbxs3Txt'", TextView.class);
    target.bdBridgeFullDetailDqjcbgTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_dqjcbg_txt, "field 'bdBridgeFullDetailDqjcbgTxt'", TextView.class);
    target.bdBridgeFullDetailSjzheTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sjzhe_txt, "field 'bdBridgeFullDetailSjzheTxt'", TextView.class);
    target.bdBridgeFullDetailDth1Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_dth1_txt, "field 'bdBridgeFullDetailDth1Txt'", TextView.class);
    target.bdBridgeFullDetailJcclTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_jccl_txt, "field 'bdBridgeFullDetailJcclTxt'", TextView.class);
    target.bdBridgeFullDetailSbcl1Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sbcl1_txt, "field 'bdBridgeFullDetailSbcl1Txt'", TextView.class);
    target.bdBridgeFullDetailSbjgxsTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sbjgxs_txt, "field 'bdBridgeFullDetailSbjgxsTxt'", TextView.class);
    target.bdBridgeFullDetailHyqcTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_hyqc_txt, "field 'bdBridgeFullDetailHyqcTxt'", TextView.class);
    target.bdBridgeFullDetailSsflxTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_ssflx_txt, "field 'bdBridgeFullDetailSsflxTxt'", TextView.class);
    // Xbcl2 and Jcxs2 sit here, while Xbcl1 and Jcxs1 are elsewhere in the list. When a series is
    // renamed, all of its members in both the constructor and unbind have to change together.
    target.bdBridgeFullDetailXbcl2Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_xbcl2_txt, "field 'bdBridgeFullDetailXbcl2Txt'", TextView.class);
    target.bdBridgeFullDetailJcxs2Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_jcxs2_txt, "field 'bdBridgeFullDetailJcxs2Txt'", TextView.class);
    target.bdBridgeFullDetailSbcl4Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sbcl4_txt, "field 'bdBridgeFullDetailSbcl4Txt'", TextView.class);
    target.bdBridgeFullDetailDth4Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_dth4_txt, "field 'bdBridgeFullDetailDth4Txt'", TextView.class);
    target.bdBridgeFullDetailKydwmcTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_kydwmc_txt, "field 'bdBridgeFullDetailKydwmcTxt'", TextView.class);
    target.bdBridgeFullDetailKjzhTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_kjzh_txt, "field 'bdBridgeFullDetailKjzhTxt'", TextView.class);
    target.bdBridgeFullDetailTsjcbgTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_tsjcbg_txt, "field 'bdBridgeFullDetailTsjcbgTxt'", TextView.class);
    target.bdBridgeFullDetailSjtzTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sjtz_txt, "field 'bdBridgeFullDetailSjtzTxt'", TextView.class);
    target.bdBridgeFullDetailLswxzlTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_lswxzl_txt, "field 'bdBridgeFullDetailLswxzlTxt'", TextView.class);
    target.bdBridgeFullDetailXzwjTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_xzwj_txt, "field 'bdBridgeFullDetailXzwjTxt'", TextView.class);
    // The cast to TextView accepts any subclass of TextView, so a row that uses such a subclass in
    // the layout still binds. A view outside that class hierarchy fails the lookup.
    target.bdBridgeFullDetailZgfzrTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_zgfzr_txt, "field 'bdBridgeFullDetailZgfzrTxt'", TextView.class);
    target.bdBridgeFullDetailCklxbhTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_cklxbh_txt, "field 'bdBridgeFullDetailCklxbhTxt'", TextView.class);
    target.bdBridgeFullDetailKj3Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_kj3_txt, "field 'bdBridgeFullDetailKj3Txt'", TextView.class);
    target.bdBridgeFullDetailQmzkTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qmzk_txt, "field 'bdBridgeFullDetailQmzkTxt'", TextView.class);
    target.bdBridgeFullDetailSjwjTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_sjwj_txt, "field 'bdBridgeFullDetailSjwjTxt'", TextView.class);
    target.bdBridgeFullDetailXbxs1Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_xbxs1_txt, "field 'bdBridgeFullDetailXbxs1Txt'", TextView.class);
    target.bdBridgeFullDetailCkqwzhTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_ckqwzh_txt, "field 'bdBridgeFullDetailCkqwzhTxt'", TextView.class);
    target.bdBridgeFullDetailZzjTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_zzj_txt, "field 'bdBridgeFullDetailZzjTxt'", TextView.class);
    target.bdBridgeFullDetailTkrqTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_tkrq_txt, "field 'bdBridgeFullDetailTkrqTxt'", TextView.class);
    target.bdBridgeFullDetailKh4Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_kh4_txt, "field 'bdBridgeFullDetailKh4Txt'", TextView.class);
    target.bdBridgeFullDetailQxjgTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qxjg_txt, "field 'bdBridgeFullDetailQxjgTxt'", TextView.class);
    target.bdBridgeFullDetailZqksTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_zqks_txt, "field 'bdBridgeFullDetailZqksTxt'", TextView.class);
    target.bdBridgeFullDetailZqzkTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_zqzk_txt, "field 'bdBridgeFullDetailZqzkTxt'", TextView.class);
    target.bdBridgeFullDetailXbxs4Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_xbxs4_txt, "field 'bdBridgeFullDetailXbxs4Txt'", TextView.class);
    target.bdBridgeFullDetailQlgcsTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qlgcs_txt, "field 'bdBridgeFullDetailQlgcsTxt'", TextView.class);
    target.bdBridgeFullDetailYdzkTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_ydzk_txt, "field 'bdBridgeFullDetailYdzkTxt'", TextView.class);
    target.bdBridgeFullDetailXbcl1Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_xbcl1_txt, "field 'bdBridgeFullDetailXbcl1Txt'", TextView.class);
    target.bdBridgeFullDetailYswjTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_yswj_txt, "field 'bdBridgeFullDetailYswjTxt'", TextView.class);
    target.bdBridgeFullDetailKh3Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_kh3_txt, "field 'bdBridgeFullDetailKh3Txt'", TextView.class);
    target.bdBridgeFullDetailQmbgTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_qmbg_txt, "field 'bdBridgeFullDetailQmbgTxt'", TextView.class);
    // If the layout lacked bd_bridge_full_detail_kj2_txt, this call would throw. Every field from
    // the title bar down to Qmbg would already hold a view, while Kj2, Thdj, the image, the banner
    // and the refresh layout would stay unset. Because the exception leaves the constructor, no
    // binding object reaches the caller to unbind them.
    target.bdBridgeFullDetailKj2Txt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_kj2_txt, "field 'bdBridgeFullDetailKj2Txt'", TextView.class);
    target.bdBridgeFullDetailThdjTxt = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_thdj_txt, "field 'bdBridgeFullDetailThdjTxt'", TextView.class);
    // Unlike the text rows, this field and its id do not share a key. The field is
    // bdBridgeFullDetailNoImg while the id is bd_bridge_full_detail_banner_empty_imv, so a search
    // by one name will not find the other. This lookup requests ImageView rather than TextView.
    target.bdBridgeFullDetailNoImg = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_banner_empty_imv, "field 'bdBridgeFullDetailNoImg'", ImageView.class);
    // BannerLayout comes from the XUI widget library. If the view at this id is not a BannerLayout
    // or a subclass of it, the lookup fails and names field 'bdBridgeFullDetailBannerLayout'.
    target.bdBridgeFullDetailBannerLayout = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_banner_layout, "field 'bdBridgeFullDetailBannerLayout'", BannerLayout.class);
    // This is the last lookup. Its id uses the mixed-case segment refreshLayout, whereas the other
    // ids are all lower case with underscores, so it must be written exactly as the generated
    // resource constant spells it. Any SmartRefreshLayout or subclass passes the cast.
    target.bdBridgeFullDetailRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bd_bridge_full_detail_refreshLayout, "field 'bdBridgeFullDetailRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Releases the views by writing null into every field the constructor filled, in the same order.
   * The binding's own reference to the fragment is cleared before any field is touched, so the
   * binding stops holding the fragment even though the field clearing follows.
   */
  @Override
  public void unbind() {
    // Copied to a local so that this.target can be cleared right away while the method keeps a
    // handle for the assignments below.
    BaseDataBridgeFullDetailFragment target = this.target;
    // A second call on the same binding throws IllegalStateException with this message instead of
    // silently doing nothing. Callers must therefore invoke unbind at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so from this point any further unbind on this object hits the
    // check above.
    this.target = null;

    // From here, every field set in the constructor is set back to null, 152 in all. After this,
    // code in the fragment that reads these fields gets null and must check for it or avoid the
    // read.
    target.bdBridgeFullDetailTitleBar = null;
    target.bdBridgeFullDetailLxbmTxt = null;
    target.bdBridgeFullDetailQldmTxt = null;
    target.bdBridgeFullDetailXzqhTxt = null;
    target.bdBridgeFullDetailLxmcTxt = null;
    target.bdBridgeFullDetailXlfxTxt = null;
    target.bdBridgeFullDetailQlbmTxt = null;
    target.bdBridgeFullDetailGnlxTxt = null;
    target.bdBridgeFullDetailZqjgxsTxt = null;
    target.bdBridgeFullDetailQlcdTxt = null;
    target.bdBridgeFullDetailYhjcdjTxt = null;
    target.bdBridgeFullDetailSjdwTxt = null;
    target.bdBridgeFullDetailSgdwTxt = null;
    target.bdBridgeFullDetailJsdwTxt = null;
    target.bdBridgeFullDetailJldwTxt = null;
    target.bdBridgeFullDetailJgdwTxt = null;
    target.bdBridgeFullDetailJgdwdhTxt = null;
    // Setting a field to null does not detach or alter the view itself. It only drops the
    // fragment's reference and leaves the view tree as it was.
    target.bdBridgeFullDetailGydwTxt = null;
    target.bdBridgeFullDetailGydwdhTxt = null;
    target.bdBridgeFullDetailJtyszhzfdwTxt = null;
    target.bdBridgeFullDetailJtyszhzfdwdhTxt = null;
    target.bdBridgeFullDetailSjhswTxt = null;
    target.bdBridgeFullDetailSfftljTxt = null;
    target.bdBridgeFullDetailQmbzjkTxt = null;
    target.bdBridgeFullDetailSjhsplTxt = null;
    target.bdBridgeFullDetailSfcdqTxt = null;
    target.bdBridgeFullDetailQxbzjlTxt = null;
    target.bdBridgeFullDetailQmsjjlTxt = null;
    target.bdBridgeFullDetailSfzlzqTxt = null;
    target.bdBridgeFullDetailQlpmqxbjTxt = null;
    target.bdBridgeFullDetailFlhfzlTxt = null;
    target.bdBridgeFullDetailSfxzTxt = null;
    target.bdBridgeFullDetailRxdkdTxt = null;
    target.bdBridgeFullDetailSfgdqlTxt = null;
    target.bdBridgeFullDetailYdxxTxt = null;
    target.bdBridgeFullDetailZfldjTxt = null;
    target.bdBridgeFullDetailSfyjkjcTxt = null;
    target.bdBridgeFullDetailDtfzssTxt = null;
    target.bdBridgeFullDetailQmpzlxTxt = null;
    target.bdBridgeFullDetailKzdjTxt = null;
    target.bdBridgeFullDetailXzqydmTxt = null;
    target.bdBridgeFullDetailBhldjTxt = null;
    target.bdBridgeFullDetailSfdzdTxt = null;
    target.bdBridgeFullDetailZygldkdTxt = null;
    target.bdBridgeFullDetailKjflTxt = null;
    target.bdBridgeFullDetailYdqxbjTxt = null;
    target.bdBridgeFullDetailQxsjjkTxt = null;
    // The numbered series are cleared at the same scattered positions where they were bound. A
    // field added to the constructor without a line here would keep its view after unbind.
    target.bdBridgeFullDetailDth2Txt = null;
    target.bdBridgeFullDetailSbxs4Txt = null;
    target.bdBridgeFullDetailYdlmkTxt = null;
    target.bdBridgeFullDetailTkrTxt = null;
    target.bdBridgeFullDetailDahTxt = null;
    target.bdBridgeFullDetailDth3Txt = null;
    target.bdBridgeFullDetailWxpdTxt = null;
    target.bdBridgeFullDetailZkjgTxt = null;
    target.bdBridgeFullDetailYdxsTxt = null;
    target.bdBridgeFullDetailXctdmTxt = null;
    target.bdBridgeFullDetailJdTxt = null;
    target.bdBridgeFullDetailQmpzTxt = null;
    target.bdBridgeFullDetailGgjzdgzTxt = null;
    target.bdBridgeFullDetailHdtTxt = null;
    target.bdBridgeFullDetailXbcl4Txt = null;
    target.bdBridgeFullDetailSjswTxt = null;
    target.bdBridgeFullDetailQlmcTxt = null;
    target.bdBridgeFullDetailJszlpdTxt = null;
    target.bdBridgeFullDetailLxdjTxt = null;
    target.bdBridgeFullDetailCxdkdTxt = null;
    // If a field is renamed in the fragment, both this line and its constructor counterpart stop
    // compiling, which keeps the two lists from drifting apart on a rename. An added field, by
    // contrast, is handled only if someone writes it in both places.
    target.bdBridgeFullDetailZzxsTxt = null;
    target.bdBridgeFullDetailKh2Txt = null;
    target.bdBridgeFullDetailSbcl2Txt = null;
    target.bdBridgeFullDetailDkzdkjTxt = null;
    target.bdBridgeFullDetailQsjgTxt = null;
    target.bdBridgeFullDetailCdcTxt = null;
    target.bdBridgeFullDetailXbcl3Txt = null;
    target.bdBridgeFullDetailJcxsTxt = null;
    target.bdBridgeFullDetailQllbTxt = null;
    target.bdBridgeFullDetailXctdzhTxt = null;
    target.bdBridgeFullDetailCswTxt = null;
    target.bdBridgeFullDetailSgtzTxt = null;
    target.bdBridgeFullDetailSgwjTxt = null;
    target.bdBridgeFullDetailJcnyTxt = null;
    target.bdBridgeFullDetailKydwlbTxt = null;
    target.bdBridgeFullDetailSbxs2Txt = null;
    target.bdBridgeFullDetailLshswTxt = null;
    target.bdBridgeFullDetailTzgzTxt = null;
    target.bdBridgeFullDetailQyqcTxt = null;
    target.bdBridgeFullDetailJdnyTxt = null;
    // This binding cannot be reused after unbind, because nothing sets target again. A fragment
    // that needs its views once more needs a new binding built against a new root view.
    target.bdBridgeFullDetailQtdaTxt = null;
    target.bdBridgeFullDetailDaxsTxt = null;
    target.bdBridgeFullDetailKj1Txt = null;
    target.bdBridgeFullDetailQwzxzhTxt = null;
    target.bdBridgeFullDetailZqbkTxt = null;
    target.bdBridgeFullDetailKzjmgTxt = null;
    target.bdBridgeFullDetailDzdfzjTxt = null;
    target.bdBridgeFullDetailXbxs2Txt = null;
    target.bdBridgeFullDetailWpxtzTxt = null;
    target.bdBridgeFullDetailSbxs1Txt = null;
    target.bdBridgeFullDetailKh1Txt = null;
    target.bdBridgeFullDetailSgzhTxt = null;
    target.bdBridgeFullDetailQthpTxt = null;
    target.bdBridgeFullDetailWdTxt = null;
    target.bdBridgeFullDetailSbxs3Txt = null;
    target.bdBridgeFullDetailQmzpTxt = null;
    target.bdBridgeFullDetailKj4Txt = null;
    target.bdBridgeFullDetailSjzhTxt = null;
    target.bdBridgeFullDetailJcxs1Txt = null;
    target.bdBridgeFullDetailTxzzTxt = null;
    target.bdBridgeFullDetailSbcl3Txt = null;
    target.bdBridgeFullDetailXbxs3Txt = null;
    target.bdBridgeFullDetailDqjcbgTxt = null;
    // Sjzhe is cleared separately from Sjzh a few lines above, and both lines are needed because
    // they are distinct fields.
    target.bdBridgeFullDetailSjzheTxt = null;
    target.bdBridgeFullDetailDth1Txt = null;
    target.bdBridgeFullDetailJcclTxt = null;
    target.bdBridgeFullDetailSbcl1Txt = null;
    target.bdBridgeFullDetailSbjgxsTxt = null;
    target.bdBridgeFullDetailHyqcTxt = null;
    target.bdBridgeFullDetailSsflxTxt = null;
    target.bdBridgeFullDetailXbcl2Txt = null;
    target.bdBridgeFullDetailJcxs2Txt = null;
    target.bdBridgeFullDetailSbcl4Txt = null;
    target.bdBridgeFullDetailDth4Txt = null;
    target.bdBridgeFullDetailKydwmcTxt = null;
    target.bdBridgeFullDetailKjzhTxt = null;
    target.bdBridgeFullDetailTsjcbgTxt = null;
    target.bdBridgeFullDetailSjtzTxt = null;
    target.bdBridgeFullDetailLswxzlTxt = null;
    target.bdBridgeFullDetailXzwjTxt = null;
    // Each null written here is unconditional. The method does not check whether a field still
    // holds the view it bound, so a view the fragment stored there itself is cleared as well.
    target.bdBridgeFullDetailZgfzrTxt = null;
    target.bdBridgeFullDetailCklxbhTxt = null;
    target.bdBridgeFullDetailKj3Txt = null;
    target.bdBridgeFullDetailQmzkTxt = null;
    target.bdBridgeFullDetailSjwjTxt = null;
    target.bdBridgeFullDetailXbxs1Txt = null;
    target.bdBridgeFullDetailCkqwzhTxt = null;
    target.bdBridgeFullDetailZzjTxt = null;
    target.bdBridgeFullDetailTkrqTxt = null;
    target.bdBridgeFullDetailKh4Txt = null;
    target.bdBridgeFullDetailQxjgTxt = null;
    target.bdBridgeFullDetailZqksTxt = null;
    target.bdBridgeFullDetailZqzkTxt = null;
    target.bdBridgeFullDetailXbxs4Txt = null;
    target.bdBridgeFullDetailQlgcsTxt = null;
    target.bdBridgeFullDetailYdzkTxt = null;
    target.bdBridgeFullDetailXbcl1Txt = null;
    target.bdBridgeFullDetailYswjTxt = null;
    target.bdBridgeFullDetailKh3Txt = null;
    target.bdBridgeFullDetailQmbgTxt = null;
    target.bdBridgeFullDetailKj2Txt = null;
    target.bdBridgeFullDetailThdjTxt = null;
    // The image, banner and refresh layout fields are cleared last, matching the end of the
    // constructor. Each is set to null whatever its view type.
    target.bdBridgeFullDetailNoImg = null;
    target.bdBridgeFullDetailBannerLayout = null;
    // This is the final clear. After it, the fragment keeps no view from source through these
    // fields, and this binding keeps no reference to the fragment.
    target.bdBridgeFullDetailRefreshLayout = null;
  }
}
