/*
 * Shows a list of project records fetched from the server. It inflates a RecyclerView that does
 * not scroll itself, plus an empty-state view. Each reSet* setter stores one filter and reloads at
 * once with the current waitMeHandle. loadData cancels any earlier request and shows a loading
 * dialog. It then builds a JSON query from the filters and the cached user's area code and posts
 * it. On success it replaces the list with at most 50 records and passes the results to the
 * road-line and data-count listeners. A marker string emitted at the end of every request path is
 * what closes the dialog, and a request cut short by detaching is retried when the view is
 * attached again.
 */
package com.elbetra.feature.yhcprojectqljc.view;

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
import com.elbetra.feature.yhcprojectqljc.adapter.YhcProjectListRvAdapterPlus;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 计划下达列表项目
 */
public class YhcProjectRvListViewPlus extends RelativeLayout {

    public final static  String glj_collect_filename = "glj_collect";
    public final static  String  glj_collect_id_key = "glj_collect_id";

    private RecyclerView mRvList;
    private ListEmptyView mListEmptyView;

    /**
     * Held weakly so this view never keeps the fragment alive; the adapter receives the same
     * reference.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    private YhcProjectListRvAdapterPlus yhcListRvAdapter;


    /**
     * Only the first entry is sent to the server; when empty, the logged-in user's organisation
     * area code is used instead.
     */
    private List<String> areaCodeArr = new ArrayList<>();//区域;

    /**
     * Empty filter strings are left out of the query; xmsx starts as null, which TextUtils.isEmpty
     * also treats as empty.
     */
    private  String jsztStr = "";
    private  String jsdjStr = "";
    private  String xmsx;
    private  String kws = "";
    /**
     * Starts at 0 and is sent as-is in every query; reSetFollow is the only place that changes it.
     */
    private  int waitMeHandle;

    private ProjectDataCountUpdateListener projectDataCountUpdateListener;

    public YhcProjectRvListViewPlus(Context context) {
        super(context);
        initView(context);
    }

    public YhcProjectRvListViewPlus(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public YhcProjectRvListViewPlus(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflated with attachToRoot true, so the layout's children become children of this view; the
     * adapter starts with no data.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_project_list_root, this, true);

        mRvList = findViewById(R.id.yhc_rv_list);
        mListEmptyView = findViewById(R.id.yhc_list_empty_view);// 设置空闲布局

        yhcListRvAdapter = new YhcProjectListRvAdapterPlus(getContext(), null);
        // During construction this field has not been set yet, so the reference normally reaches
        // the adapter later through setBaseQMUIFragmentPlusWeakReference.
        if (baseQMUIFragmentPlusWeakReference!=null)
            yhcListRvAdapter.setBaseQMUIeFragmentPlusWeakReference(baseQMUIFragmentPlusWeakReference);
        // Row clicks are forwarded to itemClickListener; if none is set, clicks are dropped.
        yhcListRvAdapter.setOnItemClickListener(new OnItemClickListener<GljMpBaseInfo>() {
            @Override
            public void onItemClick(GljMpBaseInfo item, View view, int position) {
                if (null != itemClickListener){
                    itemClickListener.onItemClick(item,view,position);
                }
            }
        });

        // Vertical scrolling is turned off on the list itself, so vertical drags are left to
        // whatever contains this view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(yhcListRvAdapter);

    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus){
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<BaseQMUIFragment>(baseQMUIFragmentPlus);
        if (yhcListRvAdapter !=null) yhcListRvAdapter.setBaseQMUIeFragmentPlusWeakReference(this.baseQMUIFragmentPlusWeakReference);
    }

    /**
     * Copies the caller's entries rather than keeping their list, then reloads.
     */
    public void reSetAreaCodeArr(List<String> areaCodeArr){
        this.areaCodeArr.clear();
        this.areaCodeArr.addAll(areaCodeArr);
        loadData(waitMeHandle);
    }

    /**
     * Each setter fires its own request; calling several in a row sends several requests, and each
     * one cancels the one before it.
     */
    public void reSetJSZT(String jsztStr){
        this.jsztStr=  jsztStr;
        loadData(waitMeHandle);
    }

    public void reSetJSDJ(String jsdjStr){
        this.jsdjStr =  jsdjStr;
        loadData(waitMeHandle);
    }

    public void reSetXMSX(String xmsx){
        this.xmsx =xmsx;
        loadData(waitMeHandle);
    }

    public void reSetKws(String kws){
        this.kws = kws;
        loadData(waitMeHandle);
    }

    public void reSetFollow(int waitMeHandle){
        this.waitMeHandle = waitMeHandle;
        loadData(waitMeHandle);
    }

    private QMUITipDialog loadingDialog;
    private Disposable loadDisposable;
    /**
     * Set only when detaching cancelled a request that was still running; the next attach then
     * reloads.
     */
    private boolean reloadOnAttach;
    /**
     * The waitMeHandle of the latest load, reused for that reload on attach.
     */
    private int lastLoadWaitMeHandle;
    /**
     * The parameter, not the field, is what goes into the query. The chain emits one marker string
     * whether the request succeeds, fails or cannot be parsed, and that marker is what dismisses
     * the dialog.
     */
    public void loadData(int waitMeHandle){
        List<GljMpBaseInfo> dataList = new ArrayList<>();
        // A snapshot taken on the calling thread, so the io-thread request body reads a stable
        // copy even if reSetAreaCodeArr changes the field meanwhile.
        final List<String> areaCodes = new ArrayList<>(areaCodeArr);
        //加载
        if (loadingDialog==null){
            // Created once and reused for every later load.
            loadingDialog = new QMUITipDialog.Builder(getContext())
                    .setTipWord("加载中")
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        }
        // Cancels the previous chain; its HTTP callback then finds its emitter disposed and skips
        // updating the list, so an older response cannot overwrite a newer one.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        lastLoadWaitMeHandle = waitMeHandle;
        loadingDialog.show();

        // The inner subscribeOn(io) is the one that takes effect, so the body is built and the
        // request is sent from an io thread.
        loadDisposable = Observable.concatArray(
           Observable.create( new ObservableOnSubscribe<Object>() {
               @Override
               public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                   //查询body
                   JSONObject postJson = new JSONObject();
                   JSONObject condition = new JSONObject();

                   try {

                       // Asks for a single page of up to 999 records; the display cap of 50 is
                       // applied later.
                       postJson.put("pageNumber",1);
                       postJson.put("pageSize",999);
                       //查询条件
                       String cbiArea = "";

                       // Reads the user from the ACache store "UserInfo" under "detailUser". If
                       // there is no organisation, cbiArea stays an empty string.
                       DetailUser userInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());

                       if (userInfo != null && userInfo.getOrg() != null) {
                           cbiArea = userInfo.getOrg().getoAreaCode();
                       }
                       JSONArray cbiAreas = new JSONArray();

                       // For example, with areaCodes ["a","b"] this sends cbiAreas ["a"]; with
                       // none, it sends [user's area code].
                       if (areaCodes.size() ==0)  cbiAreas.put(cbiArea);
                       else cbiAreas.put(areaCodes.get(0));
                       condition.put("cbiAreas",cbiAreas);

                       // 如果查询条件输入不为空
                       if (!TextUtils.isEmpty(kws)){
                           condition.put("searchKey",kws);
                       }
                       if (!TextUtils.isEmpty(jsztStr)){
                           condition.put("mbiPlanNature",jsztStr);
                       }
                       if (!TextUtils.isEmpty(jsdjStr)){
                           // The audit status is sent as a one-element array, for example "x"
                           // becomes ["x"].
                           JSONArray arraySqlAuditStatus = new JSONArray();
                           arraySqlAuditStatus.put(jsdjStr);
                           condition.put("sqlAuditStatus",arraySqlAuditStatus);
                       }
                       if (!TextUtils.isEmpty(kws)){
                           condition.put("searchKey",kws);
                       }
                       //如果下达年度不为空
                       if (!TextUtils.isEmpty(xmsx) && !xmsx.equals("全部")){
                           condition.put("mbiPlanGiveYear",xmsx);
                       }

                       condition.put("waitMeHandle",waitMeHandle);

                       postJson.put("condition",condition);

                   } catch (JSONException e) {
                       e.printStackTrace();
                   }

                   PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_list);

                   postRequest.upJson(postJson.toString())
                           .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object >() {
                               @Override
                               public void onSuccess(Object data) {
                                   // Stops a cancelled request from touching the adapter or
                                   // listeners.
                                   if (emitter.isDisposed()) {
                                       return;
                                   }

                                   // Only object-shaped responses are parsed; anything else just
                                   // emits the marker, so the dialog closes and the list stays
                                   // unchanged.
                                   if (data != null && data.toString().startsWith("{")) {
                                       try {
                                           JSONObject jsonObject = JsonUtil.toJSONObject(data);
                                           // A response without "page" leaves the list as it was,
                                           // but the marker below is still emitted.
                                           if (jsonObject.has("page")) {

                                               // The response is serialised with fastjson and read
                                               // back as an org.json object to reach page.records;
                                               // Gson then turns that records JSON into the typed
                                               // list.
                                               JSONObject jsonObject2 = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(data));
                                               JSONObject page = jsonObject2.getJSONObject("page");
                                               Object value = page.get("records");
                                               String records = value.toString();
                                               Gson gson = new Gson();
                                               List<GljMpBaseInfo> dataList = gson.fromJson(records, new TypeToken<List<GljMpBaseInfo>>() {
                                               }.getType());

                                               // Clearing before adding makes each load a full
                                               // replacement, not an append.
                                               yhcListRvAdapter.clearAll();// 清除原来的数据
                                               // 限制显示50条
                                               if (dataList.size()>50){
                                                   yhcListRvAdapter.addData(dataList.subList(0,50));
                                               }else {
                                                   yhcListRvAdapter.addData(dataList);
                                               }

                                               // The empty view is shown only when the capped list
                                               // has no rows.
                                               mListEmptyView.setVisibility(yhcListRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                                               if (onLoadRoadLine!=null){
                                                   // Receives the adapter's list, so at most the 50
                                                   // displayed records.
                                                   onLoadRoadLine.doOnLoadRoadLine(yhcListRvAdapter.getDatas());
                                               }

                                               //=====> 数据统计
                                               if (projectDataCountUpdateListener != null) {
                                                   // A copy-on-write copy of the full, uncapped
                                                   // response list.
                                                   CopyOnWriteArrayList<GljMpBaseInfo> list = ListUtil.toCopyOnWriteArrayList(dataList);
                                                   projectDataCountUpdateListener.getProjectDataCount(list);
                                               }

                                           }
                                           // The marker that the onNext consumer uses to dismiss
                                           // the loading dialog.
                                           emitter.onNext("observable2");
                                           emitter.onComplete();

                                       } catch (Exception e) {
                                           // A parse failure shows a toast but still emits the
                                           // marker, so the dialog does not stay open.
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
                                   // After the base callback's own error handling, the marker is
                                   // still emitted so the dialog closes.
                                   super.onError(e);
                                   emitter.onNext("observable2");
                                   emitter.onComplete();
                               }
                           }) {
                           });
               }
           }).subscribeOn(Schedulers.io() )

        ).subscribeOn(AndroidSchedulers.mainThread())//指定 : subscribe() 事件被触发的线程，也可以理解为：发射源的所在线程。
                .observeOn(AndroidSchedulers.mainThread()) //指定 : Observer 所运行在的线程,或者叫做事件消费的线程。
                .subscribe(new Consumer<Object>() {
                               // Runs on the main thread because of observeOn; only the marker
                               // string dismisses the dialog.
                               @Override
                               public void accept(Object t) throws Exception {
                                   if (t instanceof String) {
                                       String tag = (String) t;
                                       if (TextUtils.equals("observable2", tag)) {
                                           if (loadingDialog != null) {
                                               loadingDialog.dismiss();
                                           }
                                       }
                                   }
                               }
                           },// 对应：onNext()，对Observable发射过来的数据进行操作
                        new Consumer<Throwable>() {
                            // Reached only if the chain itself errors; it closes the dialog and
                            // shows a failure toast.
                            @Override
                            public void accept(Throwable t) throws Exception {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                Log.d("tjl", "保存失败：" + t.getMessage());
                                MyToastUtil.showShort(getContext(), "加载失败");

                            }
                        },//对应：onError()，对错误进行处理
                        new Action() {
                            // Nothing to do on completion, since the marker has already closed the
                            // dialog.
                            @Override
                            public void run() throws Exception {

                            }
                        }//对应：onCompleted()

                );

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Repeats a load that detaching interrupted, using the waitMeHandle of that load.
        if (reloadOnAttach) {
            reloadOnAttach = false;
            loadData(lastLoadWaitMeHandle);
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a request still in flight is cancelled and marked for reload; a finished one leaves
        // reloadOnAttach false.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            reloadOnAttach = true;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

    }


    private OnItemClickListener<GljMpBaseInfo> itemClickListener;

    public void setItemClickListener(OnItemClickListener<GljMpBaseInfo> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnLoadRoadLine onLoadRoadLine;
    /**
     * Called after each successful parse with the rows now shown in the list.
     */
    public interface OnLoadRoadLine{
        void doOnLoadRoadLine(List<GljMpBaseInfo> locationArr);
    }

    public void setOnLoadRoadLine(OnLoadRoadLine onLoadRoadLine) {
        this.onLoadRoadLine = onLoadRoadLine;
    }

    /*外部点击列表*/
    public void resetLocationSelect(GljMpBaseInfo locationData){
        // A null argument leaves the list untouched; otherwise every bound row is redrawn.
        if (locationData!=null){
            List<GljMpBaseInfo> datas = yhcListRvAdapter.getDatas();
            for (int i=0;i<datas.size();i++){
                GljMpBaseInfo t = datas.get(i);
            }
            yhcListRvAdapter.notifyDataSetChanged();
        }

    }

    public void clearLocationSelect(){
        List<GljMpBaseInfo> datas = yhcListRvAdapter.getDatas();

            for (int i=0;i<datas.size();i++){
                GljMpBaseInfo t = datas.get(i);
            }
            // Redraws every bound row.
            yhcListRvAdapter.notifyDataSetChanged();
    }


    // 计划数据变化
    public interface ProjectDataCountUpdateListener {
        /**
         * Receives every record from the response, before the 50-item display cap, as a
         * copy-on-write list.
         */
        void getProjectDataCount(List<GljMpBaseInfo> projectDataCountList);
    }

    public void setProjectDataCountUpdateListener(ProjectDataCountUpdateListener projectDataCountUpdateListener) {
        this.projectDataCountUpdateListener = projectDataCountUpdateListener;
    }

}
