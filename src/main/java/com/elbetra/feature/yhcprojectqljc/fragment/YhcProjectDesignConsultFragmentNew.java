/*
 * Shows the design-consultation details of a single project record and lets the user edit, report
 * or audit it, depending on the signed-in user's organisation level. The record arrives as a
 * Serializable argument in initContent, is kept in gljMpBaseInfo, and is drawn onto the bound
 * views by loadData. getBaseInfo posts the record id, replaces the field with the returned entity
 * and calls loadData again. It runs after a successful report and whenever a
 * YhcUpdateDetailNewEvent carries the same flow status. The button handlers open other screens
 * through the host fragment held in a weak reference, so setBaseQMUIFragmentPlusWeakReference must
 * be called before they are tapped.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.os.Bundle;
import android.util.Log;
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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectDesignConsultFragmentNew extends BaseNormalFragment {

    @BindView(R.id.yhc_design_consult_refresh_new)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.yhc_project_new_design_zbfs)
    TextView zbfs;
    @BindView(R.id.yhc_project_new_design_zbsj)
    TextView zbsj;
    @BindView(R.id.yhc_project_new_design_qdhtsj)
    TextView qdhtsj;
    @BindView(R.id.yhc_project_new_design_wcsjsj)
    TextView wcsjsj;
    @BindView(R.id.yhc_project_new_design_sjdw)
    TextView sjdw;
    @BindView(R.id.yhc_project_new_design_slwsjdw)
    TextView slwsjdw;
    @BindView(R.id.yhc_project_new_design_sjdwzz)
    TextView sjdwzz;
    @BindView(R.id.yhc_project_new_design_xmfzr)
    TextView xmfzr;
    @BindView(R.id.yhc_project_new_design_lxfs)
    TextView lxfs;
    @BindView(R.id.yhc_project_new_design_sfcysxjs)
    TextView sfcysxjs;

    /**
     * 设计图问题
     */

    @BindView(R.id.yhc_project_new_design_sjtwt)
    TextView sjtwt;
    @BindView(R.id.yhc_project_new_design_sjtwt_linear)
    LinearLayout sjtwtLinear;

    /**
     * 設計合同
     */

    @BindView(R.id.yhc_project_new_design_sjht)
    TextView sjht;
    /**
     * 設計書
     */

    @BindView(R.id.yhc_project_new_design_sjwj)
    TextView sjwj;
    /**
     * 設計單位資質文件
     */

    @BindView(R.id.yhc_project_new_design_sjdwzzwj)
    TextView sjdwzzwj;

    @BindView(R.id.yhc_project_new_design_thyy)
    TextView thyy;

    @BindView(R.id.yhc_project_new_design_edit)
    TextView edit;
    @BindView(R.id.yhc_project_new_design_report)
    TextView report;

    @BindView(R.id.yhc_project_new_design_szsh)
    TextView szsh;
    @BindView(R.id.yhc_project_new_design_sfcysxjs_lin)
    LinearLayout sfcysxjsLin;

    /**
     * The project record currently on screen; initContent, loadData and getBaseInfo replace it,
     * and every click handler reads it at tap time rather than capturing a copy.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private SureCancelDialog sureCancelDialog;
    /**
     * Host fragment from which the edit, audit and attachment screens are opened; held weakly so
     * this fragment does not keep the host alive.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_design_consult_new;
    }


    /**
     * Relies on gljMpBaseInfo having been set by initContent, because the stored flow status
     * string is parsed before it is compared with the event's integer; the details are re-fetched
     * only when the two match.
     */
    @Subscribe
    public void onEventMainThread(final YhcUpdateDetailNewEvent messageEvent) {
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == messageEvent.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }

    @Override
    protected void initContent() {
        // Arguments are read only while no record is held, so a record already refreshed by
        // getBaseInfo is not replaced by the original argument when the content is set up again.
        if (gljMpBaseInfo == null) {
            final Bundle bundle = getArguments();
            if (bundle != null && bundle.containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) bundle.getSerializable("gljMpBaseInfo");
            }
        }


        refreshLayout.setEnableRefresh(false);

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        sfcysxjsLin.setVisibility(View.VISIBLE);
        // Without a record, loadData is not called and none of the button listeners below are
        // attached.
        if (gljMpBaseInfo == null) {
            return;
        }
        loadData(gljMpBaseInfo);
        //编辑
        edit.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectDesignEditFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);

            }

        });

        report.setOnClickListener(v -> {
            // The whole in-memory record, as last loaded, is serialised with Gson and posted as
            // the report body.
            String body = new Gson().toJson(gljMpBaseInfo);

            XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_reportData).upJson(body).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                @Override
                public void onSuccess(Object mo) {
                    if (mo != null) {

                        Log.e("tjl", "上报成功" + mo.toString());
                    }
                    MyToastUtil.showShort(getContext(), "上报成功");
                    // Re-fetches the record so the buttons and return reason follow the status the
                    // server now holds.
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

        szsh.setOnClickListener(v -> {
            // The audit mode passed on comes from the button's current label: the city/prefecture
            // audit text gives 1, anything else gives 2. Because loadData relabels the button for
            // two-character area codes, those users get 2.
            int i = 2;
            if (szsh.getText().toString().equals("市州审核")) {
                i = 1;
            } else {
                i = 2;
            }
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, i, "");
        });

        sjht.setOnClickListener(v -> {
            // Each attachment button does nothing while the record has no design section.
            // Otherwise it opens the attachment list with the matching URL list and title.
            if (gljMpBaseInfo.getMpDesign() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpDesign().getMdDesignContractUrlsList(), "设计合同");
        });

        sjwj.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpDesign() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpDesign().getMdDesignDocumentUrlsList(), "设计文件");

        });

        sjdwzzwj.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpDesign() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpDesign().getMdDesignUnitQualificationUrlsList(), "设计单位资质");
        });

    }

    private void getBaseInfo() {
        // The request body is {"id": <mbiId>}. A JSONException from put is only printed, and the
        // request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_detail).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

            @Override
            public void onSuccess(Object mo) {
                // The response is used only if its string form is JSON with an "entity" key. That
                // value is parsed by Gson into a new record, which replaces the field before it is
                // drawn. Any other response is ignored silently.
                if (JSONUtil.isJson(mo.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(mo);
                    if (jsonObject.containsKey("entity")) {
                        String s = jsonObject.getStr("entity");
                        GljMpBaseInfo gljMpBaseInfo = new Gson().fromJson(s, GljMpBaseInfo.class);
                        YhcProjectDesignConsultFragmentNew.this.gljMpBaseInfo = gljMpBaseInfo;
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
     * 文字跑马灯展示, 将文字拼接 5 次后一次性赋值, 延迟 200 毫秒后开始滚动
     *
     * @param marqueeText MarqueeTextView 控件对象
     * @param text        需要展示滚动的文字数据
     */
    public void startMarqueeRoll(final MarqueeTextView marqueeText, final String text) {
        if (marqueeText != null) {
            // The 200 ms delay runs on the view's message queue. The text is repeated five times
            // before it is handed over, so "ab" is shown as "ababababab".
            marqueeText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (marqueeText != null) {
                        StrBuilder builder = new StrBuilder();
                        for (int i = 0; i < 5; i++) {
                            builder.append(text);
                        }
                        marqueeText.addDisplayString(builder.toString());
                        marqueeText.startRoll();
                    }
                }
            }, 200);
        }
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * Returns without storing the record when it has no design section. In that case the
     * previously held record and the views stay unchanged.
     */
    public void loadData(GljMpBaseInfo gljMpBaseInfo) {
        if (gljMpBaseInfo.getMpDesign() == null) {
            return;
        }
        this.gljMpBaseInfo = gljMpBaseInfo;

        // Each coded string field is parsed to int only when it is non-null, and its view keeps
        // its old text otherwise. For example, invite type "3" is shown through getZbfs, and a
        // province-outside value of 0 is shown as in-province while any other number is shown as
        // out-of-province.
        if (this.gljMpBaseInfo.getMpDesign().getMdInviteType() != null) {
            zbfs.setText(getZbfs(Integer.parseInt(this.gljMpBaseInfo.getMpDesign().getMdInviteType())));
        }
        zbsj.setText(this.gljMpBaseInfo.getMpDesign().getMdInviteTime());
        qdhtsj.setText(this.gljMpBaseInfo.getMpDesign().getMdContractSignTime());
        wcsjsj.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignFinishTime());
        sjdw.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignUnit());
        if (this.gljMpBaseInfo.getMpDesign().getMdDesignUnitProvinceOutside() != null) {

            slwsjdw.setText(Integer.parseInt(this.gljMpBaseInfo.getMpDesign().getMdDesignUnitProvinceOutside()) == 0 ? "省内" : "省外");
        }

        if (this.gljMpBaseInfo.getMpDesign().getMdDesignUnitQualification() != null) {

            sjdwzz.setText(getSjdwzz(Integer.parseInt(this.gljMpBaseInfo.getMpDesign().getMdDesignUnitQualification())));
        }

        xmfzr.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignUnitPerson());
        lxfs.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignUnitPhone());

        if (this.gljMpBaseInfo.getMpDesign().getMdUseFourNewTech() != null) {
            sfcysxjs.setText(Integer.parseInt(this.gljMpBaseInfo.getMpDesign().getMdUseFourNewTech()) == 0 ? "否" : "是");
        }


        // The signed-in user is read from the "UserInfo" cache under "detailUser", with a new
        // DetailUser as the fallback. The length of the user's organisation area code then picks
        // which actions appear.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization org = detailUser.getOrg();


        // For a six-character area code, edit and report are shown only when the flow status is 1
        // and the audit status is 0, 2 or 4. Statuses 2 and 4 also show the return reason. For
        // example, flow 1 with audit 2 shows edit, report and "退回原因：" followed by the return
        // description.
        thyy.setVisibility(View.GONE);
        if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 1 && (this.gljMpBaseInfo.getMbiAuditStatusInt() == 0 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 2 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 4) && org.getoAreaCode().length() == 6) {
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
        if (org.getoAreaCode().length() == 4) {//市州
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 1 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                szsh.setVisibility(View.VISIBLE);
            } else {
                szsh.setVisibility(View.GONE);
            }
        }
        // This runs after the earlier block, so for two-character codes it decides edit visibility
        // again. Flow 1 with audit 3 shows the audit button, relabelled for the provincial bureau,
        // together with edit. Any other combination hides both.
        if (org.getoAreaCode().length() == 2) {//省局
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 1 && this.gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                szsh.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                szsh.setText("省局审核");
            } else {
                szsh.setVisibility(View.GONE);
                edit.setVisibility(View.GONE);
            }
        }

        // The design-drawing problem row is shown only for two-character area codes, and its text
        // is filled only when the value is non-null.
        sjtwtLinear.setVisibility(org.getoAreaCode().length() == 2 ? View.VISIBLE : View.GONE);

        if (org.getoAreaCode().length() == 2) {
            if (this.gljMpBaseInfo.getMpDesign().getMdDesignDrawingProblem() != null) {
                sjtwt.setText(this.gljMpBaseInfo.getMpDesign().getMdDesignDrawingProblem());
            }
        }


    }

    /**
     * Maps the qualification code 0 to 3 to its label. Any other code gives an empty string.
     */
    private String getSjdwzz(int id) {
        String str = "";
        switch (id) {
            case 0:
                str = "公路行业甲级";
                break;
            case 1:
                str = "公路专业甲级";
                break;
            case 2:
                str = "公路专业乙级";
                break;
            case 3:
                str = "公路专业丙级";
                break;
            default:
                break;
        }
        return str;
    }

    /**
     * Maps the invite-type code 0 to 5 to its label; for example, 3 gives "直接委托". Codes outside
     * that range give an empty string.
     */
    private String getZbfs(int id) {
        String str = "";
        switch (id) {
            case 0:
                str = "公开招标";
                break;
            case 1:
                str = "竞争性谈判";
                break;
            case 2:
                str = "竞争性磋商";
                break;
            case 3:
                str = "直接委托";
                break;
            case 4:
                str = "询价";
                break;
            case 5:
                str = "其他";
                break;
            default:
                break;
        }
        return str;
    }

}
