/*
 * Binds the views of the dialog_fragment_comment_list_layout resource to typed fields: an
 * empty-state view, two text views, a close image and a RecyclerView, all under a LinearLayout
 * root. Either inflate overload builds the view tree and passes it to bind. bind looks up each
 * required child by id and constructs the holder only when all five are found. The public fields
 * are final, set once in the private constructor, and each refers to a view inside the tree
 * returned by getRoot.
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

import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class DialogFragmentCommentListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView safetyLearnCommentsEmptyView;

  @NonNull
  public final TextView safetyLearnCommentsListAllCount;

  @NonNull
  public final ImageView safetyLearnCommentsListBtnClose;

  @NonNull
  public final TextView safetyLearnCommentsListCommentTxt;

  @NonNull
  public final RecyclerView safetyLearnCommentsRvList;

  private DialogFragmentCommentListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView safetyLearnCommentsEmptyView,
      @NonNull TextView safetyLearnCommentsListAllCount,
      @NonNull ImageView safetyLearnCommentsListBtnClose,
      @NonNull TextView safetyLearnCommentsListCommentTxt,
      @NonNull RecyclerView safetyLearnCommentsRvList) {
    this.rootView = rootView;
    this.safetyLearnCommentsEmptyView = safetyLearnCommentsEmptyView;
    this.safetyLearnCommentsListAllCount = safetyLearnCommentsListAllCount;
    this.safetyLearnCommentsListBtnClose = safetyLearnCommentsListBtnClose;
    this.safetyLearnCommentsListCommentTxt = safetyLearnCommentsListCommentTxt;
    this.safetyLearnCommentsRvList = safetyLearnCommentsRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCommentListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout width and height attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCommentListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the parent
    // rather than the new root, and bind would then search the wrong tree. The parent is still
    // passed so that the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.dialog_fragment_comment_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCommentListLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on break it holds the id that was not found. The
      // lookups run in this fixed order, so only the first missing view is reported.
      id = R.id.safety_learn_comments_empty_view;
      ListEmptyView safetyLearnCommentsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsEmptyView == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_list_all_count;
      TextView safetyLearnCommentsListAllCount = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsListAllCount == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_list_btn_close;
      ImageView safetyLearnCommentsListBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsListBtnClose == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_list_comment_txt;
      TextView safetyLearnCommentsListCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsListCommentTxt == null) {
        break missingId;
      }

      id = R.id.safety_learn_comments_rv_list;
      RecyclerView safetyLearnCommentsRvList = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnCommentsRvList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogFragmentCommentListLayoutBinding((LinearLayout) rootView,
          safetyLearnCommentsEmptyView, safetyLearnCommentsListAllCount,
          safetyLearnCommentsListBtnClose, safetyLearnCommentsListCommentTxt,
          safetyLearnCommentsRvList);
    }
    // getResourceName returns the full package:id/entry form, for example ending in
    // safety_learn_comments_rv_list, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
