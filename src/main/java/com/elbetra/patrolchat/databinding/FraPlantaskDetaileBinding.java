/*
 * Binds the fra_plantask_detaile layout to typed, final view references so callers read views as
 * fields instead of searching by id each time. Callers either use one of the two inflate methods,
 * which both end in bind, or call bind directly on a view already inflated from this layout. bind
 * resolves all twenty-three child views by their R.id values before it calls the private
 * constructor, so an instance exists only when every view was found. If any view is absent, no
 * instance is made and bind throws, naming the first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Implements ViewBinding, so code that handles bindings generically can still reach the layout
 * root through getRoot.
 */
public final class FraPlantaskDetaileBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as LinearLayout because bind casts the root to that type;
   * it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout container rather than a text field, so a caller can act on the whole
   * group at once.
   */
  @NonNull
  public final LinearLayout layoutBridge;

  @NonNull
  public final LinearLayout layoutTour;

  @NonNull
  public final TextView nowStatus;

  @NonNull
  public final CommonTitleBarView plantaskTitleBar;

  /**
   * The only Spinner here; apart from the three LinearLayout containers and the title bar, every
   * other field is a TextView.
   */
  @NonNull
  public final Spinner spProjctStatu;

  @NonNull
  public final TextView tvAdrress;

  @NonNull
  public final TextView tvBridgeMainLong;

  @NonNull
  public final TextView tvBridgeName;

  @NonNull
  public final TextView tvBridgeStructure;

  @NonNull
  public final TextView tvBridgeType;

  @NonNull
  public final TextView tvBridgeWidth;

  @NonNull
  public final TextView tvBridgelong;

  @NonNull
  public final TextView tvBuildType;

  /**
   * Despite its tv prefix, this field is a LinearLayout, not a TextView; its type comes from the
   * layout, so treat it as a container.
   */
  @NonNull
  public final LinearLayout tvBuildTypeLin;

  @NonNull
  public final TextView tvMaintainLong;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMpname;

  @NonNull
  public final TextView tvMptype;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRoadcode;

  @NonNull
  public final TextView tvRoadname;

  @NonNull
  public final TextView tvTouzi;

  @NonNull
  public final TextView tvUnitLong;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores references and performs no lookup.
   */
  private FraPlantaskDetaileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBridge, @NonNull LinearLayout layoutTour,
      @NonNull TextView nowStatus, @NonNull CommonTitleBarView plantaskTitleBar,
      @NonNull Spinner spProjctStatu, @NonNull TextView tvAdrress,
      @NonNull TextView tvBridgeMainLong, @NonNull TextView tvBridgeName,
      @NonNull TextView tvBridgeStructure, @NonNull TextView tvBridgeType,
      @NonNull TextView tvBridgeWidth, @NonNull TextView tvBridgelong,
      @NonNull TextView tvBuildType, @NonNull LinearLayout tvBuildTypeLin,
      @NonNull TextView tvMaintainLong, @NonNull TextView tvMileage, @NonNull TextView tvMpname,
      @NonNull TextView tvMptype, @NonNull TextView tvNext, @NonNull TextView tvRoadcode,
      @NonNull TextView tvRoadname, @NonNull TextView tvTouzi, @NonNull TextView tvUnitLong) {
    this.rootView = rootView;
    this.layoutBridge = layoutBridge;
    this.layoutTour = layoutTour;
    this.nowStatus = nowStatus;
    this.plantaskTitleBar = plantaskTitleBar;
    this.spProjctStatu = spProjctStatu;
    this.tvAdrress = tvAdrress;
    this.tvBridgeMainLong = tvBridgeMainLong;
    this.tvBridgeName = tvBridgeName;
    this.tvBridgeStructure = tvBridgeStructure;
    this.tvBridgeType = tvBridgeType;
    this.tvBridgeWidth = tvBridgeWidth;
    this.tvBridgelong = tvBridgelong;
    this.tvBuildType = tvBuildType;
    this.tvBuildTypeLin = tvBuildTypeLin;
    this.tvMaintainLong = tvMaintainLong;
    this.tvMileage = tvMileage;
    this.tvMpname = tvMpname;
    this.tvMptype = tvMptype;
    this.tvNext = tvNext;
    this.tvRoadcode = tvRoadcode;
    this.tvRoadname = tvRoadname;
    this.tvTouzi = tvTouzi;
    this.tvUnitLong = tvUnitLong;
  }

  /**
   * Returns the same view that bind received, narrowed from View to LinearLayout, which the
   * ViewBinding contract allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container and nothing is attached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FraPlantaskDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static FraPlantaskDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the root from parent, yet it returns the layout's own root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fra_plantask_detaile, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation, so the parent receives it with the params
      // computed above.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout or the cast at construction throws ClassCastException; that
   * cast runs only after every lookup has succeeded.
   */
  @NonNull
  public static FraPlantaskDetaileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break skips the constructor and falls through to the error path below; the block can
    // finish only through its return statement.
    missingId: {
      id = R.id.layout_bridge;
      LinearLayout layoutBridge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBridge == null) {
        break missingId;
      }

      id = R.id.layout_tour;
      LinearLayout layoutTour = ViewBindings.findChildViewById(rootView, id);
      if (layoutTour == null) {
        break missingId;
      }

      id = R.id.now_status;
      TextView nowStatus = ViewBindings.findChildViewById(rootView, id);
      if (nowStatus == null) {
        break missingId;
      }

      id = R.id.plantask_title_bar;
      CommonTitleBarView plantaskTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (plantaskTitleBar == null) {
        break missingId;
      }

      id = R.id.sp_projct_statu;
      Spinner spProjctStatu = ViewBindings.findChildViewById(rootView, id);
      if (spProjctStatu == null) {
        break missingId;
      }

      id = R.id.tv_adrress;
      TextView tvAdrress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdrress == null) {
        break missingId;
      }

      id = R.id.tv_bridge_main_long;
      TextView tvBridgeMainLong = ViewBindings.findChildViewById(rootView, id);
      if (tvBridgeMainLong == null) {
        break missingId;
      }

      id = R.id.tv_bridge_name;
      TextView tvBridgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBridgeName == null) {
        break missingId;
      }

      id = R.id.tv_bridge_structure;
      TextView tvBridgeStructure = ViewBindings.findChildViewById(rootView, id);
      if (tvBridgeStructure == null) {
        break missingId;
      }

      id = R.id.tv_bridge_type;
      TextView tvBridgeType = ViewBindings.findChildViewById(rootView, id);
      if (tvBridgeType == null) {
        break missingId;
      }

      id = R.id.tv_bridge_width;
      TextView tvBridgeWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvBridgeWidth == null) {
        break missingId;
      }

      id = R.id.tv_bridgelong;
      TextView tvBridgelong = ViewBindings.findChildViewById(rootView, id);
      if (tvBridgelong == null) {
        break missingId;
      }

      id = R.id.tv_build_type;
      TextView tvBuildType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildType == null) {
        break missingId;
      }

      id = R.id.tv_build_type_lin;
      LinearLayout tvBuildTypeLin = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildTypeLin == null) {
        break missingId;
      }

      id = R.id.tv_maintain_long;
      TextView tvMaintainLong = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainLong == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_mpname;
      TextView tvMpname = ViewBindings.findChildViewById(rootView, id);
      if (tvMpname == null) {
        break missingId;
      }

      id = R.id.tv_mptype;
      TextView tvMptype = ViewBindings.findChildViewById(rootView, id);
      if (tvMptype == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_roadcode;
      TextView tvRoadcode = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadcode == null) {
        break missingId;
      }

      id = R.id.tv_roadname;
      TextView tvRoadname = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadname == null) {
        break missingId;
      }

      id = R.id.tv_touzi;
      TextView tvTouzi = ViewBindings.findChildViewById(rootView, id);
      if (tvTouzi == null) {
        break missingId;
      }

      id = R.id.tv_unit_long;
      TextView tvUnitLong = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitLong == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null, which is what makes the
      // @NonNull field annotations hold.
      return new FraPlantaskDetaileBinding((LinearLayout) rootView, layoutBridge, layoutTour,
          nowStatus, plantaskTitleBar, spProjctStatu, tvAdrress, tvBridgeMainLong, tvBridgeName,
          tvBridgeStructure, tvBridgeType, tvBridgeWidth, tvBridgelong, tvBuildType, tvBuildTypeLin,
          tvMaintainLong, tvMileage, tvMpname, tvMptype, tvNext, tvRoadcode, tvRoadname, tvTouzi,
          tvUnitLong);
    }
    // Turns the failing id into its full resource name in package:type/entry form. For example, if
    // tv_mileage is absent, id still equals R.id.tv_mileage, so the message ends with that name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
