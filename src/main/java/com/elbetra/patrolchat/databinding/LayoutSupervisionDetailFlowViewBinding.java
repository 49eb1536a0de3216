/*
 * Binds the layout_supervision_detail_flow_view layout, whose root is a QMUILinearLayout, to five
 * children: a TextView, two RecyclerViews and two ListEmptyViews. inflate builds the tree and
 * passes the root to bind. bind finds each child by ID in a fixed order and creates the binding
 * only when all of them exist. The first missing ID stops it with an exception naming that
 * resource.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class LayoutSupervisionDetailFlowViewBinding implements ViewBinding {
  /**
   * Typed as QMUILinearLayout and returned unchanged by getRoot(), so callers get that class's
   * methods without a cast.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView constructFlowDiseaseNoDataTxt;

  @NonNull
  public final RecyclerView constructFlowDiseaseRvList;

  @NonNull
  public final RecyclerView constructFlowHandleHisRvList;

  /**
   * Paired by name with constructFlowDiseaseRvList, while constructHisListEmptyView is paired with
   * the history list; which view is shown for an empty list is decided by the code that uses this
   * binding.
   */
  @NonNull
  public final ListEmptyView constructFlowListEmptyView;

  @NonNull
  public final ListEmptyView constructHisListEmptyView;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private LayoutSupervisionDetailFlowViewBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView constructFlowDiseaseNoDataTxt,
      @NonNull RecyclerView constructFlowDiseaseRvList,
      @NonNull RecyclerView constructFlowHandleHisRvList,
      @NonNull ListEmptyView constructFlowListEmptyView,
      @NonNull ListEmptyView constructHisListEmptyView) {
    this.rootView = rootView;
    this.constructFlowDiseaseNoDataTxt = constructFlowDiseaseNoDataTxt;
    this.constructFlowDiseaseRvList = constructFlowDiseaseRvList;
    this.constructFlowHandleHisRvList = constructFlowHandleHisRvList;
    this.constructFlowListEmptyView = constructFlowListEmptyView;
    this.constructHisListEmptyView = constructHisListEmptyView;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupervisionDetailFlowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupervisionDetailFlowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually afterwards so the returned view is this layout's own root, which
    // bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.layout_supervision_detail_flow_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupervisionDetailFlowViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and goes on to the exception; id always
    // holds the ID of the lookup that failed.
    missingId: {
      id = R.id.construct_flow_disease_no_data_txt;
      // findChildViewById searches below the root and returns null when no view has the ID; a view
      // of another class under this ID fails with ClassCastException on assignment instead.
      TextView constructFlowDiseaseNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (constructFlowDiseaseNoDataTxt == null) {
        break missingId;
      }

      id = R.id.construct_flow_disease_rv_list;
      RecyclerView constructFlowDiseaseRvList = ViewBindings.findChildViewById(rootView, id);
      if (constructFlowDiseaseRvList == null) {
        break missingId;
      }

      id = R.id.construct_flow_handle_his_rv_list;
      RecyclerView constructFlowHandleHisRvList = ViewBindings.findChildViewById(rootView, id);
      if (constructFlowHandleHisRvList == null) {
        break missingId;
      }

      id = R.id.construct_flow_list_empty_view;
      ListEmptyView constructFlowListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (constructFlowListEmptyView == null) {
        break missingId;
      }

      id = R.id.construct_his_list_empty_view;
      ListEmptyView constructHisListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (constructHisListEmptyView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no partly bound instance exists; the root
      // cast fails with ClassCastException if the layout's root is not a QMUILinearLayout.
      return new LayoutSupervisionDetailFlowViewBinding((QMUILinearLayout) rootView,
          constructFlowDiseaseNoDataTxt, constructFlowDiseaseRvList, constructFlowHandleHisRvList,
          constructFlowListEmptyView, constructHisListEmptyView);
    }
    // Gives a message such as com.elbetra.patrolchat:id/construct_his_list_empty_view instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because inflate ends with bind, this exception can also come out of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
