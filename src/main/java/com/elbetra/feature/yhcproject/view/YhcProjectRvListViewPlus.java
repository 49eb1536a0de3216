/*
 * Shows a vertical, non-scrolling list of project records fetched from the server and reloads it
 * whenever a filter changes. Each reSet* method stores one filter (area codes, source label, audit
 * status, year, keyword or the waitMeHandle flag) and then calls loadData. loadData disposes any
 * earlier load, shows a loading dialog, builds a JSON request and posts it from an IO-thread
 * Observable. The response fills the adapter with at most 50 records and notifies the optional
 * road-line and count listeners, and a marker string then dismisses the dialog on the main thread.
 * Detaching cancels an unfinished load and flags it to run again, with the same waitMeHandle, on
 * the next attach.
 */
package com.elbetra.feature.yhcproject.view;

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
import com.elbetra.feature.yhcproject.adapter.YhcProjectListRvAdapterPlus;
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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
    private RecyclerView mRvList;
    private ListEmptyView mListEmptyView;
    private OnItemClickListener<GljMpBaseInfo> itemClickListener;
    private OnLoadRoadLine onLoadRoadLine;
    private ProjectDataCountUpdateListener projectDataCountUpdateListener;
    private YhcProjectListRvAdapterPlus yhcListRvAdapter;
    /**
     * Area-code filter. Only the first entry is sent; an empty list falls back to the cached
     * user's organisation area code.
     */
    private List<String> areaCodeArr = new ArrayList<>();
    private String jsztStr = "";
    private String jsdjStr = "";
    private String xmsx; // 年份
    private String kws=""; // 关键字
    /**
     * Flag sent as waitMeHandle. reSetFollow sets it, and every other reSet* call passes it on to
     * loadData.
     */
    private int waitMeHandle;
    /**
     * Held weakly and handed to the adapter; setBaseQMUIFragmentPlusWeakReference is what supplies
     * it.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private QMUITipDialog loadingDialog;
    /**
     * Subscription of the current load. It is disposed before each new load and on detach.
     */
    private Disposable loadDisposable;
    /**
     * Set only when a detach cancels an unfinished load, so onAttachedToWindow reruns that load
     * once.
     */
    private boolean reloadOnAttach;
    /**
     * waitMeHandle of the most recent loadData call, replayed by onAttachedToWindow.
     */
    private int lastLoadWaitMeHandle;

    public static final String glj_collect_filename = "glj_collect";
    public static final String glj_collect_id_key = "glj_collect_id";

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
        this.mRvList = (RecyclerView) findViewById(R.id.yhc_rv_list);
        this.mListEmptyView = (ListEmptyView) this.findViewById(R.id.yhc_list_empty_view);
        yhcListRvAdapter = new YhcProjectListRvAdapterPlus(getContext(), null);

        if(baseQMUIFragmentPlusWeakReference!=null){
            yhcListRvAdapter.setBaseQMUIeFragmentPlusWeakReference(this.baseQMUIFragmentPlusWeakReference);
        }

        // The listener field is read at click time, so setItemClickListener can be called after
        // construction and still take effect.
        yhcListRvAdapter.setOnItemClickListener((itemData, view, position) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(itemData, view, position);

            }
        });
        LinearLayoutManager  linearLayoutManager= new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false){
            // 禁止列表自身竖直滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        this.mRvList.setLayoutManager(linearLayoutManager);
        this.mRvList.setAdapter(yhcListRvAdapter);
    }
    /**
     * Wraps the fragment in a new weak reference and passes that same reference to the adapter,
     * which initView has already created.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus){
        this.baseQMUIFragmentPlusWeakReference=new WeakReference<>(baseQMUIFragmentPlus);
        if(this.yhcListRvAdapter!=null){
            yhcListRvAdapter.setBaseQMUIeFragmentPlusWeakReference(baseQMUIFragmentPlusWeakReference);
        }
    }
    /**
     * Copies the codes into the existing list rather than keeping the caller's list, then reloads.
     * A null argument throws from addAll.
     */
    public void reSetAreaCodeArr(List<String> areaCodeArr){
        this.areaCodeArr.clear();
        this.areaCodeArr.addAll(areaCodeArr);
        loadData(this.waitMeHandle);
    }
    public void reSetJSZT(String jsztStr){
        this.jsztStr=jsztStr;
        loadData(this.waitMeHandle);
    }
    public void reSetJSDJ(String jsdjStr){
        this.jsdjStr=jsdjStr;
        loadData(this.waitMeHandle);
    }
    public void reSetXMSX(String xmsx){
        this.xmsx=xmsx;
        loadData(this.waitMeHandle);
    }
    public void reSetKws(String kws){
        this.kws=kws;
        loadData(this.waitMeHandle);
    }
    public void reSetFollow(int waitMeHandle){
        this.waitMeHandle=waitMeHandle;
        loadData(waitMeHandle);
    }
    /**
     * The parameter, not the field, is what gets sent as waitMeHandle. reSetFollow updates both
     * before calling this.
     */
    public void loadData(int waitMeHandle) {
        List<GljMpBaseInfo> x=new ArrayList<>();
        // Snapshot of the area codes, so a later reSetAreaCodeArr cannot change the list that the
        // background request reads.
        final List<String> areaCodes = new ArrayList<>(areaCodeArr);


        // The dialog is built on the first load and reused for every later load.
        if (loadingDialog == null) {
            loadingDialog =new  QMUITipDialog.Builder(getContext())
                    .setTipWord("加载中")
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        }
        // Disposing the previous load drops its result: its success callback checks e.isDisposed()
        // and returns, so a slow older response cannot overwrite a newer list.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // Remembered so that a load cancelled by detach can be repeated with the same flag.
        lastLoadWaitMeHandle = waitMeHandle;
        loadingDialog.show();

        // The concatenation holds a single source. The subscriber only ever receives the marker
        // string, and its arrival is what dismisses the dialog.
        loadDisposable = Observable
                .concatArray(
                        //耗时的值放第一个
                        Observable.create((ObservableEmitter<String> e) -> {
                            //此处进行网络请求
                            JSONObject pmap = new JSONObject();
                            JSONObject requestParams = new JSONObject();
                            try {
                                // Page 1 with size 999 asks for the records in one page; only the
                                // first 50 are shown later.
                                pmap.put("pageNumber",1);
                                pmap.put("pageSize",999);
                                // User info comes from the cache. If there is no user or no org,
                                // the fallback area code is an empty string.
                                DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                                String orgCode = (detailUser != null && detailUser.getOrg() != null)
                                        ? detailUser.getOrg().getoAreaCode()
                                        : "";
                                JSONArray cbiAreasArr = new JSONArray();
                                // Example: areaCodes ["A","B"] sends cbiAreas ["A"], while []
                                // sends [orgCode].
                                if(areaCodes.size()==0){
                                    cbiAreasArr.put(orgCode);
                                }else{
                                    cbiAreasArr.put(areaCodes.get(0));
                                }
                                requestParams.put("cbiAreas",cbiAreasArr);

                                if (!TextUtils.isEmpty(kws)) {
                                    requestParams.put("searchKey", kws);
                                }
                                // Maps the four known source labels to mbiProjectSource 0 to 3.
                                // Any other non-empty label sends no source filter.
                                if (!TextUtils.isEmpty(jsztStr)) {
                                    if(jsztStr.equals("当年计划")){
                                        requestParams.put("mbiProjectSource", 0);
                                    }else if(jsztStr.equals("当年计划外项目库内")){
                                        requestParams.put("mbiProjectSource", 1);
                                    }else if(jsztStr.equals("续补项目")){
                                        requestParams.put("mbiProjectSource", 2);
                                    }else if(jsztStr.equals("计划内")){
                                        requestParams.put("mbiProjectSource", 3);
                                    }
                                }
                                // The audit status is sent as a one-element array.
                                if (!TextUtils.isEmpty(jsdjStr)) {
                                    JSONArray arr=new JSONArray();
                                    arr.put(jsdjStr);
                                    requestParams.put("sqlAuditStatus", arr);
                                }
                                // The year is left out when it is empty or equal to the all-years
                                // label.
                                if (!TextUtils.isEmpty(xmsx)) {
                                    if(!xmsx.equals("全部"))
                                    requestParams.put("mbiPlanGiveYear", xmsx);
                                }
                                if (!TextUtils.isEmpty(kws)) {
                                    requestParams.put("searchKey", kws);
                                }
                                requestParams.put("waitMeHandle", waitMeHandle);

                                // If a JSONException occurs, it is only printed, and the request
                                // is still sent with whatever was built before it.
                                pmap.put("condition",requestParams);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                            PostRequest request = XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_list);
                            // On success, on a non-JSON body, on a parse error and on an API
                            // error, the callback emits the marker and completes, so the dialog is
                            // dismissed in each case. The one exception is an emitter already
                            // disposed on success.
                            request.upJson(pmap.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object response) {
                                    if (e.isDisposed()) {
                                        return;
                                    }
                                    // A body not starting with "{" is treated as non-JSON, and the
                                    // list is left as it was.
                                    if(!response.toString().startsWith("{")){
                                        //不是json，
                                        e.onNext("observable2");
                                        e.onComplete();
                                        return;
                                    }
                                    try {
                                        JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                        // Without a "page" key nothing is updated, but the marker
                                        // is still emitted below.
                                        if(jsonObject.has("page")){//返回分页查询结果
                                            // The response is re-serialised with fastjson and
                                            // parsed again with org.json to reach page.records,
                                            // which Gson then maps to GljMpBaseInfo.
                                            JSONObject resultObj = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                                            JSONObject pageObj = resultObj.getJSONObject("page");
                                            Object ret = pageObj.get("records");
                                            String newForms = ret.toString();
                                            Gson gson = new Gson();
                                            List<GljMpBaseInfo> objectList = gson.fromJson(newForms, new TypeToken<List<GljMpBaseInfo>>() {}.getType());

                                            // Rows are cleared first, so the list shows only this
                                            // response. Example: 120 records display the first 50
                                            // through subList(0,50).
                                            yhcListRvAdapter.clearAll();
                                            //最多展示50条
                                            if(objectList.size()>50){
                                                yhcListRvAdapter.addData(objectList.subList(0,50));
                                            }else {
                                                yhcListRvAdapter.addData(objectList);
                                            }
                                            // The empty view appears only when the adapter ends up
                                            // with zero rows.
                                            mListEmptyView.setVisibility(yhcListRvAdapter.getItemCount() == 0 ? VISIBLE : GONE);

                                            if (onLoadRoadLine != null) {
                                                // Receives the adapter's displayed rows, so at most
                                                // 50.
                                                onLoadRoadLine.doOnLoadRoadLine(yhcListRvAdapter.getDatas());
                                            }
                                            if (projectDataCountUpdateListener != null) {
                                                // Receives every parsed record, not only the 50
                                                // displayed, as a copy-on-write list.
                                                CopyOnWriteArrayList<GljMpBaseInfo> r = ListUtil.toCopyOnWriteArrayList(objectList);
                                                projectDataCountUpdateListener.getProjectDataCount(r);
                                            }
                                        }
                                        // 放行 都放完了通知执行onCompete
                                        e.onNext("observable2");
                                        e.onComplete();

                                    } catch (Exception exception) {
                                        // Parse or mapping failures show a toast with the
                                        // exception message, then still release the dialog.
                                        MyToastUtil.showShort(YhcProjectRvListViewPlus.this.getContext(), "加载列表出错"+exception.getMessage());

                                        // 放行 都放完了通知执行onCompete
                                        e.onNext("observable2");
                                        e.onComplete();

                                        exception.printStackTrace();
                                    }

                                }

                                @Override
                                public void onError(ApiException apiException) {
                                    // super.onError runs the base callback's own handling before
                                    // the marker is emitted.
                                    super.onError(apiException);
                                    // 放行 都放完了通知执行onCompete
                                    e.onNext("observable2");
                                    e.onComplete();
                                }
                            }) {});
                        })
                                .subscribeOn(Schedulers.io()) //开始Observable工作线程如果是在UI线程开启网络请求，程序会先阻塞UI线程其他请求（引发ANR异常）
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(x_a -> {
                    // Only the marker string dismisses the dialog.
                    if(x_a instanceof String && TextUtils.equals("observable2",x_a)){
                        if(loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                    }
                }, throwable -> {
                    // An error anywhere in the chain dismisses the dialog and shows a generic
                    // load-failure toast.
                    if(loadingDialog!=null){
                        loadingDialog.dismiss();
                    }
                    Log.d("tjl", "保存失败：" + throwable.getMessage());
                    MyToastUtil.showShort(getContext(),"加载失败");
                }, ()->{
                    // 此后不再调用onNext\onError
                });

    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared before reloading, so a cancelled load is replayed only once.
        if (reloadOnAttach) {
            reloadOnAttach = false;
            loadData(lastLoadWaitMeHandle);
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After completion the subscription reports disposed, so only a load still in flight sets
        // reloadOnAttach. A finished load is not repeated.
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
     * Returns at once for null; otherwise it redraws every row of the current data through
     * notifyDataSetChanged.
     */
    public void resetLocationSelect(GljMpBaseInfo nodeData){
        if(nodeData==null)return;
        List<GljMpBaseInfo> childMpBaseInfos = yhcListRvAdapter.getDatas();
        for (int i = 0; i < childMpBaseInfos.size(); i++) {
            GljMpBaseInfo temn = childMpBaseInfos.get(i);
        }
        yhcListRvAdapter.notifyDataSetChanged();
    }
    /**
     * Redraws every row of the current adapter data.
     */
    public void clearLocationSelect(){
        List<GljMpBaseInfo> childMpBaseInfos = yhcListRvAdapter.getDatas();
        for (int i = 0; i < childMpBaseInfos.size(); i++) {
            GljMpBaseInfo temn = childMpBaseInfos.get(i);
        }
        yhcListRvAdapter.notifyDataSetChanged();
    }

    public void setProjectDataCountUpdateListener(ProjectDataCountUpdateListener projectDataCountUpdateListener) {
        this.projectDataCountUpdateListener = projectDataCountUpdateListener;
    }

    /**
     * Called after each successful paged response with the displayed rows.
     */
    public interface OnLoadRoadLine {
        void doOnLoadRoadLine(List<GljMpBaseInfo> roadLineArr);
    }
    /**
     * Called after each successful paged response with all parsed records, uncapped.
     */
    public interface ProjectDataCountUpdateListener {
        void getProjectDataCount(List<GljMpBaseInfo> r);
    }
}
