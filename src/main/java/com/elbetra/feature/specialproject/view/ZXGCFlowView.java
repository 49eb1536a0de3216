/*
 * Shows the progress history of one special-project record as a vertical list that does not scroll
 * by itself. The constructors inflate the layout and attach a FlowAdapter to the RecyclerView.
 * loadWxRwdVo then stores the record and posts its id to the flow-history endpoint. When the reply
 * is an object with a "list" array, it replaces the adapter's rows and toggles the empty-state
 * text. The stored record is the shared state that lets each reply check it still belongs to the
 * latest request.
 */
package com.elbetra.feature.specialproject.view;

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
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.rapairmanage.adapter.FlowAdapter;
import com.elbetra.feature.rapairmanage.entity.FlowVo;
import com.elbetra.feature.specialproject.bean.SPProjectVO;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.json.JSONObject;

/**
 *
 *  专项工程进度
 */

public class ZXGCFlowView extends RelativeLayout {

    private RecyclerView mFlowHisRvList;
    private TextView mTxtFlowNoData;
    private TextView mTxtFlowDisease;

    private FlowAdapter mFlowAdapter;
    /**
     * Latest record passed to loadWxRwdVo; each reply compares its own request against this field
     * by reference.
     */
    private SPProjectVO wxRwdVoX;


    public ZXGCFlowView(Context context) {
        super(context);
        initView(context);
    }

    public ZXGCFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ZXGCFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_zxgc_flow_view, this, true);

        // 进度管理历史记录
        mFlowHisRvList = view.findViewById(R.id.flow_handle_his_rv_list);
        mTxtFlowNoData = view.findViewById(R.id.flow_handle_his_no_data_txt);
        mTxtFlowDisease = view.findViewById(R.id.flow_disease_no_data_txt);

        // Starts with no rows; rows arrive only through clearAll and addData after a successful
        // reply.
        mFlowAdapter = new FlowAdapter(getContext(), null);
        // canScrollVertically returns false, so the RecyclerView never scrolls its rows on its
        // own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mFlowHisRvList.setLayoutManager(linearLayoutManager);
        mFlowHisRvList.setAdapter(mFlowAdapter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void loadWxRwdVo(SPProjectVO wxRwdVoX) {
        // A null record returns before the field changes, so a reply still pending for the
        // previous record is accepted.
        if (wxRwdVoX == null) {return;}
        this.wxRwdVoX = wxRwdVoX;
        // Final copy captured by the callback, fixing which record this request was sent for even
        // if the field is replaced before the reply arrives.
        final SPProjectVO requestVo = wxRwdVoX;
        // 进度管理历史记录
        String httpUrl = ServerInfo.SERVER_maintain_flow_historyByDataId;
        JSONObject jsonObject = new JSONObject();
        // If put fails, the exception is only printed and the request still goes out, with an
        // empty JSON object as its body.
        try {
            jsonObject.put("id", wxRwdVoX.getZpmmId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(httpUrl)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        Log.e("tjl", "返回结果=" + o.toString());
                        // Only object-shaped replies are parsed. An array, a plain value, or an
                        // object without "list" leaves the rows and empty-state text unchanged.
                        if (o.toString().startsWith("{")
                        ) {
                            try {
                                if (JsonUtil.toJSONObject(o).has("list")) {
                                    // The reply is serialised with fastjson and re-read with
                                    // org.json to extract the "list" array. Gson then maps that
                                    // array's text to FlowVo rows.
                                    JSONObject obj = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o));
                                    String string = obj.getJSONArray("list").toString();
                                    Gson gson = new Gson();
                                    List<FlowVo> flowList = gson.fromJson(string, new TypeToken<List<FlowVo>>() {
                                    }.getType());
                                    // A reply for a record other than the latest requested one is
                                    // dropped, so it cannot replace the newer record's rows.
                                    if (ZXGCFlowView.this.wxRwdVoX != requestVo) {return;}
                                    // The adapter receives the record id before the new rows are
                                    // added.
                                    mFlowAdapter.setRwdId(requestVo.getZpmmId());
                                    // Clearing first makes the reply replace the rows rather than
                                    // append to them.
                                    mFlowAdapter.clearAll();
                                    mFlowAdapter.addData(flowList);
                                    Log.e("tjl", "flowVos.size=" + flowList.size());
                                    // The empty-state text is visible only when the parsed list
                                    // has zero entries.
                                    mTxtFlowNoData.setVisibility(flowList.size() == 0 ? VISIBLE : GONE);
                                }
                            } catch (Exception e) {
                                // Any parse failure is printed and swallowed, so the view keeps
                                // its previous rows.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are left to TipRequestCallBack's handling, and the list is not
                        // changed.
                        super.onError(e);
                    }
                }) {
                });
    }

}
