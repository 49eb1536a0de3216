/*
 * Wraps one inflated form layout and exposes its views as typed, final fields so callers need no
 * findViewById calls of their own. Callers either call inflate, which builds the view tree from
 * R.layout.fragment_ghxmcj_ncgl_collect and passes its root to bind, or call bind on a tree that
 * already exists. bind looks up every child id in a fixed order and returns a binding only when
 * all of them are found; otherwise it throws and names the first missing id. Each binding holds
 * references into one view tree and keeps no other state, so it stays valid only as long as that
 * tree is in use.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.gfxmcj.view.GhxmcjTitleBarView;
import com.elbetra.feature.gljproject.view.GLJProjectMapViewPlus;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, through the private constructor, so a binding never exists with a
 * null view field.
 */
public final class FragmentGhxmcjNcglCollectBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Its type is FrameLayout because bind casts the root
   * to that type, so a layout whose top element is not a FrameLayout fails in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and set once in the constructor, so it always points at the
   * view found at bind time, even if the layout is later changed at runtime.
   */
  @NonNull
  public final EditText fieldCheckCollectedMileage;

  @NonNull
  public final TextView fieldCheckItems1;

  @NonNull
  public final TextView fieldCheckItems2;

  @NonNull
  public final TextView fieldCheckItems3;

  @NonNull
  public final TextView fieldCheckRecentConstruction;

  /**
   * Typed as the QMUI round button class from that library, so callers can use its methods without
   * a cast. The other QMUIRoundButton fields below work the same way.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjMlxclClearGuiji;

  /**
   * Only the view reference is held here. No adapter or layout manager is set in this class, so
   * the caller has to attach both before the list shows any items.
   */
  @NonNull
  public final RecyclerView ghxmcjNcglAppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcjNcglAppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcjNcglAppendAttachGridview3;

  @NonNull
  public final EditText ghxmcjNcglCollectFieldCheckOverlapMileageTxt;

  @NonNull
  public final EditText ghxmcjNcglCollectFieldCheckTrackConsistencyTxt;

  @NonNull
  public final TextView ghxmcjNcglCollectJcljcjgjLabel;

  @NonNull
  public final LinearLayout ghxmcjNcglCollectJcljcjgjLin;

  @NonNull
  public final TextView ghxmcjNcglCollectLjjcljLabel;

  @NonNull
  public final LinearLayout ghxmcjNcglCollectLjjcljLin;

  @NonNull
  public final EditText ghxmcjNcglCollectLmkdTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjNcglCollectNavTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjNcglCollectNavTxtDh;

  @NonNull
  public final TextView ghxmcjNcglCollectReviewBtn;

  @NonNull
  public final TextView ghxmcjNcglCollectSaveBtn;

  @NonNull
  public final TextView ghxmcjNcglCollectTakePhotoFaqTxt;

  @NonNull
  public final TextView ghxmcjNcglCollectWtjlLabel;

  @NonNull
  public final LinearLayout ghxmcjNcglCollectWtjlLin;

  @NonNull
  public final TextView ghxmcjNcglCollectZancunBtn;

  @NonNull
  public final QMUIRoundButton ghxmcjNcglDetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton ghxmcjNcglDetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton ghxmcjNcglDetailAddAppendimg3;

  @NonNull
  public final LinearLayout ghxmcjNcglDetailAddAppendimgLin1;

  @NonNull
  public final LinearLayout ghxmcjNcglDetailAddAppendimgLin2;

  @NonNull
  public final LinearLayout ghxmcjNcglDetailAddAppendimgLin3;

  @NonNull
  public final TextView ghxmcjNcglDetailAttachNoDataTxt1;

  @NonNull
  public final TextView ghxmcjNcglDetailAttachNoDataTxt2;

  @NonNull
  public final TextView ghxmcjNcglDetailAttachNoDataTxt3;

  /**
   * Declared as plain View, so the lookup accepts any view type under that id, and callers get
   * only the base View API unless they cast.
   */
  @NonNull
  public final View ghxmcjNcglDetailBaseInfoDivisionView;

  @NonNull
  public final TextView ghxmcjNcglDetailTilte2;

  @NonNull
  public final TextView ghxmcjNcglDetailTilte3;

  @NonNull
  public final LinearLayout ghxmcjNcglMainLinear;

  /**
   * Held as the project's own map view class rather than a generic View, so callers reach its
   * methods directly. The same applies to the title bar field below.
   */
  @NonNull
  public final GLJProjectMapViewPlus ghxmcjNcglMapView;

  /**
   * ScrollLayout comes from the imported scrolllayout library. This binding only stores the
   * reference and sets none of its state.
   */
  @NonNull
  public final ScrollLayout ghxmcjNcglScrollDownLayout;

  @NonNull
  public final GhxmcjTitleBarView ghxmcjNcglTitleBar;

  @NonNull
  public final EditText remarks;

  /**
   * Typed as android.widget.Switch, so the layout element under this id has to be that class or a
   * subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final Switch switchRecordGps;

  /**
   * Takes the root plus one argument per field, in the same order as the field declarations. Many
   * arguments share a type, such as TextView or LinearLayout, so two swapped arguments in the call
   * from bind would still compile but would put views in the wrong fields. Add any new parameter
   * in the same position in both places.
   */
  private FragmentGhxmcjNcglCollectBinding(@NonNull FrameLayout rootView,
      @NonNull EditText fieldCheckCollectedMileage, @NonNull TextView fieldCheckItems1,
      @NonNull TextView fieldCheckItems2, @NonNull TextView fieldCheckItems3,
      @NonNull TextView fieldCheckRecentConstruction, @NonNull QMUIRoundButton ghxmcjMlxclClearGuiji,
      @NonNull RecyclerView ghxmcjNcglAppendAttachGridview1,
      @NonNull RecyclerView ghxmcjNcglAppendAttachGridview2,
      @NonNull RecyclerView ghxmcjNcglAppendAttachGridview3,
      @NonNull EditText ghxmcjNcglCollectFieldCheckOverlapMileageTxt,
      @NonNull EditText ghxmcjNcglCollectFieldCheckTrackConsistencyTxt,
      @NonNull TextView ghxmcjNcglCollectJcljcjgjLabel,
      @NonNull LinearLayout ghxmcjNcglCollectJcljcjgjLin,
      @NonNull TextView ghxmcjNcglCollectLjjcljLabel,
      @NonNull LinearLayout ghxmcjNcglCollectLjjcljLin, @NonNull EditText ghxmcjNcglCollectLmkdTxt,
      @NonNull QMUIRoundButton ghxmcjNcglCollectNavTxt,
      @NonNull QMUIRoundButton ghxmcjNcglCollectNavTxtDh,
      @NonNull TextView ghxmcjNcglCollectReviewBtn, @NonNull TextView ghxmcjNcglCollectSaveBtn,
      @NonNull TextView ghxmcjNcglCollectTakePhotoFaqTxt,
      @NonNull TextView ghxmcjNcglCollectWtjlLabel,
      @NonNull LinearLayout ghxmcjNcglCollectWtjlLin,
      @NonNull TextView ghxmcjNcglCollectZancunBtn,
      @NonNull QMUIRoundButton ghxmcjNcglDetailAddAppendimg1,
      @NonNull QMUIRoundButton ghxmcjNcglDetailAddAppendimg2,
      @NonNull QMUIRoundButton ghxmcjNcglDetailAddAppendimg3,
      @NonNull LinearLayout ghxmcjNcglDetailAddAppendimgLin1,
      @NonNull LinearLayout ghxmcjNcglDetailAddAppendimgLin2,
      @NonNull LinearLayout ghxmcjNcglDetailAddAppendimgLin3,
      @NonNull TextView ghxmcjNcglDetailAttachNoDataTxt1,
      @NonNull TextView ghxmcjNcglDetailAttachNoDataTxt2,
      @NonNull TextView ghxmcjNcglDetailAttachNoDataTxt3,
      @NonNull View ghxmcjNcglDetailBaseInfoDivisionView,
      @NonNull TextView ghxmcjNcglDetailTilte2, @NonNull TextView ghxmcjNcglDetailTilte3,
      @NonNull LinearLayout ghxmcjNcglMainLinear,
      @NonNull GLJProjectMapViewPlus ghxmcjNcglMapView,
      @NonNull ScrollLayout ghxmcjNcglScrollDownLayout,
      @NonNull GhxmcjTitleBarView ghxmcjNcglTitleBar, @NonNull EditText remarks,
      @NonNull Switch switchRecordGps) {
    // Each assignment copies a reference only. No view is checked or changed here, because bind
    // has already confirmed that every argument is non-null.
    this.rootView = rootView;
    this.fieldCheckCollectedMileage = fieldCheckCollectedMileage;
    this.fieldCheckItems1 = fieldCheckItems1;
    this.fieldCheckItems2 = fieldCheckItems2;
    this.fieldCheckItems3 = fieldCheckItems3;
    this.fieldCheckRecentConstruction = fieldCheckRecentConstruction;
    this.ghxmcjMlxclClearGuiji = ghxmcjMlxclClearGuiji;
    this.ghxmcjNcglAppendAttachGridview1 = ghxmcjNcglAppendAttachGridview1;
    this.ghxmcjNcglAppendAttachGridview2 = ghxmcjNcglAppendAttachGridview2;
    this.ghxmcjNcglAppendAttachGridview3 = ghxmcjNcglAppendAttachGridview3;
    this.ghxmcjNcglCollectFieldCheckOverlapMileageTxt = ghxmcjNcglCollectFieldCheckOverlapMileageTxt;
    this.ghxmcjNcglCollectFieldCheckTrackConsistencyTxt = ghxmcjNcglCollectFieldCheckTrackConsistencyTxt;
    this.ghxmcjNcglCollectJcljcjgjLabel = ghxmcjNcglCollectJcljcjgjLabel;
    this.ghxmcjNcglCollectJcljcjgjLin = ghxmcjNcglCollectJcljcjgjLin;
    this.ghxmcjNcglCollectLjjcljLabel = ghxmcjNcglCollectLjjcljLabel;
    this.ghxmcjNcglCollectLjjcljLin = ghxmcjNcglCollectLjjcljLin;
    this.ghxmcjNcglCollectLmkdTxt = ghxmcjNcglCollectLmkdTxt;
    this.ghxmcjNcglCollectNavTxt = ghxmcjNcglCollectNavTxt;
    this.ghxmcjNcglCollectNavTxtDh = ghxmcjNcglCollectNavTxtDh;
    this.ghxmcjNcglCollectReviewBtn = ghxmcjNcglCollectReviewBtn;
    this.ghxmcjNcglCollectSaveBtn = ghxmcjNcglCollectSaveBtn;
    this.ghxmcjNcglCollectTakePhotoFaqTxt = ghxmcjNcglCollectTakePhotoFaqTxt;
    this.ghxmcjNcglCollectWtjlLabel = ghxmcjNcglCollectWtjlLabel;
    this.ghxmcjNcglCollectWtjlLin = ghxmcjNcglCollectWtjlLin;
    this.ghxmcjNcglCollectZancunBtn = ghxmcjNcglCollectZancunBtn;
    this.ghxmcjNcglDetailAddAppendimg1 = ghxmcjNcglDetailAddAppendimg1;
    this.ghxmcjNcglDetailAddAppendimg2 = ghxmcjNcglDetailAddAppendimg2;
    this.ghxmcjNcglDetailAddAppendimg3 = ghxmcjNcglDetailAddAppendimg3;
    this.ghxmcjNcglDetailAddAppendimgLin1 = ghxmcjNcglDetailAddAppendimgLin1;
    this.ghxmcjNcglDetailAddAppendimgLin2 = ghxmcjNcglDetailAddAppendimgLin2;
    this.ghxmcjNcglDetailAddAppendimgLin3 = ghxmcjNcglDetailAddAppendimgLin3;
    this.ghxmcjNcglDetailAttachNoDataTxt1 = ghxmcjNcglDetailAttachNoDataTxt1;
    this.ghxmcjNcglDetailAttachNoDataTxt2 = ghxmcjNcglDetailAttachNoDataTxt2;
    this.ghxmcjNcglDetailAttachNoDataTxt3 = ghxmcjNcglDetailAttachNoDataTxt3;
    this.ghxmcjNcglDetailBaseInfoDivisionView = ghxmcjNcglDetailBaseInfoDivisionView;
    this.ghxmcjNcglDetailTilte2 = ghxmcjNcglDetailTilte2;
    this.ghxmcjNcglDetailTilte3 = ghxmcjNcglDetailTilte3;
    this.ghxmcjNcglMainLinear = ghxmcjNcglMainLinear;
    this.ghxmcjNcglMapView = ghxmcjNcglMapView;
    this.ghxmcjNcglScrollDownLayout = ghxmcjNcglScrollDownLayout;
    this.ghxmcjNcglTitleBar = ghxmcjNcglTitleBar;
    this.remarks = remarks;
    this.switchRecordGps = switchRecordGps;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, which matches the cast bind uses
   * when it builds the binding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentGhxmcjNcglCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root, so the root's
    // layout_ attributes from the XML take effect only once a container gives it params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it. When attachToParent is false, parent may be null, or it may be given only so that
   * LayoutParams are generated.
   */
  @NonNull
  public static FragmentGhxmcjNcglCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent is used only to build LayoutParams for
    // the root. The actual attach happens explicitly below, and root is the inflated layout root
    // rather than the parent. With inflater attaching turned on, the inflater would return the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_ncgl_collect, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation, so it joins the parent with the LayoutParams built
      // above. This happens before bind runs, so a missing view still throws after the root has
      // been added to parent.
      parent.addView(root);
    }
    // Uses the same lookup path as a direct bind call, so a tree from inflate and a tree inflated
    // elsewhere are validated the same way.
    return bind(root);
  }

  /**
   * Checks that every required id exists under rootView, builds the binding from the found views,
   * and throws NullPointerException for the first id it cannot find. rootView must be the layout's
   * root FrameLayout, not any of its descendants.
   */
  @NonNull
  public static FragmentGhxmcjNcglCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each break missingId leaves this labeled block and falls through to the code after it. The
    // success path returns inside the block, so code after the block runs only on failure.
    missingId: {
      // The lookups run in field order. If fieldCheckCollectedMileage and fieldCheckItems2 were
      // both missing, the loop would stop here, id would still hold this first id, and the error
      // would name it.
      id = R.id.fieldCheckCollectedMileage;
      // findChildViewById is generic in its return type, so the compiler inserts a cast to
      // EditText at this assignment. A view of a different class under this id throws
      // ClassCastException here instead of being reported as missing.
      EditText fieldCheckCollectedMileage = ViewBindings.findChildViewById(rootView, id);
      if (fieldCheckCollectedMileage == null) {
        break missingId;
      }

      id = R.id.fieldCheckItems1;
      TextView fieldCheckItems1 = ViewBindings.findChildViewById(rootView, id);
      if (fieldCheckItems1 == null) {
        break missingId;
      }

      id = R.id.fieldCheckItems2;
      TextView fieldCheckItems2 = ViewBindings.findChildViewById(rootView, id);
      if (fieldCheckItems2 == null) {
        break missingId;
      }

      id = R.id.fieldCheckItems3;
      TextView fieldCheckItems3 = ViewBindings.findChildViewById(rootView, id);
      if (fieldCheckItems3 == null) {
        break missingId;
      }

      id = R.id.fieldCheckRecentConstruction;
      TextView fieldCheckRecentConstruction = ViewBindings.findChildViewById(rootView, id);
      if (fieldCheckRecentConstruction == null) {
        break missingId;
      }

      // Resource ids keep their XML spelling, such as underscores, while field names are camel
      // case. Renaming an id in the layout therefore changes both the R.id constant used here and
      // the matching field name.
      id = R.id.ghxmcj_mlxcl_clear_guiji;
      QMUIRoundButton ghxmcjMlxclClearGuiji = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclClearGuiji == null) {
        break missingId;
      }

      // The three numbered sets of RecyclerViews, buttons, LinearLayouts and TextViews are checked
      // one id at a time, in number order within each kind. A missing view is reported by its
      // exact numbered id.
      id = R.id.ghxmcj_ncgl_append_attach_gridview_1;
      RecyclerView ghxmcjNcglAppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglAppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_append_attach_gridview_2;
      RecyclerView ghxmcjNcglAppendAttachGridview2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglAppendAttachGridview2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_append_attach_gridview_3;
      RecyclerView ghxmcjNcglAppendAttachGridview3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglAppendAttachGridview3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_collect_fieldCheckOverlapMileage_txt;
      EditText ghxmcjNcglCollectFieldCheckOverlapMileageTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglCollectFieldCheckOverlapMileageTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_collect_fieldCheckTrackConsistency_txt;
      EditText ghxmcjNcglCollectFieldCheckTrackConsistencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglCollectFieldCheckTrackConsistencyTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_collect_jcljcjgj_label;
      TextView ghxmcjNcglCollectJcljcjgjLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglCollectJcljcjgjLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_collect_jcljcjgj_lin;
      LinearLayout ghxmcjNcglCollectJcljcjgjLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglCollectJcljcjgjLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_collect_ljjclj_label;
      TextView ghxmcjNcglCollectLjjcljLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglCollectLjjcljLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_collect_ljjclj_lin;
      LinearLayout ghxmcjNcglCollectLjjcljLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglCollectLjjcljLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_collect_lmkd_txt;
      EditText ghxmcjNcglCollectLmkdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglCollectLmkdTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_collect_nav_txt;
      QMUIRoundButton ghxmcjNcglCollectNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglCollectNavTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_collect_nav_txt_dh;
      QMUIRoundButton ghxmcjNcglCollectNavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglCollectNavTxtDh == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_collect_review_btn;
      TextView ghxmcjNcglCollectReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglCollectReviewBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_collect_save_btn;
      TextView ghxmcjNcglCollectSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglCollectSaveBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_collect_take_photo_faq_txt;
      TextView ghxmcjNcglCollectTakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglCollectTakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_collect_wtjl_label;
      TextView ghxmcjNcglCollectWtjlLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglCollectWtjlLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_collect_wtjl_lin;
      LinearLayout ghxmcjNcglCollectWtjlLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglCollectWtjlLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_collect_zancun_btn;
      TextView ghxmcjNcglCollectZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglCollectZancunBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_detail_add_appendimg_1;
      QMUIRoundButton ghxmcjNcglDetailAddAppendimg1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglDetailAddAppendimg1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_detail_add_appendimg_2;
      QMUIRoundButton ghxmcjNcglDetailAddAppendimg2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglDetailAddAppendimg2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_detail_add_appendimg_3;
      QMUIRoundButton ghxmcjNcglDetailAddAppendimg3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglDetailAddAppendimg3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_detail_add_appendimg_lin_1;
      LinearLayout ghxmcjNcglDetailAddAppendimgLin1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglDetailAddAppendimgLin1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_detail_add_appendimg_lin_2;
      LinearLayout ghxmcjNcglDetailAddAppendimgLin2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglDetailAddAppendimgLin2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_detail_add_appendimg_lin_3;
      LinearLayout ghxmcjNcglDetailAddAppendimgLin3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglDetailAddAppendimgLin3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_detail_attach_no_data_txt_1;
      TextView ghxmcjNcglDetailAttachNoDataTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglDetailAttachNoDataTxt1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_detail_attach_no_data_txt_2;
      TextView ghxmcjNcglDetailAttachNoDataTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglDetailAttachNoDataTxt2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_detail_attach_no_data_txt_3;
      TextView ghxmcjNcglDetailAttachNoDataTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglDetailAttachNoDataTxt3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_detail_base_info_division_view;
      // Typed as View, so this step fails only when the id is absent, never because of the
      // element's class.
      View ghxmcjNcglDetailBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglDetailBaseInfoDivisionView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_detail_tilte_2;
      TextView ghxmcjNcglDetailTilte2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglDetailTilte2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_detail_tilte_3;
      TextView ghxmcjNcglDetailTilte3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglDetailTilte3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_main_linear;
      LinearLayout ghxmcjNcglMainLinear = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglMainLinear == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_map_view;
      // The map view is checked the same way as the plain widgets. Its id must be on an element of
      // GLJProjectMapViewPlus or a subclass, or the implied cast throws.
      GLJProjectMapViewPlus ghxmcjNcglMapView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglMapView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_scroll_down_layout;
      ScrollLayout ghxmcjNcglScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.ghxmcj_ncgl_title_bar;
      GhxmcjTitleBarView ghxmcjNcglTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjNcglTitleBar == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.switch_record_gps;
      // This is the last check. Reaching the return below means all of the lookups before it found
      // a view.
      Switch switchRecordGps = ViewBindings.findChildViewById(rootView, id);
      if (switchRecordGps == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and a different root type throws
      // ClassCastException here. The argument order must match the constructor's parameter list
      // exactly.
      return new FragmentGhxmcjNcglCollectBinding((FrameLayout) rootView, fieldCheckCollectedMileage,
          fieldCheckItems1, fieldCheckItems2, fieldCheckItems3, fieldCheckRecentConstruction,
          ghxmcjMlxclClearGuiji, ghxmcjNcglAppendAttachGridview1, ghxmcjNcglAppendAttachGridview2,
          ghxmcjNcglAppendAttachGridview3, ghxmcjNcglCollectFieldCheckOverlapMileageTxt,
          ghxmcjNcglCollectFieldCheckTrackConsistencyTxt, ghxmcjNcglCollectJcljcjgjLabel,
          ghxmcjNcglCollectJcljcjgjLin, ghxmcjNcglCollectLjjcljLabel, ghxmcjNcglCollectLjjcljLin,
          ghxmcjNcglCollectLmkdTxt, ghxmcjNcglCollectNavTxt, ghxmcjNcglCollectNavTxtDh,
          ghxmcjNcglCollectReviewBtn, ghxmcjNcglCollectSaveBtn, ghxmcjNcglCollectTakePhotoFaqTxt,
          ghxmcjNcglCollectWtjlLabel, ghxmcjNcglCollectWtjlLin, ghxmcjNcglCollectZancunBtn,
          ghxmcjNcglDetailAddAppendimg1, ghxmcjNcglDetailAddAppendimg2, ghxmcjNcglDetailAddAppendimg3,
          ghxmcjNcglDetailAddAppendimgLin1, ghxmcjNcglDetailAddAppendimgLin2,
          ghxmcjNcglDetailAddAppendimgLin3, ghxmcjNcglDetailAttachNoDataTxt1,
          ghxmcjNcglDetailAttachNoDataTxt2, ghxmcjNcglDetailAttachNoDataTxt3,
          ghxmcjNcglDetailBaseInfoDivisionView, ghxmcjNcglDetailTilte2, ghxmcjNcglDetailTilte3,
          ghxmcjNcglMainLinear, ghxmcjNcglMapView, ghxmcjNcglScrollDownLayout, ghxmcjNcglTitleBar,
          remarks, switchRecordGps);
    }
    // id still holds the constant from the failed lookup. getResourceName turns it into the
    // readable package:type/entry form, so the message shows the XML id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id throws instead of returning null, so callers never get a partly filled binding
    // and need no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
