/*
 * Binds the layout fragment_problem_submit, rooted at a LinearLayout, to typed fields for a sign
 * area, text views, an edit box, a photo list, a refresh layout and a title bar. Every route to an
 * instance passes through bind. Both inflate overloads end by calling it. bind looks up eleven
 * children in field order and throws on the first one that is missing. On success it hands them
 * all to the private constructor in one call.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class FragmentProblemSubmitBinding implements ViewBinding {
  /**
   * Returned as a LinearLayout by getRoot(); kept private so callers reach the tree through that
   * accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields whose names start with notifyAddSign are found by the same search below the root as the
   * problemSubmit fields; the name prefix does not change how they are bound.
   */
  @NonNull
  public final LinearLayout notifyAddSignEditLin;

  @NonNull
  public final ImageView notifyAddSignResultImg;

  @NonNull
  public final TextView notifyAddSignTxt;

  @NonNull
  public final TextView problemSubmitPhoneTxt;

  @NonNull
  public final TextView problemSubmitPhotoTxt;

  @NonNull
  public final SmartRefreshLayout problemSubmitRefreshLayout;

  @NonNull
  public final TextView problemSubmitSaveTxt;

  @NonNull
  public final CommonTitleBarView problemSubmitTitleBar;

  @NonNull
  public final EditText problemSubmitZgqkEd;

  @NonNull
  public final TextView problemSubmitZpNoDataTxt;

  @NonNull
  public final RecyclerView problemSubmitZpRvList;

  /**
   * Only bind builds an instance, so no field can be null; the argument order must match the call
   * in bind, where two of the TextViews sit next to each other and would swap without a compile
   * error.
   */
  private FragmentProblemSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notifyAddSignEditLin, @NonNull ImageView notifyAddSignResultImg,
      @NonNull TextView notifyAddSignTxt, @NonNull TextView problemSubmitPhoneTxt,
      @NonNull TextView problemSubmitPhotoTxt,
      @NonNull SmartRefreshLayout problemSubmitRefreshLayout,
      @NonNull TextView problemSubmitSaveTxt, @NonNull CommonTitleBarView problemSubmitTitleBar,
      @NonNull EditText problemSubmitZgqkEd, @NonNull TextView problemSubmitZpNoDataTxt,
      @NonNull RecyclerView problemSubmitZpRvList) {
    this.rootView = rootView;
    this.notifyAddSignEditLin = notifyAddSignEditLin;
    this.notifyAddSignResultImg = notifyAddSignResultImg;
    this.notifyAddSignTxt = notifyAddSignTxt;
    this.problemSubmitPhoneTxt = problemSubmitPhoneTxt;
    this.problemSubmitPhotoTxt = problemSubmitPhotoTxt;
    this.problemSubmitRefreshLayout = problemSubmitRefreshLayout;
    this.problemSubmitSaveTxt = problemSubmitSaveTxt;
    this.problemSubmitTitleBar = problemSubmitTitleBar;
    this.problemSubmitZgqkEd = problemSubmitZgqkEd;
    this.problemSubmitZpNoDataTxt = problemSubmitZpNoDataTxt;
    this.problemSubmitZpRvList = problemSubmitZpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProblemSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without parent-derived LayoutParams; use the three-argument form when a
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches, so the returned root is always the layout's own view and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.fragment_problem_submit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProblemSubmitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.notify_add_sign_edit_lin;
      // If this id belongs to a view that is not a LinearLayout, the assignment throws
      // ClassCastException instead of reaching the null check.
      LinearLayout notifyAddSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddSignEditLin == null) {
        break missingId;
      }

      id = R.id.notify_add_sign_result_img;
      ImageView notifyAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_add_sign_txt;
      TextView notifyAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyAddSignTxt == null) {
        break missingId;
      }

      id = R.id.problem_submit_phone_txt;
      TextView problemSubmitPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemSubmitPhoneTxt == null) {
        break missingId;
      }

      id = R.id.problem_submit_photo_txt;
      TextView problemSubmitPhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemSubmitPhotoTxt == null) {
        break missingId;
      }

      id = R.id.problem_submit_refreshLayout;
      SmartRefreshLayout problemSubmitRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemSubmitRefreshLayout == null) {
        break missingId;
      }

      id = R.id.problem_submit_save_txt;
      TextView problemSubmitSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemSubmitSaveTxt == null) {
        break missingId;
      }

      id = R.id.problem_submit_title_bar;
      CommonTitleBarView problemSubmitTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (problemSubmitTitleBar == null) {
        break missingId;
      }

      id = R.id.problem_submit_zgqk_ed;
      // Declared as EditText; a TextView with this id in the layout would fail at this assignment.
      EditText problemSubmitZgqkEd = ViewBindings.findChildViewById(rootView, id);
      if (problemSubmitZgqkEd == null) {
        break missingId;
      }

      id = R.id.problem_submit_zp_no_data_txt;
      TextView problemSubmitZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemSubmitZpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.problem_submit_zp_rv_list;
      RecyclerView problemSubmitZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (problemSubmitZpRvList == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException when the layout root is another
      // type, even if all children were found.
      return new FragmentProblemSubmitBinding((LinearLayout) rootView, notifyAddSignEditLin,
          notifyAddSignResultImg, notifyAddSignTxt, problemSubmitPhoneTxt, problemSubmitPhotoTxt,
          problemSubmitRefreshLayout, problemSubmitSaveTxt, problemSubmitTitleBar,
          problemSubmitZgqkEd, problemSubmitZpNoDataTxt, problemSubmitZpRvList);
    }
    // id is the value set just before the failed lookup; if the sign image and the save text were
    // both absent, the sign image is named since it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers see the crash at bind time with the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
