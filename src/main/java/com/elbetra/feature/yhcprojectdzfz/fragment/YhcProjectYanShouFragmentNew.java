/*
 * Shows one project's acceptance details: the settlement amount, two attachment-list links and an
 * edit entry. initContent takes the project from the arguments, calls loadData and wires the
 * clicks. The clicks open other screens through a host fragment held weakly and supplied through
 * setBaseQMUIFragmentPlusWeakReference. An UpdateDetailEvent fetches the project detail again, and
 * loadData redraws from it.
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
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectYanShouFragmentNew extends BaseNormalFragment {
    /**
     * Null until setBaseQMUIFragmentPlusWeakReference is called, and while it is null the click
     * handlers do nothing. get() can return null after the host is collected, and that null is
     * passed on unchecked.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Refetches the detail. getBaseInfo reads gljMpBaseInfo, so the project must already be set.
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        getBaseInfo();
    }

    @BindView(R.id.yhc_yanshou_refresh_new)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.yhc_project_dzfz_new_yanshou_jgysbg)
    TextView jgysbg;

    @BindView(R.id.yhc_project_dzfz_new_yanshou_jgzljcbg)
    TextView jgzljcbg;

    @BindView(R.id.yhc_project_dzfz_new_yanshou_jsje)
    TextView jsje;

    @BindView(R.id.yhc_project_dzfz_new_yanshou_edit)
    TextView edit;

    private SureCancelDialog sureCancelDialog;

    /**
     * Replaced by loadData and by each successful detail fetch.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_dzfz_yanshou;
    }

    @Override
    protected void initContent() {

        // Arguments are read only while no project is held, so a project already passed to
        // loadData is kept.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Without a project, neither loadData nor any click listener is set up.
        if (gljMpBaseInfo == null) {
            return;
        }

        loadData(gljMpBaseInfo);

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseQMUIFragmentPlusWeakReference != null) {
                    YhcProjectYanshouEditFragment.showYhcProjectYanshouEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
                }
            }
        });

        jgysbg.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                // The lambda reads gljMpBaseInfo at click time, so it uses the attachment list of
                // the most recently loaded project.
                YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMbiOtherJgysbgUrlsList(), "交工验收报告");
            }
        });

        jgzljcbg.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMbiOtherJgzljcbgUrlsList(), "交工质量检测报告");
            }
        });

    }

    /**
     * Sends {"id":<mbiId>}. A JSON response with an "entity" key is parsed as the new project;
     * other responses are ignored.
     */
    private void getBaseInfo() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_detail).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (JSONUtil.isJson(result.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(result);
                    if (jsonObject.containsKey("entity")) {
                        String entity = jsonObject.getStr("entity");
                        Gson gson = new Gson();
                        GljMpBaseInfo data = gson.fromJson(entity, GljMpBaseInfo.class);
                        // The field is replaced before loadData, which then stores the same object
                        // again.
                        gljMpBaseInfo = data;
                        loadData(data);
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
     * After a 200 ms delay, appends s five times and starts rolling the marquee. A null view does
     * nothing.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String s) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (marqueeTextView != null) {
                        StrBuilder strBuilder = new StrBuilder();
                        for (int i = 0; i < 5; i++) {
                            strBuilder.append(s);
                        }
                        marqueeTextView.addDisplayString(strBuilder.toString());
                        marqueeTextView.startRoll();
                    }
                }
            }, 200);
        }
    }

    /**
     * Each call wraps the host in a new WeakReference, replacing any earlier one.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo = gljMpBaseInfo;
        // Nothing is drawn while the views are not bound.
        if (edit == null) {
            // The project is still stored above, so a call made before binding keeps the data for
            // later.
            return;
        }
        // The settlement amount is written only when present. A null amount leaves whatever text
        // the view already had.
        if (gljMpBaseInfo.getMbiFinalAccounting() != null){
            jsje.setText(this.gljMpBaseInfo.getMbiFinalAccounting().toString());
        }

        // Reads the cached user from the "UserInfo" cache under "detailUser", falling back to a
        // new DetailUser when none is cached.
        ACache aCache = ACache.get("UserInfo");
        DetailUser detailUser = aCache.getSerializable("detailUser", new DetailUser());
        CimsOrganization org = detailUser.getOrg();
        // The flow status must be a numeric string, or parseInt throws NumberFormatException.
        // Status "7" with area code "330100" shows the edit entry; any other hides it.
        if ((Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus())) == 7 && org.getoAreaCode().length() == 6) {
            // Visible only when the status parses to 7 and the area code has exactly six
            // characters. For example, status "7" with "330100" shows the entry, while status "7"
            // with "3301" hides it.
            edit.setVisibility(View.VISIBLE);
        } else {
            edit.setVisibility(View.GONE);
        }
    }
}
