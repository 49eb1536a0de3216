/*
 * Binds the rwd file attach layout: a QMUILinearLayout root that holds a RecyclerView list, a
 * commit TextView and a no-data TextView. Instances come only from bind, called directly or
 * through inflate. bind checks all three ids and fails on the first one that is absent.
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

public final class LayoutRwdFileAttachViewBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final RecyclerView constructionAttachRvList;

  @NonNull
  public final TextView replyCommitBtn;

  @NonNull
  public final TextView replyNoDataTxt;

  /**
   * replyCommitBtn and replyNoDataTxt are both TextView, so swapping their order here or in bind
   * would still compile but bind the wrong views.
   */
  private LayoutRwdFileAttachViewBinding(@NonNull QMUILinearLayout rootView,
      @NonNull RecyclerView constructionAttachRvList, @NonNull TextView replyCommitBtn,
      @NonNull TextView replyNoDataTxt) {
    this.rootView = rootView;
    this.constructionAttachRvList = constructionAttachRvList;
    this.replyCommitBtn = replyCommitBtn;
    this.replyNoDataTxt = replyNoDataTxt;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRwdFileAttachViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRwdFileAttachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-based layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_rwd_file_attach_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRwdFileAttachViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.construction_attach_rv_list;
      // The RecyclerView is only located here: no adapter or layout manager is set, so it shows no
      // items until the caller supplies both.
      RecyclerView constructionAttachRvList = ViewBindings.findChildViewById(rootView, id);
      if (constructionAttachRvList == null) {
        break missingId;
      }

      id = R.id.reply_commit_btn;
      TextView replyCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyCommitBtn == null) {
        break missingId;
      }

      id = R.id.reply_no_data_txt;
      TextView replyNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (replyNoDataTxt == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a QMUILinearLayout.
      return new LayoutRwdFileAttachViewBinding((QMUILinearLayout) rootView,
          constructionAttachRvList, replyCommitBtn, replyNoDataTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
