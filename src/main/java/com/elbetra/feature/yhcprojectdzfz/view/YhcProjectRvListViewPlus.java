/*
 * Shows a vertically laid-out list of GljMpBaseInfo project records fetched with one POST request,
 * along with an empty-state view and a loading dialog. Each reSet* setter stores one filter and
 * calls loadData with the current waitMeHandle flag. loadData takes a snapshot of the area codes,
 * cancels any unfinished load, builds the JSON query and posts it. On success, the records under
 * page.records are parsed with Gson, at most 50 go into the adapter, and the two optional
 * listeners are told. Detaching cancels an unfinished load and marks it for a repeat, which
 * onAttachedToWindow runs with the last flag.
 */
package com.elbetra.feature.yhcprojectdzfz.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.ListUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhcprojectdzfz.adapter.YhcProjectListRvAdapterPlus;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectRvListViewPlus extends RelativeLayout {


    //缓存用到的文件名称
    public static final String glj_collect_filename = "glj_collect";
    //缓存用到的key
    public static final String glj_collect_id_key = "glj_collect_id";
    private RecyclerView mRvList;
    private YhcProjectListRvAdapterPlus yhcListRvAdapter;
    /**
     * Read only when a row is clicked, so it can be set or replaced at any time after inflation.
     */
    private OnItemClickListener<GljMpBaseInfo> itemClickListener;

    /**
     * Created lazily on the first loadData and reused afterwards. It is dismissed when the load
     * emits its marker, on an error, or on detach.
     */
    private QMUITipDialog loadingDialog;

    /**
     * Held weakly so this view does not keep the fragment alive; it is handed on to the adapter.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    private ListEmptyView mListEmptyView;


    private OnLoadRoadLine onLoadRoadLine;


    /**
     * Only the first entry is ever sent. When the list is empty, the user's org area code is sent
     * instead.
     */
    private List<String> areaCodeArr = new ArrayList<>();
    private String jsztStr = "";
    private String jsdjStr = "";
    private String xmsx;

    /**
     * Follow flag passed to every filter-triggered load and sent as condition.waitMeHandle.
     */
    private int waitMeHandle;

    private String kws = "";
    /**
     * Subscription of the latest load. Disposing it before a new load makes the older request's
     * emitter disposed, so its late response leaves the list alone.
     */
    private Disposable loadDisposable;
    /**
     * Set only when a detach interrupted a load that had not finished.
     */
    private boolean reloadOnAttach;
    /**
     * Flag of the most recent load, reused when the load is repeated on attach.
     */
    private int lastLoadWaitMeHandle;

    public YhcProjectRvListViewPlus(Context context) {
        super(context);
        initView(context);
    }

    public YhcProjectRvListViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public YhcProjectRvListViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_project_list_root, this, true);
        mRvList = (RecyclerView) findViewById(R.id.yhc_rv_list);
        mListEmptyView = findViewById(R.id.yhc_list_empty_view);

        // The adapter starts without data; rows arrive only through addData in loadData.
        yhcListRvAdapter = new YhcProjectListRvAdapterPlus(getContext(), null);

        if (baseQMUIFragmentPlusWeakReference != null) {
            yhcListRvAdapter.setBaseQMUIeFragmentPlusWeakReference(baseQMUIFragmentPlusWeakReference);
        }

        // Adapter clicks are forwarded to itemClickListener, which is looked up at click time
        // rather than captured here.
        yhcListRvAdapter.setOnItemClickListener((item, view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item, view, position);
            }
        });

        // The layout manager reports that it cannot scroll vertically, so the RecyclerView never
        // scrolls its rows itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            // 禁止滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.setAdapter(yhcListRvAdapter);

    }


    /**
     * Wraps the fragment in a new WeakReference and passes it to the adapter. The adapter exists
     * from construction on, so this can be called any time after inflation.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
        if (yhcListRvAdapter != null) {
            yhcListRvAdapter.setBaseQMUIeFragmentPlusWeakReference(this.baseQMUIFragmentPlusWeakReference);
        }
    }

    /**
     * Copies the given codes instead of keeping the caller's list. A null list throws at addAll.
     */
    public void reSetAreaCodeArr(List<String> areaCodeArr) {
        this.areaCodeArr.clear();
        this.areaCodeArr.addAll(areaCodeArr);
        loadData(waitMeHandle);
    }

    /**
     * Each setter reloads at once, so setting several filters in a row starts several loads, each
     * cancelling the one before it.
     */
    public void reSetJSZT(String jsztStr) {
        this.jsztStr = jsztStr;
        loadData(waitMeHandle);
    }

    public void reSetJSDJ(String jsdjStr) {
        this.jsdjStr = jsdjStr;
        loadData(waitMeHandle);
    }

    public void reSetXMSX(String xmsx) {
        this.xmsx = xmsx;
        loadData(waitMeHandle);
    }

    public void reSetKws(String kws) {
        this.kws = kws;
        loadData(waitMeHandle);
    }
    /**
     * Changes the follow flag and reloads; later filter setters reuse this flag.
     */
    public void reSetFollow(int flag){
        this.waitMeHandle = flag;
        loadData(waitMeHandle);
    }

    /**
     * The flag argument is what gets sent and remembered for reload. A direct call with another
     * value does not change waitMeHandle, so the next setter goes back to the stored flag.
     */
    public  void loadData( int flag){

        List<GljMpBaseInfo> datas = new ArrayList<>();
        // Snapshot, so a later reSetAreaCodeArr cannot change the codes this request reads.
        final List<String> areaCodes = new ArrayList<>(areaCodeArr);


        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(getContext())
                    .setTipWord("加载中")
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        }
        // Cancelling the previous load marks its emitter disposed, and its onSuccess then returns
        // early.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        lastLoadWaitMeHandle = flag;
        loadingDialog.show();

        // A single source is wrapped by concatArray. The inner subscribeOn(io) is nearest the
        // source, so the create block runs on an io thread, while results are observed on the main
        // thread.
        loadDisposable = Observable.concatArray(
                //第一个
                Observable.create(emitter -> {
                    JSONObject root = new JSONObject();
                    JSONObject condition = new JSONObject();
                    try {
                        // One page of up to 999 records is requested; no further pages are
                        // fetched.
                        root.put("pageNumber", 1);
                        root.put("pageSize", 999);

                        // Reads the cached detailUser. A null user or a null org leaves areaCode
                        // empty.
                        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                        String areaCode = "";
                        if (detailUser != null) {
                            if (detailUser.getOrg() != null) {
                                areaCode = detailUser.getOrg().getoAreaCode();
                            }
                        }
                        JSONArray cbiAreasArr = new JSONArray();
                        // Example: areaCodes ["A","B"] sends cbiAreas ["A"], while an empty list
                        // sends a one-element array holding the user's org area code.
                        if (areaCodes.size() == 0) {
                            cbiAreasArr.put(areaCode);
                        } else {
                            cbiAreasArr.put(areaCodes.get(0));
                        }
                        condition.put("cbiAreas", cbiAreasArr);

                        if (!TextUtils.isEmpty(kws)) {
                            condition.put("searchKey", kws);
                        }

                        //计划状态
                        if (!TextUtils.isEmpty(jsztStr)) {
                            // Maps the four known plan-status labels to mbiProjectSource 0 to 3.
                            // Any other non-empty label adds no source filter.
                            if (jsztStr.equals("当年计划")) {
                                condition.put("mbiProjectSource", 0);
                            } else if (jsztStr.equals("当年计划外项目库内")) {
                                condition.put("mbiProjectSource", 1);
                            } else if (jsztStr.equals("续补项目")) {
                                condition.put("mbiProjectSource", 2);
                            } else if (jsztStr.equals("计划内")) {
                                condition.put("mbiProjectSource", 3);
                            }
                        }
                        //建设等级
                        if (!TextUtils.isEmpty(jsdjStr)) {
                            JSONArray jsdjArr = new JSONArray();

                            // The level is sent as a one-element array under sqlAuditStatus.
                            jsdjArr.put(jsdjStr);
                            condition.put("sqlAuditStatus", jsdjArr);
                        }
                        //年份
                        if (!TextUtils.isEmpty(xmsx)) {
                            // Both "全部" and an empty value leave mbiPlanGiveYear out of the query.
                            if (!xmsx.equals("全部")) {
                                //计划下达年
                                condition.put("mbiPlanGiveYear", xmsx);
                            }

                        }

                        if (!TextUtils.isEmpty(kws)) {
                            //搜索关键字
                            condition.put("searchKey", kws);
                        }
                        // The flag argument, not the waitMeHandle field, is what the server
                        // receives.
                        condition.put("waitMeHandle", flag);


                        root.put("condition", condition);
                    } catch (JSONException e) {
                        // A JSON build failure is only printed; the request is still sent with
                        // whatever root holds.
                        e.printStackTrace();
                    }

                    PostRequest request = XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_list)
                            .upJson(root.toString());
                    // Every path through both callbacks emits "observable2" and then completes.
                    // That marker is what closes the loading dialog.
                    request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object jsonArray) {
                            // Skipped when this load was cancelled by a newer loadData or by
                            // detach.
                            if (emitter.isDisposed()) {
                                return;
                            }
                            String info = jsonArray.toString();
                            // Only an object response is parsed; anything else just closes the
                            // dialog and leaves the list unchanged.
                            if (info.startsWith("{")) {
                                try {

                                    JSONObject jsonObject = JsonUtil.toJSONObject(jsonArray);
                                    // Without a page field, the list, the empty view and the
                                    // listeners all stay as they were.
                                    if (jsonObject.has("page")) {
                                        // Re-serialised with fastjson so that org.json can read
                                        // page.records as text for Gson.
                                        String json = com.alibaba.fastjson.JSONObject.toJSONString(jsonArray);

                                        JSONObject jsonObject1 = new JSONObject(json);
                                        String jsonArr = jsonObject1.getJSONObject("page").get("records").toString();

                                        Gson gson = new Gson();
                                        List<GljMpBaseInfo> list = gson.fromJson(jsonArr, new TypeToken<List<GljMpBaseInfo>>() {
                                        }.getType());
                                        // Example: 120 parsed records put the first 50 in the
                                        // adapter, onLoadRoadLine gets those 50, and the count
                                        // listener gets all 120.
                                        yhcListRvAdapter.clearAll();
                                        if (list.size() > 50) {
                                            yhcListRvAdapter.addData(list.subList(0, 50));
                                        } else {
                                            yhcListRvAdapter.addData(list);

                                        }
                                        // The empty view is shown only when the adapter holds zero
                                        // items after this load.
                                        mListEmptyView.setVisibility(yhcListRvAdapter.getItemCount() == 0 ? VISIBLE : GONE);

                                        if (onLoadRoadLine != null) {
                                            onLoadRoadLine.doOnLoadRoadLine(yhcListRvAdapter.getDatas());
                                        }

                                         if(projectDataCountUpdateListener != null){
                                            // The count listener receives a CopyOnWriteArrayList
                                            // of the full parsed list, not capped at 50.
                                            CopyOnWriteArrayList<GljMpBaseInfo> listAll = ListUtil.toCopyOnWriteArrayList(list);
                                            projectDataCountUpdateListener.getProjectDataCount(listAll);
                                        }

                                    }
                                    emitter.onNext("observable2");
                                    emitter.onComplete();

                                } catch (Exception e) {
                                    // A parse failure shows a toast with its message and still
                                    // emits the marker, so the dialog closes.
                                    MyToastUtil.showShort(getContext(), "加载列表出错" + e.getMessage());
                                    emitter.onNext("observable2");
                                    emitter.onComplete();
                                    e.printStackTrace();
                                }
                            } else {
                                emitter.onNext("observable2");
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            // The parent callback handles the failure first; the marker is then
                            // emitted so the dialog closes.
                            super.onError(e);
                            emitter.onNext("observable2");
                            emitter.onComplete();
                        }
                    }) {
                    });
                }).subscribeOn(Schedulers.io()) //设置被观察者在io线程中进行
        )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Only the "observable2" marker dismisses the dialog; other items are ignored.
                    if (o instanceof String) {
                        String info = (String) o;
                        if (TextUtils.equals("observable2", info)) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    }
                }, throwable -> {

                    // Reached when an error escapes the source. It dismisses the dialog, logs the
                    // message and shows a toast.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Log.d("tjl", "保存失败：" + throwable.getMessage());
                    MyToastUtil.showShort(getContext(), "加载失败");
                }, () -> {
                });


    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Repeats the interrupted load once, using the flag that load had.
        if (reloadOnAttach) {
            reloadOnAttach = false;
            loadData(lastLoadWaitMeHandle);
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After a normal completion the disposable already reports disposed, so only an unfinished
        // load sets reloadOnAttach.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            reloadOnAttach = true;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    public void setItemClickListener(OnItemClickListener<GljMpBaseInfo> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnLoadRoadLine(OnLoadRoadLine onLoadRoadLine) {
        this.onLoadRoadLine = onLoadRoadLine;
    }

    /**
     * With a non-null locationBo, redraws every row from the adapter's current data. A null
     * argument does nothing.
     */
    public void resetLocationSelect(GljMpBaseInfo locationBo) {
        if (locationBo != null) {
            List<GljMpBaseInfo> tAdapterDatas = yhcListRvAdapter.getDatas();
            for (int i = 0; i < tAdapterDatas.size(); i++) {
                GljMpBaseInfo locationBoTemp = tAdapterDatas.get(i);
            }
            yhcListRvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws every row from the adapter's current data, with no argument check.
     */
    public void clearLocationSelect() {
        List<GljMpBaseInfo> tAdapterDatas = yhcListRvAdapter.getDatas();
        for (int i = 0; i < tAdapterDatas.size(); i++) {
            GljMpBaseInfo locationBoTemp = tAdapterDatas.get(i);
        }
        yhcListRvAdapter.notifyDataSetChanged();
    }

    public void setProjectDataCountUpdateListener(ProjectDataCountUpdateListener projectDataCountUpdateListener) {
        this.projectDataCountUpdateListener = projectDataCountUpdateListener;
    }

    /**
     * Optional; while it is null, no count notification is made.
     */
    private ProjectDataCountUpdateListener projectDataCountUpdateListener;


    /**
     * Receives the full parsed record list after each successful load.
     */
    public interface ProjectDataCountUpdateListener {
        public void getProjectDataCount(List<GljMpBaseInfo> datas);
    }

    /**
     * Receives the adapter's rows, at most 50, after each successful load.
     */
    public interface OnLoadRoadLine {
        public void doOnLoadRoadLine(List<GljMpBaseInfo> gljMpBaseInfos);
    }

}
