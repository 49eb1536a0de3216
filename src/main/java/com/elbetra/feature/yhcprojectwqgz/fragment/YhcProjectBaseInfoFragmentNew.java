/*
 * Shows a bridge project's base record (GljMpBaseInfo) and an edit button. The record comes from
 * the "gljMpBaseInfo" argument or from setGljMpBaseInfoData before initContent, and loadData
 * copies its fields into the bound text views. A YhcUpdateDetailNewEvent whose flow status matches
 * the current record triggers getBaseInfo. getBaseInfo posts the record id to the server, parses
 * the returned "entity" with Gson, stores it and redraws. The edit button opens
 * YhcProjectBaseInfoEditFragment on the weakly held host fragment, and it is shown only while the
 * flow status is 0 or below.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectBaseInfoFragmentNew extends BaseNormalFragment {
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_edit)
    TextView edit;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_xmmc)
    TextView xmmc;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_lxbm)
    TextView lxbm;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_lxmc)
    TextView lxmc;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_kjfl)
    TextView kjfl;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_szqx)
    TextView szqx;
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_qlzxzh)
    TextView qlzxzh; //桥梁中心桩号
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_qlqc)
    TextView qlqc; //桥梁全长
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_kjzc)
    TextView kjzc; //跨径总长
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_dkzdkj)
    TextView dkzdkj; //单跨最大跨径
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_qlqk)
    TextView qlqk; //桥梁全宽
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_qmjk)
    TextView qmjk; //桥面净宽
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_qlmc)
    TextView qlmc; //桥梁名称
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_qlbm)
    TextView qlbm; //桥梁编码
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_jsdj)
    TextView jsdj; //技术等级
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_kjzh)
    TextView kjzh; //跨径组合
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_jsxz)
    TextView jsxz; //建设性质
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_pfj)
    TextView pfj; //批复价
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_jsj)
    TextView jsj; //结算价
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_wqrknd)
    TextView wqrknd; //入库年度
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_xmyz)
    TextView xmyz; //项目业主
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_sfxylx)
    TextView sfxylx; //是否需要立项
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_sfnrwqgz)
    TextView sfnrwqgz; //是否纳入危桥工作
    @BindView(R.id.yhc_project_wqgz_new_baseinfo_note)
    TextView note; //备注

    @BindView(R.id.yhc_base_info_refresh_new)
    SmartRefreshLayout refreshLayout;

    private GljMpBaseInfo gljMpBaseInfo;

    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    private SureCancelDialog sureCancelDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_wqgz_base_info;
    }

    @Override
    protected void initContent() {
        // Arguments are read only if no record was assigned beforehand, so an earlier
        // setGljMpBaseInfoData call wins.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Returning here also skips attaching the edit listener, so the button stays inert when
        // there is no record.
        if (gljMpBaseInfo == null) {
            return;
        }

        loadData(gljMpBaseInfo);

        // The lambda reads the field at click time, so a record refreshed by getBaseInfo is the
        // one passed to the edit screen. The arguments bundle passed along is null.
        edit.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectBaseInfoEditFragment.showYhcProjectBaseInfoEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        });
    }

    /**
     * This only stores the record and does not redraw. To show it, call it before initContent runs
     * or follow it with loadData.
     */
    public void setGljMpBaseInfoData(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo = gljMpBaseInfo;
    }

    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        // The stored flow status string is parsed as an int and compared with the event's value.
        // For example, "1" matches an event carrying 1; any other event is ignored.
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == event.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }

    private void getBaseInfo() {
        // The request body is {"id": mbiId}. A JSONException is only printed, and the request is
        // still sent with whatever the object holds.
        JSONObject object = new JSONObject();
        try {
            object.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_detail)
                .upJson(object.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The response is used only when its string form is JSON containing an
                        // "entity" key. That entity string is re-parsed with Gson into a new
                        // record, and any other response is dropped silently.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                            if (jsonObject.containsKey("entity")) {
                                String entity = jsonObject.getStr("entity");
                                GljMpBaseInfo gljMpBaseInfo = new Gson().fromJson(entity, GljMpBaseInfo.class);
                                // The field is replaced before the view check, so a later edit
                                // click uses the fresh record even if nothing is redrawn.
                                YhcProjectBaseInfoFragmentNew.this.gljMpBaseInfo = gljMpBaseInfo;
                                // A non-null xmmc means the views are still bound, so loadData can
                                // write to them.
                                if (xmmc != null) {
                                    YhcProjectBaseInfoFragmentNew.this.loadData(gljMpBaseInfo);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // After the base callback's own error handling, a short "request error"
                        // toast appears.
                        super.onError(e);
                        MyToastUtil.showShort(YhcProjectBaseInfoFragmentNew.this.getContext(), "请求错误");
                    }
                }) {
                });
    }

    /**
     * 滚动字幕
     */
    public void startMarqueeRoll(final MarqueeTextView marqueeTextView, final String stringBuilder) {
        // The text is repeated five times; for example "ab" becomes "ababababab".
        if (marqueeTextView == null) {
            return;
        }
        marqueeTextView.postDelayed(() -> {
            if (marqueeTextView != null) {
                StrBuilder sb = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    sb.append(stringBuilder);
                }
                // There is no clear() before this, so each call adds another display string to the
                // marquee.
                marqueeTextView.addDisplayString(sb.toString());
                marqueeTextView.startRoll();
            }
        }, 200);
    }

    /**
     * 设置开始调用的fragment
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    /**
     * 更新
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        // The passed record becomes the stored one, so both initContent and getBaseInfo keep the
        // field and the screen in step.
        this.gljMpBaseInfo = gljMpBaseInfo;
        xmmc.setText(gljMpBaseInfo.getMbiName());
        lxbm.setText(this.gljMpBaseInfo.getMbiRoadCode());
        lxmc.setText(this.gljMpBaseInfo.getMbiRoadName());
        kjfl.setText(this.gljMpBaseInfo.getMbiSpanType());
        // City and county are joined with a slash, e.g. "CityA/CountyB".
        szqx.setText(this.gljMpBaseInfo.getMbiCityName() + "/" + this.gljMpBaseInfo.getMbiCountyName());
        // Each numeric field is written only when non-null; otherwise its view keeps its previous
        // text.
        if (this.gljMpBaseInfo.getMbiCenterStake() != null) {
            // The center stake number is formatted for display by
            // Stake2FloatUtils.FloatToMilestoneNo.
            qlzxzh.setText(Stake2FloatUtils.FloatToMilestoneNo(this.gljMpBaseInfo.getMbiCenterStake()));
        }
        if (this.gljMpBaseInfo.getMbiBridgeLen() != null) {
            qlqc.setText(this.gljMpBaseInfo.getMbiBridgeLen().toString());
        }
        if (this.gljMpBaseInfo.getMbiSpanTotalLen() != null) {
            kjzc.setText(this.gljMpBaseInfo.getMbiSpanTotalLen().toString());
        }
        if (this.gljMpBaseInfo.getMbiHaploporeMaxSpanLen() != null) {
            dkzdkj.setText(this.gljMpBaseInfo.getMbiHaploporeMaxSpanLen().toString());
        }
        if (this.gljMpBaseInfo.getMbiBridgeWidth() != null) {
            qlqk.setText(this.gljMpBaseInfo.getMbiBridgeWidth().toString());
        }
        if (this.gljMpBaseInfo.getMbiBridgeFloorWidth() != null) {
            qmjk.setText(this.gljMpBaseInfo.getMbiBridgeFloorWidth().toString());
        }

        qlmc.setText(this.gljMpBaseInfo.getMbiBridgeName());
        qlbm.setText(this.gljMpBaseInfo.getMbiBridgeCode());
        jsdj.setText(this.gljMpBaseInfo.getMbiRoadTech());
        kjzh.setText(this.gljMpBaseInfo.getMbiSpanCombination());
        jsxz.setText(this.gljMpBaseInfo.getMbiBuildNature());
        if (this.gljMpBaseInfo.getMbiApproveAmount() != null) {
            pfj.setText(this.gljMpBaseInfo.getMbiApproveAmount().toString());
        }
        if (this.gljMpBaseInfo.getMbiFinalAccountingAmount() != null) {
            jsj.setText(this.gljMpBaseInfo.getMbiFinalAccountingAmount().toString());
        }
        wqrknd.setText(this.gljMpBaseInfo.getMbiEnterStorageYear());
        xmyz.setText(this.gljMpBaseInfo.getMbiOwner());
        if (this.gljMpBaseInfo.getMbiProjectApproval() != null) {
            // "0" shows as 否 (no) and any other integer as 是 (yes); a null value leaves the view
            // unchanged.
            sfxylx.setText(Integer.parseInt(this.gljMpBaseInfo.getMbiProjectApproval()) == 0 ? "否" : "是");
        }
        // This uses the same 0 → 否, otherwise → 是 mapping, but without a null check.
        sfnrwqgz.setText(Integer.parseInt(this.gljMpBaseInfo.getMbiTargetTask()) == 0 ? "否" : "是");
        note.setText(this.gljMpBaseInfo.getMbiNotes());
        // A flow status above 0 removes the edit button with GONE; a status of 0 or below shows
        // it.
        if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) > 0) {
            edit.setVisibility(View.GONE);
        } else {
            edit.setVisibility(View.VISIBLE);
        }
    }
}
