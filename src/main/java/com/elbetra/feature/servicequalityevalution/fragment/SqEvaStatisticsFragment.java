/*
 * Shows service quality evaluation results for road sections over a monthly, half-year or yearly
 * period chosen in a tab bar, narrowed by filters kept in a side drawer. The filter state lives in
 * the drawer's button and text labels plus two id fields. Each date or road pick, tab click or
 * confirm triggers the pull-to-refresh, whose listener calls loadData to build the request from
 * that state and fill RoadRvAdapter. The adapter reads the same tab index and button texts again
 * when it binds each row, so row labels and the scores shown follow the current filter rather than
 * anything stored in the row. Company, road section and detachment choices come from three lookup
 * requests, each showing a shared loading tip and then an options dialog.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo;
import com.elbetra.feature.complaints.entity.ZfOrgVo;
import com.elbetra.feature.devicerepair.view.CommonDictOptionsWithSearchDialog;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.servicequalityevalution.entity.SqEvaStatisticsVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.json.JSONObject;

/**
 * 数据统计
 */

public class SqEvaStatisticsFragment extends BaseQMUIFragment {
    @BindView(R.id.sq_eva_statistics_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.sq_eva_statistics_drawer)
    DrawerLayout drawerLayout;
    /**
     * The selected index is the period mode read by the tab listener, loadData and every row bind:
     * 0 monthly, 1 half-year, 2 yearly, in the order of mTitles.
     */
    @BindView(R.id.sq_eva_statistics_tab)
    QMUITabSegment mTabs;
    @BindView(R.id.sq_eva_statistics_list_rv)
    RecyclerView rvList;
    /**
     * All loading goes through this layout's refresh listener, so code that wants new data calls
     * autoRefresh rather than loadData.
     */
    @BindView(R.id.sq_eva_statistics_refresh)
    SmartRefreshLayout refreshLayout;
    //筛选
    //年
    @BindView(R.id.sq_eva_year_btn)
    QMUIRoundButton mBtnYear;
    //半年
    @BindView(R.id.sq_eva_half_year_btn)
    QMUIRoundButton mBtnHalfYear;
    //月
    @BindView(R.id.sq_eva_month_btn)
    QMUIRoundButton mBtnMonth;
    //路段
    @BindView(R.id.sq_eva_road_section_btn)
    QMUIRoundButton mBtnRoadSection;
    //营运公司
    @BindView(R.id.sq_eva_statistics_company_tv)
    TextView mTxtCompany;
    //执法支队
    @BindView(R.id.sq_eva_statistics_zfzd_ll)
    LinearLayout mLlZfzd;
    //执法支队
    @BindView(R.id.sq_eva_statistics_zfzd_tv)
    TextView mTxtZfzd;
    //全部路段
    @BindView(R.id.sq_eva_statistics_all_road_section_switch)
    SwitchCompat mSwitchAll;
    //重置
    @BindView(R.id.sq_eva_statistics_filter_reset_txt)
    TextView mTxtReset;
    //确定
    @BindView(R.id.sq_eva_statistics_calendar_filter_sure_txt)
    TextView mTxtSure;
    //空列表视图
    @BindView(R.id.sq_eva_statistics_list_empty_view)
    ListEmptyView listEmptyView;
    //重点监管对象
    @BindView(R.id.sq_eva_statistics_key_btn)
    QMUIRoundButton mBtnKeyRegulatoryObjects;
    /**
     * Tab labels in index order. loadData and the adapter switch on that index, so reordering
     * these changes which date range and score layout each tab gets.
     */
    private String[] mTitles = {"月度考评", "半年考评", "年度考评"};
    /**
     * One field is shared by the three lookup methods. Each lookup overwrites it before showing,
     * and its callbacks dismiss whichever tip it then holds.
     */
    private QMUITipDialog tipDialog;
    /*路段*/
    private String selectRoadSectionId;
    /**
     * 执法支队
     */
    private String selectZfzdId;

    /**
     * Opens this screen by pushing a new instance onto the given fragment's stack.
     */
    public static void showSqEvaStatisticsFragment(BaseQMUIFragment fragment) {
        fragment.startFragment(new SqEvaStatisticsFragment());
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_sq_eva_statistics, null);
        return view;
    }

    /**
     * Wires the title bar, tabs, list, default filter values, pull-to-refresh and every filter
     * control, then sets which drawer rows are visible from the cached user's roles.
     */
    @Override
    protected void initContent() {
        //title|filter
        titleBarView.setTitle("数据统计中心");
        titleBarView.setBackClickListener(btnView -> onBackPressed());
        // The filter controls sit in a drawer that slides in from the end edge. The confirm text
        // closes it again.
        titleBarView.setRightTxt("筛选", view -> {
            drawerLayout.openDrawer(GravityCompat.END);
        });
        //functions
        initTab();

        // The adapter starts with no rows, and loadData fills it on each refresh.
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        roadRvAdapter = new RoadRvAdapter(getContext(), null);
        // Row taps reach this listener and do nothing here. The drill-down button in each row has
        // its own click handler.
        roadRvAdapter.setOnItemClickListener((vo, view, index) -> {
        });
        rvList.setAdapter(roadRvAdapter);

        //初始化布局默认数据
        //月度-默认上月
        mBtnMonth.setText(DateUtil.format(DateUtil.lastMonth(), "yyyy-MM"));
        //年
        mBtnYear.setText(DateUtil.thisYear() + "");
        // Load-more is off, so the refresh listener is the only path into loadData and it always
        // passes true. The month and year defaults set just above (last month as yyyy-MM, this
        // year as yyyy) must be in place before the autoRefresh below, because the first request
        // reads them from the button text.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            pageIndex = 1;
            loadData(true);
        });
        //init
        refreshLayout.autoRefresh(50);

        // The year picker shows only the year column and writes yyyy back to the button.
        mBtnYear.setOnClickListener(view -> {
            showDateTimePicker(mBtnYear, false);
        });

        mBtnHalfYear.setOnClickListener(view -> {
            showHalfYearDialog();
        });

        // The month picker shows year and month and writes yyyy-MM back to the button.
        mBtnMonth.setOnClickListener(view -> {
            showDateTimePicker(mBtnMonth, true);
        });

        mBtnRoadSection.setOnClickListener(view -> {
            showLdxmSelectDialog();
        });

        // Confirm closes the drawer and reloads with whatever filters are now set. This is how
        // company, detachment and switch changes take effect, since those controls do not reload
        // by themselves.
        mTxtSure.setOnClickListener(view -> {
            drawerLayout.closeDrawer(GravityCompat.END);
            //刷新
            refreshLayout.autoRefresh(50);
        });

        // Reset clears only the company text and the detachment id and text. Road section, dates
        // and the show-all switch keep their values, and the list is not reloaded here.
        mTxtReset.setOnClickListener(view -> {
            mTxtCompany.setText("");
            mTxtZfzd.setText("");
            selectZfzdId = null;
            //NOTE 重置是否需要刷新列表
        });

        mTxtCompany.setOnClickListener(view -> {
            showCompanySelectDialog();
        });

        mTxtZfzd.setOnClickListener(view -> {
            showZfzdSelectDialog();
        });

        // Hands the current tab index and the raw filter texts to the key-objects screen, with the
        // show-all switch sent as 1 or 0.
        mBtnKeyRegulatoryObjects.setOnClickListener(view -> {
            SqEvaKeyRegulatoryObjectsFragment.showSqEvaKeyRegulatoryObjectsFragment(this, mTabs.getSelectedIndex(), mTxtCompany.getText().toString(), mBtnYear.getText().toString(), mBtnHalfYear.getText().toString(), mBtnMonth.getText().toString(), mBtnRoadSection.getText().toString(), selectRoadSectionId, (mSwitchAll.isChecked() ? 1 : 0));
        });

        //判断是否有权限
        mSwitchAll.setVisibility(isZdPermission() ? View.VISIBLE : View.GONE);
        //执法支队-公司管理公司
        mLlZfzd.setVisibility(isGGJPermission() ? View.VISIBLE : View.GONE);
    }

    /**
     * 判断是否是GGJ管理公司角色
     */
    private boolean isGGJPermission() {
        // Reads the logged-in user from the ACache store named UserInfo. A new DetailUser is the
        // fallback when nothing is cached under detailUser.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        // Both the org code and the org attribute must match for the detachment filter row to be
        // shown.
        return TextUtils.equals(detailUser.getOrg().getOrgCode(), "GGJ") && TextUtils.equals(detailUser.getOrg().getoAttribute(), "管理公司");
    }

    /**
     * 判断是否是支队角色
     */
    private boolean isZdPermission() {
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        // Only the department attribute is checked. A match makes the show-all switch visible in
        // the drawer.
        return TextUtils.equals(detailUser.getDept().getoAttribute(), "支队");
    }

    /**
     * A two-option picker. Either choice writes its label to the half-year button and reloads, and
     * loadData maps that label to a month range.
     */
    private void showHalfYearDialog() {
        CommonOptionsDialog commonOptionsDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        commonOptionsDialog.setOption1("上半年", view -> {
            mBtnHalfYear.setText("上半年");
            commonOptionsDialog.dismiss();
            refreshLayout.autoRefresh();
        });

        commonOptionsDialog.setOption2("下半年", view -> {
            mBtnHalfYear.setText("下半年");
            commonOptionsDialog.dismiss();
            refreshLayout.autoRefresh();
        });
        commonOptionsDialog.show();
    }

    private void initTab() {
        int normalColor = Color.parseColor("#101010");
        int selectColor = getResources().getColor(R.color.colorAccent);
        int space = QMUIDisplayHelper.dp2px(getContext(), 10);
        QMUITabIndicator indicator = new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 1), false, true);
        mTabs.setIndicator(indicator);
        // Fixed mode spreads the three tabs across the full width.
        mTabs.setMode(QMUITabSegment.MODE_FIXED);
        //设置横向滚动模式下每个item之间的间隔
        mTabs.setItemSpaceInScrollMode(space);
        QMUITabBuilder tabBuilder = mTabs.tabBuilder();
        tabBuilder.setColor(normalColor, selectColor);
        //加载数据
        for (String title : mTitles) {
            mTabs.addTab(tabBuilder.setText(title).build(getContext()));
        }
        //刷新数据源
        mTabs.selectTab(0);
        // All tabs are added before the first one is selected. notifyDataChanged then applies them
        // to the segment, so the monthly tab is the one selected on first show.
        mTabs.notifyDataChanged();

        // Shows only the date controls the chosen period uses: the month button for index 0, the
        // year and half-year buttons for 1, and the year button alone for 2.
        mTabs.setOnTabClickListener((view, index) -> {
            mBtnYear.setVisibility(index == 1 || index == 2 ? View.VISIBLE : View.GONE);
            mBtnHalfYear.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
            mBtnMonth.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
            // The delayed refresh runs after this listener returns, and loadData reads the
            // selected index at that point.
            refreshLayout.autoRefresh(30);
            // Returning false does not consume the click, which leaves the segment to switch tabs
            // itself.
            return false;
        });

    }

    /**
     * 日期选择框
     */
    private void showDateTimePicker(TextView dateTv, boolean hasDay) {
        // The picker range runs from the first day of the lower year to the first day of the upper
        // year, both at midnight. The same Calendar is reused for the upper bound.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 2010);
        c.set(Calendar.MONTH, 0);//注意,Calendar对象默认一月为0
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date minDate = c.getTime();
        c.set(Calendar.YEAR, 2030);
        c.set(Calendar.MONTH, 0);//注意,Calendar对象默认一月为0
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);

        Date maxDate = c.getTime();

        //--------------设置日期选择器-------------//
        DateTimePicker.Builder builder =
                new DateTimePicker
                        .Builder(getContext())
                        .setTitle("选择日期")
                        .setCancelTextColor(Color.parseColor("#0060FF"))
                        .setOkTextColor(Color.parseColor("#0060FF"))
                        .setTitleTextColor(0xff999999)
                        .setSelectedTextColor(Color.parseColor("#0060FF"))

                        .setShowTime(false)
                        .setShowMonth(hasDay)
                        .setShowDay(false)

                        .setLoopScroll(true);

        // hasDay picks between month and year granularity: true parses and writes yyyy-MM, false
        // only yyyy.
        SimpleDateFormat sdf5 = new SimpleDateFormat(hasDay ? "yyyy-MM" : "yyyy");

        Date selectDate;
        try {
            // Preselects the button's current value. Text that does not fit the pattern falls back
            // to the current date.
            selectDate = sdf5.parse(dateTv.getText().toString());
        } catch (ParseException e) {
            selectDate = new Date();
        }

        // On confirm the chosen date is formatted with the same pattern, written to the button,
        // and a reload is started.
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), selectedDate -> {
            SimpleDateFormat sd = new SimpleDateFormat(hasDay ? "yyyy-MM" : "yyyy");
            String s = sd.format(selectedDate);
            dateTv.setText(s);
            refreshLayout.autoRefresh();
        }, minDate, maxDate, builder);

        dateTimePicker.show(selectDate);
    }

    /**
     * 选择路段-弹窗
     */
    private void showLdxmSelectDialog() {
        // A loading tip shows until the road list arrives. It is stored in the shared field so
        // both callbacks can dismiss it.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        // The request body is an empty JSON object.
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listByOid).upJson(jsonObject.toString()).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                //提取列表数组
                if (JSONUtil.isJson(data.toString())) {
                    // A reply that is not JSON, or has no list key, closes the tip and shows no
                    // dialog.
                    cn.hutool.json.JSONObject dataJson = JSONUtil.parseObj(data);
                    if (dataJson.containsKey("list")) {
                        JSONArray jsonArray = dataJson.getJSONArray("list");
                        // Gson turns the list array into road section objects. The 全部 entry
                        // prepended next carries only a name, so choosing it stores whatever id a
                        // new BaseRoadSecProjectVo holds.
                        List<BaseRoadSecProjectVo> baseRoadSecProjectVoList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BaseRoadSecProjectVo>>() {
                        }.getType());
                        BaseRoadSecProjectVo allTypeVo = new BaseRoadSecProjectVo();
                        allTypeVo.setRspName("全部");
                        baseRoadSecProjectVoList.add(0, allTypeVo);
                        // Names are mapped in the same order as the objects, so option i in the
                        // dialog refers to object i.
                        List<String> collect = baseRoadSecProjectVoList.stream().map(BaseRoadSecProjectVo::getRspName).collect(Collectors.toList());
                        //创建弹框
                        CommonDictOptionsWithSearchDialog commonOptionsDialog = new CommonDictOptionsWithSearchDialog(SqEvaStatisticsFragment.this.getContext(), R.style.Custom_share_Dialog);
                        commonOptionsDialog.loadCommonOptionsWithT(collect, baseRoadSecProjectVoList);
                        commonOptionsDialog.setOptionClickListenerWithT(new CommonDictOptionsDialog.OptionClickListener<BaseRoadSecProjectVo>() {
                            @Override
                            public void doOptionClick(DictInfoVo<BaseRoadSecProjectVo> dictInfoVo) {
                                commonOptionsDialog.dismiss();
                                //选择结果回调
                                selectRoadSectionId = dictInfoVo.getObject().getRspId();
                                mBtnRoadSection.setText(dictInfoVo.getObject().getRspName());
                                refreshLayout.autoRefresh();
                            }
                        });
                        commonOptionsDialog.show();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                // The error path closes the tip after the base subscriber's own handling, then
                // adds a short toast with the error's display message.
                MyToastUtil.showShort(SqEvaStatisticsFragment.this.getContext(), "加载失败:" + e.getDisplayMessage());
            }
        });
    }

    /**
     * 营运公司弹框
     */
    private void showCompanySelectDialog() {
        // Uses the same loading-tip pattern as the road lookup, but the reply is expected to be a
        // bare JSON array of company names.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_roadeva_ascheckdetail_queryCompany).upJson(jsonObject.toString()).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                //提取列表数组
                if (JSONUtil.isJsonArray(data.toString())) {
                    JSONArray jsonArray = JSONUtil.parseArray(data);
                    List<String> baseRoadSecProjectVoList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<String>>() {
                    }.getType());
                    // A 全部 option is put first. loadData sends an empty companyName when this is
                    // the chosen text.
                    baseRoadSecProjectVoList.add(0, "全部");
                    //创建弹框
                    CommonDictOptionsWithSearchDialog commonOptionsDialog = new CommonDictOptionsWithSearchDialog(SqEvaStatisticsFragment.this.getContext(), R.style.Custom_share_Dialog);
                    commonOptionsDialog.loadCommonOptions(baseRoadSecProjectVoList);
                    // Selecting only updates the text. The list changes on the next confirm or
                    // another refresh trigger.
                    commonOptionsDialog.setOptionClickListener(info -> {
                        mTxtCompany.setText(info.getSdValueName());
                        commonOptionsDialog.dismiss();
                    });
                    commonOptionsDialog.show();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(SqEvaStatisticsFragment.this.getContext(), "加载失败:" + e.getDisplayMessage());
            }
        });
    }

    /**
     * 执法支队
     */
    private void showZfzdSelectDialog() {
        // Detachment lookup. The reply is parsed straight into a JSON object and its list key is
        // read. The options appear in the plain dialog, which has no search.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_roadeva_common_detachmentList).upJson(jsonObject.toString()).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                //提取列表数组
                cn.hutool.json.JSONObject dataJson = JSONUtil.parseObj(data);
                if (dataJson.containsKey("list")) {
                    JSONArray jsonArray = dataJson.getJSONArray("list");
                    List<ZfOrgVo> baseRoadSecProjectVoList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<ZfOrgVo>>() {
                    }.getType());
                    // The leading 全部 entry has only a name set, so picking it leaves selectZfzdId
                    // at whatever id a new ZfOrgVo holds.
                    ZfOrgVo allTypeVo = new ZfOrgVo();
                    allTypeVo.setoName("全部");
                    baseRoadSecProjectVoList.add(0, allTypeVo);
                    List<String> collect = baseRoadSecProjectVoList.stream().map(ZfOrgVo::getoName).collect(Collectors.toList());
                    //创建弹框
                    CommonDictOptionsDialog commonOptionsDialog = new CommonDictOptionsDialog(SqEvaStatisticsFragment.this.getContext(), R.style.Custom_share_Dialog);
                    commonOptionsDialog.loadCommonOptionsWithT(collect, baseRoadSecProjectVoList);
                    commonOptionsDialog.setOptionClickListenerWithT(new CommonDictOptionsDialog.OptionClickListener<ZfOrgVo>() {
                        @Override
                        public void doOptionClick(DictInfoVo<ZfOrgVo> dictInfoVo) {
                            commonOptionsDialog.dismiss();
                            // Sent as detachmentId by loadData. Picking here does not reload the
                            // list.
                            selectZfzdId = dictInfoVo.getObject().getoId();
                            //选择结果回调
                            mTxtZfzd.setText(dictInfoVo.getObject().getoName());
                        }
                    });
                    commonOptionsDialog.show();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(SqEvaStatisticsFragment.this.getContext(), "加载失败:" + e.getDisplayMessage());
            }
        });
    }

    private int pageIndex = 1;
    /**
     * Page size is used as the threshold for telling the load-more footer that no more data
     * remains.
     */
    private int pageSize = 10;

    /**
     * Created in initContent and reused for every refresh.
     */
    private RoadRvAdapter roadRvAdapter;

    /**
     * 加载数据
     */
    private void loadData(boolean refresh) {
        // The request body is built from the current UI state. The selected tab decides the
        // startDate and endDate month strings.
        JSONObject jsonObject = new JSONObject();
        try {
            switch (mTabs.getSelectedIndex()) {
                // Monthly mode sends the single yyyy-MM month text as both bounds.
                case 0:
                    //月
                    jsonObject.put("startDate", mBtnMonth.getText().toString());
                    jsonObject.put("endDate", mBtnMonth.getText().toString());
                    break;
                // Half-year mode appends month numbers to the year text. For a year text Y, 上半年
                // gives Y-01 to Y-06 and 下半年 gives Y-07 to Y-12. If the half-year button holds
                // neither label, no date keys are put.
                case 1:
                    //半年
                    if (TextUtils.equals(mBtnHalfYear.getText(), "上半年")) {
                        //上半年
                        jsonObject.put("startDate", mBtnYear.getText().toString() + "-01");
                        jsonObject.put("endDate", mBtnYear.getText().toString() + "-06");
                    } else if (TextUtils.equals(mBtnHalfYear.getText(), "下半年")) {
                        //下半年
                        jsonObject.put("startDate", mBtnYear.getText().toString() + "-07");
                        jsonObject.put("endDate", mBtnYear.getText().toString() + "-12");
                    }
                    break;
                // Yearly mode spans Y-01 to Y-12 of the year text Y.
                case 2:
                    //年
                    jsonObject.put("startDate", mBtnYear.getText().toString() + "-01");
                    jsonObject.put("endDate", mBtnYear.getText().toString() + "-12");
                    break;
            }

            // The 全部 option maps to an empty company name. A company text cleared by reset is
            // already empty and goes as it is.
            jsonObject.put("companyName", TextUtils.equals("全部", mTxtCompany.getText().toString()) ? "" : mTxtCompany.getText().toString());
            // org.json's put removes the key when the value is null, so when no road or detachment
            // id is held, those keys are left out of the body.
            jsonObject.put("roadId", selectRoadSectionId);
            jsonObject.put("detachmentId", selectZfzdId);
            // Show-all is sent as 1 or 0 whether or not the switch is visible.
            jsonObject.put("showAll", mSwitchAll.isChecked() ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posts to the same statistics endpoint for every mode. Only the body's dates vary by tab.
        XHttp.post(ServerInfo.SERVER_roadeva_asstatics_yearStatics).upJson(jsonObject.toString()).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // Only an array response updates the list. A successful response of any other
                // shape leaves the list as it is and ends the refresh or load-more as failed.
                if (JSONUtil.isJsonArray(data.toString())) {
                    try {
                        // The parsed array is serialised again so Gson can map it to statistics
                        // rows.
                        String json = JSONUtil.parseArray(data).toString();
                        List<SqEvaStatisticsVo> list = new Gson().fromJson(json, new TypeToken<List<SqEvaStatisticsVo>>() {
                        }.getType());
                        //刷新数据
                        if (refresh) {
                            // A refresh replaces the rows, and a load-more appends to them.
                            roadRvAdapter.clearAll();
                        }
                        //添加数据
                        roadRvAdapter.addData(list);
                        //刷新页数据
                        if (refresh) {
                            // Ends the refresh as successful after a 200 ms delay, without marking
                            // no more data.
                            refreshLayout.finishRefresh(200, true, false);
                        } else {
                            // Fewer rows than pageSize marks the end. For example, 7 rows with a
                            // page size of 10 sets no-more-data, while exactly 10 rows does not.
                            refreshLayout.finishLoadMore(200, true, list.size() < pageSize);
                        }
                        // The empty view is toggled from the adapter's total count after the add,
                        // so an empty array on refresh shows it.
                        listEmptyView.setVisibility(roadRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    } catch (Exception e) {
                        // A failure while mapping or adding ends the refresh or load-more as
                        // unsuccessful after 50 ms. The adapter is left as it stood at the
                        // failure.
                        if (refresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        e.printStackTrace();
                    }
                } else if (refresh) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    refreshLayout.finishLoadMore(50, false, false);
                }
            }

            @Override
            public void onError(ApiException e) {
                // The refresh indicator is stopped before the base subscriber handles the error.
                if (refresh) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    refreshLayout.finishLoadMore(50, false, false);
                }
                super.onError(e);
            }
        });
    }

    /**
     * An inner, non-static adapter, so each bind can read mTabs and the filter buttons of the
     * enclosing fragment.
     */
    public class RoadRvAdapter extends BaseRvAdapter<SqEvaStatisticsVo> {

        public RoadRvAdapter(Context context, List<SqEvaStatisticsVo> objects) {
            super(context, R.layout.item_sq_eva_statistics_list, objects);
        }

        /**
         * Fills one row. The labels and the scores shown are chosen from the current tab and
         * filter text at bind time.
         */
        @Override
        public void bindView(CommViewHolder holder, SqEvaStatisticsVo vo) {
            TextView mTxtNo = holder.getView(R.id.sq_eva_statistics_no_tv);
            QMUIRoundButton mBtnIn = holder.getView(R.id.sq_eva_statistics_data_tv);
            TextView mTxtRoad = holder.getView(R.id.sq_eva_statistics_road_tv);
            TextView mTxtCompany = holder.getView(R.id.sq_eva_statistics_company_tv);

            TextView mTxtBaseGrade = holder.getView(R.id.sq_eva_statistics_base_grade_tv);
            TextView mTxtMinusGrade = holder.getView(R.id.sq_eva_statistics_minus_grade_tv);
            TextView mTxtAddGrade = holder.getView(R.id.sq_eva_statistics_add_grade_tv);

            TextView mTxtMinusTip = holder.getView(R.id.sq_eva_statistics_minus_grade_tip_tv);
            TextView mTxtAddTip = holder.getView(R.id.sq_eva_statistics_add_grade_tip_tv);
            TextView mTxtBaseTip = holder.getView(R.id.sq_eva_statistics_base_grade_tip_tv);
            TextView mTxtYearTip = holder.getView(R.id.sq_eva_statistics_year_grade_tip_tv);
            //得分
            TextView mTxtYearGrade = holder.getView(R.id.sq_eva_statistics_year_grade_tv);

            LinearLayout mLlYear = holder.getView(R.id.sq_eva_statistics_year_grade_ll);


            //执法支队
            TextView mTxtZfzd = holder.getView(R.id.sq_eva_statistics_zfzd_tv);
            // Default for the year-score row: shown only in yearly mode. The monthly and half-year
            // cases below then set it themselves.
            mLlYear.setVisibility(mTabs.getSelectedIndex() == 2 ? View.VISIBLE : View.GONE);

            // The sequence number is the holder's zero-based index plus one, so the first row
            // reads 序号：1. Any exception while filling text is printed, and the row keeps what was
            // set before it. The drill-down button below is still configured.
            try {
                //todo:字段对齐
                mTxtNo.setText("序号：" + (holder.getIndex() + 1));
                mTxtRoad.setText("受评路段：" + vo.getRoadName());
                mTxtCompany.setText("营运公司：" + vo.getCompanyName());
                mTxtZfzd.setText("执法支队：" + vo.getDetachment());
                switch (mTabs.getSelectedIndex()) {
                    case 0:
                        //月度考评显示-上月得分、当月扣分、当月合计得分
                        mTxtBaseTip.setText("上月得分：");
                        mTxtMinusTip.setText("｜当月扣分：");
                        mTxtAddTip.setText("｜当月得分：");

                        // Monthly rows: the base slot holds last month's grade, the add slot holds
                        // the base grade as this month's score, and the minus slot holds the
                        // deduction.
                        mTxtBaseGrade.setText(vo.getLastMonthGrade() + "");
                        mTxtAddGrade.setText(vo.getBaseGrade() + "");
                        mTxtMinusGrade.setText(vo.getGradeDeduction() + "");
                        /*
                         * 其中：除年底月份（12月）情况下，需显示上月得分，当月扣分、当月合计得分
                         * 年底月份需显示“当月得分”、“当月扣分”及“年度得分”，
                         */
                        if (!mBtnMonth.getText().toString().endsWith("-12")) {
                            //判断非年底，上述情况
                            mLlYear.setVisibility(View.GONE);
                        } else {
                            // For a month text ending in -12, the year row shows the base grade as
                            // this month's score, and the add slot is relabeled and refilled with
                            // the year-end bonus. A month text ending in -05 keeps the add slot
                            // showing the base grade.
                            mLlYear.setVisibility(View.VISIBLE);
                            //年底-显示“当月得分”及年底加分
                            mTxtYearGrade.setText(vo.getBaseGrade() + "");
                            mTxtYearTip.setText("当月得分：");
                            mTxtAddTip.setText("｜年底加分：");
                            mTxtAddGrade.setText(vo.getGradeAdd() + "");
                        }
                        break;
                    case 1:
                        //半年模式-默认仅显示上半年得分、下半年得分，两者合计
                        mTxtBaseTip.setText("基础分：");
                        mTxtMinusTip.setText("｜" + mBtnHalfYear.getText().toString() + "扣分：");
                        mTxtAddTip.setText("｜" + mBtnHalfYear.getText().toString() + "得分：");
                        mTxtBaseGrade.setText(100 + "");
                        mTxtAddGrade.setText(vo.getBaseGrade() + "");
                        mTxtMinusGrade.setText(vo.getGradeDeduction() + "");
                        if (TextUtils.equals(mBtnHalfYear.getText().toString(), "下半年")) {
                            // Second half: the year row takes the base grade, the base slot
                            // switches to the first half's score from lastMonthGrade, and the add
                            // slot switches to the year-end bonus.
                            mLlYear.setVisibility(View.VISIBLE);
                            mTxtYearGrade.setText(vo.getBaseGrade() + "");
                            mTxtYearTip.setText(mBtnHalfYear.getText().toString() + "得分：");

                            mTxtBaseTip.setText("上半年得分：");
                            mTxtAddTip.setText("｜年底加分：");
                            mTxtAddGrade.setText(vo.getGradeAdd() + "");
                            mTxtBaseGrade.setText(vo.getLastMonthGrade() + "");
                        } else {
                            mLlYear.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        //年度-"基础分：100"、"年度扣分："、"年底加分："、"年度得分："
                        mTxtBaseTip.setText("基础分：");
                        mTxtMinusTip.setText("｜年度扣分：");
                        mTxtAddTip.setText("｜年底加分：");
                        mTxtYearTip.setText("年度得分：");
                        // Yearly rows: fixed base of 100, the deduction, the year-end bonus, and
                        // the base grade as the year's score in the year row made visible above.
                        mTxtBaseGrade.setText(100 + "");
                        mTxtAddGrade.setText(vo.getGradeAdd() + "");
                        mTxtMinusGrade.setText(vo.getGradeDeduction() + "");
                        mTxtYearGrade.setText(vo.getBaseGrade() + "");
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            /**具备路段权限（roadPermission为1）的用户显示下钻按钮，否则隐藏*/
            mBtnIn.setVisibility(TextUtils.equals(vo.getRoadPermission(), "1") ? View.VISIBLE : View.GONE);
            //下钻点击
            mBtnIn.setOnClickListener(view -> {

                // Drill-down passes the tab index, the three date texts and this row's road id.
                SqEvaStatisticsDataFragment.showSqEvaStatisticsDataFragment(SqEvaStatisticsFragment.this, mTabs.getSelectedIndex(), mBtnYear.getText().toString(),
                        mBtnHalfYear.getText().toString(), mBtnMonth.getText().toString(),
                        vo.getRoadId());
            });
            // Attaches the adapter's item-click handling to the row view, with the row's index.
            setOnItemClick(vo, holder.getConvertView(), holder.getIndex());
        }
    }
}
