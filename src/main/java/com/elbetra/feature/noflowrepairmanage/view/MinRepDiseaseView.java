/*
 * Lists the diseases recorded for a repair task in a horizontal strip. loadWxRwdVo stores the task
 * and requests its construction info by task id; the diseaseInfos array in the response replaces
 * the adapter's data and toggles a no-data label. Taps open a screen in the fragment given to
 * attachFragment: an edit screen for DiseaseLibInfo items, and a disease detail screen looked up
 * by getBhdjId for the rest.
 */
package com.elbetra.feature.noflowrepairmanage.view;

import android.content.Context;
import android.util.AttributeSet;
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
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.feature.diseasecheck.fragment.DiseaseCreateFragment;
import com.elbetra.feature.noflowrepairmanage.entity.NoFlowWxRwdVo;
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo;
import com.elbetra.feature.patrolmanage.fragment.PatrolManageAddFragment;
import com.elbetra.feature.rapairmanage.adapter.FlowDiseaseAdapter;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

/**
 * 小修，无流程工单中包含的病害新增列表
 */
public class MinRepDiseaseView extends RelativeLayout {
    private TextView mTxtFlowDisease;
    private RecyclerView mFlowDiseaseRvList;
    private FlowDiseaseAdapter mFlowDiseaseAdapter;
    private NoFlowWxRwdVo wxRwdVo;
    /**
     * Holds the host fragment weakly; taps do nothing until attachFragment is called, and nothing
     * after the fragment has been collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public MinRepDiseaseView(Context context) {
        super(context);
        initView(context);
    }

    public MinRepDiseaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MinRepDiseaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_min_rep_no_flow_disease_view, this, true);
        mTxtFlowDisease = (TextView) findViewById(R.id.flow_disease_no_data_txt);
        mFlowDiseaseRvList = (RecyclerView) findViewById(R.id.flow_disease_rv_list);
        mFlowDiseaseRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mFlowDiseaseAdapter = new FlowDiseaseAdapter(getContext(), null);
        mFlowDiseaseAdapter.setOnItemClickListener(new OnItemClickListener<DiseaseInfoVo>() {
            @Override
            public void onItemClick(DiseaseInfoVo diseaseInfoVo, View view, int pos) {
                // Branches on the runtime type of the tapped item.
                if (diseaseInfoVo instanceof DiseaseLibInfo) {
                    DiseaseLibInfo diseaseInfoVo1 = (DiseaseLibInfo) diseaseInfoVo;
                    if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                        PatrolManageAddFragment.showEditPatrolManageAddFragment(baseQMUIFragmentPlusWeakReference.get(), diseaseInfoVo1);
                    }

                } else {
                    //跳转至病害详细信息
                    if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                        // Passes null as the second argument and the item's getBhdjId to open its
                        // detail screen.
                        DiseaseCreateFragment.showDiseaseInfoFragment(baseQMUIFragmentPlusWeakReference.get(), null, diseaseInfoVo.getBhdjId());
                    }

                }
            }
        });

        mFlowDiseaseRvList.setAdapter(mFlowDiseaseAdapter);
    }

    public void attachFragment(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<BaseQMUIFragment>(baseQMUIFragment);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A null task is ignored, which keeps the current task and list. Otherwise the task is stored
     * and the list is requested again.
     */
    public void loadWxRwdVo(NoFlowWxRwdVo wxRwdVo1) {
        if(wxRwdVo1 == null){
            return;
        }
        wxRwdVo = wxRwdVo1;
        loadBhList();
    }

    /**
     * 请求病害列表
     */
    private void loadBhList() {
        JSONObject reqJson = new JSONObject();
        try {
            // The request body carries only the task id from getRwdId.
            reqJson.put("id", wxRwdVo.getRwdId());//当前的维修任务ID
        }catch (Exception e){
            e.printStackTrace();
        }

        (XHttp.post(ServerInfo.SERVER_wxsgmaster_getSgInfoByRwdId)
                .upJson(reqJson.toString())
        ).execute(new CallBackProxy<com.elbetra.base.http.subscriber.result.CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Only a result whose text starts with "{" is parsed; anything else leaves the
                // list unchanged.
                if(result.toString().startsWith("{")) {
                    try {
                        JSONObject json = JsonUtil.toJSONObject(result);
                        if (json.has("diseaseInfos")) {
                            String diseaseListJson = json.getJSONArray("diseaseInfos").toString();
                            List<DiseaseInfoVo> flowDiseaseLibInfos = new Gson().fromJson(diseaseListJson, new TypeToken<List<DiseaseInfoVo>>() {
                            }.getType());
                            // Clears before adding, so a reload replaces the list instead of
                            // appending to it.
                            mFlowDiseaseAdapter.clearAll();
                            mFlowDiseaseAdapter.addData(flowDiseaseLibInfos);

                            // The no-data label shows only when diseaseInfos is an empty array. If
                            // the key is absent, the list and the label both stay as they were.
                            mTxtFlowDisease.setVisibility(flowDiseaseLibInfos.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                    } catch (Exception e) {
                        // Parse failures are printed and otherwise ignored; parsing happens before
                        // clearAll, so the list keeps its old items.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }) {
        });
    }
}
