/*
 * Binds the item_highway_raod layout to typed fields: a LinearLayout root, three TextViews, a
 * plain View and a QMUILoadingView from the QMUI library. Both inflate overloads inflate the
 * layout unattached and pass the root to bind, which resolves the five children by id in order and
 * throws a NullPointerException naming the first missing one.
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

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elbetra.patrolchat.R;

public final class ItemHighwayRaodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView highWayDescTxt;

  /**
   * Bound as plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View highWayDivisionView;

  @NonNull
  public final TextView highWayDownStatusTxt;

  /**
   * Typed as QMUILoadingView, so a view with this id of another class makes bind throw
   * ClassCastException rather than report it missing.
   */
  @NonNull
  public final QMUILoadingView highWayLoadView;

  @NonNull
  public final TextView highWayNameTxt;

  private ItemHighwayRaodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView highWayDescTxt, @NonNull View highWayDivisionView,
      @NonNull TextView highWayDownStatusTxt, @NonNull QMUILoadingView highWayLoadView,
      @NonNull TextView highWayNameTxt) {
    this.rootView = rootView;
    this.highWayDescTxt = highWayDescTxt;
    this.highWayDivisionView = highWayDivisionView;
    this.highWayDownStatusTxt = highWayDownStatusTxt;
    this.highWayLoadView = highWayLoadView;
    this.highWayNameTxt = highWayNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighwayRaodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighwayRaodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.item_highway_raod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighwayRaodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.high_way_desc_txt;
      TextView highWayDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (highWayDescTxt == null) {
        break missingId;
      }

      id = R.id.high_way_division_view;
      View highWayDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (highWayDivisionView == null) {
        break missingId;
      }

      id = R.id.high_way_down_status_txt;
      TextView highWayDownStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (highWayDownStatusTxt == null) {
        break missingId;
      }

      // The id is high_way_loadView, mixing underscores and camel case; it has to match the layout
      // exactly.
      id = R.id.high_way_loadView;
      QMUILoadingView highWayLoadView = ViewBindings.findChildViewById(rootView, id);
      if (highWayLoadView == null) {
        break missingId;
      }

      id = R.id.high_way_name_txt;
      TextView highWayNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (highWayNameTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemHighwayRaodBinding((LinearLayout) rootView, highWayDescTxt,
          highWayDivisionView, highWayDownStatusTxt, highWayLoadView, highWayNameTxt);
    }
    // e.g. if the description text and division view are found but the down status text is not, id
    // is high_way_down_status_txt and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
