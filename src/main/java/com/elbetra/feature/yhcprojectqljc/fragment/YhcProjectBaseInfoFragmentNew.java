/*
 * Displays a GljMpBaseInfo record in bound text views and refetches it from the server when a
 * matching update event arrives. The record comes from the arguments under "gljMpBaseInfo" or from
 * setGljMpBaseInfoData, and is rendered once in initContent. An EventBus YhcUpdateDetailNewEvent
 * whose flow status equals the record's triggers getBaseInfo. getBaseInfo posts the record id,
 * parses the "entity" object of the reply with Gson, replaces the record and re-renders it while
 * the views are still bound. loadData fills the views and hides the edit button once the flow
 * status is above 0.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.os.Bundle;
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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectBaseInfoFragmentNew extends BaseNormalFragment {

    @BindView(R.id.yhc_base_info_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_xmmc)
    TextView xmmc;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_lxbm)
    TextView lxbm;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_lxmc)
    TextView lxmc;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_szqx)
    TextView szqx;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_qlmc)
    TextView qlmc;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_qlbm)
    TextView zqlbm;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_qlzxzh)
    TextView qlzxzh;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_jsdj)
    TextView jsdj;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_jd)
    TextView jd;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_ssxz)
    TextView ssxz;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_bzbz)
    TextView bzbz;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_sjtz)
    TextView sjtz;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_jfxz)
    TextView jfxz;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_jfxdnd)
    TextView jfxdnd;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_xmyz)
    TextView xmyz;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_sfxylx)
    TextView sfxylx;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_note)
    TextView note;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_qllx)
    TextView qllx;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_wd)
    TextView wd;
    @BindView(R.id.yhc_project_qljc_new_baseinfo_edit)
    TextView edit;


    /**
     * Current record; loadData, the event handler and the edit click all read it, and a successful
     * fetch replaces it.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private SureCancelDialog sureCancelDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_qljc_base_info;
    }

    @Override
    protected void initContent() {
        // 业务代码
        if(null == this.gljMpBaseInfo){
            // The bundle is read only when no record was set earlier, so a value from
            // setGljMpBaseInfoData wins.
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                Bundle arg = getArguments();
                this.gljMpBaseInfo = (GljMpBaseInfo)arg.getSerializable("gljMpBaseInfo");
            }
        }

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Returning here also leaves the edit view without a click listener, so editing needs a
        // record at start-up.
        if(null == this.gljMpBaseInfo) return;
        loadData(gljMpBaseInfo);
        edit.setOnClickListener((View v)->{
            if(null != baseQMUIFragmentPlusWeakReference){
                // The edit page receives null arguments and the record current at click time.
                YhcProjectBaseInfoEditFragment.showYhcProjectBaseInfoEditFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo);
            }
        });
    }

    /**
     * Only stores the record without rendering it, so it must run before initContent, or be
     * followed by loadData, to show up.
     */
    public void setGljMpBaseInfoData(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo = gljMpBaseInfo;
    }

    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent yhcUpdateDetailNewEvent) {
        // The record's flow status string is parsed to an int and compared with the event's; for
        // example record "1" and event 1 refetch, while event 0 is ignored.
        if(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())==yhcUpdateDetailNewEvent.getMbiFlowStatus()){
            getBaseInfo();
        }

    }

    private void getBaseInfo(){
        // The request body is {"id": mbiId}; if put throws, the trace is printed and the request
        // is still sent.
        JSONObject object = new JSONObject();
        try {
            object.put("id",gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_detail)
                .upJson(object.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>,Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // The reply's string form must be JSON containing "entity"; that value is
                        // deserialized into a new record, otherwise nothing changes.
                        if (JSONUtil.isJson(response.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                            if (jsonObject.containsKey("entity")) {
                                String entity = jsonObject.getStr("entity");
                                GljMpBaseInfo gljMpBaseInfo1 = new Gson().fromJson(entity,GljMpBaseInfo.class);
                                gljMpBaseInfo = gljMpBaseInfo1;
                                // A null xmmc means the view binding has been cleared, so the new
                                // record is kept but not drawn.
                                if (xmmc != null) {
                                    loadData(gljMpBaseInfo);
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(ApiException e){
                        super.onError(e);
                        // The default error handling runs first, then a short toast is shown.
                        MyToastUtil.showShort(YhcProjectBaseInfoFragmentNew.this.getContext(),"请求错误");
                    }
                }){});
    }

    /**
     * Same five-fold repetition after 200 ms as in the other base-info fragment, but without
     * clearing, so each call adds another display string.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView,String txt){
        if(null != marqueeTextView){
            marqueeTextView.postDelayed(()->{
                if(null != marqueeTextView){
                    StrBuilder sbr = new StrBuilder();
                    for(int i = 0;i<5;i++){ // 加五遍
                        sbr.append(txt);
                    }
                    marqueeTextView.addDisplayString(sbr.toString());
                    marqueeTextView.startRoll();// 开始滚动
                }
            },200);
        }
    }

    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);

    }

    /**
     * Stores the record as well as drawing it, so callers can replace and render in one step.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo){
        this.gljMpBaseInfo = gljMpBaseInfo;
        xmmc.setText(gljMpBaseInfo.getMbiName());
        lxbm.setText(gljMpBaseInfo.getMbiRoadCode());
        lxmc.setText(gljMpBaseInfo.getMbiRoadName());
        qllx.setText(gljMpBaseInfo.getMbiBridgeType());
        szqx.setText(gljMpBaseInfo.getMbiCityName()+"/"+gljMpBaseInfo.getMbiCountyName());
        // Nullable fields are guarded; when one is null its view keeps whatever text it already
        // had.
        if(gljMpBaseInfo.getMbiCenterStake()!=null)
        qlzxzh.setText(Stake2FloatUtils.FloatToMilestoneNo(gljMpBaseInfo.getMbiCenterStake()));

        if(gljMpBaseInfo.getMbiLng()!=null)
        jd.setText(gljMpBaseInfo.getMbiLng().toString());
        if(gljMpBaseInfo.getMbiLat()!=null)
        wd.setText(gljMpBaseInfo.getMbiLat().toString());
        qlmc.setText(gljMpBaseInfo.getMbiBridgeName());
        jsdj.setText(gljMpBaseInfo.getMbiBridgeTech());
        zqlbm.setText(gljMpBaseInfo.getMbiBridgeCode());
        ssxz.setText(gljMpBaseInfo.getMbiImplType());
        if(gljMpBaseInfo.getMbiBuGrantFunds()!=null)
        bzbz.setText(gljMpBaseInfo.getMbiBuGrantFunds().toString());
        if(gljMpBaseInfo.getMbiSelfFinancing()!=null)
        sjtz.setText(gljMpBaseInfo.getMbiSelfFinancing().toString());
        jfxz.setText(gljMpBaseInfo.getMbiPlanNature());
        jfxdnd.setText(gljMpBaseInfo.getMbiPlanGiveYear());
        xmyz.setText(gljMpBaseInfo.getMbiOwner());
        // A value of "0" shows 否 and any other integer shows 是.
        if(gljMpBaseInfo.getMbiProjectApproval()!=null)
        sfxylx.setText(Integer.parseInt(gljMpBaseInfo.getMbiProjectApproval())==0?"否":"是");
        note.setText(gljMpBaseInfo.getMbiNotes());

        //按钮显示
        if(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())>0){
            // A flow status above 0 hides the edit button; 0 or below shows it.
            edit.setVisibility(View.GONE);
        }else {
            edit.setVisibility(View.VISIBLE);
        }
    }


}
