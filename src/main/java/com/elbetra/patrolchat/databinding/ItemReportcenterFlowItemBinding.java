/*
 * Turns one flow item layout into an object with seven typed children: a LinearLayout and six
 * TextViews. inflate builds the view tree, adds it to a parent only when the flag is true, and
 * passes the root to bind. bind resolves each child by id, in the order listed, before building
 * the holder. If any lookup comes back null, bind stops there and throws a NullPointerException
 * naming that id; no partial holder is returned.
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
 * Holds the row root privately and exposes the children as final public fields for callers to
 * fill.
 */
public final class ItemReportcenterFlowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * reportFlowIdea is a LinearLayout container, not a TextView, so callers can show or hide a
   * whole group through it.
   */
  @NonNull
  public final LinearLayout reportFlowIdea;

  @NonNull
  public final TextView reportFlowItemNote;

  @NonNull
  public final TextView reportFlowItemState;

  @NonNull
  public final TextView reportFlowItemTel;

  @NonNull
  public final TextView reportFlowItemTime;

  @NonNull
  public final TextView reportFlowItemUser;

  @NonNull
  public final TextView reportFlowOrder;

  private ItemReportcenterFlowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reportFlowIdea, @NonNull TextView reportFlowItemNote,
      @NonNull TextView reportFlowItemState, @NonNull TextView reportFlowItemTel,
      @NonNull TextView reportFlowItemTime, @NonNull TextView reportFlowItemUser,
      @NonNull TextView reportFlowOrder) {
    this.rootView = rootView;
    this.reportFlowIdea = reportFlowIdea;
    this.reportFlowItemNote = reportFlowItemNote;
    this.reportFlowItemState = reportFlowItemState;
    this.reportFlowItemTel = reportFlowItemTel;
    this.reportFlowItemTime = reportFlowItemTime;
    this.reportFlowItemUser = reportFlowItemUser;
    this.reportFlowOrder = reportFlowOrder;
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
  public static ItemReportcenterFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportcenterFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row itself. The parent, if given,
    // still shapes the row's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_reportcenter_flow_item, parent, false);
    // The flag assumes a non-null parent; a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportcenterFlowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // Seven lookups run in sequence; each null result breaks out before the constructor. If
    // report_flow_item_tel is missing, the first three lookups succeed, the fourth fails, and the
    // message names report_flow_item_tel.
    missingId: {
      id = R.id.report_flow_idea;
      LinearLayout reportFlowIdea = ViewBindings.findChildViewById(rootView, id);
      if (reportFlowIdea == null) {
        break missingId;
      }

      id = R.id.report_flow_item_note;
      TextView reportFlowItemNote = ViewBindings.findChildViewById(rootView, id);
      if (reportFlowItemNote == null) {
        break missingId;
      }

      id = R.id.report_flow_item_state;
      TextView reportFlowItemState = ViewBindings.findChildViewById(rootView, id);
      if (reportFlowItemState == null) {
        break missingId;
      }

      id = R.id.report_flow_item_tel;
      TextView reportFlowItemTel = ViewBindings.findChildViewById(rootView, id);
      if (reportFlowItemTel == null) {
        break missingId;
      }

      id = R.id.report_flow_item_time;
      TextView reportFlowItemTime = ViewBindings.findChildViewById(rootView, id);
      if (reportFlowItemTime == null) {
        break missingId;
      }

      id = R.id.report_flow_item_user;
      TextView reportFlowItemUser = ViewBindings.findChildViewById(rootView, id);
      if (reportFlowItemUser == null) {
        break missingId;
      }

      id = R.id.report_flow_order;
      TextView reportFlowOrder = ViewBindings.findChildViewById(rootView, id);
      if (reportFlowOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemReportcenterFlowItemBinding((LinearLayout) rootView, reportFlowIdea,
          reportFlowItemNote, reportFlowItemState, reportFlowItemTel, reportFlowItemTime,
          reportFlowItemUser, reportFlowOrder);
    }
    // This line is reached only through a break, so id always refers to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
