/*
 * Shows one project record's approval details and decides which actions the signed-in user may
 * take on it. The record comes from the fragment arguments. It can also be pushed in by loadData
 * or refreshed from the server by getBaseInfo, which runs after a report succeeds or when a
 * matching update event arrives. Each refresh redraws the dates and approval symbol. It also
 * re-decides, from the flow status, the audit status and the length of the user's organisation
 * area code, whether edit, report and audit are shown. Child pages open through a host fragment
 * that must be set with setBaseQMUIFragmentPlusWeakReference.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.util.Log;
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
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.DetailUser;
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

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectReportFragmentNew extends BaseNormalFragment {

    @BindView(R.id.yhc_report_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_project_new_report_qssj)
    TextView qssj;
    @BindView(R.id.yhc_project_new_report_sjpfsj)
    TextView sjpfsj;
    @BindView(R.id.yhc_project_new_report_pfwh)
    TextView phwh;
    @BindView(R.id.yhc_project_new_report_zxscht)
    TextView zxscht;
    @BindView(R.id.yhc_project_new_report_zxbg)
    TextView zxbg;
    @BindView(R.id.yhc_project_new_report_edit)
    TextView edit;
    @BindView(R.id.yhc_project_new_report_report)
    TextView report;
    @BindView(R.id.yhc_project_new_report_szsh)
    TextView szsh;
    @BindView(R.id.yhc_project_new_report_thyy)
    TextView thyy;


    /**
     * Current record read by every click handler and replaced wholesale whenever getBaseInfo
     * succeeds.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private SureCancelDialog sureCancelDialog;
    /**
     * Host fragment used to push the edit, audit and attachment pages; held weakly so this
     * fragment does not keep the host alive.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;


    /**
     * 更新事件
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent yhcUpdateDetailNewEvent) {
        // Only reloads when the event's flow status equals this record's, so updates for another
        // stage are ignored; getMbiFlowStatus is a string here and Integer.parseInt throws
        // NumberFormatException if it is not numeric.
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == yhcUpdateDetailNewEvent.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_thc_report_new;
    }


    @Override
    protected void initContent() {
        // Arguments are read only when no record is set yet, so a record passed in earlier through
        // loadData is not overwritten.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null) {
                if (getArguments().containsKey("gljMpBaseInfo")) {
                    gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                }
            }
        }

        refreshLayout.setEnableRefresh(false);//是否开启下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否开启上拉加载功能
        refreshLayout.setEnableOverScrollDrag(true);//整体的overScrollDrag参数,是指当内容滚动到顶部/底部时的效果. true:越界拖动; false:水波纹效果, 默认false
        // Without a record nothing is drawn and no click listeners are attached.
        if (gljMpBaseInfo == null) return;
        loadData(gljMpBaseInfo);
        // Hides edit and report outside flow status 3; loadData has already applied the finer
        // audit and area-code rules just before this.
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) != 3) {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }

        //修改
        edit.setOnClickListener((View v) -> {
            // Tapping edit does nothing until the host fragment has been set.
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectReportEditFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        });

        //上报
        report.setOnClickListener((View v) -> {
            Gson gson = new Gson();
            // The whole current record is serialized with Gson and posted as the report body.
            String str = gson.toJson(gljMpBaseInfo);
            XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_reportData).upJson(str)
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                        @Override
                        public void onSuccess(Object obj) {
                            if (obj != null) {
                                Log.e("tjl", "上报成功"+obj.toString());
                            }
                            MyToastUtil.showShort(getContext(), "上报成功");
                            // Reloads the record after a successful report so the changed statuses
                            // redraw the buttons.
                            getBaseInfo();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            MyToastUtil.showShort(getContext(), "上报失败");
                        }
                    }) {
                    });
        });


        //审核
        szsh.setOnClickListener((View v) -> {
            int level;
            // The level comes from the button text that loadData sets: an area code of length 2,
            // with flow 3 and audit 3, shows "省局审核", so tapping passes level 2; the text "市州审核"
            // passes level 1.
            if (szsh.getText().toString().equals("市州审核")) {
                level = 1;
            } else {
                level = 2;
            }
            // Unlike edit, this handler and the attachment handlers call get() with no null check,
            // so the host must be set before they are tapped.
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null,gljMpBaseInfo,level,"");
        });

        //请示文件
        zxscht.setOnClickListener((View v) -> {
            // Both attachment buttons do nothing when the record has no submit-approval part; this
            // one lists the apply URLs and the next lists the approve URLs.
            if (gljMpBaseInfo.getMpSubmitApproval() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null,gljMpBaseInfo,gljMpBaseInfo.getMpSubmitApproval().getMsaApplyUrlsList(),"请示文件");
        });

        //批复文件
        zxbg.setOnClickListener((View v) -> {
            if (gljMpBaseInfo.getMpSubmitApproval() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null,gljMpBaseInfo,gljMpBaseInfo.getMpSubmitApproval().getMsaApproveUrlsList(),"批复文件");
        });

    }



    //刷新
    private void getBaseInfo(){
        // The detail request body is {"id": <mbiId>}.
        JSONObject jsonParamsMap = new JSONObject();
        try {
            jsonParamsMap.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_detail).upJson(jsonParamsMap.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object obj) {
                        // The record is replaced only when the reply is JSON and has an "entity"
                        // key; any other successful reply leaves the screen unchanged without a
                        // message.
                        if (JSONUtil.isJson(obj.toString())) {
                            cn.hutool.json.JSONObject response = JSONUtil.parseObj(obj);
                            if (response.containsKey("entity")) {
                                String data = response.getStr("entity");
                                Gson gson = new Gson();
                                GljMpBaseInfo entities = gson.fromJson(data, GljMpBaseInfo.class);
                                gljMpBaseInfo = entities;
                                loadData(gljMpBaseInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "请求错误");
                    }
                }) {
                });
    }

    /**
     * Repeats name five times, so "AB" becomes "ABABABABAB", and after a 200 ms delay adds that
     * string to the marquee and starts it scrolling; a null view does nothing.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String name) {
        if (marqueeTextView != null) {
            //延迟200ms开始跑马灯效果
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(name);
                    }
                    marqueeTextView.addDisplayString(strBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }


    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }


    /**
     * Stores the record, then shows the submit-approval dates and symbol only when that part
     * exists, leaving the previous text otherwise.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo = gljMpBaseInfo;

        if (gljMpBaseInfo.getMpSubmitApproval() != null) {
            qssj.setText(gljMpBaseInfo.getMpSubmitApproval().getMsaApplyTime());
            sjpfsj.setText(gljMpBaseInfo.getMpSubmitApproval().getMsaApproveTime());
            phwh.setText(gljMpBaseInfo.getMpSubmitApproval().getMsaApproveSymbol());
        }

        //当前用户所属机构
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization org = detailUser.getOrg();
        thyy.setVisibility(View.GONE);

        // Edit and report show only for flow status 3, audit status 0, 2 or 4, and an area code of
        // length 6; for example, audit 1 with a six-character code hides both.
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 3 && (gljMpBaseInfo.getMbiAuditStatusInt() == 0 || gljMpBaseInfo.getMbiAuditStatusInt() == 2 || gljMpBaseInfo.getMbiAuditStatusInt() == 4) && org.getoAreaCode().length() == 6) {
            edit.setVisibility(View.VISIBLE);
            report.setVisibility(View.VISIBLE);

            if (gljMpBaseInfo.getMbiAuditStatusInt() == 2 || gljMpBaseInfo.getMbiAuditStatusInt() == 4) {
                // Audit statuses 2 and 4 also show the return reason. Other statuses leave thyy
                // hidden after a reload.
                thyy.setVisibility(View.VISIBLE);
                thyy.setText("退回原因：" + gljMpBaseInfo.getMbiAuditReturnDesc());
            }

        } else {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }

        //审核
        if (org.getoAreaCode().length() == 4) {//市州
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 3 && gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                szsh.setVisibility(View.VISIBLE);
            } else {
                szsh.setVisibility(View.GONE);
            }
        }

        if (org.getoAreaCode().length() == 2) {//省局
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 3 && gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                szsh.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");
            } else {
                szsh.setVisibility(View.GONE);
            }
        }


    }
}
