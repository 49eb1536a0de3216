/*
 * Binds the four EditText fields of the annual_report_collection_wzk layout to typed, final
 * fields. inflate creates the layout and hands its root to bind, and bind can also take a root
 * that is already inflated. bind checks the four ids in a fixed order and returns a binding only
 * when every one is found under the root, which must be a LinearLayout. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class AnnualReportCollectionWzkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText annualReportCollectionWzkDm;

  @NonNull
  public final EditText annualReportCollectionWzkName;

  @NonNull
  public final EditText annualReportCollectionWzkWzbh;

  @NonNull
  public final EditText annualReportCollectionWzkWzkmc;

  /**
   * Only bind calls this, after all four views have been found, so no field is ever null.
   */
  private AnnualReportCollectionWzkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText annualReportCollectionWzkDm, @NonNull EditText annualReportCollectionWzkName,
      @NonNull EditText annualReportCollectionWzkWzbh,
      @NonNull EditText annualReportCollectionWzkWzkmc) {
    this.rootView = rootView;
    this.annualReportCollectionWzkDm = annualReportCollectionWzkDm;
    this.annualReportCollectionWzkName = annualReportCollectionWzkName;
    this.annualReportCollectionWzkWzbh = annualReportCollectionWzkWzbh;
    this.annualReportCollectionWzkWzkmc = annualReportCollectionWzkWzkmc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnualReportCollectionWzkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout params come from no parent and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnualReportCollectionWzkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.annual_report_collection_wzk, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnualReportCollectionWzkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.annual_report_collection_wzk_dm;
      EditText annualReportCollectionWzkDm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionWzkDm == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_wzk_name;
      EditText annualReportCollectionWzkName = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionWzkName == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_wzk_wzbh;
      EditText annualReportCollectionWzkWzbh = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionWzkWzbh == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_wzk_wzkmc;
      EditText annualReportCollectionWzkWzkmc = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionWzkWzkmc == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, and it throws ClassCastException for
      // any other root type.
      return new AnnualReportCollectionWzkBinding((LinearLayout) rootView,
          annualReportCollectionWzkDm, annualReportCollectionWzkName, annualReportCollectionWzkWzbh,
          annualReportCollectionWzkWzkmc);
    }
    // getResourceName turns the failed id back into its full resource name for the message. If
    // several views are missing, only the earliest in check order, starting with
    // annual_report_collection_wzk_dm, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
