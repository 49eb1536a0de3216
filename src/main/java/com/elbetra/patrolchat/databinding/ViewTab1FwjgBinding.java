/*
 * Wraps the LinearLayout inflated from R.layout.view_tab1_fwjg and exposes fourteen of its
 * children as final fields: one BarChart, two PieCharts and eleven TextViews. Both inflate
 * overloads end in bind. bind looks up each child id in a fixed order and calls the private
 * constructor only once every lookup has found a view. If any view is absent, bind throws a
 * NullPointerException that carries the resource name of the first id it could not find.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.elbetra.patrolchat.R;

/**
 * Instances can only come from bind, since the constructor is private, so every field of a binding
 * points to a view that was found under the root.
 */
public final class ViewTab1FwjgBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to LinearLayout by a cast there; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart fwjgBarChart;

  @NonNull
  public final TextView fwjgPjCountTxt;

  @NonNull
  public final TextView fwjgTbqnCountTxt;

  @NonNull
  public final TextView fwjgZgfCountTxt;

  @NonNull
  public final TextView fwjgZgfLabelTxt;

  /**
   * The two pie charts are told apart only by their ids, plan_stat_pie_chart_1 and
   * plan_stat_pie_chart_2, and bind checks them in that order.
   */
  @NonNull
  public final PieChart planStatPieChart1;

  @NonNull
  public final PieChart planStatPieChart2;

  @NonNull
  public final TextView wtclDqrCountTxt;

  @NonNull
  public final TextView wtclFczCountTxt;

  @NonNull
  public final TextView wtclTbCountTxt;

  @NonNull
  public final TextView wtclYtCountTxt;

  @NonNull
  public final TextView wtclYxhCountTxt;

  @NonNull
  public final TextView wtclZgtzCountTxt;

  @NonNull
  public final TextView wtclZgzCountTxt;

  /**
   * Only bind calls this, after all fourteen lookups have returned non-null views, so it does no
   * lookup or null test of its own and just stores them.
   */
  private ViewTab1FwjgBinding(@NonNull LinearLayout rootView, @NonNull BarChart fwjgBarChart,
      @NonNull TextView fwjgPjCountTxt, @NonNull TextView fwjgTbqnCountTxt,
      @NonNull TextView fwjgZgfCountTxt, @NonNull TextView fwjgZgfLabelTxt,
      @NonNull PieChart planStatPieChart1, @NonNull PieChart planStatPieChart2,
      @NonNull TextView wtclDqrCountTxt, @NonNull TextView wtclFczCountTxt,
      @NonNull TextView wtclTbCountTxt, @NonNull TextView wtclYtCountTxt,
      @NonNull TextView wtclYxhCountTxt, @NonNull TextView wtclZgtzCountTxt,
      @NonNull TextView wtclZgzCountTxt) {
    this.rootView = rootView;
    this.fwjgBarChart = fwjgBarChart;
    this.fwjgPjCountTxt = fwjgPjCountTxt;
    this.fwjgTbqnCountTxt = fwjgTbqnCountTxt;
    this.fwjgZgfCountTxt = fwjgZgfCountTxt;
    this.fwjgZgfLabelTxt = fwjgZgfLabelTxt;
    this.planStatPieChart1 = planStatPieChart1;
    this.planStatPieChart2 = planStatPieChart2;
    this.wtclDqrCountTxt = wtclDqrCountTxt;
    this.wtclFczCountTxt = wtclFczCountTxt;
    this.wtclTbCountTxt = wtclTbCountTxt;
    this.wtclYtCountTxt = wtclYtCountTxt;
    this.wtclYxhCountTxt = wtclYxhCountTxt;
    this.wtclZgtzCountTxt = wtclZgtzCountTxt;
    this.wtclZgzCountTxt = wtclZgzCountTxt;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params derived from a
   * parent.
   */
  @NonNull
  public static ViewTab1FwjgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTab1FwjgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent, while the attach itself is left to the next step.
    View root = inflater.inflate(R.layout.view_tab1_fwjg, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewTab1FwjgBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that failed.
    int id;
    // Any break skips the return at the end of this block and drops to the exception below;
    // reaching the end of the lookups means all views were found.
    missingId: {
      id = R.id.fwjg_barChart;
      // findChildViewById returns null when no view beneath rootView carries the id; assigning its
      // generic result to BarChart throws ClassCastException if that id belongs to a view of
      // another class.
      BarChart fwjgBarChart = ViewBindings.findChildViewById(rootView, id);
      if (fwjgBarChart == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first absent view is reported: if
      // fwjg_pj_count_txt is missing, id equals R.id.fwjg_pj_count_txt at the break and the
      // message ends with id/fwjg_pj_count_txt.
      id = R.id.fwjg_pj_count_txt;
      TextView fwjgPjCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (fwjgPjCountTxt == null) {
        break missingId;
      }

      id = R.id.fwjg_tbqn_count_txt;
      TextView fwjgTbqnCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (fwjgTbqnCountTxt == null) {
        break missingId;
      }

      id = R.id.fwjg_zgf_count_txt;
      TextView fwjgZgfCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (fwjgZgfCountTxt == null) {
        break missingId;
      }

      id = R.id.fwjg_zgf_label_txt;
      TextView fwjgZgfLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (fwjgZgfLabelTxt == null) {
        break missingId;
      }

      id = R.id.plan_stat_pie_chart_1;
      PieChart planStatPieChart1 = ViewBindings.findChildViewById(rootView, id);
      if (planStatPieChart1 == null) {
        break missingId;
      }

      id = R.id.plan_stat_pie_chart_2;
      PieChart planStatPieChart2 = ViewBindings.findChildViewById(rootView, id);
      if (planStatPieChart2 == null) {
        break missingId;
      }

      id = R.id.wtcl_dqr_count_txt;
      TextView wtclDqrCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (wtclDqrCountTxt == null) {
        break missingId;
      }

      id = R.id.wtcl_fcz_count_txt;
      TextView wtclFczCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (wtclFczCountTxt == null) {
        break missingId;
      }

      id = R.id.wtcl_tb_count_txt;
      TextView wtclTbCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (wtclTbCountTxt == null) {
        break missingId;
      }

      id = R.id.wtcl_yt_count_txt;
      TextView wtclYtCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (wtclYtCountTxt == null) {
        break missingId;
      }

      id = R.id.wtcl_yxh_count_txt;
      TextView wtclYxhCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (wtclYxhCountTxt == null) {
        break missingId;
      }

      id = R.id.wtcl_zgtz_count_txt;
      TextView wtclZgtzCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (wtclZgtzCountTxt == null) {
        break missingId;
      }

      id = R.id.wtcl_zgz_count_txt;
      TextView wtclZgzCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (wtclZgzCountTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here, even after all children were found.
      return new ViewTab1FwjgBinding((LinearLayout) rootView, fwjgBarChart, fwjgPjCountTxt,
          fwjgTbqnCountTxt, fwjgZgfCountTxt, fwjgZgfLabelTxt, planStatPieChart1, planStatPieChart2,
          wtclDqrCountTxt, wtclFczCountTxt, wtclTbCountTxt, wtclYtCountTxt, wtclYxhCountTxt,
          wtclZgtzCountTxt, wtclZgzCountTxt);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, and the message carries the readable name
    // instead of the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
