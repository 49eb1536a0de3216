/*
 * Turns the fragment_complaints_main layout into one object holding its LinearLayout root and
 * sixteen required child views. Both inflate overloads build the view tree and pass its root to
 * bind, and bind can also wrap a tree inflated elsewhere. bind looks the views up by id in
 * alphabetical order of their id names and throws a NullPointerException naming the first one it
 * cannot find, so a binding exists only when every view was found. All references are final and
 * set once, so they keep pointing at the same views for the object's life.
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

public final class FragmentComplaintsMainBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; bind casts it to LinearLayout, so this layout's root
   * element must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complaintsMainAddTv;

  @NonNull
  public final CommonTitleBarView complaintsProjectStatTitleBar;

  @NonNull
  public final LinearLayout complaintsStatAllLl;

  @NonNull
  public final LinearLayout complaintsStatCountTodoLl;

  @NonNull
  public final TextView complaintsStatCountTodoTxt;

  @NonNull
  public final LinearLayout complaintsStatDgdLin;

  @NonNull
  public final TextView complaintsStatDgdTxt;

  @NonNull
  public final TextView complaintsStatDqxmTxt;

  @NonNull
  public final LinearLayout complaintsStatJxzLin;

  @NonNull
  public final TextView complaintsStatJxzTxt;

  @NonNull
  public final QMUILinearLayout complaintsStatListLin;

  @NonNull
  public final LinearLayout complaintsStatWxfLin;

  @NonNull
  public final TextView complaintsStatWxfTxt;

  @NonNull
  public final LinearLayout complaintsStatYgdLin;

  @NonNull
  public final TextView complaintsStatYgdTxt;

  @NonNull
  public final QMUILinearLayout reportCenterAuditToDoLin;

  private FragmentComplaintsMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView complaintsMainAddTv,
      @NonNull CommonTitleBarView complaintsProjectStatTitleBar,
      @NonNull LinearLayout complaintsStatAllLl, @NonNull LinearLayout complaintsStatCountTodoLl,
      @NonNull TextView complaintsStatCountTodoTxt, @NonNull LinearLayout complaintsStatDgdLin,
      @NonNull TextView complaintsStatDgdTxt, @NonNull TextView complaintsStatDqxmTxt,
      @NonNull LinearLayout complaintsStatJxzLin, @NonNull TextView complaintsStatJxzTxt,
      @NonNull QMUILinearLayout complaintsStatListLin, @NonNull LinearLayout complaintsStatWxfLin,
      @NonNull TextView complaintsStatWxfTxt, @NonNull LinearLayout complaintsStatYgdLin,
      @NonNull TextView complaintsStatYgdTxt,
      @NonNull QMUILinearLayout reportCenterAuditToDoLin) {
    this.rootView = rootView;
    this.complaintsMainAddTv = complaintsMainAddTv;
    this.complaintsProjectStatTitleBar = complaintsProjectStatTitleBar;
    this.complaintsStatAllLl = complaintsStatAllLl;
    this.complaintsStatCountTodoLl = complaintsStatCountTodoLl;
    this.complaintsStatCountTodoTxt = complaintsStatCountTodoTxt;
    this.complaintsStatDgdLin = complaintsStatDgdLin;
    this.complaintsStatDgdTxt = complaintsStatDgdTxt;
    this.complaintsStatDqxmTxt = complaintsStatDqxmTxt;
    this.complaintsStatJxzLin = complaintsStatJxzLin;
    this.complaintsStatJxzTxt = complaintsStatJxzTxt;
    this.complaintsStatListLin = complaintsStatListLin;
    this.complaintsStatWxfLin = complaintsStatWxfLin;
    this.complaintsStatWxfTxt = complaintsStatWxfTxt;
    this.complaintsStatYgdLin = complaintsStatYgdLin;
    this.complaintsStatYgdTxt = complaintsStatYgdTxt;
    this.reportCenterAuditToDoLin = reportCenterAuditToDoLin;
  }

  /**
   * Returns the narrower LinearLayout type rather than View, so callers need no cast to use it as
   * a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops the root element's layout_width and layout_height; the view
   * gets params only when it is later added to a container.
   */
  @NonNull
  public static FragmentComplaintsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since parent.addView is then called
   * on it; with false, parent only supplies layout params.
   */
  @NonNull
  public static FragmentComplaintsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return parent instead of
    // the layout's root, and bind needs that root; attaching is done by hand on the next lines
    // instead.
    View root = inflater.inflate(R.layout.fragment_complaints_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id in id before the lookup, so when a null result breaks out of the
   * missingId block, id still holds the id of the absent view and the code after the block can
   * name it.
   */
  @NonNull
  public static FragmentComplaintsMainBinding bind(@NonNull View rootView) {
    int id;
    // Only the first absent view is reported: if both complaints_stat_dgd_txt and
    // complaints_stat_wxf_lin are missing, the message names dgd_txt, checked seventh, and the
    // twelfth lookup never runs.
    missingId: {
      id = R.id.complaints_main_add_tv;
      // The generic result takes the declared type of the variable, so a view found under this id
      // but of a class other than TextView throws ClassCastException here instead of yielding
      // null.
      TextView complaintsMainAddTv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsMainAddTv == null) {
        break missingId;
      }

      id = R.id.complaints_project_stat_title_bar;
      CommonTitleBarView complaintsProjectStatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (complaintsProjectStatTitleBar == null) {
        break missingId;
      }

      id = R.id.complaints_stat_all_ll;
      LinearLayout complaintsStatAllLl = ViewBindings.findChildViewById(rootView, id);
      if (complaintsStatAllLl == null) {
        break missingId;
      }

      id = R.id.complaints_stat_countTodo_ll;
      LinearLayout complaintsStatCountTodoLl = ViewBindings.findChildViewById(rootView, id);
      if (complaintsStatCountTodoLl == null) {
        break missingId;
      }

      id = R.id.complaints_stat_countTodo_txt;
      TextView complaintsStatCountTodoTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsStatCountTodoTxt == null) {
        break missingId;
      }

      id = R.id.complaints_stat_dgd_lin;
      LinearLayout complaintsStatDgdLin = ViewBindings.findChildViewById(rootView, id);
      if (complaintsStatDgdLin == null) {
        break missingId;
      }

      id = R.id.complaints_stat_dgd_txt;
      TextView complaintsStatDgdTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsStatDgdTxt == null) {
        break missingId;
      }

      id = R.id.complaints_stat_dqxm_txt;
      TextView complaintsStatDqxmTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsStatDqxmTxt == null) {
        break missingId;
      }

      id = R.id.complaints_stat_jxz_lin;
      LinearLayout complaintsStatJxzLin = ViewBindings.findChildViewById(rootView, id);
      if (complaintsStatJxzLin == null) {
        break missingId;
      }

      id = R.id.complaints_stat_jxz_txt;
      TextView complaintsStatJxzTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsStatJxzTxt == null) {
        break missingId;
      }

      id = R.id.complaints_stat_list_lin;
      QMUILinearLayout complaintsStatListLin = ViewBindings.findChildViewById(rootView, id);
      if (complaintsStatListLin == null) {
        break missingId;
      }

      id = R.id.complaints_stat_wxf_lin;
      LinearLayout complaintsStatWxfLin = ViewBindings.findChildViewById(rootView, id);
      if (complaintsStatWxfLin == null) {
        break missingId;
      }

      id = R.id.complaints_stat_wxf_txt;
      TextView complaintsStatWxfTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsStatWxfTxt == null) {
        break missingId;
      }

      id = R.id.complaints_stat_ygd_lin;
      LinearLayout complaintsStatYgdLin = ViewBindings.findChildViewById(rootView, id);
      if (complaintsStatYgdLin == null) {
        break missingId;
      }

      id = R.id.complaints_stat_ygd_txt;
      TextView complaintsStatYgdTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsStatYgdTxt == null) {
        break missingId;
      }

      id = R.id.report_center_audit_to_do_lin;
      QMUILinearLayout reportCenterAuditToDoLin = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterAuditToDoLin == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast of rootView is the one
      // check left and happens after every child was found.
      return new FragmentComplaintsMainBinding((LinearLayout) rootView, complaintsMainAddTv,
          complaintsProjectStatTitleBar, complaintsStatAllLl, complaintsStatCountTodoLl,
          complaintsStatCountTodoTxt, complaintsStatDgdLin, complaintsStatDgdTxt,
          complaintsStatDqxmTxt, complaintsStatJxzLin, complaintsStatJxzTxt,
          complaintsStatListLin, complaintsStatWxfLin, complaintsStatWxfTxt, complaintsStatYgdLin,
          complaintsStatYgdTxt, reportCenterAuditToDoLin);
    }
    // The name comes back as package:type/entry, e.g.
    // "com.elbetra.patrolchat:id/complaints_main_add_tv" when the add text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with an
    // absent view; the message is the prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
