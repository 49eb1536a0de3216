/*
 * Gives typed access to the views of the fragment_yhc_wqgz_report_edit layout, in the same way as
 * the base-info binding. inflate builds the tree, bind finds each required child by id, and the
 * private constructor stores them in final public fields. Besides text and edit views it exposes
 * two RecyclerViews, which this class only locates; their adapters and layout managers must come
 * from the caller. The root must be a LinearLayout, and the first missing id in check order is
 * reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Implements ViewBinding; instances are built only through bind.
 */
public final class FragmentYhcWqgzReportEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, cast in bind, so this field is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout yhcBaseInfoRefreshNew;

  @NonNull
  public final TextView yhcProjectWqgzNewReportBpqssjEdit;

  @NonNull
  public final TextView yhcProjectWqgzNewReportEditSave;

  @NonNull
  public final EditText yhcProjectWqgzNewReportPfdwEdit;

  @NonNull
  public final EditText yhcProjectWqgzNewReportPfwhEdit;

  /**
   * This list is only found by id. No adapter or layout manager is set here, so it shows nothing
   * until the caller supplies them.
   */
  @NonNull
  public final RecyclerView yhcProjectWqgzNewReportPfwjRvList;

  @NonNull
  public final RecyclerView yhcProjectWqgzNewReportQswjRvList;

  @NonNull
  public final TextView yhcProjectWqgzNewReportSjpfsjEdit;

  @NonNull
  public final CommonTitleBarView yhcProjectWqgzReportEditTitleBar;

  private FragmentYhcWqgzReportEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhcBaseInfoRefreshNew,
      @NonNull TextView yhcProjectWqgzNewReportBpqssjEdit,
      @NonNull TextView yhcProjectWqgzNewReportEditSave,
      @NonNull EditText yhcProjectWqgzNewReportPfdwEdit,
      @NonNull EditText yhcProjectWqgzNewReportPfwhEdit,
      @NonNull RecyclerView yhcProjectWqgzNewReportPfwjRvList,
      @NonNull RecyclerView yhcProjectWqgzNewReportQswjRvList,
      @NonNull TextView yhcProjectWqgzNewReportSjpfsjEdit,
      @NonNull CommonTitleBarView yhcProjectWqgzReportEditTitleBar) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectWqgzNewReportBpqssjEdit = yhcProjectWqgzNewReportBpqssjEdit;
    this.yhcProjectWqgzNewReportEditSave = yhcProjectWqgzNewReportEditSave;
    this.yhcProjectWqgzNewReportPfdwEdit = yhcProjectWqgzNewReportPfdwEdit;
    this.yhcProjectWqgzNewReportPfwhEdit = yhcProjectWqgzNewReportPfwhEdit;
    this.yhcProjectWqgzNewReportPfwjRvList = yhcProjectWqgzNewReportPfwjRvList;
    this.yhcProjectWqgzNewReportQswjRvList = yhcProjectWqgzNewReportQswjRvList;
    this.yhcProjectWqgzNewReportSjpfsjEdit = yhcProjectWqgzNewReportSjpfsjEdit;
    this.yhcProjectWqgzReportEditTitleBar = yhcProjectWqgzReportEditTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcWqgzReportEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcWqgzReportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout. parent, if given, only shapes the root's
    // LayoutParams, and attaching happens through addView when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_yhc_wqgz_report_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcWqgzReportEditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the error below.
    int id;
    // Each failed lookup breaks out with id set to the view that was absent, and checking stops at
    // that first one.
    missingId: {
      LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;

      id = R.id.yhc_project_wqgz_new_report_bpqssj_edit;
      TextView yhcProjectWqgzNewReportBpqssjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewReportBpqssjEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_report_edit_save;
      TextView yhcProjectWqgzNewReportEditSave = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewReportEditSave == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_report_pfdw_edit;
      EditText yhcProjectWqgzNewReportPfdwEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewReportPfdwEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_report_pfwh_edit;
      EditText yhcProjectWqgzNewReportPfwhEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewReportPfwhEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_report_pfwj_rv_list;
      RecyclerView yhcProjectWqgzNewReportPfwjRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewReportPfwjRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_report_qswj_rv_list;
      RecyclerView yhcProjectWqgzNewReportQswjRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewReportQswjRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_wqgz_new_report_sjpfsj_edit;
      TextView yhcProjectWqgzNewReportSjpfsjEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzNewReportSjpfsjEdit == null) {
        break missingId;
      }

      // The title bar is checked last here, so when several views are missing its id is reported
      // only if every earlier id was found.
      id = R.id.yhc_project_wqgz_report_edit_title_bar;
      CommonTitleBarView yhcProjectWqgzReportEditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectWqgzReportEditTitleBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root fills both the rootView and
      // yhcBaseInfoRefreshNew slots.
      return new FragmentYhcWqgzReportEditBinding((LinearLayout) rootView, yhcBaseInfoRefreshNew,
          yhcProjectWqgzNewReportBpqssjEdit, yhcProjectWqgzNewReportEditSave,
          yhcProjectWqgzNewReportPfdwEdit, yhcProjectWqgzNewReportPfwhEdit,
          yhcProjectWqgzNewReportPfwjRvList, yhcProjectWqgzNewReportQswjRvList,
          yhcProjectWqgzNewReportSjpfsjEdit, yhcProjectWqgzReportEditTitleBar);
    }
    // Resolves the failing numeric id to its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
