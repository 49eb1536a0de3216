/*
 * Binds the fra_task_list layout: its top LinearLayout plus three descendants found by id, a
 * LinearLayout, a Spinner and a ZrcListView. Callers either inflate through the two inflate
 * methods, which end in bind, or call bind on a tree they already have. bind returns a binding
 * with every field set or throws NullPointerException naming the first id it could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public final class FraTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final Spinner spProjctType;

  @NonNull
  public final ZrcListView zListView;

  private FraTaskListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutType,
      @NonNull Spinner spProjctType, @NonNull ZrcListView zListView) {
    this.rootView = rootView;
    this.layoutType = layoutType;
    this.spProjctType = spProjctType;
    this.zListView = zListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's top view rather than
    // parent; attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraTaskListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.sp_projct_type;
      // The Spinner is the second lookup, so it is reached only when layout_type was found; if it
      // is absent the message names sp_projct_type.
      Spinner spProjctType = ViewBindings.findChildViewById(rootView, id);
      if (spProjctType == null) {
        break missingId;
      }

      id = R.id.zListView;
      ZrcListView zListView = ViewBindings.findChildViewById(rootView, id);
      if (zListView == null) {
        break missingId;
      }

      // The binding keeps these references as final fields; binding a different tree needs a new
      // call to bind.
      return new FraTaskListBinding((LinearLayout) rootView, layoutType, spProjctType, zListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
