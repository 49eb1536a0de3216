/*
 * Gives typed access to the maintain_manage_disease_item layout: a LinearLayout root, a nested
 * LinearLayout, a RecyclerView and six TextViews. bind looks up the children by id in a fixed
 * order and stops with a NullPointerException at the first absent one. The root is stored twice,
 * as rootView and as layoutDisease, so that field is never looked up and can never be missing.
 * With all views found, the private constructor stores them and getRoot returns the root.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class MaintainManageDiseaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diseaseRecordType;

  @NonNull
  public final TextView diseaseType;

  /**
   * Points to the same object as rootView; bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout layoutDisease;

  @NonNull
  public final LinearLayout layoutMarkcontent;

  /**
   * Looked up right after layoutMarkcontent; this class only finds it and configures nothing on
   * it.
   */
  @NonNull
  public final RecyclerView lvIomarkcontent;

  @NonNull
  public final TextView tvRoadCodeDisease;

  @NonNull
  public final TextView tvRoadDirectionDisease;

  @NonNull
  public final TextView tvRoadNameDisease;

  @NonNull
  public final TextView tvRoadStakeDisease;

  /**
   * Private and reached only from bind. Runs of consecutive TextView parameters mean that a
   * reordered argument in that call still compiles but stores the wrong view in a field.
   */
  private MaintainManageDiseaseItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diseaseRecordType, @NonNull TextView diseaseType,
      @NonNull LinearLayout layoutDisease, @NonNull LinearLayout layoutMarkcontent,
      @NonNull RecyclerView lvIomarkcontent, @NonNull TextView tvRoadCodeDisease,
      @NonNull TextView tvRoadDirectionDisease, @NonNull TextView tvRoadNameDisease,
      @NonNull TextView tvRoadStakeDisease) {
    this.rootView = rootView;
    this.diseaseRecordType = diseaseRecordType;
    this.diseaseType = diseaseType;
    this.layoutDisease = layoutDisease;
    this.layoutMarkcontent = layoutMarkcontent;
    this.lvIomarkcontent = lvIomarkcontent;
    this.tvRoadCodeDisease = tvRoadCodeDisease;
    this.tvRoadDirectionDisease = tvRoadDirectionDisease;
    this.tvRoadNameDisease = tvRoadNameDisease;
    this.tvRoadStakeDisease = tvRoadStakeDisease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainManageDiseaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainManageDiseaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the item's own root; attaching, when asked, is
    // done by addView below.
    View root = inflater.inflate(R.layout.maintain_manage_disease_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintainManageDiseaseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.disease_record_type;
      TextView diseaseRecordType = ViewBindings.findChildViewById(rootView, id);
      if (diseaseRecordType == null) {
        break missingId;
      }

      id = R.id.disease_type;
      TextView diseaseType = ViewBindings.findChildViewById(rootView, id);
      if (diseaseType == null) {
        break missingId;
      }

      // The root is itself layoutDisease, so it is cast rather than searched for, and id is left
      // unchanged. This cast, not the one at the return, is where a root that is not a
      // LinearLayout throws ClassCastException, once the two text views above have been found.
      LinearLayout layoutDisease = (LinearLayout) rootView;

      // id is set again before this lookup, so if layout_markcontent is absent the error names it,
      // not disease_type.
      id = R.id.layout_markcontent;
      LinearLayout layoutMarkcontent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarkcontent == null) {
        break missingId;
      }

      id = R.id.lv_iomarkcontent;
      RecyclerView lvIomarkcontent = ViewBindings.findChildViewById(rootView, id);
      if (lvIomarkcontent == null) {
        break missingId;
      }

      id = R.id.tv_road_code_disease;
      TextView tvRoadCodeDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadCodeDisease == null) {
        break missingId;
      }

      id = R.id.tv_road_direction_disease;
      TextView tvRoadDirectionDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadDirectionDisease == null) {
        break missingId;
      }

      id = R.id.tv_road_name_disease;
      TextView tvRoadNameDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadNameDisease == null) {
        break missingId;
      }

      id = R.id.tv_road_stake_disease;
      TextView tvRoadStakeDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadStakeDisease == null) {
        break missingId;
      }

      // The root is passed twice, cast again here and as layoutDisease; both refer to the same
      // view.
      return new MaintainManageDiseaseItemBinding((LinearLayout) rootView, diseaseRecordType,
          diseaseType, layoutDisease, layoutMarkcontent, lvIomarkcontent, tvRoadCodeDisease,
          tvRoadDirectionDisease, tvRoadNameDisease, tvRoadStakeDisease);
    }
    // Example result: com.elbetra.patrolchat:id/tv_road_stake_disease when only the stake text view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
