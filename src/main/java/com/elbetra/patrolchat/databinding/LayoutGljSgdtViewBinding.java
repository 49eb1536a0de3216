/*
 * Binds a layout holding a ListEmptyView and a RecyclerView under a LinearLayout root. inflate
 * builds the view tree and hands its root to bind, which looks up both children by id and
 * constructs the object only if both exist. If either is missing, bind throws a
 * NullPointerException carrying that id's resource name.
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

public final class LayoutGljSgdtViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView gljSgdtListEmptyView;

  @NonNull
  public final RecyclerView gljSgdtRvList;

  private LayoutGljSgdtViewBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView gljSgdtListEmptyView, @NonNull RecyclerView gljSgdtRvList) {
    this.rootView = rootView;
    this.gljSgdtListEmptyView = gljSgdtListEmptyView;
    this.gljSgdtRvList = gljSgdtRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljSgdtViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljSgdtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the parent only supplies layout params here;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_glj_sgdt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljSgdtViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that it still holds the failing id when control breaks out.
    int id;
    missingId: {
      // Looked up first, so when both ids are absent the empty view's id is the one reported.
      id = R.id.glj_sgdt_list_empty_view;
      ListEmptyView gljSgdtListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (gljSgdtListEmptyView == null) {
        break missingId;
      }

      id = R.id.glj_sgdt_rv_list;
      RecyclerView gljSgdtRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljSgdtRvList == null) {
        break missingId;
      }

      // Both children exist at this point; a root that is not a LinearLayout fails this cast.
      return new LayoutGljSgdtViewBinding((LinearLayout) rootView, gljSgdtListEmptyView,
          gljSgdtRvList);
    }
    // id still holds the lookup that failed, so its name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
