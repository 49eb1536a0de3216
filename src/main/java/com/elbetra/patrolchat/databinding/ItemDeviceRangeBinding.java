/*
 * Wraps the item_device_range layout, binding four TextViews beneath a LinearLayout root. inflate
 * builds the layout and passes it to bind, which looks each view up in order and constructs the
 * binding only when all four are present. Any missing view causes a NullPointerException naming
 * the first one absent.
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

public final class ItemDeviceRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rangeDelete;

  @NonNull
  public final TextView rangeRsMiles;

  @NonNull
  public final TextView rangeRsNo;

  @NonNull
  public final TextView rangeTime;

  /**
   * Private; instances come only from bind, so all four text fields are non-null.
   */
  private ItemDeviceRangeBinding(@NonNull LinearLayout rootView, @NonNull TextView rangeDelete,
      @NonNull TextView rangeRsMiles, @NonNull TextView rangeRsNo, @NonNull TextView rangeTime) {
    this.rootView = rootView;
    this.rangeDelete = rangeDelete;
    this.rangeRsMiles = rangeRsMiles;
    this.rangeRsNo = rangeRsNo;
    this.rangeTime = rangeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater apply layout params for that parent without
    // attaching; addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_device_range, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so when range_delete and range_rs_miles are found but
    // range_rs_no is not, the break leaves id as R.id.range_rs_no and range_time is not searched.
    missingId: {
      id = R.id.range_delete;
      TextView rangeDelete = ViewBindings.findChildViewById(rootView, id);
      if (rangeDelete == null) {
        break missingId;
      }

      id = R.id.range_rs_miles;
      TextView rangeRsMiles = ViewBindings.findChildViewById(rootView, id);
      if (rangeRsMiles == null) {
        break missingId;
      }

      id = R.id.range_rs_no;
      TextView rangeRsNo = ViewBindings.findChildViewById(rootView, id);
      if (rangeRsNo == null) {
        break missingId;
      }

      id = R.id.range_time;
      TextView rangeTime = ViewBindings.findChildViewById(rootView, id);
      if (rangeTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDeviceRangeBinding((LinearLayout) rootView, rangeDelete, rangeRsMiles,
          rangeRsNo, rangeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
