/*
 * Wraps a layout whose LinearLayout root holds a checkbox, an image view and four text views, and
 * gives callers a typed field for each of them. Both inflate methods create the layout and pass it
 * to bind, and bind can also wrap a view that already exists. A binding is built only after bind
 * has found every child, so none of its public fields is ever null, and they are never reassigned.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutItemShareFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox shareFileCk;

  @NonNull
  public final TextView shareFileEditTv;

  @NonNull
  public final TextView shareFileFolderManTypeTv;

  @NonNull
  public final ImageView shareFileImv;

  @NonNull
  public final TextView shareFileTimeTv;

  @NonNull
  public final TextView shareFileTitleTv;

  private LayoutItemShareFileBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox shareFileCk, @NonNull TextView shareFileEditTv,
      @NonNull TextView shareFileFolderManTypeTv, @NonNull ImageView shareFileImv,
      @NonNull TextView shareFileTimeTv, @NonNull TextView shareFileTitleTv) {
    this.rootView = rootView;
    this.shareFileCk = shareFileCk;
    this.shareFileEditTv = shareFileEditTv;
    this.shareFileFolderManTypeTv = shareFileFolderManTypeTv;
    this.shareFileImv = shareFileImv;
    this.shareFileTimeTv = shareFileTimeTv;
    this.shareFileTitleTv = shareFileTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShareFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would then return the parent instead of this
    // layout's root; addView below attaches instead, so attachToParent set to true needs a
    // non-null parent or NullPointerException is thrown there.
    View root = inflater.inflate(R.layout.layout_item_share_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShareFileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each break leaves this block with id still set to the lookup that failed, so the code after
    // it can name that view. For example, if share_file_imv is absent, the checkbox and the two
    // text views before it are found, id becomes share_file_imv, and the exception names it.
    missingId: {
      id = R.id.share_file_ck;
      // findChildViewById searches below rootView, not rootView itself, and finds nothing when
      // rootView is not a ViewGroup.
      CheckBox shareFileCk = ViewBindings.findChildViewById(rootView, id);
      if (shareFileCk == null) {
        break missingId;
      }

      id = R.id.share_file_edit_tv;
      TextView shareFileEditTv = ViewBindings.findChildViewById(rootView, id);
      if (shareFileEditTv == null) {
        break missingId;
      }

      id = R.id.share_file_folder_man_type_tv;
      TextView shareFileFolderManTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (shareFileFolderManTypeTv == null) {
        break missingId;
      }

      id = R.id.share_file_imv;
      ImageView shareFileImv = ViewBindings.findChildViewById(rootView, id);
      if (shareFileImv == null) {
        break missingId;
      }

      id = R.id.share_file_time_tv;
      TextView shareFileTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (shareFileTimeTv == null) {
        break missingId;
      }

      id = R.id.share_file_title_tv;
      TextView shareFileTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shareFileTitleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new LayoutItemShareFileBinding((LinearLayout) rootView, shareFileCk, shareFileEditTv,
          shareFileFolderManTypeTv, shareFileImv, shareFileTimeTv, shareFileTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
