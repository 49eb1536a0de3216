/*
 * Binds the sampling-inspection-opinions fragment layout: a FrameLayout root plus five required
 * children, namely a segment tab bar, an empty-state view, a list, a refresh layout and a title
 * bar. The inflate overloads create the view tree and hand it to bind. bind looks up each child in
 * a fixed order and builds the binding only if none is missing. If one is missing, it reports the
 * first absent id through a NullPointerException, so a partly built binding never reaches the
 * caller.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentCheckSamplingInspectionOpinionsBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot. The other fields are public final and set
   * once in the constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SegmentTabLayout samplingInspectionTablayout;

  @NonNull
  public final ListEmptyView serviceCheckSamplingInspectionEmptyView;

  @NonNull
  public final RecyclerView serviceCheckSamplingInspectionRecyclerView;

  @NonNull
  public final SmartRefreshLayout serviceCheckSamplingInspectionRefreshLayout;

  @NonNull
  public final CommonTitleBarView serviceCheckSamplingInspectionTitleBar;

  private FragmentCheckSamplingInspectionOpinionsBinding(@NonNull FrameLayout rootView,
      @NonNull SegmentTabLayout samplingInspectionTablayout,
      @NonNull ListEmptyView serviceCheckSamplingInspectionEmptyView,
      @NonNull RecyclerView serviceCheckSamplingInspectionRecyclerView,
      @NonNull SmartRefreshLayout serviceCheckSamplingInspectionRefreshLayout,
      @NonNull CommonTitleBarView serviceCheckSamplingInspectionTitleBar) {
    this.rootView = rootView;
    this.samplingInspectionTablayout = samplingInspectionTablayout;
    this.serviceCheckSamplingInspectionEmptyView = serviceCheckSamplingInspectionEmptyView;
    this.serviceCheckSamplingInspectionRecyclerView = serviceCheckSamplingInspectionRecyclerView;
    this.serviceCheckSamplingInspectionRefreshLayout = serviceCheckSamplingInspectionRefreshLayout;
    this.serviceCheckSamplingInspectionTitleBar = serviceCheckSamplingInspectionTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckSamplingInspectionOpinionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached root that the caller can add or
    // return from a fragment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckSamplingInspectionOpinionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent, if any, only shapes the root's layout
    // params, and attaching is done explicitly just after.
    View root = inflater.inflate(R.layout.fragment_check_sampling_inspection_opinions, parent, false);
    // This branch needs a non-null parent. Passing true with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckSamplingInspectionOpinionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks to the code after this block, skipping the return, so reaching the
    // throw means exactly one lookup failed, and id names it.
    missingId: {
      id = R.id.sampling_inspection_tablayout;
      // The tab layout is checked first. If it is missing, the error names it even if other views
      // are missing too.
      SegmentTabLayout samplingInspectionTablayout = ViewBindings.findChildViewById(rootView, id);
      if (samplingInspectionTablayout == null) {
        break missingId;
      }

      id = R.id.service_check_sampling_inspection_empty_view;
      ListEmptyView serviceCheckSamplingInspectionEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckSamplingInspectionEmptyView == null) {
        break missingId;
      }

      id = R.id.service_check_sampling_inspection_recyclerView;
      // The result type comes from the assignment target. A view with this id but of another class
      // ends in ClassCastException, not in the null check below.
      RecyclerView serviceCheckSamplingInspectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckSamplingInspectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.service_check_sampling_inspection_refreshLayout;
      SmartRefreshLayout serviceCheckSamplingInspectionRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckSamplingInspectionRefreshLayout == null) {
        break missingId;
      }

      id = R.id.service_check_sampling_inspection_title_bar;
      CommonTitleBarView serviceCheckSamplingInspectionTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckSamplingInspectionTitleBar == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the inflated root is some other view
      // type. Argument order must match the constructor's parameter order.
      return new FragmentCheckSamplingInspectionOpinionsBinding((FrameLayout) rootView,
          samplingInspectionTablayout, serviceCheckSamplingInspectionEmptyView,
          serviceCheckSamplingInspectionRecyclerView, serviceCheckSamplingInspectionRefreshLayout,
          serviceCheckSamplingInspectionTitleBar);
    }
    // getResourceName turns the int id into its package-qualified resource name, so the message is
    // readable instead of a raw number. For example, a missing title bar yields a message ending
    // in its id entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
