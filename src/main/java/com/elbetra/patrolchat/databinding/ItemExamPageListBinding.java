/*
 * Holds typed references to the views of the item_exam_page_list layout: a LinearLayout root with
 * five TextViews, an ImageView, a nested LinearLayout and a RecyclerView. The inflate overloads
 * build the view tree and hand it to bind, which looks up each child by id and either returns a
 * binding wrapping them all or throws. bind can also be called directly on a view inflated
 * elsewhere. The instance is immutable, so callers read the public fields and reach the top view
 * through getRoot.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemExamPageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examItemAnswer;

  @NonNull
  public final ImageView examItemImg;

  @NonNull
  public final LinearLayout examItemLin;

  @NonNull
  public final RecyclerView examItemRecyclerView;

  @NonNull
  public final TextView examItemScore;

  @NonNull
  public final TextView examItemScores;

  @NonNull
  public final TextView examItemTitle;

  @NonNull
  public final TextView examItemType;

  /**
   * Private, so every instance comes from bind, which has already made sure no argument is null.
   */
  private ItemExamPageListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examItemAnswer, @NonNull ImageView examItemImg,
      @NonNull LinearLayout examItemLin, @NonNull RecyclerView examItemRecyclerView,
      @NonNull TextView examItemScore, @NonNull TextView examItemScores,
      @NonNull TextView examItemTitle, @NonNull TextView examItemType) {
    this.rootView = rootView;
    this.examItemAnswer = examItemAnswer;
    this.examItemImg = examItemImg;
    this.examItemLin = examItemLin;
    this.examItemRecyclerView = examItemRecyclerView;
    this.examItemScore = examItemScore;
    this.examItemScores = examItemScores;
    this.examItemTitle = examItemTitle;
    this.examItemType = examItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamPageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no LayoutParams from a container
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build LayoutParams for the
    // root, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_exam_page_list, parent, false);
    // The view is added before bind runs, so if a child is missing the root stays in the parent
    // even though an exception follows; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamPageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order: with answer and img present but exam_item_lin absent,
      // id stops at exam_item_lin, the message names it and the views after it are never looked
      // up.
      id = R.id.exam_item_answer;
      TextView examItemAnswer = ViewBindings.findChildViewById(rootView, id);
      if (examItemAnswer == null) {
        break missingId;
      }

      id = R.id.exam_item_img;
      ImageView examItemImg = ViewBindings.findChildViewById(rootView, id);
      if (examItemImg == null) {
        break missingId;
      }

      id = R.id.exam_item_lin;
      LinearLayout examItemLin = ViewBindings.findChildViewById(rootView, id);
      if (examItemLin == null) {
        break missingId;
      }

      id = R.id.exam_item_recyclerView;
      RecyclerView examItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (examItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.exam_item_score;
      TextView examItemScore = ViewBindings.findChildViewById(rootView, id);
      if (examItemScore == null) {
        break missingId;
      }

      id = R.id.exam_item_scores;
      TextView examItemScores = ViewBindings.findChildViewById(rootView, id);
      if (examItemScores == null) {
        break missingId;
      }

      id = R.id.exam_item_title;
      TextView examItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (examItemTitle == null) {
        break missingId;
      }

      id = R.id.exam_item_type;
      TextView examItemType = ViewBindings.findChildViewById(rootView, id);
      if (examItemType == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so this throws ClassCastException when bind is
      // given a view that is not a LinearLayout.
      return new ItemExamPageListBinding((LinearLayout) rootView, examItemAnswer, examItemImg,
          examItemLin, examItemRecyclerView, examItemScore, examItemScores, examItemTitle,
          examItemType);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
