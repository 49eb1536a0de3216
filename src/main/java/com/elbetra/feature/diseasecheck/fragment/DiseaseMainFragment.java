/*
 * Shows a dashboard of disease counts, split into not-ordered and ordered groups, either for
 * everyone or for the signed-in user depending on the type given at construction. initContent sets
 * up the refresh header and every tile's click handler, and each handler opens DiseaseListFragment
 * with fixed filter strings and the personal flag. onResume starts an automatic refresh, whose
 * listener calls loadData. loadData posts a JSON filter to the statistics endpoint and writes each
 * returned count into its text view. The refresh indicator is closed in each outcome: a filled
 * response, a null response, or an error.
 */
package com.elbetra.feature.diseasecheck.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.diseasecheck.entity.DiseaseStatVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Views are bound through ButterKnife by resource id, so every field below must exist in
 * fragment_disease_main or binding fails.
 */
public class DiseaseMainFragment extends BaseQMUIFragment {

    @BindView(R.id.disease_main_title_bar)
    CommonTitleBarView titleBarView;

    /**
     * A pull-down, or the autoRefresh call in onResume, fires the listener set in initContent,
     * which is the only caller of loadData.
     */
    @BindView(R.id.disease_main_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.create_bh)
    Button createBh;

    @BindView(R.id.tv_diseasecheck_main_type_name)
    TextView tvDiseasecheckMainTypeName;

    // 待下单
    @BindView(R.id.ll_diseasecheck_main_no_order)
    LinearLayout llDiseasecheckMainNoOrder;

    @BindView(R.id.ll_diseasecheck_main_no_order_items)
    LinearLayout llDiseasecheckMainNoOrderItems;

    /**
     * Clickable not-ordered tiles for severity, the plan/emergency/observe categories and the
     * handling deadlines; each opens the list with its value as a filter, while the numbers go
     * into the mTxtWxd text views further down.
     */
    @BindView(R.id.dis_stat_wxd_light)
    LinearLayout mTxtWxdLight;

    @BindView(R.id.dis_stat_wxd_serious)
    LinearLayout mTxtWxdSerious;

    @BindView(R.id.dis_stat_wxd_middle)
    LinearLayout mTxtWxdMiddle;

    @BindView(R.id.dis_stat_wxd_jcgc)
    LinearLayout mLinWxdJcgc;

    @BindView(R.id.dis_stat_wxd_lrjh)
    LinearLayout mLinWxdLrjh;

    @BindView(R.id.dis_stat_wxd_lrqx)
    LinearLayout mLinWxdLrqx;

    @BindView(R.id.dis_stat_wxd_oneday)
    LinearLayout mLinWxdOneDay;

    @BindView(R.id.dis_stat_wxd_oneweek)
    LinearLayout mLinWxdOneWeek;

    @BindView(R.id.dis_stat_wxd_twoday)
    LinearLayout mLinWxdTwoDay;

    @BindView(R.id.dis_stat_wxd_twoweek)
    LinearLayout mLinWxdTwoWeek;


    // 已下单
    @BindView(R.id.ll_diseasecheck_main_has_order)
    LinearLayout llDiseasecheckMainHasOrder;

    @BindView(R.id.ll_diseasecheck_main_has_order_items)
    LinearLayout llDiseasecheckMainHasOrderItems;


    /**
     * Clickable ordered tiles for severity and repair progress; the numbers they show are written
     * into the mTxtYxd text views, not into these layouts.
     */
    @BindView(R.id.dis_stat_yxd_serious)
    LinearLayout mTxtYxdSerious;

    @BindView(R.id.dis_stat_yxd_middle)
    LinearLayout mTxtYxdMiddle;

    @BindView(R.id.dis_stat_yxd_light)
    LinearLayout mTxtYxdLight;

    @BindView(R.id.dis_stat_yxd_zzwx)
    LinearLayout mLinYxdZzwx;

    @BindView(R.id.dis_stat_yxd_wcwx)
    LinearLayout mLinYxdWcwx;




    // 创建任务
    @BindView(R.id.ll_diseasecheck_main_create_task)
    LinearLayout mCreateTask;

    // 隐患总览
    @BindView(R.id.disease_main_today_new_count_txt)
    TextView mTxtTodayAddCount;

    /**
     * Overview strip: the total and per-status counts, each paired with a layout that opens the
     * list for that status.
     */
    @BindView(R.id.disease_all_tv)
    TextView mTvDiseaseAll;

    @BindView(R.id.disease_all_ll)
    LinearLayout mLlDiseaseAll;

    @BindView(R.id.disease_not_order_tv)
    TextView mTvDiseaseNotOrder;

    @BindView(R.id.disease_not_order_ll)
    LinearLayout mLlDiseaseNotOrder;

    @BindView(R.id.disease_ordered_tv)
    TextView mTvDiseaseOrdered;

    @BindView(R.id.disease_ordered_ll)
    LinearLayout mLlDiseaseOrdered;

    @BindView(R.id.disease_repairing_tv)
    TextView mTvDiseaseRepairing;

    @BindView(R.id.disease_repairing_ll)
    LinearLayout mLlDiseaseRepairing;

    @BindView(R.id.disease_done_tv)
    TextView mTvDiseaseDone;

    @BindView(R.id.disease_done_ll)
    LinearLayout mLlDiseaseDone;

    // 待下单
    @BindView(R.id.disease_main_wxd_total_txt)
    TextView mTxtWxdTotal;

    @BindView(R.id.disease_main_wxd_degree_serious_txt)
    TextView mTxtWxdDegreeSerious;

    @BindView(R.id.disease_main_wxd_degree_middle_txt)
    TextView mTxtWxdDegreeMiddle;

    @BindView(R.id.disease_main_wxd_degree_light_txt)
    TextView mTxtWxdDegreeLight;

    @BindView(R.id.disease_main_wxd_lrjh_txt)
    TextView mTxtWxdLrjh;

    @BindView(R.id.disease_main_wxd_lrqx_txt)
    TextView mTxtWxdLrqx;

    @BindView(R.id.disease_main_wxd_jqgc_txt)
    TextView mTxtWxdJqgc;

    @BindView(R.id.disease_main_wxd_oneday_txt)
    TextView mTxtWxdOneDay;

    @BindView(R.id.disease_main_wxd_twoday_txt)
    TextView mTxtWxdTwoDay;

    @BindView(R.id.disease_main_wxd_oneweek_txt)
    TextView mTxtWxdOneWeek;

    @BindView(R.id.disease_main_wxd_twoweek_txt)
    TextView mTxtWxdTwoWeek;

    // 已下单
    @BindView(R.id.disease_main_yxd_total_txt)
    TextView mTxtYxdTotal;

    @BindView(R.id.disease_main_yxd_degree_serious_txt)
    TextView mTxtYxdDegreeSerious;

    @BindView(R.id.disease_main_yxd_degree_middle_txt)
    TextView mTxtYxdDegreeMiddle;

    @BindView(R.id.disease_main_yxd_degree_light_txt)
    TextView mTxtYxdDegreeLight;

    @BindView(R.id.disease_main_yxd_in_maintain_txt)
    TextView mTxtYxdInMaintain;
    
    @BindView(R.id.disease_main_yxd_finish_maintain_txt)
    TextView mTxtYxdFinishMaintain;

    /**
     * Delegates to type 0, so any instance built through this constructor runs in overview mode
     * with all data.
     */
    public DiseaseMainFragment() {
        this (0);
    }

    // 0：概览，显示所有数据；1：我的，显示个人数据
    private int dataType = 0;
    /**
     * Only 0 (all data) and 1 (personal data) are used: the title treats any non-zero value as
     * personal, while the userId filter and the isPersonal flag require exactly 1. The field
     * initializer runs first and is then replaced here.
     */
    public DiseaseMainFragment(int type) {
        dataType = type;
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null root, so the root's layout attributes are not resolved against a
        // parent at this point.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_disease_main, null);
    }

    @Override
    protected void initContent() {
        titleBarView.setTitle((dataType == 0) ? "概览" : "我的");

        titleBarView.setBackClickListener(view -> {
            onBackPressed();
        });

        //为刷新加载控件设置头部
        ClassicsHeader mRefreshHeader = new ClassicsHeader(getContext());
        refreshLayout.setRefreshHeader(mRefreshHeader);
        // Auto load-more is off, leaving pull-to-refresh as the only gesture that triggers a
        // request.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> loadData(true));

        createBh.setOnClickListener(v -> {
        });

        // 是否只显示个人数据
        boolean isPersonal = dataType == 1;

        // 待下单
        llDiseasecheckMainNoOrder.setOnClickListener(v -> {
            // Every tile handler passes this fragment, a null second argument, the status text,
            // then the severity, the handling value and one more string, with unused slots left
            // empty; isPersonal is captured once when initContent runs.
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "未下单", "", "", "", isPersonal);
        });

        // 进入全部隐患
        findViewByID(R.id.dis_main_today_re).setOnClickListener(v -> {
            // The comma-joined status text asks for both not-ordered and ordered items, the same
            // request the overview total tile makes.
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "未下单,已下单", "", "", "", isPersonal);
        });

        // 隐患总览 上面的
        mLlDiseaseAll.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "未下单,已下单", "", "", "", isPersonal);
        });

        // 待下单总数 进入全部待下单
        findViewByID(R.id.disease_main_wxd_total_lin).setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "未下单", "", "", "", isPersonal);
        });

        // 待下单列表 上面总数的 进入全部待下单
        mLlDiseaseNotOrder.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "未下单", "", "", "", isPersonal);
        });

        // Severity goes in the fourth argument with the handling slots empty, so each of these
        // tiles filters by status and severity only.
        mTxtWxdSerious.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "未下单", "重", "", "", isPersonal);
        });

        mTxtWxdMiddle.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "未下单", "中", "", "", isPersonal);
        });

        mTxtWxdLight.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "未下单", "轻", "", "", isPersonal);
        });

        // 未下单 按处理时间 以及 列入计划、列入抢险、加强观察
        mLinWxdOneDay.setOnClickListener(v -> {
            // Deadlines and the plan, emergency and observe categories all share the fifth
            // argument, so only one of them can be filtered per request.
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "未下单", "", "当天处理", "" ,isPersonal);
        });

        mLinWxdTwoDay.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "未下单", "", "2日内处理" , "",isPersonal);
        });

        mLinWxdOneWeek.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "未下单", "", "一周内处理", "" ,isPersonal);
        });

        mLinWxdTwoWeek.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "未下单", "", "二周内处理", "", isPersonal);
        });

        mLinWxdLrjh.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "未下单", "", "列入计划", "", isPersonal);
        });

        mLinWxdLrqx.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "未下单", "", "列入抢险", "",isPersonal);
        });

        mLinWxdJcgc.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "未下单", "", "加强观察", "", isPersonal);
        });

        // 已下单

        // 已下单左边部分
        llDiseasecheckMainHasOrder.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "已下单", "", "", "", isPersonal);
        });

        // 已下单 列表上面的
        mLlDiseaseOrdered.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "已下单", "", "", "", isPersonal);
        });

        // 已下单总数 进入全部已下单
        findViewByID(R.id.disease_main_yxd_total_lin).setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "已下单", "", "", "", isPersonal);
        });

        mTxtYxdSerious.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "已下单", "重", "", "", isPersonal);
        });

        mTxtYxdMiddle.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "已下单", "中", "", "", isPersonal);
        });

        mTxtYxdLight.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "已下单", "轻", "","", isPersonal);
        });

        // 下单总数下的正在维修
        mLinYxdZzwx.setOnClickListener(v -> {
            // Five-argument overload: host, null, status, progress value, personal flag. This tile
            // keeps the ordered status together with the in-repair progress.
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "已下单", "正在维修", isPersonal);
        });

        // 已下单总数下的 正在维修
        mLlDiseaseRepairing.setOnClickListener(v -> {
            // Here the status string is empty and only the progress value is passed, unlike
            // mLinYxdZzwx, which also passes the ordered status.
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "", "正在维修", isPersonal);
        });

        // 已下单总数下的 已完成
        mLlDiseaseDone.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "", "已完成", isPersonal);
        });

        // 已下单总数下的 维修完成
        mLinYxdWcwx.setOnClickListener(v -> {
            DiseaseListFragment.showDiseaseStatisticFragment(DiseaseMainFragment.this , null,
                    "已下单", "已完成", isPersonal);
        });

        // 判断是否有权限 才能显示 创建隐患任务
        if((Boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_xxrwd_dj_auth_key", false)) {
            // The permission flag is read from the auth_config_file preferences, with false as the
            // default, and only while initContent runs. A change in permission therefore shows up
            // only when the view is built again.
            mCreateTask.setVisibility(View.VISIBLE);
        } else {
            mCreateTask.setVisibility(View.GONE);
        }

        mCreateTask.setOnClickListener(v -> {
            // Opens the creation screen with this fragment as host and a null second argument.
            DiseaseCreateFragment.showDiseaseCreateFragment(DiseaseMainFragment.this , null);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh animates the header and fires the refresh listener, so the counts are
        // fetched again each time the fragment resumes, including when it is first shown.
        refreshLayout.autoRefresh();
    }

    /**
     * 加载数据
     * */
    private void loadData(boolean isRefresh) {

        // Body built here: an optional userId plus a wxTypeList holding one fixed value, for
        // example {"userId":…,"wxTypeList":["日常养护"]} in personal mode and only the list in
        // overview mode.
        JSONObject jsonObject = new JSONObject();
        try {
            // 个人数据时传入用户ID
            if(dataType == 1) {
                // The user is read from the UserInfo cache entry. If this lookup throws, the catch
                // below also skips the wxTypeList step, and the request still goes out with
                // whatever was already put, possibly an empty object.
                jsonObject.put("userId",
                        ACache.get("UserInfo").getSerializable("detailUser", new DetailUser()).getUser().getUId());
            }

            JSONArray jsonArray = new JSONArray();
            jsonArray.put("日常养护");
            jsonObject.put("wxTypeList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // CallBackProxy unwraps the CustomApiResult envelope and hands only the DiseaseStatVo to
        // onSuccess. The empty braces at the end create an anonymous subclass, so the generic type
        // arguments stay in the class signature for parsing.
        XHttp.post(ServerInfo.SERVER_maintain_disease_staDisease).upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<DiseaseStatVo>, DiseaseStatVo>(new TipRequestCallBack<DiseaseStatVo>() {
                    @Override
                    public void onSuccess(DiseaseStatVo response) {

                        // A null body ends the refresh as failed and leaves every count as it was.
                        if(response != null) {
                            // 当天新增
                            int today_add_disease_count = response.getToday_add_disease_count();
                            int not_order = response.getNot_order();

                            // Not-ordered counts go straight to their text views, one field to one
                            // view.
                            mTxtWxdTotal.setText(not_order + "");

                            int not_order_serious = response.getNot_order_serious();
                            mTxtWxdDegreeSerious.setText(not_order_serious + "");

                            int not_order_medium = response.getNot_order_medium();
                            mTxtWxdDegreeMiddle.setText(not_order_medium + "");

                            int not_order_small = response.getNot_order_small();
                            mTxtWxdDegreeLight.setText(not_order_small + "");

                            int not_order_one_day = response.getNot_order_one_day();
                            mTxtWxdOneDay.setText(not_order_one_day + "");


                            int not_order_two_day = response.getNot_order_two_day();
                            mTxtWxdTwoDay.setText(not_order_two_day + "");

                            int not_order_one_week = response.getNot_order_one_week();
                            mTxtWxdOneWeek.setText(not_order_one_week + "");

                            int not_order_two_week = response.getNot_order_two_week();
                            mTxtWxdTwoWeek.setText(not_order_two_week + "");

                            int not_order_plan = response.getNot_order_plan();
                            mTxtWxdLrjh.setText(not_order_plan + "");

                            int not_order_emergency = response.getNot_order_emergency();
                            mTxtWxdLrqx.setText(not_order_emergency + "");

                            int not_order_observe = response.getNot_order_observe();
                            mTxtWxdJqgc.setText(not_order_observe + "");

                            // 已下单
                            int order = response.getOrder();
                            // order includes both the in-repair and the completed items, which is
                            // why the Ordered tile below subtracts them.
                            int order_complete_maintain = response.getOrder_complete_maintain();
                            int order_in_maintain = response.getOrder_in_maintain();
                            int order_serious = response.getOrder_serious();
                            mTxtYxdDegreeSerious.setText(order_serious + "");
                            int order_medium = response.getOrder_medium();
                            mTxtYxdDegreeMiddle.setText(order_medium + "");
                            int order_small = response.getOrder_small();
                            mTxtYxdDegreeLight.setText(order_small + "");

                            // The in-repair and completed counts are also shown in the overview
                            // strip below.
                            mTxtYxdInMaintain.setText(order_in_maintain + "");
                            mTxtYxdFinishMaintain.setText(order_complete_maintain + "");

                            // This text view gets not_order + order, the same sum as the overall
                            // total.
                            mTxtTodayAddCount.setText((not_order + order) + "");

                            mTvDiseaseAll.setText((not_order + order) + "");
                            mTvDiseaseNotOrder.setText(not_order + "");
                            // Shows orders that are neither in repair nor finished: with order 10,
                            // completed 3 and in repair 2, the result is 10 - 3 - 2 = 5. The value
                            // is not clamped, so it is shown as is.
                            mTvDiseaseOrdered.setText((order - order_complete_maintain - order_in_maintain) + "");
                            mTvDiseaseDone.setText(order_complete_maintain + "");
                            mTvDiseaseRepairing.setText(order_in_maintain + "");

                            // Closes the header as successful after a 200 ms delay; the false
                            // third argument keeps the "no more data" state off.
                            refreshLayout.finishRefresh(200, true, false);
                        } else {
                            refreshLayout.finishRefresh(false);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback runs and the refresh ends as failed. No count is changed on error.
                        super.onError(e);
                        refreshLayout.finishRefresh(false);
                    }
                })
                { });
    }
}
