/*
 * Binds the view_patrol_marks layout: a RelativeLayout root holding an empty-state RelativeLayout
 * with its ImageView, and a RecyclerView, all as public final fields. inflate builds the view tree
 * and hands it to bind, and bind can also take a view inflated elsewhere. All three children must
 * be found before a binding is built, and a missing one raises an exception naming its ID.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ViewPatrolMarksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView patrolMarksNoDataImg;

  @NonNull
  public final RelativeLayout patrolMarksNoDataLayout;

  @NonNull
  public final RecyclerView patrolMarksRvList;

  private ViewPatrolMarksBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView patrolMarksNoDataImg, @NonNull RelativeLayout patrolMarksNoDataLayout,
      @NonNull RecyclerView patrolMarksRvList) {
    this.rootView = rootView;
    this.patrolMarksNoDataImg = patrolMarksNoDataImg;
    this.patrolMarksNoDataLayout = patrolMarksNoDataLayout;
    this.patrolMarksRvList = patrolMarksRvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPatrolMarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so getRoot() must be added to a hierarchy by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPatrolMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root parent-specific layout params. The manual
    // addView below runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_patrol_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPatrolMarksBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // The first null lookup breaks out with id naming that child. If patrol_marks_no_data_layout
    // is missing, for example, patrol_marks_rv_list is never looked up.
    missingId: {
      id = R.id.patrol_marks_no_data_img;
      ImageView patrolMarksNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (patrolMarksNoDataImg == null) {
        break missingId;
      }

      id = R.id.patrol_marks_no_data_layout;
      RelativeLayout patrolMarksNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (patrolMarksNoDataLayout == null) {
        break missingId;
      }

      id = R.id.patrol_marks_rv_list;
      // A view found under this ID must be a RecyclerView, otherwise the assignment throws
      // ClassCastException rather than reporting it missing.
      RecyclerView patrolMarksRvList = ViewBindings.findChildViewById(rootView, id);
      if (patrolMarksRvList == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ViewPatrolMarksBinding((RelativeLayout) rootView, patrolMarksNoDataImg,
          patrolMarksNoDataLayout, patrolMarksRvList);
    }
    // Reached only through a break; the message carries the full resource name of the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
