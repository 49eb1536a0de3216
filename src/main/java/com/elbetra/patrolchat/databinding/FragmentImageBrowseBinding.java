/*
 * Wraps the fragment_image_browse layout so code can reach its seven named child views as typed,
 * non-null fields. inflate builds the tree and passes its root to bind. bind looks up the seven
 * ids in order and throws naming the first one it cannot find; otherwise it builds the binding
 * around the root cast to RelativeLayout.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * Only bind can create an instance, so every public field refers to a view found under the bound
 * root.
 */
public final class FragmentImageBrowseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imgBrowseActionHolder;

  @NonNull
  public final ImageView imgBrowseBack;

  @NonNull
  public final FrameLayout imgBrowseContent;

  @NonNull
  public final ImageView imgBrowseDelete;

  @NonNull
  public final ImageView imgBrowseDown;

  @NonNull
  public final ImageView imgBrowseShare;

  @NonNull
  public final TextView imgBrowseTitle;

  private FragmentImageBrowseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imgBrowseActionHolder, @NonNull ImageView imgBrowseBack,
      @NonNull FrameLayout imgBrowseContent, @NonNull ImageView imgBrowseDelete,
      @NonNull ImageView imgBrowseDown, @NonNull ImageView imgBrowseShare,
      @NonNull TextView imgBrowseTitle) {
    this.rootView = rootView;
    this.imgBrowseActionHolder = imgBrowseActionHolder;
    this.imgBrowseBack = imgBrowseBack;
    this.imgBrowseContent = imgBrowseContent;
    this.imgBrowseDelete = imgBrowseDelete;
    this.imgBrowseDown = imgBrowseDown;
    this.imgBrowseShare = imgBrowseShare;
    this.imgBrowseTitle = imgBrowseTitle;
  }

  /**
   * Returns the root as the RelativeLayout class that bind casts it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent at most once, by the step
    // below, and parent otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_image_browse, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout holding all seven ids among its descendants;
   * the root's own id is not searched.
   */
  @NonNull
  public static FragmentImageBrowseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_browse_action_holder;
      LinearLayout imgBrowseActionHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgBrowseActionHolder == null) {
        break missingId;
      }

      id = R.id.img_browse_back;
      ImageView imgBrowseBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBrowseBack == null) {
        break missingId;
      }

      id = R.id.img_browse_content;
      FrameLayout imgBrowseContent = ViewBindings.findChildViewById(rootView, id);
      if (imgBrowseContent == null) {
        break missingId;
      }

      id = R.id.img_browse_delete;
      ImageView imgBrowseDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgBrowseDelete == null) {
        break missingId;
      }

      // If this fifth lookup is the first to fail, id holds the img_browse_down id, the last two
      // lookups are skipped, and the exception names that id.
      id = R.id.img_browse_down;
      ImageView imgBrowseDown = ViewBindings.findChildViewById(rootView, id);
      if (imgBrowseDown == null) {
        break missingId;
      }

      id = R.id.img_browse_share;
      ImageView imgBrowseShare = ViewBindings.findChildViewById(rootView, id);
      if (imgBrowseShare == null) {
        break missingId;
      }

      id = R.id.img_browse_title;
      TextView imgBrowseTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgBrowseTitle == null) {
        break missingId;
      }

      // The cast runs after all seven lookups, so a root of another class fails here with
      // ClassCastException rather than with the missing-view message.
      return new FragmentImageBrowseBinding((RelativeLayout) rootView, imgBrowseActionHolder,
          imgBrowseBack, imgBrowseContent, imgBrowseDelete, imgBrowseDown, imgBrowseShare,
          imgBrowseTitle);
    }
    // getResourceName gives the id's full resource name for the message instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
