/*
 * Wires the views of a tunnel special-check detail screen into its fragment: a title bar, fourteen
 * text fields and a refresh layout. The constructor finds each one by id under source and assigns
 * it, already cast, to the target. unbind() clears the same fields and the stored target, and a
 * second call throws. Construction must happen before the fragment reads these fields, and
 * unbind() ends their validity.
 */
package com.elbetra.feature.basedata.fragment.check;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Implements Butter Knife's Unbinder, so the fragment can keep this object and release every view
 * through one unbind() call.
 */
public final class BaseDataTunnelSpecialCheckDetailFragment_ViewBinding implements Unbinder {
  private BaseDataTunnelSpecialCheckDetailFragment target;

  /**
   * Each lookup below is required. If an id is missing from source, or its view has another class,
   * the call throws IllegalStateException naming the quoted field. Fields already assigned before
   * that point stay set.
   */
  public BaseDataTunnelSpecialCheckDetailFragment_ViewBinding(
      BaseDataTunnelSpecialCheckDetailFragment target, View source) {
    this.target = target;

    // The title bar shares its id and field name with the regular-check detail binding, so the
    // same title-bar markup works for both screens.
    target.baseDataSerzoneTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_title_bar, "field 'baseDataSerzoneTitleBar'", CommonTitleBarView.class);
    // The text fields follow one pattern: id tunnelspecial_check_detail_<x>_txt fills field
    // tunnelSpecialCheckDetail<X>Txt. For example, tunnelspecial_check_detail_sdbm_txt fills
    // tunnelSpecialCheckDetailSdbmTxt. The binding only locates these views and writes no text
    // into them.
    target.tunnelSpecialCheckDetailSdbmTxt = Utils.findRequiredViewAsType(source, R.id.tunnelspecial_check_detail_sdbm_txt, "field 'tunnelSpecialCheckDetailSdbmTxt'", TextView.class);
    target.tunnelSpecialCheckDetailSdmcTxt = Utils.findRequiredViewAsType(source, R.id.tunnelspecial_check_detail_sdmc_txt, "field 'tunnelSpecialCheckDetailSdmcTxt'", TextView.class);
    target.tunnelSpecialCheckDetailSdzhTxt = Utils.findRequiredViewAsType(source, R.id.tunnelspecial_check_detail_sdzh_txt, "field 'tunnelSpecialCheckDetailSdzhTxt'", TextView.class);
    target.tunnelSpecialCheckDetailYhdwTxt = Utils.findRequiredViewAsType(source, R.id.tunnelspecial_check_detail_yhdw_txt, "field 'tunnelSpecialCheckDetailYhdwTxt'", TextView.class);
    target.tunnelSpecialCheckDetailJcrqTxt = Utils.findRequiredViewAsType(source, R.id.tunnelspecial_check_detail_jcrq_txt, "field 'tunnelSpecialCheckDetailJcrqTxt'", TextView.class);
    target.tunnelSpecialCheckDetailQhTxt = Utils.findRequiredViewAsType(source, R.id.tunnelspecial_check_detail_qh_txt, "field 'tunnelSpecialCheckDetailQhTxt'", TextView.class);
    target.tunnelSpecialCheckDetailXcjcrqTxt = Utils.findRequiredViewAsType(source, R.id.tunnelspecial_check_detail_xcjcrq_txt, "field 'tunnelSpecialCheckDetailXcjcrqTxt'", TextView.class);
    target.tunnelSpecialCheckDetailFzrTxt = Utils.findRequiredViewAsType(source, R.id.tunnelspecial_check_detail_fzr_txt, "field 'tunnelSpecialCheckDetailFzrTxt'", TextView.class);
    target.tunnelSpecialCheckDetailJlrTxt = Utils.findRequiredViewAsType(source, R.id.tunnelspecial_check_detail_jlr_txt, "field 'tunnelSpecialCheckDetailJlrTxt'", TextView.class);
    target.tunnelSpecialCheckDetailBzTxt = Utils.findRequiredViewAsType(source, R.id.tunnelspecial_check_detail_bz_txt, "field 'tunnelSpecialCheckDetailBzTxt'", TextView.class);
    target.tunnelSpecialCheckDetailYhjgTxt = Utils.findRequiredViewAsType(source, R.id.tunnelspecial_check_detail_yhjg_txt, "field 'tunnelSpecialCheckDetailYhjgTxt'", TextView.class);
    target.tunnelSpecialCheckDetailJcxmTxt = Utils.findRequiredViewAsType(source, R.id.tunnelspecial_check_detail_jcxm_txt, "field 'tunnelSpecialCheckDetailJcxmTxt'", TextView.class);
    target.tunnelSpecialCheckDetailJcjlTxt = Utils.findRequiredViewAsType(source, R.id.tunnelspecial_check_detail_jcjl_txt, "field 'tunnelSpecialCheckDetailJcjlTxt'", TextView.class);
    target.tunnelSpecialCheckDetailCzdcTxt = Utils.findRequiredViewAsType(source, R.id.tunnelspecial_check_detail_czdc_txt, "field 'tunnelSpecialCheckDetailCzdcTxt'", TextView.class);
    // The field name does not follow its id: bridgeCheckAddRefreshLayout is read from
    // tunnelcheck_add_refreshLayout. It is typed as the concrete SmartRefreshLayout.
    target.bridgeCheckAddRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tunnelcheck_add_refreshLayout, "field 'bridgeCheckAddRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Reverses the constructor, so the fragment holds no views after its view hierarchy is torn
   * down.
   */
  @Override
  public void unbind() {
    BaseDataTunnelSpecialCheckDetailFragment target = this.target;
    // A second call finds target already null and throws, so a double unbind surfaces instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here in the same order. A field added there
    // without a matching null here stays attached to its view after unbinding.
    target.baseDataSerzoneTitleBar = null;
    target.tunnelSpecialCheckDetailSdbmTxt = null;
    target.tunnelSpecialCheckDetailSdmcTxt = null;
    target.tunnelSpecialCheckDetailSdzhTxt = null;
    target.tunnelSpecialCheckDetailYhdwTxt = null;
    target.tunnelSpecialCheckDetailJcrqTxt = null;
    target.tunnelSpecialCheckDetailQhTxt = null;
    target.tunnelSpecialCheckDetailXcjcrqTxt = null;
    target.tunnelSpecialCheckDetailFzrTxt = null;
    target.tunnelSpecialCheckDetailJlrTxt = null;
    target.tunnelSpecialCheckDetailBzTxt = null;
    target.tunnelSpecialCheckDetailYhjgTxt = null;
    target.tunnelSpecialCheckDetailJcxmTxt = null;
    target.tunnelSpecialCheckDetailJcjlTxt = null;
    target.tunnelSpecialCheckDetailCzdcTxt = null;
    target.bridgeCheckAddRefreshLayout = null;
  }
}
