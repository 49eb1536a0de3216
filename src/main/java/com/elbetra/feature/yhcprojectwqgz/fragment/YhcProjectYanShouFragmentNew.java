/*
 * Shows the acceptance-report section for one project record: the record comes from the fragment
 * arguments or from loadData, and loadData shows or hides the edit button from the record's flow
 * status and the cached user's organization area code. The edit button and the four report entries
 * open further pages through a host fragment that must be supplied with
 * setBaseQMUIFragmentPlusWeakReference; until then, taps do nothing. When an UpdateDetailEvent
 * arrives, the record is fetched again by its id and passed back through loadData. The
 * gljMpBaseInfo field is the shared state that all of these paths read and replace.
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
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectYanShouFragmentNew extends BaseNormalFragment {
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


    @BindView(R.id.yhc_yanshou_refresh_new)
    SmartRefreshLayout refreshLayout;

    /**
     * The project record on screen. It is set from the arguments, replaced by loadData and by a
     * successful fetch, and read at tap time by every click handler.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    //fragment弱引用
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;


    private SureCancelDialog sureCancelDialog;

    /**
     * Re-fetches the record so that changes announced elsewhere show up here, including the edit
     * button's visibility.
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent updateDetailEvent) {
        getBaseInfo();
    }



    @Override
    protected void initContent() {
        // Arguments are read only when no record is set yet, so a record already passed to
        // loadData takes precedence over the "gljMpBaseInfo" argument.
        if (gljMpBaseInfo == null){
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")){
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }

        // Pull-to-refresh and load-more are both disabled; over-scroll drag stays on, so the
        // layout only bounces.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Without a record, the method returns before any listener is attached, so the edit and
        // report views do nothing when tapped.
        if (gljMpBaseInfo == null) {
            return;
        }
        loadData(gljMpBaseInfo);
        // Each handler reads the gljMpBaseInfo field when tapped, not when attached, so after a
        // re-fetch it opens the newest record and attachment lists.
        edit.setOnClickListener(v->{
            // If no host fragment was ever set, the tap is ignored.
            if (baseQMUIFragmentPlusWeakReference != null) {
                // 验收编辑
                YhcProjectYanshouEditFragment.showYhcProjectYanshouEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        });
        jgysbg.setOnClickListener(v->{
            // 附件列表  交工验收报告
            if (baseQMUIFragmentPlusWeakReference == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMbiOtherJgysbgUrlsList(), "交工验收报告");

        });
        jgzljcbg.setOnClickListener(v->{
            // 附件列表  交工质量检测报告
            if (baseQMUIFragmentPlusWeakReference == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMbiOtherJgzljcbgUrlsList(), "交工质量检测报告");
        });
        jungysbg.setOnClickListener(v->{
            if (baseQMUIFragmentPlusWeakReference == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMbiOtherJungysbgUrlsList(), "竣工验收报告");
        });
        jgjdbg.setOnClickListener(v->{
            if (baseQMUIFragmentPlusWeakReference == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMbiOtherJungjdbgUrlsList(), "竣工鉴定报告");
        });
    }


    /**
     * 重新获取项目基本信息并刷新页面
     */
    private void getBaseInfo(){
        // The request body is {"id": <mbiId>}; if put throws, the exception is only printed and
        // the body goes out without the id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest r = XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_detail).upJson(jsonObject.toString() );
        r.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                // Only a JSON response that has an "entity" key changes anything. That entity
                // string is parsed by Gson into a new record, stored, and redrawn through
                // loadData; any other success response leaves the screen as it was, with no
                // message.
                if(JSONUtil.isJson(response.toString())){
                    cn.hutool.json.JSONObject jsonObj = JSONUtil.parseObj(response);
                    if (jsonObj.containsKey("entity")) {
                        String entity = jsonObj.getStr("entity");
                        GljMpBaseInfo gljMpBaseInfo = new Gson().fromJson(entity, GljMpBaseInfo.class);
                        YhcProjectYanShouFragmentNew.this.gljMpBaseInfo = gljMpBaseInfo;
                        loadData(gljMpBaseInfo);
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                // The base callback handles the error first, then a short toast is shown.
                super.onError(e);
                MyToastUtil.showShort(YhcProjectYanShouFragmentNew.this.getContext(), "请求错误");
            }
        }){});
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_yanshou_new;
    }


    /**
     * 开启跑马灯
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTV, String string) {
        // Waits 200 ms, then repeats the text five times as one display string and starts the
        // roll; for example, "ab" becomes "ababababab".
        if (marqueeTV != null) {
            marqueeTV.postDelayed(() -> {
                if (marqueeTV != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(string);
                    }
                    marqueeTV.addDisplayString(strBuilder.toString());
                    marqueeTV.startRoll();
                }
            }, 200);
        }
    }

    /**
     * @param baseQMUIFragmentPlus 用于打开后续页面的宿主 fragment
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        // The host is held weakly, so get() returns null once the host has been collected; callers
        // pass that result on as it is.
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }


    /**
     * 加载数据并决定编辑按钮是否显示
     */
    public void loadData(GljMpBaseInfo info){
        // The record is stored before anything is checked. The user comes from the "UserInfo"
        // cache under "detailUser", with a new DetailUser as the fallback, and a flow status that
        // is not an integer string makes parseInt throw.
        this.gljMpBaseInfo = info;
        DetailUser user = ACache.get("UserInfo").getSerializable("detailUser",new DetailUser());
        CimsOrganization organization = user.getOrg();
        int status =  Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus());
        // The button is shown here when the condition holds and hidden otherwise, so a later load
        // with another status updates it. Nothing is drawn while the views are not bound.
        if (edit == null) return;
        // For example, status "7" with area code "123456" shows the button, while status "7" with
        // "1234" or status "6" with "123456" hides it.
        if(status == 7 && organization.getoAreaCode().length() == 6){
            // 流程状态为 7 且机构区划代码为 6 位时显示编辑按钮
            edit.setVisibility(View.VISIBLE);
        } else {
            edit.setVisibility(View.GONE);
        }
    }

}
