/*
 * Binds the user_pick_ggj_dialog layout: a search TextView, a search EditText, a ListEmptyView and
 * a RecyclerView under a LinearLayout root. A caller uses inflate to build the views from the
 * layout, or bind on a root already inflated. Either way, the caller gets back a binding whose
 * four fields are all non-null, or an exception naming the first ID that was not found.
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

import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * This binding uses the same ID names as UserPickMutiDialogBinding and UserPickPathDialogBinding;
 * each lookup searches only under the rootView it is given, so the shared names never pick up
 * views from another layout.
 */
public final class UserPickGgjDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userPickGgjBtnSearch;

  @NonNull
  public final EditText userPickGgjEditSearch;

  @NonNull
  public final ListEmptyView userPickGgjEmptyView;

  @NonNull
  public final RecyclerView userPickGgjRvList;

  private UserPickGgjDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userPickGgjBtnSearch, @NonNull EditText userPickGgjEditSearch,
      @NonNull ListEmptyView userPickGgjEmptyView, @NonNull RecyclerView userPickGgjRvList) {
    this.rootView = rootView;
    this.userPickGgjBtnSearch = userPickGgjBtnSearch;
    this.userPickGgjEditSearch = userPickGgjEditSearch;
    this.userPickGgjEmptyView = userPickGgjEmptyView;
    this.userPickGgjRvList = userPickGgjRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPickGgjDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_* attributes get no container to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPickGgjDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The caller must supply a non-null parent when attachToParent is true, because the view is
    // added to it by hand.
    View root = inflater.inflate(R.layout.user_pick_ggj_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPickGgjDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a null result, the break leaves the failing ID
      // behind for the error message; lookups stop at the first miss.
      id = R.id.user_pick_ggj_btn_search;
      TextView userPickGgjBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjBtnSearch == null) {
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
      // The result is cast to RecyclerView on assignment, so a different view type carrying this
      // ID throws ClassCastException instead of the missing-ID error.
      RecyclerView userPickGgjRvList = ViewBindings.findChildViewById(rootView, id);
      if (userPickGgjRvList == null) {
        break missingId;
      }

      return new UserPickGgjDialogBinding((LinearLayout) rootView, userPickGgjBtnSearch,
          userPickGgjEditSearch, userPickGgjEmptyView, userPickGgjRvList);
    }
    // The ID is turned into its package:type/entry resource name so that the exception names the
    // layout entry bind could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
