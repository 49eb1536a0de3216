/*
 * Binds the layout_min_rep_flow_view layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind finds six child views by id and passes them,
 * with the root, to the private constructor. If any id is absent, bind throws before an instance
 * exists, so callers never get a half-filled binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class LayoutMinRepFlowViewBinding implements ViewBinding {
  /**
   * Typed as QMUILinearLayout because bind casts the root to that class; getRoot returns this
   * reference unchanged.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final LinearLayout flowDiseaseLl;

  @NonNull
  public final TextView flowDiseaseNoDataTxt;

  @NonNull
  public final RecyclerView flowDiseaseRvList;

  @NonNull
  public final TextView flowHandleHisNoDataTxt;

  @NonNull
  public final RecyclerView flowHandleHisRvList;

  @NonNull
  public final Button resetBtn;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutMinRepFlowViewBinding(@NonNull QMUILinearLayout rootView,
      @NonNull LinearLayout flowDiseaseLl, @NonNull TextView flowDiseaseNoDataTxt,
      @NonNull RecyclerView flowDiseaseRvList, @NonNull TextView flowHandleHisNoDataTxt,
      @NonNull RecyclerView flowHandleHisRvList, @NonNull Button resetBtn) {
    this.rootView = rootView;
    this.flowDiseaseLl = flowDiseaseLl;
    this.flowDiseaseNoDataTxt = flowDiseaseNoDataTxt;
    this.flowDiseaseRvList = flowDiseaseRvList;
    this.flowHandleHisNoDataTxt = flowHandleHisNoDataTxt;
    this.flowHandleHisRvList = flowHandleHisRvList;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LayoutMinRepFlowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static LayoutMinRepFlowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root while still letting it use parent
    // to build layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_min_rep_flow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinRepFlowViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A break leaves this block with id still holding the lookup that failed, so only the first
    // missing view is reported and later ids are not checked; if flow_disease_rv_list and
    // reset_btn are both missing, the message names flow_disease_rv_list.
    missingId: {
      id = R.id.flow_disease_ll;
      LinearLayout flowDiseaseLl = ViewBindings.findChildViewById(rootView, id);
      if (flowDiseaseLl == null) {
        break missingId;
      }

      id = R.id.flow_disease_no_data_txt;
      TextView flowDiseaseNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowDiseaseNoDataTxt == null) {
        break missingId;
      }

      id = R.id.flow_disease_rv_list;
      RecyclerView flowDiseaseRvList = ViewBindings.findChildViewById(rootView, id);
      if (flowDiseaseRvList == null) {
        break missingId;
      }

      id = R.id.flow_handle_his_no_data_txt;
      TextView flowHandleHisNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowHandleHisNoDataTxt == null) {
        break missingId;
      }

      id = R.id.flow_handle_his_rv_list;
      RecyclerView flowHandleHisRvList = ViewBindings.findChildViewById(rootView, id);
      if (flowHandleHisRvList == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QMUILinearLayout.
      return new LayoutMinRepFlowViewBinding((QMUILinearLayout) rootView, flowDiseaseLl,
          flowDiseaseNoDataTxt, flowDiseaseRvList, flowHandleHisNoDataTxt, flowHandleHisRvList,
          resetBtn);
    }
    // getResourceName gives the "package:id/name" form, e.g. ending in "id/reset_btn" when the
    // last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
