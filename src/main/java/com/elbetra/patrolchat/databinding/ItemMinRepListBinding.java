/*
 * Binds the item_min_rep_list layout, a LinearLayout root holding ten required views: a
 * NoScrollGridView, a CircleImageView and eight TextViews whose ids all begin with rep_task.
 * inflate creates the tree and bind maps it onto final fields, checking each id in turn. The first
 * absent id stops the process with an exception, so a caller never receives a partly filled
 * instance.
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

import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.NoScrollGridView;

public final class ItemMinRepListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under rep_task_attach_gridview must be a NoScrollGridView for bind's assignment to
   * succeed; otherwise it throws ClassCastException.
   */
  @NonNull
  public final NoScrollGridView repTaskAttachGridview;

  /**
   * Likewise must be this CircleImageView class, not a plain ImageView.
   */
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

  private ItemMinRepListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView repTaskAttachGridview, @NonNull CircleImageView repTaskHeadImg,
      @NonNull TextView repTaskNameTxt, @NonNull TextView repTaskNickTxt,
      @NonNull TextView repTaskOrderStatusTxt, @NonNull TextView repTaskRwdNumTxt,
      @NonNull TextView repTaskSureStatusTxt, @NonNull TextView repTaskTimeTxt,
      @NonNull TextView repTaskWxnrTxt, @NonNull TextView repTaskWxtypeTxt) {
    this.rootView = rootView;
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
  public static ItemMinRepListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinRepListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its return value is the layout's root view, ready for bind;
    // parent, when given, only shapes layout params.
    View root = inflater.inflate(R.layout.item_min_rep_list, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; callers that pass true must also pass the
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinRepListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated ahead of every lookup, which is what lets the throw after this block name the
    // exact view that failed.
    missingId: {
      id = R.id.rep_task_attach_gridview;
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

      // Last of the ten lookups; getting past it means every constructor argument is non-null.
      id = R.id.rep_task_wxtype_txt;
      TextView repTaskWxtypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (repTaskWxtypeTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and otherwise throws
      // ClassCastException.
      return new ItemMinRepListBinding((LinearLayout) rootView, repTaskAttachGridview,
          repTaskHeadImg, repTaskNameTxt, repTaskNickTxt, repTaskOrderStatusTxt,
          repTaskRwdNumTxt, repTaskSureStatusTxt, repTaskTimeTxt, repTaskWxnrTxt,
          repTaskWxtypeTxt);
    }
    // Worked case: if the first six lookups succeed and rep_task_sure_status_txt is absent, id
    // holds that view's id, the name resolves to a form ending in id/rep_task_sure_status_txt, and
    // rep_task_time_txt, rep_task_wxnr_txt and rep_task_wxtype_txt are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
