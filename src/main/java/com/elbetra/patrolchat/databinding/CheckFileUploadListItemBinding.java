/*
 * Binds the check_file_upload_list_item layout: a LinearLayout root holding a ProgressBar and four
 * TextViews (change-file, length, name and tvStatu). Either an inflate overload creates the views,
 * or bind attaches to views that already exist. In both cases bind checks all five children in a
 * fixed order and builds the binding only if none is missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class CheckFileUploadListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressUpload;

  @NonNull
  public final TextView tvChangeFile;

  @NonNull
  public final TextView tvFileLength;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvStatu;

  /**
   * Private: only bind calls it, once every view reference has been found non-null, so the public
   * final fields can be read without null checks.
   */
  private CheckFileUploadListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressUpload, @NonNull TextView tvChangeFile,
      @NonNull TextView tvFileLength, @NonNull TextView tvFileName, @NonNull TextView tvStatu) {
    this.rootView = rootView;
    this.progressUpload = progressUpload;
    this.tvChangeFile = tvChangeFile;
    this.tvFileLength = tvFileLength;
    this.tvFileName = tvFileName;
    this.tvStatu = tvStatu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckFileUploadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller attaches getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckFileUploadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate never lets the inflater attach. Attaching
    // happens only through the explicit addView below, when the caller asks for it.
    View root = inflater.inflate(R.layout.check_file_upload_list_item, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckFileUploadListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up. A failed lookup breaks out with id still
    // pointing at that view, which lets the code after the block report it.
    missingId: {
      id = R.id.progress_upload;
      ProgressBar progressUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressUpload == null) {
        break missingId;
      }

      id = R.id.tv_change_file;
      TextView tvChangeFile = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFile == null) {
        break missingId;
      }

      id = R.id.tv_file_length;
      TextView tvFileLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFileLength == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_statu;
      TextView tvStatu = ViewBindings.findChildViewById(rootView, id);
      if (tvStatu == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout. Any other root class
      // throws ClassCastException here.
      return new CheckFileUploadListItemBinding((LinearLayout) rootView, progressUpload,
          tvChangeFile, tvFileLength, tvFileName, tvStatu);
    }
    // Example: if tv_file_length is absent, progress_upload and tv_change_file are found, the
    // third lookup breaks, and the thrown message names the tv_file_length resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
