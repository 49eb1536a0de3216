/*
 * Shows the basic information of a GljMpBaseInfo record and reloads it from the server when an
 * update event arrives. The record comes from the "gljMpBaseInfo" argument, or from
 * setGljMpBaseInfoData if that is called before initContent. loadData copies the record's fields
 * into the text views and hides the edit button once the flow status is above 0. When a
 * YhcUpdateDetailNewEvent arrives whose flow status matches the record, getBaseInfo posts the
 * record id, parses the returned "entity" with Gson, stores the new record and re-renders it if
 * the views are still bound. The edit button opens YhcProjectBaseInfoEditFragment through a host
 * fragment held weakly.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基本情况view
 */
public class YhcProjectBaseInfoFragmentNew extends BaseNormalFragment {

    @BindView(R.id.yhc_base_info_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_project_dzfz_new_baseinfo_xmmc)
    TextView xmmc;

    @BindView(R.id.yhc_project_dzfz_new_baseinfo_lxbm)
    TextView lxbm;

    @BindView(R.id.yhc_project_dzfz_new_baseinfo_lxmc)
    TextView lxmc;

    @BindView(R.id.yhc_project_dzfz_new_baseinfo_szqx)
    TextView szqx;

    @BindView(R.id.yhc_project_dzfz_new_baseinfo_qdzh)
    TextView qdzh;

    @BindView(R.id.yhc_project_dzfz_new_baseinfo_zdzh)
    TextView zdzh;

    @BindView(R.id.yhc_project_dzfz_new_baseinfo_zhlx)
    TextView zhlx;

    @BindView(R.id.yhc_project_dzfz_new_baseinfo_fxdid)
    TextView fxdid;

    @BindView(R.id.yhc_project_dzfz_new_baseinfo_fxdj)
    TextView fxdj;

    @BindView(R.id.yhc_project_dzfz_new_baseinfo_jfxdnd)
    TextView jfxdnd;

    @BindView(R.id.yhc_project_dzfz_new_baseinfo_note)
    TextView note;


    @BindView(R.id.yhc_project_dzfz_new_baseinfo_edit)
    TextView edit;

    private SureCancelDialog sureCancelDialog;
    /**
     * Current record. Both loadData and a successful fetch replace it, and the event handler and
     * getBaseInfo read it, so it must be set before an event arrives.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent messageEvent) {
        // The record keeps its flow status as a string, which is parsed for the comparison; for
        // example "1" against an event status of 1 triggers a refetch, and events for any other
        // status are ignored.
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == messageEvent.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }


    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    @Override
    protected void initContent() {
        // Only reads the argument when no record was set through setGljMpBaseInfoData.
        if(gljMpBaseInfo == null && getArguments()!=null){
            if(getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Returning here also skips the edit listener below, so with no record the edit button has
        // no click handler.
        if(gljMpBaseInfo == null){
            return;
        }
        loadData(gljMpBaseInfo);

        edit.setOnClickListener(v -> {
            // Passes whatever get() returns, a null Bundle and the current record.
            if(baseQMUIFragmentPlusWeakReference != null){
                YhcProjectBaseInfoEditFragment.showYhcProjectBaseInfoEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        });
    }

    /**
     * Android re-creates fragments through a public no-argument constructor, so this must remain.
     */
    public YhcProjectBaseInfoFragmentNew(){

    }

    /**
     * Only stores the record. It shows up only if this runs before initContent or if loadData is
     * called afterwards.
     */
    public void setGljMpBaseInfoData(GljMpBaseInfo gljMpBaseInfo){
        this.gljMpBaseInfo = gljMpBaseInfo;
    }

    /**
     * Posts {"id": mbiId} to the detail endpoint. A JSONException from put is printed and the
     * request still goes out.
     */
    private void getBaseInfo() {
        JSONObject bean = new JSONObject();
        try {
            bean.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_detail)
                .upJson(bean.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // A response whose text is not JSON, or that has no "entity" key, is
                        // dropped without a message.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject cBean = JSONUtil.parseObj(o);
                            if (cBean.containsKey("entity")) {
                                String entity = cBean.getStr("entity");
                                Gson gson = new Gson();
                                GljMpBaseInfo mBean = gson.fromJson(entity, GljMpBaseInfo.class);
                                gljMpBaseInfo = mBean;
                                // xmmc is nulled once the views are unbound, so a late response
                                // updates the stored record but skips rendering.
                                if (xmmc != null) {
                                    loadData(mBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Lets the base callback handle the error, then shows a short toast.
                        super.onError(e);
                        MyToastUtil.showShort(YhcProjectBaseInfoFragmentNew.this.getContext(), "请求错误");
                    }
                }) {
                });
    }

    /**
     * Same 200 ms delay and five-fold repetition as the other startMarqueeRoll, but without
     * clear() before adding the string.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView , String text){
        if(marqueeTextView == null) return;
        marqueeTextView.postDelayed(() -> {
            if(marqueeTextView != null){
                StrBuilder msg = new StrBuilder();
                for(int i=0;i<5;i++){
                    msg.append(text);
                }
                marqueeTextView.addDisplayString(msg.toString());
                marqueeTextView.startRoll();
            }
        }, 200);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_dzfz_base_info;
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<BaseQMUIFragment>(baseQMUIFragmentPlus);
    }

    /**
     * Stores the record, then fills the views. The stake views are set only when the stake is
     * non-null, so otherwise they keep their previous text. Stakes are formatted by
     * Stake2FloatUtils.FloatToMilestoneNo.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo){
        this.gljMpBaseInfo = gljMpBaseInfo;
        xmmc.setText(gljMpBaseInfo.getMbiName());
        lxbm.setText(this.gljMpBaseInfo.getMbiRoadCode());
        lxmc.setText(this.gljMpBaseInfo.getMbiRoadName());
        szqx.setText(this.gljMpBaseInfo.getMbiCityName()+"/"+this.gljMpBaseInfo.getMbiCountyName());
        if(this.gljMpBaseInfo.getMbiStartStake()!=null) {
            qdzh.setText(Stake2FloatUtils.FloatToMilestoneNo(this.gljMpBaseInfo.getMbiStartStake()));
        }
        if(this.gljMpBaseInfo.getMbiEndStake()!=null) {
            zdzh.setText(Stake2FloatUtils.FloatToMilestoneNo(this.gljMpBaseInfo.getMbiEndStake()));
        }
        jfxdnd.setText(this.gljMpBaseInfo.getMbiPlanGiveYear());
        note.setText(this.gljMpBaseInfo.getMbiNotes());

        zhlx.setText(this.gljMpBaseInfo.getMbiDisasterType());
        fxdid.setText(this.gljMpBaseInfo.getMbiRiskPointId());
        fxdj.setText(this.gljMpBaseInfo.getMbiRiskLevel());


        // A flow status of 0 or below shows the edit button; anything above 0 hides it and frees
        // its space.
        if(Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) > 0){
            edit.setVisibility(View.GONE);
        }else{
            edit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 类型编号转描述文字
     */
    private String getJfxz(int jfxzNum){
        // Codes 0 to 3 map to fixed labels; any other code falls through to the empty string.
        switch (jfxzNum){
            case 0:
                return "当年计划";
            case 1:
                return "当年计划外项目库内";
            case 2:
                return "续补项目";
            case 3:
                return "计划内";
        }

        return "";
    }

}
