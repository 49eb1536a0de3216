/*
 * Gives typed access to the six child views of the item_poi_log layout, whose root is a
 * LinearLayout. Both inflate overloads create the view tree and pass its root to bind, which can
 * also wrap a view inflated elsewhere. bind finds each required view by ID and either returns a
 * complete binding or throws. Fields are final and set once in the private constructor, so a
 * binding never changes which views it points at.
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

public final class ItemPoiLogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting its argument, so a root that is not a
   * LinearLayout fails with ClassCastException once all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disPoiLogCzrTxt;

  @NonNull
  public final TextView disPoiLogDateTxt;

  @NonNull
  public final TextView disPoiLogDescTxt;

  @NonNull
  public final TextView disPoiLogIndexTxt;

  /**
   * A LinearLayout inside the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout disPoiLogLin;

  @NonNull
  public final TextView disPoiLogStatusTxt;

  private ItemPoiLogBinding(@NonNull LinearLayout rootView, @NonNull TextView disPoiLogCzrTxt,
      @NonNull TextView disPoiLogDateTxt, @NonNull TextView disPoiLogDescTxt,
      @NonNull TextView disPoiLogIndexTxt, @NonNull LinearLayout disPoiLogLin,
      @NonNull TextView disPoiLogStatusTxt) {
    this.rootView = rootView;
    this.disPoiLogCzrTxt = disPoiLogCzrTxt;
    this.disPoiLogDateTxt = disPoiLogDateTxt;
    this.disPoiLogDescTxt = disPoiLogDescTxt;
    this.disPoiLogIndexTxt = disPoiLogIndexTxt;
    this.disPoiLogLin = disPoiLogLin;
    this.disPoiLogStatusTxt = disPoiLogStatusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching is done by hand so that bind gets
    // the item root, since inflating with attach true would return the parent instead. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_poi_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiLogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break leaves id holding the ID that failed, and falling through to the constructor
    // means all six views were found.
    missingId: {
      id = R.id.dis_poi_log_czr_txt;
      TextView disPoiLogCzrTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiLogCzrTxt == null) {
        break missingId;
      }

      id = R.id.dis_poi_log_date_txt;
      TextView disPoiLogDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiLogDateTxt == null) {
        break missingId;
      }

      id = R.id.dis_poi_log_desc_txt;
      TextView disPoiLogDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiLogDescTxt == null) {
        break missingId;
      }

      id = R.id.dis_poi_log_index_txt;
      TextView disPoiLogIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiLogIndexTxt == null) {
        break missingId;
      }

      id = R.id.dis_poi_log_lin;
      LinearLayout disPoiLogLin = ViewBindings.findChildViewById(rootView, id);
      if (disPoiLogLin == null) {
        break missingId;
      }

      id = R.id.dis_poi_log_status_txt;
      TextView disPoiLogStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiLogStatusTxt == null) {
        break missingId;
      }

      return new ItemPoiLogBinding((LinearLayout) rootView, disPoiLogCzrTxt, disPoiLogDateTxt,
          disPoiLogDescTxt, disPoiLogIndexTxt, disPoiLogLin, disPoiLogStatusTxt);
    }
    // Example: if only the date text view is absent, the first lookup passes, the second breaks
    // with id = R.id.dis_poi_log_date_txt, and the message ends with id/dis_poi_log_date_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
