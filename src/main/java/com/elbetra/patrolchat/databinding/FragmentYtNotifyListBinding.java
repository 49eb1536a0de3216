/*
 * Gives typed access to the seven required views of the fragment_yt_notify_list layout, whose root
 * must be a FrameLayout. Both inflate overloads inflate that layout and pass the result to bind.
 * bind checks each child ID in turn and either builds the binding with every field non-null or
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class FragmentYtNotifyListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; the cast in bind is what enforces that root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListEmptyView ytNotifyListEmptyView;

  @NonNull
  public final LinearLayout ytNotifyListPickYearLin;

  @NonNull
  public final TextView ytNotifyListPickYearTxt;

  @NonNull
  public final RecyclerView ytNotifyListRecyclerView;

  @NonNull
  public final SmartRefreshLayout ytNotifyListRefreshLayout;

  @NonNull
  public final QMUIRoundButton ytNotifyListSbBtn;

  @NonNull
  public final CommonTitleBarView ytNotifyListTitleBar;

  /**
   * Private, so only bind, after its null checks, can create an instance; arguments are matched by
   * position, so their order must follow the call at the end of bind.
   */
  private FragmentYtNotifyListBinding(@NonNull FrameLayout rootView,
      @NonNull ListEmptyView ytNotifyListEmptyView, @NonNull LinearLayout ytNotifyListPickYearLin,
      @NonNull TextView ytNotifyListPickYearTxt, @NonNull RecyclerView ytNotifyListRecyclerView,
      @NonNull SmartRefreshLayout ytNotifyListRefreshLayout,
      @NonNull QMUIRoundButton ytNotifyListSbBtn,
      @NonNull CommonTitleBarView ytNotifyListTitleBar) {
    this.rootView = rootView;
    this.ytNotifyListEmptyView = ytNotifyListEmptyView;
    this.ytNotifyListPickYearLin = ytNotifyListPickYearLin;
    this.ytNotifyListPickYearTxt = ytNotifyListPickYearTxt;
    this.ytNotifyListRecyclerView = ytNotifyListRecyclerView;
    this.ytNotifyListRefreshLayout = ytNotifyListRefreshLayout;
    this.ytNotifyListSbBtn = ytNotifyListSbBtn;
    this.ytNotifyListTitleBar = ytNotifyListTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no layout params come from a container, and the caller must add getRoot()
   * to one itself.
   */
  @NonNull
  public static FragmentYtNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, then adds root to parent only when asked; parent must be
   * non-null if attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentYtNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yt_notify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing ID in this order: empty view, year row, year text, list, refresh
   * layout, button, title bar. The root must be a FrameLayout, or the cast before the constructor
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentYtNotifyListBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path, where id still holds the ID that failed.
    missingId: {
      id = R.id.yt_notify_list_empty_view;
      ListEmptyView ytNotifyListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ytNotifyListEmptyView == null) {
        break missingId;
      }

      id = R.id.yt_notify_list_pick_year_lin;
      LinearLayout ytNotifyListPickYearLin = ViewBindings.findChildViewById(rootView, id);
      if (ytNotifyListPickYearLin == null) {
        break missingId;
      }

      id = R.id.yt_notify_list_pick_year_txt;
      TextView ytNotifyListPickYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (ytNotifyListPickYearTxt == null) {
        break missingId;
      }

      // These two IDs use camel-case suffixes (recyclerView, refreshLayout), which must match the
      // layout's spelling exactly.
      id = R.id.yt_notify_list_recyclerView;
      RecyclerView ytNotifyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ytNotifyListRecyclerView == null) {
        break missingId;
      }

      id = R.id.yt_notify_list_refreshLayout;
      SmartRefreshLayout ytNotifyListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (ytNotifyListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.yt_notify_list_sb_btn;
      QMUIRoundButton ytNotifyListSbBtn = ViewBindings.findChildViewById(rootView, id);
      if (ytNotifyListSbBtn == null) {
        break missingId;
      }

      id = R.id.yt_notify_list_title_bar;
      CommonTitleBarView ytNotifyListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ytNotifyListTitleBar == null) {
        break missingId;
      }

      return new FragmentYtNotifyListBinding((FrameLayout) rootView, ytNotifyListEmptyView,
          ytNotifyListPickYearLin, ytNotifyListPickYearTxt, ytNotifyListRecyclerView,
          ytNotifyListRefreshLayout, ytNotifyListSbBtn, ytNotifyListTitleBar);
    }
    // Example: if yt_notify_list_sb_btn is absent, id holds R.id.yt_notify_list_sb_btn here,
    // getResourceName turns it into its package:id/name form, and the title bar lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
