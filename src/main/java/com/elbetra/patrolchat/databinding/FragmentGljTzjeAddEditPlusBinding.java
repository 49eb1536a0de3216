/*
 * Binds the fragment_glj_tzje_add_edit_plus layout to four EditText fields, a SmartRefreshLayout
 * and a CommonTitleBarView beneath a FitSystemWindowsLinearLayout root. Both inflate overloads
 * create the tree and hand its root to bind, which verifies each of the six children and only then
 * calls the private constructor. A returned binding therefore has every public field non-null, and
 * none can be reassigned.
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

public final class FragmentGljTzjeAddEditPlusBinding implements ViewBinding {
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final EditText gljBzzjzeEdit;

  @NonNull
  public final EditText gljCsgsEdit;

  @NonNull
  public final EditText gljGkgsEdit;

  @NonNull
  public final EditText gljSsysEdit;

  @NonNull
  public final SmartRefreshLayout gljTzjeAddEditRefreshLayout;

  @NonNull
  public final CommonTitleBarView gljTzjeTitleBar;

  private FragmentGljTzjeAddEditPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull EditText gljBzzjzeEdit, @NonNull EditText gljCsgsEdit, @NonNull EditText gljGkgsEdit,
      @NonNull EditText gljSsysEdit,
      @NonNull SmartRefreshLayout gljTzjeAddEditRefreshLayout,
      @NonNull CommonTitleBarView gljTzjeTitleBar) {
    this.rootView = rootView;
    this.gljBzzjzeEdit = gljBzzjzeEdit;
    this.gljCsgsEdit = gljCsgsEdit;
    this.gljGkgsEdit = gljGkgsEdit;
    this.gljSsysEdit = gljSsysEdit;
    this.gljTzjeAddEditRefreshLayout = gljTzjeAddEditRefreshLayout;
    this.gljTzjeTitleBar = gljTzjeTitleBar;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljTzjeAddEditPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljTzjeAddEditPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below means the inflated view is always the layout root, which
    // bind expects, even when a parent is supplied.
    View root = inflater.inflate(R.layout.fragment_glj_tzje_add_edit_plus, parent, false);
    // Requires a non-null parent; a null parent with attachToParent true ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGljTzjeAddEditPlusBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id sits outside the labeled block so the code after it can still read which lookup broke
    // out.
    missingId: {
      id = R.id.glj_bzzjze_edit;
      EditText gljBzzjzeEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljBzzjzeEdit == null) {
        break missingId;
      }

      id = R.id.glj_csgs_edit;
      EditText gljCsgsEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljCsgsEdit == null) {
        break missingId;
      }

      id = R.id.glj_gkgs_edit;
      EditText gljGkgsEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljGkgsEdit == null) {
        break missingId;
      }

      id = R.id.glj_ssys_edit;
      EditText gljSsysEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljSsysEdit == null) {
        break missingId;
      }

      id = R.id.glj_tzje_add_edit_refreshLayout;
      SmartRefreshLayout gljTzjeAddEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljTzjeAddEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_tzje_title_bar;
      CommonTitleBarView gljTzjeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljTzjeTitleBar == null) {
        break missingId;
      }

      // All six children were found. The root cast demands a FitSystemWindowsLinearLayout and
      // throws ClassCastException otherwise.
      return new FragmentGljTzjeAddEditPlusBinding((FitSystemWindowsLinearLayout) rootView,
          gljBzzjzeEdit, gljCsgsEdit, gljGkgsEdit, gljSsysEdit, gljTzjeAddEditRefreshLayout,
          gljTzjeTitleBar);
    }
    // Example: with glj_bzzjze_edit present and glj_csgs_edit absent, the second lookup breaks, so
    // id is R.id.glj_csgs_edit and the thrown message names that id in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
