/*
 * Shows the construction stage of one project record held in a GljMpBaseInfo: one tab shows start
 * and finish times, site details and attachment buttons from its MpBuild, the other lists progress
 * entries fetched from the server. loadData fills the views and picks which action buttons appear
 * from the record's flow status, its audit status and the length of the logged-in user's
 * organization area code, then requests the progress list. The report button either posts a start
 * time, or, after checkData, posts a finish time and then submits the whole record through
 * reportData. Successful actions and matching EventBus events call getBaseInfo, which fetches the
 * record again and feeds it back into loadData. Pages for editing, auditing, adding progress and
 * viewing attachments open through the fragment held by the weak reference that
 * setBaseQMUIFragmentPlusWeakReference stores.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.rapairmanage.adapter.TaskListAttachMediaAdapter;
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.entity.GljMpProgress;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcproject.view.YhcStartTimePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose views are bound by ButterKnife and whose state lives in gljMpBaseInfo, which each
 * reload replaces as a whole.
 */
public class YhcProjectConstructioningFragmentNew extends BaseNormalFragment {
    /**
     * Tab header whose click shows jdqkLinear (the progress list) and hides kglLinear; the
     * listener is marked 进度情况.
     */
    @BindView(R.id.yhc_project_new_constructioning_jdqk_btn)
    TextView btnYdjx;

    /**
     * Tab header whose click shows kglLinear and hides jdqkLinear; the listener is marked 开工管理.
     */
    @BindView(R.id.yhc_project_new_constructioning_kgl_btn)
    TextView btnPlq;

    /**
     * kgl, zljlsx, jldwfj, fwpg, ctlxpg and yjya each open the attachment list page with one
     * MpBuild list and a fixed title, such as 开工令 for kgl.
     */
    @BindView(R.id.yhc_project_new_constructioning_kgl)
    TextView kgl;

    @BindView(R.id.yhc_project_new_constructioning_zljdsx)
    TextView zljlsx;

    @BindView(R.id.yhc_project_new_constructioning_jldwfj)
    TextView jldwfj;


    @BindView(R.id.yhc_project_new_constructioning_fwpg)
    TextView fwpg;

    @BindView(R.id.yhc_project_new_constructioning_ctlxpg)
    TextView ctlxpg;

    @BindView(R.id.yhc_project_new_constructioning_yjya)
    TextView yjya;



    /**
     * Pull-to-refresh and load-more are both disabled in initContent, so this layout only gives
     * over-scroll bounce; reloading happens through getBaseInfo.
     */
    @BindView(R.id.yhc_constructioning_refresh_new)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.yhc_project_new_constructioning_kgl_linear)
    NestedScrollView kglLinear;


    @BindView(R.id.yhc_project_new_constructioning_jdqk_linear)
    LinearLayout jdqkLinear;

    /**
     * Underline that turns blue when the btnPlq tab is selected and white when the btnYdjx tab is
     * selected.
     */
    @BindView(R.id.yhc_project_new_constructioning_kgl_line)
    TextView lineYdjx;

    /**
     * Underline that turns blue when the btnYdjx tab is selected, the mirror of lineYdjx.
     */
    @BindView(R.id.yhc_project_new_constructioning_jdqk_line)
    TextView linePlq;


    @BindView(R.id.yhc_project_new_constructioning_jdqk_rv_list)
    RecyclerView jdqkRvList;


    /**
     * 项目开工时间
     */
    @BindView(R.id.yhc_project_new_constructioning_xmkgsj)
    TextView xmkgsj;

    /**
     * 项目完成时间
     */
    @BindView(R.id.yhc_project_new_constructioning_xmwcsj)
    TextView xmwcsj;

    /**
     * 质监单位名称
     */
    @BindView(R.id.yhc_project_new_constructioning_zjdwmc)
    TextView zjdwmc;

    /**
     * 是否有十人以上工作点
     */
    @BindView(R.id.yhc_project_new_constructioning_sfysryssgzd)
    TextView sfysryssgzd;

    /**
     * 施工用房屋性质
     */
    @BindView(R.id.yhc_project_new_constructioning_fwsx)
    TextView fwsx;

    /**
     * 工作点位置
     */
    @BindView(R.id.yhc_project_new_constructioning_zddz)
    TextView zddz;

    /**
     * 工作点人数
     */
    @BindView(R.id.yhc_project_new_constructioning_zdrs)
    TextView zdrs;

    /**
     * 预警责任人
     */
    @BindView(R.id.yhc_project_new_constructioning_yjxxcdzrr)
    TextView yjxxcdzrr;

    /**
     * 预警电话
     */
    @BindView(R.id.yhc_project_new_constructioning_yjxxcddh)
    TextView yjxxcddh;

    /**
     * 施工点安全措施
     */
    @BindView(R.id.yhc_project_new_constructioning_sgzdaqcs)
    TextView sgzdaqcs;

    /**
     * 退回原因
     */
    @BindView(R.id.yhc_project_new_build_thyy)
    TextView thyy;

    /**
     * Audit button; its text picks the audit level passed on click, and loadData changes the text
     * to 省局审核 for two-character area codes.
     */
    @BindView(R.id.yhc_project_new_build_szsh)
    TextView szsh;


    /**
     * Opens the page for adding a progress entry; loadData shows it only when editing is allowed
     * and a start time exists.
     */
    @BindView(R.id.yhc_project_new_constructioning_addjdqk)
    TextView addJdqk;

    /**
     * 编辑
     */
    @BindView(R.id.yhc_project_new_constructioning_edit)
    TextView edit;

    /**
     * 上报
     */
    @BindView(R.id.yhc_project_new_constructioning_report)
    TextView report;

    /**
     * Work-point detail block, visible only when getMbMoreTenMan parses to exactly 1.
     */
    @BindView(R.id.yhc_project_new_constructioning_zd_linear)
    LinearLayout zdLinearLayout;

    /**
     * Called with the tapped row's GljMpProgress; rows ignore taps while it is null.
     */
    private OnRoadClickListener onRoadClickListener;

    /**
     * Held weakly so this fragment does not keep its host alive; get() can return null once the
     * host is gone.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * Current record; set from the arguments, by loadData, or by a successful getBaseInfo.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    private SureCancelDialog sureCancelDialog;

    /**
     * Created in initContent before the first loadData, because loadData's response callback
     * clears and refills it.
     */
    private RoadRvAdapter jdqkAdapter;
    /**
     * A new dialog is built on every report click; the request callbacks dismiss whichever
     * instance this field holds when they run.
     */
    private YhcStartTimePickDialog yhcStartTimePickDialog;


    /**
     * Reloads only when the event's flow status equals this record's flow status, which is stored
     * as a string and parsed to int for the comparison.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == event.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }

    /**
     * Sets up the list, both tabs and every button listener, then shows the record; without a
     * record it returns early, leaving the list without an adapter and no listeners set.
     */
    @Override
    protected void initContent() {
        // A record already set on the fragment takes priority over the "gljMpBaseInfo" argument.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        if (gljMpBaseInfo == null) {
            return;
        }

        // The adapter starts with null data; rows arrive only when the progress request in
        // loadData succeeds.
        jdqkRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        jdqkAdapter = new RoadRvAdapter(getContext(), null);
        jdqkRvList.setAdapter(jdqkAdapter);

        loadData(gljMpBaseInfo);

        // Selected tab gets a translucent blue background (#33409eff, alpha 0x33 = 51 of 255,
        // about 20%) and blue text; the other tab goes white with black text.
        btnPlq.setOnClickListener((v -> {//开工管理
            btnYdjx.setBackgroundColor(Color.parseColor("white"));
            btnYdjx.setTextColor(Color.parseColor("black"));
            btnPlq.setBackgroundColor(Color.parseColor("#33409eff"));
            btnPlq.setTextColor(Color.parseColor("#409eff"));
            lineYdjx.setBackgroundColor(Color.parseColor("#409eff"));
            linePlq.setBackgroundColor(Color.parseColor("white"));
            kglLinear.setVisibility(View.VISIBLE);
            jdqkLinear.setVisibility(View.GONE);
        }));
        // Exact mirror of the other tab's listener, so exactly one of kglLinear and jdqkLinear is
        // visible after any click.
        btnYdjx.setOnClickListener((v -> {//进度情况
            btnPlq.setBackgroundColor(Color.parseColor("white"));
            btnPlq.setTextColor(Color.parseColor("black"));
            btnYdjx.setBackgroundColor(Color.parseColor("#33409eff"));
            btnYdjx.setTextColor(Color.parseColor("#409eff"));
            linePlq.setBackgroundColor(Color.parseColor("#409eff"));
            lineYdjx.setBackgroundColor(Color.parseColor("white"));
            kglLinear.setVisibility(View.GONE);
            jdqkLinear.setVisibility(View.VISIBLE);
        }));

        // Editing is offered only when a host fragment has been set; otherwise the click does
        // nothing.
        edit.setOnClickListener((v -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectBuildEditFragment.showYhcProjectBuildEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        }));

        // The button text set by loadData picks the mode: "开工" records a start time, any other
        // text records a finish time and then reports the record.
        report.setOnClickListener((v -> {
            if (report.getText().toString().equals("开工")) {
                yhcStartTimePickDialog = new YhcStartTimePickDialog(getContext(), R.style.Custom_share_Dialog);
                // Tapping the dialog's text field opens the date picker with day precision, so the
                // posted value has the form yyyy-MM-dd.
                yhcStartTimePickDialog.setOnRoadClickListener(textView -> {
                    showDateTimePicker(textView, true);
                });
                yhcStartTimePickDialog.setOnSureClickListener((textView) -> {
                    // Only the build id, the base record id and the chosen start time are sent;
                    // JSONException from put is only printed, so the request still goes out.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("mbId", gljMpBaseInfo.getMpBuild().getMbId());
                        jsonObject.put("mbMbiId", gljMpBaseInfo.getMbiId());
                        jsonObject.put("mbStartTime", textView.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // On success the record is fetched again, and loadData then finds a start time
                    // and switches the button to 完工.
                    PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_mpBuild_saveOrUpdate).upJson(jsonObject.toString());
                    postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            if (data != null) {
                                Log.e("tjl", "开工成功" + data.toString());
                            }
                            getBaseInfo();
                            yhcStartTimePickDialog.dismiss();
                        }

                        // The dialog stays open on failure, so the user can retry with the same
                        // date.
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            Log.e("tjl", "开工失败" + e.getMessage());
                            MyToastUtil.showShort(getContext(), "更新失败" + e.getMessage());
                        }
                    }) {
                    });
                });
                yhcStartTimePickDialog.show();
            } else {
                // Finishing needs an MpBuild and the three required attachments; checkData shows a
                // toast for the first one that is missing.
                if (gljMpBaseInfo.getMpBuild() != null && checkData()) {
                    yhcStartTimePickDialog = new YhcStartTimePickDialog(getContext(), R.style.Custom_share_Dialog);
                    yhcStartTimePickDialog.setTitle();
                    yhcStartTimePickDialog.setOnRoadClickListener(textView -> {
                        showDateTimePicker(textView, true);
                    });
                    yhcStartTimePickDialog.setOnSureClickListener((textView) -> {
                        Gson gson   = new Gson();
                        // These two setters change the in-memory MpBuild before the request, so
                        // the values stay there even if the request fails, until a reload replaces
                        // the record.
                        gljMpBaseInfo.getMpBuild().setMbFinishTime(textView.getText().toString());
                        gljMpBaseInfo.getMpBuild().setIsCheckProgressAuditStatus(1);
                        // The whole MpBuild is serialized with Gson, so every build field is sent
                        // back along with the new finish time.
                        String s = gson.toJson(gljMpBaseInfo.getMpBuild());
                        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_mpBuild_saveOrUpdate).upJson(s.toString());
                        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                if (data != null) {
                                    Log.e("tjl", "完工成功" + data.toString());
                                }
                                // The report step runs only after the finish time is saved;
                                // reportData reloads the record only when the report itself
                                // succeeds.
                                yhcStartTimePickDialog.dismiss();
                                reportData();
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                Log.e("tjl", "完工失败" + e.getMessage());
                                MyToastUtil.showShort(getContext(), "更新失败" + e.getMessage());
                            }
                        }) {
                        });
                    });
                    yhcStartTimePickDialog.show();
                }
            }
        }));

        // Text "市州审核" gives level 1 and any other text gives level 2, which is the level loadData
        // pairs with the 省局审核 text.
        szsh.setOnClickListener(v -> {
            int level = 1;
            if (szsh.getText().toString().equals("市州审核")) {
                level = 1;
            } else {
                level = 2;
            }
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, level, "");
        });

        // Opens the page for adding a progress entry for the current record.
        addJdqk.setOnClickListener((v -> {
            YhcProjectAddJdqkFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
        }));

        kgl.setOnClickListener((v -> {
            // These attachment buttons read their lists from getMpBuild() and do nothing while
            // there is none.
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbStartUrlsList(), "开工令");
        }));
        jldwfj.setOnClickListener((v -> {
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbSuperviseOrgUrlsList(), "监理单位附件");
        }));
        zljlsx.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbQualityProcedureList(), "质量监督手续");
        });
        fwpg.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbHouseEvaUrlsList(), "房屋评估");
        });

        ctlxpg.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbRouteReturnUrlsList(), "撤退线路评估");
        });
        yjya.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbEmergencyPlayUrlsList(), "应急预案");
        });
    }

    /**
     * Checks the raw URL fields, not the List getters used by the attachment buttons; only null
     * counts as missing, so an empty string passes. The checks run in order and stop at the first
     * gap, so one click shows at most one toast.
     */
    private boolean checkData() {
        if (gljMpBaseInfo.getMpBuild().getMbStartUrls() == null) {
            MyToastUtil.showShort(getContext(), "请上传开工令！");
            return false;
        }
        if (gljMpBaseInfo.getMpBuild().getMbSuperviseOrgUrls() == null) {
            MyToastUtil.showShort(getContext(), "请上传监理单位附件！");
            return false;
        }
        if (gljMpBaseInfo.getMpBuild().getMbQualityProcedure() == null) {
            MyToastUtil.showShort(getContext(), "请上传质量监督手续！");
            return false;
        }
        return true;
    }

    /**
     * Posts the whole GljMpBaseInfo, including any MpBuild changes just made, to the report
     * endpoint; on success it shows a toast and fetches the record again.
     */
    private void reportData() {
        Gson gson = new Gson();
        String s = gson.toJson(gljMpBaseInfo);
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_reportData).upJson(s);
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    Log.e("tjl", "上报成功" + data.toString());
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
    }

    /**
     * Asks the detail endpoint for the record by its id and passes the parsed "entity" to
     * loadData, which also requests the progress list again.
     */
    private void getBaseInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_detail).upJson(jsonObject.toString());
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Only JSON text with an "entity" key is used; any other successful response
                // leaves the screen unchanged without a message.
                if (JSONUtil.isJson(data.toString())) {
                    cn.hutool.json.JSONObject object = JSONUtil.parseObj(data);
                    if (object.containsKey("entity")) {
                        String entityString = object.getStr("entity");
                        GljMpBaseInfo entity = new Gson().fromJson(entityString, GljMpBaseInfo.class);
                        gljMpBaseInfo = entity;
                        loadData(entity);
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
     * Repeats content five times into one string, so "ab" becomes "ababababab", then adds it to
     * the marquee and starts rolling after a 200 ms delay, once the view has had time to lay out.
     */
    public void startMarqueeRoll(MarqueeTextView textView, String content) {
        if (textView != null) {
            textView.postDelayed(() -> {
                if (textView != null) {
                    StrBuilder contentStr = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        contentStr.append(content);
                    }

                    textView.addDisplayString(contentStr.toString());
                    textView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Wraps the host in a WeakReference; every later navigation reads it through get().
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    /**
     * Stores the record, fills the construction views and action buttons when an MpBuild exists,
     * and always starts the progress list request.
     */
    public void loadData(GljMpBaseInfo entity) {
        this.gljMpBaseInfo = entity;
        // With no MpBuild none of the views or buttons in this block are touched, so they keep
        // whatever they showed before.
        if (gljMpBaseInfo.getMpBuild() != null) {
            xmkgsj.setText(gljMpBaseInfo.getMpBuild().getMbStartTime());
            xmwcsj.setText(gljMpBaseInfo.getMpBuild().getMbFinishTime());
            zjdwmc.setText(gljMpBaseInfo.getMpBuild().getMbQualityOrg());
            if (gljMpBaseInfo.getMpBuild().getMbMoreTenMan() != null) {
                // The value is a numeric string: "0" shows 否 and any other number shows 是, but the
                // detail block appears only for 1, so "2" shows 是 with the block hidden.
                sfysryssgzd.setText(Integer.parseInt(gljMpBaseInfo.getMpBuild().getMbMoreTenMan()) == 0 ? "否" : "是");
                zdLinearLayout.setVisibility(Integer.parseInt(gljMpBaseInfo.getMpBuild().getMbMoreTenMan()) == 1 ? View.VISIBLE : View.GONE);
            }
            fwsx.setText(gljMpBaseInfo.getMpBuild().getMbHouseNature());
            zddz.setText(gljMpBaseInfo.getMpBuild().getMbStationLocation());
            zdrs.setText(gljMpBaseInfo.getMpBuild().getMbManNumber() + "");
            yjxxcdzrr.setText(gljMpBaseInfo.getMpBuild().getMbWarnUserName());
            yjxxcddh.setText(gljMpBaseInfo.getMpBuild().getMbWarnPhone());
            sgzdaqcs.setText(gljMpBaseInfo.getMpBuild().getMbSafetyMeasure());
            // Reads the cached DetailUser from ACache ("UserInfo", key "detailUser"), falling back
            // to an empty DetailUser; the area code length then chooses the button set below.
            CimsOrganization cimsOrganization = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser()).getOrg();
            // Hidden first, so the return reason appears only when the check below matches on this
            // load.
            thyy.setVisibility(View.GONE);
            // Edit and report appear only for flow status 6 with audit status 0, 2 or 4 and a
            // six-character area code.
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 6
                    && (gljMpBaseInfo.getMbiAuditStatusInt() == 0 || gljMpBaseInfo.getMbiAuditStatusInt() == 2 || gljMpBaseInfo.getMbiAuditStatusInt() == 4)
                    && cimsOrganization.getoAreaCode().length() == 6) {
                edit.setVisibility(View.VISIBLE);
                report.setVisibility(View.VISIBLE);
                // A start time switches the action to finishing and enables adding progress;
                // without one the action is starting.
                if (gljMpBaseInfo.getMpBuild().getMbStartTime() != null) {
                    //完工
                    report.setText("完工");
                    addJdqk.setVisibility(View.VISIBLE);
                } else {
                    report.setText("开工");
                }
                // Statuses 2 and 4 also show the return reason, prefixed with 退回原因.
                if (gljMpBaseInfo.getMbiAuditStatusInt() == 2 || gljMpBaseInfo.getMbiAuditStatusInt() == 4) {
                    thyy.setVisibility(View.VISIBLE);
                    thyy.setText("退回原因：" + gljMpBaseInfo.getMbiAuditReturnDesc());
                }
            } else {
                edit.setVisibility(View.GONE);
                report.setVisibility(View.GONE);
                addJdqk.setVisibility(View.GONE);
            }

            // With a four-character area code the audit button appears only for flow status 6 with
            // audit status 1; for area code lengths other than 4 or 2 its visibility is left as it
            // was.
            if (cimsOrganization.getoAreaCode().length() == 4) {
                if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 6 && gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                    szsh.setVisibility(View.VISIBLE);
                } else {
                    szsh.setVisibility(View.GONE);
                }
            }
            // With a two-character area code it appears for audit status 3 and is relabeled 省局审核,
            // which its click maps to level 2.
            if (cimsOrganization.getoAreaCode().length() == 2) {
                if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 6 && gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                    szsh.setVisibility(View.VISIBLE);
                    szsh.setText("省局审核");
                } else {
                    szsh.setVisibility(View.GONE);
                }
            }
        }

        // Asks for page 1 with up to 99 entries for this record; entries past the 99th are not
        // fetched.
        JSONObject jsonObject = new JSONObject();
        JSONObject conditionObject = new JSONObject();
        try {
            jsonObject.put("pageNumber", 1);
            jsonObject.put("pageSize", 99);
            conditionObject.put("mpMbiId", gljMpBaseInfo.getMbiId());
            jsonObject.put("condition", conditionObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_mpProgress_listByDesc).upJson(jsonObject.toString());
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Only object responses are read; the entries are expected under page.records.
                if (data.toString().startsWith("{")) {
                    try {
                        // 装载成 JSONObject 方便获取信息
                        JSONObject jsonObject = JsonUtil.toJSONObject(data);
                        if (jsonObject.has("page")) {
                            JSONObject page = jsonObject.getJSONObject("page");
                            if (page.has("records")) {
                                String resultsJsonArray = page.getJSONArray("records").toString();
                                List<GljMpProgress> resultListData = new Gson().fromJson(resultsJsonArray, new TypeToken<List<GljMpProgress>>() {
                                }.getType());
                                // Clearing before adding makes each reload replace the rows
                                // instead of appending; if parsing throws earlier, the old rows
                                // stay.
                                jdqkAdapter.clearAll();
                                jdqkAdapter.addData(resultListData);

                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }


            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }) {
        });
    }

    /**
     * Inner class, so rows use the fragment's record, host reference and row listener directly;
     * each row uses item_yhc_constructioning_jdqk.
     */
    public class RoadRvAdapter extends BaseRvAdapter<GljMpProgress> {
        /**
         * Attachment grid width in pixels: -1 until a row has been measured, then shared by all
         * later rows.
         */
        private int mGridViewWidth = -1;

        public RoadRvAdapter(Context context, List<GljMpProgress> datas) {
            super(context, R.layout.item_yhc_constructioning_jdqk, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GljMpProgress t) {
            final QMUIRoundButton typeText = (QMUIRoundButton) holder.getView(R.id.yhc_jdqk_type);
            final QMUIRoundButton typeTiaoGuo = (QMUIRoundButton) holder.getView(R.id.yhc_jdqk_audit_type);
            final GridView itemYhcJdqkFiles = holder.getView(R.id.item_yhc_jdqk_files);
            final TextView itemYhcJdqkNo = holder.getView(R.id.item_yhc_jdqk_no);
            final TextView itemYhcJdqkXxjd = holder.getView(R.id.item_yhc_jdqk_xxjd);
            final TextView itemYhcJdqkDjsj = holder.getView(R.id.item_yhc_jdqk_djsj);
            final TextView itemYhcJdqkDywclc = holder.getView(R.id.item_yhc_jdqk_dywclc);
            final TextView itemYhcJdqkBnwclc = holder.getView(R.id.item_yhc_jdqk_bnwclc);
            final TextView itemYhcJdqkZkgwclc = holder.getView(R.id.item_yhc_jdqk_zkgwclc);
            final TextView itemYhcJdqkDyjacz = holder.getView(R.id.item_yhc_jdqk_dyjacz);
            final TextView itemYhcJdqkDyzb = holder.getView(R.id.item_yhc_jdqk_dyzb);
            final TextView itemYhcJdqkDyztz = holder.getView(R.id.item_yhc_jdqk_dyztz);
            final TextView itemYhcJdqkLjjacz = holder.getView(R.id.item_yhc_jdqk_ljjacz);
            final TextView itemYhcJdqkLjzb = holder.getView(R.id.item_yhc_jdqk_ljzb);

            // The row's audit button appears only when the entry's status text is 市州待审核 and the
            // user's area code has four characters; it opens the audit page at level 3 with this
            // entry's mpId.
            CimsOrganization cimsOrganization = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser()).getOrg();
            //市州待审核
            if (t.getMpAuditStatusDesc().equals("市州待审核") && cimsOrganization.getoAreaCode().length() == 4) {
                typeTiaoGuo.setVisibility(View.VISIBLE);
                typeTiaoGuo.setOnClickListener(v -> {
                    YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, 3, t.getMpId());
                });
            } else {
                // Clearing the listener stops a recycled row from keeping the previous entry's
                // audit action.
                typeTiaoGuo.setVisibility(View.GONE);
                typeTiaoGuo.setOnClickListener(null);
            }
            itemYhcJdqkNo.setText("序号：" + holder.getIndex());
            itemYhcJdqkXxjd.setText("形象进度：" + t.getMpProgress());
            itemYhcJdqkDjsj.setText("登记时间：" + t.getMpTime());
            itemYhcJdqkDywclc.setText("当月完成里程（公里）：" + t.getMpMonthLen());
            itemYhcJdqkBnwclc.setText("本年完成里程（公里）：" + t.getMpYearLen());
            itemYhcJdqkZkgwclc.setText("自开工完成里程（公里）：" + t.getMpSumLen());
            itemYhcJdqkDyjacz.setText("当月建安产值（万元）：" + t.getMpProductValue());
            itemYhcJdqkDyzb.setText("当月建安产值占比合同总金额(%)：" + t.getMpProductValueRatio());
            itemYhcJdqkDyztz.setText("当月总投资（万元）：" + t.getMpInvestValue());
            itemYhcJdqkLjjacz.setText("累计建安产值（万元）：" + t.getMpProductValueSum());
            itemYhcJdqkLjzb.setText("累计建安产值占比合同总金额(%)：" + t.getMpProductValueSumRatio());

            typeText.setText(t.getMpAuditStatusDesc());

            // The badge is green (#21BB7E) for 已通过 and blue (#409eff) for every other status;
            // stroke and background use the same color.
            int i = Color.parseColor(t.getMpAuditStatusDesc().equals("已通过") ? "#21BB7E" : "#409eff");
            ColorStateList colorStateList = ColorStateList.valueOf(i);
            if (colorStateList != null) {
                typeText.setStrokeColors(colorStateList);
                typeText.setBgData(colorStateList);
            }
            // Collects each attachment's file URL for the grid adapter; an empty list gives an
            // empty grid.
            List<String> datas = new ArrayList<>();
            if (t.getMpProgressUrlsList().size() > 0) {
                for (GljMpFileVo gljMpFileVo : t.getMpProgressUrlsList()) {
                    datas.add(gljMpFileVo.getFileUrl());
                }
            }
            TaskListAttachMediaAdapter taskListAttachMediaAdapter = new TaskListAttachMediaAdapter(mContext, datas, false);
            taskListAttachMediaAdapter.setOnItemClickListener((itemData, view, z) -> {

            });
            // Once a width is known the adapter is set on the next frame; otherwise the first
            // posted run measures the grid and, for example, stores 900 so later rows skip the
            // measuring.
            if (mGridViewWidth > 0) {
                itemYhcJdqkFiles.post(() -> {
                    taskListAttachMediaAdapter.setWidth(mGridViewWidth);
                    itemYhcJdqkFiles.setAdapter(taskListAttachMediaAdapter);
                });
            } else {
                itemYhcJdqkFiles.post(() -> {
                    mGridViewWidth = itemYhcJdqkFiles.getWidth();
                    // If the grid still has zero width after layout, no adapter is set and the
                    // width stays unknown, so the next bind measures again.
                    if (mGridViewWidth > 0) {
                        taskListAttachMediaAdapter.setWidth(mGridViewWidth);
                        itemYhcJdqkFiles.setAdapter(taskListAttachMediaAdapter);
                    }
                });
            }

            // Row taps go to the fragment's listener with this row's entry.
            holder.itemView.setOnClickListener((v -> {
                if (onRoadClickListener != null) {
                    onRoadClickListener.OnRoadClick(t);
                }
            }));


        }
    }

    /**
     * Sets the listener that row taps report to; null turns row taps off.
     */
    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    /**
     * Callback for a tap on a progress row.
     */
    public interface OnRoadClickListener {
        void OnRoadClick(GljMpProgress progress);
    }

    /**
     * 时间选择器
     */
    private void showDateTimePicker(final TextView textView, boolean isYearMonth) {
        // Limits the picker to the same month, day and time of day as now, but in the years 2010
        // and 2030; isYearMonth false shows only a year and uses the format "yyyy".
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        Date startDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        Date endDate = calendar.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext()).setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(Color.parseColor("#999999"))
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(isYearMonth)
                .setShowDay(isYearMonth)
                .setShowYear(true)
                .setLoopScroll(true);

        SimpleDateFormat formatter;
        // The same pattern is used to read the current text and to write the choice, so a date
        // picked earlier opens as the picker's starting value.
        if (isYearMonth) {
            formatter = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            formatter = new SimpleDateFormat("yyyy");
        }

        Date date;
        try {
            // Empty or unparsable text falls back to the current date as the starting value.
            date = formatter.parse(textView.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }
        // Writes the picked date back into the given text view, which the dialog's confirm
        // listener later reads.
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), (date1) -> {
            SimpleDateFormat formatter1;
            if (isYearMonth) {
                formatter1 = new SimpleDateFormat("yyyy-MM-dd");
            } else {
                formatter1 = new SimpleDateFormat("yyyy");
            }

            String dateTimeStr = formatter1.format(date1);
            textView.setText(dateTimeStr);
        }, startDate, endDate, builder);

        dateTimePicker.show(date);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_constructioning_new;
    }
}
