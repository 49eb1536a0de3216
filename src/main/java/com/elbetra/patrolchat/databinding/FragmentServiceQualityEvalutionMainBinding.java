/*
 * Exposes the two child views of fragment_service_quality_evalution_main, a RecyclerView and a
 * CommonTitleBarView, together with the LinearLayout root. Both inflate paths end in bind, which
 * checks the two IDs in turn and builds the instance only when both are found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentServiceQualityEvalutionMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView checkDealStatRecyclerView;

  @NonNull
  public final CommonTitleBarView docCenterMainTitleBar;

  private FragmentServiceQualityEvalutionMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkDealStatRecyclerView,
      @NonNull CommonTitleBarView docCenterMainTitleBar) {
    this.rootView = rootView;
    this.checkDealStatRecyclerView = checkDealStatRecyclerView;
    this.docCenterMainTitleBar = docCenterMainTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceQualityEvalutionMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceQualityEvalutionMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by the explicit addView below, not by the inflater. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service_quality_evalution_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceQualityEvalutionMainBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed. For example, a missing title bar sets id to
    // doc_center_main_title_bar before the throw.
    missingId: {
      id = R.id.check_deal_stat_recyclerView;
      RecyclerView checkDealStatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkDealStatRecyclerView == null) {
        break missingId;
      }

      id = R.id.doc_center_main_title_bar;
      CommonTitleBarView docCenterMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (docCenterMainTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentServiceQualityEvalutionMainBinding((LinearLayout) rootView,
          checkDealStatRecyclerView, docCenterMainTitleBar);
    }
    // Names the first missing view by resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
