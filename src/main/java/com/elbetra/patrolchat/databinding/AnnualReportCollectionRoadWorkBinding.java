/*
 * Binds the annual_report_collection_road_work layout to a LinearLayout root and three TextViews
 * for code, length and name. Both inflate overloads end in bind, which finds the three ids in
 * order and builds the binding only when all exist; otherwise it throws a NullPointerException
 * naming the first missing id. Fields are final, so each binding stays tied to one inflated tree.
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

import com.elbetra.patrolchat.R;

public final class AnnualReportCollectionRoadWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roadCollectCode;

  @NonNull
  public final TextView roadCollectLen;

  @NonNull
  public final TextView roadCollectName;

  private AnnualReportCollectionRoadWorkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roadCollectCode, @NonNull TextView roadCollectLen,
      @NonNull TextView roadCollectName) {
    this.rootView = rootView;
    this.roadCollectCode = roadCollectCode;
    this.roadCollectLen = roadCollectLen;
    this.roadCollectName = roadCollectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnualReportCollectionRoadWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnualReportCollectionRoadWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only shapes layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.annual_report_collection_road_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnualReportCollectionRoadWorkBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Order is code, len, name; if len and name are both absent, only len is reported.
    missingId: {
      id = R.id.road_collect_code;
      TextView roadCollectCode = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectCode == null) {
        break missingId;
      }

      id = R.id.road_collect_len;
      TextView roadCollectLen = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectLen == null) {
        break missingId;
      }

      id = R.id.road_collect_name;
      TextView roadCollectName = ViewBindings.findChildViewById(rootView, id);
      if (roadCollectName == null) {
        break missingId;
      }

      // The cast follows the three lookups, so a non-LinearLayout root fails with
      // ClassCastException only when every child is present.
      return new AnnualReportCollectionRoadWorkBinding((LinearLayout) rootView, roadCollectCode,
          roadCollectLen, roadCollectName);
    }
    // getResourceName returns package:type/entry, so the message ends in, for example,
    // id/road_collect_len.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
