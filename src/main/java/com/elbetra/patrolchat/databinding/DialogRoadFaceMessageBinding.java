/*
 * Gives typed access to the dialog_road_face_message layout: two EditText fields, two buttons, a
 * title TextView and a Spinner under a LinearLayout root. inflate builds the tree and delegates to
 * bind. bind resolves the six ids in sequence and constructs the binding only when every one is
 * present. A missing child is reported by resource name through a NullPointerException before any
 * instance exists.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DialogRoadFaceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRoadBasicWidth;

  @NonNull
  public final EditText etRoadWidth;

  @NonNull
  public final Button fouBtn;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final Button shiBtn;

  @NonNull
  public final Spinner spType;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private DialogRoadFaceMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRoadBasicWidth, @NonNull EditText etRoadWidth, @NonNull Button fouBtn,
      @NonNull TextView msgTitle, @NonNull Button shiBtn, @NonNull Spinner spType) {
    this.rootView = rootView;
    this.etRoadBasicWidth = etRoadBasicWidth;
    this.etRoadWidth = etRoadWidth;
    this.fouBtn = fouBtn;
    this.msgTitle = msgTitle;
    this.shiBtn = shiBtn;
    this.spType = spType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoadFaceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoadFaceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_road_face_message, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoadFaceMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Because id is reassigned before every lookup, a break leaves it at the first absent id in
    // the order et_road_basic_width, et_road_width, fou_btn, msg_title, shi_btn, sp_type.
    missingId: {
      id = R.id.et_road_basic_width;
      EditText etRoadBasicWidth = ViewBindings.findChildViewById(rootView, id);
      if (etRoadBasicWidth == null) {
        break missingId;
      }

      id = R.id.et_road_width;
      EditText etRoadWidth = ViewBindings.findChildViewById(rootView, id);
      if (etRoadWidth == null) {
        break missingId;
      }

      id = R.id.fou_btn;
      Button fouBtn = ViewBindings.findChildViewById(rootView, id);
      if (fouBtn == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.shi_btn;
      Button shiBtn = ViewBindings.findChildViewById(rootView, id);
      if (shiBtn == null) {
        break missingId;
      }

      id = R.id.sp_type;
      Spinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogRoadFaceMessageBinding((LinearLayout) rootView, etRoadBasicWidth, etRoadWidth,
          fouBtn, msgTitle, shiBtn, spType);
    }
    // getResourceName yields the full package:type/entry name for the message, and throws
    // Resources.NotFoundException itself if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
