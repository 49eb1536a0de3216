/*
 * Turns the fragment_complaints_trans layout into one object holding its LinearLayout root and
 * seven required views: a title bar, a RecyclerView, three TextViews, an EditText and a
 * QMUIRoundButton. inflate builds the tree and passes its root to bind, and bind can also wrap a
 * tree inflated elsewhere. bind finds each view by id in alphabetical order of id name and throws
 * a NullPointerException for the first one absent, so a returned binding never holds a null view.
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

public final class FragmentComplaintsTransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView complaintsDwclListTitleBar;

  @NonNull
  public final RecyclerView complaintsTransFileRv;

  @NonNull
  public final TextView complaintsTransJsjgTxt;

  @NonNull
  public final TextView complaintsTransJsryTxt;

  @NonNull
  public final EditText complaintsTransNoteTxt;

  @NonNull
  public final TextView complaintsTransSaveBtn;

  @NonNull
  public final QMUIRoundButton complaintsTransUploadBtn;

  /**
   * Three parameters are TextView and the EditText is also a TextView, so a reordered argument
   * list in bind would still compile; the order there must match this one exactly.
   */
  private FragmentComplaintsTransBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView complaintsDwclListTitleBar,
      @NonNull RecyclerView complaintsTransFileRv, @NonNull TextView complaintsTransJsjgTxt,
      @NonNull TextView complaintsTransJsryTxt, @NonNull EditText complaintsTransNoteTxt,
      @NonNull TextView complaintsTransSaveBtn,
      @NonNull QMUIRoundButton complaintsTransUploadBtn) {
    this.rootView = rootView;
    this.complaintsDwclListTitleBar = complaintsDwclListTitleBar;
    this.complaintsTransFileRv = complaintsTransFileRv;
    this.complaintsTransJsjgTxt = complaintsTransJsjgTxt;
    this.complaintsTransJsryTxt = complaintsTransJsryTxt;
    this.complaintsTransNoteTxt = complaintsTransNoteTxt;
    this.complaintsTransSaveBtn = complaintsTransSaveBtn;
    this.complaintsTransUploadBtn = complaintsTransUploadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintsTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true; otherwise it only lends its layout params
   * to the root.
   */
  @NonNull
  public static FragmentComplaintsTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root rather than parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_complaints_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintsTransBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the code after this block with id still set to the failed
    // id; reaching the return means all seven were found.
    missingId: {
      id = R.id.complaints_dwcl_list_title_bar;
      CommonTitleBarView complaintsDwclListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDwclListTitleBar == null) {
        break missingId;
      }

      id = R.id.complaints_trans_file_rv;
      RecyclerView complaintsTransFileRv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsTransFileRv == null) {
        break missingId;
      }

      // jsjg and jsry are looked up separately, each as a TextView; if the layout lacks jsjg, the
      // message names it and jsry is never checked, because jsjg sorts and is checked first.
      id = R.id.complaints_trans_jsjg_txt;
      TextView complaintsTransJsjgTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsTransJsjgTxt == null) {
        break missingId;
      }

      id = R.id.complaints_trans_jsry_txt;
      TextView complaintsTransJsryTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsTransJsryTxt == null) {
        break missingId;
      }

      id = R.id.complaints_trans_note_txt;
      EditText complaintsTransNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsTransNoteTxt == null) {
        break missingId;
      }

      id = R.id.complaints_trans_save_btn;
      TextView complaintsTransSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsTransSaveBtn == null) {
        break missingId;
      }

      id = R.id.complaints_trans_upload_btn;
      QMUIRoundButton complaintsTransUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsTransUploadBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child lookup
      // succeeded.
      return new FragmentComplaintsTransBinding((LinearLayout) rootView, complaintsDwclListTitleBar,
          complaintsTransFileRv, complaintsTransJsjgTxt, complaintsTransJsryTxt,
          complaintsTransNoteTxt, complaintsTransSaveBtn, complaintsTransUploadBtn);
    }
    // Reported as package:type/entry, e.g. "com.elbetra.patrolchat:id/complaints_trans_upload_btn"
    // when the upload button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
