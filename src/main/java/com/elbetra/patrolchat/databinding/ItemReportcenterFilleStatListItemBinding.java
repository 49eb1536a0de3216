/*
 * Turns the fill-statistics list row layout into an object with six typed children: five TextViews
 * and one LinearLayout. inflate builds the row from the layout resource, attaches it to a parent
 * only on request, and delegates to bind. bind looks up each child by id in the listed order and
 * constructs the holder once all are found. A missing child stops the bind with a
 * NullPointerException that carries the resource name of the first missing id.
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

/**
 * Instances exist only through bind, since the constructor is private, so every field is set.
 */
public final class ItemReportcenterFilleStatListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcFillStatListSbrqTxt;

  @NonNull
  public final TextView rcFillStatListSjdwTxt;

  @NonNull
  public final TextView rcFillStatListStatusTxt;

  @NonNull
  public final TextView rcFillStatListTbdwTxt;

  /**
   * rcFillStatListTbrLin is a container in the row, separate from the TextView
   * rcFillStatListTbrTxt, so the two can be changed independently.
   */
  @NonNull
  public final LinearLayout rcFillStatListTbrLin;

  @NonNull
  public final TextView rcFillStatListTbrTxt;

  private ItemReportcenterFilleStatListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcFillStatListSbrqTxt, @NonNull TextView rcFillStatListSjdwTxt,
      @NonNull TextView rcFillStatListStatusTxt, @NonNull TextView rcFillStatListTbdwTxt,
      @NonNull LinearLayout rcFillStatListTbrLin, @NonNull TextView rcFillStatListTbrTxt) {
    this.rootView = rootView;
    this.rcFillStatListSbrqTxt = rcFillStatListSbrqTxt;
    this.rcFillStatListSjdwTxt = rcFillStatListSjdwTxt;
    this.rcFillStatListStatusTxt = rcFillStatListStatusTxt;
    this.rcFillStatListTbdwTxt = rcFillStatListTbdwTxt;
    this.rcFillStatListTbrLin = rcFillStatListTbrLin;
    this.rcFillStatListTbrTxt = rcFillStatListTbrTxt;
  }

  /**
   * The return type is narrowed to LinearLayout, which matches the cast applied to the root in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportcenterFilleStatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the row is not attached and takes no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportcenterFilleStatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attach so that the row, not the parent, is returned. The parent
    // is still used to build layout params for the row.
    View root = inflater.inflate(R.layout.item_reportcenter_fille_stat_list_item, parent, false);
    // The parent is not null-checked before addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportcenterFilleStatListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // The break sends control to the throw with id still set to the failed lookup. For example, if
    // only rc_fill_stat_list_tbr_lin is missing, four lookups succeed, the fifth returns null, and
    // the message names the tbr_lin id.
    missingId: {
      id = R.id.rc_fill_stat_list_sbrq_txt;
      TextView rcFillStatListSbrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcFillStatListSbrqTxt == null) {
        break missingId;
      }

      id = R.id.rc_fill_stat_list_sjdw_txt;
      TextView rcFillStatListSjdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcFillStatListSjdwTxt == null) {
        break missingId;
      }

      id = R.id.rc_fill_stat_list_status_txt;
      TextView rcFillStatListStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcFillStatListStatusTxt == null) {
        break missingId;
      }

      id = R.id.rc_fill_stat_list_tbdw_txt;
      TextView rcFillStatListTbdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcFillStatListTbdwTxt == null) {
        break missingId;
      }

      id = R.id.rc_fill_stat_list_tbr_lin;
      LinearLayout rcFillStatListTbrLin = ViewBindings.findChildViewById(rootView, id);
      if (rcFillStatListTbrLin == null) {
        break missingId;
      }

      id = R.id.rc_fill_stat_list_tbr_txt;
      TextView rcFillStatListTbrTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcFillStatListTbrTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemReportcenterFilleStatListItemBinding((LinearLayout) rootView,
          rcFillStatListSbrqTxt, rcFillStatListSjdwTxt, rcFillStatListStatusTxt,
          rcFillStatListTbdwTxt, rcFillStatListTbrLin, rcFillStatListTbrTxt);
    }
    // Because id was overwritten before each lookup, it names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
