/*
 * Binds the item_handle_log_attach_list layout, whose root is a QMUILinearLayout from the QMUI
 * library, to one TextView and three ImageViews. Inflation and direct binding both pass through
 * bind, which resolves the four children in a fixed order and fails on the first one absent with a
 * NullPointerException carrying its resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class ItemHandleLogAttachListBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final ImageView handleLogAttachImg;

  @NonNull
  public final TextView handleLogAttachTxt;

  /**
   * Declared as ImageView, like handleLogModifyNameTxt below; bind finds both with the ImageView
   * type.
   */
  @NonNull
  public final ImageView handleLogDeleteTxt;

  @NonNull
  public final ImageView handleLogModifyNameTxt;

  private ItemHandleLogAttachListBinding(@NonNull QMUILinearLayout rootView,
      @NonNull ImageView handleLogAttachImg, @NonNull TextView handleLogAttachTxt,
      @NonNull ImageView handleLogDeleteTxt, @NonNull ImageView handleLogModifyNameTxt) {
    this.rootView = rootView;
    this.handleLogAttachImg = handleLogAttachImg;
    this.handleLogAttachTxt = handleLogAttachTxt;
    this.handleLogDeleteTxt = handleLogDeleteTxt;
    this.handleLogModifyNameTxt = handleLogModifyNameTxt;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandleLogAttachListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandleLogAttachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToRoot false the call returns the inflated
    // root that bind expects.
    View root = inflater.inflate(R.layout.item_handle_log_attach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandleLogAttachListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.handle_log_attach_img;
      // findChildViewById searches the views under rootView; a null result means that id is not
      // among them.
      ImageView handleLogAttachImg = ViewBindings.findChildViewById(rootView, id);
      if (handleLogAttachImg == null) {
        break missingId;
      }

      id = R.id.handle_log_attach_txt;
      TextView handleLogAttachTxt = ViewBindings.findChildViewById(rootView, id);
      if (handleLogAttachTxt == null) {
        break missingId;
      }

      id = R.id.handle_log_delete_txt;
      ImageView handleLogDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (handleLogDeleteTxt == null) {
        break missingId;
      }

      id = R.id.handle_log_modify_name_txt;
      ImageView handleLogModifyNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (handleLogModifyNameTxt == null) {
        break missingId;
      }

      // The cast needs a QMUILinearLayout root; a plain LinearLayout root with the same children
      // would throw ClassCastException.
      return new ItemHandleLogAttachListBinding((QMUILinearLayout) rootView, handleLogAttachImg,
          handleLogAttachTxt, handleLogDeleteTxt, handleLogModifyNameTxt);
    }
    // id still holds the failed lookup, e.g. handle_log_delete_txt when the image and text were
    // found but the delete view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
