/*
 * Gives typed access to the views of the fragment_sq_eva_objection_review layout, so callers do
 * not need their own findViewById calls. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each of the twenty-two required ids under the root, in a fixed order, and
 * calls the private constructor only when every one is found. The first id that is not found stops
 * the lookups and raises a NullPointerException that names it, so a returned binding never has a
 * null field. getRoot gives back the LinearLayout at the top of that tree.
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
 * Instances come only from bind, because the constructor is private. Every field is final and
 * points into one inflated tree, so inflating again yields a separate binding over new views
 * rather than updating this one.
 */
public final class FragmentSqEvaObjectionReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it was given, so
   * it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to the view whose id is the field name split into snake case. For
   * example, sqEvaObjectionReviewSendBtn comes from R.id.sq_eva_objection_review_send_btn. Each
   * field is non-null once bind returns.
   */
  @NonNull
  public final LinearLayout objectionDetailLl;

  @NonNull
  public final LinearLayout reviewObjectionLl;

  @NonNull
  public final QMUIRoundButton sqEvaObjectionReviewAddTxt;

  @NonNull
  public final TextView sqEvaObjectionReviewAdviceTipTxt;

  /**
   * The only editable view in this binding. It is a live view, so reading its text gives what the
   * user has typed at that moment, not a copy taken at bind time.
   */
  @NonNull
  public final EditText sqEvaObjectionReviewAdviceTxt;

  @NonNull
  public final TextView sqEvaObjectionReviewContentTv;

  /**
   * Typed as a project view class. The assignment from the generic lookup in bind therefore casts
   * to SqEvaProblemDetailView, and it throws ClassCastException if the layout puts a different
   * view class under that id.
   */
  @NonNull
  public final SqEvaProblemDetailView sqEvaObjectionReviewEvaProblemDetailView;

  @NonNull
  public final QMUIRoundButton sqEvaObjectionReviewMinusTxt;

  /**
   * One of two RecyclerViews bound here. bind sets neither an adapter nor a layout manager, so
   * callers must supply both before either list shows anything.
   */
  @NonNull
  public final RecyclerView sqEvaObjectionReviewObjFileRv;

  @NonNull
  public final TextView sqEvaObjectionReviewRateTxt;

  /**
   * bind only locates this refresh container. Refresh listeners and state are left to callers.
   */
  @NonNull
  public final SmartRefreshLayout sqEvaObjectionReviewRefreshLayout;

  @NonNull
  public final RadioButton sqEvaObjectionReviewResultNoCk;

  /**
   * Bound separately from the two RadioButtons. bind requires all three ids, so holding the group
   * does not make either button optional.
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
   * Only assigns fields and checks nothing itself. It relies on bind having rejected every null,
   * and the private access keeps bind as its only caller.
   */
  private FragmentSqEvaObjectionReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout objectionDetailLl, @NonNull LinearLayout reviewObjectionLl,
      @NonNull QMUIRoundButton sqEvaObjectionReviewAddTxt,
      @NonNull TextView sqEvaObjectionReviewAdviceTipTxt,
      @NonNull EditText sqEvaObjectionReviewAdviceTxt,
      @NonNull TextView sqEvaObjectionReviewContentTv,
      @NonNull SqEvaProblemDetailView sqEvaObjectionReviewEvaProblemDetailView,
      @NonNull QMUIRoundButton sqEvaObjectionReviewMinusTxt,
      @NonNull RecyclerView sqEvaObjectionReviewObjFileRv,
      @NonNull TextView sqEvaObjectionReviewRateTxt,
      @NonNull SmartRefreshLayout sqEvaObjectionReviewRefreshLayout,
      @NonNull RadioButton sqEvaObjectionReviewResultNoCk,
      @NonNull RadioGroup sqEvaObjectionReviewResultRg,
      @NonNull RadioButton sqEvaObjectionReviewResultYesCk,
      @NonNull QMUIRoundButton sqEvaObjectionReviewSendBtn,
      @NonNull LinearLayout sqEvaObjectionReviewSignEditLin,
      @NonNull ImageView sqEvaObjectionReviewSignResultImg,
      @NonNull TextView sqEvaObjectionReviewSignTxt,
      @NonNull TextView sqEvaObjectionReviewSqrTv, @NonNull TextView sqEvaObjectionReviewTelTv,
      @NonNull CommonTitleBarView sqEvaObjectionReviewTitleBar,
      @NonNull RecyclerView sqEvaObjectionReviewZpRvList) {
    this.rootView = rootView;
    this.objectionDetailLl = objectionDetailLl;
    this.reviewObjectionLl = reviewObjectionLl;
    this.sqEvaObjectionReviewAddTxt = sqEvaObjectionReviewAddTxt;
    this.sqEvaObjectionReviewAdviceTipTxt = sqEvaObjectionReviewAdviceTipTxt;
    this.sqEvaObjectionReviewAdviceTxt = sqEvaObjectionReviewAdviceTxt;
    this.sqEvaObjectionReviewContentTv = sqEvaObjectionReviewContentTv;
    this.sqEvaObjectionReviewEvaProblemDetailView = sqEvaObjectionReviewEvaProblemDetailView;
    this.sqEvaObjectionReviewMinusTxt = sqEvaObjectionReviewMinusTxt;
    this.sqEvaObjectionReviewObjFileRv = sqEvaObjectionReviewObjFileRv;
    this.sqEvaObjectionReviewRateTxt = sqEvaObjectionReviewRateTxt;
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
   * Narrows the View return type of ViewBinding to LinearLayout. This holds because bind casts the
   * root to LinearLayout before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no parent to produce LayoutParams from.
   * Whoever adds this root to a container later decides its params.
   */
  @NonNull
  public static FragmentSqEvaObjectionReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqEvaObjectionReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams that suit it. The attach flag is always false
    // here, and attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_sq_eva_objection_review, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works from the root alone, so the lookups are the same whether or not the root was
    // attached.
    return bind(root);
  }

  /**
   * Can also be called on its own for a tree inflated elsewhere, as long as the top view is a
   * LinearLayout and every id below sits beneath it.
   */
  @NonNull
  public static FragmentSqEvaObjectionReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. break missingId jumps over the return straight to the
    // throw, so the error names the first missing view in the order listed. If objection_detail_ll
    // exists but review_objection_ll does not, id is R.id.review_objection_ll when the throw runs.
    missingId: {
      id = R.id.objection_detail_ll;
      // findChildViewById searches below rootView and returns null when the id is absent. Its
      // generic return type lets each result be assigned straight to the expected view class, and
      // the cast happens at that assignment.
      LinearLayout objectionDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (objectionDetailLl == null) {
        break missingId;
      }

      id = R.id.review_objection_ll;
      LinearLayout reviewObjectionLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewObjectionLl == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_add_txt;
      QMUIRoundButton sqEvaObjectionReviewAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewAddTxt == null) {
        break missingId;
      }

      // The ids are tried in alphabetical order of their names. That is why advice_tip_txt comes
      // before advice_txt: "ti" sorts before "tx".
      id = R.id.sq_eva_objection_review_advice_tip_txt;
      TextView sqEvaObjectionReviewAdviceTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewAdviceTipTxt == null) {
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
      SqEvaProblemDetailView sqEvaObjectionReviewEvaProblemDetailView = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewEvaProblemDetailView == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_minus_txt;
      QMUIRoundButton sqEvaObjectionReviewMinusTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewMinusTxt == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_obj_file_rv;
      RecyclerView sqEvaObjectionReviewObjFileRv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewObjFileRv == null) {
        break missingId;
      }

      id = R.id.sq_eva_objection_review_rate_txt;
      TextView sqEvaObjectionReviewRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewRateTxt == null) {
        break missingId;
      }

      // This id is spelled refreshLayout with a capital L. The field name keeps that same camel
      // case, which breaks from the snake-case pattern of the ids around it.
      id = R.id.sq_eva_objection_review_refreshLayout;
      SmartRefreshLayout sqEvaObjectionReviewRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewRefreshLayout == null) {
        break missingId;
      }

      // In alphabetical order, result_no_ck comes before result_rg and result_yes_ck. So if the
      // group and both buttons are missing, the error names the no button.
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

      // CommonTitleBarView comes from the base view package. As with the other project classes,
      // the cast to it happens at this assignment.
      id = R.id.sq_eva_objection_review_title_bar;
      CommonTitleBarView sqEvaObjectionReviewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewTitleBar == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all twenty-two ids were found.
      id = R.id.sq_eva_objection_review_zp_rv_list;
      RecyclerView sqEvaObjectionReviewZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaObjectionReviewZpRvList == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind receives a tree with a
      // different root class, even when every id is present.
      return new FragmentSqEvaObjectionReviewBinding((LinearLayout) rootView, objectionDetailLl,
          reviewObjectionLl, sqEvaObjectionReviewAddTxt, sqEvaObjectionReviewAdviceTipTxt,
          sqEvaObjectionReviewAdviceTxt, sqEvaObjectionReviewContentTv,
          sqEvaObjectionReviewEvaProblemDetailView, sqEvaObjectionReviewMinusTxt,
          sqEvaObjectionReviewObjFileRv, sqEvaObjectionReviewRateTxt,
          sqEvaObjectionReviewRefreshLayout, sqEvaObjectionReviewResultNoCk,
          sqEvaObjectionReviewResultRg, sqEvaObjectionReviewResultYesCk, sqEvaObjectionReviewSendBtn,
          sqEvaObjectionReviewSignEditLin, sqEvaObjectionReviewSignResultImg,
          sqEvaObjectionReviewSignTxt, sqEvaObjectionReviewSqrTv, sqEvaObjectionReviewTelTv,
          sqEvaObjectionReviewTitleBar, sqEvaObjectionReviewZpRvList);
    }
    // Reached only through a break. getResourceName returns the id as package:type/entry, so a
    // missing sq_eva_objection_review_tel_tv produces a message ending in
    // id/sq_eva_objection_review_tel_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind: it returns
    // either a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
