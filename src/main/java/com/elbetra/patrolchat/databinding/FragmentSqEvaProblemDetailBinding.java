/*
 * Gives typed access to the views of the fragment_sq_eva_problem_detail layout: a detail view, a
 * title bar, a problem list view and four round buttons under a LinearLayout root. Both inflate
 * overloads build the tree and pass it to bind. bind looks up the seven ids in alphabetical order
 * and builds the binding only when all of them are found. The first id not found ends the lookups
 * with a NullPointerException naming it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.servicequalityevalution.view.SqCheckProblemListView;
import com.elbetra.feature.servicequalityevalution.view.SqEvaProblemDetailView;
import com.elbetra.patrolchat.R;

/**
 * Can be created only through bind. Its seven view fields are final and non-null, and they refer
 * to the views of one inflated tree.
 */
public final class FragmentSqEvaProblemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view class as the detail view in the objection review binding, but looked up here under
   * the id sq_eva_detail_view.
   */
  @NonNull
  public final SqEvaProblemDetailView sqEvaDetailView;

  @NonNull
  public final CommonTitleBarView sqEvaProblemDetailTitleBar;

  @NonNull
  public final SqCheckProblemListView sqEvaProblemListView;

  @NonNull
  public final QMUIRoundButton sqEvaProblemNoObjectionBtn;

  @NonNull
  public final QMUIRoundButton sqEvaProblemReviewBtn;

  @NonNull
  public final QMUIRoundButton sqEvaProblemScoreReviewBtn;

  @NonNull
  public final QMUIRoundButton sqEvaProblemSubmitObjectionBtn;

  /**
   * Assigns without checks. bind, its only caller, has already ensured that every argument is
   * non-null.
   */
  private FragmentSqEvaProblemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SqEvaProblemDetailView sqEvaDetailView,
      @NonNull CommonTitleBarView sqEvaProblemDetailTitleBar,
      @NonNull SqCheckProblemListView sqEvaProblemListView,
      @NonNull QMUIRoundButton sqEvaProblemNoObjectionBtn,
      @NonNull QMUIRoundButton sqEvaProblemReviewBtn,
      @NonNull QMUIRoundButton sqEvaProblemScoreReviewBtn,
      @NonNull QMUIRoundButton sqEvaProblemSubmitObjectionBtn) {
    this.rootView = rootView;
    this.sqEvaDetailView = sqEvaDetailView;
    this.sqEvaProblemDetailTitleBar = sqEvaProblemDetailTitleBar;
    this.sqEvaProblemListView = sqEvaProblemListView;
    this.sqEvaProblemNoObjectionBtn = sqEvaProblemNoObjectionBtn;
    this.sqEvaProblemReviewBtn = sqEvaProblemReviewBtn;
    this.sqEvaProblemScoreReviewBtn = sqEvaProblemScoreReviewBtn;
    this.sqEvaProblemSubmitObjectionBtn = sqEvaProblemSubmitObjectionBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqEvaProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentSqEvaProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. parent only supplies LayoutParams, and attaching happens
    // by hand on the next line.
    View root = inflater.inflate(R.layout.fragment_sq_eva_problem_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqEvaProblemDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the id being tried. A break leaves it set to the first missing one, which the
    // throw below reports.
    missingId: {
      // sq_eva_detail_view comes first because "detail" sorts before "problem". The four buttons
      // follow as no_objection, review, score_review and submit_objection.
      id = R.id.sq_eva_detail_view;
      SqEvaProblemDetailView sqEvaDetailView = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaDetailView == null) {
        break missingId;
      }

      id = R.id.sq_eva_problem_detail_title_bar;
      CommonTitleBarView sqEvaProblemDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaProblemDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.sq_eva_problem_list_view;
      SqCheckProblemListView sqEvaProblemListView = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaProblemListView == null) {
        break missingId;
      }

      // All four round buttons are required. If any one is absent from the layout, the whole
      // binding fails rather than leaving that field null.
      id = R.id.sq_eva_problem_no_objection_btn;
      QMUIRoundButton sqEvaProblemNoObjectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaProblemNoObjectionBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_problem_review_btn;
      QMUIRoundButton sqEvaProblemReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaProblemReviewBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_problem_score_review_btn;
      QMUIRoundButton sqEvaProblemScoreReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaProblemScoreReviewBtn == null) {
        break missingId;
      }

      id = R.id.sq_eva_problem_submit_objection_btn;
      QMUIRoundButton sqEvaProblemSubmitObjectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaProblemSubmitObjectionBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the given root is some other view
      // class.
      return new FragmentSqEvaProblemDetailBinding((LinearLayout) rootView, sqEvaDetailView,
          sqEvaProblemDetailTitleBar, sqEvaProblemListView, sqEvaProblemNoObjectionBtn,
          sqEvaProblemReviewBtn, sqEvaProblemScoreReviewBtn, sqEvaProblemSubmitObjectionBtn);
    }
    // getResourceName returns the package:type/entry form, so a missing sq_eva_problem_review_btn
    // gives a message ending in id/sq_eva_problem_review_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
