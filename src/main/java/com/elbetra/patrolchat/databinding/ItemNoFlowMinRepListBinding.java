/*
 * Gives typed access to a list-row layout rooted in a LinearLayout, exposing its three CheckBoxes,
 * one NoScrollGridView, one CircleImageView and eight TextViews as public final fields. A row
 * comes either from an inflate overload, which inflates the layout and passes the result on, or
 * from calling bind on a view inflated elsewhere; both routes end in bind. bind resolves the
 * thirteen children in a fixed order and returns a binding only when all are present, otherwise
 * throwing with the first missing id, so a constructed binding never holds a null field.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.NoScrollGridView;

public final class ItemNoFlowMinRepListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox minRepListExamineCk;

  @NonNull
  public final CheckBox minRepListSendCk;

  @NonNull
  public final CheckBox minRepListSignCk;

  @NonNull
  public final NoScrollGridView repTaskAttachGridview;

  @NonNull
  public final CircleImageView repTaskHeadImg;

  @NonNull
  public final TextView repTaskNameTxt;

  @NonNull
  public final TextView repTaskNickTxt;

  @NonNull
  public final TextView repTaskOrderStatusTxt;

  @NonNull
  public final TextView repTaskRwdNumTxt;

  @NonNull
  public final TextView repTaskSureStatusTxt;

  @NonNull
  public final TextView repTaskTimeTxt;

  @NonNull
  public final TextView repTaskWxnrTxt;

  @NonNull
  public final TextView repTaskWxtypeTxt;

  /**
   * Private, so instances only come from bind, after each argument has passed its null check; the
   * parameter order matches the lookup order in bind.
   */
  private ItemNoFlowMinRepListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox minRepListExamineCk, @NonNull CheckBox minRepListSendCk,
      @NonNull CheckBox minRepListSignCk, @NonNull NoScrollGridView repTaskAttachGridview,
      @NonNull CircleImageView repTaskHeadImg, @NonNull TextView repTaskNameTxt,
      @NonNull TextView repTaskNickTxt, @NonNull TextView repTaskOrderStatusTxt,
      @NonNull TextView repTaskRwdNumTxt, @NonNull TextView repTaskSureStatusTxt,
      @NonNull TextView repTaskTimeTxt, @NonNull TextView repTaskWxnrTxt,
      @NonNull TextView repTaskWxtypeTxt) {
    this.rootView = rootView;
    this.minRepListExamineCk = minRepListExamineCk;
    this.minRepListSendCk = minRepListSendCk;
    this.minRepListSignCk = minRepListSignCk;
    this.repTaskAttachGridview = repTaskAttachGridview;
    this.repTaskHeadImg = repTaskHeadImg;
    this.repTaskNameTxt = repTaskNameTxt;
    this.repTaskNickTxt = repTaskNickTxt;
    this.repTaskOrderStatusTxt = repTaskOrderStatusTxt;
    this.repTaskRwdNumTxt = repTaskRwdNumTxt;
    this.repTaskSureStatusTxt = repTaskSureStatusTxt;
    this.repTaskTimeTxt = repTaskTimeTxt;
    this.repTaskWxnrTxt = repTaskWxnrTxt;
    this.repTaskWxtypeTxt = repTaskWxtypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoFlowMinRepListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes in the XML are dropped and the row gets default params when it is added
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoFlowMinRepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_flow_min_rep_list, parent, false);
    // The view is attached here rather than by the inflater so that root stays the row itself,
    // which is what bind needs. This branch dereferences parent, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoFlowMinRepListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves its id in `id` for the error.
    int id;
    // Children are checked in field order, so when several ids are absent the error names only the
    // earliest. With both min_rep_list_examine_ck and rep_task_wxtype_txt absent,
    // min_rep_list_examine_ck is the one reported.
    missingId: {
      id = R.id.min_rep_list_examine_ck;
      CheckBox minRepListExamineCk = ViewBindings.findChildViewById(rootView, id);
      if (minRepListExamineCk == null) {
        break missingId;
      }

      id = R.id.min_rep_list_send_ck;
      CheckBox minRepListSendCk = ViewBindings.findChildViewById(rootView, id);
      if (minRepListSendCk == null) {
        break missingId;
      }

      id = R.id.min_rep_list_sign_ck;
      CheckBox minRepListSignCk = ViewBindings.findChildViewById(rootView, id);
      if (minRepListSignCk == null) {
        break missingId;
      }

      id = R.id.rep_task_attach_gridview;
      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // a child with this id but another view class throws ClassCastException here rather than
      // taking the null branch.
      NoScrollGridView repTaskAttachGridview = ViewBindings.findChildViewById(rootView, id);
      if (repTaskAttachGridview == null) {
        break missingId;
      }

      id = R.id.rep_task_head_img;
      CircleImageView repTaskHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (repTaskHeadImg == null) {
        break missingId;
      }

      id = R.id.rep_task_name_txt;
      TextView repTaskNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (repTaskNameTxt == null) {
        break missingId;
      }

      id = R.id.rep_task_nick_txt;
      TextView repTaskNickTxt = ViewBindings.findChildViewById(rootView, id);
      if (repTaskNickTxt == null) {
        break missingId;
      }

      id = R.id.rep_task_order_status_txt;
      TextView repTaskOrderStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (repTaskOrderStatusTxt == null) {
        break missingId;
      }

      id = R.id.rep_task_rwd_num_txt;
      TextView repTaskRwdNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (repTaskRwdNumTxt == null) {
        break missingId;
      }

      id = R.id.rep_task_sure_status_txt;
      TextView repTaskSureStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (repTaskSureStatusTxt == null) {
        break missingId;
      }

      id = R.id.rep_task_time_txt;
      TextView repTaskTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (repTaskTimeTxt == null) {
        break missingId;
      }

      id = R.id.rep_task_wxnr_txt;
      TextView repTaskWxnrTxt = ViewBindings.findChildViewById(rootView, id);
      if (repTaskWxnrTxt == null) {
        break missingId;
      }

      id = R.id.rep_task_wxtype_txt;
      TextView repTaskWxtypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (repTaskWxtypeTxt == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the inflated root to be
      // a LinearLayout.
      return new ItemNoFlowMinRepListBinding((LinearLayout) rootView, minRepListExamineCk,
          minRepListSendCk, minRepListSignCk, repTaskAttachGridview, repTaskHeadImg, repTaskNameTxt,
          repTaskNickTxt, repTaskOrderStatusTxt, repTaskRwdNumTxt, repTaskSureStatusTxt,
          repTaskTimeTxt, repTaskWxnrTxt, repTaskWxtypeTxt);
    }
    // Only a break reaches this line, since success returns inside the labeled block.
    // getResourceName gives the package:id/entry form, so a missing sign box yields a message
    // ending in id/min_rep_list_sign_ck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
