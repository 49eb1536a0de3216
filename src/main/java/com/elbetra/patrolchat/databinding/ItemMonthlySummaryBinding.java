/*
 * Wraps the item_monthly_summary layout, a LinearLayout root holding six TextViews, and exposes
 * those views as final fields so callers can set text without repeated ID lookups. Both inflate
 * overloads end in bind, which finds every child view by its ID. Callers can also call bind
 * directly on a view that was inflated elsewhere. The private constructor is reached only through
 * bind, so a returned binding always has all six views present.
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

public final class ItemMonthlySummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthlySummaryNoteTxt;

  @NonNull
  public final TextView monthlySummarySbdwTxt;

  @NonNull
  public final TextView monthlySummarySbpcTxt;

  @NonNull
  public final TextView monthlySummaryTzcsTxt;

  @NonNull
  public final TextView monthlySummaryTzdlxTxt;

  @NonNull
  public final TextView monthlySummaryTzrqTxt;

  /**
   * Private, so only bind can create an instance, and only after every lookup has returned a view;
   * this keeps all fields non-null.
   */
  private ItemMonthlySummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthlySummaryNoteTxt, @NonNull TextView monthlySummarySbdwTxt,
      @NonNull TextView monthlySummarySbpcTxt, @NonNull TextView monthlySummaryTzcsTxt,
      @NonNull TextView monthlySummaryTzdlxTxt, @NonNull TextView monthlySummaryTzrqTxt) {
    this.rootView = rootView;
    this.monthlySummaryNoteTxt = monthlySummaryNoteTxt;
    this.monthlySummarySbdwTxt = monthlySummarySbdwTxt;
    this.monthlySummarySbpcTxt = monthlySummarySbpcTxt;
    this.monthlySummaryTzcsTxt = monthlySummaryTzcsTxt;
    this.monthlySummaryTzdlxTxt = monthlySummaryTzdlxTxt;
    this.monthlySummaryTzrqTxt = monthlySummaryTzrqTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthlySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the row gets no layout params from a parent and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthlySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches in a separate step, so the call returns
    // the row itself rather than the parent. A given parent is still used to build the row's
    // layout params. When attachToParent is true, the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.item_monthly_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthlySummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so after a null lookup breaks out, id still
    // names the missing view. Only the first missing view in this order is reported: note, sbdw,
    // sbpc, tzcs, tzdlx, tzrq.
    missingId: {
      id = R.id.monthly_summary_note_txt;
      TextView monthlySummaryNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlySummaryNoteTxt == null) {
        break missingId;
      }

      id = R.id.monthly_summary_sbdw_txt;
      TextView monthlySummarySbdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlySummarySbdwTxt == null) {
        break missingId;
      }

      id = R.id.monthly_summary_sbpc_txt;
      TextView monthlySummarySbpcTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlySummarySbpcTxt == null) {
        break missingId;
      }

      id = R.id.monthly_summary_tzcs_txt;
      TextView monthlySummaryTzcsTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlySummaryTzcsTxt == null) {
        break missingId;
      }

      id = R.id.monthly_summary_tzdlx_txt;
      TextView monthlySummaryTzdlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlySummaryTzdlxTxt == null) {
        break missingId;
      }

      id = R.id.monthly_summary_tzrq_txt;
      TextView monthlySummaryTzrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlySummaryTzrqTxt == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ItemMonthlySummaryBinding((LinearLayout) rootView, monthlySummaryNoteTxt,
          monthlySummarySbdwTxt, monthlySummarySbpcTxt, monthlySummaryTzcsTxt, monthlySummaryTzdlxTxt,
          monthlySummaryTzrqTxt);
    }
    // Turns the numeric ID into its resource name, of the form
    // package:id/monthly_summary_tzrq_txt, so the exception message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
