/*
 * Shows a repair task's handling history in a vertical, non-scrolling list and the task's disease
 * items in a horizontal list, both filled from server responses. The loadWxRwdVo overloads post
 * the task id, replace the history rows, notify an optional listener and, unless told not to,
 * chain into loadBhList to fetch the disease items for the same task. The field wxRwdVoX holds the
 * most recently requested task and is read by both response callbacks. loadNoticeVo hides the
 * history detail button and skips the disease request, and loadNoticeDiseaseList lets a caller
 * supply disease items directly. Until attachFragment is called, taps on disease items do nothing.
 */
package com.elbetra.feature.rapairmanage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.feature.diseasecheck.fragment.DiseaseCreateFragment;
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo;
import com.elbetra.feature.patrolmanage.fragment.PatrolManageAddFragment;
import com.elbetra.feature.rapairmanage.adapter.FlowAdapter;
import com.elbetra.feature.rapairmanage.adapter.FlowDiseaseAdapter;
import com.elbetra.feature.rapairmanage.entity.FlowVo;
import com.elbetra.feature.rapairmanage.entity.WxRwdVo;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

public class MinRepFlowView extends RelativeLayout {
    private RecyclerView mFlowHisRvList;
    private FlowAdapter mFlowAdapter;

    /**
     * The task most recently passed to loadWxRwdVo; the history callback compares against it to
     * drop replies to older requests, and loadBhList reads its id.
     */
    private WxRwdVo wxRwdVoX;
    private TextView mTxtFlowNoData;
    private TextView mTxtFlowDisease;
    private RecyclerView mFlowDiseaseRvList;
    private FlowDiseaseAdapter mFlowDiseaseAdapter;
    /**
     * Held weakly so this view does not keep the hosting fragment from being collected; null until
     * attachFragment runs.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;




    public MinRepFlowView(Context context) {
        super(context);
        initView(context);
    }

    public MinRepFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MinRepFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true adds the layout's children straight into this
        // RelativeLayout, which is why findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_min_rep_flow_view, this, true);
        mFlowHisRvList = findViewById(R.id.flow_handle_his_rv_list);
        mFlowDiseaseRvList = findViewById(R.id.flow_disease_rv_list);
        mTxtFlowNoData = findViewById(R.id.flow_handle_his_no_data_txt);
        mTxtFlowDisease = findViewById(R.id.flow_disease_no_data_txt);

        // Both adapters start with no data; rows arrive only through the load methods.
        mFlowAdapter = new FlowAdapter(getContext(),null);

        // Vertical scrolling is turned off, so the history list never scrolls by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mFlowHisRvList.setLayoutManager(linearLayoutManager);
        mFlowHisRvList.setAdapter(mFlowAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        mFlowDiseaseRvList.setLayoutManager(linearLayoutManager2);

        mFlowDiseaseAdapter = new FlowDiseaseAdapter(getContext(),null);
        mFlowDiseaseAdapter.setOnItemClickListener(new OnItemClickListener<DiseaseInfoVo>() {
            @Override
            public void onItemClick(DiseaseInfoVo object, View view, int position) {
                // Library items open the patrol edit screen with the whole item; any other item
                // opens the disease info screen by its getBhdjId. Either way the fragment must
                // still be alive.
                if(object instanceof DiseaseLibInfo){
                    DiseaseLibInfo diseaseLibInfo = (DiseaseLibInfo)object;
                    // Checks both that attachFragment was called and that the fragment has not
                    // been collected.
                    if(baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null){
                      PatrolManageAddFragment.showEditPatrolManageAddFragment(baseQMUIFragmentPlusWeakReference.get(),diseaseLibInfo);
                    }
                }else{
                    if(baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null){
                        DiseaseCreateFragment.showDiseaseInfoFragment(baseQMUIFragmentPlusWeakReference.get(),null,object.getBhdjId());
                    }
                }
            }
        });

        mFlowDiseaseRvList.setAdapter(mFlowDiseaseAdapter);
    }

    /**
     * Only a weak reference is stored; call again if the hosting fragment changes.
     */
    public void attachFragment(BaseQMUIFragment baseQMUIFragmentPlus){
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Called after the history adapter has been refilled, with the parsed entries.
     */
    public interface OnFlowLoadListener{
        void onFLowLoadFinished(List<FlowVo> flowVos);
    }



    /**
     * Same as the three-argument form with loadBh true, so the disease list is refreshed too.
     */
    public void loadWxRwdVo(WxRwdVo wxRwdVo,OnFlowLoadListener onFlowLoadListener){
        loadWxRwdVo(wxRwdVo,onFlowLoadListener,true);
    }


    /**
     * A null task returns at once with no state change and no request. Otherwise posts {"id":
     * rwdId} to the history endpoint; loadBh decides whether the disease request follows a
     * successful parse.
     */
    public void loadWxRwdVo(WxRwdVo wxRwdVo,OnFlowLoadListener onFlowLoadListener,Boolean loadBh){
        if(wxRwdVo == null){
            return;
        }
        // Set before the request so a later call replaces it and marks this request's reply as
        // stale.
        this.wxRwdVoX = wxRwdVo;
        JSONObject jsonObj = new JSONObject();
        try{
            jsonObj.put("id",wxRwdVo.getRwdId());
        }catch (Exception e){
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_flow_historyByDataId)
                .upJson(jsonObj.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        Log.e("devlog","返回结果="+o.toString());
                        // Identity check against the latest task: load A, then B before A answers,
                        // and A's late reply sees wxRwdVoX == B and returns, so the list never
                        // shows the wrong task's history.
                        if(wxRwdVoX != wxRwdVo){
                            return;
                        }
                        // Only object-shaped payloads are parsed; anything else, or an object
                        // without "list", leaves the current rows untouched.
                        if(o.toString().startsWith("{")) {
                            try {
                                JSONObject resultJson = JsonUtil.toJSONObject(o);
                                if (resultJson.has("list")) {
                                    // The result is serialised with fastjson, re-read with
                                    // org.json to pull out the "list" array, and that array text
                                    // is mapped by Gson into FlowVo objects.
                                    String resultStr = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o)).getJSONArray("list").toString();
                                    List<FlowVo> flowVos = new Gson().fromJson(resultStr,
                                            new TypeToken<List<FlowVo>>(){}.getType());
                                    // The adapter gets the task id before its rows are swapped.
                                    mFlowAdapter.setRwdId(wxRwdVoX.getRwdId());
                                    // Clearing first means the list holds only this task's
                                    // entries, never a mix with the previous one.
                                    mFlowAdapter.clearAll();
                                    mFlowAdapter.addData(flowVos);
                                    // The listener runs after the adapter update but before the
                                    // no-data text and the disease request.
                                    if(onFlowLoadListener != null){
                                        onFlowLoadListener.onFLowLoadFinished(flowVos);
                                    }

                                    Log.e("devlog","flowVos.size="+flowVos.size());
                                    // The no-data text shows only when the server returned an
                                    // empty list.
                                    mTxtFlowNoData.setVisibility(flowVos.size() == 0?VISIBLE:GONE);
                                    // The disease request is sent only after the history parsed; a
                                    // parse failure skips it.
                                    if(loadBh) {
                                        loadBhList();
                                    }
                                }
                            }catch (Exception e){
                                // Parse errors are only logged, leaving whatever the lists showed
                                // before.
                                e.printStackTrace();
                            }
                        }
                    }

                    // Error handling is left entirely to TipRequestCallBack's default.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }){});
    }

    /**
     * No listener, and the disease list is loaded as well.
     */
    public void loadWxRwdVo(WxRwdVo wxRwdVo){
        loadWxRwdVo(wxRwdVo,null);
    }

    /**
     * Nothing in this view turns the detail button back on, so later loads through this view keep
     * it hidden.
     */
    public void loadNoticeVo(WxRwdVo wxRwdVo,OnFlowLoadListener onFlowLoadListener){
        mFlowAdapter.setShowDetailBtn(false);
        loadWxRwdVo(wxRwdVo,onFlowLoadListener,false);
    }


    /**
     * Null or empty input leaves the disease list as it is; otherwise its rows are replaced. Since
     * the list is known to be non-empty here, the no-data text ends up hidden.
     */
    public void loadNoticeDiseaseList(List<DiseaseInfoVo> diseaseInfoVos){
        if(diseaseInfoVos != null && diseaseInfoVos.size() > 0){
            mFlowDiseaseAdapter.clearAll();
            mFlowDiseaseAdapter.addData(diseaseInfoVos);
            mTxtFlowDisease.setVisibility(diseaseInfoVos.size() == 0?VISIBLE:GONE);
        }
    }

    /**
     * Only called from the history success path, after wxRwdVoX has been set, and posts that
     * task's id.
     */
    private void loadBhList() {
        JSONObject jsonObj = new JSONObject();
        try{
            jsonObj.put("id",wxRwdVoX.getRwdId());
        }catch (Exception e){
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_wxsgmaster_getSgInfoByRwdId)
                .upJson(jsonObj.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if(o.toString().startsWith("{")) {
                            try {
                                JSONObject resultJson = JsonUtil.toJSONObject(o);
                                // Unlike the history parse, the "diseaseInfos" array is read
                                // straight from the converted object.
                                if (resultJson.has("diseaseInfos")) {
                                    String resultStr = resultJson.getJSONArray("diseaseInfos").toString();
                                    List<DiseaseInfoVo> flowVos = new Gson().fromJson(resultStr,
                                            new TypeToken<List<DiseaseInfoVo>>(){}.getType());
                                    // Replaces, not appends, so repeated loads do not duplicate
                                    // items.
                                    mFlowDiseaseAdapter.clearAll();
                                    mFlowDiseaseAdapter.addData(flowVos);
                                    mTxtFlowDisease.setVisibility(flowVos.size() == 0?VISIBLE:GONE);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }){});
    }



}
