/*
 * Binds the annual_report_collection_dk layout to typed fields: a LinearLayout root and six
 * EditTexts. Both inflate overloads end in bind, which checks each of the six ids in turn and
 * builds the instance only if every one is found, otherwise throwing a NullPointerException that
 * names the first absent id. Because every field is final and set only by the private constructor,
 * a binding always refers to the single tree it was built from.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class AnnualReportCollectionDkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six children are declared EditText; none is a plain TextView, unlike the sibling layouts.
   */
  @NonNull
  public final EditText annualReportCollectionDkDkbh;

  @NonNull
  public final EditText annualReportCollectionDkDkmc;

  @NonNull
  public final EditText annualReportCollectionDkLdxlh;

  @NonNull
  public final EditText annualReportCollectionDkLxdm;

  @NonNull
  public final EditText annualReportCollectionDkLxmc;

  @NonNull
  public final EditText annualReportCollectionDkSzzqdm;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private AnnualReportCollectionDkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText annualReportCollectionDkDkbh,
      @NonNull EditText annualReportCollectionDkDkmc,
      @NonNull EditText annualReportCollectionDkLdxlh,
      @NonNull EditText annualReportCollectionDkLxdm,
      @NonNull EditText annualReportCollectionDkLxmc,
      @NonNull EditText annualReportCollectionDkSzzqdm) {
    this.rootView = rootView;
    this.annualReportCollectionDkDkbh = annualReportCollectionDkDkbh;
    this.annualReportCollectionDkDkmc = annualReportCollectionDkDkmc;
    this.annualReportCollectionDkLdxlh = annualReportCollectionDkLdxlh;
    this.annualReportCollectionDkLxdm = annualReportCollectionDkLxdm;
    this.annualReportCollectionDkLxmc = annualReportCollectionDkLxmc;
    this.annualReportCollectionDkSzzqdm = annualReportCollectionDkSzzqdm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnualReportCollectionDkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnualReportCollectionDkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so the parent only supplies layout params; with
    // attachToParent true, parent must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.annual_report_collection_dk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnualReportCollectionDkBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // The order runs dkbh, dkmc, ldxlh, lxdm, lxmc, szzqdm; if both dkmc and szzqdm are missing,
    // only dkmc appears in the exception.
    missingId: {
      id = R.id.annual_report_collection_dk_dkbh;
      EditText annualReportCollectionDkDkbh = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionDkDkbh == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_dk_dkmc;
      EditText annualReportCollectionDkDkmc = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionDkDkmc == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_dk_ldxlh;
      EditText annualReportCollectionDkLdxlh = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionDkLdxlh == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_dk_lxdm;
      EditText annualReportCollectionDkLxdm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionDkLxdm == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_dk_lxmc;
      EditText annualReportCollectionDkLxmc = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionDkLxmc == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_dk_szzqdm;
      EditText annualReportCollectionDkSzzqdm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionDkSzzqdm == null) {
        break missingId;
      }

      // Casting only after all six lookups means a wrong root type surfaces as ClassCastException
      // only once the children are all present.
      return new AnnualReportCollectionDkBinding((LinearLayout) rootView,
          annualReportCollectionDkDkbh, annualReportCollectionDkDkmc, annualReportCollectionDkLdxlh,
          annualReportCollectionDkLxdm, annualReportCollectionDkLxmc, annualReportCollectionDkSzzqdm);
    }
    // getResourceName yields package:type/entry, so the message ends in, for example,
    // id/annual_report_collection_dk_dkmc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
