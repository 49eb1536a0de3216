/*
 * Binds R.layout.layout_yhc_pie_chart, a LinearLayout root, to a PieChart, two TextViews for a
 * title and a unit, and three parallel legend sets, each made of a LinearLayout, a TextView and a
 * View. Each inflate overload builds the view tree and passes it to bind. bind looks up all twelve
 * children in field order and throws on the first one absent. The binding applies no chart data,
 * colours or text; callers fill each legend set through its three fields.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.elbetra.patrolchat.R;

/**
 * Instances never change: all fields are final and are set once in the private constructor, which
 * only bind calls.
 */
public final class LayoutYhcPieChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart commencementChart;

  /**
   * Legend fields go by index: legendNLl, legendNTv and legendNV, for N from 1 to 3, are distinct
   * views. Changing one legend's fields leaves the other two sets untouched.
   */
  @NonNull
  public final LinearLayout legend1Ll;

  @NonNull
  public final TextView legend1Tv;

  @NonNull
  public final View legend1V;

  @NonNull
  public final LinearLayout legend2Ll;

  @NonNull
  public final TextView legend2Tv;

  @NonNull
  public final View legend2V;

  @NonNull
  public final LinearLayout legend3Ll;

  @NonNull
  public final TextView legend3Tv;

  @NonNull
  public final View legend3V;

  @NonNull
  public final TextView yhcPieChartTitleTv;

  @NonNull
  public final TextView yhcPieChartUnitTv;

  /**
   * Takes the twelve child views after rootView, in the same order bind finds them. The argument
   * order at the return in bind must match this parameter order, because several parameters share
   * a type and a swap would still compile.
   */
  private LayoutYhcPieChartBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart commencementChart, @NonNull LinearLayout legend1Ll,
      @NonNull TextView legend1Tv, @NonNull View legend1V, @NonNull LinearLayout legend2Ll,
      @NonNull TextView legend2Tv, @NonNull View legend2V, @NonNull LinearLayout legend3Ll,
      @NonNull TextView legend3Tv, @NonNull View legend3V, @NonNull TextView yhcPieChartTitleTv,
      @NonNull TextView yhcPieChartUnitTv) {
    this.rootView = rootView;
    this.commencementChart = commencementChart;
    this.legend1Ll = legend1Ll;
    this.legend1Tv = legend1Tv;
    this.legend1V = legend1V;
    this.legend2Ll = legend2Ll;
    this.legend2Tv = legend2Tv;
    this.legend2V = legend2V;
    this.legend3Ll = legend3Ll;
    this.legend3Tv = legend3Tv;
    this.legend3V = legend3V;
    this.yhcPieChartTitleTv = yhcPieChartTitleTv;
    this.yhcPieChartUnitTv = yhcPieChartUnitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the class bind casts it to, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutYhcPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYhcPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, and a given parent only supplies layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_yhc_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYhcPieChartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // For example, if legend2_tv is missing, the chart, the legend1 set and legend2_ll have
      // already been found. id then holds R.id.legend2_tv, and the remaining five ids are never
      // searched.
      id = R.id.commencement_chart;
      PieChart commencementChart = ViewBindings.findChildViewById(rootView, id);
      if (commencementChart == null) {
        break missingId;
      }

      id = R.id.legend1_ll;
      LinearLayout legend1Ll = ViewBindings.findChildViewById(rootView, id);
      if (legend1Ll == null) {
        break missingId;
      }

      id = R.id.legend1_tv;
      TextView legend1Tv = ViewBindings.findChildViewById(rootView, id);
      if (legend1Tv == null) {
        break missingId;
      }

      id = R.id.legend1_v;
      View legend1V = ViewBindings.findChildViewById(rootView, id);
      if (legend1V == null) {
        break missingId;
      }

      id = R.id.legend2_ll;
      LinearLayout legend2Ll = ViewBindings.findChildViewById(rootView, id);
      if (legend2Ll == null) {
        break missingId;
      }

      id = R.id.legend2_tv;
      TextView legend2Tv = ViewBindings.findChildViewById(rootView, id);
      if (legend2Tv == null) {
        break missingId;
      }

      id = R.id.legend2_v;
      View legend2V = ViewBindings.findChildViewById(rootView, id);
      if (legend2V == null) {
        break missingId;
      }

      id = R.id.legend3_ll;
      LinearLayout legend3Ll = ViewBindings.findChildViewById(rootView, id);
      if (legend3Ll == null) {
        break missingId;
      }

      id = R.id.legend3_tv;
      TextView legend3Tv = ViewBindings.findChildViewById(rootView, id);
      if (legend3Tv == null) {
        break missingId;
      }

      id = R.id.legend3_v;
      View legend3V = ViewBindings.findChildViewById(rootView, id);
      if (legend3V == null) {
        break missingId;
      }

      id = R.id.yhc_pie_chart_title_tv;
      TextView yhcPieChartTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (yhcPieChartTitleTv == null) {
        break missingId;
      }

      id = R.id.yhc_pie_chart_unit_tv;
      TextView yhcPieChartUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (yhcPieChartUnitTv == null) {
        break missingId;
      }

      return new LayoutYhcPieChartBinding((LinearLayout) rootView, commencementChart, legend1Ll,
          legend1Tv, legend1V, legend2Ll, legend2Tv, legend2V, legend3Ll, legend3Tv, legend3V,
          yhcPieChartTitleTv, yhcPieChartUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
