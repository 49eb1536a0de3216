/*
 * Binds the tag_manage_dialog layout: a LinearLayout root holding a ListEmptyView, three
 * TextViews, a SmartRefreshLayout and a RecyclerView, each in a final field. The inflate overloads
 * create the tree and hand it to bind. bind looks up the six children in order and returns a
 * binding only when all are found; otherwise it throws a NullPointerException with the first
 * missing ID's resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class TagManageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the app's ListEmptyView type, so the layout must use that class for this ID.
   */
  @NonNull
  public final ListEmptyView tagManageEmptyView;

  @NonNull
  public final TextView tagManagePickAdd;

  @NonNull
  public final TextView tagManagePickClose;

  @NonNull
  public final TextView tagManagePickSure;

  /**
   * A SmartRefreshLayout, fetched by its own ID separately from the RecyclerView.
   */
  @NonNull
  public final SmartRefreshLayout tagManageRefreshLayout;

  @NonNull
  public final RecyclerView tagManageRvList;

  /**
   * Private; only bind constructs it, after all six lookups succeed.
   */
  private TagManageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView tagManageEmptyView, @NonNull TextView tagManagePickAdd,
      @NonNull TextView tagManagePickClose, @NonNull TextView tagManagePickSure,
      @NonNull SmartRefreshLayout tagManageRefreshLayout, @NonNull RecyclerView tagManageRvList) {
    this.rootView = rootView;
    this.tagManageEmptyView = tagManageEmptyView;
    this.tagManagePickAdd = tagManagePickAdd;
    this.tagManagePickClose = tagManagePickClose;
    this.tagManagePickSure = tagManagePickSure;
    this.tagManageRefreshLayout = tagManageRefreshLayout;
    this.tagManageRvList = tagManageRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagManageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagManageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attaching, which needs a non-null parent,
    // happens only through the check below.
    View root = inflater.inflate(R.layout.tag_manage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagManageDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // Lookups go from the empty view to the list; a null at any step jumps past the constructor
      // call to the error below.
      id = R.id.tag_manage_empty_view;
      ListEmptyView tagManageEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tagManageEmptyView == null) {
        break missingId;
      }

      id = R.id.tag_manage_pick_add;
      TextView tagManagePickAdd = ViewBindings.findChildViewById(rootView, id);
      if (tagManagePickAdd == null) {
        break missingId;
      }

      id = R.id.tag_manage_pick_close;
      TextView tagManagePickClose = ViewBindings.findChildViewById(rootView, id);
      if (tagManagePickClose == null) {
        break missingId;
      }

      id = R.id.tag_manage_pick_sure;
      TextView tagManagePickSure = ViewBindings.findChildViewById(rootView, id);
      if (tagManagePickSure == null) {
        break missingId;
      }

      id = R.id.tag_manage_refreshLayout;
      SmartRefreshLayout tagManageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagManageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tag_manage_rv_list;
      RecyclerView tagManageRvList = ViewBindings.findChildViewById(rootView, id);
      if (tagManageRvList == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the inflated or supplied root is not a
      // LinearLayout.
      return new TagManageDialogBinding((LinearLayout) rootView, tagManageEmptyView,
          tagManagePickAdd, tagManagePickClose, tagManagePickSure, tagManageRefreshLayout,
          tagManageRvList);
    }
    // For example, with the empty view and the add text view present but tag_manage_pick_close
    // absent, id is R.id.tag_manage_pick_close and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
