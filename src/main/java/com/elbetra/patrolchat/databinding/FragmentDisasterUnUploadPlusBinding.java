/*
 * Binds the un-uploaded list layout, exposing an empty-state view, a pull-to-refresh container, a
 * RecyclerView and a title bar beside the LinearLayout root. inflate creates the tree and calls
 * bind, which looks the four views up in order and throws on the first absent id. Only a full set
 * reaches the constructor.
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

public final class FragmentDisasterUnUploadPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView disasterListEmptyView;

  @NonNull
  public final SmartRefreshLayout disasterUnUploadRefreshLayout;

  @NonNull
  public final RecyclerView disasterUnUploadZListView;

  @NonNull
  public final CommonTitleBarView disasterUpUploadTitleBar;

  /**
   * Private, with bind as its only caller, so no field can be set to null.
   */
  private FragmentDisasterUnUploadPlusBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView disasterListEmptyView,
      @NonNull SmartRefreshLayout disasterUnUploadRefreshLayout,
      @NonNull RecyclerView disasterUnUploadZListView,
      @NonNull CommonTitleBarView disasterUpUploadTitleBar) {
    this.rootView = rootView;
    this.disasterListEmptyView = disasterListEmptyView;
    this.disasterUnUploadRefreshLayout = disasterUnUploadRefreshLayout;
    this.disasterUnUploadZListView = disasterUnUploadZListView;
    this.disasterUpUploadTitleBar = disasterUpUploadTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisasterUnUploadPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the caller attaches the returned root where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisasterUnUploadPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; when parent is non-null, it only
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_disaster_un_upload_plus, parent, false);
    if (attachToParent) {
      // Manual attach, which requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisasterUnUploadPlusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order decides which id is reported: the empty view is checked first, so its absence
    // is reported even if the others are also gone.
    missingId: {
      id = R.id.disaster_list_empty_view;
      ListEmptyView disasterListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (disasterListEmptyView == null) {
        break missingId;
      }

      id = R.id.disaster_un_upload_refreshLayout;
      SmartRefreshLayout disasterUnUploadRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (disasterUnUploadRefreshLayout == null) {
        break missingId;
      }

      id = R.id.disaster_un_upload_zListView;
      RecyclerView disasterUnUploadZListView = ViewBindings.findChildViewById(rootView, id);
      if (disasterUnUploadZListView == null) {
        break missingId;
      }

      id = R.id.disaster_up_upload_title_bar;
      CommonTitleBarView disasterUpUploadTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (disasterUpUploadTitleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentDisasterUnUploadPlusBinding((LinearLayout) rootView, disasterListEmptyView,
          disasterUnUploadRefreshLayout, disasterUnUploadZListView, disasterUpUploadTitleBar);
    }
    // Example: if only the title bar is absent, the first three lookups pass, id is
    // R.id.disaster_up_upload_title_bar, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
