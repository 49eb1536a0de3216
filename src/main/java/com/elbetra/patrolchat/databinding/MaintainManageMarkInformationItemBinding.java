/*
 * Binds the maintain_manage_mark_information_item layout: a LinearLayout root with one nested
 * LinearLayout and five TextViews, each published as a final field. inflate produces the root
 * view, and bind checks the six required ids in turn. bind either returns an instance holding all
 * six or throws, naming the first id that was absent.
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

public final class MaintainManageMarkInformationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a TextView; bind requires this exact type at the lookup for
   * lv_photocontainer.
   */
  @NonNull
  public final LinearLayout lvPhotocontainer;

  @NonNull
  public final TextView recodedayText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLatLng;

  @NonNull
  public final TextView tvRecordPeople;

  @NonNull
  public final TextView tvRoadName;

  /**
   * Private, so instances exist only through bind, which has already resolved every argument to a
   * non-null view.
   */
  private MaintainManageMarkInformationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lvPhotocontainer, @NonNull TextView recodedayText,
      @NonNull TextView tvDescription, @NonNull TextView tvLatLng,
      @NonNull TextView tvRecordPeople, @NonNull TextView tvRoadName) {
    this.rootView = rootView;
    this.lvPhotocontainer = lvPhotocontainer;
    this.recodedayText = recodedayText;
    this.tvDescription = tvDescription;
    this.tvLatLng = tvLatLng;
    this.tvRecordPeople = tvRecordPeople;
    this.tvRoadName = tvRoadName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainManageMarkInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainManageMarkInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root, so bind gets the layout's own LinearLayout
    // even when a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.maintain_manage_mark_information_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is invoked on it
      // unconditionally.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; any other root type makes the cast in the return throw
   * ClassCastException.
   */
  @NonNull
  public static MaintainManageMarkInformationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.lv_photocontainer;
      LinearLayout lvPhotocontainer = ViewBindings.findChildViewById(rootView, id);
      if (lvPhotocontainer == null) {
        break missingId;
      }

      id = R.id.recodeday_text;
      TextView recodedayText = ViewBindings.findChildViewById(rootView, id);
      if (recodedayText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_lat_lng;
      TextView tvLatLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLng == null) {
        break missingId;
      }

      id = R.id.tv_record_people;
      TextView tvRecordPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPeople == null) {
        break missingId;
      }

      id = R.id.tv_road_name;
      TextView tvRoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadName == null) {
        break missingId;
      }

      // All six lookups succeeded when control reaches here.
      return new MaintainManageMarkInformationItemBinding((LinearLayout) rootView, lvPhotocontainer,
          recodedayText, tvDescription, tvLatLng, tvRecordPeople, tvRoadName);
    }
    // Reports the id assigned just before the failed lookup; if recodeday_text is absent, the
    // message ends with id/recodeday_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
