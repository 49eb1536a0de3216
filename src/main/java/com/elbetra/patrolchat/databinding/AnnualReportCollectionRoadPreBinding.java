/*
 * Binds the annual_report_collection_road_pre layout to a LinearLayout root, one TextView and one
 * EditText. Both inflate overloads finish in bind, which looks up lxdm and then lxmc and builds
 * the binding only when both exist, throwing a NullPointerException that names the first missing
 * id otherwise.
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

import com.elbetra.patrolchat.R;

public final class AnnualReportCollectionRoadPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lxdm is declared TextView and Lxmc EditText; bind assigns each lookup to a local of that type.
   */
  @NonNull
  public final TextView annualReportCollectionRoadLxdm;

  @NonNull
  public final EditText annualReportCollectionRoadLxmc;

  private AnnualReportCollectionRoadPreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView annualReportCollectionRoadLxdm,
      @NonNull EditText annualReportCollectionRoadLxmc) {
    this.rootView = rootView;
    this.annualReportCollectionRoadLxdm = annualReportCollectionRoadLxdm;
    this.annualReportCollectionRoadLxmc = annualReportCollectionRoadLxmc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnualReportCollectionRoadPreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root stays unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnualReportCollectionRoadPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true needs a non-null parent, or the addView
    // below throws.
    View root = inflater.inflate(R.layout.annual_report_collection_road_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnualReportCollectionRoadPreBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // lxdm is checked first, so if both ids are absent the message names lxdm.
    missingId: {
      id = R.id.annual_report_collection_road_lxdm;
      TextView annualReportCollectionRoadLxdm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionRoadLxdm == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_road_lxmc;
      EditText annualReportCollectionRoadLxmc = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionRoadLxmc == null) {
        break missingId;
      }

      return new AnnualReportCollectionRoadPreBinding((LinearLayout) rootView,
          annualReportCollectionRoadLxdm, annualReportCollectionRoadLxmc);
    }
    // getResourceName gives package:type/entry, e.g. ending in
    // id/annual_report_collection_road_lxdm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
