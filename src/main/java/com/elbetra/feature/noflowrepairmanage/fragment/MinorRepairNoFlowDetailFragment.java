/*
 * Shows one non-flow minor-repair task order: a map of its diseases above a draggable sheet that
 * holds info, disease, photo, reply and attachment views, plus a row of action buttons. The task
 * object arrives in the fragment arguments. initContent builds the sheet and the button handlers
 * first, then passes the task's rwdId to each child view and sends requests for the current
 * handler and the disease list. The handler reply, together with the task's numeric status code,
 * decides which buttons show. Each action either posts an examine request with a target state or
 * posts a return request; on success it broadcasts a list refresh and leaves the page.
 */
package com.elbetra.feature.noflowrepairmanage.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.entity.CimsUserSignature;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.eventbusbean.FlowDetailEventBean;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.feature.diseasecheck.view.DisDistanceView;
import com.elbetra.feature.diseasecheck.view.DiseaseMapView;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.noflowrepairmanage.entity.ExamineUserVo;
import com.elbetra.feature.noflowrepairmanage.entity.NoFlowWxRwdVo;
import com.elbetra.feature.noflowrepairmanage.eventbean.RefreshRwdInfoEvent;
import com.elbetra.feature.noflowrepairmanage.view.CalculatePicView;
import com.elbetra.feature.noflowrepairmanage.view.ConstructPicView;
import com.elbetra.feature.noflowrepairmanage.view.MinRepDiseaseView;
import com.elbetra.feature.noflowrepairmanage.view.MinRepNoFlowDetailInfoView;
import com.elbetra.feature.noflowrepairmanage.view.NoFlowMinorOrgPickDialog;
import com.elbetra.feature.noflowrepairmanage.view.ReplyInfoView;
import com.elbetra.feature.patrolmanage.event.RefreshDiseaseLibListEvent;
import com.elbetra.feature.rapairmanage.fragment.MinReWebFragment;
import com.elbetra.feature.rapairmanage.view.MinRepReplyView;
import com.elbetra.feature.rapairmanage.view.RWDFileAttachView;
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.sign.SignListFragment;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Status codes compared below are the raw integers from getRwdStatusCode, and the states the
 * buttons submit (1, 2, 3, 4, 5, 7, 8) are passed unchanged to the examine endpoint.
 */
public class MinorRepairNoFlowDetailFragment extends BaseQMUIFragment {


    /**
     * Attach modes are stored by addAttach and read by handleChooseAttachResult to pick the view
     * that receives a chosen file. Any other value, including the initial 0, routes to the general
     * attachment view. They are public static but not final, so assigning them elsewhere would
     * change routing for every instance.
     */
    public static int AttachModeCalculatePic = 1;//计量照片
    public static int AttachModeConstructBefor = 2;//施工前照片
    public static int AttachModeConstructIng = 3;//施工中照片
    public static int AttachModeConstructAfter = 4;//施工后照片

    /**
     * Reuses the caller's Bundle when one is given, so its other keys travel along, or creates a
     * new one. It stores the task under the key that initRwdInfo looks for and pushes a new
     * instance onto the caller's fragment stack.
     */
    public static void showMinorRepairNoFlowDetailFragment(BaseQMUIFragment baseQMUIFragment, Bundle params, NoFlowWxRwdVo noFlowWxRwdVo) {
        if (params == null) {
            params = new Bundle();
        }
        params.putSerializable("noFlowWxRwdVo", noFlowWxRwdVo);
        MinorRepairNoFlowDetailFragment baseFragment = new MinorRepairNoFlowDetailFragment();
        baseFragment.setArguments(params);
        baseQMUIFragment.startFragment(baseFragment);
    }

    @BindView(R.id.min_rep_detail_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.min_rep_detail_mapview)
    DiseaseMapView diseaseStatMapview;
    @BindView(R.id.min_rep_no_flow_detail_info_view)
    MinRepNoFlowDetailInfoView minRepNoFlowDetailInfoView;
    @BindView(R.id.min_rep_detail_disease_view)
    MinRepDiseaseView minRepDiseaseView;
    @BindView(R.id.min_rep_detail_calculate_pic_view)
    CalculatePicView calculatePicView;
    @BindView(R.id.min_rep_detail_construct_pic_view)
    ConstructPicView constructPicView;
    @BindView(R.id.min_rep_detail_reply_view)
    MinRepReplyView minRepReplyView;
    @BindView(R.id.min_rep_detail_reply_info_view)
    ReplyInfoView replyInfoView;
    @BindView(R.id.min_rep_detail_file_view)
    RWDFileAttachView attachView;
    @BindView(R.id.min_rep_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.handle_btn)
    Button btnHandle;
    @BindView(R.id.submit_sign_btn)
    Button btnSubmitSign;
    @BindView(R.id.examine_btn)
    Button btnExamine;
    @BindView(R.id.sign_btn)
    Button btnSign;
    @BindView(R.id.send_rwd_btn)
    Button btnSend;
    @BindView(R.id.return_btn)
    Button btnReject;
    @BindView(R.id.start_fix_btn)
    Button btnStartFix;
    @BindView(R.id.finish_fix_btn)
    Button btnEndFix;
    /**
     * Holds the previous settled state of the sheet. The scroll listener compares against it so
     * the map recenters only on a change into or out of EXIT. It starts as OPENED to match
     * setToOpen in initView.
     */
    private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED;
    boolean isCgFlag = false;
    private String cfCode = "";
    @BindView(R.id.min_rep_detail_distance_view)
    DisDistanceView diseaseDetailDistanceView;
    /**
     * Read from the arguments in initRwdInfo and replaced as a whole by reqRwdInfo. Every button
     * handler and request reads this field when it runs, so it sees whichever object is current at
     * that moment.
     */
    private NoFlowWxRwdVo noFlowWxRwdVo;

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null root, so the XML root's layout params are not resolved against a
        // parent here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_no_flow_min_rep_detail, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs its own lifecycle calls forwarded; the null check skips it when the
        // view is not bound.
        if (diseaseStatMapview != null)
            diseaseStatMapview.onResume();
    }

    @Override
    protected void initContent() {
        // The map receives onCreate with the saved state before any other map call. addDiseaseList
        // and the recenter calls come later, through the disease request and scroll events.
        diseaseStatMapview.onCreate(savedInstanceState);
        titleBarView.setTitle("任务单详情");
        titleBarView.setBackClickListener(v -> onBackPressed());

        attachView.setVisibility(View.VISIBLE);

        // initView runs first so the sheet offsets and click handlers exist before any data
        // arrives. The handlers read noFlowWxRwdVo only when clicked, so they use whatever
        // initRwdInfo has set by then.
        initView();
        initRwdInfo();
    }

    private void initRwdInfo() {
        // Everything below depends on the task. Without this argument key the views stay empty and
        // no requests are sent.
        if (getArguments() != null && getArguments().containsKey("noFlowWxRwdVo")) {
            noFlowWxRwdVo = (NoFlowWxRwdVo) getArguments().getSerializable("noFlowWxRwdVo");

            // The title bar's right text opens the full task detail page for the same object.
            titleBarView.setRightTxt("明细", v -> MinorRepairRwdNoFlowDetailFragment.showMinorRepairRwdDetailFragment(this, noFlowWxRwdVo));

            minRepNoFlowDetailInfoView.setWxRwdVo(noFlowWxRwdVo);
            // Each child view gets this fragment (and the attachment view also gets the activity)
            // before its load call, since the views load data and open pages on their own. Each
            // load is keyed only by rwdId.
            attachView.setBaseQMUIFragmentPlusWeakReference(this);
            attachView.setActivityWeakReference(getLifecycleActivity());
            attachView.refreshFileList(noFlowWxRwdVo.getRwdId());

            minRepDiseaseView.attachFragment(this);
            minRepDiseaseView.loadWxRwdVo(noFlowWxRwdVo);

            calculatePicView.setBaseQMUIFragmentPlusWeakReference(this);
            calculatePicView.reqLoadCalculatePic(noFlowWxRwdVo.getRwdId());

            constructPicView.setBaseQMUIFragmentPlusWeakReference(this);
            constructPicView.reqLoadConsPic(noFlowWxRwdVo.getRwdId());

            replyInfoView.setBaseQMUIFragmentPlusWeakReference(this);
            replyInfoView.reqReplyInfo(noFlowWxRwdVo.getRwdId());

            // Both requests run alongside the child loads. The first decides button visibility;
            // the second fills the map and the distance view.
            reqGetHandleUser();

            loadBhList();
        }
    }

    /**
     * Loads the users of the chosen organisation and lets the user pick one. After a second
     * confirmation it submits that user as handler with the given state. The handle button uses
     * state 1 and the submit-for-sign button uses state 3.
     */
    private void showChooseUserDialog(String prevOId, int state) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", prevOId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // keepJson(true) hands the subscriber the raw response text, which is parsed by hand
        // below.
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_wxrwdnonprocess_examineUser)
                .keepJson(true)
                .upJson(jsonObject.toString());
        postRequest.execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
            @Override
            protected void onSuccess(String json) {
                // The expected shape is {data:{list:[...]}}. If the text is not JSON or either key
                // is missing, no dialog appears and nothing is reported.
                if (JSONUtil.isJson(json)) {
                    cn.hutool.json.JSONObject jsonObject1 = JSONUtil.parseObj(json);
                    if (jsonObject1.containsKey("data")) {
                        cn.hutool.json.JSONObject data = jsonObject1.getJSONObject("data");
                        if (data.containsKey("list")) {
                            String list = data.getJSONArray("list").toString();
                            List<ExamineUserVo> examineUserVoList = new Gson().fromJson(list, new TypeToken<List<ExamineUserVo>>() {
                            }.getType());
                            CommonDictOptionsDialog commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                            commonDictOptionsDialog.setTitle("请选择人员");
                            // Labels and objects are passed as parallel lists in the same order,
                            // so the clicked option's object is the matching ExamineUserVo.
                            commonDictOptionsDialog.loadCommonOptionsWithT(examineUserVoList.stream().map(vo -> vo.getuName()).collect(Collectors.toList()), examineUserVoList);
                            commonDictOptionsDialog.show();
                            commonDictOptionsDialog.setOptionClickListenerWithT(option -> {
                                ExamineUserVo chooseUser = (ExamineUserVo) option.getObject();
                                // The options dialog closes right after the confirm dialog opens.
                                // reqExamineCommon runs only if the user confirms.
                                showCommonAlert("请确认是否提交", v -> reqExamineCommon(chooseUser, state));
                                commonDictOptionsDialog.dismiss();
                            });
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    /**
     * Posts the return request for the current task by rwdId. Any JSON body counts as success: it
     * broadcasts RefreshDiseaseLibListEvent and closes this page, while a non-JSON body does
     * nothing. On error the base subscriber reports it and a toast adds the detail message.
     */
    private void reqRwdBack() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", noFlowWxRwdVo.getRwdId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_wxrwdnonprocess_rwdBack)
                .keepJson(true)
                .upJson(jsonObject.toString());
        postRequest.execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                if (JSONUtil.isJson(s)) {
                    EventBus.getDefault().post(new RefreshDiseaseLibListEvent());
                    back();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "退出失败，" + e.getDetailMessage());
            }
        });
    }

    /**
     * Shared submit for every state change except return. The payload names the handler (name and
     * id), the task and the target state. The caller chooses the handler: either a user picked in
     * showChooseUserDialog or the logged-in user from the cache. Success is handled the same way
     * as in reqRwdBack.
     */
    private void reqExamineCommon(ExamineUserVo examineUserVo, int state) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("handleUser", examineUserVo.getuName());
            jsonObject.put("handleUserId", examineUserVo.getuId());
            jsonObject.put("rwdId", noFlowWxRwdVo.getRwdId());
            jsonObject.put("state", state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_wxrwdnonprocess_examine)
                .keepJson(true)
                .upJson(jsonObject.toString());
        postRequest.execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                if (JSONUtil.isJson(s)) {
                    EventBus.getDefault().post(new RefreshDiseaseLibListEvent());
                    back();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    /**
     * Sets each action button from the status code; only the start and finish buttons ignore
     * whether the current user is the handler. Example: code 5 with isCanHandle false shows only
     * start fix. Code 5 with true shows start fix and return. Code 0 with true shows start fix and
     * handle but not return, because return needs 1 to 5. A null code returns early and leaves
     * each button's visibility as it was.
     */
    private void updateHandleBtnView(boolean isCanHandle) {
        Integer rwdStatusCode = noFlowWxRwdVo.getRwdStatusCode();
        if (rwdStatusCode == null)
            return;
        // rwdStatusCode is unboxed for every comparison, and the null check above is what keeps
        // that from throwing.
        btnStartFix.setVisibility((rwdStatusCode == 0 || rwdStatusCode == 5) ? View.VISIBLE : View.GONE);
        btnEndFix.setVisibility(rwdStatusCode == 7 ? View.VISIBLE : View.GONE);
        btnReject.setVisibility((rwdStatusCode > 0 && rwdStatusCode < 6) && isCanHandle ? View.VISIBLE : View.GONE);
        btnHandle.setVisibility(rwdStatusCode == 0 && isCanHandle ? View.VISIBLE : View.GONE);
        btnExamine.setVisibility(rwdStatusCode == 1 && isCanHandle ? View.VISIBLE : View.GONE);
        btnSubmitSign.setVisibility(rwdStatusCode == 2 && isCanHandle ? View.VISIBLE : View.GONE);
        btnSign.setVisibility(rwdStatusCode == 3 && isCanHandle ? View.VISIBLE : View.GONE);
        btnSend.setVisibility(rwdStatusCode == 4 && isCanHandle ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks who handles this task now and compares the returned handleId with the uId of the user
     * cached under UserInfo/detailUser. TextUtils.equals treats two nulls as equal, so a missing
     * handleId and a missing uId together count as a match. This is the only caller of
     * updateHandleBtnView.
     */
    private void reqGetHandleUser() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", noFlowWxRwdVo.getRwdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_wxrwdlog_handleUser)
                .upJson(jsonObject.toString());
        postRequest.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                if (JSONUtil.isJson(o.toString())) {
                    cn.hutool.json.JSONObject jsonObject1 = JSONUtil.parseObj(o);
                    String handleId =jsonObject1.getStr("handleId");
                    // A new DetailUser is passed as the default value for the cache lookup.
                    DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                    updateHandleBtnView(TextUtils.equals(handleId,user.getUser().getuId()));
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    /**
     * Sets up the draggable sheet and all button handlers; it reads no task data itself.
     */
    private void initView() {

        int exitOffset;
        int minOffset;
        int maxOffset;
        // Offsets are converted from dp to pixels: min 0, exit 150dp, and max is the screen height
        // minus 300dp. Example: a 2400px screen at density 3 gives a margin of 900 and a maxOffset
        // of 1500.
        minOffset = PxUtil.dip2px(getContext(), 0);
        exitOffset = PxUtil.dip2px(getContext(), 150);
        int mapHeight = PxUtil.dip2px(getContext(), 200);
        int margin = PxUtil.dip2px(getContext(), 300);
        maxOffset = ScreenUtils.getScreenHeight() - margin;

        mScrollLayout.setMinOffset(minOffset);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitOffset);

        // Exit is enabled so the sheet can drop to the exit offset and uncover the map.
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // Entering EXIT recenters the map on its last point, and going from EXIT back to
                // OPENED uses the top-centre variant. lastStatus is updated after both checks, so
                // each check compares against the previous settled state.
                if (currentStatus == ScrollLayout.Status.EXIT && lastStatus != ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "退出状态");
                    diseaseStatMapview.moveLastLatLngCenter();
                }
                if (currentStatus == ScrollLayout.Status.OPENED && lastStatus == ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "打开状态");
                    diseaseStatMapview.moveLastLatLngTopCenter();
                }

                lastStatus = currentStatus;
            }

            @Override
            public void onChildScroll(int top) {
            }

            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Maps progress to background alpha. Progress 0 gives alpha 255, and 0.4 gives
                // precent 102 and alpha 153. Anything at or above 1 is clamped to 255, giving
                // alpha 0. Negative progress leaves the alpha unchanged.
                if (currentProgress >= 0) {
                    float precent = 255 * currentProgress;
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    if (mScrollLayout != null)
                        mScrollLayout.getBackground().setAlpha(255 - (int) precent);
                }
            }
        });


        // Opens the sheet and starts its background fully transparent, matching the initial
        // lastStatus of OPENED.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);


        btnHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handing over requires a construction unit on the task. The user then picks an
                // organisation, and only the first entry of the returned list is used. An empty
                // list just closes the dialog.
                if (TextUtils.isEmpty(noFlowWxRwdVo.getRwdConstrctUnitId())) {
                    MyToastUtil.showShort(getContext(), "请在任务单明细中完善施工单位信息后继续");
                    return;
                }
                NoFlowMinorOrgPickDialog dialog = new NoFlowMinorOrgPickDialog(getContext());
                dialog.setOnPickPersonListener(orgList -> {
                    if (orgList.size() > 0) {
                        QueryOrgEntity select = orgList.get(0);
                        showChooseUserDialog(select.getoId(), 1);
                    }
                    dialog.dismiss();
                });
                dialog.show();
            }
        });
        btnExamine.setOnClickListener(v -> {
            // Review requires a reviewer on the task; the cached current user is then submitted as
            // handler with state 2.
            if (TextUtils.isEmpty(noFlowWxRwdVo.getRwdReviewedBy())) {
                MyToastUtil.showShort(getContext(), "请在任务单明细中完善审核人信息后继续");
                return;
            }
            // The user is read when the button is clicked, before the confirm dialog opens, and is
            // captured by the confirm lambda.
            DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());

            showCommonAlert("请确定是否提交", v1 -> {
                ExamineUserVo examineUserVo = new ExamineUserVo();
                examineUserVo.setuId(user.getUser().getuId());
                examineUserVo.setuName(user.getUser().getuNickname());
                reqExamineCommon(examineUserVo, 2);
            });
        });

        // Same organisation-then-user pick as the handle button, but with state 3 and no
        // construction unit check.
        btnSubmitSign.setOnClickListener(v -> {
            NoFlowMinorOrgPickDialog dialog = new NoFlowMinorOrgPickDialog(getContext());
            dialog.setOnPickPersonListener(orgList -> {
                if (orgList.size() > 0) {
                    QueryOrgEntity select = orgList.get(0);
                    showChooseUserDialog(select.getoId(), 3);
                }
                dialog.dismiss();
            });
            dialog.show();
        });
        // Signing requires an issuer on the task; the cached current user is then submitted with
        // state 4.
        btnSign.setOnClickListener(v -> {
            if (TextUtils.isEmpty(noFlowWxRwdVo.getRwdIssuer())) {
                MyToastUtil.showShort(getContext(), "请在任务单明细中完善签发人后继续");
                return;
            }
            DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            showCommonAlert("请确定是否提交", v1 -> {
                ExamineUserVo examineUserVo = new ExamineUserVo();
                examineUserVo.setuId(user.getUser().getuId());
                examineUserVo.setuName(user.getUser().getuNickname());
                reqExamineCommon(examineUserVo, 4);
            });
        });

        // Sends with the cached current user as handler and state 5, with no field check first.
        btnSend.setOnClickListener(v -> {
            DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            showCommonAlert("请确定是否提交", v1 -> {
                ExamineUserVo examineUserVo = new ExamineUserVo();
                examineUserVo.setuId(user.getUser().getuId());
                examineUserVo.setuName(user.getUser().getuNickname());
                reqExamineCommon(examineUserVo, 5);
            });
        });

        // Starting the fix submits state 7 with the cached current user. This button shows for
        // codes 0 and 5 regardless of who the handler is.
        btnStartFix.setOnClickListener(v -> {
            DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            showCommonAlert("请确定是否提交", v1 -> {
                ExamineUserVo examineUserVo = new ExamineUserVo();
                examineUserVo.setuId(user.getUser().getuId());
                examineUserVo.setuName(user.getUser().getuNickname());
                reqExamineCommon(examineUserVo, 7);
            });
        });

        // Return uses its own endpoint with only the task id, so no handler is sent.
        btnReject.setOnClickListener(v -> {
            DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            showCommonAlert("请确定是否提交", v1 -> {
                reqRwdBack();
            });
        });

        // Finishing the fix submits state 8 with the cached current user. This button shows only
        // for code 7.
        btnEndFix.setOnClickListener(v -> {
            DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            showCommonAlert("请确定是否提交", v1 -> {
                ExamineUserVo examineUserVo = new ExamineUserVo();
                examineUserVo.setuId(user.getUser().getuId());
                examineUserVo.setuName(user.getUser().getuNickname());
                reqExamineCommon(examineUserVo, 8);
            });
        });

    }

    /**
     * Builds a fresh confirm dialog on each call. The dialog is dismissed before the callback
     * runs, so a callback that opens another dialog or leaves the page starts with the confirm
     * dialog already closed.
     */
    private void showCommonAlert(String tipTxt, View.OnClickListener onSureClickListener) {
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
                .setContent(tipTxt)
                .setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureCancelDialog.dismiss();
                onSureClickListener.onClick(v);
            }
        });
        sureCancelDialog.show();
    }

    /**
     * Loads the construction record for the task and, if its body holds diseaseInfos, passes the
     * same parsed list to the distance view and the map. The request goes through CallBackProxy
     * with CustomApiResult, so the callback receives the unwrapped payload. A payload whose text
     * does not start with { is ignored, and parse exceptions are printed without touching the
     * views.
     */
    private void loadBhList() {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            jsonObject.put("id", noFlowWxRwdVo.getRwdId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_wxsgmaster_getSgInfoByRwdId)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (o.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject1 = JsonUtil.toJSONObject(o);
                                if (jsonObject1.has("diseaseInfos")) {
                                    String str = jsonObject1.getJSONArray("diseaseInfos").toString();
                                    Gson gson = new Gson();
                                    // This uses Gson's own TypeToken, while showChooseUserDialog
                                    // uses the one from XHttp. Both only supply the List element
                                    // type to fromJson.
                                    List<DiseaseInfoVo> arrayList = gson.fromJson(str, new com.google.gson.reflect.TypeToken<List<DiseaseInfoVo>>() {
                                    }.getType());
                                    diseaseDetailDistanceView.setDiseaseInfoDatas(arrayList);
                                    diseaseStatMapview.addDiseaseList(arrayList);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
    }

    /**
     * Refetches the task by rwdId and replaces noFlowWxRwdVo with the entity object from the
     * reply. Only the field changes: child views and button visibility keep what they show, while
     * later clicks and requests read the new object. A reply without entity keeps the old object.
     * On error a toast adds the detail message.
     */
    private void reqRwdInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", noFlowWxRwdVo.getRwdId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_wxrwdnonprocess_info)
                .upJson(jsonObject.toString());
        postRequest.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                if (JSONUtil.isJson(o.toString())) {
                    cn.hutool.json.JSONObject jsonObject1 = JSONUtil.parseObj(o);
                    if (jsonObject1.containsKey("entity")) {
                        noFlowWxRwdVo = new Gson().fromJson(jsonObject1.getJSONObject("entity").toString(), NoFlowWxRwdVo.class);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "加载数据失败，" + e.getDetailMessage());
            }
        });
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map stores its own state in the fragment's outState bundle.
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null)
            diseaseStatMapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (diseaseStatMapview != null)
            diseaseStatMapview.onDestroy();
    }

    /**
     * Opens the flow detail web page with the code, data id, title and action carried by the
     * event.
     */
    @Subscribe
    public void onEventMainThread(FlowDetailEventBean event) {
        MinReWebFragment.showFlowDetailFragment(this, null, event.getCfCode(), event.getDataId(), event.getTitle(), event.getFlowAction());
    }

    /**
     * Records which view the next chosen file belongs to, then offers camera or gallery. The
     * options dialog is created once and reused, and each call sets both options again. The
     * gallery option asks MediaChoseActivity for a single item, and its result is matched by
     * ReqCodeMinorRepairChoosePic in the ActivityResultEvent handler.
     */
    public void addAttach(int addAttachMode) {
        this.addAttachMode = addAttachMode;
        if (mCommonOptDialog == null)
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog
                .setOption1("拍摄照片", v -> {
                    GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
                    mCommonOptDialog.dismiss();
                }).setOption2("从相册选择", v -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 0);
            intent.putExtra("max_chose_count", 1);
            startActivityForResult(intent, ReqCodeMinorRepairChoosePic);
            mCommonOptDialog.dismiss();
        }).show();
    }

    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Request code shared by the gallery launch in addAttach and the ActivityResultEvent handler;
     * the two uses must stay equal.
     */
    public static int ReqCodeMinorRepairChoosePic = 232425;
    /**
     * Set only by addAttach and never reset, so a later file arriving through the event or
     * fragment-result paths uses the last mode set. A value of 0 routes to the general attachment
     * view.
     */
    private int addAttachMode = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The work is posted to the UI thread before any view is touched. Only request code 1251
        // is handled here, and it always goes to the general attachment view whatever
        // addAttachMode holds.
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == 1251) {
                if (data != null) {
                    if (data.getData() != null) {
                        Uri uri = data.getData();
                        String url;
                        // A file URI already carries a filesystem path. Any other scheme is
                        // resolved through FileUtils.getPath, and an empty result leads to the
                        // failure toast below.
                        if ("file".equalsIgnoreCase(uri.getScheme())) {
                            url = uri.getPath();

                        } else {
                            url = com.elbetra.util.FileUtils.getPath(getContext(), uri);
                            Log.d("tjl", "4.4以后,选取文件回调.url=" + url);
                        }
                        if (TextUtils.isEmpty(url)) {
                            MyToastUtil.showShort(getContext(), "选取文件失败");
                        } else {
                            if (attachView != null)
                                attachView.saveAttachFile(url);
                        }
                    }
                }
            }

        });
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Only the first path of the list is used. 105 is treated as a
        // cancelled pick and does nothing more.
        if (event.getResultCode() == Activity.RESULT_OK) {//明确指定的complete码,业务操作成功.
            if (event.getRequestCode() == ReqCodeMinorRepairChoosePic) {
                // The picker's paths come in the data extra as a string list; a missing or empty
                // list is ignored.
                ArrayList<String> imageLists = event.getData().getStringArrayListExtra("data");
                if (imageLists != null && !imageLists.isEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + imageLists.size());
                    String url = imageLists.get(0);
                    handleChooseAttachResult(url);
                }
            }
        } else if (event.getResultCode() == 105) {
            //取消选择
            Log.d("tjl", "取消选择:");
        }
    }

    /**
     * Handles two fragment results. A signature chosen in SignListFragment goes to the reply info
     * view. Request 888 with a mediaPathList sends its first path through
     * handleChooseAttachResult. Other codes, or results without the expected extra, are ignored.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == SignListFragment.Choose_Sign_Req_Code) {
            if (data != null && data.hasExtra("sign")) {
                CimsUserSignature userSignature = (CimsUserSignature) data.getSerializableExtra("sign");
                if (replyInfoView != null) {
                    replyInfoView.updateChooseSign(userSignature);
                }
            }
        } else if (requestCode == 888) {
            if (data != null && data.hasExtra("mediaPathList")) {
                ArrayList<String> imageLists = data.getStringArrayListExtra("mediaPathList");
                if (imageLists.size() > 0) {
                    String url = imageLists.get(0);
                    handleChooseAttachResult(url);
                }
            }
        }
    }

    /**
     * Routes one file path by addAttachMode. Mode 1 goes to the calculation photo view, and modes
     * 2 to 4 go to the construction view with the fixed stage label for that mode. Anything else
     * goes to the attachment view. Example: after addAttach(AttachModeConstructIng), a chosen file
     * is saved with the mid-construction label.
     */
    private void handleChooseAttachResult(String url) {
        if (addAttachMode == AttachModeCalculatePic) {//计量照片
            if (calculatePicView != null)
                calculatePicView.saveAttachFile(url);
        } else if (addAttachMode == AttachModeConstructBefor) {//施工前照片
            if (constructPicView != null)
                constructPicView.saveAttachFile(url, "施工前照片");
        } else if (addAttachMode == AttachModeConstructIng) {//施工中照片
            if (constructPicView != null)
                constructPicView.saveAttachFile(url, "施工中照片");
        } else if (addAttachMode == AttachModeConstructAfter) {//施工后照片
            if (constructPicView != null)
                constructPicView.saveAttachFile(url, "施工后照片");
        } else {
            if (attachView != null)
                attachView.saveAttachFile(url);
        }
    }

    /**
     * Refetches the task when a refresh event arrives; see reqRwdInfo for what it updates.
     */
    @Subscribe
    public void onEventMainThread(RefreshRwdInfoEvent event) {
        reqRwdInfo();
    }

}
