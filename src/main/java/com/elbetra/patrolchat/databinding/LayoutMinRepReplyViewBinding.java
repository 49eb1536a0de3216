/*
 * Binds the layout_min_rep_reply_view layout. inflate builds the tree from the layout resource,
 * and bind looks up replyCommitBtn, replyHisRvList and replyNoDataTxt by id before handing them,
 * with the QMUILinearLayout root, to the private constructor. The fields are final and non-null,
 * so once bind returns, every view reference can be used directly.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class LayoutMinRepReplyViewBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  /**
   * Declared as TextView, so the view under reply_commit_btn must be a TextView or subclass; any
   * other class makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final TextView replyCommitBtn;

  @NonNull
  public final RecyclerView replyHisRvList;

  @NonNull
  public final TextView replyNoDataTxt;

  private LayoutMinRepReplyViewBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView replyCommitBtn, @NonNull RecyclerView replyHisRvList,
      @NonNull TextView replyNoDataTxt) {
    this.rootView = rootView;
    this.replyCommitBtn = replyCommitBtn;
    this.replyHisRvList = replyHisRvList;
    this.replyNoDataTxt = replyNoDataTxt;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinRepReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; with false, parent is only used for layout
   * params and the root is returned detached.
   */
  @NonNull
  public static LayoutMinRepReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_min_rep_reply_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinRepReplyViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on the missing view so the
    // thrown message names it.
    missingId: {
      id = R.id.reply_commit_btn;
      TextView replyCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyCommitBtn == null) {
        break missingId;
      }

      id = R.id.reply_his_rv_list;
      RecyclerView replyHisRvList = ViewBindings.findChildViewById(rootView, id);
      if (replyHisRvList == null) {
        break missingId;
      }

      id = R.id.reply_no_data_txt;
      TextView replyNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (replyNoDataTxt == null) {
        break missingId;
      }

      return new LayoutMinRepReplyViewBinding((QMUILinearLayout) rootView, replyCommitBtn,
          replyHisRvList, replyNoDataTxt);
    }
    // getResourceName turns the numeric id into "package:id/name" form; for a missing
    // reply_no_data_txt the message ends in "id/reply_no_data_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
