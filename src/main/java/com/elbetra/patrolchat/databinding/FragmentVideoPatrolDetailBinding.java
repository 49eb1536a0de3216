/*
 * Binds the fragment_video_patrol_detail layout, whose LinearLayout root contains a title bar, a
 * SmartRefreshLayout, a RecyclerView, a ListEmptyView and a QMUIRoundButton, to five typed final
 * fields. The inflate overloads inflate the layout without attaching it through the inflater, add
 * it to the parent by hand if asked, and pass the root to bind. bind resolves each ID in turn and
 * constructs the object only if all five views are found; otherwise it throws, naming the first
 * missing ID.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentVideoPatrolDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton videoPatrolDetailCkbgBtn;

  @NonNull
  public final ListEmptyView videoPatrolDetailEmptyView;

  @NonNull
  public final RecyclerView videoPatrolDetailRecyclerView;

  @NonNull
  public final SmartRefreshLayout videoPatrolDetailRefreshLayout;

  @NonNull
  public final CommonTitleBarView videoPatrolDetailTitleBar;

  /**
   * Only bind calls this, so each argument has already passed a null check.
   */
  private FragmentVideoPatrolDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton videoPatrolDetailCkbgBtn,
      @NonNull ListEmptyView videoPatrolDetailEmptyView,
      @NonNull RecyclerView videoPatrolDetailRecyclerView,
      @NonNull SmartRefreshLayout videoPatrolDetailRefreshLayout,
      @NonNull CommonTitleBarView videoPatrolDetailTitleBar) {
    this.rootView = rootView;
    this.videoPatrolDetailCkbgBtn = videoPatrolDetailCkbgBtn;
    this.videoPatrolDetailEmptyView = videoPatrolDetailEmptyView;
    this.videoPatrolDetailRecyclerView = videoPatrolDetailRecyclerView;
    this.videoPatrolDetailRefreshLayout = videoPatrolDetailRefreshLayout;
    this.videoPatrolDetailTitleBar = videoPatrolDetailTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured by bind; the five child fields were all found beneath this same
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentVideoPatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView, so that combination needs
   * a real container.
   */
  @NonNull
  public static FragmentVideoPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false builds LayoutParams for parent while returning
    // the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_video_patrol_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPatrolDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view just looked up; the return is reached only when none of
    // the five lookups is null.
    missingId: {
      id = R.id.video_patrol_detail_ckbg_btn;
      QMUIRoundButton videoPatrolDetailCkbgBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolDetailCkbgBtn == null) {
        break missingId;
      }

      id = R.id.video_patrol_detail_empty_view;
      ListEmptyView videoPatrolDetailEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolDetailEmptyView == null) {
        break missingId;
      }

      id = R.id.video_patrol_detail_recyclerView;
      RecyclerView videoPatrolDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.video_patrol_detail_refreshLayout;
      SmartRefreshLayout videoPatrolDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.video_patrol_detail_title_bar;
      CommonTitleBarView videoPatrolDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolDetailTitleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentVideoPatrolDetailBinding((LinearLayout) rootView,
          videoPatrolDetailCkbgBtn, videoPatrolDetailEmptyView, videoPatrolDetailRecyclerView,
          videoPatrolDetailRefreshLayout, videoPatrolDetailTitleBar);
    }
    // Converts the leftover numeric ID to its resource name for the message. For example, if only
    // the empty view is missing, the button lookup succeeds, the block breaks at
    // video_patrol_detail_empty_view, and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
