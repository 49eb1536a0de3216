/*
 * Binds the fault-choosing layout, whose root is a LinearLayout, to six typed child fields: a
 * list, its empty view, a refresh layout, a title bar and two text views. inflate builds
 * R.layout.fragment_device_repair_choose_fault and passes the root to bind. bind looks up each
 * child by id in order and throws, naming the first missing one, so a returned instance has no
 * null field.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentDeviceRepairChooseFaultBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root after all six children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView faultListRv;

  @NonNull
  public final ListEmptyView faultNoDataView;

  @NonNull
  public final SmartRefreshLayout rcjcAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView rcjcAddTitleBar;

  @NonNull
  public final TextView rcjcEndTxt;

  @NonNull
  public final TextView rcjcSaveTxt;

  private FragmentDeviceRepairChooseFaultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView faultListRv, @NonNull ListEmptyView faultNoDataView,
      @NonNull SmartRefreshLayout rcjcAddRefreshLayout,
      @NonNull CommonTitleBarView rcjcAddTitleBar, @NonNull TextView rcjcEndTxt,
      @NonNull TextView rcjcSaveTxt) {
    this.rootView = rootView;
    this.faultListRv = faultListRv;
    this.faultNoDataView = faultNoDataView;
    this.rcjcAddRefreshLayout = rcjcAddRefreshLayout;
    this.rcjcAddTitleBar = rcjcAddTitleBar;
    this.rcjcEndTxt = rcjcEndTxt;
    this.rcjcSaveTxt = rcjcSaveTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceRepairChooseFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceRepairChooseFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true. A given parent only contributes
    // LayoutParams, and the explicit addView below does the attaching, so root is always the
    // layout's own top view.
    View root = inflater.inflate(R.layout.fragment_device_repair_choose_fault, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceRepairChooseFaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup leaves the block through this label with id set to that lookup's id. This
    // skips the return, and the lookups after it never run.
    missingId: {
      // R.id values are global, so FragmentDeviceRepairListAddBinding looks up this same constant
      // in its own layout.
      id = R.id.fault_list_rv;
      RecyclerView faultListRv = ViewBindings.findChildViewById(rootView, id);
      if (faultListRv == null) {
        break missingId;
      }

      id = R.id.fault_no_data_view;
      ListEmptyView faultNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (faultNoDataView == null) {
        break missingId;
      }

      id = R.id.rcjc_add_refreshLayout;
      SmartRefreshLayout rcjcAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcjcAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rcjc_add_title_bar;
      CommonTitleBarView rcjcAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rcjcAddTitleBar == null) {
        break missingId;
      }

      id = R.id.rcjc_end_txt;
      TextView rcjcEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEndTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_save_txt;
      TextView rcjcSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSaveTxt == null) {
        break missingId;
      }

      return new FragmentDeviceRepairChooseFaultBinding((LinearLayout) rootView, faultListRv,
          faultNoDataView, rcjcAddRefreshLayout, rcjcAddTitleBar, rcjcEndTxt, rcjcSaveTxt);
    }
    // For example, a layout lacking rcjc_save_txt passes the first five checks and breaks at the
    // sixth with id equal to R.id.rcjc_save_txt, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
