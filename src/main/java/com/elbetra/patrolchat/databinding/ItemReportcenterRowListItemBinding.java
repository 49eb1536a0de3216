/*
 * Turns a row that holds a list into an object with three typed children: a title TextView, a
 * RecyclerView and a no-data TextView. inflate builds the view tree, attaches it to a parent only
 * when asked, and passes the root to bind. bind looks up each child by id and builds the holder
 * only if all are found. A missing child raises a NullPointerException naming the first missing
 * id.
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

import com.elbetra.patrolchat.R;

public final class ItemReportcenterRowListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcRowNoDataTxt;

  /**
   * bind only finds this RecyclerView. No adapter or layout manager is set here, so the caller
   * must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rcRowRvList;

  @NonNull
  public final TextView rcRowTitleTxt;

  private ItemReportcenterRowListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcRowNoDataTxt, @NonNull RecyclerView rcRowRvList,
      @NonNull TextView rcRowTitleTxt) {
    this.rootView = rootView;
    this.rcRowNoDataTxt = rcRowNoDataTxt;
    this.rcRowRvList = rcRowRvList;
    this.rcRowTitleTxt = rcRowTitleTxt;
  }

  /**
   * The return type is narrowed to LinearLayout, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportcenterRowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportcenterRowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the row itself; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_reportcenter_row_list_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportcenterRowListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // The lookups run no-data, list, then title. If both the list and the title are absent, only
    // rc_row_rv_list is reported, because the break comes first.
    missingId: {
      id = R.id.rc_row_no_data_txt;
      TextView rcRowNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcRowNoDataTxt == null) {
        break missingId;
      }

      id = R.id.rc_row_rv_list;
      RecyclerView rcRowRvList = ViewBindings.findChildViewById(rootView, id);
      if (rcRowRvList == null) {
        break missingId;
      }

      id = R.id.rc_row_title_txt;
      TextView rcRowTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcRowTitleTxt == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemReportcenterRowListItemBinding((LinearLayout) rootView, rcRowNoDataTxt,
          rcRowRvList, rcRowTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
