/*
 * Binds layout_glj_duban, whose root is a FrameLayout, to a floating action button, a
 * ListEmptyView, a RecyclerView and a SmartRefreshLayout found inside it. inflate builds the tree
 * and passes its root to bind, which resolves the four ids in a fixed order. bind builds the
 * binding only if each one is found; the first missing id stops the search and is named in a
 * NullPointerException. Here the refresh layout is a descendant, not the root.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class LayoutGljDubanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton gljDubanAdd;

  @NonNull
  public final ListEmptyView gljDubanDtListEmptyView;

  @NonNull
  public final RecyclerView gljDubanDtRvList;

  @NonNull
  public final SmartRefreshLayout projectDubanRefreshLayout;

  /**
   * Only stores references; bind has already ensured none is null.
   */
  private LayoutGljDubanBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton gljDubanAdd, @NonNull ListEmptyView gljDubanDtListEmptyView,
      @NonNull RecyclerView gljDubanDtRvList, @NonNull SmartRefreshLayout projectDubanRefreshLayout) {
    this.rootView = rootView;
    this.gljDubanAdd = gljDubanAdd;
    this.gljDubanDtListEmptyView = gljDubanDtListEmptyView;
    this.gljDubanDtRvList = gljDubanDtRvList;
    this.projectDubanRefreshLayout = projectDubanRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljDubanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljDubanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's FrameLayout. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_glj_duban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljDubanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is named when several are absent: glj_duban_add is checked
    // first and project_duban_refreshLayout last.
    missingId: {
      id = R.id.glj_duban_add;
      FloatingActionButton gljDubanAdd = ViewBindings.findChildViewById(rootView, id);
      if (gljDubanAdd == null) {
        break missingId;
      }

      id = R.id.glj_duban_dt_list_empty_view;
      ListEmptyView gljDubanDtListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (gljDubanDtListEmptyView == null) {
        break missingId;
      }

      id = R.id.glj_duban_dt_rv_list;
      RecyclerView gljDubanDtRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljDubanDtRvList == null) {
        break missingId;
      }

      // The refresh layout is found by id like the other children, so this layout must hold it
      // below the root rather than as the root.
      id = R.id.project_duban_refreshLayout;
      SmartRefreshLayout projectDubanRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectDubanRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or it throws ClassCastException.
      return new LayoutGljDubanBinding((FrameLayout) rootView, gljDubanAdd, gljDubanDtListEmptyView,
          gljDubanDtRvList, projectDubanRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
