/*
 * Shows the construction stage of one project record, held in gljMpBaseInfo. The screen has a
 * build-details tab and a progress-list tab, plus action buttons whose visibility depends on the
 * flow status, the audit status and the length of the user's area code. initContent takes the
 * record from the arguments, wires the listeners and calls loadData, which fills the views and
 * fetches the progress list into RoadRvAdapter. A start or finish report posts the build to the
 * save endpoint; a finish report then posts the whole record to the report endpoint. getBaseInfo
 * refetches the record and runs loadData again, and every navigation goes through the host
 * fragment held in baseQMUIFragmentPlusWeakReference.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpProgress;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectdzfz.view.YhcStartTimePickDialog;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectConstructioningFragmentNew extends BaseNormalFragment {
    @BindView(R.id.yhc_project_new_constructioning_edit)
    TextView edit;
    @BindView(R.id.yhc_project_new_constructioning_report)
    TextView report;
    @BindView(R.id.yhc_project_new_build_thyy)
    TextView thyy;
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
    @BindView(R.id.yhc_project_new_constructioning_zd_linear)
    LinearLayout zdLinearLayout;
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
    @BindView(R.id.yhc_project_new_constructioning_sgzdaqcs)
    TextView sgzdaqcs;
    /**
     * btnPlq is bound to the kgl tab button and btnYdjx to the jdqk one, so btnPlq switches to the
     * build-details pane and btnYdjx to the progress pane.
     */
    @BindView(R.id.yhc_project_new_constructioning_kgl_btn)
    TextView btnPlq;
    @BindView(R.id.yhc_project_new_constructioning_jdqk_btn)
    TextView btnYdjx;
    /**
     * The underline names are crossed with their ids: lineYdjx is the kgl underline and linePlq
     * the jdqk underline, so the tab handlers colour lineYdjx blue when the kgl tab is chosen. Go
     * by the id, not the name.
     */
    @BindView(R.id.yhc_project_new_constructioning_kgl_line)
    TextView lineYdjx;
    @BindView(R.id.yhc_project_new_constructioning_jdqk_line)
    TextView linePlq;
    @BindView(R.id.yhc_project_new_constructioning_jdqk_linear)
    LinearLayout jdqkLinear;
    @BindView(R.id.yhc_project_new_constructioning_kgl_linear)
    NestedScrollView kglLinear;
    @BindView(R.id.yhc_project_new_constructioning_jdqk_rv_list)
    RecyclerView jdqkRvList;
    @BindView(R.id.yhc_constructioning_refresh_new)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_project_new_constructioning_zjdwmc_lin)
    LinearLayout zjdwmcLin;
    @BindView(R.id.yhc_project_new_constructioning_jldwfj_lin)
    LinearLayout jldwfjLin;
    @BindView(R.id.yhc_project_new_constructioning_zljdsx_lin)
    LinearLayout zljdsxLin;
    @BindView(R.id.yhc_project_new_constructioning_kgl)
    TextView kgl;
    @BindView(R.id.yhc_project_new_constructioning_jldwfj)
    TextView jldwfj;

    @BindView(R.id.yhc_project_new_constructioning_zljdsx)
    TextView zljlsx;
    @BindView(R.id.yhc_project_new_constructioning_fwpg)
    TextView fwpg;//房屋评估
    @BindView(R.id.yhc_project_new_constructioning_ctlxpg)
    TextView ctlxpg;//撤退线路评估
    @BindView(R.id.yhc_project_new_constructioning_yjya)
    TextView yjya;//应急预案


    @BindView(R.id.yhc_project_new_constructioning_addjdqk)
    TextView addJdqk;
    /**
     * Holds the last start or finish dialog so the success callbacks can dismiss it; every report
     * click builds a new dialog and replaces this reference.
     */
    private YhcStartTimePickDialog yhcStartTimePickDialog;
    /**
     * Receives taps on progress rows from RoadRvAdapter; it stays null until
     * setOnRoadClickListener is called, and taps are ignored while it is null.
     */
    private OnRoadClickListener onRoadClickListener;
    private SureCancelDialog sureCancelDialog;

    /**
     * The record every click handler reads at click time; loadData and getBaseInfo replace it, so
     * handlers always act on the latest fetched copy.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    private RoadRvAdapter jdqkAdapter;
    /**
     * Host fragment used to open the edit, audit, progress and attachment screens. The edit
     * handler checks this for null, but the others call get() directly, so it must be set before
     * those buttons can be pressed.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_constructioning_new;
    }

    /**
     * Refetches only when the event carries the same flow status as this record; the record's
     * status is a string, so it is parsed to int for the comparison.
     */
    @Subscribe
    public void onEventMainThread(YhcUpdateDetailNewEvent event) {
        if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == event.getMbiFlowStatus()) {
            //刷新列表
            getBaseInfo();
        }

    }

    @Override
    protected void initContent() {
        // The arguments are read only when no record is set yet, so a record already passed
        // through loadData is not overwritten by the original bundle.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // Pull-to-refresh and load-more are both off; only overscroll bounce stays on, and
        // reloading happens through getBaseInfo instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // With no record there is nothing to bind, so the tabs, buttons and adapter are left
        // unwired.
        if (gljMpBaseInfo == null) {
            return;
        }
        // These three rows are always hidden here. Their click listeners are still registered
        // below but cannot be reached while the rows are gone.
        zjdwmcLin.setVisibility(View.GONE);
        jldwfjLin.setVisibility(View.GONE);
        zljdsxLin.setVisibility(View.GONE);

        jdqkRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; loadData fills it once the progress request returns.
        jdqkAdapter = new RoadRvAdapter(getContext(), null);
        jdqkRvList.setAdapter(jdqkAdapter);

        //初始化
        loadData(gljMpBaseInfo);


        //切换事件
        btnPlq.setOnClickListener(v -> {
            // Selected tab style: the accent blue #409eff at alpha 0x33 as background, and full
            // blue text; the other tab goes back to white and black.
            btnYdjx.setBackgroundColor(Color.parseColor("white"));
            btnYdjx.setTextColor(Color.parseColor("black"));
            btnPlq.setBackgroundColor(Color.parseColor("#33409eff"));
            btnPlq.setTextColor(Color.parseColor("#409eff"));
            lineYdjx.setBackgroundColor(Color.parseColor("#409eff"));
            linePlq.setBackgroundColor(Color.parseColor("white"));

            kglLinear.setVisibility(View.VISIBLE);
            jdqkLinear.setVisibility(View.GONE);//进度
        });
        btnYdjx.setOnClickListener(v -> {
            btnPlq.setBackgroundColor(Color.parseColor("white"));
            btnPlq.setTextColor(Color.parseColor("black"));
            btnYdjx.setBackgroundColor(Color.parseColor("#33409eff"));
            btnYdjx.setTextColor(Color.parseColor("#409eff"));
            linePlq.setBackgroundColor(Color.parseColor("#409eff"));
            lineYdjx.setBackgroundColor(Color.parseColor("white"));
            kglLinear.setVisibility(View.GONE);
            jdqkLinear.setVisibility(View.VISIBLE);//进度
        });

        //操作
        edit.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                YhcProjectBuildEditFragment.showYhcProjectBuildEditFragment(baseQMUIFragmentPlusWeakReference.get(),
                        null,
                        gljMpBaseInfo);
            }
        });
        //判断状态 完成上报还是开工上报
        report.setOnClickListener(v -> {
            //判断
            if (report.getText().toString().equals("开工")) {//开工
                // The button's text, set by loadData, picks the branch: "开工" means no start time
                // is recorded yet, so this path saves a start time.
                yhcStartTimePickDialog = new YhcStartTimePickDialog(getContext(), R.style.Custom_share_Dialog);
                //弹出日历选择
                yhcStartTimePickDialog.setOnRoadClickListener((view1) -> {
                    // Tapping the dialog's date field opens the picker with month and day, and the
                    // picked yyyy-MM-dd value is written back into that field.
                    showDateTimePicker(view1, true);
                });
                //请求接口
                yhcStartTimePickDialog.setOnSureClickListener((view1) -> {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // The start request sends only the build id, the record id and the chosen
                        // start time, not the whole build object.
                        jsonObject.put("mbId", gljMpBaseInfo.getMpBuild().getMbId());//项目id
                        jsonObject.put("mbMbiId", gljMpBaseInfo.getMbiId());
                        jsonObject.put("mbStartTime", view1.getText().toString());//项目开工时间

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    XHttp.post(ServerInfo.SERVER_roadcheck_dpBuild_saveOrUpdate)
                            .upJson(jsonObject.toString())
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object data) {
                                    if (data != null) {
                                        Log.e("tjl", "开工成功" + data.toString());
                                    }
                                    //刷新
                                    getBaseInfo();//刷新状态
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

                //显示
                yhcStartTimePickDialog.show();
            } else {//上传完成时间
                // The finish path needs a build record and, through checkData, a start-order
                // attachment; if either is missing, no dialog opens.
                if (gljMpBaseInfo.getMpBuild() != null) {
                    if (checkData()) {
                        yhcStartTimePickDialog = new YhcStartTimePickDialog(getContext(), R.style.Custom_share_Dialog);
                        yhcStartTimePickDialog.setTitle();
                        //弹出日历选择
                        yhcStartTimePickDialog.setOnRoadClickListener((view1) -> {
                            showDateTimePicker(view1, true);
                        });
                        //请求接口
                        yhcStartTimePickDialog.setOnSureClickListener((view1) -> {
                            Gson gson = new Gson();
                            // The finish time and the audit flag are written into the held build
                            // object before the request is sent. The serialized build therefore
                            // carries them, and they stay on the in-memory record whatever the
                            // response is.
                            gljMpBaseInfo.getMpBuild().setMbFinishTime(view1.getText().toString());
                            gljMpBaseInfo.getMpBuild().setIsCheckProgressAuditStatus(1);
                            String json = gson.toJson(gljMpBaseInfo.getMpBuild());

                            XHttp.post(ServerInfo.SERVER_roadcheck_dpBuild_saveOrUpdate)
                                    .upJson(json.toString())
                                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            if (data != null) {
                                                Log.e("tjl", "完工成功" + data.toString());
                                            }

                                            yhcStartTimePickDialog.dismiss();

                                            // The record is reported only after the build save
                                            // succeeds, so the report endpoint receives the build
                                            // with the new finish time already saved.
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

                        //显示
                        yhcStartTimePickDialog.show();
                    }

                }
            }
        });

        //审核
        szsh.setOnClickListener(v -> {
            // The label picks the audit stage. A city user keeps the layout's default text, which
            // is expected to read "市州审核" and gives 1; a province user's button was relabelled
            // "省局审核" by loadData, which gives 2.
            int flowStauts = szsh.getText().toString().equals("市州审核") ? 1 : 2;
            YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, flowStauts, "");
        });


        //添加进度情况
        addJdqk.setOnClickListener(v -> {
            YhcProjectAddJdqkFragment.showYhcProjectDesignEditFragment(baseQMUIFragmentPlusWeakReference.get(),
                    null,
                    gljMpBaseInfo);
        });

        //开工令
        kgl.setOnClickListener(v -> {
            // This handler and each attachment handler below read getMpBuild() at click time and
            // do nothing if there is no build record.
            if (gljMpBaseInfo.getMpBuild() == null) {
                return;
            }
            // This and the other attachment buttons read getMpBuild() at click time and do nothing
            // without a build record.
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbStartUrlsList(), "开工令");
        });
        //监理单位附件
        jldwfj.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpBuild() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbSuperviseOrgUrlsList(), "监理单位附件");
        });

        //质量监督手续
        zljlsx.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpBuild() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbQualityProcedureList(), "质量监督手续");
        });

        //房屋评估
        fwpg.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpBuild() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbHouseEvaUrlsList(), "房屋评估");
        });

        //撤退线路评估
        ctlxpg.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpBuild() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbRouteReturnUrlsList(), "撤退线路评估");
        });

        //应急预案
        yjya.setOnClickListener(v -> {
            if (gljMpBaseInfo.getMpBuild() == null) {
                return;
            }
            YhcAttachListFragment.showYhcAttachListFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, gljMpBaseInfo.getMpBuild().getMbEmergencyPlayUrlsList(), "应急预案");
        });


    }

    //确保上传开工令
    private boolean checkData() {
        // Only a null start-order value blocks the finish report; any non-null value, even an
        // empty one, passes.
        if (gljMpBaseInfo.getMpBuild().getMbStartUrls() == null) {
            MyToastUtil.showShort(getContext(), "请上传开工令！");
            return false;
        }
        return true;
    }

    //完成上报
    private void reportData() {
        Gson gson = new Gson();
        // The whole record is sent, including the build fields changed in the finish dialog just
        // before.
        String json = gson.toJson(gljMpBaseInfo);
        XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_reportData)
                .upJson(json)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (data != null) {
                            Log.e("tjl", "上报成功" + data.toString());
                        }
                        MyToastUtil.showShort(getContext(), "上报成功");

                        //刷新
                        getBaseInfo();//刷新状态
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
     * Fetches the full record by id and replaces the field through loadData, which also reloads
     * the progress list.
     */
    private void getBaseInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", gljMpBaseInfo.getMbiId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_detail)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The response is used only when its text is JSON with an "entity" key; in
                        // every other case the current record and views stay as they are.
                        if (JSONUtil.isJson(data.toString())) {

                            cn.hutool.json.JSONObject dataJson = JSONUtil.parseObj(data);
                            if (dataJson.containsKey("entity")) {
                                String entity = dataJson.getStr("entity");
                                Gson gson = new Gson();
                                // Gson builds a new GljMpBaseInfo from the entity string, so
                                // earlier local edits to the old object are dropped in favour of
                                // the server copy.
                                GljMpBaseInfo gljMpBaseInfoTemp = gson.fromJson(entity, GljMpBaseInfo.class);
                                gljMpBaseInfo = gljMpBaseInfoTemp;
                                loadData(gljMpBaseInfoTemp);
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
     * 延迟启动跑马灯，标题重复 5 次后滚动显示
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String title) {
        // The 200 ms delay and the five-fold repetition mean a title "A" rolls as "AAAAA". The
        // inner null check repeats the outer one on the captured parameter.
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder builder = new StrBuilder();

                    for (int i = 0; i < 5; i++) {
                        builder.append(title);
                    }
                    marqueeTextView.addDisplayString(builder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);

        }
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        // Only a weak reference is kept, so this fragment does not keep the host alive; get()
        // returns null once the host has been collected.
        baseQMUIFragmentPlusWeakReference = new WeakReference<BaseQMUIFragment>(baseQMUIFragment);
    }

    public void loadData(GljMpBaseInfo data) {
        // Assigns the field first, so callers such as getBaseInfo and initContent can pass any
        // record and the click handlers see it afterwards.
        this.gljMpBaseInfo = data;
        // With no build record, every view-filling and button-visibility step is skipped, but the
        // progress list below is still requested.
        if (gljMpBaseInfo.getMpBuild() != null) {
            //数据加载
            xmkgsj.setText(gljMpBaseInfo.getMpBuild().getMbStartTime());
            xmwcsj.setText(gljMpBaseInfo.getMpBuild().getMbFinishTime());
            zjdwmc.setText(gljMpBaseInfo.getMpBuild().getMbQualityOrg());
            if (gljMpBaseInfo.getMpBuild().getMbMoreTenMan() != null) {
                // The flag is parsed as an int: 0 shows "否" and any other number shows "是", yet
                // the site block is visible only for exactly 1. A value of 2, for example, shows
                // "是" with the block hidden.
                sfysryssgzd.setText(Integer.parseInt(gljMpBaseInfo.getMpBuild().getMbMoreTenMan()) == 0 ? "否" : "是");
                zdLinearLayout.setVisibility(Integer.parseInt(gljMpBaseInfo.getMpBuild().getMbMoreTenMan()) == 1 ? View.VISIBLE : View.GONE);
            }
            fwsx.setText(gljMpBaseInfo.getMpBuild().getMbHouseNature());
            zddz.setText(gljMpBaseInfo.getMpBuild().getMbStationLocation());
            // Appending "" turns the value into a String before setText, and a null count shows as
            // the text "null".
            zdrs.setText(gljMpBaseInfo.getMpBuild().getMbManNumber() + "");
            yjxxcdzrr.setText(gljMpBaseInfo.getMpBuild().getMbWarnUserName());
            yjxxcddh.setText(gljMpBaseInfo.getMpBuild().getMbWarnPhone());
            sgzdaqcs.setText(gljMpBaseInfo.getMpBuild().getMbSafetyMeasure());


            //操作
            //获取用户信息 和用户code
            CimsOrganization cimsOrganization = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser()).getOrg();
            // The return reason is hidden first and shown again only on the editable path with
            // audit status 2 or 4, so a stale reason from an earlier record does not stay visible.
            thyy.setVisibility(View.GONE);
            // Editing needs flow status 6 and audit status 0, 2 or 4. Any other combination, or an
            // area code of another length, hides edit, report and add-progress.
            if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 6) {//上报
                if (gljMpBaseInfo.getMbiAuditStatusInt() == 0
                        || gljMpBaseInfo.getMbiAuditStatusInt() == 2
                        || gljMpBaseInfo.getMbiAuditStatusInt() == 4//退回
                ) {

                    if (cimsOrganization.getoAreaCode().length() == 6) {//可编辑
                        edit.setVisibility(View.VISIBLE);
                        report.setVisibility(View.VISIBLE);
                        // The button text, not a separate flag, carries the start or finish choice
                        // read by the report handler: "完工" once a start time exists, otherwise
                        // "开工".
                        report.setText(gljMpBaseInfo.getMpBuild().getMbStartTime() != null ? "完工" : "开工");

                        //开工后才能填写进度情况
                        if (gljMpBaseInfo.getMpBuild().getMbStartTime() != null) {
                            addJdqk.setVisibility(View.VISIBLE);
                        }

                        //添加退回原因
                        if (gljMpBaseInfo.getMbiAuditStatusInt() == 2
                                || gljMpBaseInfo.getMbiAuditStatusInt() == 4
                        ) {
                            thyy.setVisibility(View.VISIBLE);
                            thyy.setText("退回原因：" + gljMpBaseInfo.getMbiAuditReturnDesc());
                        }

                    } else {
                        edit.setVisibility(View.GONE);
                        report.setVisibility(View.GONE);
                        addJdqk.setVisibility(View.GONE);
                    }

                } else {
                    edit.setVisibility(View.GONE);
                    report.setVisibility(View.GONE);
                    addJdqk.setVisibility(View.GONE);
                }
            } else {
                edit.setVisibility(View.GONE);
                report.setVisibility(View.GONE);
                addJdqk.setVisibility(View.GONE);
            }


            // City audit: the button appears only for flow status 6 with audit status 1. Its text
            // is left as the layout sets it, and the province branch below is the only one that
            // relabels it.
            if (cimsOrganization.getoAreaCode().length() == 4) {
                //审核状态 市级
                if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 6
                        && gljMpBaseInfo.getMbiAuditStatusInt() == 1
                ) {
                    szsh.setVisibility(View.VISIBLE);
                } else {
                    szsh.setVisibility(View.GONE);
                }
            }
            // Province audit: flow status 6 with audit status 3 shows the button relabelled
            // "省局审核", which makes the audit handler pass stage 2. For area codes of other lengths,
            // szsh visibility is not changed here.
            if (cimsOrganization.getoAreaCode().length() == 2) {
                //审核状态 省级
                if (Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus()) == 6
                        && gljMpBaseInfo.getMbiAuditStatusInt() == 3
                ) {
                    szsh.setVisibility(View.VISIBLE);
                    szsh.setText("省局审核");
                } else {
                    szsh.setVisibility(View.GONE);
                }
            }
        }
        //默认加载进度情况信息
        JSONObject jsonObject = new JSONObject();
        // The request asks for page 1 with up to 99 rows filtered by this record's id, so only the
        // first 99 progress entries can appear. It runs on every loadData call.
        JSONObject condjsonObject = new JSONObject();
        try {
            jsonObject.put("pageNumber", 1);
            jsonObject.put("pageSize", 99);
            condjsonObject.put("mpMbiId", gljMpBaseInfo.getMbiId());
            jsonObject.put("condition", condjsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_dpProgress_listByDesc)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Only an object response is parsed. Gson parses the records before
                        // clearAll runs, so a response without "page" or "records", or one that
                        // fails to parse, leaves the current rows in place.
                        if (data.toString().startsWith("{")) {

                            try {
                                //解析json
                                JSONObject dataJson = JsonUtil.toJSONObject(data);
                                if (dataJson.has("page")) {
                                    JSONObject pageData = dataJson.getJSONObject("page");
                                    if (pageData.has("records")) {
                                        JSONArray jsonArray = pageData.getJSONArray("records");
                                        String jsonArrayString = jsonArray.toString();
                                        Gson gson = new Gson();
                                        //解析
                                        List<GljMpProgress> gljMpProgresses = gson.fromJson(jsonArrayString, new TypeToken<List<GljMpProgress>>() {
                                        }.getType());
                                        //设置数据
                                        jdqkAdapter.clearAll();
                                        jdqkAdapter.addData(gljMpProgresses);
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


    /**
     * Inner class, so bindView can use the fragment's record, host reference and row listener;
     * each bind rebuilds the row's texts, audit button and attachment grid.
     */
    public class RoadRvAdapter extends BaseRvAdapter<GljMpProgress> {
        /**
         * GridView宽度
         */
        private int mGridViewWidth = -1;

        public RoadRvAdapter(Context context, List<GljMpProgress> datas) {
            super(context, R.layout.item_yhc_constructioning_jdqk, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GljMpProgress bean) {

            QMUIRoundButton typeQMUIRoundButton = holder.getView(R.id.yhc_jdqk_type);
            QMUIRoundButton auditTypeQMUIRoundButton = holder.getView(R.id.yhc_jdqk_audit_type);
            GridView gridView = holder.getView(R.id.item_yhc_jdqk_files);

            TextView no = holder.getView(R.id.item_yhc_jdqk_no);
            TextView xxjd = holder.getView(R.id.item_yhc_jdqk_xxjd);
            TextView djsj = holder.getView(R.id.item_yhc_jdqk_djsj);
            TextView dywclc = holder.getView(R.id.item_yhc_jdqk_dywclc);
            TextView bnwclc = holder.getView(R.id.item_yhc_jdqk_bnwclc);
            TextView zkgwclc = holder.getView(R.id.item_yhc_jdqk_zkgwclc);
            TextView dyjacz = holder.getView(R.id.item_yhc_jdqk_dyjacz);
            TextView dyzb = holder.getView(R.id.item_yhc_jdqk_dyzb);
            TextView dyztz = holder.getView(R.id.item_yhc_jdqk_dyztz);
            TextView ljjacz = holder.getView(R.id.item_yhc_jdqk_ljjacz);
            TextView ljzb = holder.getView(R.id.item_yhc_jdqk_ljzb);

            //获取用户信息 和用户code
            CimsOrganization cimsOrganization = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser()).getOrg();

            //市州待审核时显示审核
            auditTypeQMUIRoundButton.setVisibility(View.GONE);
            auditTypeQMUIRoundButton.setOnClickListener(null);
            // Only a row whose status text is "市州待审核", bound for a user whose area code has 4
            // characters, gets the audit button.
            if (bean.getMpAuditStatusDesc().equals("市州待审核")) {
                //判断是否是市级 才显示
                if (cimsOrganization.getoAreaCode().length() == 4) {//市级审核
                    auditTypeQMUIRoundButton.setVisibility(View.VISIBLE);

                    auditTypeQMUIRoundButton.setOnClickListener(view -> {

                        // Opens the audit screen at stage 3 with this row's progress id, unlike
                        // the header button, which passes stage 1 or 2 and an empty id.
                        YhcAuditFragment.showYhcAuditFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljMpBaseInfo, 3//市州待审核
                                , bean.getMpId());

                    });
                }
            }


            // getIndex() is printed as the row number, whatever base the holder uses.
            no.setText("序号：" + holder.getIndex());
            xxjd.setText("形象进度：" + bean.getMpProgress());
            djsj.setText("登记时间：" + bean.getMpTime());
            // These three mileage lines are always hidden; their views are fetched but never
            // filled.
            dywclc.setVisibility(View.GONE);
            bnwclc.setVisibility(View.GONE);
            zkgwclc.setVisibility(View.GONE);

            dyjacz.setText("当月建安产值（万元）：" + bean.getMpProductValue());
            dyzb.setText("当月建安产值占比合同总金额(%)：" + bean.getMpProductValueRatio());
            dyztz.setText("当月总投资（万元）：" + bean.getMpInvestValue());
            ljjacz.setText("累计建安产值（万元）：" + bean.getMpProductValueSum());
            ljzb.setText("累计建安产值占比合同总金额(%)：" + bean.getMpProductValueSumRatio());

            typeQMUIRoundButton.setText(bean.getMpAuditStatusDesc());

            // Collects each attachment's file URL, in list order, for the media grid.
            List<String> downloadPath = new ArrayList<>();
            if (bean.getMpProgressUrlsList().size() > 0) {
                for (GljMpFileVo gljMbTrouble : bean.getMpProgressUrlsList()) {
                    downloadPath.add(gljMbTrouble.getFileUrl());
                }
            }

            // The attachment adapter is built for every bind; its item listener is set to an empty
            // lambda, so a tap on an attachment does nothing here.
            TaskListAttachMediaAdapter tia = new TaskListAttachMediaAdapter(mContext, downloadPath, false);
            tia.setOnItemClickListener((vi, parent, position) -> {
            });
            // With a cached width the adapter is set on the next frame, which is needed because
            // setWidth must be called before the grid gets its adapter.
            if (mGridViewWidth > 0) {
                gridView.post(() -> {
                    tia.setWidth(mGridViewWidth);
                    gridView.setAdapter(tia);
                });
            } else {

                // The first measure runs in post so the grid has been laid out. A width of 0 is
                // still cached and leaves this row's grid without an adapter; the next bind then
                // measures again.
                gridView.post(() -> {
                    int viewWidthTemp = gridView.getWidth();
                    this.mGridViewWidth = viewWidthTemp;
                    if (viewWidthTemp > 0) {
                        tia.setWidth(viewWidthTemp);
                        gridView.setAdapter(tia);
                    }
                });
            }


            // Every tap on a row goes to the fragment's onRoadClickListener, if one has been set.
            holder.itemView.setOnClickListener(v -> {
                if (onRoadClickListener != null) {
                    onRoadClickListener.OnRoadClick(bean);
                }
            });


        }
    }


    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }


    public interface OnRoadClickListener {
        void OnRoadClick(GljMpProgress item);
    }

    /**
     * Opens a year-only or year-month-day picker seeded from view1's text and writes the chosen
     * value back into view1. Both callers in this class pass true.
     */
    private void showDateTimePicker(TextView view1, boolean showMonthDay) {

        // Only the year is replaced, so the minimum and maximum keep the current month, day and
        // time of day in the years 2010 and 2030.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, 2010);
        Date minDate = cal.getTime();
        cal.set(Calendar.YEAR, 2030);
        Date maxDate = cal.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(showMonthDay)
                .setShowDay(showMonthDay)
                .setShowYear(true)
                .setLoopScroll(true);
        // 获取当前时间或已有时间
        SimpleDateFormat sdfTemp = null;
        // The same pattern is used to parse the current text here and to format the picked date in
        // the callback, so the value read and the value written always match.
        if (showMonthDay) {
            sdfTemp = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            sdfTemp = new SimpleDateFormat("yyyy");
        }
        Date dateTemp = null;
        try {
            // An empty or unparsable field falls back to the current time as the picker's starting
            // date.
            dateTemp = sdfTemp.parse(view1.getText().toString());
        } catch (ParseException e) {
            dateTemp = new Date();
        }


        // 创建 DateTimePicker 并设置回调（用于监听点击“确定”按钮）
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date -> {
            // 在点击 ”确定“ 后回调，date 就是选择的日期
            SimpleDateFormat builderTemp;
            if (showMonthDay) {
                builderTemp = new SimpleDateFormat("yyyy-MM-dd");
            } else {
                builderTemp = new SimpleDateFormat("yyyy");
            }
            // Runs only when the picker is confirmed; cancelling leaves view1 unchanged.
            String dateStr = builderTemp.format(date);
            view1.setText(dateStr);
        }, minDate, maxDate, builder);
        // 弹出选择器
        dateTimePicker.show(dateTemp);
    }




}
