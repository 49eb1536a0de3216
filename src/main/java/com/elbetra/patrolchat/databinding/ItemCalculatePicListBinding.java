/*
 * Binds a picture row with a RelativeLayout root to its round image view and its plain image view.
 * inflate builds the row, optionally attaching it to a parent, and then delegates to bind. bind
 * fails with a NullPointerException naming the first absent child rather than returning a partly
 * filled holder.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;

public final class ItemCalculatePicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's RoundImageView, so the lookup in bind must find a view of that class
   * under this id.
   */
  @NonNull
  public final RoundImageView gljCollectAddBtn;

  @NonNull
  public final ImageView gljCollectDeleteBtn;

  private ItemCalculatePicListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView gljCollectAddBtn, @NonNull ImageView gljCollectDeleteBtn) {
    this.rootView = rootView;
    this.gljCollectAddBtn = gljCollectAddBtn;
    this.gljCollectDeleteBtn = gljCollectDeleteBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalculatePicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalculatePicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled apart from the inflater, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_calculate_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalculatePicListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The add view is checked before the delete view, so when both are absent the message names
    // the add view.
    missingId: {
      id = R.id.glj_collect_add_btn;
      RoundImageView gljCollectAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (gljCollectAddBtn == null) {
        break missingId;
      }

      id = R.id.glj_collect_delete_btn;
      ImageView gljCollectDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (gljCollectDeleteBtn == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes the layout's outer element is one; any other
      // root type throws here.
      return new ItemCalculatePicListBinding((RelativeLayout) rootView, gljCollectAddBtn,
          gljCollectDeleteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
