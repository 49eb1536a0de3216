/*
 * Binds the seven views of the item_video_children_list layout under a LinearLayout root: five
 * text views, a QMUIRoundButton from the QMUI library and a ProgressBar. Creation always goes
 * through bind, whether the layout is inflated here or elsewhere. bind checks the ids one by one
 * and calls the private constructor only after the last one is found, so every public field is
 * non-null once a binding exists.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class ItemVideoChildrenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoChildrenIndexTxt;

  @NonNull
  public final TextView videoChildrenLocalPathTxt;

  @NonNull
  public final QMUIRoundButton videoChildrenPlayTxt;

  @NonNull
  public final TextView videoChildrenSizeTxt;

  @NonNull
  public final TextView videoChildrenTimeTxt;

  @NonNull
  public final ProgressBar videoChildrenUploadProgress;

  @NonNull
  public final TextView videoChildrenUploadStatusTxt;

  private ItemVideoChildrenListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoChildrenIndexTxt, @NonNull TextView videoChildrenLocalPathTxt,
      @NonNull QMUIRoundButton videoChildrenPlayTxt, @NonNull TextView videoChildrenSizeTxt,
      @NonNull TextView videoChildrenTimeTxt, @NonNull ProgressBar videoChildrenUploadProgress,
      @NonNull TextView videoChildrenUploadStatusTxt) {
    this.rootView = rootView;
    this.videoChildrenIndexTxt = videoChildrenIndexTxt;
    this.videoChildrenLocalPathTxt = videoChildrenLocalPathTxt;
    this.videoChildrenPlayTxt = videoChildrenPlayTxt;
    this.videoChildrenSizeTxt = videoChildrenSizeTxt;
    this.videoChildrenTimeTxt = videoChildrenTimeTxt;
    this.videoChildrenUploadProgress = videoChildrenUploadProgress;
    this.videoChildrenUploadStatusTxt = videoChildrenUploadStatusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChildrenListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChildrenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root that bind expects, while
    // the parent still supplies LayoutParams. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_video_children_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChildrenListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id names: index, then local path, then play, and so
      // on. With several views absent, only the first is named; for example, size and upload
      // status both missing gives video_children_size_txt.
      id = R.id.video_children_index_txt;
      TextView videoChildrenIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoChildrenIndexTxt == null) {
        break missingId;
      }

      id = R.id.video_children_local_path_txt;
      TextView videoChildrenLocalPathTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoChildrenLocalPathTxt == null) {
        break missingId;
      }

      id = R.id.video_children_play_txt;
      // The result type comes from this variable, so the layout must declare a QMUIRoundButton or
      // a subclass at this id. Any other view there throws ClassCastException here instead of
      // reaching the missing-view path.
      QMUIRoundButton videoChildrenPlayTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoChildrenPlayTxt == null) {
        break missingId;
      }

      id = R.id.video_children_size_txt;
      TextView videoChildrenSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoChildrenSizeTxt == null) {
        break missingId;
      }

      id = R.id.video_children_time_txt;
      TextView videoChildrenTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoChildrenTimeTxt == null) {
        break missingId;
      }

      id = R.id.video_children_upload_progress;
      ProgressBar videoChildrenUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoChildrenUploadProgress == null) {
        break missingId;
      }

      id = R.id.video_children_upload_status_txt;
      TextView videoChildrenUploadStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (videoChildrenUploadStatusTxt == null) {
        break missingId;
      }

      // The root cast is the last check. Every child can be found and this still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemVideoChildrenListBinding((LinearLayout) rootView, videoChildrenIndexTxt,
          videoChildrenLocalPathTxt, videoChildrenPlayTxt, videoChildrenSizeTxt, videoChildrenTimeTxt,
          videoChildrenUploadProgress, videoChildrenUploadStatusTxt);
    }
    // getResourceName maps the failed id to package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
