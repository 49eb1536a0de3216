/*
 * Gives typed access to the views of the fragment_fast_patrol_local_history layout, so callers
 * never do their own ID lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up eleven required children by ID and calls the private constructor only when
 * every one is found; otherwise it throws, naming the first missing ID. A finished instance only
 * holds these references, and getRoot hands back the same root view that bind received.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.fastpatrol.view.CommonNoticeView;
import com.elbetra.patrolchat.R;

public final class FragmentFastPatrolLocalHistoryBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, the one accessor the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonNoticeView fastPatrolLocalHistoryCommonNoticeView;

  @NonNull
  public final TextView fastPatrolLocalHistoryDeleteTxt;

  @NonNull
  public final ListEmptyView fastPatrolLocalHistoryEmptyView;

  @NonNull
  public final RecyclerView fastPatrolLocalHistoryRecyclerView;

  @NonNull
  public final SmartRefreshLayout fastPatrolLocalHistoryRefreshLayout;

  @NonNull
  public final CheckBox fastPatrolLocalHistorySelectAll;

  @NonNull
  public final CommonTitleBarView fastPatrolLocalHistoryTitleBar;

  @NonNull
  public final TextView fastPatrolLocalHistoryUploadTxt;

  @NonNull
  public final RadioButton notShareRb;

  @NonNull
  public final RadioButton shareRb;

  @NonNull
  public final RadioGroup shareRg;

  /**
   * Private so an instance comes only from bind, which has already checked each argument for null;
   * the constructor stores them as given and checks nothing itself.
   */
  private FragmentFastPatrolLocalHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonNoticeView fastPatrolLocalHistoryCommonNoticeView,
      @NonNull TextView fastPatrolLocalHistoryDeleteTxt,
      @NonNull ListEmptyView fastPatrolLocalHistoryEmptyView,
      @NonNull RecyclerView fastPatrolLocalHistoryRecyclerView,
      @NonNull SmartRefreshLayout fastPatrolLocalHistoryRefreshLayout,
      @NonNull CheckBox fastPatrolLocalHistorySelectAll,
      @NonNull CommonTitleBarView fastPatrolLocalHistoryTitleBar,
      @NonNull TextView fastPatrolLocalHistoryUploadTxt, @NonNull RadioButton notShareRb,
      @NonNull RadioButton shareRb, @NonNull RadioGroup shareRg) {
    this.rootView = rootView;
    this.fastPatrolLocalHistoryCommonNoticeView = fastPatrolLocalHistoryCommonNoticeView;
    this.fastPatrolLocalHistoryDeleteTxt = fastPatrolLocalHistoryDeleteTxt;
    this.fastPatrolLocalHistoryEmptyView = fastPatrolLocalHistoryEmptyView;
    this.fastPatrolLocalHistoryRecyclerView = fastPatrolLocalHistoryRecyclerView;
    this.fastPatrolLocalHistoryRefreshLayout = fastPatrolLocalHistoryRefreshLayout;
    this.fastPatrolLocalHistorySelectAll = fastPatrolLocalHistorySelectAll;
    this.fastPatrolLocalHistoryTitleBar = fastPatrolLocalHistoryTitleBar;
    this.fastPatrolLocalHistoryUploadTxt = fastPatrolLocalHistoryUploadTxt;
    this.notShareRb = notShareRb;
    this.shareRb = shareRb;
    this.shareRg = shareRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static FragmentFastPatrolLocalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastPatrolLocalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, even when attachToParent is true, because
    // attaching there would make inflate return the parent instead of the layout's own root, which
    // bind needs; the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_fast_patrol_local_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the eleven children in a fixed order, stops at the first absent one, and returns a
   * binding only when all were found.
   */
  @NonNull
  public static FragmentFastPatrolLocalHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Example: if the notice view and the delete text are found but the empty view is not, id
    // still holds fast_patrol_local_history_empty_view when the break runs, the eight later IDs
    // are never looked up, and that name goes into the exception.
    missingId: {
      id = R.id.fast_patrol_local_history_common_notice_view;
      CommonNoticeView fastPatrolLocalHistoryCommonNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolLocalHistoryCommonNoticeView == null) {
        break missingId;
      }

      id = R.id.fast_patrol_local_history_delete_txt;
      TextView fastPatrolLocalHistoryDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolLocalHistoryDeleteTxt == null) {
        break missingId;
      }

      id = R.id.fast_patrol_local_history_empty_view;
      ListEmptyView fastPatrolLocalHistoryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolLocalHistoryEmptyView == null) {
        break missingId;
      }

      id = R.id.fast_patrol_local_history_recyclerView;
      RecyclerView fastPatrolLocalHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolLocalHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.fast_patrol_local_history_refreshLayout;
      SmartRefreshLayout fastPatrolLocalHistoryRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolLocalHistoryRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fast_patrol_local_history_select_all;
      CheckBox fastPatrolLocalHistorySelectAll = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolLocalHistorySelectAll == null) {
        break missingId;
      }

      id = R.id.fast_patrol_local_history_title_bar;
      CommonTitleBarView fastPatrolLocalHistoryTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolLocalHistoryTitleBar == null) {
        break missingId;
      }

      id = R.id.fast_patrol_local_history_upload_txt;
      TextView fastPatrolLocalHistoryUploadTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolLocalHistoryUploadTxt == null) {
        break missingId;
      }

      id = R.id.not_share_rb;
      RadioButton notShareRb = ViewBindings.findChildViewById(rootView, id);
      if (notShareRb == null) {
        break missingId;
      }

      id = R.id.share_rb;
      RadioButton shareRb = ViewBindings.findChildViewById(rootView, id);
      if (shareRb == null) {
        break missingId;
      }

      id = R.id.share_rg;
      RadioGroup shareRg = ViewBindings.findChildViewById(rootView, id);
      if (shareRg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast assumes the layout's root
      // is a LinearLayout and throws ClassCastException if it is not.
      return new FragmentFastPatrolLocalHistoryBinding((LinearLayout) rootView,
          fastPatrolLocalHistoryCommonNoticeView, fastPatrolLocalHistoryDeleteTxt,
          fastPatrolLocalHistoryEmptyView, fastPatrolLocalHistoryRecyclerView,
          fastPatrolLocalHistoryRefreshLayout, fastPatrolLocalHistorySelectAll,
          fastPatrolLocalHistoryTitleBar, fastPatrolLocalHistoryUploadTxt, notShareRb, shareRb,
          shareRg);
    }
    // Reached only through a break, so id is the ID whose lookup failed; getResourceName turns
    // that int into the resource's full name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever holds a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
