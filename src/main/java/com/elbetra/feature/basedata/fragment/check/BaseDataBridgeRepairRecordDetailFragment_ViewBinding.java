/*
 * Connects a repair-record detail fragment to its inflated layout: the constructor looks up each
 * widget by resource id in a given root view and stores it in a field of the fragment, and unbind
 * later clears those fields. The binding keeps the fragment in its own target field between the
 * two calls, which is how unbind both finds the fields to clear and detects a second call.
 * Construction has to happen after the layout exists, since every lookup is required, and the
 * fragment's widget fields stay null until then and again after unbind.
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
 * Implements the Butter Knife Unbinder contract, so a caller can hold this object only as an
 * Unbinder and still release every widget reference with one unbind call; it writes straight into
 * the fragment's fields, so those fields must not be private.
 */
public final class BaseDataBridgeRepairRecordDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind; unbind sets it to null, so a null
   * value means this binding is spent.
   */
  private BaseDataBridgeRepairRecordDetailFragment target;

  /**
   * The source argument is the root of the fragment's inflated layout; each lookup searches inside
   * it, so passing a different root makes the lookups throw.
   */
  public BaseDataBridgeRepairRecordDetailFragment_ViewBinding(
      BaseDataBridgeRepairRecordDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class. If
    // the id is missing, or the view is not of that class, it throws IllegalStateException, and
    // the quoted field text goes into the message to name the failing field. A layout that lacks
    // any of these ids therefore stops the binding at that line, and the fields bound before it
    // stay set.
    target.baseDataSerzoneTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_title_bar, "field 'baseDataSerzoneTitleBar'", CommonTitleBarView.class);
    // From here on every field receives a TextView; the fragment's field type must accept
    // TextView, or the assignment will not compile.
    target.repairRecordDetailLxmcTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_lxmc_txt, "field 'repairRecordDetailLxmcTxt'", TextView.class);
    target.repairRecordDetailLxfxTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_lxfx_txt, "field 'repairRecordDetailLxfxTxt'", TextView.class);
    target.repairRecordDetailQdzhTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_qdzh_txt, "field 'repairRecordDetailQdzhTxt'", TextView.class);
    target.repairRecordDetailZdzhTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_zdzh_txt, "field 'repairRecordDetailZdzhTxt'", TextView.class);
    target.repairRecordDetailSgddTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_sgdd_txt, "field 'repairRecordDetailSgddTxt'", TextView.class);
    target.repairRecordDetailZdlxTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_zdlx_txt, "field 'repairRecordDetailZdlxTxt'", TextView.class);
    target.repairRecordDetailXmmcTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_xmmc_txt, "field 'repairRecordDetailXmmcTxt'", TextView.class);
    target.repairRecordDetailXmbhTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_xmbh_txt, "field 'repairRecordDetailXmbhTxt'", TextView.class);
    target.repairRecordDetailXmlxTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_xmlx_txt, "field 'repairRecordDetailXmlxTxt'", TextView.class);
    target.repairRecordDetailXmdxTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_xmdx_txt, "field 'repairRecordDetailXmdxTxt'", TextView.class);
    target.repairRecordDetailDxmcTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_dxmc_txt, "field 'repairRecordDetailDxmcTxt'", TextView.class);
    target.repairRecordDetailDxzhTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_dxzh_txt, "field 'repairRecordDetailDxzhTxt'", TextView.class);
    target.repairRecordDetailKssjTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_kssj_txt, "field 'repairRecordDetailKssjTxt'", TextView.class);
    target.repairRecordDetailYjjssjTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_yjjssj_txt, "field 'repairRecordDetailYjjssjTxt'", TextView.class);
    target.repairRecordDetailJhfyTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_jhfy_txt, "field 'repairRecordDetailJhfyTxt'", TextView.class);
    target.repairRecordDetailSjfyTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_sjfy_txt, "field 'repairRecordDetailSjfyTxt'", TextView.class);
    target.repairRecordDetailXmztTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_xmzt_txt, "field 'repairRecordDetailXmztTxt'", TextView.class);
    target.repairRecordDetailXmjdTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_xmjd_txt, "field 'repairRecordDetailXmjdTxt'", TextView.class);
    target.repairRecordDetailDjsjTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_djsj_txt, "field 'repairRecordDetailDjsjTxt'", TextView.class);
    target.repairRecordDetailJflyTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_jfly_txt, "field 'repairRecordDetailJflyTxt'", TextView.class);
    target.repairRecordDetailDjyhTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_djyh_txt, "field 'repairRecordDetailDjyhTxt'", TextView.class);
    target.repairRecordDetailXjlbTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_xjlb_txt, "field 'repairRecordDetailXjlbTxt'", TextView.class);
    target.repairRecordDetailXmsslrgyTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_xmsslrgy_txt, "field 'repairRecordDetailXmsslrgyTxt'", TextView.class);
    target.repairRecordDetailShyyjmsTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_shyyjms_txt, "field 'repairRecordDetailShyyjmsTxt'", TextView.class);
    target.repairRecordDetailJszkpdTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_jszkpd_txt, "field 'repairRecordDetailJszkpdTxt'", TextView.class);
    target.repairRecordDetailWgsjTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_wgsj_txt, "field 'repairRecordDetailWgsjTxt'", TextView.class);
    target.repairRecordDetailSpdwTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_spdw_txt, "field 'repairRecordDetailSpdwTxt'", TextView.class);
    target.repairRecordDetailSpsjTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_spsj_txt, "field 'repairRecordDetailSpsjTxt'", TextView.class);
    target.repairRecordDetailSpwhTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_spwh_txt, "field 'repairRecordDetailSpwhTxt'", TextView.class);
    target.repairRecordDetailYzdwTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_yzdw_txt, "field 'repairRecordDetailYzdwTxt'", TextView.class);
    // These lines pair each widget id with its _fzr_txt and _lxdh_txt variants, and the same
    // pattern repeats for the following stems. Each line is an independent lookup, so adding or
    // removing a pair in the layout means editing only the matching lines here and in unbind.
    target.repairRecordDetailYzdwFzrTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_yzdw_fzr_txt, "field 'repairRecordDetailYzdwFzrTxt'", TextView.class);
    target.repairRecordDetailYzdwLxdhTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_yzdw_lxdh_txt, "field 'repairRecordDetailYzdwLxdhTxt'", TextView.class);
    target.repairRecordDetailSgdwTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_sgdw_txt, "field 'repairRecordDetailSgdwTxt'", TextView.class);
    target.repairRecordDetailSgdwFzrTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_sgdw_fzr_txt, "field 'repairRecordDetailSgdwFzrTxt'", TextView.class);
    target.repairRecordDetailSgdwLxdhTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_sgdw_lxdh_txt, "field 'repairRecordDetailSgdwLxdhTxt'", TextView.class);
    target.repairRecordDetailSjdwTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_sjdw_txt, "field 'repairRecordDetailSjdwTxt'", TextView.class);
    target.repairRecordDetailSjdwFzrTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_sjdw_fzr_txt, "field 'repairRecordDetailSjdwFzrTxt'", TextView.class);
    target.repairRecordDetailSjdwLxdhTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_sjdw_lxdh_txt, "field 'repairRecordDetailSjdwLxdhTxt'", TextView.class);
    target.repairRecordDetailJldwTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_jldw_txt, "field 'repairRecordDetailJldwTxt'", TextView.class);
    target.repairRecordDetailJldwFzrTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_jldw_fzr_txt, "field 'repairRecordDetailJldwFzrTxt'", TextView.class);
    target.repairRecordDetailJldwLxdhTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_jldw_lxdh_txt, "field 'repairRecordDetailJldwLxdhTxt'", TextView.class);
    target.repairRecordDetailZjdwTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_zjdw_txt, "field 'repairRecordDetailZjdwTxt'", TextView.class);
    target.repairRecordDetailZjdwFzrTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_zjdw_fzr_txt, "field 'repairRecordDetailZjdwFzrTxt'", TextView.class);
    target.repairRecordDetailZjdwLxdhTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_zjdw_lxdh_txt, "field 'repairRecordDetailZjdwLxdhTxt'", TextView.class);
    target.repairRecordDetailGczlpdTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_gczlpd_txt, "field 'repairRecordDetailGczlpdTxt'", TextView.class);
    target.repairRecordDetailSjfsTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_sjfs_txt, "field 'repairRecordDetailSjfsTxt'", TextView.class);
    target.repairRecordDetailSjwjschspdwTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_sjwjschspdw_txt, "field 'repairRecordDetailSjwjschspdwTxt'", TextView.class);
    target.repairRecordDetailSjwjschspsjTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_sjwjschspsj_txt, "field 'repairRecordDetailSjwjschspsjTxt'", TextView.class);
    target.repairRecordDetailSgdwqdfsTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_sgdwqdfs_txt, "field 'repairRecordDetailSgdwqdfsTxt'", TextView.class);
    // The field name leaves out the sgdw segment that the id contains; only the id decides which
    // view is found, so renaming the field does not change the lookup.
    target.repairRecordDetailYhgcflTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_sgdw_yhgcfl_txt, "field 'repairRecordDetailYhgcflTxt'", TextView.class);
    target.repairRecordDetailSsbwTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_ssbw_txt, "field 'repairRecordDetailSsbwTxt'", TextView.class);
    target.repairRecordDetailJiaogysdwTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_jiaogysdw_txt, "field 'repairRecordDetailJiaogysdwTxt'", TextView.class);
    target.repairRecordDetailJiaogyssjTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_jiaogyssj_txt, "field 'repairRecordDetailJiaogyssjTxt'", TextView.class);
    target.repairRecordDetailYsfsTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_ysfs_txt, "field 'repairRecordDetailYsfsTxt'", TextView.class);
    target.repairRecordDetailJungysdwTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_jungysdw_txt, "field 'repairRecordDetailJungysdwTxt'", TextView.class);
    target.repairRecordDetailJungyssjTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_jungyssj_txt, "field 'repairRecordDetailJungyssjTxt'", TextView.class);
    target.repairRecordDetailGczljddwTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_gczljddw_txt, "field 'repairRecordDetailGczljddwTxt'", TextView.class);
    target.repairRecordDetailSshpddjTxt = Utils.findRequiredViewAsType(source, R.id.repair_record_detail_sshpddj_txt, "field 'repairRecordDetailSshpddjTxt'", TextView.class);
    // This widget is cast to SmartRefreshLayout rather than TextView, so the view under this id
    // must be that class or a subclass of it for the cast to succeed.
    target.bridgeCheckAddRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'bridgeCheckAddRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Drops the fragment's references to the layout's widgets, so the fragment does not keep a
   * destroyed view tree alive. It can succeed only once per binding.
   */
  @Override
  public void unbind() {
    // Copying the field into a local lets the next lines clear this.target first and still reach
    // the fragment to null its fields.
    BaseDataBridgeRepairRecordDetailFragment target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing;
    // callers must therefore call unbind at most once per constructed binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this field first means that if this binding object is kept, it no longer holds the
    // fragment.
    this.target = null;

    // Each field set in the constructor is reset here, so any fragment code that reads these
    // widgets after unbind sees null and must check for it or not run at that point.
    target.baseDataSerzoneTitleBar = null;
    target.repairRecordDetailLxmcTxt = null;
    target.repairRecordDetailLxfxTxt = null;
    target.repairRecordDetailQdzhTxt = null;
    target.repairRecordDetailZdzhTxt = null;
    target.repairRecordDetailSgddTxt = null;
    target.repairRecordDetailZdlxTxt = null;
    target.repairRecordDetailXmmcTxt = null;
    target.repairRecordDetailXmbhTxt = null;
    target.repairRecordDetailXmlxTxt = null;
    target.repairRecordDetailXmdxTxt = null;
    target.repairRecordDetailDxmcTxt = null;
    target.repairRecordDetailDxzhTxt = null;
    target.repairRecordDetailKssjTxt = null;
    target.repairRecordDetailYjjssjTxt = null;
    target.repairRecordDetailJhfyTxt = null;
    target.repairRecordDetailSjfyTxt = null;
    target.repairRecordDetailXmztTxt = null;
    target.repairRecordDetailXmjdTxt = null;
    target.repairRecordDetailDjsjTxt = null;
    target.repairRecordDetailJflyTxt = null;
    target.repairRecordDetailDjyhTxt = null;
    target.repairRecordDetailXjlbTxt = null;
    target.repairRecordDetailXmsslrgyTxt = null;
    target.repairRecordDetailShyyjmsTxt = null;
    target.repairRecordDetailJszkpdTxt = null;
    target.repairRecordDetailWgsjTxt = null;
    target.repairRecordDetailSpdwTxt = null;
    target.repairRecordDetailSpsjTxt = null;
    target.repairRecordDetailSpwhTxt = null;
    target.repairRecordDetailYzdwTxt = null;
    target.repairRecordDetailYzdwFzrTxt = null;
    target.repairRecordDetailYzdwLxdhTxt = null;
    target.repairRecordDetailSgdwTxt = null;
    target.repairRecordDetailSgdwFzrTxt = null;
    target.repairRecordDetailSgdwLxdhTxt = null;
    target.repairRecordDetailSjdwTxt = null;
    target.repairRecordDetailSjdwFzrTxt = null;
    target.repairRecordDetailSjdwLxdhTxt = null;
    target.repairRecordDetailJldwTxt = null;
    target.repairRecordDetailJldwFzrTxt = null;
    target.repairRecordDetailJldwLxdhTxt = null;
    target.repairRecordDetailZjdwTxt = null;
    target.repairRecordDetailZjdwFzrTxt = null;
    target.repairRecordDetailZjdwLxdhTxt = null;
    target.repairRecordDetailGczlpdTxt = null;
    target.repairRecordDetailSjfsTxt = null;
    target.repairRecordDetailSjwjschspdwTxt = null;
    target.repairRecordDetailSjwjschspsjTxt = null;
    target.repairRecordDetailSgdwqdfsTxt = null;
    target.repairRecordDetailYhgcflTxt = null;
    target.repairRecordDetailSsbwTxt = null;
    target.repairRecordDetailJiaogysdwTxt = null;
    target.repairRecordDetailJiaogyssjTxt = null;
    target.repairRecordDetailYsfsTxt = null;
    target.repairRecordDetailJungysdwTxt = null;
    target.repairRecordDetailJungyssjTxt = null;
    target.repairRecordDetailGczljddwTxt = null;
    target.repairRecordDetailSshpddjTxt = null;
    // Keep this list in step with the constructor: a field bound there but not cleared here keeps
    // its widget alive after unbind.
    target.bridgeCheckAddRefreshLayout = null;
  }
}
