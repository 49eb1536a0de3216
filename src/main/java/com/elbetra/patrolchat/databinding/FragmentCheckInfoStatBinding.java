/*
 * Binds a LinearLayout-rooted layout to a RecyclerView and a SmartRefreshLayout. Both inflate
 * overloads call bind, which finds the two views by id in that order. If either is absent, binding
 * fails with a NullPointerException naming it, so callers never receive a binding with one view
 * unset.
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
import com.elbetra.patrolchat.R;

public final class FragmentCheckInfoStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView serviceCheckMainInfoRecyclerView;

  @NonNull
  public final SmartRefreshLayout serviceCheckMainInfoRefreshLayout;

  private FragmentCheckInfoStatBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView serviceCheckMainInfoRecyclerView,
      @NonNull SmartRefreshLayout serviceCheckMainInfoRefreshLayout) {
    this.rootView = rootView;
    this.serviceCheckMainInfoRecyclerView = serviceCheckMainInfoRecyclerView;
    this.serviceCheckMainInfoRefreshLayout = serviceCheckMainInfoRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInfoStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInfoStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout params only; addView below adds the root only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_check_info_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInfoStatBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // A break leaves id at the RecyclerView when that view is missing, or at the refresh layout
    // when only the refresh layout is missing.
    missingId: {
      id = R.id.service_check_main_info_recyclerView;
      RecyclerView serviceCheckMainInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckMainInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.service_check_main_info_refreshLayout;
      SmartRefreshLayout serviceCheckMainInfoRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckMainInfoRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise, after both
      // lookups have passed.
      return new FragmentCheckInfoStatBinding((LinearLayout) rootView,
          serviceCheckMainInfoRecyclerView, serviceCheckMainInfoRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
