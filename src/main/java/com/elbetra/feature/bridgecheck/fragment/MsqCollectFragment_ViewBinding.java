/*
 * Connects a MsqCollectFragment to the views of its bridge-collection form and sends clicks on
 * sixteen of those views to the fragment's handler methods. The constructor finds each view by
 * resource id inside the given source view, casts it to the declared type and stores it on the
 * target. For each clickable view it also keeps the raw view in a private field and attaches a
 * debouncing listener that calls navClick, optionsPick1, optionsPick2, gpsClick, buildData,
 * saveClick or faqPick. unbind must be called once, after construction; it clears every target
 * field, detaches the listeners and drops the kept views.
 */
package com.elbetra.feature.bridgecheck.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class MsqCollectFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings are already
   * gone and unbind refuses to run again.
   */
  private MsqCollectFragment target;

  /**
   * The clickable views are kept here, separate from the target's own fields, so unbind can still
   * remove their listeners after it has nulled the target's fields.
   */
  private View navTxtView;
  private View techLevelTxtView;
  private View centerGpsTxtView;
  private View leftStructureTypeTxtView;
  private View leftStructureMaterialsTxtView;
  private View leftGpsTxtView;
  private View rightStructureTypeTxtView;
  private View rightStructureMaterialsTxtView;
  private View rightGpsTxtView;
  private View onlinePassTxtView;
  private View replaceBridgeTxtView;
  private View piersTypeTxtView;
  private View crossObjTypeTxtView;
  private View buildDateTxtView;
  private View saveBtnView;
  private View faqTxtView;

  /**
   * Lookups use the ids from R, and the quoted descriptions only go into error messages. If an id
   * is missing from source or the view has another type, the Utils helpers throw at once, so a
   * layout change fails during binding rather than later with a null field.
   */
  public MsqCollectFragment_ViewBinding(final MsqCollectFragment target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.msq_collect_titlebar, "field 'mTitleBarView'", CommonTitleBarView.class);
    // Reused for each clickable view: the untyped view goes into a private field for unbind, and
    // the cast copy goes into the target's field.
    View view;
    // Clickable views need two steps, findRequiredView then castView, because the untyped
    // reference is also kept and given a listener. The other views use the single
    // findRequiredViewAsType call.
    view = Utils.findRequiredView(source, R.id.msq_collect_nav_txt, "field 'mBtnNav' and method 'navClick'");
    target.mBtnNav = Utils.castView(view, R.id.msq_collect_nav_txt, "field 'mBtnNav'", QMUIRoundButton.class);
    navTxtView = view;
    // A DebouncingOnClickListener drops a second click that comes before the first has been
    // handled, and this holds across all such listeners. A quick double tap therefore reaches a
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one handler can serve several views and tell them
        // apart by the view it receives.
        target.navClick(p0);
      }
    });
    // These views get no listener. They are only looked up and assigned, so the fragment can read
    // and write them directly.
    target.mTxtCity = Utils.findRequiredViewAsType(source, R.id.msq_collect_city_txt, "field 'mTxtCity'", TextView.class);
    target.mTxtCounty = Utils.findRequiredViewAsType(source, R.id.msq_collect_county_txt, "field 'mTxtCounty'", TextView.class);
    target.mTxtTown = Utils.findRequiredViewAsType(source, R.id.msq_collect_town_txt, "field 'mTxtTown'", EditText.class);
    target.mTxtVillage = Utils.findRequiredViewAsType(source, R.id.msq_collect_village_txt, "field 'mTxtVillage'", EditText.class);
    target.mTxtBName = Utils.findRequiredViewAsType(source, R.id.msq_collect_bName_txt, "field 'mTxtBName'", EditText.class);
    target.mTxtBCode = Utils.findRequiredViewAsType(source, R.id.msq_collect_bCode_txt, "field 'mTxtBCode'", EditText.class);
    target.mTxtBRiver = Utils.findRequiredViewAsType(source, R.id.msq_collect_bRiver_txt, "field 'mTxtBRiver'", EditText.class);
    // The tech level view is the first of seven views that call optionsPick2. The others are the
    // left and right structure type and materials views, the piers type view and the cross object
    // type view.
    view = Utils.findRequiredView(source, R.id.msq_collect_techLevel_txt, "field 'mTxtTechLevel' and method 'optionsPick2'");
    target.mTxtTechLevel = Utils.castView(view, R.id.msq_collect_techLevel_txt, "field 'mTxtTechLevel'", TextView.class);
    techLevelTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionsPick2(p0);
      }
    });
    target.mTxtRoadCode = Utils.findRequiredViewAsType(source, R.id.msq_collect_roadCode_txt, "field 'mTxtRoadCode'", EditText.class);
    target.mTxtLength = Utils.findRequiredViewAsType(source, R.id.msq_collect_length_txt, "field 'mTxtLength'", EditText.class);
    target.mTxtWidth = Utils.findRequiredViewAsType(source, R.id.msq_collect_width_txt, "field 'mTxtWidth'", EditText.class);
    // gpsClick serves three views: the centre GPS view here and the left and right GPS views
    // below. The handler has to use the passed view to know which one to fill.
    view = Utils.findRequiredView(source, R.id.msq_collect_centerGps_txt, "field 'mTxtCenterGps' and method 'gpsClick'");
    target.mTxtCenterGps = Utils.castView(view, R.id.msq_collect_centerGps_txt, "field 'mTxtCenterGps'", TextView.class);
    centerGpsTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gpsClick(p0);
      }
    });
    // This starts the left-side fields, made of structure type, road width, materials and GPS.
    // They are followed by attachment group 5.
    view = Utils.findRequiredView(source, R.id.msq_collect_leftStructureType_txt, "field 'mTxtLeftStructureType' and method 'optionsPick2'");
    target.mTxtLeftStructureType = Utils.castView(view, R.id.msq_collect_leftStructureType_txt, "field 'mTxtLeftStructureType'", TextView.class);
    leftStructureTypeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionsPick2(p0);
      }
    });
    target.mTxtLeftRoadWidth = Utils.findRequiredViewAsType(source, R.id.msq_collect_leftRoadWidth_txt, "field 'mTxtLeftRoadWidth'", EditText.class);
    view = Utils.findRequiredView(source, R.id.msq_collect_leftStructureMaterials_txt, "field 'mTxtLeftStructureMaterials' and method 'optionsPick2'");
    target.mTxtLeftStructureMaterials = Utils.castView(view, R.id.msq_collect_leftStructureMaterials_txt, "field 'mTxtLeftStructureMaterials'", TextView.class);
    leftStructureMaterialsTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionsPick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msq_collect_leftGps_txt, "field 'mTxtLeftGps' and method 'gpsClick'");
    target.mTxtLeftGps = Utils.castView(view, R.id.msq_collect_leftGps_txt, "field 'mTxtLeftGps'", TextView.class);
    leftGpsTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gpsClick(p0);
      }
    });
    // Attachment group 5 is made of a RecyclerView, an add button and a no-data text. It sits
    // between the left-side and right-side fields, and the right side ends with group 6 in the
    // same pattern.
    target.mAppendGridView5 = Utils.findRequiredViewAsType(source, R.id.msq_append_attach_gridview_5, "field 'mAppendGridView5'", RecyclerView.class);
    target.mTxtAppendImg5 = Utils.findRequiredViewAsType(source, R.id.msq_detail_add_appendimg_5, "field 'mTxtAppendImg5'", QMUIRoundButton.class);
    target.mNoDataTxt5 = Utils.findRequiredViewAsType(source, R.id.msq_attach_no_data_txt_5, "field 'mNoDataTxt5'", TextView.class);
    // The right-side fields repeat the left-side bindings one for one, and they use the same
    // handlers optionsPick2 and gpsClick.
    view = Utils.findRequiredView(source, R.id.msq_collect_rightStructureType_txt, "field 'mTxtRightStructureType' and method 'optionsPick2'");
    target.mTxtRightStructureType = Utils.castView(view, R.id.msq_collect_rightStructureType_txt, "field 'mTxtRightStructureType'", TextView.class);
    rightStructureTypeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionsPick2(p0);
      }
    });
    target.mTxtRightRoadWidth = Utils.findRequiredViewAsType(source, R.id.msq_collect_rightRoadWidth_txt, "field 'mTxtRightRoadWidth'", EditText.class);
    view = Utils.findRequiredView(source, R.id.msq_collect_rightStructureMaterials_txt, "field 'mTxtRightStructureMaterials' and method 'optionsPick2'");
    target.mTxtRightStructureMaterials = Utils.castView(view, R.id.msq_collect_rightStructureMaterials_txt, "field 'mTxtRightStructureMaterials'", TextView.class);
    rightStructureMaterialsTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionsPick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msq_collect_rightGps_txt, "field 'mTxtRightGps' and method 'gpsClick'");
    target.mTxtRightGps = Utils.castView(view, R.id.msq_collect_rightGps_txt, "field 'mTxtRightGps'", TextView.class);
    rightGpsTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gpsClick(p0);
      }
    });
    target.mAppendGridView6 = Utils.findRequiredViewAsType(source, R.id.msq_append_attach_gridview_6, "field 'mAppendGridView6'", RecyclerView.class);
    target.mTxtAppendImg6 = Utils.findRequiredViewAsType(source, R.id.msq_detail_add_appendimg_6, "field 'mTxtAppendImg6'", QMUIRoundButton.class);
    target.mNoDataTxt6 = Utils.findRequiredViewAsType(source, R.id.msq_attach_no_data_txt_6, "field 'mNoDataTxt6'", TextView.class);
    target.mTxtRiverWidth = Utils.findRequiredViewAsType(source, R.id.msq_collect_riverWidth_txt, "field 'mTxtRiverWidth'", EditText.class);
    target.mTxtWaterHeight = Utils.findRequiredViewAsType(source, R.id.msq_collect_waterHeight_txt, "field 'mTxtWaterHeight'", EditText.class);
    // optionsPick1 serves only two views, this one and the replace bridge view below. Every other
    // picker view goes to optionsPick2.
    view = Utils.findRequiredView(source, R.id.msq_collect_onlinePass_txt, "field 'mTxtOnlinePass' and method 'optionsPick1'");
    target.mTxtOnlinePass = Utils.castView(view, R.id.msq_collect_onlinePass_txt, "field 'mTxtOnlinePass'", TextView.class);
    onlinePassTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionsPick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msq_collect_replaceBridge_txt, "field 'mTxtReplaceBridge' and method 'optionsPick1'");
    target.mTxtReplaceBridge = Utils.castView(view, R.id.msq_collect_replaceBridge_txt, "field 'mTxtReplaceBridge'", TextView.class);
    replaceBridgeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionsPick1(p0);
      }
    });
    // The piers type and cross object type views join the optionsPick2 group, which brings it to
    // seven views.
    view = Utils.findRequiredView(source, R.id.msq_collect_piersType_txt, "field 'mTxtPiersType' and method 'optionsPick2'");
    target.mTxtPiersType = Utils.castView(view, R.id.msq_collect_piersType_txt, "field 'mTxtPiersType'", TextView.class);
    piersTypeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionsPick2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msq_collect_crossObjType_txt, "field 'mTxtCrossObjType' and method 'optionsPick2'");
    target.mTxtCrossObjType = Utils.castView(view, R.id.msq_collect_crossObjType_txt, "field 'mTxtCrossObjType'", TextView.class);
    crossObjTypeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionsPick2(p0);
      }
    });
    // Only the inner build date text gets a click listener. The surrounding LinearLayout is bound
    // without one, so a tap elsewhere in that row does not call buildData.
    target.mLinBuildDate = Utils.findRequiredViewAsType(source, R.id.msq_collect_buildDate_lin, "field 'mLinBuildDate'", LinearLayout.class);
    // Clicks on the build date view call a handler named buildData.
    view = Utils.findRequiredView(source, R.id.msq_collect_buildDate_txt, "field 'mTxtBuildDate' and method 'buildData'");
    target.mTxtBuildDate = Utils.castView(view, R.id.msq_collect_buildDate_txt, "field 'mTxtBuildDate'", TextView.class);
    buildDateTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buildData(p0);
      }
    });
    target.mTxtNotes = Utils.findRequiredViewAsType(source, R.id.msq_collect_notes_txt, "field 'mTxtNotes'", TextView.class);
    // The save button is bound as a TextView, and its clicks call saveClick.
    view = Utils.findRequiredView(source, R.id.msq_collect_save_btn, "field 'mTxtSaveBtn' and method 'saveClick'");
    target.mTxtSaveBtn = Utils.castView(view, R.id.msq_collect_save_btn, "field 'mTxtSaveBtn'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick(p0);
      }
    });
    // The FAQ text calls faqPick. It is the last of the sixteen listeners this constructor
    // attaches.
    view = Utils.findRequiredView(source, R.id.msq_collect_take_photo_faq_txt, "field 'mTxtFAQ' and method 'faqPick'");
    target.mTxtFAQ = Utils.castView(view, R.id.msq_collect_take_photo_faq_txt, "field 'mTxtFAQ'", TextView.class);
    faqTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faqPick(p0);
      }
    });
    // Attachment groups 1 to 4 are bound last, and each has the same three views as groups 5 and
    // 6. None of them gets a listener, so any add-button handling has to be set up by the fragment
    // itself.
    target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.msq_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
    target.mTxtAppendImg1 = Utils.findRequiredViewAsType(source, R.id.msq_detail_add_appendimg_1, "field 'mTxtAppendImg1'", QMUIRoundButton.class);
    target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.msq_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
    target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.msq_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
    target.mTxtAppendImg2 = Utils.findRequiredViewAsType(source, R.id.msq_detail_add_appendimg_2, "field 'mTxtAppendImg2'", QMUIRoundButton.class);
    target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.msq_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
    target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.msq_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
    target.mTxtAppendImg3 = Utils.findRequiredViewAsType(source, R.id.msq_detail_add_appendimg_3, "field 'mTxtAppendImg3'", QMUIRoundButton.class);
    target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.msq_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
    target.mAppendGridView4 = Utils.findRequiredViewAsType(source, R.id.msq_append_attach_gridview_4, "field 'mAppendGridView4'", RecyclerView.class);
    target.mTxtAppendImg4 = Utils.findRequiredViewAsType(source, R.id.msq_detail_add_appendimg_4, "field 'mTxtAppendImg4'", QMUIRoundButton.class);
    target.mNoDataTxt4 = Utils.findRequiredViewAsType(source, R.id.msq_attach_no_data_txt_4, "field 'mNoDataTxt4'", TextView.class);
  }

  /**
   * Reverses the constructor in three stages: check and clear the target, null every field the
   * constructor assigned on it, then detach and drop the sixteen listener views.
   */
  @Override
  public void unbind() {
    MsqCollectFragment target = this.target;
    // A second unbind call, or any call after the first, throws here instead of trying to reach
    // views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so the guard above already sees the unbound
    // state if clearing a field or removing a listener runs code that calls unbind again.
    this.target = null;

    // Nulling these fields lets the fragment outlive its view tree without holding on to the old
    // views. Fragment code that runs after unbind will see null fields here.
    target.mTitleBarView = null;
    target.mBtnNav = null;
    target.mTxtCity = null;
    target.mTxtCounty = null;
    target.mTxtTown = null;
    target.mTxtVillage = null;
    target.mTxtBName = null;
    target.mTxtBCode = null;
    target.mTxtBRiver = null;
    target.mTxtTechLevel = null;
    target.mTxtRoadCode = null;
    target.mTxtLength = null;
    target.mTxtWidth = null;
    target.mTxtCenterGps = null;
    target.mTxtLeftStructureType = null;
    target.mTxtLeftRoadWidth = null;
    target.mTxtLeftStructureMaterials = null;
    target.mTxtLeftGps = null;
    target.mAppendGridView5 = null;
    target.mTxtAppendImg5 = null;
    target.mNoDataTxt5 = null;
    target.mTxtRightStructureType = null;
    target.mTxtRightRoadWidth = null;
    target.mTxtRightStructureMaterials = null;
    target.mTxtRightGps = null;
    target.mAppendGridView6 = null;
    target.mTxtAppendImg6 = null;
    target.mNoDataTxt6 = null;
    target.mTxtRiverWidth = null;
    target.mTxtWaterHeight = null;
    target.mTxtOnlinePass = null;
    target.mTxtReplaceBridge = null;
    target.mTxtPiersType = null;
    target.mTxtCrossObjType = null;
    target.mLinBuildDate = null;
    target.mTxtBuildDate = null;
    target.mTxtNotes = null;
    target.mTxtSaveBtn = null;
    target.mTxtFAQ = null;
    target.mAppendGridView1 = null;
    target.mTxtAppendImg1 = null;
    target.mNoDataTxt1 = null;
    target.mAppendGridView2 = null;
    target.mTxtAppendImg2 = null;
    target.mNoDataTxt2 = null;
    target.mAppendGridView3 = null;
    target.mTxtAppendImg3 = null;
    target.mNoDataTxt3 = null;
    target.mAppendGridView4 = null;
    target.mTxtAppendImg4 = null;
    target.mNoDataTxt4 = null;

    // Each anonymous listener holds the final target parameter. Removing the listener stops a kept
    // view from keeping the fragment reachable, and it stops a late click from calling a handler
    // whose fields are now null.
    navTxtView.setOnClickListener(null);
    navTxtView = null;
    techLevelTxtView.setOnClickListener(null);
    techLevelTxtView = null;
    centerGpsTxtView.setOnClickListener(null);
    centerGpsTxtView = null;
    leftStructureTypeTxtView.setOnClickListener(null);
    leftStructureTypeTxtView = null;
    leftStructureMaterialsTxtView.setOnClickListener(null);
    leftStructureMaterialsTxtView = null;
    leftGpsTxtView.setOnClickListener(null);
    leftGpsTxtView = null;
    rightStructureTypeTxtView.setOnClickListener(null);
    rightStructureTypeTxtView = null;
    rightStructureMaterialsTxtView.setOnClickListener(null);
    rightStructureMaterialsTxtView = null;
    rightGpsTxtView.setOnClickListener(null);
    rightGpsTxtView = null;
    onlinePassTxtView.setOnClickListener(null);
    onlinePassTxtView = null;
    replaceBridgeTxtView.setOnClickListener(null);
    replaceBridgeTxtView = null;
    piersTypeTxtView.setOnClickListener(null);
    piersTypeTxtView = null;
    crossObjTypeTxtView.setOnClickListener(null);
    crossObjTypeTxtView = null;
    buildDateTxtView.setOnClickListener(null);
    buildDateTxtView = null;
    // The save button's listener is removed the same way, so a tap that arrives during teardown
    // can no longer call saveClick.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    faqTxtView.setOnClickListener(null);
    // After this last listener view is dropped, the binding object holds no view or fragment
    // references and can only be discarded.
    faqTxtView = null;
  }
}
