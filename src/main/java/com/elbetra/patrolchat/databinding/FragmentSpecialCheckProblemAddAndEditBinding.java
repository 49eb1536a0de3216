/*
 * Binds the views of the fragment_special_check_problem_add_and_edit layout to typed public
 * fields. Either inflate overload reads the layout and passes its root to bind. Bind looks up
 * twenty-five child ids in a fixed order and calls the private constructor only when every one is
 * found. The root must be a LinearLayout, because bind casts it to one, and getRoot returns that
 * same instance. Fields are final and set once; a missing id instead ends bind with a
 * NullPointerException that names it.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Holds one reference per required view of the layout. The class is final and its constructor
 * private, so instances come only from bind or the two inflate overloads, both of which go through
 * bind.
 */
public final class FragmentSpecialCheckProblemAddAndEditBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private so callers reach it only through getRoot, which returns
   * it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noBridgeOrgTv;

  @NonNull
  public final SmartRefreshLayout problemAddEditAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView problemAddEditAddTitleBar;

  /**
   * The only EditText in this binding; its declared type lets callers read and set typed input on
   * it without a cast.
   */
  @NonNull
  public final EditText problemAddEditBzEd;

  @NonNull
  public final TextView problemAddEditBzTipTv;

  @NonNull
  public final LinearLayout problemAddEditGldxLl;

  @NonNull
  public final TextView problemAddEditGldxTipTxt;

  @NonNull
  public final TextView problemAddEditGldxTxt;

  @NonNull
  public final TextView problemAddEditGxwlxTxt;

  @NonNull
  public final TextView problemAddEditJcbhTxt;

  @NonNull
  public final TextView problemAddEditJcldTxt;

  @NonNull
  public final TextView problemAddEditJcqkTxt;

  @NonNull
  public final TextView problemAddEditJcsjTipTxt;

  @NonNull
  public final TextView problemAddEditJcsjTxt;

  @NonNull
  public final TextView problemAddEditJczbTxt;

  @NonNull
  public final TextView problemAddEditJczhInputTxt;

  /**
   * Declared as a TextView, the same type bind looks this id up as, so callers use TextView
   * methods on it whatever its name suggests.
   */
  @NonNull
  public final TextView problemAddEditJczhPickImg;

  @NonNull
  public final LinearLayout problemAddEditLxfxLl;

  @NonNull
  public final TextView problemAddEditLxfxTxt;

  @NonNull
  public final TextView problemAddEditPhotoTxt;

  @NonNull
  public final TextView problemAddEditSaveTxt;

  @NonNull
  public final TextView problemAddEditSsddTxt;

  @NonNull
  public final TextView problemAddEditZpNoDataTxt;

  /**
   * The only RecyclerView here; it shows no items until the caller gives it an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView problemAddEditZpRvList;

  @NonNull
  public final TextView stakeOverTipTv;

  private FragmentSpecialCheckProblemAddAndEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noBridgeOrgTv, @NonNull SmartRefreshLayout problemAddEditAddRefreshLayout,
      @NonNull CommonTitleBarView problemAddEditAddTitleBar, @NonNull EditText problemAddEditBzEd,
      @NonNull TextView problemAddEditBzTipTv, @NonNull LinearLayout problemAddEditGldxLl,
      @NonNull TextView problemAddEditGldxTipTxt, @NonNull TextView problemAddEditGldxTxt,
      @NonNull TextView problemAddEditGxwlxTxt, @NonNull TextView problemAddEditJcbhTxt,
      @NonNull TextView problemAddEditJcldTxt, @NonNull TextView problemAddEditJcqkTxt,
      @NonNull TextView problemAddEditJcsjTipTxt, @NonNull TextView problemAddEditJcsjTxt,
      @NonNull TextView problemAddEditJczbTxt, @NonNull TextView problemAddEditJczhInputTxt,
      @NonNull TextView problemAddEditJczhPickImg, @NonNull LinearLayout problemAddEditLxfxLl,
      @NonNull TextView problemAddEditLxfxTxt, @NonNull TextView problemAddEditPhotoTxt,
      @NonNull TextView problemAddEditSaveTxt, @NonNull TextView problemAddEditSsddTxt,
      @NonNull TextView problemAddEditZpNoDataTxt, @NonNull RecyclerView problemAddEditZpRvList,
      @NonNull TextView stakeOverTipTv) {
    this.rootView = rootView;
    this.noBridgeOrgTv = noBridgeOrgTv;
    this.problemAddEditAddRefreshLayout = problemAddEditAddRefreshLayout;
    this.problemAddEditAddTitleBar = problemAddEditAddTitleBar;
    this.problemAddEditBzEd = problemAddEditBzEd;
    this.problemAddEditBzTipTv = problemAddEditBzTipTv;
    this.problemAddEditGldxLl = problemAddEditGldxLl;
    this.problemAddEditGldxTipTxt = problemAddEditGldxTipTxt;
    this.problemAddEditGldxTxt = problemAddEditGldxTxt;
    this.problemAddEditGxwlxTxt = problemAddEditGxwlxTxt;
    this.problemAddEditJcbhTxt = problemAddEditJcbhTxt;
    this.problemAddEditJcldTxt = problemAddEditJcldTxt;
    this.problemAddEditJcqkTxt = problemAddEditJcqkTxt;
    this.problemAddEditJcsjTipTxt = problemAddEditJcsjTipTxt;
    this.problemAddEditJcsjTxt = problemAddEditJcsjTxt;
    this.problemAddEditJczbTxt = problemAddEditJczbTxt;
    this.problemAddEditJczhInputTxt = problemAddEditJczhInputTxt;
    this.problemAddEditJczhPickImg = problemAddEditJczhPickImg;
    this.problemAddEditLxfxLl = problemAddEditLxfxLl;
    this.problemAddEditLxfxTxt = problemAddEditLxfxTxt;
    this.problemAddEditPhotoTxt = problemAddEditPhotoTxt;
    this.problemAddEditSaveTxt = problemAddEditSaveTxt;
    this.problemAddEditSsddTxt = problemAddEditSsddTxt;
    this.problemAddEditZpNoDataTxt = problemAddEditZpNoDataTxt;
    this.problemAddEditZpRvList = problemAddEditZpRvList;
    this.stakeOverTipTv = stakeOverTipTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the exact object bind
   * was given without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached. Root layout params from the XML then
   * have no parent type to be built for, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentSpecialCheckProblemAddAndEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, or the addView call
   * below throws a NullPointerException. With attachToParent false a null parent is allowed.
   */
  @NonNull
  public static FragmentSpecialCheckProblemAddAndEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent's
    // type while still returning the layout's own root. Had it passed true, inflate would return
    // parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_special_check_problem_add_and_edit, parent, false);
    if (attachToParent) {
      // Attachment comes before bind, but bind only searches beneath root, so the result is the
      // same whether or not the view was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an already inflated view. Ids are tried in field order, so if both
   * problem_add_edit_bz_ed and stake_over_tip_tv are missing, the exception names
   * problem_add_edit_bz_ed, the one tried first.
   */
  @NonNull
  public static FragmentSpecialCheckProblemAddAndEditBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Labeled block: each failed lookup breaks past the return, leaving id set to the id that was
    // not found. Leaving the block is the only path to the throw below, so the throw always
    // reports a real lookup failure.
    missingId: {
      id = R.id.no_bridge_org_tv;
      // findChildViewById searches the children of rootView and returns null if rootView is not a
      // ViewGroup. In that case this first id is the one reported as missing.
      TextView noBridgeOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (noBridgeOrgTv == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_add_refreshLayout;
      SmartRefreshLayout problemAddEditAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_add_title_bar;
      CommonTitleBarView problemAddEditAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditAddTitleBar == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_bz_ed;
      EditText problemAddEditBzEd = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditBzEd == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_bz_tip_tv;
      TextView problemAddEditBzTipTv = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditBzTipTv == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_gldx_ll;
      LinearLayout problemAddEditGldxLl = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditGldxLl == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_gldx_tip_txt;
      TextView problemAddEditGldxTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditGldxTipTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_gldx_txt;
      TextView problemAddEditGldxTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditGldxTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_gxwlx_txt;
      TextView problemAddEditGxwlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditGxwlxTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_jcbh_txt;
      TextView problemAddEditJcbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditJcbhTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_jcld_txt;
      TextView problemAddEditJcldTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditJcldTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_jcqk_txt;
      TextView problemAddEditJcqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditJcqkTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_jcsj_tip_txt;
      TextView problemAddEditJcsjTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditJcsjTipTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_jcsj_txt;
      TextView problemAddEditJcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditJcsjTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_jczb_txt;
      TextView problemAddEditJczbTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditJczbTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_jczh_input_txt;
      TextView problemAddEditJczhInputTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditJczhInputTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_jczh_pick_img;
      // The generic result is assigned to a TextView, so a view with this id of an unrelated type
      // fails with a ClassCastException here rather than returning null.
      TextView problemAddEditJczhPickImg = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditJczhPickImg == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_lxfx_ll;
      LinearLayout problemAddEditLxfxLl = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditLxfxLl == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_lxfx_txt;
      TextView problemAddEditLxfxTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditLxfxTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_photo_txt;
      TextView problemAddEditPhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditPhotoTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_save_txt;
      TextView problemAddEditSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditSaveTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_ssdd_txt;
      TextView problemAddEditSsddTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditSsddTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_zp_no_data_txt;
      TextView problemAddEditZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditZpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.problem_add_edit_zp_rv_list;
      RecyclerView problemAddEditZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (problemAddEditZpRvList == null) {
        break missingId;
      }

      id = R.id.stake_over_tip_tv;
      TextView stakeOverTipTv = ViewBindings.findChildViewById(rootView, id);
      if (stakeOverTipTv == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new FragmentSpecialCheckProblemAddAndEditBinding((LinearLayout) rootView, noBridgeOrgTv,
          problemAddEditAddRefreshLayout, problemAddEditAddTitleBar, problemAddEditBzEd,
          problemAddEditBzTipTv, problemAddEditGldxLl, problemAddEditGldxTipTxt,
          problemAddEditGldxTxt, problemAddEditGxwlxTxt, problemAddEditJcbhTxt,
          problemAddEditJcldTxt, problemAddEditJcqkTxt, problemAddEditJcsjTipTxt,
          problemAddEditJcsjTxt, problemAddEditJczbTxt, problemAddEditJczhInputTxt,
          problemAddEditJczhPickImg, problemAddEditLxfxLl, problemAddEditLxfxTxt,
          problemAddEditPhotoTxt, problemAddEditSaveTxt, problemAddEditSsddTxt,
          problemAddEditZpNoDataTxt, problemAddEditZpRvList, stakeOverTipTv);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // that int into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means no binding ever exists with a null field, even though
    // every field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
