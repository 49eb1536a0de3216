/*
 * Maps the four views of the annual_report_collection_xz layout onto typed, final fields: three
 * TextViews and one EditText. inflate builds the layout and passes its root to bind, and bind also
 * accepts a root inflated elsewhere. bind resolves the ids one after another and returns a binding
 * only if all are found under a LinearLayout root. At the first missing id it stops and throws
 * with that id's resource name.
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

public final class AnnualReportCollectionXzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView annualReportCollectionXzDm;

  /**
   * annualReportCollectionXzName is the only EditText here; the other three views are exposed only
   * as TextView.
   */
  @NonNull
  public final EditText annualReportCollectionXzName;

  @NonNull
  public final TextView annualReportCollectionXzSfytsjgl;

  @NonNull
  public final TextView annualReportCollectionXzTdxz;

  /**
   * Private, so instances are made only by bind once every view has been found.
   */
  private AnnualReportCollectionXzBinding(@NonNull LinearLayout rootView,
      @NonNull TextView annualReportCollectionXzDm,
      @NonNull EditText annualReportCollectionXzName,
      @NonNull TextView annualReportCollectionXzSfytsjgl,
      @NonNull TextView annualReportCollectionXzTdxz) {
    this.rootView = rootView;
    this.annualReportCollectionXzDm = annualReportCollectionXzDm;
    this.annualReportCollectionXzName = annualReportCollectionXzName;
    this.annualReportCollectionXzSfytsjgl = annualReportCollectionXzSfytsjgl;
    this.annualReportCollectionXzTdxz = annualReportCollectionXzTdxz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnualReportCollectionXzBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnualReportCollectionXzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root for bind; parent, if
    // given, is used only for layout params at this step.
    View root = inflater.inflate(R.layout.annual_report_collection_xz, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnualReportCollectionXzBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out here and skips the return, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.annual_report_collection_xz_dm;
      TextView annualReportCollectionXzDm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionXzDm == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_xz_name;
      // The declared type decides the cast: a view with this id that is not an EditText fails with
      // ClassCastException here rather than being treated as missing.
      EditText annualReportCollectionXzName = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionXzName == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_xz_sfytsjgl;
      TextView annualReportCollectionXzSfytsjgl = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionXzSfytsjgl == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_xz_tdxz;
      TextView annualReportCollectionXzTdxz = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionXzTdxz == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout.
      return new AnnualReportCollectionXzBinding((LinearLayout) rootView,
          annualReportCollectionXzDm, annualReportCollectionXzName, annualReportCollectionXzSfytsjgl,
          annualReportCollectionXzTdxz);
    }
    // Only the first missing id in check order is named. If the dm and tdxz views are both absent,
    // the message names annual_report_collection_xz_dm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
