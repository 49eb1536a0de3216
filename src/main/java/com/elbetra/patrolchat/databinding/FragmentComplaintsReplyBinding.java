/*
 * Turns the fragment_complaints_reply layout into one object holding its LinearLayout root and
 * five required views: a title bar, an EditText, a RecyclerView, a TextView and a QMUIRoundButton.
 * inflate builds the tree and hands its root to bind, which finds each view by id and throws a
 * NullPointerException naming the first one it cannot find, so no field of a returned binding is
 * null.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentComplaintsReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView complaintsDwclListTitleBar;

  @NonNull
  public final EditText complaintsReplyBljgTxt;

  @NonNull
  public final RecyclerView complaintsReplyFileRv;

  @NonNull
  public final TextView complaintsReplySaveBtn;

  @NonNull
  public final QMUIRoundButton complaintsReplyUploadBtn;

  private FragmentComplaintsReplyBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView complaintsDwclListTitleBar,
      @NonNull EditText complaintsReplyBljgTxt, @NonNull RecyclerView complaintsReplyFileRv,
      @NonNull TextView complaintsReplySaveBtn,
      @NonNull QMUIRoundButton complaintsReplyUploadBtn) {
    this.rootView = rootView;
    this.complaintsDwclListTitleBar = complaintsDwclListTitleBar;
    this.complaintsReplyBljgTxt = complaintsReplyBljgTxt;
    this.complaintsReplyFileRv = complaintsReplyFileRv;
    this.complaintsReplySaveBtn = complaintsReplySaveBtn;
    this.complaintsReplyUploadBtn = complaintsReplyUploadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintsReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false applies the parent's layout params to the root
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_complaints_reply, parent, false);
    if (attachToParent) {
      // Needs parent non-null; calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintsReplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow alphabetical order of id name, so with both save_btn and upload_btn absent
    // the message names save_btn, checked fourth.
    missingId: {
      id = R.id.complaints_dwcl_list_title_bar;
      CommonTitleBarView complaintsDwclListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDwclListTitleBar == null) {
        break missingId;
      }

      id = R.id.complaints_reply_bljg_txt;
      EditText complaintsReplyBljgTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsReplyBljgTxt == null) {
        break missingId;
      }

      id = R.id.complaints_reply_file_rv;
      RecyclerView complaintsReplyFileRv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsReplyFileRv == null) {
        break missingId;
      }

      id = R.id.complaints_reply_save_btn;
      TextView complaintsReplySaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsReplySaveBtn == null) {
        break missingId;
      }

      id = R.id.complaints_reply_upload_btn;
      QMUIRoundButton complaintsReplyUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsReplyUploadBtn == null) {
        break missingId;
      }

      return new FragmentComplaintsReplyBinding((LinearLayout) rootView, complaintsDwclListTitleBar,
          complaintsReplyBljgTxt, complaintsReplyFileRv, complaintsReplySaveBtn,
          complaintsReplyUploadBtn);
    }
    // Reports the first missing view, e.g. "com.elbetra.patrolchat:id/complaints_reply_save_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
