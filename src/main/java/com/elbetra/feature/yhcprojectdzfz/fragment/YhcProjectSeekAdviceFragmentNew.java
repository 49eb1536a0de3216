/*
 * Shows the consultation review details of one project record and decides which action controls
 * the current user sees. The decision depends on the record's flow status, its audit status and
 * the length of the area code of the user's organization. The record comes from loadData, or from
 * the fragment arguments when initContent runs. Reporting posts the whole record and then
 * refetches it through getBaseInfo, which replaces the record and runs loadData again. A matching
 * update event triggers the same refetch. Navigation goes through a weakly held host fragment.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设计件的咨询审查
 */
public class YhcProjectSeekAdviceFragmentNew extends BaseNormalFragment {

    @BindView(R.id.yhc_seek_advice_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_project_dzfz_new_seek_zxdw)
    TextView zxdw;
    @BindView(R.id.yhc_project_dzfz_new_seek_wczxsj)
    TextView wczxsj;
    @BindView(R.id.yhc_project_dzfz_new_seek_zxscyj)
    TextView zxscyj;
    @BindView(R.id.yhc_project_dzfz_new_seek_edit)
    TextView edit;
    @BindView(R.id.yhc_project_dzfz_new_seek_report)
    TextView report;
    @BindView(R.id.yhc_project_dzfz_new_seek_szsh)
    TextView szsh;
    @BindView(R.id.yhc_project_dzfz_new_seek_thyy)
    TextView thyy;
    /**
     * Host fragment used by the click listeners to open the edit, audit and attachment screens; it
     * must be set through the setter before those clicks can navigate.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private GljMpBaseInfo gljMpBaseInfo;
    private SureCancelDialog sureCancelDialog;

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * Redraws every control from the given record and keeps it as the current one. The views must
     * already be bound, and getMbiFlowStatus must hold an integer string, or parseInt throws
     * NumberFormatException. The user is read from the "UserInfo" cache under "detailUser",
     * falling back to a new DetailUser.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo = gljMpBaseInfo;
        ACache aCache3 = ACache.get("UserInfo");
        DetailUser detailUser = aCache3.getSerializable("detailUser", new DetailUser());
        // 判断对应区域下是否有权限
        CimsOrganization cimsOrganization = detailUser.getOrg();
        if (this.gljMpBaseInfo.getMpConsult() != null) {
            zxdw.setText(this.gljMpBaseInfo.getMpConsult().getMcAuditUnit());
            wczxsj.setText(this.gljMpBaseInfo.getMpConsult().getMcFinishTime());
        }
        // The return reason is hidden on each redraw and shown again only by the return branch
        // below.
        thyy.setVisibility(View.GONE);
        // Example: flow status "2", audit status 4 and a six-character area code show edit, report
        // and the return reason; audit status 0 with the same inputs shows edit and report without
        // a reason.
        if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 2 && (this.gljMpBaseInfo.getMbiAuditStatusInt() == 0 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 2 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 4) && cimsOrganization.getoAreaCode().length() == 6) {
            edit.setVisibility(View.VISIBLE);
            report.setVisibility(View.VISIBLE);
            if (this.gljMpBaseInfo.getMbiAuditStatusInt() == 2 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 4) {
                thyy.setVisibility(View.VISIBLE);
                thyy.setText("退回原因：" + this.gljMpBaseInfo.getMbiAuditReturnDesc());
            }
        } else {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }
        // A four-character area code shows szsh only for flow status 2 with audit status 1,
        // keeping the label from the layout. Six-character codes never change szsh here.
        if (cimsOrganization.getoAreaCode().length() == 4) {
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 2 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                szsh.setVisibility(View.VISIBLE);
            } else {
                szsh.setVisibility(View.GONE);
            }
        }
        if (cimsOrganization.getoAreaCode().length() == 2) {
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 2 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                szsh.setVisibility(View.VISIBLE);
                // This relabel persists, and the szsh click handler reads the label to choose its
                // audit level.
                szsh.setText("省局审核");
            } else {
                szsh.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initContent() {
        // Arguments are used only when loadData has not already supplied a record.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            this.gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Without a record, no click listeners are attached and the controls stay as the layout
        // defines them.
        if (gljMpBaseInfo == null) {
            return;
        }
        loadData(gljMpBaseInfo);
        edit.setOnClickListener((v) -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectSeekAdviceEditFragment.showYhcProjectDesignEditFragment(this.baseQMUIFragmentPlusWeakReference.get(), null, this.gljMpBaseInfo);
            }
        });
        report.setOnClickListener((v) -> {
            // 上报
            String result = new Gson().toJson(this.gljMpBaseInfo);
            // On success a toast appears and the record is refetched so the buttons reflect the
            // new status; on failure the current record is kept.
            XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_reportData).upJson(result).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    if (o != null) {
                        Log.e("SeekAdviceFragment", "上报成功" + o.toString());
                    }
                    MyToastUtil.showShort(getContext(), "上报成功");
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
        szsh.setOnClickListener((v) -> {
            // 市州审核为1，其余为2
            int from = 2;
            String value = szsh.getText().toString();
            if (value.equals("市州审核")) {
                from = 1;
            }
            YhcAuditFragment.showYhcAuditFragment(this.baseQMUIFragmentPlusWeakReference.get(), null, this.gljMpBaseInfo, from, "");
        });
        //审查意见
        zxscyj.setOnClickListener((v) -> {
            // Does nothing when there is no host or no consultation data to list attachments from.
            if (baseQMUIFragmentPlusWeakReference != null && gljMpBaseInfo.getMpConsult() != null) {
                YhcAttachListFragment.showYhcAttachListFragment(this.baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpConsult().getMcIdeaUrlsList(), "咨询审查意见");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_dzfz_seek_advice;
    }

    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent yhcUpdateDetailNewEvent) {
        // Refetches only when the event's flow status equals the current record's, for example
        // both equal to 2.
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == yhcUpdateDetailNewEvent.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }

    /**
     * Posts {"id": mbiId} to the detail endpoint. If the response is JSON with an "entity" key,
     * Gson parses that entry into a new record, which replaces the field and is redrawn. Any other
     * response is ignored without a message.
     */
    private void getBaseInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", this.gljMpBaseInfo.getMbiId());
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_detail).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (o != null && JSONUtil.isJson(o.toString())) {
                    cn.hutool.json.JSONObject jsonObject1 = JSONUtil.parseObj(o);
                    if (jsonObject1.containsKey("entity")) {
                        String entity = jsonObject1.getStr("entity");
                        GljMpBaseInfo gljMpBaseInfo1 = new Gson().fromJson(entity, GljMpBaseInfo.class);
                        gljMpBaseInfo = gljMpBaseInfo1;
                        loadData(gljMpBaseInfo1);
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

    //跑马灯滚动显示
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String title) {
        //延时200ms显示滚动
        if (marqueeTextView != null) {
            // After 200 ms the title is repeated five times, so "A" becomes "AAAAA", before it is
            // added and the roll starts.
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(title);
                    }
                    marqueeTextView.addDisplayString(strBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200L);
        }
    }
}
