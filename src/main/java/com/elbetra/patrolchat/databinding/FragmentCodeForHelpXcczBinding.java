/*
 * Holds typed references to the views of the fragment_code_for_help_xccz layout, so callers can
 * reach each input, radio control, list and label without looking them up again. inflate builds
 * the layout and may attach it to a parent, then hands the root to bind. bind finds every child by
 * ID and passes the results to the private constructor. bind fails fast: one absent ID aborts the
 * whole binding with an exception, so an instance exists only when every field is non-null. All
 * fields are final and set once in the constructor, and getRoot returns the top-level
 * LinearLayout.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each public field
 * comes from one of bind's lookups and is never reassigned.
 */
public final class FragmentCodeForHelpXcczBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot. bind casts the
   * view it receives to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cfhDetailCzimgRvList;

  @NonNull
  public final TextView cfhDetailImgNoData;

  @NonNull
  public final RecyclerView cfhDetailImgRvList;

  @NonNull
  public final CommonTitleBarView cfhDetailTitleBar;

  @NonNull
  public final EditText codeForHelpBzEdit;

  @NonNull
  public final RadioButton codeForHelpBzRb;

  @NonNull
  public final EditText codeForHelpCzqkEdit;

  @NonNull
  public final RadioButton codeForHelpDancsgRb;

  @NonNull
  public final RadioButton codeForHelpDcsgRb;

  @NonNull
  public final TextView codeForHelpFinishTxt;

  @NonNull
  public final RadioButton codeForHelpGzRb;

  @NonNull
  public final EditText codeForHelpHcslEdit;

  @NonNull
  public final EditText codeForHelpHcyzwzEdit;

  @NonNull
  public final EditText codeForHelpKcslEdit;

  @NonNull
  public final RadioButton codeForHelpKzRb;

  @NonNull
  public final RadioButton codeForHelpLcsgRb;

  /**
   * Typed as EditText, so the view under this ID in the layout must be an EditText or a subclass,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText codeForHelpLocTv;

  @NonNull
  public final RadioButton codeForHelpMzRb;

  @NonNull
  public final RadioGroup codeForHelpMzkzRg;

  @NonNull
  public final RadioGroup codeForHelpRyswRg;

  @NonNull
  public final TextView codeForHelpSaveTxt;

  @NonNull
  public final TextView codeForHelpSetLocTv;

  @NonNull
  public final RadioGroup codeForHelpSglxRg;

  @NonNull
  public final EditText codeForHelpSwrsEdit;

  @NonNull
  public final EditText codeForHelpWhcslEdit;

  @NonNull
  public final EditText codeForHelpWhcyzwzEdit;

  @NonNull
  public final RadioButton codeForHelpWryswRb;

  @NonNull
  public final EditText codeForHelpXcslEdit;

  @NonNull
  public final RadioButton codeForHelpYryswRb;

  @NonNull
  public final TextView emergencyDetailGcqxryTxt;

  @NonNull
  public final TextView emergencyDetailQzrdhTxt;

  @NonNull
  public final TextView emergencyDetailWdTxt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The arguments map one-to-one onto the fields.
   */
  private FragmentCodeForHelpXcczBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cfhDetailCzimgRvList, @NonNull TextView cfhDetailImgNoData,
      @NonNull RecyclerView cfhDetailImgRvList, @NonNull CommonTitleBarView cfhDetailTitleBar,
      @NonNull EditText codeForHelpBzEdit, @NonNull RadioButton codeForHelpBzRb,
      @NonNull EditText codeForHelpCzqkEdit, @NonNull RadioButton codeForHelpDancsgRb,
      @NonNull RadioButton codeForHelpDcsgRb, @NonNull TextView codeForHelpFinishTxt,
      @NonNull RadioButton codeForHelpGzRb, @NonNull EditText codeForHelpHcslEdit,
      @NonNull EditText codeForHelpHcyzwzEdit, @NonNull EditText codeForHelpKcslEdit,
      @NonNull RadioButton codeForHelpKzRb, @NonNull RadioButton codeForHelpLcsgRb,
      @NonNull EditText codeForHelpLocTv, @NonNull RadioButton codeForHelpMzRb,
      @NonNull RadioGroup codeForHelpMzkzRg, @NonNull RadioGroup codeForHelpRyswRg,
      @NonNull TextView codeForHelpSaveTxt, @NonNull TextView codeForHelpSetLocTv,
      @NonNull RadioGroup codeForHelpSglxRg, @NonNull EditText codeForHelpSwrsEdit,
      @NonNull EditText codeForHelpWhcslEdit, @NonNull EditText codeForHelpWhcyzwzEdit,
      @NonNull RadioButton codeForHelpWryswRb, @NonNull EditText codeForHelpXcslEdit,
      @NonNull RadioButton codeForHelpYryswRb, @NonNull TextView emergencyDetailGcqxryTxt,
      @NonNull TextView emergencyDetailQzrdhTxt, @NonNull TextView emergencyDetailWdTxt) {
    // Plain assignments with no validation here; the non-null guarantee is enforced entirely by
    // bind before this constructor runs.
    this.rootView = rootView;
    this.cfhDetailCzimgRvList = cfhDetailCzimgRvList;
    this.cfhDetailImgNoData = cfhDetailImgNoData;
    this.cfhDetailImgRvList = cfhDetailImgRvList;
    this.cfhDetailTitleBar = cfhDetailTitleBar;
    this.codeForHelpBzEdit = codeForHelpBzEdit;
    this.codeForHelpBzRb = codeForHelpBzRb;
    this.codeForHelpCzqkEdit = codeForHelpCzqkEdit;
    this.codeForHelpDancsgRb = codeForHelpDancsgRb;
    this.codeForHelpDcsgRb = codeForHelpDcsgRb;
    this.codeForHelpFinishTxt = codeForHelpFinishTxt;
    this.codeForHelpGzRb = codeForHelpGzRb;
    this.codeForHelpHcslEdit = codeForHelpHcslEdit;
    this.codeForHelpHcyzwzEdit = codeForHelpHcyzwzEdit;
    this.codeForHelpKcslEdit = codeForHelpKcslEdit;
    this.codeForHelpKzRb = codeForHelpKzRb;
    this.codeForHelpLcsgRb = codeForHelpLcsgRb;
    this.codeForHelpLocTv = codeForHelpLocTv;
    this.codeForHelpMzRb = codeForHelpMzRb;
    this.codeForHelpMzkzRg = codeForHelpMzkzRg;
    this.codeForHelpRyswRg = codeForHelpRyswRg;
    this.codeForHelpSaveTxt = codeForHelpSaveTxt;
    this.codeForHelpSetLocTv = codeForHelpSetLocTv;
    this.codeForHelpSglxRg = codeForHelpSglxRg;
    this.codeForHelpSwrsEdit = codeForHelpSwrsEdit;
    this.codeForHelpWhcslEdit = codeForHelpWhcslEdit;
    this.codeForHelpWhcyzwzEdit = codeForHelpWhcyzwzEdit;
    this.codeForHelpWryswRb = codeForHelpWryswRb;
    this.codeForHelpXcslEdit = codeForHelpXcslEdit;
    this.codeForHelpYryswRb = codeForHelpYryswRb;
    this.emergencyDetailGcqxryTxt = emergencyDetailGcqxryTxt;
    this.emergencyDetailQzrdhTxt = emergencyDetailQzrdhTxt;
    this.emergencyDetailWdTxt = emergencyDetailWdTxt;
  }

  /**
   * Returns the same LinearLayout instance on every call: the view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated standalone and attached nowhere, so the root's
   * layout_* attributes have no parent from which to build LayoutParams.
   */
  @NonNull
  public static FragmentCodeForHelpXcczBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent directly.
   */
  @NonNull
  public static FragmentCodeForHelpXcczBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested. The parent therefore only
    // supplies LayoutParams, and the explicit addView below does the attaching. With true,
    // LayoutInflater would return the parent rather than the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_code_for_help_xccz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the expected IDs, including one inflated elsewhere.
   * It returns a new binding on each call; nothing is cached.
   */
  @NonNull
  public static FragmentCodeForHelpXcczBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any null lookup breaks out of the labeled block past the return, leaving id holding the ID
    // that failed. The labeled block stands in for a chain of nested ifs. When every lookup
    // succeeds, the return inside the block exits before the throw is reached.
    missingId: {
      id = R.id.cfh_detail_czimg_rv_list;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another type under this ID throws ClassCastException here instead of reaching the
      // null check.
      RecyclerView cfhDetailCzimgRvList = ViewBindings.findChildViewById(rootView, id);
      if (cfhDetailCzimgRvList == null) {
        break missingId;
      }

      id = R.id.cfh_detail_img_no_data;
      TextView cfhDetailImgNoData = ViewBindings.findChildViewById(rootView, id);
      if (cfhDetailImgNoData == null) {
        break missingId;
      }

      id = R.id.cfh_detail_img_rv_list;
      RecyclerView cfhDetailImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (cfhDetailImgRvList == null) {
        break missingId;
      }

      id = R.id.cfh_detail_title_bar;
      CommonTitleBarView cfhDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cfhDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.code_for_help_bz_edit;
      EditText codeForHelpBzEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpBzEdit == null) {
        break missingId;
      }

      id = R.id.code_for_help_bz_rb;
      RadioButton codeForHelpBzRb = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpBzRb == null) {
        break missingId;
      }

      id = R.id.code_for_help_czqk_edit;
      EditText codeForHelpCzqkEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpCzqkEdit == null) {
        break missingId;
      }

      id = R.id.code_for_help_dancsg_rb;
      RadioButton codeForHelpDancsgRb = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpDancsgRb == null) {
        break missingId;
      }

      id = R.id.code_for_help_dcsg_rb;
      RadioButton codeForHelpDcsgRb = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpDcsgRb == null) {
        break missingId;
      }

      id = R.id.code_for_help_finish_txt;
      TextView codeForHelpFinishTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpFinishTxt == null) {
        break missingId;
      }

      id = R.id.code_for_help_gz_rb;
      RadioButton codeForHelpGzRb = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpGzRb == null) {
        break missingId;
      }

      id = R.id.code_for_help_hcsl_edit;
      EditText codeForHelpHcslEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpHcslEdit == null) {
        break missingId;
      }

      id = R.id.code_for_help_hcyzwz_edit;
      EditText codeForHelpHcyzwzEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpHcyzwzEdit == null) {
        break missingId;
      }

      id = R.id.code_for_help_kcsl_edit;
      EditText codeForHelpKcslEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpKcslEdit == null) {
        break missingId;
      }

      id = R.id.code_for_help_kz_rb;
      RadioButton codeForHelpKzRb = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpKzRb == null) {
        break missingId;
      }

      id = R.id.code_for_help_lcsg_rb;
      RadioButton codeForHelpLcsgRb = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpLcsgRb == null) {
        break missingId;
      }

      id = R.id.code_for_help_loc_tv;
      EditText codeForHelpLocTv = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpLocTv == null) {
        break missingId;
      }

      id = R.id.code_for_help_mz_rb;
      RadioButton codeForHelpMzRb = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpMzRb == null) {
        break missingId;
      }

      id = R.id.code_for_help_mzkz_rg;
      RadioGroup codeForHelpMzkzRg = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpMzkzRg == null) {
        break missingId;
      }

      id = R.id.code_for_help_rysw_rg;
      RadioGroup codeForHelpRyswRg = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpRyswRg == null) {
        break missingId;
      }

      id = R.id.code_for_help_save_txt;
      TextView codeForHelpSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpSaveTxt == null) {
        break missingId;
      }

      id = R.id.code_for_help_set_loc_tv;
      TextView codeForHelpSetLocTv = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpSetLocTv == null) {
        break missingId;
      }

      id = R.id.code_for_help_sglx_rg;
      RadioGroup codeForHelpSglxRg = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpSglxRg == null) {
        break missingId;
      }

      id = R.id.code_for_help_swrs_edit;
      EditText codeForHelpSwrsEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpSwrsEdit == null) {
        break missingId;
      }

      id = R.id.code_for_help_whcsl_edit;
      EditText codeForHelpWhcslEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpWhcslEdit == null) {
        break missingId;
      }

      id = R.id.code_for_help_whcyzwz_edit;
      EditText codeForHelpWhcyzwzEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpWhcyzwzEdit == null) {
        break missingId;
      }

      id = R.id.code_for_help_wrysw_rb;
      RadioButton codeForHelpWryswRb = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpWryswRb == null) {
        break missingId;
      }

      id = R.id.code_for_help_xcsl_edit;
      EditText codeForHelpXcslEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpXcslEdit == null) {
        break missingId;
      }

      id = R.id.code_for_help_yrysw_rb;
      RadioButton codeForHelpYryswRb = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpYryswRb == null) {
        break missingId;
      }

      id = R.id.emergency_detail_gcqxry_txt;
      TextView emergencyDetailGcqxryTxt = ViewBindings.findChildViewById(rootView, id);
      if (emergencyDetailGcqxryTxt == null) {
        break missingId;
      }

      id = R.id.emergency_detail_qzrdh_txt;
      TextView emergencyDetailQzrdhTxt = ViewBindings.findChildViewById(rootView, id);
      if (emergencyDetailQzrdhTxt == null) {
        break missingId;
      }

      // Final lookup in the sequence; getting past this check means every ID resolved.
      id = R.id.emergency_detail_wd_txt;
      TextView emergencyDetailWdTxt = ViewBindings.findChildViewById(rootView, id);
      if (emergencyDetailWdTxt == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup succeeds. A root that is not a
      // LinearLayout therefore surfaces as a ClassCastException here, not as the missing-view
      // error.
      return new FragmentCodeForHelpXcczBinding((LinearLayout) rootView, cfhDetailCzimgRvList,
          cfhDetailImgNoData, cfhDetailImgRvList, cfhDetailTitleBar, codeForHelpBzEdit,
          codeForHelpBzRb, codeForHelpCzqkEdit, codeForHelpDancsgRb, codeForHelpDcsgRb,
          codeForHelpFinishTxt, codeForHelpGzRb, codeForHelpHcslEdit, codeForHelpHcyzwzEdit,
          codeForHelpKcslEdit, codeForHelpKzRb, codeForHelpLcsgRb, codeForHelpLocTv,
          codeForHelpMzRb, codeForHelpMzkzRg, codeForHelpRyswRg, codeForHelpSaveTxt,
          codeForHelpSetLocTv, codeForHelpSglxRg, codeForHelpSwrsEdit, codeForHelpWhcslEdit,
          codeForHelpWhcyzwzEdit, codeForHelpWryswRb, codeForHelpXcslEdit, codeForHelpYryswRb,
          emergencyDetailGcqxryTxt, emergencyDetailQzrdhTxt, emergencyDetailWdTxt);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name in
    // the form package:type/entry. For example, a missing code_for_help_sglx_rg is reported by
    // that name, not by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller gets either a fully populated binding or an
    // exception naming the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
