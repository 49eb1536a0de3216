/*
 * Shows the newer basic-information view of a maintenance plan, built from a GljMpBaseInfo. The
 * record comes from the "gljMpBaseInfo" argument, from setGljMpBaseInfoData, or from loadData.
 * initContent fills the views once and wires the edit button. When an update event carries the
 * same flow status as the shown record, getBaseInfo posts the record id to the detail endpoint and
 * parses the "entity" part with Gson. It stores the result and refills the views if they are still
 * bound. The edit button is visible only while the flow status is 0 or lower.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 养护计划新版基本信息（新版）
 */
public class YhcProjectBaseInfoFragmentNew extends BaseNormalFragment {

    /**
     * Host fragment used to open the edit screen, held weakly; edit clicks are ignored until
     * setBaseQMUIFragmentPlusWeakReference has been called.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    @BindView(R.id.yhc_base_info_refresh_new)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.yhc_project_new_baseinfo_xmmc)
    TextView xmmc;
    @BindView(R.id.yhc_project_new_baseinfo_lxbm)
    TextView lxbm;
    @BindView(R.id.yhc_project_new_baseinfo_lxmc)
    TextView lxmc;
    @BindView(R.id.yhc_project_new_baseinfo_szqx)
    TextView szqx;
    @BindView(R.id.yhc_project_new_baseinfo_qdzh)
    TextView qdzh;
    @BindView(R.id.yhc_project_new_baseinfo_zdzh)
    TextView zdzh;
    @BindView(R.id.yhc_project_new_baseinfo_ssgm)
    TextView ssgm;
    @BindView(R.id.yhc_project_new_baseinfo_jsdj)
    TextView jsdj;
    @BindView(R.id.yhc_project_new_baseinfo_lmlx)
    TextView lmlx;
    @BindView(R.id.yhc_project_new_baseinfo_ssxz)
    TextView ssxz;
    @BindView(R.id.yhc_project_new_baseinfo_bzbz)
    TextView bzbz;
    @BindView(R.id.yhc_project_new_baseinfo_sjtz)
    TextView sjtz;
    @BindView(R.id.yhc_project_new_baseinfo_jfxz)
    TextView jfxz;
    @BindView(R.id.yhc_project_new_baseinfo_jfxdnd)
    TextView jfxdnd;
    @BindView(R.id.yhc_project_new_baseinfo_xmyz)
    TextView xmyz;
    @BindView(R.id.yhc_project_new_baseinfo_sfxylx)
    TextView sfxylx;
    @BindView(R.id.yhc_project_new_baseinfo_note)
    TextView note;
    @BindView(R.id.yhc_project_new_baseinfo_sxjs)
    TextView sxjs;
    @BindView(R.id.yhc_project_new_baseinfo_edit)
    TextView edit;

    /**
     * Record on screen; replaced by every loadData call and every successful detail fetch.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    private SureCancelDialog sureCancelDialog;

    /**
     * Refetches only when the event's flow status equals the current record's flow status parsed
     * as an int, e.g. record "1" and event 1; other events are ignored.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == event.getMbiFlowStatus()){
            getBaseInfo();
        }
    }

    @Override
    protected void initContent() {

        // Arguments are read only when no record was injected earlier.
        if (gljMpBaseInfo == null && getArguments() != null) {
            if (getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // With no record the views keep their defaults and the edit button gets no listener.
        if (gljMpBaseInfo == null) {
            return;
        }

        loadData(gljMpBaseInfo);

        // The lambda reads the field at click time, so the edit screen gets the latest fetched
        // record; null is passed instead of arguments.
        edit.setOnClickListener(v->{
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectBaseInfoEditFragment.showYhcProjectBaseInfoEditFragment(
                        baseQMUIFragmentPlusWeakReference.get(),
                        null,
                        gljMpBaseInfo
                );
            }
        });

    }

    /**
     * Only stores the record without touching views, so it can run before the view exists;
     * initContent then renders it.
     */
    public void setGljMpBaseInfoData(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo = gljMpBaseInfo;
    }

    private void getBaseInfo(){

        // The body is {"id": mbiId}; if put fails the exception is printed and an empty object is
        // posted.
        JSONObject object = new JSONObject();
        try {
            object.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_detail).upJson(object.toString()).
                execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object object) {

                        // The response is used only if its string form is JSON with an "entity"
                        // key; anything else is dropped without a message.
                        if (JSONUtil.isJson(object.toString())) {
                            cn.hutool.json.JSONObject resultObj = JSONUtil.parseObj(object);

                            if (!resultObj.containsKey("entity")) {
                                return;
                            }
                            String entity = resultObj.getStr("entity");
                            Gson gson = new Gson();
                            GljMpBaseInfo gljMpBaseInfo = gson.fromJson(entity, GljMpBaseInfo.class);
                            // The field is updated even when the views are gone, so a later
                            // initContent renders this record instead of the arguments.
                            YhcProjectBaseInfoFragmentNew.this.gljMpBaseInfo = gljMpBaseInfo;
                            // xmmc is cleared on unbind, so a null here means the views are gone
                            // and must not be touched.
                            if (xmmc != null) {
                                YhcProjectBaseInfoFragmentNew.this.loadData(gljMpBaseInfo);
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A short toast follows the base callback's default error handling.
                        MyToastUtil.showShort(YhcProjectBaseInfoFragmentNew.this.getContext(),"请求错误");
                    }

                }) {
                });

    }

    /**
     * Unlike the older screen this does not clear the marquee, so each call adds another five-fold
     * string to it.
     */
    public void startMarqueeRoll(MarqueeTextView tv, String strs) {
        if (tv == null) {
            return;
        }
        //延迟显示滚动控件
        tv.postDelayed(() -> {
            if (tv != null) {
                StrBuilder strBuilder = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    strBuilder.append(strs);
                }
                tv.addDisplayString(strBuilder.toString());
                tv.startRoll();
            }
        }, 200);
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * Stores the data and then fills the views. Stakes, scale, subsidy standard, provincial
     * investment, project source and approval are skipped when null, so values from an earlier
     * load stay on screen.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo){

        this.gljMpBaseInfo = gljMpBaseInfo;

        xmmc.setText(this.gljMpBaseInfo.getMbiName());
        lxbm.setText(this.gljMpBaseInfo.getMbiRoadCode());
        lxmc.setText(this.gljMpBaseInfo.getMbiRoadName());
        szqx.setText(this.gljMpBaseInfo.getMbiCityName()+"/"+this.gljMpBaseInfo.getMbiCountyName());

        if (this.gljMpBaseInfo.getMbiStartStake() != null){
            qdzh.setText(Stake2FloatUtils.FloatToMilestoneNo(this.gljMpBaseInfo.getMbiStartStake()));
        }
        if (this.gljMpBaseInfo.getMbiEndStake() != null){
            zdzh.setText(Stake2FloatUtils.FloatToMilestoneNo(this.gljMpBaseInfo.getMbiEndStake()));
        }
        if (this.gljMpBaseInfo.getMbiImplScale() != null){
            ssgm.setText(this.gljMpBaseInfo.getMbiImplScale().toString());
        }
        jsdj.setText(this.gljMpBaseInfo.getMbiRoadTech());
        lmlx.setText(this.gljMpBaseInfo.getMbiRoadSurfaceType());
        ssxz.setText(this.gljMpBaseInfo.getMbiImplType());
        if (this.gljMpBaseInfo.getMbiSubsidyStandard() != null){
            bzbz.setText(this.gljMpBaseInfo.getMbiSubsidyStandard().toString());
        }
        if (this.gljMpBaseInfo.getMbiProvincialInvestment() != null){
            sjtz.setText(this.gljMpBaseInfo.getMbiProvincialInvestment().toString());
        }
        if (this.gljMpBaseInfo.getMbiProjectSource() != null){
            // The source code is parsed as an int and mapped by getJfxz, e.g. "2" gives "续补项目"; a
            // non-numeric value throws NumberFormatException.
            jfxz.setText(getJfxz(Integer.parseInt(this.gljMpBaseInfo.getMbiProjectSource())));
        }
        jfxdnd.setText(this.gljMpBaseInfo.getMbiPlanGiveYear());
        xmyz.setText(this.gljMpBaseInfo.getMbiOwner());
        if (this.gljMpBaseInfo.getMbiProjectApproval() != null){
            // "0" shows 否 and any other integer shows 是.
            sfxylx.setText(Integer.parseInt(this.gljMpBaseInfo.getMbiProjectApproval()) == 0 ? "否" : "是");
        }
        note.setText(this.gljMpBaseInfo.getMbiNotes());
        sxjs.setText(this.gljMpBaseInfo.getMbiNewTech());

        // Flow status "0" keeps the button visible while "2" hides it; the event handler compares
        // against the same field.
        if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) > 0) {
            edit.setVisibility(View.GONE);
        } else {
            edit.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Maps codes 0 to 3 to their labels; any other code gives an empty string.
     */
    private String getJfxz(int status){
        return status==0? "当年计划": status==1? "当年计划外项目库内": status==2? "续补项目": status==3? "计划内": ""  ;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_base_info_new;
    }
}
