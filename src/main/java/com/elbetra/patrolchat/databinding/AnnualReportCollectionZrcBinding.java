/*
 * Binds the five views of the annual_report_collection_zrc layout to typed, final fields: four
 * EditTexts and one TextView. inflate builds the layout and passes its root to bind, and bind also
 * works on a root inflated elsewhere. bind resolves the ids in a fixed order and returns a binding
 * only when each is found and the root is a LinearLayout. At the first missing id it throws,
 * naming that id.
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

public final class AnnualReportCollectionZrcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText annualReportCollectionZrcDm;

  @NonNull
  public final EditText annualReportCollectionZrcName;

  /**
   * annualReportCollectionZrcSfytyhl is the one TextView here, so callers get only the TextView
   * API for it, while the other four fields are EditText.
   */
  @NonNull
  public final TextView annualReportCollectionZrcSfytyhl;

  @NonNull
  public final EditText annualReportCollectionZrcZrcbh;

  @NonNull
  public final EditText annualReportCollectionZrcZrczmc;

  /**
   * Private, so every instance is built by bind after all five views have been found.
   */
  private AnnualReportCollectionZrcBinding(@NonNull LinearLayout rootView,
      @NonNull EditText annualReportCollectionZrcDm, @NonNull EditText annualReportCollectionZrcName,
      @NonNull TextView annualReportCollectionZrcSfytyhl,
      @NonNull EditText annualReportCollectionZrcZrcbh,
      @NonNull EditText annualReportCollectionZrcZrczmc) {
    this.rootView = rootView;
    this.annualReportCollectionZrcDm = annualReportCollectionZrcDm;
    this.annualReportCollectionZrcName = annualReportCollectionZrcName;
    this.annualReportCollectionZrcSfytyhl = annualReportCollectionZrcSfytyhl;
    this.annualReportCollectionZrcZrcbh = annualReportCollectionZrcZrcbh;
    this.annualReportCollectionZrcZrczmc = annualReportCollectionZrcZrczmc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnualReportCollectionZrcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root takes no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnualReportCollectionZrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent, and bind
    // receives the root it needs.
    View root = inflater.inflate(R.layout.annual_report_collection_zrc, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnualReportCollectionZrcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw below, with id still set to the id that
    // was missing.
    missingId: {
      id = R.id.annual_report_collection_zrc_dm;
      EditText annualReportCollectionZrcDm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionZrcDm == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_zrc_name;
      EditText annualReportCollectionZrcName = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionZrcName == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_zrc_sfytyhl;
      // If the view with this id is not a TextView, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      TextView annualReportCollectionZrcSfytyhl = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionZrcSfytyhl == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_zrc_zrcbh;
      EditText annualReportCollectionZrcZrcbh = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionZrcZrcbh == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_zrc_zrczmc;
      EditText annualReportCollectionZrcZrczmc = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionZrcZrczmc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws here.
      return new AnnualReportCollectionZrcBinding((LinearLayout) rootView,
          annualReportCollectionZrcDm, annualReportCollectionZrcName,
          annualReportCollectionZrcSfytyhl, annualReportCollectionZrcZrcbh,
          annualReportCollectionZrcZrczmc);
    }
    // Only the earliest missing id in check order is reported. If dm and zrczmc are both absent,
    // the message names annual_report_collection_zrc_dm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
