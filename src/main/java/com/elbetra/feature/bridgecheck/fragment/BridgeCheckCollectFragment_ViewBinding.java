/*
 * Binds the views of a bridge collect fragment's layout onto that fragment's fields and wires
 * their click handlers, then undoes both. The constructor looks up each view by resource id under
 * the given root, casts it to the field's type and stores it on the target. For ten of those views
 * it also attaches a debounced listener that forwards the click to one of five target methods. It
 * keeps those ten views here so unbind can detach their listeners. unbind may run only once, and
 * afterwards every bound field on the target is null.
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

/**
 * View binding for the bridge collect info fragment(桥梁检查数据采集)
 *
 */
public class BridgeCheckCollectFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. The constructor sets it and unbind clears it, and unbind
   * treats null here as a sign that it already ran.
   */
  private BridgeCheckCollectFragment target;

  /**
   * Each of these ten fields holds a view that got a click listener. They are kept only so unbind
   * can remove that listener, so views bound without a listener are not stored here.
   */
  private View navTxtView;
  private View piersInRiverTxtView;
  private View compressRiverTxtView;
  private View subStateTxtView;
  private View preProjTxtView;
  private View siltStateTxtView;
  private View uniqueChannelTxtView;
  private View treatmentMeasureTxtView;
  private View saveBtnView;
  private View faqTxtView;

  /**
   * Every lookup is required. If the layout under source lacks an id, or the view there is not the
   * expected type, ButterKnife throws IllegalStateException naming the field, and fields assigned
   * before that point stay set on target.
   */
  public BridgeCheckCollectFragment_ViewBinding(BridgeCheckCollectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call, and it is used for views
    // that need no listener.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.bridge_collect_titlebar, "field 'mTitleBarView'", CommonTitleBarView.class);
    // view is reused for each view that needs both a field and a listener: it is cast onto the
    // field, saved in this class and given its listener in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.bridge_collect_nav_txt, "field 'mBtnNav' and method 'navClick'");
    target.mBtnNav = Utils.castView(view, R.id.bridge_collect_nav_txt, "field 'mBtnNav'", QMUIRoundButton.class);
    navTxtView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind sets the listener back to null. The debouncing listener drops a click that arrives
    // before it has re-enabled itself after the previous one, so a fast double tap calls navClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.navClick(clickedView);
      }
    });
    target.mTxtYhdNo = Utils.findRequiredViewAsType(source, R.id.bridge_collect_yhd_no_txt, "field 'mTxtYhdNo'", TextView.class);
    target.mTxtYhdName = Utils.findRequiredViewAsType(source, R.id.bridge_collect_yhd_name_txt, "field 'mTxtYhdName'", TextView.class);
    target.mTxtBridgeName = Utils.findRequiredViewAsType(source, R.id.bridge_collect_bridge_name_txt, "field 'mTxtBridgeName'", TextView.class);
    target.mTxtBridgeCode = Utils.findRequiredViewAsType(source, R.id.bridge_collect_bridge_code_txt, "field 'mTxtBridgeCode'", TextView.class);
    target.mTxtAreaName = Utils.findRequiredViewAsType(source, R.id.bridge_collect_area_name_txt, "field 'mTxtAreaName'", TextView.class);
    // This is the first of five views routed to the same optionsPick1, along with compressRiver,
    // subState, siltState and uniqueChannel. The clicked view is the only argument that differs
    // between them, so any difference in handling has to come from it.
    view = Utils.findRequiredView(source, R.id.bridge_collect_piersInRiver_txt, "field 'mTxtPiersInRiver' and method 'optionsPick1'");
    target.mTxtPiersInRiver = Utils.castView(view, R.id.bridge_collect_piersInRiver_txt, "field 'mTxtPiersInRiver'", TextView.class);
    piersInRiverTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.optionsPick1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bridge_collect_compressRiver_txt, "field 'mTxtCompressRiver' and method 'optionsPick1'");
    target.mTxtCompressRiver = Utils.castView(view, R.id.bridge_collect_compressRiver_txt, "field 'mTxtCompressRiver'", TextView.class);
    compressRiverTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.optionsPick1(clickedView);
      }
    });
    // mLinSubState is bound without a listener, and only the subState text view below gets one.
    target.mLinSubState = Utils.findRequiredViewAsType(source, R.id.bridge_collect_subState_lin, "field 'mLinSubState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bridge_collect_subState_txt, "field 'mTxtSubState' and method 'optionsPick1'");
    target.mTxtSubState = Utils.castView(view, R.id.bridge_collect_subState_txt, "field 'mTxtSubState'", TextView.class);
    subStateTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.optionsPick1(clickedView);
      }
    });
    // preProj and treatmentMeasure are the only views routed to optionsPick2. Each is followed by
    // an _other LinearLayout and EditText pair that is bound without listeners.
    view = Utils.findRequiredView(source, R.id.bridge_collect_preProj_txt, "field 'mTxtPreProj' and method 'optionsPick2'");
    target.mTxtPreProj = Utils.castView(view, R.id.bridge_collect_preProj_txt, "field 'mTxtPreProj'", TextView.class);
    preProjTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.optionsPick2(clickedView);
      }
    });
    target.mLinPreProjOther = Utils.findRequiredViewAsType(source, R.id.bridge_collect_preProj_other_lin, "field 'mLinPreProjOther'", LinearLayout.class);
    target.mTxtPreProjOther = Utils.findRequiredViewAsType(source, R.id.bridge_collect_preProj_other_txt, "field 'mTxtPreProjOther'", EditText.class);
    // The siltState id is stored in mTxtPreSiltState, so a failed lookup or cast reports that
    // field name.
    view = Utils.findRequiredView(source, R.id.bridge_collect_siltState_txt, "field 'mTxtPreSiltState' and method 'optionsPick1'");
    target.mTxtPreSiltState = Utils.castView(view, R.id.bridge_collect_siltState_txt, "field 'mTxtPreSiltState'", TextView.class);
    siltStateTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.optionsPick1(clickedView);
      }
    });
    // The height, _other and notes views are EditText fields that take typing, and none of them
    // gets a listener here.
    target.mTxtBridgeDownHeight = Utils.findRequiredViewAsType(source, R.id.bridge_collect_bridgeDownHeight_txt, "field 'mTxtBridgeDownHeight'", EditText.class);
    target.mLinUniqueChannel = Utils.findRequiredViewAsType(source, R.id.bridge_collect_uniqueChannel_lin, "field 'mLinUniqueChannel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bridge_collect_uniqueChannel_txt, "field 'mTxtUniqueChannel' and method 'optionsPick1'");
    target.mTxtUniqueChannel = Utils.castView(view, R.id.bridge_collect_uniqueChannel_txt, "field 'mTxtUniqueChannel'", TextView.class);
    uniqueChannelTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.optionsPick1(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bridge_collect_treatmentMeasure_txt, "field 'mTxtTreatmentMeasure' and method 'optionsPick2'");
    target.mTxtTreatmentMeasure = Utils.castView(view, R.id.bridge_collect_treatmentMeasure_txt, "field 'mTxtTreatmentMeasure'", TextView.class);
    treatmentMeasureTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.optionsPick2(clickedView);
      }
    });
    target.mLinTreatmentMeasureOther = Utils.findRequiredViewAsType(source, R.id.bridge_collect_treatmentMeasure_other_lin, "field 'mLinTreatmentMeasureOther'", LinearLayout.class);
    target.mTxtTreatmentMeasureOther = Utils.findRequiredViewAsType(source, R.id.bridge_collect_treatmentMeasure_other_txt, "field 'mTxtTreatmentMeasureOther'", EditText.class);
    target.mTxtNotes = Utils.findRequiredViewAsType(source, R.id.bridge_collect_notes_txt, "field 'mTxtNotes'", EditText.class);
    // The save view is cast to TextView, so any TextView subclass in the layout passes the cast,
    // and its clicks go to saveClick.
    view = Utils.findRequiredView(source, R.id.bridge_collect_save_btn, "field 'mTxtSaveBtn' and method 'saveClick'");
    target.mTxtSaveBtn = Utils.castView(view, R.id.bridge_collect_save_btn, "field 'mTxtSaveBtn'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveClick(clickedView);
      }
    });
    // This last listener view sends its clicks to faqPick and is the tenth view stored for unbind.
    view = Utils.findRequiredView(source, R.id.bridge_collect_take_photo_faq_txt, "field 'mTxtFAQ' and method 'faqPick'");
    target.mTxtFAQ = Utils.castView(view, R.id.bridge_collect_take_photo_faq_txt, "field 'mTxtFAQ'", TextView.class);
    faqTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.faqPick(clickedView);
      }
    });
    // There are four groups numbered 1 to 4, each made of a RecyclerView, an add QMUIRoundButton
    // and a TextView. All are bound without listeners, so this binding does not route clicks on
    // the add buttons.
    target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.zhdc_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
    target.mTxtAppendImg1 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_add_appendimg_1, "field 'mTxtAppendImg1'", QMUIRoundButton.class);
    target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.dis_poi_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
    target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.zhdc_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
    target.mTxtAppendImg2 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_add_appendimg_2, "field 'mTxtAppendImg2'", QMUIRoundButton.class);
    target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.dis_poi_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
    target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.zhdc_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
    target.mTxtAppendImg3 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_add_appendimg_3, "field 'mTxtAppendImg3'", QMUIRoundButton.class);
    target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.dis_poi_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
    target.mAppendGridView4 = Utils.findRequiredViewAsType(source, R.id.zhdc_append_attach_gridview_4, "field 'mAppendGridView4'", RecyclerView.class);
    target.mTxtAppendImg4 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_add_appendimg_4, "field 'mTxtAppendImg4'", QMUIRoundButton.class);
    target.mNoDataTxt4 = Utils.findRequiredViewAsType(source, R.id.dis_poi_attach_no_data_txt_4, "field 'mNoDataTxt4'", TextView.class);
  }

  /**
   * Releases everything the constructor set up in three steps: it detaches target, nulls the
   * fragment's fields, then removes the ten listeners.
   */
  @Override
  public void unbind() {
    BridgeCheckCollectFragment target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because this.target is cleared before the other steps, a repeat call still fails at once
    // even if a later step here throws.
    this.target = null;

    // Nulling these fields drops the fragment's references to the old views, so code that reads
    // them after unbind gets null instead of a stale view.
    target.mTitleBarView = null;
    target.mBtnNav = null;
    target.mTxtYhdNo = null;
    target.mTxtYhdName = null;
    target.mTxtBridgeName = null;
    target.mTxtBridgeCode = null;
    target.mTxtAreaName = null;
    target.mTxtPiersInRiver = null;
    target.mTxtCompressRiver = null;
    target.mLinSubState = null;
    target.mTxtSubState = null;
    target.mTxtPreProj = null;
    target.mLinPreProjOther = null;
    target.mTxtPreProjOther = null;
    target.mTxtPreSiltState = null;
    target.mTxtBridgeDownHeight = null;
    target.mLinUniqueChannel = null;
    target.mTxtUniqueChannel = null;
    target.mTxtTreatmentMeasure = null;
    target.mLinTreatmentMeasureOther = null;
    target.mTxtTreatmentMeasureOther = null;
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

    // Setting each listener to null releases the anonymous listener that holds target, and nulling
    // the stored field releases the view from this binding. The ten pairs match the ten listeners
    // set in the constructor.
    navTxtView.setOnClickListener(null);
    navTxtView = null;
    piersInRiverTxtView.setOnClickListener(null);
    piersInRiverTxtView = null;
    compressRiverTxtView.setOnClickListener(null);
    compressRiverTxtView = null;
    subStateTxtView.setOnClickListener(null);
    subStateTxtView = null;
    preProjTxtView.setOnClickListener(null);
    preProjTxtView = null;
    siltStateTxtView.setOnClickListener(null);
    siltStateTxtView = null;
    uniqueChannelTxtView.setOnClickListener(null);
    uniqueChannelTxtView = null;
    treatmentMeasureTxtView.setOnClickListener(null);
    treatmentMeasureTxtView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    faqTxtView.setOnClickListener(null);
    faqTxtView = null;
  }
}
