/*
 * Binds the views of the fragment_complaints_withdraw layout to typed fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up the title bar, the save
 * TextView and the note EditText by id, and either returns a binding holding all three or throws.
 * The root must be a LinearLayout, and every field is set once, in the private constructor, so a
 * binding never exists with a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentComplaintsWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView complaintsDwclListTitleBar;

  @NonNull
  public final TextView complaintsReplySaveBtn;

  @NonNull
  public final EditText complaintsWithdrawNoteTxt;

  private FragmentComplaintsWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView complaintsDwclListTitleBar,
      @NonNull TextView complaintsReplySaveBtn, @NonNull EditText complaintsWithdrawNoteTxt) {
    this.rootView = rootView;
    this.complaintsDwclListTitleBar = complaintsDwclListTitleBar;
    this.complaintsReplySaveBtn = complaintsReplySaveBtn;
    this.complaintsWithdrawNoteTxt = complaintsWithdrawNoteTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintsWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintsWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attaching is
    // left false because inflate with attach set to true returns the parent, not the layout root
    // that bind needs. When attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_complaints_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintsWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // For example, if the title bar is found but the save view is not, the exception names
    // complaints_reply_save_btn.
    missingId: {
      id = R.id.complaints_dwcl_list_title_bar;
      CommonTitleBarView complaintsDwclListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDwclListTitleBar == null) {
        break missingId;
      }

      id = R.id.complaints_reply_save_btn;
      TextView complaintsReplySaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsReplySaveBtn == null) {
        break missingId;
      }

      id = R.id.complaints_withdraw_note_txt;
      EditText complaintsWithdrawNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsWithdrawNoteTxt == null) {
        break missingId;
      }

      return new FragmentComplaintsWithdrawBinding((LinearLayout) rootView,
          complaintsDwclListTitleBar, complaintsReplySaveBtn, complaintsWithdrawNoteTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
