/*
 * Binds the fragment_cqjl_collect_un_upload_plus layout, whose root is a LinearLayout, to four
 * typed child fields: an empty-state view, a SmartRefreshLayout, a RecyclerView and a title bar.
 * Either inflate call builds the tree and delegates to bind. bind returns an instance only after
 * every child is found and otherwise throws, naming the absent id.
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

/**
 * All four child fields are final and non-null once construction succeeds, so the binding can be
 * kept for the life of its view tree without repeating any lookup.
 */
public final class FragmentCqjlCollectUnUploadPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView cqjlCollectListEmptyView;

  @NonNull
  public final SmartRefreshLayout cqjlCollectUnUploadRefreshLayout;

  @NonNull
  public final RecyclerView cqjlCollectUnUploadZListView;

  @NonNull
  public final CommonTitleBarView cqjlCollectUpUploadTitleBar;

  private FragmentCqjlCollectUnUploadPlusBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView cqjlCollectListEmptyView,
      @NonNull SmartRefreshLayout cqjlCollectUnUploadRefreshLayout,
      @NonNull RecyclerView cqjlCollectUnUploadZListView,
      @NonNull CommonTitleBarView cqjlCollectUpUploadTitleBar) {
    this.rootView = rootView;
    this.cqjlCollectListEmptyView = cqjlCollectListEmptyView;
    this.cqjlCollectUnUploadRefreshLayout = cqjlCollectUnUploadRefreshLayout;
    this.cqjlCollectUnUploadZListView = cqjlCollectUnUploadZListView;
    this.cqjlCollectUpUploadTitleBar = cqjlCollectUpUploadTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCqjlCollectUnUploadPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the returned root is detached and its root-level layout parameters are
    // not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCqjlCollectUnUploadPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; adding the root is left to
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cqjl_collect_un_upload_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCqjlCollectUnUploadPlusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cqjl_collect_list_empty_view;
      ListEmptyView cqjlCollectListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectListEmptyView == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the mixed-case entries
      // cqjl_collect_un_upload_refreshLayout and cqjl_collect_un_upload_zListView must match the
      // layout's ids exactly.
      id = R.id.cqjl_collect_un_upload_refreshLayout;
      SmartRefreshLayout cqjlCollectUnUploadRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectUnUploadRefreshLayout == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_un_upload_zListView;
      RecyclerView cqjlCollectUnUploadZListView = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectUnUploadZListView == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_up_upload_title_bar;
      CommonTitleBarView cqjlCollectUpUploadTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectUpUploadTitleBar == null) {
        break missingId;
      }

      return new FragmentCqjlCollectUnUploadPlusBinding((LinearLayout) rootView,
          cqjlCollectListEmptyView, cqjlCollectUnUploadRefreshLayout, cqjlCollectUnUploadZListView,
          cqjlCollectUpUploadTitleBar);
    }
    // The first absent id in lookup order is turned into its full resource name; with the empty
    // view missing, for example, the message ends in id/cqjl_collect_list_empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
