/*
 * Binds the views of the fragment_sq_eva_score_review layout to typed final fields, so callers can
 * reach them without repeated lookups. Callers start from either inflate overload, which inflates
 * the layout and hands its root to bind, or they call bind directly on a root they already hold.
 * bind looks up eighteen required child views by id in a fixed order. It either builds the binding
 * from all of them or throws, naming the first id it could not find. Once built, the object holds
 * only the root and those references, and getRoot returns the root for a fragment or container to
 * show.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.servicequalityevalution.view.SqEvaProblemDetailView;
import com.elbetra.patrolchat.R;

/**
 * Every field is final and set once in the private constructor, so instances exist only through
 * bind.
 */
public final class FragmentSqEvaScoreReviewBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the passed root to LinearLayout before storing it
   * here, and getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout objectionDetailLl;

  @NonNull
  public final LinearLayout reviewObjectionLl;

  @NonNull
  public final EditText sqEvaObjectionReviewAdviceTxt;

  @NonNull
  public final TextView sqEvaObjectionReviewContentTv;

  @NonNull
  public final SqEvaProblemDetailView sqEvaObjectionReviewEvaProblemDetailView;

  @NonNull
  public final RecyclerView sqEvaObjectionReviewObjFileRv;

  @NonNull
  public final SmartRefreshLayout sqEvaObjectionReviewRefreshLayout;

  @NonNull
  public final RadioButton sqEvaObjectionReviewResultNoCk;

  /**
   * The group and its two radio buttons are bound as three separate fields, so a caller can read
   * the checked id from the group or query either button directly.
   */
  @NonNull
  public final RadioGroup sqEvaObjectionReviewResultRg;

  @NonNull
  public final RadioButton sqEvaObjectionReviewResultYesCk;

  @NonNull
  public final QMUIRoundButton sqEvaObjectionReviewSendBtn;

  @NonNull
  public final LinearLayout sqEvaObjectionReviewSignEditLin;

  @NonNull
  public final ImageView sqEvaObjectionReviewSignResultImg;

  @NonNull
  public final TextView sqEvaObjectionReviewSignTxt;

  @NonNull
  public final TextView sqEvaObjectionReviewSqrTv;

  @NonNull
  public final TextView sqEvaObjectionReviewTelTv;

  @NonNull
  public final CommonTitleBarView sqEvaObjectionReviewTitleBar;

  @NonNull
  public final RecyclerView sqEvaObjectionReviewZpRvList;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it
   * actually found in the tree, never null.
   */
  private FragmentSqEvaScoreReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout objectionDetailLl, @NonNull LinearLayout reviewObjectionLl,
      @NonNull EditText sqEvaObjectionReviewAdviceTxt,
      @NonNull TextView sqEvaObjectionReviewContentTv,
      @NonNull SqEvaProblemDetailView sqEvaObjectionReviewEvaProblemDetailView,
      @NonNull RecyclerView sqEvaObjectionReviewObjFileRv,
      @NonNull SmartRefreshLayout sqEvaObjectionReviewRefreshLayout,
      @NonNull RadioButton sqEvaObjectionReviewResultNoCk,
      @NonNull RadioGroup sqEvaObjectionReviewResultRg,
      @NonNull RadioButton sqEvaObjectionReviewResultYesCk,
      @NonNull QMUIRoundButton sqEvaObjectionReviewSendBtn,
      @NonNull LinearLayout sqEvaObjectionReviewSignEditLin,
      @NonNull ImageView sqEvaObjectionReviewSignResultImg,
      @NonNull TextView sqEvaObjectionReviewSignTxt, @NonNull TextView sqEvaObjectionReviewSqrTv,
      @NonNull TextView sqEvaObjectionReviewTelTv,
      @NonNull CommonTitleBarView sqEvaObjectionReviewTitleBar,
      @NonNull RecyclerView sqEvaObjectionReviewZpRvList) {
    this.rootView = rootView;
    this.objectionDetailLl = objectionDetailLl;
    this.reviewObjectionLl = reviewObjectionLl;
    this.sqEvaObjectionReviewAdviceTxt = sqEvaObjectionReviewAdviceTxt;
    this.sqEvaObjectionReviewContentTv = sqEvaObjectionReviewContentTv;
    this.sqEvaObjectionReviewEvaProblemDetailView = sqEvaObjectionReviewEvaProblemDetailView;
    this.sqEvaObjectionReviewObjFileRv = sqEvaObjectionReviewObjFileRv;
    this.sqEvaObjectionReviewRefreshLayout = sqEvaObjectionReviewRefreshLayout;
    this.sqEvaObjectionReviewResultNoCk = sqEvaObjectionReviewResultNoCk;
    this.sqEvaObjectionReviewResultRg = sqEvaObjectionReviewResultRg;
    this.sqEvaObjectionReviewResultYesCk = sqEvaObjectionReviewResultYesCk;
    this.sqEvaObjectionReviewSendBtn = sqEvaObjectionReviewSendBtn;
    this.sqEvaObjectionReviewSignEditLin = sqEvaObjectionReviewSignEditLin;
    this.sqEvaObjectionReviewSignResultImg = sqEvaObjectionReviewSignResultImg;
    this.sqEvaObjectionReviewSignTxt = sqEvaObjectionReviewSignTxt;
    this.sqEvaObjectionReviewSqrTv = sqEvaObjectionReviewSqrTv;
    this.sqEvaObjectionReviewTelTv = sqEvaObjectionReviewTelTv;
    this.sqEvaObjectionReviewTitleBar = sqEvaObjectionReviewTitleBar;
    this.sqEvaObjectionReviewZpRvList = sqEvaObjectionReviewZpRvList;
  }

  /**
   * Satisfies ViewBinding and returns the narrower LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; with no parent the inflater has no container
   * to build layout params from, so the root's layout_ attributes are dropped and the container
   * the caller later adds it to decides its params.
   */
  @NonNull
  public static FragmentSqEvaScoreReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqEvaScoreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false, so parent serves only to build layout params from the root's
    // layout_ attributes; the returned view is then the inflated root itself rather than the
    // parent, which is what bind needs, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_sq_eva_score_review, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is added before bind runs, so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView and returns a binding that holds them all;
   * rootView must be a LinearLayout, and if any id is absent no binding is created and a
   * NullPointerException is thrown instead.
   */
  @NonNull
  public static FragmentSqEvaScoreReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with break; control
    // leaves the block without returning only through a failed check, because a complete pass
    // returns from inside it.
    missingId: {
      // Each step stores the id in id before the lookup, so after a break id holds exactly the id
      // that was not found; for example, if objection_detail_ll is found but review_objection_ll
      // is not, the second check breaks with id set to R.id.review_objection_ll.
      id = R.id.objection_detail_ll;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent, which is the only condition each check tests.
      LinearLayout objectionDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (objectionDetailLl == null) {
        break missingId;
      }

      id = R.id.review_objection_ll;
      LinearLayout reviewObjectionLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewObjectionLl == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_advice_txt;
      EditText sqEvaObjectionReviewAdviceTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewAdviceTxt == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_content_tv;
      TextView sqEvaObjectionReviewContentTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewContentTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_eva_problem_detail_view;
      // The lookup is generic, so the declared local fixes the result type; a view whose id
      // matches but whose class differs fails here with a ClassCastException rather than the
      // missing-view error.
      SqEvaProblemDetailView sqEvaObjectionReviewEvaProblemDetailView = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewEvaProblemDetailView == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_obj_file_rv;
      RecyclerView sqEvaObjectionReviewObjFileRv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewObjFileRv == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_refreshLayout;
      SmartRefreshLayout sqEvaObjectionReviewRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_result_no_ck;
      RadioButton sqEvaObjectionReviewResultNoCk = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewResultNoCk == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_result_rg;
      RadioGroup sqEvaObjectionReviewResultRg = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewResultRg == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_result_yes_ck;
      RadioButton sqEvaObjectionReviewResultYesCk = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewResultYesCk == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_send_btn;
      QMUIRoundButton sqEvaObjectionReviewSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewSendBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_sign_edit_lin;
      LinearLayout sqEvaObjectionReviewSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewSignEditLin == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_sign_result_img;
      ImageView sqEvaObjectionReviewSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewSignResultImg == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_sign_txt;
      TextView sqEvaObjectionReviewSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewSignTxt == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_sqr_tv;
      TextView sqEvaObjectionReviewSqrTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewSqrTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_tel_tv;
      TextView sqEvaObjectionReviewTelTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewTelTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_title_bar;
      CommonTitleBarView sqEvaObjectionReviewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewTitleBar == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_zp_rv_list;
      RecyclerView sqEvaObjectionReviewZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewZpRvList == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast requires the layout's root to
      // be a LinearLayout, matching the type stored in rootView.
      return new FragmentSqEvaScoreReviewBinding((LinearLayout) rootView, objectionDetailLl,
          reviewObjectionLl, sqEvaObjectionReviewAdviceTxt, sqEvaObjectionReviewContentTv,
          sqEvaObjectionReviewEvaProblemDetailView, sqEvaObjectionReviewObjFileRv,
          sqEvaObjectionReviewRefreshLayout, sqEvaObjectionReviewResultNoCk,
          sqEvaObjectionReviewResultRg, sqEvaObjectionReviewResultYesCk,
          sqEvaObjectionReviewSendBtn, sqEvaObjectionReviewSignEditLin,
          sqEvaObjectionReviewSignResultImg, sqEvaObjectionReviewSignTxt,
          sqEvaObjectionReviewSqrTv, sqEvaObjectionReviewTelTv, sqEvaObjectionReviewTitleBar,
          sqEvaObjectionReviewZpRvList);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view; in the case traced above it ends in id/review_objection_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported even when several are absent, since the block is left
    // at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
