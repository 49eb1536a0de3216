/*
 * Binds the fragment_glj_subsidy_capital_add_edit_plus layout to one EditText, an ImageView, a
 * TextView, a SmartRefreshLayout and a CommonTitleBarView, held under a
 * FitSystemWindowsLinearLayout root. Both inflate overloads funnel into bind. bind resolves the
 * five children in a fixed order and either builds the binding or throws for the first absent id.
 * The public fields are final and non-null once an instance exists.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

public final class FragmentGljSubsidyCapitalAddEditPlusBinding implements ViewBinding {
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  @NonNull
  public final EditText gljBzzjXdjeEdit;

  @NonNull
  public final ImageView gljBzzjYearImg;

  @NonNull
  public final TextView gljBzzjYearTxt;

  @NonNull
  public final SmartRefreshLayout gljSubsidyCapitalAddEditRefreshLayout;

  @NonNull
  public final CommonTitleBarView gljSubsidyCapitalTitleBar;

  private FragmentGljSubsidyCapitalAddEditPlusBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull EditText gljBzzjXdjeEdit, @NonNull ImageView gljBzzjYearImg,
      @NonNull TextView gljBzzjYearTxt,
      @NonNull SmartRefreshLayout gljSubsidyCapitalAddEditRefreshLayout,
      @NonNull CommonTitleBarView gljSubsidyCapitalTitleBar) {
    this.rootView = rootView;
    this.gljBzzjXdjeEdit = gljBzzjXdjeEdit;
    this.gljBzzjYearImg = gljBzzjYearImg;
    this.gljBzzjYearTxt = gljBzzjYearTxt;
    this.gljSubsidyCapitalAddEditRefreshLayout = gljSubsidyCapitalAddEditRefreshLayout;
    this.gljSubsidyCapitalTitleBar = gljSubsidyCapitalTitleBar;
  }

  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljSubsidyCapitalAddEditPlusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the result is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljSubsidyCapitalAddEditPlusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching by hand afterwards keeps the
    // inflated view the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_glj_subsidy_capital_add_edit_plus, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGljSubsidyCapitalAddEditPlusBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.glj_bzzj_xdje_edit;
      EditText gljBzzjXdjeEdit = ViewBindings.findChildViewById(rootView, id);
      if (gljBzzjXdjeEdit == null) {
        break missingId;
      }

      id = R.id.glj_bzzj_year_img;
      // findChildViewById is generic, so the cast happens on this assignment. A view with this id
      // but another type throws ClassCastException instead of taking the missing-view branch.
      ImageView gljBzzjYearImg = ViewBindings.findChildViewById(rootView, id);
      if (gljBzzjYearImg == null) {
        break missingId;
      }

      id = R.id.glj_bzzj_year_txt;
      TextView gljBzzjYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBzzjYearTxt == null) {
        break missingId;
      }

      id = R.id.glj_subsidy_capital_add_edit_refreshLayout;
      SmartRefreshLayout gljSubsidyCapitalAddEditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljSubsidyCapitalAddEditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_subsidy_capital_title_bar;
      CommonTitleBarView gljSubsidyCapitalTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljSubsidyCapitalTitleBar == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The cast requires the layout's root to be a
      // FitSystemWindowsLinearLayout.
      return new FragmentGljSubsidyCapitalAddEditPlusBinding((FitSystemWindowsLinearLayout) rootView,
          gljBzzjXdjeEdit, gljBzzjYearImg, gljBzzjYearTxt,
          gljSubsidyCapitalAddEditRefreshLayout, gljSubsidyCapitalTitleBar);
    }
    // Example: if only glj_bzzj_year_txt is absent, the two earlier lookups pass, id is left at
    // R.id.glj_bzzj_year_txt, and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
