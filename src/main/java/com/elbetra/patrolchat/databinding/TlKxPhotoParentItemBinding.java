/*
 * Binds the tl_kx_photo_parent_item layout: a MyGridView and three TextViews inside a LinearLayout
 * root. inflate turns the layout resource into a view tree and passes it to bind. bind looks up
 * gv_check, tv_checkdate, tv_checklocation and tv_checkselect in order and builds the binding only
 * when all four exist. Otherwise it throws a NullPointerException naming the first ID not found.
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

import com.elbetra.patrolchat.R;
import com.elbetra.widgt.gridview.MyGridView;

public final class TlKxPhotoParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyGridView, so the lookup result is used as that type without a cast at the call
   * site.
   */
  @NonNull
  public final MyGridView gvCheck;

  @NonNull
  public final TextView tvCheckdate;

  @NonNull
  public final TextView tvChecklocation;

  @NonNull
  public final TextView tvCheckselect;

  private TlKxPhotoParentItemBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gvCheck,
      @NonNull TextView tvCheckdate, @NonNull TextView tvChecklocation,
      @NonNull TextView tvCheckselect) {
    this.rootView = rootView;
    this.gvCheck = gvCheck;
    this.tvCheckdate = tvCheckdate;
    this.tvChecklocation = tvChecklocation;
    this.tvCheckselect = tvCheckselect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlKxPhotoParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlKxPhotoParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; whether the root is added to it depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.tl_kx_photo_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlKxPhotoParentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The grid is searched first. If it is missing, the three TextViews are never looked up.
      id = R.id.gv_check;
      MyGridView gvCheck = ViewBindings.findChildViewById(rootView, id);
      if (gvCheck == null) {
        break missingId;
      }

      id = R.id.tv_checkdate;
      TextView tvCheckdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckdate == null) {
        break missingId;
      }

      // For example, with gv_check and tv_checkdate present but tv_checklocation absent, id is
      // R.id.tv_checklocation at the break and tv_checkselect is skipped.
      id = R.id.tv_checklocation;
      TextView tvChecklocation = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklocation == null) {
        break missingId;
      }

      id = R.id.tv_checkselect;
      TextView tvCheckselect = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckselect == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new TlKxPhotoParentItemBinding((LinearLayout) rootView, gvCheck, tvCheckdate,
          tvChecklocation, tvCheckselect);
    }
    // The leftover ID is turned into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
