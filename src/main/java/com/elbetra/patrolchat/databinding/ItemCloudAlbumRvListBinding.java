/*
 * Binds the item_cloud_album_rv_list layout, rooted in a LinearLayout, to six typed child views: a
 * CheckBox, a RoundImageView, two ImageViews, a TextView and a RelativeLayout. inflate expands the
 * layout and hands the root to bind. bind looks up each child by id, and each lookup's result is
 * assigned to a local of the declared type. Only when all six are non-null does bind build the
 * object. A single absent view makes bind throw with that view's resource name, so no half-filled
 * binding escapes.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;

public final class ItemCloudAlbumRvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cloudAlbumCheckbox;

  /**
   * Typed as RoundImageView, so the layout entry with this id must be that class or a subclass, or
   * bind's assignment fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView cloudAlbumCollectAddBtn;

  @NonNull
  public final ImageView cloudAlbumCollectDeleteBtn;

  @NonNull
  public final ImageView cloudAlbumCollectVideoPlayBg;

  @NonNull
  public final TextView cloudAlbumFileName;

  /**
   * A container, not a leaf view; bind only checks that it exists, not what it holds.
   */
  @NonNull
  public final RelativeLayout cloudAlbumImgRootRe;

  /**
   * Private, so instances come only from bind, with every argument already checked non-null.
   */
  private ItemCloudAlbumRvListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cloudAlbumCheckbox, @NonNull RoundImageView cloudAlbumCollectAddBtn,
      @NonNull ImageView cloudAlbumCollectDeleteBtn, @NonNull ImageView cloudAlbumCollectVideoPlayBg,
      @NonNull TextView cloudAlbumFileName, @NonNull RelativeLayout cloudAlbumImgRootRe) {
    this.rootView = rootView;
    this.cloudAlbumCheckbox = cloudAlbumCheckbox;
    this.cloudAlbumCollectAddBtn = cloudAlbumCollectAddBtn;
    this.cloudAlbumCollectDeleteBtn = cloudAlbumCollectDeleteBtn;
    this.cloudAlbumCollectVideoPlayBg = cloudAlbumCollectVideoPlayBg;
    this.cloudAlbumFileName = cloudAlbumFileName;
    this.cloudAlbumImgRootRe = cloudAlbumImgRootRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudAlbumRvListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudAlbumRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the row and not the parent; adding it to the
    // parent happens separately below.
    View root = inflater.inflate(R.layout.item_cloud_album_rv_list, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudAlbumRvListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checkbox is resolved first, so if every view is absent, the message names
      // cloud_album_checkbox.
      id = R.id.cloud_album_checkbox;
      CheckBox cloudAlbumCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumCheckbox == null) {
        break missingId;
      }

      id = R.id.cloud_album_collect_add_btn;
      RoundImageView cloudAlbumCollectAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumCollectAddBtn == null) {
        break missingId;
      }

      id = R.id.cloud_album_collect_delete_btn;
      ImageView cloudAlbumCollectDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumCollectDeleteBtn == null) {
        break missingId;
      }

      id = R.id.cloud_album_collect_video_play_bg;
      ImageView cloudAlbumCollectVideoPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumCollectVideoPlayBg == null) {
        break missingId;
      }

      id = R.id.cloud_album_file_name;
      TextView cloudAlbumFileName = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumFileName == null) {
        break missingId;
      }

      id = R.id.cloud_album_img_root_re;
      // Any type mismatch between the layout and RelativeLayout surfaces here as
      // ClassCastException, not as the missing-view error.
      RelativeLayout cloudAlbumImgRootRe = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumImgRootRe == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must also be a LinearLayout or the
      // cast throws.
      return new ItemCloudAlbumRvListBinding((LinearLayout) rootView, cloudAlbumCheckbox,
          cloudAlbumCollectAddBtn, cloudAlbumCollectDeleteBtn, cloudAlbumCollectVideoPlayBg,
          cloudAlbumFileName, cloudAlbumImgRootRe);
    }
    // Converts the failing int id into its readable resource name, for example one ending in
    // id/cloud_album_file_name, so the NullPointerException identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
