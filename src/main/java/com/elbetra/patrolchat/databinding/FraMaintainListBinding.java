/*
 * Binds the fra_maintain_list layout: a LinearLayout root with a title bar, a ZrcListView, an
 * inner LinearLayout and two TextViews. inflate builds the tree and passes its root to bind. bind
 * looks up the five ids in a fixed order and throws on the first missing one. The private
 * constructor is reached only after every lookup succeeds.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public final class FraMaintainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout looked up by id, separate from the private root.
   */
  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final CommonTitleBarView maintainListTitleBar;

  @NonNull
  public final TextView rbDelete;

  @NonNull
  public final TextView tvDeleteCount;

  @NonNull
  public final ZrcListView zListView;

  private FraMaintainListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDelete, @NonNull CommonTitleBarView maintainListTitleBar,
      @NonNull TextView rbDelete, @NonNull TextView tvDeleteCount, @NonNull ZrcListView zListView) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.maintainListTitleBar = maintainListTitleBar;
    this.rbDelete = rbDelete;
    this.tvDeleteCount = tvDeleteCount;
    this.zListView = zListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraMaintainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMaintainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root, not parent,
    // so bind receives the right view. The addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_maintain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraMaintainListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the view that failed. With zListView missing, layout_delete, the title
    // bar, rb_delete and tv_delete_count are found first, and the message ends in id/zListView.
    missingId: {
      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.maintain_list_title_bar;
      CommonTitleBarView maintainListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (maintainListTitleBar == null) {
        break missingId;
      }

      id = R.id.rb_delete;
      TextView rbDelete = ViewBindings.findChildViewById(rootView, id);
      if (rbDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete_count;
      TextView tvDeleteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCount == null) {
        break missingId;
      }

      id = R.id.zListView;
      ZrcListView zListView = ViewBindings.findChildViewById(rootView, id);
      if (zListView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FraMaintainListBinding((LinearLayout) rootView, layoutDelete,
          maintainListTitleBar, rbDelete, tvDeleteCount, zListView);
    }
    // Resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
