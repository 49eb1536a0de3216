/*
 * Binds the item_zzhc_un_upload layout to typed fields. The inflate methods build the view tree
 * and hand its root to bind, which finds five TextView children by id and passes them, with the
 * RelativeLayout root, to the private constructor. Callers fill the row through the public final
 * fields and place getRoot in a list or container.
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

/**
 * Instances come only from bind, so each field refers to a child that was found when the binding
 * was made.
 */
public final class ItemZzhcUnUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView disasterDateTxt;

  @NonNull
  public final TextView disasterMileTxt;

  @NonNull
  public final TextView disasterPoiCount;

  @NonNull
  public final TextView disasterRoadNameTxt;

  @NonNull
  public final TextView disasterRoadcodeTxt;

  private ItemZzhcUnUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView disasterDateTxt, @NonNull TextView disasterMileTxt,
      @NonNull TextView disasterPoiCount, @NonNull TextView disasterRoadNameTxt,
      @NonNull TextView disasterRoadcodeTxt) {
    this.rootView = rootView;
    this.disasterDateTxt = disasterDateTxt;
    this.disasterMileTxt = disasterMileTxt;
    this.disasterPoiCount = disasterPoiCount;
    this.disasterRoadNameTxt = disasterRoadNameTxt;
    this.disasterRoadcodeTxt = disasterRoadcodeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZzhcUnUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZzhcUnUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params, and
    // addView below attaches the root when asked. attachToParent true with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_zzhc_un_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZzhcUnUploadBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // Each break skips the return and goes to the throw, with id still holding the id whose lookup
    // failed. For example, if disaster_date_txt is found but disaster_mile_txt is not, the message
    // names disaster_mile_txt.
    missingId: {
      id = R.id.disaster_date_txt;
      TextView disasterDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (disasterDateTxt == null) {
        break missingId;
      }

      id = R.id.disaster_mile_txt;
      TextView disasterMileTxt = ViewBindings.findChildViewById(rootView, id);
      if (disasterMileTxt == null) {
        break missingId;
      }

      id = R.id.disaster_poi_count;
      TextView disasterPoiCount = ViewBindings.findChildViewById(rootView, id);
      if (disasterPoiCount == null) {
        break missingId;
      }

      id = R.id.disaster_road_name_txt;
      TextView disasterRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (disasterRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.disaster_roadcode_txt;
      TextView disasterRoadcodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (disasterRoadcodeTxt == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed, and throws ClassCastException if the given root
      // is not a RelativeLayout.
      return new ItemZzhcUnUploadBinding((RelativeLayout) rootView, disasterDateTxt, disasterMileTxt,
          disasterPoiCount, disasterRoadNameTxt, disasterRoadcodeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
