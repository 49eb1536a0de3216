/*
 * A RelativeLayout that shows a non-scrolling vertical list of GljMpBaseInfo records fetched by
 * one POST to a server list endpoint, filtered by area, keyword, status, level, year and a
 * waitMeHandle flag. Each reSet* setter stores one filter and calls loadData, which builds the
 * JSON body inside an RxJava Observable, posts it with XHttp, fills the adapter with up to 50
 * records and hands the full record list to the count listener. A tip dialog stays up while a load
 * runs and closes when the observable emits its marker string or fails. Each new load cancels the
 * previous one's Disposable, and detaching mid-load flags a reload for the next attach.
 */
package com.elbetra.feature.yhcprojectwqgz.view;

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
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhcprojectwqgz.adapter.YhcProjectListRvAdapterPlus;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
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

    public static final String glj_collect_filename="glj_collect";
    public static final String glj_collect_id_key="glj_collect_id";
    /**
     * Held weakly so this view does not keep the host fragment alive; the same reference is handed
     * to the adapter.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private String xmsx;
    private RecyclerView mRvList;

    /**
     * Only the first entry is ever sent; an empty list falls back to the user's own area code.
     */
    private List<String> areaCodeArr = new ArrayList<>();
    /**
     * Starts at 0 and is changed only by reSetFollow; every other setter reloads with this stored
     * value.
     */
    private int waitMeHandle;
    /**
     * Empty strings, like a null xmsx, mean the matching condition is left out of the request.
     */
    private String jsztStr ="";
    private String jsdjStr ="";
    private String kws ="";

    private YhcProjectListRvAdapterPlus yhcListRvAdapter;
    private OnItemClickListener<GljMpBaseInfo>itemClickListener;
    private ListEmptyView mListEmptyView;
    private OnLoadRoadLine onLoadRoadLine;
    private ProjectDataCountUpdateListener projectDataCountUpdateListener;
    private QMUITipDialog loadingDialog;
    private Disposable loadDisposable;
    /**
     * Set only when a detach cancels a load that was still running, and cleared by the attach that
     * reloads.
     */
    private boolean reloadOnAttach;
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

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_project_list_root,this,true);
        mRvList = findViewById(R.id.yhc_rv_list);
        mListEmptyView = findViewById(R.id.yhc_list_empty_view);
        yhcListRvAdapter = new YhcProjectListRvAdapterPlus(getContext(),null);

        if(baseQMUIFragmentPlusWeakReference!=null){
            yhcListRvAdapter.setBaseQMUIeFragmentPlusWeakReference(baseQMUIFragmentPlusWeakReference);
        }

        yhcListRvAdapter.setOnItemClickListener((data, view, position) -> {
            if(itemClickListener!=null) itemClickListener.onItemClick(data,view,position);
        });
        // Vertical scrolling is turned off, so the RecyclerView never scrolls its own rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvList.setLayoutManager(layoutManager);

        mRvList.setAdapter(yhcListRvAdapter);
    }

    /**
     * Wraps the fragment in a new WeakReference each call and forwards that same reference to the
     * adapter.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<BaseQMUIFragment>(baseQMUIFragment);
        if (yhcListRvAdapter != null)
            yhcListRvAdapter.setBaseQMUIeFragmentPlusWeakReference(baseQMUIFragmentPlusWeakReference);
    }

    /**
     * Copies the given codes into the existing list, then reloads; a null argument makes addAll
     * throw.
     */
    public void reSetAreaCodeArr(List<String> cbiAreas){
        areaCodeArr.clear();
        areaCodeArr.addAll(cbiAreas);
        loadData(waitMeHandle);
    }

    public void reSetJSZT(String jszt){
        jsztStr =jszt;
        loadData(waitMeHandle);
    }

    public void reSetJSDJ(String jsdj){
        jsdjStr = jsdj;
        loadData(waitMeHandle);
    }

    public void reSetXMSX(String mbiPlanGiveYear) {
        xmsx=mbiPlanGiveYear;
        loadData(waitMeHandle);
    }

    public void reSetKws(String kws){
        this.kws = kws;
        loadData(waitMeHandle);
    }

    /**
     * The only setter that changes the stored waitMeHandle before reloading with it.
     */
    public void reSetFollow(int waitMeHandle) {
        this.waitMeHandle=waitMeHandle;
        loadData(waitMeHandle);
    }

    /**
     * The parameter shadows the field, so the request uses the value passed in, not necessarily
     * the stored one.
     */
    public void loadData(int waitMeHandle) {
        List<GljMpBaseInfo> hasCollects=new ArrayList<>();
        // Snapshot taken on the calling thread so a later reSetAreaCodeArr cannot change the list
        // the io thread reads.
        final List<String> areaCodes = new ArrayList<>(areaCodeArr);
        // Created once on first load and reused by every later load.
        if(loadingDialog==null)
            loadingDialog = new QMUITipDialog.Builder(getContext())
                    .setTipWord("加载中")
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
        // Disposing the previous load makes its pending response hit the isDisposed check and be
        // dropped, so an older reply cannot overwrite newer results.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // Remembered so onAttachedToWindow can repeat this exact load after a detach cut it short.
        lastLoadWaitMeHandle = waitMeHandle;
        loadingDialog.show();
        // Runs on the io scheduler; it only builds the body and starts the async post, and emits
        // later from the HTTP callback.
        Observable<Object> observable1 = Observable.create((emitter) -> {
            //获得当前用户所属区域
            JSONObject json = new JSONObject();
            JSONObject condition=new JSONObject();

            try {
                // Asks for page 1 with up to 999 rows so the whole result comes back in one
                // request.
                json.put("pageNumber",1);
                json.put("pageSize",999);

                ACache userCache = ACache.get("UserInfo");
                // Falls back to an empty DetailUser when nothing is cached, which leaves the area
                // code as an empty string.
                DetailUser user = userCache.getSerializable("detailUser", new DetailUser());

                String fUserAreaCode = "";
                if (user != null && user.getOrg() != null) {
                    fUserAreaCode = user.getOrg().getoAreaCode();
                }


                JSONArray jsonArray=new JSONArray();
                // For example, areaCodes ["A","B"] sends cbiAreas ["A"], and an empty list sends
                // the user's org area code.
                if(areaCodes.size() == 0) jsonArray.put(fUserAreaCode);
                else  jsonArray.put(areaCodes.get(0));
                condition.put("cbiAreas",jsonArray);

                if (!TextUtils.isEmpty(kws)) {
                    condition.put("searchKey", kws);
                }
                if (!TextUtils.isEmpty(jsztStr)) {
                    condition.put("mbiPlanNature", jsztStr);
                }
                if (!TextUtils.isEmpty(jsdjStr)) {
                    JSONArray jsdjArr = new JSONArray();
                    // The level filter is sent as a one-element array.
                    jsdjArr.put(jsdjStr);
                    condition.put("sqlAuditStatus", jsdjArr);
                }

                if (!TextUtils.isEmpty(kws)) {
                    condition.put("searchKey", kws);
                }

                // The year is skipped when empty or when it equals "全部".
                if (!TextUtils.isEmpty(xmsx) && !xmsx.equals("全部")) {
                    condition.put("mbiPlanGiveYear", xmsx);
                }

                // Always sent, for example 0 or 1 from the follow toggle.
                condition.put("waitMeHandle", waitMeHandle);

                json.put("condition",condition);
            }catch (JSONException e){
                // The error is only printed; the request still goes out with whatever fields were
                // added before it.
                e.printStackTrace();
            }
            XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_list)
                    .upJson(json.toString())
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            // A cancelled load (new load or detach) leaves the adapter untouched
                            // and emits nothing.
                            if (emitter.isDisposed()) {
                                return;
                            }
                            // Only object-shaped replies are parsed; anything else just ends the
                            // load, leaving the current rows in place.
                            if (o.toString().startsWith("{")) {
                                try {

                                   // A reply without "page" keeps the current rows but still ends
                                   // the load below.
                                   if(JsonUtil.toJSONObject(o).has("page")){
                                      // The reply is re-serialized with fastjson, read with
                                      // org.json to reach page.records, then turned into a typed
                                      // list with Gson.
                                      String pageJson= com.alibaba.fastjson.JSONObject.toJSONString(o);
                                      JSONObject jsonObject= new JSONObject(pageJson);
                                      JSONObject page=jsonObject.getJSONObject("page");

                                      Gson gson =new Gson();
                                      List<GljMpBaseInfo>dataList=gson.fromJson(page.get("records").toString(),new TypeToken<List<GljMpBaseInfo>>(){}.getType());
                                      // Cleared first so the new results replace the old rows
                                      // rather than append.
                                      yhcListRvAdapter.clearAll();
                                      //默认只显示50条
                                      if(dataList.size()>50){
                                          // For example, 120 records show the first 50, while the
                                          // count listener below still receives all 120.
                                          yhcListRvAdapter.addData(dataList.subList(0,50));
                                      }
                                      else
                                          yhcListRvAdapter.addData(dataList);

                                      // The empty view shows only when the adapter ends up with
                                      // zero rows.
                                      mListEmptyView.setVisibility(yhcListRvAdapter.getItemCount()==0?VISIBLE:GONE);
                                      if(onLoadRoadLine!=null){
                                          // Receives the adapter's rows, so at most 50 records.
                                          onLoadRoadLine.doOnLoadRoadLine(yhcListRvAdapter.getDatas());
                                      }

                                      //计算统计


                                      if(projectDataCountUpdateListener!=null){//这可把所有记录都放入统计
                                          // The count listener gets a CopyOnWriteArrayList copy of
                                          // every parsed record, not just the displayed ones.
                                          CopyOnWriteArrayList<GljMpBaseInfo>calcPlans= ListUtil.toCopyOnWriteArrayList(dataList);
                                          projectDataCountUpdateListener.getProjectDataCount(calcPlans);
                                      }

                                   }
                                   // The marker string is what tells the subscriber to close the
                                   // loading dialog.
                                   emitter.onNext("observable2");
                                   emitter.onComplete();
                                } catch (Exception e) {
                                    // A parse failure shows a toast but still emits the marker so
                                    // the dialog closes.
                                    MyToastUtil.showShort(getContext(),"加载列表出错"+e.getMessage());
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
                            // After the base callback handles the error the marker is still
                            // emitted, so the dialog closes and the list keeps its previous rows.
                            super.onError(e);
                            emitter.onNext("observable2");
                            emitter.onComplete();
                        }
                    }) {});
        });
        // The inner subscribeOn(io) decides where the body runs; results are observed on the main
        // thread so dialog and toast calls happen on the UI thread.
        loadDisposable = Observable.concatArray(observable1.subscribeOn(Schedulers.io()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((obj)->{
                    // Only the "observable2" marker closes the dialog; other values are ignored.
                    if ( obj instanceof String) {
                        if (TextUtils.equals("observable2", (String) obj))
                        {if(loadingDialog!=null)  loadingDialog.dismiss();
                        }
                    }
                },throwable -> {
                    // Errors thrown from the observable body land here: the dialog closes, the
                    // message is logged and a failure toast is shown.
                    if(loadingDialog!=null)  loadingDialog.dismiss();
                    Log.d("tjl","保存失败："+throwable.getMessage());
                    MyToastUtil.showShort(getContext(),"加载失败");
                },()->{

                });
    }




    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloads at most once per interrupted load, using the waitMeHandle of that load.
        if (reloadOnAttach) {
            reloadOnAttach = false;
            loadData(lastLoadWaitMeHandle);
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A load that already completed reports itself disposed, so only a load still in flight is
        // cancelled and marked for reload.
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

    public void resetLocationSelect(GljMpBaseInfo projectItem) {//定位
        // With a non-null item every row is redrawn; a null item does nothing.
        if(projectItem !=null) {
            List<GljMpBaseInfo> projectItemList = yhcListRvAdapter.getDatas();
            for (int i = 0; i < projectItemList.size(); i++) {
                GljMpBaseInfo orItem = projectItemList.get(i);
            }
            yhcListRvAdapter.notifyDataSetChanged();
        }
    }

    public void clearLocationSelect() {//定位
        List<GljMpBaseInfo> projectItemList = yhcListRvAdapter.getDatas();
        for (int i = 0; i < projectItemList.size(); i++) {
            GljMpBaseInfo orItem = projectItemList.get(i);
        }
        yhcListRvAdapter.notifyDataSetChanged();
    }

    public void setProjectDataCountUpdateListener(ProjectDataCountUpdateListener projectDataCountUpdateListener){
        this.projectDataCountUpdateListener=projectDataCountUpdateListener;
    }


    /**
     * Called after each successful parse with the displayed rows.
     */
    public interface OnLoadRoadLine{
        void doOnLoadRoadLine(List<GljMpBaseInfo>list);
    }

    /**
     * Called after each successful parse with every record from the reply, including those beyond
     * the 50 shown.
     */
    public interface ProjectDataCountUpdateListener{
        void getProjectDataCount(List<GljMpBaseInfo>gljCollects);
    }

}
