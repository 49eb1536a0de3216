/*
 * Gives typed access to five child views of R.layout.fragment_yhc_attach_list_plus: a
 * SmartRefreshLayout, a CommonTitleBarView, a FloatingActionButton, a ListEmptyView and a
 * RecyclerView, all under a LinearLayout root. Both inflate methods end in bind, which finds each
 * child by id and throws on the first one it cannot find. The private constructor only stores what
 * bind found.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentYhcAttachListPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout attachListRefreshLayout;

  @NonNull
  public final CommonTitleBarView attachListTitleBar;

  @NonNull
  public final FloatingActionButton gljAttachAdd;

  @NonNull
  public final ListEmptyView gljAttachListEmptyView;

  @NonNull
  public final RecyclerView gljAttachRvList;

  private FragmentYhcAttachListPlusBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout attachListRefreshLayout,
      @NonNull CommonTitleBarView attachListTitleBar, @NonNull FloatingActionButton gljAttachAdd,
      @NonNull ListEmptyView gljAttachListEmptyView, @NonNull RecyclerView gljAttachRvList) {
    this.rootView = rootView;
    this.attachListRefreshLayout = attachListRefreshLayout;
    this.attachListTitleBar = attachListTitleBar;
    this.gljAttachAdd = gljAttachAdd;
    this.gljAttachListEmptyView = gljAttachListEmptyView;
    this.gljAttachRvList = gljAttachRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcAttachListPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcAttachListPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which is the view bind
    // casts to LinearLayout. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_yhc_attach_list_plus, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcAttachListPlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and id is updated before each lookup. For example, if
      // only glj_attach_add is absent, the first two checks pass and the error names
      // glj_attach_add.
      id = R.id.attach_list_refreshLayout;
      SmartRefreshLayout attachListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.attach_list_title_bar;
      CommonTitleBarView attachListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (attachListTitleBar == null) {
        break missingId;
      }

      id = R.id.glj_attach_add;
      FloatingActionButton gljAttachAdd = ViewBindings.findChildViewById(rootView, id);
      if (gljAttachAdd == null) {
        break missingId;
      }

      id = R.id.glj_attach_list_empty_view;
      ListEmptyView gljAttachListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (gljAttachListEmptyView == null) {
        break missingId;
      }

      id = R.id.glj_attach_rv_list;
      RecyclerView gljAttachRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljAttachRvList == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed. So a root of another
      // type that has every id present throws ClassCastException here, not the
      // NullPointerException below.
      return new FragmentYhcAttachListPlusBinding((LinearLayout) rootView, attachListRefreshLayout,
          attachListTitleBar, gljAttachAdd, gljAttachListEmptyView, gljAttachRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no binding is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
