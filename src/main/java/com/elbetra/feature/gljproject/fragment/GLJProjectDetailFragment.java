/*
 * Shows a project's detail screen as five tabbed panels. The caller passes a GljProjectVo and an
 * optional starting tab in the arguments, which initContent reads before building the tabs.
 * loadData then runs five HTTP requests one after another: three dictionary lookups, the project
 * detail and its dynamic records. Each response is pushed into the matching panel view, and the
 * loading dialog is dismissed once the chain completes. EventBus is registered from onCreate to
 * onDestroy, so an UpdateDetailEvent reloads everything, and each onResume posts a DataSyncEvent.
 */
package com.elbetra.feature.gljproject.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.eventbusbean.DataSyncEvent;
import com.elbetra.base.eventbusbean.UpProgressEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljCpDynamicVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.gljproject.view.detail.GLJProjectBaseInfoViewPlus;
import com.elbetra.feature.gljproject.view.detail.GLJProjectDuBanViewPlus;
import com.elbetra.feature.gljproject.view.detail.GLJProjectJJGYSViewPlus;
import com.elbetra.feature.gljproject.view.detail.GLJProjectJSJZViewPlus;
import com.elbetra.feature.gljproject.view.detail.GLJProjectQQGZViewPlus;
import com.elbetra.patrolchat.R;
import com.elbetra.util.ParameterizedTypeImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class GLJProjectDetailFragment extends BaseQMUIFragment {

    /**
     * Tab strip whose tab positions 0 to 4 map to the five panel views through setCurrentIndex.
     */
    @BindView(R.id.glj_project_detail_tabSegment)
    QMUITabSegment mTabSegment;

    @BindView(R.id.glj_project_detail_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.project_base_info_view)
    GLJProjectBaseInfoViewPlus gljProjectBaseInfoView;

    @BindView(R.id.project_qqgz_view)
    GLJProjectQQGZViewPlus gljProjectQQGZView;

    @BindView(R.id.project_xmtj_view)
    GLJProjectJSJZViewPlus gljProjectXMTJView;

    @BindView(R.id.project_jjgys_view)
    GLJProjectJJGYSViewPlus gljProjectJJGYSView;

    @BindView(R.id.project_duban_view)
    GLJProjectDuBanViewPlus gljProjectDuBanView;

    /**
     * Loading dialog shared by successive loadData calls; a call dismisses any dialog still
     * showing before creating a new one.
     */
    private QMUITipDialog tipDialog;
    private String[] mTitles;
    /**
     * Project from the arguments; only its getCbiId() is sent in the requests, and the panels are
     * filled from the detail returned by the server.
     */
    private GljProjectVo gljProjectVo;
    /**
     * Tab to open first; -1, or any value outside 0 to 4, falls back to tab 0 in initTabSegment.
     */
    private int showIndex = -1;

    /**
     * Opens the detail screen on the default tab by passing -1 as the start index.
     */
    public static void showGLJProjectDetailFragmentPlus(BaseQMUIFragment fragment, Bundle bundle, GljProjectVo gljProjectVo) {
        showGLJProjectDetailFragmentPlus(fragment, bundle, gljProjectVo, -1);
    }

    /**
     * Stores the project and start tab under the keys that initContent reads, then pushes a new
     * fragment through the caller. A null bundle is replaced with an empty one, so callers can
     * pass extra arguments or none.
     */
    public static void showGLJProjectDetailFragmentPlus(BaseQMUIFragment fragment, Bundle bundle, GljProjectVo gljProjectVo,int showIndex) {
        if (bundle == null)
            bundle = new Bundle();
        bundle.putSerializable("gljProjectVo", gljProjectVo);
        bundle.putSerializable("showIndex", showIndex);
        GLJProjectDetailFragment detailFragment = new GLJProjectDetailFragment();
        detailFragment.setArguments(bundle);
        fragment.startFragment(detailFragment);
    }
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_project_detail_plus, null);
    }

    @Override
    protected void initContent() {

        mTitleBar.setTitle("项目详情");
        mTitleBar.setBackClickListener(view -> onBackPressed());

        // Order matters: titles 0 to 4 line up with the panels that setCurrentIndex shows for the
        // same index.
        mTitles = new String[]{"基本信息", "前期工作", "建设进展", "项目督办", "交工验收"};

        // Arguments must be read before initTabSegment and loadData, because both depend on
        // gljProjectVo and showIndex.
        if (getArguments() != null && getArguments().containsKey("gljProjectVo")) {
            this.gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
        }

        if (getArguments() != null && getArguments().containsKey("showIndex")) {
            this.showIndex = getArguments().getInt("showIndex",-1);
        }

        initTabSegment();

        loadData();
    }

    /**
     * 初始化tabSegment
     */
    private void initTabSegment() {
        // The normal colour adds an alpha byte to the selected colour, so unselected tabs show as
        // a faded version of it.
        int normalColor = Color.parseColor("#99001436");
        int selectColor = Color.parseColor("#001436");

        int dp14 = QMUIDisplayHelper.dp2px(getContext(), 14);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.setItemSpaceInScrollMode(dp14);
        // Converts 17 sp to whole pixels with rounding: at a scaledDensity of 2.75, 17 × 2.75 +
        // 0.5 = 47.25, which is cast to 47.
        int textSize = (int) (17 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);//17号字体
        QMUITabBuilder tabBuilder = mTabSegment.tabBuilder();
        tabBuilder.setColor(normalColor, selectColor);
        mTabSegment.addTab(tabBuilder.setText(mTitles[0]).setTextSize(textSize, textSize).build(getContext()));
        mTabSegment.addTab(tabBuilder.setText(mTitles[1]).setTextSize(textSize, textSize).build(getContext()));
        mTabSegment.addTab(tabBuilder.setText(mTitles[2]).setTextSize(textSize, textSize).build(getContext()));
        mTabSegment.addTab(tabBuilder.setText(mTitles[3]).setTextSize(textSize, textSize).build(getContext()));
        mTabSegment.addTab(tabBuilder.setText(mTitles[4]).setTextSize(textSize, textSize).build(getContext()));
        mTabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        // Tapping a tab switches the visible panel through setCurrentIndex.
        mTabSegment.setOnTabClickListener((view, index) -> {
            setCurrentIndex(index);
            return false;
        });

        //初始化选中位置
        mTabSegment.selectTab((showIndex >= 0 && showIndex < mTitles.length) ? showIndex : 0);
        // Panel visibility is switched here only for a valid start index; for the default, the tab
        // strip selects tab 0 but no visibility is changed.
        if(showIndex >= 0 && showIndex < mTitles.length){
            setCurrentIndex(showIndex);
        }
        //刷新
        mTabSegment.notifyDataChanged();
    }

    /**
     * Shows exactly the panel whose position matches index and hides the other four; an index
     * outside 0 to 4 hides all of them.
     */
    private void setCurrentIndex(int index){
        gljProjectBaseInfoView.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        gljProjectQQGZView.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        gljProjectXMTJView.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        gljProjectDuBanView.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        gljProjectJJGYSView.setVisibility(index == 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Read by loadData to decide whether to show the loading dialog; while false, every load shows
     * it.
     */
    private boolean isHidden = false;

    /**
     * 数据加载
     */
    private void loadData() {
        // Without a project there is nothing to query, so no dialog is shown and no request is
        // sent.
        if (gljProjectVo == null)
            return;

        if (!isHidden) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
            tipDialog.show();
        }

        // Each task below sends one request and, from both onSuccess and onError, emits one marker
        // string and completes. Completing on error keeps the concatenated chain moving to the
        // next request.
        Observable observable1 = Observable.create((ObservableEmitter<String> emitter) -> {
                    final JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("sdKeyCode", "GljCpBaseInfo_cbiTag");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Fetches the dictionary entries for one key code and gives them to the
                    // base-info panel; an empty or null list leaves the panel's dictionaries
                    // unchanged.
                    XHttp.post(ServerInfo.SERVER_glj_getDictInfoByCode).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>() {

                        @Override
                        public void onSuccess(List<DictInfoVo> simpleResponse) {
                            if (simpleResponse != null && simpleResponse.size() > 0) {
                                gljProjectBaseInfoView.setXmsxDicts(simpleResponse);
                            }
                            emitter.onNext("observable1");
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            emitter.onNext("observable1");
                            emitter.onComplete();
                        }
                    }) {
                    });

                }

        ).subscribeOn(Schedulers.io());


        //异步任务2
        Observable observable11 = Observable.create((ObservableEmitter<String> emitter) -> {
                            final JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("sdKeyCode", "GljCpTrouble_ctStage");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Same dictionary request with another key code; the result goes to
                            // the construction-progress panel.
                            XHttp.post(ServerInfo.SERVER_glj_getDictInfoByCode).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>() {

                                @Override
                                public void onSuccess(List<DictInfoVo> simpleResponse) {
                                    if (simpleResponse != null && simpleResponse.size() > 0) {
                                        gljProjectXMTJView.setGljCpTrouble_ctStages(simpleResponse);
                                    }
                                    emitter.onNext("observable1.1");
                                    emitter.onComplete();
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    emitter.onNext("observable1.1");
                                    emitter.onComplete();
                                }
                            }) {
                            });

                        }

                ).subscribeOn(Schedulers.io());
    // 异步任务3
        Observable observable12 = Observable.create((ObservableEmitter<String> emitter) -> {
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("sdKeyCode", "GljCpTrouble_ctTag");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Third dictionary request; its list is also given to the construction-progress panel,
            // through a separate setter.
            XHttp.post(ServerInfo.SERVER_glj_getDictInfoByCode)
                    .upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>() {
                @Override
                public void onSuccess(List<DictInfoVo> response) {
                    if (response != null && response.size() > 0) {
                        gljProjectXMTJView.setGljCpTrouble_ctTags(response);
                    }
                    emitter.onNext("observable1.2");
                    emitter.onComplete();
                }
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    emitter.onNext("observable1.2");
                    emitter.onComplete();
                }
            }) {});
        }).subscribeOn(Schedulers.io());

        //任务2
        Observable observable2 = Observable.create((ObservableEmitter<String> emitter) -> {

            final JSONObject jsonObject = new JSONObject();
            try {
                // The detail endpoint takes the project's cbiId as "id".
                jsonObject.put("id", gljProjectVo.getCbiId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_detail).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                @Override
                public void onSuccess(Object simpleResponse) {

                    String jsonStr = simpleResponse.toString();
                    // Only an object-shaped response is parsed; anything else skips the panel
                    // updates but still completes the task.
                    if (jsonStr.startsWith("{")) {
                        try {
                            JSONObject json = JsonUtil.toJSONObject(simpleResponse);
                            if (json.has("entity")) {
                                // Re-serializes the response with fastjson into an org.json object
                                // so that the "entity" object can be extracted as a string and
                                // mapped by Gson. Without an "entity" key, no panel is updated.
                                JSONObject baseInfo = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(simpleResponse));
                                String entity = baseInfo.getJSONObject("entity").toString();
                                GljProjectVo detail = new Gson().fromJson(entity, GljProjectVo.class);
                                // All five panels get the same parsed detail plus this fragment.
                                // Because concat runs the dictionary tasks first, their lists are
                                // already set on the panels when this runs.
                                gljProjectBaseInfoView.setData(detail, GLJProjectDetailFragment.this);
                                gljProjectQQGZView.loadQqgz(detail, GLJProjectDetailFragment.this);
                                gljProjectXMTJView.setData(detail, GLJProjectDetailFragment.this);
                                gljProjectJJGYSView.setData(detail, GLJProjectDetailFragment.this);
                                gljProjectDuBanView.setData(detail, GLJProjectDetailFragment.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    emitter.onNext("observable2");
                    emitter.onComplete();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    emitter.onNext("observable2");
                    emitter.onComplete();
                }
            }) {
            });

        }).subscribeOn(Schedulers.io());

        //任务3
        Observable observable3 = Observable.create((ObservableEmitter<String> emitter) -> {

                    // Requests page 1 with a page size of 999, so all dynamic records for the
                    // project come back in a single page.
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put("pageNumber", 1);
                    jsonObject.put("pageSize", 999);

                    final JSONObject condition = new JSONObject();
                    condition.put("cdCbiId", gljProjectVo.getCbiId());
                    jsonObject.put("condition", condition);
                    XHttp.post(ServerInfo.SERVER_glj_cpDynamic_list).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object simpleResponse) {
                            try {
                                if (JSONUtil.isJson(simpleResponse.toString())) {
                                    JSONObject baseInfo = JsonUtil.toJSONObject(simpleResponse);
                                    // If "page" or "records" is missing, records stays empty and
                                    // that value is still passed to Gson and then to loadSGDT.
                                    String records = "";
                                    if(baseInfo.has("page")){
                                        JSONObject object = baseInfo.getJSONObject("page");
                                        if(object.has("records")){
                                            records = object.getString("records");
                                        }
                                    }

                                    // ParameterizedTypeImpl around GljCpDynamicVo gives Gson the
                                    // target type for the records array.
                                    List<GljCpDynamicVo> sgdts = new Gson().fromJson(records, new ParameterizedTypeImpl(GljCpDynamicVo.class));

                                    gljProjectBaseInfoView.loadSGDT(sgdts);
                                }
                                emitter.onNext("observable2");
                                emitter.onComplete();
                            } catch (Exception e) {
                                emitter.onNext("observable2");
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            emitter.onNext("observable2");
                            emitter.onComplete();
                        }
                    }) {
                    });

                }).subscribeOn(Schedulers.io())
        ;


        // concatArray subscribes to each task only after the previous one completes, so the five
        // requests run strictly in this order rather than in parallel. Each task keeps its own io
        // subscribeOn, and observeOn moves the callbacks below to the main thread.
        Observable.concatArray(
                observable1,
                observable11,
                observable12,
                observable2,
                observable3
        ).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                response -> {

                },
                throwable -> {

                },
                () -> {

                    // Reached only when all five tasks have completed; the empty error handler
                    // leaves the dialog up if the chain fails instead.
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }

                });
    }

    /**
     * 更新详情界面
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        // Reloads every request and panel, using the gljProjectVo from the arguments. The handler
        // has the default thread mode, so it runs on whichever thread posts the event.
        loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Registers only once even if onCreate runs again on the same instance; the registration
        // lasts until onDestroy, not just while the view exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // Posted on every resume, including returns from screens opened on top of this one.
        DataSyncEvent event = new DataSyncEvent();
        event.setSyncAction(1);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so no events reach this fragment after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    /**
     * 返回事件
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

    }

    /**
     * 处理消息通知
     *
     * @param upProgressEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpProgressEvent upProgressEvent) {

    }


}
