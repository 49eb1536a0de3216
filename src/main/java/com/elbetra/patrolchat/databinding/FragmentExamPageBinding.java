/*
 * Binds the fragment_exam_page layout: a title bar, a RecyclerView with an empty-state view, two
 * text views and a commit text view. The inflate overloads end in bind, which verifies all six
 * children before creating the binding and otherwise throws an exception naming the first missing
 * ID. Instances hold only the references; filling the list or handling the commit view is left to
 * the caller.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentExamPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView learningExamPageCommit;

  @NonNull
  public final ListEmptyView learningExamPageEmptyView;

  @NonNull
  public final TextView learningExamPageKssjTxt;

  @NonNull
  public final RecyclerView learningExamPageRecyclerView;

  @NonNull
  public final CommonTitleBarView learningExamPageTitleBar;

  @NonNull
  public final TextView learningExamPageYxxTv;

  private FragmentExamPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView learningExamPageCommit, @NonNull ListEmptyView learningExamPageEmptyView,
      @NonNull TextView learningExamPageKssjTxt, @NonNull RecyclerView learningExamPageRecyclerView,
      @NonNull CommonTitleBarView learningExamPageTitleBar, @NonNull TextView learningExamPageYxxTv) {
    this.rootView = rootView;
    this.learningExamPageCommit = learningExamPageCommit;
    this.learningExamPageEmptyView = learningExamPageEmptyView;
    this.learningExamPageKssjTxt = learningExamPageKssjTxt;
    this.learningExamPageRecyclerView = learningExamPageRecyclerView;
    this.learningExamPageTitleBar = learningExamPageTitleBar;
    this.learningExamPageYxxTv = learningExamPageYxxTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and its XML
    // layout_* attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here; when attachToParent is true, the root is added below by addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_exam_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // IDs are tried in alphabetical order, so if the RecyclerView and the title bar are both
    // missing, the break comes at learning_exam_page_recyclerView and only that ID is reported.
    missingId: {
      id = R.id.learning_exam_page_commit;
      TextView learningExamPageCommit = ViewBindings.findChildViewById(rootView, id);
      if (learningExamPageCommit == null) {
        break missingId;
      }

      id = R.id.learning_exam_page_empty_view;
      ListEmptyView learningExamPageEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (learningExamPageEmptyView == null) {
        break missingId;
      }

      id = R.id.learning_exam_page_kssj_txt;
      TextView learningExamPageKssjTxt = ViewBindings.findChildViewById(rootView, id);
      if (learningExamPageKssjTxt == null) {
        break missingId;
      }

      id = R.id.learning_exam_page_recyclerView;
      RecyclerView learningExamPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (learningExamPageRecyclerView == null) {
        break missingId;
      }

      id = R.id.learning_exam_page_title_bar;
      CommonTitleBarView learningExamPageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (learningExamPageTitleBar == null) {
        break missingId;
      }

      id = R.id.learning_exam_page_yxx_tv;
      TextView learningExamPageYxxTv = ViewBindings.findChildViewById(rootView, id);
      if (learningExamPageYxxTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout gets past all six lookups and fails on this cast with
      // ClassCastException.
      return new FragmentExamPageBinding((LinearLayout) rootView, learningExamPageCommit,
          learningExamPageEmptyView, learningExamPageKssjTxt, learningExamPageRecyclerView,
          learningExamPageTitleBar, learningExamPageYxxTv);
    }
    // Reached only through a break. For example, "Missing required view with ID:
    // com.elbetra.patrolchat:id/learning_exam_page_commit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
