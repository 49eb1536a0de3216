/*
 * Binds the views of the item_reportcenter_stat_list_item layout to typed fields. Either inflate
 * overload builds the layout and hands its root to bind, which finds five TextViews by id and
 * stores them with the root LinearLayout in a new instance. The lookups run in a fixed order, and
 * the first one that finds nothing ends the search with an exception naming that id, so an
 * instance exists only when every view was found.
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

public final class ItemReportcenterStatListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcStatListBblxTxt;

  @NonNull
  public final TextView rcStatListFzrTxt;

  @NonNull
  public final TextView rcStatListLxdhTxt;

  @NonNull
  public final TextView rcStatListTitleTxt;

  @NonNull
  public final TextView rcStatListXfsjTxt;

  private ItemReportcenterStatListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcStatListBblxTxt, @NonNull TextView rcStatListFzrTxt,
      @NonNull TextView rcStatListLxdhTxt, @NonNull TextView rcStatListTitleTxt,
      @NonNull TextView rcStatListXfsjTxt) {
    this.rootView = rootView;
    this.rcStatListBblxTxt = rcStatListBblxTxt;
    this.rcStatListFzrTxt = rcStatListFzrTxt;
    this.rcStatListLxdhTxt = rcStatListLxdhTxt;
    this.rcStatListTitleTxt = rcStatListTitleTxt;
    this.rcStatListXfsjTxt = rcStatListXfsjTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportcenterStatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no ViewGroup to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportcenterStatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and addView below
    // attaches on request, so bind always gets the layout root and never the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.item_reportcenter_stat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportcenterStatListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.rc_stat_list_bblx_txt;
      TextView rcStatListBblxTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatListBblxTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_list_fzr_txt;
      TextView rcStatListFzrTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatListFzrTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_list_lxdh_txt;
      TextView rcStatListLxdhTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatListLxdhTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_list_title_txt;
      TextView rcStatListTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatListTitleTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_list_xfsj_txt;
      TextView rcStatListXfsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatListXfsjTxt == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ItemReportcenterStatListItemBinding((LinearLayout) rootView, rcStatListBblxTxt,
          rcStatListFzrTxt, rcStatListLxdhTxt, rcStatListTitleTxt, rcStatListXfsjTxt);
    }
    // This is reached only through a break. For example, if the first two lookups succeed and the
    // third fails, id holds R.id.rc_stat_list_lxdh_txt, and the message carries its name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
