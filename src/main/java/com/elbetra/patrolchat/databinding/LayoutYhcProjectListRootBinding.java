/*
 * Binds R.layout.layout_yhc_project_list_root, a LinearLayout root, to a ListEmptyView and a
 * RecyclerView. Each inflate overload builds the view tree and hands it to bind. bind finds the
 * empty view first and the list second, and throws on the first one absent. The binding attaches
 * no adapter or layout manager and never switches between the two views; callers do both.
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

import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class LayoutYhcProjectListRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView yhcListEmptyView;

  @NonNull
  public final RecyclerView yhcRvList;

  private LayoutYhcProjectListRootBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView yhcListEmptyView, @NonNull RecyclerView yhcRvList) {
    this.rootView = rootView;
    this.yhcListEmptyView = yhcListEmptyView;
    this.yhcRvList = yhcRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYhcProjectListRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYhcProjectListRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the root itself comes back and a given parent only
    // supplies layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_yhc_project_list_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYhcProjectListRootBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // When both children are missing, only yhc_list_empty_view is named in the error, because
      // the lookup stops there.
      id = R.id.yhc_list_empty_view;
      ListEmptyView yhcListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (yhcListEmptyView == null) {
        break missingId;
      }

      id = R.id.yhc_rv_list;
      RecyclerView yhcRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcRvList == null) {
        break missingId;
      }

      return new LayoutYhcProjectListRootBinding((LinearLayout) rootView, yhcListEmptyView,
          yhcRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
