/*
 * Turns one audit to-do list row layout into an object with six typed TextView fields. inflate
 * creates the row from the layout resource, attaches it to a parent only when the flag is set, and
 * delegates to bind. bind finds each TextView by id in a fixed order, then wraps them with the
 * root. The first id that cannot be found aborts the whole bind with a NullPointerException that
 * carries that id's resource name.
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
 * Fields are final and filled only through the private constructor, so a holder always refers to
 * one complete, consistent row.
 */
public final class ItemReportcenterAuditToDoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcAuditToDoPcTxt;

  @NonNull
  public final TextView rcAuditToDoSbrqTxt;

  @NonNull
  public final TextView rcAuditToDoSjdwTxt;

  @NonNull
  public final TextView rcAuditToDoStatusTxt;

  @NonNull
  public final TextView rcAuditToDoTbdwTxt;

  @NonNull
  public final TextView rcAuditToDoTitleTxt;

  private ItemReportcenterAuditToDoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcAuditToDoPcTxt, @NonNull TextView rcAuditToDoSbrqTxt,
      @NonNull TextView rcAuditToDoSjdwTxt, @NonNull TextView rcAuditToDoStatusTxt,
      @NonNull TextView rcAuditToDoTbdwTxt, @NonNull TextView rcAuditToDoTitleTxt) {
    this.rootView = rootView;
    this.rcAuditToDoPcTxt = rcAuditToDoPcTxt;
    this.rcAuditToDoSbrqTxt = rcAuditToDoSbrqTxt;
    this.rcAuditToDoSjdwTxt = rcAuditToDoSjdwTxt;
    this.rcAuditToDoStatusTxt = rcAuditToDoStatusTxt;
    this.rcAuditToDoTbdwTxt = rcAuditToDoTbdwTxt;
    this.rcAuditToDoTitleTxt = rcAuditToDoTitleTxt;
  }

  /**
   * The return type is narrowed to LinearLayout, which matches the cast applied in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportcenterAuditToDoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the row is neither sized by a container nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportcenterAuditToDoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row view rather than the parent. The parent's
    // layout params still apply, which matters when rows are created for a list container.
    View root = inflater.inflate(R.layout.item_reportcenter_audit_to_do_list_item, parent, false);
    // attachToParent is only safe with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportcenterAuditToDoListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // The labeled block lets any lookup jump past the constructor with break. For example, if
    // rc_audit_to_do_sjdw_txt is absent, the first two lookups succeed, id is set to the sjdw id,
    // the third lookup returns null, and control lands at the throw with that id.
    missingId: {
      id = R.id.rc_audit_to_do_pc_txt;
      TextView rcAuditToDoPcTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcAuditToDoPcTxt == null) {
        break missingId;
      }

      id = R.id.rc_audit_to_do_sbrq_txt;
      TextView rcAuditToDoSbrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcAuditToDoSbrqTxt == null) {
        break missingId;
      }

      id = R.id.rc_audit_to_do_sjdw_txt;
      TextView rcAuditToDoSjdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcAuditToDoSjdwTxt == null) {
        break missingId;
      }

      id = R.id.rc_audit_to_do_status_txt;
      TextView rcAuditToDoStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcAuditToDoStatusTxt == null) {
        break missingId;
      }

      id = R.id.rc_audit_to_do_tbdw_txt;
      TextView rcAuditToDoTbdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcAuditToDoTbdwTxt == null) {
        break missingId;
      }

      id = R.id.rc_audit_to_do_title_txt;
      TextView rcAuditToDoTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcAuditToDoTitleTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // six lookups have succeeded.
      return new ItemReportcenterAuditToDoListItemBinding((LinearLayout) rootView, rcAuditToDoPcTxt,
          rcAuditToDoSbrqTxt, rcAuditToDoSjdwTxt, rcAuditToDoStatusTxt, rcAuditToDoTbdwTxt,
          rcAuditToDoTitleTxt);
    }
    // id here is always the last one assigned, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
