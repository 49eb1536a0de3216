/*
 * Binds the six TextViews of the item_disaster_poi_audit layout, which sit under a RelativeLayout
 * root, to final fields of one object. The inflate overloads build the layout and pass its root to
 * bind. bind looks up every child by id, then calls the private constructor, or throws naming the
 * first missing id. After construction, the object only hands out these references and the root.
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

public final class ItemDisasterPoiAuditBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; a root of another class makes bind fail with
   * ClassCastException after all six lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView disPoiAudDateTxt;

  @NonNull
  public final TextView disPoiAudDescTxt;

  @NonNull
  public final TextView disPoiAudPersonTxt;

  @NonNull
  public final TextView disPoiAudRoadNameTxt;

  @NonNull
  public final TextView disPoiAudTypeTxt;

  @NonNull
  public final TextView disasterPoiCount;

  /**
   * Private, so only bind creates instances, and each one carries six non-null views.
   */
  private ItemDisasterPoiAuditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView disPoiAudDateTxt, @NonNull TextView disPoiAudDescTxt,
      @NonNull TextView disPoiAudPersonTxt, @NonNull TextView disPoiAudRoadNameTxt,
      @NonNull TextView disPoiAudTypeTxt, @NonNull TextView disasterPoiCount) {
    this.rootView = rootView;
    this.disPoiAudDateTxt = disPoiAudDateTxt;
    this.disPoiAudDescTxt = disPoiAudDescTxt;
    this.disPoiAudPersonTxt = disPoiAudPersonTxt;
    this.disPoiAudRoadNameTxt = disPoiAudRoadNameTxt;
    this.disPoiAudTypeTxt = disPoiAudTypeTxt;
    this.disasterPoiCount = disasterPoiCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisasterPoiAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's layout parameters from the XML are ignored, so
    // the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisasterPoiAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, because with true inflate would return parent rather than the new root
    // that bind reads; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_disaster_poi_audit, parent, false);
    // Attaching needs a non-null parent, since addView is called on it; bind then runs with the
    // root already in parent, even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisasterPoiAuditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are checked in field order; the first failed lookup breaks out with id still set to
    // it, so later ones are never looked up.
    missingId: {
      id = R.id.dis_poi_aud_date_txt;
      TextView disPoiAudDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiAudDateTxt == null) {
        break missingId;
      }

      id = R.id.dis_poi_aud_desc_txt;
      TextView disPoiAudDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiAudDescTxt == null) {
        break missingId;
      }

      id = R.id.dis_poi_aud_person_txt;
      TextView disPoiAudPersonTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiAudPersonTxt == null) {
        break missingId;
      }

      id = R.id.dis_poi_aud_road_name_txt;
      TextView disPoiAudRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiAudRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.dis_poi_aud_type_txt;
      TextView disPoiAudTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (disPoiAudTypeTxt == null) {
        break missingId;
      }

      id = R.id.disaster_poi_count;
      TextView disasterPoiCount = ViewBindings.findChildViewById(rootView, id);
      if (disasterPoiCount == null) {
        break missingId;
      }

      return new ItemDisasterPoiAuditBinding((RelativeLayout) rootView, disPoiAudDateTxt,
          disPoiAudDescTxt, disPoiAudPersonTxt, disPoiAudRoadNameTxt, disPoiAudTypeTxt,
          disasterPoiCount);
    }
    // Gives the full resource name, such as "com.elbetra.patrolchat:id/disaster_poi_count", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning null, which keeps the @NonNull result true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
