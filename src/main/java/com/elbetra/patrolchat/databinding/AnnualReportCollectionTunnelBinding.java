/*
 * Gives typed access to the nine views inside the annual_report_collection_tunnel layout, so
 * callers skip repeated id lookups. The inflate overloads build that layout and pass its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up each required id
 * in a fixed order. When all are present it wraps them with the root cast to LinearLayout;
 * otherwise it throws, naming the first id it could not find. All fields are final, so a binding
 * stays tied to the one root it was built from.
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

public final class AnnualReportCollectionTunnelBinding implements ViewBinding {
  /**
   * The root that bind was given, typed LinearLayout because bind casts it; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText annualReportCollectionTunnelLdxlh;

  /**
   * This field and annualReportCollectionTunnelSdcdfl are typed TextView rather than EditText, so
   * callers get only the TextView API for them.
   */
  @NonNull
  public final TextView annualReportCollectionTunnelLxdm;

  @NonNull
  public final EditText annualReportCollectionTunnelLxmc;

  @NonNull
  public final EditText annualReportCollectionTunnelRkzh;

  @NonNull
  public final EditText annualReportCollectionTunnelSdbm;

  @NonNull
  public final EditText annualReportCollectionTunnelSdcd;

  @NonNull
  public final TextView annualReportCollectionTunnelSdcdfl;

  @NonNull
  public final EditText annualReportCollectionTunnelSdmc;

  @NonNull
  public final EditText annualReportCollectionTunnelSzqhdm;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found under the root.
   */
  private AnnualReportCollectionTunnelBinding(@NonNull LinearLayout rootView,
      @NonNull EditText annualReportCollectionTunnelLdxlh,
      @NonNull TextView annualReportCollectionTunnelLxdm,
      @NonNull EditText annualReportCollectionTunnelLxmc,
      @NonNull EditText annualReportCollectionTunnelRkzh,
      @NonNull EditText annualReportCollectionTunnelSdbm,
      @NonNull EditText annualReportCollectionTunnelSdcd,
      @NonNull TextView annualReportCollectionTunnelSdcdfl,
      @NonNull EditText annualReportCollectionTunnelSdmc,
      @NonNull EditText annualReportCollectionTunnelSzqhdm) {
    this.rootView = rootView;
    this.annualReportCollectionTunnelLdxlh = annualReportCollectionTunnelLdxlh;
    this.annualReportCollectionTunnelLxdm = annualReportCollectionTunnelLxdm;
    this.annualReportCollectionTunnelLxmc = annualReportCollectionTunnelLxmc;
    this.annualReportCollectionTunnelRkzh = annualReportCollectionTunnelRkzh;
    this.annualReportCollectionTunnelSdbm = annualReportCollectionTunnelSdbm;
    this.annualReportCollectionTunnelSdcd = annualReportCollectionTunnelSdcd;
    this.annualReportCollectionTunnelSdcdfl = annualReportCollectionTunnelSdcdfl;
    this.annualReportCollectionTunnelSdmc = annualReportCollectionTunnelSdmc;
    this.annualReportCollectionTunnelSzqhdm = annualReportCollectionTunnelSzqhdm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnualReportCollectionTunnelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnualReportCollectionTunnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than parent, which
    // bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.annual_report_collection_tunnel, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnualReportCollectionTunnelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path, so the return inside runs only
    // when all nine lookups succeed.
    missingId: {
      id = R.id.annual_report_collection_tunnel_ldxlh;
      // findChildViewById returns null when no view under rootView has this id; a view of a
      // different class fails with ClassCastException at this assignment instead.
      EditText annualReportCollectionTunnelLdxlh = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionTunnelLdxlh == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_tunnel_lxdm;
      TextView annualReportCollectionTunnelLxdm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionTunnelLxdm == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_tunnel_lxmc;
      EditText annualReportCollectionTunnelLxmc = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionTunnelLxmc == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_tunnel_rkzh;
      EditText annualReportCollectionTunnelRkzh = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionTunnelRkzh == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_tunnel_sdbm;
      EditText annualReportCollectionTunnelSdbm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionTunnelSdbm == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_tunnel_sdcd;
      EditText annualReportCollectionTunnelSdcd = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionTunnelSdcd == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_tunnel_sdcdfl;
      TextView annualReportCollectionTunnelSdcdfl = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionTunnelSdcdfl == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_tunnel_sdmc;
      EditText annualReportCollectionTunnelSdmc = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionTunnelSdmc == null) {
        break missingId;
      }

      id = R.id.annual_report_collection_tunnel_szqhdm;
      EditText annualReportCollectionTunnelSzqhdm = ViewBindings.findChildViewById(rootView, id);
      if (annualReportCollectionTunnelSzqhdm == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout, or this cast throws ClassCastException.
      return new AnnualReportCollectionTunnelBinding((LinearLayout) rootView,
          annualReportCollectionTunnelLdxlh, annualReportCollectionTunnelLxdm,
          annualReportCollectionTunnelLxmc, annualReportCollectionTunnelRkzh,
          annualReportCollectionTunnelSdbm, annualReportCollectionTunnelSdcd,
          annualReportCollectionTunnelSdcdfl, annualReportCollectionTunnelSdmc,
          annualReportCollectionTunnelSzqhdm);
    }
    // id still holds the lookup that failed. For example, if both the ldxlh and lxdm views are
    // missing, the first check breaks out and only annual_report_collection_tunnel_ldxlh is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
