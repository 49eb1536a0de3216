/*
 * Shows a list of evaluation statistics records (row number, road, company and note) behind a
 * filter drawer of evaluation-period tabs, period buttons, a road-section picker, a company picker
 * and a show-all switch. The widgets' texts and the selected road id are the filter state, and
 * they are read only when a request is built. Most filter changes call autoRefresh, which fires
 * the refresh listener, which calls loadData(true). loadData posts the filters as JSON and
 * replaces the adapter's rows with the returned array. Arguments from the static launcher prefill
 * the filters before the first automatic refresh.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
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
import com.xuexiang.xhttp2.request.PostRequest;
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
 * Fragment that owns the filter widgets, the list adapter and the two lookup dialogs; loadData
 * must only run after initContent has bound and configured the views it reads.
 */
public class SqEvaKeyRegulatoryObjectsFragment extends BaseQMUIFragment {
    @BindView(R.id.sq_eva_statistics_list_empty_view)
    ListEmptyView listEmptyView;
    @BindView(R.id.sq_eva_statistics_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.sq_eva_statistics_list_rv)
    RecyclerView rvList;
    @BindView(R.id.sq_eva_statistics_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sq_eva_statistics_drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.sq_eva_statistics_tab)
    QMUITabSegment mTabs;
    @BindView(R.id.sq_eva_statistics_filter_reset_txt)
    TextView mTxtReset;
    @BindView(R.id.sq_eva_statistics_calendar_filter_sure_txt)
    TextView mTxtSure;
    @BindView(R.id.sq_eva_statistics_company_tv)
    TextView mTxtCompany;
    @BindView(R.id.sq_eva_half_year_btn)
    QMUIRoundButton mBtnHalfYear;
    @BindView(R.id.sq_eva_month_btn)
    QMUIRoundButton mBtnMonth;
    @BindView(R.id.sq_eva_year_btn)
    QMUIRoundButton mBtnYear;
    @BindView(R.id.sq_eva_road_section_btn)
    QMUIRoundButton mBtnRoadSection;
    @BindView(R.id.sq_eva_statistics_all_road_section_switch)
    SwitchCompat mSwitchAll;
    /**
     * Tab order is significant: index 0 is monthly, 1 half-yearly and 2 yearly, matching the
     * switch in loadData and the visibility rules in updateBtnFilterView.
     */
    private String[] mTitles = new String[]{"月度考评", "半年考评", "年度考评"};
    private RoadRvAdapter roadRvAdapter;

    private int pageIndex = 1;
    /**
     * Compared with the size of a returned page on the load-more path to tell the refresh layout
     * whether more data remains.
     */
    private int pageSize = 10;
    //判断 tabs 的默认选择的项
    private int defaultSelectTab = 0;
    /**
     * Road section id sent as roadId; stays null until it comes from the arguments or the road
     * dialog, and a null value leaves roadId out of the request because org.json put removes the
     * key for null.
     */
    private String selectRoadSectionId;
    /**
     * Shared by both lookup dialogs; each lookup replaces it with a new loading dialog, and the
     * callbacks dismiss whichever instance is current.
     */
    private QMUITipDialog tipDialog;

    /**
     * The texts are written straight onto the filter buttons, so year must be in yyyy form, month
     * in yyyy-MM form and halfYear one of the two half-year labels, otherwise the picker falls
     * back to now and loadData may build no date range; tab is a 0-2 index and showAll is 1 to
     * check the switch.
     */
    public static void showSqEvaKeyRegulatoryObjectsFragment(BaseQMUIFragment qmuiFragment, int tab, String companyName, String year, String halfYear, String month, String roadSectionName, String roadSectionId, int showAll) {
        SqEvaKeyRegulatoryObjectsFragment sqEvaKeyRegulatoryObjectsFragment = new SqEvaKeyRegulatoryObjectsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        bundle.putInt("showAll", showAll);
        bundle.putString("roadId", roadSectionId);
        bundle.putString("roadName", roadSectionName);
        bundle.putString("companyName", companyName);
        bundle.putString("year", year);
        bundle.putString("halfYear", halfYear);
        bundle.putString("month", month);
        sqEvaKeyRegulatoryObjectsFragment.setArguments(bundle);
        qmuiFragment.startFragment(sqEvaKeyRegulatoryObjectsFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so the layout's root layout parameters are not applied from a
        // container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_sq_eva_key_regulatory_objects, null);
    }

    @Override
    protected void initContent() {
        // Defaults are last month in yyyy-MM form and the current year; the half-year button gets
        // no default, so unless an argument supplies it the half-yearly tab sends no dates.
        mBtnMonth.setText(DateUtil.format(DateUtil.lastMonth(), "yyyy-MM"));
        mBtnYear.setText(DateUtil.thisYear() + "");
        // Each argument is checked on its own, so any key the caller omits keeps the default set
        // above.
        if (getArguments() != null && getArguments().containsKey("tab")) {
            defaultSelectTab = getArguments().getInt("tab", 0);
        }

        if (getArguments() != null && getArguments().containsKey("showAll")) {
            boolean show = getArguments().getInt("showAll", 0) == 1;
            mSwitchAll.setChecked(show);
        }
        if (getArguments() != null && getArguments().containsKey("roadId")) {
            selectRoadSectionId = getArguments().getString("roadId");
        }
        if (getArguments() != null && getArguments().containsKey("roadName")) {
            mBtnRoadSection.setText(getArguments().getString("roadName"));
        }
        if (getArguments() != null && getArguments().containsKey("companyName")) {
            mTxtCompany.setText(getArguments().getString("companyName"));
        }
        if (getArguments() != null && getArguments().containsKey("year")) {
            mBtnYear.setText(getArguments().getString("year"));
        }
        if (getArguments() != null && getArguments().containsKey("halfYear")) {
            mBtnHalfYear.setText(getArguments().getString("halfYear"));
        }
        if (getArguments() != null && getArguments().containsKey("month")) {
            mBtnMonth.setText(getArguments().getString("month"));
        }

        titleBarView.setTitle("重点监管对象");
        titleBarView.setBackClickListener(v -> onBackPressed());
        // The filter drawer slides in from the end edge; filters edited there take effect when the
        // confirm text is tapped or when a selector triggers its own refresh.
        titleBarView.setRightTxt("筛选", v -> drawerLayout.openDrawer(Gravity.END));
        initTab();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no rows; rows arrive only through loadData.
        roadRvAdapter = new RoadRvAdapter(getContext(), null);
        roadRvAdapter.setOnItemClickListener((vo, view, index) -> {
        });
        rvList.setAdapter(roadRvAdapter);
        // Load-more is switched off, so only the refresh path of loadData is reached from the UI.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // The only entry into loadData: every reload in this class goes through autoRefresh, which
        // runs this listener and restarts from the first page.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // Short delay before the first refresh so the tabs and arguments applied above are in
        // place when loadData reads them.
        refreshLayout.autoRefresh(50);
        mBtnYear.setOnClickListener(v -> {
            showDateTimePicker(mBtnYear, false);
        });
        mBtnHalfYear.setOnClickListener(v -> {
            showHalfYearDialog();
        });
        mBtnMonth.setOnClickListener(v -> {
            showDateTimePicker(mBtnMonth, true);
        });

        mBtnRoadSection.setOnClickListener(v -> {
            showLdxmSelectDialog();
        });
        // Closing the drawer and refreshing is the only way a company choice reaches the server,
        // since the company picker does not refresh by itself.
        mTxtSure.setOnClickListener(v -> {
            drawerLayout.closeDrawer(Gravity.END);
            refreshLayout.autoRefresh(50);
        });
        // Reset clears only the company; an empty company is sent as an empty string, the same as
        // choosing the all option.
        mTxtReset.setOnClickListener(v -> {
            mTxtCompany.setText("");
        });
        mTxtCompany.setOnClickListener(v -> showCompanySelectDialog());
        // The switch is visible only to users whose department attribute is 支队; when hidden it
        // keeps any state set from the arguments and that state is still sent.
        mSwitchAll.setVisibility(isZdPermission() ? View.VISIBLE : View.GONE);   //区分支队和大队权限
    }

    private boolean isZdPermission() {
        // Reads the cached user from the UserInfo cache, falling back to a new DetailUser when
        // nothing is cached under detailUser.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        String oAttribute = detailUser.getDept().getoAttribute();
        return TextUtils.equals(oAttribute, "支队");
    }

    /**
     * Both options write a label that loadData compares against exactly, so the texts here and in
     * loadData must stay identical.
     */
    private void showHalfYearDialog() {
        final CommonOptionsDialog commonOptionsDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        commonOptionsDialog.setOption1("上半年", (v) -> {
            mBtnHalfYear.setText("上半年");
            commonOptionsDialog.dismiss();
            refreshLayout.autoRefresh();
        });
        commonOptionsDialog.setOption2("下半年", (v) -> {
            mBtnHalfYear.setText("下半年");
            commonOptionsDialog.dismiss();
            refreshLayout.autoRefresh();
        });
        commonOptionsDialog.show();
    }

    private void initTab() {
        int tabNormalColor = Color.parseColor("#101010");
        int tabSelectColor = getResources().getColor(R.color.colorAccent);
        int tabTextSize = QMUIDisplayHelper.dp2px(getContext(), 10);
        // Indicator is 1dp thick; the tab text size value is reused as the item spacing.
        mTabs.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 1), false, true));
        mTabs.setMode(QMUITabSegment.MODE_FIXED);
        mTabs.setItemSpaceInScrollMode(tabTextSize);
        QMUITabBuilder builder = mTabs.tabBuilder();
        builder.setColor(tabNormalColor, tabSelectColor);
        for (String tabstr : mTitles) {
            mTabs.addTab(builder.setText(tabstr).build(getContext()));
        }
        // Selecting the default tab happens before the click listener is attached, so it triggers
        // no refresh; the button visibility is synced explicitly at the end instead.
        mTabs.selectTab(defaultSelectTab);
        mTabs.notifyDataChanged();
        // Returning false leaves the tab switch to the segment; loadData later reads the selected
        // index from the segment when the delayed refresh fires, not the clicked index passed
        // here.
        mTabs.setOnTabClickListener((view, index) -> {
            updateBtnFilterView(index);
            refreshLayout.autoRefresh(30);
            return false;
        });
        updateBtnFilterView(defaultSelectTab);
    }

    //根据当前选中的考评类别，更新查询时间按钮的显示隐藏
    private void updateBtnFilterView(int index) {
        // The year button serves both the half-yearly and the yearly tabs, and the half-year
        // button only narrows that year.
        mBtnYear.setVisibility((index == 1 || index == 2) ? View.VISIBLE : View.GONE);//1半年考评 2年度考评；
        mBtnHalfYear.setVisibility(index == 1 ? View.VISIBLE : View.GONE);//1半年考评；
        mBtnMonth.setVisibility(index == 0 ? View.VISIBLE : View.GONE); // 0月度考评；
    }

    /**
     * Opens a year or year-month wheel limited to the start of 2010 through the start of 2030,
     * preset from the button's current text, and on confirm writes the chosen value back and
     * reloads.
     */
    private void showDateTimePicker(TextView tv, boolean isContainMonth) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 2010);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date minDate = c.getTime();
        c.set(Calendar.YEAR, 2030);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date maxDate = c.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0XFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(isContainMonth)
                .setShowDay(false)
                .setLoopScroll(true);
        // Parses with the same pattern used to write the value back, so a value the picker wrote
        // earlier reopens on the same year or month.
        SimpleDateFormat sdf = new SimpleDateFormat(isContainMonth ? "yyyy-MM" : "yyyy");
        Date date;
        try {
            date = sdf.parse(tv.getText().toString());
        } catch (ParseException e) {
            // Text that does not match the pattern, such as an empty button, opens the picker on
            // the current date.
            date = new Date();//如果解析时间失败默认使用当前时间
        }
        // The chosen date is reformatted to yyyy or yyyy-MM so loadData can append month suffixes
        // or send it as is.
        new DateTimePicker(getContext(), date1 -> {
            SimpleDateFormat sdf1 = new SimpleDateFormat(isContainMonth ? "yyyy-MM" : "yyyy");
            String value = sdf1.format(date1);
            tv.setText(value);
            refreshLayout.autoRefresh();
        }, minDate, maxDate, builder)
                .show(date);
    }

    /**
     * Fetches road sections with an empty JSON body and shows them in a searchable list headed by
     * an all entry; choosing one stores its id and name and reloads.
     */
    private void showLdxmSelectDialog() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        org.json.JSONObject paramObj = new org.json.JSONObject();
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listByOid).upJson(paramObj.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        // Only a JSON object holding a list array opens the dialog; any other
                        // response just closes the loading dialog and shows nothing.
                        if (JSONUtil.isJson(response.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                            if (jsonObject.containsKey("list")) {
                                JSONArray array = jsonObject.getJSONArray("list");
                                Gson gson = new Gson();
                                List<BaseRoadSecProjectVo> list = gson.fromJson(array.toString(), new TypeToken<List<BaseRoadSecProjectVo>>() {
                                }.getType());
                                BaseRoadSecProjectVo vo = new BaseRoadSecProjectVo();
                                vo.setRspName("全部");
                                // The all entry goes in at index 0 of the object list so the label
                                // list built from it stays aligned index by index with the objects
                                // passed to the dialog.
                                list.add(0, vo);
                                List<String> options = list.stream().map(item -> item.getRspName()).collect(Collectors.toList());
                                CommonDictOptionsWithSearchDialog dialog = new CommonDictOptionsWithSearchDialog(getContext(), R.style.Custom_share_Dialog);
                                dialog.loadCommonOptionsWithT(options, list);
                                dialog.setOptionClickListenerWithT(new CommonDictOptionsDialog.OptionClickListener<BaseRoadSecProjectVo>() {
                                    @Override
                                    public void doOptionClick(DictInfoVo<BaseRoadSecProjectVo> baseRoadSecProjectVoDictInfoVo) {
                                        dialog.dismiss();
                                        // The all entry was built with only a name, so choosing it
                                        // stores the rspId of a fresh BaseRoadSecProjectVo.
                                        selectRoadSectionId = baseRoadSecProjectVoDictInfoVo.getObject().getRspId();
                                        mBtnRoadSection.setText(baseRoadSecProjectVoDictInfoVo.getObject().getRspName());
                                        refreshLayout.autoRefresh();
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        // Shows the error text from the exception after the base subscriber has
                        // handled it.
                        MyToastUtil.showShort(getContext(), "加载失败:" + e.getDisplayMessage());
                    }
                });
    }

    /**
     * Fetches company names with an empty JSON body; the response must be a JSON array of strings,
     * and an all label is prepended before showing a searchable list.
     */
    private void showCompanySelectDialog() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        org.json.JSONObject paramObj = new org.json.JSONObject();
        XHttp.post(ServerInfo.SERVER_roadeva_ascheckdetail_queryCompany).upJson(paramObj.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        if (JSONUtil.isJsonArray(response.toString())) {
                            JSONArray jsonArray = JSONUtil.parseArray(response);
                            String json = jsonArray.toString();
                            Gson gson = new Gson();
                            List<String> list = gson.fromJson(json, new TypeToken<List<String>>() {
                            }.getType());
                            list.add(0, "全部");
                            CommonDictOptionsWithSearchDialog dialog = new CommonDictOptionsWithSearchDialog(getContext(), R.style.Custom_share_Dialog);
                            dialog.loadCommonOptions(list);
                            dialog.setOptionClickListener(commonDictionaryVo -> {
                                // Only the label is kept; it is sent later by loadData, where the
                                // all label is turned into an empty string.
                                mTxtCompany.setText(commonDictionaryVo.getSdValueName());
                                dialog.dismiss();
                            });
                            dialog.show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "加载失败:" + e.getDisplayMessage());
                    }
                });
    }

    /**
     * Builds the request from the current widget state and posts it; isRefresh chooses between
     * replacing and appending rows and which refresh-layout state to finish.
     */
    private void loadData(final boolean isRefresh) {
        org.json.JSONObject params = new org.json.JSONObject();
        try {
            // Date ranges by tab: monthly sends the month text as both start and end; half-yearly
            // appends -01 and -06 for the first half or -07 and -12 for the second; yearly appends
            // -01 and -12 to the year.
            int index = mTabs.getSelectedIndex();
            //0月度考评 1半年考评 2年度考评
            switch (index) {
                case 0:
                    params.put("startDate", mBtnMonth.getText().toString());
                    params.put("endDate", mBtnMonth.getText().toString());
                    break;
                case 1:
                    // If the half-year text matches neither label, neither date is put and the
                    // request carries no date range.
                    if (TextUtils.equals(mBtnHalfYear.getText(), "上半年")) {
                        params.put("startDate", mBtnYear.getText().toString() + "-01");
                        params.put("endDate", mBtnYear.getText().toString() + "-06");
                    } else if (TextUtils.equals(mBtnHalfYear.getText(), "下半年")) {
                        params.put("startDate", mBtnYear.getText().toString() + "-07");
                        params.put("endDate", mBtnYear.getText().toString() + "-12");
                    }
                    break;
                case 2:
                    params.put("startDate", mBtnYear.getText().toString() + "-01");
                    params.put("endDate", mBtnYear.getText().toString() + "-12");
                    break;
            }
            // The all label and an empty company both become an empty string.
            params.put("companyName", TextUtils.equals("全部", mTxtCompany.getText().toString()) ? "" : mTxtCompany.getText().toString());
            params.put("roadId", selectRoadSectionId);
            // The switch is sent as 1 or 0.
            params.put("showAll", mSwitchAll.isChecked() ? 1 : 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadeva_asstatics_gradeStatics).upJson(params.toString()).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object response) {
                // Anything other than a JSON array ends the refresh or load-more as failed and
                // leaves the current rows in place.
                if (JSONUtil.isJsonArray(response.toString())) {
                    try {
                        JSONArray jsonArray = JSONUtil.parseArray(response);
                        String json = jsonArray.toString();
                        Gson gson = new Gson();
                        List<SqEvaStatisticsVo> list = gson.fromJson(json, new TypeToken<List<SqEvaStatisticsVo>>() {
                        }.getType());
                        // Old rows are cleared only on refresh, so a load-more page would be
                        // appended to the existing rows.
                        if (isRefresh)
                            roadRvAdapter.clearAll();
                        roadRvAdapter.addData(list);
                        // On refresh the no-more-data flag stays false; on load-more a page
                        // shorter than pageSize marks the end, for example 7 rows against a size
                        // of 10.
                        if (isRefresh)
                            refreshLayout.finishRefresh(200, true, false);
                        else
                            refreshLayout.finishLoadMore(200, true, list.size() < pageSize);
                        // The empty view follows the adapter's total row count, not the size of
                        // the page just received.
                        listEmptyView.setVisibility(roadRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    } catch (Exception e) {
                        // A parse failure finishes the current refresh or load-more as failed so
                        // the spinner stops.
                        if (isRefresh)
                            refreshLayout.finishRefresh(50, false, false);
                        else
                            refreshLayout.finishLoadMore(50, false, false);
                        e.printStackTrace();
                    }
                } else if (isRefresh)
                    refreshLayout.finishRefresh(50, false, false);
                else
                    refreshLayout.finishLoadMore(50, false, false);
            }

            @Override
            public void onError(ApiException e) {
                // The refresh state is finished before the base error handling runs, so the
                // spinner stops on every error.
                if (isRefresh)
                    refreshLayout.finishRefresh(50, false, false);
                else
                    refreshLayout.finishLoadMore(50, false, false);
                super.onError(e);
            }
        });
    }

    /**
     * Binds each statistics record to a row showing a 1-based number, road name, company name and
     * the note text in the deduction field.
     */
    public class RoadRvAdapter extends BaseRvAdapter<SqEvaStatisticsVo> {

        public RoadRvAdapter(Context context, List<SqEvaStatisticsVo> data) {
            super(context, R.layout.item_sq_eva_key_regulatory_objects, data);
        }

        @Override
        public void bindView(CommViewHolder holder, SqEvaStatisticsVo sqEvaStatisticsVo) {
            TextView sq_eva_key_regulatory_objects_no_tv = (TextView) holder.getView(R.id.sq_eva_key_regulatory_objects_no_tv);
            TextView sq_eva_key_regulatory_objects_road_tv = (TextView) holder.getView(R.id.sq_eva_key_regulatory_objects_road_tv);
            TextView sq_eva_key_regulatory_objects_company_tv = (TextView) holder.getView(R.id.sq_eva_key_regulatory_objects_company_tv);
            TextView sq_eva_key_regulatory_objects_minus_grade_tv = (TextView) holder.getView(R.id.sq_eva_key_regulatory_objects_minus_grade_tv);
            try {
                // The number comes from the row's position, so it follows list order rather than
                // any field of the record.
                sq_eva_key_regulatory_objects_no_tv.setText((holder.getIndex() + 1) + "");
                sq_eva_key_regulatory_objects_road_tv.setText(sqEvaStatisticsVo.getRoadName());
                sq_eva_key_regulatory_objects_company_tv.setText(sqEvaStatisticsVo.getCompanyName());
                // The deduction field shows the record's note text.
                sq_eva_key_regulatory_objects_minus_grade_tv.setText(sqEvaStatisticsVo.getNote());
            } catch (Exception e) {

                e.printStackTrace();
            }
            // Passes the row to the adapter's click handling, which reaches the listener set in
            // initContent.
            setOnItemClick(sqEvaStatisticsVo, holder.getConvertView(), holder.getIndex());
        }
    }
}
