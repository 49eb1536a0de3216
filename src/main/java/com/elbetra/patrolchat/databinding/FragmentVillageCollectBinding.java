/*
 * Turns the fragment_village_collect layout into one object that holds its root LinearLayout and a
 * typed reference to each required child view. Both inflate overloads end in bind. bind looks up
 * each required view by id, then either builds the object through the private constructor or
 * throws, naming the first id it could not find. Every field is final and set once, so an instance
 * holds nothing beyond the view references it was built with.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * The constructor is private, so instances come only from bind, and the non-null fields rely on
 * bind having found every view first.
 */
public final class FragmentVillageCollectBinding implements ViewBinding {
  /**
   * This is the view handed to bind, already cast to LinearLayout; getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView villageAppendAttachGridview5;

  @NonNull
  public final TextView villageAttachNoDataTxt5;

  @NonNull
  public final View villageBaseInfoDivisionView;

  @NonNull
  public final TextView villageCollectCenterGpsTxt;

  @NonNull
  public final TextView villageCollectCityTxt;

  @NonNull
  public final TextView villageCollectCountyTxt;

  @NonNull
  public final QMUIRoundButton villageCollectNavTxt;

  @NonNull
  public final EditText villageCollectNotesTxt;

  @NonNull
  public final TextView villageCollectSaveBtn;

  @NonNull
  public final TextView villageCollectTakePhotoFaqTxt;

  @NonNull
  public final CommonTitleBarView villageCollectTitlebar;

  @NonNull
  public final EditText villageCollectTownTxt;

  @NonNull
  public final EditText villageCollectVillageTxt;

  @NonNull
  public final QMUIRoundButton villageDetailAddAppendimg5;

  /**
   * Stores the references without checking them; bind is the only caller and passes only views it
   * has already found to be non-null.
   */
  private FragmentVillageCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView villageAppendAttachGridview5, @NonNull TextView villageAttachNoDataTxt5,
      @NonNull View villageBaseInfoDivisionView, @NonNull TextView villageCollectCenterGpsTxt,
      @NonNull TextView villageCollectCityTxt, @NonNull TextView villageCollectCountyTxt,
      @NonNull QMUIRoundButton villageCollectNavTxt, @NonNull EditText villageCollectNotesTxt,
      @NonNull TextView villageCollectSaveBtn, @NonNull TextView villageCollectTakePhotoFaqTxt,
      @NonNull CommonTitleBarView villageCollectTitlebar, @NonNull EditText villageCollectTownTxt,
      @NonNull EditText villageCollectVillageTxt,
      @NonNull QMUIRoundButton villageDetailAddAppendimg5) {
    this.rootView = rootView;
    this.villageAppendAttachGridview5 = villageAppendAttachGridview5;
    this.villageAttachNoDataTxt5 = villageAttachNoDataTxt5;
    this.villageBaseInfoDivisionView = villageBaseInfoDivisionView;
    this.villageCollectCenterGpsTxt = villageCollectCenterGpsTxt;
    this.villageCollectCityTxt = villageCollectCityTxt;
    this.villageCollectCountyTxt = villageCollectCountyTxt;
    this.villageCollectNavTxt = villageCollectNavTxt;
    this.villageCollectNotesTxt = villageCollectNotesTxt;
    this.villageCollectSaveBtn = villageCollectSaveBtn;
    this.villageCollectTakePhotoFaqTxt = villageCollectTakePhotoFaqTxt;
    this.villageCollectTitlebar = villageCollectTitlebar;
    this.villageCollectTownTxt = villageCollectTownTxt;
    this.villageCollectVillageTxt = villageCollectVillageTxt;
    this.villageDetailAddAppendimg5 = villageDetailAddAppendimg5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVillageCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a container are not applied,
    // and nothing is attached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVillageCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match
    // parent, while the attach itself is left to the next step.
    View root = inflater.inflate(R.layout.fragment_village_collect, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the inflated root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVillageCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing the exception names
      // only the earliest of them in this sequence.
      id = R.id.village_append_attach_gridview_5;
      // findChildViewById searches rootView's children and their descendants, and its result is
      // cast to the declared type. A view with this id but another class therefore throws
      // ClassCastException instead of reaching the missing-id message.
      RecyclerView villageAppendAttachGridview5 = ViewBindings.findChildViewById(rootView, id);
      if (villageAppendAttachGridview5 == null) {
        break missingId;
      }

      id = R.id.village_attach_no_data_txt_5;
      TextView villageAttachNoDataTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (villageAttachNoDataTxt5 == null) {
        break missingId;
      }

      id = R.id.village_base_info_division_view;
      View villageBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (villageBaseInfoDivisionView == null) {
        break missingId;
      }

      id = R.id.village_collect_centerGps_txt;
      TextView villageCollectCenterGpsTxt = ViewBindings.findChildViewById(rootView, id);
      if (villageCollectCenterGpsTxt == null) {
        break missingId;
      }

      id = R.id.village_collect_city_txt;
      TextView villageCollectCityTxt = ViewBindings.findChildViewById(rootView, id);
      if (villageCollectCityTxt == null) {
        break missingId;
      }

      id = R.id.village_collect_county_txt;
      TextView villageCollectCountyTxt = ViewBindings.findChildViewById(rootView, id);
      if (villageCollectCountyTxt == null) {
        break missingId;
      }

      id = R.id.village_collect_nav_txt;
      QMUIRoundButton villageCollectNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (villageCollectNavTxt == null) {
        break missingId;
      }

      id = R.id.village_collect_notes_txt;
      EditText villageCollectNotesTxt = ViewBindings.findChildViewById(rootView, id);
      if (villageCollectNotesTxt == null) {
        break missingId;
      }

      id = R.id.village_collect_save_btn;
      TextView villageCollectSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (villageCollectSaveBtn == null) {
        break missingId;
      }

      id = R.id.village_collect_take_photo_faq_txt;
      TextView villageCollectTakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (villageCollectTakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.village_collect_titlebar;
      CommonTitleBarView villageCollectTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (villageCollectTitlebar == null) {
        break missingId;
      }

      id = R.id.village_collect_town_txt;
      EditText villageCollectTownTxt = ViewBindings.findChildViewById(rootView, id);
      if (villageCollectTownTxt == null) {
        break missingId;
      }

      id = R.id.village_collect_village_txt;
      EditText villageCollectVillageTxt = ViewBindings.findChildViewById(rootView, id);
      if (villageCollectVillageTxt == null) {
        break missingId;
      }

      id = R.id.village_detail_add_appendimg_5;
      QMUIRoundButton villageDetailAddAppendimg5 = ViewBindings.findChildViewById(rootView, id);
      if (villageDetailAddAppendimg5 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentVillageCollectBinding((LinearLayout) rootView,
          villageAppendAttachGridview5, villageAttachNoDataTxt5, villageBaseInfoDivisionView,
          villageCollectCenterGpsTxt, villageCollectCityTxt, villageCollectCountyTxt,
          villageCollectNavTxt, villageCollectNotesTxt, villageCollectSaveBtn,
          villageCollectTakePhotoFaqTxt, villageCollectTitlebar, villageCollectTownTxt,
          villageCollectVillageTxt, villageDetailAddAppendimg5);
    }
    // id is always a layout id from R, so getResourceName returns a full name of the form
    // package:id/entry, e.g. com.elbetra.patrolchat:id/village_collect_city_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the town field is missing but every view checked before it was found, id still
    // holds R.id.village_collect_town_txt when the block is left, and that name follows the fixed
    // prefix in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
