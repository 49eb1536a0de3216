/*
 * Binds the LinearLayout from R.layout.view_tab4_jdwx and exposes ten of its children as final
 * fields: two bar charts, two count text views, and two mouth and year groups that each hold an
 * image, a value and a unit view. Both inflate overloads end in bind. bind resolves each child id
 * in a fixed order and stops at the first absent one with a NullPointerException naming it.
 * Otherwise it builds the binding through the private constructor.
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
import com.elbetra.patrolchat.R;

/**
 * The constructor is private, so bind is the only path to an instance, and each field of any
 * instance refers to a view that was found.
 */
public final class ViewTab4JdwxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stays non-null for the binding's lifetime, because bind refuses to build an instance when
   * R.id.dnjdgzqk_barChart is absent.
   */
  @NonNull
  public final BarChart dnjdgzqkBarChart;

  @NonNull
  public final BarChart dyjdgzlBarChart;

  @NonNull
  public final TextView jdwxDnjdlCountTxt;

  @NonNull
  public final TextView jdwxDyjdlCountTxt;

  /**
   * Typed as ImageView, so bind throws ClassCastException if the view under this id has an
   * unrelated class.
   */
  @NonNull
  public final ImageView jdwxTbqnMouthImv;

  @NonNull
  public final TextView jdwxTbqnMouthTxt;

  @NonNull
  public final TextView jdwxTbqnMouthUnitTxt;

  @NonNull
  public final ImageView jdwxTbqnYearImv;

  @NonNull
  public final TextView jdwxTbqnYearTxt;

  @NonNull
  public final TextView jdwxTbqnYearUnitTxt;

  /**
   * Called only by bind, after all ten lookups succeeded; it stores the views and checks nothing.
   */
  private ViewTab4JdwxBinding(@NonNull LinearLayout rootView, @NonNull BarChart dnjdgzqkBarChart,
      @NonNull BarChart dyjdgzlBarChart, @NonNull TextView jdwxDnjdlCountTxt,
      @NonNull TextView jdwxDyjdlCountTxt, @NonNull ImageView jdwxTbqnMouthImv,
      @NonNull TextView jdwxTbqnMouthTxt, @NonNull TextView jdwxTbqnMouthUnitTxt,
      @NonNull ImageView jdwxTbqnYearImv, @NonNull TextView jdwxTbqnYearTxt,
      @NonNull TextView jdwxTbqnYearUnitTxt) {
    this.rootView = rootView;
    this.dnjdgzqkBarChart = dnjdgzqkBarChart;
    this.dyjdgzlBarChart = dyjdgzlBarChart;
    this.jdwxDnjdlCountTxt = jdwxDnjdlCountTxt;
    this.jdwxDyjdlCountTxt = jdwxDyjdlCountTxt;
    this.jdwxTbqnMouthImv = jdwxTbqnMouthImv;
    this.jdwxTbqnMouthTxt = jdwxTbqnMouthTxt;
    this.jdwxTbqnMouthUnitTxt = jdwxTbqnMouthUnitTxt;
    this.jdwxTbqnYearImv = jdwxTbqnYearImv;
    this.jdwxTbqnYearTxt = jdwxTbqnYearTxt;
    this.jdwxTbqnYearUnitTxt = jdwxTbqnYearUnitTxt;
  }

  /**
   * Returns the LinearLayout given to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the inflated root carries no parent-derived layout params.
   */
  @NonNull
  public static ViewTab4JdwxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTab4JdwxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the layout params; the addView below attaches,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tab4_jdwx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTab4JdwxBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so after a break it identifies the missing view.
    int id;
    missingId: {
      // The charts come first here, so a missing chart is reported before any missing text or
      // image view.
      id = R.id.dnjdgzqk_barChart;
      BarChart dnjdgzqkBarChart = ViewBindings.findChildViewById(rootView, id);
      if (dnjdgzqkBarChart == null) {
        break missingId;
      }

      id = R.id.dyjdgzl_barChart;
      BarChart dyjdgzlBarChart = ViewBindings.findChildViewById(rootView, id);
      if (dyjdgzlBarChart == null) {
        break missingId;
      }

      id = R.id.jdwx_dnjdl_count_txt;
      TextView jdwxDnjdlCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (jdwxDnjdlCountTxt == null) {
        break missingId;
      }

      id = R.id.jdwx_dyjdl_count_txt;
      TextView jdwxDyjdlCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (jdwxDyjdlCountTxt == null) {
        break missingId;
      }

      // If both charts and count views exist but jdwx_tbqn_mouth_imv does not, the break happens
      // here and the message ends with id/jdwx_tbqn_mouth_imv.
      id = R.id.jdwx_tbqn_mouth_imv;
      ImageView jdwxTbqnMouthImv = ViewBindings.findChildViewById(rootView, id);
      if (jdwxTbqnMouthImv == null) {
        break missingId;
      }

      id = R.id.jdwx_tbqn_mouth_txt;
      TextView jdwxTbqnMouthTxt = ViewBindings.findChildViewById(rootView, id);
      if (jdwxTbqnMouthTxt == null) {
        break missingId;
      }

      id = R.id.jdwx_tbqn_mouth_unit_txt;
      TextView jdwxTbqnMouthUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (jdwxTbqnMouthUnitTxt == null) {
        break missingId;
      }

      id = R.id.jdwx_tbqn_year_imv;
      ImageView jdwxTbqnYearImv = ViewBindings.findChildViewById(rootView, id);
      if (jdwxTbqnYearImv == null) {
        break missingId;
      }

      id = R.id.jdwx_tbqn_year_txt;
      TextView jdwxTbqnYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (jdwxTbqnYearTxt == null) {
        break missingId;
      }

      id = R.id.jdwx_tbqn_year_unit_txt;
      TextView jdwxTbqnYearUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (jdwxTbqnYearUnitTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewTab4JdwxBinding((LinearLayout) rootView, dnjdgzqkBarChart, dyjdgzlBarChart,
          jdwxDnjdlCountTxt, jdwxDyjdlCountTxt, jdwxTbqnMouthImv, jdwxTbqnMouthTxt,
          jdwxTbqnMouthUnitTxt, jdwxTbqnYearImv, jdwxTbqnYearTxt, jdwxTbqnYearUnitTxt);
    }
    // Reached only by a break; the id is turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
