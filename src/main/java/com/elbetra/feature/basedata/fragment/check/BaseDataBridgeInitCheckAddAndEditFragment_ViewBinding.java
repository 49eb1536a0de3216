/*
 * Wires the bridge initial check add/edit form to its fragment: the constructor finds about forty
 * views in the inflated layout by id and stores each one in a field of the fragment, and unbind
 * clears every one of those fields again. The fragment can only read or fill form values between
 * these two calls. Binding and unbinding list the same fields in the same order, so adding or
 * removing a form field means editing both methods and the layout id together. The binding holds
 * the fragment only until unbind, after which the instance is spent.
 */
package com.elbetra.feature.basedata.fragment.check;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * 基础数据-桥梁初始检查-新增/编辑
 *
 */
public final class BaseDataBridgeInitCheckAddAndEditFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set in the constructor and reset to null in unbind, which
   * also marks this binding as used up.
   */
  private BaseDataBridgeInitCheckAddAndEditFragment target;

  /**
   * Expects source to be the root of the fragment's inflated form layout; every id below must be
   * found inside it, or construction stops with an exception at the first missing or mistyped view
   * and the later fields stay unassigned.
   */
  public BaseDataBridgeInitCheckAddAndEditFragment_ViewBinding(BaseDataBridgeInitCheckAddAndEditFragment target,
      View source) {
    // Stored before any lookup, so unbind can reach the fragment even though it is normally called
    // only after a successful bind.
    this.target = target;

    // The quoted text is only used in the exception message to name the field; it must stay in
    // step with the field name for errors to point at the right place. These first rows bind plain
    // TextView, so the fragment field must be typed TextView or a supertype.
    target.bridgeInitCheckRoadCodeTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_check_road_code_txt, "field 'bridgeInitCheckRoadCodeTxt'", TextView.class);
    target.bridgeInitCheckStakeTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_check_stake_txt, "field 'bridgeInitCheckStakeTxt'", TextView.class);
    target.bridgeInitCheckBridgeCodeTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_check_bridge_code_txt, "field 'bridgeInitCheckBridgeCodeTxt'", TextView.class);
    target.bridgeInitCheckBridgeNameTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_check_bridge_name_txt, "field 'bridgeInitCheckBridgeNameTxt'", TextView.class);
    target.bridgeInitCheckCrossedRoadNameTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_check_crossed_road_name_txt, "field 'bridgeInitCheckCrossedRoadNameTxt'", TextView.class);
    target.bridgeInitCheckCrossedStakeTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_check_crossed_stake_txt, "field 'bridgeInitCheckCrossedStakeTxt'", TextView.class);
    target.bridgeInitCheckBridgeLengthTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_check_bridge_length_txt, "field 'bridgeInitCheckBridgeLengthTxt'", TextView.class);
    target.bridgeInitCheckBridgeSpanTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_check_bridge_span_txt, "field 'bridgeInitCheckBridgeSpanTxt'", TextView.class);
    target.bridgeInitCheckBridgeManOrgTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_check_bridge_man_org_txt, "field 'bridgeInitCheckBridgeManOrgTxt'", TextView.class);
    // From here the form rows bind as EditText, letting the fragment read user-typed text; if the
    // layout view for such an id were a plain TextView, the cast check would throw here.
    target.bridgeInitBridgeStructureStyleTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_structure_style_txt, "field 'bridgeInitBridgeStructureStyleTxt'", EditText.class);
    target.bridgeInitBridgeSpanCombinationTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_span_combination_txt, "field 'bridgeInitBridgeSpanCombinationTxt'", EditText.class);
    target.bridgeInitBridgeConstructionMethodTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_construction_method_txt, "field 'bridgeInitBridgeConstructionMethodTxt'", EditText.class);
    target.bridgeInitBridgeConstructionAddMaintainInfoTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_construction_add_maintain_info_txt, "field 'bridgeInitBridgeConstructionAddMaintainInfoTxt'", EditText.class);
    target.bridgeInitBridgeReinforceInfoTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_reinforce_info_txt, "field 'bridgeInitBridgeReinforceInfoTxt'", EditText.class);
    target.bridgeInitBridgeMaintainReinforceInfoTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_maintain_reinforce_info_txt, "field 'bridgeInitBridgeMaintainReinforceInfoTxt'", EditText.class);
    target.bridgeInitBridgeDesignOrgTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_design_org_txt, "field 'bridgeInitBridgeDesignOrgTxt'", EditText.class);
    target.bridgeInitBridgeConstructionOrgTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_construction_org_txt, "field 'bridgeInitBridgeConstructionOrgTxt'", EditText.class);
    target.bridgeInitBridgeMatOrgTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_mat_org_txt, "field 'bridgeInitBridgeMatOrgTxt'", EditText.class);
    target.bridgeInitBridgeTemperatureTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_temperature_txt, "field 'bridgeInitBridgeTemperatureTxt'", EditText.class);
    target.bridgeInitBridgeDeckElevationTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_deck_elevation_txt, "field 'bridgeInitBridgeDeckElevationTxt'", EditText.class);
    target.bridgeInitBridgeArchAxisTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_arch_axis_txt, "field 'bridgeInitBridgeArchAxisTxt'", EditText.class);
    target.bridgeInitBridgeMainCableShapeTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_main_cable_shape_txt, "field 'bridgeInitBridgeMainCableShapeTxt'", EditText.class);
    target.bridgeInitBridgeStoneElevationTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_stone_elevation_txt, "field 'bridgeInitBridgeStoneElevationTxt'", EditText.class);
    target.bridgeInitBridgeStoneInclinationTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_stone_inclination_txt, "field 'bridgeInitBridgeStoneInclinationTxt'", EditText.class);
    target.bridgeInitBridgeTowerElevationTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_tower_elevation_txt, "field 'bridgeInitBridgeTowerElevationTxt'", EditText.class);
    // Field names are kept as they stand; the id suffix and field suffix match one to one, so
    // renaming either requires renaming both.
    target.bridgeInitBridgeGqqdXsqmdTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_gqqd_xsqmd_txt, "field 'bridgeInitBridgeGqqdXsqmdTxt'", EditText.class);
    target.bridgeInitBridgeXsqSjlsTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_xsq_sjls_txt, "field 'bridgeInitBridgeXsqSjlsTxt'", EditText.class);
    target.bridgeInitBridgeSzjcTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_szjc_txt, "field 'bridgeInitBridgeSzjcTxt'", EditText.class);
    target.bridgeInitBridgeXlsDgslTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_xls_dgsl_txt, "field 'bridgeInitBridgeXlsDgslTxt'", EditText.class);
    target.bridgeInitBridgeZyczgjccTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_zyczgjcc_txt, "field 'bridgeInitBridgeZyczgjccTxt'", EditText.class);
    target.bridgeInitBridgeCzqdTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_czqd_txt, "field 'bridgeInitBridgeCzqdTxt'", EditText.class);
    target.bridgeInitBridgeBhchdTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_bhchd_txt, "field 'bridgeInitBridgeBhchdTxt'", EditText.class);
    target.bridgeInitBridgeGghntmdTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_gghntmd_txt, "field 'bridgeInitBridgeGghntmdTxt'", EditText.class);
    target.bridgeInitBridgeJlrTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_jlr_txt, "field 'bridgeInitBridgeJlrTxt'", EditText.class);
    target.bridgeInitBridgeQlgcsTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_qlgcs_txt, "field 'bridgeInitBridgeQlgcsTxt'", EditText.class);
    target.bridgeInitBridgeCsjcjgTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_csjcjg_txt, "field 'bridgeInitBridgeCsjcjgTxt'", EditText.class);
    // These two rows drop back to TextView, so the layout views for these ids need not be
    // editable; the fragment must keep these field types in step with the classes given here.
    target.bridgeInitBridgeJgsjTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_jgsj_txt, "field 'bridgeInitBridgeJgsjTxt'", TextView.class);
    target.bridgeInitBridgeCsjcsjTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_csjcsj_txt, "field 'bridgeInitBridgeCsjcsjTxt'", TextView.class);
    // The last two form rows are EditText again.
    target.bridgeInitBridgeJzsyjgTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_jzsyjg_txt, "field 'bridgeInitBridgeJzsyjgTxt'", EditText.class);
    target.bridgeInitBridgeDzsyjgTxt = Utils.findRequiredViewAsType(source, R.id.bridge_init_bridge_dzsyjg_txt, "field 'bridgeInitBridgeDzsyjgTxt'", EditText.class);
    // The title bar is looked up with this id, which must exist in the same layout as the form
    // rows for binding to succeed.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.bridge_often_check_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  /**
   * Called when the fragment's view is torn down; after it returns the fragment's bound fields are
   * all null, so any later access to them from the fragment would throw a NullPointerException.
   */
  @Override
  public void unbind() {
    BaseDataBridgeInitCheckAddAndEditFragment target = this.target;
    // Guards against double unbinding: the first call clears target below, so a repeat call finds
    // null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the fragment even while the
    // fields are being reset.
    this.target = null;

    // Resetting every bound field releases the fragment's hold on views of the discarded layout;
    // this list mirrors the constructor's assignments.
    target.bridgeInitCheckRoadCodeTxt = null;
    target.bridgeInitCheckStakeTxt = null;
    target.bridgeInitCheckBridgeCodeTxt = null;
    target.bridgeInitCheckBridgeNameTxt = null;
    target.bridgeInitCheckCrossedRoadNameTxt = null;
    target.bridgeInitCheckCrossedStakeTxt = null;
    target.bridgeInitCheckBridgeLengthTxt = null;
    target.bridgeInitCheckBridgeSpanTxt = null;
    target.bridgeInitCheckBridgeManOrgTxt = null;
    target.bridgeInitBridgeStructureStyleTxt = null;
    target.bridgeInitBridgeSpanCombinationTxt = null;
    target.bridgeInitBridgeConstructionMethodTxt = null;
    target.bridgeInitBridgeConstructionAddMaintainInfoTxt = null;
    target.bridgeInitBridgeReinforceInfoTxt = null;
    target.bridgeInitBridgeMaintainReinforceInfoTxt = null;
    target.bridgeInitBridgeDesignOrgTxt = null;
    target.bridgeInitBridgeConstructionOrgTxt = null;
    target.bridgeInitBridgeMatOrgTxt = null;
    target.bridgeInitBridgeTemperatureTxt = null;
    target.bridgeInitBridgeDeckElevationTxt = null;
    target.bridgeInitBridgeArchAxisTxt = null;
    target.bridgeInitBridgeMainCableShapeTxt = null;
    target.bridgeInitBridgeStoneElevationTxt = null;
    target.bridgeInitBridgeStoneInclinationTxt = null;
    target.bridgeInitBridgeTowerElevationTxt = null;
    target.bridgeInitBridgeGqqdXsqmdTxt = null;
    target.bridgeInitBridgeXsqSjlsTxt = null;
    target.bridgeInitBridgeSzjcTxt = null;
    target.bridgeInitBridgeXlsDgslTxt = null;
    target.bridgeInitBridgeZyczgjccTxt = null;
    target.bridgeInitBridgeCzqdTxt = null;
    target.bridgeInitBridgeBhchdTxt = null;
    target.bridgeInitBridgeGghntmdTxt = null;
    target.bridgeInitBridgeJlrTxt = null;
    target.bridgeInitBridgeQlgcsTxt = null;
    target.bridgeInitBridgeCsjcjgTxt = null;
    target.bridgeInitBridgeJgsjTxt = null;
    target.bridgeInitBridgeCsjcsjTxt = null;
    target.bridgeInitBridgeJzsyjgTxt = null;
    target.bridgeInitBridgeDzsyjgTxt = null;
    target.mTitleBar = null;
  }
}
