/*
 * A Butter Knife binder for CgBlockInfoDetailSgxxFragment. The constructor looks up the title bar,
 * the monitor map view and eleven detail TextViews in the inflated view by ID and writes each into
 * the fragment's matching field. The fragment reads those fields in initContent and in its
 * lifecycle overrides, so binding must happen before they run. unbind reverses the assignments by
 * nulling every field, which is why the fragment's lifecycle overrides check the map view for
 * null. A binder instance can be unbound only once.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

public class CgBlockInfoDetailSgxxFragment_ViewBinding implements Unbinder {
  private CgBlockInfoDetailSgxxFragment target;

  /**
   * Each lookup throws if the ID is missing from the source view or the view's type does not
   * match. In that case the fragment never receives a partly bound set of fields, because
   * construction stops at the first failure.
   */
  public CgBlockInfoDetailSgxxFragment_ViewBinding(CgBlockInfoDetailSgxxFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.cg_block_info_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.stakeManageMapView = Utils.findRequiredViewAsType(source, R.id.cg_block_info_detail_map_view, "field 'stakeManageMapView'", CgMonitorMapView.class);
    target.mTxtLxmc = Utils.findRequiredViewAsType(source, R.id.cg_block_info_detail_lxmc_txt, "field 'mTxtLxmc'", TextView.class);
    target.mTxtLxfx = Utils.findRequiredViewAsType(source, R.id.cg_block_info_detail_lxfx_txt, "field 'mTxtLxfx'", TextView.class);
    target.mTxtQdzh = Utils.findRequiredViewAsType(source, R.id.cg_block_info_detail_qdzh_txt, "field 'mTxtQdzh'", TextView.class);
    target.mTxtZdzh = Utils.findRequiredViewAsType(source, R.id.cg_block_info_detail_zdzh_txt, "field 'mTxtZdzh'", TextView.class);
    target.mTxtKssj = Utils.findRequiredViewAsType(source, R.id.cg_block_info_detail_kssj_txt, "field 'mTxtKssj'", TextView.class);
    target.mTxtYjjssj = Utils.findRequiredViewAsType(source, R.id.cg_block_info_detail_yjjssj_txt, "field 'mTxtYjjssj'", TextView.class);
    target.mTxtSgnr = Utils.findRequiredViewAsType(source, R.id.cg_block_info_detail_sgnr_txt, "field 'mTxtSgnr'", TextView.class);
    target.mTxtZycd = Utils.findRequiredViewAsType(source, R.id.cg_block_info_detail_zycd_txt, "field 'mTxtZycd'", TextView.class);
    target.mTxtDjsj = Utils.findRequiredViewAsType(source, R.id.cg_block_info_detail_djsj_txt, "field 'mTxtDjsj'", TextView.class);
    target.mTxtSgjb = Utils.findRequiredViewAsType(source, R.id.cg_block_info_detail_sgjb_txt, "field 'mTxtSgjb'", TextView.class);
    target.mTxtXxly = Utils.findRequiredViewAsType(source, R.id.cg_block_info_detail_xxly_txt, "field 'mTxtXxly'", TextView.class);
  }

  @Override
  public void unbind() {
    CgBlockInfoDetailSgxxFragment target = this.target;
    // A second unbind call on the same binder throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no references to its views. Any code that still
    // touches a view field afterwards sees null, as the map view guards in the fragment expect.
    target.mTitleBar = null;
    target.stakeManageMapView = null;
    target.mTxtLxmc = null;
    target.mTxtLxfx = null;
    target.mTxtQdzh = null;
    target.mTxtZdzh = null;
    target.mTxtKssj = null;
    target.mTxtYjjssj = null;
    target.mTxtSgnr = null;
    target.mTxtZycd = null;
    target.mTxtDjsj = null;
    target.mTxtSgjb = null;
    target.mTxtXxly = null;
  }
}
