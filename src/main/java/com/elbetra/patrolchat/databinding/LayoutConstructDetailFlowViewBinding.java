/*
 * Binds a layout whose QMUILinearLayout root holds two RecyclerViews, a ListEmptyView for each,
 * and two text views. inflate inflates the layout and hands the tree to bind. bind checks six
 * child ids in a fixed order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find. The binding only stores references;
 * it sets no adapters or visibility, so that work stays with the caller.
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

/**
 * The constructor is private and called only from bind after every lookup succeeded, so each field
 * stays non-null for the life of the binding.
 */
public final class LayoutConstructDetailFlowViewBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView constructFlowDiseaseNoDataTxt;

  @NonNull
  public final RecyclerView constructFlowDiseaseRvList;

  @NonNull
  public final RecyclerView constructFlowHandleHisRvList;

  /**
   * This field and constructHisListEmptyView share one type, so only their ids tell them apart in
   * bind.
   */
  @NonNull
  public final ListEmptyView constructFlowListEmptyView;

  @NonNull
  public final ListEmptyView constructHisListEmptyView;

  @NonNull
  public final TextView replyCommitBtn;

  private LayoutConstructDetailFlowViewBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView constructFlowDiseaseNoDataTxt,
      @NonNull RecyclerView constructFlowDiseaseRvList,
      @NonNull RecyclerView constructFlowHandleHisRvList,
      @NonNull ListEmptyView constructFlowListEmptyView, @NonNull ListEmptyView constructHisListEmptyView,
      @NonNull TextView replyCommitBtn) {
    this.rootView = rootView;
    this.constructFlowDiseaseNoDataTxt = constructFlowDiseaseNoDataTxt;
    this.constructFlowDiseaseRvList = constructFlowDiseaseRvList;
    this.constructFlowHandleHisRvList = constructFlowHandleHisRvList;
    this.constructFlowListEmptyView = constructFlowListEmptyView;
    this.constructHisListEmptyView = constructHisListEmptyView;
    this.replyCommitBtn = replyCommitBtn;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConstructDetailFlowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConstructDetailFlowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, the next step calls addView on
    // parent, which must then not be null.
    View root = inflater.inflate(R.layout.layout_construct_detail_flow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only inside rootView, so the six views must be descendants of the root,
   * and the root must be a QMUILinearLayout for the final cast.
   */
  @NonNull
  public static LayoutConstructDetailFlowViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.construct_flow_disease_no_data_txt;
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

      // Checked last, so the exception names reply_commit_btn only when all five earlier views
      // were found.
      id = R.id.reply_commit_btn;
      TextView replyCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyCommitBtn == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is any other view type, even with
      // all six children present.
      return new LayoutConstructDetailFlowViewBinding((QMUILinearLayout) rootView,
          constructFlowDiseaseNoDataTxt, constructFlowDiseaseRvList, constructFlowHandleHisRvList,
          constructFlowListEmptyView, constructHisListEmptyView, replyCommitBtn);
    }
    // Resource name of the first missing id, for example
    // "com.elbetra.patrolchat:id/reply_commit_btn", used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: every missing view ends in this throw before the constructor
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
