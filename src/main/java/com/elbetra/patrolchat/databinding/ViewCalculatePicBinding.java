/*
 * Binds a RecyclerView and two text views in the view_calculate_pic layout, whose root is a
 * QMUILinearLayout. inflate creates the layout, and bind looks the three children up in order. It
 * returns a holder only when all three exist, and otherwise throws a NullPointerException that
 * names the first missing ID.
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

public final class ViewCalculatePicBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final RecyclerView constructionAttachRvList;

  @NonNull
  public final TextView replyCommitBtn;

  @NonNull
  public final TextView replyNoDataTxt;

  private ViewCalculatePicBinding(@NonNull QMUILinearLayout rootView,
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
  public static ViewCalculatePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalculatePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_calculate_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalculatePicBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break missingId skips the return and leaves id set to the view that was
    // not found, for example reply_no_data_txt if only the third lookup fails.
    missingId: {
      id = R.id.construction_attach_rv_list;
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

      // The cast throws ClassCastException if the root is not a QMUILinearLayout.
      return new ViewCalculatePicBinding((QMUILinearLayout) rootView, constructionAttachRvList,
          replyCommitBtn, replyNoDataTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
