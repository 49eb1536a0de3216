/*
 * Binds the twelve child views of R.layout.layout_xinxizhongxin_home_sg, whose root is a
 * QMUILinearLayout, to typed final fields. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up every child by id and stops at the first one it cannot find, so a
 * binding object exists only once all twelve are present. Callers then read the public fields and
 * getRoot. The class itself sets no text, chart data or listeners on any view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

/**
 * Instances never change: every field is final and is set once in the private constructor, and
 * bind is the only place that calls it.
 */
public final class LayoutXinxizhongxinHomeSgBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final RadioButton affectTrafficRb;

  @NonNull
  public final RadioGroup affectTrafficRg;

  /**
   * This is an MPAndroidChart PieChart. The binding only holds the reference, so the caller must
   * apply any data and styling.
   */
  @NonNull
  public final PieChart constructionChart;

  @NonNull
  public final TextView constructionCountNumTv;

  @NonNull
  public final LinearLayout constructionTitleLl;

  @NonNull
  public final TextView constructionTypeANumTv;

  @NonNull
  public final TextView constructionTypeBNumTv;

  @NonNull
  public final TextView constructionTypeCNumTv;

  @NonNull
  public final TextView constructionTypeSlNumTv;

  @NonNull
  public final TextView legend1Tv;

  @NonNull
  public final View legend1V;

  @NonNull
  public final RadioButton notAffectTrafficRb;

  private LayoutXinxizhongxinHomeSgBinding(@NonNull QMUILinearLayout rootView,
      @NonNull RadioButton affectTrafficRb, @NonNull RadioGroup affectTrafficRg,
      @NonNull PieChart constructionChart, @NonNull TextView constructionCountNumTv,
      @NonNull LinearLayout constructionTitleLl, @NonNull TextView constructionTypeANumTv,
      @NonNull TextView constructionTypeBNumTv, @NonNull TextView constructionTypeCNumTv,
      @NonNull TextView constructionTypeSlNumTv, @NonNull TextView legend1Tv,
      @NonNull View legend1V, @NonNull RadioButton notAffectTrafficRb) {
    this.rootView = rootView;
    this.affectTrafficRb = affectTrafficRb;
    this.affectTrafficRg = affectTrafficRg;
    this.constructionChart = constructionChart;
    this.constructionCountNumTv = constructionCountNumTv;
    this.constructionTitleLl = constructionTitleLl;
    this.constructionTypeANumTv = constructionTypeANumTv;
    this.constructionTypeBNumTv = constructionTypeBNumTv;
    this.constructionTypeCNumTv = constructionTypeCNumTv;
    this.constructionTypeSlNumTv = constructionTypeSlNumTv;
    this.legend1Tv = legend1Tv;
    this.legend1V = legend1V;
    this.notAffectTrafficRb = notAffectTrafficRb;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower QMUILinearLayout return type, so callers can
    // use that class's methods without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutXinxizhongxinHomeSgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXinxizhongxinHomeSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root itself, while a
    // given parent still supplies the root's layout params. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_xinxizhongxin_home_sg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutXinxizhongxinHomeSgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order. For example, if construction_chart is absent, both
    // affect_traffic ids have already been found, id holds R.id.construction_chart, and the later
    // nine ids are never searched.
    missingId: {
      id = R.id.affect_traffic_rb;
      RadioButton affectTrafficRb = ViewBindings.findChildViewById(rootView, id);
      if (affectTrafficRb == null) {
        break missingId;
      }

      id = R.id.affect_traffic_rg;
      RadioGroup affectTrafficRg = ViewBindings.findChildViewById(rootView, id);
      if (affectTrafficRg == null) {
        break missingId;
      }

      id = R.id.construction_chart;
      PieChart constructionChart = ViewBindings.findChildViewById(rootView, id);
      if (constructionChart == null) {
        break missingId;
      }

      id = R.id.construction_count_num_tv;
      TextView constructionCountNumTv = ViewBindings.findChildViewById(rootView, id);
      if (constructionCountNumTv == null) {
        break missingId;
      }

      id = R.id.construction_title_ll;
      LinearLayout constructionTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (constructionTitleLl == null) {
        break missingId;
      }

      id = R.id.construction_type_a_num_tv;
      TextView constructionTypeANumTv = ViewBindings.findChildViewById(rootView, id);
      if (constructionTypeANumTv == null) {
        break missingId;
      }

      id = R.id.construction_type_b_num_tv;
      TextView constructionTypeBNumTv = ViewBindings.findChildViewById(rootView, id);
      if (constructionTypeBNumTv == null) {
        break missingId;
      }

      id = R.id.construction_type_c_num_tv;
      TextView constructionTypeCNumTv = ViewBindings.findChildViewById(rootView, id);
      if (constructionTypeCNumTv == null) {
        break missingId;
      }

      id = R.id.construction_type_sl_num_tv;
      TextView constructionTypeSlNumTv = ViewBindings.findChildViewById(rootView, id);
      if (constructionTypeSlNumTv == null) {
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

      id = R.id.not_affect_traffic_rb;
      RadioButton notAffectTrafficRb = ViewBindings.findChildViewById(rootView, id);
      if (notAffectTrafficRb == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups return non-null. A root that is not a
      // QMUILinearLayout fails here with a ClassCastException rather than the missing-view error.
      return new LayoutXinxizhongxinHomeSgBinding((QMUILinearLayout) rootView, affectTrafficRb,
          affectTrafficRg, constructionChart, constructionCountNumTv, constructionTitleLl,
          constructionTypeANumTv, constructionTypeBNumTv, constructionTypeCNumTv,
          constructionTypeSlNumTv, legend1Tv, legend1V, notAffectTrafficRb);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
