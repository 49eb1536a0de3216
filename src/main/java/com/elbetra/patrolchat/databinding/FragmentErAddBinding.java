/*
 * Binds the fragment_er_add form layout: a title bar, a refresh layout, ten EditText inputs and
 * twelve TextViews. Each inflate overload inflates the layout and passes the root to bind, which
 * looks up all twenty-four children in alphabetical order of their IDs and stops at the first one
 * missing. bind calls the private constructor only when every lookup succeeds, so every public
 * field is non-null once a binding exists. The binding does no reading, validation or submission
 * of the form; it only holds the view references.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentErAddBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as the LinearLayout that bind cast the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the IDs with underscores dropped and the following letter capitalised, so
   * bridge_check_add_refreshLayout becomes bridgeCheckAddRefreshLayout and er_reqLocation_txt
   * becomes erReqLocationTxt.
   */
  @NonNull
  public final SmartRefreshLayout bridgeCheckAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView erAddTitleBar;

  @NonNull
  public final EditText erClbfmsEdit;

  @NonNull
  public final TextView erClsjTxt;

  @NonNull
  public final TextView erClztTxt;

  @NonNull
  public final EditText erDjrEdit;

  @NonNull
  public final TextView erDjsjTxt;

  @NonNull
  public final EditText erDwEdit;

  @NonNull
  public final EditText erEventNumberEdit;

  @NonNull
  public final TextView erFssjTxt;

  @NonNull
  public final EditText erFzrEdit;

  @NonNull
  public final EditText erHhslEdit;

  @NonNull
  public final TextView erJjcdTxt;

  @NonNull
  public final EditText erQdzhEdit;

  @NonNull
  public final TextView erReqLocationTxt;

  @NonNull
  public final TextView erRoadNameTxt;

  @NonNull
  public final TextView erSbrqTxt;

  @NonNull
  public final TextView erSbztTxt;

  @NonNull
  public final TextView erSjlxTxt;

  @NonNull
  public final EditText erSjmcEdit;

  @NonNull
  public final EditText erSjwzEdit;

  @NonNull
  public final TextView erXlfxTxt;

  @NonNull
  public final TextView erYjyaTxt;

  @NonNull
  public final EditText erZdzhEdit;

  /**
   * Takes the root plus twenty-four views, in the same order that bind passes them. Ten parameters
   * share the EditText type and twelve share TextView, so two swapped arguments of one type still
   * compile and silently bind the wrong views; keep the call in bind and this list aligned.
   */
  private FragmentErAddBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout bridgeCheckAddRefreshLayout,
      @NonNull CommonTitleBarView erAddTitleBar, @NonNull EditText erClbfmsEdit,
      @NonNull TextView erClsjTxt, @NonNull TextView erClztTxt, @NonNull EditText erDjrEdit,
      @NonNull TextView erDjsjTxt, @NonNull EditText erDwEdit, @NonNull EditText erEventNumberEdit,
      @NonNull TextView erFssjTxt, @NonNull EditText erFzrEdit, @NonNull EditText erHhslEdit,
      @NonNull TextView erJjcdTxt, @NonNull EditText erQdzhEdit, @NonNull TextView erReqLocationTxt,
      @NonNull TextView erRoadNameTxt, @NonNull TextView erSbrqTxt, @NonNull TextView erSbztTxt,
      @NonNull TextView erSjlxTxt, @NonNull EditText erSjmcEdit, @NonNull EditText erSjwzEdit,
      @NonNull TextView erXlfxTxt, @NonNull TextView erYjyaTxt, @NonNull EditText erZdzhEdit) {
    this.rootView = rootView;
    this.bridgeCheckAddRefreshLayout = bridgeCheckAddRefreshLayout;
    this.erAddTitleBar = erAddTitleBar;
    this.erClbfmsEdit = erClbfmsEdit;
    this.erClsjTxt = erClsjTxt;
    this.erClztTxt = erClztTxt;
    this.erDjrEdit = erDjrEdit;
    this.erDjsjTxt = erDjsjTxt;
    this.erDwEdit = erDwEdit;
    this.erEventNumberEdit = erEventNumberEdit;
    this.erFssjTxt = erFssjTxt;
    this.erFzrEdit = erFzrEdit;
    this.erHhslEdit = erHhslEdit;
    this.erJjcdTxt = erJjcdTxt;
    this.erQdzhEdit = erQdzhEdit;
    this.erReqLocationTxt = erReqLocationTxt;
    this.erRoadNameTxt = erRoadNameTxt;
    this.erSbrqTxt = erSbrqTxt;
    this.erSbztTxt = erSbztTxt;
    this.erSjlxTxt = erSjlxTxt;
    this.erSjmcEdit = erSjmcEdit;
    this.erSjwzEdit = erSjwzEdit;
    this.erXlfxTxt = erXlfxTxt;
    this.erYjyaTxt = erYjyaTxt;
    this.erZdzhEdit = erZdzhEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach: the root comes back detached, and without a
    // parent the inflater does not turn the root's layout_* attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the fixed false
    // leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.fragment_er_add, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErAddBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Worked trace: if er_sbrq_txt is missing, the sixteen lookups before it succeed, id is left
    // at R.id.er_sbrq_txt, and the break skips the remaining seven lookups. The exception names
    // er_sbrq_txt even if later views are also absent.
    missingId: {
      id = R.id.bridge_check_add_refreshLayout;
      // The refresh layout is looked up first only because its ID sorts before every er_ ID.
      SmartRefreshLayout bridgeCheckAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.er_add_title_bar;
      CommonTitleBarView erAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (erAddTitleBar == null) {
        break missingId;
      }

      id = R.id.er_clbfms_edit;
      EditText erClbfmsEdit = ViewBindings.findChildViewById(rootView, id);
      if (erClbfmsEdit == null) {
        break missingId;
      }

      id = R.id.er_clsj_txt;
      TextView erClsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (erClsjTxt == null) {
        break missingId;
      }

      id = R.id.er_clzt_txt;
      TextView erClztTxt = ViewBindings.findChildViewById(rootView, id);
      if (erClztTxt == null) {
        break missingId;
      }

      id = R.id.er_djr_edit;
      EditText erDjrEdit = ViewBindings.findChildViewById(rootView, id);
      if (erDjrEdit == null) {
        break missingId;
      }

      id = R.id.er_djsj_txt;
      TextView erDjsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (erDjsjTxt == null) {
        break missingId;
      }

      id = R.id.er_dw_edit;
      EditText erDwEdit = ViewBindings.findChildViewById(rootView, id);
      if (erDwEdit == null) {
        break missingId;
      }

      id = R.id.er_event_number_edit;
      EditText erEventNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (erEventNumberEdit == null) {
        break missingId;
      }

      id = R.id.er_fssj_txt;
      TextView erFssjTxt = ViewBindings.findChildViewById(rootView, id);
      if (erFssjTxt == null) {
        break missingId;
      }

      id = R.id.er_fzr_edit;
      EditText erFzrEdit = ViewBindings.findChildViewById(rootView, id);
      if (erFzrEdit == null) {
        break missingId;
      }

      id = R.id.er_hhsl_edit;
      EditText erHhslEdit = ViewBindings.findChildViewById(rootView, id);
      if (erHhslEdit == null) {
        break missingId;
      }

      id = R.id.er_jjcd_txt;
      TextView erJjcdTxt = ViewBindings.findChildViewById(rootView, id);
      if (erJjcdTxt == null) {
        break missingId;
      }

      id = R.id.er_qdzh_edit;
      EditText erQdzhEdit = ViewBindings.findChildViewById(rootView, id);
      if (erQdzhEdit == null) {
        break missingId;
      }

      id = R.id.er_reqLocation_txt;
      TextView erReqLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (erReqLocationTxt == null) {
        break missingId;
      }

      id = R.id.er_road_name_txt;
      TextView erRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (erRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.er_sbrq_txt;
      TextView erSbrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (erSbrqTxt == null) {
        break missingId;
      }

      id = R.id.er_sbzt_txt;
      TextView erSbztTxt = ViewBindings.findChildViewById(rootView, id);
      if (erSbztTxt == null) {
        break missingId;
      }

      id = R.id.er_sjlx_txt;
      TextView erSjlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (erSjlxTxt == null) {
        break missingId;
      }

      id = R.id.er_sjmc_edit;
      EditText erSjmcEdit = ViewBindings.findChildViewById(rootView, id);
      if (erSjmcEdit == null) {
        break missingId;
      }

      id = R.id.er_sjwz_edit;
      EditText erSjwzEdit = ViewBindings.findChildViewById(rootView, id);
      if (erSjwzEdit == null) {
        break missingId;
      }

      id = R.id.er_xlfx_txt;
      TextView erXlfxTxt = ViewBindings.findChildViewById(rootView, id);
      if (erXlfxTxt == null) {
        break missingId;
      }

      id = R.id.er_yjya_txt;
      TextView erYjyaTxt = ViewBindings.findChildViewById(rootView, id);
      if (erYjyaTxt == null) {
        break missingId;
      }

      id = R.id.er_zdzh_edit;
      EditText erZdzhEdit = ViewBindings.findChildViewById(rootView, id);
      if (erZdzhEdit == null) {
        break missingId;
      }

      // Because of this cast, a layout whose root is not a LinearLayout passes all twenty-four
      // lookups and still fails, with ClassCastException.
      return new FragmentErAddBinding((LinearLayout) rootView, bridgeCheckAddRefreshLayout,
          erAddTitleBar, erClbfmsEdit, erClsjTxt, erClztTxt, erDjrEdit, erDjsjTxt, erDwEdit,
          erEventNumberEdit, erFssjTxt, erFzrEdit, erHhslEdit, erJjcdTxt, erQdzhEdit,
          erReqLocationTxt, erRoadNameTxt, erSbrqTxt, erSbztTxt, erSjlxTxt, erSjmcEdit, erSjwzEdit,
          erXlfxTxt, erYjyaTxt, erZdzhEdit);
    }
    // Reached only through a break, so id holds the first failed lookup; getResourceName gives the
    // package:type/entry form, e.g. com.elbetra.patrolchat:id/er_zdzh_edit when only the last
    // field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown whatever kind of view was missing, and the message is the
    // only place the failing ID appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
