/*
 * Shows the completion stage of a record held as a GljMpBaseInfo. It fills in the completion time
 * and decides which of the edit, report, audit and return-reason views appear. That choice rests
 * on the record's flow and audit status and on the length of the cached user's organisation area
 * code. initContent takes the record from the arguments, calls loadData and wires the click
 * listeners. A successful report and a matching YhcUpdateDetailNewEvent both lead to getBaseInfo,
 * which refetches the record by id and passes it back through loadData. The edit, audit and photo
 * screens open on the host set through setBaseQMUIFragmentPlusWeakReference.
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

public class YhcProjectFinishFragmentNew extends BaseNormalFragment {

    @BindView(R.id.yhc_finish_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_project_dzfz_new_finish_xmjgsj)
    TextView xmjgsj;
    @BindView(R.id.yhc_project_dzfz_new_finish_wgzp)
    TextView wgzp;
    @BindView(R.id.yhc_project_dzfz_new_finish_edit)
    TextView edit;
    @BindView(R.id.yhc_project_dzfz_new_finish_report)
    TextView report;
    @BindView(R.id.yhc_project_dzfz_new_finish_szsh)
    TextView szsh;
    @BindView(R.id.yhc_project_dzfz_new_finish_thyy)
    TextView thyy;

    /**
     * The record on screen; the click listeners read this field at click time, so they see
     * whatever loadData stored last.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private SureCancelDialog sureCancelDialog;

    /**
     * Held weakly so this fragment does not keep its host alive; the edit click does nothing while
     * it is unset.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Refetches only when the event's flow stage equals this record's: a record with MbiFlowStatus
     * "7" reacts to an event carrying 7 and ignores one carrying 8. MbiFlowStatus must be a
     * numeric string for parseInt.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == event.getMbiFlowStatus()) {
            //流程阶段一致时联网刷新
            getBaseInfo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_dzfz_finish;
    }

    @Override
    protected void initContent() {
        // 获得传过来的实体对象
        if (gljMpBaseInfo == null) {
            // Arguments are read only while no record is set, so a record already stored by
            // loadData is not overwritten by the argument.
            if (getArguments() != null) {
                if (getArguments().containsKey("gljMpBaseInfo")) {
                    gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                }
            }
        }

        // Pull-to-refresh and load-more are both off while overscroll drag stays on, so the layout
        // only gives elastic scrolling here.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Without a record the fragment stops here, with no click listeners attached and the views
        // left as inflated.
        if (gljMpBaseInfo == null) {
            return;
        }

        loadData(gljMpBaseInfo);

        edit.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectFinishEditFragment.showYhcProjectFinishEditFragment(this.baseQMUIFragmentPlusWeakReference.get(), null, this.gljMpBaseInfo);
            }
        });

        //上报按钮
        report.setOnClickListener(v -> {
            // The whole record is sent as the request body, serialised by Gson from its fields.
            String params = new Gson().toJson(gljMpBaseInfo);
            // The trailing braces after CallBackProxy make an anonymous subclass, whose generic
            // superclass keeps CustomApiResult<Object> readable through reflection.
            XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_reportData)
                    .upJson(params)
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            if (data != null) {
                                Log.e("tjl", "上报成功" + data.toString());
                            }
                            // After a successful report the record is refetched, so the
                            // status-driven visibility in loadData follows the server's new state.
                            MyToastUtil.showShort(getContext(), "上报成功");
                            //上报成功，重新获取基本信息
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

        // 地州(市州审核)按钮
        szsh.setOnClickListener(v -> {
            // 1市州审核 2省局审核
            int auditType = 1;
            // The audit level comes from the button text. loadData sets 省局审核 for a 2-digit area
            // code, which gives 2 here; the text 市州审核 gives 1, and any other text gives 2.
            if (szsh.getText().toString().equals("市州审核")) {
                auditType = 1;
            } else {
                auditType = 2;
            }
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, auditType, "");

        });

        // 完工照片
        wgzp.setOnClickListener(v -> {
            // With no finish record there is no photo list to show, so the click is ignored.
            if (gljMpBaseInfo.getMpFinish() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpFinish().getMfFinishUrlsList(), "现场完工照片");

        });
    }

    private void getBaseInfo() {
        // The request body holds only the record id, under the key id.
        JSONObject jsonObject = new JSONObject();
        try {
            // 按id查询详情
            jsonObject.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_detail)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // 先判断是否为json，再判断是否有entity
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject jsonObj = JSONUtil.parseObj(data);
                            if (jsonObj.containsKey("entity")) {
                                // The entity value is read as a string and parsed by Gson into a
                                // new GljMpBaseInfo. A reply that is not JSON or has no entity
                                // leaves the current record and views unchanged.
                                String s = jsonObj.getStr("entity");
                                //更新实体对象数据
                                GljMpBaseInfo gljMpBaseInfo1 = new Gson().fromJson(s, GljMpBaseInfo.class);
                                gljMpBaseInfo = gljMpBaseInfo1;
                                //重新加载数据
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

    /**
     * 启用跑马灯效果
     */
    public void startMarqueeRoll(MarqueeTextView textView, String roolStr) {
        if (textView != null) {
            // The roll starts 200 ms later through the view's message queue. The text is repeated
            // five times, so "ab" becomes "ababababab", and added as one display string.
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (textView == null) {
                        return;
                    }
                    StrBuilder strBuilder = new StrBuilder();

                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(roolStr);
                    }

                    textView.addDisplayString(strBuilder.toString());
                    textView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Stores the host in a WeakReference; call it before the user can click, since the listeners
     * open child screens on the host it returns.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    /**
     * 赋值/刷新操作
     */
    public void loadData(GljMpBaseInfo bean) {
        //保存新的实体对象
        this.gljMpBaseInfo = bean;
        //完工详情-设置完工时间
        if (this.gljMpBaseInfo.getMpFinish() != null) {
            // The completion time is written only when present, so a missing time leaves whatever
            // text the view already had.
            if (this.gljMpBaseInfo.getMpFinish().getMfDeliveryCompletionTime() != null) {
                xmjgsj.setText(this.gljMpBaseInfo.getMpFinish().getMfDeliveryCompletionTime());
            }
        }


        // User and organisation come from the cache named UserInfo, with a fresh DetailUser passed
        // as the fallback. The organisation's area-code length selects the branches below.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization org = detailUser.getOrg();

        //区划代码6位的单位：流程阶段7 + 审核状态0、2、4 时可修改、上报
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 7 && (gljMpBaseInfo.getMbiAuditStatusInt() == 0 || gljMpBaseInfo.getMbiAuditStatusInt() == 2 || gljMpBaseInfo.getMbiAuditStatusInt() == 4) && org.getoAreaCode().length() == 6) {
            // Edit and report show only for a 6-digit area code at flow stage 7 with audit status
            // 0, 2 or 4. For example, stage 7 with status 1 hides both and the return reason.
            edit.setVisibility(View.VISIBLE);
            report.setVisibility(View.VISIBLE);

            //2、4：审核退回，显示退回原因
            if (gljMpBaseInfo.getMbiAuditStatusInt() == 2 || gljMpBaseInfo.getMbiAuditStatusInt() == 4) {
                // Statuses 2 and 4 are returns. Any other status hides the reason again.
                thyy.setVisibility(View.VISIBLE);
                thyy.setText("退回原因：" + gljMpBaseInfo.getMbiAuditReturnDesc());
            } else {
                thyy.setVisibility(View.GONE);
            }

        } else {
            //其它：都不显示
            edit.setVisibility(View.GONE);
            report.setVisibility(View.GONE);
            thyy.setVisibility(View.GONE);
        }


        // A 4-digit area code can audit at stage 7 with status 1; for any other length this block
        // leaves the audit button as it was.
        if (org.getoAreaCode().length() == 4) {
            //-流程阶段7 + 审核状态1：可审核
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 7 && gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                //显示市州审核按钮
                szsh.setVisibility(View.VISIBLE);

            } else
            //其它：都不显示
            {
                szsh.setVisibility(View.GONE);
            }
        }

        // A 2-digit area code audits at stage 7 with status 3 and renames the button, which makes
        // its click pass audit type 2.
        if (org.getoAreaCode().length() == 2) {
            //-流程阶段7 + 审核状态3：可审核
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 7 && gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                //显示省局审核按钮
                szsh.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");
            } else
            //其它：都不显示
            {
                szsh.setVisibility(View.GONE);
            }
        }

    }

}
