/*
 * Binds the LinearLayout from R.layout.view_tab3_bhgl and exposes ten of its children as final
 * fields: two bar charts, two image views and six text views. inflate creates the view tree and
 * passes its root to bind. bind checks each id in a set order and builds the binding only if all
 * ten views exist; otherwise it throws a NullPointerException with the first missing id's resource
 * name. The mouth and year groups each hold an ImageView, a value TextView and a unit TextView,
 * and bind looks each group up consecutively.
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
 * Only bind can create an instance, so any binding held by a caller has all ten fields pointing to
 * views that were found.
 */
public final class ViewTab3BhglBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bhglDnbhlCountTxt;

  @NonNull
  public final TextView bhglDybhlCountTxt;

  /**
   * bind's assignment to this ImageView field throws ClassCastException if the view found under
   * the id is of an unrelated class.
   */
  @NonNull
  public final ImageView bhglTbqnMouthImv;

  @NonNull
  public final TextView bhglTbqnMouthTxt;

  @NonNull
  public final TextView bhglTbqnMouthUnitTxt;

  @NonNull
  public final ImageView bhglTbqnYearImv;

  @NonNull
  public final TextView bhglTbqnYearTxt;

  @NonNull
  public final TextView bhglTbqnYearUnitTxt;

  @NonNull
  public final BarChart dnbhqkBarChart;

  @NonNull
  public final BarChart dybhqkBarChart;

  /**
   * Receives views that bind has already null-checked and only stores them.
   */
  private ViewTab3BhglBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bhglDnbhlCountTxt, @NonNull TextView bhglDybhlCountTxt,
      @NonNull ImageView bhglTbqnMouthImv, @NonNull TextView bhglTbqnMouthTxt,
      @NonNull TextView bhglTbqnMouthUnitTxt, @NonNull ImageView bhglTbqnYearImv,
      @NonNull TextView bhglTbqnYearTxt, @NonNull TextView bhglTbqnYearUnitTxt,
      @NonNull BarChart dnbhqkBarChart, @NonNull BarChart dybhqkBarChart) {
    this.rootView = rootView;
    this.bhglDnbhlCountTxt = bhglDnbhlCountTxt;
    this.bhglDybhlCountTxt = bhglDybhlCountTxt;
    this.bhglTbqnMouthImv = bhglTbqnMouthImv;
    this.bhglTbqnMouthTxt = bhglTbqnMouthTxt;
    this.bhglTbqnMouthUnitTxt = bhglTbqnMouthUnitTxt;
    this.bhglTbqnYearImv = bhglTbqnYearImv;
    this.bhglTbqnYearTxt = bhglTbqnYearTxt;
    this.bhglTbqnYearUnitTxt = bhglTbqnYearUnitTxt;
    this.dnbhqkBarChart = dnbhqkBarChart;
    this.dybhqkBarChart = dybhqkBarChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ViewTab3BhglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTab3BhglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params generated by the
    // parent; addView then attaches only when asked, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_tab3_bhgl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTab3BhglBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.bhgl_dnbhl_count_txt;
      TextView bhglDnbhlCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (bhglDnbhlCountTxt == null) {
        break missingId;
      }

      id = R.id.bhgl_dybhl_count_txt;
      TextView bhglDybhlCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (bhglDybhlCountTxt == null) {
        break missingId;
      }

      // If bhgl_tbqn_mouth_imv is absent while both count text views exist, the break happens here
      // and the message ends with id/bhgl_tbqn_mouth_imv, even if later views are absent too.
      id = R.id.bhgl_tbqn_mouth_imv;
      ImageView bhglTbqnMouthImv = ViewBindings.findChildViewById(rootView, id);
      if (bhglTbqnMouthImv == null) {
        break missingId;
      }

      id = R.id.bhgl_tbqn_mouth_txt;
      TextView bhglTbqnMouthTxt = ViewBindings.findChildViewById(rootView, id);
      if (bhglTbqnMouthTxt == null) {
        break missingId;
      }

      id = R.id.bhgl_tbqn_mouth_unit_txt;
      TextView bhglTbqnMouthUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (bhglTbqnMouthUnitTxt == null) {
        break missingId;
      }

      id = R.id.bhgl_tbqn_year_imv;
      ImageView bhglTbqnYearImv = ViewBindings.findChildViewById(rootView, id);
      if (bhglTbqnYearImv == null) {
        break missingId;
      }

      id = R.id.bhgl_tbqn_year_txt;
      TextView bhglTbqnYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (bhglTbqnYearTxt == null) {
        break missingId;
      }

      id = R.id.bhgl_tbqn_year_unit_txt;
      TextView bhglTbqnYearUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (bhglTbqnYearUnitTxt == null) {
        break missingId;
      }

      // The bar charts are looked up last, so a missing chart is reported only when every text and
      // image view before it was found.
      id = R.id.dnbhqk_barChart;
      BarChart dnbhqkBarChart = ViewBindings.findChildViewById(rootView, id);
      if (dnbhqkBarChart == null) {
        break missingId;
      }

      id = R.id.dybhqk_barChart;
      BarChart dybhqkBarChart = ViewBindings.findChildViewById(rootView, id);
      if (dybhqkBarChart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new ViewTab3BhglBinding((LinearLayout) rootView, bhglDnbhlCountTxt, bhglDybhlCountTxt,
          bhglTbqnMouthImv, bhglTbqnMouthTxt, bhglTbqnMouthUnitTxt, bhglTbqnYearImv,
          bhglTbqnYearTxt, bhglTbqnYearUnitTxt, dnbhqkBarChart, dybhqkBarChart);
    }
    // getResourceName gives the package:type/entry form, so a missing year unit view ends the
    // message with id/bhgl_tbqn_year_unit_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
