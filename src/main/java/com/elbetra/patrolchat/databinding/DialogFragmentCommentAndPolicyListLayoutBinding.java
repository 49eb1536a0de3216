/*
 * Gives typed access to the seven views of the dialog_fragment_comment_and_policy_list_layout
 * layout, under a LinearLayout root. These are a QMUITabSegment, a ListEmptyView, two TextViews, a
 * close ImageView and two RecyclerViews. inflate builds the tree and passes its root to bind,
 * which finds each child once by id and hands them to the private constructor. The binding sets no
 * tabs, adapters or visibility, so callers wire the tab bar and both lists themselves. If any id
 * is absent, bind throws with that view's resource name.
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

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Holds references only; every field is non-null because instances come solely from a successful
 * bind.
 */
public final class DialogFragmentCommentAndPolicyListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The tab bar is bound without tabs or listeners; any switching between the two lists is left to
   * the caller.
   */
  @NonNull
  public final QMUITabSegment reportcenterTabLayout;

  @NonNull
  public final ListEmptyView safetyLearnCommentsEmptyView;

  @NonNull
  public final TextView safetyLearnCommentsListAllCount;

  @NonNull
  public final ImageView safetyLearnCommentsListBtnClose;

  @NonNull
  public final TextView safetyLearnCommentsListCommentTxt;

  /**
   * This list and the policy list below are two separate RecyclerViews; neither gets an adapter or
   * layout manager here.
   */
  @NonNull
  public final RecyclerView safetyLearnCommentsRvList;

  @NonNull
  public final RecyclerView safetyLearnPolicyRvList;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private DialogFragmentCommentAndPolicyListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegment reportcenterTabLayout,
      @NonNull ListEmptyView safetyLearnCommentsEmptyView,
      @NonNull TextView safetyLearnCommentsListAllCount,
      @NonNull ImageView safetyLearnCommentsListBtnClose,
      @NonNull TextView safetyLearnCommentsListCommentTxt,
      @NonNull RecyclerView safetyLearnCommentsRvList,
      @NonNull RecyclerView safetyLearnPolicyRvList) {
    this.rootView = rootView;
    this.reportcenterTabLayout = reportcenterTabLayout;
    this.safetyLearnCommentsEmptyView = safetyLearnCommentsEmptyView;
    this.safetyLearnCommentsListAllCount = safetyLearnCommentsListAllCount;
    this.safetyLearnCommentsListBtnClose = safetyLearnCommentsListBtnClose;
    this.safetyLearnCommentsListCommentTxt = safetyLearnCommentsListCommentTxt;
    this.safetyLearnCommentsRvList = safetyLearnCommentsRvList;
    this.safetyLearnPolicyRvList = safetyLearnPolicyRvList;
  }

  /**
   * Returns the layout root, not any parent it was attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent LayoutParams and is left detached.
   */
  @NonNull
  public static DialogFragmentCommentAndPolicyListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCommentAndPolicyListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the returned view is the layout root. The parent is used
    // only for LayoutParams, and adding the root to it happens just after.
    View root = inflater.inflate(R.layout.dialog_fragment_comment_and_policy_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be this layout's LinearLayout root; another root type throws
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static DialogFragmentCommentAndPolicyListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break from any check leaves id on the missing view.
      id = R.id.reportcenter_tab_layout;
      QMUITabSegment reportcenterTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportcenterTabLayout == null) {
        break missingId;
      }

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

      id = R.id.safety_learn_policy_rv_list;
      RecyclerView safetyLearnPolicyRvList = ViewBindings.findChildViewById(rootView, id);
      if (safetyLearnPolicyRvList == null) {
        break missingId;
      }

      // Reached only when all seven lookups have returned a view.
      return new DialogFragmentCommentAndPolicyListLayoutBinding((LinearLayout) rootView,
          reportcenterTabLayout, safetyLearnCommentsEmptyView, safetyLearnCommentsListAllCount,
          safetyLearnCommentsListBtnClose, safetyLearnCommentsListCommentTxt,
          safetyLearnCommentsRvList, safetyLearnPolicyRvList);
    }
    // Worked case: if safety_learn_policy_rv_list is missing, the six earlier lookups succeed and
    // the message names R.id.safety_learn_policy_rv_list by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
