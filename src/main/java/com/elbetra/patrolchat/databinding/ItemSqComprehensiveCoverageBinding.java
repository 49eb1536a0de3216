/*
 * Binds the item_sq_comprehensive_coverage layout: inflate builds it, and bind finds two TextView
 * children of the LinearLayout root, item_coverage_status_tv then item_coverage_title_tv. bind
 * throws naming the first id it cannot find, so a built binding always holds both views.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemSqComprehensiveCoverageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCoverageStatusTv;

  @NonNull
  public final TextView itemCoverageTitleTv;

  /**
   * Private; reached only from bind once both lookups have succeeded.
   */
  private ItemSqComprehensiveCoverageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCoverageStatusTv, @NonNull TextView itemCoverageTitleTv) {
    this.rootView = rootView;
    this.itemCoverageStatusTv = itemCoverageStatusTv;
    this.itemCoverageTitleTv = itemCoverageTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSqComprehensiveCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSqComprehensiveCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_sq_comprehensive_coverage, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSqComprehensiveCoverageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If this status view is missing, id stays at this value and the title lookup never runs.
      id = R.id.item_coverage_status_tv;
      TextView itemCoverageStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCoverageStatusTv == null) {
        break missingId;
      }

      id = R.id.item_coverage_title_tv;
      TextView itemCoverageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCoverageTitleTv == null) {
        break missingId;
      }

      return new ItemSqComprehensiveCoverageBinding((LinearLayout) rootView, itemCoverageStatusTv,
          itemCoverageTitleTv);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
