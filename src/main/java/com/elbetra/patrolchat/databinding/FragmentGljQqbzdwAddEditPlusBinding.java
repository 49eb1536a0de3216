/*
 * Binds the fragment_glj_qqbzdw_add_edit_plus layout, whose FitSystemWindowsLinearLayout root
 * holds a SmartRefreshLayout, four EditText fields and a CommonTitleBarView. The inflate overloads
 * create that tree and pass its root to bind. bind looks up the six ids in sequence and builds the
 * holder only when all are present. Otherwise it turns the first missing id into its resource name
 * for a NullPointerException. Once built, the holder is immutable and simply points into the
 * inflated tree.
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

public final class FragmentGljQqbzdwAddEditPlusBinding implements ViewBinding {
  /**
   * Private and surfaced through getRoot as FitSystemWindowsLinearLayout, so no cast is needed for
   * that class's methods.
   */
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout gljQqbzdwAddEditRefreshLayout;

  /**
   * The four EditText fields are only references; reading or validating their text happens
   * wherever this holder is used.
   */
  @NonNull
  public final EditText gljQqbzdwBzcsEdit;

  @NonNull
  public final EditText gljQqbzdwBzgkEdit;

  @NonNull
  public final EditText gljQqbzdwBzssEdit;

  @NonNull
  public final EditText gljQqbzdwGkwtEdit;

  @NonNull
  public final CommonTitleBarView gljQqbzdwTitleBar;

  /**
   * Only bind reaches this, and only after all six lookups came back non-null.
   */
  private FragmentGljQqbzdwAddEditPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull SmartRefreshLayout gljQqbzdwAddEditRefreshLayout,
      @NonNull EditText gljQqbzdwBzcsEdit, @NonNull EditText gljQqbzdwBzgkEdit,
      @NonNull EditText gljQqbzdwBzssEdit, @NonNull EditText gljQqbzdwGkwtEdit,
      @NonNull CommonTitleBarView gljQqbzdwTitleBar) {
    this.rootView = rootView;
    this.gljQqbzdwAddEditRefreshLayout = gljQqbzdwAddEditRefreshLayout;
    this.gljQqbzdwBzcsEdit = gljQqbzdwBzcsEdit;
    this.gljQqbzdwBzgkEdit = gljQqbzdwBzgkEdit;
    this.gljQqbzdwBzssEdit = gljQqbzdwBzssEdit;
    this.gljQqbzdwGkwtEdit = gljQqbzdwGkwtEdit;
    this.gljQqbzdwTitleBar = gljQqbzdwTitleBar;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljQqbzdwAddEditPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljQqbzdwAddEditPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_glj_qqbzdw_add_edit_plus, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGljQqbzdwAddEditPlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned before each lookup, a break from this labelled block leaves id
    // pointing at the lookup that failed.
    missingId: {
      id = R.id.glj_qqbzdw_add_edit_refreshLayout;
      SmartRefreshLayout gljQqbzdwAddEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljQqbzdwAddEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_qqbzdw_bzcs_edit;
      // The generic return means an EditText cast happens here; a view of another class under
      // glj_qqbzdw_bzcs_edit throws ClassCastException instead of breaking out.
      EditText gljQqbzdwBzcsEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljQqbzdwBzcsEdit == null) {
        break missingId;
      }

      id = R.id.glj_qqbzdw_bzgk_edit;
      EditText gljQqbzdwBzgkEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljQqbzdwBzgkEdit == null) {
        break missingId;
      }

      id = R.id.glj_qqbzdw_bzss_edit;
      EditText gljQqbzdwBzssEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljQqbzdwBzssEdit == null) {
        break missingId;
      }

      id = R.id.glj_qqbzdw_gkwt_edit;
      EditText gljQqbzdwGkwtEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljQqbzdwGkwtEdit == null) {
        break missingId;
      }

      id = R.id.glj_qqbzdw_title_bar;
      CommonTitleBarView gljQqbzdwTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljQqbzdwTitleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a
      // FitSystemWindowsLinearLayout, even when all six children were found.
      return new FragmentGljQqbzdwAddEditPlusBinding((FitSystemWindowsLinearLayout) rootView,
          gljQqbzdwAddEditRefreshLayout, gljQqbzdwBzcsEdit, gljQqbzdwBzgkEdit, gljQqbzdwBzssEdit,
          gljQqbzdwGkwtEdit, gljQqbzdwTitleBar);
    }
    // For example, if glj_qqbzdw_bzgk_edit is absent, the bzss, gkwt and title bar lookups never
    // run, and the message names id/glj_qqbzdw_bzgk_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
