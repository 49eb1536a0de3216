/*
 * Holds references to the eleven required child views of the service_check_user_pick_detail_dialog
 * layout, with its LinearLayout root. The two inflate overloads create the tree and delegate to
 * bind, and bind validates every view before calling the private constructor. Compared with the
 * road-project picker binding in this package, this one has the same picker views but no
 * RecyclerView and no SegmentTabLayout. A failed lookup produces a NullPointerException whose
 * message carries the missing view's resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.patrolchat.R;

/**
 * All fields are final and assigned once, so a binding always reflects the tree it was built from.
 */
public final class ServiceCheckUserPickDetailDialogBinding implements ViewBinding {
  /**
   * Root of the tree, returned unchanged by getRoot. It comes from the view passed to bind rather
   * than from a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonPersonPickBtnCancel;

  @NonNull
  public final TextView commonPersonPickBtnSearch;

  @NonNull
  public final TextView commonPersonPickBtnSure;

  @NonNull
  public final NestedScrollView commonPersonPickDeptNestedScrollview;

  @NonNull
  public final EditText commonPersonPickEditSearch;

  @NonNull
  public final ListEmptyView commonPersonPickListEmptyView;

  @NonNull
  public final LoadingLayoutView commonPersonPickLoadingView;

  @NonNull
  public final TextView commonPersonPickTotalTxtCount;

  @NonNull
  public final TextView commonPersonPickTxtTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout searchRl;

  /**
   * Private so that bind's null checks cannot be bypassed. It only copies the twelve references
   * into fields.
   */
  private ServiceCheckUserPickDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonPersonPickBtnCancel, @NonNull TextView commonPersonPickBtnSearch,
      @NonNull TextView commonPersonPickBtnSure,
      @NonNull NestedScrollView commonPersonPickDeptNestedScrollview,
      @NonNull EditText commonPersonPickEditSearch,
      @NonNull ListEmptyView commonPersonPickListEmptyView,
      @NonNull LoadingLayoutView commonPersonPickLoadingView,
      @NonNull TextView commonPersonPickTotalTxtCount, @NonNull TextView commonPersonPickTxtTitle,
      @NonNull LinearLayout container, @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.commonPersonPickBtnCancel = commonPersonPickBtnCancel;
    this.commonPersonPickBtnSearch = commonPersonPickBtnSearch;
    this.commonPersonPickBtnSure = commonPersonPickBtnSure;
    this.commonPersonPickDeptNestedScrollview = commonPersonPickDeptNestedScrollview;
    this.commonPersonPickEditSearch = commonPersonPickEditSearch;
    this.commonPersonPickListEmptyView = commonPersonPickListEmptyView;
    this.commonPersonPickLoadingView = commonPersonPickLoadingView;
    this.commonPersonPickTotalTxtCount = commonPersonPickTotalTxtCount;
    this.commonPersonPickTxtTitle = commonPersonPickTxtTitle;
    this.container = container;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: with a null parent, no LayoutParams are generated, and the
   * caller decides where the view goes.
   */
  @NonNull
  public static ServiceCheckUserPickDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCheckUserPickDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. Attach false makes inflate return the layout's
    // own root, while the non-null parent, when given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.service_check_user_pick_detail_dialog, parent, false);
    // Callers passing true must also pass a parent, or addView on null raises
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on an already inflated tree. Lookups search rootView's descendants, so a matching ID on
   * rootView itself would not count.
   */
  @NonNull
  public static ServiceCheckUserPickDetailDialogBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing leaves the block and is reported by ID.
    int id;
    // The labeled block stands in for a per-view error branch. Each null check breaks out with id
    // still set to the failing view's ID. For example, a missing
    // common_person_pick_total_txt_count stops the sequence at the eighth lookup, and the title,
    // container and search_rl lookups never run.
    missingId: {
      id = R.id.common_person_pick_btn_cancel;
      TextView commonPersonPickBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnCancel == null) {
        break missingId;
      }

      id = R.id.common_person_pick_btn_search;
      TextView commonPersonPickBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnSearch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_btn_sure;
      TextView commonPersonPickBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickBtnSure == null) {
        break missingId;
      }

      id = R.id.common_person_pick_dept_nested_scrollview;
      NestedScrollView commonPersonPickDeptNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickDeptNestedScrollview == null) {
        break missingId;
      }

      id = R.id.common_person_pick_edit_search;
      EditText commonPersonPickEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickEditSearch == null) {
        break missingId;
      }

      id = R.id.common_person_pick_list_empty_view;
      ListEmptyView commonPersonPickListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickListEmptyView == null) {
        break missingId;
      }

      id = R.id.common_person_pick_loading_view;
      LoadingLayoutView commonPersonPickLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickLoadingView == null) {
        break missingId;
      }

      id = R.id.common_person_pick_total_txt_count;
      TextView commonPersonPickTotalTxtCount = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickTotalTxtCount == null) {
        break missingId;
      }

      id = R.id.common_person_pick_txt_title;
      TextView commonPersonPickTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonPersonPickTxtTitle == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      // Only reached after all eleven lookups returned non-null. The root cast throws
      // ClassCastException if the tree's top view is not a LinearLayout.
      return new ServiceCheckUserPickDetailDialogBinding((LinearLayout) rootView,
          commonPersonPickBtnCancel, commonPersonPickBtnSearch, commonPersonPickBtnSure,
          commonPersonPickDeptNestedScrollview, commonPersonPickEditSearch,
          commonPersonPickListEmptyView, commonPersonPickLoadingView, commonPersonPickTotalTxtCount,
          commonPersonPickTxtTitle, container, searchRl);
    }
    // getResourceName turns id into the full resource name, so the exception message points at the
    // XML view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
