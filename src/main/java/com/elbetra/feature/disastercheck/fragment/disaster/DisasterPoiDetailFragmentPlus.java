/*
 * Shows the detail of one record, keyed by an id taken from the DisPoiVo argument, and offers the
 * actions its server state allows. getDisPoiDetail posts the id, parses the "entity" object into
 * checkRoadFilter, fills the base-info, attachment and log views, then sets the title-bar action
 * and the visibility of the bottom button. The title-bar action either deletes the record after a
 * confirmation, or opens a form dialog built from a locally stored DynamicForm. Saving that form
 * either sends a second-time report or updates the notes, with an optional status reset.
 * checkRoadFilter and the one shared loading dialog, tipDialog, link these flows, and every edit
 * action needs a finished detail load first.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.ApiResult;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.eventbusbean.ZhdcRefreshEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.disastercheck.entity.CheckRoadAuditHistory;
import com.elbetra.feature.disastercheck.entity.CheckRoadFilter;
import com.elbetra.feature.disastercheck.entity.DisPoiVo;
import com.elbetra.feature.disastercheck.entity.DynamicForm;
import com.elbetra.feature.disastercheck.view.DisPoiDetailAttachView;
import com.elbetra.feature.disastercheck.view.DisPoiDetailBaseInfoView;
import com.elbetra.feature.disastercheck.view.DisPoiDetailLogView;
import com.elbetra.feature.disastercheck.view.DisPoiQtLogView;
import com.elbetra.feature.disastercheck.view.DisPoiQxLogView;
import com.elbetra.feature.disastercheck.view.DisasterCollectFormFillDialog;
import com.elbetra.feature.disastercheck.view.DisasterQtFinishDialog;
import com.elbetra.feature.disastercheck.view.DisasterQtLogDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Reloading through getDisPoiDetail is the one way the shown state is rebuilt; the dialogs opened
 * from the repair button call it again when they report a change.
 */
public class DisasterPoiDetailFragmentPlus extends BaseQMUIFragment {

    @BindView(R.id.disaster_poi_detail_titlebar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.dis_poi_det_base_info_view)
    DisPoiDetailBaseInfoView disPoiDetBaseInfoView;
    @BindView(R.id.dis_poi_det_attach_view)
    DisPoiDetailAttachView disPoiDetAttachView;
    @BindView(R.id.dis_poi_det_log_view)
    DisPoiDetailLogView disPoiDetLogView;

    @BindView(R.id.dis_poi_qt_log_view)
    DisPoiQtLogView  disPoiQtLogView;
    @BindView(R.id.dis_poi_qx_log_view)
    DisPoiQxLogView disPoiQxLogView;

    /**
     * Set only in initContent, so it stays null when the fragment is started without a DisPoiVo
     * argument; it is sent as "id" for delete, as "rcId" for the detail load, and handed to both
     * repair dialogs.
     */
    private String rcId;
    /**
     * One loading dialog shared by the detail load, form opening and delete; each flow dismisses
     * any showing instance before building a new one, and every callback checks for null and
     * isShowing before dismissing.
     */
    private QMUITipDialog tipDialog;
    /**
     * Kept across clicks so a second open request is ignored while it is showing; the save
     * callbacks close it through this field.
     */
    private DisasterCollectFormFillDialog disasterCollectFormDialogPlus;
    /**
     * Null until the first successful detail response with an "entity" key, and replaced by each
     * later reload; doRightClick refuses to act while it is null.
     */
    private CheckRoadFilter checkRoadFilter;
    /**
     * Shared by the delete confirmation and the message dialog, so opening either one closes the
     * other.
     */
    private SureCancelDialog deleteDialog;


    /**
     * Defaults of -1 and 0 are kept when the matching argument keys are absent; the action rules
     * below read the states from checkRoadFilter instead.
     */
    private int auditState = -1;
    private int reviewStatus = 0;


    /**
     * Shown or hidden at the end of every detail load; its click is handled by qxtbClick.
     */
    @BindView(R.id.zhdc_detail_qxtb_btn)
    Button qxtbBtn;


    /**
     * Writes into the caller's bundle, or a new one when null, under the same three keys
     * initContent reads back; DisPoiVo goes in through putSerializable, so it must be
     * Serializable.
     */
    public static void showDisasterPoiDetailFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, DisPoiVo disPoiVo, int auditState, int reviewStatus){
        if (bundle == null){
            bundle = new Bundle();
        }
        bundle.putSerializable("DisPoiVo", disPoiVo);
        bundle.putInt("auditState",auditState);
        bundle.putInt("reviewStatus",reviewStatus);
        DisasterPoiDetailFragmentPlus bf = new DisasterPoiDetailFragmentPlus();
        bf.setArguments(bundle);
        baseQMUIFragment.startFragment(bf);
    }

    @Override
    protected View onCreateViewPlus() {

        // With a null root the inflated layout root is returned unattached, and that is the view
        // the base class receives.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_disaster_poi_detail_plus, null);

        return view;
    }

    /**
     * The title-bar action is never set here; it only appears after the detail response arrives,
     * so a fragment started without a DisPoiVo has no edit or delete action at all.
     */
    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });
        mTitleBar.setTitle("\u707e\u6bc1\u70b9\u8be6\u60c5");


        if (getArguments() != null && getArguments().containsKey("DisPoiVo")){
            DisPoiVo poi = (DisPoiVo)getArguments().getSerializable("DisPoiVo");
            rcId = poi.getRc_id();
            // The request is asynchronous, so the two state fields below are read before any
            // response can arrive.
            getDisPoiDetail();
        }

        if (getArguments() != null && getArguments().containsKey("auditState")) {
            auditState = getArguments().getInt("auditState");
        }
        if (getArguments() != null && getArguments().containsKey("reviewStatus")) {
            reviewStatus = getArguments().getInt("reviewStatus");
        }

        // The attachment view gets the fragment; files that come back through onFragmentResult
        // under request code 10098 are passed on to this same view.
        disPoiDetAttachView.setWeakReference(this);
    }

    /**
     * Opens the edit form for the loaded record: a guard toast when nothing is loaded, then a
     * loading dialog, then a local database lookup on the io scheduler, with the result handled on
     * the main thread.
     */
    private void doRightClick() {

        if (checkRoadFilter == null) {
            MyToastUtil.showShort(getContext(),"\u5f53\u524d\u65e0\u6cd5\u7f16\u8f91\uff01");
            return;
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("\u6b63\u5728\u52a0\u8f7d\u4e2d...")
                .create();
        tipDialog.show();

        Observable.create((ObservableEmitter<List<DynamicForm>> emitter) -> {
            DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class);
            // single quotes are doubled so the type name stays inside the SQL literal
            String rcType = String.valueOf(checkRoadFilter.getRcType()).replace("'", "''");
            // Matches forms whose dfLinkId is the bdId of a road-check-type row with this bdName,
            // a four-character bdCode and one of the two listed subsystem ids.
            List<DynamicForm> dynamicForms = dbService.queryDataBySql("select * from dynamic_form where dfLinkId in(select bdId from cims_road_check_type where bdName ='"+rcType+"'  and length(bdCode)=4 and (bdSubsysid='disaster_check_common'  or bdSubsysid='disaster_check_common_dialog'))", dbService.getDao().getRawRowMapper());
            emitter.onNext(dynamicForms);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dynamicForms -> {
                    // Only the first matching form is used; an empty result closes the loading
                    // dialog without any message, and showDynamicFormDialogXX closes it otherwise.
                    if (dynamicForms.size() > 0) {
                        showDynamicFormDialogXX(dynamicForms.get(0), checkRoadFilter);
                    } else if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, throwable -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                });
    }

    /**
     * Confirmation step before deletion: the sure button closes the dialog first and then sends
     * the request, while cancel does nothing beyond closing.
     */
    private void doDeleteData() {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }

        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        deleteDialog.setTitle("\u5220\u9664\u63d0\u793a")
                .setTxtSure("\u5220\u9664")
                .setTxtCancel("\u53d6\u6d88")
                .setContent("\u8bf7\u786e\u8ba4\u662f\u5426\u5220\u9664\uff01")
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                    doDelete();
                })
                .setOnCancleClickListener(v -> {
                })
                .show();
    }



    /**
     * Sends the delete request for rcId with its own loading dialog; on success it shows a toast
     * and leaves the screen, and unlike the second-time report it posts no refresh event.
     */
    private void doDelete() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", rcId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("\u8bf7\u6c42\u4e2d...")
                .create();
        tipDialog.show();

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_dis_poi_delete)
                .upJson(jsonObject.toString());
        // CallBackProxy unwraps the ApiResult envelope, so onSuccess receives only its data part
        // and onError receives any failure.
        postRequest.execute(new CallBackProxy<ApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "\u5220\u9664\u6210\u529f");
                onBackPressed();
            }

            @Override
            public void onError(ApiException e) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "\u5220\u9664\u5931\u8d25");
            }
        }) {
        });
    }


    /**
     * Always closes the loading dialog first; when the form dialog is already showing, nothing
     * else happens and the passed form is dropped.
     */
    public void showDynamicFormDialogXX(DynamicForm dynamicForm, CheckRoadFilter checkRoadFilter) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (disasterCollectFormDialogPlus != null && disasterCollectFormDialogPlus.isShowing()) {

        } else {
            disasterCollectFormDialogPlus = new DisasterCollectFormFillDialog(getContext(), R.style.Custom_share_Dialog);
            // The dialog is filled with the current notes, and the type change is allowed against
            // the same filter object that is later passed to the save.
            disasterCollectFormDialogPlus.showDynamicFormDialogPlus(dynamicForm, checkRoadFilter.getNotes(), getContext());
            disasterCollectFormDialogPlus.setCanChangeBigType(true, checkRoadFilter);
            disasterCollectFormDialogPlus.show();

            // The dialog returns the filled form as a string, which becomes rcNotes in the save
            // request.
            disasterCollectFormDialogPlus.setFormDialogEditListener(formSaveInfo -> {
                saveCheckRoadRcNotes(formSaveInfo, checkRoadFilter);
            });
        }
    }

    /**
     * Picks the request by report status: 0 sends a second-time report, and null or any other
     * value takes the notes-update path; for example status 1 goes to the update and status 0 to
     * doSencodTimeReport.
     */
    public void saveCheckRoadRcNotes(String rcNotes, CheckRoadFilter checkRoadFilter) {
        if (checkRoadFilter.getRcReportStatus() != null && checkRoadFilter.getRcReportStatus() == 0) {
            doSencodTimeReport(checkRoadFilter, rcNotes);
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("rcId", checkRoadFilter.getRcId());
                // newRcType is only sent when it is non-empty, so an unchanged type leaves the key
                // out of the body.
                if (StrUtil.isNotEmpty(checkRoadFilter.getNewRcType())) {
                    jsonObject.put("newRcType", checkRoadFilter.getNewRcType());
                }
                jsonObject.put("rcNotes", rcNotes);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Cold observable: nothing is sent until concatArray below subscribes to it.
            Observable editRcNotes = XHttp.post(ServerInfo.SERVER_dis_poi_updateRcNotes)
                    .upJson(jsonObject.toString())
                    .execute(Object.class)
                    .doOnNext(o -> {
                        Log.d("tjl", "execute1\u54cd\u5e94:" + o.toString());
                        try {
                            // After an edit the view shows the raw saved notes, while a fresh load
                            // shows notesUiShow.
                            disPoiDetBaseInfoView.loadBaseInfo(rcNotes);
                            checkRoadFilter.setNotes(rcNotes);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            if (disPoiDetBaseInfoView != null) {
                                disPoiDetBaseInfoView.postDelayed(() -> {
                                    if (disasterCollectFormDialogPlus != null) {
                                        disasterCollectFormDialogPlus.dismissTipDialog();
                                        disasterCollectFormDialogPlus.dismiss();
                                    }
                                }, 200);
                            }
                        }
                    });

            JSONObject jsonObject2 = new JSONObject();
            try {
                jsonObject2.put("rcId", checkRoadFilter.getRcId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Also cold; it is only sent when it is chosen below, and its success leaves the
            // screen.
            Observable reSetStatus = XHttp.post(ServerInfo.SERVER_dis_poi_reSetCheckStatus)
                    .upJson(jsonObject2.toString())
                    .execute(Object.class)
                    .doOnNext(o -> {
                        Log.d("tjl", "execute2\u54cd\u5e94:" + o.toString());
                        onBackPressed();
                    });


            // the check status is only reset after the notes were saved, and only in these states
            Observable.concatArray(editRcNotes,(checkRoadFilter.getAuditState() == 2 || checkRoadFilter.getRcReviewStatus() == 3)? reSetStatus : Observable.empty())
                    .subscribe(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
                            Log.d("tjl", "subscribe\u4e2ds=" + o.toString());
                        }

                        // Only the form's own loading indicator is closed, so the form dialog
                        // stays open with its content; the server message is then shown as HTML.
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            MyToastUtil.showShort(getContext(), "\u7f16\u8f91\u5931\u8d25");
                            if (disasterCollectFormDialogPlus != null) {
                                disasterCollectFormDialogPlus.dismissTipDialog();
                            }
                            showPriceNoticeDialog(e.getMessage());
                        }
                    });

        }
    }

    /**
     * Message-only dialog: the sure button is hidden, the text is rendered as HTML, and it cannot
     * be closed by touching outside it.
     */
    private void showPriceNoticeDialog(String msg) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        deleteDialog.setTitle("\u63d0\u793a")
                .setTxtCancel("\u77e5\u9053\u4e86")
                .setSureBtnGONE()
                .setContentFormHtml(msg)
                .setOnCancleClickListener(v -> {
                })
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                })
                .setCanceledOnTouchOutside(false);
        deleteDialog.show();
    }


    /**
     * Holds the two-option dialog built by qxtbClick; any showing instance is closed before a new
     * one is created.
     */
    private CommonOptionsDialog mPickImgOptionsDialog;


    /**
     * Loads the record and rebuilds the screen from it; it is called from initContent and from the
     * refresh listeners of both repair dialogs.
     */
    private void getDisPoiDetail(){
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("\u52a0\u8f7d\u4e2d...")
                .create();
        tipDialog.show();

        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("rcId", rcId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_checkroadfilter_info)
                .upJson(jsonObject2.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // A reply that is not JSON, or one that arrives once mTitleBar is no
                        // longer set, only closes the loading dialog.
                        if (JSONUtil.isJson(o.toString()) && mTitleBar != null){
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                            // Without an "entity" key the previous checkRoadFilter and views stay
                            // as they were.
                            if (jsonObject.containsKey("entity")){
                                String jsonStr = jsonObject.getJSONObject("entity").toString();
                                Gson gson = new Gson();
                                checkRoadFilter = gson.fromJson(jsonStr,CheckRoadFilter.class);

                                String rcNotesUiShow = checkRoadFilter.getNotesUiShow();

                                disPoiDetBaseInfoView.loadBaseInfo(rcNotesUiShow);

                                disPoiDetAttachView.loadAttachInfo(checkRoadFilter.getRcId(),checkRoadFilter);

                                disPoiDetLogView.loadLogInfo(checkRoadFilter);

                                // Only the newest, first history entry is read, and its
                                // rcAuditDesc must itself be JSON; with an empty list or
                                // plain-text description neither the delete nor the supplement
                                // action is set.
                                List<CheckRoadAuditHistory> auditHistories = checkRoadFilter.getAuditHistoryList();
                                if (CollectionUtil.isNotEmpty(auditHistories)){
                                    String auditDesc = auditHistories.get(0).getRcAuditDesc();
                                    if (JSONUtil.isJson(auditDesc)){
                                        cn.hutool.json.JSONObject jsonObject1 = JSONUtil.parseObj(auditDesc);
                                        String resultText = jsonObject1.getStr("\u8ba4\u5b9a\u7ed3\u679c","");
                                        // Both branches need audit state 2 or review status 3; a
                                        // matching result text gives the delete action, and any
                                        // other text gives the supplement action, which opens the
                                        // edit form.
                                        if (TextUtils.equals(resultText,"\u4e0d\u4e88\u901a\u8fc7")){
                                            if (checkRoadFilter.getAuditState() == 2 || checkRoadFilter.getRcReviewStatus() == 3){
                                                mTitleBar.setRightTxt("\u5220\u9664", Color.parseColor("#0060FF"), v -> {
                                                    doDeleteData();
                                                });
                                            }
                                        } else {
                                            if (checkRoadFilter.getAuditState() == 2 || checkRoadFilter.getRcReviewStatus() == 3){
                                                mTitleBar.setRightTxt("\u8865\u5145\u4fe1\u606f", Color.parseColor("#0060FF"), v -> {
                                                    doRightClick();
                                                });
                                            }
                                        }
                                    }
                                }

                                // Exactly one of the two log views is loaded and made visible on
                                // each load, chosen by comparing notesBlockStatus with the fixed
                                // literal.
                                if (StrUtil.equals(checkRoadFilter.getNotesBlockStatus(), "\u662f")){
                                    disPoiQtLogView.loadQtLogInfo(checkRoadFilter.getRcId());
                                    disPoiQtLogView.setVisibility(View.VISIBLE);
                                }else {
                                    disPoiQxLogView.loadQxLogInfo(checkRoadFilter.getRcId());
                                    disPoiQxLogView.setVisibility(View.VISIBLE);
                                }

                                // Checked after the audit-history rules, so when review status 3
                                // and audit state 0 both hold, this second-time report action is
                                // set last.
                                if (checkRoadFilter.getAuditState() == 0 && checkRoadFilter.getRcReportStatus() != null && checkRoadFilter.getRcReportStatus() == 0){
                                    mTitleBar.setRightTxt("\u4e8c\u6b21\u4e0a\u62a5", Color.parseColor("#0060FF"), v -> {
                                        doRightClick();
                                    });
                                }

                                // The repair button needs three things: notesBlockStatus differing
                                // from the literal, crfQtStatus other than 2, and report status 1;
                                // with crfQtStatus 1 it shows, and with 2 it is hidden.
                                if (!StrUtil.equals(checkRoadFilter.getNotesBlockStatus(), "\u662f") &&
                                        checkRoadFilter.getCrfQtStatus() != 2 && checkRoadFilter.getRcReportStatus() != null && checkRoadFilter.getRcReportStatus() == 1){
                                    qxtbBtn.setVisibility(View.VISIBLE);
                                }else {
                                    qxtbBtn.setVisibility(View.GONE);
                                }

                            }


                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "\u52a0\u8f7d\u8be6\u60c5\u5931\u8d25", e);
                    }
                });
    }

    /**
     * Sends the same body as the notes update to the second-time report endpoint; success closes
     * the form dialog if it is showing and posts a ZhdcRefreshEvent on the default EventBus before
     * leaving the screen.
     */
    private void doSencodTimeReport(CheckRoadFilter checkRoadFilter, String rcNotes){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rcId", checkRoadFilter.getRcId());
            if (StrUtil.isNotEmpty(checkRoadFilter.getNewRcType())) {
                jsonObject.put("newRcType", checkRoadFilter.getNewRcType());
            }
            jsonObject.put("rcNotes", rcNotes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_dis_poi_zhdcReportSecondTime)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (disasterCollectFormDialogPlus != null && disasterCollectFormDialogPlus.isShowing()) {
                            disasterCollectFormDialogPlus.dismissTipDialog();
                            disasterCollectFormDialogPlus.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "\u4e0a\u62a5\u6210\u529f");
                        ZhdcRefreshEvent zhdcRefreshEvent = new ZhdcRefreshEvent();
                        EventBus.getDefault().post(zhdcRefreshEvent);
                        onBackPressed();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The failure handling matches the notes update: the form stays open and
                        // the server message is shown in the message dialog.
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "\u4e0a\u62a5\u5931\u8d25");
                        if (disasterCollectFormDialogPlus != null) {
                            disasterCollectFormDialogPlus.dismissTipDialog();
                        }
                        showPriceNoticeDialog(e.getMessage());
                    }
                });
    }


    /**
     * Only a result with a non-empty mediaPathList extra under request code 10098 is used, and
     * then the whole list is added to the attachment view.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            if (data.hasExtra("mediaPathList")) {
                ArrayList<String> pachList = data.getStringArrayListExtra("mediaPathList");
                if (pachList.size() > 0) {
                    String filePath = pachList.get(0);
                    if (requestCode == 10098) {
                        disPoiDetAttachView.addStepFiles(pachList);
                    }
                }
            }
        }
    }


    /**
     * Each dialog is replaced on every option click, and any instance that is still showing is
     * closed first.
     */
    private DisasterQtLogDialog disasterQtLogDialog;
    private DisasterQtFinishDialog disasterOKDialog;
    /**
     * Builds a two-option dialog; both options open a dialog for rcId with type 2, then close the
     * options dialog, and reload the detail through their listeners while mTitleBar is still set,
     * which also recomputes this button's visibility.
     */
    @OnClick(R.id.zhdc_detail_qxtb_btn)
    public void qxtbClick(View view) {
        if (mPickImgOptionsDialog != null && mPickImgOptionsDialog.isShowing()) {
            mPickImgOptionsDialog.dismiss();
        }

        mPickImgOptionsDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mPickImgOptionsDialog.setOption1("\u62a2\u4fee\u65e5\u5fd7\u586b\u62a5", v1 -> {
                    if (disasterQtLogDialog != null && disasterQtLogDialog.isShowing()) {
                        disasterQtLogDialog.dismiss();
                    }
                    disasterQtLogDialog = new DisasterQtLogDialog(getContext(), R.style.Custom_share_Dialog);
                    disasterQtLogDialog.loadData(rcId);
                    disasterQtLogDialog.setQtType(2);
                    // The refresh listener reloads the detail only while the title bar field is
                    // set, so a callback after the view is gone sends no request.
                    disasterQtLogDialog.setRefreshListener(() -> {
                        if (mTitleBar != null) {
                            getDisPoiDetail();
                        }
                    });
                    disasterQtLogDialog.show();
                    mPickImgOptionsDialog.dismiss();
                });
        mPickImgOptionsDialog.setOption2("\u62a2\u4fee\u5b8c\u6210", v1 -> {
                    if (disasterOKDialog != null && disasterOKDialog.isShowing()) {
                        disasterOKDialog.dismiss();
                    }
                    disasterOKDialog = new DisasterQtFinishDialog(getContext(), R.style.Custom_share_Dialog);
                    disasterOKDialog.setQtType(2);
                    disasterOKDialog.loadData(rcId);
                    // The finish listener reloads in the same way, and that reload decides again
                    // whether the repair button stays visible.
                    disasterOKDialog.setOnFinishListener(() -> {
                        if (mTitleBar != null) {
                            getDisPoiDetail();
                        }
                    });
                    disasterOKDialog.show();
                    mPickImgOptionsDialog.dismiss();
                });
        mPickImgOptionsDialog.show();
    }

    private void reSetStatus(CheckRoadFilter checkRoadFilter) {
    }
}
