/*
 * Binds layout_zxgc_flow_view and exposes its two required children, a TextView and a
 * RecyclerView, as fields. Callers inflate through either overload or bind a root they already
 * have. bind checks flow_handle_his_no_data_txt first and then flow_handle_his_rv_list, and throws
 * a NullPointerException naming the first one that is missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutZxgcFlowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowHandleHisNoDataTxt;

  @NonNull
  public final RecyclerView flowHandleHisRvList;

  private LayoutZxgcFlowViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flowHandleHisNoDataTxt, @NonNull RecyclerView flowHandleHisRvList) {
    this.rootView = rootView;
    this.flowHandleHisNoDataTxt = flowHandleHisNoDataTxt;
    this.flowHandleHisRvList = flowHandleHisRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZxgcFlowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflate(inflater, null, false): the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZxgcFlowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_zxgc_flow_view, parent, false);
    // Attaching happens only here; the inflate call above never attaches, so the root is added at
    // most once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZxgcFlowViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flow_handle_his_no_data_txt;
      // Typed lookup: if a view with this id exists but is not a TextView, the assignment throws
      // ClassCastException instead of taking the break.
      TextView flowHandleHisNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowHandleHisNoDataTxt == null) {
        break missingId;
      }

      id = R.id.flow_handle_his_rv_list;
      RecyclerView flowHandleHisRvList = ViewBindings.findChildViewById(rootView, id);
      if (flowHandleHisRvList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new LayoutZxgcFlowViewBinding((LinearLayout) rootView, flowHandleHisNoDataTxt,
          flowHandleHisRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
