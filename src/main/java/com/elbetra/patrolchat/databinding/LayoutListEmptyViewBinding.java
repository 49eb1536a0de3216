/*
 * Binds the empty list placeholder layout, a RelativeLayout root with four descendant views: two
 * TextViews, a LinearLayout and an ImageView. Both inflate overloads end in bind. bind requires
 * all four views and throws a NullPointerException naming the first id it cannot find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutListEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListRefreshBtn;

  @NonNull
  public final TextView emptyListRefreshNoticeTxt;

  /**
   * An inner LinearLayout found by id below the root; it is a different view from the
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout emptyRoot;

  @NonNull
  public final ImageView patrolMarksNoDataImg;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private LayoutListEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyListRefreshBtn, @NonNull TextView emptyListRefreshNoticeTxt,
      @NonNull LinearLayout emptyRoot, @NonNull ImageView patrolMarksNoDataImg) {
    this.rootView = rootView;
    this.emptyListRefreshBtn = emptyListRefreshBtn;
    this.emptyListRefreshNoticeTxt = emptyListRefreshNoticeTxt;
    this.emptyRoot = emptyRoot;
    this.patrolMarksNoDataImg = patrolMarksNoDataImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives parent-typed layout params while keeping the return
    // value the inflated root that bind needs.
    View root = inflater.inflate(R.layout.layout_list_empty_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // findChildViewById searches below the root only; lookups run in field order and stop at the
    // first null.
    missingId: {
      id = R.id.empty_list_refresh_btn;
      TextView emptyListRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyListRefreshBtn == null) {
        break missingId;
      }

      id = R.id.empty_list_refresh_notice_txt;
      TextView emptyListRefreshNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyListRefreshNoticeTxt == null) {
        break missingId;
      }

      id = R.id.empty_root;
      LinearLayout emptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoot == null) {
        break missingId;
      }

      id = R.id.patrol_marks_no_data_img;
      ImageView patrolMarksNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (patrolMarksNoDataImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new LayoutListEmptyViewBinding((RelativeLayout) rootView, emptyListRefreshBtn,
          emptyListRefreshNoticeTxt, emptyRoot, patrolMarksNoDataImg);
    }
    // E.g. if empty_list_refresh_btn and empty_list_refresh_notice_txt are found but empty_root is
    // missing, id is R.id.empty_root here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
