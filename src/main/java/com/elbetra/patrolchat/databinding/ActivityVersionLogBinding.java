/*
 * Binds the version log screen from R.layout.activity_version_log and holds its three required
 * children: a SmartRefreshLayout, a RecyclerView and the title bar. inflate creates the tree
 * without letting the inflater attach it, adds it to the parent if asked, and hands the root to
 * bind. bind checks each ID in turn and throws on the first that is missing.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ActivityVersionLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout versionLogRefreshLayout;

  @NonNull
  public final RecyclerView versionLogRvList;

  @NonNull
  public final CommonTitleBarView versionLogTitleBar;

  private ActivityVersionLogBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout versionLogRefreshLayout,
      @NonNull RecyclerView versionLogRvList, @NonNull CommonTitleBarView versionLogTitleBar) {
    this.rootView = rootView;
    this.versionLogRefreshLayout = versionLogRefreshLayout;
    this.versionLogRvList = versionLogRvList;
    this.versionLogTitleBar = versionLogTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_version_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionLogBinding bind(@NonNull View rootView) {
    int id;
    // Only the success path returns from inside this block; a break leads to the exception with id
    // still set to the failing lookup.
    missingId: {
      id = R.id.version_log_refreshLayout;
      SmartRefreshLayout versionLogRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLogRefreshLayout == null) {
        break missingId;
      }

      id = R.id.version_log_rv_list;
      RecyclerView versionLogRvList = ViewBindings.findChildViewById(rootView, id);
      if (versionLogRvList == null) {
        break missingId;
      }

      id = R.id.version_log_title_bar;
      CommonTitleBarView versionLogTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (versionLogTitleBar == null) {
        break missingId;
      }

      // Adapter, layout manager and refresh listeners are not set here; the caller configures the
      // list and the refresh layout.
      return new ActivityVersionLogBinding((LinearLayout) rootView, versionLogRefreshLayout,
          versionLogRvList, versionLogTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
