/*
 * Binds the fragment_gps_collect_un_upload_plus layout to four typed views: a ListEmptyView, a
 * SmartRefreshLayout, a RecyclerView and a title bar. inflate creates the view tree and hands it
 * to bind, which finds the four ids in order and throws a NullPointerException naming the first
 * one that is absent. Otherwise bind builds the binding through the private constructor, with the
 * root cast to LinearLayout.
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
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentGpsCollectUnUploadPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView gpsCollectListEmptyView;

  @NonNull
  public final SmartRefreshLayout gpsCollectUnUploadRefreshLayout;

  @NonNull
  public final RecyclerView gpsCollectUnUploadZListView;

  @NonNull
  public final CommonTitleBarView gpsCollectUpUploadTitleBar;

  /**
   * Private and called only by bind once all four views are found, so no field is ever null.
   */
  private FragmentGpsCollectUnUploadPlusBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView gpsCollectListEmptyView,
      @NonNull SmartRefreshLayout gpsCollectUnUploadRefreshLayout,
      @NonNull RecyclerView gpsCollectUnUploadZListView,
      @NonNull CommonTitleBarView gpsCollectUpUploadTitleBar) {
    this.rootView = rootView;
    this.gpsCollectListEmptyView = gpsCollectListEmptyView;
    this.gpsCollectUnUploadRefreshLayout = gpsCollectUnUploadRefreshLayout;
    this.gpsCollectUnUploadZListView = gpsCollectUnUploadZListView;
    this.gpsCollectUpUploadTitleBar = gpsCollectUpUploadTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGpsCollectUnUploadPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsCollectUnUploadPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching in one place; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gps_collect_un_upload_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsCollectUnUploadPlusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If gps_collect_un_upload_zListView is missing, the list-empty view and refresh layout found
    // earlier are dropped, and the exception names that id.
    missingId: {
      id = R.id.gps_collect_list_empty_view;
      ListEmptyView gpsCollectListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (gpsCollectListEmptyView == null) {
        break missingId;
      }

      id = R.id.gps_collect_un_upload_refreshLayout;
      SmartRefreshLayout gpsCollectUnUploadRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsCollectUnUploadRefreshLayout == null) {
        break missingId;
      }

      id = R.id.gps_collect_un_upload_zListView;
      RecyclerView gpsCollectUnUploadZListView = ViewBindings.findChildViewById(rootView, id);
      if (gpsCollectUnUploadZListView == null) {
        break missingId;
      }

      id = R.id.gps_collect_up_upload_title_bar;
      CommonTitleBarView gpsCollectUpUploadTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gpsCollectUpUploadTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGpsCollectUnUploadPlusBinding((LinearLayout) rootView,
          gpsCollectListEmptyView, gpsCollectUnUploadRefreshLayout, gpsCollectUnUploadZListView,
          gpsCollectUpUploadTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
