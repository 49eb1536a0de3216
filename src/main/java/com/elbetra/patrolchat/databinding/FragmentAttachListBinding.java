/*
 * Binds the fragment_attach_list layout to typed fields: a floating add button, a search text
 * field with its button, a list, a refresh layout, an empty-state view and a title bar. inflate
 * builds the view tree and always passes it on to bind. bind checks every id before creating the
 * binding through the private constructor. A layout without any of these seven views makes bind
 * throw a NullPointerException that names the first missing id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentAttachListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FloatingActionButton, so the layout must use that class for attach_add_btn; a view
   * under that id of another class fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final FloatingActionButton attachAddBtn;

  @NonNull
  public final TextView attachBtnSearch;

  @NonNull
  public final EditText attachEditSearch;

  @NonNull
  public final ListEmptyView attachListEmptyView;

  @NonNull
  public final RecyclerView attachListRecyclerView;

  @NonNull
  public final SmartRefreshLayout spAttachListRefreshLayout;

  @NonNull
  public final CommonTitleBarView spAttachListTitleBar;

  private FragmentAttachListBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton attachAddBtn, @NonNull TextView attachBtnSearch,
      @NonNull EditText attachEditSearch, @NonNull ListEmptyView attachListEmptyView,
      @NonNull RecyclerView attachListRecyclerView,
      @NonNull SmartRefreshLayout spAttachListRefreshLayout,
      @NonNull CommonTitleBarView spAttachListTitleBar) {
    this.rootView = rootView;
    this.attachAddBtn = attachAddBtn;
    this.attachBtnSearch = attachBtnSearch;
    this.attachEditSearch = attachEditSearch;
    this.attachListEmptyView = attachListEmptyView;
    this.attachListRecyclerView = attachListRecyclerView;
    this.spAttachListRefreshLayout = spAttachListRefreshLayout;
    this.spAttachListTitleBar = spAttachListTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the returned root is detached and
    // must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate hands back the layout root, which bind expects;
    // attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_attach_list, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order below, and the first one that returns null breaks out of this
    // block, so the throw reports that id only, even if later views are missing too.
    missingId: {
      id = R.id.attach_add_btn;
      FloatingActionButton attachAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachAddBtn == null) {
        break missingId;
      }

      id = R.id.attach_btn_search;
      TextView attachBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (attachBtnSearch == null) {
        break missingId;
      }

      id = R.id.attach_edit_search;
      EditText attachEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (attachEditSearch == null) {
        break missingId;
      }

      id = R.id.attach_list_empty_view;
      ListEmptyView attachListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (attachListEmptyView == null) {
        break missingId;
      }

      id = R.id.attach_list_recyclerView;
      RecyclerView attachListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachListRecyclerView == null) {
        break missingId;
      }

      id = R.id.sp_attach_list_refreshLayout;
      SmartRefreshLayout spAttachListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (spAttachListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sp_attach_list_title_bar;
      CommonTitleBarView spAttachListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (spAttachListTitleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout for this
      // cast to pass.
      return new FragmentAttachListBinding((LinearLayout) rootView, attachAddBtn, attachBtnSearch,
          attachEditSearch, attachListEmptyView, attachListRecyclerView,
          spAttachListRefreshLayout, spAttachListTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing add button gives "Missing required view with ID:
    // com.elbetra.patrolchat:id/attach_add_btn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
