/*
 * Binds the fragment_arc_road_add form layout: a LinearLayout root with a title bar, seven
 * EditText inputs, eight TextView fields and a save TextView. bind walks seventeen ids in a fixed
 * order, storing each id before its search, and on the first null leaves the block to throw with
 * that id's resource name; otherwise it passes all seventeen views plus the root to the private
 * constructor. Both inflate overloads inflate the layout and hand the root to bind, so a caller
 * receives either a fully populated instance or an exception.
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

public final class FragmentArcRoadAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arcRoadAddLdjsdj;

  @NonNull
  public final TextView arcRoadAddLdjsdjTip;

  @NonNull
  public final TextView arcRoadAddLdlmlx;

  /**
   * Typed as EditText, unlike the neighbouring TextView fields, so callers get editing methods
   * such as getText returning Editable without a cast.
   */
  @NonNull
  public final EditText arcRoadAddLdszxzqy;

  @NonNull
  public final TextView arcRoadAddLdxlh;

  @NonNull
  public final EditText arcRoadAddLjkd;

  @NonNull
  public final EditText arcRoadAddLmkd;

  @NonNull
  public final TextView arcRoadAddLxdm;

  @NonNull
  public final TextView arcRoadAddLxmc;

  @NonNull
  public final EditText arcRoadAddQdmc;

  @NonNull
  public final EditText arcRoadAddQdzh;

  @NonNull
  public final TextView arcRoadAddSfdgtld;

  @NonNull
  public final TextView arcRoadAddSjlc;

  @NonNull
  public final CommonTitleBarView arcRoadAddTitleBar;

  @NonNull
  public final EditText arcRoadAddZdmc;

  @NonNull
  public final EditText arcRoadAddZdzh;

  /**
   * Bound from the plain id save rather than from an arc_road_add_ id.
   */
  @NonNull
  public final TextView save;

  /**
   * Parameter order follows the order of lookups in bind; swapping two arguments of the same type
   * would still compile, so keep the call and this list aligned.
   */
  private FragmentArcRoadAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arcRoadAddLdjsdj, @NonNull TextView arcRoadAddLdjsdjTip,
      @NonNull TextView arcRoadAddLdlmlx, @NonNull EditText arcRoadAddLdszxzqy,
      @NonNull TextView arcRoadAddLdxlh, @NonNull EditText arcRoadAddLjkd,
      @NonNull EditText arcRoadAddLmkd, @NonNull TextView arcRoadAddLxdm,
      @NonNull TextView arcRoadAddLxmc, @NonNull EditText arcRoadAddQdmc,
      @NonNull EditText arcRoadAddQdzh, @NonNull TextView arcRoadAddSfdgtld,
      @NonNull TextView arcRoadAddSjlc, @NonNull CommonTitleBarView arcRoadAddTitleBar,
      @NonNull EditText arcRoadAddZdmc, @NonNull EditText arcRoadAddZdzh, @NonNull TextView save) {
    this.rootView = rootView;
    this.arcRoadAddLdjsdj = arcRoadAddLdjsdj;
    this.arcRoadAddLdjsdjTip = arcRoadAddLdjsdjTip;
    this.arcRoadAddLdlmlx = arcRoadAddLdlmlx;
    this.arcRoadAddLdszxzqy = arcRoadAddLdszxzqy;
    this.arcRoadAddLdxlh = arcRoadAddLdxlh;
    this.arcRoadAddLjkd = arcRoadAddLjkd;
    this.arcRoadAddLmkd = arcRoadAddLmkd;
    this.arcRoadAddLxdm = arcRoadAddLxdm;
    this.arcRoadAddLxmc = arcRoadAddLxmc;
    this.arcRoadAddQdmc = arcRoadAddQdmc;
    this.arcRoadAddQdzh = arcRoadAddQdzh;
    this.arcRoadAddSfdgtld = arcRoadAddSfdgtld;
    this.arcRoadAddSjlc = arcRoadAddSjlc;
    this.arcRoadAddTitleBar = arcRoadAddTitleBar;
    this.arcRoadAddZdmc = arcRoadAddZdmc;
    this.arcRoadAddZdzh = arcRoadAddZdzh;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArcRoadAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArcRoadAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the root view bind expects instead of the parent;
    // attaching, if asked for, follows separately.
    View root = inflater.inflate(R.layout.fragment_arc_road_add, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArcRoadAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // id is declared outside the block so the error path after it can still read the id of the
    // failed lookup.
    missingId: {
      id = R.id.arc_road_add_ldjsdj;
      TextView arcRoadAddLdjsdj = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddLdjsdj == null) {
        break missingId;
      }

      id = R.id.arc_road_add_ldjsdj_tip;
      TextView arcRoadAddLdjsdjTip = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddLdjsdjTip == null) {
        break missingId;
      }

      id = R.id.arc_road_add_ldlmlx;
      TextView arcRoadAddLdlmlx = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddLdlmlx == null) {
        break missingId;
      }

      id = R.id.arc_road_add_ldszxzqy;
      // Lookup typed as EditText: a view under this id that is only a TextView fails the implicit
      // cast with ClassCastException, not the missing-view error.
      EditText arcRoadAddLdszxzqy = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddLdszxzqy == null) {
        break missingId;
      }

      id = R.id.arc_road_add_ldxlh;
      TextView arcRoadAddLdxlh = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddLdxlh == null) {
        break missingId;
      }

      id = R.id.arc_road_add_ljkd;
      EditText arcRoadAddLjkd = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddLjkd == null) {
        break missingId;
      }

      id = R.id.arc_road_add_lmkd;
      EditText arcRoadAddLmkd = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddLmkd == null) {
        break missingId;
      }

      id = R.id.arc_road_add_lxdm;
      TextView arcRoadAddLxdm = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddLxdm == null) {
        break missingId;
      }

      id = R.id.arc_road_add_lxmc;
      TextView arcRoadAddLxmc = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddLxmc == null) {
        break missingId;
      }

      id = R.id.arc_road_add_qdmc;
      EditText arcRoadAddQdmc = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddQdmc == null) {
        break missingId;
      }

      id = R.id.arc_road_add_qdzh;
      EditText arcRoadAddQdzh = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddQdzh == null) {
        break missingId;
      }

      id = R.id.arc_road_add_sfdgtld;
      TextView arcRoadAddSfdgtld = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddSfdgtld == null) {
        break missingId;
      }

      id = R.id.arc_road_add_sjlc;
      TextView arcRoadAddSjlc = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddSjlc == null) {
        break missingId;
      }

      // Its absence stops bind before the zdmc, zdzh and save checks run, so those are never
      // reported in the same error.
      id = R.id.arc_road_add_title_bar;
      CommonTitleBarView arcRoadAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddTitleBar == null) {
        break missingId;
      }

      id = R.id.arc_road_add_zdmc;
      EditText arcRoadAddZdmc = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddZdmc == null) {
        break missingId;
      }

      id = R.id.arc_road_add_zdzh;
      EditText arcRoadAddZdzh = ViewBindings.findChildViewById(rootView, id);
      if (arcRoadAddZdzh == null) {
        break missingId;
      }

      // Last lookup; if only this view is absent, the sixteen earlier checks pass and the message
      // names the save id.
      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentArcRoadAddBinding((LinearLayout) rootView, arcRoadAddLdjsdj,
          arcRoadAddLdjsdjTip, arcRoadAddLdlmlx, arcRoadAddLdszxzqy, arcRoadAddLdxlh,
          arcRoadAddLjkd, arcRoadAddLmkd, arcRoadAddLxdm, arcRoadAddLxmc, arcRoadAddQdmc,
          arcRoadAddQdzh, arcRoadAddSfdgtld, arcRoadAddSjlc, arcRoadAddTitleBar, arcRoadAddZdmc,
          arcRoadAddZdzh, save);
    }
    // For a missing arc_road_add_zdmc, id equals R.id.arc_road_add_zdmc at the break, and
    // getResourceName turns it into the package:id/arc_road_add_zdmc form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
