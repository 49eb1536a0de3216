/*
 * Binds the fragment_complaints_add layout, holding its LinearLayout root and sixteen required
 * child views: text fields, row containers, one EditText, one RecyclerView, a QMUI round button
 * and a title bar. inflate creates the view tree and hands it to bind. bind resolves each id in
 * declaration order and builds the binding only when none is missing. On the first missing id it
 * throws with that id's resource name, so a layout edit that drops or renames any of these views
 * fails as soon as the screen binds. Every field is final and non-null once an instance exists.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentComplaintsAddBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout complaintsAddClfsLl;

  @NonNull
  public final TextView complaintsAddClfsTxt;

  /**
   * Only the reference is held here. This class never attaches an adapter, so a caller has to set
   * one before any items appear.
   */
  @NonNull
  public final RecyclerView complaintsAddFileRv;

  @NonNull
  public final TextView complaintsAddGddqsjTxt;

  @NonNull
  public final LinearLayout complaintsAddGxzdLl;

  @NonNull
  public final TextView complaintsAddGxzdTxt;

  @NonNull
  public final TextView complaintsAddJdsjTxt;

  @NonNull
  public final TextView complaintsAddLdxmTxt;

  /**
   * Typed as TextView, so bind accepts any TextView subclass at this id, Button included. Callers
   * see only the TextView API.
   */
  @NonNull
  public final TextView complaintsAddSaveBtn;

  @NonNull
  public final LinearLayout complaintsAddSjlyLl;

  @NonNull
  public final TextView complaintsAddSjlyTxt;

  @NonNull
  public final TextView complaintsAddSqlxTxt;

  /**
   * Declared as EditText even though it shares the Txt suffix with the plain TextView fields. It
   * accepts user input, and getText() returns an Editable.
   */
  @NonNull
  public final EditText complaintsAddSqnrTxt;

  /**
   * Requires the QMUI library's QMUIRoundButton, or a subclass, at complaints_add_upload_btn. Any
   * other view class there throws ClassCastException in bind.
   */
  @NonNull
  public final QMUIRoundButton complaintsAddUploadBtn;

  /**
   * The archive binding looks up the same id, complaints_dwcl_list_title_bar. Each bind searches
   * only beneath its own root, so the shared id does not mix up the two layouts.
   */
  @NonNull
  public final CommonTitleBarView complaintsDwclListTitleBar;

  /**
   * Its id prefix differs from the others, but it is required like them. Removing this view from
   * the layout makes bind throw.
   */
  @NonNull
  public final TextView problemAddEditBzTipTv;

  /**
   * Private, and reached only from bind after all sixteen views have been found. No check happens
   * here.
   */
  private FragmentComplaintsAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout complaintsAddClfsLl, @NonNull TextView complaintsAddClfsTxt,
      @NonNull RecyclerView complaintsAddFileRv, @NonNull TextView complaintsAddGddqsjTxt,
      @NonNull LinearLayout complaintsAddGxzdLl, @NonNull TextView complaintsAddGxzdTxt,
      @NonNull TextView complaintsAddJdsjTxt, @NonNull TextView complaintsAddLdxmTxt,
      @NonNull TextView complaintsAddSaveBtn, @NonNull LinearLayout complaintsAddSjlyLl,
      @NonNull TextView complaintsAddSjlyTxt, @NonNull TextView complaintsAddSqlxTxt,
      @NonNull EditText complaintsAddSqnrTxt, @NonNull QMUIRoundButton complaintsAddUploadBtn,
      @NonNull CommonTitleBarView complaintsDwclListTitleBar,
      @NonNull TextView problemAddEditBzTipTv) {
    this.rootView = rootView;
    this.complaintsAddClfsLl = complaintsAddClfsLl;
    this.complaintsAddClfsTxt = complaintsAddClfsTxt;
    this.complaintsAddFileRv = complaintsAddFileRv;
    this.complaintsAddGddqsjTxt = complaintsAddGddqsjTxt;
    this.complaintsAddGxzdLl = complaintsAddGxzdLl;
    this.complaintsAddGxzdTxt = complaintsAddGxzdTxt;
    this.complaintsAddJdsjTxt = complaintsAddJdsjTxt;
    this.complaintsAddLdxmTxt = complaintsAddLdxmTxt;
    this.complaintsAddSaveBtn = complaintsAddSaveBtn;
    this.complaintsAddSjlyLl = complaintsAddSjlyLl;
    this.complaintsAddSjlyTxt = complaintsAddSjlyTxt;
    this.complaintsAddSqlxTxt = complaintsAddSqlxTxt;
    this.complaintsAddSqnrTxt = complaintsAddSqnrTxt;
    this.complaintsAddUploadBtn = complaintsAddUploadBtn;
    this.complaintsDwclListTitleBar = complaintsDwclListTitleBar;
    this.problemAddEditBzTipTv = problemAddEditBzTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the view passed to bind, so the binding and the view tree it references stay the
    // same object.
    return rootView;
  }

  @NonNull
  public static FragmentComplaintsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout params on the root stay unresolved until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. LayoutInflater.inflate returns the parent
    // when attaching, and bind needs the inflated LinearLayout itself; the parent is still used to
    // generate layout params.
    View root = inflater.inflate(R.layout.fragment_complaints_add, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintsAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.complaints_add_clfs_ll;
      // Lookups run in field order. The order only decides which id gets reported when several are
      // missing.
      LinearLayout complaintsAddClfsLl = ViewBindings.findChildViewById(rootView, id);
      if (complaintsAddClfsLl == null) {
        break missingId;
      }

      id = R.id.complaints_add_clfs_txt;
      TextView complaintsAddClfsTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsAddClfsTxt == null) {
        break missingId;
      }

      id = R.id.complaints_add_file_rv;
      // A view at this id that is not a RecyclerView throws ClassCastException on this assignment,
      // before the null check runs.
      RecyclerView complaintsAddFileRv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsAddFileRv == null) {
        break missingId;
      }

      id = R.id.complaints_add_gddqsj_txt;
      TextView complaintsAddGddqsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsAddGddqsjTxt == null) {
        break missingId;
      }

      id = R.id.complaints_add_gxzd_ll;
      LinearLayout complaintsAddGxzdLl = ViewBindings.findChildViewById(rootView, id);
      if (complaintsAddGxzdLl == null) {
        break missingId;
      }

      id = R.id.complaints_add_gxzd_txt;
      TextView complaintsAddGxzdTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsAddGxzdTxt == null) {
        break missingId;
      }

      id = R.id.complaints_add_jdsj_txt;
      TextView complaintsAddJdsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsAddJdsjTxt == null) {
        break missingId;
      }

      id = R.id.complaints_add_ldxm_txt;
      TextView complaintsAddLdxmTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsAddLdxmTxt == null) {
        break missingId;
      }

      id = R.id.complaints_add_save_btn;
      TextView complaintsAddSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsAddSaveBtn == null) {
        break missingId;
      }

      id = R.id.complaints_add_sjly_ll;
      LinearLayout complaintsAddSjlyLl = ViewBindings.findChildViewById(rootView, id);
      if (complaintsAddSjlyLl == null) {
        break missingId;
      }

      id = R.id.complaints_add_sjly_txt;
      TextView complaintsAddSjlyTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsAddSjlyTxt == null) {
        break missingId;
      }

      id = R.id.complaints_add_sqlx_txt;
      TextView complaintsAddSqlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsAddSqlxTxt == null) {
        break missingId;
      }

      id = R.id.complaints_add_sqnr_txt;
      // A plain TextView at complaints_add_sqnr_txt is rejected here, because the local variable
      // demands an EditText.
      EditText complaintsAddSqnrTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsAddSqnrTxt == null) {
        break missingId;
      }

      id = R.id.complaints_add_upload_btn;
      QMUIRoundButton complaintsAddUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsAddUploadBtn == null) {
        break missingId;
      }

      id = R.id.complaints_dwcl_list_title_bar;
      // Same id as the archive screen's title bar. The search is limited to this rootView's
      // subtree.
      CommonTitleBarView complaintsDwclListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDwclListTitleBar == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_bz_tip_tv;
      TextView problemAddEditBzTipTv = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditBzTipTv == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups returned non-null, so the constructor never receives a
      // null view.
      return new FragmentComplaintsAddBinding((LinearLayout) rootView, complaintsAddClfsLl,
          complaintsAddClfsTxt, complaintsAddFileRv, complaintsAddGddqsjTxt, complaintsAddGxzdLl,
          complaintsAddGxzdTxt, complaintsAddJdsjTxt, complaintsAddLdxmTxt, complaintsAddSaveBtn,
          complaintsAddSjlyLl, complaintsAddSjlyTxt, complaintsAddSqlxTxt, complaintsAddSqnrTxt,
          complaintsAddUploadBtn, complaintsDwclListTitleBar, problemAddEditBzTipTv);
    }
    // For example, if only complaints_add_gxzd_ll were missing, the first four lookups would pass
    // and id would hold that id. The message would then name it in
    // package:id/complaints_add_gxzd_ll form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
