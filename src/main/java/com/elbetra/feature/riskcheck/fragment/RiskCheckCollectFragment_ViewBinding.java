/*
 * Binds the views of a risk-collection fragment's layout to the fragment's fields and routes their
 * clicks to its handler methods, following ButterKnife's Unbinder contract. The constructor looks
 * up each view in the given root by resource id, casts it to the declared widget type, stores it
 * on the fragment, and attaches debounced click listeners where a handler is named. Clickable
 * views are also kept in this object's own fields so that unbind can later detach their listeners.
 * Each instance binds one fragment to one root view, and unbind may run only once.
 */
package com.elbetra.feature.riskcheck.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * The fragment gets its views by holding an instance of this class, and calls unbind on it when
 * those views must be released.
 */
public class RiskCheckCollectFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in. Set to null by unbind, which also serves as the
     * marker that bindings are already cleared.
     */
    private RiskCheckCollectFragment target;
    /**
     * Each view below has a click listener attached in the constructor. Keeping the references
     * here lets unbind remove those listeners without looking the views up again.
     */
    private View view7f091f3b;
    private View view7f091f52;
    private View view7f091f24;
    private View view7f091f4f;
    private View view7f091f2c;
    private View view7f091f35;
    private View view7f091f33;
    private View view7f091f2e;
    private View view7f091f5e;
    private View view7f091f51;
    private View view7f091f44;
    private View view7f091f5a;
    private View view7f091f3c;

    /**
     * Every lookup here is required. If an id is absent from source, or a view is not of the
     * expected class, ButterKnife's Utils throws an IllegalStateException whose message includes
     * the quoted description. A layout change that removes or retypes any of these views therefore
     * fails at bind time, not later at first use.
     */
    public RiskCheckCollectFragment_ViewBinding(RiskCheckCollectFragment target, View source) {
        this.target = target;

        target.mtxtHitiRed = Utils.findRequiredViewAsType(source, R.id.risk_collect_hiti_red, "field 'mtxtHitiRed'", MarqueeTextView.class);
        target.mTxtHiti = Utils.findRequiredViewAsType(source, R.id.risk_collect_hiti, "field 'mTxtHiti'", MarqueeTextView.class);
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_collect_titlebar, "field 'mTitleBarView'", CommonTitleBarView.class);
        // A clickable view is found as a plain View first so the same reference can be cast into
        // the fragment field and also kept here for the listener. The description names both the
        // field and the handler, so a failed lookup reports both.
        view7f091f3b = Utils.findRequiredView(source, R.id.risk_collect_nav_txt, "field 'mBtnNav' and method 'dMap'");
        target.mBtnNav = Utils.castView(view7f091f3b, R.id.risk_collect_nav_txt, "field 'mBtnNav'", QMUIRoundButton.class);
        // The debouncing listener filters rapid repeat taps before calling doClick. The anonymous
        // class captures the constructor's target parameter, not this.target, so it keeps the
        // fragment reachable until unbind removes the listener.
        view7f091f3b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is passed through, so a handler shared by several views can
                // tell them apart by that argument.
                target.dMap(view);
            }
        });
        // Plain fields with no handler are found and cast in one call, and nothing about them is
        // kept in this class.
        target.mTxtAreaName = Utils.findRequiredViewAsType(source, R.id.risk_collect_area_name_txt, "field 'mTxtAreaName'", TextView.class);
        target.mTxtYhdRoadCodeName = Utils.findRequiredViewAsType(source, R.id.risk_collect_road_code_txt, "field 'mTxtYhdRoadCodeName'", TextView.class);
        target.mLinName = Utils.findRequiredViewAsType(source, R.id.risk_collect_name_lin, "field 'mLinName'", LinearLayout.class);
        target.mLabelName = Utils.findRequiredViewAsType(source, R.id.risk_collect_name_label, "field 'mLabelName'", TextView.class);
        target.mTxtName = Utils.findRequiredViewAsType(source, R.id.risk_collect_name_txt, "field 'mTxtName'", EditText.class);
        target.mLinStartStake = Utils.findRequiredViewAsType(source, R.id.risk_collect_start_stake_lin, "field 'mLinStartStake'", LinearLayout.class);
        target.mLabelStartStake = Utils.findRequiredViewAsType(source, R.id.risk_collect_start_stake_label, "field 'mLabelStartStake'", TextView.class);
        target.mTxtStartStake = Utils.findRequiredViewAsType(source, R.id.risk_collect_start_stake_txt, "field 'mTxtStartStake'", TextView.class);
        target.mLinEndStake = Utils.findRequiredViewAsType(source, R.id.risk_collect_end_stake_lin, "field 'mLinEndStake'", LinearLayout.class);
        target.mLabelEndStake = Utils.findRequiredViewAsType(source, R.id.risk_collect_end_stake_label, "field 'mLabelEndStake'", TextView.class);
        target.mTxtEndStake = Utils.findRequiredViewAsType(source, R.id.risk_collect_end_stake_txt, "field 'mTxtEndStake'", TextView.class);
        // The stake fields come in two sets: the unnumbered ones and those with the suffix 1. Only
        // the suffix-1 start and end rows get clickable images.
        target.mLinStartStake1 = Utils.findRequiredViewAsType(source, R.id.risk_collect_start_stake_lin1, "field 'mLinStartStake1'", LinearLayout.class);
        target.mLabelStartStake1 = Utils.findRequiredViewAsType(source, R.id.risk_collect_start_stake_label1, "field 'mLabelStartStake1'", TextView.class);
        target.mTxtStartStake1 = Utils.findRequiredViewAsType(source, R.id.risk_collect_start_stake_txt1, "field 'mTxtStartStake1'", TextView.class);
        // The start-stake image and the end-stake image below both call gpsClick. Any change to
        // that handler affects both, and it has to use the view argument to know which one was
        // tapped.
        view7f091f52 = Utils.findRequiredView(source, R.id.risk_collect_start_stake_img1, "field 'mImgStartStake1' and method 'gpsClick'");
        target.mImgStartStake1 = Utils.castView(view7f091f52, R.id.risk_collect_start_stake_img1, "field 'mImgStartStake1'", ImageView.class);
        view7f091f52.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.gpsClick(view);
            }
        });
        target.mLinEndStake1 = Utils.findRequiredViewAsType(source, R.id.risk_collect_end_stake_lin1, "field 'mLinEndStake1'", LinearLayout.class);
        target.mLabelEndStake1 = Utils.findRequiredViewAsType(source, R.id.risk_collect_end_stake_label1, "field 'mLabelEndStake1'", TextView.class);
        target.mTxtEndStake1 = Utils.findRequiredViewAsType(source, R.id.risk_collect_end_stake_txt1, "field 'mTxtEndStake1'", TextView.class);
        view7f091f24 = Utils.findRequiredView(source, R.id.risk_collect_end_stake_img1, "field 'mImgEndStake1' and method 'gpsClick'");
        target.mImgEndStake1 = Utils.castView(view7f091f24, R.id.risk_collect_end_stake_img1, "field 'mImgEndStake1'", ImageView.class);
        view7f091f24.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.gpsClick(view);
            }
        });
        // The risk-reason text is itself the click target. It is bound as a TextView rather than
        // an input field, and taps go to riskReason.
        view7f091f4f = Utils.findRequiredView(source, R.id.risk_collect_risk_reason_txt, "field 'mTxtRiskReason' and method 'riskReason'");
        target.mTxtRiskReason = Utils.castView(view7f091f4f, R.id.risk_collect_risk_reason_txt, "field 'mTxtRiskReason'", TextView.class);
        view7f091f4f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.riskReason(view);
            }
        });
        // The risk level and description are bound without listeners, so any changes to them come
        // from the fragment's own code.
        target.mTxtRiskLevel = Utils.findRequiredViewAsType(source, R.id.risk_collect_risk_level_txt, "field 'mTxtRiskLevel'", TextView.class);
        target.mTxtDescribe = Utils.findRequiredViewAsType(source, R.id.risk_collect_describe_txt, "field 'mTxtDescribe'", TextView.class);
        target.mTxtDescribeLabel = Utils.findRequiredViewAsType(source, R.id.risk_collect_describe_label, "field 'mTxtDescribeLabel'", TextView.class);
        target.mLinRiskType = Utils.findRequiredViewAsType(source, R.id.risk_collect_riskType_lin, "field 'mLinRiskType'", LinearLayout.class);
        target.mLabelRiskType = Utils.findRequiredViewAsType(source, R.id.risk_collect_riskType_label, "field 'mLabelRiskType'", TextView.class);
        target.mTxtRiskType = Utils.findRequiredViewAsType(source, R.id.risk_collect_riskType_txt, "field 'mTxtRiskType'", EditText.class);
        target.mTxtNotes = Utils.findRequiredViewAsType(source, R.id.risk_collect_notes_txt, "field 'mTxtNotes'", EditText.class);
        target.mLabelFinish = Utils.findRequiredViewAsType(source, R.id.risk_collect_finish_label, "field 'mLabelFinish'", TextView.class);
        // sfOptions is shared by three views: this one, the in-risk-database text, and the
        // five-class text. Adding another view to that handler means its code must handle the new
        // view's id as well.
        view7f091f2c = Utils.findRequiredView(source, R.id.risk_collect_finish_txt, "field 'mTxtFinish' and method 'sfOptions'");
        target.mTxtFinish = Utils.castView(view7f091f2c, R.id.risk_collect_finish_txt, "field 'mTxtFinish'", TextView.class);
        view7f091f2c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sfOptions(view);
            }
        });
        target.mTxtMeasure = Utils.findRequiredViewAsType(source, R.id.risk_collect_measure_name, "field 'mTxtMeasure'", TextView.class);
        target.mEdMeasure = Utils.findRequiredViewAsType(source, R.id.risk_collect_measure_txt, "field 'mEdMeasure'", EditText.class);
        target.mEdprovinceOrgName = Utils.findRequiredViewAsType(source, R.id.risk_collect_provinceOrgName_txt, "field 'mEdprovinceOrgName'", EditText.class);
        target.mEdprovinceUserName = Utils.findRequiredViewAsType(source, R.id.risk_collect_provinceUserName_txt, "field 'mEdprovinceUserName'", EditText.class);
        target.mEdreviewOrgName = Utils.findRequiredViewAsType(source, R.id.risk_collect_reviewOrgName_txt, "field 'mEdreviewOrgName'", EditText.class);
        target.mEdreviewUserName = Utils.findRequiredViewAsType(source, R.id.risk_collect_reviewUserName_txt, "field 'mEdreviewUserName'", EditText.class);
        target.mEdpatrolOrgName = Utils.findRequiredViewAsType(source, R.id.risk_collect_patrolOrgName_txt, "field 'mEdpatrolOrgName'", EditText.class);
        target.mEdpatrolUserName = Utils.findRequiredViewAsType(source, R.id.risk_collect_patrolUserName_txt, "field 'mEdpatrolUserName'", EditText.class);
        target.mLinLimitTime = Utils.findRequiredViewAsType(source, R.id.risk_collect_limitTime_lin, "field 'mLinLimitTime'", LinearLayout.class);
        // Taps on the limit-time text go to limitTime. Its containing row is bound separately,
        // just above, so the whole row can be handled apart from the text.
        view7f091f35 = Utils.findRequiredView(source, R.id.risk_collect_limitTime_txt, "field 'mTxtLimitTime' and method 'limitTime'");
        target.mTxtLimitTime = Utils.castView(view7f091f35, R.id.risk_collect_limitTime_txt, "field 'mTxtLimitTime'", TextView.class);
        view7f091f35.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.limitTime(view);
            }
        });
        target.mLininRiskDatabase = Utils.findRequiredViewAsType(source, R.id.risk_collect_inRiskDatabase_lin, "field 'mLininRiskDatabase'", LinearLayout.class);
        // The second of the three views routed to sfOptions. Its row layout and the related
        // database-id row are bound beside it.
        view7f091f33 = Utils.findRequiredView(source, R.id.risk_collect_inRiskDatabase_txt, "field 'mTxtinRiskDatabase' and method 'sfOptions'");
        target.mTxtinRiskDatabase = Utils.castView(view7f091f33, R.id.risk_collect_inRiskDatabase_txt, "field 'mTxtinRiskDatabase'", TextView.class);
        view7f091f33.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sfOptions(view);
            }
        });
        target.mLinriskDatabaseId = Utils.findRequiredViewAsType(source, R.id.risk_collect_riskDatabaseId_lin, "field 'mLinriskDatabaseId'", LinearLayout.class);
        target.mTxtriskDatabaseId = Utils.findRequiredViewAsType(source, R.id.risk_collect_riskDatabaseId_txt, "field 'mTxtriskDatabaseId'", EditText.class);
        target.mLinfiveClass = Utils.findRequiredViewAsType(source, R.id.risk_collect_fiveClass_lin, "field 'mLinfiveClass'", LinearLayout.class);
        // The third view routed to sfOptions.
        view7f091f2e = Utils.findRequiredView(source, R.id.risk_collect_fiveClass_txt, "field 'mTxtfiveClass' and method 'sfOptions'");
        target.mTxtfiveClass = Utils.castView(view7f091f2e, R.id.risk_collect_fiveClass_txt, "field 'mTxtfiveClass'", TextView.class);
        view7f091f2e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sfOptions(view);
            }
        });
        // Each remaining form item below comes as a container row plus an EditText. The row
        // reference lets the fragment handle the item as a whole without touching the input.
        target.mLinriskLength = Utils.findRequiredViewAsType(source, R.id.risk_collect_riskLength_lin, "field 'mLinriskLength'", LinearLayout.class);
        target.mTxtriskLength = Utils.findRequiredViewAsType(source, R.id.risk_collect_riskLength_txt, "field 'mTxtriskLength'", EditText.class);
        target.mLinrisk_position = Utils.findRequiredViewAsType(source, R.id.risk_collect_risk_position_lin, "field 'mLinrisk_position'", LinearLayout.class);
        target.mTxtrisk_position = Utils.findRequiredViewAsType(source, R.id.risk_collect_risk_position_txt, "field 'mTxtrisk_position'", EditText.class);
        target.mLinyh_org = Utils.findRequiredViewAsType(source, R.id.risk_collect_yh_org_lin, "field 'mLinyh_org'", LinearLayout.class);
        target.mTxtyh_org = Utils.findRequiredViewAsType(source, R.id.risk_collect_yh_org_txt, "field 'mTxtyh_org'", EditText.class);
        // The three action views here use two handlers: zancunClick for the first, and saveClick
        // for both the save and review buttons. saveClick therefore has to branch on the view it
        // receives to tell save apart from review.
        view7f091f5e = Utils.findRequiredView(source, R.id.risk_collect_zancun_btn, "field 'mTxtZancunBtn' and method 'zancunClick'");
        target.mTxtZancunBtn = Utils.castView(view7f091f5e, R.id.risk_collect_zancun_btn, "field 'mTxtZancunBtn'", TextView.class);
        view7f091f5e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.zancunClick(view);
            }
        });
        view7f091f51 = Utils.findRequiredView(source, R.id.risk_collect_save_btn, "field 'mTxtSaveBtn' and method 'saveClick'");
        target.mTxtSaveBtn = Utils.castView(view7f091f51, R.id.risk_collect_save_btn, "field 'mTxtSaveBtn'", TextView.class);
        view7f091f51.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.saveClick(view);
            }
        });
        view7f091f44 = Utils.findRequiredView(source, R.id.risk_collect_review_btn, "field 'mTxtReviewBtn' and method 'saveClick'");
        target.mTxtReviewBtn = Utils.castView(view7f091f44, R.id.risk_collect_review_btn, "field 'mTxtReviewBtn'", TextView.class);
        view7f091f44.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.saveClick(view);
            }
        });
        // The FAQ text next to the photo area is clickable and routes to faqPick.
        view7f091f5a = Utils.findRequiredView(source, R.id.risk_collect_take_photo_faq_txt, "field 'mTxtFAQ' and method 'faqPick'");
        target.mTxtFAQ = Utils.castView(view7f091f5a, R.id.risk_collect_take_photo_faq_txt, "field 'mTxtFAQ'", TextView.class);
        view7f091f5a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.faqPick(view);
            }
        });
        // The attachment area repeats five times. Each index from 1 to 5 has a container, a
        // RecyclerView, a round button, a no-data text and a title, all with matching numeric
        // suffixes. Adding a sixth slot needs all five kinds of view added both here and in
        // unbind.
        target.mLinImg1 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_add_appendimg_lin_1, "field 'mLinImg1'", LinearLayout.class);
        target.mLinImg2 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_add_appendimg_lin_2, "field 'mLinImg2'", LinearLayout.class);
        target.mLinImg3 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_add_appendimg_lin_3, "field 'mLinImg3'", LinearLayout.class);
        target.mLinImg4 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_add_appendimg_lin_4, "field 'mLinImg4'", LinearLayout.class);
        target.mLinImg5 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_add_appendimg_lin_5, "field 'mLinImg5'", LinearLayout.class);
        // The five RecyclerViews are bound only as views. Adapters and layout managers are not set
        // here, so the fragment must supply them before they show anything.
        target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.zhdc_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
        target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.zhdc_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
        target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.zhdc_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
        target.mAppendGridView4 = Utils.findRequiredViewAsType(source, R.id.zhdc_append_attach_gridview_4, "field 'mAppendGridView4'", RecyclerView.class);
        target.mAppendGridView5 = Utils.findRequiredViewAsType(source, R.id.zhdc_append_attach_gridview_5, "field 'mAppendGridView5'", RecyclerView.class);
        target.mTxtAppendImg1 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_add_appendimg_1, "field 'mTxtAppendImg1'", QMUIRoundButton.class);
        target.mTxtAppendImg2 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_add_appendimg_2, "field 'mTxtAppendImg2'", QMUIRoundButton.class);
        target.mTxtAppendImg3 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_add_appendimg_3, "field 'mTxtAppendImg3'", QMUIRoundButton.class);
        target.mTxtAppendImg4 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_add_appendimg_4, "field 'mTxtAppendImg4'", QMUIRoundButton.class);
        target.mTxtAppendImg5 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_add_appendimg_5, "field 'mTxtAppendImg5'", QMUIRoundButton.class);
        // These ids use a different prefix from the rest of the attachment group, yet they follow
        // the same 1 to 5 numbering as the containers above.
        target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.dis_poi_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
        target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.dis_poi_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
        target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.dis_poi_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
        target.mNoDataTxt4 = Utils.findRequiredViewAsType(source, R.id.dis_poi_attach_no_data_txt_4, "field 'mNoDataTxt4'", TextView.class);
        target.mNoDataTxt5 = Utils.findRequiredViewAsType(source, R.id.dis_poi_attach_no_data_txt_5, "field 'mNoDataTxt5'", TextView.class);
        target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_tilte_1, "field 'mTitle1'", TextView.class);
        target.mTitle2 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_tilte_2, "field 'mTitle2'", TextView.class);
        target.mTitle3 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_tilte_3, "field 'mTitle3'", TextView.class);
        target.mTitle4 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_tilte_4, "field 'mTitle4'", TextView.class);
        target.mTitle5 = Utils.findRequiredViewAsType(source, R.id.zhdc_detail_tilte_5, "field 'mTitle5'", TextView.class);
        // The last plain field. Any view bound after this one is bound only for its click.
        target.mLlHasRisk = Utils.findRequiredViewAsType(source, R.id.risk_collect_has_risk_ll, "field 'mLlHasRisk'", LinearLayout.class);
        // This view is bound only for its click and has no fragment field, so it is reachable only
        // through this class's own reference. The description therefore names just the method.
        view7f091f3c = Utils.findRequiredView(source, R.id.risk_collect_nav_txt_dh, "method 'navClick'");
        view7f091f3c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.navClick(view);
            }
        });
    }

    /**
     * Releases every view reference and click listener so the fragment no longer holds the view
     * tree. It must not run twice.
     */
    @Override
    public void unbind() {
        // The field is copied to a local before it is cleared, so the nulling below can still
        // reach the fragment after this.target is set to null.
        RiskCheckCollectFragment target = this.target;
        // A second call fails here, before any field is touched, rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field at this point makes the guard above trip on any later call, even if
        // the steps below throw.
        this.target = null;

        // Each fragment field set in the constructor is reset to null, so code that reads a field
        // after unbind sees null, not a view from a torn-down layout.
        target.mtxtHitiRed = null;
        target.mTxtHiti = null;
        target.mTitleBarView = null;
        target.mBtnNav = null;
        target.mTxtAreaName = null;
        target.mTxtYhdRoadCodeName = null;
        target.mLinName = null;
        target.mLabelName = null;
        target.mTxtName = null;
        target.mLinStartStake = null;
        target.mLabelStartStake = null;
        target.mTxtStartStake = null;
        target.mLinEndStake = null;
        target.mLabelEndStake = null;
        target.mTxtEndStake = null;
        target.mLinStartStake1 = null;
        target.mLabelStartStake1 = null;
        target.mTxtStartStake1 = null;
        target.mImgStartStake1 = null;
        target.mLinEndStake1 = null;
        target.mLabelEndStake1 = null;
        target.mTxtEndStake1 = null;
        target.mImgEndStake1 = null;
        target.mTxtRiskReason = null;
        target.mTxtRiskLevel = null;
        target.mTxtDescribe = null;
        target.mTxtDescribeLabel = null;
        target.mLinRiskType = null;
        target.mLabelRiskType = null;
        target.mTxtRiskType = null;
        target.mTxtNotes = null;
        target.mLabelFinish = null;
        target.mTxtFinish = null;
        target.mTxtMeasure = null;
        target.mEdMeasure = null;
        target.mEdprovinceOrgName = null;
        target.mEdprovinceUserName = null;
        target.mEdreviewOrgName = null;
        target.mEdreviewUserName = null;
        target.mEdpatrolOrgName = null;
        target.mEdpatrolUserName = null;
        target.mLinLimitTime = null;
        target.mTxtLimitTime = null;
        target.mLininRiskDatabase = null;
        target.mTxtinRiskDatabase = null;
        target.mLinriskDatabaseId = null;
        target.mTxtriskDatabaseId = null;
        target.mLinfiveClass = null;
        target.mTxtfiveClass = null;
        target.mLinriskLength = null;
        target.mTxtriskLength = null;
        target.mLinrisk_position = null;
        target.mTxtrisk_position = null;
        target.mLinyh_org = null;
        target.mTxtyh_org = null;
        target.mTxtZancunBtn = null;
        target.mTxtSaveBtn = null;
        target.mTxtReviewBtn = null;
        target.mTxtFAQ = null;
        target.mLinImg1 = null;
        target.mLinImg2 = null;
        target.mLinImg3 = null;
        target.mLinImg4 = null;
        target.mLinImg5 = null;
        target.mAppendGridView1 = null;
        target.mAppendGridView2 = null;
        target.mAppendGridView3 = null;
        target.mAppendGridView4 = null;
        target.mAppendGridView5 = null;
        target.mTxtAppendImg1 = null;
        target.mTxtAppendImg2 = null;
        target.mTxtAppendImg3 = null;
        target.mTxtAppendImg4 = null;
        target.mTxtAppendImg5 = null;
        target.mNoDataTxt1 = null;
        target.mNoDataTxt2 = null;
        target.mNoDataTxt3 = null;
        target.mNoDataTxt4 = null;
        target.mNoDataTxt5 = null;
        target.mTitle1 = null;
        target.mTitle2 = null;
        target.mTitle3 = null;
        target.mTitle4 = null;
        target.mTitle5 = null;
        target.mLlHasRisk = null;

        // Removing each listener is what releases the fragment from the anonymous listeners,
        // because they captured it directly. Nulling the field alone would leave the view still
        // pointing at a listener that references the fragment.
        view7f091f3b.setOnClickListener(null);
        view7f091f3b = null;
        view7f091f52.setOnClickListener(null);
        view7f091f52 = null;
        view7f091f24.setOnClickListener(null);
        view7f091f24 = null;
        view7f091f4f.setOnClickListener(null);
        view7f091f4f = null;
        view7f091f2c.setOnClickListener(null);
        view7f091f2c = null;
        view7f091f35.setOnClickListener(null);
        view7f091f35 = null;
        view7f091f33.setOnClickListener(null);
        view7f091f33 = null;
        view7f091f2e.setOnClickListener(null);
        view7f091f2e = null;
        view7f091f5e.setOnClickListener(null);
        view7f091f5e = null;
        view7f091f51.setOnClickListener(null);
        view7f091f51 = null;
        view7f091f44.setOnClickListener(null);
        view7f091f44 = null;
        view7f091f5a.setOnClickListener(null);
        view7f091f5a = null;
        // This view has no fragment field, so the cleanup here is the only place its listener is
        // removed.
        view7f091f3c.setOnClickListener(null);
        view7f091f3c = null;
    }
}
