/*
 * Binds the project_list_item layout, a RelativeLayout root holding seven TextViews, to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds each TextView by id in a
 * fixed order. It either returns a fully set instance through the private constructor or throws,
 * naming the first id it could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ProjectListItemBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it must be a RelativeLayout, because bind casts the root to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView disPoiAudDescTxt;

  @NonNull
  public final TextView disasterPoiCount;

  @NonNull
  public final TextView projectEndTimeTxt;

  @NonNull
  public final TextView projectNameTxt;

  @NonNull
  public final TextView projectObjectTxt;

  @NonNull
  public final TextView projectRoadNameTxt;

  @NonNull
  public final TextView projectStartTimeTxt;

  /**
   * Called only from bind after every lookup has returned non-null, so all seven public fields are
   * set for the life of the object.
   */
  private ProjectListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView disPoiAudDescTxt, @NonNull TextView disasterPoiCount,
      @NonNull TextView projectEndTimeTxt, @NonNull TextView projectNameTxt,
      @NonNull TextView projectObjectTxt, @NonNull TextView projectRoadNameTxt,
      @NonNull TextView projectStartTimeTxt) {
    this.rootView = rootView;
    this.disPoiAudDescTxt = disPoiAudDescTxt;
    this.disasterPoiCount = disasterPoiCount;
    this.projectEndTimeTxt = projectEndTimeTxt;
    this.projectNameTxt = projectNameTxt;
    this.projectObjectTxt = projectObjectTxt;
    this.projectRoadNameTxt = projectRoadNameTxt;
    this.projectStartTimeTxt = projectStartTimeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent; the caller adds it
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, which bind needs; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.project_list_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.dis_poi_aud_desc_txt;
      TextView disPoiAudDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiAudDescTxt == null) {
        break missingId;
      }

      id = R.id.disaster_poi_count;
      TextView disasterPoiCount = ViewBindings.findChildViewById(rootView, id);
      if (disasterPoiCount == null) {
        break missingId;
      }

      id = R.id.project_end_time_txt;
      TextView projectEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.project_name_txt;
      TextView projectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectNameTxt == null) {
        break missingId;
      }

      id = R.id.project_object_txt;
      TextView projectObjectTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectObjectTxt == null) {
        break missingId;
      }

      id = R.id.project_road_name_txt;
      TextView projectRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.project_start_time_txt;
      TextView projectStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectStartTimeTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // all seven lookups have succeeded.
      return new ProjectListItemBinding((RelativeLayout) rootView, disPoiAudDescTxt,
          disasterPoiCount, projectEndTimeTxt, projectNameTxt, projectObjectTxt,
          projectRoadNameTxt, projectStartTimeTxt);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
