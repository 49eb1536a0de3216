/*
 * Gives typed access to the views of the item_check_road_type_project layout: a FrameLayout root
 * holding one RelativeLayout and three TextViews. Both inflate methods end in bind, which looks up
 * each child by id and builds an instance only when all four are found. A caller that already
 * holds an inflated view can call bind directly. Fields are final and set once by the private
 * constructor, so a binding always matches the view tree it was bound to.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemCheckRoadTypeProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout reTypeNameTitleProject;

  @NonNull
  public final TextView tvCountProject;

  @NonNull
  public final TextView tvTypeNameProject;

  @NonNull
  public final TextView tvTypeNameTitleProject;

  private ItemCheckRoadTypeProjectBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout reTypeNameTitleProject, @NonNull TextView tvCountProject,
      @NonNull TextView tvTypeNameProject, @NonNull TextView tvTypeNameTitleProject) {
    this.rootView = rootView;
    this.reTypeNameTitleProject = reTypeNameTitleProject;
    this.tvCountProject = tvCountProject;
    this.tvTypeNameProject = tvTypeNameProject;
    this.tvTypeNameTitleProject = tvTypeNameTitleProject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckRoadTypeProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so layout_* attributes
    // on the root element are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckRoadTypeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, and bind gets the right view; attaching is done by hand below. A true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_check_road_type_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckRoadTypeProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.re_type_name_title_project;
      RelativeLayout reTypeNameTitleProject = ViewBindings.findChildViewById(rootView, id);
      if (reTypeNameTitleProject == null) {
        break missingId;
      }

      id = R.id.tv_count_project;
      TextView tvCountProject = ViewBindings.findChildViewById(rootView, id);
      if (tvCountProject == null) {
        break missingId;
      }

      id = R.id.tv_type_name_project;
      TextView tvTypeNameProject = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNameProject == null) {
        break missingId;
      }

      id = R.id.tv_type_name_title_project;
      TextView tvTypeNameTitleProject = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNameTitleProject == null) {
        break missingId;
      }

      return new ItemCheckRoadTypeProjectBinding((FrameLayout) rootView, reTypeNameTitleProject,
          tvCountProject, tvTypeNameProject, tvTypeNameTitleProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
