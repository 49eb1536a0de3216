/*
 * Binds the item_material_lib_rv_list layout, a LinearLayout root holding five required child
 * views: a RoundImageView, three TextViews and a nested LinearLayout. The inflate overloads build
 * the view tree and give its root to bind. bind looks up each id in a fixed order and creates the
 * binding only when all five are found. A missing view stops the lookups and produces an exception
 * that names its resource. Nothing here sets content or listeners; the fields only give the caller
 * typed access.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;

/**
 * A view Binding object class for the layout item_material_lib_rv_list.xml.
 *
 * <p>This class is a convenient class to hold reference of views of the
 * matching layout xml file and their ids.
 * </p>
 */
public final class ItemMaterialLibRvListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view bind was called with.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's RoundImageView, so the view at this id must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundImageView cloudAlbumCollectAddBtn;

  @NonNull
  public final TextView cloudAlbumFileName;

  /**
   * Declared as a LinearLayout, so the layout must use a LinearLayout at this id for the generic
   * lookup to match.
   */
  @NonNull
  public final LinearLayout cloudAlbumImgRootRe;

  @NonNull
  public final TextView cloudAlbumStatusTime;

  @NonNull
  public final TextView cloudAlbumSubmitTime;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemMaterialLibRvListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView cloudAlbumCollectAddBtn, @NonNull TextView cloudAlbumFileName,
      @NonNull LinearLayout cloudAlbumImgRootRe, @NonNull TextView cloudAlbumStatusTime,
      @NonNull TextView cloudAlbumSubmitTime) {
    this.rootView = rootView;
    this.cloudAlbumCollectAddBtn = cloudAlbumCollectAddBtn;
    this.cloudAlbumFileName = cloudAlbumFileName;
    this.cloudAlbumImgRootRe = cloudAlbumImgRootRe;
    this.cloudAlbumStatusTime = cloudAlbumStatusTime;
    this.cloudAlbumSubmitTime = cloudAlbumSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialLibRvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attach false, so the root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialLibRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the explicit add follows on request and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_material_lib_rv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialLibRvListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id names the missing view. If
    // cloud_album_img_root_re is absent, the first two views are found, the block exits there, and
    // the status and submit time ids are never searched.
    missingId: {
      id = R.id.cloud_album_collect_add_btn;
      // The generic lookup takes its type from this variable, so a view of another class at this
      // id throws ClassCastException instead of returning null.
      RoundImageView cloudAlbumCollectAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumCollectAddBtn == null) {
        break missingId;
      }

      id = R.id.cloud_album_file_name;
      TextView cloudAlbumFileName = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumFileName == null) {
        break missingId;
      }

      id = R.id.cloud_album_img_root_re;
      LinearLayout cloudAlbumImgRootRe = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumImgRootRe == null) {
        break missingId;
      }

      id = R.id.cloud_album_status_time;
      TextView cloudAlbumStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumStatusTime == null) {
        break missingId;
      }

      id = R.id.cloud_album_submit_time;
      TextView cloudAlbumSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumSubmitTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; the arguments follow the
      // constructor's order.
      return new ItemMaterialLibRvListBinding((LinearLayout) rootView, cloudAlbumCollectAddBtn,
          cloudAlbumFileName, cloudAlbumImgRootRe, cloudAlbumStatusTime, cloudAlbumSubmitTime);
    }
    // Gives a name such as com.elbetra.patrolchat:id/cloud_album_submit_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
