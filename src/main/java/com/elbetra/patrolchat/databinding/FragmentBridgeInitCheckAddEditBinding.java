/*
 * Inflates or wraps the fragment_bridge_init_check_add_edit layout and keeps typed references to
 * its LinearLayout root and forty-one child views, so a fragment can read and fill the form fields
 * without repeated lookups. Both inflate overloads end in bind, which looks up every child by
 * resource id in a fixed order and hands the results to the private constructor; no other path
 * creates an instance. If any child is absent, bind stops at the first missing id and throws a
 * NullPointerException naming that resource. All references are final and set once, so an instance
 * reflects one view tree for its whole life.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Implements the androidx ViewBinding contract, whose only required member is getRoot; the public
 * fields are the rest of the API, read directly by callers rather than through getters.
 */
public final class FragmentBridgeInitCheckAddEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the view a fragment hands back as its
   * content, and every child field below is a descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the editable fields; each EditText here is exposed as its concrete type, so callers
   * can use EditText methods such as getText directly without casting.
   */
  @NonNull
  public final EditText bridgeInitBridgeArchAxisTxt;

  @NonNull
  public final EditText bridgeInitBridgeBhchdTxt;

  @NonNull
  public final EditText bridgeInitBridgeConstructionAddMaintainInfoTxt;

  @NonNull
  public final EditText bridgeInitBridgeConstructionMethodTxt;

  @NonNull
  public final EditText bridgeInitBridgeConstructionOrgTxt;

  @NonNull
  public final EditText bridgeInitBridgeCsjcjgTxt;

  /**
   * Declared as a plain TextView, unlike its EditText neighbours, so callers get no
   * EditText-specific API through this field even though the layout holds it among the input
   * fields.
   */
  @NonNull
  public final TextView bridgeInitBridgeCsjcsjTxt;

  @NonNull
  public final EditText bridgeInitBridgeCzqdTxt;

  @NonNull
  public final EditText bridgeInitBridgeDeckElevationTxt;

  @NonNull
  public final EditText bridgeInitBridgeDesignOrgTxt;

  @NonNull
  public final EditText bridgeInitBridgeDzsyjgTxt;

  @NonNull
  public final EditText bridgeInitBridgeGghntmdTxt;

  @NonNull
  public final EditText bridgeInitBridgeGqqdXsqmdTxt;

  /**
   * Another TextView within the EditText run; bind looks it up as TextView, so the layout may use
   * TextView or any subclass for this id.
   */
  @NonNull
  public final TextView bridgeInitBridgeJgsjTxt;

  @NonNull
  public final EditText bridgeInitBridgeJlrTxt;

  @NonNull
  public final EditText bridgeInitBridgeJzsyjgTxt;

  @NonNull
  public final EditText bridgeInitBridgeMainCableShapeTxt;

  @NonNull
  public final EditText bridgeInitBridgeMaintainReinforceInfoTxt;

  @NonNull
  public final EditText bridgeInitBridgeMatOrgTxt;

  @NonNull
  public final EditText bridgeInitBridgeQlgcsTxt;

  @NonNull
  public final EditText bridgeInitBridgeReinforceInfoTxt;

  @NonNull
  public final EditText bridgeInitBridgeSpanCombinationTxt;

  @NonNull
  public final EditText bridgeInitBridgeStoneElevationTxt;

  @NonNull
  public final EditText bridgeInitBridgeStoneInclinationTxt;

  @NonNull
  public final EditText bridgeInitBridgeStructureStyleTxt;

  @NonNull
  public final EditText bridgeInitBridgeSzjcTxt;

  @NonNull
  public final EditText bridgeInitBridgeTemperatureTxt;

  @NonNull
  public final EditText bridgeInitBridgeTowerElevationTxt;

  @NonNull
  public final EditText bridgeInitBridgeXlsDgslTxt;

  @NonNull
  public final EditText bridgeInitBridgeXsqSjlsTxt;

  @NonNull
  public final EditText bridgeInitBridgeZyczgjccTxt;

  /**
   * Start of the group of TextView fields; bind finds them after all the editable fields, so a
   * missing view in this group is reported only if every earlier lookup succeeded.
   */
  @NonNull
  public final TextView bridgeInitCheckBridgeCodeTxt;

  @NonNull
  public final TextView bridgeInitCheckBridgeLengthTxt;

  @NonNull
  public final TextView bridgeInitCheckBridgeManOrgTxt;

  @NonNull
  public final TextView bridgeInitCheckBridgeNameTxt;

  @NonNull
  public final TextView bridgeInitCheckBridgeSpanTxt;

  @NonNull
  public final TextView bridgeInitCheckCrossedRoadNameTxt;

  @NonNull
  public final TextView bridgeInitCheckCrossedStakeTxt;

  @NonNull
  public final TextView bridgeInitCheckRoadCodeTxt;

  @NonNull
  public final TextView bridgeInitCheckStakeTxt;

  /**
   * Custom title bar from the base view package; it is looked up last in bind, so its absence is
   * reported only when all forty other children exist.
   */
  @NonNull
  public final CommonTitleBarView bridgeOftenCheckTitleBar;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null and
   * belongs to the same view tree; adding a view means adding a parameter here, a field, and a
   * lookup in bind in matching order.
   */
  private FragmentBridgeInitCheckAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bridgeInitBridgeArchAxisTxt, @NonNull EditText bridgeInitBridgeBhchdTxt,
      @NonNull EditText bridgeInitBridgeConstructionAddMaintainInfoTxt,
      @NonNull EditText bridgeInitBridgeConstructionMethodTxt,
      @NonNull EditText bridgeInitBridgeConstructionOrgTxt,
      @NonNull EditText bridgeInitBridgeCsjcjgTxt, @NonNull TextView bridgeInitBridgeCsjcsjTxt,
      @NonNull EditText bridgeInitBridgeCzqdTxt, @NonNull EditText bridgeInitBridgeDeckElevationTxt,
      @NonNull EditText bridgeInitBridgeDesignOrgTxt, @NonNull EditText bridgeInitBridgeDzsyjgTxt,
      @NonNull EditText bridgeInitBridgeGghntmdTxt, @NonNull EditText bridgeInitBridgeGqqdXsqmdTxt,
      @NonNull TextView bridgeInitBridgeJgsjTxt, @NonNull EditText bridgeInitBridgeJlrTxt,
      @NonNull EditText bridgeInitBridgeJzsyjgTxt,
      @NonNull EditText bridgeInitBridgeMainCableShapeTxt,
      @NonNull EditText bridgeInitBridgeMaintainReinforceInfoTxt,
      @NonNull EditText bridgeInitBridgeMatOrgTxt, @NonNull EditText bridgeInitBridgeQlgcsTxt,
      @NonNull EditText bridgeInitBridgeReinforceInfoTxt,
      @NonNull EditText bridgeInitBridgeSpanCombinationTxt,
      @NonNull EditText bridgeInitBridgeStoneElevationTxt,
      @NonNull EditText bridgeInitBridgeStoneInclinationTxt,
      @NonNull EditText bridgeInitBridgeStructureStyleTxt, @NonNull EditText bridgeInitBridgeSzjcTxt,
      @NonNull EditText bridgeInitBridgeTemperatureTxt,
      @NonNull EditText bridgeInitBridgeTowerElevationTxt,
      @NonNull EditText bridgeInitBridgeXlsDgslTxt, @NonNull EditText bridgeInitBridgeXsqSjlsTxt,
      @NonNull EditText bridgeInitBridgeZyczgjccTxt, @NonNull TextView bridgeInitCheckBridgeCodeTxt,
      @NonNull TextView bridgeInitCheckBridgeLengthTxt,
      @NonNull TextView bridgeInitCheckBridgeManOrgTxt,
      @NonNull TextView bridgeInitCheckBridgeNameTxt, @NonNull TextView bridgeInitCheckBridgeSpanTxt,
      @NonNull TextView bridgeInitCheckCrossedRoadNameTxt,
      @NonNull TextView bridgeInitCheckCrossedStakeTxt,
      @NonNull TextView bridgeInitCheckRoadCodeTxt, @NonNull TextView bridgeInitCheckStakeTxt,
      @NonNull CommonTitleBarView bridgeOftenCheckTitleBar) {
    // Plain field assignments with no checks; the non-null guarantee rests entirely on bind having
    // rejected any missing view before calling this constructor.
    this.rootView = rootView;
    this.bridgeInitBridgeArchAxisTxt = bridgeInitBridgeArchAxisTxt;
    this.bridgeInitBridgeBhchdTxt = bridgeInitBridgeBhchdTxt;
    this.bridgeInitBridgeConstructionAddMaintainInfoTxt = bridgeInitBridgeConstructionAddMaintainInfoTxt;
    this.bridgeInitBridgeConstructionMethodTxt = bridgeInitBridgeConstructionMethodTxt;
    this.bridgeInitBridgeConstructionOrgTxt = bridgeInitBridgeConstructionOrgTxt;
    this.bridgeInitBridgeCsjcjgTxt = bridgeInitBridgeCsjcjgTxt;
    this.bridgeInitBridgeCsjcsjTxt = bridgeInitBridgeCsjcsjTxt;
    this.bridgeInitBridgeCzqdTxt = bridgeInitBridgeCzqdTxt;
    this.bridgeInitBridgeDeckElevationTxt = bridgeInitBridgeDeckElevationTxt;
    this.bridgeInitBridgeDesignOrgTxt = bridgeInitBridgeDesignOrgTxt;
    this.bridgeInitBridgeDzsyjgTxt = bridgeInitBridgeDzsyjgTxt;
    this.bridgeInitBridgeGghntmdTxt = bridgeInitBridgeGghntmdTxt;
    this.bridgeInitBridgeGqqdXsqmdTxt = bridgeInitBridgeGqqdXsqmdTxt;
    this.bridgeInitBridgeJgsjTxt = bridgeInitBridgeJgsjTxt;
    this.bridgeInitBridgeJlrTxt = bridgeInitBridgeJlrTxt;
    this.bridgeInitBridgeJzsyjgTxt = bridgeInitBridgeJzsyjgTxt;
    this.bridgeInitBridgeMainCableShapeTxt = bridgeInitBridgeMainCableShapeTxt;
    this.bridgeInitBridgeMaintainReinforceInfoTxt = bridgeInitBridgeMaintainReinforceInfoTxt;
    this.bridgeInitBridgeMatOrgTxt = bridgeInitBridgeMatOrgTxt;
    this.bridgeInitBridgeQlgcsTxt = bridgeInitBridgeQlgcsTxt;
    this.bridgeInitBridgeReinforceInfoTxt = bridgeInitBridgeReinforceInfoTxt;
    this.bridgeInitBridgeSpanCombinationTxt = bridgeInitBridgeSpanCombinationTxt;
    this.bridgeInitBridgeStoneElevationTxt = bridgeInitBridgeStoneElevationTxt;
    this.bridgeInitBridgeStoneInclinationTxt = bridgeInitBridgeStoneInclinationTxt;
    this.bridgeInitBridgeStructureStyleTxt = bridgeInitBridgeStructureStyleTxt;
    this.bridgeInitBridgeSzjcTxt = bridgeInitBridgeSzjcTxt;
    this.bridgeInitBridgeTemperatureTxt = bridgeInitBridgeTemperatureTxt;
    this.bridgeInitBridgeTowerElevationTxt = bridgeInitBridgeTowerElevationTxt;
    this.bridgeInitBridgeXlsDgslTxt = bridgeInitBridgeXlsDgslTxt;
    this.bridgeInitBridgeXsqSjlsTxt = bridgeInitBridgeXsqSjlsTxt;
    this.bridgeInitBridgeZyczgjccTxt = bridgeInitBridgeZyczgjccTxt;
    this.bridgeInitCheckBridgeCodeTxt = bridgeInitCheckBridgeCodeTxt;
    this.bridgeInitCheckBridgeLengthTxt = bridgeInitCheckBridgeLengthTxt;
    this.bridgeInitCheckBridgeManOrgTxt = bridgeInitCheckBridgeManOrgTxt;
    this.bridgeInitCheckBridgeNameTxt = bridgeInitCheckBridgeNameTxt;
    this.bridgeInitCheckBridgeSpanTxt = bridgeInitCheckBridgeSpanTxt;
    this.bridgeInitCheckCrossedRoadNameTxt = bridgeInitCheckCrossedRoadNameTxt;
    this.bridgeInitCheckCrossedStakeTxt = bridgeInitCheckCrossedStakeTxt;
    this.bridgeInitCheckRoadCodeTxt = bridgeInitCheckRoadCodeTxt;
    this.bridgeInitCheckStakeTxt = bridgeInitCheckStakeTxt;
    this.bridgeOftenCheckTitleBar = bridgeOftenCheckTitleBar;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view with no parent yet; it delegates with a null parent and no
   * attaching, so the root is created without parent layout params and must be added to a
   * container by the caller.
   */
  @NonNull
  public static FragmentBridgeInitCheckAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the code calls
   * parent.addView directly; with a null parent and true, that call throws a NullPointerException.
   */
  @NonNull
  public static FragmentBridgeInitCheckAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root itself, which would make inflate
    // return the parent instead of the root; parent is still passed so the root's layout params
    // are generated for that parent type.
    View root = inflater.inflate(R.layout.fragment_bridge_init_check_add_edit, parent, false);
    // Attaching is done by hand after inflation so that the value given to bind is always the
    // inflated root, whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all child lookups to bind, so a layout that lacks a required view fails here with
    // the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, such as a fragment's existing view; the view must be a
   * LinearLayout, since the final cast throws a ClassCastException otherwise.
   */
  @NonNull
  public static FragmentBridgeInitCheckAddEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Labelled block used as a single failure exit: any break jumps to the code after the block,
    // while full success returns from inside it, so the code after the block runs only when a view
    // is missing.
    missingId: {
      // Setting id before each lookup is what lets the failure path report the exact id that was
      // not found; the variable is declared outside the block so it stays visible after the break.
      id = R.id.bridge_init_bridge_arch_axis_txt;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none carries the id, rather than throwing, which is why each result is tested.
      EditText bridgeInitBridgeArchAxisTxt = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view; for example, if only bridge_init_bridge_czqd_txt were
      // absent, the first seven lookups would succeed, the eighth would break, and the message
      // would name that id alone.
      if (bridgeInitBridgeArchAxisTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_bhchd_txt;
      EditText bridgeInitBridgeBhchdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeBhchdTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_construction_add_maintain_info_txt;
      EditText bridgeInitBridgeConstructionAddMaintainInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeConstructionAddMaintainInfoTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_construction_method_txt;
      EditText bridgeInitBridgeConstructionMethodTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeConstructionMethodTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_construction_org_txt;
      EditText bridgeInitBridgeConstructionOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeConstructionOrgTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_csjcjg_txt;
      EditText bridgeInitBridgeCsjcjgTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeCsjcjgTxt == null) {
        break missingId;
      }

      // The declared type sets the cast applied to the found view; if the layout put an unrelated
      // view type under this id, the assignment would throw a ClassCastException instead of
      // reaching the null check.
      id = R.id.bridge_init_bridge_csjcsj_txt;
      TextView bridgeInitBridgeCsjcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeCsjcsjTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_czqd_txt;
      EditText bridgeInitBridgeCzqdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeCzqdTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_deck_elevation_txt;
      EditText bridgeInitBridgeDeckElevationTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeDeckElevationTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_design_org_txt;
      EditText bridgeInitBridgeDesignOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeDesignOrgTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_dzsyjg_txt;
      EditText bridgeInitBridgeDzsyjgTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeDzsyjgTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_gghntmd_txt;
      EditText bridgeInitBridgeGghntmdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeGghntmdTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_gqqd_xsqmd_txt;
      EditText bridgeInitBridgeGqqdXsqmdTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeGqqdXsqmdTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_jgsj_txt;
      TextView bridgeInitBridgeJgsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeJgsjTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_jlr_txt;
      EditText bridgeInitBridgeJlrTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeJlrTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_jzsyjg_txt;
      EditText bridgeInitBridgeJzsyjgTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeJzsyjgTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_main_cable_shape_txt;
      EditText bridgeInitBridgeMainCableShapeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeMainCableShapeTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_maintain_reinforce_info_txt;
      EditText bridgeInitBridgeMaintainReinforceInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeMaintainReinforceInfoTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_mat_org_txt;
      EditText bridgeInitBridgeMatOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeMatOrgTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_qlgcs_txt;
      EditText bridgeInitBridgeQlgcsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeQlgcsTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_reinforce_info_txt;
      EditText bridgeInitBridgeReinforceInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeReinforceInfoTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_span_combination_txt;
      EditText bridgeInitBridgeSpanCombinationTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeSpanCombinationTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_stone_elevation_txt;
      EditText bridgeInitBridgeStoneElevationTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeStoneElevationTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_stone_inclination_txt;
      EditText bridgeInitBridgeStoneInclinationTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeStoneInclinationTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_structure_style_txt;
      EditText bridgeInitBridgeStructureStyleTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeStructureStyleTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_szjc_txt;
      EditText bridgeInitBridgeSzjcTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeSzjcTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_temperature_txt;
      EditText bridgeInitBridgeTemperatureTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeTemperatureTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_tower_elevation_txt;
      EditText bridgeInitBridgeTowerElevationTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeTowerElevationTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_xls_dgsl_txt;
      EditText bridgeInitBridgeXlsDgslTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeXlsDgslTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_xsq_sjls_txt;
      EditText bridgeInitBridgeXsqSjlsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeXsqSjlsTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_bridge_zyczgjcc_txt;
      EditText bridgeInitBridgeZyczgjccTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitBridgeZyczgjccTxt == null) {
        break missingId;
      }

      // These lookups follow the editable fields in the same order as the constructor parameters;
      // keeping the orders aligned makes it easier to check that each local reaches the matching
      // field.
      id = R.id.bridge_init_check_bridge_code_txt;
      TextView bridgeInitCheckBridgeCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitCheckBridgeCodeTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_check_bridge_length_txt;
      TextView bridgeInitCheckBridgeLengthTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitCheckBridgeLengthTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_check_bridge_man_org_txt;
      TextView bridgeInitCheckBridgeManOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitCheckBridgeManOrgTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_check_bridge_name_txt;
      TextView bridgeInitCheckBridgeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitCheckBridgeNameTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_check_bridge_span_txt;
      TextView bridgeInitCheckBridgeSpanTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitCheckBridgeSpanTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_check_crossed_road_name_txt;
      TextView bridgeInitCheckCrossedRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitCheckCrossedRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_check_crossed_stake_txt;
      TextView bridgeInitCheckCrossedStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitCheckCrossedStakeTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_check_road_code_txt;
      TextView bridgeInitCheckRoadCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitCheckRoadCodeTxt == null) {
        break missingId;
      }

      id = R.id.bridge_init_check_stake_txt;
      TextView bridgeInitCheckStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInitCheckStakeTxt == null) {
        break missingId;
      }

      // Last lookup; once this passes, all forty-one children are known to be non-null and the
      // constructor can be called.
      id = R.id.bridge_often_check_title_bar;
      CommonTitleBarView bridgeOftenCheckTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckTitleBar == null) {
        break missingId;
      }

      // Only success path out of bind; rootView is cast to LinearLayout here, after all lookups,
      // so a root of the wrong type fails only once every child has been found.
      return new FragmentBridgeInitCheckAddEditBinding((LinearLayout) rootView,
          bridgeInitBridgeArchAxisTxt, bridgeInitBridgeBhchdTxt,
          bridgeInitBridgeConstructionAddMaintainInfoTxt, bridgeInitBridgeConstructionMethodTxt,
          bridgeInitBridgeConstructionOrgTxt, bridgeInitBridgeCsjcjgTxt, bridgeInitBridgeCsjcsjTxt,
          bridgeInitBridgeCzqdTxt, bridgeInitBridgeDeckElevationTxt, bridgeInitBridgeDesignOrgTxt,
          bridgeInitBridgeDzsyjgTxt, bridgeInitBridgeGghntmdTxt, bridgeInitBridgeGqqdXsqmdTxt,
          bridgeInitBridgeJgsjTxt, bridgeInitBridgeJlrTxt, bridgeInitBridgeJzsyjgTxt,
          bridgeInitBridgeMainCableShapeTxt, bridgeInitBridgeMaintainReinforceInfoTxt,
          bridgeInitBridgeMatOrgTxt, bridgeInitBridgeQlgcsTxt, bridgeInitBridgeReinforceInfoTxt,
          bridgeInitBridgeSpanCombinationTxt, bridgeInitBridgeStoneElevationTxt,
          bridgeInitBridgeStoneInclinationTxt, bridgeInitBridgeStructureStyleTxt,
          bridgeInitBridgeSzjcTxt, bridgeInitBridgeTemperatureTxt,
          bridgeInitBridgeTowerElevationTxt, bridgeInitBridgeXlsDgslTxt,
          bridgeInitBridgeXsqSjlsTxt, bridgeInitBridgeZyczgjccTxt, bridgeInitCheckBridgeCodeTxt,
          bridgeInitCheckBridgeLengthTxt, bridgeInitCheckBridgeManOrgTxt,
          bridgeInitCheckBridgeNameTxt, bridgeInitCheckBridgeSpanTxt,
          bridgeInitCheckCrossedRoadNameTxt, bridgeInitCheckCrossedStakeTxt,
          bridgeInitCheckRoadCodeTxt, bridgeInitCheckStakeTxt, bridgeOftenCheckTitleBar);
    }
    // getResources().getResourceName turns the numeric id back into a readable name of the form
    // package:id/entry, which is what makes the message useful for finding the layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the non-null promise of the fields; for the earlier
    // example the message would end in id/bridge_init_bridge_czqd_txt, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
