/*
 * Builds a view binding for the fragment_thc_report_new layout, whose root must be a
 * SmartRefreshLayout. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up ten TextViews and one LinearLayout in a fixed order. It builds the binding only if
 * every lookup succeeds, and otherwise throws an exception naming the first id that was not found.
 * The instance keeps the root and these views in final fields for the caller to read.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class FragmentThcReportNewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView yhcProjectNewReportEdit;

  @NonNull
  public final TextView yhcProjectNewReportPfdw;

  /**
   * Unlike its neighbours, this field is a container rather than a TextView, so callers can show
   * or hide it as one unit.
   */
  @NonNull
  public final LinearLayout yhcProjectNewReportPfdwLin;

  @NonNull
  public final TextView yhcProjectNewReportPfwh;

  @NonNull
  public final TextView yhcProjectNewReportQssj;

  @NonNull
  public final TextView yhcProjectNewReportReport;

  @NonNull
  public final TextView yhcProjectNewReportSjpfsj;

  @NonNull
  public final TextView yhcProjectNewReportSzsh;

  @NonNull
  public final TextView yhcProjectNewReportThyy;

  @NonNull
  public final TextView yhcProjectNewReportZxbg;

  @NonNull
  public final TextView yhcProjectNewReportZxscht;

  /**
   * Holds the same object as rootView, because bind fills both from the root by cast, so getRoot()
   * and this field are interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout yhcReportRefreshNew;

  /**
   * Private so that the only way to get an instance is through bind, which checks every argument
   * for null before calling this.
   */
  private FragmentThcReportNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView yhcProjectNewReportEdit, @NonNull TextView yhcProjectNewReportPfdw,
      @NonNull LinearLayout yhcProjectNewReportPfdwLin, @NonNull TextView yhcProjectNewReportPfwh,
      @NonNull TextView yhcProjectNewReportQssj, @NonNull TextView yhcProjectNewReportReport,
      @NonNull TextView yhcProjectNewReportSjpfsj, @NonNull TextView yhcProjectNewReportSzsh,
      @NonNull TextView yhcProjectNewReportThyy, @NonNull TextView yhcProjectNewReportZxbg,
      @NonNull TextView yhcProjectNewReportZxscht, @NonNull SmartRefreshLayout yhcReportRefreshNew) {
    this.rootView = rootView;
    this.yhcProjectNewReportEdit = yhcProjectNewReportEdit;
    this.yhcProjectNewReportPfdw = yhcProjectNewReportPfdw;
    this.yhcProjectNewReportPfdwLin = yhcProjectNewReportPfdwLin;
    this.yhcProjectNewReportPfwh = yhcProjectNewReportPfwh;
    this.yhcProjectNewReportQssj = yhcProjectNewReportQssj;
    this.yhcProjectNewReportReport = yhcProjectNewReportReport;
    this.yhcProjectNewReportSjpfsj = yhcProjectNewReportSjpfsj;
    this.yhcProjectNewReportSzsh = yhcProjectNewReportSzsh;
    this.yhcProjectNewReportThyy = yhcProjectNewReportThyy;
    this.yhcProjectNewReportZxbg = yhcProjectNewReportZxbg;
    this.yhcProjectNewReportZxscht = yhcProjectNewReportZxscht;
    this.yhcReportRefreshNew = yhcReportRefreshNew;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThcReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout has no parent to build layout params from and is returned
    // unattached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThcReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, even when attachToParent is true. Passing the parent still
    // lets the inflater build layout params for the root. A null parent combined with
    // attachToParent true would fail at addView below.
    View root = inflater.inflate(R.layout.fragment_thc_report_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThcReportNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this labeled block to the throw below, skipping the return.
    // Because id is reassigned before every lookup, it always holds the id that failed.
    missingId: {
      // The order of the lookups decides which id is reported when several are missing. If both
      // pfdw_lin and zxscht are absent, only pfdw_lin is named, because the block stops at the
      // first failure.
      id = R.id.yhc_project_new_report_edit;
      TextView yhcProjectNewReportEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewReportEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_report_pfdw;
      TextView yhcProjectNewReportPfdw = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewReportPfdw == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_report_pfdw_lin;
      LinearLayout yhcProjectNewReportPfdwLin = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewReportPfdwLin == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_report_pfwh;
      TextView yhcProjectNewReportPfwh = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewReportPfwh == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_report_qssj;
      TextView yhcProjectNewReportQssj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewReportQssj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_report_report;
      TextView yhcProjectNewReportReport = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewReportReport == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_report_sjpfsj;
      TextView yhcProjectNewReportSjpfsj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewReportSjpfsj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_report_szsh;
      TextView yhcProjectNewReportSzsh = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewReportSzsh == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_report_thyy;
      TextView yhcProjectNewReportThyy = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewReportThyy == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_report_zxbg;
      TextView yhcProjectNewReportZxbg = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewReportZxbg == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_report_zxscht;
      TextView yhcProjectNewReportZxscht = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewReportZxscht == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is taken by cast rather than by a child
      // lookup. The cast throws ClassCastException if the layout's root is some other type.
      SmartRefreshLayout yhcReportRefreshNew = (SmartRefreshLayout) rootView;

      return new FragmentThcReportNewBinding((SmartRefreshLayout) rootView,
          yhcProjectNewReportEdit, yhcProjectNewReportPfdw, yhcProjectNewReportPfdwLin,
          yhcProjectNewReportPfwh, yhcProjectNewReportQssj, yhcProjectNewReportReport,
          yhcProjectNewReportSjpfsj, yhcProjectNewReportSzsh, yhcProjectNewReportThyy,
          yhcProjectNewReportZxbg, yhcProjectNewReportZxscht, yhcReportRefreshNew);
    }
    // The name comes from the app's resources, so the message reads as the full resource name of
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
