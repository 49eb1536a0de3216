/*
 * Shows the acceptance section for one project record held in a GljMpBaseInfo. initContent takes
 * the record from the fragment arguments and lets loadData decide whether the edit view is
 * visible. It also wires the edit view and four report views to open other fragments through a
 * weakly held host fragment. When an UpdateDetailEvent arrives, getBaseInfo posts the record id to
 * the detail endpoint, stores the reply's "entity" as the new record and runs loadData again. The
 * host must be set with setBaseQMUIFragmentPlusWeakReference before clicks can open anything.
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
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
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
    /**
     * Held weakly so this fragment does not keep its host reachable; it stays null until
     * setBaseQMUIFragmentPlusWeakReference is called, and each click handler checks it before use.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    @BindView(R.id.yhc_project_new_yanshou_jgysbg)
    TextView jgysbg;
    @BindView(R.id.yhc_project_new_yanshou_jgzljcbg)
    TextView jgzljcbg;

    @BindView(R.id.yhc_project_new_yanshou_jungysbg)
    TextView jungysbg;
    @BindView(R.id.yhc_project_new_yanshou_jgjdbg)
    TextView jgjdbg;
    @BindView(R.id.yhc_project_new_yanshou_edit)
    TextView edit;

    /**
     * Current record, set from the arguments, by loadData and by the detail reply; click handlers
     * read it when tapped, so they see the latest one.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    @Override
    protected void initContent() {

        // Arguments are read only while no record is held, so a record already passed to loadData
        // is not replaced by the argument copy when content is built again.
        if(gljMpBaseInfo==null&& getArguments() !=null &&getArguments().containsKey("gljMpBaseInfo")){
            gljMpBaseInfo= (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }

        // Pull-to-refresh and load-more are both off and only the over-scroll bounce remains, so
        // the layout acts as a plain scrolling container.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Without a record no listener is set below, so taps on edit and the report rows do
        // nothing.
        if(gljMpBaseInfo==null){
            return;
        }
        loadData(gljMpBaseInfo);

        edit.setOnClickListener(v -> {
            if(baseQMUIFragmentPlusWeakReference!=null){
                YhcProjectYanshouEditFragment.showYhcProjectYanshouEditFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo);
            }
        });

        // Each report row opens the attachment list with that report's URL list and a title
        // string; the list is read at click time, so after getBaseInfo replaces the record the
        // next click shows the new URLs.
        jgysbg.setOnClickListener(v -> {
            if(baseQMUIFragmentPlusWeakReference==null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMbiOtherJgysbgUrlsList(),"交工验收报告");
        });

        jgzljcbg.setOnClickListener(v -> {
            if(baseQMUIFragmentPlusWeakReference==null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMbiOtherJgzljcbgUrlsList(),"交工质量检测报告");
        });

        jungysbg.setOnClickListener(v -> {
            if(baseQMUIFragmentPlusWeakReference==null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMbiOtherJungysbgUrlsList(),"竣工验收报告");
        });

        jgjdbg.setOnClickListener(v -> {
            if(baseQMUIFragmentPlusWeakReference==null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(),null,gljMpBaseInfo,gljMpBaseInfo.getMbiOtherJungjdbgUrlsList(),"竣工鉴定报告");
        });
    }

    /**
     * Pulls the record again whenever an UpdateDetailEvent reaches this subscriber.
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        getBaseInfo();
    }

    private void getBaseInfo(){
        // The body is a JSON object with only the key "id"; a JSONException from put is printed
        // and the request is still sent.
        JSONObject json = new JSONObject();
        try {
            json.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_detail)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>( new TipRequestCallBack<Object>(){
                    @Override
                    public void onSuccess(Object o) {
                        // Only a reply whose text is valid JSON with an "entity" key is used; any
                        // other reply leaves the record and views as they were, with no message.
                        if(JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject resp = JSONUtil.parseObj(o);
                            if(resp.containsKey("entity")){
                                String projectStr= resp.getStr("entity");
                                Gson gson = new Gson();
                                // The "entity" value is taken as a string and mapped by Gson onto
                                // a new GljMpBaseInfo, which replaces the field before loadData
                                // runs.
                                GljMpBaseInfo gljMpBaseInfo= gson.fromJson(projectStr, GljMpBaseInfo.class);
                                YhcProjectYanShouFragmentNew.this.gljMpBaseInfo=gljMpBaseInfo;
                                loadData(gljMpBaseInfo);

                            }
                        }

                    }


                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(),"请求错误");
                    }
                }) {});
    }

    /**
     * After 200 ms the string is repeated five times (for example "ab" becomes "ababababab"),
     * added as one display string, and the roll starts; a null view does nothing.
     */
    public  void startMarqueeRoll(MarqueeTextView marqueeTextView, String str) {
        if (marqueeTextView != null) {

            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder stringBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        stringBuilder.append(str);
                    }
                    marqueeTextView.addDisplayString(stringBuilder.toString());
                    marqueeTextView.startRoll();
                }

            }, 200);

        }
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    /**
     * The edit view is made visible only when the flow status parses to 7 and the organisation
     * area code is exactly six characters long, and hidden otherwise; nothing is drawn while the
     * views are not bound. A non-numeric status makes Integer.parseInt throw NumberFormatException.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        this.gljMpBaseInfo=gljMpBaseInfo;

        // The user is read from the "UserInfo" cache under "detailUser", and an empty DetailUser
        // is the default when nothing is stored.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization org = detailUser.getOrg();
        // The record is stored before this check, so a call made while views are unbound still
        // keeps it for the next initContent.
        if(edit==null) return;
        if(Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus())==7 && org.getoAreaCode().length()==6) {
            edit.setVisibility(View.VISIBLE);
        } else {
            edit.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_yanshou_new;
    }
}
