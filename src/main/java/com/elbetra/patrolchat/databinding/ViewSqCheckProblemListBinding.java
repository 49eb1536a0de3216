/*
 * Binds view_sq_check_problem_list, a LinearLayout holding one RecyclerView, so callers reach the
 * list through sqCheckProblemListRv; inflate builds the tree, and bind looks the list up by id and
 * throws if it is missing.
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

import com.elbetra.patrolchat.R;

public final class ViewSqCheckProblemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sqCheckProblemListRv;

  private ViewSqCheckProblemListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sqCheckProblemListRv) {
    this.rootView = rootView;
    this.sqCheckProblemListRv = sqCheckProblemListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSqCheckProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSqCheckProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind searches this layout's root; addView runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sq_check_problem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSqCheckProblemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break can only mean this id was not found, so the error always
      // names sq_check_problem_list_rv.
      id = R.id.sq_check_problem_list_rv;
      RecyclerView sqCheckProblemListRv = ViewBindings.findChildViewById(rootView, id);
      if (sqCheckProblemListRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a LinearLayout.
      return new ViewSqCheckProblemListBinding((LinearLayout) rootView, sqCheckProblemListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
