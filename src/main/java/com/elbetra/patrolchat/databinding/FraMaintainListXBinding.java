/*
 * Binds the fra_maintain_list_x layout: a LinearLayout root with a ZrcListView, an inner
 * LinearLayout and two TextViews. inflate produces the tree and passes its root to bind. bind
 * resolves the four ids in order and builds the binding only when all are present, so none of its
 * fields is null.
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

import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public final class FraMaintainListXBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final TextView rbDelete;

  @NonNull
  public final TextView tvDeleteCount;

  @NonNull
  public final ZrcListView zListView;

  private FraMaintainListXBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDelete, @NonNull TextView rbDelete,
      @NonNull TextView tvDeleteCount, @NonNull ZrcListView zListView) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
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
  public static FraMaintainListXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraMaintainListXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root and not parent. Attaching
    // happens manually below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fra_maintain_list_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraMaintainListXBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set. If only tv_delete_count were missing, the
    // first two lookups would pass, the third would break, and the message would end in
    // id/tv_delete_count.
    missingId: {
      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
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

      // Every lookup succeeded here. The cast requires the root view to be a LinearLayout.
      return new FraMaintainListXBinding((LinearLayout) rootView, layoutDelete, rbDelete,
          tvDeleteCount, zListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
