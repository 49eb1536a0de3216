/*
 * Wraps the yhc_audit_fragment layout so callers reach its root LinearLayout and six child views
 * through final fields instead of repeated lookups. Callers either inflate the layout, which
 * always ends in bind, or pass bind a view already inflated from that layout. bind resolves each
 * child in a fixed order and builds the object only when every one is present; otherwise it
 * throws, naming the first absent ID. The root is exposed twice, through getRoot and as
 * yhcBaseInfoRefreshNew, because bind stores the same root view for both.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class YhcAuditFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root view itself here, not a looked-up child, so
   * changing one changes the other.
   */
  @NonNull
  public final LinearLayout yhcBaseInfoRefreshNew;

  @NonNull
  public final CommonTitleBarView yhcProjectDesignAuditEditTitleBar;

  @NonNull
  public final EditText yhcProjectNewDesignAuditDesc;

  @NonNull
  public final TextView yhcProjectNewDesignAuditShr;

  @NonNull
  public final TextView yhcProjectNewDesignAuditShsj;

  @NonNull
  public final TextView yhcProjectNewDesignNoPass;

  @NonNull
  public final TextView yhcProjectNewDesignPass;

  private YhcAuditFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhcBaseInfoRefreshNew,
      @NonNull CommonTitleBarView yhcProjectDesignAuditEditTitleBar,
      @NonNull EditText yhcProjectNewDesignAuditDesc, @NonNull TextView yhcProjectNewDesignAuditShr,
      @NonNull TextView yhcProjectNewDesignAuditShsj, @NonNull TextView yhcProjectNewDesignNoPass,
      @NonNull TextView yhcProjectNewDesignPass) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectDesignAuditEditTitleBar = yhcProjectDesignAuditEditTitleBar;
    this.yhcProjectNewDesignAuditDesc = yhcProjectNewDesignAuditDesc;
    this.yhcProjectNewDesignAuditShr = yhcProjectNewDesignAuditShr;
    this.yhcProjectNewDesignAuditShsj = yhcProjectNewDesignAuditShsj;
    this.yhcProjectNewDesignNoPass = yhcProjectNewDesignNoPass;
    this.yhcProjectNewDesignPass = yhcProjectNewDesignPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML have no parent to build
   * LayoutParams against, and the view is left unattached.
   */
  @NonNull
  public static YhcAuditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhcAuditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment happens only in the optional
    // addView below; parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.yhc_audit_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a LinearLayout: the cast just below runs before any lookup, so a wrong
   * root type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static YhcAuditFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;

    // id is reassigned before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // Any break from this labeled block skips the return and falls through to the throw; only a
    // complete set of six views reaches the constructor.
    missingId: {
      id = R.id.yhc_project_design_audit_edit_title_bar;
      CommonTitleBarView yhcProjectDesignAuditEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDesignAuditEditTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_auditDesc;
      EditText yhcProjectNewDesignAuditDesc = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if the title bar is found but this lookup returns null, id stays at
      // yhc_project_new_design_auditDesc, the message names that view, and the four lookups after
      // it never run.
      if (yhcProjectNewDesignAuditDesc == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_audit_shr;
      TextView yhcProjectNewDesignAuditShr = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignAuditShr == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_audit_shsj;
      TextView yhcProjectNewDesignAuditShsj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignAuditShsj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_noPass;
      TextView yhcProjectNewDesignNoPass = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignNoPass == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_pass;
      TextView yhcProjectNewDesignPass = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignPass == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every @NonNull field of the new object is
      // really non-null.
      return new YhcAuditFragmentBinding((LinearLayout) rootView, yhcBaseInfoRefreshNew,
          yhcProjectDesignAuditEditTitleBar, yhcProjectNewDesignAuditDesc,
          yhcProjectNewDesignAuditShr, yhcProjectNewDesignAuditShsj, yhcProjectNewDesignNoPass,
          yhcProjectNewDesignPass);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message
    // names the view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
