/*
 * Exposes the seven EditText views of the annual_report_collection_yxfwss layout as typed, final
 * fields. Callers either use inflate, which builds the layout and forwards its root to bind, or
 * call bind on a root they already have. bind checks the seven ids in declaration order. When all
 * are present it returns a binding whose root is that view cast to LinearLayout; otherwise it
 * throws a NullPointerException naming the first id that was not found. Because the fields are
 * final, one binding always refers to the same view objects.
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

public final class AnnualReportCollectionYxfwssBinding implements ViewBinding {
  /**
   * The root handed to bind, kept as LinearLayout because bind casts it; getRoot returns this
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText annualReportCollectionYxfwssFwssbm;

  @NonNull
  public final EditText annualReportCollectionYxfwssFwssmc;

  @NonNull
  public final EditText annualReportCollectionYxfwssLdxlh;

  @NonNull
  public final EditText annualReportCollectionYxfwssLxdm;

  @NonNull
  public final EditText annualReportCollectionYxfwssLxmc;

  @NonNull
  public final EditText annualReportCollectionYxfwssSzzqdm;

  @NonNull
  public final EditText annualReportCollectionYxfwssZxzh;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views that were
   * found.
   */
  private AnnualReportCollectionYxfwssBinding(@NonNull LinearLayout rootView,
      @NonNull EditText annualReportCollectionYxfwssFwssbm,
      @NonNull EditText annualReportCollectionYxfwssFwssmc,
      @NonNull EditText annualReportCollectionYxfwssLdxlh,
      @NonNull EditText annualReportCollectionYxfwssLxdm,
      @NonNull EditText annualReportCollectionYxfwssLxmc,
      @NonNull EditText annualReportCollectionYxfwssSzzqdm,
      @NonNull EditText annualReportCollectionYxfwssZxzh) {
    this.rootView = rootView;
    this.annualReportCollectionYxfwssFwssbm = annualReportCollectionYxfwssFwssbm;
    this.annualReportCollectionYxfwssFwssmc = annualReportCollectionYxfwssFwssmc;
    this.annualReportCollectionYxfwssLdxlh = annualReportCollectionYxfwssLdxlh;
    this.annualReportCollectionYxfwssLxdm = annualReportCollectionYxfwssLxdm;
    this.annualReportCollectionYxfwssLxmc = annualReportCollectionYxfwssLxmc;
    this.annualReportCollectionYxfwssSzzqdm = annualReportCollectionYxfwssSzzqdm;
    this.annualReportCollectionYxfwssZxzh = annualReportCollectionYxfwssZxzh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnualReportCollectionYxfwssBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnualReportCollectionYxfwssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because with true inflate would return parent instead of the
    // new root, and bind must receive the root.
    View root = inflater.inflate(R.layout.annual_report_collection_yxfwss, parent, false);
    // Attaching is a separate step and calls addView on parent, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnualReportCollectionYxfwssBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the seven lookups can break out of this block; the return at its end is reached only
    // when all of them succeed.
    missingId: {
      id = R.id.annual_report_collection_yxfwss_fwssbm;
      // findChildViewById gives null when no view under rootView carries this id, and that null
      // triggers the break.
      EditText annualReportCollectionYxfwssFwssbm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionYxfwssFwssbm == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_yxfwss_fwssmc;
      EditText annualReportCollectionYxfwssFwssmc = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionYxfwssFwssmc == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_yxfwss_ldxlh;
      EditText annualReportCollectionYxfwssLdxlh = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionYxfwssLdxlh == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_yxfwss_lxdm;
      EditText annualReportCollectionYxfwssLxdm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionYxfwssLxdm == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_yxfwss_lxmc;
      EditText annualReportCollectionYxfwssLxmc = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionYxfwssLxmc == null) {
        break missingId;
      }

      // The szzqdm check runs sixth, so it is reported only when the first five views were all
      // found.
      id = R.id.annual_report_collection_yxfwss_szzqdm;
      EditText annualReportCollectionYxfwssSzzqdm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionYxfwssSzzqdm == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_yxfwss_zxzh;
      EditText annualReportCollectionYxfwssZxzh = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionYxfwssZxzh == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout makes this cast throw ClassCastException, even though
      // every child was found.
      return new AnnualReportCollectionYxfwssBinding((LinearLayout) rootView,
          annualReportCollectionYxfwssFwssbm, annualReportCollectionYxfwssFwssmc,
          annualReportCollectionYxfwssLdxlh, annualReportCollectionYxfwssLxdm,
          annualReportCollectionYxfwssLxmc, annualReportCollectionYxfwssSzzqdm,
          annualReportCollectionYxfwssZxzh);
    }
    // id is the last value assigned before the break, so the message names exactly the lookup that
    // failed. If fwssbm and zxzh are both missing, it names
    // annual_report_collection_yxfwss_fwssbm, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so inflate propagates it without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
