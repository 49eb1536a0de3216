/*
 * Binds the fra_yhc_project_yhzxgc_stat layout: a LinearLayout top view and 23 descendants, made
 * up of LinearLayouts, TextViews, two QMUILinearLayouts and a CommonTitleBarView, exposed as final
 * public fields. Creation goes through inflate, which builds the tree and calls bind, or through
 * bind directly on an existing tree. bind looks the 23 ids up one by one in a fixed order, leaving
 * the block at the first null, and only when all are found casts the top view and passes
 * everything to the private constructor. The result is a binding with no null field, or a
 * NullPointerException naming the id that was not found.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FraYhcProjectYhzxgcStatBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received rather than a view found below it, so its
   * own id is never checked.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rcStatJbLin;

  @NonNull
  public final LinearLayout rcStatLsbLin;

  @NonNull
  public final LinearLayout rcStatNbLin;

  @NonNull
  public final TextView rcStatSjtzTxt;

  @NonNull
  public final TextView rcStatSsgmTxt;

  @NonNull
  public final TextView rcStatWcztzTxt;

  @NonNull
  public final TextView rcStatWkgxmTxt;

  @NonNull
  public final LinearLayout rcStatYbLin;

  @NonNull
  public final TextView rcStatYwgxmTxt;

  @NonNull
  public final LinearLayout rcStatZbLin;

  @NonNull
  public final TextView rcStatZjxmTxt;

  /**
   * Declared with the QMUI library's QMUILinearLayout type, so the view under
   * report_center_audit_to_do_lin must be of that class or a subclass; a plain LinearLayout there
   * throws ClassCastException inside bind rather than the missing-view message.
   */
  @NonNull
  public final QMUILinearLayout reportCenterAuditToDoLin;

  @NonNull
  public final QMUILinearLayout reportCenterStatListLin;

  @NonNull
  public final CommonTitleBarView yhcProjectStatTitleBar;

  @NonNull
  public final LinearLayout yhcProjrctJcsjStat;

  @NonNull
  public final TextView yhcStatBpTxt;

  @NonNull
  public final TextView yhcStatCountTodoTxt;

  @NonNull
  public final TextView yhcStatDqxmTxt;

  @NonNull
  public final TextView yhcStatSgzbTxt;

  @NonNull
  public final TextView yhcStatSjTxt;

  @NonNull
  public final TextView yhcStatWgTxt;

  @NonNull
  public final TextView yhcStatZjTxt;

  @NonNull
  public final TextView yhcStatZxTxt;

  /**
   * Parameters are positional and many share the type TextView or LinearLayout, so two swapped
   * arguments in the call at the end of bind would compile and bind the wrong views to fields.
   */
  private FraYhcProjectYhzxgcStatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rcStatJbLin, @NonNull LinearLayout rcStatLsbLin,
      @NonNull LinearLayout rcStatNbLin, @NonNull TextView rcStatSjtzTxt,
      @NonNull TextView rcStatSsgmTxt, @NonNull TextView rcStatWcztzTxt,
      @NonNull TextView rcStatWkgxmTxt, @NonNull LinearLayout rcStatYbLin,
      @NonNull TextView rcStatYwgxmTxt, @NonNull LinearLayout rcStatZbLin,
      @NonNull TextView rcStatZjxmTxt, @NonNull QMUILinearLayout reportCenterAuditToDoLin,
      @NonNull QMUILinearLayout reportCenterStatListLin,
      @NonNull CommonTitleBarView yhcProjectStatTitleBar,
      @NonNull LinearLayout yhcProjrctJcsjStat, @NonNull TextView yhcStatBpTxt,
      @NonNull TextView yhcStatCountTodoTxt, @NonNull TextView yhcStatDqxmTxt,
      @NonNull TextView yhcStatSgzbTxt, @NonNull TextView yhcStatSjTxt, @NonNull TextView yhcStatWgTxt,
      @NonNull TextView yhcStatZjTxt, @NonNull TextView yhcStatZxTxt) {
    this.rootView = rootView;
    this.rcStatJbLin = rcStatJbLin;
    this.rcStatLsbLin = rcStatLsbLin;
    this.rcStatNbLin = rcStatNbLin;
    this.rcStatSjtzTxt = rcStatSjtzTxt;
    this.rcStatSsgmTxt = rcStatSsgmTxt;
    this.rcStatWcztzTxt = rcStatWcztzTxt;
    this.rcStatWkgxmTxt = rcStatWkgxmTxt;
    this.rcStatYbLin = rcStatYbLin;
    this.rcStatYwgxmTxt = rcStatYwgxmTxt;
    this.rcStatZbLin = rcStatZbLin;
    this.rcStatZjxmTxt = rcStatZjxmTxt;
    this.reportCenterAuditToDoLin = reportCenterAuditToDoLin;
    this.reportCenterStatListLin = reportCenterStatListLin;
    this.yhcProjectStatTitleBar = yhcProjectStatTitleBar;
    this.yhcProjrctJcsjStat = yhcProjrctJcsjStat;
    this.yhcStatBpTxt = yhcStatBpTxt;
    this.yhcStatCountTodoTxt = yhcStatCountTodoTxt;
    this.yhcStatDqxmTxt = yhcStatDqxmTxt;
    this.yhcStatSgzbTxt = yhcStatSgzbTxt;
    this.yhcStatSjTxt = yhcStatSjTxt;
    this.yhcStatWgTxt = yhcStatWgTxt;
    this.yhcStatZjTxt = yhcStatZjTxt;
    this.yhcStatZxTxt = yhcStatZxTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraYhcProjectYhzxgcStatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the top view is created detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraYhcProjectYhzxgcStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the value returned is the layout's top view, which bind expects;
    // attaching, if asked, is done next by addView.
    View root = inflater.inflate(R.layout.fra_yhc_project_yhzxgc_stat, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraYhcProjectYhzxgcStatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break anywhere inside jumps over the return to the code after the block, so reaching that
    // code means one lookup returned null.
    missingId: {
      id = R.id.rc_stat_jb_lin;
      // Lookups search below rootView, not rootView itself; if rootView is not a ViewGroup this
      // first one returns null and the message names rc_stat_jb_lin.
      LinearLayout rcStatJbLin = ViewBindings.findChildViewById(rootView, id);
      if (rcStatJbLin == null) {
        break missingId;
      }

      id = R.id.rc_stat_lsb_lin;
      LinearLayout rcStatLsbLin = ViewBindings.findChildViewById(rootView, id);
      if (rcStatLsbLin == null) {
        break missingId;
      }

      id = R.id.rc_stat_nb_lin;
      LinearLayout rcStatNbLin = ViewBindings.findChildViewById(rootView, id);
      if (rcStatNbLin == null) {
        break missingId;
      }

      id = R.id.rc_stat_sjtz_txt;
      TextView rcStatSjtzTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatSjtzTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_ssgm_txt;
      TextView rcStatSsgmTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatSsgmTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_wcztz_txt;
      TextView rcStatWcztzTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatWcztzTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_wkgxm_txt;
      TextView rcStatWkgxmTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatWkgxmTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_yb_lin;
      LinearLayout rcStatYbLin = ViewBindings.findChildViewById(rootView, id);
      if (rcStatYbLin == null) {
        break missingId;
      }

      id = R.id.rc_stat_ywgxm_txt;
      TextView rcStatYwgxmTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatYwgxmTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_zb_lin;
      LinearLayout rcStatZbLin = ViewBindings.findChildViewById(rootView, id);
      if (rcStatZbLin == null) {
        break missingId;
      }

      id = R.id.rc_stat_zjxm_txt;
      TextView rcStatZjxmTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatZjxmTxt == null) {
        break missingId;
      }

      id = R.id.report_center_audit_to_do_lin;
      // The generic lookup result is cast to QMUILinearLayout by this assignment; a view of
      // another class under this id fails here with ClassCastException.
      QMUILinearLayout reportCenterAuditToDoLin = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterAuditToDoLin == null) {
        break missingId;
      }

      id = R.id.report_center_stat_list_lin;
      QMUILinearLayout reportCenterStatListLin = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterStatListLin == null) {
        break missingId;
      }

      id = R.id.yhc_project_stat_title_bar;
      // The title bar sits in the middle of the order, so its absence is reported only when the
      // thirteen lookups before it have succeeded.
      CommonTitleBarView yhcProjectStatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectStatTitleBar == null) {
        break missingId;
      }

      // The id is matched exactly as spelled; any rename in the layout has to be repeated here.
      id = R.id.yhc_projrct_jcsj_stat;
      LinearLayout yhcProjrctJcsjStat = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjrctJcsjStat == null) {
        break missingId;
      }

      id = R.id.yhc_stat_bp_txt;
      TextView yhcStatBpTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcStatBpTxt == null) {
        break missingId;
      }

      id = R.id.yhc_stat_countTodo_txt;
      // This id mixes case; the field name comes from dropping the underscores and capitalising
      // the letter after each, giving yhcStatCountTodoTxt.
      TextView yhcStatCountTodoTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcStatCountTodoTxt == null) {
        break missingId;
      }

      id = R.id.yhc_stat_dqxm_txt;
      TextView yhcStatDqxmTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcStatDqxmTxt == null) {
        break missingId;
      }

      id = R.id.yhc_stat_sgzb_txt;
      TextView yhcStatSgzbTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcStatSgzbTxt == null) {
        break missingId;
      }

      id = R.id.yhc_stat_sj_txt;
      TextView yhcStatSjTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcStatSjTxt == null) {
        break missingId;
      }

      id = R.id.yhc_stat_wg_txt;
      TextView yhcStatWgTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcStatWgTxt == null) {
        break missingId;
      }

      id = R.id.yhc_stat_zj_txt;
      TextView yhcStatZjTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcStatZjTxt == null) {
        break missingId;
      }

      id = R.id.yhc_stat_zx_txt;
      // Last of the 23 lookups; when it fails, the 22 views already found are dropped with the
      // locals and nothing is kept.
      TextView yhcStatZxTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcStatZxTxt == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; the cast to LinearLayout
      // throws ClassCastException here if the top view is of another class.
      return new FraYhcProjectYhzxgcStatBinding((LinearLayout) rootView, rcStatJbLin, rcStatLsbLin,
          rcStatNbLin, rcStatSjtzTxt, rcStatSsgmTxt, rcStatWcztzTxt, rcStatWkgxmTxt, rcStatYbLin,
          rcStatYwgxmTxt, rcStatZbLin, rcStatZjxmTxt, reportCenterAuditToDoLin,
          reportCenterStatListLin, yhcProjectStatTitleBar, yhcProjrctJcsjStat, yhcStatBpTxt,
          yhcStatCountTodoTxt, yhcStatDqxmTxt, yhcStatSgzbTxt, yhcStatSjTxt, yhcStatWgTxt,
          yhcStatZjTxt, yhcStatZxTxt);
    }
    // id still holds the lookup that failed. The name comes out in the form package:type/entry,
    // for example "com.elbetra.patrolchat:id/yhc_stat_zx_txt".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout that lacks one of these ids fails when bound
    // instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
