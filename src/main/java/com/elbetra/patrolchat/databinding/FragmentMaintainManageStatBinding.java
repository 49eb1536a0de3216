/*
 * Binds the fragment_maintain_manage_stat layout: a title bar, bar, pie and line charts, five
 * indicator images with five matching legend text views, and a traffic-flow text view. The inflate
 * overloads create the tree and pass it to bind. bind checks fifteen required views one by one and
 * then builds an immutable binding over the LinearLayout root. Callers reach each view through its
 * public final field, and getRoot returns the root to hand to the fragment. A missing view stops
 * binding with an exception that names it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentMaintainManageStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvIndicatorDldqjc;

  @NonNull
  public final ImageView imvIndicatorDzx;

  @NonNull
  public final ImageView imvIndicatorQtxm;

  @NonNull
  public final ImageView imvIndicatorXx;

  @NonNull
  public final ImageView imvIndicatorZhyfqx;

  @NonNull
  public final TextView legendUnitDldqjcTv;

  @NonNull
  public final TextView legendUnitDzxTv;

  @NonNull
  public final TextView legendUnitQtxmTv;

  @NonNull
  public final TextView legendUnitXxTv;

  @NonNull
  public final TextView legendUnitZhyfqxTv;

  @NonNull
  public final BarChart maintainConstructionBarchart;

  @NonNull
  public final PieChart maintainCostPiechart;

  @NonNull
  public final CommonTitleBarView maintainManTitleBar;

  @NonNull
  public final LineChart pqiLineChart;

  @NonNull
  public final TextView yesterdayTrafficFlowTv;

  private FragmentMaintainManageStatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvIndicatorDldqjc, @NonNull ImageView imvIndicatorDzx,
      @NonNull ImageView imvIndicatorQtxm, @NonNull ImageView imvIndicatorXx,
      @NonNull ImageView imvIndicatorZhyfqx, @NonNull TextView legendUnitDldqjcTv,
      @NonNull TextView legendUnitDzxTv, @NonNull TextView legendUnitQtxmTv,
      @NonNull TextView legendUnitXxTv, @NonNull TextView legendUnitZhyfqxTv,
      @NonNull BarChart maintainConstructionBarchart, @NonNull PieChart maintainCostPiechart,
      @NonNull CommonTitleBarView maintainManTitleBar, @NonNull LineChart pqiLineChart,
      @NonNull TextView yesterdayTrafficFlowTv) {
    this.rootView = rootView;
    this.imvIndicatorDldqjc = imvIndicatorDldqjc;
    this.imvIndicatorDzx = imvIndicatorDzx;
    this.imvIndicatorQtxm = imvIndicatorQtxm;
    this.imvIndicatorXx = imvIndicatorXx;
    this.imvIndicatorZhyfqx = imvIndicatorZhyfqx;
    this.legendUnitDldqjcTv = legendUnitDldqjcTv;
    this.legendUnitDzxTv = legendUnitDzxTv;
    this.legendUnitQtxmTv = legendUnitQtxmTv;
    this.legendUnitXxTv = legendUnitXxTv;
    this.legendUnitZhyfqxTv = legendUnitZhyfqxTv;
    this.maintainConstructionBarchart = maintainConstructionBarchart;
    this.maintainCostPiechart = maintainCostPiechart;
    this.maintainManTitleBar = maintainManTitleBar;
    this.pqiLineChart = pqiLineChart;
    this.yesterdayTrafficFlowTv = yesterdayTrafficFlowTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintainManageStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent and no attaching. The root then gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainManageStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The parent only supplies layout params, and
    // the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_maintain_manage_stat, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView,
    // so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainManageStatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is updated before each one, so a break leaves id
    // holding the failing view. For example, if pqi_lineChart is missing, the thirteen earlier
    // lookups succeed, id becomes R.id.pqi_lineChart, and yesterday_traffic_flow_tv is never
    // checked.
    missingId: {
      id = R.id.imv_indicator_dldqjc;
      // findChildViewById searches below rootView and returns null when nothing carries the ID.
      // The typed assignment casts the result, so a view of the wrong class throws
      // ClassCastException rather than breaking.
      ImageView imvIndicatorDldqjc = ViewBindings.findChildViewById(rootView, id);
      if (imvIndicatorDldqjc == null) {
        break missingId;
      }

      id = R.id.imv_indicator_dzx;
      ImageView imvIndicatorDzx = ViewBindings.findChildViewById(rootView, id);
      if (imvIndicatorDzx == null) {
        break missingId;
      }

      id = R.id.imv_indicator_qtxm;
      ImageView imvIndicatorQtxm = ViewBindings.findChildViewById(rootView, id);
      if (imvIndicatorQtxm == null) {
        break missingId;
      }

      id = R.id.imv_indicator_xx;
      ImageView imvIndicatorXx = ViewBindings.findChildViewById(rootView, id);
      if (imvIndicatorXx == null) {
        break missingId;
      }

      id = R.id.imv_indicator_zhyfqx;
      ImageView imvIndicatorZhyfqx = ViewBindings.findChildViewById(rootView, id);
      if (imvIndicatorZhyfqx == null) {
        break missingId;
      }

      id = R.id.legend_unit_dldqjc_tv;
      TextView legendUnitDldqjcTv = ViewBindings.findChildViewById(rootView, id);
      if (legendUnitDldqjcTv == null) {
        break missingId;
      }

      id = R.id.legend_unit_dzx_tv;
      TextView legendUnitDzxTv = ViewBindings.findChildViewById(rootView, id);
      if (legendUnitDzxTv == null) {
        break missingId;
      }

      id = R.id.legend_unit_qtxm_tv;
      TextView legendUnitQtxmTv = ViewBindings.findChildViewById(rootView, id);
      if (legendUnitQtxmTv == null) {
        break missingId;
      }

      id = R.id.legend_unit_xx_tv;
      TextView legendUnitXxTv = ViewBindings.findChildViewById(rootView, id);
      if (legendUnitXxTv == null) {
        break missingId;
      }

      id = R.id.legend_unit_zhyfqx_tv;
      TextView legendUnitZhyfqxTv = ViewBindings.findChildViewById(rootView, id);
      if (legendUnitZhyfqxTv == null) {
        break missingId;
      }

      // The three chart views are cast to their own chart classes. The layout must declare each ID
      // on a view of exactly that class or a subclass.
      id = R.id.maintain_construction_barchart;
      BarChart maintainConstructionBarchart = ViewBindings.findChildViewById(rootView, id);
      if (maintainConstructionBarchart == null) {
        break missingId;
      }

      id = R.id.maintain_cost_piechart;
      PieChart maintainCostPiechart = ViewBindings.findChildViewById(rootView, id);
      if (maintainCostPiechart == null) {
        break missingId;
      }

      id = R.id.maintain_man_title_bar;
      CommonTitleBarView maintainManTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (maintainManTitleBar == null) {
        break missingId;
      }

      id = R.id.pqi_lineChart;
      LineChart pqiLineChart = ViewBindings.findChildViewById(rootView, id);
      if (pqiLineChart == null) {
        break missingId;
      }

      id = R.id.yesterday_traffic_flow_tv;
      TextView yesterdayTrafficFlowTv = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTrafficFlowTv == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups have succeeded. The LinearLayout cast requires that
      // the layout's root element is a LinearLayout.
      return new FragmentMaintainManageStatBinding((LinearLayout) rootView, imvIndicatorDldqjc,
          imvIndicatorDzx, imvIndicatorQtxm, imvIndicatorXx, imvIndicatorZhyfqx,
          legendUnitDldqjcTv, legendUnitDzxTv, legendUnitQtxmTv, legendUnitXxTv, legendUnitZhyfqxTv,
          maintainConstructionBarchart, maintainCostPiechart, maintainManTitleBar, pqiLineChart,
          yesterdayTrafficFlowTv);
    }
    // getResourceName turns the failing ID into a readable name of the form package:id/entry for
    // the exception message. The exception therefore names only the first missing view, even if
    // later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
