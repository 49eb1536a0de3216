/*
 * Binds the fragment_complaints_archive layout and holds its LinearLayout root plus seven required
 * children: a RecyclerView, an EditText, three TextViews, a QMUI round button and a title bar.
 * inflate builds the tree and delegates to bind. bind looks up each id in turn and constructs the
 * binding only when all are present; otherwise it throws naming the first absent id. Fields are
 * final and non-null once constructed.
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

public final class FragmentComplaintsArchiveBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so any other root element
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held. This class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView complaintsArchiveFileRv;

  /**
   * An EditText, so it accepts input and getText() returns an Editable, unlike the TextView
   * fields.
   */
  @NonNull
  public final EditText complaintsArchiveNoteTxt;

  /**
   * This field and the two below are typed TextView. Any TextView subclass at these ids passes
   * bind, and callers get only the TextView API.
   */
  @NonNull
  public final TextView complaintsArchiveOkBtn;

  /**
   * bind rejects any view at complaints_archive_upload_btn that is not a QMUIRoundButton or a
   * subclass.
   */
  @NonNull
  public final QMUIRoundButton complaintsArchiveUploadBtn;

  @NonNull
  public final TextView complaintsArchiveWlBtn;

  @NonNull
  public final TextView complaintsArchiveYlBtn;

  /**
   * Same id as the add screen's title bar. bind searches only under its own root, so the reuse
   * causes no conflict.
   */
  @NonNull
  public final CommonTitleBarView complaintsDwclListTitleBar;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private FragmentComplaintsArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView complaintsArchiveFileRv, @NonNull EditText complaintsArchiveNoteTxt,
      @NonNull TextView complaintsArchiveOkBtn, @NonNull QMUIRoundButton complaintsArchiveUploadBtn,
      @NonNull TextView complaintsArchiveWlBtn, @NonNull TextView complaintsArchiveYlBtn,
      @NonNull CommonTitleBarView complaintsDwclListTitleBar) {
    this.rootView = rootView;
    this.complaintsArchiveFileRv = complaintsArchiveFileRv;
    this.complaintsArchiveNoteTxt = complaintsArchiveNoteTxt;
    this.complaintsArchiveOkBtn = complaintsArchiveOkBtn;
    this.complaintsArchiveUploadBtn = complaintsArchiveUploadBtn;
    this.complaintsArchiveWlBtn = complaintsArchiveWlBtn;
    this.complaintsArchiveYlBtn = complaintsArchiveYlBtn;
    this.complaintsDwclListTitleBar = complaintsDwclListTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the exact view passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentComplaintsArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintsArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout and not the parent
    // LayoutInflater would return when attaching. The parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_complaints_archive, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintsArchiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.complaints_archive_file_rv;
      // A view of the wrong class at this id throws ClassCastException on assignment instead of
      // counting as missing.
      RecyclerView complaintsArchiveFileRv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsArchiveFileRv == null) {
        break missingId;
      }

      id = R.id.complaints_archive_note_txt;
      EditText complaintsArchiveNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsArchiveNoteTxt == null) {
        break missingId;
      }

      id = R.id.complaints_archive_ok_btn;
      TextView complaintsArchiveOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsArchiveOkBtn == null) {
        break missingId;
      }

      id = R.id.complaints_archive_upload_btn;
      QMUIRoundButton complaintsArchiveUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsArchiveUploadBtn == null) {
        break missingId;
      }

      id = R.id.complaints_archive_wl_btn;
      TextView complaintsArchiveWlBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsArchiveWlBtn == null) {
        break missingId;
      }

      id = R.id.complaints_archive_yl_btn;
      TextView complaintsArchiveYlBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintsArchiveYlBtn == null) {
        break missingId;
      }

      id = R.id.complaints_dwcl_list_title_bar;
      CommonTitleBarView complaintsDwclListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (complaintsDwclListTitleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FragmentComplaintsArchiveBinding((LinearLayout) rootView,
          complaintsArchiveFileRv, complaintsArchiveNoteTxt, complaintsArchiveOkBtn,
          complaintsArchiveUploadBtn, complaintsArchiveWlBtn, complaintsArchiveYlBtn,
          complaintsDwclListTitleBar);
    }
    // For example, if complaints_archive_wl_btn alone were missing, the four earlier lookups would
    // pass and the message would end with ":id/complaints_archive_wl_btn" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
