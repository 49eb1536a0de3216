/*
 * Gives typed, non-null access to the views of the tl_quickcheck_new_fragment layout. Callers get
 * an instance in one of two ways: inflate builds the view tree from
 * R.layout.tl_quickcheck_new_fragment and can attach it, or bind is called on a tree that already
 * exists. Both ways end in bind. bind resolves 38 child views by id in a fixed order and hands
 * them to the private constructor, which only stores them. An instance therefore exists only when
 * every child was found with the expected class, and its fields stay fixed for the life of the
 * binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.camera.CaptureButton;

/**
 * The private constructor means instances come only from bind. No field ever changes after
 * construction, so a binding only mirrors the tree it was built from.
 */
public final class TlQuickcheckNewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once, from bind's lookup of the matching id; this one
   * comes from R.id.btn_road_check_main_auto.
   */
  @NonNull
  public final ImageButton btnRoadCheckMainAuto;

  @NonNull
  public final EditText etRecordNotes;

  @NonNull
  public final ImageButton exposureLock;

  @NonNull
  public final SeekBar exposureSeekbar;

  /**
   * This is a ZoomControls, like zoom further down, but the two come from separate ids,
   * exposure_seekbar_zoom and zoom.
   */
  @NonNull
  public final ZoomControls exposureSeekbarZoom;

  @NonNull
  public final SeekBar exposureTimeSeekbar;

  @NonNull
  public final ImageButton flashSet;

  @NonNull
  public final SeekBar focusSeekbar;

  @NonNull
  public final ImageButton gallery;

  /**
   * This field is bound from R.id.gallery1, a different id than gallery, so the two fields come
   * from two separate lookups.
   */
  @NonNull
  public final ImageButton gallery1;

  @NonNull
  public final Button guiAnchor;

  @NonNull
  public final SeekBar isoSeekbar;

  @NonNull
  public final TextView latlong;

  @NonNull
  public final TextView latlongRoad;

  @NonNull
  public final LinearLayout layoutRctype;

  @NonNull
  public final LinearLayout layoutRecordmessage;

  @NonNull
  public final LinearLayout layoutRoadCheckType;

  @NonNull
  public final LinearLayout layoutStartCheck;

  @NonNull
  public final FrameLayout locker;

  @NonNull
  public final TextView noticeInfo;

  @NonNull
  public final ImageButton popup;

  @NonNull
  public final ScrollView popupContainer;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final ProgressBar proRecord;

  /**
   * Its class comes from outside android.widget, so the layout must declare this class or a
   * subclass of it under quickcheck_title_bar_view.
   */
  @NonNull
  public final CommonTitleBarView quickcheckTitleBarView;

  @NonNull
  public final TextView roadinfoText;

  @NonNull
  public final LinearLayout roadsLayout;

  @NonNull
  public final ImageButton settings;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final ImageButton showdirs;

  @NonNull
  public final ImageButton switchCamera;

  @NonNull
  public final CaptureButton takePhoto;

  @NonNull
  public final ImageButton trash;

  @NonNull
  public final TextView tvNoPersonAir;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSavenotes;

  @NonNull
  public final ZoomControls zoom;

  @NonNull
  public final SeekBar zoomSeekbar;

  /**
   * The constructor only stores its arguments, with no checks, because bind calls it only after
   * every lookup has succeeded. Several neighbouring parameters share a type, such as the SeekBars
   * and the ImageButtons, so a swapped argument would still compile. Keep the call in bind in the
   * same order as this signature.
   */
  private TlQuickcheckNewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnRoadCheckMainAuto, @NonNull EditText etRecordNotes,
      @NonNull ImageButton exposureLock, @NonNull SeekBar exposureSeekbar,
      @NonNull ZoomControls exposureSeekbarZoom, @NonNull SeekBar exposureTimeSeekbar,
      @NonNull ImageButton flashSet, @NonNull SeekBar focusSeekbar, @NonNull ImageButton gallery,
      @NonNull ImageButton gallery1, @NonNull Button guiAnchor, @NonNull SeekBar isoSeekbar,
      @NonNull TextView latlong, @NonNull TextView latlongRoad, @NonNull LinearLayout layoutRctype,
      @NonNull LinearLayout layoutRecordmessage, @NonNull LinearLayout layoutRoadCheckType,
      @NonNull LinearLayout layoutStartCheck, @NonNull FrameLayout locker,
      @NonNull TextView noticeInfo, @NonNull ImageButton popup, @NonNull ScrollView popupContainer,
      @NonNull FrameLayout preview, @NonNull ProgressBar proRecord,
      @NonNull CommonTitleBarView quickcheckTitleBarView, @NonNull TextView roadinfoText,
      @NonNull LinearLayout roadsLayout, @NonNull ImageButton settings, @NonNull ImageButton share,
      @NonNull ImageButton showdirs, @NonNull ImageButton switchCamera,
      @NonNull CaptureButton takePhoto, @NonNull ImageButton trash, @NonNull TextView tvNoPersonAir,
      @NonNull TextView tvNote, @NonNull TextView tvSavenotes, @NonNull ZoomControls zoom,
      @NonNull SeekBar zoomSeekbar) {
    // These are plain assignments with no side effects; the binding only references views that
    // stay in their hierarchy.
    this.rootView = rootView;
    this.btnRoadCheckMainAuto = btnRoadCheckMainAuto;
    this.etRecordNotes = etRecordNotes;
    this.exposureLock = exposureLock;
    this.exposureSeekbar = exposureSeekbar;
    this.exposureSeekbarZoom = exposureSeekbarZoom;
    this.exposureTimeSeekbar = exposureTimeSeekbar;
    this.flashSet = flashSet;
    this.focusSeekbar = focusSeekbar;
    this.gallery = gallery;
    this.gallery1 = gallery1;
    this.guiAnchor = guiAnchor;
    this.isoSeekbar = isoSeekbar;
    this.latlong = latlong;
    this.latlongRoad = latlongRoad;
    this.layoutRctype = layoutRctype;
    this.layoutRecordmessage = layoutRecordmessage;
    this.layoutRoadCheckType = layoutRoadCheckType;
    this.layoutStartCheck = layoutStartCheck;
    this.locker = locker;
    this.noticeInfo = noticeInfo;
    this.popup = popup;
    this.popupContainer = popupContainer;
    this.preview = preview;
    this.proRecord = proRecord;
    this.quickcheckTitleBarView = quickcheckTitleBarView;
    this.roadinfoText = roadinfoText;
    this.roadsLayout = roadsLayout;
    this.settings = settings;
    this.share = share;
    this.showdirs = showdirs;
    this.switchCamera = switchCamera;
    this.takePhoto = takePhoto;
    this.trash = trash;
    this.tvNoPersonAir = tvNoPersonAir;
    this.tvNote = tvNote;
    this.tvSavenotes = tvSavenotes;
    this.zoom = zoom;
    this.zoomSeekbar = zoomSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root handed to bind. After the one-argument inflate this root has no parent, so
    // the caller must place it in a hierarchy.
    return rootView;
  }

  @NonNull
  public static TlQuickcheckNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params generated from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlQuickcheckNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent then only supplies layout params for
    // the root, and attaching is done separately below. This keeps root as the inflated view,
    // rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.tl_quickcheck_new_fragment, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree exactly as on an existing one, so dropping or renaming any of
    // the 38 ids in the layout makes this call throw.
    return bind(root);
  }

  @NonNull
  public static TlQuickcheckNewFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error names. If et_record_notes and zoom were both
      // absent, the second check stops at et_record_notes, and zoom is never looked up.
      id = R.id.btn_road_check_main_auto;
      // findChildViewById searches only the descendants of rootView, and its result is cast to the
      // declared variable type here. A view of another class under this id therefore fails with
      // ClassCastException rather than the missing-view exception.
      ImageButton btnRoadCheckMainAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnRoadCheckMainAuto == null) {
        break missingId;
      }

      id = R.id.et_record_notes;
      EditText etRecordNotes = ViewBindings.findChildViewById(rootView, id);
      if (etRecordNotes == null) {
        break missingId;
      }

      id = R.id.exposure_lock;
      ImageButton exposureLock = ViewBindings.findChildViewById(rootView, id);
      if (exposureLock == null) {
        break missingId;
      }

      id = R.id.exposure_seekbar;
      SeekBar exposureSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (exposureSeekbar == null) {
        break missingId;
      }

      id = R.id.exposure_seekbar_zoom;
      ZoomControls exposureSeekbarZoom = ViewBindings.findChildViewById(rootView, id);
      if (exposureSeekbarZoom == null) {
        break missingId;
      }

      id = R.id.exposure_time_seekbar;
      SeekBar exposureTimeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (exposureTimeSeekbar == null) {
        break missingId;
      }

      id = R.id.flash_set;
      ImageButton flashSet = ViewBindings.findChildViewById(rootView, id);
      if (flashSet == null) {
        break missingId;
      }

      id = R.id.focus_seekbar;
      SeekBar focusSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (focusSeekbar == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageButton gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gallery1;
      ImageButton gallery1 = ViewBindings.findChildViewById(rootView, id);
      if (gallery1 == null) {
        break missingId;
      }

      id = R.id.gui_anchor;
      Button guiAnchor = ViewBindings.findChildViewById(rootView, id);
      if (guiAnchor == null) {
        break missingId;
      }

      id = R.id.iso_seekbar;
      SeekBar isoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (isoSeekbar == null) {
        break missingId;
      }

      id = R.id.latlong;
      TextView latlong = ViewBindings.findChildViewById(rootView, id);
      if (latlong == null) {
        break missingId;
      }

      id = R.id.latlong_road;
      TextView latlongRoad = ViewBindings.findChildViewById(rootView, id);
      if (latlongRoad == null) {
        break missingId;
      }

      id = R.id.layout_rctype;
      LinearLayout layoutRctype = ViewBindings.findChildViewById(rootView, id);
      if (layoutRctype == null) {
        break missingId;
      }

      id = R.id.layout_recordmessage;
      LinearLayout layoutRecordmessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordmessage == null) {
        break missingId;
      }

      id = R.id.layout_road_check_type;
      LinearLayout layoutRoadCheckType = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoadCheckType == null) {
        break missingId;
      }

      id = R.id.layout_start_check;
      LinearLayout layoutStartCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartCheck == null) {
        break missingId;
      }

      id = R.id.locker;
      FrameLayout locker = ViewBindings.findChildViewById(rootView, id);
      if (locker == null) {
        break missingId;
      }

      id = R.id.notice_info;
      TextView noticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (noticeInfo == null) {
        break missingId;
      }

      id = R.id.popup;
      ImageButton popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.popup_container;
      ScrollView popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.preview;
      FrameLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.pro_record;
      ProgressBar proRecord = ViewBindings.findChildViewById(rootView, id);
      if (proRecord == null) {
        break missingId;
      }

      id = R.id.quickcheck_title_bar_view;
      CommonTitleBarView quickcheckTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (quickcheckTitleBarView == null) {
        break missingId;
      }

      id = R.id.roadinfo_text;
      TextView roadinfoText = ViewBindings.findChildViewById(rootView, id);
      if (roadinfoText == null) {
        break missingId;
      }

      id = R.id.roads_layout;
      LinearLayout roadsLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadsLayout == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageButton settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.showdirs;
      ImageButton showdirs = ViewBindings.findChildViewById(rootView, id);
      if (showdirs == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageButton switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      // Because this is typed as CaptureButton, the layout's take_photo view must be that class or
      // a subclass of it.
      id = R.id.take_photo;
      CaptureButton takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.trash;
      ImageButton trash = ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      id = R.id.tv_no_person_air;
      TextView tvNoPersonAir = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPersonAir == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_savenotes;
      TextView tvSavenotes = ViewBindings.findChildViewById(rootView, id);
      if (tvSavenotes == null) {
        break missingId;
      }

      id = R.id.zoom;
      ZoomControls zoom = ViewBindings.findChildViewById(rootView, id);
      if (zoom == null) {
        break missingId;
      }

      // This is the last lookup, and construction happens only after it succeeds, so even a
      // missing final view yields no binding.
      id = R.id.zoom_seekbar;
      SeekBar zoomSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (zoomSeekbar == null) {
        break missingId;
      }

      // This point is reached only when all 38 checks passed. The cast then requires the root
      // itself to be a LinearLayout, so a root of another class throws ClassCastException even
      // with every child present.
      return new TlQuickcheckNewFragmentBinding((LinearLayout) rootView, btnRoadCheckMainAuto,
          etRecordNotes, exposureLock, exposureSeekbar, exposureSeekbarZoom, exposureTimeSeekbar,
          flashSet, focusSeekbar, gallery, gallery1, guiAnchor, isoSeekbar, latlong, latlongRoad,
          layoutRctype, layoutRecordmessage, layoutRoadCheckType, layoutStartCheck, locker,
          noticeInfo, popup, popupContainer, preview, proRecord, quickcheckTitleBarView,
          roadinfoText, roadsLayout, settings, share, showdirs, switchCamera, takePhoto, trash,
          tvNoPersonAir, tvNote, tvSavenotes, zoom, zoomSeekbar);
    }
    // id still holds the value set just before the failed check. getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it leaves inflate or bind directly unless the caller catches
    // it. No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
