/*
 * Turns the attach-list row layout into an object with one typed field per child view. inflate
 * builds the view tree from the layout resource, adds it to a parent only when asked, and passes
 * the root to bind. bind looks up each child by id in a fixed order and builds the holder only
 * when all four are found. If a child is missing, it throws a NullPointerException that names the
 * first missing id.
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

/**
 * Every instance comes from bind, so each field holds a view that was found in the same inflated
 * tree.
 */
public final class ItemReportCenterAttachListBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final ImageView handleLogAttachImg;

  @NonNull
  public final TextView handleLogAttachTxt;

  @NonNull
  public final ImageView handleLogDeleteTxt;

  @NonNull
  public final ImageView handleLogModifyNameTxt;

  private ItemReportCenterAttachListBinding(@NonNull QMUILinearLayout rootView,
      @NonNull ImageView handleLogAttachImg, @NonNull TextView handleLogAttachTxt,
      @NonNull ImageView handleLogDeleteTxt, @NonNull ImageView handleLogModifyNameTxt) {
    this.rootView = rootView;
    this.handleLogAttachImg = handleLogAttachImg;
    this.handleLogAttachTxt = handleLogAttachTxt;
    this.handleLogDeleteTxt = handleLogDeleteTxt;
    this.handleLogModifyNameTxt = handleLogModifyNameTxt;
  }

  /**
   * The return type is narrowed from View to QMUILinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportCenterAttachListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportCenterAttachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row itself instead of the parent. A given parent
    // still supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_report_center_attach_list, parent, false);
    // A true flag with a null parent fails at addView, so callers who attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportCenterAttachListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.handle_log_attach_img;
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

      // The cast requires the layout's root to be a QMUILinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemReportCenterAttachListBinding((QMUILinearLayout) rootView, handleLogAttachImg,
          handleLogAttachTxt, handleLogDeleteTxt, handleLogModifyNameTxt);
    }
    // This line is reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
