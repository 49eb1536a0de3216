/*
 * Ties a single inflated layout to typed references for its sixteen form fields and its title bar,
 * so callers can reach each child without looking it up by ID again. Both inflate overloads end in
 * bind. bind looks up every child in a fixed order and either builds the immutable holder or
 * throws. It throws on the first child it cannot find and names that child's resource entry. Once
 * built, the holder only hands out the views it captured and keeps no other state.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, which means every view field is non-null by the time a caller
 * sees the object.
 */
public final class FragmentHigwaypropetyClearRegiesterPlusBinding implements ViewBinding {
  /**
   * This is the root that bind received, cast to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the jasj, jssj, kssj, org and qzddchose fields are typed as TextView, not
   * EditText. Callers therefore get only the TextView API through them, even though EditText is
   * itself a TextView.
   */
  @NonNull
  public final TextView higwayproetyClearRegisterCltype;

  /**
   * This field and the other nine EditText fields must be EditText instances in the layout.
   * Otherwise the implicit cast inside bind fails with ClassCastException.
   */
  @NonNull
  public final EditText higwayproetyClearRegisterCphm;

  @NonNull
  public final EditText higwayproetyClearRegisterCslc;

  @NonNull
  public final EditText higwayproetyClearRegisterDcbz;

  @NonNull
  public final EditText higwayproetyClearRegisterDcfhj;

  @NonNull
  public final TextView higwayproetyClearRegisterJasj;

  @NonNull
  public final TextView higwayproetyClearRegisterJssj;

  @NonNull
  public final EditText higwayproetyClearRegisterKslc;

  @NonNull
  public final TextView higwayproetyClearRegisterKssj;

  @NonNull
  public final TextView higwayproetyClearRegisterOrg;

  @NonNull
  public final EditText higwayproetyClearRegisterQzbz;

  @NonNull
  public final EditText higwayproetyClearRegisterQzdd;

  @NonNull
  public final TextView higwayproetyClearRegisterQzddchose;

  @NonNull
  public final EditText higwayproetyClearRegisterQzfhj;

  @NonNull
  public final EditText higwayproetyClearRegisterTcbz;

  @NonNull
  public final EditText higwayproetyClearRegisterTcfhj;

  /**
   * This child is looked up last in bind, so it is reported as missing only when all sixteen form
   * fields were found.
   */
  @NonNull
  public final CommonTitleBarView hwpClearTitleBar;

  /**
   * The constructor is private, so nothing outside bind can build a holder with null or mismatched
   * views.
   */
  private FragmentHigwaypropetyClearRegiesterPlusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView higwayproetyClearRegisterCltype, @NonNull EditText higwayproetyClearRegisterCphm,
      @NonNull EditText higwayproetyClearRegisterCslc, @NonNull EditText higwayproetyClearRegisterDcbz,
      @NonNull EditText higwayproetyClearRegisterDcfhj, @NonNull TextView higwayproetyClearRegisterJasj,
      @NonNull TextView higwayproetyClearRegisterJssj, @NonNull EditText higwayproetyClearRegisterKslc,
      @NonNull TextView higwayproetyClearRegisterKssj, @NonNull TextView higwayproetyClearRegisterOrg,
      @NonNull EditText higwayproetyClearRegisterQzbz, @NonNull EditText higwayproetyClearRegisterQzdd,
      @NonNull TextView higwayproetyClearRegisterQzddchose, @NonNull EditText higwayproetyClearRegisterQzfhj,
      @NonNull EditText higwayproetyClearRegisterTcbz, @NonNull EditText higwayproetyClearRegisterTcfhj,
      @NonNull CommonTitleBarView hwpClearTitleBar) {
    this.rootView = rootView;
    this.higwayproetyClearRegisterCltype = higwayproetyClearRegisterCltype;
    this.higwayproetyClearRegisterCphm = higwayproetyClearRegisterCphm;
    this.higwayproetyClearRegisterCslc = higwayproetyClearRegisterCslc;
    this.higwayproetyClearRegisterDcbz = higwayproetyClearRegisterDcbz;
    this.higwayproetyClearRegisterDcfhj = higwayproetyClearRegisterDcfhj;
    this.higwayproetyClearRegisterJasj = higwayproetyClearRegisterJasj;
    this.higwayproetyClearRegisterJssj = higwayproetyClearRegisterJssj;
    this.higwayproetyClearRegisterKslc = higwayproetyClearRegisterKslc;
    this.higwayproetyClearRegisterKssj = higwayproetyClearRegisterKssj;
    this.higwayproetyClearRegisterOrg = higwayproetyClearRegisterOrg;
    this.higwayproetyClearRegisterQzbz = higwayproetyClearRegisterQzbz;
    this.higwayproetyClearRegisterQzdd = higwayproetyClearRegisterQzdd;
    this.higwayproetyClearRegisterQzddchose = higwayproetyClearRegisterQzddchose;
    this.higwayproetyClearRegisterQzfhj = higwayproetyClearRegisterQzfhj;
    this.higwayproetyClearRegisterTcbz = higwayproetyClearRegisterTcbz;
    this.higwayproetyClearRegisterTcfhj = higwayproetyClearRegisterTcfhj;
    this.hwpClearTitleBar = hwpClearTitleBar;
  }

  /**
   * This returns the same LinearLayout on every call. A fragment would return it from
   * onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so the view is inflated without parent layout
   * params and is not attached anywhere.
   */
  @NonNull
  public static FragmentHigwaypropetyClearRegiesterPlusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the root to parent, then delegates to bind to resolve
   * every child.
   */
  @NonNull
  public static FragmentHigwaypropetyClearRegiesterPlusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false. The parent serves only to produce layout
    // params, and attaching is done explicitly below so the inflated root, not the parent, is what
    // gets bound.
    View root = inflater.inflate(R.layout.fragment_higwaypropety_clear_regiester_plus, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This throws NullPointerException, not returning null, when any required child is absent. A
   * successful return therefore means all seventeen views were found.
   */
  @NonNull
  public static FragmentHigwaypropetyClearRegiesterPlusBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out so its ID can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block. The code after it runs only on
    // failure, with id still holding the ID that was not found.
    missingId: {
      // Lookups run in declaration order. For example, if cltype is present but cphm is absent,
      // the loop stops at cphm and the error names cphm, even if later views are also missing.
      id = R.id.higwayproety_clear_register_cltype;
      // findChildViewById is generic, so the returned View is cast to the declared type on
      // assignment. A child with the right ID but the wrong class throws ClassCastException here
      // rather than being reported as missing.
      TextView higwayproetyClearRegisterCltype = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterCltype == null) {
        break missingId;
      }

      id = R.id.higwayproety_clear_register_cphm;
      EditText higwayproetyClearRegisterCphm = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterCphm == null) {
        break missingId;
      }

      id = R.id.higwayproety_clear_register_cslc;
      EditText higwayproetyClearRegisterCslc = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterCslc == null) {
        break missingId;
      }

      id = R.id.higwayproety_clear_register_dcbz;
      EditText higwayproetyClearRegisterDcbz = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterDcbz == null) {
        break missingId;
      }

      id = R.id.higwayproety_clear_register_dcfhj;
      EditText higwayproetyClearRegisterDcfhj = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterDcfhj == null) {
        break missingId;
      }

      id = R.id.higwayproety_clear_register_jasj;
      TextView higwayproetyClearRegisterJasj = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterJasj == null) {
        break missingId;
      }

      id = R.id.higwayproety_clear_register_jssj;
      TextView higwayproetyClearRegisterJssj = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterJssj == null) {
        break missingId;
      }

      id = R.id.higwayproety_clear_register_kslc;
      EditText higwayproetyClearRegisterKslc = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterKslc == null) {
        break missingId;
      }

      id = R.id.higwayproety_clear_register_kssj;
      TextView higwayproetyClearRegisterKssj = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterKssj == null) {
        break missingId;
      }

      id = R.id.higwayproety_clear_register_org;
      TextView higwayproetyClearRegisterOrg = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterOrg == null) {
        break missingId;
      }

      id = R.id.higwayproety_clear_register_qzbz;
      EditText higwayproetyClearRegisterQzbz = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterQzbz == null) {
        break missingId;
      }

      id = R.id.higwayproety_clear_register_qzdd;
      EditText higwayproetyClearRegisterQzdd = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterQzdd == null) {
        break missingId;
      }

      id = R.id.higwayproety_clear_register_qzddchose;
      TextView higwayproetyClearRegisterQzddchose = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterQzddchose == null) {
        break missingId;
      }

      id = R.id.higwayproety_clear_register_qzfhj;
      EditText higwayproetyClearRegisterQzfhj = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterQzfhj == null) {
        break missingId;
      }

      id = R.id.higwayproety_clear_register_tcbz;
      EditText higwayproetyClearRegisterTcbz = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterTcbz == null) {
        break missingId;
      }

      id = R.id.higwayproety_clear_register_tcfhj;
      EditText higwayproetyClearRegisterTcfhj = ViewBindings.findChildViewById(rootView, id);
      if (higwayproetyClearRegisterTcfhj == null) {
        break missingId;
      }

      id = R.id.hwp_clear_title_bar;
      CommonTitleBarView hwpClearTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (hwpClearTitleBar == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentHigwaypropetyClearRegiesterPlusBinding((LinearLayout) rootView,
          higwayproetyClearRegisterCltype, higwayproetyClearRegisterCphm,
          higwayproetyClearRegisterCslc, higwayproetyClearRegisterDcbz,
          higwayproetyClearRegisterDcfhj, higwayproetyClearRegisterJasj,
          higwayproetyClearRegisterJssj, higwayproetyClearRegisterKslc,
          higwayproetyClearRegisterKssj, higwayproetyClearRegisterOrg,
          higwayproetyClearRegisterQzbz, higwayproetyClearRegisterQzdd,
          higwayproetyClearRegisterQzddchose, higwayproetyClearRegisterQzfhj,
          higwayproetyClearRegisterTcbz, higwayproetyClearRegisterTcfhj, hwpClearTitleBar);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message has the form "Missing required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
