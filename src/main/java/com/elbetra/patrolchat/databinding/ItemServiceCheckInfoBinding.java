/*
 * Exposes the views of the item_service_check_info layout, which are a PieChart from
 * com.github.mikephil.charting, five TextViews and an ImageView, all under a LinearLayout root.
 * inflate creates the tree and delegates to bind. bind checks the seven children in declaration
 * order and constructs the binding only when all of them are present. Because the constructor is
 * private, every instance has all seven fields non-null.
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

import com.github.mikephil.charting.charts.PieChart;
import com.elbetra.patrolchat.R;

public final class ItemServiceCheckInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart chartPie;

  @NonNull
  public final TextView checkInfoTitle;

  @NonNull
  public final TextView checkNumTv;

  @NonNull
  public final TextView checkProblemNotEndTv;

  @NonNull
  public final TextView checkProblemNumTv;

  @NonNull
  public final TextView checkTimesTv;

  @NonNull
  public final ImageView statisticsIconImv;

  private ItemServiceCheckInfoBinding(@NonNull LinearLayout rootView, @NonNull PieChart chartPie,
      @NonNull TextView checkInfoTitle, @NonNull TextView checkNumTv,
      @NonNull TextView checkProblemNotEndTv, @NonNull TextView checkProblemNumTv,
      @NonNull TextView checkTimesTv, @NonNull ImageView statisticsIconImv) {
    this.rootView = rootView;
    this.chartPie = chartPie;
    this.checkInfoTitle = checkInfoTitle;
    this.checkNumTv = checkNumTv;
    this.checkProblemNotEndTv = checkProblemNotEndTv;
    this.checkProblemNumTv = checkProblemNumTv;
    this.checkTimesTv = checkTimesTv;
    this.statisticsIconImv = statisticsIconImv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses no parent and does not attach, so the caller must add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root the parent's layout params;
    // the view is added below only if requested, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_service_check_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCheckInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null. For example, a layout lacking check_num_tv leaves id at
    // R.id.check_num_tv after chart_pie and check_info_title were found, and the remaining four
    // ids are never searched.
    missingId: {
      id = R.id.chart_pie;
      PieChart chartPie = ViewBindings.findChildViewById(rootView, id);
      if (chartPie == null) {
        break missingId;
      }

      id = R.id.check_info_title;
      TextView checkInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkInfoTitle == null) {
        break missingId;
      }

      id = R.id.check_num_tv;
      TextView checkNumTv = ViewBindings.findChildViewById(rootView, id);
      if (checkNumTv == null) {
        break missingId;
      }

      id = R.id.check_problem_not_end_tv;
      TextView checkProblemNotEndTv = ViewBindings.findChildViewById(rootView, id);
      if (checkProblemNotEndTv == null) {
        break missingId;
      }

      id = R.id.check_problem_num_tv;
      TextView checkProblemNumTv = ViewBindings.findChildViewById(rootView, id);
      if (checkProblemNumTv == null) {
        break missingId;
      }

      id = R.id.check_times_tv;
      TextView checkTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTimesTv == null) {
        break missingId;
      }

      id = R.id.statistics_icon_imv;
      ImageView statisticsIconImv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsIconImv == null) {
        break missingId;
      }

      return new ItemServiceCheckInfoBinding((LinearLayout) rootView, chartPie, checkInfoTitle,
          checkNumTv, checkProblemNotEndTv, checkProblemNumTv, checkTimesTv, statisticsIconImv);
    }
    // The resource name of the failing id is read from the root's Resources and appended to the
    // message of a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
