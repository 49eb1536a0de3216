/*
 * Binds the fragment_cqjl_collect_detail layout, under a LinearLayout root, to thirteen typed
 * views: two QMUIRoundButtons, a title bar, a GpsCollectMapView and nine EditTexts. inflate
 * creates the tree, attaches it to a parent only on request, and passes its root to bind. bind
 * looks up all thirteen ids in a fixed order and builds the instance only when each one is found.
 * The private constructor takes every view and the fields are final, so a binding is either fully
 * populated or not created at all.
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

public final class FragmentCqjlCollectDetailBinding implements ViewBinding {
  /**
   * rootView is private and exposed only through getRoot, unlike the public view fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton cqjlCollectContinueCollect;

  @NonNull
  public final CommonTitleBarView cqjlCollectDetailTitleBar;

  @NonNull
  public final EditText cqjlCollectEndStakeTxt;

  @NonNull
  public final EditText cqjlCollectLengthTxt;

  @NonNull
  public final GpsCollectMapView cqjlCollectMapView;

  @NonNull
  public final EditText cqjlCollectREndName;

  @NonNull
  public final EditText cqjlCollectRId;

  @NonNull
  public final EditText cqjlCollectRName;

  @NonNull
  public final EditText cqjlCollectRNotes;

  @NonNull
  public final EditText cqjlCollectRPointCount;

  @NonNull
  public final EditText cqjlCollectRStartName;

  @NonNull
  public final EditText cqjlCollectStartStakeTxt;

  @NonNull
  public final QMUIRoundButton cqjlCollectStartUpload;

  private FragmentCqjlCollectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton cqjlCollectContinueCollect,
      @NonNull CommonTitleBarView cqjlCollectDetailTitleBar,
      @NonNull EditText cqjlCollectEndStakeTxt, @NonNull EditText cqjlCollectLengthTxt,
      @NonNull GpsCollectMapView cqjlCollectMapView, @NonNull EditText cqjlCollectREndName,
      @NonNull EditText cqjlCollectRId, @NonNull EditText cqjlCollectRName,
      @NonNull EditText cqjlCollectRNotes, @NonNull EditText cqjlCollectRPointCount,
      @NonNull EditText cqjlCollectRStartName, @NonNull EditText cqjlCollectStartStakeTxt,
      @NonNull QMUIRoundButton cqjlCollectStartUpload) {
    // Each field is assigned once here; callers then read the views directly as public finals.
    this.rootView = rootView;
    this.cqjlCollectContinueCollect = cqjlCollectContinueCollect;
    this.cqjlCollectDetailTitleBar = cqjlCollectDetailTitleBar;
    this.cqjlCollectEndStakeTxt = cqjlCollectEndStakeTxt;
    this.cqjlCollectLengthTxt = cqjlCollectLengthTxt;
    this.cqjlCollectMapView = cqjlCollectMapView;
    this.cqjlCollectREndName = cqjlCollectREndName;
    this.cqjlCollectRId = cqjlCollectRId;
    this.cqjlCollectRName = cqjlCollectRName;
    this.cqjlCollectRNotes = cqjlCollectRNotes;
    this.cqjlCollectRPointCount = cqjlCollectRPointCount;
    this.cqjlCollectRStartName = cqjlCollectRStartName;
    this.cqjlCollectStartStakeTxt = cqjlCollectStartStakeTxt;
    this.cqjlCollectStartUpload = cqjlCollectStartUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCqjlCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, so the
    // root stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCqjlCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here, so the returned view is the layout root that bind must receive;
    // a parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_cqjl_collect_detail, parent, false);
    if (attachToParent) {
      // The view is appended after any existing children; this branch requires parent to be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCqjlCollectDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Each of the thirteen steps sets id before its lookup and breaks on null, so the block
      // exits with id naming the first absent view. For example, if cqjl_collect_r_id (seventh)
      // and cqjl_collect_start_upload (last) were both missing, six views would be found, the
      // seventh lookup would break, and only cqjl_collect_r_id would appear in the exception.
      id = R.id.cqjl_collect_continue_collect;
      QMUIRoundButton cqjlCollectContinueCollect = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectContinueCollect == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_detail_title_bar;
      CommonTitleBarView cqjlCollectDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_end_stake_txt;
      EditText cqjlCollectEndStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectEndStakeTxt == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_length_txt;
      EditText cqjlCollectLengthTxt = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectLengthTxt == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_map_view;
      GpsCollectMapView cqjlCollectMapView = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectMapView == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_r_end_name;
      EditText cqjlCollectREndName = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectREndName == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_r_id;
      EditText cqjlCollectRId = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectRId == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_r_name;
      EditText cqjlCollectRName = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectRName == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_r_notes;
      EditText cqjlCollectRNotes = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectRNotes == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_r_point_count;
      EditText cqjlCollectRPointCount = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectRPointCount == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_r_start_name;
      EditText cqjlCollectRStartName = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectRStartName == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_start_stake_txt;
      EditText cqjlCollectStartStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectStartStakeTxt == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_start_upload;
      QMUIRoundButton cqjlCollectStartUpload = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectStartUpload == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The argument order must match the
      // constructor's parameter order, because several adjacent parameters share the EditText type
      // and a swap would still compile.
      return new FragmentCqjlCollectDetailBinding((LinearLayout) rootView,
          cqjlCollectContinueCollect, cqjlCollectDetailTitleBar, cqjlCollectEndStakeTxt,
          cqjlCollectLengthTxt, cqjlCollectMapView, cqjlCollectREndName, cqjlCollectRId,
          cqjlCollectRName, cqjlCollectRNotes, cqjlCollectRPointCount, cqjlCollectRStartName,
          cqjlCollectStartStakeTxt, cqjlCollectStartUpload);
    }
    // Resolves the int id to its resource name for the message, for example one ending in
    // id/cqjl_collect_map_view if the map view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
