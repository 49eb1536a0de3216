/*
 * Connects the views of the service-area detail layout to fields of BaseDataSerzoneDetailFragment,
 * then later detaches them, using ButterKnife's Unbinder contract. The constructor takes the
 * fragment and the root view of its inflated layout and looks up each resource id. It assigns each
 * result straight into a field of the fragment, so those fields must be visible from this package.
 * unbind() sets the same fields back to null and forgets the fragment, so the object is good for
 * exactly one bind and one unbind. The whole file is two matching lists: one of lookups and one of
 * nulls.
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
 * One instance belongs to one fragment view: build it when the layout is inflated and call
 * unbind() once when that view is torn down.
 */
public final class BaseDataSerzoneDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind() call. unbind() uses its null state as the
   * marker that the bindings were already cleared.
   */
  private BaseDataSerzoneDetailFragment target;

  /**
   * source must be a view whose subtree holds every id looked up below. A single missing or
   * wrongly typed view stops the constructor with an exception, and fields assigned before that
   * point stay set on the fragment.
   */
  public BaseDataSerzoneDetailFragment_ViewBinding(BaseDataSerzoneDetailFragment target,
      View source) {
    // Stored before any lookup, so the object always refers to the same fragment whose fields it
    // fills, and unbind() can later clear exactly those fields.
    this.target = target;

    // Utils.findRequiredViewAsType finds the id under source and casts the result to the given
    // class. If the id is absent or the view has another type, it throws IllegalStateException,
    // and the message quotes the description string, here field 'baseDataSerzoneTitleBar'. That
    // string only serves error messages and does not affect binding.
    target.baseDataSerzoneTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_title_bar, "field 'baseDataSerzoneTitleBar'", CommonTitleBarView.class);
    // The view with this id must be a BannerLayout or a subclass in the layout; a plain ImageView
    // or ViewPager under this id would fail the cast at bind time rather than later.
    target.serzoneDetailBanner = Utils.findRequiredViewAsType(source, R.id.serzone_detail_banner, "field 'serzoneDetailBanner'", BannerLayout.class);
    // From here the lookups are independent of one another, one TextView per id. Their order
    // affects only which missing view is reported first, not the values assigned.
    target.serzoneDetailLxbmTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_lxbm_txt, "field 'serzoneDetailLxbmTxt'", TextView.class);
    target.serzoneDetailLxmcTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_lxmc_txt, "field 'serzoneDetailLxmcTxt'", TextView.class);
    target.serzoneDetailFwqmcTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_fwqmc_txt, "field 'serzoneDetailFwqmcTxt'", TextView.class);
    target.serzoneDetailZxzhTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_zxzh_txt, "field 'serzoneDetailZxzhTxt'", TextView.class);
    target.serzoneDetailFwqwzfxTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_fwqwzfx_txt, "field 'serzoneDetailFwqwzfxTxt'", TextView.class);
    target.serzoneDetailQzdmfxTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_qzdmfx_txt, "field 'serzoneDetailQzdmfxTxt'", TextView.class);
    target.serzoneDetailFwqbzfsTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_fwqbzfs_txt, "field 'serzoneDetailFwqbzfsTxt'", TextView.class);
    target.serzoneDetailFwqlxTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_fwqlx_txt, "field 'serzoneDetailFwqlxTxt'", TextView.class);
    target.serzoneDetailYdgmTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_ydgm_txt, "field 'serzoneDetailYdgmTxt'", TextView.class);
    target.serzoneDetailJzmjTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_jzmj_txt, "field 'serzoneDetailJzmjTxt'", TextView.class);
    // Every binding follows the same naming rule: the id serzone_detail_jcsj_txt becomes the field
    // serzoneDetailJcsjTxt, lower camel case with the underscores dropped. Renaming an id in the
    // layout means editing the R.id reference here, or compilation fails.
    target.serzoneDetailJcsjTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_jcsj_txt, "field 'serzoneDetailJcsjTxt'", TextView.class);
    target.serzoneDetailFwqxzTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_fwqxz_txt, "field 'serzoneDetailFwqxzTxt'", TextView.class);
    target.serzoneDetailJtxxpTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_jtxxp_txt, "field 'serzoneDetailJtxxpTxt'", TextView.class);
    target.serzoneDetailCqjkssTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_cqjkss_txt, "field 'serzoneDetailCqjkssTxt'", TextView.class);
    target.serzoneDetailJtdxbspTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_jtdxbsp_txt, "field 'serzoneDetailJtdxbspTxt'", TextView.class);
    target.serzoneDetailCqzmssTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_cqzmss_txt, "field 'serzoneDetailCqzmssTxt'", TextView.class);
    target.serzoneDetailJyzmcTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_jyzmc_txt, "field 'serzoneDetailJyzmcTxt'", TextView.class);
    target.serzoneDetailJyzlxdhTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_jyzlxdh_txt, "field 'serzoneDetailJyzlxdhTxt'", TextView.class);
    // Ids with a number segment keep the digits but lose the underscore before them. For example,
    // serzone_detail_cyjyq_10_txt maps to serzoneDetailCyjyq10Txt and serzone_detail_cyjyq_0_txt
    // to serzoneDetailCyjyq0Txt. The two ids differ only in that segment, so swapping them would
    // bind each field to the other's text.
    target.serzoneDetailCyjyq10Txt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_cyjyq_10_txt, "field 'serzoneDetailCyjyq10Txt'", TextView.class);
    target.serzoneDetailCyjyq0Txt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_cyjyq_0_txt, "field 'serzoneDetailCyjyq0Txt'", TextView.class);
    // Same pattern as the two lines above: the numbers 93, 97 and 98 sit in both the id and the
    // field name, so each TextView is found only by its exact number.
    target.serzoneDetailQyjyq93Txt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_qyjyq_93_txt, "field 'serzoneDetailQyjyq93Txt'", TextView.class);
    target.serzoneDetailQyjyq97Txt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_qyjyq_97_txt, "field 'serzoneDetailQyjyq97Txt'", TextView.class);
    target.serzoneDetailQyjyq98Txt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_qyjyq_98_txt, "field 'serzoneDetailQyjyq98Txt'", TextView.class);
    target.serzoneDetailCccwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_cccw_txt, "field 'serzoneDetailCccwTxt'", TextView.class);
    target.serzoneDetailKcwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_kcw_txt, "field 'serzoneDetailKcwTxt'", TextView.class);
    target.serzoneDetailHcwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_hcw_txt, "field 'serzoneDetailHcwTxt'", TextView.class);
    target.serzoneDetailXcwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_xcw_txt, "field 'serzoneDetailXcwTxt'", TextView.class);
    target.serzoneDetailNcxbwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_ncxbw_txt, "field 'serzoneDetailNcxbwTxt'", TextView.class);
    target.serzoneDetailNcdbdwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_ncdbdw_txt, "field 'serzoneDetailNcdbdwTxt'", TextView.class);
    target.serzoneDetailNccjrdwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_nccjrdw_txt, "field 'serzoneDetailNccjrdwTxt'", TextView.class);
    target.serzoneDetailNcdwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_ncdw_txt, "field 'serzoneDetailNcdwTxt'", TextView.class);
    target.serzoneDetailNvccjrdwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_nvccjrdw_txt, "field 'serzoneDetailNvccjrdwTxt'", TextView.class);
    target.serzoneDetailTgzsfwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_tgzsfw_txt, "field 'serzoneDetailTgzsfwTxt'", TextView.class);
    target.serzoneDetailCwsTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_cws_txt, "field 'serzoneDetailCwsTxt'", TextView.class);
    target.serzoneDetailCyfwlxTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_cyfwlx_txt, "field 'serzoneDetailCyfwlxTxt'", TextView.class);
    // Still plain TextView bindings. Any of these ids can be moved anywhere inside source, since
    // the lookup searches the whole subtree and not just direct children.
    target.serzoneDetailYcjdqkTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_ycjdqk_txt, "field 'serzoneDetailYcjdqkTxt'", TextView.class);
    target.serzoneDetailTgcsfwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_tgcsfw_txt, "field 'serzoneDetailTgcsfwTxt'", TextView.class);
    target.serzoneDetailAtmqkfwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_atmqkfw_txt, "field 'serzoneDetailAtmqkfwTxt'", TextView.class);
    target.serzoneDetailTgqcxlfwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_tgqcxlfw_txt, "field 'serzoneDetailTgqcxlfwTxt'", TextView.class);
    target.serzoneDetailQcxlppTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_qcxlpp_txt, "field 'serzoneDetailQcxlppTxt'", TextView.class);
    target.serzoneDetailQcxlfwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_qcxlfw_txt, "field 'serzoneDetailQcxlfwTxt'", TextView.class);
    target.serzoneDetailGsjsxcTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_gsjsxc_txt, "field 'serzoneDetailGsjsxcTxt'", TextView.class);
    target.serzoneDetailDzxspTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_dzxsp_txt, "field 'serzoneDetailDzxspTxt'", TextView.class);
    target.serzoneDetailJksxjTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_jksxj_txt, "field 'serzoneDetailJksxjTxt'", TextView.class);
    target.serzoneDetailXxcxxtTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_xxcxxt_txt, "field 'serzoneDetailXxcxxtTxt'", TextView.class);
    target.serzoneDetailGydhTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_gydh_txt, "field 'serzoneDetailGydhTxt'", TextView.class);
    target.serzoneDetailHlwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_hlw_txt, "field 'serzoneDetailHlwTxt'", TextView.class);
    target.serzoneDetailYljhTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_yljh_txt, "field 'serzoneDetailYljhTxt'", TextView.class);
    target.serzoneDetailJwsTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_jws_txt, "field 'serzoneDetailJwsTxt'", TextView.class);
    target.serzoneDetailJjscdszTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_jjscdsz_txt, "field 'serzoneDetailJjscdszTxt'", TextView.class);
    target.serzoneDetailJscdcdTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_jscdcd_txt, "field 'serzoneDetailJscdcdTxt'", TextView.class);
    target.serzoneDetailJiascdcdTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_jiascdcd_txt, "field 'serzoneDetailJiascdcdTxt'", TextView.class);
    target.serzoneDetailGlyfTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_glyf_txt, "field 'serzoneDetailGlyfTxt'", TextView.class);
    target.serzoneDetailYgssTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_ygss_txt, "field 'serzoneDetailYgssTxt'", TextView.class);
    target.serzoneDetailFzsbyfTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_fzsbyf_txt, "field 'serzoneDetailFzsbyfTxt'", TextView.class);
    target.serzoneDetailWsclssTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_wsclss_txt, "field 'serzoneDetailWsclssTxt'", TextView.class);
    target.serzoneDetailLjclssTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_ljclss_txt, "field 'serzoneDetailLjclssTxt'", TextView.class);
    target.serzoneDetailLyxxylTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_lyxxyl_txt, "field 'serzoneDetailLyxxylTxt'", TextView.class);
    target.serzoneDetailRwlszrcwzsTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_rwlszrcwzs_txt, "field 'serzoneDetailRwlszrcwzsTxt'", TextView.class);
    target.serzoneDetailCcwlfwTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_ccwlfw_txt, "field 'serzoneDetailCcwlfwTxt'", TextView.class);
    target.serzoneDetailZynmxsqTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_zynmxsq_txt, "field 'serzoneDetailZynmxsqTxt'", TextView.class);
    target.serzoneDetailDftcxsqTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_dftcxsq_txt, "field 'serzoneDetailDftcxsqTxt'", TextView.class);
    target.serzoneDetailQtTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_qt_txt, "field 'serzoneDetailQtTxt'", TextView.class);
    // The next six ids differ from one another by only a few letters. A typo here compiles
    // whenever the misspelled id also exists, and then the fields silently show one another's
    // content.
    target.serzoneDetailFwqgldwmcTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_fwqgldwmc_txt, "field 'serzoneDetailFwqgldwmcTxt'", TextView.class);
    target.serzoneDetailFwqjydwmcTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_fwqjydwmc_txt, "field 'serzoneDetailFwqjydwmcTxt'", TextView.class);
    target.serzoneDetailFwqgldwfzrTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_fwqgldwfzr_txt, "field 'serzoneDetailFwqgldwfzrTxt'", TextView.class);
    target.serzoneDetailFwqglfzrlxdhTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_fwqglfzrlxdh_txt, "field 'serzoneDetailFwqglfzrlxdhTxt'", TextView.class);
    target.serzoneDetailFwqjydwfzrTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_fwqjydwfzr_txt, "field 'serzoneDetailFwqjydwfzrTxt'", TextView.class);
    target.serzoneDetailFwqjyfzrlxdhTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_fwqjyfzrlxdh_txt, "field 'serzoneDetailFwqjyfzrlxdhTxt'", TextView.class);
    // Lookups for the remaining text fields continue unchanged. If any of these ids is removed
    // from the layout, opening the fragment throws, because every lookup here is required and none
    // is optional.
    target.serzoneDetailTbsjTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_tbsj_txt, "field 'serzoneDetailTbsjTxt'", TextView.class);
    target.serzoneDetailTbsTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_tbs_txt, "field 'serzoneDetailTbsTxt'", TextView.class);
    target.serzoneDetailGxsjTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_gxsj_txt, "field 'serzoneDetailGxsjTxt'", TextView.class);
    target.serzoneDetailGxsTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_gxs_txt, "field 'serzoneDetailGxsTxt'", TextView.class);
    target.serzoneDetailJdTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_jd_txt, "field 'serzoneDetailJdTxt'", TextView.class);
    target.serzoneDetailWdTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_wd_txt, "field 'serzoneDetailWdTxt'", TextView.class);
    target.serzoneDetailBzTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_bz_txt, "field 'serzoneDetailBzTxt'", TextView.class);
    // The field name and the id do not follow the naming rule here: the id
    // serzone_detail_banner_empty_imv fills serzoneDetailBannerImv. Match on the R.id reference,
    // not the field name, when tracing which view is meant.
    target.serzoneDetailBannerImv = Utils.findRequiredViewAsType(source, R.id.serzone_detail_banner_empty_imv, "field 'serzoneDetailBannerImv'", ImageView.class);
    // Resource ids are case sensitive, so the mixed-case bridge_check_add_refreshLayout must match
    // the layout exactly. The view must be a SmartRefreshLayout or a subclass.
    target.bridgeCheckAddRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'bridgeCheckAddRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Ends the binding: after this, the fragment's view fields are null and this object cannot be
   * used again.
   */
  @Override
  public void unbind() {
    // Kept in a local so the field can be cleared before the fragment's own fields are reset.
    BaseDataSerzoneDetailFragment target = this.target;
    // A second call on the same instance throws instead of doing nothing. Lifecycle code must
    // therefore call unbind() once per binding, for example once per destroyed view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step were to fail, any repeated call would still be
    // refused, and this object no longer keeps the fragment reachable.
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the old layout, so a
    // fragment instance that outlives its view does not hold the old view hierarchy. Fragment code
    // that runs after unbind(), such as late network callbacks, sees null in these fields and must
    // check before use.
    target.baseDataSerzoneTitleBar = null;
    target.serzoneDetailBanner = null;
    target.serzoneDetailLxbmTxt = null;
    target.serzoneDetailLxmcTxt = null;
    target.serzoneDetailFwqmcTxt = null;
    target.serzoneDetailZxzhTxt = null;
    target.serzoneDetailFwqwzfxTxt = null;
    target.serzoneDetailQzdmfxTxt = null;
    target.serzoneDetailFwqbzfsTxt = null;
    target.serzoneDetailFwqlxTxt = null;
    target.serzoneDetailYdgmTxt = null;
    target.serzoneDetailJzmjTxt = null;
    target.serzoneDetailJcsjTxt = null;
    target.serzoneDetailFwqxzTxt = null;
    target.serzoneDetailJtxxpTxt = null;
    target.serzoneDetailCqjkssTxt = null;
    target.serzoneDetailJtdxbspTxt = null;
    target.serzoneDetailCqzmssTxt = null;
    target.serzoneDetailJyzmcTxt = null;
    target.serzoneDetailJyzlxdhTxt = null;
    // Mirrors the constructor line by line. The same fields appear in the same order as the
    // lookups above, which makes a missing entry easy to spot when the two lists are compared.
    target.serzoneDetailCyjyq10Txt = null;
    target.serzoneDetailCyjyq0Txt = null;
    target.serzoneDetailQyjyq93Txt = null;
    target.serzoneDetailQyjyq97Txt = null;
    target.serzoneDetailQyjyq98Txt = null;
    target.serzoneDetailCccwTxt = null;
    target.serzoneDetailKcwTxt = null;
    target.serzoneDetailHcwTxt = null;
    target.serzoneDetailXcwTxt = null;
    target.serzoneDetailNcxbwTxt = null;
    target.serzoneDetailNcdbdwTxt = null;
    target.serzoneDetailNccjrdwTxt = null;
    target.serzoneDetailNcdwTxt = null;
    target.serzoneDetailNvccjrdwTxt = null;
    target.serzoneDetailTgzsfwTxt = null;
    target.serzoneDetailCwsTxt = null;
    target.serzoneDetailCyfwlxTxt = null;
    target.serzoneDetailYcjdqkTxt = null;
    target.serzoneDetailTgcsfwTxt = null;
    target.serzoneDetailAtmqkfwTxt = null;
    target.serzoneDetailTgqcxlfwTxt = null;
    target.serzoneDetailQcxlppTxt = null;
    target.serzoneDetailQcxlfwTxt = null;
    target.serzoneDetailGsjsxcTxt = null;
    target.serzoneDetailDzxspTxt = null;
    target.serzoneDetailJksxjTxt = null;
    target.serzoneDetailXxcxxtTxt = null;
    target.serzoneDetailGydhTxt = null;
    target.serzoneDetailHlwTxt = null;
    target.serzoneDetailYljhTxt = null;
    target.serzoneDetailJwsTxt = null;
    target.serzoneDetailJjscdszTxt = null;
    target.serzoneDetailJscdcdTxt = null;
    target.serzoneDetailJiascdcdTxt = null;
    target.serzoneDetailGlyfTxt = null;
    target.serzoneDetailYgssTxt = null;
    target.serzoneDetailFzsbyfTxt = null;
    target.serzoneDetailWsclssTxt = null;
    target.serzoneDetailLjclssTxt = null;
    target.serzoneDetailLyxxylTxt = null;
    target.serzoneDetailRwlszrcwzsTxt = null;
    target.serzoneDetailCcwlfwTxt = null;
    target.serzoneDetailZynmxsqTxt = null;
    target.serzoneDetailDftcxsqTxt = null;
    target.serzoneDetailQtTxt = null;
    // Each field reset here has a lookup in the constructor. Adding a new binding means adding
    // both the lookup and a matching null here; otherwise that view stays referenced after unbind.
    target.serzoneDetailFwqgldwmcTxt = null;
    target.serzoneDetailFwqjydwmcTxt = null;
    target.serzoneDetailFwqgldwfzrTxt = null;
    target.serzoneDetailFwqglfzrlxdhTxt = null;
    target.serzoneDetailFwqjydwfzrTxt = null;
    target.serzoneDetailFwqjyfzrlxdhTxt = null;
    target.serzoneDetailTbsjTxt = null;
    target.serzoneDetailTbsTxt = null;
    target.serzoneDetailGxsjTxt = null;
    target.serzoneDetailGxsTxt = null;
    target.serzoneDetailJdTxt = null;
    target.serzoneDetailWdTxt = null;
    target.serzoneDetailBzTxt = null;
    // The banner placeholder image is cleared in the same way as the text views, whatever its
    // visibility was when unbind() ran.
    target.serzoneDetailBannerImv = null;
    // Last reset. After this the fragment holds none of the views bound in the constructor, and a
    // new binding object must be built for the next inflated layout.
    target.bridgeCheckAddRefreshLayout = null;
  }
}
