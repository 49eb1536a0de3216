/*
 * Holds typed references to the views of the fragment_glj_attach_list_plus layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or hand an
 * already inflated root to bind, and both paths end in bind. bind looks up seven child views by id
 * in a fixed order and builds the instance only when every one is found; otherwise it throws a
 * NullPointerException naming the first absent id. Once built, the references never change.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljproject.view.GLJFileTypeConfigView;
import com.elbetra.patrolchat.R;

public final class FragmentGljAttachListPlusBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept so getRoot can return it; bind casts that view to
   * LinearLayout, so a root of another type fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout attachListRefreshLayout;

  @NonNull
  public final CommonTitleBarView attachListTitleBar;

  @NonNull
  public final FloatingActionButton gljAttachAdd;

  @NonNull
  public final GLJFileTypeConfigView gljAttachFtcView;

  @NonNull
  public final ListEmptyView gljAttachListEmptyView;

  @NonNull
  public final RecyclerView gljAttachRvList;

  @NonNull
  public final DrawerLayout gljFileTypeConfigDrawerLayout;

  private FragmentGljAttachListPlusBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout attachListRefreshLayout,
      @NonNull CommonTitleBarView attachListTitleBar, @NonNull FloatingActionButton gljAttachAdd,
      @NonNull GLJFileTypeConfigView gljAttachFtcView,
      @NonNull ListEmptyView gljAttachListEmptyView, @NonNull RecyclerView gljAttachRvList,
      @NonNull DrawerLayout gljFileTypeConfigDrawerLayout) {
    this.rootView = rootView;
    this.attachListRefreshLayout = attachListRefreshLayout;
    this.attachListTitleBar = attachListTitleBar;
    this.gljAttachAdd = gljAttachAdd;
    this.gljAttachFtcView = gljAttachFtcView;
    this.gljAttachListEmptyView = gljAttachListEmptyView;
    this.gljAttachRvList = gljAttachRvList;
    this.gljFileTypeConfigDrawerLayout = gljFileTypeConfigDrawerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljAttachListPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes meant for a parent container are not applied, and the
    // caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * parameters and the view is added by hand afterwards. When attachToParent is true the parent
   * must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentGljAttachListPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_glj_attach_list_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGljAttachListPlusBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block gives every lookup one shared failure path: a break skips the constructor
    // call and falls through to the exception below.
    missingId: {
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

      id = R.id.glj_attach_ftc_view;
      GLJFileTypeConfigView gljAttachFtcView = ViewBindings.findChildViewById(rootView, id);
      if (gljAttachFtcView == null) {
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

      id = R.id.glj_file_type_config_drawer_layout;
      DrawerLayout gljFileTypeConfigDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljFileTypeConfigDrawerLayout == null) {
        break missingId;
      }

      return new FragmentGljAttachListPlusBinding((LinearLayout) rootView,
          attachListRefreshLayout, attachListTitleBar, gljAttachAdd, gljAttachFtcView,
          gljAttachListEmptyView, gljAttachRvList, gljFileTypeConfigDrawerLayout);
    }
    // Example: if the layout has the refresh layout and title bar but no glj_attach_add, the third
    // lookup returns null, id still equals R.id.glj_attach_add, and the message names that
    // resource. Only the first missing view in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
