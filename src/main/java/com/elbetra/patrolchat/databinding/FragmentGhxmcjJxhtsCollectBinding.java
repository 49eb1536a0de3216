/*
 * Binds the views of the fragment_ghxmcj_jxhts_collect layout to typed final fields, so callers
 * can reach each widget without their own lookups. The inflate methods turn the layout resource
 * into a view tree and pass its root to bind; bind can also be called directly on a tree inflated
 * elsewhere. bind looks up every required id under that root and stops at the first one that is
 * absent, throwing with that id's resource name. Only when all ids are found does it call the
 * private constructor, which stores the root and each view. The resulting object keeps no other
 * state and does nothing beyond returning these references.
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

public final class FragmentGhxmcjJxhtsCollectBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to FrameLayout, so a root of any
   * other type fails there with a ClassCastException and no binding is created.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three RecyclerView fields form numbered sets with the QMUIRoundButton, LinearLayout and
   * no-data TextView fields further down that carry the suffixes 1 to 3. bind resolves every
   * member on its own, so a layout missing any single member of a set makes the whole bind fail.
   */
  @NonNull
  public final RecyclerView ghxmcjJxhtsAppendAttachGridview1;

  @NonNull
  public final RecyclerView ghxmcjJxhtsAppendAttachGridview2;

  @NonNull
  public final RecyclerView ghxmcjJxhtsAppendAttachGridview3;

  /**
   * Declared as TextView, while several neighbouring fields are EditText. bind casts each lookup
   * result to the field's declared type, so if a layout element changes class, the field type here
   * must change too, or bind throws ClassCastException at that assignment.
   */
  @NonNull
  public final TextView ghxmcjJxhtsCollectDesignComplianceTxt;

  /**
   * As an EditText field, this gives callers the editable text API. The layout element with this
   * id must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText ghxmcjJxhtsCollectEndStakeTxt;

  @NonNull
  public final EditText ghxmcjJxhtsCollectHazardConditionTxt;

  @NonNull
  public final TextView ghxmcjJxhtsCollectIsRecentYearTxt;

  @NonNull
  public final EditText ghxmcjJxhtsCollectIssueRecordTxt;

  /**
   * The Jcljcjgj, Ljjclj and Wtjl stems each appear twice: once as a TextView label field and once
   * as a LinearLayout field. bind looks up each of the two ids separately, so both must exist in
   * the layout.
   */
  @NonNull
  public final TextView ghxmcjJxhtsCollectJcljcjgjLabel;

  @NonNull
  public final LinearLayout ghxmcjJxhtsCollectJcljcjgjLin;

  @NonNull
  public final TextView ghxmcjJxhtsCollectLjjcljLabel;

  @NonNull
  public final LinearLayout ghxmcjJxhtsCollectLjjcljLin;

  /**
   * This field and the other QMUIRoundButton fields require the layout to declare these ids with
   * that QMUI class or a subclass. A plain Button under the same id would fail the cast in bind.
   */
  @NonNull
  public final QMUIRoundButton ghxmcjJxhtsCollectNavTxt;

  @NonNull
  public final QMUIRoundButton ghxmcjJxhtsCollectNavTxtDh;

  @NonNull
  public final TextView ghxmcjJxhtsCollectReviewBtn;

  @NonNull
  public final EditText ghxmcjJxhtsCollectRouteNameTxt;

  @NonNull
  public final TextView ghxmcjJxhtsCollectSaveBtn;

  @NonNull
  public final EditText ghxmcjJxhtsCollectStartStakeTxt;

  @NonNull
  public final TextView ghxmcjJxhtsCollectTakePhotoFaqTxt;

  @NonNull
  public final TextView ghxmcjJxhtsCollectTrackConsistencyTxt;

  @NonNull
  public final EditText ghxmcjJxhtsCollectTreatmentContentTxt;

  @NonNull
  public final TextView ghxmcjJxhtsCollectWtjlLabel;

  @NonNull
  public final LinearLayout ghxmcjJxhtsCollectWtjlLin;

  @NonNull
  public final TextView ghxmcjJxhtsCollectZancunBtn;

  @NonNull
  public final QMUIRoundButton ghxmcjJxhtsDetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton ghxmcjJxhtsDetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton ghxmcjJxhtsDetailAddAppendimg3;

  @NonNull
  public final LinearLayout ghxmcjJxhtsDetailAddAppendimgLin1;

  @NonNull
  public final LinearLayout ghxmcjJxhtsDetailAddAppendimgLin2;

  @NonNull
  public final LinearLayout ghxmcjJxhtsDetailAddAppendimgLin3;

  @NonNull
  public final TextView ghxmcjJxhtsDetailAttachNoDataTxt1;

  @NonNull
  public final TextView ghxmcjJxhtsDetailAttachNoDataTxt2;

  @NonNull
  public final TextView ghxmcjJxhtsDetailAttachNoDataTxt3;

  /**
   * Typed as plain View, so bind accepts any widget class under this id, and callers get only the
   * View API from it.
   */
  @NonNull
  public final View ghxmcjJxhtsDetailBaseInfoDivisionView;

  @NonNull
  public final TextView ghxmcjJxhtsDetailTilte2;

  @NonNull
  public final TextView ghxmcjJxhtsDetailTilte3;

  @NonNull
  public final LinearLayout ghxmcjJxhtsMainLinear;

  /**
   * This map view type comes from another feature package. Because bind casts to it, the layout
   * element must be a GLJProjectMapViewPlus or a subclass, and its constructor runs during
   * inflation, before bind sees it.
   */
  @NonNull
  public final GLJProjectMapViewPlus ghxmcjJxhtsMapView;

  /**
   * The ScrollLayout type comes from the scrolllayout library. The lookup in bind requires the
   * element with this id to be that class.
   */
  @NonNull
  public final ScrollLayout ghxmcjJxhtsScrollDownLayout;

  /**
   * A custom title bar type. As with the map view, the layout must declare this id with this exact
   * class or a subclass.
   */
  @NonNull
  public final GhxmcjTitleBarView ghxmcjJxhtsTitleBar;

  @NonNull
  public final QMUIRoundButton ghxmcjMlxclClearGuiji;

  /**
   * The plain android.widget.Switch class. The layout must declare switch_record_gps with that
   * class or a subclass, or the final lookup in bind fails the cast.
   */
  @NonNull
  public final Switch switchRecordGps;

  private FragmentGhxmcjJxhtsCollectBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ghxmcjJxhtsAppendAttachGridview1,
      @NonNull RecyclerView ghxmcjJxhtsAppendAttachGridview2,
      @NonNull RecyclerView ghxmcjJxhtsAppendAttachGridview3,
      @NonNull TextView ghxmcjJxhtsCollectDesignComplianceTxt,
      @NonNull EditText ghxmcjJxhtsCollectEndStakeTxt,
      @NonNull EditText ghxmcjJxhtsCollectHazardConditionTxt,
      @NonNull TextView ghxmcjJxhtsCollectIsRecentYearTxt,
      @NonNull EditText ghxmcjJxhtsCollectIssueRecordTxt,
      @NonNull TextView ghxmcjJxhtsCollectJcljcjgjLabel,
      @NonNull LinearLayout ghxmcjJxhtsCollectJcljcjgjLin,
      @NonNull TextView ghxmcjJxhtsCollectLjjcljLabel,
      @NonNull LinearLayout ghxmcjJxhtsCollectLjjcljLin,
      @NonNull QMUIRoundButton ghxmcjJxhtsCollectNavTxt,
      @NonNull QMUIRoundButton ghxmcjJxhtsCollectNavTxtDh,
      @NonNull TextView ghxmcjJxhtsCollectReviewBtn,
      @NonNull EditText ghxmcjJxhtsCollectRouteNameTxt,
      @NonNull TextView ghxmcjJxhtsCollectSaveBtn,
      @NonNull EditText ghxmcjJxhtsCollectStartStakeTxt,
      @NonNull TextView ghxmcjJxhtsCollectTakePhotoFaqTxt,
      @NonNull TextView ghxmcjJxhtsCollectTrackConsistencyTxt,
      @NonNull EditText ghxmcjJxhtsCollectTreatmentContentTxt,
      @NonNull TextView ghxmcjJxhtsCollectWtjlLabel,
      @NonNull LinearLayout ghxmcjJxhtsCollectWtjlLin, @NonNull TextView ghxmcjJxhtsCollectZancunBtn,
      @NonNull QMUIRoundButton ghxmcjJxhtsDetailAddAppendimg1,
      @NonNull QMUIRoundButton ghxmcjJxhtsDetailAddAppendimg2,
      @NonNull QMUIRoundButton ghxmcjJxhtsDetailAddAppendimg3,
      @NonNull LinearLayout ghxmcjJxhtsDetailAddAppendimgLin1,
      @NonNull LinearLayout ghxmcjJxhtsDetailAddAppendimgLin2,
      @NonNull LinearLayout ghxmcjJxhtsDetailAddAppendimgLin3,
      @NonNull TextView ghxmcjJxhtsDetailAttachNoDataTxt1,
      @NonNull TextView ghxmcjJxhtsDetailAttachNoDataTxt2,
      @NonNull TextView ghxmcjJxhtsDetailAttachNoDataTxt3,
      @NonNull View ghxmcjJxhtsDetailBaseInfoDivisionView,
      @NonNull TextView ghxmcjJxhtsDetailTilte2, @NonNull TextView ghxmcjJxhtsDetailTilte3,
      @NonNull LinearLayout ghxmcjJxhtsMainLinear,
      @NonNull GLJProjectMapViewPlus ghxmcjJxhtsMapView,
      @NonNull ScrollLayout ghxmcjJxhtsScrollDownLayout,
      @NonNull GhxmcjTitleBarView ghxmcjJxhtsTitleBar,
      @NonNull QMUIRoundButton ghxmcjMlxclClearGuiji, @NonNull Switch switchRecordGps) {
    // Each argument is stored unchanged, in the same order as the parameter list. A view added to
    // this binding needs a field, a parameter, an assignment here and a lookup in bind, kept in
    // step.
    this.rootView = rootView;
    this.ghxmcjJxhtsAppendAttachGridview1 = ghxmcjJxhtsAppendAttachGridview1;
    this.ghxmcjJxhtsAppendAttachGridview2 = ghxmcjJxhtsAppendAttachGridview2;
    this.ghxmcjJxhtsAppendAttachGridview3 = ghxmcjJxhtsAppendAttachGridview3;
    this.ghxmcjJxhtsCollectDesignComplianceTxt = ghxmcjJxhtsCollectDesignComplianceTxt;
    this.ghxmcjJxhtsCollectEndStakeTxt = ghxmcjJxhtsCollectEndStakeTxt;
    this.ghxmcjJxhtsCollectHazardConditionTxt = ghxmcjJxhtsCollectHazardConditionTxt;
    this.ghxmcjJxhtsCollectIsRecentYearTxt = ghxmcjJxhtsCollectIsRecentYearTxt;
    this.ghxmcjJxhtsCollectIssueRecordTxt = ghxmcjJxhtsCollectIssueRecordTxt;
    this.ghxmcjJxhtsCollectJcljcjgjLabel = ghxmcjJxhtsCollectJcljcjgjLabel;
    this.ghxmcjJxhtsCollectJcljcjgjLin = ghxmcjJxhtsCollectJcljcjgjLin;
    this.ghxmcjJxhtsCollectLjjcljLabel = ghxmcjJxhtsCollectLjjcljLabel;
    this.ghxmcjJxhtsCollectLjjcljLin = ghxmcjJxhtsCollectLjjcljLin;
    this.ghxmcjJxhtsCollectNavTxt = ghxmcjJxhtsCollectNavTxt;
    this.ghxmcjJxhtsCollectNavTxtDh = ghxmcjJxhtsCollectNavTxtDh;
    this.ghxmcjJxhtsCollectReviewBtn = ghxmcjJxhtsCollectReviewBtn;
    this.ghxmcjJxhtsCollectRouteNameTxt = ghxmcjJxhtsCollectRouteNameTxt;
    this.ghxmcjJxhtsCollectSaveBtn = ghxmcjJxhtsCollectSaveBtn;
    this.ghxmcjJxhtsCollectStartStakeTxt = ghxmcjJxhtsCollectStartStakeTxt;
    this.ghxmcjJxhtsCollectTakePhotoFaqTxt = ghxmcjJxhtsCollectTakePhotoFaqTxt;
    this.ghxmcjJxhtsCollectTrackConsistencyTxt = ghxmcjJxhtsCollectTrackConsistencyTxt;
    this.ghxmcjJxhtsCollectTreatmentContentTxt = ghxmcjJxhtsCollectTreatmentContentTxt;
    this.ghxmcjJxhtsCollectWtjlLabel = ghxmcjJxhtsCollectWtjlLabel;
    this.ghxmcjJxhtsCollectWtjlLin = ghxmcjJxhtsCollectWtjlLin;
    this.ghxmcjJxhtsCollectZancunBtn = ghxmcjJxhtsCollectZancunBtn;
    this.ghxmcjJxhtsDetailAddAppendimg1 = ghxmcjJxhtsDetailAddAppendimg1;
    this.ghxmcjJxhtsDetailAddAppendimg2 = ghxmcjJxhtsDetailAddAppendimg2;
    this.ghxmcjJxhtsDetailAddAppendimg3 = ghxmcjJxhtsDetailAddAppendimg3;
    this.ghxmcjJxhtsDetailAddAppendimgLin1 = ghxmcjJxhtsDetailAddAppendimgLin1;
    this.ghxmcjJxhtsDetailAddAppendimgLin2 = ghxmcjJxhtsDetailAddAppendimgLin2;
    this.ghxmcjJxhtsDetailAddAppendimgLin3 = ghxmcjJxhtsDetailAddAppendimgLin3;
    this.ghxmcjJxhtsDetailAttachNoDataTxt1 = ghxmcjJxhtsDetailAttachNoDataTxt1;
    this.ghxmcjJxhtsDetailAttachNoDataTxt2 = ghxmcjJxhtsDetailAttachNoDataTxt2;
    this.ghxmcjJxhtsDetailAttachNoDataTxt3 = ghxmcjJxhtsDetailAttachNoDataTxt3;
    this.ghxmcjJxhtsDetailBaseInfoDivisionView = ghxmcjJxhtsDetailBaseInfoDivisionView;
    this.ghxmcjJxhtsDetailTilte2 = ghxmcjJxhtsDetailTilte2;
    this.ghxmcjJxhtsDetailTilte3 = ghxmcjJxhtsDetailTilte3;
    this.ghxmcjJxhtsMainLinear = ghxmcjJxhtsMainLinear;
    this.ghxmcjJxhtsMapView = ghxmcjJxhtsMapView;
    this.ghxmcjJxhtsScrollDownLayout = ghxmcjJxhtsScrollDownLayout;
    this.ghxmcjJxhtsTitleBar = ghxmcjJxhtsTitleBar;
    this.ghxmcjMlxclClearGuiji = ghxmcjMlxclClearGuiji;
    this.switchRecordGps = switchRecordGps;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout bind was given. The return type is narrowed from the View that
    // ViewBinding declares, so callers get FrameLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentGhxmcjJxhtsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. With no parent, LayoutInflater does not build
    // LayoutParams from the root element's layout attributes; they take effect only once the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGhxmcjJxhtsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. That way
    // LayoutInflater returns the layout's own root rather than the parent, and bind receives the
    // FrameLayout it expects; the parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_ghxmcj_jxhts_collect, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly. With false, parent may be null, as the one-argument overload passes.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id or wrong view class surfaces here as an exception from bind. In that case the
    // inflated tree is still attached to parent if attachToParent was true.
    return bind(root);
  }

  /**
   * Preconditions: rootView is a FrameLayout, and every id looked up below exists under it with a
   * matching view class. Otherwise bind throws NullPointerException for a missing id or
   * ClassCastException for a wrong type.
   */
  @NonNull
  public static FragmentGhxmcjJxhtsCollectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported in the exception below.
    int id;
    // The return at the end of this labelled block exits the method when every view is found. The
    // statements after the block run only when a break leaves it early.
    missingId: {
      // id is reassigned before every lookup, so when a break happens it still holds the id that
      // failed. For example, if both earlier RecyclerViews are found and gridview_3 is absent, id
      // equals R.id.ghxmcj_jxhts_append_attach_gridview_3 at the break, and that is the name the
      // exception reports.
      id = R.id.ghxmcj_jxhts_append_attach_gridview_1;
      // findChildViewById searches rootView's descendants and returns null when nothing carries
      // the id. Its generic result is cast to RecyclerView at this assignment, so a view of
      // another class throws instead of returning null.
      RecyclerView ghxmcjJxhtsAppendAttachGridview1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsAppendAttachGridview1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_append_attach_gridview_2;
      RecyclerView ghxmcjJxhtsAppendAttachGridview2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsAppendAttachGridview2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_append_attach_gridview_3;
      RecyclerView ghxmcjJxhtsAppendAttachGridview3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsAppendAttachGridview3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_designCompliance_txt;
      TextView ghxmcjJxhtsCollectDesignComplianceTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectDesignComplianceTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_endStake_txt;
      // An EditText lookup. A layout that puts a plain TextView under endStake_txt passes the null
      // check's position only after failing the cast here with ClassCastException, not with the
      // missing-id exception.
      EditText ghxmcjJxhtsCollectEndStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectEndStakeTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_hazardCondition_txt;
      EditText ghxmcjJxhtsCollectHazardConditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectHazardConditionTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_isRecentYear_txt;
      TextView ghxmcjJxhtsCollectIsRecentYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectIsRecentYearTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_issueRecord_txt;
      EditText ghxmcjJxhtsCollectIssueRecordTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectIssueRecordTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_jcljcjgj_label;
      TextView ghxmcjJxhtsCollectJcljcjgjLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectJcljcjgjLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_jcljcjgj_lin;
      // The container lookup is independent of its label lookup above. A layout that has the label
      // but not the LinearLayout breaks out here with this container's id.
      LinearLayout ghxmcjJxhtsCollectJcljcjgjLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectJcljcjgjLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_ljjclj_label;
      TextView ghxmcjJxhtsCollectLjjcljLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectLjjcljLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_ljjclj_lin;
      LinearLayout ghxmcjJxhtsCollectLjjcljLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectLjjcljLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_nav_txt;
      QMUIRoundButton ghxmcjJxhtsCollectNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectNavTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_nav_txt_dh;
      QMUIRoundButton ghxmcjJxhtsCollectNavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectNavTxtDh == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_review_btn;
      TextView ghxmcjJxhtsCollectReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectReviewBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_routeName_txt;
      EditText ghxmcjJxhtsCollectRouteNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectRouteNameTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_save_btn;
      TextView ghxmcjJxhtsCollectSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectSaveBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_startStake_txt;
      EditText ghxmcjJxhtsCollectStartStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectStartStakeTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_take_photo_faq_txt;
      TextView ghxmcjJxhtsCollectTakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectTakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_trackConsistency_txt;
      TextView ghxmcjJxhtsCollectTrackConsistencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectTrackConsistencyTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_treatmentContent_txt;
      EditText ghxmcjJxhtsCollectTreatmentContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectTreatmentContentTxt == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_wtjl_label;
      TextView ghxmcjJxhtsCollectWtjlLabel = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectWtjlLabel == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_wtjl_lin;
      LinearLayout ghxmcjJxhtsCollectWtjlLin = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectWtjlLin == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_collect_zancun_btn;
      TextView ghxmcjJxhtsCollectZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsCollectZancunBtn == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_detail_add_appendimg_1;
      QMUIRoundButton ghxmcjJxhtsDetailAddAppendimg1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsDetailAddAppendimg1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_detail_add_appendimg_2;
      QMUIRoundButton ghxmcjJxhtsDetailAddAppendimg2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsDetailAddAppendimg2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_detail_add_appendimg_3;
      QMUIRoundButton ghxmcjJxhtsDetailAddAppendimg3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsDetailAddAppendimg3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_detail_add_appendimg_lin_1;
      LinearLayout ghxmcjJxhtsDetailAddAppendimgLin1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsDetailAddAppendimgLin1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_detail_add_appendimg_lin_2;
      LinearLayout ghxmcjJxhtsDetailAddAppendimgLin2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsDetailAddAppendimgLin2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_detail_add_appendimg_lin_3;
      LinearLayout ghxmcjJxhtsDetailAddAppendimgLin3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsDetailAddAppendimgLin3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_detail_attach_no_data_txt_1;
      TextView ghxmcjJxhtsDetailAttachNoDataTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsDetailAttachNoDataTxt1 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_detail_attach_no_data_txt_2;
      TextView ghxmcjJxhtsDetailAttachNoDataTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsDetailAttachNoDataTxt2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_detail_attach_no_data_txt_3;
      TextView ghxmcjJxhtsDetailAttachNoDataTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsDetailAttachNoDataTxt3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_detail_base_info_division_view;
      // Because the declared type is View, this lookup can fail only by the id being absent, never
      // by the view's class.
      View ghxmcjJxhtsDetailBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsDetailBaseInfoDivisionView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_detail_tilte_2;
      TextView ghxmcjJxhtsDetailTilte2 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsDetailTilte2 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_detail_tilte_3;
      TextView ghxmcjJxhtsDetailTilte3 = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsDetailTilte3 == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_main_linear;
      LinearLayout ghxmcjJxhtsMainLinear = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsMainLinear == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_map_view;
      // Custom view lookups behave like the others: null means the id is absent, and a different
      // class fails the cast. The map view was already constructed during inflation, so any of its
      // own errors happen before bind runs.
      GLJProjectMapViewPlus ghxmcjJxhtsMapView = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsMapView == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_scroll_down_layout;
      ScrollLayout ghxmcjJxhtsScrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsScrollDownLayout == null) {
        break missingId;
      }

      id = R.id.ghxmcj_jxhts_title_bar;
      GhxmcjTitleBarView ghxmcjJxhtsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjJxhtsTitleBar == null) {
        break missingId;
      }

      id = R.id.ghxmcj_mlxcl_clear_guiji;
      QMUIRoundButton ghxmcjMlxclClearGuiji = ViewBindings.findChildViewById(rootView, id);
      if (ghxmcjMlxclClearGuiji == null) {
        break missingId;
      }

      // The last lookup. If it succeeds, every local variable below is non-null and the
      // constructor call cannot receive a null.
      id = R.id.switch_record_gps;
      Switch switchRecordGps = ViewBindings.findChildViewById(rootView, id);
      if (switchRecordGps == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all lookups succeed. A non-FrameLayout root that
      // contains every id therefore fails here with ClassCastException, not with the missing-id
      // exception.
      return new FragmentGhxmcjJxhtsCollectBinding((FrameLayout) rootView,
          ghxmcjJxhtsAppendAttachGridview1, ghxmcjJxhtsAppendAttachGridview2,
          ghxmcjJxhtsAppendAttachGridview3, ghxmcjJxhtsCollectDesignComplianceTxt,
          ghxmcjJxhtsCollectEndStakeTxt, ghxmcjJxhtsCollectHazardConditionTxt,
          ghxmcjJxhtsCollectIsRecentYearTxt, ghxmcjJxhtsCollectIssueRecordTxt,
          ghxmcjJxhtsCollectJcljcjgjLabel, ghxmcjJxhtsCollectJcljcjgjLin,
          ghxmcjJxhtsCollectLjjcljLabel, ghxmcjJxhtsCollectLjjcljLin, ghxmcjJxhtsCollectNavTxt,
          ghxmcjJxhtsCollectNavTxtDh, ghxmcjJxhtsCollectReviewBtn, ghxmcjJxhtsCollectRouteNameTxt,
          ghxmcjJxhtsCollectSaveBtn, ghxmcjJxhtsCollectStartStakeTxt,
          ghxmcjJxhtsCollectTakePhotoFaqTxt, ghxmcjJxhtsCollectTrackConsistencyTxt,
          ghxmcjJxhtsCollectTreatmentContentTxt, ghxmcjJxhtsCollectWtjlLabel,
          ghxmcjJxhtsCollectWtjlLin, ghxmcjJxhtsCollectZancunBtn, ghxmcjJxhtsDetailAddAppendimg1,
          ghxmcjJxhtsDetailAddAppendimg2, ghxmcjJxhtsDetailAddAppendimg3,
          ghxmcjJxhtsDetailAddAppendimgLin1, ghxmcjJxhtsDetailAddAppendimgLin2,
          ghxmcjJxhtsDetailAddAppendimgLin3, ghxmcjJxhtsDetailAttachNoDataTxt1,
          ghxmcjJxhtsDetailAttachNoDataTxt2, ghxmcjJxhtsDetailAttachNoDataTxt3,
          ghxmcjJxhtsDetailBaseInfoDivisionView, ghxmcjJxhtsDetailTilte2, ghxmcjJxhtsDetailTilte3,
          ghxmcjJxhtsMainLinear, ghxmcjJxhtsMapView, ghxmcjJxhtsScrollDownLayout,
          ghxmcjJxhtsTitleBar, ghxmcjMlxclClearGuiji, switchRecordGps);
    }
    // id can only hold a value from the R.id constants assigned above, so getResourceName resolves
    // it. The result is a full name in the package:id/entry form, such as one ending in
    // :id/switch_record_gps.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than by returning null, so both inflate overloads
    // pass this exception straight to their callers. concat builds the message from the fixed
    // prefix and the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
