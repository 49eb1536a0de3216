/*
 * Binds the item_sq_coverage layout by looking up item_coverage_status_tv and
 * item_coverage_title_tv under a LinearLayout root. These are the same ids
 * ItemSqComprehensiveCoverageBinding uses, though this class inflates a different layout. bind
 * either returns a binding with both TextViews or throws naming the first id it could not find.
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

public final class ItemSqCoverageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCoverageStatusTv;

  @NonNull
  public final TextView itemCoverageTitleTv;

  /**
   * Only bind calls this, after both views are found, so neither field is ever null.
   */
  private ItemSqCoverageBinding(@NonNull LinearLayout rootView,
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
  public static ItemSqCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSqCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, not parent, so bind receives
    // the right view; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_sq_coverage, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSqCoverageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_coverage_status_tv;
      TextView itemCoverageStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCoverageStatusTv == null) {
        break missingId;
      }

      // Reached only when the status view exists; a miss here leaves id at the title id for the
      // message.
      id = R.id.item_coverage_title_tv;
      TextView itemCoverageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCoverageTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemSqCoverageBinding((LinearLayout) rootView, itemCoverageStatusTv,
          itemCoverageTitleTv);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
