/*
 * Shows the completion details of one project record, lets permitted users edit or submit it,
 * opens audit and attachment screens, and fetches the record again from the server when needed.
 * initContent takes the record from a value already set through loadData, or else from the
 * "gljMpBaseInfo" argument. It renders the record with loadData and wires the click listeners,
 * which read the shared gljMpBaseInfo field at click time. getBaseInfo runs after a successful
 * submit or on a matching YhcUpdateDetailNewEvent; it replaces that field with the server copy and
 * renders it again. setBaseQMUIFragmentPlusWeakReference has to be called before the navigation
 * buttons are used, since their screens open from that earlier fragment.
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

/**
 * 项目完工详情
 */
public class YhcProjectFinishFragmentNew extends BaseNormalFragment {

    @BindView(R.id.yhc_finish_qljc_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_project_new_finish_qljc_edit)
    TextView edit;
    @BindView(R.id.yhc_project_new_finish_qljc_report)
    TextView report;
    @BindView(R.id.yhc_project_new_finish_qljc_szsh)
    TextView szsh;
    @BindView(R.id.yhc_project_new_finish_qljc_thyy)
    TextView thyy;
    @BindView(R.id.yhc_project_new_finish_qljc_xmjgsj)
    TextView xmjgsj;
    @BindView(R.id.yhc_project_new_finish_qljc_xmjgjsje)
    TextView xmjgjsje;
    @BindView(R.id.yhc_project_new_finish_qljc_syxbg)
    TextView syxbg;
    @BindView(R.id.yhc_project_new_finish_qljc_ysbg)
    TextView ysbg;
    @BindView(R.id.yhc_project_new_finish_qljc_wgzp)
    TextView wgzp;
    @BindView(R.id.yhc_project_new_finish_qljc_yjwhsc)
    TextView syjwhsc;
    @BindView(R.id.yhc_project_new_finish_qljc_rjczsc)
    TextView rjczsc;
    @BindView(R.id.yhc_project_new_finish_qljc_sycgbg)
    TextView sycgbg;
    @BindView(R.id.yhc_project_new_finish_qljc_zjpsyj)
    TextView zjpsyj;

    /**
     * The record that is shown and submitted; loadData replaces it as a whole, so listeners always
     * work on the latest copy.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private SureCancelDialog sureCancelDialog;

    /**
     * 上个界面fragment的弱引用
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Reloads only when the event's flow status equals the current record's. The record keeps its
     * status as a numeric string, so "7" matches an event carrying 7.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent evenBean) {
        //刷新
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == evenBean.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }

    @Override
    protected void initContent() {
        //取到gljMpBaseInfo
        if (gljMpBaseInfo == null) {//如果有外部赋值就以外部为准
            if (getArguments() != null) {//如果有外部赋值时参数
                if (getArguments().containsKey("gljMpBaseInfo")) {
                    gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                }
            }
        }
        // Refresh and load-more are both off, so the layout only scrolls and overscrolls its
        // content.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Without a record nothing is rendered and no listener is attached, so every button does
        // nothing.
        if (gljMpBaseInfo == null) {
            return;
        }
        loadData(gljMpBaseInfo);

        //编辑
        edit.setOnClickListener(v -> {
            // The edit screen is opened from the earlier fragment, and the click is ignored
            // entirely when no reference was set.
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectFinishEditFragment.showYhcProjectFinishEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        });

        //上报
        report.setOnClickListener(view -> {
            // Sends the whole record, serialized by Gson, as the JSON body.
            String json_s = new Gson().toJson(gljMpBaseInfo);
            PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_reportData).upJson(json_s);
            // The trailing {} creates an anonymous subclass, which keeps the
            // CustomApiResult<Object> type argument in its generic superclass, where reflection
            // can read it.
            postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object response) {
                    if (response != null) {
                        Log.e("tjl", "上报成功" + response.toString());
                    }
                    MyToastUtil.showShort(getContext(), "上报成功");
                    // Fetches the record again so that the new statuses from the server drive the
                    // button visibility in loadData.
                    getBaseInfo();
                }

                @Override
                public void onError(ApiException e) {
                    // The base callback's own error handling runs before the failure toast.
                    super.onError(e);
                    MyToastUtil.showShort(getContext(), "上报失败");
                }
            }){});
        });

        //市州审核
        szsh.setOnClickListener(v -> {
            // Type is 1 when the label reads 市州审核. Once loadData relabels the button 省局审核 the type
            // becomes 2, and because the label is never set back it stays 2 for this view.
            int type = szsh.getText().toString().equals("市州审核") ? 1 : 2;
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, type, "");
        });
        //试运行报告
        syxbg.setOnClickListener(v -> {
            // Each attachment button does nothing until the record has completion data. It then
            // passes the matching URL list and a title to the attachment list screen.
            if (gljMpBaseInfo.getMpFinish() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo,gljMpBaseInfo.getMpFinish().getMfCommissioningReportUrlsList(), "试运行报告");
        });
        //交竣工验收报告
        ysbg.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpFinish() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo,gljMpBaseInfo.getMpFinish().getMfAcceptanceReportUrlsList(), "交竣工验收报告");
        });
        //现场完工照片
        wgzp.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpFinish() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo,gljMpBaseInfo.getMpFinish().getMfFinishUrlsList(), "现场完工照片");
        });
        //硬件维护手册
        syjwhsc.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpFinish() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo,gljMpBaseInfo.getMpFinish().getMfHardwareMaintainHandbookUrlsList(), "硬件维护手册");
        });
        //软件操作手册
        rjczsc.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpFinish() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo,gljMpBaseInfo.getMpFinish().getMfSoftwareOperationHandbookUrlsList(), "软件操作手册");
        });
        //实施成果报告
        sycgbg.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpFinish() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo,gljMpBaseInfo.getMpFinish().getMfImplAchievementReportUrlsList(), "实施成果报告");
        });
        //专家评审意见
        zjpsyj.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpFinish() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo,gljMpBaseInfo.getMpFinish().getMfExpertReviewIdeaUrlsList(), "专家评审意见");
        });
    }

    private void getBaseInfo() {
        // The request body is {"id": <record id>}. A JSONException from put is only printed, and
        // the request is still sent.
        JSONObject json = new JSONObject();
        try {
            json.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_detail).upJson(json.toString());
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

            @Override
            public void onSuccess(Object result) {
                // The result is turned into text first. If that text is not JSON or has no
                // "entity" key, the shown record stays as it is and no error is shown.
                if (JSONUtil.isJson(result.toString())) {
                    cn.hutool.json.JSONObject jsonData = JSONUtil.parseObj(result);
                    if (jsonData.containsKey("entity")) {
                        // The entity is read back as a string and then parsed again by Gson into a
                        // GljMpBaseInfo.
                        String entity = jsonData.getStr("entity");
                        Gson gson = new Gson();
                        GljMpBaseInfo infoNew = gson.fromJson(entity, GljMpBaseInfo.class);
                        gljMpBaseInfo = infoNew;
                        loadData(infoNew);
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
     * 让TextView当第一次显示时实现滚动效果
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String content) {
        // The roll starts 200 ms later on the view's message queue. The content is repeated five
        // times before it is added, so "ab" becomes "ababababab".
        if (marqueeTextView != null) {
            /*延迟200ms后开始滚动*/
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(content);
                    }
                    marqueeTextView.addDisplayString(strBuilder.toString());
                    //开启滚动效果
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }


    /**
     * @param baseQMUIFragmentWeakReference 传入的上个fragment的弱引用
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentWeakReference) {
        // Held weakly so this fragment does not keep the earlier one alive; get() can therefore
        // return null once that fragment is collected.
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentWeakReference);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_qljc_finish;
    }

    /**
     * Stores the entity as the current record and writes its time and amount. It then sets button
     * visibility from the record's statuses and from the area code length of the logged-in user's
     * organization.
     */
    public void loadData(GljMpBaseInfo entity) {
        gljMpBaseInfo = entity;
        if (gljMpBaseInfo.getMpFinish() != null) {
            // Null values leave the previous text in place rather than clearing it.
            if (gljMpBaseInfo.getMpFinish().getMfDeliveryCompletionTime() != null) {
                xmjgsj.setText(gljMpBaseInfo.getMpFinish().getMfDeliveryCompletionTime());
            }
            if (gljMpBaseInfo.getMpFinish().getMfDisbursedMoney() != null) {
                xmjgjsje.setText(gljMpBaseInfo.getMpFinish().getMfDisbursedMoney().toString());
            }
        }
        //获取登录用户信息
        ACache aCache = ACache.get("UserInfo");
        // The user is read from the "UserInfo" cache. When none is stored, a new empty DetailUser
        // is used instead.
        DetailUser detailUser = aCache.getSerializable("detailUser", new DetailUser());
        //用户所属机构
        CimsOrganization org = detailUser.getOrg();
        // Edit and report are shown only when the flow status is 7, the audit status is 0, 2 or 4,
        // and the area code has six characters. For example, status "7", audit 2 and a
        // six-character code show both buttons plus the return reason.
        thyy.setVisibility(View.GONE);
        //如果当前节点为审核时,并且有编辑权限编辑/上报按钮显示
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 7 &&
                (gljMpBaseInfo.getMbiAuditStatusInt() == 0
                        || gljMpBaseInfo.getMbiAuditStatusInt() == 2
                        || gljMpBaseInfo.getMbiAuditStatusInt() == 4)
                && org.getoAreaCode().length() == 6
        ) {
            edit.setVisibility(View.VISIBLE);
            report.setVisibility(View.VISIBLE);
            if (gljMpBaseInfo.getMbiAuditStatusInt() == 2 || gljMpBaseInfo.getMbiAuditStatusInt() == 4) {
                // thyy is hidden above on every load, so a reload with another status hides
                // it again.
                thyy.setVisibility(View.VISIBLE);
                thyy.setText("退回原因：" + gljMpBaseInfo.getMbiAuditReturnDesc());
            }
        } else {
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
        }
        //市州审核
        if (org.getoAreaCode().length() == 4) {
            // With a four-character code the button shows only at flow status 7 with audit status
            // 1, and it keeps its label.
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 7 &&
                    gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                szsh.setVisibility(View.VISIBLE);
            }else {
                szsh.setVisibility(View.GONE);
            }
        }
        //省局审核
        if (org.getoAreaCode().length() == 2) {
            // With a two-character code the button shows at flow status 7 with audit status 3 and
            // is relabelled, which makes the click handler pass type 2.
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 7 &&
                    gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                szsh.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");
            }else {
                szsh.setVisibility(View.GONE);
            }
        }
    }

}
