/*
 * Wraps the inflated risk-check list layout in an object that holds typed references to its five
 * required child views. The inflate overloads build the tree and pass it to bind, and bind finds
 * every child before the constructor runs, so each field of a returned instance is non-null.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;

/**
 * Created only through bind. The stored references do not change after construction.
 */
public final class FragmentRiskCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView riskCheckListEmptyView;

  @NonNull
  public final RecyclerView riskCheckListRecyclerView;

  @NonNull
  public final SmartRefreshLayout riskCheckListRefreshLayout;

  /**
   * A custom view from the risk-check feature module. Its layout tag must have this type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RiskCheckListSelectView riskCheckListSelectView;

  @NonNull
  public final CommonTitleBarView riskCheckTitleBar;

  private FragmentRiskCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView riskCheckListEmptyView,
      @NonNull RecyclerView riskCheckListRecyclerView,
      @NonNull SmartRefreshLayout riskCheckListRefreshLayout,
      @NonNull RiskCheckListSelectView riskCheckListSelectView,
      @NonNull CommonTitleBarView riskCheckTitleBar) {
    this.rootView = rootView;
    this.riskCheckListEmptyView = riskCheckListEmptyView;
    this.riskCheckListRecyclerView = riskCheckListRecyclerView;
    this.riskCheckListRefreshLayout = riskCheckListRefreshLayout;
    this.riskCheckListSelectView = riskCheckListSelectView;
    this.riskCheckTitleBar = riskCheckTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching is done below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_risk_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, because it is cast in the constructor call after
   * the lookups.
   */
  @NonNull
  public static FragmentRiskCheckListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID name.
    int id;
    // Example: if risk_check_list_refreshLayout were missing, two lookups succeed, the third
    // breaks out with id still holding that ID, and the thrown message names it. The last two IDs
    // are never checked.
    missingId: {
      id = R.id.risk_check_list_empty_view;
      ListEmptyView riskCheckListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckListEmptyView == null) {
        break missingId;
      }

      id = R.id.risk_check_list_recyclerView;
      RecyclerView riskCheckListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckListRecyclerView == null) {
        break missingId;
      }

      id = R.id.risk_check_list_refreshLayout;
      SmartRefreshLayout riskCheckListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.risk_check_list_select_view;
      RiskCheckListSelectView riskCheckListSelectView = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckListSelectView == null) {
        break missingId;
      }

      id = R.id.risk_check_title_bar;
      CommonTitleBarView riskCheckTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (riskCheckTitleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new FragmentRiskCheckListBinding((LinearLayout) rootView, riskCheckListEmptyView,
          riskCheckListRecyclerView, riskCheckListRefreshLayout, riskCheckListSelectView,
          riskCheckTitleBar);
    }
    // Converts the failing numeric ID to its resource name for the message, only on the failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
