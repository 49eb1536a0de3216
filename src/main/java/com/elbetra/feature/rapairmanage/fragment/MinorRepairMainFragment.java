/*
 * Shows the minor repair and maintenance home screen: tiles that open the list fragment with a
 * fixed state filter, a create tile shown only when a stored flag allows it, and count labels
 * filled from two server requests. Every resume starts an automatic refresh, and the refresh
 * listener calls loadData. loadData runs the two POST requests one after the other, then a marker
 * item whose arrival closes the refresh animation. The running chain is kept in mLoadDisposable
 * and disposed when the view is destroyed. EventBus registration runs from onCreate to onDestroy.
 */
package com.elbetra.feature.rapairmanage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.rapairmanage.activity.MinorRepairMainActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 小修保养主页面
 */
@RedirectActivity(value = MinorRepairMainActivity.class)
public class MinorRepairMainFragment extends BaseQMUIFragment {

    /**
     * The to-do tile opens the list with the boolean set to true and an empty state filter.
     */
    @BindView(R.id.min_rep_todo_lin)
    LinearLayout mLinToDo;

    @BindView(R.id.min_rep_un_order_lin)
    LinearLayout minRepUnOrderLin;

    @BindView(R.id.min_rep_doing_lin)
    LinearLayout minRepDoingLin;

    @BindView(R.id.min_rep_has_order_lin)
    LinearLayout minRepHasOrderLin;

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
     * Filled with the page total from the to-do request plus the suffix "个".
     */
    @BindView(R.id.min_rep_total_txt)
    TextView mTxtTotal;

    @BindView(R.id.rep_not_order_txt_count)
    TextView mTxtNotOrderCount;

    /**
     * Receives the same page total as mTxtTotal, without the suffix.
     */
    @BindView(R.id.rep_order_txt_count)
    TextView mTxtOrderCount;

    /**
     * Set from resultMap.no_handle in the count-by-state response.
     */
    @BindView(R.id.rep_doing_txt_count)
    TextView mTxtDoingCount;

    @BindView(R.id.metering_complete_total)
    TextView mCompleteTotal;
    /**
     * Set from resultMap.complete in the count-by-state response.
     */
    @BindView(R.id.metering_complete_num)
    TextView mCompleteNum;
    @BindView(R.id.metering_cal_total)
    TextView mCalTotal;
    @BindView(R.id.metering_cal_num)
    TextView mCalNum;
    @BindView(R.id.metering_notcal_total)
    TextView mNotcalTotal;
    @BindView(R.id.metering_notcal_num)
    TextView mNotcalNum;

    @BindView(R.id.metering_complete_ll)
    LinearLayout mMeteringCompleteView;
    @BindView(R.id.metering_cal_ll)
    LinearLayout mMeteringCalView;
    @BindView(R.id.metering_notcal_ll)
    LinearLayout mMeteringNotCalView;

    @BindView(R.id.repair_title_bar)
    CommonTitleBarView titleBarView;

    //全部列表
    @BindView(R.id.metering_all_num)
    TextView mTxtAllCount;
    @BindView(R.id.metering_all_ll)
    LinearLayout mLlAllCount;

    /**
     * Holds the subscription of the latest loadData chain so onDestroyView can dispose it.
     */
    private Disposable mLoadDisposable;


    /**
     * Inflates fragment_repair_main with no parent, so the returned root is not attached to any
     * container at this point.
     */
    @Override
    protected View onCreateViewPlus() {

        LayoutInflater layoutInflater=LayoutInflater.from(this.getContext());
        View view=layoutInflater.inflate(R.layout.fragment_repair_main, null);
        return view;

    }

    /**
     * Sets up the title bar and the create tile's visibility, and maps each tile to a list call
     * with its own boolean and state string. For example, the dispatched tile passes true with
     * "待处理", the completed tile passes false with "已完成", and the all tile passes false with an
     * empty string. It also attaches the pull-to-refresh listener that drives loadData.
     */
    @Override
    protected void initContent() {
        titleBarView.setTitle("小修保养");
        // 返回键
        titleBarView.setBackClickListener(v -> onBackPressed());

        // Reads a flag from the preference file, with false when it is absent. The cast result is
        // unboxed in the if below.
        Boolean is_xxrwd_xd_auth = (Boolean) KPreferencesUtils.get(
                this.getContext(),
                "auth_config_file",
                "is_xxrwd_xd_auth_key",
                false);
        if(is_xxrwd_xd_auth){
            minRepCreateOrderLin.setVisibility(View.VISIBLE);
        }else{
            minRepCreateOrderLin.setVisibility(View.GONE);
        }

        //小修保养-新建任务
        minRepCreateOrderLin.setOnClickListener((view)->{
            // Opens the create page with null as its second argument. The fragment itself is
            // passed as the launching fragment.
            MinReWebFragment.showTaskOrderCreateFragment(
                    MinorRepairMainFragment.this,
                    null);
        });

        //小修保养-处理中
        minRepDoingLin.setOnClickListener(v ->{
            MinorRepairListFragment.showMinorRepairListFragment(
                    MinorRepairMainFragment.this,
                    null,
                    false,
                    "处理中");
        });

        // The tile for "待确认" orders. It passes false, like the other state tiles except the
        // dispatched one and the to-do tile.
        minRepUnOrderLin.setOnClickListener(v->{
            MinorRepairListFragment.showMinorRepairListFragment(
                    MinorRepairMainFragment.this,
                    null,
                    false,
                    "待确认");
        });

        //小修保养-已派工
        minRepHasOrderLin.setOnClickListener(v->{
            MinorRepairListFragment.showMinorRepairListFragment(
                    MinorRepairMainFragment.this,
                    null,
                    true,
                    "待处理");
        });

        //小修保养-已完成
        mMeteringCompleteView.setOnClickListener(v ->{
            MinorRepairListFragment.showMinorRepairListFragment(
                    MinorRepairMainFragment.this,
                    null,
                    false,
                    "已完成");
        });

        //小修保养-全部
        mLlAllCount.setOnClickListener((v)->{
            MinorRepairListFragment.showMinorRepairListFragment(
                    MinorRepairMainFragment.this,
                    null,
                    false,
                    "");
        });


        //小修保养-已计量
        mMeteringCalView.setOnClickListener(v ->{
            MinorRepairListFragment.showMinorRepairListFragment(
                    MinorRepairMainFragment.this,
                    null,
                    false,
                    "已计量");
        });

        //小修保养-待计量
        mMeteringNotCalView.setOnClickListener((view)->{
            MinorRepairListFragment.showMinorRepairListFragment(
                    MinorRepairMainFragment.this,
                    null,
                    false,
                    "待计量");
        });

        //工作台-代办进入
        mLinToDo.setOnClickListener(v ->{
            MinorRepairListFragment.showMinorRepairListFragment(
                    MinorRepairMainFragment.this,
                    null,
                    true,
                    "");
        });


        //设置下拉刷新回调
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setEnableOverScrollDrag(true);
        // Both manual pulls and the autoRefresh call in onResume end up here, so every refresh
        // reloads all counts.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a refresh, which calls loadData, each time the fragment resumes, so the counts
        // reload every time the screen comes back into view.
        refreshLayout.autoRefresh();        //自动刷新
    }

    /**
     * Builds three observables and runs them in sequence with concatArray. Each network observable
     * emits its marker on success and on error, so a failed request does not stop the chain. The
     * handler acts only on the final "3" marker, which closes the pull-to-refresh animation.
     */
    private void loadData(){

        // First request: it asks the to-do list endpoint for page 1 with size 999. The filter is
        // the two states "待处理" and "待确认", rwdStateBit 1 and selectMode "org". Only page.total is
        // read from the reply.
        Observable<String> stringObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception{
                // 根据待办, 获得处理中的数量
                JSONObject jsonObject = new JSONObject();
                JSONObject jsoncondition = new JSONObject();
                try {
                    jsonObject.put("pageNumber", 1);
                    jsonObject.put("pageSize", 999);

                    JSONArray jsonArray=new JSONArray();
                    jsonArray.put("待处理");
                    jsonArray.put("待确认");

                    jsoncondition.put("orderStateParamList", jsonArray);
                    jsoncondition.put("rwdStateBit", 1);
                    jsoncondition.put("selectMode", "org");
                    jsonObject.put("condition", jsoncondition);
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                XHttp.post(com.elbetra.config.ServerInfo.SERVER_wxrwd_todolist)
                        .upJson(jsonObject.toString())
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                            @Override
                            public void onSuccess(Object result){
                                // The result is parsed only when its string form starts with "{";
                                // any other result skips parsing but still emits the marker below.
                                if(result.toString().startsWith("{")){
                                    try{
                                        JSONObject jsonObject = JsonUtil.toJSONObject(result);
                                        if(jsonObject.has("page")){
                                            // The result is serialised again with fastjson and
                                            // parsed with org.json to reach the page object. For
                                            // example, page.total 12 shows "12个" in mTxtTotal and
                                            // "12" in mTxtOrderCount.
                                            JSONObject paraJson = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(result));
                                            if(paraJson.getJSONObject("page") != null
                                                    && paraJson.getJSONObject("page").has("total")){
                                                String allCount = paraJson.getJSONObject("page").getString("total");
                                                // The guard checks mTxtTotal alone; mTxtOrderCount
                                                // is bound and cleared together with it.
                                                if(mTxtTotal != null){
                                                    mTxtTotal.setText(allCount+"个");
                                                    mTxtOrderCount.setText(allCount+"");
                                                }
                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }

                                // Emitting and completing here lets concatArray go on to subscribe
                                // observable2. Without this, the chain would stall and the refresh
                                // would never finish.
                                emitter.onNext("1");
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(ApiException e){
                                // After the base error handling runs, the marker is still emitted,
                                // so the error consumer of the chain is not reached for a failed
                                // request.
                                super.onError(e);

                                emitter.onNext("1");
                                emitter.onComplete();
                            }
                        }){});
            }
        });

        // Second request: it counts orders by state with only selectMode "org" in the body, and
        // reads the optional keys complete, no_handle and count from resultMap.
        Observable<String> observable2 = Observable.create(new ObservableOnSubscribe<String>() {//按状态统计数量
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("selectMode", "org");
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                XHttp.post(ServerInfo.SERVER_wxrwd_countDetailByState)
                        .upJson(jsonObject.toString())
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object result){
                                if(result.toString().startsWith("{")){
                                    try{
                                        JSONObject jsonObject = JsonUtil.toJSONObject(result);
                                        if(jsonObject.has("resultMap")){
                                            JSONObject paraJson = jsonObject.getJSONObject("resultMap");
                                            // Each key is applied only if present. If getInt
                                            // throws, the catch skips any keys that follow it. For
                                            // example, {"complete":3,"no_handle":5,"count":20}
                                            // sets "3", "5" and "20".
                                            if(paraJson.has("complete")) mCompleteNum.setText(""+paraJson.getInt("complete"));
                                            if(paraJson.has("no_handle")) mTxtDoingCount.setText(""+paraJson.getInt("no_handle"));
                                            if(paraJson.has("count")) mTxtAllCount.setText(""+paraJson.getInt("count"));
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                                emitter.onNext("2");
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(ApiException e){
                                super.onError(e);
                                emitter.onNext("2");
                                emitter.onComplete();
                            }
                        }){});

            }
        });




        // Emits "3" at once. Because concatArray subscribes to it only after observable2
        // completes, its item signals that both requests have finished.
        Observable<String> observable3 = Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext("3");
                emitter.onComplete();
            }
        });

        // concatArray subscribes to each source only after the one before it completes. observeOn
        // moves the items to the main thread, where the first consumer runs. Markers "1" and "2"
        // are ignored. On "3", finishRefresh ends the refresh after 200 ms, marked as successful
        // and without the no-more-data state.
        mLoadDisposable = Observable.concatArray(stringObservable, observable2,observable3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object objectResponseData) throws Exception {

                        if(objectResponseData instanceof String && TextUtils.equals("3",objectResponseData.toString())){
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh(200, true, false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception{
                        Log.e("tjl", "wenti="+throwable.getMessage());
                        MyToastUtil.showShort(getContext(), "加载失败"+throwable.getMessage());
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(200, false, false);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });

    }


    /**
     * isRegistered guards against registering twice, which EventBus rejects with an exception.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters in the lifecycle method that pairs with the registration in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Disposing stops any pending items of the chain from reaching the consumers after the view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLoadDisposable != null) {
            mLoadDisposable.dispose();
        }
    }



    @Subscribe
    public void onEventMainThread(ActivityResultEvent activityResultEvent) {

    }


}
