/*
 * Holds typed references to the views of the fragment_risk_collect layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout from
 * R.layout.fragment_risk_collect and passes its top view to bind. bind looks up every required
 * child ID in a fixed order and throws a NullPointerException naming the first one that is absent.
 * When all lookups succeed, bind passes the found views into a private constructor that stores
 * them in public final fields, and getRoot returns the top LinearLayout. Each instance holds one
 * root and the views found beneath it, and keeps no other state.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Implements the AndroidX ViewBinding interface, whose single method getRoot is overridden below
 * with the narrower LinearLayout return type. The class is final and its constructor private, so
 * every instance comes from inflate or bind and has therefore passed all of bind's lookups.
 */
public final class FragmentRiskCollectBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and reachable only through getRoot. It is the object
   * bind received, cast to LinearLayout, and every other field points to a view somewhere beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of five numbered TextViews. The suffixes 1 to 5 also appear on the zhdc RecyclerViews,
   * QMUIRoundButtons, LinearLayouts and title TextViews further down. Each field is resolved from
   * its own ID only, so this class does not enforce any pairing between equal suffixes.
   */
  @NonNull
  public final TextView disPoiAttachNoDataTxt1;

  @NonNull
  public final TextView disPoiAttachNoDataTxt2;

  @NonNull
  public final TextView disPoiAttachNoDataTxt3;

  @NonNull
  public final TextView disPoiAttachNoDataTxt4;

  @NonNull
  public final TextView disPoiAttachNoDataTxt5;

  /**
   * Declared as plain View, so bind accepts any widget class under this ID and no cast can fail
   * for it; callers get only View methods from this field.
   */
  @NonNull
  public final View disPoiBaseInfoDivisionView;

  @NonNull
  public final TextView riskCollectAreaNameTxt;

  @NonNull
  public final TextView riskCollectDescribeLabel;

  /**
   * An EditText, unlike the TextView label before it, so callers can read and change user-entered
   * text through the Editable that EditText.getText returns.
   */
  @NonNull
  public final EditText riskCollectDescribeTxt;

  /**
   * The start and end stake views come as parallel sets: an ImageView, two labels, two
   * LinearLayouts and two text views each, with a plain and a 1-suffixed variant. Every member of
   * both sets is required, so a layout that drops any one of them makes bind fail for the whole
   * screen.
   */
  @NonNull
  public final ImageView riskCollectEndStakeImg1;

  @NonNull
  public final TextView riskCollectEndStakeLabel;

  @NonNull
  public final TextView riskCollectEndStakeLabel1;

  @NonNull
  public final LinearLayout riskCollectEndStakeLin;

  @NonNull
  public final LinearLayout riskCollectEndStakeLin1;

  @NonNull
  public final TextView riskCollectEndStakeTxt;

  @NonNull
  public final TextView riskCollectEndStakeTxt1;

  @NonNull
  public final TextView riskCollectFinishLabel;

  @NonNull
  public final TextView riskCollectFinishTxt;

  @NonNull
  public final LinearLayout riskCollectFiveClassLin;

  @NonNull
  public final TextView riskCollectFiveClassTxt;

  @NonNull
  public final LinearLayout riskCollectHasRiskLl;

  /**
   * A MarqueeTextView from the XUI library; riskCollectHitiRed below has the same type, so the
   * layout must declare that class or a subclass under both IDs for the casts in bind to pass.
   */
  @NonNull
  public final MarqueeTextView riskCollectHiti;

  @NonNull
  public final MarqueeTextView riskCollectHitiRed;

  @NonNull
  public final LinearLayout riskCollectInRiskDatabaseLin;

  @NonNull
  public final TextView riskCollectInRiskDatabaseTxt;

  @NonNull
  public final LinearLayout riskCollectLimitTimeLin;

  @NonNull
  public final TextView riskCollectLimitTimeTxt;

  /**
   * Typed TextView, while the next field, riskCollectMeasureTxt, is an EditText; setText works on
   * both, but only the EditText one returns an Editable from getText.
   */
  @NonNull
  public final TextView riskCollectMeasureName;

  @NonNull
  public final EditText riskCollectMeasureTxt;

  @NonNull
  public final TextView riskCollectNameLabel;

  @NonNull
  public final LinearLayout riskCollectNameLin;

  @NonNull
  public final EditText riskCollectNameTxt;

  /**
   * A QMUIRoundButton from the QMUI library, exposed with its own type so callers can use that
   * class's API without casting. riskCollectNavTxtDh and the five zhdcDetailAddAppendimg fields
   * share this type.
   */
  @NonNull
  public final QMUIRoundButton riskCollectNavTxt;

  @NonNull
  public final QMUIRoundButton riskCollectNavTxtDh;

  @NonNull
  public final EditText riskCollectNotesTxt;

  @NonNull
  public final EditText riskCollectPatrolOrgNameTxt;

  @NonNull
  public final EditText riskCollectPatrolUserNameTxt;

  @NonNull
  public final EditText riskCollectProvinceOrgNameTxt;

  @NonNull
  public final EditText riskCollectProvinceUserNameTxt;

  /**
   * Typed TextView even though the name ends in Btn, as are riskCollectSaveBtn and
   * riskCollectZancunBtn. The layout may therefore put a TextView or any subclass under these IDs,
   * and callers see only TextView methods through the field.
   */
  @NonNull
  public final TextView riskCollectReviewBtn;

  @NonNull
  public final EditText riskCollectReviewOrgNameTxt;

  @NonNull
  public final EditText riskCollectReviewUserNameTxt;

  @NonNull
  public final LinearLayout riskCollectRiskDatabaseIdLin;

  @NonNull
  public final EditText riskCollectRiskDatabaseIdTxt;

  @NonNull
  public final LinearLayout riskCollectRiskLengthLin;

  @NonNull
  public final EditText riskCollectRiskLengthTxt;

  /**
   * A TextView, while neighbouring risk fields such as riskCollectRiskTypeTxt and
   * riskCollectRiskPositionTxt are EditText. All of them accept setText, but only the EditText
   * ones return an Editable from getText.
   */
  @NonNull
  public final TextView riskCollectRiskLevelTxt;

  @NonNull
  public final LinearLayout riskCollectRiskPositionLin;

  @NonNull
  public final EditText riskCollectRiskPositionTxt;

  @NonNull
  public final TextView riskCollectRiskReasonTxt;

  @NonNull
  public final TextView riskCollectRiskTypeLabel;

  @NonNull
  public final LinearLayout riskCollectRiskTypeLin;

  @NonNull
  public final EditText riskCollectRiskTypeTxt;

  @NonNull
  public final TextView riskCollectRoadCodeTxt;

  @NonNull
  public final TextView riskCollectSaveBtn;

  @NonNull
  public final ImageView riskCollectStartStakeImg1;

  @NonNull
  public final TextView riskCollectStartStakeLabel;

  @NonNull
  public final TextView riskCollectStartStakeLabel1;

  @NonNull
  public final LinearLayout riskCollectStartStakeLin;

  @NonNull
  public final LinearLayout riskCollectStartStakeLin1;

  @NonNull
  public final TextView riskCollectStartStakeTxt;

  @NonNull
  public final TextView riskCollectStartStakeTxt1;

  @NonNull
  public final LinearLayout riskCollectSubStateLin;

  @NonNull
  public final TextView riskCollectTakePhotoFaqTxt;

  /**
   * CommonTitleBarView comes from the com.elbetra.base.view package rather than the platform; the
   * field exposes that exact type, so a layout that declares a different view class under this ID
   * fails the cast in bind.
   */
  @NonNull
  public final CommonTitleBarView riskCollectTitlebar;

  @NonNull
  public final LinearLayout riskCollectYhOrgLin;

  @NonNull
  public final EditText riskCollectYhOrgTxt;

  @NonNull
  public final TextView riskCollectZancunBtn;

  /**
   * First of five RecyclerViews. A RecyclerView shows nothing until a layout manager and an
   * adapter are set on it, and this binding sets neither; it only hands over the reference.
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
  public final RecyclerView zhdcAppendAttachGridview5;

  /**
   * First of five QMUIRoundButtons with numeric suffixes. Like the other numbered groups, each is
   * looked up independently, so renaming one ID in the layout breaks only its own lookup and the
   * error names that ID.
   */
  @NonNull
  public final QMUIRoundButton zhdcDetailAddAppendimg1;

  @NonNull
  public final QMUIRoundButton zhdcDetailAddAppendimg2;

  @NonNull
  public final QMUIRoundButton zhdcDetailAddAppendimg3;

  @NonNull
  public final QMUIRoundButton zhdcDetailAddAppendimg4;

  @NonNull
  public final QMUIRoundButton zhdcDetailAddAppendimg5;

  @NonNull
  public final LinearLayout zhdcDetailAddAppendimgLin1;

  @NonNull
  public final LinearLayout zhdcDetailAddAppendimgLin2;

  @NonNull
  public final LinearLayout zhdcDetailAddAppendimgLin3;

  @NonNull
  public final LinearLayout zhdcDetailAddAppendimgLin4;

  @NonNull
  public final LinearLayout zhdcDetailAddAppendimgLin5;

  @NonNull
  public final TextView zhdcDetailTilte1;

  @NonNull
  public final TextView zhdcDetailTilte2;

  @NonNull
  public final TextView zhdcDetailTilte3;

  @NonNull
  public final TextView zhdcDetailTilte4;

  @NonNull
  public final TextView zhdcDetailTilte5;

  private FragmentRiskCollectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disPoiAttachNoDataTxt1, @NonNull TextView disPoiAttachNoDataTxt2,
      @NonNull TextView disPoiAttachNoDataTxt3, @NonNull TextView disPoiAttachNoDataTxt4,
      @NonNull TextView disPoiAttachNoDataTxt5, @NonNull View disPoiBaseInfoDivisionView,
      @NonNull TextView riskCollectAreaNameTxt, @NonNull TextView riskCollectDescribeLabel,
      @NonNull EditText riskCollectDescribeTxt, @NonNull ImageView riskCollectEndStakeImg1,
      @NonNull TextView riskCollectEndStakeLabel, @NonNull TextView riskCollectEndStakeLabel1,
      @NonNull LinearLayout riskCollectEndStakeLin, @NonNull LinearLayout riskCollectEndStakeLin1,
      @NonNull TextView riskCollectEndStakeTxt, @NonNull TextView riskCollectEndStakeTxt1,
      @NonNull TextView riskCollectFinishLabel, @NonNull TextView riskCollectFinishTxt,
      @NonNull LinearLayout riskCollectFiveClassLin, @NonNull TextView riskCollectFiveClassTxt,
      @NonNull LinearLayout riskCollectHasRiskLl, @NonNull MarqueeTextView riskCollectHiti,
      @NonNull MarqueeTextView riskCollectHitiRed,
      @NonNull LinearLayout riskCollectInRiskDatabaseLin,
      @NonNull TextView riskCollectInRiskDatabaseTxt, @NonNull LinearLayout riskCollectLimitTimeLin,
      @NonNull TextView riskCollectLimitTimeTxt, @NonNull TextView riskCollectMeasureName,
      @NonNull EditText riskCollectMeasureTxt, @NonNull TextView riskCollectNameLabel,
      @NonNull LinearLayout riskCollectNameLin, @NonNull EditText riskCollectNameTxt,
      @NonNull QMUIRoundButton riskCollectNavTxt, @NonNull QMUIRoundButton riskCollectNavTxtDh,
      @NonNull EditText riskCollectNotesTxt, @NonNull EditText riskCollectPatrolOrgNameTxt,
      @NonNull EditText riskCollectPatrolUserNameTxt,
      @NonNull EditText riskCollectProvinceOrgNameTxt,
      @NonNull EditText riskCollectProvinceUserNameTxt, @NonNull TextView riskCollectReviewBtn,
      @NonNull EditText riskCollectReviewOrgNameTxt, @NonNull EditText riskCollectReviewUserNameTxt,
      @NonNull LinearLayout riskCollectRiskDatabaseIdLin,
      @NonNull EditText riskCollectRiskDatabaseIdTxt,
      @NonNull LinearLayout riskCollectRiskLengthLin, @NonNull EditText riskCollectRiskLengthTxt,
      @NonNull TextView riskCollectRiskLevelTxt, @NonNull LinearLayout riskCollectRiskPositionLin,
      @NonNull EditText riskCollectRiskPositionTxt, @NonNull TextView riskCollectRiskReasonTxt,
      @NonNull TextView riskCollectRiskTypeLabel, @NonNull LinearLayout riskCollectRiskTypeLin,
      @NonNull EditText riskCollectRiskTypeTxt, @NonNull TextView riskCollectRoadCodeTxt,
      @NonNull TextView riskCollectSaveBtn, @NonNull ImageView riskCollectStartStakeImg1,
      @NonNull TextView riskCollectStartStakeLabel, @NonNull TextView riskCollectStartStakeLabel1,
      @NonNull LinearLayout riskCollectStartStakeLin,
      @NonNull LinearLayout riskCollectStartStakeLin1,
      @NonNull TextView riskCollectStartStakeTxt, @NonNull TextView riskCollectStartStakeTxt1,
      @NonNull LinearLayout riskCollectSubStateLin, @NonNull TextView riskCollectTakePhotoFaqTxt,
      @NonNull CommonTitleBarView riskCollectTitlebar,
      @NonNull LinearLayout riskCollectYhOrgLin, @NonNull EditText riskCollectYhOrgTxt,
      @NonNull TextView riskCollectZancunBtn, @NonNull RecyclerView zhdcAppendAttachGridview1,
      @NonNull RecyclerView zhdcAppendAttachGridview2,
      @NonNull RecyclerView zhdcAppendAttachGridview3,
      @NonNull RecyclerView zhdcAppendAttachGridview4,
      @NonNull RecyclerView zhdcAppendAttachGridview5,
      @NonNull QMUIRoundButton zhdcDetailAddAppendimg1,
      @NonNull QMUIRoundButton zhdcDetailAddAppendimg2,
      @NonNull QMUIRoundButton zhdcDetailAddAppendimg3,
      @NonNull QMUIRoundButton zhdcDetailAddAppendimg4,
      @NonNull QMUIRoundButton zhdcDetailAddAppendimg5,
      @NonNull LinearLayout zhdcDetailAddAppendimgLin1,
      @NonNull LinearLayout zhdcDetailAddAppendimgLin2,
      @NonNull LinearLayout zhdcDetailAddAppendimgLin3,
      @NonNull LinearLayout zhdcDetailAddAppendimgLin4,
      @NonNull LinearLayout zhdcDetailAddAppendimgLin5, @NonNull TextView zhdcDetailTilte1,
      @NonNull TextView zhdcDetailTilte2, @NonNull TextView zhdcDetailTilte3,
      @NonNull TextView zhdcDetailTilte4, @NonNull TextView zhdcDetailTilte5) {
    // The order of these assignments carries no meaning, because none of them reads another field.
    // As Java requires for final fields, the constructor only has to assign each field exactly
    // once.
    this.rootView = rootView;
    this.disPoiAttachNoDataTxt1 = disPoiAttachNoDataTxt1;
    this.disPoiAttachNoDataTxt2 = disPoiAttachNoDataTxt2;
    this.disPoiAttachNoDataTxt3 = disPoiAttachNoDataTxt3;
    this.disPoiAttachNoDataTxt4 = disPoiAttachNoDataTxt4;
    this.disPoiAttachNoDataTxt5 = disPoiAttachNoDataTxt5;
    this.disPoiBaseInfoDivisionView = disPoiBaseInfoDivisionView;
    this.riskCollectAreaNameTxt = riskCollectAreaNameTxt;
    this.riskCollectDescribeLabel = riskCollectDescribeLabel;
    this.riskCollectDescribeTxt = riskCollectDescribeTxt;
    this.riskCollectEndStakeImg1 = riskCollectEndStakeImg1;
    this.riskCollectEndStakeLabel = riskCollectEndStakeLabel;
    this.riskCollectEndStakeLabel1 = riskCollectEndStakeLabel1;
    this.riskCollectEndStakeLin = riskCollectEndStakeLin;
    this.riskCollectEndStakeLin1 = riskCollectEndStakeLin1;
    this.riskCollectEndStakeTxt = riskCollectEndStakeTxt;
    this.riskCollectEndStakeTxt1 = riskCollectEndStakeTxt1;
    this.riskCollectFinishLabel = riskCollectFinishLabel;
    this.riskCollectFinishTxt = riskCollectFinishTxt;
    this.riskCollectFiveClassLin = riskCollectFiveClassLin;
    this.riskCollectFiveClassTxt = riskCollectFiveClassTxt;
    this.riskCollectHasRiskLl = riskCollectHasRiskLl;
    this.riskCollectHiti = riskCollectHiti;
    this.riskCollectHitiRed = riskCollectHitiRed;
    this.riskCollectInRiskDatabaseLin = riskCollectInRiskDatabaseLin;
    this.riskCollectInRiskDatabaseTxt = riskCollectInRiskDatabaseTxt;
    this.riskCollectLimitTimeLin = riskCollectLimitTimeLin;
    this.riskCollectLimitTimeTxt = riskCollectLimitTimeTxt;
    this.riskCollectMeasureName = riskCollectMeasureName;
    this.riskCollectMeasureTxt = riskCollectMeasureTxt;
    this.riskCollectNameLabel = riskCollectNameLabel;
    this.riskCollectNameLin = riskCollectNameLin;
    this.riskCollectNameTxt = riskCollectNameTxt;
    this.riskCollectNavTxt = riskCollectNavTxt;
    this.riskCollectNavTxtDh = riskCollectNavTxtDh;
    this.riskCollectNotesTxt = riskCollectNotesTxt;
    this.riskCollectPatrolOrgNameTxt = riskCollectPatrolOrgNameTxt;
    this.riskCollectPatrolUserNameTxt = riskCollectPatrolUserNameTxt;
    this.riskCollectProvinceOrgNameTxt = riskCollectProvinceOrgNameTxt;
    this.riskCollectProvinceUserNameTxt = riskCollectProvinceUserNameTxt;
    this.riskCollectReviewBtn = riskCollectReviewBtn;
    this.riskCollectReviewOrgNameTxt = riskCollectReviewOrgNameTxt;
    this.riskCollectReviewUserNameTxt = riskCollectReviewUserNameTxt;
    this.riskCollectRiskDatabaseIdLin = riskCollectRiskDatabaseIdLin;
    this.riskCollectRiskDatabaseIdTxt = riskCollectRiskDatabaseIdTxt;
    this.riskCollectRiskLengthLin = riskCollectRiskLengthLin;
    this.riskCollectRiskLengthTxt = riskCollectRiskLengthTxt;
    this.riskCollectRiskLevelTxt = riskCollectRiskLevelTxt;
    this.riskCollectRiskPositionLin = riskCollectRiskPositionLin;
    this.riskCollectRiskPositionTxt = riskCollectRiskPositionTxt;
    this.riskCollectRiskReasonTxt = riskCollectRiskReasonTxt;
    this.riskCollectRiskTypeLabel = riskCollectRiskTypeLabel;
    this.riskCollectRiskTypeLin = riskCollectRiskTypeLin;
    this.riskCollectRiskTypeTxt = riskCollectRiskTypeTxt;
    this.riskCollectRoadCodeTxt = riskCollectRoadCodeTxt;
    this.riskCollectSaveBtn = riskCollectSaveBtn;
    this.riskCollectStartStakeImg1 = riskCollectStartStakeImg1;
    this.riskCollectStartStakeLabel = riskCollectStartStakeLabel;
    this.riskCollectStartStakeLabel1 = riskCollectStartStakeLabel1;
    this.riskCollectStartStakeLin = riskCollectStartStakeLin;
    this.riskCollectStartStakeLin1 = riskCollectStartStakeLin1;
    this.riskCollectStartStakeTxt = riskCollectStartStakeTxt;
    this.riskCollectStartStakeTxt1 = riskCollectStartStakeTxt1;
    this.riskCollectSubStateLin = riskCollectSubStateLin;
    this.riskCollectTakePhotoFaqTxt = riskCollectTakePhotoFaqTxt;
    this.riskCollectTitlebar = riskCollectTitlebar;
    this.riskCollectYhOrgLin = riskCollectYhOrgLin;
    this.riskCollectYhOrgTxt = riskCollectYhOrgTxt;
    this.riskCollectZancunBtn = riskCollectZancunBtn;
    this.zhdcAppendAttachGridview1 = zhdcAppendAttachGridview1;
    this.zhdcAppendAttachGridview2 = zhdcAppendAttachGridview2;
    this.zhdcAppendAttachGridview3 = zhdcAppendAttachGridview3;
    this.zhdcAppendAttachGridview4 = zhdcAppendAttachGridview4;
    this.zhdcAppendAttachGridview5 = zhdcAppendAttachGridview5;
    this.zhdcDetailAddAppendimg1 = zhdcDetailAddAppendimg1;
    this.zhdcDetailAddAppendimg2 = zhdcDetailAddAppendimg2;
    this.zhdcDetailAddAppendimg3 = zhdcDetailAddAppendimg3;
    this.zhdcDetailAddAppendimg4 = zhdcDetailAddAppendimg4;
    this.zhdcDetailAddAppendimg5 = zhdcDetailAddAppendimg5;
    this.zhdcDetailAddAppendimgLin1 = zhdcDetailAddAppendimgLin1;
    this.zhdcDetailAddAppendimgLin2 = zhdcDetailAddAppendimgLin2;
    this.zhdcDetailAddAppendimgLin3 = zhdcDetailAddAppendimgLin3;
    this.zhdcDetailAddAppendimgLin4 = zhdcDetailAddAppendimgLin4;
    this.zhdcDetailAddAppendimgLin5 = zhdcDetailAddAppendimgLin5;
    this.zhdcDetailTilte1 = zhdcDetailTilte1;
    this.zhdcDetailTilte2 = zhdcDetailTilte2;
    this.zhdcDetailTilte3 = zhdcDetailTilte3;
    this.zhdcDetailTilte4 = zhdcDetailTilte4;
    this.zhdcDetailTilte5 = zhdcDetailTilte5;
  }

  /**
   * Overrides ViewBinding.getRoot with the covariant return type LinearLayout, so callers get
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored reference on every call and never creates or re-inflates a view.
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. With no parent, LayoutInflater cannot build layout
   * params for the root, so the root's layout_ attributes from the XML are not applied on this
   * path.
   */
  @NonNull
  public static FragmentRiskCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the one combination where a
    // null parent is allowed.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because attaching calls
   * parent.addView directly with no null check.
   */
  @NonNull
  public static FragmentRiskCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. LayoutInflater
    // returns the parent rather than the inflated view when attachToRoot is true, and bind needs
    // the layout's own top view. Passing the parent still lets the inflater build the root's
    // layout params for that parent's type.
    View root = inflater.inflate(R.layout.fragment_risk_collect, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so that root keeps pointing at the inflated view. With
      // attachToParent true and a null parent, this line throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    // bind runs after the optional addView, and its search starts at root and only goes down, so
    // attaching first does not change which views it finds. If bind then throws, the view stays
    // added to the parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on a view already inflated from fragment_risk_collect. It looks up each required child
   * ID in turn and, if all are found, passes them to the constructor. Each call builds a new
   * binding, so two calls on the same root give two bindings that refer to the same views.
   */
  @NonNull
  public static FragmentRiskCollectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // The labeled block gives every missing view one shared error path. The success path returns
    // from inside the block, so control reaches the code after it only through a break, with id
    // still holding the ID that failed. For example, if dis_poi_attach_no_data_txt_1 and _2 are
    // found but _3 is not, id holds the _3 ID when the break fires, and the message names that
    // entry.
    missingId: {
      // id is set before each lookup, not after it, so at any break it equals the ID of the lookup
      // that just returned null.
      id = R.id.dis_poi_attach_no_data_txt_1;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has this ID. Its result is generic, so assigning it to a TextView variable inserts a
      // cast: a view of an unrelated class under this ID throws ClassCastException here instead of
      // reaching the missing-view error.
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

      id = R.id.dis_poi_attach_no_data_txt_5;
      TextView disPoiAttachNoDataTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (disPoiAttachNoDataTxt5 == null) {
        break missingId;
      }

      id = R.id.dis_poi_base_info_division_view;
      // No narrowing cast applies to this lookup because the variable is typed View, so only a
      // missing ID can fail it.
      View disPoiBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (disPoiBaseInfoDivisionView == null) {
        break missingId;
      }

      id = R.id.risk_collect_area_name_txt;
      TextView riskCollectAreaNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectAreaNameTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_describe_label;
      TextView riskCollectDescribeLabel = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectDescribeLabel == null) {
        break missingId;
      }

      id = R.id.risk_collect_describe_txt;
      // Requires an EditText. A plain TextView under this ID would fail the implicit cast here,
      // even though it would satisfy the TextView lookups elsewhere in this method.
      EditText riskCollectDescribeTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectDescribeTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_end_stake_img1;
      ImageView riskCollectEndStakeImg1 = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectEndStakeImg1 == null) {
        break missingId;
      }

      id = R.id.risk_collect_end_stake_label;
      TextView riskCollectEndStakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectEndStakeLabel == null) {
        break missingId;
      }

      id = R.id.risk_collect_end_stake_label1;
      TextView riskCollectEndStakeLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectEndStakeLabel1 == null) {
        break missingId;
      }

      id = R.id.risk_collect_end_stake_lin;
      LinearLayout riskCollectEndStakeLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectEndStakeLin == null) {
        break missingId;
      }

      id = R.id.risk_collect_end_stake_lin1;
      LinearLayout riskCollectEndStakeLin1 = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectEndStakeLin1 == null) {
        break missingId;
      }

      id = R.id.risk_collect_end_stake_txt;
      TextView riskCollectEndStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectEndStakeTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_end_stake_txt1;
      TextView riskCollectEndStakeTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectEndStakeTxt1 == null) {
        break missingId;
      }

      id = R.id.risk_collect_finish_label;
      TextView riskCollectFinishLabel = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectFinishLabel == null) {
        break missingId;
      }

      id = R.id.risk_collect_finish_txt;
      TextView riskCollectFinishTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectFinishTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_fiveClass_lin;
      LinearLayout riskCollectFiveClassLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectFiveClassLin == null) {
        break missingId;
      }

      id = R.id.risk_collect_fiveClass_txt;
      TextView riskCollectFiveClassTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectFiveClassTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_has_risk_ll;
      LinearLayout riskCollectHasRiskLl = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectHasRiskLl == null) {
        break missingId;
      }

      id = R.id.risk_collect_hiti;
      // Requires the XUI MarqueeTextView class or a subclass at this ID; a plain TextView would
      // fail the cast.
      MarqueeTextView riskCollectHiti = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectHiti == null) {
        break missingId;
      }

      id = R.id.risk_collect_hiti_red;
      MarqueeTextView riskCollectHitiRed = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectHitiRed == null) {
        break missingId;
      }

      id = R.id.risk_collect_inRiskDatabase_lin;
      LinearLayout riskCollectInRiskDatabaseLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectInRiskDatabaseLin == null) {
        break missingId;
      }

      id = R.id.risk_collect_inRiskDatabase_txt;
      TextView riskCollectInRiskDatabaseTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectInRiskDatabaseTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_limitTime_lin;
      LinearLayout riskCollectLimitTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectLimitTimeLin == null) {
        break missingId;
      }

      id = R.id.risk_collect_limitTime_txt;
      TextView riskCollectLimitTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectLimitTimeTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_measure_name;
      TextView riskCollectMeasureName = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectMeasureName == null) {
        break missingId;
      }

      id = R.id.risk_collect_measure_txt;
      EditText riskCollectMeasureTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectMeasureTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_name_label;
      TextView riskCollectNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectNameLabel == null) {
        break missingId;
      }

      id = R.id.risk_collect_name_lin;
      LinearLayout riskCollectNameLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectNameLin == null) {
        break missingId;
      }

      id = R.id.risk_collect_name_txt;
      EditText riskCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_nav_txt;
      // Requires a QMUIRoundButton or a subclass, the same type checked by the nav_txt_dh lookup
      // below and the five zhdc_detail_add_appendimg lookups.
      QMUIRoundButton riskCollectNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectNavTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_nav_txt_dh;
      QMUIRoundButton riskCollectNavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectNavTxtDh == null) {
        break missingId;
      }

      id = R.id.risk_collect_notes_txt;
      EditText riskCollectNotesTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectNotesTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_patrolOrgName_txt;
      EditText riskCollectPatrolOrgNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectPatrolOrgNameTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_patrolUserName_txt;
      EditText riskCollectPatrolUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectPatrolUserNameTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_provinceOrgName_txt;
      EditText riskCollectProvinceOrgNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectProvinceOrgNameTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_provinceUserName_txt;
      EditText riskCollectProvinceUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectProvinceUserNameTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_review_btn;
      // Looked up as TextView, so any TextView subclass under this ID passes the cast, including a
      // Button, which extends TextView.
      TextView riskCollectReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectReviewBtn == null) {
        break missingId;
      }

      id = R.id.risk_collect_reviewOrgName_txt;
      EditText riskCollectReviewOrgNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectReviewOrgNameTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_reviewUserName_txt;
      EditText riskCollectReviewUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectReviewUserNameTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_riskDatabaseId_lin;
      LinearLayout riskCollectRiskDatabaseIdLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectRiskDatabaseIdLin == null) {
        break missingId;
      }

      id = R.id.risk_collect_riskDatabaseId_txt;
      EditText riskCollectRiskDatabaseIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectRiskDatabaseIdTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_riskLength_lin;
      LinearLayout riskCollectRiskLengthLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectRiskLengthLin == null) {
        break missingId;
      }

      id = R.id.risk_collect_riskLength_txt;
      EditText riskCollectRiskLengthTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectRiskLengthTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_risk_level_txt;
      TextView riskCollectRiskLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectRiskLevelTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_risk_position_lin;
      LinearLayout riskCollectRiskPositionLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectRiskPositionLin == null) {
        break missingId;
      }

      id = R.id.risk_collect_risk_position_txt;
      EditText riskCollectRiskPositionTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectRiskPositionTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_risk_reason_txt;
      TextView riskCollectRiskReasonTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectRiskReasonTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_riskType_label;
      TextView riskCollectRiskTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectRiskTypeLabel == null) {
        break missingId;
      }

      id = R.id.risk_collect_riskType_lin;
      LinearLayout riskCollectRiskTypeLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectRiskTypeLin == null) {
        break missingId;
      }

      id = R.id.risk_collect_riskType_txt;
      EditText riskCollectRiskTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectRiskTypeTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_road_code_txt;
      TextView riskCollectRoadCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectRoadCodeTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_save_btn;
      TextView riskCollectSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectSaveBtn == null) {
        break missingId;
      }

      id = R.id.risk_collect_start_stake_img1;
      ImageView riskCollectStartStakeImg1 = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectStartStakeImg1 == null) {
        break missingId;
      }

      id = R.id.risk_collect_start_stake_label;
      TextView riskCollectStartStakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectStartStakeLabel == null) {
        break missingId;
      }

      id = R.id.risk_collect_start_stake_label1;
      TextView riskCollectStartStakeLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectStartStakeLabel1 == null) {
        break missingId;
      }

      id = R.id.risk_collect_start_stake_lin;
      LinearLayout riskCollectStartStakeLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectStartStakeLin == null) {
        break missingId;
      }

      id = R.id.risk_collect_start_stake_lin1;
      LinearLayout riskCollectStartStakeLin1 = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectStartStakeLin1 == null) {
        break missingId;
      }

      id = R.id.risk_collect_start_stake_txt;
      TextView riskCollectStartStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectStartStakeTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_start_stake_txt1;
      TextView riskCollectStartStakeTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectStartStakeTxt1 == null) {
        break missingId;
      }

      id = R.id.risk_collect_subState_lin;
      LinearLayout riskCollectSubStateLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectSubStateLin == null) {
        break missingId;
      }

      id = R.id.risk_collect_take_photo_faq_txt;
      TextView riskCollectTakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectTakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_titlebar;
      // Resolves the title bar as CommonTitleBarView; only that class or a subclass passes.
      CommonTitleBarView riskCollectTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectTitlebar == null) {
        break missingId;
      }

      id = R.id.risk_collect_yh_org_lin;
      LinearLayout riskCollectYhOrgLin = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectYhOrgLin == null) {
        break missingId;
      }

      id = R.id.risk_collect_yh_org_txt;
      EditText riskCollectYhOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectYhOrgTxt == null) {
        break missingId;
      }

      id = R.id.risk_collect_zancun_btn;
      TextView riskCollectZancunBtn = ViewBindings.findChildViewById(rootView, id);
      if (riskCollectZancunBtn == null) {
        break missingId;
      }

      // The five zhdc_append_attach_gridview IDs are checked in suffix order. If several of them
      // are absent and every earlier ID exists, the error names the lowest-numbered one.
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

      id = R.id.zhdc_append_attach_gridview_5;
      RecyclerView zhdcAppendAttachGridview5 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcAppendAttachGridview5 == null) {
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

      id = R.id.zhdc_detail_add_appendimg_5;
      QMUIRoundButton zhdcDetailAddAppendimg5 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailAddAppendimg5 == null) {
        break missingId;
      }

      // The five numbered LinearLayout lookups follow the same pattern as the buttons above: a
      // missing one stops the method, and the later ones are never looked up.
      id = R.id.zhdc_detail_add_appendimg_lin_1;
      LinearLayout zhdcDetailAddAppendimgLin1 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailAddAppendimgLin1 == null) {
        break missingId;
      }

      id = R.id.zhdc_detail_add_appendimg_lin_2;
      LinearLayout zhdcDetailAddAppendimgLin2 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailAddAppendimgLin2 == null) {
        break missingId;
      }

      id = R.id.zhdc_detail_add_appendimg_lin_3;
      LinearLayout zhdcDetailAddAppendimgLin3 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailAddAppendimgLin3 == null) {
        break missingId;
      }

      id = R.id.zhdc_detail_add_appendimg_lin_4;
      LinearLayout zhdcDetailAddAppendimgLin4 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailAddAppendimgLin4 == null) {
        break missingId;
      }

      id = R.id.zhdc_detail_add_appendimg_lin_5;
      LinearLayout zhdcDetailAddAppendimgLin5 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailAddAppendimgLin5 == null) {
        break missingId;
      }

      id = R.id.zhdc_detail_tilte_1;
      TextView zhdcDetailTilte1 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailTilte1 == null) {
        break missingId;
      }

      id = R.id.zhdc_detail_tilte_2;
      TextView zhdcDetailTilte2 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailTilte2 == null) {
        break missingId;
      }

      id = R.id.zhdc_detail_tilte_3;
      TextView zhdcDetailTilte3 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailTilte3 == null) {
        break missingId;
      }

      id = R.id.zhdc_detail_tilte_4;
      TextView zhdcDetailTilte4 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailTilte4 == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, every local found in this block is non-null and
      // typed as the constructor expects.
      id = R.id.zhdc_detail_tilte_5;
      TextView zhdcDetailTilte5 = ViewBindings.findChildViewById(rootView, id);
      if (zhdcDetailTilte5 == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups. A root that is not a LinearLayout
      // therefore goes through every lookup and then throws ClassCastException, not the
      // missing-view error. Arguments follow the constructor's parameter order one to one, so
      // adding a view needs a field, a parameter, an assignment, a lookup and an argument in
      // matching positions.
      return new FragmentRiskCollectBinding((LinearLayout) rootView, disPoiAttachNoDataTxt1,
          disPoiAttachNoDataTxt2, disPoiAttachNoDataTxt3, disPoiAttachNoDataTxt4,
          disPoiAttachNoDataTxt5, disPoiBaseInfoDivisionView, riskCollectAreaNameTxt,
          riskCollectDescribeLabel, riskCollectDescribeTxt, riskCollectEndStakeImg1,
          riskCollectEndStakeLabel, riskCollectEndStakeLabel1, riskCollectEndStakeLin,
          riskCollectEndStakeLin1, riskCollectEndStakeTxt, riskCollectEndStakeTxt1,
          riskCollectFinishLabel, riskCollectFinishTxt, riskCollectFiveClassLin,
          riskCollectFiveClassTxt, riskCollectHasRiskLl, riskCollectHiti, riskCollectHitiRed,
          riskCollectInRiskDatabaseLin, riskCollectInRiskDatabaseTxt, riskCollectLimitTimeLin,
          riskCollectLimitTimeTxt, riskCollectMeasureName, riskCollectMeasureTxt,
          riskCollectNameLabel, riskCollectNameLin, riskCollectNameTxt, riskCollectNavTxt,
          riskCollectNavTxtDh, riskCollectNotesTxt, riskCollectPatrolOrgNameTxt,
          riskCollectPatrolUserNameTxt, riskCollectProvinceOrgNameTxt,
          riskCollectProvinceUserNameTxt, riskCollectReviewBtn, riskCollectReviewOrgNameTxt,
          riskCollectReviewUserNameTxt, riskCollectRiskDatabaseIdLin, riskCollectRiskDatabaseIdTxt,
          riskCollectRiskLengthLin, riskCollectRiskLengthTxt, riskCollectRiskLevelTxt,
          riskCollectRiskPositionLin, riskCollectRiskPositionTxt, riskCollectRiskReasonTxt,
          riskCollectRiskTypeLabel, riskCollectRiskTypeLin, riskCollectRiskTypeTxt,
          riskCollectRoadCodeTxt, riskCollectSaveBtn, riskCollectStartStakeImg1,
          riskCollectStartStakeLabel, riskCollectStartStakeLabel1, riskCollectStartStakeLin,
          riskCollectStartStakeLin1, riskCollectStartStakeTxt, riskCollectStartStakeTxt1,
          riskCollectSubStateLin, riskCollectTakePhotoFaqTxt, riskCollectTitlebar,
          riskCollectYhOrgLin, riskCollectYhOrgTxt, riskCollectZancunBtn, zhdcAppendAttachGridview1,
          zhdcAppendAttachGridview2, zhdcAppendAttachGridview3, zhdcAppendAttachGridview4,
          zhdcAppendAttachGridview5, zhdcDetailAddAppendimg1, zhdcDetailAddAppendimg2,
          zhdcDetailAddAppendimg3, zhdcDetailAddAppendimg4, zhdcDetailAddAppendimg5,
          zhdcDetailAddAppendimgLin1, zhdcDetailAddAppendimgLin2, zhdcDetailAddAppendimgLin3,
          zhdcDetailAddAppendimgLin4, zhdcDetailAddAppendimgLin5, zhdcDetailTilte1,
          zhdcDetailTilte2, zhdcDetailTilte3, zhdcDetailTilte4, zhdcDetailTilte5);
    }
    // Reached only through a break from the block above. getResourceName turns the numeric ID into
    // its full name in package:type/entry form; in the _3 case above, that name ends in
    // id/dis_poi_attach_no_data_txt_3, so the message shows a readable view name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returned, so bind never yields null: callers get either a binding whose
    // fields are all non-null or this exception. No partial binding exists, because the
    // constructor is reached only on the success path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
