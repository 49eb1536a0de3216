/*
 * Gives typed access to five TextViews inside one inflated list row whose root is a LinearLayout.
 * Callers either inflate through one of the two overloads or pass an existing view to bind. Both
 * routes check that every child id is present before any instance is created, and a missing one
 * ends in a NullPointerException that names it.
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

public final class ItemFlowDiseaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowDiseaseDegreeTxt;

  @NonNull
  public final TextView flowDiseaseOrderStatusTxt;

  @NonNull
  public final TextView flowDiseaseRoadTxt;

  @NonNull
  public final TextView flowDiseaseTitleTxt;

  @NonNull
  public final TextView flowDiseaseWxztTxt;

  /**
   * Stores references without checks; bind has already rejected nulls, which is why the
   * constructor is private.
   */
  private ItemFlowDiseaseListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flowDiseaseDegreeTxt, @NonNull TextView flowDiseaseOrderStatusTxt,
      @NonNull TextView flowDiseaseRoadTxt, @NonNull TextView flowDiseaseTitleTxt,
      @NonNull TextView flowDiseaseWxztTxt) {
    this.rootView = rootView;
    this.flowDiseaseDegreeTxt = flowDiseaseDegreeTxt;
    this.flowDiseaseOrderStatusTxt = flowDiseaseOrderStatusTxt;
    this.flowDiseaseRoadTxt = flowDiseaseRoadTxt;
    this.flowDiseaseTitleTxt = flowDiseaseTitleTxt;
    this.flowDiseaseWxztTxt = flowDiseaseWxztTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static ItemFlowDiseaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowDiseaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the return value as the row root even when a parent is supplied,
    // which the bind call below needs.
    View root = inflater.inflate(R.layout.item_flow_disease_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowDiseaseListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null; if flow_disease_road_txt, the
    // third, is absent, id is left at that value and the last two are never searched.
    missingId: {
      id = R.id.flow_disease_degree_txt;
      TextView flowDiseaseDegreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowDiseaseDegreeTxt == null) {
        break missingId;
      }

      id = R.id.flow_disease_order_status_txt;
      TextView flowDiseaseOrderStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowDiseaseOrderStatusTxt == null) {
        break missingId;
      }

      id = R.id.flow_disease_road_txt;
      TextView flowDiseaseRoadTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowDiseaseRoadTxt == null) {
        break missingId;
      }

      id = R.id.flow_disease_title_txt;
      TextView flowDiseaseTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowDiseaseTitleTxt == null) {
        break missingId;
      }

      id = R.id.flow_disease_wxzt_txt;
      TextView flowDiseaseWxztTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowDiseaseWxztTxt == null) {
        break missingId;
      }

      return new ItemFlowDiseaseListBinding((LinearLayout) rootView, flowDiseaseDegreeTxt,
          flowDiseaseOrderStatusTxt, flowDiseaseRoadTxt, flowDiseaseTitleTxt, flowDiseaseWxztTxt);
    }
    // Only the first missing id reaches the message, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
