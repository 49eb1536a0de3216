/*
 * Binds the layout fragment_yhc_dzfz_report, rooted at a SmartRefreshLayout, to six TextView
 * children and the root. inflate inflates the layout and calls bind. bind looks up the six
 * children in order, throws on the first one missing, and otherwise casts the root and passes
 * everything to the private constructor. yhcReportRefreshNew and the value of getRoot are the same
 * object.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class FragmentYhcDzfzReportBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView yhcProjectDzfzNewReportEdit;

  @NonNull
  public final TextView yhcProjectDzfzNewReportPfcj;

  @NonNull
  public final TextView yhcProjectDzfzNewReportPfwj;

  @NonNull
  public final TextView yhcProjectDzfzNewReportReport;

  @NonNull
  public final TextView yhcProjectDzfzNewReportSzsh;

  @NonNull
  public final TextView yhcProjectDzfzNewReportThyy;

  /**
   * Same object as rootView, so refresh behaviour set through either name affects both.
   */
  @NonNull
  public final SmartRefreshLayout yhcReportRefreshNew;

  /**
   * Arguments follow field order, with the root alias yhcReportRefreshNew last; because every
   * argument between the first and the last is a TextView, swapping two of them would still
   * compile but would bind the wrong views.
   */
  private FragmentYhcDzfzReportBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView yhcProjectDzfzNewReportEdit,
      @NonNull TextView yhcProjectDzfzNewReportPfcj,
      @NonNull TextView yhcProjectDzfzNewReportPfwj,
      @NonNull TextView yhcProjectDzfzNewReportReport,
      @NonNull TextView yhcProjectDzfzNewReportSzsh, @NonNull TextView yhcProjectDzfzNewReportThyy,
      @NonNull SmartRefreshLayout yhcReportRefreshNew) {
    this.rootView = rootView;
    this.yhcProjectDzfzNewReportEdit = yhcProjectDzfzNewReportEdit;
    this.yhcProjectDzfzNewReportPfcj = yhcProjectDzfzNewReportPfcj;
    this.yhcProjectDzfzNewReportPfwj = yhcProjectDzfzNewReportPfwj;
    this.yhcProjectDzfzNewReportReport = yhcProjectDzfzNewReportReport;
    this.yhcProjectDzfzNewReportSzsh = yhcProjectDzfzNewReportSzsh;
    this.yhcProjectDzfzNewReportThyy = yhcProjectDzfzNewReportThyy;
    this.yhcReportRefreshNew = yhcReportRefreshNew;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcDzfzReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent must be non-null when attachToParent is true; the inflater never attaches, so addView
   * here is the only attach.
   */
  @NonNull
  public static FragmentYhcDzfzReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yhc_dzfz_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcDzfzReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every failed lookup breaks out to the code after the block, and id still holds the id of the
    // missing child.
    missingId: {
      // Unlike the other bindings here, the root is not cast until all six lookups succeed, so a
      // layout that is missing a child reports that missing id first.
      id = R.id.yhc_project_dzfz_new_report_edit;
      TextView yhcProjectDzfzNewReportEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewReportEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_report_pfcj;
      TextView yhcProjectDzfzNewReportPfcj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewReportPfcj == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_report_pfwj;
      TextView yhcProjectDzfzNewReportPfwj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewReportPfwj == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_report_report;
      TextView yhcProjectDzfzNewReportReport = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewReportReport == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_report_szsh;
      TextView yhcProjectDzfzNewReportSzsh = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewReportSzsh == null) {
        break missingId;
      }

      id = R.id.yhc_project_dzfz_new_report_thyy;
      TextView yhcProjectDzfzNewReportThyy = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectDzfzNewReportThyy == null) {
        break missingId;
      }

      // Cast only after every child was found, so a root of another type throws ClassCastException
      // at this point rather than before the lookups.
      SmartRefreshLayout yhcReportRefreshNew = (SmartRefreshLayout) rootView;

      return new FragmentYhcDzfzReportBinding((SmartRefreshLayout) rootView,
          yhcProjectDzfzNewReportEdit, yhcProjectDzfzNewReportPfcj, yhcProjectDzfzNewReportPfwj,
          yhcProjectDzfzNewReportReport, yhcProjectDzfzNewReportSzsh, yhcProjectDzfzNewReportThyy,
          yhcReportRefreshNew);
    }
    // The full resource name of the first missing child's id goes into the message, and throwing
    // keeps any partly filled binding from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
