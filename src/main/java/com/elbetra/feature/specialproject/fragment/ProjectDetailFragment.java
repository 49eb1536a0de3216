/*
 * Shows one special-project record, passed in as a serializable argument, over a map with a
 * draggable panel, and drives its approval workflow. On start the record is bound into the info
 * and flow views, then its id is posted to the flow-history service. The reply decides the action
 * button: it is shown with its layout text when no flow exists yet, and is switched to review when
 * the logged-in user holds the current node of the current step. Submitting picks a plan, asks for
 * confirmation and posts it. Reviewing posts agree or reject, and agreeing on the very last node
 * also saves the record as finished.
 */
package com.elbetra.feature.specialproject.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.eventbusbean.FlowDetailEventBean;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.view.ConstructionOptionsDialog;
import com.elbetra.feature.diseasecheck.view.DisDistanceView;
import com.elbetra.feature.diseasecheck.view.DiseaseMapView;
import com.elbetra.feature.rapairmanage.entity.FlowVo;
import com.elbetra.feature.rapairmanage.entity.StepInstanceVoListBean;
import com.elbetra.feature.rapairmanage.entity.StepNodeInstanceVoListBean;
import com.elbetra.feature.specialproject.bean.SPProjectVO;
import com.elbetra.feature.specialproject.view.ZXGCDetailInfoView;
import com.elbetra.feature.specialproject.view.ZXGCFlowView;
import com.elbetra.feature.specialproject.view.ZXGCflowDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专项工程详情
 */
public class ProjectDetailFragment extends BaseQMUIFragment {

    @BindView(R.id.disease_detail_scroll_down_layout)
    com.yinglan.scrolllayout.ScrollLayout mScrollLayout;

    @BindView(R.id.disease_detail_mapview)
    DiseaseMapView diseaseStatMapview;

    @BindView(R.id.disease_detail_distance_view)
    DisDistanceView diseaseDetailDistanceView;

    @BindView(R.id.zxgc_detail_info_view)
    ZXGCDetailInfoView zxgcDetailInfoVo;

    @BindView(R.id.sp_project_ditail_report)
    TextView btnReport;

    @BindView(R.id.sp_project_ditail_readfj)
    TextView btnReadFJ;

    @BindView(R.id.zxgc_detail_flow_view)
    ZXGCFlowView minRepFlowView;

    @BindView(R.id.sp_detail_title_bar)
    CommonTitleBarView mTitleBar;

    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Used only to spot transitions into and out of EXIT; it starts as OPENED, matching the
     * setToOpen call in initView.
     */
    private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED; //上一次地图状态

    private SPProjectVO spProjectVO;

    /**
     * The chosen label is passed to agreeFlov, which compares it with "同意" to pick the submit
     * endpoint and sends anything else to reject, so the texts here also steer the request.
     */
    private List<String> shenheList = Arrays.asList("同意", "不同意");

    private ZXGCflowDialog zxgCflowDialog;
    private ConstructionOptionsDialog optionsDialog;
    /**
     * Set by getData only when the user's current node is the last node of the last step of the
     * last flow; agreeFlov reads it to decide whether to also save the record as finished. It
     * stays false until the history reply arrives.
     */
    private boolean isWanGong;

    /**
     * Creates a bundle when none is given and stores the record under "spProjectVO", the key
     * initContent reads back.
     */
    public static void showProjectDetailFragment(BaseQMUIFragment from, Bundle args, SPProjectVO vo) {
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("spProjectVO", vo);
        ProjectDetailFragment fragment = new ProjectDetailFragment();
        fragment.setArguments(args);

        from.startFragment(fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    protected void initContent() {

        if (getArguments() != null){
            if (getArguments().containsKey("spProjectVO")) {
                spProjectVO = (SPProjectVO) getArguments().getSerializable("spProjectVO");

                //灾害基本信息数据绑定
                zxgcDetailInfoVo.setDiseaseInfoData(spProjectVO);
                minRepFlowView.loadWxRwdVo(spProjectVO);
            }
        }

        // Hands the saved state to the map view, whose other lifecycle calls are forwarded from
        // onResume, onPause, onSaveInstanceState and onDestroy.
        diseaseStatMapview.onCreate(savedInstanceState);

        mTitleBar.setTitle("工程详情");
        mTitleBar.setBackClickListener((view) -> onBackPressed());

        initView();

        getData();

        // The button's current text selects the action: "审核" opens the agree/disagree picker, "上报"
        // opens the plan dialog, and any other text does nothing. getData switches the text to
        // "审核".
        btnReport.setOnClickListener((v) -> {
            String str = btnReport.getText().toString();
            switch (str) {
                case "审核":
                    showPickDialog(btnReport, shenheList);
                    break;
                case "上报":
                    // The plan dialog is built once and reused, and each click installs a fresh
                    // listener that replaces the previous one.
                    if (zxgCflowDialog == null) {
                        zxgCflowDialog = new ZXGCflowDialog(getContext(), R.style.Custom_share_Dialog);
                    }
                    // The chosen plan must still be confirmed in a second dialog before
                    // agreeMistake posts its id.
                    zxgCflowDialog.setOnRoadClickListener((plan)->{
                        final SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                        dialog.setTitle("确认上报").setContent("确认是否提交?")
                                .setTxtSure("确定")
                                .setTxtCancel("取消")
                                .setOnCancleClickListener((view -> dialog.dismiss()))
                                .setOnSureClickListener((view -> {
                                    // 提交工单进程
                                    agreeMistake(plan.getPlanId());
                                    dialog.dismiss();
                                }));
                        dialog.show();
                    });
                    zxgCflowDialog.show();
                    break;
            }
        });
    }


    private void initView() {
        //滚动界面具体的高度距离
        int middleHeight = PxUtil.dip2px(getContext(), 50);
        int exitHeight = PxUtil.dip2px(getContext(), 130);
        int openHeight = PxUtil.dip2px(getContext(), 200);
        int mHeaderHeight = PxUtil.dip2px(getContext(), 300);
        // The panel ranges from 50dp down to the screen height minus 300dp. If 300dp converts to
        // 900 px, a 1920 px screen gives a max offset of 1020 px.
        final int offset = ScreenUtils.getScreenHeight() - mHeaderHeight;
        mScrollLayout.setMinOffset(middleHeight);
        mScrollLayout.setMaxOffset(offset);
        mScrollLayout.setExitOffset(exitHeight);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);

        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Background alpha is 255 minus 255 times progress, clamped to 0..255. At progress
                // 0.4: 102, so alpha is 153. Negative progress leaves the alpha unchanged.
                if (currentProgress >= 0) {
                    float precent = 255 * currentProgress;
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    mScrollLayout.getBackground().setAlpha(255 - (int) precent);
                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                //进入退出状态
                if (currentStatus == ScrollLayout.Status.EXIT && lastStatus != ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "退出状态");
                    diseaseStatMapview.moveLastLatLngCenter();
                }
                //退出进入打开状态
                if (currentStatus == ScrollLayout.Status.OPENED && lastStatus == ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "打开状态");
                    diseaseStatMapview.moveLastLatLngTopCenter();
                }
                // Updated only after both checks, so they compare against the previous status.
                lastStatus = currentStatus;
            }

            @Override
            public void onChildScroll(int top) {

            }
        });

        // The panel starts open with a fully transparent background.
        mScrollLayout.setToOpen();
        //设置透明背景
        mScrollLayout.getBackground().setAlpha(0);

        btnReadFJ.setOnClickListener((view) -> {
            AttachMainFragment.showAttachMainFragment(this, spProjectVO);
        });
    }


    /**
     * Posts {"id": record id} to the flow-history endpoint and sets up the action button from the
     * reply.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", spProjectVO.getZpmmId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //查询流程历史
        XHttp.post(ServerInfo.SERVER_maintain_flow_historyByDataId)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object inspectTaskVoList) {
                        // Only object-shaped replies are parsed. Any reply whose text does not
                        // start with "{" leaves the button as it is.
                        if (inspectTaskVoList.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(inspectTaskVoList);
                                if (jsonObject.has("list")) {
                                    // The reply is written back to JSON text and parsed again, so
                                    // the "list" array can be handed to Gson as a string and read
                                    // as FlowVo objects.
                                    String list = com.alibaba.fastjson.JSONObject.toJSONString(inspectTaskVoList);
                                    JSONObject object = new JSONObject(list);
                                    String stepInstanceVoList = object.getJSONArray("list").toString();
                                    List<FlowVo> flows = new Gson().fromJson(stepInstanceVoList, new TypeToken<List<FlowVo>>() {
                                    }.getType());
                                    // No flow yet means the record has not been submitted, so the
                                    // button stays available for submitting.
                                    if (flows.size() == 0) {
                                        btnReport.setVisibility(View.VISIBLE);
                                    } else {
                                        //已有流程，隐藏上报按钮
                                        btnReport.setVisibility(View.GONE);
                                        //过滤显示审核按钮
                                        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                                        CimsUser user = detailUser.getUser();
                                        // Search order: current flow, then current step, then the
                                        // node whose user id equals the logged-in user and is
                                        // current. The first match returns at once. Example: flows
                                        // [A,B] with B current, B's steps [s1,s2] with s2 current,
                                        // and the user on node n2 of [n1,n2]: isWanGong becomes
                                        // true. On n1 it stays false.
                                        for (FlowVo flow : flows
                                        ) {
                                            if (flow.isCureent()) {
                                                List<StepInstanceVoListBean> stepInstanceVoList1 = flow.getStepInstanceVoList();
                                                for (StepInstanceVoListBean bean : stepInstanceVoList1
                                                ) {
                                                    if (bean.getCurrent()) {
                                                        List<StepNodeInstanceVoListBean> stepNodeInstanceVoList = bean.getStepNodeInstanceVoList();
                                                        for (int i = 0; i < stepNodeInstanceVoList.size(); i++
                                                        ) {
                                                            StepNodeInstanceVoListBean currentBean = stepNodeInstanceVoList.get(i);
                                                            if (currentBean.getStepNodeUserId().equals(user.getuId())) {
                                                                if (currentBean.isCurrent()) {
                                                                    btnReport.setText("审核");
                                                                    btnReport.setVisibility(View.VISIBLE);
                                                                    if (i == (stepNodeInstanceVoList.size() - 1) && bean == stepInstanceVoList1.get(stepInstanceVoList1.size() - 1) && flow == flows.get(flows.size() - 1)) {
                                                                        isWanGong = true;
                                                                    }
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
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


    //提交上报
    private void agreeMistake(String planId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dataId", spProjectVO.getZpmmId());
            jsonObject.put("planId", planId);
            jsonObject.put("dataServiceName", "ZxProjectMaintainMasterServiceImpl");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_flowaction_doSubmitByDataId)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        MyToastUtil.showShort(getContext(), "提交成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "提交失败");
                    }
                }) {
                });
    }


    //同意不同意
    private void agreeFlov(final String state) {
        Observable.concatArray(
                //提交审核流程
                Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("dataId", spProjectVO.getZpmmId());
                        jsonObject.put("dataServiceName", "ZxProjectMaintainMasterServiceImpl");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    //提交审核流程
                    XHttp.post(state.equals("同意") ? ServerInfo.SERVER_maintain_flowaction_doSubmitByDataId : ServerInfo.SERVER_maintain_flowaction_doReject)
                            .upJson(jsonObject.toString())
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object inspectTaskVoList) {
                                    MyToastUtil.showShort(getContext(), "提交成功");
                                    if (isWanGong && state.equals("同意")) {
                                        emitter.onNext("observable2");
                                        emitter.onComplete();
                                    } else {
                                        back();
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    MyToastUtil.showShort(getContext(), "提交失败");
                                }
                            }) {
                            });

                }).subscribeOn(Schedulers.io()),
                //修改状态为已完工
                Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    // The record is changed in place, with a finish time in "yyyy-MM-dd HH:mm:ss"
                    // and status "已完工", before the whole object is serialised and saved.
                    String currentTime = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
                    spProjectVO.setZpmmFinishDate(currentTime);
                    spProjectVO.setZpmmStatus("已完工");
                    String spProjectDetailJson = new Gson().toJson(spProjectVO);
                    XHttp.post(ServerInfo.SERVER_maintain_zxprojectmaintainmaster_SaveOrUpdate)
                            .upJson(spProjectDetailJson)
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object zXGCRecordVo) {
                                    MyToastUtil.showShort(getContext(), "上传成功");
                                    back();
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    MyToastUtil.showShort(getContext(), "上传失败");
                                }
                            }) {
                            });
                }).subscribeOn(Schedulers.io())

        ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data) -> {
                    if (data instanceof String) {
                        if (TextUtils.equals("observable2", data)) {
                        }
                    }
                }, (throwable) -> {
                    Log.d("tjl", "保存失败：" + throwable.getMessage());
                    MyToastUtil.showShort(getContext(), "加载失败");
                }, () -> {

                });


    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_sp_project_detail, null);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards to the map view so it can keep its own state across recreation.
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters only when registered, so the call is harmless if this fragment never
        // subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A FlowDetailEventBean opens the same agree/disagree picker as the review button.
     */
    @Subscribe
    public void onEventMainThread(FlowDetailEventBean event) {
        //审核
        showPickDialog(btnReport, shenheList);
    }

    //审核选项弹出窗
    private void showPickDialog(TextView textView, List<String> items) {
        if (optionsDialog == null) {
            optionsDialog = new ConstructionOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        optionsDialog.loadConstructionOptions(items);
        optionsDialog.setOptionClickListener(option -> {
            agreeFlov(option);
            optionsDialog.dismiss();
        });
        optionsDialog.show();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

    }


}
