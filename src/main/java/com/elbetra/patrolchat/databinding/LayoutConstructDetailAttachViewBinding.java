/*
 * Binds a layout whose root is a QMUILinearLayout holding a single required RecyclerView. inflate
 * always routes through bind, which either returns a binding with that list set or throws, naming
 * its id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class LayoutConstructDetailAttachViewBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final RecyclerView constructionDetailAttachTypeRvList;

  private LayoutConstructDetailAttachViewBinding(@NonNull QMUILinearLayout rootView,
      @NonNull RecyclerView constructionDetailAttachTypeRvList) {
    this.rootView = rootView;
    this.constructionDetailAttachTypeRvList = constructionDetailAttachTypeRvList;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConstructDetailAttachViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConstructDetailAttachViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens next, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_construct_detail_attach_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConstructDetailAttachViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.construction_detail_attach_type_rv_list;
      // The search covers the views inside rootView, not rootView itself, so the list must be a
      // descendant of the root.
      RecyclerView constructionDetailAttachTypeRvList = ViewBindings.findChildViewById(rootView, id);
      if (constructionDetailAttachTypeRvList == null) {
        break missingId;
      }

      // The cast expects the root to be a QMUILinearLayout; any other type fails with
      // ClassCastException even though the list was found.
      return new LayoutConstructDetailAttachViewBinding((QMUILinearLayout) rootView,
          constructionDetailAttachTypeRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a root lacking the list gives a message ending in the resource name
    // construction_detail_attach_type_rv_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
