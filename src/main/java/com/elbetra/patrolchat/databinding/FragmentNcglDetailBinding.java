/*
 * Wraps the view tree of the layout fragment_ncgl_detail and gives typed references to its title
 * bar and the thirty TextViews it holds, so callers can fill in fields without repeated id
 * lookups. Control enters through one of the two inflate methods or directly through bind. inflate
 * builds the tree and then delegates to bind, which resolves every required child by id and only
 * then calls the private constructor. A binding therefore exists only when every view was found,
 * and its fields never change after construction.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Holds nothing beyond final view references, so one instance stays tied to the single view tree
 * it was bound to. Binding another tree means calling bind or inflate again rather than reusing
 * this object.
 */
public final class FragmentNcglDetailBinding implements ViewBinding {
  /**
   * The same View object passed to bind, narrowed to LinearLayout. getRoot returns it so a
   * fragment or activity can install the whole tree as its content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCollectionTime;

  @NonNull
  public final TextView tvCollectorName;

  @NonNull
  public final TextView tvConstructionType;

  @NonNull
  public final TextView tvCounty;

  @NonNull
  public final TextView tvFieldCheckCollectedMileage;

  /**
   * The three numbered item views are separate ids in the layout. bind looks them up one after
   * another, each with its own missing-view check.
   */
  @NonNull
  public final TextView tvFieldCheckItems1;

  @NonNull
  public final TextView tvFieldCheckItems2;

  @NonNull
  public final TextView tvFieldCheckItems3;

  @NonNull
  public final TextView tvFieldCheckOverlapMileage;

  @NonNull
  public final TextView tvFieldCheckRecentConstruction;

  @NonNull
  public final TextView tvFieldCheckTime;

  @NonNull
  public final TextView tvFieldCheckTrackConsistency;

  @NonNull
  public final TextView tvFieldCheckWidth;

  @NonNull
  public final TextView tvHandoverCheckItems;

  @NonNull
  public final TextView tvHandoverCollectedMileage;

  @NonNull
  public final TextView tvHandoverDate;

  @NonNull
  public final TextView tvHandoverOverlapMileage;

  @NonNull
  public final TextView tvHandoverScale;

  @NonNull
  public final TextView tvHandoverStatus;

  @NonNull
  public final TextView tvHandoverTrackConsistency;

  @NonNull
  public final TextView tvHandoverWidth;

  @NonNull
  public final TextView tvOrgAreaCode;

  @NonNull
  public final TextView tvPlannedMileage;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSerialNum;

  @NonNull
  public final TextView tvShFlag;

  @NonNull
  public final TextView tvUpdateFlag;

  @NonNull
  public final TextView tvXzqhdm;

  private FragmentNcglDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView titleBar, @NonNull TextView tvCity,
      @NonNull TextView tvCollectionTime, @NonNull TextView tvCollectorName,
      @NonNull TextView tvConstructionType, @NonNull TextView tvCounty,
      @NonNull TextView tvFieldCheckCollectedMileage, @NonNull TextView tvFieldCheckItems1,
      @NonNull TextView tvFieldCheckItems2, @NonNull TextView tvFieldCheckItems3,
      @NonNull TextView tvFieldCheckOverlapMileage, @NonNull TextView tvFieldCheckRecentConstruction,
      @NonNull TextView tvFieldCheckTime, @NonNull TextView tvFieldCheckTrackConsistency,
      @NonNull TextView tvFieldCheckWidth, @NonNull TextView tvHandoverCheckItems,
      @NonNull TextView tvHandoverCollectedMileage, @NonNull TextView tvHandoverDate,
      @NonNull TextView tvHandoverOverlapMileage, @NonNull TextView tvHandoverScale,
      @NonNull TextView tvHandoverStatus, @NonNull TextView tvHandoverTrackConsistency,
      @NonNull TextView tvHandoverWidth, @NonNull TextView tvOrgAreaCode,
      @NonNull TextView tvPlannedMileage, @NonNull TextView tvProjectName,
      @NonNull TextView tvRemarks, @NonNull TextView tvSerialNum, @NonNull TextView tvShFlag,
      @NonNull TextView tvUpdateFlag, @NonNull TextView tvXzqhdm) {
    // Only stores the references it is given. All validation happens in bind before this private
    // constructor is reached, which is why every parameter can be marked @NonNull.
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.tvCollectionTime = tvCollectionTime;
    this.tvCollectorName = tvCollectorName;
    this.tvConstructionType = tvConstructionType;
    this.tvCounty = tvCounty;
    this.tvFieldCheckCollectedMileage = tvFieldCheckCollectedMileage;
    this.tvFieldCheckItems1 = tvFieldCheckItems1;
    this.tvFieldCheckItems2 = tvFieldCheckItems2;
    this.tvFieldCheckItems3 = tvFieldCheckItems3;
    this.tvFieldCheckOverlapMileage = tvFieldCheckOverlapMileage;
    this.tvFieldCheckRecentConstruction = tvFieldCheckRecentConstruction;
    this.tvFieldCheckTime = tvFieldCheckTime;
    this.tvFieldCheckTrackConsistency = tvFieldCheckTrackConsistency;
    this.tvFieldCheckWidth = tvFieldCheckWidth;
    this.tvHandoverCheckItems = tvHandoverCheckItems;
    this.tvHandoverCollectedMileage = tvHandoverCollectedMileage;
    this.tvHandoverDate = tvHandoverDate;
    this.tvHandoverOverlapMileage = tvHandoverOverlapMileage;
    this.tvHandoverScale = tvHandoverScale;
    this.tvHandoverStatus = tvHandoverStatus;
    this.tvHandoverTrackConsistency = tvHandoverTrackConsistency;
    this.tvHandoverWidth = tvHandoverWidth;
    this.tvOrgAreaCode = tvOrgAreaCode;
    this.tvPlannedMileage = tvPlannedMileage;
    this.tvProjectName = tvProjectName;
    this.tvRemarks = tvRemarks;
    this.tvSerialNum = tvSerialNum;
    this.tvShFlag = tvShFlag;
    this.tvUpdateFlag = tvUpdateFlag;
    this.tvXzqhdm = tvXzqhdm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root rather than looking it up again, so the result is the exact object
    // that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentNcglDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the tree is built detached, and the caller must add
    // getRoot() to a container. With a null parent, LayoutInflater does not create layout
    // parameters for the root from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcglDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can create layout parameters for the root that suit
    // that container, but attachment is always false in this call. If true were passed, inflate
    // would return the parent instead of the new root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_ncgl_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so the root is already inside the parent if a missing-view
    // exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and returns a fully populated
   * binding, or throws when any one is absent.
   */
  @NonNull
  public static FragmentNcglDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. Reaching
    // the return at its end proves all thirty-one views were found.
    missingId: {
      // id is overwritten before every lookup, so after a break it still holds the id whose lookup
      // just returned null. For example, if title_bar exists but tv_city does not, the block exits
      // at the second check and the exception names tv_city.
      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_collection_time;
      TextView tvCollectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTime == null) {
        break missingId;
      }

      id = R.id.tv_collector_name;
      TextView tvCollectorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectorName == null) {
        break missingId;
      }

      id = R.id.tv_construction_type;
      TextView tvConstructionType = ViewBindings.findChildViewById(rootView, id);
      if (tvConstructionType == null) {
        break missingId;
      }

      id = R.id.tv_county;
      TextView tvCounty = ViewBindings.findChildViewById(rootView, id);
      if (tvCounty == null) {
        break missingId;
      }

      id = R.id.tv_field_check_collected_mileage;
      TextView tvFieldCheckCollectedMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldCheckCollectedMileage == null) {
        break missingId;
      }

      id = R.id.tv_field_check_items1;
      TextView tvFieldCheckItems1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldCheckItems1 == null) {
        break missingId;
      }

      id = R.id.tv_field_check_items2;
      TextView tvFieldCheckItems2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldCheckItems2 == null) {
        break missingId;
      }

      id = R.id.tv_field_check_items3;
      TextView tvFieldCheckItems3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldCheckItems3 == null) {
        break missingId;
      }

      id = R.id.tv_field_check_overlap_mileage;
      TextView tvFieldCheckOverlapMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldCheckOverlapMileage == null) {
        break missingId;
      }

      id = R.id.tv_field_check_recent_construction;
      TextView tvFieldCheckRecentConstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldCheckRecentConstruction == null) {
        break missingId;
      }

      id = R.id.tv_field_check_time;
      TextView tvFieldCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_field_check_track_consistency;
      TextView tvFieldCheckTrackConsistency = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldCheckTrackConsistency == null) {
        break missingId;
      }

      id = R.id.tv_field_check_width;
      TextView tvFieldCheckWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldCheckWidth == null) {
        break missingId;
      }

      id = R.id.tv_handover_check_items;
      TextView tvHandoverCheckItems = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoverCheckItems == null) {
        break missingId;
      }

      id = R.id.tv_handover_collected_mileage;
      TextView tvHandoverCollectedMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoverCollectedMileage == null) {
        break missingId;
      }

      id = R.id.tv_handover_date;
      TextView tvHandoverDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoverDate == null) {
        break missingId;
      }

      id = R.id.tv_handover_overlap_mileage;
      TextView tvHandoverOverlapMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoverOverlapMileage == null) {
        break missingId;
      }

      id = R.id.tv_handover_scale;
      TextView tvHandoverScale = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoverScale == null) {
        break missingId;
      }

      id = R.id.tv_handover_status;
      TextView tvHandoverStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoverStatus == null) {
        break missingId;
      }

      id = R.id.tv_handover_track_consistency;
      TextView tvHandoverTrackConsistency = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoverTrackConsistency == null) {
        break missingId;
      }

      id = R.id.tv_handover_width;
      TextView tvHandoverWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvHandoverWidth == null) {
        break missingId;
      }

      id = R.id.tv_org_area_code;
      TextView tvOrgAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_planned_mileage;
      TextView tvPlannedMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedMileage == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Lookups follow field order, so when several views are missing only the first in this
      // sequence is reported. A layout missing both tv_remarks and tv_xzqhdm fails naming
      // tv_remarks, and the tv_xzqhdm check is never reached.
      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      TextView tvSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNum == null) {
        break missingId;
      }

      id = R.id.tv_sh_flag;
      TextView tvShFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvShFlag == null) {
        break missingId;
      }

      id = R.id.tv_update_flag;
      TextView tvUpdateFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateFlag == null) {
        break missingId;
      }

      id = R.id.tv_xzqhdm;
      TextView tvXzqhdm = ViewBindings.findChildViewById(rootView, id);
      if (tvXzqhdm == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. A root of any other type
      // would throw ClassCastException here even though all children were found.
      return new FragmentNcglDetailBinding((LinearLayout) rootView, titleBar, tvCity,
          tvCollectionTime, tvCollectorName, tvConstructionType, tvCounty,
          tvFieldCheckCollectedMileage, tvFieldCheckItems1, tvFieldCheckItems2,
          tvFieldCheckItems3, tvFieldCheckOverlapMileage, tvFieldCheckRecentConstruction,
          tvFieldCheckTime, tvFieldCheckTrackConsistency, tvFieldCheckWidth,
          tvHandoverCheckItems, tvHandoverCollectedMileage, tvHandoverDate,
          tvHandoverOverlapMileage, tvHandoverScale, tvHandoverStatus,
          tvHandoverTrackConsistency, tvHandoverWidth, tvOrgAreaCode, tvPlannedMileage,
          tvProjectName, tvRemarks, tvSerialNum, tvShFlag, tvUpdateFlag, tvXzqhdm);
    }
    // Converts the numeric id into its resource name, so the message names the view's id instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
