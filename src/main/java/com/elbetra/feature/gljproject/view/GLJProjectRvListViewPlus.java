/*
 * Shows a vertical list of projects, narrowed by area, construction status, technical grade, tag,
 * keyword and the local follow list. Each reSet method stores one filter and calls loadData, which
 * runs three requests in order: devices, then the tag dictionary (kept in memory once loaded),
 * then the project list. The last step marks followed projects from local preferences, drops the
 * rest in follow mode, sorts them, attaches each project's devices and shows at most 50 rows. A
 * loading dialog covers the whole chain, which is cancelled on detach and run again on the next
 * attach.
 */
package com.elbetra.feature.gljproject.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.adapter.GLJProjectListRvAdapterPlus;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.entity.IotDeviceVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GLJProjectRvListViewPlus extends RelativeLayout {


    /**
     * Preference file and key that hold the followed project ids as one comma separated string;
     * loadData reads them through these constants.
     */
    public static final String glj_collect_filename = "glj_collect";
    public static final String glj_collect_id_key = "glj_collect_id";

    private RecyclerView mRvList;

    /**
     * Weak so this view does not keep the fragment reachable on its own; the adapter gets the same
     * reference.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Created once in initView and never replaced, so every method works on this single adapter
     * and its data.
     */
    private GLJProjectListRvAdapterPlus minRepTaskListRvAdapter;

    private ListEmptyView mListEmptyView;

    private OnItemClickListener<GljProjectVo> itemClickListener;

    private OnLoadRoadLine onLoadRoadLine;

    private QMUITipDialog loadingDialog;

    /**
     * Subscription of the latest load chain. It is disposed before a new chain starts and on
     * detach, and the list step checks emitter.isDisposed so a superseded response does not refill
     * the adapter.
     */
    private Disposable loadDisposable;

    /**
     * Set only when detaching interrupted a running load, so the next attach repeats that load
     * once.
     */
    private boolean reloadOnAttach;

    private ProjectDataCountUpdateListener projectDataCountUpdateListener;

    /**
     * Tag dictionary filled by the second load step; it stays empty after a failed request, so the
     * next load asks again.
     */
    private List<DictInfoVo> xmsxDicts = new ArrayList<>();
    /**
     * An empty list means the user's own organisation area is sent instead.
     */
    private List<String> areaCodeArr = new ArrayList<>();
    /**
     * Only the three status labels matched in loadData send a filter; any other text, including
     * empty, sends none.
     */
    private String jsztStr = "";
    private String jsdjStr = "";
    /**
     * Null means no tag filter; otherwise its sdValue is sent as cbiTag.
     */
    private DictInfoVo xmsx;
    private String kws = "";
    /**
     * When true, only projects in the local follow list are kept.
     */
    private boolean isFlow = false;

    /**
     * Receives the full filtered and sorted list after each load, not only the 50 rows shown.
     */
    public interface ProjectDataCountUpdateListener {

        public void getProjectDataCount(List<GljProjectVo> pdatas);
    }

    public GLJProjectRvListViewPlus(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GLJProjectRvListViewPlus(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJProjectRvListViewPlus(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The adapter starts with no data; rows arrive only through loadData.
     */
    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.layout_glj_project_list_root, this, true);
        mRvList = (RecyclerView) findViewById(R.id.glj_rv_list);
        mListEmptyView = findViewById(R.id.glj_list_empty_view);

        minRepTaskListRvAdapter = new GLJProjectListRvAdapterPlus(getContext(), null);
        if (baseQMUIFragmentPlusWeakReference != null) {
            minRepTaskListRvAdapter.setBaseQMUIeFragmentPlusWeakReference(baseQMUIFragmentPlusWeakReference);
        }
        // The listener is read at click time, so setItemClickListener may be called after
        // construction.
        minRepTaskListRvAdapter.setOnItemClickListener((itemData, itemView, position) -> {

            if (itemClickListener != null) {
                itemClickListener.onItemClick(itemData, itemView, position);
            }
        });

        // Vertical scrolling is switched off in the layout manager, so the list does not scroll by
        // itself.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRvList.setLayoutManager(manager);
        mRvList.setAdapter(minRepTaskListRvAdapter);
    }

    /**
     * The adapter always exists after construction, so the new reference reaches it at once.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
        if (minRepTaskListRvAdapter != null) {
            minRepTaskListRvAdapter.setBaseQMUIeFragmentPlusWeakReference(baseQMUIFragmentPlusWeakReference);
        }
    }

    /**
     * The codes are copied, so later changes to st do not affect the filter; st must not be null,
     * since addAll throws on null.
     */
    public void reSetAreaCodeArr(List<String> st) {
        areaCodeArr.clear();
        areaCodeArr.addAll(st);
        loadData();
    }

    public void reSetJSZT(String s) {
        jsztStr = s;
        loadData();
    }

    public void reSetJSDJ(String s) {
        jsdjStr = s;
        loadData();
    }

    public void reSetXMSX(DictInfoVo xmsx) {
        this.xmsx = xmsx;
        loadData();
    }

    public void reSetKws(String kws) {
        this.kws = kws;
        loadData();
    }

    public void reSetFollow(boolean isFollow) {
        this.isFlow = isFollow;
        loadData();
    }

    /**
     * Every call starts a new chain and cancels the previous one, so the six reSet methods each
     * trigger a full reload of all three steps.
     */
    @SuppressLint("CheckResult")
    public void loadData() {

        // Local to this call: step one fills it and step three reads it, which works because
        // concatArray starts step three only after step one has completed.
        List<IotDeviceVo> iotDeviceVos = new ArrayList<>();

        // Built once and reused by later loads.
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(getContext())
                    .setTipWord("加载中")
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        }
        loadingDialog.show();

        // Loads the cameras; each project below keeps those its cbiCmConfig names, and the adapter
        // matches its child projects against them.
        Observable<Object> observable0 = Observable.create(emitter -> XHttp.post(ServerInfo.SERVER_glj_iot_device_list).upJson("{}").execute(new CallBackProxy<CustomApiResult<List<IotDeviceVo>>, List<IotDeviceVo>>(new TipRequestCallBack<List<IotDeviceVo>>() {
            // A null result leaves the list empty, but the adapter still gets it, so old devices
            // are replaced.
            @Override
            public void onSuccess(List<IotDeviceVo> o) {
                if (o != null) {
                    iotDeviceVos.addAll(o);
                }
                minRepTaskListRvAdapter.setIotDeviceVos(iotDeviceVos);
                emitter.onNext("observable0");
                emitter.onComplete();
            }

            // The step emits and completes even on failure, so the projects still load, just
            // without devices.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                emitter.onNext("observable0");
                emitter.onComplete();
            }
        }) {
        }));

        // Loads the project tag dictionary once; later calls reuse the cached entries
        Observable<Object> observable1 = Observable.create(emitter -> {

            // A dictionary left from an earlier load skips the request.
            if (xmsxDicts.size() != 0) {
                emitter.onNext("observable1");
                emitter.onComplete();
            } else {

                JSONObject js = new JSONObject();
                try {

                    js.put("sdKeyCode", "GljCpBaseInfo_cbiTag");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                XHttp.post(ServerInfo.SERVER_glj_getDictInfoByCode).upJson(js.toString()).execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>() {
                    @Override
                    public void onSuccess(List<DictInfoVo> o) {

                        // The isEmpty check keeps a second response from appending a duplicate set
                        // when another one has already filled the list.
                        if (o != null && o.size() > 0 && xmsxDicts.isEmpty()) {
                            xmsxDicts.addAll(o);
                        }

                        emitter.onNext("observable1");
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        // Emits anyway so the list loads; the dictionary stays empty and is
                        // requested again next time.
                        emitter.onNext("observable1");
                        emitter.onComplete();
                    }

                }) {
                });
            }

        });
        // Project list step; it shapes the request from the current filter fields as they are when
        // this step runs.
        Observable<Object> observable2 = Observable.create(emitter -> {
            JSONObject js = new JSONObject();

            JSONObject condition = new JSONObject();

            try {
                // One page of up to 999 projects is requested; nothing beyond that page is
                // fetched.
                js.put("pageNumber", 1);
                js.put("pageSize", 999);

                // A cached user without an org leaves oAreaCode empty.
                DetailUser localUser = ACache.get("UserInfo")
                        .getSerializable("detailUser", new DetailUser());

                String oAreaCode = "";
                if (localUser != null && localUser.getOrg() != null) {
                    oAreaCode = localUser.getOrg().getoAreaCode();
                }

                // Without a selected area, fall back to the user's own organisation area
                JSONArray codeArr = new JSONArray();

                // For example, no area chosen and org area X gives cbiAreas [X]; choosing A and B
                // gives [A, B].
                if (areaCodeArr.size() == 0) {
                    codeArr.put(oAreaCode);
                } else {
                    for (String s : areaCodeArr) {
                        codeArr.put(s);
                    }
                }
                if (codeArr.length() > 0) {
                    condition.put("cbiAreas", codeArr);
                }

                // Maps the label to a status code, e.g. 未开工 sends cbiStatus 2.
                if (!TextUtils.isEmpty(jsztStr)) {

                    if (TextUtils.equals("在建", jsztStr)) {
                        condition.put("cbiStatus", "1");
                    } else if (TextUtils.equals("未开工", jsztStr)) {
                        condition.put("cbiStatus", "2");
                    } else if (TextUtils.equals("完工", jsztStr)) {
                        condition.put("cbiStatus", "3");
                    }
                }

                // Same mapping for the technical grade, e.g. 二级公路 sends cbiTechGrade 2.
                if (!TextUtils.isEmpty(jsdjStr)) {

                    if (TextUtils.equals("一级公路", jsdjStr)) {
                        condition.put("cbiTechGrade", "1");
                    } else if (TextUtils.equals("二级公路", jsdjStr)) {
                        condition.put("cbiTechGrade", "2");
                    } else if (TextUtils.equals("三级公路", jsdjStr)) {
                        condition.put("cbiTechGrade", "3");
                    }
                }

                if (xmsx != null) {
                    condition.put("cbiTag", xmsx.getSdValue());
                }

                if (!TextUtils.isEmpty(kws)) {
                    condition.put("cbiName", kws);
                }
                js.put("condition", condition);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The response is taken as a raw Object and parsed by hand below.
            XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_list).upJson(js.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object o) {

                    // A chain disposed while waiting leaves the adapter untouched.
                    if (emitter.isDisposed()) {
                        return;
                    }
                    try {

                        // A non JSON response completes the step without changing the rows, so the
                        // dialog closes and the old list stays.
                        if (!JSONUtil.isJson(o.toString())) {

                            emitter.onNext("observable2");
                            emitter.onComplete();
                            return;

                        }
                        JSONObject jsonObject = JsonUtil.toJSONObject(o);
                        // A response without page also completes the step with the rows unchanged.
                        if (jsonObject.has("page")) {
                            // The object is serialised with fastjson and parsed again to reach
                            // page.records, which Gson turns into projects.
                            JSONObject jsonObjectSecond = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o));
                            String jsonString = jsonObjectSecond.getJSONObject("page").get("records").toString();

                            Gson gson = new Gson();
                            List<GljProjectVo> gljProjectVoList = gson.fromJson(jsonString, new TypeToken<List<GljProjectVo>>() {
                            }.getType());

                            // Followed project ids are stored locally as a comma separated list
                            String listString = (String) KPreferencesUtils.get(getContext(), GLJProjectRvListViewPlus.glj_collect_filename, GLJProjectRvListViewPlus.glj_collect_id_key, "");
                            // For example, a stored value of a,b gives the ids [a, b]; an empty
                            // value follows nothing.
                            List<String> cbiIdList = new ArrayList<>();
                            if (!TextUtils.isEmpty(listString)) {
                                String[] strings = listString.split(",");
                                cbiIdList.addAll(Arrays.asList(strings));
                            }

                            // Each project is checked against every stored id, setting isFollow to
                            // 1 on a match and 0 otherwise.
                            for (GljProjectVo gljProjectVo : gljProjectVoList) {

                                boolean isFollow = false;
                                for (String id : cbiIdList) {
                                    if (TextUtils.equals(id, gljProjectVo.getCbiId())) {
                                        isFollow = true;
                                    }
                                }

                                gljProjectVo.setIsFollow(isFollow ? 1 : 0);
                            }

                            // In follow mode only followed projects are kept
                            Iterator<GljProjectVo> iterator = gljProjectVoList.iterator();
                            while (iterator.hasNext()) {
                                GljProjectVo element = iterator.next();
                                if (element.getIsFollow() == 0 && isFlow) {
                                    iterator.remove();
                                }
                            }

                            // The order comes from GljProjectVo's own compareTo.
                            Collections.sort(gljProjectVoList);

                            // Splits cbiCmConfig on commas with trimming and keeps the devices
                            // whose idSn equals an entry; for example, "A, B" with devices A and C
                            // attaches only A.
                            gljProjectVoList.stream().forEach(gljProjectVo -> {

                                String cbiCmConfigStr = gljProjectVo.getCbiCmConfig();
                                List<String> cbiCmConfigList = StrUtil.splitTrim(cbiCmConfigStr, ",");

                                List<IotDeviceVo> iotDeviceVoListTemp = iotDeviceVos.stream().filter(iotDeviceVo -> {

                                    boolean anyMatch = cbiCmConfigList.stream().anyMatch(ps -> TextUtils.equals(iotDeviceVo.getIdSn(), ps));

                                    return anyMatch;
                                }).collect(Collectors.toList());

                                gljProjectVo.addIotDeviceVos(iotDeviceVoListTemp);
                            });

                            // Only the first 50 projects are shown in the list
                            minRepTaskListRvAdapter.clearAll();
                            // For example, 120 projects show rows 0 to 49, while the count
                            // listener below still gets all 120.
                            if (gljProjectVoList.size() > 50) {
                                minRepTaskListRvAdapter.addData(gljProjectVoList.subList(0, 50));
                            } else {
                                minRepTaskListRvAdapter.addData(gljProjectVoList);
                            }
                            // The adapter gets the dictionary after the rows, on every successful
                            // load.
                            minRepTaskListRvAdapter.setXmsxDicts(xmsxDicts);
                            mListEmptyView.setVisibility(minRepTaskListRvAdapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);

                            // Gets the adapter's rows, so at most 50 projects.
                            if (onLoadRoadLine != null) {
                                onLoadRoadLine.doOnLoadRoadLine(minRepTaskListRvAdapter.getDatas());

                            }

                            if (projectDataCountUpdateListener != null) {
                                // Gets a CopyOnWriteArrayList built from the full list before the
                                // 50 row cap.
                                CopyOnWriteArrayList<GljProjectVo> cs = ListUtil.toCopyOnWriteArrayList(gljProjectVoList);
                                projectDataCountUpdateListener.getProjectDataCount(cs);
                            }
                        }
                        emitter.onNext("observable2");
                        emitter.onComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyToastUtil.showShort(getContext(), "加载失败" + e.getMessage());

                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }


                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    if (emitter.isDisposed()) {
                        return;
                    }
                    MyToastUtil.showShort(getContext(), "加载失败", e);

                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });

        });

        // concatArray subscribes to each step only after the one before completes, so the cameras
        // and a freshly loaded dictionary are in place before the list step uses them. Results are
        // handled on the main thread.
        if (loadDisposable != null) {
            // Stops the previous chain so its steps cannot deliver into this load.
            loadDisposable.dispose();
        }
        loadDisposable = Observable.concatArray(observable0.subscribeOn(Schedulers.io()), observable1.subscribeOn(Schedulers.io()), observable2.subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    // Only the list step's value closes the dialog; the values of the first two
                    // steps are ignored.
                    if (result instanceof String && TextUtils.equals("observable2", (String) result)) {

                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                }, throwable -> {

                    // Any error raised in the chain closes the dialog and shows a load failure
                    // toast.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }

                    Log.d("dev", "保存失败：" + throwable.getMessage());
                    MyToastUtil.showShort(getContext(), "加载失败");

                }, () -> {

                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloads once and clears the flag, so later attaches do not reload again.
        if (reloadOnAttach) {
            reloadOnAttach = false;
            loadData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A chain that has completed reports disposed, so only an unfinished load is marked for
        // repeating.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            reloadOnAttach = true;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    public void setItemClickListener(OnItemClickListener<GljProjectVo> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null listener is ignored, so an earlier one stays set.
     */
    public void setUrgeClickListener(GLJProjectListRvAdapterPlus.UrgeClickListener urgeClickListener) {
        if (urgeClickListener != null) {
            if (minRepTaskListRvAdapter != null) {
                minRepTaskListRvAdapter.setUrgeClickListener(urgeClickListener);
            }
        }
    }

    public void setOnLoadRoadLine(OnLoadRoadLine onLoadRoadLine) {
        this.onLoadRoadLine = onLoadRoadLine;
    }

    public interface OnLoadRoadLine {

        public void doOnLoadRoadLine(List<GljProjectVo> gljProjectVos);
    }

    /**
     * Marks as current only the row whose cbiId matches and clears every other row; a null
     * argument changes nothing.
     */
    public void resetLocationSelect(GljProjectVo gljProjectVo) {
        if (gljProjectVo != null) {
            List<GljProjectVo> datas = minRepTaskListRvAdapter.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                GljProjectVo gljProjectVoTemp = datas.get(i);
                gljProjectVoTemp.setCurrentLocation(TextUtils.equals(gljProjectVoTemp.getCbiId(), gljProjectVo.getCbiId()));
            }

            minRepTaskListRvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the current location flag on every row and redraws the whole list.
     */
    public void clearLocationSelect() {
        List<GljProjectVo> datas = minRepTaskListRvAdapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            GljProjectVo gljProjectVoTemp = datas.get(i);
            gljProjectVoTemp.setCurrentLocation(false);
        }

        minRepTaskListRvAdapter.notifyDataSetChanged();
    }

    public void setProjectDataCountUpdateListener(ProjectDataCountUpdateListener projectDataCountUpdateListener) {
        this.projectDataCountUpdateListener = projectDataCountUpdateListener;
    }
}
