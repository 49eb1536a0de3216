/*
 * Binds the twenty ID'd views of the fragment_base_data_main_plus layout, whose root is a
 * LinearLayout, into one object of final public fields. The inflate methods inflate the layout and
 * pass its root to bind. bind looks up each ID one after another in alphabetical order of the ID
 * names and calls the private constructor only once all twenty are found. A single missing view
 * makes bind throw NullPointerException naming that ID, and no partial binding is returned.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * The type and its fields are final, and construction goes only through bind. A binding therefore
 * always holds all twenty views from one inflated tree.
 */
public final class FragmentBaseDataMainPlusBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view under base_birdge_ll must be a LinearLayout or subclass;
   * any other class makes bind throw ClassCastException. The same holds for each field and its
   * declared type.
   */
  @NonNull public final LinearLayout baseBirdgeLl;

  @NonNull public final LinearLayout baseCulvertLl;

  @NonNull public final LinearLayout baseDataRoadLine;

  /**
   * The only RelativeLayout field, so the view under base_data_road_property_main must be a
   * RelativeLayout or subclass.
   */
  @NonNull public final RelativeLayout baseDataRoadPropertyMain;

  @NonNull public final CommonTitleBarView baseDataTitleBar;

  @NonNull public final LinearLayout baseSerzoneLl;

  @NonNull public final LinearLayout baseTollgateLl;

  @NonNull public final LinearLayout baseTunnelLl;

  /**
   * The TextView fields from here on accept any TextView subclass under their IDs, since the check
   * is a cast on assignment.
   */
  @NonNull public final TextView bdbridgeStatisticsTv;

  @NonNull public final TextView bdculvertPoorCount;

  /**
   * The view under bridge_check_add_refreshLayout must be a SmartRefreshLayout or subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull public final SmartRefreshLayout bridgeCheckAddRefreshLayout;

  @NonNull public final ImageView locationIv;

  @NonNull public final TextView serzoneTotalCountTv;

  @NonNull public final TextView tculvertTotalCountTv;

  @NonNull public final TextView tollgateTotalCountTv;

  @NonNull public final TextView totalCountTv;

  @NonNull public final TextView totalMileageCountTv;

  @NonNull public final TextView tunnelThreeUpCountTv;

  @NonNull public final TextView tunnelTotalCountTv;

  @NonNull public final TextView typeCountTv;

  /**
   * Private constructor holding the root view and all views with IDs in the associated layout.
   *
   * @param baseBirdgeLl The view with ID base_birdge_ll.
   * @param baseCulvertLl The view with ID base_culvert_ll.
   * @param baseDataRoadLine The view with ID base_data_road_line.
   * @param baseDataRoadPropertyMain The view with ID base_data_road_property_main.
   * @param baseDataTitleBar The view with ID base_data_title_bar.
   * @param baseSerzoneLl The view with ID base_serzone_ll.
   * @param baseTollgateLl The view with ID base_tollgate_ll.
   * @param baseTunnelLl The view with ID base_tunnel_ll.
   * @param bdbridgeStatisticsTv The view with ID bdbridge_statistics_tv.
   * @param bdculvertPoorCount The view with ID bdculvert_poor_count.
   * @param bridgeCheckAddRefreshLayout The view with ID bridge_check_add_refreshLayout.
   * @param locationIv The view with ID location_iv.
   * @param serzoneTotalCountTv The view with ID serzone_total_count_tv.
   * @param tculvertTotalCountTv The view with ID tculvert_total_count_tv.
   * @param tollgateTotalCountTv The view with ID tollgate_total_count_tv.
   * @param totalCountTv The view with ID total_count_tv.
   * @param totalMileageCountTv The view with ID total_mileage_count_tv.
   * @param tunnelThreeUpCountTv The view with ID tunnel_three_up_count_tv.
   * @param tunnelTotalCountTv The view with ID tunnel_total_count_tv.
   * @param typeCountTv The view with ID type_count_tv.
   */
  private FragmentBaseDataMainPlusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseBirdgeLl, @NonNull LinearLayout baseCulvertLl,
      @NonNull LinearLayout baseDataRoadLine, @NonNull RelativeLayout baseDataRoadPropertyMain,
      @NonNull CommonTitleBarView baseDataTitleBar, @NonNull LinearLayout baseSerzoneLl,
      @NonNull LinearLayout baseTollgateLl, @NonNull LinearLayout baseTunnelLl,
      @NonNull TextView bdbridgeStatisticsTv, @NonNull TextView bdculvertPoorCount,
      @NonNull SmartRefreshLayout bridgeCheckAddRefreshLayout, @NonNull ImageView locationIv,
      @NonNull TextView serzoneTotalCountTv, @NonNull TextView tculvertTotalCountTv,
      @NonNull TextView tollgateTotalCountTv, @NonNull TextView totalCountTv,
      @NonNull TextView totalMileageCountTv, @NonNull TextView tunnelThreeUpCountTv,
      @NonNull TextView tunnelTotalCountTv, @NonNull TextView typeCountTv) {
    // Only bind calls this, after it has checked every argument for null; the constructor itself
    // checks nothing.
    this.rootView = rootView;
    this.baseBirdgeLl = baseBirdgeLl;
    this.baseCulvertLl = baseCulvertLl;
    this.baseDataRoadLine = baseDataRoadLine;
    this.baseDataRoadPropertyMain = baseDataRoadPropertyMain;
    this.baseDataTitleBar = baseDataTitleBar;
    this.baseSerzoneLl = baseSerzoneLl;
    this.baseTollgateLl = baseTollgateLl;
    this.baseTunnelLl = baseTunnelLl;
    this.bdbridgeStatisticsTv = bdbridgeStatisticsTv;
    this.bdculvertPoorCount = bdculvertPoorCount;
    this.bridgeCheckAddRefreshLayout = bridgeCheckAddRefreshLayout;
    this.locationIv = locationIv;
    this.serzoneTotalCountTv = serzoneTotalCountTv;
    this.tculvertTotalCountTv = tculvertTotalCountTv;
    this.tollgateTotalCountTv = tollgateTotalCountTv;
    this.totalCountTv = totalCountTv;
    this.totalMileageCountTv = totalMileageCountTv;
    this.tunnelThreeUpCountTv = tunnelThreeUpCountTv;
    this.tunnelTotalCountTv = tunnelTotalCountTv;
    this.typeCountTv = typeCountTv;
  }

  /**
   * Returns the root as LinearLayout instead of View, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDataMainPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout_ attributes on the layout's root element are dropped by
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDataMainPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root. The parent, if any, only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_base_data_main_plus, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException. The root is attached before bind runs, so it stays in the parent even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDataMainPlusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks to the throw below with id still set to that constant. A layout
    // missing both location_iv and type_count_tv fails at location_iv, the twelfth lookup, and
    // type_count_tv is never tried. Adding an ID means placing its lookup in the alphabetical
    // sequence and adding a constructor parameter and field.
    missingId: {
      id = R.id.base_birdge_ll;
      // findChildViewById searches the root's children and their subtrees in child order, never
      // the root itself. It returns null if the root is not a ViewGroup or no child matches, and
      // the first match wins when an ID repeats.
      LinearLayout baseBirdgeLl = ViewBindings.findChildViewById(rootView, id);
      if (baseBirdgeLl == null) {
        break missingId;
      }

      id = R.id.base_culvert_ll;
      LinearLayout baseCulvertLl = ViewBindings.findChildViewById(rootView, id);
      if (baseCulvertLl == null) {
        break missingId;
      }

      id = R.id.base_data_road_line;
      LinearLayout baseDataRoadLine = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadLine == null) {
        break missingId;
      }

      id = R.id.base_data_road_property_main;
      RelativeLayout baseDataRoadPropertyMain = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRoadPropertyMain == null) {
        break missingId;
      }

      id = R.id.base_data_title_bar;
      CommonTitleBarView baseDataTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDataTitleBar == null) {
        break missingId;
      }

      id = R.id.base_serzone_ll;
      LinearLayout baseSerzoneLl = ViewBindings.findChildViewById(rootView, id);
      if (baseSerzoneLl == null) {
        break missingId;
      }

      id = R.id.base_tollgate_ll;
      LinearLayout baseTollgateLl = ViewBindings.findChildViewById(rootView, id);
      if (baseTollgateLl == null) {
        break missingId;
      }

      id = R.id.base_tunnel_ll;
      LinearLayout baseTunnelLl = ViewBindings.findChildViewById(rootView, id);
      if (baseTunnelLl == null) {
        break missingId;
      }

      id = R.id.bdbridge_statistics_tv;
      TextView bdbridgeStatisticsTv = ViewBindings.findChildViewById(rootView, id);
      if (bdbridgeStatisticsTv == null) {
        break missingId;
      }

      id = R.id.bdculvert_poor_count;
      TextView bdculvertPoorCount = ViewBindings.findChildViewById(rootView, id);
      if (bdculvertPoorCount == null) {
        break missingId;
      }

      id = R.id.bridge_check_add_refreshLayout;
      // The lookup result is cast to SmartRefreshLayout on assignment, so a null result reaches
      // the check below but a wrongly typed view throws ClassCastException here.
      SmartRefreshLayout bridgeCheckAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.location_iv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.serzone_total_count_tv;
      TextView serzoneTotalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (serzoneTotalCountTv == null) {
        break missingId;
      }

      id = R.id.tculvert_total_count_tv;
      TextView tculvertTotalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (tculvertTotalCountTv == null) {
        break missingId;
      }

      id = R.id.tollgate_total_count_tv;
      TextView tollgateTotalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (tollgateTotalCountTv == null) {
        break missingId;
      }

      id = R.id.total_count_tv;
      TextView totalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCountTv == null) {
        break missingId;
      }

      id = R.id.total_mileage_count_tv;
      TextView totalMileageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalMileageCountTv == null) {
        break missingId;
      }

      id = R.id.tunnel_three_up_count_tv;
      TextView tunnelThreeUpCountTv = ViewBindings.findChildViewById(rootView, id);
      if (tunnelThreeUpCountTv == null) {
        break missingId;
      }

      id = R.id.tunnel_total_count_tv;
      TextView tunnelTotalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (tunnelTotalCountTv == null) {
        break missingId;
      }

      id = R.id.type_count_tv;
      TextView typeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (typeCountTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so every @NonNull constructor
      // parameter is satisfied.
      return new FragmentBaseDataMainPlusBinding((LinearLayout) rootView, baseBirdgeLl,
          baseCulvertLl, baseDataRoadLine, baseDataRoadPropertyMain, baseDataTitleBar,
          baseSerzoneLl, baseTollgateLl, baseTunnelLl, bdbridgeStatisticsTv, bdculvertPoorCount,
          bridgeCheckAddRefreshLayout, locationIv, serzoneTotalCountTv, tculvertTotalCountTv,
          tollgateTotalCountTv, totalCountTv, totalMileageCountTv, tunnelThreeUpCountTv,
          tunnelTotalCountTv, typeCountTv);
    }
    // getResourceName turns the failed constant into a package:id/entry name. For a missing
    // base_culvert_ll, the message ends in id/base_culvert_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although the layout, not a null argument, is at fault, so
    // callers that catch binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
