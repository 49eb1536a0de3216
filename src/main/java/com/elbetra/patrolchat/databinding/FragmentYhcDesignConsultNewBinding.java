/*
 * Binds the views of the fragment_yhc_design_consult_new layout to typed final fields, so fragment
 * code can read and set them without repeated lookups. Both inflate overloads inflate the layout
 * unattached, optionally add it to the given parent, and hand the root to bind. bind first casts
 * the root to SmartRefreshLayout and then looks up 21 children by id in a fixed order. At the
 * first absent child it throws a NullPointerException carrying that id's resource name. The
 * resulting object is a fixed set of references; getRoot() and yhcDesignConsultRefreshNew both
 * give the same root view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

/**
 * Immutable holder: all 22 public view fields and the root are final and assigned once in the
 * private constructor.
 */
public final class FragmentYhcDesignConsultNewBinding implements ViewBinding {
  /**
   * Backs getRoot(). When built by bind it is the same object as yhcDesignConsultRefreshNew,
   * because both come from casting the one root view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Has no id lookup of its own: bind fills it by casting the root, so it is the root layout
   * rather than a nested child.
   */
  @NonNull
  public final SmartRefreshLayout yhcDesignConsultRefreshNew;

  @NonNull
  public final TextView yhcProjectNewDesignEdit;

  @NonNull
  public final TextView yhcProjectNewDesignLxfs;

  @NonNull
  public final TextView yhcProjectNewDesignQdhtsj;

  @NonNull
  public final TextView yhcProjectNewDesignReport;

  @NonNull
  public final TextView yhcProjectNewDesignSfcysxjs;

  /**
   * Typed as LinearLayout, so the layout must declare a LinearLayout or a subclass under this id.
   * findChildViewById is generic, and a different view type would fail at the assignment with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout yhcProjectNewDesignSfcysxjsLin;

  @NonNull
  public final TextView yhcProjectNewDesignSfcysxjsText;

  @NonNull
  public final TextView yhcProjectNewDesignSjdw;

  @NonNull
  public final TextView yhcProjectNewDesignSjdwzz;

  @NonNull
  public final TextView yhcProjectNewDesignSjdwzzwj;

  @NonNull
  public final TextView yhcProjectNewDesignSjht;

  @NonNull
  public final TextView yhcProjectNewDesignSjtwt;

  @NonNull
  public final LinearLayout yhcProjectNewDesignSjtwtLinear;

  @NonNull
  public final TextView yhcProjectNewDesignSjwj;

  @NonNull
  public final TextView yhcProjectNewDesignSlwsjdw;

  @NonNull
  public final TextView yhcProjectNewDesignSzsh;

  @NonNull
  public final TextView yhcProjectNewDesignThyy;

  @NonNull
  public final TextView yhcProjectNewDesignWcsjsj;

  @NonNull
  public final TextView yhcProjectNewDesignXmfzr;

  @NonNull
  public final TextView yhcProjectNewDesignZbfs;

  @NonNull
  public final TextView yhcProjectNewDesignZbsj;

  /**
   * Private, so instances come only from bind. Parameters are stored in declaration order without
   * checks, trusting bind to pass only views it actually found.
   */
  private FragmentYhcDesignConsultNewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout yhcDesignConsultRefreshNew,
      @NonNull TextView yhcProjectNewDesignEdit, @NonNull TextView yhcProjectNewDesignLxfs,
      @NonNull TextView yhcProjectNewDesignQdhtsj, @NonNull TextView yhcProjectNewDesignReport,
      @NonNull TextView yhcProjectNewDesignSfcysxjs,
      @NonNull LinearLayout yhcProjectNewDesignSfcysxjsLin,
      @NonNull TextView yhcProjectNewDesignSfcysxjsText, @NonNull TextView yhcProjectNewDesignSjdw,
      @NonNull TextView yhcProjectNewDesignSjdwzz, @NonNull TextView yhcProjectNewDesignSjdwzzwj,
      @NonNull TextView yhcProjectNewDesignSjht, @NonNull TextView yhcProjectNewDesignSjtwt,
      @NonNull LinearLayout yhcProjectNewDesignSjtwtLinear,
      @NonNull TextView yhcProjectNewDesignSjwj, @NonNull TextView yhcProjectNewDesignSlwsjdw,
      @NonNull TextView yhcProjectNewDesignSzsh, @NonNull TextView yhcProjectNewDesignThyy,
      @NonNull TextView yhcProjectNewDesignWcsjsj, @NonNull TextView yhcProjectNewDesignXmfzr,
      @NonNull TextView yhcProjectNewDesignZbfs, @NonNull TextView yhcProjectNewDesignZbsj) {
    this.rootView = rootView;
    this.yhcDesignConsultRefreshNew = yhcDesignConsultRefreshNew;
    this.yhcProjectNewDesignEdit = yhcProjectNewDesignEdit;
    this.yhcProjectNewDesignLxfs = yhcProjectNewDesignLxfs;
    this.yhcProjectNewDesignQdhtsj = yhcProjectNewDesignQdhtsj;
    this.yhcProjectNewDesignReport = yhcProjectNewDesignReport;
    this.yhcProjectNewDesignSfcysxjs = yhcProjectNewDesignSfcysxjs;
    this.yhcProjectNewDesignSfcysxjsLin = yhcProjectNewDesignSfcysxjsLin;
    this.yhcProjectNewDesignSfcysxjsText = yhcProjectNewDesignSfcysxjsText;
    this.yhcProjectNewDesignSjdw = yhcProjectNewDesignSjdw;
    this.yhcProjectNewDesignSjdwzz = yhcProjectNewDesignSjdwzz;
    this.yhcProjectNewDesignSjdwzzwj = yhcProjectNewDesignSjdwzzwj;
    this.yhcProjectNewDesignSjht = yhcProjectNewDesignSjht;
    this.yhcProjectNewDesignSjtwt = yhcProjectNewDesignSjtwt;
    this.yhcProjectNewDesignSjtwtLinear = yhcProjectNewDesignSjtwtLinear;
    this.yhcProjectNewDesignSjwj = yhcProjectNewDesignSjwj;
    this.yhcProjectNewDesignSlwsjdw = yhcProjectNewDesignSlwsjdw;
    this.yhcProjectNewDesignSzsh = yhcProjectNewDesignSzsh;
    this.yhcProjectNewDesignThyy = yhcProjectNewDesignThyy;
    this.yhcProjectNewDesignWcsjsj = yhcProjectNewDesignWcsjsj;
    this.yhcProjectNewDesignXmfzr = yhcProjectNewDesignXmfzr;
    this.yhcProjectNewDesignZbfs = yhcProjectNewDesignZbfs;
    this.yhcProjectNewDesignZbsj = yhcProjectNewDesignZbsj;
  }

  /**
   * Returns the view given to bind, already cast, so callers get the SmartRefreshLayout type
   * without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for inflating with no parent. No layout params from a parent are applied and
   * nothing is attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static FragmentYhcDesignConsultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on parent
   * whenever attaching is requested.
   */
  @NonNull
  public static FragmentYhcDesignConsultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the layout's top view rather than the parent.
    // A non-null parent still shapes the generated layout params.
    View root = inflater.inflate(R.layout.fragment_yhc_design_consult_new, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflating keeps root as the layout's own top view, which
      // bind then casts.
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate; when attaching was requested, the view has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree. It returns a binding only if the root is a
   * SmartRefreshLayout and each of the 21 ids resolves below it.
   */
  @NonNull
  public static FragmentYhcDesignConsultNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Every lookup assigns id before searching, so a break leaves id holding the absent view's id.
    // Only the first absent id in this order is reported; with both sjwj and zbsj missing, the
    // message names sjwj.
    missingId: {
      // The cast runs before any lookup or id assignment. A root of the wrong type therefore fails
      // at once with a ClassCastException, before any child is searched, and no resource name is
      // reported.
      SmartRefreshLayout yhcDesignConsultRefreshNew = (SmartRefreshLayout) rootView;

      id = R.id.yhc_project_new_design_edit;
      TextView yhcProjectNewDesignEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_lxfs;
      TextView yhcProjectNewDesignLxfs = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignLxfs == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_qdhtsj;
      TextView yhcProjectNewDesignQdhtsj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignQdhtsj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_report;
      TextView yhcProjectNewDesignReport = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignReport == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sfcysxjs;
      TextView yhcProjectNewDesignSfcysxjs = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSfcysxjs == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sfcysxjs_lin;
      LinearLayout yhcProjectNewDesignSfcysxjsLin = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSfcysxjsLin == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sfcysxjs_text;
      TextView yhcProjectNewDesignSfcysxjsText = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSfcysxjsText == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sjdw;
      TextView yhcProjectNewDesignSjdw = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSjdw == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sjdwzz;
      TextView yhcProjectNewDesignSjdwzz = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSjdwzz == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sjdwzzwj;
      TextView yhcProjectNewDesignSjdwzzwj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSjdwzzwj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sjht;
      TextView yhcProjectNewDesignSjht = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSjht == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sjtwt;
      TextView yhcProjectNewDesignSjtwt = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSjtwt == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sjtwt_linear;
      LinearLayout yhcProjectNewDesignSjtwtLinear = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSjtwtLinear == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_sjwj;
      TextView yhcProjectNewDesignSjwj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSjwj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_slwsjdw;
      TextView yhcProjectNewDesignSlwsjdw = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSlwsjdw == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_szsh;
      TextView yhcProjectNewDesignSzsh = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignSzsh == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_thyy;
      TextView yhcProjectNewDesignThyy = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignThyy == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_wcsjsj;
      TextView yhcProjectNewDesignWcsjsj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignWcsjsj == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_xmfzr;
      TextView yhcProjectNewDesignXmfzr = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignXmfzr == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_zbfs;
      TextView yhcProjectNewDesignZbfs = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignZbfs == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_design_zbsj;
      TextView yhcProjectNewDesignZbsj = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewDesignZbsj == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast again for the private field, which
      // makes rootView and yhcDesignConsultRefreshNew the same object.
      return new FragmentYhcDesignConsultNewBinding((SmartRefreshLayout) rootView,
          yhcDesignConsultRefreshNew, yhcProjectNewDesignEdit, yhcProjectNewDesignLxfs,
          yhcProjectNewDesignQdhtsj, yhcProjectNewDesignReport, yhcProjectNewDesignSfcysxjs,
          yhcProjectNewDesignSfcysxjsLin, yhcProjectNewDesignSfcysxjsText, yhcProjectNewDesignSjdw,
          yhcProjectNewDesignSjdwzz, yhcProjectNewDesignSjdwzzwj, yhcProjectNewDesignSjht,
          yhcProjectNewDesignSjtwt, yhcProjectNewDesignSjtwtLinear, yhcProjectNewDesignSjwj,
          yhcProjectNewDesignSlwsjdw, yhcProjectNewDesignSzsh, yhcProjectNewDesignThyy,
          yhcProjectNewDesignWcsjsj, yhcProjectNewDesignXmfzr, yhcProjectNewDesignZbfs,
          yhcProjectNewDesignZbsj);
    }
    // Looks up the full resource name of the failed id, such as
    // com.elbetra.patrolchat:id/yhc_project_new_design_sjwj, so the message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through inflate to whoever inflated the layout; nothing in this
    // class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
