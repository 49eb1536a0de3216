/*
 * Gives typed, non-null access to the views of the fragment_approval_notify layout, so callers use
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind resolves each of the 33 required child ids in a fixed order and only then
 * calls the private constructor. bind can also be called on a tree inflated elsewhere, as long as
 * that tree holds every id. A missing id ends in a NullPointerException naming it, so no partly
 * filled binding is ever returned.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * The constructor is private and bind is its only caller, so every instance has passed bind's
 * checks. All fields are final, so a binding keeps referring to the same view objects for its
 * whole lifetime, even if those views are later removed from the tree.
 */
public final class FragmentApprovalNotifyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled from a lookup in bind whose result is assigned to the
   * field's declared type. Because that lookup is generic, a view under the id whose class does
   * not fit the field makes bind fail with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final QMUIRoundButton notifyListAddAcceptBtn;

  @NonNull
  public final EditText notifyListAddBzEd;

  @NonNull
  public final LinearLayout notifyListAddBzLin;

  @NonNull
  public final TextView notifyListAddBzTipTv;

  @NonNull
  public final TextView notifyListAddDeductTxt;

  @NonNull
  public final QMUIRoundButton notifyListAddDenyBtn;

  @NonNull
  public final TextView notifyListAddFhyjTxt;

  @NonNull
  public final LinearLayout notifyListAddGsmcLl;

  @NonNull
  public final TextView notifyListAddGsmcTipTv;

  @NonNull
  public final TextView notifyListAddGsmcTxt;

  @NonNull
  public final TextView notifyListAddJcrTipTxt;

  @NonNull
  public final TextView notifyListAddJcrTxt;

  @NonNull
  public final ListEmptyView notifyListAddProblemEmptyView;

  /**
   * This is one of four separate RecyclerView fields, along with notifyListReviewZpRvList,
   * notifyListZpRvList and notifyListAddProblemRvList's neighbours in the review section. Each has
   * its own id, and nothing in this class sets an adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView notifyListAddProblemRvList;

  @NonNull
  public final SmartRefreshLayout notifyListAddRefreshLayout;

  @NonNull
  public final QMUIRoundButton notifyListAddSendBtn;

  @NonNull
  public final ImageView notifyListAddSignResultImg;

  @NonNull
  public final ImageView notifyListAddSignSqrResultImg;

  @NonNull
  public final TextView notifyListAddSignTxt;

  @NonNull
  public final TextView notifyListAddSqrSignTxt;

  @NonNull
  public final CommonTitleBarView notifyListAddTitleBar;

  @NonNull
  public final LinearLayout notifyListAddZltjsxLl;

  @NonNull
  public final TextView notifyListAddZltjsxTxt;

  @NonNull
  public final RadioButton notifyListReviewOrgBtn;

  @NonNull
  public final LinearLayout notifyListReviewOrgLl;

  @NonNull
  public final RecyclerView notifyListReviewZpRvList;

  @NonNull
  public final RecyclerView notifyListZpRvList;

  @NonNull
  public final LinearLayout objectionDetailLl;

  @NonNull
  public final LinearLayout problemDetailJczpFjzlLl;

  @NonNull
  public final TextView problemDetailJczpNoDataTxt;

  @NonNull
  public final TextView problemDetailJczpReviewNoDataTxt;

  @NonNull
  public final LinearLayout reviewObjectionLl;

  @NonNull
  public final RelativeLayout sqrSignRl;

  /**
   * Stores references only and checks nothing itself. It relies on bind having already rejected
   * every null, which is why it is private rather than a public way to build a binding.
   */
  private FragmentApprovalNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton notifyListAddAcceptBtn, @NonNull EditText notifyListAddBzEd,
      @NonNull LinearLayout notifyListAddBzLin, @NonNull TextView notifyListAddBzTipTv,
      @NonNull TextView notifyListAddDeductTxt, @NonNull QMUIRoundButton notifyListAddDenyBtn,
      @NonNull TextView notifyListAddFhyjTxt, @NonNull LinearLayout notifyListAddGsmcLl,
      @NonNull TextView notifyListAddGsmcTipTv, @NonNull TextView notifyListAddGsmcTxt,
      @NonNull TextView notifyListAddJcrTipTxt, @NonNull TextView notifyListAddJcrTxt,
      @NonNull ListEmptyView notifyListAddProblemEmptyView,
      @NonNull RecyclerView notifyListAddProblemRvList,
      @NonNull SmartRefreshLayout notifyListAddRefreshLayout,
      @NonNull QMUIRoundButton notifyListAddSendBtn, @NonNull ImageView notifyListAddSignResultImg,
      @NonNull ImageView notifyListAddSignSqrResultImg, @NonNull TextView notifyListAddSignTxt,
      @NonNull TextView notifyListAddSqrSignTxt, @NonNull CommonTitleBarView notifyListAddTitleBar,
      @NonNull LinearLayout notifyListAddZltjsxLl, @NonNull TextView notifyListAddZltjsxTxt,
      @NonNull RadioButton notifyListReviewOrgBtn, @NonNull LinearLayout notifyListReviewOrgLl,
      @NonNull RecyclerView notifyListReviewZpRvList, @NonNull RecyclerView notifyListZpRvList,
      @NonNull LinearLayout objectionDetailLl,
      @NonNull LinearLayout problemDetailJczpFjzlLl,
      @NonNull TextView problemDetailJczpNoDataTxt,
      @NonNull TextView problemDetailJczpReviewNoDataTxt,
      @NonNull LinearLayout reviewObjectionLl,
      @NonNull RelativeLayout sqrSignRl) {
    this.rootView = rootView;
    this.notifyListAddAcceptBtn = notifyListAddAcceptBtn;
    this.notifyListAddBzEd = notifyListAddBzEd;
    this.notifyListAddBzLin = notifyListAddBzLin;
    this.notifyListAddBzTipTv = notifyListAddBzTipTv;
    this.notifyListAddDeductTxt = notifyListAddDeductTxt;
    this.notifyListAddDenyBtn = notifyListAddDenyBtn;
    this.notifyListAddFhyjTxt = notifyListAddFhyjTxt;
    this.notifyListAddGsmcLl = notifyListAddGsmcLl;
    this.notifyListAddGsmcTipTv = notifyListAddGsmcTipTv;
    this.notifyListAddGsmcTxt = notifyListAddGsmcTxt;
    this.notifyListAddJcrTipTxt = notifyListAddJcrTipTxt;
    this.notifyListAddJcrTxt = notifyListAddJcrTxt;
    this.notifyListAddProblemEmptyView = notifyListAddProblemEmptyView;
    this.notifyListAddProblemRvList = notifyListAddProblemRvList;
    this.notifyListAddRefreshLayout = notifyListAddRefreshLayout;
    this.notifyListAddSendBtn = notifyListAddSendBtn;
    this.notifyListAddSignResultImg = notifyListAddSignResultImg;
    this.notifyListAddSignSqrResultImg = notifyListAddSignSqrResultImg;
    this.notifyListAddSignTxt = notifyListAddSignTxt;
    this.notifyListAddSqrSignTxt = notifyListAddSqrSignTxt;
    this.notifyListAddTitleBar = notifyListAddTitleBar;
    this.notifyListAddZltjsxLl = notifyListAddZltjsxLl;
    this.notifyListAddZltjsxTxt = notifyListAddZltjsxTxt;
    this.notifyListReviewOrgBtn = notifyListReviewOrgBtn;
    this.notifyListReviewOrgLl = notifyListReviewOrgLl;
    this.notifyListReviewZpRvList = notifyListReviewZpRvList;
    this.notifyListZpRvList = notifyListZpRvList;
    this.objectionDetailLl = objectionDetailLl;
    this.problemDetailJczpFjzlLl = problemDetailJczpFjzlLl;
    this.problemDetailJczpNoDataTxt = problemDetailJczpNoDataTxt;
    this.problemDetailJczpReviewNoDataTxt = problemDetailJczpReviewNoDataTxt;
    this.reviewObjectionLl = reviewObjectionLl;
    this.sqrSignRl = sqrSignRl;
  }

  /**
   * Returns the exact view bind received. For the inflate paths, that is the freshly inflated top
   * view, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument form with parent null and attachToParent false. The root is
   * built with no parent to generate layout params from, and nothing adds it anywhere, so placing
   * getRoot() in a container is up to the caller.
   */
  @NonNull
  public static FragmentApprovalNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. parent only supplies layout params
    // for the root, and inflate then returns the new root instead of parent; that root is the view
    // bind must search and store.
    View root = inflater.inflate(R.layout.fragment_approval_notify, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is added before bind runs, so when attachToParent is true and bind throws, the new
    // views are already inside parent.
    return bind(root);
  }

  /**
   * Searches only below rootView. ViewBindings.findChildViewById checks the children of a
   * ViewGroup and returns null for any other view, so a plain View fails at the first id, and
   * rootView itself never matches an id.
   */
  @NonNull
  public static FragmentApprovalNotifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw
    // below. Only a tree that holds all 33 ids gets to the constructor.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if
      // notify_list_add_accept_btn and sqr_sign_rl were both absent, the error would name
      // notify_list_add_accept_btn, and sqr_sign_rl would never be checked.
      id = R.id.notify_list_add_accept_btn;
      QMUIRoundButton notifyListAddAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddAcceptBtn == null) {
        break missingId;
      }

      id = R.id.notify_list_add_bz_ed;
      EditText notifyListAddBzEd = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzEd == null) {
        break missingId;
      }

      id = R.id.notify_list_add_bz_lin;
      LinearLayout notifyListAddBzLin = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzLin == null) {
        break missingId;
      }

      id = R.id.notify_list_add_bz_tip_tv;
      TextView notifyListAddBzTipTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddBzTipTv == null) {
        break missingId;
      }

      id = R.id.notify_list_add_deduct_txt;
      TextView notifyListAddDeductTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddDeductTxt == null) {
        break missingId;
      }

      id = R.id.notify_list_add_deny_btn;
      QMUIRoundButton notifyListAddDenyBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddDenyBtn == null) {
        break missingId;
      }

      id = R.id.notify_list_add_fhyj_txt;
      TextView notifyListAddFhyjTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddFhyjTxt == null) {
        break missingId;
      }

      id = R.id.notify_list_add_gsmc_ll;
      LinearLayout notifyListAddGsmcLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddGsmcLl == null) {
        break missingId;
      }

      id = R.id.notify_list_add_gsmc_tip_tv;
      TextView notifyListAddGsmcTipTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddGsmcTipTv == null) {
        break missingId;
      }

      id = R.id.notify_list_add_gsmc_txt;
      TextView notifyListAddGsmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddGsmcTxt == null) {
        break missingId;
      }

      id = R.id.notify_list_add_jcr_tip_txt;
      TextView notifyListAddJcrTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddJcrTipTxt == null) {
        break missingId;
      }

      id = R.id.notify_list_add_jcr_txt;
      TextView notifyListAddJcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddJcrTxt == null) {
        break missingId;
      }

      id = R.id.notify_list_add_problem_empty_view;
      ListEmptyView notifyListAddProblemEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddProblemEmptyView == null) {
        break missingId;
      }

      id = R.id.notify_list_add_problem_rv_list;
      RecyclerView notifyListAddProblemRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddProblemRvList == null) {
        break missingId;
      }

      // The R field name follows the layout id exactly, mixed case included. Renaming
      // notify_list_add_refreshLayout in the layout without changing this line stops compilation,
      // unless another resource still declares that id.
      id = R.id.notify_list_add_refreshLayout;
      SmartRefreshLayout notifyListAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notify_list_add_send_btn;
      QMUIRoundButton notifyListAddSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSendBtn == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_result_img;
      ImageView notifyListAddSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignResultImg == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_sqr_result_img;
      ImageView notifyListAddSignSqrResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignSqrResultImg == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sign_txt;
      TextView notifyListAddSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSignTxt == null) {
        break missingId;
      }

      id = R.id.notify_list_add_sqr_sign_txt;
      TextView notifyListAddSqrSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddSqrSignTxt == null) {
        break missingId;
      }

      id = R.id.notify_list_add_title_bar;
      CommonTitleBarView notifyListAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddTitleBar == null) {
        break missingId;
      }

      id = R.id.notify_list_add_zltjsx_ll;
      LinearLayout notifyListAddZltjsxLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddZltjsxLl == null) {
        break missingId;
      }

      id = R.id.notify_list_add_zltjsx_txt;
      TextView notifyListAddZltjsxTxt = ViewBindings.findChildViewById(rootView, id);
      if (notifyListAddZltjsxTxt == null) {
        break missingId;
      }

      id = R.id.notify_list_review_org_btn;
      RadioButton notifyListReviewOrgBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyListReviewOrgBtn == null) {
        break missingId;
      }

      id = R.id.notify_list_review_org_ll;
      LinearLayout notifyListReviewOrgLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyListReviewOrgLl == null) {
        break missingId;
      }

      id = R.id.notify_list_review_zp_rv_list;
      RecyclerView notifyListReviewZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyListReviewZpRvList == null) {
        break missingId;
      }

      id = R.id.notify_list_zp_rv_list;
      RecyclerView notifyListZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (notifyListZpRvList == null) {
        break missingId;
      }

      id = R.id.objection_detail_ll;
      LinearLayout objectionDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (objectionDetailLl == null) {
        break missingId;
      }

      id = R.id.problem_detail_jczp_fjzl_ll;
      LinearLayout problemDetailJczpFjzlLl = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJczpFjzlLl == null) {
        break missingId;
      }

      id = R.id.problem_detail_jczp_no_data_txt;
      TextView problemDetailJczpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJczpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.problem_detail_jczp_review_no_data_txt;
      TextView problemDetailJczpReviewNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDetailJczpReviewNoDataTxt == null) {
        break missingId;
      }

      id = R.id.review_objection_ll;
      LinearLayout reviewObjectionLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewObjectionLl == null) {
        break missingId;
      }

      id = R.id.sqr_sign_rl;
      RelativeLayout sqrSignRl = ViewBindings.findChildViewById(rootView, id);
      if (sqrSignRl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 33 children were found, so a tree with
      // every id but a different root class throws ClassCastException here, not the missing-view
      // error. Arguments must follow the constructor's parameter order. Long runs of arguments
      // share one type, such as the TextViews, so swapping two would still compile yet bind each
      // field to the other's view.
      return new FragmentApprovalNotifyBinding((LinearLayout) rootView, notifyListAddAcceptBtn,
          notifyListAddBzEd, notifyListAddBzLin, notifyListAddBzTipTv, notifyListAddDeductTxt,
          notifyListAddDenyBtn, notifyListAddFhyjTxt, notifyListAddGsmcLl, notifyListAddGsmcTipTv,
          notifyListAddGsmcTxt, notifyListAddJcrTipTxt, notifyListAddJcrTxt,
          notifyListAddProblemEmptyView, notifyListAddProblemRvList, notifyListAddRefreshLayout,
          notifyListAddSendBtn, notifyListAddSignResultImg, notifyListAddSignSqrResultImg,
          notifyListAddSignTxt, notifyListAddSqrSignTxt, notifyListAddTitleBar,
          notifyListAddZltjsxLl, notifyListAddZltjsxTxt, notifyListReviewOrgBtn,
          notifyListReviewOrgLl, notifyListReviewZpRvList, notifyListZpRvList, objectionDetailLl,
          problemDetailJczpFjzlLl, problemDetailJczpNoDataTxt, problemDetailJczpReviewNoDataTxt,
          reviewObjectionLl, sqrSignRl);
    }
    // id still holds the value set just before the failed lookup. getResourceName gives the
    // package:type/entry form, e.g. "com.elbetra.patrolchat:id/sqr_sign_rl" when only the last
    // lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind either return a complete binding
    // or none at all. The message is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
