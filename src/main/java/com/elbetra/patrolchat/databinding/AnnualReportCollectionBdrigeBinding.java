/*
 * Binds the annual_report_collection_bdrige layout to typed fields: a NestedScrollView root, eight
 * EditTexts and three TextViews. Callers get an instance through either inflate overload or by
 * passing an already inflated root to bind. bind fetches all eleven children by id in one fixed
 * order and only then builds the instance, so a returned binding never holds a null view. If any
 * id is absent it stops at the first one and throws a NullPointerException naming that id's
 * resource name. The fields are final and set only by the private constructor.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class AnnualReportCollectionBdrigeBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, not a LinearLayout, so getRoot and the cast in bind both use
   * that type; a layout whose root changes type breaks that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Akjfl, Lxdm and Sbjgxs are declared TextView; the other eight children are declared EditText,
   * and bind assigns each lookup to a local of the same type.
   */
  @NonNull
  public final TextView annualReportCollectionBdrigeAkjfl;

  @NonNull
  public final EditText annualReportCollectionBdrigeKjzh;

  @NonNull
  public final EditText annualReportCollectionBdrigeLdxlh;

  @NonNull
  public final TextView annualReportCollectionBdrigeLxdm;

  @NonNull
  public final EditText annualReportCollectionBdrigeLxmc;

  @NonNull
  public final EditText annualReportCollectionBdrigeQlbm;

  @NonNull
  public final EditText annualReportCollectionBdrigeQlcd;

  @NonNull
  public final EditText annualReportCollectionBdrigeQlmc;

  @NonNull
  public final TextView annualReportCollectionBdrigeSbjgxs;

  @NonNull
  public final EditText annualReportCollectionBdrigeSzzqdm;

  @NonNull
  public final EditText annualReportCollectionBdrigeZxzh;

  /**
   * Private, so the only way in is bind, which passes only views it has checked for null.
   */
  private AnnualReportCollectionBdrigeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView annualReportCollectionBdrigeAkjfl,
      @NonNull EditText annualReportCollectionBdrigeKjzh,
      @NonNull EditText annualReportCollectionBdrigeLdxlh,
      @NonNull TextView annualReportCollectionBdrigeLxdm,
      @NonNull EditText annualReportCollectionBdrigeLxmc,
      @NonNull EditText annualReportCollectionBdrigeQlbm,
      @NonNull EditText annualReportCollectionBdrigeQlcd,
      @NonNull EditText annualReportCollectionBdrigeQlmc,
      @NonNull TextView annualReportCollectionBdrigeSbjgxs,
      @NonNull EditText annualReportCollectionBdrigeSzzqdm,
      @NonNull EditText annualReportCollectionBdrigeZxzh) {
    this.rootView = rootView;
    this.annualReportCollectionBdrigeAkjfl = annualReportCollectionBdrigeAkjfl;
    this.annualReportCollectionBdrigeKjzh = annualReportCollectionBdrigeKjzh;
    this.annualReportCollectionBdrigeLdxlh = annualReportCollectionBdrigeLdxlh;
    this.annualReportCollectionBdrigeLxdm = annualReportCollectionBdrigeLxdm;
    this.annualReportCollectionBdrigeLxmc = annualReportCollectionBdrigeLxmc;
    this.annualReportCollectionBdrigeQlbm = annualReportCollectionBdrigeQlbm;
    this.annualReportCollectionBdrigeQlcd = annualReportCollectionBdrigeQlcd;
    this.annualReportCollectionBdrigeQlmc = annualReportCollectionBdrigeQlmc;
    this.annualReportCollectionBdrigeSbjgxs = annualReportCollectionBdrigeSbjgxs;
    this.annualReportCollectionBdrigeSzzqdm = annualReportCollectionBdrigeSzzqdm;
    this.annualReportCollectionBdrigeZxzh = annualReportCollectionBdrigeZxzh;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view handed to bind; this root, not a child, is what a caller adds to a
    // container or sets as content.
    return rootView;
  }

  @NonNull
  public static AnnualReportCollectionBdrigeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnualReportCollectionBdrigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only shapes layout params and at most one
    // addView happens, below.
    View root = inflater.inflate(R.layout.annual_report_collection_bdrige, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnualReportCollectionBdrigeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // The lookups run from akjfl to zxzh in this order, so when several ids are absent the message
    // names only the earliest; for example, with both qlbm and zxzh missing, qlbm is reported.
    missingId: {
      id = R.id.annual_report_collection_bdrige_akjfl;
      TextView annualReportCollectionBdrigeAkjfl = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionBdrigeAkjfl == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_bdrige_kjzh;
      EditText annualReportCollectionBdrigeKjzh = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionBdrigeKjzh == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_bdrige_ldxlh;
      EditText annualReportCollectionBdrigeLdxlh = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionBdrigeLdxlh == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_bdrige_lxdm;
      TextView annualReportCollectionBdrigeLxdm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionBdrigeLxdm == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_bdrige_lxmc;
      EditText annualReportCollectionBdrigeLxmc = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionBdrigeLxmc == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_bdrige_qlbm;
      EditText annualReportCollectionBdrigeQlbm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionBdrigeQlbm == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_bdrige_qlcd;
      EditText annualReportCollectionBdrigeQlcd = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionBdrigeQlcd == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_bdrige_qlmc;
      EditText annualReportCollectionBdrigeQlmc = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionBdrigeQlmc == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_bdrige_sbjgxs;
      TextView annualReportCollectionBdrigeSbjgxs = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionBdrigeSbjgxs == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_bdrige_szzqdm;
      EditText annualReportCollectionBdrigeSzzqdm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionBdrigeSzzqdm == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_bdrige_zxzh;
      EditText annualReportCollectionBdrigeZxzh = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionBdrigeZxzh == null) {
        break missingId;
      }

      // The cast comes after all eleven lookups, so a missing child is reported before a wrong
      // root type would raise ClassCastException.
      return new AnnualReportCollectionBdrigeBinding((NestedScrollView) rootView,
          annualReportCollectionBdrigeAkjfl, annualReportCollectionBdrigeKjzh,
          annualReportCollectionBdrigeLdxlh, annualReportCollectionBdrigeLxdm,
          annualReportCollectionBdrigeLxmc, annualReportCollectionBdrigeQlbm,
          annualReportCollectionBdrigeQlcd, annualReportCollectionBdrigeQlmc,
          annualReportCollectionBdrigeSbjgxs, annualReportCollectionBdrigeSzzqdm,
          annualReportCollectionBdrigeZxzh);
    }
    // getResourceName gives the package:type/entry form, e.g. a message ending in
    // id/annual_report_collection_bdrige_qlbm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
