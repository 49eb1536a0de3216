/*
 * Shows one construction work point in detail and decides which actions the current user may take
 * on it. initContent sets up the map, reads the Construction and sgStatus arguments and calls
 * loadDetail, then builds the bottom sheet and the tabs. loadDetail runs a detail request and then
 * a road-cone list request; the detail step replaces the shared construction field, fills the
 * info, flow, distance and attachment views, and calls checkUser or checkUserJCH. Those methods
 * pick the title-bar action and function buttons from role flags stored in SharedPreferences and
 * from the record's state. The buttons open other fragments or post actions through doAction and
 * yanqiAction, which close the page on success.
 */
package com.elbetra.feature.constructionmanage.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.FlowDetailEventBean;
import com.elbetra.base.eventbusbean.FlowRefreshEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.conicalbarrel.entity.CbBeanVo;
import com.elbetra.feature.constructionmanage.entiy.Construction;
import com.elbetra.feature.constructionmanage.eventbusbean.UpdateDetailBean;
import com.elbetra.feature.constructionmanage.view.ConstructAttachFileView;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.constructionmanage.view.ConstructDetailFlowView;
import com.elbetra.feature.constructionmanage.view.ConstructMapViewPlus;
import com.elbetra.feature.constructionmanage.view.ConstructionDetailInfoView;
import com.elbetra.feature.rapairmanage.fragment.MinReWebFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 施工详情
 * 多一个绘图标注  页面
 */
public class ConstructionDetailFragmentPlus extends BaseQMUIFragment {

    /**
     * Holds two fixed tabs; the click listener swaps mLinBaseInfo and mAttachFileView so that only
     * one of them is visible at a time.
     */
    @BindView(R.id.construction_detail_tabSegment)
    QMUITabSegment mTabSegment;

    @BindView(R.id.construction_title_bar)
    CommonTitleBarView mTitleBar;//设置头部

    @BindView(R.id.construct_detail_flow_view)
    ConstructDetailFlowView constructDetailFlowView;//设置底部流程

    @BindView(R.id.construct_detail_attach_view)
    ConstructAttachFileView mAttachFileView;//附件管理UI

    /**
     * Map view whose lifecycle this fragment drives by hand: onCreate in initContent, then
     * onSaveInstanceState, onResume, onPause and onDestroy from the matching fragment callbacks.
     * It draws the construction and the cones that belong to it.
     */
    @BindView(R.id.construct_detail_mapview)
    ConstructMapViewPlus diseaseStatMapview;//绘图标注

    @BindView(R.id.construct_detail_info_view)
    ConstructionDetailInfoView constructionDetailInfoView;//施工详情基础信息展示

    @BindView(R.id.construct_detail_distance_view)
    ConstructDetailDistanceView constructDetailDistanceView;//距离信息展示

    /**
     * Bottom sheet over the map. Its scroll progress sets the alpha of its own background and the
     * alpha of the map's location button.
     */
    @BindView(R.id.construct_detail_scroll_down_layout)
    ScrollLayout mScrollLayout;

    /**
     * Container shown for tab 0 and hidden for tab 1.
     */
    @BindView(R.id.construct_detail_base_info_lin)
    LinearLayout mLinBaseInfo;

    /**
     * Loading dialog for loadDetail. Any earlier dialog still showing is dismissed before a new
     * one is created, so repeated reloads do not stack dialogs.
     */
    private QMUITipDialog tipDialog;

    /**
     * Created on the first 撤场确认 tap and reused afterwards. Its options are set again on every tap.
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Starts as the serialized argument and is replaced by the object parsed from the detail
     * response. The cone filter, the role checks and both action requests read this field.
     */
    private Construction construction;
    /**
     * Status text taken from the arguments. Only checkUserJCH reads it, comparing it with fixed
     * texts to decide whether the 业主 role answers a delay or pause request.
     */
    private String sgStatus;

    /**
     * Last settled state of mScrollLayout. onScrollFinished compares against it, so each log fires
     * only on a transition. It starts as OPENED to match setToOpen in initScroolView.
     */
    private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED;//用于记录滑动布局上一次的状态

    /**
     * Reuses the caller's bundle or creates one, stores the status and the construction under the
     * keys that initContent reads back, and pushes the new fragment from the given host.
     */
    public static void showConstructionDetailFragment(BaseQMUIFragment from, Bundle bundle, Construction construction, String sgStatus) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("sgStatus", sgStatus);
        bundle.putSerializable("construction", construction);
        ConstructionDetailFragmentPlus fragment = new ConstructionDetailFragmentPlus();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_construction_detail_plus, null);
    }

    @Override
    protected void initContent() {
        /**
         *  注册地图 生命周期
         *  绘图标注
         *  */
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // The map must get onCreate with the saved state before its style, host reference or data
        // are set.
        diseaseStatMapview.onCreate(this.savedInstanceState);
        diseaseStatMapview.setCustomMapStyle();//地图自定义样式
        diseaseStatMapview.setBaseXpageFragmentWeakReference(this);
        constructDetailFlowView.setBaseXpageFragment(this);//底部流程

        mTitleBar.setTitle("施工详情");
        setRightTitleColor(R.color.text_blue_1);

        // The detail request starts only when a construction argument is present. The map first
        // draws the passed-in object, and the response later replaces the field with the server
        // copy.
        if (getArguments() != null && getArguments().containsKey("construction")) {
            construction = (Construction) getArguments().getSerializable("construction");
            diseaseStatMapview.addConstruction(construction);
            loadDetail();
        }

        // sgStatus is assigned after loadDetail has started. Its only reader, checkUserJCH, runs
        // from the detail response handler.
        if (getArguments() != null && getArguments().containsKey("sgStatus")) {
            sgStatus = getArguments().getString("sgStatus");
        }

        // Both views get the host so their own buttons can open pages or pickers. Picker results
        // come back through onActivityResult and onFragmentResult.
        mAttachFileView.setActivityWeakReference(getLifecycleActivity());
        mAttachFileView.setBaseQMUIFragmentPlusWeakReference(this);
        constructionDetailInfoView.setBaseQMUIFragmentPlusWeakReference(this);

        initScroolView();
        initTabSegment();
    }

    private void initTabSegment() {
        int normalColor = getResources().getColor(R.color.wenzi);
        int selectColor = getResources().getColor(R.color.colorAccent);
        // Converts 15sp to pixels, rounded to the nearest whole pixel. For example, at a
        // scaledDensity of 3.0 this gives 15 * 3 + 0.5 = 45.5, truncated to 45 px. The same size
        // is used for the normal and the selected state.
        int textSize = (int) ((15 * this.getContext().getResources().getDisplayMetrics().scaledDensity) + 0.5f);

        // Fixed mode splits the width between the two tabs. The item spacing set next only takes
        // effect in scroll mode.
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        int itemHrSpace = QMUIDisplayHelper.dp2px(getContext(), 16);
        mTabSegment.setItemSpaceInScrollMode(itemHrSpace);

        // Adds an indicator 2dp high. The builder is shared, so both tabs get the same colors.
        mTabSegment.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 2), false, true));
        QMUITabBuilder tabBuilder = mTabSegment.tabBuilder();
        tabBuilder.setColor(normalColor, selectColor);
        mTabSegment.addTab(tabBuilder
                .setText("项目信息")
                .setTextSize(textSize, textSize)
                .build(getContext()));
        mTabSegment.addTab(tabBuilder
                .setText("施工附件管理")
                .setTextSize(textSize, textSize)
                .build(getContext()));
        // Tab 0 is selected at start, so the attachment view is hidden to match. notifyDataChanged
        // applies the tabs added above.
        mTabSegment.selectTab(0);
        mAttachFileView.setVisibility(View.GONE);
        mTabSegment.notifyDataChanged();

        mTabSegment.setOnTabClickListener((view, index) -> {
            // Any index other than 0 counts as the attachment tab.
            if (index == 0) {//项目详情信息
                mLinBaseInfo.setVisibility(View.VISIBLE);
                mAttachFileView.setVisibility(View.GONE);
            } else {//附件信息列表
                mLinBaseInfo.setVisibility(View.GONE);
                mAttachFileView.setVisibility(View.VISIBLE);
            }
            return false;
        });
    }


    /**
     * Thin wrappers over the title bar's right-hand text. The role checks use them to show, grey
     * out or empty the single right action.
     */
    private void setRightTitleColor(int color) {
        mTitleBar.setRightTxtColorByResColor(color);
    }

    private void setRightTitle(String text) {
        mTitleBar.setRightTxt(text);
    }

    private void setrightOnclickListener(View.OnClickListener onClickListener) {
        mTitleBar.setRightTxtClickListener(onClickListener);
    }


    /**
     * 初始化下拉收缩效果
     */
    private void initScroolView() {

        // dp values are converted to pixels for the current screen. The sheet's exit offset is set
        // from halfExit (150dp).
        int minOffset = PxUtil.dip2px(getContext(), 5);//关闭的状态
        int exitOffset = PxUtil.dip2px(getContext(), 50);//退屏
        int halfExit = PxUtil.dip2px(getContext(), 150);//半屏

        int searchEditviewHeight = PxUtil.dip2px(getContext(), 200);//搜索框高度
        int topOffset = PxUtil.dip2px(getContext(), 300);//顶部状态
        // Largest slide distance: screen height minus 300dp. On a 2400 px screen at density 3 this
        // is 2400 - 900 = 1500 px.
        int maxOffset = ScreenUtils.getScreenHeight() - topOffset;//计算最大滑动距离

        mScrollLayout.setMinOffset(minOffset);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(halfExit);
        mScrollLayout.setIsSupportExit(true);//设置是否支持退出
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Between closed and open, the sheet background fades as progress grows. Progress
                // 0 gives alpha 255, progress 0.4 gives 102 and alpha 153, and progress 1 or more
                // is clamped to 255, giving alpha 0.
                if (currentProgress >= 0) {
                    float precent = currentProgress * 255;//计算透明度值
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }

                    if (mScrollLayout != null) {
                        mScrollLayout.getBackground().setAlpha(255 - (int) precent);
                    }
                }

                // Toward exit, progress is negative. The location button stays hidden until
                // |progress| * 255 passes 100, then reaches full alpha over the next 95. For
                // example, progress -0.6 gives 153, then (153 - 100) / 95 * 255 ≈ 142, and any
                // |progress| at or above about 0.765 gives 255.
                if (currentProgress < 0) {//退出状态中间值
                    float precent = Math.abs(currentProgress) * 255;//计算透明度值

                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }

                    float xlIntoAlpha = precent - 100;//偏移量
                    float xlIntoPrecent = xlIntoAlpha / (float) 95;
                    float xlEndAlpha = xlIntoPrecent * 255;
                    if (xlEndAlpha < 0) {
                        xlEndAlpha = 0;
                    } else if (xlEndAlpha > 255) {
                        xlEndAlpha = 255;
                    }

                    diseaseStatMapview.setLocationBtnAlpha((int) xlEndAlpha);
                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // Logs only on entering EXIT from another state, not on repeated EXIT finishes.
                if (currentStatus == ScrollLayout.Status.EXIT && lastStatus != ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "退出状态");
                }

                // Logs only when the sheet reopens straight from EXIT.
                if (currentStatus == ScrollLayout.Status.OPENED && lastStatus == ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "打开状态");
                }

                lastStatus = currentStatus;
            }

            @Override
            public void onChildScroll(int top) {

            }
        });

        // Sets the starting look directly: the sheet background is transparent and the location
        // button is hidden.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);

        diseaseStatMapview.setLocationBtnAlpha(0);
    }

    /**
     * Name of the SharedPreferences file and its four role flags. checkUser and checkUserJCH read
     * all four, each defaulting to false.
     */
    private static final String SP_KEY_AUTH = "auth_config_file";//SharedPreferences文件名
    private static final String SP_KEY_AUTH_SHIGONG = "is_sg_auth_key";//施工用户
    private static final String SP_KEY_AUTH_ZHIFA = "is_zf_auth_key";//执法用户
    private static final String SP_KEY_AUTH_YEZHU = "is_yz_auth_key";//业主用户
    private static final String SP_KEY_AUTH_JIAOJING = "is_jj_auth_key";//交警用户


    /**
     * Builds both requests as cold Observables and joins them with concatArray at the end. The
     * cone list is requested only after the detail request completes. Each doOnNext updates views,
     * and the subscriber only closes the dialog or reports an error. UpdateDetailBean calls this
     * again to refresh the page.
     */
    private void loadDetail() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载详情中...")
                .create();
        tipDialog.show();

        // Request body holds only the id. If put fails, the error is logged and the request is
        // still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", construction.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Observable<Object> observableDetail = XHttp.<Object>post(ServerInfo.SERVER_maintain_maintainPoint_allInfoById)
                .upJson(jsonObject.toString()).execute(Object.class)

                .doOnNext(result -> {
                    // State changes only for a JSON result that has an entity key. Any other shape
                    // is ignored without a message.
                    if (JSONUtil.isJson(result.toString())) {
                        try {
                            cn.hutool.json.JSONObject jsonObject1 = JSONUtil.parseObj(result);
                            if (jsonObject1.containsKey("entity")) {
                                String entityJson = jsonObject1.getJSONObject("entity").toString();
                                // From here on the field holds the server copy. The cone filter
                                // and the role checks below compare against its fields.
                                construction = new Gson().fromJson(entityJson, Construction.class);

                                // All four views reload together. Only the attachment view is
                                // null-checked, as a sign that the views are still bound.
                                if (mAttachFileView != null) {
                                    mAttachFileView.loadData(construction);
                                    constructionDetailInfoView.loadConstruction(construction);
                                    constructDetailFlowView.loadConstruction(construction);
                                    constructDetailDistanceView.loadConstruction(construction);
                                }

                                // The right text goes back to blue before the role checks, because
                                // a reload may follow an earlier pass that turned it gray.
                                setRightTitleColor(R.color.text_blue_1);
                                // isJczt chooses between the two role tables: checkUserJCH handles
                                // departure, delay, pause and restore, and checkUser handles
                                // submit and confirm steps.
                                if (construction.isJczt()) {
                                    checkUserJCH();
                                } else {
                                    checkUser();
                                }

                            }
                        } catch (Exception e) {
                            MyToastUtil.showShort(getContext(), "查询详情失败:" + e.getMessage());
                            e.printStackTrace();
                        }

                    }
                });

        JSONObject jsonObject3 = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            // Asks for the first page of up to 1000 records. When the cached user has an
            // organization, the condition filters by its id; otherwise the condition is an empty
            // object.
            jsonObject3.put("pageNumber", 0);
            jsonObject3.put("pageSize", 1000);

            // ACache returns a new empty DetailUser when nothing is stored under detailUser.
            DetailUser localuser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            if (localuser != null) {
                if (localuser.getOrg() != null) {
                    condition.put("orgId", localuser.getOrg().getoId());
                }
            }
            jsonObject3.put("condition", condition);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        Observable<Object> observableCbLocation = XHttp.<Object>post(ServerInfo.SERVER_maintain_maintainjsz_list)
                .upJson(jsonObject3.toString())
                .execute(Object.class)
                .doOnNext(result -> {
                    if (JSONUtil.isJson(result.toString())) {
                        cn.hutool.json.JSONObject jsonObject1 = JSONUtil.parseObj(result);
                        if (jsonObject1.containsKey("page")) {
                            // The records array under page is turned into a list of CbBeanVo with
                            // Gson and a TypeToken for the generic type.
                            String entityJson = jsonObject1.getJSONObject("page").getJSONArray("records").toString();

                            List<CbBeanVo> cbBeanVoList = new Gson().fromJson(entityJson, new TypeToken<List<CbBeanVo>>() {
                            }.getType());
                            //去除其他施工作业点的数据，只显示本工作业点关联
                            List<CbBeanVo> list = cbBeanVoList.stream().filter(p -> TextUtils.equals(p.getSgzydId(), construction.getId())).collect(Collectors.toList());

                            diseaseStatMapview.loadCbLocationWithConstruct(list);

                            Log.d("tjl", "本施工作业点对应的路锥数量:" + list.size());
                        }
                    }
                });


        // concatArray subscribes to the cone request only after the detail request completes. If
        // the detail request fails, the chain ends in onError, which closes the dialog and shows a
        // toast, and the cones are not loaded.
        Observable.concatArray(observableDetail, observableCbLocation)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        Log.d("tjl", "subscribe中s=" + response.toString());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "请求失败:" + e.getDisplayMessage());
                    }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards saved state so the map can restore itself. The null check covers the case where
        // the view was never bound.
        if (diseaseStatMapview != null) diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 恢复时同时恢复地图控件
        if (diseaseStatMapview != null) diseaseStatMapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停时同时暂停地图控件
        if (diseaseStatMapview != null) diseaseStatMapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁时同时销毁地图控件
        if (diseaseStatMapview != null) diseaseStatMapview.onDestroy();

    }

    @Subscribe
    public void onEventMainThread(FlowDetailEventBean event) {
        // Opens the flow detail page with the code, data id, title and action carried by the
        // posted event.
        MinReWebFragment.showFlowDetailFragment(this, null,
                event.getCfCode(), event.getDataId(),
                event.getTitle(), event.getFlowAction());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == 1251) {
                // 判断返回值是否有数据
                if (data != null && data.getData() != null) {
                    // 获取选择的文件的Uri
                    Uri uri = data.getData();
                    // 通过Uri获取路径
                    String path = "";
                    // For a file scheme the URI path is used as is. Other schemes are resolved by
                    // FileUtils.getPath. An empty result shows a failure toast instead of saving.
                    if ("file".equalsIgnoreCase(uri.getScheme())) {
                        path = uri.getPath();
                    } else {//4.4以后
                        path = FileUtils.getPath(getContext(), uri);
                        Log.d("tjl", "4.4以后,选取文件回调.url=" + path);
                    }

                    if (TextUtils.isEmpty(path)) {
                        MyToastUtil.showShort(getContext(), "选取文件失败");
                    } else {
                        //保存附件
                        if (mAttachFileView != null) mAttachFileView.saveAttachFile(path);
                    }
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(FlowRefreshEvent event) {

    }

    @Subscribe
    public void onEventMainThread(UpdateDetailBean event) {
        // Reruns both requests. The role checks then rebuild the buttons from the updated record.
        loadDetail();//更新详情
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first path in mediaPathList is saved, and only for request code 888. An empty
        // list or another code is ignored.
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> urlList = data.getStringArrayListExtra("mediaPathList");
            if (urlList.size() > 0) {
                String url = urlList.get(0);

                if (requestCode == 888) {
                    if (mAttachFileView != null) mAttachFileView.saveAttachFile(url);
                }
            }
        }
    }


    /**
     * Resolves one role with priority 施工, then 业主, 执法, 交警 when several flags are set. With no flag
     * set, userType stays empty, no case matches and the buttons keep whatever they showed before.
     * Each case then sets the right action, its listener and the function buttons from
     * isSubmitTog, isGsqr and related fields.
     */
    public void checkUser() {
        String userType = "";
        boolean IsSgUser = (boolean) KPreferencesUtils.get(getContext(), SP_KEY_AUTH, SP_KEY_AUTH_SHIGONG, false);//施工用户
        boolean IsYzUser = (boolean) KPreferencesUtils.get(getContext(), SP_KEY_AUTH, SP_KEY_AUTH_YEZHU, false);//业主用户
        boolean IsZfUser = (boolean) KPreferencesUtils.get(getContext(), SP_KEY_AUTH, SP_KEY_AUTH_ZHIFA, false);//执法用户
        boolean IsJjUser = (boolean) KPreferencesUtils.get(getContext(), SP_KEY_AUTH, SP_KEY_AUTH_JIAOJING, false);//交警用户

        if (IsSgUser) {
            userType = "施工";
        } else if (IsYzUser) {
            userType = "业主";
        } else if (IsZfUser) {
            userType = "执法";
        } else if (IsJjUser) {
            userType = "交警";
        }

        switch (userType) {
            case "业主":
                // Not yet submitted: the owner gets an empty, gray right action and no function
                // buttons.
                if (!construction.isSubmitTog()) {//未公司确认 紧急上报和常规施工申报
                    setRightTitle("");
                    setrightOnclickListener(view -> {

                    });
                    setRightTitleColor(R.color.gray);
                    constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);

                } else {
                    if (!construction.isGsqr()) {//公司未确认
                        setRightTitle("公司确认");
                        setrightOnclickListener(view -> {
                            NewConstructionFragment.showNewConstructionFragment(ConstructionDetailFragmentPlus.this, construction);
                        });
                        constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);

                    } else {//公司已确认 可以公司现场确认
                        // Site confirmation is offered when ifqr is set and jjqrStatus is 10 or
                        // 30, or when gsqr is set and the type is C级养护施工, and prepareConfirm is
                        // still false. Example: ifqr true, jjqrStatus 20 and another type falls
                        // through to the blank gray action.
                        if ((construction.isIfqr() && construction.getJjqrStatus() != null &&
                                (construction.getJjqrStatus() == 10 || construction.getJjqrStatus() == 30)) ||
                                (construction.isGsqr() && construction.getSgType().equals("C级养护施工"))) {
                            if (!construction.isPrepareConfirm()) {


                                setRightTitle("公司现场确认");
                                setrightOnclickListener(view -> {
                                    ConstructionCommonReplyFragment.showConstructionCommonReplyFragment(ConstructionDetailFragmentPlus.this, construction, "", "PREPARE");
                                });
                                constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);

                                // This break leaves the switch, so the blanking code after the if
                                // does not undo the site-confirm action.
                                break;
                            }

                        }
                        setRightTitle("");
                        setrightOnclickListener(view -> {

                        });
                        constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);
                        setRightTitleColor(R.color.gray);
                    }
                }
                break;
            case "交警":
                if (!construction.isSubmitTog()) {//未公司确认 紧急上报和常规施工申报
                    setRightTitle("");
                    setrightOnclickListener(view -> {

                    });
                    setRightTitleColor(R.color.gray);
                    constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);
                } else {
                    if (!construction.isGsqr()) {//公司未确认
                        setRightTitle("");
                        setRightTitleColor(R.color.gray);
                        setrightOnclickListener(view -> {

                        });
                        constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);
                    } else {//公司已确认
                        // The traffic police confirmation appears only when jjqrStatus is exactly
                        // 0. A null or any other value leaves the action blank and gray.
                        if (construction.getJjqrStatus() != null && construction.getJjqrStatus() == 0) {
                            setRightTitle("交警确认");
                            setrightOnclickListener(view -> {
                                NewConstructionFragment.showNewConstructionFragment(ConstructionDetailFragmentPlus.this, construction);
                            });
                            constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);
                        } else {
                            setRightTitle("");
                            setRightTitleColor(R.color.gray);
                            setrightOnclickListener(view -> {
                            });
                            constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);
                        }
                    }
                }
                break;
            case "执法":
                if (!construction.isSubmitTog()) {//未公司确认 紧急上报和常规施工申报
                    setRightTitle("");
                    setrightOnclickListener(view -> {

                    });
                    setRightTitleColor(R.color.gray);
                    constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);

                } else {
                    if (!construction.isGsqr()) {//公司未确认
                        setRightTitle("");
                        setRightTitleColor(R.color.gray);
                        setrightOnclickListener(view -> {

                        });
                        constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);
                    } else {//公司已确认
                        //如果执法确认 或者 公司确认 C级养护 不显示执法确认
                        if (!construction.isIfqr() && !(construction.isGsqr() && construction.getSgType().equals("C级养护施工"))) {
                            setRightTitle("执法确认");
                            setrightOnclickListener(view -> {
                                NewConstructionFragment.showNewConstructionFragment(ConstructionDetailFragmentPlus.this, construction);
                            });
                            constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);
                        } else {
                            setRightTitle("");
                            setRightTitleColor(R.color.gray);
                            setrightOnclickListener(view -> {
                            });
                            constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);
                        }
                    }
                }
                break;
            case "施工":
                // Before submission the construction user gets 上报, which opens the edit page with
                // this record.
                if (!construction.isSubmitTog()) {//未公司确认 紧急上报和常规施工申报
                    setRightTitle("上报");
                    setrightOnclickListener(view -> {
                        NewConstructionFragment.showNewConstructionFragment(ConstructionDetailFragmentPlus.this, construction);
                    });

                    constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);
                } else {

                    // Once prepareConfirm is set, the user can confirm entry. The C级养护施工 type also
                    // gets 撤销重报 in the first function slot.
                    if (construction.isPrepareConfirm()) {

                        if (construction.getSgType().equals("C级养护施工")) {
                            setRightTitle("确认进场");
                            setrightOnclickListener(view -> {
                                ConstructionCommonReplyFragment.showConstructionCommonReplyFragment(ConstructionDetailFragmentPlus.this, construction, "", "APPROACH");
                            });
                            constructionDetailInfoView.updateFuncBtns("撤销重报", view -> {
                                ConstructionCommonReplyFragment.showConstructionCommonReplyFragment(ConstructionDetailFragmentPlus.this, construction, "", "CANCEL_RE_REPORT");
                            }, null, null, null, null);

                        } else {
                            setRightTitle("确认进场");
                            setrightOnclickListener(view -> {
                                ConstructionCommonReplyFragment.showConstructionCommonReplyFragment(ConstructionDetailFragmentPlus.this, construction, "", "APPROACH");
                            });
                            constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);
                        }

                    } else {

                        // Before site confirmation the right action is gray and inert. Only a
                        // C-type record that the company has confirmed offers 撤销重报.
                        setRightTitleColor(R.color.gray);
                        setRightTitle("");
                        setrightOnclickListener(view -> {

                        });

                        //C类可能有重报
                        if (construction.getSgType().equals("C级养护施工") && construction.isGsqr()) {
                            constructionDetailInfoView.updateFuncBtns("撤销重报", view -> {
                                ConstructionCommonReplyFragment.showConstructionCommonReplyFragment(ConstructionDetailFragmentPlus.this, construction, "", "CANCEL_RE_REPORT");
                            }, null, null, null, null);
                        } else {
                            constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);
                        }
                    }


                }
                // Runs last for the 施工 role, so an organization mismatch overrides what the
                // branches above set.
                checkSgActionPermission();
                break;
        }
    }

    /**
     * Applies only after submission. If the cached user has no organization, or its id differs
     * from pmiCreateUnitId, the right action turns gray with an empty listener and the function
     * buttons are disabled. The right text itself is kept.
     */
    private void checkSgActionPermission() {
        DetailUser localuser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());//获取本地用户登录信息

        CimsOrganization cimsOrganization = localuser.getOrg();
        if (construction != null && construction.isSubmitTog()) {//公司确认上报后

            //判断状态  决定按钮
            if (cimsOrganization == null || !TextUtils.equals(cimsOrganization.getoId(), construction.getPmiCreateUnitId())) {//当前登录用户并不是施工单的上报单位信息  不可操作
                //不可改
                setRightTitleColor(R.color.gray);
                setrightOnclickListener(view -> {
                });
                constructionDetailInfoView.disableFuncBtns();
            }


        }
    }

    /**
     * Uses the same role priority as checkUser. It clears the function buttons and the right
     * action first, so every case starts blank, even on a reload. The 交警 role and an unmatched
     * role only ever get the blank state.
     */
    public void checkUserJCH() {
        String userType = "";
        boolean IsSgUser = (boolean) KPreferencesUtils.get(getContext(), SP_KEY_AUTH, SP_KEY_AUTH_SHIGONG, false);//施工用户
        boolean IsYzUser = (boolean) KPreferencesUtils.get(getContext(), SP_KEY_AUTH, SP_KEY_AUTH_YEZHU, false);//业主用户
        boolean IsZfUser = (boolean) KPreferencesUtils.get(getContext(), SP_KEY_AUTH, SP_KEY_AUTH_ZHIFA, false);//执法用户
        boolean IsJjUser = (boolean) KPreferencesUtils.get(getContext(), SP_KEY_AUTH, SP_KEY_AUTH_JIAOJING, false);//交警用户

        if (IsSgUser) {
            userType = "施工";
        } else if (IsYzUser) {
            userType = "业主";
        } else if (IsZfUser) {
            userType = "执法";
        } else if (IsJjUser) {
            userType = "交警";
        }

        constructionDetailInfoView.updateFuncBtns(null, null, null, null, null, null);//按钮清空
        setRightTitle("");
        setrightOnclickListener(view -> {
        });

        switch (userType) {
            case "业主":
                // ccState 1 offers 撤场确认. Each tap sets the dialog's two options again: 已撤场 posts
                // PASS_LEAVE, and 未撤场 opens the reply page with REJECT_LEAVE.
                if (construction.getCcState() == 1) {//需要撤场
                    setRightTitle("撤场确认");
                    setrightOnclickListener(view -> {
                        if (mCommonOptDialog == null) {
                            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                        }
                        mCommonOptDialog.setOption2("已撤场", view1 -> {
                            doAction("PASS_LEAVE");
                            mCommonOptDialog.dismiss();
                        });
                        mCommonOptDialog.setOption3("未撤场", true, view12 -> {
                            ConstructionCommonReplyFragment.showConstructionCommonReplyFragment(ConstructionDetailFragmentPlus.this, construction, "", "REJECT_LEAVE");
                            mCommonOptDialog.dismiss();
                        });
                        mCommonOptDialog.show();
                    });
                }

                // Delay answers need yqzt 1 and the status text 延期待公司同意. With yqgsqr 0, agreeing
                // posts yqgsqr 1 and yqzfqr 0, and refusing opens the reply page with 2 and 0.
                // Otherwise the action is blanked only when ccState is not 1, so the departure
                // button set above survives.
                if (construction.getYqzt() == 1) {
                    if (sgStatus.equals("延期待公司同意")) {
                        if (construction.getYqgsqr() == 0) {//公司同意 不同意延期
                            constructionDetailInfoView.updateFuncBtns("同意延期", view -> {
                                yanqiAction("PASS_DEFER", 1, 0, null);
                            }, null, null, "不同意延期", view -> {
                                ConstructionCommonReplyFragment.showConstructionDelayRejectReplyFragment(ConstructionDetailFragmentPlus.this, construction, "", "REJECT_DEFER", 2, 0, null);
                            });
                        } else if (construction.getCcState() != 1) {
                            setRightTitle("");
                            setRightTitleColor(R.color.gray);
                            setrightOnclickListener(view -> {
                            });
                        }
                    }
                }

                // Pause answers need suspendState 1 or 2 and the matching status text. This call
                // replaces any delay buttons set just above.
                if (construction.getSuspendState() == 1 || construction.getSuspendState() == 2) {//需要应答暂停申请
                    if (sgStatus.equals("暂停施工待公司同意")) {
                        constructionDetailInfoView.updateFuncBtns("同意暂停", view -> {
                            doAction("PASS_PAUSE");//同意
                        }, null, null, "不同意暂停", view -> {
                            ConstructionCommonReplyFragment.showConstructionCommonReplyFragment(ConstructionDetailFragmentPlus.this, construction, "", "REJECT_PAUSE");
                        });
                    }
                }

                break;
            case "交警":
                setRightTitle("");
                setRightTitleColor(R.color.gray);
                setrightOnclickListener(view -> {
                });
                break;
            case "执法":
                // Once the company has agreed (yqgsqr 1) and law enforcement has not (yqzfqr 0),
                // agreeing posts 1 and 1, and refusing opens the reply page with 1 and 2.
                if (construction.getYqgsqr() == 1) {
                    if (construction.getYqzfqr() == 0) {//公司同意 执法同意 不同意延期
                        constructionDetailInfoView.updateFuncBtns("同意延期", view -> {
                            yanqiAction("PASS_DEFER", 1, 1, null);
                        }, null, null, "不同意延期", view -> {
                            ConstructionCommonReplyFragment.showConstructionDelayRejectReplyFragment(ConstructionDetailFragmentPlus.this, construction, "", "REJECT_DEFER", 1, 2, null);
                        });
                    }
                } else {
                    if (construction.getYqgsqr() == 0) {//公司同意 不同意延期
                        setRightTitle("");
                        setRightTitleColor(R.color.gray);
                        setrightOnclickListener(view -> {
                        });
                    }
                }

                break;
            case "施工":
                // When ccState is 1 or 2, the 施工 role keeps the blank state set at the top of the
                // method.
                if (construction.getCcState() == 1 || construction.getCcState() == 2) {
                    //需要撤场

                } else {
                    // During a delay (yqzt 1) no new delay is offered. suspendState 1 or 2 gets
                    // 申请撤场 behind a warning dialog, 11 or 21 gets 恢复施工 (RESTORE), and any other
                    // value gets 申请暂停.
                    if (construction.getYqzt() == 1) {

                        if (construction.getCcState() == 1 || construction.getCcState() == 2) {
                            //需要撤场
                        } else {

                            if (construction.getSuspendState() == 1 || construction.getSuspendState() == 2) {
                                //需要暂停
                                setRightTitle("申请撤场");
                                // Confirming the dialog opens the LEAVE reply page and closes the
                                // dialog. 取消 only closes it.
                                setrightOnclickListener(view -> new QMUIDialog.MessageDialogBuilder(getContext())
                                        .setTitle("提示")
                                        .setMessage("暂停施工申请还未通过，现在申请撤场将取消暂停申请操作！")
                                        .addAction("确定", (dialog, index) -> {
                                            ConstructionCommonReplyFragment.showConstructionCommonReplyFragment(ConstructionDetailFragmentPlus.this, construction, "", "LEAVE");//申请撤场
                                            dialog.dismiss();
                                        })
                                        .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                                        .create().show());
                            } else {
                                if (construction.getSuspendState() == 11 || construction.getSuspendState() == 21) {
                                    //恢复
                                    setRightTitle("申请撤场");
                                    setrightOnclickListener(view -> {
                                        ConstructionCommonReplyFragment.showConstructionCommonReplyFragment(ConstructionDetailFragmentPlus.this, construction, "", "LEAVE");//申请撤场
                                    });
                                    constructionDetailInfoView.updateFuncBtns("恢复施工", view -> {
                                        doAction("RESTORE");
                                    }, null, null, null, null);
                                } else {
                                    //未撤场  暂停状态 撤场 恢复
                                    setRightTitle("申请撤场");
                                    setrightOnclickListener(view -> {
                                        ConstructionCommonReplyFragment.showConstructionCommonReplyFragment(ConstructionDetailFragmentPlus.this, construction, "", "LEAVE");//申请撤场
                                    });

                                    constructionDetailInfoView.updateFuncBtns("申请暂停", view -> {
                                        ConstructionAuditFragment.showConstructionAuditFragment(ConstructionDetailFragmentPlus.this, construction, "zanting");
                                    }, null, null, null, null);
                                }
                            }
                        }

                    } else {
                        // No delay and a pause request pending: 申请撤场 is offered, and 申请延期 as well
                        // unless the type is C级养护施工.
                        if (construction.getSuspendState() == 1 || construction.getSuspendState() == 2) { //未延期 暂停申请中
                            setRightTitle("申请撤场");
                            setrightOnclickListener(view -> {
                                ConstructionCommonReplyFragment.showConstructionCommonReplyFragment(ConstructionDetailFragmentPlus.this, construction, "", "LEAVE");//申请撤场
                            });

                            if (!construction.getSgType().equals("C级养护施工")) {
                                constructionDetailInfoView.updateFuncBtns("申请延期", view -> {
                                    ConstructionAuditFragment.showConstructionAuditFragment(ConstructionDetailFragmentPlus.this, construction, "yanqi");//申请延期
                                }, null, null, null, null);
                            }
                        } else {

                            // suspendState 11 or 21 offers 恢复施工 alongside 申请撤场.
                            if (construction.getSuspendState() == 11 || construction.getSuspendState() == 21) {
                                //恢复
                                setRightTitle("申请撤场");
                                setrightOnclickListener(view -> {
                                    ConstructionCommonReplyFragment.showConstructionCommonReplyFragment(ConstructionDetailFragmentPlus.this, construction, "", "LEAVE");//申请撤场
                                });
                                constructionDetailInfoView.updateFuncBtns("恢复施工", view -> {
                                    doAction("RESTORE");
                                }, null, null, null, null);
                            } else {
                                //未撤场  暂停状态 撤场 恢复
                                setRightTitle("申请撤场");
                                setrightOnclickListener(view -> {
                                    ConstructionCommonReplyFragment.showConstructionCommonReplyFragment(ConstructionDetailFragmentPlus.this, construction, "", "LEAVE");//申请撤场
                                });

                                // The C type fills only the second button pair with 申请暂停. Other
                                // types get 申请延期 in the first pair and 申请暂停 in the second.
                                if (construction.getSgType().equals("C级养护施工")) {
                                    constructionDetailInfoView.updateFuncBtns(null, null, "申请暂停", view -> {
                                        ConstructionAuditFragment.showConstructionAuditFragment(ConstructionDetailFragmentPlus.this, construction, "zanting");
                                    }, null, null);
                                } else {
                                    constructionDetailInfoView.updateFuncBtns("申请延期", view -> {
                                        ConstructionAuditFragment.showConstructionAuditFragment(ConstructionDetailFragmentPlus.this, construction, "yanqi");//申请延期
                                    }, "申请暂停", view -> {
                                        ConstructionAuditFragment.showConstructionAuditFragment(ConstructionDetailFragmentPlus.this, construction, "zanting");
                                    }, null, null);

                                }

                            }


                        }

                    }
                }

                // Organization check for the 施工 role, run after the buttons above are set so it
                // can disable them.
                checkSgActionPermission();
                break;
            default:

                break;
        }
    }

    /**
     * Posts the id, the action name and the publisher's name, user id, organization name and
     * organization id. The user and organization fields are added only when the cached entries are
     * present. On success it shows a toast and calls back() to leave the page; on error it shows a
     * toast after the base handling.
     */
    public void doAction(String type) {
        JSONObject jsonObject = new JSONObject();

        DetailUser localuser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());//获取本地用户登录信息
        CimsUser cimsUser = localuser.getUser();
        CimsOrganization cimsOrganization = localuser.getOrg();

        try {
            jsonObject.put("id", construction.getId());
            jsonObject.put("action", type);

            JSONObject jsonObject1 = new JSONObject();
            if (cimsUser != null) {
                jsonObject1.put("pubUser", cimsUser.getuNickname());
                jsonObject1.put("userId", cimsUser.getUId());
            }

            if (cimsOrganization != null) {
                jsonObject1.put("pubOrg", cimsOrganization.getoName());
                jsonObject1.put("pubOrgId", cimsOrganization.getoId());
            }


            jsonObject.put("data", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // CallBackProxy unwraps the CustomApiResult wrapper so that TipRequestCallBack receives
        // the payload as an Object.
        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_maintain_maintainPoint_doAction)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        MyToastUtil.showShort(getContext(), "请求成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "请求失败");
                    }
                }) {
                });
    }


    /**
     * Builds the same body as doAction, plus yqgsqr, yqzfqr and yqjjqr, each added only when it is
     * not null. The calls on this page pass (1, 0, null) for the owner and (1, 1, null) for law
     * enforcement, so yqjjqr is not sent from here.
     */
    public void yanqiAction(String type, Integer yqgsqr, Integer yqzfqr, Integer yqjjqr) {
        JSONObject jsonObject = new JSONObject();
        DetailUser localuser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());//获取本地用户登录信息
        CimsUser cimsUser = localuser.getUser();
        CimsOrganization cimsOrganization = localuser.getOrg();
        try {
            jsonObject.put("id", construction.getId());
            jsonObject.put("action", type);

            JSONObject jsonObject1 = new JSONObject();
            if (cimsUser != null) {
                jsonObject1.put("pubUser", cimsUser.getuNickname());
                jsonObject1.put("userId", cimsUser.getUId());
            }

            if (cimsOrganization != null) {
                jsonObject1.put("pubOrg", cimsOrganization.getoName());
                jsonObject1.put("pubOrgId", cimsOrganization.getoId());
            }

            if (yqgsqr != null) {
                jsonObject1.put("yqgsqr", yqgsqr);
            }

            if (yqzfqr != null) {
                jsonObject1.put("yqzfqr", yqzfqr);
            }

            if (yqjjqr != null) {
                jsonObject1.put("yqjjqr", yqjjqr);
            }

            jsonObject.put("data", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // On success it shows a toast and leaves the page through back(), as doAction does.
        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_maintain_maintainPoint_doAction)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        MyToastUtil.showShort(getContext(), "请求成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "请求失败");
                    }
                }) {
                });
    }
}
