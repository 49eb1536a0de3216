/*
 * Gives typed, non-null access to the twenty-nine child views of the fra_reportcenter_stat layout
 * and to its LinearLayout root. Both inflate overloads inflate that layout and pass the root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up each child by id
 * in a fixed sequence. It aborts with a NullPointerException naming the first id it cannot find,
 * so an instance exists only when every field could be filled. The declared field types fix what
 * each id must be: plain LinearLayout, QMUILinearLayout, TextView, or one of the library views. A
 * view of the wrong class for its id fails with a ClassCastException.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * As a ViewBinding, it exposes its root through getRoot, so shared code can attach the inflated
 * hierarchy without knowing this class.
 */
public final class FraReportcenterStatBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot; it is the same view that bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five rcMyUnfish views are plain TextView fields; nothing in this class sets their text, so
   * callers fill them after binding.
   */
  @NonNull
  public final TextView rcMyUnfishTotalTxt;

  @NonNull
  public final TextView rcMyUnfishWsbTxt;

  @NonNull
  public final TextView rcMyUnfishWshTxt;

  @NonNull
  public final TextView rcMyUnfishYthTxt;

  @NonNull
  public final TextView rcMyUnfishYwcTxt;

  @NonNull
  public final TextView rcStatCountTodoTxt;

  /**
   * The rcStat fields come in LinearLayout and TextView pairs that share a stem (Jb, Lsb, Nb, Rb,
   * Yb, Zb), and each half is bound to its own id, so the container and its text view are separate
   * references.
   */
  @NonNull
  public final LinearLayout rcStatJbLin;

  @NonNull
  public final TextView rcStatJbTxt;

  @NonNull
  public final LinearLayout rcStatLsbLin;

  @NonNull
  public final TextView rcStatLsbTxt;

  @NonNull
  public final LinearLayout rcStatNbLin;

  @NonNull
  public final TextView rcStatNbTxt;

  @NonNull
  public final LinearLayout rcStatRbLin;

  @NonNull
  public final TextView rcStatRbTxt;

  @NonNull
  public final TextView rcStatTotalTxt;

  @NonNull
  public final LinearLayout rcStatYbLin;

  @NonNull
  public final TextView rcStatYbTxt;

  @NonNull
  public final LinearLayout rcStatZbLin;

  @NonNull
  public final TextView rcStatZbTxt;

  /**
   * Three containers are typed QMUILinearLayout rather than LinearLayout, so the layout must
   * declare that class, or a subclass of it, for these ids.
   */
  @NonNull
  public final QMUILinearLayout reportCenterAuditToDoLin;

  @NonNull
  public final ListEmptyView reportCenterStatEmptyView;

  @NonNull
  public final QMUILinearLayout reportCenterStatFillLin;

  /**
   * Despite the Txt suffix, these four fields are LinearLayout containers and have no setText;
   * code that treats them as TextView will not compile.
   */
  @NonNull
  public final LinearLayout reportCenterStatFillWsbTxt;

  @NonNull
  public final LinearLayout reportCenterStatFillWshTxt;

  @NonNull
  public final LinearLayout reportCenterStatFillYthTxt;

  @NonNull
  public final LinearLayout reportCenterStatFillYwcTxt;

  @NonNull
  public final QMUILinearLayout reportCenterStatListLin;

  @NonNull
  public final SmartRefreshLayout reportCenterStatRefreshLayout;

  @NonNull
  public final CommonTitleBarView reportCenterStatTitleBar;

  /**
   * Private, so only bind can create an instance, and it passes in only views that have passed
   * their null checks.
   */
  private FraReportcenterStatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcMyUnfishTotalTxt, @NonNull TextView rcMyUnfishWsbTxt,
      @NonNull TextView rcMyUnfishWshTxt, @NonNull TextView rcMyUnfishYthTxt,
      @NonNull TextView rcMyUnfishYwcTxt, @NonNull TextView rcStatCountTodoTxt,
      @NonNull LinearLayout rcStatJbLin, @NonNull TextView rcStatJbTxt,
      @NonNull LinearLayout rcStatLsbLin, @NonNull TextView rcStatLsbTxt,
      @NonNull LinearLayout rcStatNbLin, @NonNull TextView rcStatNbTxt,
      @NonNull LinearLayout rcStatRbLin, @NonNull TextView rcStatRbTxt,
      @NonNull TextView rcStatTotalTxt, @NonNull LinearLayout rcStatYbLin,
      @NonNull TextView rcStatYbTxt, @NonNull LinearLayout rcStatZbLin,
      @NonNull TextView rcStatZbTxt, @NonNull QMUILinearLayout reportCenterAuditToDoLin,
      @NonNull ListEmptyView reportCenterStatEmptyView,
      @NonNull QMUILinearLayout reportCenterStatFillLin,
      @NonNull LinearLayout reportCenterStatFillWsbTxt,
      @NonNull LinearLayout reportCenterStatFillWshTxt,
      @NonNull LinearLayout reportCenterStatFillYthTxt,
      @NonNull LinearLayout reportCenterStatFillYwcTxt,
      @NonNull QMUILinearLayout reportCenterStatListLin,
      @NonNull SmartRefreshLayout reportCenterStatRefreshLayout,
      @NonNull CommonTitleBarView reportCenterStatTitleBar) {
    this.rootView = rootView;
    this.rcMyUnfishTotalTxt = rcMyUnfishTotalTxt;
    this.rcMyUnfishWsbTxt = rcMyUnfishWsbTxt;
    this.rcMyUnfishWshTxt = rcMyUnfishWshTxt;
    this.rcMyUnfishYthTxt = rcMyUnfishYthTxt;
    this.rcMyUnfishYwcTxt = rcMyUnfishYwcTxt;
    this.rcStatCountTodoTxt = rcStatCountTodoTxt;
    this.rcStatJbLin = rcStatJbLin;
    this.rcStatJbTxt = rcStatJbTxt;
    this.rcStatLsbLin = rcStatLsbLin;
    this.rcStatLsbTxt = rcStatLsbTxt;
    this.rcStatNbLin = rcStatNbLin;
    this.rcStatNbTxt = rcStatNbTxt;
    this.rcStatRbLin = rcStatRbLin;
    this.rcStatRbTxt = rcStatRbTxt;
    this.rcStatTotalTxt = rcStatTotalTxt;
    this.rcStatYbLin = rcStatYbLin;
    this.rcStatYbTxt = rcStatYbTxt;
    this.rcStatZbLin = rcStatZbLin;
    this.rcStatZbTxt = rcStatZbTxt;
    this.reportCenterAuditToDoLin = reportCenterAuditToDoLin;
    this.reportCenterStatEmptyView = reportCenterStatEmptyView;
    this.reportCenterStatFillLin = reportCenterStatFillLin;
    this.reportCenterStatFillWsbTxt = reportCenterStatFillWsbTxt;
    this.reportCenterStatFillWshTxt = reportCenterStatFillWshTxt;
    this.reportCenterStatFillYthTxt = reportCenterStatFillYthTxt;
    this.reportCenterStatFillYwcTxt = reportCenterStatFillYwcTxt;
    this.reportCenterStatListLin = reportCenterStatListLin;
    this.reportCenterStatRefreshLayout = reportCenterStatRefreshLayout;
    this.reportCenterStatTitleBar = reportCenterStatTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root typed as LinearLayout, which narrows the View return type declared
    // by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FraReportcenterStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attach leaves the root's layout_ attributes unresolved until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraReportcenterStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attach is kept false so
    // the inflater returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fra_reportcenter_stat, parent, false);
    // Attaching requires a non-null parent; attachToParent true with a null parent throws a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraReportcenterStatBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Each step writes id before its lookup, so breaking out of this labelled block leaves id
    // holding the view that was not found; the label and the later local variable named missingId
    // live in separate namespaces and do not clash.
    missingId: {
      id = R.id.rc_myUnfish_total_txt;
      // The generic lookup is cast to the declared type, so a view carrying this id but of another
      // class throws ClassCastException rather than taking the break.
      TextView rcMyUnfishTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcMyUnfishTotalTxt == null) {
        break missingId;
      }

      id = R.id.rc_myUnfish_wsb_txt;
      TextView rcMyUnfishWsbTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcMyUnfishWsbTxt == null) {
        break missingId;
      }

      id = R.id.rc_myUnfish_wsh_txt;
      TextView rcMyUnfishWshTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcMyUnfishWshTxt == null) {
        break missingId;
      }

      id = R.id.rc_myUnfish_yth_txt;
      TextView rcMyUnfishYthTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcMyUnfishYthTxt == null) {
        break missingId;
      }

      id = R.id.rc_myUnfish_ywc_txt;
      TextView rcMyUnfishYwcTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcMyUnfishYwcTxt == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, only the earliest in this
      // sequence is reported and the rest are never checked.
      id = R.id.rc_stat_countTodo_txt;
      TextView rcStatCountTodoTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatCountTodoTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_jb_lin;
      LinearLayout rcStatJbLin = ViewBindings.findChildViewById(rootView, id);
      if (rcStatJbLin == null) {
        break missingId;
      }

      id = R.id.rc_stat_jb_txt;
      TextView rcStatJbTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatJbTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_lsb_lin;
      LinearLayout rcStatLsbLin = ViewBindings.findChildViewById(rootView, id);
      if (rcStatLsbLin == null) {
        break missingId;
      }

      id = R.id.rc_stat_lsb_txt;
      TextView rcStatLsbTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatLsbTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_nb_lin;
      LinearLayout rcStatNbLin = ViewBindings.findChildViewById(rootView, id);
      if (rcStatNbLin == null) {
        break missingId;
      }

      id = R.id.rc_stat_nb_txt;
      TextView rcStatNbTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatNbTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_rb_lin;
      LinearLayout rcStatRbLin = ViewBindings.findChildViewById(rootView, id);
      if (rcStatRbLin == null) {
        break missingId;
      }

      id = R.id.rc_stat_rb_txt;
      TextView rcStatRbTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatRbTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_total_txt;
      TextView rcStatTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatTotalTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_yb_lin;
      LinearLayout rcStatYbLin = ViewBindings.findChildViewById(rootView, id);
      if (rcStatYbLin == null) {
        break missingId;
      }

      id = R.id.rc_stat_yb_txt;
      TextView rcStatYbTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatYbTxt == null) {
        break missingId;
      }

      id = R.id.rc_stat_zb_lin;
      LinearLayout rcStatZbLin = ViewBindings.findChildViewById(rootView, id);
      if (rcStatZbLin == null) {
        break missingId;
      }

      id = R.id.rc_stat_zb_txt;
      TextView rcStatZbTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcStatZbTxt == null) {
        break missingId;
      }

      id = R.id.report_center_audit_to_do_lin;
      // This id must resolve to a QMUILinearLayout or a subclass; a plain LinearLayout with this
      // id would pass the null check only to fail the cast.
      QMUILinearLayout reportCenterAuditToDoLin = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterAuditToDoLin == null) {
        break missingId;
      }

      id = R.id.report_center_stat_empty_view;
      ListEmptyView reportCenterStatEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterStatEmptyView == null) {
        break missingId;
      }

      id = R.id.report_center_stat_fill_lin;
      QMUILinearLayout reportCenterStatFillLin = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterStatFillLin == null) {
        break missingId;
      }

      id = R.id.report_center_stat_fill_wsb_txt;
      // Assigned to a LinearLayout, so this id needs a LinearLayout, or a subclass, in the layout;
      // a TextView with this id would throw ClassCastException.
      LinearLayout reportCenterStatFillWsbTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterStatFillWsbTxt == null) {
        break missingId;
      }

      id = R.id.report_center_stat_fill_wsh_txt;
      LinearLayout reportCenterStatFillWshTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterStatFillWshTxt == null) {
        break missingId;
      }

      id = R.id.report_center_stat_fill_yth_txt;
      LinearLayout reportCenterStatFillYthTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterStatFillYthTxt == null) {
        break missingId;
      }

      id = R.id.report_center_stat_fill_ywc_txt;
      LinearLayout reportCenterStatFillYwcTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterStatFillYwcTxt == null) {
        break missingId;
      }

      id = R.id.report_center_stat_list_lin;
      QMUILinearLayout reportCenterStatListLin = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterStatListLin == null) {
        break missingId;
      }

      id = R.id.report_center_stat_refreshLayout;
      SmartRefreshLayout reportCenterStatRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterStatRefreshLayout == null) {
        break missingId;
      }

      id = R.id.report_center_stat_title_bar;
      // Passing this last check means all twenty-nine lookups succeeded and the constructor
      // receives no null argument.
      CommonTitleBarView reportCenterStatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterStatTitleBar == null) {
        break missingId;
      }

      // The root is cast without a check, so bind accepts only a LinearLayout root and throws
      // ClassCastException for any other type.
      return new FraReportcenterStatBinding((LinearLayout) rootView, rcMyUnfishTotalTxt,
          rcMyUnfishWsbTxt, rcMyUnfishWshTxt, rcMyUnfishYthTxt, rcMyUnfishYwcTxt, rcStatCountTodoTxt,
          rcStatJbLin, rcStatJbTxt, rcStatLsbLin, rcStatLsbTxt, rcStatNbLin, rcStatNbTxt,
          rcStatRbLin, rcStatRbTxt, rcStatTotalTxt, rcStatYbLin, rcStatYbTxt, rcStatZbLin,
          rcStatZbTxt, reportCenterAuditToDoLin, reportCenterStatEmptyView,
          reportCenterStatFillLin, reportCenterStatFillWsbTxt, reportCenterStatFillWshTxt,
          reportCenterStatFillYthTxt, reportCenterStatFillYwcTxt, reportCenterStatListLin,
          reportCenterStatRefreshLayout, reportCenterStatTitleBar);
    }
    // Reached only through a break; id still holds the value assigned just before the failed
    // lookup, which getResourceName turns into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so callers guarding against an incomplete
    // layout must catch that type rather than a resource or inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
