/*
 * Gives typed access to the eight TextViews of the item_exam_scores_list layout under a
 * LinearLayout root. Either inflate overload builds the tree and delegates to bind. bind searches
 * the root for each id in turn and constructs the binding only when all eight exist; otherwise it
 * throws an exception naming the first absent one. Fields are final and public, so callers set
 * text on them directly and use getRoot for the top view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemExamScoresListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examScoresListKsfs;

  @NonNull
  public final TextView examScoresListKslc;

  @NonNull
  public final TextView examScoresListKssj;

  @NonNull
  public final TextView examScoresListLxfs;

  @NonNull
  public final TextView examScoresListName;

  @NonNull
  public final TextView examScoresListNo;

  @NonNull
  public final TextView examScoresListOrg;

  @NonNull
  public final TextView examScoresListSfhg;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ItemExamScoresListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examScoresListKsfs, @NonNull TextView examScoresListKslc,
      @NonNull TextView examScoresListKssj, @NonNull TextView examScoresListLxfs,
      @NonNull TextView examScoresListName, @NonNull TextView examScoresListNo,
      @NonNull TextView examScoresListOrg, @NonNull TextView examScoresListSfhg) {
    this.rootView = rootView;
    this.examScoresListKsfs = examScoresListKsfs;
    this.examScoresListKslc = examScoresListKslc;
    this.examScoresListKssj = examScoresListKssj;
    this.examScoresListLxfs = examScoresListLxfs;
    this.examScoresListName = examScoresListName;
    this.examScoresListNo = examScoresListNo;
    this.examScoresListOrg = examScoresListOrg;
    this.examScoresListSfhg = examScoresListSfhg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamScoresListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view gets no LayoutParams from a container; use the three-argument
    // form to inflate against the intended container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamScoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater and the view is attached here by hand. A
    // null parent with attachToParent true therefore throws at addView, and a view attached this
    // way stays attached if bind then throws.
    View root = inflater.inflate(R.layout.item_exam_scores_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamScoresListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id is reported: if only
      // exam_scores_list_org and exam_scores_list_sfhg are missing, id ends as
      // exam_scores_list_org and the last view is never looked up.
      id = R.id.exam_scores_list_ksfs;
      TextView examScoresListKsfs = ViewBindings.findChildViewById(rootView, id);
      if (examScoresListKsfs == null) {
        break missingId;
      }

      id = R.id.exam_scores_list_kslc;
      TextView examScoresListKslc = ViewBindings.findChildViewById(rootView, id);
      if (examScoresListKslc == null) {
        break missingId;
      }

      id = R.id.exam_scores_list_kssj;
      TextView examScoresListKssj = ViewBindings.findChildViewById(rootView, id);
      if (examScoresListKssj == null) {
        break missingId;
      }

      id = R.id.exam_scores_list_lxfs;
      TextView examScoresListLxfs = ViewBindings.findChildViewById(rootView, id);
      if (examScoresListLxfs == null) {
        break missingId;
      }

      id = R.id.exam_scores_list_name;
      TextView examScoresListName = ViewBindings.findChildViewById(rootView, id);
      if (examScoresListName == null) {
        break missingId;
      }

      id = R.id.exam_scores_list_no;
      TextView examScoresListNo = ViewBindings.findChildViewById(rootView, id);
      if (examScoresListNo == null) {
        break missingId;
      }

      id = R.id.exam_scores_list_org;
      TextView examScoresListOrg = ViewBindings.findChildViewById(rootView, id);
      if (examScoresListOrg == null) {
        break missingId;
      }

      id = R.id.exam_scores_list_sfhg;
      TextView examScoresListSfhg = ViewBindings.findChildViewById(rootView, id);
      if (examScoresListSfhg == null) {
        break missingId;
      }

      return new ItemExamScoresListBinding((LinearLayout) rootView, examScoresListKsfs,
          examScoresListKslc, examScoresListKssj, examScoresListLxfs, examScoresListName,
          examScoresListNo, examScoresListOrg, examScoresListSfhg);
    }
    // id still holds the failed lookup's resource id here, since every path to this line comes
    // from a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
