/*
 * Binds the user_pick_path_dialog layout: nine required views under a LinearLayout root. The views
 * are two RecyclerViews (a breadcrumb list and the main list), a SmartRefreshLayout, four
 * TextViews (back, search, cancel, sure), a search EditText and a ListEmptyView. inflate builds
 * the view tree and passes its root to bind. bind checks each view in turn and either returns a
 * binding whose nine fields are all non-null or throws naming the first missing ID. Six of the IDs
 * share their names with the other pick dialogs' bindings, but each lookup is confined to this
 * layout's root.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Instances come only from bind, because the constructor is private, and every field is final.
 */
public final class UserPickPathDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two RecyclerView fields exist, this one and userPickGgjRvList; they are told apart only by ID,
   * so swapping the IDs in the layout would silently swap the fields.
   */
  @NonNull
  public final RecyclerView cloudAlbumFileBreadcrumbLayout;

  /**
   * SmartRefreshLayout comes from the SmartRefreshLayout library; bind checks only that the view
   * with this ID is of that type.
   */
  @NonNull
  public final SmartRefreshLayout cloudAlbumRefreshLayout;

  @NonNull
  public final TextView userPickGgjBackTxt;

  @NonNull
  public final TextView userPickGgjBtnSearch;

  @NonNull
  public final TextView userPickGgjCancelTxt;

  @NonNull
  public final EditText userPickGgjEditSearch;

  @NonNull
  public final ListEmptyView userPickGgjEmptyView;

  @NonNull
  public final RecyclerView userPickGgjRvList;

  @NonNull
  public final TextView userPickGgjSureTxt;

  private UserPickPathDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cloudAlbumFileBreadcrumbLayout,
      @NonNull SmartRefreshLayout cloudAlbumRefreshLayout, @NonNull TextView userPickGgjBackTxt,
      @NonNull TextView userPickGgjBtnSearch, @NonNull TextView userPickGgjCancelTxt,
      @NonNull EditText userPickGgjEditSearch, @NonNull ListEmptyView userPickGgjEmptyView,
      @NonNull RecyclerView userPickGgjRvList, @NonNull TextView userPickGgjSureTxt) {
    this.rootView = rootView;
    this.cloudAlbumFileBreadcrumbLayout = cloudAlbumFileBreadcrumbLayout;
    this.cloudAlbumRefreshLayout = cloudAlbumRefreshLayout;
    this.userPickGgjBackTxt = userPickGgjBackTxt;
    this.userPickGgjBtnSearch = userPickGgjBtnSearch;
    this.userPickGgjCancelTxt = userPickGgjCancelTxt;
    this.userPickGgjEditSearch = userPickGgjEditSearch;
    this.userPickGgjEmptyView = userPickGgjEmptyView;
    this.userPickGgjRvList = userPickGgjRvList;
    this.userPickGgjSureTxt = userPickGgjSureTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPickPathDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPickPathDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params without
    // attaching; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_pick_path_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPickPathDialogBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    missingId: {
      // The two cloud_album IDs sort before the user_pick_ggj ones, so they are checked first, and
      // a missing breadcrumb list is reported ahead of any missing button. Later lookups never run
      // once one returns null.
      id = R.id.cloud_album_file_breadcrumbLayout;
      RecyclerView cloudAlbumFileBreadcrumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumFileBreadcrumbLayout == null) {
        break missingId;
      }

      id = R.id.cloud_album_refreshLayout;
      // The assignment casts the found view to SmartRefreshLayout; a different view type with this
      // ID throws ClassCastException rather than the missing-ID error.
      SmartRefreshLayout cloudAlbumRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudAlbumRefreshLayout == null) {
        break missingId;
      }

      id = R.id.user_pick_ggj_back_txt;
      TextView userPickGgjBackTxt = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjBackTxt == null) {
        break missingId;
      }

      id = R.id.user_pick_ggj_btn_search;
      TextView userPickGgjBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjBtnSearch == null) {
        break missingId;
      }

      id = R.id.user_pick_ggj_cancel_txt;
      TextView userPickGgjCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjCancelTxt == null) {
        break missingId;
      }

      id = R.id.user_pick_ggj_edit_search;
      EditText userPickGgjEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjEditSearch == null) {
        break missingId;
      }

      id = R.id.user_pick_ggj_empty_view;
      ListEmptyView userPickGgjEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjEmptyView == null) {
        break missingId;
      }

      id = R.id.user_pick_ggj_rv_list;
      RecyclerView userPickGgjRvList = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjRvList == null) {
        break missingId;
      }

      id = R.id.user_pick_ggj_sure_txt;
      TextView userPickGgjSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjSureTxt == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the root is cast to LinearLayout only
      // at this point.
      return new UserPickPathDialogBinding((LinearLayout) rootView,
          cloudAlbumFileBreadcrumbLayout, cloudAlbumRefreshLayout, userPickGgjBackTxt,
          userPickGgjBtnSearch, userPickGgjCancelTxt, userPickGgjEditSearch, userPickGgjEmptyView,
          userPickGgjRvList, userPickGgjSureTxt);
    }
    // The resource name gives the package:type/entry form of the ID stored before the break, so
    // the message identifies the exact entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
