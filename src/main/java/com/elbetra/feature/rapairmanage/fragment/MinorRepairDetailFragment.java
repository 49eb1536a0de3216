/*
 * Shows the details of one minor-repair task sheet: an info panel, attachments, flow steps,
 * replies and the diseases matched to the task, drawn on a map and a distance view under a sliding
 * panel. initContent sets up the map and title, then asks the server for the parent-organization
 * relation; that callback, on success or failure, calls initRwdInfo, which reads the WxRwdVo from
 * the arguments and loads every sub-view. When the flow list arrives, handlePermission decides
 * which action buttons show and which form code the handle button opens. The fields wxRwdVo,
 * isCgFlag and cfCode carry state between these asynchronous steps. Cancel, reject and reset each
 * confirm in a dialog and then post to the server. A successful action posts a
 * RefreshDiseaseLibListEvent and goes back, and bus events can open a flow page or reload the
 * sheet.
 */
package com.elbetra.feature.rapairmanage.fragment;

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
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.FlowDetailEventBean;
import com.elbetra.base.eventbusbean.FlowRefreshEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.feature.diseasecheck.view.DisDistanceView;
import com.elbetra.feature.diseasecheck.view.DiseaseMapView;
import com.elbetra.feature.patrolmanage.event.RefreshDiseaseLibListEvent;
import com.elbetra.feature.rapairmanage.entity.FlowVo;
import com.elbetra.feature.rapairmanage.entity.StepInstanceVoListBean;
import com.elbetra.feature.rapairmanage.entity.StepNodeInstanceVoListBean;
import com.elbetra.feature.rapairmanage.entity.WxRwdVo;
import com.elbetra.feature.rapairmanage.view.MinRepCommentDialog;
import com.elbetra.feature.rapairmanage.view.MinRepDetailInfoView;
import com.elbetra.feature.rapairmanage.view.MinRepFlowView;
import com.elbetra.feature.rapairmanage.view.MinRepReplyView;
import com.elbetra.feature.rapairmanage.view.RWDFileAttachView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小修养护任务单详情页面
 *
 */
public class MinorRepairDetailFragment extends BaseQMUIFragment {

    /**
     * Opens the page for wxRwd. A null args gets a fresh Bundle; a caller's bundle is changed in
     * place. The task is stored under "wxRwdVo", the key initRwdInfo later reads back.
     */
    public static void showMinorRepairDetailFragment(BaseQMUIFragment baseQMUIFragment, Bundle args, WxRwdVo wxRwd) {
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("wxRwdVo", wxRwd);
        MinorRepairDetailFragment fragment = new MinorRepairDetailFragment();
        fragment.setArguments(args);
        baseQMUIFragment.startFragment(fragment);
    }


    @BindView(R.id.min_rep_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.min_rep_detail_info_view)
    MinRepDetailInfoView minRepDetailInfoView;
    @BindView(R.id.min_rep_detail_scroll_down_layout)
    ScrollLayout mScrollLayout; //起伏的下拉布局
    @BindView(R.id.min_rep_detail_distance_view)
    DisDistanceView diseaseDetailDistanceView; //病害距离布局
    @BindView(R.id.min_rep_detail_mapview)
    DiseaseMapView diseaseStatMapview;
    @BindView(R.id.min_rep_detail_flow_view)
    MinRepFlowView minRepFlowView; //任务单流程信息
    @BindView(R.id.min_rep_detail_reply_view)
    MinRepReplyView minRepReplyView; //任务单回复信息
    @BindView(R.id.min_rep_detail_file_view)
    RWDFileAttachView attachView; //附件信息
    @BindView(R.id.handle_btn)
    Button btnHandle; //办理
    @BindView(R.id.reply_btn)
    Button btnReply; //回复
    @BindView(R.id.reset_btn)
    Button btnReset; //重置
    @BindView(R.id.cancel_btn)
    Button btnCancel; //撤回
    @BindView(R.id.return_btn)
    Button btnReject; // 退回


    /**
     * Previous panel status, so onScrollFinished reacts only to changes into or out of EXIT; it
     * starts as OPENED to match setToOpen in initView.
     */
    private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED; //最后状态
    /**
     * Set only in initRwdInfo from the arguments; the buttons and the flow-refresh handler read
     * it, and most of them check it for null first.
     */
    private WxRwdVo wxRwdVo;
    private CommonOptionsDialog mCommonOptDialog;//通用选项弹框
    /**
     * Filled from the "flag" field of the parent-relation reply and false otherwise;
     * handlePermission uses it to pick the form code when no flow exists yet.
     */
    boolean isCgFlag = false; // 父单位关系查询返回的标志

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the root's layout attributes are not resolved against a
        // container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_min_rep_detail, null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Forwards resume to the map view; the null check covers a call before the view has been
        // bound.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    protected void initContent() {


        // The map gets the saved state first; the later forwards in onResume, onPause,
        // onSaveInstanceState and onDestroy follow from this call.
        diseaseStatMapview.onCreate(savedInstanceState);

        //标题栏初始化
        titleBarView.setTitle("任务单详情");
        titleBarView.setBackClickListener(view -> onBackPressed());

        // initRwdInfo is deferred to this request's callback so that isCgFlag is settled before
        // handlePermission reads it to choose a form code.
        reqParentOrganRelation();  //先查询父单位关系，再加载任务单信息
        attachView.setVisibility(View.VISIBLE);

        // Runs right away, while the relation request is still pending, to set up the sliding
        // panel and the button listeners.
        initView();
    }

    private void initRwdInfo() {
        // Without the "wxRwdVo" argument nothing loads, wxRwdVo stays null, and the button
        // handlers that check it do nothing.
        if (getArguments() != null && getArguments().containsKey("wxRwdVo")) {

            wxRwdVo = (WxRwdVo) getArguments().getSerializable("wxRwdVo");

            minRepDetailInfoView.setWxRwdVo(wxRwdVo);

            //附件信息
            attachView.setBaseQMUIFragmentPlusWeakReference(this);
            attachView.setActivityWeakReference(getLifecycleActivity());
            // Attachments are listed by the task's rwdId.
            attachView.refreshFileList(wxRwdVo.getRwdId());

            //流程信息
            minRepFlowView.attachFragment(this);
            // handlePermission runs only once the flow list has loaded, so buttons stay as laid
            // out until then.
            minRepFlowView.loadWxRwdVo(wxRwdVo, new MinRepFlowView.OnFlowLoadListener() {
                @Override
                public void onFLowLoadFinished(List<FlowVo> flowVoList) {
                    handlePermission(flowVoList);
                }
            });

            minRepReplyView.loadWxRwdVo(wxRwdVo); //回复信息

            // loadBhList reads wxRwdVo, so it must come after the assignment above.
            loadBhList();//病害查询

        }
    }

    /**
     * Posts the current organization's id to the parent-relation endpoint, then continues with
     * initRwdInfo in both outcomes.
     */
    private void reqParentOrganRelation() {
        JSONObject paramsObj = new JSONObject();
        try {
            // The cached user falls back to an empty DetailUser when no entry exists.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            // A fixed parent-unit id is sent together with the current user's organization id.
            paramsObj.put("pid", "d05a79d0360647fd8a9339e475a4ec4e"); // 父单位
            paramsObj.put("id", detailUser.getOrg().getoId()); // 当前单位

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_SysManage_organization_parentOrganRelation)
                .upJson(paramsObj.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Only a body whose text starts with "{" is parsed; any other body skips
                        // this whole block, including the initRwdInfo call in its finally.
                        if (response.toString().startsWith("{")) {
                            try {
                                if (JSONUtil.isJson(response.toString())) {
                                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                                    // A reply without a "flag" key gives false.
                                    isCgFlag = jsonObject.getBool("flag", false);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                MyToastUtil.showShort(getContext(), "请求失败，请检查网络！");
                            } finally {
                                // In finally, so the task still loads even when parsing throws.
                                initRwdInfo();
                            }
                        }
                    }

                    // On failure a toast is shown, and the task details, flow and attachments are
                    // still loaded, with isCgFlag left false.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "请求失败，请检查网络！");
                        initRwdInfo();
                    }
                }) {
                });
    }

    //请求当前任务单信息
    private void reqRwdInfo(String id) {

        // Asks the server for the latest copy of the task by id; used after a flow refresh event.
        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_wxrwd_info)
                .upJson(paramsObj.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        // A reply is used only when it is JSON and holds an "entity" object, which
                        // Gson maps to a WxRwdVo.
                        if (JSONUtil.isJson(response.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                            if (jsonObject.containsKey("entity")) {
                                cn.hutool.json.JSONObject bean = jsonObject.getJSONObject("entity");
                                // This local shadows the field, so the field keeps the copy from
                                // the arguments and only the info panel shows the new data.
                                WxRwdVo wxRwdVo = new Gson().fromJson(bean.toString(), WxRwdVo.class);
                                updateWxRwdInfo(wxRwdVo);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "操作失败");
                    }
                });
    }


    //更新当前的任务单信息
    private void updateWxRwdInfo(WxRwdVo wxRwdVo1) {
        // Only the info panel is refreshed; flow, replies and attachments are not reloaded here.
        minRepDetailInfoView.setWxRwdVo(wxRwdVo1);

    }

    private void initView() {
        // Panel offsets: min is 0 dp, exit is 150 dp, and max is the screen height minus 300 dp.
        // For example, if 300 dp converts to 900 px on a 1920 px screen, maxOffset becomes 1020.
        int minOffset = PxUtil.dip2px(getContext(), 0);
        int exitOffset = PxUtil.dip2px(getContext(), 150);
        PxUtil.dip2px(getContext(), 200);
        int maxOffset = PxUtil.dip2px(getContext(), 300);

        maxOffset = ScreenUtils.getScreenHeight() - maxOffset;

        mScrollLayout.setMinOffset(minOffset);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitOffset);
        // Exit mode lets the panel collapse down to exitOffset and show the map behind it.
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Progress becomes a background alpha: precent = 255 × progress, clamped to
                // 0..255, and alpha = 255 − precent. Progress 0.4 gives 102, so alpha is 153;
                // progress 1 gives alpha 0. Negative progress is ignored.
                if (currentProgress >= 0) {
                    float precent = 255 * currentProgress;
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }

                    if (mScrollLayout != null) {
                        mScrollLayout.getBackground().setAlpha(255 - (int) precent);
                    }

                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // Re-centring happens only when the panel first reaches EXIT, so repeated settles
                // in EXIT do not move the map again.
                if (currentStatus == ScrollLayout.Status.EXIT) {
                    if (lastStatus != ScrollLayout.Status.EXIT) {
                        Log.e("tjl", "退出状态");
                        diseaseStatMapview.moveLastLatLngCenter(); //移动最后的位置到中心点
                    }
                }

                // The map moves back only when opening from EXIT, not when opening from another
                // state.
                if (currentStatus == ScrollLayout.Status.OPENED) {
                    if (lastStatus == ScrollLayout.Status.EXIT) {
                        Log.e("tjl", "打开状态");
                        diseaseStatMapview.moveLastLatLngTopCenter(); //移动最后的位置到地图顶部中间的位置
                    }
                }
                // Stored after both checks, so they compare against the previous status.
                lastStatus = currentStatus;
            }

            @Override
            public void onChildScroll(int top) {

            }
        });
        // Starts open with a fully clear background, the same alpha as a progress of 1.
        mScrollLayout.setToOpen(); //默认就是展开的状态
        mScrollLayout.getBackground().setAlpha(0);

        //办理按钮点击
        btnHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cfCode is empty until handlePermission allows handling, so clicks before that,
                // or without permission, do nothing. The form opens in "toHandle" mode for this
                // rwdId.
                if (wxRwdVo != null && !TextUtils.isEmpty(cfCode)) {
                    MinReWebFragment.showFlowDetailFragment(MinorRepairDetailFragment.this, null,
                            cfCode, wxRwdVo.getRwdId(), "流程表单", "toHandle");
                }
            }
        });

        //回复按钮点击
        btnReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wxRwdVo == null) {
                    return;
                }

                // After a comment is submitted, the reply list reloads for the same task.
                MinRepCommentDialog minRepCommentDialog = new MinRepCommentDialog(getContext(), R.style.Custom_share_Dialog);
                minRepCommentDialog.setCommentOkListener(() -> {
                    minRepReplyView.loadWxRwdVo(wxRwdVo); //回复信息
                });

                minRepCommentDialog.show();
                // The task is handed to the dialog after show().
                minRepCommentDialog.setWxRwdVoX(wxRwdVo);
            }
        });

        //重置 撤回
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        String userId = "";
        if (detailUser != null && detailUser.getUser() != null) {
            userId = detailUser.getUser().getuId();
        }

        //重置的权限,默认只有发布人自己可以点击重置
        if (wxRwdVo != null && !TextUtils.isEmpty(userId)) {

            if (TextUtils.equals(wxRwdVo.getUserId(), userId)) {
                btnReset.setVisibility(View.VISIBLE);
            }
        }

        // Reset, cancel and reject each ask for confirmation and then call their action with the
        // task's rwdId.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommonAlert("请确认是否重置流程", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (wxRwdVo != null) {
                            doFlowReset(wxRwdVo.getRwdId());
                        }
                    }
                });
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommonAlert("请确认是否撤回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (wxRwdVo != null) {
                            doFlowCancel(wxRwdVo.getRwdId());
                        }
                    }
                });
            }
        });
        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommonAlert("请确认是否退回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (wxRwdVo != null) {
                            doFlowReject(wxRwdVo.getRwdId());
                        }
                    }
                });
            }
        });

    }

    //流程控制 的 确认弹框
    private void showCommonAlert(String message, View.OnClickListener onSureClickListener) {
        // A yes/no dialog; on confirm it closes before running the given action, and cancel just
        // closes it.
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent(message).setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureCancelDialog.dismiss();
                onSureClickListener.onClick(v);
            }
        });
        sureCancelDialog.show();
    }

    /**
     * Posts dataId and the service name to the cancel endpoint, keeping the raw JSON reply. Only a
     * JSON reply counts as success: it shows a toast, posts a list-refresh event and leaves the
     * page; a non-JSON reply does nothing.
     */
    private void doFlowCancel(String dataId) {
        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put("dataId", dataId);
            paramsObj.put("dataServiceName", "WxRwdMasterServiceImpl");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_flowaction_doCancel)
                .keepJson(true)
                .upJson(paramsObj.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        if (JSONUtil.isJson(response)) {
                            MyToastUtil.showShort(getContext(), "操作成功");
                            EventBus.getDefault().post(new RefreshDiseaseLibListEvent()); //触发刷新
                            back();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "操作失败");
                    }
                });


    }

    /**
     * Same request shape and success handling as doFlowCancel, against the reject endpoint.
     */
    private void doFlowReject(String dataId) {
        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put("dataId", dataId);
            paramsObj.put("dataServiceName", "WxRwdMasterServiceImpl");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_flowaction_doReject)
                .keepJson(true)
                .upJson(paramsObj.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        if (JSONUtil.isJson(response)) {
                            MyToastUtil.showShort(getContext(), "操作成功");
                            EventBus.getDefault().post(new RefreshDiseaseLibListEvent()); //触发刷新
                            back();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "操作失败");
                    }
                });
    }


    /**
     * Same request shape and success handling as doFlowCancel, against the clear-flow endpoint,
     * which resets the task's flow.
     */
    private void doFlowReset(String dataId) {

        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put("dataId", dataId);
            paramsObj.put("dataServiceName", "WxRwdMasterServiceImpl");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_flowaction_doClearFlow)
                .keepJson(true)
                .upJson(paramsObj.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        if (JSONUtil.isJson(response)) {
                            MyToastUtil.showShort(getContext(), "操作成功");
                            EventBus.getDefault().post(new RefreshDiseaseLibListEvent()); //触发刷新
                            back();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "操作失败");
                    }
                });
    }

    //加载当前任务单匹配到的病害
    private void loadBhList() {
        // Fetches the diseases linked to this task by rwdId; wxRwdVo must be non-null here.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject_c = new JSONObject();
        try {
            jsonObject.put("id", wxRwdVo.getRwdId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_wxsgmaster_getSgInfoByRwdId)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (response.toString().startsWith("{")) {
                            try {
                                // The "diseaseInfos" array becomes a list of DiseaseInfoVo that
                                // feeds both the distance view and the map. Without that key both
                                // stay untouched, and parse errors are only logged.
                                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                if (jsonObject.has("diseaseInfos")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("diseaseInfos");
                                    String diseaseStatJson = jsonArray.toString();
                                    List<DiseaseInfoVo> diseaseInfoVos = new Gson().fromJson(diseaseStatJson, new TypeToken<List<DiseaseInfoVo>>() {
                                    }.getType());
                                    diseaseDetailDistanceView.setDiseaseInfoDatas(diseaseInfoVos);
                                    diseaseStatMapview.addDiseaseList(diseaseInfoVos);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures get only the base callback's handling, with no toast of its
                        // own.
                        super.onError(e);
                    }
                }) {
                });
    }


    /**
     * Form code for the handle button, set by handlePermission; an empty string means handling is
     * not allowed.
     */
    private String cfCode = "";
    /**
     * Chooses which flow buttons to show for the cached user. It walks flows, then steps, then
     * nodes in order, saving the user id of each node that is not current, and stops at the first
     * current node.
     */
    private void handlePermission(List<FlowVo> flowVoList) {
        // All flow buttons are hidden first, and shown again below only where allowed.
        btnReset.setVisibility(View.GONE);
        btnHandle.setVisibility(View.GONE);
        btnReject.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);


        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        String userId = "";
        if (detailUser != null && detailUser.getUser() != null) {
            userId = detailUser.getUser().getuId();
        }


        // With no flow yet, anyone may start handling, and the start form depends on isCgFlag from
        // the parent-relation reply.
        if (flowVoList == null || flowVoList.isEmpty()) {
            btnReset.setVisibility(View.GONE);

            if (wxRwdVo != null) {
                TextUtils.equals(wxRwdVo.getUserId(), userId);
            }

            if (isCgFlag) {
                cfCode = "xiaoxiu1_renwudan_ggj"; //根据父单位关系选择表单
            } else {
                cfCode = "xiaoxiu1_renwudan_uni";
            }
            btnHandle.setVisibility(View.VISIBLE); //还没有流程信息，默认可以发起办理

            return;
        }


        //记录当前节点之前各节点的办理人，找到当前节点后判断权限
        cfCode = "";
        List<String> previousUserId = new ArrayList<>();
        // The labeled break leaves all three loops at the first current node. If no node is
        // current, every button stays hidden.
        breakLoop:
        for (FlowVo flowVo : flowVoList) {
            if (flowVo.getStepInstanceVoList() != null && flowVo.getStepInstanceVoList().size() > 0) {

                for (StepInstanceVoListBean stepInstanceVoListBean : flowVo.getStepInstanceVoList()) {
                    if (stepInstanceVoListBean.getStepNodeInstanceVoList() != null && stepInstanceVoListBean.getStepNodeInstanceVoList().size() > 0) {

                        for (StepNodeInstanceVoListBean stepNodeInstanceVoListBean : stepInstanceVoListBean.getStepNodeInstanceVoList()) {
                            String stepNodeUserId = stepNodeInstanceVoListBean.getStepNodeUserId();
                            if (stepNodeInstanceVoListBean.isCurrent()) {

                                // The current node's handler may handle or reject, using that
                                // flow's form code.
                                if (!TextUtils.isEmpty(stepNodeUserId) && stepNodeInstanceVoListBean.isCurrent() && TextUtils.equals(stepNodeUserId, userId)) {
                                    //当前用户在流程中
                                    cfCode = flowVo.getPlanNodeFormCode();
                                    //办理 退回
                                    btnHandle.setVisibility(View.VISIBLE);
                                    btnReject.setVisibility(View.VISIBLE);
                                }

                                // The handler of the last non-current node before the current one
                                // may cancel. For example, with A(u1, done) then B(u2, current),
                                // user u1 gets cancel and user u2 gets handle and reject.
                                if (!previousUserId.isEmpty()) {

                                    if (TextUtils.equals(previousUserId.get(previousUserId.size() - 1), userId)) {
                                        btnCancel.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // When the first node is already current, only the publisher
                                    // gets cancel and reset.
                                    if (wxRwdVo != null) {
                                        if (TextUtils.equals(wxRwdVo.getUserId(), userId)) {
                                            btnCancel.setVisibility(View.VISIBLE); //重置和撤回
                                            btnReset.setVisibility(View.VISIBLE); //重置和撤回
                                        }

                                    }
                                }
                                break breakLoop;
                            } else {
                                // Kept in walk order, so the last entry is the node just before
                                // the current one.
                                previousUserId.add(stepNodeUserId);
                            }
                        }

                    }
                }
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The map view saves its own state into the same bundle.
        diseaseStatMapview.onSaveInstanceState(outState);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause to the map view, guarded for a view that was never bound.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the map view with the fragment.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }

    /**
     * Subscribed to bus events: opens the flow detail page with the form code, data id, title and
     * action carried by the event.
     */
    @Subscribe
    public void onEventMainThread(FlowDetailEventBean flowDetailEventBean) {

        //跳转流程详情界面
        MinReWebFragment.showFlowDetailFragment(this, null,
                flowDetailEventBean.getCfCode(),
                flowDetailEventBean.getDataId(),
                flowDetailEventBean.getTitle(),
                flowDetailEventBean.getFlowAction());

    }


    /**
     * After a flow change, reloads the task info, reloads the flow and recomputes the buttons,
     * then asks lists to refresh. wxRwdVo must be set.
     */
    @Subscribe
    public void onEventMainThread(FlowRefreshEvent event) {
        //网络获取信息更新显示
        reqRwdInfo(wxRwdVo.getRwdId());
        minRepFlowView.loadWxRwdVo(wxRwdVo, new MinRepFlowView.OnFlowLoadListener() {
            @Override
            public void onFLowLoadFinished(List<FlowVo> flowVoList) {
                //权限
                handlePermission(flowVoList);
            }
        });
        EventBus.getDefault().post(new RefreshDiseaseLibListEvent()); //触发刷新

    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1251 with a data Uri: a file Uri gives its path directly,
        // other schemes are resolved through FileUtils. An empty path shows a toast, and any other
        // path is saved as an attachment.
        getLifecycleActivity().runOnUiThread(() -> {

            if (requestCode == 1251 && data != null && data.getData() != null) {
                Uri uri = data.getData();
                String uriPath = "";
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    uriPath = uri.getPath();
                } else {
                    uriPath = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + uriPath);
                }
                if (TextUtils.isEmpty(uriPath)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                } else {
                    if (attachView != null) {
                        attachView.saveAttachFile(uriPath);
                    }
                }
            }
        });

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Only the first path in a non-empty "mediaPathList" is used, and only for request code
        // 888, where it is saved as an attachment; other results are ignored.
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            if (mediaPathList.size() > 0) {
                String filePath = mediaPathList.get(0);
                if (requestCode == 888) {
                    if (attachView != null) {
                        attachView.saveAttachFile(filePath);
                    }
                }
            }

        }

    }
}
