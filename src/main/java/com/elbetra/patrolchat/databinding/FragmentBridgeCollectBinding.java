/*
 * Gives typed access to the views of the fragment_bridge_collect layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up 38 required views by resource id in a fixed order and hands them to the private constructor,
 * and getRoot returns the root afterwards. If any lookup comes back null, bind throws a
 * NullPointerException naming the first missing id, so a binding object exists only when every
 * view was found. All references are final and set once, so each binding describes one view tree,
 * and a new tree needs a new call to bind or inflate.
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
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout's views. Instances come only from bind, since the constructor is private.
 */
public final class FragmentBridgeCollectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bridgeCollectAreaNameTxt;

  @NonNull
  public final TextView bridgeCollectBridgeCodeTxt;

  /**
   * Typed EditText, so the layout must declare an EditText or a subclass of it for this id; a
   * plain TextView fails the cast in bind.
   */
  @NonNull
  public final EditText bridgeCollectBridgeDownHeightTxt;

  @NonNull
  public final TextView bridgeCollectBridgeNameTxt;

  @NonNull
  public final TextView bridgeCollectCompressRiverTxt;

  /**
   * Typed QMUIRoundButton, and bind requests the same type, so the layout view for this id must be
   * that class or a subclass; changing one side means changing both.
   */
  @NonNull
  public final QMUIRoundButton bridgeCollectNavTxt;

  @NonNull
  public final EditText bridgeCollectNotesTxt;

  @NonNull
  public final TextView bridgeCollectPiersInRiverTxt;

  /**
   * Typed as the container class LinearLayout, so a visibility or layout change made through this
   * field applies to every view inside it.
   */
  @NonNull
  public final LinearLayout bridgeCollectPreProjOtherLin;

  @NonNull
  public final EditText bridgeCollectPreProjOtherTxt;

  @NonNull
  public final TextView bridgeCollectPreProjTxt;

  /**
   * Typed TextView, so any class that extends TextView, Button included, satisfies the lookup in
   * bind.
   */
  @NonNull
  public final TextView bridgeCollectSaveBtn;

  @NonNull
  public final TextView bridgeCollectSiltStateTxt;

  @NonNull
  public final LinearLayout bridgeCollectSubStateLin;

  @NonNull
  public final TextView bridgeCollectSubStateTxt;

  @NonNull
  public final TextView bridgeCollectTakePhotoFaqTxt;

  @NonNull
  public final CommonTitleBarView bridgeCollectTitlebar;

  @NonNull
  public final LinearLayout bridgeCollectTreatmentMeasureOtherLin;

  @NonNull
  public final EditText bridgeCollectTreatmentMeasureOtherTxt;

  @NonNull
  public final TextView bridgeCollectTreatmentMeasureTxt;

  @NonNull
  public final LinearLayout bridgeCollectUniqueChannelLin;

  @NonNull
  public final TextView bridgeCollectUniqueChannelTxt;

  @NonNull
  public final TextView bridgeCollectYhdNameTxt;

  @NonNull
  public final TextView bridgeCollectYhdNoTxt;

  /**
   * This field and the next three share the trailing digits 1 to 4 with the four
   * zhdcAppendAttachGridview and four zhdcDetailAddAppendimg fields; bind looks up each group in
   * the order 1 to 4.
   */
  @NonNull
  public final TextView disPoiAttachNoDataTxt1;

  @NonNull
  public final TextView disPoiAttachNoDataTxt2;

  @NonNull
  public final TextView disPoiAttachNoDataTxt3;

  @NonNull
  public final TextView disPoiAttachNoDataTxt4;

  /**
   * Typed as plain View, so whatever view class the layout declares for this id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View disPoiBaseInfoDivisionView;

  @NonNull
  public final EditText yhxcDiseaseAdd2UnitTv;

  /**
   * A RecyclerView shows no items until a layout manager and adapter are set on it; the binding
   * only stores the reference.
   */
  @NonNull
  public final RecyclerView zhdcAppendAttachGridview1;

  @NonNull
  public final RecyclerView zhdcAppendAttachGridview2;

  @NonNull
  public final RecyclerView zhdcAppendAttachGridview3;

  @NonNull
  public final RecyclerView zhdcAppendAttachGridview4;

  @NonNull
  public final QMUIRoundButton zhdcDetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton zhdcDetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton zhdcDetailAddAppendimg3;

  @NonNull
  public final QMUIRoundButton zhdcDetailAddAppendimg4;

  /**
   * Parameters are positional, and many share the type TextView, so the argument order in bind's
   * call must match this list exactly. Swapping two arguments of the same type would compile and
   * silently bind the wrong views. No checks happen here; the constructor relies on bind having
   * rejected nulls.
   */
  private FragmentBridgeCollectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bridgeCollectAreaNameTxt, @NonNull TextView bridgeCollectBridgeCodeTxt,
      @NonNull EditText bridgeCollectBridgeDownHeightTxt, @NonNull TextView bridgeCollectBridgeNameTxt,
      @NonNull TextView bridgeCollectCompressRiverTxt, @NonNull QMUIRoundButton bridgeCollectNavTxt,
      @NonNull EditText bridgeCollectNotesTxt, @NonNull TextView bridgeCollectPiersInRiverTxt,
      @NonNull LinearLayout bridgeCollectPreProjOtherLin, @NonNull EditText bridgeCollectPreProjOtherTxt,
      @NonNull TextView bridgeCollectPreProjTxt, @NonNull TextView bridgeCollectSaveBtn,
      @NonNull TextView bridgeCollectSiltStateTxt, @NonNull LinearLayout bridgeCollectSubStateLin,
      @NonNull TextView bridgeCollectSubStateTxt, @NonNull TextView bridgeCollectTakePhotoFaqTxt,
      @NonNull CommonTitleBarView bridgeCollectTitlebar,
      @NonNull LinearLayout bridgeCollectTreatmentMeasureOtherLin,
      @NonNull EditText bridgeCollectTreatmentMeasureOtherTxt,
      @NonNull TextView bridgeCollectTreatmentMeasureTxt,
      @NonNull LinearLayout bridgeCollectUniqueChannelLin,
      @NonNull TextView bridgeCollectUniqueChannelTxt, @NonNull TextView bridgeCollectYhdNameTxt,
      @NonNull TextView bridgeCollectYhdNoTxt, @NonNull TextView disPoiAttachNoDataTxt1,
      @NonNull TextView disPoiAttachNoDataTxt2, @NonNull TextView disPoiAttachNoDataTxt3,
      @NonNull TextView disPoiAttachNoDataTxt4, @NonNull View disPoiBaseInfoDivisionView,
      @NonNull EditText yhxcDiseaseAdd2UnitTv, @NonNull RecyclerView zhdcAppendAttachGridview1,
      @NonNull RecyclerView zhdcAppendAttachGridview2,
      @NonNull RecyclerView zhdcAppendAttachGridview3,
      @NonNull RecyclerView zhdcAppendAttachGridview4,
      @NonNull QMUIRoundButton zhdcDetailAddAppendimg1,
      @NonNull QMUIRoundButton zhdcDetailAddAppendimg2,
      @NonNull QMUIRoundButton zhdcDetailAddAppendimg3,
      @NonNull QMUIRoundButton zhdcDetailAddAppendimg4) {
    this.rootView = rootView;
    this.bridgeCollectAreaNameTxt = bridgeCollectAreaNameTxt;
    this.bridgeCollectBridgeCodeTxt = bridgeCollectBridgeCodeTxt;
    this.bridgeCollectBridgeDownHeightTxt = bridgeCollectBridgeDownHeightTxt;
    this.bridgeCollectBridgeNameTxt = bridgeCollectBridgeNameTxt;
    this.bridgeCollectCompressRiverTxt = bridgeCollectCompressRiverTxt;
    this.bridgeCollectNavTxt = bridgeCollectNavTxt;
    this.bridgeCollectNotesTxt = bridgeCollectNotesTxt;
    this.bridgeCollectPiersInRiverTxt = bridgeCollectPiersInRiverTxt;
    this.bridgeCollectPreProjOtherLin = bridgeCollectPreProjOtherLin;
    this.bridgeCollectPreProjOtherTxt = bridgeCollectPreProjOtherTxt;
    this.bridgeCollectPreProjTxt = bridgeCollectPreProjTxt;
    this.bridgeCollectSaveBtn = bridgeCollectSaveBtn;
    this.bridgeCollectSiltStateTxt = bridgeCollectSiltStateTxt;
    this.bridgeCollectSubStateLin = bridgeCollectSubStateLin;
    this.bridgeCollectSubStateTxt = bridgeCollectSubStateTxt;
    this.bridgeCollectTakePhotoFaqTxt = bridgeCollectTakePhotoFaqTxt;
    this.bridgeCollectTitlebar = bridgeCollectTitlebar;
    this.bridgeCollectTreatmentMeasureOtherLin = bridgeCollectTreatmentMeasureOtherLin;
    this.bridgeCollectTreatmentMeasureOtherTxt = bridgeCollectTreatmentMeasureOtherTxt;
    this.bridgeCollectTreatmentMeasureTxt = bridgeCollectTreatmentMeasureTxt;
    this.bridgeCollectUniqueChannelLin = bridgeCollectUniqueChannelLin;
    this.bridgeCollectUniqueChannelTxt = bridgeCollectUniqueChannelTxt;
    this.bridgeCollectYhdNameTxt = bridgeCollectYhdNameTxt;
    this.bridgeCollectYhdNoTxt = bridgeCollectYhdNoTxt;
    this.disPoiAttachNoDataTxt1 = disPoiAttachNoDataTxt1;
    this.disPoiAttachNoDataTxt2 = disPoiAttachNoDataTxt2;
    this.disPoiAttachNoDataTxt3 = disPoiAttachNoDataTxt3;
    this.disPoiAttachNoDataTxt4 = disPoiAttachNoDataTxt4;
    this.disPoiBaseInfoDivisionView = disPoiBaseInfoDivisionView;
    this.yhxcDiseaseAdd2UnitTv = yhxcDiseaseAdd2UnitTv;
    this.zhdcAppendAttachGridview1 = zhdcAppendAttachGridview1;
    this.zhdcAppendAttachGridview2 = zhdcAppendAttachGridview2;
    this.zhdcAppendAttachGridview3 = zhdcAppendAttachGridview3;
    this.zhdcAppendAttachGridview4 = zhdcAppendAttachGridview4;
    this.zhdcDetailAddAppendimg1 = zhdcDetailAddAppendimg1;
    this.zhdcDetailAddAppendimg2 = zhdcDetailAddAppendimg2;
    this.zhdcDetailAddAppendimg3 = zhdcDetailAddAppendimg3;
    this.zhdcDetailAddAppendimg4 = zhdcDetailAddAppendimg4;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the layout_ attributes on the root
   * element into LayoutParams; whoever later adds the root to a container supplies them.
   */
  @NonNull
  public static FragmentBridgeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, inflation uses it only to build LayoutParams for the root; attaching
   * is done separately below. With attachToParent true, the parent must be non-null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentBridgeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false makes LayoutInflater return the inflated root itself. With true it
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_bridge_collect, parent, false);
    // Attaching happens before bind, so if bind then throws, the root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below the inflated root, so attaching it first does not change which views are
    // found.
    return bind(root);
  }

  /**
   * The view must be a ViewGroup whose descendants include every required id. A non-ViewGroup
   * fails at the first lookup with the NullPointerException. A ViewGroup that contains all ids but
   * is not a LinearLayout gets through all 38 lookups and then fails with ClassCastException at
   * the cast in the return.
   */
  @NonNull
  public static FragmentBridgeCollectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id of the lookup
    // that failed and the code after the block can name it.
    int id;
    // Every failed lookup jumps past the return to the error path after this block. The block
    // never completes normally, because its last statement returns.
    missingId: {
      // Lookups run in the same order as the fields and constructor parameters, and this order
      // decides which missing view is reported.
      id = R.id.bridge_collect_area_name_txt;
      // findChildViewById searches each direct child's subtree in child order, never rootView
      // itself, and returns the first match or null. The generic result is cast to the declared
      // local type, so a match of another class throws ClassCastException on this assignment.
      TextView bridgeCollectAreaNameTxt = ViewBindings.findChildViewById(rootView, id);
      // A null here breaks before any later lookup runs, and the break skips the return, so no
      // partly filled binding is ever built.
      if (bridgeCollectAreaNameTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_bridge_code_txt;
      TextView bridgeCollectBridgeCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectBridgeCodeTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_bridgeDownHeight_txt;
      EditText bridgeCollectBridgeDownHeightTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectBridgeDownHeightTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_bridge_name_txt;
      TextView bridgeCollectBridgeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectBridgeNameTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_compressRiver_txt;
      TextView bridgeCollectCompressRiverTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectCompressRiverTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_nav_txt;
      QMUIRoundButton bridgeCollectNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectNavTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_notes_txt;
      EditText bridgeCollectNotesTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectNotesTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_piersInRiver_txt;
      TextView bridgeCollectPiersInRiverTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectPiersInRiverTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_preProj_other_lin;
      LinearLayout bridgeCollectPreProjOtherLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectPreProjOtherLin == null) {
        break missingId;
      }

      id = R.id.bridge_collect_preProj_other_txt;
      EditText bridgeCollectPreProjOtherTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectPreProjOtherTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_preProj_txt;
      TextView bridgeCollectPreProjTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectPreProjTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_save_btn;
      TextView bridgeCollectSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectSaveBtn == null) {
        break missingId;
      }

      id = R.id.bridge_collect_siltState_txt;
      TextView bridgeCollectSiltStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectSiltStateTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_subState_lin;
      LinearLayout bridgeCollectSubStateLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectSubStateLin == null) {
        break missingId;
      }

      id = R.id.bridge_collect_subState_txt;
      TextView bridgeCollectSubStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectSubStateTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_take_photo_faq_txt;
      TextView bridgeCollectTakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectTakePhotoFaqTxt == null) {
        break missingId;
      }

      // Example: if the layout lacks bridge_collect_titlebar, the sixteen lookups before it
      // succeed and this one returns null. At the break, id still equals
      // R.id.bridge_collect_titlebar, so the exception names that entry, and the lookups from the
      // treatmentMeasure views onward never run.
      id = R.id.bridge_collect_titlebar;
      CommonTitleBarView bridgeCollectTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectTitlebar == null) {
        break missingId;
      }

      id = R.id.bridge_collect_treatmentMeasure_other_lin;
      LinearLayout bridgeCollectTreatmentMeasureOtherLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectTreatmentMeasureOtherLin == null) {
        break missingId;
      }

      id = R.id.bridge_collect_treatmentMeasure_other_txt;
      EditText bridgeCollectTreatmentMeasureOtherTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectTreatmentMeasureOtherTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_treatmentMeasure_txt;
      TextView bridgeCollectTreatmentMeasureTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectTreatmentMeasureTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_uniqueChannel_lin;
      LinearLayout bridgeCollectUniqueChannelLin = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectUniqueChannelLin == null) {
        break missingId;
      }

      id = R.id.bridge_collect_uniqueChannel_txt;
      TextView bridgeCollectUniqueChannelTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectUniqueChannelTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_yhd_name_txt;
      TextView bridgeCollectYhdNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectYhdNameTxt == null) {
        break missingId;
      }

      id = R.id.bridge_collect_yhd_no_txt;
      TextView bridgeCollectYhdNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectYhdNoTxt == null) {
        break missingId;
      }

      // All four of one numbered group are looked up before the next group starts. So a layout
      // missing only the entries numbered 4 reports dis_poi_attach_no_data_txt_4, not a gridview
      // or button.
      id = R.id.dis_poi_attach_no_data_txt_1;
      TextView disPoiAttachNoDataTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (disPoiAttachNoDataTxt1 == null) {
        break missingId;
      }

      id = R.id.dis_poi_attach_no_data_txt_2;
      TextView disPoiAttachNoDataTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (disPoiAttachNoDataTxt2 == null) {
        break missingId;
      }

      id = R.id.dis_poi_attach_no_data_txt_3;
      TextView disPoiAttachNoDataTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (disPoiAttachNoDataTxt3 == null) {
        break missingId;
      }

      id = R.id.dis_poi_attach_no_data_txt_4;
      TextView disPoiAttachNoDataTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (disPoiAttachNoDataTxt4 == null) {
        break missingId;
      }

      id = R.id.dis_poi_base_info_division_view;
      View disPoiBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (disPoiBaseInfoDivisionView == null) {
        break missingId;
      }

      id = R.id.yhxc_disease_add2_unit_tv;
      EditText yhxcDiseaseAdd2UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (yhxcDiseaseAdd2UnitTv == null) {
        break missingId;
      }

      id = R.id.zhdc_append_attach_gridview_1;
      RecyclerView zhdcAppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcAppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.zhdc_append_attach_gridview_2;
      RecyclerView zhdcAppendAttachGridview2 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcAppendAttachGridview2 == null) {
        break missingId;
      }

      id = R.id.zhdc_append_attach_gridview_3;
      RecyclerView zhdcAppendAttachGridview3 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcAppendAttachGridview3 == null) {
        break missingId;
      }

      id = R.id.zhdc_append_attach_gridview_4;
      RecyclerView zhdcAppendAttachGridview4 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcAppendAttachGridview4 == null) {
        break missingId;
      }

      id = R.id.zhdc_detail_add_appendimg_1;
      QMUIRoundButton zhdcDetailAddAppendimg1 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailAddAppendimg1 == null) {
        break missingId;
      }

      id = R.id.zhdc_detail_add_appendimg_2;
      QMUIRoundButton zhdcDetailAddAppendimg2 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailAddAppendimg2 == null) {
        break missingId;
      }

      id = R.id.zhdc_detail_add_appendimg_3;
      QMUIRoundButton zhdcDetailAddAppendimg3 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailAddAppendimg3 == null) {
        break missingId;
      }

      id = R.id.zhdc_detail_add_appendimg_4;
      QMUIRoundButton zhdcDetailAddAppendimg4 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailAddAppendimg4 == null) {
        break missingId;
      }

      // This cast is the only check on the root's own class. rootView itself becomes the stored
      // root, and the remaining arguments must follow the constructor's parameter order.
      return new FragmentBridgeCollectBinding((LinearLayout) rootView, bridgeCollectAreaNameTxt,
          bridgeCollectBridgeCodeTxt, bridgeCollectBridgeDownHeightTxt, bridgeCollectBridgeNameTxt,
          bridgeCollectCompressRiverTxt, bridgeCollectNavTxt, bridgeCollectNotesTxt,
          bridgeCollectPiersInRiverTxt, bridgeCollectPreProjOtherLin, bridgeCollectPreProjOtherTxt,
          bridgeCollectPreProjTxt, bridgeCollectSaveBtn, bridgeCollectSiltStateTxt,
          bridgeCollectSubStateLin, bridgeCollectSubStateTxt, bridgeCollectTakePhotoFaqTxt,
          bridgeCollectTitlebar, bridgeCollectTreatmentMeasureOtherLin,
          bridgeCollectTreatmentMeasureOtherTxt, bridgeCollectTreatmentMeasureTxt,
          bridgeCollectUniqueChannelLin, bridgeCollectUniqueChannelTxt, bridgeCollectYhdNameTxt,
          bridgeCollectYhdNoTxt, disPoiAttachNoDataTxt1, disPoiAttachNoDataTxt2,
          disPoiAttachNoDataTxt3, disPoiAttachNoDataTxt4, disPoiBaseInfoDivisionView,
          yhxcDiseaseAdd2UnitTv, zhdcAppendAttachGridview1, zhdcAppendAttachGridview2,
          zhdcAppendAttachGridview3, zhdcAppendAttachGridview4, zhdcDetailAddAppendimg1,
          zhdcDetailAddAppendimg2, zhdcDetailAddAppendimg3, zhdcDetailAddAppendimg4);
    }
    // This is only reached through a break. Only the first missing view in lookup order is
    // reported, even if several are absent. The name has the form "package:id/entry", for example
    // "com.elbetra.patrolchat:id/bridge_collect_save_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so inflate and bind declare no throws clause, and a
    // mismatch between layout and binding shows up on the first bind at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
