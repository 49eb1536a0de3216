/*
 * Shows a project's acceptance section, where report entries open attachment lists and an edit
 * button appears only for one flow status and user area code. initContent takes GljMpBaseInfo from
 * the arguments, hides three of the four report rows, relabels the first and calls loadData to set
 * the edit button. Navigation goes through a host fragment given by
 * setBaseQMUIFragmentPlusWeakReference, and until that is called the clicks do nothing. On
 * UpdateDetailEvent, getBaseInfo refetches the project detail by id and reruns loadData with the
 * new object.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.LinearLayout;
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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectYanShouFragmentNew extends BaseNormalFragment {
    @BindView(R.id.yhc_yanshou_refresh_new)
    SmartRefreshLayout refreshLayout;
    private SureCancelDialog sureCancelDialog;
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    private GljMpBaseInfo gljMpBaseInfo;

    @BindView(R.id.yhc_project_new_yanshou_jgysbg_text01)
    TextView jgysbgText;
    @BindView(R.id.yhc_project_new_yanshou_jgysbg)
    TextView jgysbg;
    @BindView(R.id.yhc_project_new_yanshou_jgzljcbg)
    TextView jgzljcbg;
    @BindView(R.id.yhc_project_new_yanshou_jungysbg)
    TextView jungysbg;
    @BindView(R.id.yhc_project_new_yanshou_jgjdbg)
    TextView jgjdbg;

    @BindView(R.id.yhc_project_new_yanshou_jgjdbg_lin)
    LinearLayout jgjdbgLin;
    @BindView(R.id.yhc_project_new_yanshou_jgzljcbg_lin)
    LinearLayout jgzljcbgLin;
    @BindView(R.id.yhc_project_new_yanshou_jungysbg_lin)
    LinearLayout jungysbgLin;

    @BindView(R.id.yhc_project_new_yanshou_edit)
    TextView edit;
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        getBaseInfo();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_yanshou_new;
    }

    @Override
    protected void initContent() {
        // The argument is read only while the field is still null, so a value set earlier is kept.
        if(gljMpBaseInfo==null&&getArguments()!=null&&getArguments().containsKey("gljMpBaseInfo")){
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }

        // Refresh and load-more are disabled and only over-scroll drag is kept, so the page never
        // reloads by gesture.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Without project info, labels, visibility, listeners and the edit-button check are all
        // skipped.
        if(gljMpBaseInfo==null){
            return;
        }

        // Only the first report row stays visible, relabeled as "监测报告"; the other three rows are
        // hidden, though their click handlers below are still set.
        jgysbgText.setText("监测报告");
        jgjdbgLin.setVisibility(View.GONE);
        jgzljcbgLin.setVisibility(View.GONE);
        jungysbgLin.setVisibility(View.GONE);

        loadData(gljMpBaseInfo);

        // The edit button and each report open a new page through the host fragment, and a tap is
        // ignored if the host was never set.
        edit.setOnClickListener((view) -> {
            if(baseQMUIFragmentPlusWeakReference!=null){
                YhcProjectYanshouEditFragment.showYhcProjectYanshouEditFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo);
            }
        });

        // Each report passes its own URL list and its page title. The field gljMpBaseInfo is read
        // at tap time, so after a refetch the new lists are used.
        jgysbg.setOnClickListener((view) -> {
            if(baseQMUIFragmentPlusWeakReference==null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMbiMonitorReportUrlsList(),"监测报告");
        });

        jgzljcbg.setOnClickListener((view) -> {
            if(baseQMUIFragmentPlusWeakReference==null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMbiOtherJgzljcbgUrlsList(),"交工质量检测报告");
        });

        jungysbg.setOnClickListener((view) -> {
            if(baseQMUIFragmentPlusWeakReference==null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMbiOtherJungysbgUrlsList(),"竣工验收报告");
        });

        jgjdbg.setOnClickListener((view) -> {
            if(baseQMUIFragmentPlusWeakReference==null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMbiOtherJungjdbgUrlsList(),"竣工鉴定报告");
        });
    }


    /**
     * Posts the project id. When the body is JSON with an entity key, Gson parses that entity, the
     * result replaces the field and loadData redraws; any other body is ignored.
     */
    private void getBaseInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("id",this.gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_detail)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object entity) {
                        if(!JSONUtil.isJson(entity.toString())){
                            return;
                        }
                        cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(entity);

                        if(jsonObject.containsKey("entity")){
                            String entityStr = jsonObject.getStr("entity");
                            Gson g = new Gson();
                            GljMpBaseInfo gljMpBaseInfo = g.fromJson(entityStr, GljMpBaseInfo.class);
                            YhcProjectYanShouFragmentNew.this.gljMpBaseInfo = gljMpBaseInfo;
                            loadData(gljMpBaseInfo);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed request shows a short toast after the base callback's own
                        // handling.
                        MyToastUtil.showShort(getContext(), "请求错误");

                    }
                }) {
                });
    }

    /**
     * Adds str repeated five times to the marquee and starts rolling it 200 ms after the call; a
     * null view does nothing.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeView, String str) {
        if (marqueeView != null) {
            //使用延时保证TextView大小已确定
            marqueeView.postDelayed(() -> {
                if (marqueeView == null) {
                    return;
                }
                StrBuilder s2 = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    s2.append(str);
                }
                marqueeView.addDisplayString(s2.toString());
                marqueeView.startRoll();
            }, 200);
        }
    }

    /**
     * Stores the host fragment that navigation starts from, wrapped in a WeakReference so this
     * fragment does not keep the host reachable.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    public void loadData(GljMpBaseInfo gljMpBaseInfo){
        this.gljMpBaseInfo = gljMpBaseInfo;

        // The user's details come from the UserInfo cache, and a new DetailUser is the default
        // when nothing is stored under detailUser.
        ACache aCache2 = ACache.get("UserInfo");
        DetailUser detailUser = aCache2.getSerializable("detailUser", new DetailUser());
        CimsOrganization organization = detailUser.getOrg();
        // The edit button is shown only when the status parses to exactly 7 and the area code has
        // 6 characters, and hidden otherwise; a non-numeric status
        // throws NumberFormatException. Nothing is drawn while the views are not bound.
        if(edit==null) return;
        // For example, status "7" with area code "123456" shows the button, while status "6" or a
        // five-character code hides it.
        if(Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus())==7&&organization.getoAreaCode().length()==6){
            edit.setVisibility(View.VISIBLE);
        } else {
            edit.setVisibility(View.GONE);
        }
    }
}
