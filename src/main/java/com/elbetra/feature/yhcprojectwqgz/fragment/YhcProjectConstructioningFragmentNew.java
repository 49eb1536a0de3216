/*
 * Shows the construction-stage details of one project record and its list of progress entries, and
 * lets the user start or finish construction or open the edit, audit, add-progress and attachment
 * screens. initContent takes the record from the arguments, wires the tab toggle and click
 * handlers, then calls loadData. loadData binds the build fields, picks which buttons appear from
 * the flow status, the audit status and the length of the user's organization area code, and posts
 * a query that fills RoadRvAdapter with progress rows. The start and finish dialogs save the
 * build; finishing also calls reportData, and every successful path ends in getBaseInfo, which
 * refetches the record and runs loadData again. Screens are opened through the host fragment given
 * to setBaseQMUIFragmentPlusWeakReference, so it must be set before the user can click.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.content.Context;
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
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.rapairmanage.adapter.TaskListAttachMediaAdapter;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpProgress;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectwqgz.view.YhcStartTimePickDialog;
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

public class YhcProjectConstructioningFragmentNew extends BaseNormalFragment {
    @BindView(R.id.yhc_constructioning_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_project_new_constructioning_edit)
    TextView edit;
    @BindView(R.id.yhc_project_new_build_szsh)
    TextView szsh;
    @BindView(R.id.yhc_project_new_constructioning_xmkgsj)
    TextView xmkgsj;
    @BindView(R.id.yhc_project_new_constructioning_xmwcsj)
    TextView xmwcsj;
    @BindView(R.id.yhc_project_new_constructioning_zjdwmc)
    TextView zjdwmc;
    @BindView(R.id.yhc_project_new_constructioning_sfysryssgzd)
    TextView sfysryssgzd;
    @BindView(R.id.yhc_project_new_constructioning_fwsx)
    TextView fwsx;
    @BindView(R.id.yhc_project_new_constructioning_zddz)
    TextView zddz;
    @BindView(R.id.yhc_project_new_constructioning_zdrs)
    TextView zdrs;
    @BindView(R.id.yhc_project_new_constructioning_yjxxcdzrr)
    TextView yjxxcdzrr;
    @BindView(R.id.yhc_project_new_constructioning_yjxxcddh)
    TextView yjxxcddh;
    @BindView(R.id.yhc_project_new_constructioning_zljdsx)
    TextView zljlsx;
    @BindView(R.id.yhc_project_new_constructioning_fwpg)
    TextView fwpg;
    @BindView(R.id.yhc_project_new_constructioning_ctlxpg)
    TextView ctlxpg;
    @BindView(R.id.yhc_project_new_constructioning_yjya)
    TextView yjya;
    @BindView(R.id.yhc_project_new_constructioning_sgzdaqcs)
    TextView sgzdaqcs;
    @BindView(R.id.yhc_project_new_constructioning_jldwfj)
    TextView jldwfj;
    /**
     * Content shown while the kgl tab (btnPlq) is selected; it is swapped with jdqkLinear by the
     * two tab buttons.
     */
    @BindView(R.id.yhc_project_new_constructioning_kgl_linear)
    NestedScrollView kglLinear;
    @BindView(R.id.yhc_project_new_constructioning_kgl_btn)
    TextView btnPlq;
    @BindView(R.id.yhc_project_new_constructioning_kgl)
    TextView kgl;
    @BindView(R.id.yhc_project_new_constructioning_jdqk_linear)
    LinearLayout jdqkLinear;
    @BindView(R.id.yhc_project_new_constructioning_jdqk_btn)
    TextView btnYdjx;
    /**
     * Bound to the kgl tab's underline, so it turns blue when btnPlq is selected, even though its
     * name pairs it with btnYdjx.
     */
    @BindView(R.id.yhc_project_new_constructioning_kgl_line)
    TextView lineYdjx;
    /**
     * Bound to the jdqk tab's underline and highlighted when btnYdjx is selected.
     */
    @BindView(R.id.yhc_project_new_constructioning_jdqk_line)
    TextView linePlq;
    @BindView(R.id.yhc_project_new_build_thyy)
    TextView thyy;

    @BindView(R.id.yhc_project_new_constructioning_report)
    TextView report;
    @BindView(R.id.yhc_project_new_constructioning_zd_linear)
    LinearLayout zdLinearLayout;

    /**
     * The record every handler reads at click time; it is replaced by loadData and by getBaseInfo
     * after each reload, so clicks always see the latest server copy.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    @BindView(R.id.yhc_project_new_constructioning_jdqk_rv_list)
    RecyclerView jdqkRvList;
    @BindView(R.id.yhc_project_new_constructioning_empty_view)
    ListEmptyView jdqkEmptyView;
    /**
     * Created in initContent only when a record exists; the progress query callback in loadData
     * fills it.
     */
    private RoadRvAdapter jdqkAdapter;
    /**
     * Receives clicks on progress rows; set from outside through setOnRoadClickListener and may
     * stay null.
     */
    private OnRoadClickListener onRoadClickListener;
    /**
     * Holds the most recently created start/finish dialog; the success callbacks dismiss whatever
     * dialog is stored here when they run.
     */
    private YhcStartTimePickDialog yhcStartTimePickDialog;
    private SureCancelDialog sureCancelDialog;
    /**
     * Weak so this fragment does not keep its host alive; get() returns null once the host is
     * gone.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    @BindView(R.id.yhc_project_new_constructioning_addjdqk)
    TextView addJdqk;

    @Override
    protected void initContent() {
        // Arguments are read only if no record was set yet, so a record passed earlier through
        // loadData is not overwritten.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }
        // Pull-to-refresh and load-more are off; the layout only allows over-scroll drag, and data
        // reloads come from getBaseInfo instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // With no record the list, the query and every click handler stay unset, leaving only the
        // static layout.
        if (gljMpBaseInfo == null) {
            return;
        }
        jdqkRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        jdqkAdapter = new RoadRvAdapter(getContext(), null);
        jdqkRvList.setAdapter(jdqkAdapter);
        // Binding runs before the handlers are attached; the handlers read gljMpBaseInfo at click
        // time, not the value captured here.
        loadData(gljMpBaseInfo);
        //切换到开工令页
        btnPlq.setOnClickListener(view1 -> {
            // The selected tab gets a translucent blue background (alpha 0x33 over #409eff) and
            // blue text, the other tab white with black text.
            btnYdjx.setBackgroundColor(Color.parseColor("white"));
            btnYdjx.setTextColor(Color.parseColor("black"));
            btnPlq.setBackgroundColor(Color.parseColor("#33409eff"));
            btnPlq.setTextColor(Color.parseColor("#409eff"));
            lineYdjx.setBackgroundColor(Color.parseColor("#409eff"));
            linePlq.setBackgroundColor(Color.parseColor("white"));
            kglLinear.setVisibility(View.VISIBLE);
            jdqkLinear.setVisibility(View.GONE);
        });
        //切换到进度情况页
        btnYdjx.setOnClickListener(view1 -> {
            btnPlq.setBackgroundColor(Color.parseColor("white"));
            btnPlq.setTextColor(Color.parseColor("black"));
            btnYdjx.setBackgroundColor(Color.parseColor("#33409eff"));
            btnYdjx.setTextColor(Color.parseColor("#409eff"));
            linePlq.setBackgroundColor(Color.parseColor("#409eff"));
            lineYdjx.setBackgroundColor(Color.parseColor("white"));
            kglLinear.setVisibility(View.GONE);
            jdqkLinear.setVisibility(View.VISIBLE);
        });
        //编辑
        edit.setOnClickListener(view12 -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectBuildEditFragment.showYhcProjectBuildEditFragment(
                        baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
            }
        });
        //开工/完工
        report.setOnClickListener(view13 -> {
            // The label set by loadData picks the mode: "开工" (start) when the build has no start
            // time, otherwise "完工" (finish).
            if (report.getText().toString().equals("开工")) {
                yhcStartTimePickDialog = new YhcStartTimePickDialog(getContext(), R.style.Custom_share_Dialog);
                // Tapping the dialog's date field opens the year-month-day picker, which writes
                // the chosen date back into that field.
                yhcStartTimePickDialog.setOnRoadClickListener(textView -> showDateTimePicker(textView, true));
                yhcStartTimePickDialog.setOnSureClickListener(textView -> {
                    // The start request sends only the build id, the record id and the chosen
                    // start time, not the whole build object.
                    JSONObject data = new JSONObject();
                    try {
                        data.put("mbId", gljMpBaseInfo.getMpBuild().getMbId());
                        data.put("mbMbiId", gljMpBaseInfo.getMbiId());
                        data.put("mbStartTime", textView.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The trailing empty braces make an anonymous CallBackProxy subclass so its
                    // generic arguments are kept for parsing the CustomApiResult.
                    XHttp.post(ServerInfo.SERVER_roadcheck_dbBuild_saveOrUpdate).upJson(data.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            if (o != null) {
                                Log.e("tjl", "开工成功" + o.toString());
                            }
                            // Refetching rebinds the screen, so the label flips to finish once the
                            // server returns a start time.
                            getBaseInfo();
                            // The dialog is closed only on success; on error it stays open with
                            // its date so the user can retry.
                            yhcStartTimePickDialog.dismiss();
                        }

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
                // The finish path edits and sends mpBuild itself, so without it nothing happens.
                if (gljMpBaseInfo.getMpBuild() == null) {
                    return;
                }
                // Finishing needs the three required attachments; checkData shows a toast naming
                // the first one missing.
                if (checkData()) {
                    yhcStartTimePickDialog = new YhcStartTimePickDialog(getContext(), R.style.Custom_share_Dialog);
                    yhcStartTimePickDialog.setTitle();
                    yhcStartTimePickDialog.setOnRoadClickListener(textView -> showDateTimePicker(textView, true));
                    yhcStartTimePickDialog.setOnSureClickListener(textView -> {
                        Gson gson = new Gson();
                        // The finish time and the flag value 1 are written into the in-memory
                        // build before the request, so they stay in memory even if the request
                        // fails, until the next reload.
                        gljMpBaseInfo.getMpBuild().setMbFinishTime(textView.getText().toString());
                        gljMpBaseInfo.getMpBuild().setIsCheckProgressAuditStatus(1);
                        // Unlike the start path, the whole build object is serialized and sent.
                        String data = gson.toJson(gljMpBaseInfo.getMpBuild());
                        XHttp.post(ServerInfo.SERVER_roadcheck_dbBuild_saveOrUpdate).upJson(data.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                if (o != null) {
                                    Log.e("tjl", "完工成功" + o.toString());
                                }
                                yhcStartTimePickDialog.dismiss();
                                // Finishing is followed by reportData, which submits the whole
                                // record and then reloads it.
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
        });
        //审核
        szsh.setOnClickListener(view14 -> {
            // Label "市州审核" gives audit type 1; any other label, such as "省局审核" set by loadData for
            // two-digit area codes, gives type 2.
            boolean isSaheng = szsh.getText().toString().equals("市州审核");
            int type = 1;
            if (!isSaheng) {
                type = 2;
            }
            // The empty last argument contrasts with the progress-row audit, which passes the row
            // id.
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, type, "");
        });
        //添加进度情况
        addJdqk.setOnClickListener(view1 -> {
            // The new progress screen gets the current record; the list here refreshes only when
            // loadData runs again.
            YhcProjectAddJdqkFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo);
        });
        //开工令
        kgl.setOnClickListener(view1 -> {
            // The attachment handlers read mpBuild when clicked, so they see the data from the
            // latest reload. Without mpBuild they do nothing.
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbStartUrlsList(), "开工令");
        });
        //监理单位附件
        jldwfj.setOnClickListener(view1 -> {
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbSuperviseOrgUrlsList(), "监理单位附件");
        });
        //质量监督手续
        zljlsx.setOnClickListener(view1 -> {
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbQualityProcedureList(), "质量监督手续");
        });
        //房屋评估
        fwpg.setOnClickListener(view1 -> {
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbHouseEvaUrlsList(), "房屋评估");
        });
        //撤退线路评估
        ctlxpg.setOnClickListener(view1 -> {
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbRouteReturnUrlsList(), "撤退线路评估");
        });
        //应急预案
        yjya.setOnClickListener(view1 -> {
            if (gljMpBaseInfo.getMpBuild() == null) return;
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbEmergencyPlayUrlsList(), "应急预案");
        });
    }

    /**
     * Checks the raw URL fields, not the list forms the attachment screens use; only null fails,
     * so an empty value passes. Order decides which toast appears: start order, then supervision
     * unit files, then quality supervision papers.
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
     * Sends the full record, including the build fields just updated by the finish dialog, to the
     * report endpoint. On success it shows a toast and refetches; on error it only shows a toast,
     * while the finish time has already been saved by the previous request.
     */
    private void reportData() {
        Gson gson = new Gson();
        String data = gson.toJson(gljMpBaseInfo);
        XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_reportData).upJson(data).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    Log.e("tjl", "上报成功" + o.toString());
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
     * Reloads the record by id. The result must be a JSON object with an "entity" key holding the
     * record; anything else is ignored and the screen keeps its old data.
     */
    private void getBaseInfo() {
        JSONObject data = new JSONObject();
        try {
            data.put("id", gljMpBaseInfo.getMbiId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_detail).upJson(data.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (JSONUtil.isJson(o.toString())) {
                    // Written with its full name because org.json.JSONObject is the imported
                    // JSONObject used for request bodies.
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                    if (jsonObject.containsKey("entity")) {
                        String data = jsonObject.getStr("entity");
                        Gson gson = new Gson();
                        GljMpBaseInfo baseInfo = gson.fromJson(data, GljMpBaseInfo.class);
                        // The field is replaced before loadData, which also assigns it, so the
                        // handlers see the new record right away.
                        gljMpBaseInfo = baseInfo;
                        loadData(baseInfo);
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
     * Repeats msg five times, then adds it to the marquee and starts the roll after a 200 ms
     * delay, giving the view time to be laid out first.
     */
    public void startMarqueeRoll(final MarqueeTextView tv, String msg) {
        if (tv == null) return;
        tv.postDelayed(() -> {
            if (tv == null) return;
            StrBuilder sb = new StrBuilder();
            for (int i = 0; i < 5; i++) {
                sb.append(msg);
            }
            tv.addDisplayString(sb.toString());
            tv.startRoll();
        }, 200);
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == event.getMbiFlowStatus()) {
            getBaseInfo();
        }
    }

    /**
     * 绑定数据
     */
    public void loadData(GljMpBaseInfo baseInfo) {
        // Stores the record first; the field binding and button rules below apply only when
        // mpBuild exists, but the progress query always runs.
        this.gljMpBaseInfo = baseInfo;
        if (gljMpBaseInfo.getMpBuild() != null) {
            xmkgsj.setText(this.gljMpBaseInfo.getMpBuild().getMbStartTime());
            xmwcsj.setText(this.gljMpBaseInfo.getMpBuild().getMbFinishTime());
            zjdwmc.setText(this.gljMpBaseInfo.getMpBuild().getMbQualityOrg());
            if (this.gljMpBaseInfo.getMpBuild().getMbMoreTenMan() != null) {
                // "0" shows 否 (no) and any other number shows 是 (yes), while the station section
                // is visible only for exactly 1; a non-numeric value throws NumberFormatException.
                sfysryssgzd.setText(Integer.parseInt(this.gljMpBaseInfo.getMpBuild().getMbMoreTenMan()) == 0 ? "否" : "是");
                zdLinearLayout.setVisibility(Integer.parseInt(this.gljMpBaseInfo.getMpBuild().getMbMoreTenMan()) == 1 ? View.VISIBLE : View.GONE);
            }
            fwsx.setText(this.gljMpBaseInfo.getMpBuild().getMbHouseNature());
            zddz.setText(this.gljMpBaseInfo.getMpBuild().getMbStationLocation());
            // Adding an empty string turns the value into display text.
            zdrs.setText(this.gljMpBaseInfo.getMpBuild().getMbManNumber() + "");
            yjxxcdzrr.setText(this.gljMpBaseInfo.getMpBuild().getMbWarnUserName());
            yjxxcddh.setText(this.gljMpBaseInfo.getMpBuild().getMbWarnPhone());
            sgzdaqcs.setText(this.gljMpBaseInfo.getMpBuild().getMbSafetyMeasure());

            //按当前用户机构区划代码的长度决定显示哪些操作按钮
            CimsOrganization cimsOrganization = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser()).getOrg();
            // The return-reason line is hidden first and shown again only for audit statuses 2 and
            // 4 in the editable case.
            thyy.setVisibility(View.GONE);
            // Edit and start/finish controls show only for flow status 6, audit status 0, 2 or 4,
            // and a six-character area code. Example: status "6", audit 2, code "123456" shows
            // edit, the label chosen from the start time, and the return reason.
            if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 6
                    && (this.gljMpBaseInfo.getMbiAuditStatusInt() == 0 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 2
                    || this.gljMpBaseInfo.getMbiAuditStatusInt() == 4) && cimsOrganization.getoAreaCode().length() == 6) {
                edit.setVisibility(View.VISIBLE);
                report.setVisibility(View.VISIBLE);
                report.setText(this.gljMpBaseInfo.getMpBuild().getMbStartTime() != null ? "完工" : "开工");
                if (this.gljMpBaseInfo.getMpBuild().getMbStartTime() != null) {
                    // Adding progress needs a recorded start time; the else branch below hides it
                    // in every other case.
                    addJdqk.setVisibility(View.VISIBLE);
                }
                if (this.gljMpBaseInfo.getMbiAuditStatusInt() == 2 || this.gljMpBaseInfo.getMbiAuditStatusInt() == 4) {
                    thyy.setVisibility(View.VISIBLE);
                    thyy.setText("退回原因：" + this.gljMpBaseInfo.getMbiAuditReturnDesc());
                }
            } else {
                edit.setVisibility(View.GONE);
                report.setVisibility(View.GONE);
                addJdqk.setVisibility(View.GONE);
            }
            // Four-character area codes see the audit button only at flow status 6 with audit
            // status 1, keeping the label from the layout.
            if (cimsOrganization.getoAreaCode().length() == 4) {
                if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 6
                        && this.gljMpBaseInfo.getMbiAuditStatusInt() == 1) {
                    szsh.setVisibility(View.VISIBLE);
                } else {
                    szsh.setVisibility(View.GONE);
                }
            }
            // Two-character area codes see it only at flow status 6 with audit status 3 and get
            // the "省局审核" label, which makes the audit click use type 2. For other code lengths the
            // button keeps its layout visibility.
            if (cimsOrganization.getoAreaCode().length() == 2) {
                if (Integer.parseInt(this.gljMpBaseInfo.getMbiFlowStatus()) == 6
                        && this.gljMpBaseInfo.getMbiAuditStatusInt() == 3) {
                    szsh.setVisibility(View.VISIBLE);
                    szsh.setText("省局审核");
                } else {
                    szsh.setVisibility(View.GONE);
                }
            }
        }

        //查询进度情况列表
        JSONObject data = new JSONObject();
        // One page of up to 99 rows is requested, so at most 99 progress entries are listed for
        // this record.
        JSONObject condition = new JSONObject();
        try {
            data.put("pageNumber", 1);
            data.put("pageSize", 99);
            condition.put("mpMbiId", gljMpBaseInfo.getMbiId());
            data.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_dbProgress_listByDesc).upJson(data.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Only results that look like a JSON object are parsed; the rows are expected
                // under page.records, and parsing errors are printed and leave the list unchanged.
                if (o.toString().startsWith("{")) {
                    try {
                        JSONObject jsonObject = JsonUtil.toJSONObject(o);
                        if (jsonObject.has("page")) {
                            jsonObject = jsonObject.getJSONObject("page");
                            if (jsonObject.has("records")) {
                                String recordStr = jsonObject.getJSONArray("records").toString();
                                Gson gson = new Gson();
                                List<GljMpProgress> dataList = gson.fromJson(recordStr,
                                        new TypeToken<List<GljMpProgress>>() {
                                        }.getType());
                                // The old rows are cleared before adding, so each reload replaces
                                // the list instead of appending.
                                jdqkAdapter.clearAll();
                                jdqkAdapter.addData(dataList);
                                // The empty view shows only when the server returns zero rows.
                                jdqkEmptyView.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_constructioning_new;
    }


    /**
     * Non-static so rows can reach gljMpBaseInfo, the host reference and onRoadClickListener.
     * mGridViewWidth caches the attachment grid width, -1 until a row has been measured, so later
     * rows reuse it.
     */
    public class RoadRvAdapter extends BaseRvAdapter<GljMpProgress> {
        private int mGridViewWidth = -1;

        public RoadRvAdapter(Context context, List<GljMpProgress> datas) {
            super(context, R.layout.item_yhc_constructioning_jdqk, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GljMpProgress roadDbObj) {
            QMUIRoundButton qmuiRoundButton = holder.getView(R.id.yhc_jdqk_type);
            QMUIRoundButton qmuiRoundButton2 = holder.getView(R.id.yhc_jdqk_audit_type);
            GridView mFilesGv = holder.getView(R.id.item_yhc_jdqk_files);
            TextView tvNo = holder.getView(R.id.item_yhc_jdqk_no);
            TextView tvXxjd = holder.getView(R.id.item_yhc_jdqk_xxjd);
            TextView tvDjsj = holder.getView(R.id.item_yhc_jdqk_djsj);
            TextView tvDyjacz = holder.getView(R.id.item_yhc_jdqk_dyjacz);
            TextView tvDyzb = holder.getView(R.id.item_yhc_jdqk_dyzb);
            TextView tvDyztz = holder.getView(R.id.item_yhc_jdqk_dyztz);
            TextView tvLjjacz = holder.getView(R.id.item_yhc_jdqk_ljjacz);
            TextView tvLjzb = holder.getView(R.id.item_yhc_jdqk_ljzb);
            // The user's organization comes from the cache on every bind; a new DetailUser is the
            // default when nothing is cached.
            CimsOrganization cimsOrganization = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser()).getOrg();
            // A row awaiting city/prefecture review ("市州待审核") gets an audit button only for users
            // with a four-character area code; it opens audit type 3 for that row's id.
            if (roadDbObj.getMpAuditStatusDesc().equals("市州待审核") && cimsOrganization.getoAreaCode().length() == 4) {
                qmuiRoundButton2.setVisibility(View.VISIBLE);
                qmuiRoundButton2.setOnClickListener(view -> {
                    YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, 3, roadDbObj.getMpId());
                });
            } else {
                qmuiRoundButton2.setVisibility(View.GONE);
            }
            tvNo.setText("序号：" + holder.getIndex());
            tvXxjd.setText("形象进度：" + roadDbObj.getMpProgress());
            tvDjsj.setText("登记时间：" + roadDbObj.getMpTime());
            tvDyjacz.setText("当月建安产值（万元）：" + roadDbObj.getMpProductValue());
            tvDyzb.setText("当月建安产值占比合同总金额(%)：" + roadDbObj.getMpProductValueRatio());
            tvDyztz.setText("当月总投资（万元）：" + roadDbObj.getMpInvestValue());
            tvLjjacz.setText("累计建安产值（万元）：" + roadDbObj.getMpProductValueSum());
            tvLjzb.setText("累计建安产值占比合同总金额(%)：" + roadDbObj.getMpProductValueSumRatio());
            qmuiRoundButton.setText(roadDbObj.getMpAuditStatusDesc());
            // Collects the file URL of each progress attachment for the image grid.
            List<String> imgList = new ArrayList<>();
            if (roadDbObj.getMpProgressUrlsList().size() > 0) {
                for (GljMpFileVo gljMpFileVo : roadDbObj.getMpProgressUrlsList()) {
                    imgList.add(gljMpFileVo.getFileUrl());
                }
            }

            TaskListAttachMediaAdapter mNineGridAdapter = new TaskListAttachMediaAdapter(mContext, imgList,
                    false);
            mNineGridAdapter.setOnItemClickListener((url, view, position) -> {

            });
            // A cached width is applied in a post so the adapter is set on the next frame, after
            // the grid is attached.
            if (mGridViewWidth > 0) {
                mFilesGv.post(() -> {
                    mNineGridAdapter.setWidth(mGridViewWidth);
                    mFilesGv.setAdapter(mNineGridAdapter);
                });
            } else {
                // The first row measures the grid after layout and stores the width for all later
                // rows; if the width is still 0, this row gets no adapter.
                mFilesGv.post(() -> {
                    mGridViewWidth = mFilesGv.getWidth();
                    if (mGridViewWidth > 0) {
                        mNineGridAdapter.setWidth(mGridViewWidth);
                        mFilesGv.setAdapter(mNineGridAdapter);
                    }
                });
            }

            // Row taps go to the external listener, if one is set.
            holder.itemView.setOnClickListener(view -> {
                if (onRoadClickListener != null) {
                    onRoadClickListener.OnRoadClick(roadDbObj);
                }
            });
        }
    }

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    public interface OnRoadClickListener {
        void OnRoadClick(GljMpProgress gljMpProgress);
    }

    /**
     * 时间选择
     */
    private void showDateTimePicker(TextView tv, boolean hasMonthDay) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 2010);
        Date minDate = c.getTime();

        c.set(Calendar.YEAR, 2030);
        Date maxDate = c.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(hasMonthDay)
                .setShowDay(hasMonthDay)
                .setShowYear(true)
                .setLoopScroll(true);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (!hasMonthDay) {
            sdf = new SimpleDateFormat("yyyy");
        }
        Date date;
        try {
            date = sdf.parse(tv.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }

        new DateTimePicker(getContext(), selectedDate -> {
            // The result uses the same pattern as the parse, so text written here parses again on
            // the next open and is sent as-is by the dialog's confirm handler.
            SimpleDateFormat resultFormat = new SimpleDateFormat("yyyy-MM-dd");
            if (!hasMonthDay) {
                resultFormat = new SimpleDateFormat("yyyy");
            }
            String res = resultFormat.format(selectedDate);
            tv.setText(res);
        }, minDate, maxDate, builder).show(date);
    }

}
