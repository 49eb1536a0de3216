/*
 * Binds the fragment_glj_qqpfqk_add_edit_plus layout to typed references: five EditText fields, a
 * SmartRefreshLayout and a CommonTitleBarView under a FitSystemWindowsLinearLayout root. The
 * inflate methods create the view tree and pass its root to bind, and bind can also be called on a
 * tree inflated elsewhere. An instance exists only after every child was found, so each public
 * field is non-null and, being final, never changes.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

public final class FragmentGljQqpfqkAddEditPlusBinding implements ViewBinding {
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final EditText gljQqpfCspfqkEdit;

  @NonNull
  public final EditText gljQqpfGkpfqkEdit;

  @NonNull
  public final EditText gljQqpfSgxkpfEdit;

  @NonNull
  public final EditText gljQqpfSspfqkEdit;

  @NonNull
  public final EditText gljQqpfZljdsxEdit;

  @NonNull
  public final SmartRefreshLayout gljQqpfqkAddEditRefreshLayout;

  @NonNull
  public final CommonTitleBarView gljQqpfqkTitleBar;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null.
   */
  private FragmentGljQqpfqkAddEditPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull EditText gljQqpfCspfqkEdit, @NonNull EditText gljQqpfGkpfqkEdit,
      @NonNull EditText gljQqpfSgxkpfEdit, @NonNull EditText gljQqpfSspfqkEdit,
      @NonNull EditText gljQqpfZljdsxEdit,
      @NonNull SmartRefreshLayout gljQqpfqkAddEditRefreshLayout,
      @NonNull CommonTitleBarView gljQqpfqkTitleBar) {
    this.rootView = rootView;
    this.gljQqpfCspfqkEdit = gljQqpfCspfqkEdit;
    this.gljQqpfGkpfqkEdit = gljQqpfGkpfqkEdit;
    this.gljQqpfSgxkpfEdit = gljQqpfSgxkpfEdit;
    this.gljQqpfSspfqkEdit = gljQqpfSspfqkEdit;
    this.gljQqpfZljdsxEdit = gljQqpfZljdsxEdit;
    this.gljQqpfqkAddEditRefreshLayout = gljQqpfqkAddEditRefreshLayout;
    this.gljQqpfqkTitleBar = gljQqpfqkTitleBar;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljQqpfqkAddEditPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to derive layout params from and the root
    // gets none until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljQqpfqkAddEditPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view by hand below, so bind gets the layout's root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_glj_qqpfqk_add_edit_plus, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGljQqpfqkAddEditPlusBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id lives outside the labeled block so it stays in scope after a break, holding the id whose
    // lookup just failed.
    missingId: {
      id = R.id.glj_qqpf_cspfqk_edit;
      EditText gljQqpfCspfqkEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljQqpfCspfqkEdit == null) {
        break missingId;
      }

      id = R.id.glj_qqpf_gkpfqk_edit;
      EditText gljQqpfGkpfqkEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljQqpfGkpfqkEdit == null) {
        break missingId;
      }

      id = R.id.glj_qqpf_sgxkpf_edit;
      EditText gljQqpfSgxkpfEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljQqpfSgxkpfEdit == null) {
        break missingId;
      }

      id = R.id.glj_qqpf_sspfqk_edit;
      EditText gljQqpfSspfqkEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljQqpfSspfqkEdit == null) {
        break missingId;
      }

      id = R.id.glj_qqpf_zljdsx_edit;
      EditText gljQqpfZljdsxEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljQqpfZljdsxEdit == null) {
        break missingId;
      }

      id = R.id.glj_qqpfqk_add_edit_refreshLayout;
      SmartRefreshLayout gljQqpfqkAddEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljQqpfqkAddEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_qqpfqk_title_bar;
      CommonTitleBarView gljQqpfqkTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljQqpfqkTitleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout's root to be a
      // FitSystemWindowsLinearLayout, or a ClassCastException is thrown.
      return new FragmentGljQqpfqkAddEditPlusBinding((FitSystemWindowsLinearLayout) rootView,
          gljQqpfCspfqkEdit, gljQqpfGkpfqkEdit, gljQqpfSgxkpfEdit, gljQqpfSspfqkEdit,
          gljQqpfZljdsxEdit, gljQqpfqkAddEditRefreshLayout, gljQqpfqkTitleBar);
    }
    // Example: with the first two edits present and glj_qqpf_sgxkpf_edit absent, the third break
    // leaves id at R.id.glj_qqpf_sgxkpf_edit, which getResourceName expands to its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
