/*
 * Binds the fragment_material_lib layout, which has a title bar, a list, a pull-to-refresh layout
 * around it and a view for the empty state. The inflate overloads create the tree and pass it to
 * bind. bind checks four required views by ID and builds an immutable binding over the
 * LinearLayout root. A missing view makes bind throw with that view's resource name instead of
 * returning a partial binding.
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

public final class FragmentMaterialLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView cloudAlbumEmptyView;

  @NonNull
  public final RecyclerView cloudAlbumFileRvList;

  @NonNull
  public final SmartRefreshLayout cloudAlbumRefreshLayout;

  @NonNull
  public final CommonTitleBarView cloudAlbumTitleBar;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private FragmentMaterialLibBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView cloudAlbumEmptyView, @NonNull RecyclerView cloudAlbumFileRvList,
      @NonNull SmartRefreshLayout cloudAlbumRefreshLayout,
      @NonNull CommonTitleBarView cloudAlbumTitleBar) {
    this.rootView = rootView;
    this.cloudAlbumEmptyView = cloudAlbumEmptyView;
    this.cloudAlbumFileRvList = cloudAlbumFileRvList;
    this.cloudAlbumRefreshLayout = cloudAlbumRefreshLayout;
    this.cloudAlbumTitleBar = cloudAlbumTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_material_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialLibBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it still names the failing view. For
    // example, a missing cloud_album_refreshLayout leaves id as R.id.cloud_album_refreshLayout,
    // and the title bar is never searched.
    missingId: {
      id = R.id.cloud_album_empty_view;
      // findChildViewById searches below rootView and returns null when the ID is absent. The
      // typed assignment throws ClassCastException if the view has another class.
      ListEmptyView cloudAlbumEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumEmptyView == null) {
        break missingId;
      }

      id = R.id.cloud_album_file_rv_list;
      RecyclerView cloudAlbumFileRvList = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumFileRvList == null) {
        break missingId;
      }

      id = R.id.cloud_album_refreshLayout;
      SmartRefreshLayout cloudAlbumRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumRefreshLayout == null) {
        break missingId;
      }

      id = R.id.cloud_album_title_bar;
      CommonTitleBarView cloudAlbumTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumTitleBar == null) {
        break missingId;
      }

      // Reached only once all four views were found. The cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentMaterialLibBinding((LinearLayout) rootView, cloudAlbumEmptyView,
          cloudAlbumFileRvList, cloudAlbumRefreshLayout, cloudAlbumTitleBar);
    }
    // Builds the exception message from the full resource name, of the form package:id/entry, of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
