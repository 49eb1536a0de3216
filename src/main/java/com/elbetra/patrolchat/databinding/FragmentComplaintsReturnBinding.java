/*
 * Turns the fragment_complaints_return layout into one object holding its LinearLayout root and
 * five required views: a title bar, a RecyclerView, a TextView, an EditText and a QMUIRoundButton.
 * inflate passes the inflated root to bind, and bind may also wrap a tree inflated elsewhere; it
 * checks the ids one by one and stops with a NullPointerException at the first view it cannot
 * find. It holds the same view types as the reply binding but looks the EditText up fourth, since
 * lookups run in alphabetical order of id name.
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

public final class FragmentComplaintsReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView complaintsDwclListTitleBar;

  @NonNull
  public final RecyclerView complaintsReturnFileRv;

  @NonNull
  public final TextView complaintsReturnSaveBtn;

  @NonNull
  public final EditText complaintsReturnThyyTxt;

  @NonNull
  public final QMUIRoundButton complaintsReturnUploadBtn;

  /**
   * Private and reached only from bind, so no binding can be built with a null view.
   */
  private FragmentComplaintsReturnBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView complaintsDwclListTitleBar,
      @NonNull RecyclerView complaintsReturnFileRv, @NonNull TextView complaintsReturnSaveBtn,
      @NonNull EditText complaintsReturnThyyTxt,
      @NonNull QMUIRoundButton complaintsReturnUploadBtn) {
    this.rootView = rootView;
    this.complaintsDwclListTitleBar = complaintsDwclListTitleBar;
    this.complaintsReturnFileRv = complaintsReturnFileRv;
    this.complaintsReturnSaveBtn = complaintsReturnSaveBtn;
    this.complaintsReturnThyyTxt = complaintsReturnThyyTxt;
    this.complaintsReturnUploadBtn = complaintsReturnUploadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root's layout_width and layout_height are not applied until the root is added
   * to a container.
   */
  @NonNull
  public static FragmentComplaintsReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintsReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent because attachToRoot is false; attachment, if
    // wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_complaints_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintsReturnBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labelled block it
    // identifies the view that was absent.
    int id;
    missingId: {
      id = R.id.complaints_dwcl_list_title_bar;
      CommonTitleBarView complaintsDwclListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDwclListTitleBar == null) {
        break missingId;
      }

      id = R.id.complaints_return_file_rv;
      RecyclerView complaintsReturnFileRv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsReturnFileRv == null) {
        break missingId;
      }

      id = R.id.complaints_return_save_btn;
      TextView complaintsReturnSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsReturnSaveBtn == null) {
        break missingId;
      }

      id = R.id.complaints_return_thyy_txt;
      // If a view with this id exists but is not an EditText, the assignment throws
      // ClassCastException instead of breaking out to the missing-view message.
      EditText complaintsReturnThyyTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsReturnThyyTxt == null) {
        break missingId;
      }

      id = R.id.complaints_return_upload_btn;
      QMUIRoundButton complaintsReturnUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsReturnUploadBtn == null) {
        break missingId;
      }

      return new FragmentComplaintsReturnBinding((LinearLayout) rootView,
          complaintsDwclListTitleBar, complaintsReturnFileRv, complaintsReturnSaveBtn,
          complaintsReturnThyyTxt, complaintsReturnUploadBtn);
    }
    // e.g. "com.elbetra.patrolchat:id/complaints_return_thyy_txt" when that field is absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
