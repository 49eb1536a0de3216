/*
 * Drives a home screen with three parts: groups of feature modules read from the local menu
 * database, a quick-access grid the user can edit, and a banner of recent notices fetched from the
 * server. The quick grid is saved as a JSON array in preferences. initView wires every view and
 * listener, then starts the notice fetch and a chained sync of dictionaries, forms and switch
 * flags into local storage. Each pull refresh reruns initData, which rebuilds both module lists
 * from the database. The shared isEdit flag decides whether a tap opens a module or the add and
 * remove buttons edit the quick grid. To open a module, its front path becomes a page tag, the tag
 * is looked up in DBCommon.fragment_JSON, and the activity hosting the matching fragment is
 * started.
 */
package com.elbetra.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.system.DeviceUtils;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.adapter.DragSwipeCallback;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.eventbusbean.BridgeQrCodeModuleEvent;
import com.elbetra.base.eventbusbean.CheckVersionEventBean;
import com.elbetra.base.eventbusbean.QuickNavUpdateEventBean;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ConfigBean;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CheckDiseaseType;
import com.elbetra.feature.disastercheck.entity.DynamicForm;
import com.elbetra.main.adapter.SmallItemRvAdapter;
import com.elbetra.main.entity.ApiNoticeListResultEntity;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 首页功能Fragment
 */

public class FunctionalFragment extends BaseNormalFragment {


    /**
     * Each row of this list is one module group whose own nested grid shows that group's child
     * modules.
     */
    @BindView(R.id.base_fun_rv_list)
    RecyclerView mBaseFunRvList;
    @BindView(R.id.base_fun_quick_img_banner_layout)
    BannerLayout bannerLayout;
    @BindView(R.id.base_fun_all_noti)
    TextView mTxtAllNoti;
    @BindView(R.id.base_fun_edit_txt)
    TextView mTxtEdit;
    @BindView(R.id.model_center_empty_view)
    ListEmptyView mEmptyView;
    @BindView(R.id.base_fun_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Quick-access grid, four columns, fed from the JSON saved under quick_nav_key plus the
     * first-run defaults.
     */
    @BindView(R.id.base_fun_quick_nav_rv_list)
    RecyclerView mQuickNavRvList;
    @BindView(R.id.base_fun_quick_nav_title_txt)
    TextView mTxtQuickNavTitle;
    @BindView(R.id.base_fun_quick_nav_no_data)
    TextView mTxtQuickNavNoData;

    /**
     * Reused confirmation dialog; any copy still showing is dismissed before a new one is built or
     * a module is blocked for its version.
     */
    private SureCancelDialog sureCancelDialog;

    private List<String> imgUrls;
    /**
     * Starts empty and is filled only by the notice request in getNote.
     */
    private CgBannerImgRvAdapter cgBannerImgRvAdapter;
    /**
     * Holds the last page of notices returned by getNote, the same list handed to the banner
     * adapter.
     */
    private List<ApiNoticeListResultEntity.NoticeEntity> resultEntityList;

    private BaseFunRvAdapter mBaseFunAdapter;
    private QMUITipDialog tipDialog;
    /**
     * Read by both quick-grid listeners and by BaseFunRvAdapter at bind time, so a change only
     * shows after the adapters are notified.
     */
    private boolean isEdit = false;
    private boolean isGgjAuth = false;

    /**
     * Created on the first switch into edit mode and reused afterwards; drag is turned on and off
     * through dragSwipeCallback rather than by detaching the helper.
     */
    private ItemTouchHelper touchHelper;
    private DragSwipeCallback dragSwipeCallback;
    private SmallItemRvAdapter mQuickNavRvAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_functional;
    }

    /**
     * All setup happens in initView; data loading is started from there through the refresh layout
     * and the two network calls.
     */
    @Override
    protected void initContent() {
        initView();
    }

    private void initView() {


        // The banner adapter gets null data here; notices are appended later by getNote.
        cgBannerImgRvAdapter = new CgBannerImgRvAdapter(getContext(), null);
        bannerLayout.setAdapter(cgBannerImgRvAdapter);
        bannerLayout.setOnIndicatorIndexChangedListener(new BannerLayout.OnIndicatorIndexChangedListener() {
            @Override
            public void onIndexChanged(int index) {
            }
        });
        cgBannerImgRvAdapter.setOnItemClickListener(new OnItemClickListener<ApiNoticeListResultEntity.NoticeEntity>() {
            @Override
            public void onItemClick(ApiNoticeListResultEntity.NoticeEntity bean, View view, int position) {
                //处理跳转
                try {
                    // The notice detail fragment is created by reflection only to ask which
                    // activity hosts it. The notice travels as "noticeEntity" inside the bundle
                    // stored under qmui_intent_fragment_arg. A missing class or a failed cast is
                    // only printed, so the tap does nothing.
                    BaseQMUIFragment tag = (BaseQMUIFragment) Class.forName("com.elbetra.feature.notice.fragment.NoticeDetailFragment").newInstance();
                    Class clazz = tag.getRedirectActivity();
                    Intent intent = new Intent(getContext(), clazz);
                    Bundle args = new Bundle();
                    args.putSerializable("noticeEntity", bean);
                    intent.putExtra("qmui_intent_fragment_arg", args);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Opens the host activity of the class named here, passing an empty argument bundle under
        // the same qmui_intent_fragment_arg key used everywhere else in this fragment.
        mTxtAllNoti.setOnClickListener(view -> {

            BaseQMUIFragment tag = null;
            try {
                tag = (BaseQMUIFragment) Class.forName("com.elbetra.feature.meetingrooms.fragment.MeetingRoomsMainFragment").newInstance();
                Class clazz = tag.getRedirectActivity();
                Intent intent = new Intent(getContext(), clazz);
                Bundle args = new Bundle();
                intent.putExtra("qmui_intent_fragment_arg", args);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        //编辑点击
        mTxtEdit.setOnClickListener(view -> {

            // Leaving edit mode needs confirmation. Cancel keeps edit mode on, and the unsaved
            // changes stay in the quick adapter's list until the next initData reloads from
            // preferences.
            if (isEdit) {
                if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
                    sureCancelDialog.dismiss();
                }
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                        .setTitle("提示")
                        .setTxtCancel("取消")
                        .setTxtSure("保存")
                        .setContent("请确认是否保存模块配置?")
                        .setOnCancleClickListener(cancelView -> {
                        })
                        .setOnSureClickListener(sureView -> {

                            // Drag is turned off before the list is saved, so the saved order is
                            // the one the user left on screen.
                            if (dragSwipeCallback != null) {
                                dragSwipeCallback.setEnableDrag(false);
                            }
                            saveQuickNavCimsMenuData();

                            mTxtEdit.setText("编辑");
                            mTxtQuickNavTitle.setText("首页快捷功能");
                            isEdit = false;
                            MyToastUtil.showShort(getContext(), "保存成功");
                            mQuickNavRvAdapter.setEdit(false);
                            mQuickNavRvAdapter.notifyDataSetChanged();
                            // Notifying the group adapter matters because each group row builds a
                            // new child adapter from isEdit while binding; without the notify the
                            // add buttons would stay in edit state.
                            mBaseFunAdapter.notifyDataSetChanged();

                            sureCancelDialog.dismiss();
                        });
                sureCancelDialog.setCanceledOnTouchOutside(false);
                sureCancelDialog.show();

            } else {
                // Entering edit mode never shows a dialog.
                mTxtEdit.setText("完成");
                mTxtQuickNavTitle.setText("首页快捷功能(长按拖拽可修改位置)");
                isEdit = true;
                if (touchHelper == null) {
                    dragSwipeCallback = new DragSwipeCallback();
                    touchHelper = new ItemTouchHelper(dragSwipeCallback);
                }
                dragSwipeCallback.setEnableDrag(true);
                // ItemTouchHelper returns early when asked to attach to the RecyclerView it
                // already holds, so repeated edit sessions do not stack helpers.
                touchHelper.attachToRecyclerView(mQuickNavRvList);
                mQuickNavRvAdapter.setEdit(true);
                mQuickNavRvAdapter.notifyDataSetChanged();
                // Reloading makes the group rows rebind with isEdit now true. It also refills the
                // quick grid from preferences, which at this point match what is shown.
                initData();
            }
        });

        // The retry on the empty view goes through the refresh layout, so it reaches refreshData
        // through the listener set below.
        mEmptyView.setRefreshClick(view -> refreshLayout.autoRefresh(200));

        //刷新初始化
        refreshLayout.autoRefresh(100);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Every pull refresh reloads only the local menu data; notices and dictionaries are
        // fetched once per initView.
        refreshLayout.setOnRefreshListener(layout -> {
            refreshData();
        });
        refreshLayout.autoRefresh(200);


        mBaseFunRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBaseFunAdapter = new BaseFunRvAdapter(getContext(), null);
        mBaseFunRvList.setAdapter(mBaseFunAdapter);


        // The quick adapter starts empty and is filled by initData from preferences and defaults.
        mQuickNavRvAdapter = new SmallItemRvAdapter(getContext(), null);

        // The edit is made on the list returned by getDatas and is then shown by the notify, so
        // that list is expected to be the one the adapter displays. Nothing is persisted until the
        // user confirms in the save dialog.
        mQuickNavRvAdapter.setRemoveListener(bean -> {
            List<CimsMenu> quickDataList = mQuickNavRvAdapter.getDatas();
            if (quickDataList != null && quickDataList.contains(bean)) {
                quickDataList.remove(bean);
            }
            mQuickNavRvAdapter.notifyDataSetChanged();
            resetAddRemoveState();

        });
        // In edit mode a tap does nothing, so it cannot clash with the long-press drag or the
        // remove button.
        mQuickNavRvAdapter.setOnItemClickListener((bean, view, position) -> {
            if (!isEdit) {
                openMoudle(bean);
            }
        });
        mQuickNavRvAdapter.setShowRemove(true);
        CustomGridLayoutManager smallGridLayoutManager = new CustomGridLayoutManager(getContext(), 4);
        mQuickNavRvList.setLayoutManager(smallGridLayoutManager);
        mQuickNavRvList.setAdapter(mQuickNavRvAdapter);
        // Both calls run once per view setup and do not depend on the local menu load.
        initDictList();
        getNote();


    }

    /**
     * Flags each child module in each group as added or not by comparing mId with the quick list,
     * not by identity. Quick entries may come from Gson parsing of preferences and so be different
     * objects. Example: quick ids [A, B] make child A true and child C false.
     */
    private void resetAddRemoveState() {
        List<CimsMenu> quickDataList = mQuickNavRvAdapter.getDatas();

        //重置
        mBaseFunAdapter.getDatas().forEach(el -> {
            List<CimsMenu> tempList = el.getChildCimsMenuList();
            if (tempList != null && tempList.size() > 0) {
                tempList.forEach(item -> {
                    boolean hasAddQuickNav = quickDataList.stream().anyMatch(el1 -> TextUtils.equals(item.getmId(), el1.getmId()));
                    item.setHasAddQuickNav(hasAddQuickNav);
                });
            }
        });
        mBaseFunAdapter.notifyDataSetChanged();
        // The no-data hint tracks the quick grid only; it shows when the user has removed every
        // entry.
        mTxtQuickNavNoData.setVisibility(mQuickNavRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void refreshData() {
        initData();
    }


    /**
     * Rebuilds both module lists from the local database. Menus come from the children of the
     * first record named 工作中心, each child's own children filtered by isContainsMenu. The quick
     * list comes from preferences, first-run defaults and pruning. If the bound refresh layout is
     * absent, nothing loads and no dialog is shown.
     */
    private void initData() {

        if (refreshLayout == null) {
            return;
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载数据中...")
                .create();
        // The loading dialog is dismissed in the finally block on every path, including
        // exceptions.
        tipDialog.show();

        //是否是共管家用户
        isGgjAuth = (boolean) KPreferencesUtils.get(MyApplication.getInstance(), "auth_config_file", "is_ggj_auth_key", false);
        DBService cimsMenuService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsMenu.class);
        try {

            // Every menu with mType 1. A quick entry whose id is not among these is dropped below.
            List<CimsMenu> allCimsMenuData = cimsMenuService.queryByColumn("mType", 1);

            List<CimsMenu> earlyWarningParentMenuList = cimsMenuService.queryByColumn("mName", "工作中心");
            List<CimsMenu> allChildList = new ArrayList<>();
            if (earlyWarningParentMenuList != null && earlyWarningParentMenuList.size() > 0) {

                // If several records share the root name, only the first is used. Its direct
                // children become the group rows.
                List<CimsMenu> baseFunctionList = cimsMenuService.queryByColumn("mPid", earlyWarningParentMenuList.get(0).getmId());

                for (CimsMenu el : baseFunctionList) {
                    List<CimsMenu> tempList = cimsMenuService.queryByColumn("mPid", el.getmId());
                    // The filter runs on each group's children, so allChildList gathers only
                    // openable modules, in group order then database order.
                    tempList = tempList.stream().filter(ck -> isContainsMenu(ck)).collect(Collectors.toList());
                    el.setChildCimsMenuList(tempList);
                    allChildList.addAll(tempList);
                }

                // The refresh is marked successful before the adapters are refilled. Any exception
                // after this point still reaches the catch, which reports failure.
                refreshLayout.finishRefresh(true);
                mBaseFunAdapter.clearAll();
                mBaseFunAdapter.addData(baseFunctionList);


                List<CimsMenu> quickNavList = new ArrayList<>();
                String quickNav = (String) KPreferencesUtils.get(getContext(), "auth_config_file", "quick_nav_key", "");
                // The stored value defaults to the empty string, which is not a JSON array, so a
                // user with nothing saved starts with an empty quick list.
                if (JSONUtil.isJsonArray(quickNav)) {
                    quickNavList.addAll(new Gson().fromJson(quickNav, new TypeToken<List<CimsMenu>>() {
                    }.getType()));
                }

                //加载默认的数据
                List<String> defaultQuickNavList = Arrays.asList("公路路产", "路网平台", "桥梁二维码", "构造物提醒", "定位测距", "定位桩号", "云记录"
                );

                // Defaults are children whose names appear in the fixed list, ordered by navSort.
                // Example: if 定位测距 has navSort 2 and 云记录 has navSort 1, 云记录 comes first.
                List<CimsMenu> defaultList = allChildList.stream().filter(el -> defaultQuickNavList.contains(el.getmName())).sorted(Comparator.comparing(CimsMenu::getNavSort)).collect(Collectors.toList());
                //没有匹配的默认模块时，取前三个模块
                if (defaultList.isEmpty()) {
                    // Fallback: takes at most the first three modules from allChildList. With five
                    // modules it takes indexes 0 to 2; with two modules it takes both.
                    for (int index = 0; index < allChildList.size(); index++) {
                        if (index < 3) {
                            defaultList.add(allChildList.get(index));
                        } else {
                            break;
                        }
                    }
                }

                boolean is_first = (boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "quick_nav_is_first_key", true);
                //默认添加默认数据到快速导航
                if (is_first) {
                    // The first-run flag is cleared right after the defaults are added, so
                    // defaults are added only once. A user who later empties the grid keeps it
                    // empty.
                    List<CimsMenu> tempTemList = new ArrayList<>();
                    tempTemList.addAll(defaultList);
                    quickNavList.addAll(tempTemList);
                    //改成false标志，表示不是第一次了
                    KPreferencesUtils.put(getContext(), "auth_config_file", "quick_nav_is_first_key", false);
                }
                boolean isDelete = false;
                Iterator<CimsMenu> iterator = quickNavList.iterator();
                while (iterator.hasNext()) {
                    CimsMenu bean = iterator.next();
                    //服务器上已经删除了这个模块，但是快速导航还有，则删除快速导航的相应的模块
                    boolean isContain = allCimsMenuData.stream().anyMatch(el -> TextUtils.equals(bean.getmId(), el.getmId()));
                    // Pruning also covers stored entries saved by older menu data. Any pruned
                    // entry, or a first run, makes the list be saved again below.
                    if (!isContain) {
                        iterator.remove();
                        isDelete = true;
                    }
                }


                mQuickNavRvAdapter.clearAll();
                mQuickNavRvAdapter.addData(quickNavList);

                // saveQuickNavCimsMenuData reads from the quick adapter, so it must run after
                // addData or it would persist the old contents.
                if (isDelete || is_first) {
                    //有删除记录，重新保存一下快速导航
                    saveQuickNavCimsMenuData();
                }
                // Runs last, after both adapters hold fresh data, so the add buttons in every
                // group match the quick list.
                resetAddRemoveState();

            } else {
                // Without the root menu both adapters keep their previous contents and the refresh
                // is reported as failed.
                refreshLayout.finishRefresh(false);
            }


        } catch (Exception e) {
            e.printStackTrace();
            refreshLayout.finishRefresh(false);
            MyToastUtil.showShort(getContext(), "加载模块出错");
        } finally {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            // The empty view is only ever hidden here, never shown. A hidden empty view stays
            // hidden even when no groups load.
            if (mEmptyView.getVisibility() == View.VISIBLE) {
                mEmptyView.setVisibility(mBaseFunAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }

        }


    }

    //保存快速导航菜单列表数据
    private void saveQuickNavCimsMenuData() {

        // Serializes the quick list in its current adapter order, so a drag reorder is stored too.
        // The JSON is the same format initData parses back with Gson.
        List<CimsMenu> quickNavDatas = mQuickNavRvAdapter.getDatas();
        String quickNavJson = new Gson().toJson(quickNavDatas);
        // QuickNavUpdateEventBean is posted after every save, so other subscribers can reload the
        // quick list from preferences.
        KPreferencesUtils.put(getContext(), "auth_config_file", "quick_nav_key", quickNavJson);

        //发出快速导航更新的通知
        EventBus.getDefault().post(new QuickNavUpdateEventBean());
    }


    /**
     * Opens one module. A minimum-version check runs first, then the bridge QR module is handed
     * off by event, and any other module is resolved through its front path. A module is only
     * recorded on the server after openPage starts its activity.
     */
    public void openMoudle(CimsMenu cimsMenu) {

        Bundle args = new Bundle();
        args.putSerializable("CimsMenu", cimsMenu);
        String path = cimsMenu.getmFrontPath();

        Integer minVersionMumber = cimsMenu.getmMinVersionAndroid();
        // A null or non-positive minimum means no version gate. Example: minimum 120 with app
        // version code 115 shows the toast, posts CheckVersionEventBean and stops.
        if (minVersionMumber != null && minVersionMumber > 0) {
            if (minVersionMumber > AppUtils.getAppVersionCode()) {
                if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
                    sureCancelDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "您当前版本过低，需更新后使用!");
                EventBus.getDefault().post(new CheckVersionEventBean());
                return;
            }
        }

        String mName = cimsMenu.getmName();
        String mCode = cimsMenu.getmCode();
        // Matched by name or by code, so either field alone is enough. This module opens no page
        // here and is not recorded.
        if (TextUtils.equals("桥梁二维码", mName) || TextUtils.equals(mCode, "app_bridge_qr_code")) {

            EventBus.getDefault().post(new BridgeQrCodeModuleEvent());

        } else {

            // getMenuPathMapVal always returns both keys, defaulting to empty strings, so the map
            // lookups below never miss.
            HashMap<String, String> mapMenuVal = getMenuPathMapVal(path);
            String fragmentStr = "";
            if (mapMenuVal.containsKey("fragmentTag")) {
                fragmentStr = mapMenuVal.get("fragmentTag");
            }
            if (mapMenuVal.containsKey("parameterStr")) {
                String parameterStr = mapMenuVal.get("parameterStr");
                try {
                    //如果是webView的url，则特殊处理成url
                    if (parameterStr.toLowerCase().startsWith("http")) {
                        // A URL is passed whole as one string extra for the page to load.
                        args.putString("parameterStr", parameterStr);
                    } else if (JSONUtil.isJson(parameterStr)) {
                        // Each key of a JSON parameter object becomes its own extra, and each
                        // value is stored as its toString form. Example: {"type":2} puts the
                        // string "2" under "type".
                        JSONObject paramJson = new JSONObject(parameterStr);
                        Iterator it = paramJson.keys();
                        String key;
                        while (it.hasNext()) {
                            key = it.next().toString();
                            args.putSerializable(key, paramJson.opt(key).toString());
                        }
                    } else {
                        // Anything that is neither a URL nor JSON is passed as raw text under
                        // parameterStr.
                        args.putString("parameterStr", parameterStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A web path clears the fragment tag, so only paths with a fragment segment can reach
            // openPage.
            if (!TextUtils.isEmpty(fragmentStr)) {
                openPage(fragmentStr, args, cimsMenu);
            } else {
                MyToastUtil.showShort(getContext(), "未找到页面...");
            }
        }
    }

    /**
     * Keeps a module only if its front path contains the name of some entry in
     * DBCommon.fragment_JSON, as a plain substring check. The two names tested first are always
     * left out whatever their path. The config JSON is parsed again on every call.
     */
    private boolean isContainsMenu(CimsMenu menu) {
        boolean flag = false;
        if (TextUtils.equals(menu.getmName(), "巡查助手") || TextUtils.equals(menu.getmName(), "工作督办")) {
            return false;
        } else {
            String path = menu.getmFrontPath();
            List<ConfigBean> tempListAPP = new Gson().fromJson(DBCommon.fragment_JSON.toString(), new TypeToken<List<ConfigBean>>() {
            }.getType());
            tempListAPP = tempListAPP.stream().filter(el -> StrUtil.containsAny(path, el.getName())).collect(Collectors.toList());
            if (tempListAPP.size() > 0) {
                flag = true;
            }
        }
        return flag;
    }


    /**
     * Finds the config entry whose name equals the tag exactly; if several match, the first wins.
     * Its classPlus class is created by reflection. When that class is a BaseQMUIFragment, the
     * intent targets the activity it reports, with args under qmui_intent_fragment_arg.
     */
    private void openPage(String tag, Bundle args, CimsMenu cimsMenu) {
        try {
            List<ConfigBean> tempList = new Gson().fromJson(DBCommon.fragment_JSON.toString(), new TypeToken<List<ConfigBean>>() {
            }.getType());

            tempList = tempList.stream().filter(el -> TextUtils.equals(tag, el.getName())).collect(Collectors.toList());

            if (tempList != null && tempList.size() != 0) {
                ConfigBean tempBean = tempList.get(0);
                String classStr = tempBean.getClassName();
                String classPlus = tempBean.getClassPlus();
                // The class is created once to test its type and again below to ask for its host
                // activity. Each call needs a public no-argument constructor, or the catch shows
                // the failure toast with the tag.
                Object object = Class.forName(classPlus).newInstance();
                Intent i = new Intent();
                // 是fragment则跳转到承载它的Activity，带参跳转
                if (object instanceof BaseQMUIFragment) {
                    BaseQMUIFragment tag1 = (BaseQMUIFragment) Class.forName(classPlus).newInstance();
                    Class clazz = tag1.getRedirectActivity();
                    i = new Intent(getContext(), clazz);
                }
                i.putExtra("qmui_intent_fragment_arg", args);
                startActivity(i);
                // Reached only when startActivity returned without throwing, so failed opens are
                // never recorded.
                postRecordMob(cimsMenu);
            } else {
                // A menu that names a page missing from the local config is treated as needing a
                // newer app, the same way as the version gate in openMoudle.
                MyToastUtil.showShort(getContext(), "请升级app版本！");
                EventBus.getDefault().post(new CheckVersionEventBean());
            }
        } catch (Exception e) {
            e.printStackTrace();
            MyToastUtil.showShort(getContext(), "打开页面失败" + tag);
        }
    }

    /**
     * 快速导航api后台记录模块打开情况
     */
    private void postRecordMob(CimsMenu bean) {
        // The body holds the action, menu id, menu name and a device summary of brand-model, SDK
        // name and API level, and app version name and code. A failure while building it is
        // ignored, and whatever fields were already set are still sent.
        JSONObject requestBean = new JSONObject();
        try {
            requestBean.put("userAction", "打开模块");
            requestBean.put("menuId", bean.getmId());
            requestBean.put("menuName", bean.getmName());
            StringBuilder mobInfoBuild = new StringBuilder();
            mobInfoBuild.append("手机品牌:").append(DeviceUtils.getManufacturer()).append("-").append(DeviceUtils.getDeviceModel()).append(",");
            mobInfoBuild.append("SDK版本:").append(DeviceUtils.getSDKVersionName()).append("(API").append(DeviceUtils.getSDKVersionCode()).append("),");
            mobInfoBuild.append("APP版本:").append(com.xuexiang.xutil.app.AppUtils.getAppVersionName()).append("(").append(com.xuexiang.xutil.app.AppUtils.getAppVersionCode()).append(")");
            requestBean.put("deviceInfo", mobInfoBuild.toString());
        } catch (Exception ignored) {
        }
        // Fire-and-forget with a three-second timeout. The response is parsed but not used, and
        // expired-login prompts are suppressed so this background report never interrupts the
        // user.
        XHttp.post(ServerInfo.SERVER_user_recordMob + "")
                .upJson(requestBean.toString())
                .timeOut(3 * 1000)
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {
                        JSONObject jso = JsonUtil.toJSONObject(s);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    protected boolean isShowLoginExpiredEvent() {
                        return false;
                    }
                });

    }


    /**
     * 查询通知列表
     */
    private void getNote() {
        // Asks for page 1 with five items and an empty condition, so the banner shows at most five
        // notices.
        JSONObject requestBean = new JSONObject();
        try {
            requestBean.put("pageNumber", 1);
            requestBean.put("pageSize", 5);
            requestBean.put("condition", new JSONObject());
        } catch (Exception ignored) {
        }

        XHttp.post(ServerInfo.SERVER_sysManage_notice_list)
                .upJson(requestBean.toString())
                .timeOut(3 * 1000)
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {
                        // The notice request is expected to return a page object with a records
                        // array; a response without page changes nothing.
                        cn.hutool.json.JSONObject jso = JSONUtil.parseObj(s);
                        if (jso.containsKey("page")) {
                            cn.hutool.json.JSONObject pageResultJSO = jso.getJSONObject("page");
                            String recordsJSO = pageResultJSO.getJSONArray("records").toString();
                            Gson gson = new Gson();
                            resultEntityList = gson.fromJson(recordsJSO, new TypeToken<List<ApiNoticeListResultEntity.NoticeEntity>>() {
                            }.getType());

                            // The cover list is used only to decide whether the banner is visible.
                            // Once any notice has a cover, all five notices are added, including
                            // ones without images.
                            List<String> tempStrPic = new ArrayList<>();
                            for (ApiNoticeListResultEntity.NoticeEntity entity : resultEntityList) {
                                if (entity.coverImageList().size() > 0) {
                                    tempStrPic.add(entity.coverImageList().get(0));
                                }
                            }
                            if (tempStrPic.size() > 0) {
                                bannerLayout.setVisibility(View.VISIBLE);
                                // Data is appended, not replaced, and the banner adapter is only
                                // filled here, once per view setup.
                                cgBannerImgRvAdapter.addData(resultEntityList);
                            } else {
                                bannerLayout.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    protected boolean isShowLoginExpiredEvent() {
                        return false;
                    }
                });
    }


    private HashMap<String, String> getMenuPathMapVal(String menuPath) {
        String[] tempStr = menuPath.split("\\|");
        String fragment = "";
        String parameter = "";
        for (int i = 0; i < tempStr.length; i++) {
            String str = tempStr[i];
            if (str.startsWith("fragment") || str.startsWith("/fragment")) {
                fragment = str.substring(str.lastIndexOf("/") + 1);
                if (fragment.indexOf(".") > 0) {
                    fragment = fragment.substring(fragment.lastIndexOf(".") + 1);
                }
            } else if (str.startsWith("web") || str.startsWith("/web")) {
                fragment = "";
                parameter = str.substring(str.indexOf("/") + 1);
            } else if (str.startsWith("parameter") || str.startsWith("/parameter")) {
                parameter = str.substring(str.indexOf("parameter") + 10);
            }
        }
        HashMap<String, String> values = new HashMap<>();
        values.put("fragmentTag", fragment);
        values.put("parameterStr", parameter);
        return values;
    }

    private class BaseFunRvAdapter extends BaseRvAdapter<CimsMenu> {

        public BaseFunRvAdapter(Context context, List<CimsMenu> datas) {
            super(context, R.layout.model_big_item_view_plus, datas);
        }

        /**
         * Each bind builds a new child adapter over this group's child list and captures isEdit at
         * that moment. Notifying this outer adapter is what refreshes the child grids.
         */
        @Override
        public void bindView(CommViewHolder commViewHolder, CimsMenu cimsMenuBig) {
            TextView mTxtName = (TextView) commViewHolder.getView(R.id.model_name_txt);
            RecyclerView mRVSmallItem = (RecyclerView) commViewHolder.getView(R.id.small_grid_rv_list);
            mTxtName.setText(cimsMenuBig.getmName());

            // The child list is the same list resetAddRemoveState flags, so the hasAddQuickNav
            // values show through this adapter.
            SmallItemRvAdapter smallItemRvAdapter = new SmallItemRvAdapter(getContext(), cimsMenuBig.getChildCimsMenuList());
            smallItemRvAdapter.setEdit(isEdit);
            smallItemRvAdapter.setOnItemClickListener((bean, view, position) -> {
                if (!isEdit) {
                    openMoudle(bean);
                }
            });
            // The add is skipped when the quick list already contains the module. As with removal,
            // nothing is persisted until save is confirmed.
            smallItemRvAdapter.setAddListener(bean -> {
                List<CimsMenu> quickDataList = mQuickNavRvAdapter.getDatas();
                if (quickDataList != null && !quickDataList.contains(bean)) {
                    quickDataList.add(bean);
                }
                mQuickNavRvAdapter.notifyDataSetChanged();
                resetAddRemoveState();
            });
            smallItemRvAdapter.setShowAdd(true);
            CustomGridLayoutManager smallGridLayoutManager = new CustomGridLayoutManager(getContext(), 4);
            mRVSmallItem.setLayoutManager(smallGridLayoutManager);
            mRVSmallItem.setAdapter(smallItemRvAdapter);
        }
    }


    public class CgBannerImgRvAdapter extends BaseRvAdapter<ApiNoticeListResultEntity.NoticeEntity> {

        public CgBannerImgRvAdapter(Context context, List<ApiNoticeListResultEntity.NoticeEntity> datas) {
            super(context, R.layout.item_cg_banner_img, datas);
        }

        @Override
        public void bindView(CommViewHolder commViewHolder, ApiNoticeListResultEntity.NoticeEntity noticeEntity) {
            // When a notice has no cover, nothing is loaded into the view, so a recycled view may
            // still show the previous image.
            ImageView mTxtName = (ImageView) commViewHolder.getView(R.id.cg_banner_imv);

            if (noticeEntity.coverImageList() != null && !noticeEntity.coverImageList().isEmpty()) {
                // Only the first cover image is shown. The same square placeholder is used while
                // loading and on a load error.
                Glide.with(mContext).load(noticeEntity.coverImageList().get(0)).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_no_img_square).error(R.drawable.icon_load_no_img_square)).into(mTxtName);
            }
            // Passes this notice and its row to setOnItemClick, so that the listener registered in
            // initView can receive it and open the notice detail.
            setOnItemClick(noticeEntity, commViewHolder.getConvertView(), commViewHolder.getPosition());

        }
    }

    /**
     * 插入需要的字典数据
     */

    public void initDictList() {

        // Page 1 with size 10000 is used to fetch each list in one request; the same body is sent
        // to the first three endpoints.
        JSONObject requestBean = new JSONObject();
        try {
            requestBean.put("pageNumber", 1);
            requestBean.put("pageSize", 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The response must hold a top-level records array. When it does, the disease type table
        // is emptied and refilled with every record, so an empty array leaves the table empty.
        Observable<Object> observable01 = XHttp.<Object>post(ServerInfo.SOFTWARE_roadcheck_diseasetype_list + "").upJson(requestBean.toString()).execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (JSONUtil.isJson(o.toString())) {
                            JSONObject jso = JsonUtil.toJSONObject(o);
                            JSONArray jsoResult = jso.optJSONArray("records");
                            if (jsoResult != null) {
                                DBService service = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckDiseaseType.class);
                                List<CheckDiseaseType> menuDatas = new ArrayList<>();
                                try {
                                    // deleteAll runs before the records are parsed; it shares one
                                    // try with the loop and the insert.
                                    service.deleteAll();
                                    for (int i = 0; i < jsoResult.length(); i++) {
                                        JSONObject json = jsoResult.getJSONObject(i);
                                        Gson gson2 = new Gson();
                                        CheckDiseaseType newBean = gson2.fromJson(json.toString(), CheckDiseaseType.class);
                                        menuDatas.add(newBean);
                                    }
                                    int addCount = service.insertDatas(menuDatas);
                                    Log.d("tjl", "execute2:check_disease_type列表插入数据:" + addCount);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                });

        //基础字典接口
        Observable<Object> observable1 = XHttp.<Object>post(ServerInfo.SERVER_getAllBaseDictlist + "").upJson(requestBean.toString()).execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    // Base dictionary records are read from page.records. The table is replaced
                    // with every entry that has a non-empty bdName other than 初核结果.
                    @Override
                    public void accept(Object o) {
                        if (JSONUtil.isJson(o.toString())) {
                            try {
                                JSONObject jso = JsonUtil.toJSONObject(o);
                                JSONObject jsoResult = jso.optJSONObject("page");
                                JSONArray jsoArrayResult = jsoResult.optJSONArray("records");
                                if (jsoArrayResult != null) {
                                    DBService service = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
                                    List<BaseDictEntity> menuDatas = new ArrayList<>();
                                    service.deleteAll();
                                    for (int i = 0; i < jsoArrayResult.length(); i++) {
                                        JSONObject json = jsoArrayResult.getJSONObject(i);

                                        Gson gson2 = new Gson();
                                        BaseDictEntity newBean = gson2.fromJson(json.toString(), BaseDictEntity.class);
                                        //不符合条件的不显示
                                        if (TextUtils.isEmpty(newBean.getBdName()) || newBean.getBdName().equals("初核结果")) {
                                            continue;
                                        }
                                        menuDatas.add(newBean);
                                    }
                                    int addCount = service.insertDatas(menuDatas);
                                    Log.d("tjl", "execute3:插入cims_road_check_type记录成功:" + addCount);

                                }
                            } catch (Exception e) {
                                Log.d("tjl", "插入BaseDictEntity报错" + e.getMessage());
                                e.printStackTrace();
                            }


                        }
                    }
                });

        //动态表单
        Observable<Object> observableForm = XHttp.<Object>post(ServerInfo.SERVER_getdyformlist + "").upJson(requestBean.toString()).execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    // Forms are read from page.records with a Gson that only fills fields marked
                    // with Expose, so unmarked fields of DynamicForm stay at their defaults.
                    @Override
                    public void accept(Object o) {
                        try {

                            if (JSONUtil.isJson(o.toString())) {
                                cn.hutool.json.JSONObject jso = JSONUtil.parseObj(o);
                                cn.hutool.json.JSONObject jsoResult = jso.getJSONObject("page");
                                cn.hutool.json.JSONArray jsoArrayResult = jsoResult.getJSONArray("records");
                                Gson gson2 = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                                List<DynamicForm> menuDatas = gson2.fromJson(jsoArrayResult.toString(), new TypeToken<List<DynamicForm>>() {
                                }.getType());
                                // The form table is replaced only when at least one form comes
                                // back, so an empty response keeps the stored forms, unlike the
                                // two dictionary tables above.
                                if (menuDatas != null && menuDatas.size() > 0) {
                                    DBService service = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class);
                                    //先清空所有表单
                                    int delCount = service.deleteAll();
                                    int addCount = service.insertDatas(menuDatas);
                                    Log.d("tjl", "execute4：插入新的动态表单数量=" + addCount + ",删除表单数量=" + delCount);
                                }
                            }

                        } catch (Exception e) {
                            Log.d("tjl", "下载表单报错：" + e.getMessage());
                            e.printStackTrace();
                        }

                    }
                });


        //路产隐患排查是是否关闭路产
        JSONObject jsoCloseAqyhpc = new JSONObject();
        // This config request sends an empty JSON object. Each flag present in the response is
        // copied as an int into auth_config_file under its own key name; an absent flag keeps its
        // stored value.
        Observable<Object> observableCloseAqyhpc = XHttp.<Object>post(ServerInfo.SERVER_roadcheck_safetyCollect_close_config + "").upJson(jsoCloseAqyhpc.toString()).execute(Object.class)
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {

                        try {
                            JSONObject jso = JsonUtil.toJSONObject(o);
                            if (jso.has("is_close")) {
                                int closeValue = jso.getInt("is_close");
                                KPreferencesUtils.put(getContext(), "auth_config_file", "is_close_aqyhpc", closeValue);
                            }
                            // 路产收集开关
                            if (jso.has("is_road_collect_close")) {
                                int closeValue = jso.getInt("is_road_collect_close");
                                KPreferencesUtils.put(getContext(), "auth_config_file", "is_close_road_collect", closeValue);
                            }
                            // Each of the three flags is checked separately, so a response holding
                            // only some of them updates only those keys.
                            if (jso.has("is_road_collect_close_zzpc")) {
                                int closeValue = jso.getInt("is_road_collect_close_zzpc");
                                KPreferencesUtils.put(getContext(), "auth_config_file", "is_close_road_collect_zzpc", closeValue);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // concatArray subscribes to the four requests one after another, each starting when the
        // previous completes. All storage work happens in the doOnNext side effects, and the final
        // subscriber does nothing. An error from any request ends the chain, so the later requests
        // are not sent.
        Observable.concatArray(observable01, observable1, observableForm, observableCloseAqyhpc)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {


                    }
                });

    }


}
