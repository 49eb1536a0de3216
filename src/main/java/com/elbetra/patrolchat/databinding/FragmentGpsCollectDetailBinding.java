/*
 * Wraps the fragment_gps_collect_detail layout in an object with one typed field for each view it
 * needs: two QMUIRoundButtons, a title bar, six EditTexts and a GpsCollectMapView. inflate builds
 * the view tree and passes it to bind, which resolves the ten ids in a fixed order. bind stops at
 * the first absent one and throws a NullPointerException naming it. Only when all ten are found
 * does bind call the private constructor, so callers can use any field without null checks.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gpscollect.view.GpsCollectMapView;
import com.elbetra.patrolchat.R;

public final class FragmentGpsCollectDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot exposes it, and the cast in bind guarantees
   * the type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton continueCollect;

  @NonNull
  public final CommonTitleBarView gpsCollectDetailTitleBar;

  @NonNull
  public final EditText gpsREndName;

  @NonNull
  public final EditText gpsRId;

  @NonNull
  public final EditText gpsRName;

  @NonNull
  public final EditText gpsRNotes;

  @NonNull
  public final EditText gpsRPointCount;

  @NonNull
  public final EditText gpsRStartName;

  @NonNull
  public final GpsCollectMapView pickPositionMapView;

  @NonNull
  public final QMUIRoundButton startUpload;

  /**
   * Only reached from bind, after all ten lookups have returned views, so it stores them without
   * checks.
   */
  private FragmentGpsCollectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton continueCollect,
      @NonNull CommonTitleBarView gpsCollectDetailTitleBar, @NonNull EditText gpsREndName,
      @NonNull EditText gpsRId, @NonNull EditText gpsRName, @NonNull EditText gpsRNotes,
      @NonNull EditText gpsRPointCount, @NonNull EditText gpsRStartName,
      @NonNull GpsCollectMapView pickPositionMapView, @NonNull QMUIRoundButton startUpload) {
    this.rootView = rootView;
    this.continueCollect = continueCollect;
    this.gpsCollectDetailTitleBar = gpsCollectDetailTitleBar;
    this.gpsREndName = gpsREndName;
    this.gpsRId = gpsRId;
    this.gpsRName = gpsRName;
    this.gpsRNotes = gpsRNotes;
    this.gpsRPointCount = gpsRPointCount;
    this.gpsRStartName = gpsRStartName;
    this.pickPositionMapView = pickPositionMapView;
    this.startUpload = startUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGpsCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, yet false keeps the root
    // detached, so the addView below attaches it exactly once; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_gps_collect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsCollectDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order of the fields; if, for example, gps_r_notes is missing, the five
    // views found before it are discarded and id still holds R.id.gps_r_notes when the block is
    // left.
    missingId: {
      id = R.id.continue_collect;
      QMUIRoundButton continueCollect = ViewBindings.findChildViewById(rootView, id);
      if (continueCollect == null) {
        break missingId;
      }

      id = R.id.gps_collect_detail_title_bar;
      CommonTitleBarView gpsCollectDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gpsCollectDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.gps_r_end_name;
      EditText gpsREndName = ViewBindings.findChildViewById(rootView, id);
      if (gpsREndName == null) {
        break missingId;
      }

      id = R.id.gps_r_id;
      EditText gpsRId = ViewBindings.findChildViewById(rootView, id);
      if (gpsRId == null) {
        break missingId;
      }

      id = R.id.gps_r_name;
      EditText gpsRName = ViewBindings.findChildViewById(rootView, id);
      if (gpsRName == null) {
        break missingId;
      }

      id = R.id.gps_r_notes;
      EditText gpsRNotes = ViewBindings.findChildViewById(rootView, id);
      if (gpsRNotes == null) {
        break missingId;
      }

      id = R.id.gps_r_point_count;
      EditText gpsRPointCount = ViewBindings.findChildViewById(rootView, id);
      if (gpsRPointCount == null) {
        break missingId;
      }

      id = R.id.gps_r_start_name;
      EditText gpsRStartName = ViewBindings.findChildViewById(rootView, id);
      if (gpsRStartName == null) {
        break missingId;
      }

      id = R.id.pick_position_map_view;
      GpsCollectMapView pickPositionMapView = ViewBindings.findChildViewById(rootView, id);
      if (pickPositionMapView == null) {
        break missingId;
      }

      id = R.id.start_upload;
      QMUIRoundButton startUpload = ViewBindings.findChildViewById(rootView, id);
      if (startUpload == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout throws ClassCastException here,
      // after all ten children were found.
      return new FragmentGpsCollectDetailBinding((LinearLayout) rootView, continueCollect,
          gpsCollectDetailTitleBar, gpsREndName, gpsRId, gpsRName, gpsRNotes, gpsRPointCount,
          gpsRStartName, pickPositionMapView, startUpload);
    }
    // getResourceName turns the numeric id into a package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
