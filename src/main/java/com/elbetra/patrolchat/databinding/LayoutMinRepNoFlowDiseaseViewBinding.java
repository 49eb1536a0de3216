/*
 * Binds the layout_min_rep_no_flow_disease_view layout to three typed child views and its
 * QMUILinearLayout root. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and only then calls the private
 * constructor, so a binding exists only when all three views were found.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class LayoutMinRepNoFlowDiseaseViewBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final LinearLayout flowDiseaseLl;

  @NonNull
  public final TextView flowDiseaseNoDataTxt;

  @NonNull
  public final RecyclerView flowDiseaseRvList;

  private LayoutMinRepNoFlowDiseaseViewBinding(@NonNull QMUILinearLayout rootView,
      @NonNull LinearLayout flowDiseaseLl, @NonNull TextView flowDiseaseNoDataTxt,
      @NonNull RecyclerView flowDiseaseRvList) {
    this.rootView = rootView;
    this.flowDiseaseLl = flowDiseaseLl;
    this.flowDiseaseNoDataTxt = flowDiseaseNoDataTxt;
    this.flowDiseaseRvList = flowDiseaseRvList;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinRepNoFlowDiseaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static LayoutMinRepNoFlowDiseaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching; parent, if given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_min_rep_no_flow_disease_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinRepNoFlowDiseaseViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The first null lookup breaks out with id unchanged, so the exception names that view; a
    // layout lacking flow_disease_no_data_txt fails there, and flow_disease_rv_list is never
    // looked up.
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

      // The cast needs the root to be a QMUILinearLayout, otherwise a ClassCastException is
      // thrown.
      return new LayoutMinRepNoFlowDiseaseViewBinding((QMUILinearLayout) rootView, flowDiseaseLl,
          flowDiseaseNoDataTxt, flowDiseaseRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
