/*
 * Binds the annual_report_collection_jzc layout to typed fields: a LinearLayout root, three
 * TextViews and two EditTexts. Callers use either inflate overload, or bind on an existing root,
 * and get back a binding whose five child fields have all been checked non-null. bind stops at the
 * first id it cannot find and throws a NullPointerException naming it, so nothing is built from a
 * partial layout.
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

import com.elbetra.patrolchat.R;

public final class AnnualReportCollectionJzcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Dm, Tdxz and Xzbm are declared TextView, while Name and Xzmc are declared EditText; bind
   * assigns each lookup to a local of the matching type.
   */
  @NonNull
  public final TextView annualReportCollectionJzcDm;

  @NonNull
  public final EditText annualReportCollectionJzcName;

  @NonNull
  public final TextView annualReportCollectionJzcTdxz;

  @NonNull
  public final TextView annualReportCollectionJzcXzbm;

  @NonNull
  public final EditText annualReportCollectionJzcXzmc;

  /**
   * Private, so bind is the only creator and every argument reaching it has passed a null check.
   */
  private AnnualReportCollectionJzcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView annualReportCollectionJzcDm,
      @NonNull EditText annualReportCollectionJzcName,
      @NonNull TextView annualReportCollectionJzcTdxz,
      @NonNull TextView annualReportCollectionJzcXzbm,
      @NonNull EditText annualReportCollectionJzcXzmc) {
    this.rootView = rootView;
    this.annualReportCollectionJzcDm = annualReportCollectionJzcDm;
    this.annualReportCollectionJzcName = annualReportCollectionJzcName;
    this.annualReportCollectionJzcTdxz = annualReportCollectionJzcTdxz;
    this.annualReportCollectionJzcXzbm = annualReportCollectionJzcXzbm;
    this.annualReportCollectionJzcXzmc = annualReportCollectionJzcXzmc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnualReportCollectionJzcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnualReportCollectionJzcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so any attach is the one addView below; attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.annual_report_collection_jzc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnualReportCollectionJzcBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Lookups go dm, name, tdxz, xzbm, xzmc; with name and xzmc both absent, the exception names
    // only name.
    missingId: {
      id = R.id.annual_report_collection_jzc_dm;
      TextView annualReportCollectionJzcDm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionJzcDm == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_jzc_name;
      EditText annualReportCollectionJzcName = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionJzcName == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_jzc_tdxz;
      TextView annualReportCollectionJzcTdxz = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionJzcTdxz == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_jzc_xzbm;
      TextView annualReportCollectionJzcXzbm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionJzcXzbm == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_jzc_xzmc;
      EditText annualReportCollectionJzcXzmc = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionJzcXzmc == null) {
        break missingId;
      }

      // The LinearLayout cast follows the five lookups, so missing children are reported before
      // any ClassCastException from a different root type.
      return new AnnualReportCollectionJzcBinding((LinearLayout) rootView,
          annualReportCollectionJzcDm, annualReportCollectionJzcName, annualReportCollectionJzcTdxz,
          annualReportCollectionJzcXzbm, annualReportCollectionJzcXzmc);
    }
    // The resource name is in package:type/entry form, e.g. ending in
    // id/annual_report_collection_jzc_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
