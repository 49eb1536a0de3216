/*
 * Inflates or wraps the fragment_exam_scores_detial layout and exposes its LinearLayout root plus
 * fourteen child views as typed, non-null fields. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order. Only when every lookup succeeds does bind pass all the
 * views to the private constructor, so a binding object never exists with a gap. The first lookup
 * that comes back null ends the search and becomes a NullPointerException naming the absent id.
 * Instances hold no other state: the fields are final and set once.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from inflate or bind because the constructor is private; getRoot, required
 * by ViewBinding, returns the same root that bind received.
 */
public final class FragmentExamScoresDetialBinding implements ViewBinding {
  /**
   * Root returned by getRoot and the view under which bind searched for every child field below.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like each public field here, this holds the view bind found for the matching id; bind throws
   * rather than construct with a null, so callers need no null checks.
   */
  @NonNull
  public final TextView learningExamScoreDetialAllBtn;

  @NonNull
  public final TextView learningExamScoreDetialAllLine;

  @NonNull
  public final TextView learningExamScoreDetialAlltm;

  @NonNull
  public final TextView learningExamScoreDetialCtjBtn;

  @NonNull
  public final TextView learningExamScoreDetialCtjLine;

  @NonNull
  public final TextView learningExamScoreDetialDd;

  @NonNull
  public final TextView learningExamScoreDetialDf;

  @NonNull
  public final TextView learningExamScoreDetialDtr;

  @NonNull
  public final ListEmptyView learningExamScoreDetialEmptyView;

  @NonNull
  public final TextView learningExamScoreDetialJg;

  @NonNull
  public final TextView learningExamScoreDetialJgx;

  @NonNull
  public final RecyclerView learningExamScoreDetialRecyclerView;

  @NonNull
  public final CommonTitleBarView learningExamScoreDetialTitle;

  @NonNull
  public final TextView learningExamScoreDetialZf;

  /**
   * Only bind calls this, and only after all fourteen lookups returned non-null, so it stores the
   * references without checking them.
   */
  private FragmentExamScoresDetialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView learningExamScoreDetialAllBtn,
      @NonNull TextView learningExamScoreDetialAllLine, @NonNull TextView learningExamScoreDetialAlltm,
      @NonNull TextView learningExamScoreDetialCtjBtn,
      @NonNull TextView learningExamScoreDetialCtjLine, @NonNull TextView learningExamScoreDetialDd,
      @NonNull TextView learningExamScoreDetialDf, @NonNull TextView learningExamScoreDetialDtr,
      @NonNull ListEmptyView learningExamScoreDetialEmptyView,
      @NonNull TextView learningExamScoreDetialJg, @NonNull TextView learningExamScoreDetialJgx,
      @NonNull RecyclerView learningExamScoreDetialRecyclerView,
      @NonNull CommonTitleBarView learningExamScoreDetialTitle,
      @NonNull TextView learningExamScoreDetialZf) {
    this.rootView = rootView;
    this.learningExamScoreDetialAllBtn = learningExamScoreDetialAllBtn;
    this.learningExamScoreDetialAllLine = learningExamScoreDetialAllLine;
    this.learningExamScoreDetialAlltm = learningExamScoreDetialAlltm;
    this.learningExamScoreDetialCtjBtn = learningExamScoreDetialCtjBtn;
    this.learningExamScoreDetialCtjLine = learningExamScoreDetialCtjLine;
    this.learningExamScoreDetialDd = learningExamScoreDetialDd;
    this.learningExamScoreDetialDf = learningExamScoreDetialDf;
    this.learningExamScoreDetialDtr = learningExamScoreDetialDtr;
    this.learningExamScoreDetialEmptyView = learningExamScoreDetialEmptyView;
    this.learningExamScoreDetialJg = learningExamScoreDetialJg;
    this.learningExamScoreDetialJgx = learningExamScoreDetialJgx;
    this.learningExamScoreDetialRecyclerView = learningExamScoreDetialRecyclerView;
    this.learningExamScoreDetialTitle = learningExamScoreDetialTitle;
    this.learningExamScoreDetialZf = learningExamScoreDetialZf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller decides where getRoot ends up.
   */
  @NonNull
  @CheckResult
  public static FragmentExamScoresDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build layout params suited to that container, while the
   * false below keeps inflation from adding the view itself.
   */
  @NonNull
  @CheckResult
  public static FragmentExamScoresDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exam_scores_detial, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so if a child is missing, the root is already inside parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, finds all fourteen children by id, and
   * either returns a full binding or throws.
   */
  @NonNull
  @CheckResult
  public static FragmentExamScoresDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below with id still set to
    // the failing resource; a normal exit from the block cannot happen because the block ends in
    // return.
    missingId: {
      // Lookup order decides which id is reported when several are missing: if all_btn is found
      // but all_line and dd are both absent, id stops at learning_exam_score_detial_all_line and
      // only that one is named.
      id = R.id.learning_exam_score_detial_all_btn;
      TextView learningExamScoreDetialAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (learningExamScoreDetialAllBtn == null) {
        break missingId;
      }

      id = R.id.learning_exam_score_detial_all_line;
      TextView learningExamScoreDetialAllLine = ViewBindings.findChildViewById(rootView, id);
      if (learningExamScoreDetialAllLine == null) {
        break missingId;
      }

      id = R.id.learning_exam_score_detial_alltm;
      TextView learningExamScoreDetialAlltm = ViewBindings.findChildViewById(rootView, id);
      if (learningExamScoreDetialAlltm == null) {
        break missingId;
      }

      id = R.id.learning_exam_score_detial_ctj_btn;
      TextView learningExamScoreDetialCtjBtn = ViewBindings.findChildViewById(rootView, id);
      if (learningExamScoreDetialCtjBtn == null) {
        break missingId;
      }

      id = R.id.learning_exam_score_detial_ctj_line;
      TextView learningExamScoreDetialCtjLine = ViewBindings.findChildViewById(rootView, id);
      if (learningExamScoreDetialCtjLine == null) {
        break missingId;
      }

      id = R.id.learning_exam_score_detial_dd;
      TextView learningExamScoreDetialDd = ViewBindings.findChildViewById(rootView, id);
      if (learningExamScoreDetialDd == null) {
        break missingId;
      }

      id = R.id.learning_exam_score_detial_df;
      TextView learningExamScoreDetialDf = ViewBindings.findChildViewById(rootView, id);
      if (learningExamScoreDetialDf == null) {
        break missingId;
      }

      id = R.id.learning_exam_score_detial_dtr;
      TextView learningExamScoreDetialDtr = ViewBindings.findChildViewById(rootView, id);
      if (learningExamScoreDetialDtr == null) {
        break missingId;
      }

      id = R.id.learning_exam_score_detial_empty_view;
      ListEmptyView learningExamScoreDetialEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (learningExamScoreDetialEmptyView == null) {
        break missingId;
      }

      id = R.id.learning_exam_score_detial_jg;
      TextView learningExamScoreDetialJg = ViewBindings.findChildViewById(rootView, id);
      if (learningExamScoreDetialJg == null) {
        break missingId;
      }

      id = R.id.learning_exam_score_detial_jgx;
      TextView learningExamScoreDetialJgx = ViewBindings.findChildViewById(rootView, id);
      if (learningExamScoreDetialJgx == null) {
        break missingId;
      }

      id = R.id.learning_exam_score_detial_recyclerView;
      RecyclerView learningExamScoreDetialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (learningExamScoreDetialRecyclerView == null) {
        break missingId;
      }

      id = R.id.learning_exam_score_detial_title;
      CommonTitleBarView learningExamScoreDetialTitle = ViewBindings.findChildViewById(rootView, id);
      if (learningExamScoreDetialTitle == null) {
        break missingId;
      }

      id = R.id.learning_exam_score_detial_zf;
      TextView learningExamScoreDetialZf = ViewBindings.findChildViewById(rootView, id);
      if (learningExamScoreDetialZf == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root that is not a LinearLayout
      // raises ClassCastException here instead of the missing-view error.
      return new FragmentExamScoresDetialBinding((LinearLayout) rootView,
          learningExamScoreDetialAllBtn, learningExamScoreDetialAllLine, learningExamScoreDetialAlltm,
          learningExamScoreDetialCtjBtn, learningExamScoreDetialCtjLine, learningExamScoreDetialDd,
          learningExamScoreDetialDf, learningExamScoreDetialDtr, learningExamScoreDetialEmptyView,
          learningExamScoreDetialJg, learningExamScoreDetialJgx, learningExamScoreDetialRecyclerView,
          learningExamScoreDetialTitle, learningExamScoreDetialZf);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/learning_exam_score_detial_all_line and points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so code that handles a layout mismatch must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
