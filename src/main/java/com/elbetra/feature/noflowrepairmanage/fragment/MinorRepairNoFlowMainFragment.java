/*
 * Shows a minor-repair dashboard: it binds count labels and entry rows, then loads two totals from
 * the server whenever the screen resumes or the user pulls down. initContent sets the title, shows
 * the create-order row only when a stored permission flag is true, hides three rows, and wires
 * most rows to open a list or add screen. onResume calls autoRefresh, which fires the refresh
 * listener and so loadData. loadData chains two POST requests and an end marker with concatArray
 * so they run one after another, and the refresh header stops when the marker arrives. The
 * fragment stays registered with EventBus from onCreate to onDestroy.
 */
package com.elbetra.feature.noflowrepairmanage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.noflowrepairmanage.activity.MinorRepairNoFlowMainActivity;
import com.elbetra.feature.rapairmanage.fragment.MinorRepairListFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

@RedirectActivity(MinorRepairNoFlowMainActivity.class)
public class MinorRepairNoFlowMainFragment extends BaseQMUIFragment {
    @BindView(R.id.repair_title_bar)
    CommonTitleBarView titleBarView;

    // 小修保养待办统计
    @BindView(R.id.min_rep_todo_lin)
    LinearLayout mLinToDo;

    /**
     * Hidden in initContent, yet still given a click listener that opens the list with state 待确认.
     */
    @BindView(R.id.min_rep_un_order_lin)
    LinearLayout minRepUnOrderLin;

    @BindView(R.id.min_rep_doing_lin)
    LinearLayout minRepDoingLin;

    @BindView(R.id.min_rep_has_order_lin)
    LinearLayout minRepHasOrderLin;

    /**
     * Bound here and in the binding class, but initContent gives this row and the two after it
     * neither a listener nor a visibility change, so they keep whatever the layout sets.
     */
    @BindView(R.id.min_rep_un_start_lin)
    LinearLayout minRepUnStartLin;

    @BindView(R.id.min_rep_on_start_lin)
    LinearLayout minRepOnStartLin;

    @BindView(R.id.min_rep_fin_start_lin)
    LinearLayout minRepFinStartLin;

    @BindView(R.id.min_rep_create_order_lin)
    LinearLayout minRepCreateOrderLin;

    @BindView(R.id.min_rep_main_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Filled by request1 with the returned total plus the suffix 个; request1 writes the same
     * total, without the suffix, to mTxtOrderCount.
     */
    @BindView(R.id.min_rep_total_txt)
    TextView mTxtTotal;

    @BindView(R.id.rep_not_order_txt_count)
    TextView mTxtNotOrderCount;

    @BindView(R.id.rep_order_txt_count)
    TextView mTxtOrderCount;

    @BindView(R.id.rep_doing_txt_count)
    TextView mTxtDoingCount;

    //已完成
    @BindView(R.id.metering_complete_total)
    TextView mCompleteTotal;
    //已完成中隐患总数
    @BindView(R.id.metering_complete_num)
    TextView mCompleteNum;
    //已计量
    @BindView(R.id.metering_cal_total)
    TextView mCalTotal;
    //已计量中隐患数量
    @BindView(R.id.metering_cal_num)
    TextView mCalNum;
    //待计量
    @BindView(R.id.metering_notcal_total)
    TextView mNotcalTotal;
    //待计量中隐患数量
    @BindView(R.id.metering_notcal_num)
    TextView mNotcalNum;

    //--------------跳转-----------
    @BindView(R.id.metering_complete_ll)
    LinearLayout mMeteringCompleteView;

    @BindView(R.id.metering_cal_ll)
    LinearLayout mMeteringCalView;

    @BindView(R.id.metering_notcal_ll)
    LinearLayout mMeteringNotCalView;

    /**
     * Filled by request2 with its returned page total.
     */
    @BindView(R.id.metering_all_num)
    TextView mTxtAllCount;

    @BindView(R.id.metering_all_ll)
    LinearLayout mLlAllCount;
    //-----------------------

    @Override
    protected View onCreateViewPlus() {
        // A null root means the layout's top-level layout_ attributes are not applied against any
        // parent at inflate time.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_repair_main, null);
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initContent() {
        titleBarView.setTitle("小修保养");
        titleBarView.setBackClickListener(view -> onBackPressed());
        // The flag defaults to false, so the create-order row stays hidden when the preference was
        // never written; the cast expects the stored value to be a Boolean.
        Boolean createOrder = (Boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_xxrwd_wlc_xd_auth_key", false);
        if (createOrder) {
            minRepCreateOrderLin.setVisibility(View.VISIBLE);
        } else {
            minRepCreateOrderLin.setVisibility(View.GONE);
        }
        //隐藏待确认、处理中、完成状态标签
        minRepDoingLin.setVisibility(View.GONE);
        minRepUnOrderLin.setVisibility(View.GONE);
        mMeteringCompleteView.setVisibility(View.GONE);
        // Listeners are set even on the rows hidden above; a GONE view takes no touches, so those
        // fire only if the row is made visible again. Each opener gets this fragment as host and
        // null as its second argument.
        minRepCreateOrderLin.setOnClickListener(v -> MinorRepairRwdAddFragment.showMinorRepairRwdAddFragment(MinorRepairNoFlowMainFragment.this, null));
        minRepDoingLin.setOnClickListener(v -> MinorRepairListFragment.showMinorRepairListFragment(MinorRepairNoFlowMainFragment.this, null, false, "处理中"));
        minRepUnOrderLin.setOnClickListener(v -> MinorRepairListFragment.showMinorRepairListFragment(MinorRepairNoFlowMainFragment.this, null, false, "待确认"));
        // This row and mLinToDo both pass true, but this one opens the no-flow list with state 待处理
        // while mLinToDo opens the other list with an empty state.
        minRepHasOrderLin.setOnClickListener(v -> MinorRepairNoFlowListFragment.showMinorRepairNoFlowListFragment(MinorRepairNoFlowMainFragment.this, null, true, "待处理"));

        //已完成页面
        mMeteringCompleteView.setOnClickListener(v -> MinorRepairListFragment.showMinorRepairListFragment(MinorRepairNoFlowMainFragment.this, null, false, "已完成"));
        // Opens the same no-flow list as the row above, but with false and an empty state string.
        mLlAllCount.setOnClickListener(v -> MinorRepairNoFlowListFragment.showMinorRepairNoFlowListFragment(MinorRepairNoFlowMainFragment.this, null, false, ""));
        //已计量页面
        mMeteringCalView.setOnClickListener(v -> MinorRepairListFragment.showMinorRepairListFragment(MinorRepairNoFlowMainFragment.this, null, false, "已计量"));
        //待计量页面
        mMeteringNotCalView.setOnClickListener(v -> MinorRepairListFragment.showMinorRepairListFragment(MinorRepairNoFlowMainFragment.this, null, false, "待计量"));
        //待处理页面
        mLinToDo.setOnClickListener(v -> MinorRepairListFragment.showMinorRepairListFragment(MinorRepairNoFlowMainFragment.this, null, true, ""));

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Pull-down and onResume's autoRefresh both land here, so loadData has one entry point and
        // each run ends with finishRefresh in its subscriber.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            loadData();
        });
        refreshLayout.setEnableOverScrollDrag(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from any screen opened above, so the counts
        // reload; autoRefresh shows the header and fires the refresh listener.
        refreshLayout.autoRefresh();
    }

    /**
     * 依次请求待办数量和全部数量，完成后结束刷新
     */
    private void loadData() {
        // Falls back to an empty DetailUser when nothing is cached; the uId lookup in both request
        // bodies then runs on that object.
        DetailUser data = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());

        //异步发起网络请求1-2-3
        Observable<Object> request1 = Observable.create(emitter -> {
            //-----------请求-------------
            JSONObject bodyObject = new JSONObject();
            // Each request is built inside Observable.create, so nothing is sent until concatArray
            // subscribes to it, and the body is rebuilt on each subscription.
            JSONObject conditionObject = new JSONObject();
            // Any exception while filling the body, including one from the user lookup, is only
            // printed; the request still goes out with the fields put before the failure, for
            // instance without condition if the uId lookup fails.
            try {
                bodyObject.put("pageNumber", 1);
                // Only page.total is read from the reply, so the 999-row page size does not change
                // the counts shown.
                bodyObject.put("pageSize", 999);
                // rwdStateBit is sent as 1 with the two state labels below; request2 sends exactly
                // the same values.
                int state = 1;
                JSONArray jsonArray = new JSONArray();
                jsonArray.put("待处理");
                jsonArray.put("待确认");
                conditionObject.put("orderStateParamList", jsonArray);
                conditionObject.put("rwdStateBit", state);
                conditionObject.put("selectMode", "org");
                conditionObject.put("uId", data.getUser().getuId());
                bodyObject.put("condition", conditionObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The empty body after the constructor makes an anonymous subclass, which keeps the
            // generic arguments in its class signature where reflection can read them.
            CallBackProxy<CustomApiResult<Object>, Object> callBackProxy = new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object response) {
                    // Replies whose string form does not start with an opening brace skip parsing
                    // but still emit below.
                    if (response.toString().startsWith("{")) {
                        try {
                            // jsonObject only tests for a page key; the values are read from rwd,
                            // a second parse of the response after fastjson serialises it.
                            JSONObject jsonObject = JsonUtil.toJSONObject(response);
                            if (jsonObject.has("page")) {
                                JSONObject rwd = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                                // Worked example: a reply {"page":{"total":12}} gives mTxtTotal
                                // 12个 and mTxtOrderCount 12, since getString turns the number into
                                // text. A missing or non-object page makes getJSONObject throw,
                                // and the catch below prints it.
                                if (rwd.getJSONObject("page") != null && rwd.getJSONObject("page").has("total")) {
                                    String total = rwd.getJSONObject("page").getString("total");
                                    // The binding's unbind sets these fields to null, so a reply
                                    // arriving after the view is gone skips the update instead of
                                    // crashing; only mTxtTotal is checked before both writes.
                                    if (mTxtTotal != null) {
                                        mTxtTotal.setText(total + "个");
                                        mTxtOrderCount.setText("" + total);
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Emitting and completing lets concatArray move on to request2. Parse errors
                    // above are swallowed and a reply that is no object is skipped, so neither
                    // stops the chain.
                    emitter.onNext("1");
                    emitter.onComplete();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // super.onError runs the base callback's handling first; emitting and
                    // completing afterwards keeps the chain going, so a failed request still lets
                    // the refresh end normally.
                    emitter.onNext("1");
                    emitter.onComplete();
                }
            }) {
            };
            PostRequest postRequest = XHttp.post(ServerInfo.SERVER_wxrwdnonprocess_rwdTodoList)
                    .upJson(bodyObject.toString());
            postRequest.execute(callBackProxy);
        });
        // request2 sends a body identical to request1 to a different endpoint, and its page.total
        // goes to mTxtAllCount instead.
        Observable<Object> request2 = Observable.create(emitter -> {
            //-----------请求-------------
            JSONObject bodyObject = new JSONObject();
            JSONObject conditionObject = new JSONObject();
            try {
                bodyObject.put("pageNumber", 1);
                bodyObject.put("pageSize", 999);
                int state = 1;
                JSONArray jsonArray = new JSONArray();
                jsonArray.put("待处理");
                jsonArray.put("待确认");
                conditionObject.put("orderStateParamList", jsonArray);
                conditionObject.put("rwdStateBit", state);
                conditionObject.put("selectMode", "org");
                conditionObject.put("uId", data.getUser().getuId());
                bodyObject.put("condition", conditionObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            CallBackProxy<CustomApiResult<Object>, Object> callBackProxy = new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object response) {
                    if (response.toString().startsWith("{")) {
                        try {
                            JSONObject jsonObject = JsonUtil.toJSONObject(response);
                            if (jsonObject.has("page")) {
                                JSONObject rwd = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                                if (rwd.getJSONObject("page") != null && rwd.getJSONObject("page").has("total")) {
                                    String total = rwd.getJSONObject("page").getString("total");
                                    // Same guard as in request1: the write is skipped once unbind
                                    // has cleared the field.
                                    if (mTxtAllCount != null) {
                                        mTxtAllCount.setText("" + total);
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    emitter.onNext("2");
                    emitter.onComplete();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    emitter.onNext("2");
                    emitter.onComplete();
                }
            }) {
            };
            PostRequest postRequest = XHttp.post(ServerInfo.SERVER_wxrwdnonprocess_rwdList)
                    .upJson(bodyObject.toString());
            postRequest.execute(callBackProxy);
        });
        // request3 sends nothing; because concatArray subscribes to it only after request2
        // completes, its 3 marks the end of both requests.
        Observable<Object> request3 = Observable.create(emitter -> {
            emitter.onNext("3");
            emitter.onComplete();
        });
        //依次执行上述3个异步请求
        Observable.concatArray(request1, request2, request3)
                // 在主线程(UI线程)中处理返回的结果
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> {
                            // Only the 3 marker finishes the refresh; 1 and 2 pass through unused.
                            // finishRefresh(200, true, false) stops the header after 200 ms as a
                            // success without marking that no more data exists.
                            if (x instanceof String && TextUtils.equals("3", x.toString()) && refreshLayout != null) {
                                refreshLayout.finishRefresh(200, true, false);
                            }
                        }
                        , throwable -> {
                            // 捕获并处理在任何步骤中发生的异常
                            Log.e("tjl", "wenti=" + throwable.getMessage());
                            // Reached only by errors that escape the request callbacks, since both
                            // callbacks turn their failures into normal emissions.
                            MyToastUtil.showShort(getContext(), "加载失败" + throwable.getMessage());
                            if (refreshLayout != null) {
                                // Stops the header as a failure, again after 200 ms.
                                refreshLayout.finishRefresh(200, false, false);
                            }

                        }, () -> {
                        }
                );

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus drops its reference to this fragment when
        // it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
    }
}
