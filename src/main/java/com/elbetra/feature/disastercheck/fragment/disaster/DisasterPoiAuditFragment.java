/*
 * Shows a paged list of this year's disaster points in one of two modes: an audit view with four
 * status tabs, or a rush-repair view with two tabs and a checkbox filter. Tab changes, the
 * checkbox, pull-to-refresh, resume and ZhdcRefreshEvent all lead to getData. getData builds a
 * JSON condition from pageType, tabIndex, blockStatus and the checkbox, posts it, fills the inner
 * adapter and rewrites the selected tab's count. Those fields must be set before getData runs,
 * because it reads them while building the request. Tapping a row opens the detail page or, for
 * blocked points in rush-repair mode, a three-option dialog.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.eventbusbean.ZhdcRefreshEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.disastercheck.entity.DisPoiVo;
import com.elbetra.feature.disastercheck.entity.DisStatVo;
import com.elbetra.feature.disastercheck.view.DisasterQtFinishDialog;
import com.elbetra.feature.disastercheck.view.DisasterQtLogDialog;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 灾毁点审核记录
 */
public class DisasterPoiAuditFragment extends BaseQMUIFragment {
    /**
     * Visible at first and whenever the adapter holds no rows after a page arrives; tapping it
     * starts a refresh.
     */
    @BindView(R.id.disaster_task_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.disaster_poi_audit_tabs)
    QMUITabSegment disasterPoiAuditTabs;

    /**
     * Filter checkbox for rush-repair mode; it is enabled only on tab 0, where checking it adds
     * qtStatus 0 to the request.
     */
    @BindView(R.id.disaster_poi_wtbqt_cb)
    CheckBox mCbWtbqt;

    /**
     * Holds the checkbox; hidden in audit mode and visible in rush-repair mode.
     */
    @BindView(R.id.disaster_poi_bottom_lin)
    LinearLayout mBottomLin;

    @BindView(R.id.disaster_task_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.disaster_task_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Values stored under the "pageType" argument: TYPE_AUDIT gives four tabs, and TYPE_QT gives
     * two tabs plus the checkbox bar.
     */
    public static final int TYPE_AUDIT = 1;
    public static final int TYPE_QT = 2;

    /**
     * Stays TYPE_AUDIT when the arguments carry no "pageType"; request building, tab setup and row
     * binding all read it.
     */
    private int pageType = 1;

    /*审核相关打开*/
    public static void showDisasterPoiAuditFragment(BaseQMUIFragment mFragment, Bundle bundle) {
        // A null bundle is replaced, so callers may pass nothing. Any "disStatVoX" they put in it
        // supplies the initial tab counts, and the "pageType" written here overrides a caller's
        // value.
        if (null == bundle) {
            bundle = new Bundle();
        }
        bundle.putInt("pageType", TYPE_AUDIT);
        DisasterPoiAuditFragment fragment = new DisasterPoiAuditFragment();
        fragment.setArguments(bundle);
        mFragment.startFragment(fragment);
    }


    /*抢通相关打开*/
    public static void showDisasterPoiFinishFragment(BaseQMUIFragment mFragment, Bundle bundle) {
        if (null == bundle) {
            bundle = new Bundle();
        }
        // Same launch path as the audit opener; only the page type differs, and it selects the
        // rush-repair tabs and bottom bar.
        bundle.putInt("pageType", TYPE_QT);
        DisasterPoiAuditFragment fragment = new DisasterPoiAuditFragment();
        fragment.setArguments(bundle);
        mFragment.startFragment(fragment);
    }


    /**
     * Index of the tab whose data is listed; it starts at 0 to match the initial selectTab(0).
     */
    private int tabIndex = 0;
    /**
     * Block status sent in rush-repair requests: "阻断" for tab 0 and "抢通" for tab 1. A row tap
     * reads it to choose between the options dialog and the detail page.
     */
    private String blockStatus = "阻断";
    @BindView(R.id.disaster_poi_audit_title_bar)
    CommonTitleBarView mTitleBar;

    @Override
    protected View onCreateViewPlus() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_disaster_poi_audit_manage, null);
        return inflate;
    }

    @Override
    public void onResume() {
        // Reloads page 1 each time the fragment returns to the foreground, for example after the
        // detail page is closed.
        super.onResume();
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initContent() {
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // Without the argument the title is not set here and pageType stays TYPE_AUDIT.
        if (getArguments().containsKey("pageType")) {
            pageType = getArguments().getInt("pageType");

            mTitleBar.setTitle(pageType == TYPE_AUDIT ? "灾毁点审核情况" : "灾毁点抢通情况");
            // Only rush-repair mode shows the bottom bar that holds the checkbox.
            mBottomLin.setVisibility(pageType == TYPE_AUDIT ? View.GONE : View.VISIBLE);
        }
        // initTab must run after pageType is read, because the set of tabs depends on it.
        initTab();
        initlistView();
    }

    private void initTab() {
        int normalColor = QMUIResHelper.getAttrColor(getLifecycleActivity(), com.qmuiteam.qmui.R.attr.qmui_config_color_gray_6);
        int selectColor = getResources().getColor(R.color.wenzi);
        int itemSpaceInScrollMode = QMUIDisplayHelper.dp2px(getContext(), 16);
        QMUITabIndicator indicator = new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 1), false, true);
        disasterPoiAuditTabs.setIndicator(indicator);
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_SCROLLABLE);
        disasterPoiAuditTabs.setItemSpaceInScrollMode(itemSpaceInScrollMode);
        DisStatVo temp = null;
        // Optional statistics from the caller; when present, each tab label gets its count in
        // parentheses, e.g. "未审核(3)".
        if (getArguments().containsKey("disStatVoX")) {
            temp = (DisStatVo) getArguments().getSerializable("disStatVoX");
        }

        QMUITabBuilder builder = disasterPoiAuditTabs.tabBuilder();
        builder.setColor(normalColor, selectColor);

        // The order of the tabs fixes the tabIndex values that getData maps to filter conditions,
        // so a reorder here must be matched there.
        if (pageType == TYPE_AUDIT) {
            disasterPoiAuditTabs.addTab(builder.setText(temp != null ? ("初次上报(" + temp.getSbtime_one() + ")") : "初次上报").build(getContext()));
            disasterPoiAuditTabs.addTab(builder.setText(temp != null ? ("未审核(" + temp.getShqk_wsh() + ")") : "未审核").build(getContext()));
            disasterPoiAuditTabs.addTab(builder.setText(temp != null ? ("已通过(" + temp.getShqk_ytg() + ")") : "已通过").build(getContext()));
            disasterPoiAuditTabs.addTab(builder.setText(temp != null ? ("已退回(" + temp.getShqk_yth() + ")") : "已退回").build(getContext()));
        } else if (pageType == TYPE_QT) {
            disasterPoiAuditTabs.addTab(builder.setText(temp != null ? ("未完成(" + temp.getQtqk_wwc() + ")") : "未完成").build(getContext()));
            disasterPoiAuditTabs.addTab(builder.setText(temp != null ? ("已完成(" + temp.getQtqk_ywc() + ")") : "已完成").build(getContext()));
        }
        // The listener is attached afterwards and tabIndex is already 0, so this initial selection
        // starts no request; the first load comes from the refresh layout.
        disasterPoiAuditTabs.selectTab(0);
        disasterPoiAuditTabs.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // notifyDataChanged selects the current tab again after each answer's count.
                if (index == tabIndex) {
                    return;
                }
                // Set before getData so that both the request and the stale-reply check see the
                // new tab.
                tabIndex = index;
                if (pageType == TYPE_QT) {
                    // The tab decides the block status. The checkbox filter applies only to
                    // unfinished points on tab 0, so it is disabled on tab 1.
                    blockStatus = (tabIndex == 0) ? "阻断" : "抢通";
                    mCbWtbqt.setEnabled(tabIndex == 0);
                }
                // A tab switch reloads page 1 directly, without the pull-down animation.
                getData(true);
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
        disasterPoiAuditTabs.notifyDataChanged();

    }

    private void initlistView() {
        // Toggling the filter triggers a refresh after 50 ms; the refresh listener then resets to
        // page 1.
        mCbWtbqt.setOnCheckedChangeListener((button, isChecked) -> {
            refreshLayout.autoRefresh(50);
        });
        //下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-down always restarts at page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            getData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances the page first. onError steps it back when the request fails, so
            // the next attempt asks for the same page.
            pageIndex++;
            getData(false);
        });
        refreshLayout.autoRefresh(50);
        // Stays visible until the first page with rows arrives.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh(50);
        });
        //数据处理
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Starts with no data; getData's replies add the rows.
        taskRvAdapter = new DisasterPoiTaskRvAdapter(getContext(), null);
        mRvList.setAdapter(taskRvAdapter);
    }


    private DisasterPoiTaskRvAdapter taskRvAdapter;
    /**
     * Sent as pageNumber, starting at 1. pageSize is both the request size and the test for the
     * last page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * With flag true it loads page 1 and replaces the list; with false it appends the page held in
     * pageIndex.
     */
    private void getData(boolean flag) {
        if (flag) {
            pageIndex = 1;
        }

        // Body shape: pageNumber, pageSize and a condition object holding selectType, the tab's
        // filters, startTime and endTime.
        JSONObject obj = new JSONObject();
        try {
            obj.put("pageNumber", pageIndex);
            obj.put("pageSize", pageSize);

            JSONObject condition = new JSONObject();
            condition.put("selectType", 2);//全量

            if (pageType == TYPE_AUDIT) {
                JSONArray auditState = new JSONArray();
                // Audit tabs map to filters. Tab 0 is first reports (rcReportStatus 0) and tab 1
                // is reported and awaiting audit (rcReportStatus 1 plus auditState [0]). Tab 2 is
                // passed (appPass 1) and tab 3 is returned (appReject 1).
                if (tabIndex == 0) {//初次上报
                    condition.put("rcReportStatus", 0);
                } else if (tabIndex == 1) {//未审核
                    condition.put("rcReportStatus", 1);
                    auditState.put(0);
                    condition.put("auditState", auditState);
                } else if (tabIndex == 2) {//已通过
                    condition.put("appPass", 1);
                } else if (tabIndex == 3) {//已退回
                    condition.put("appReject", 1);
                }
            } else if (pageType == TYPE_QT) {
                // Rush-repair mode lists only reported points, split by block status. With the
                // checkbox checked on tab 0, only points whose rush repair is unfinished are
                // requested.
                condition.put("rcReportStatus", 1);

                condition.put("blockStatus", blockStatus);
                if (tabIndex == 0 && mCbWtbqt.isChecked()) {//未完成抢通
                    condition.put("qtStatus", 0);//筛选未完成抢通的灾毁点
                }
            }

            // Limits results to the current calendar year, January 1 through December 31.
            int year = DateUtil.thisYear();
            condition.put("startTime", year + "-01-01");
            condition.put("endTime", year + "-12-31");

            obj.put("condition", condition);
        } catch (Exception e) {
            // A failure while building the body is only logged; the request is still sent with
            // whatever fields were already added.
            e.printStackTrace();
        }

        // Captures the tab this request belongs to, so a reply that arrives after the user
        // switched tabs can be recognised.
        final int requestTab = tabIndex;
        XHttp.post(ServerInfo.SERVER_dis_poi_list).upJson(obj.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // For a stale reply, only the spinner this request started is stopped and its data
                // is dropped, so the list is left to the current tab's request.
                if (requestTab != tabIndex) {
                    if (flag) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    return;
                }
                // The reply is processed only when its text parses as JSON.
                if (JSONUtil.isJson(o.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                    if (jsonObject.containsKey("total")) {
                        int total = jsonObject.getInt("total");
                        // Responses for a tab that is no longer selected are ignored above, so
                        // the total belongs to the current tab.
                        QMUITab tab = disasterPoiAuditTabs.getTab(tabIndex);
                        String text = tab.getText().toString();
                        // Replaces the count in the label: "已通过(4)" with total 9 becomes "已通过(9)".
                        // A label without a count gets one appended.
                        if (text.contains("(")) {
                            tab.setText(text.substring(0, text.indexOf("(")) + "(" + total + ")");
                        } else {
                            tab.setText(text + "(" + total + ")");
                        }
                        disasterPoiAuditTabs.notifyDataChanged();
                    }

                    if (jsonObject.containsKey("records")) {
                        cn.hutool.json.JSONArray recordsArr = jsonObject.getJSONArray("records");
                        String recordsStr = recordsArr.toString();
                        Gson gson = new Gson();
                        // Gson maps the records through a TypeToken so the list keeps DisPoiVo as
                        // its element type.
                        List<DisPoiVo> temp = gson.fromJson(recordsStr, new TypeToken<List<DisPoiVo>>() {
                        }.getType());
                        if (flag) {
                            // noUplist mirrors the adapter: it is cleared on page 1 and extended
                            // by each further page.
                            noUplist.clear();
                        }
                        noUplist.addAll(temp);
                        taskRvAdapter.notifyDataSetChanged();
                        if (flag) {
                            // On page 1 the adapter is emptied before the new rows are added, so a
                            // refresh replaces rows rather than appending them.
                            taskRvAdapter.clearAll();
                        }
                        taskRvAdapter.addData(temp);
                        if (flag) {
                            refreshLayout.finishRefresh(200, true, false);
                        } else {
                            // A short page marks the end. For example, 7 records with pageSize 10
                            // set no-more-data, so load-more stops.
                            refreshLayout.finishLoadMore(200, true, temp.size() < pageSize);
                        }
                        // Shows the empty view only when no rows remain after this page.
                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (flag) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    // The failed page number is undone so the next load-more asks for it again; a
                    // failed refresh clears nothing and keeps the current rows.
                    pageIndex--;
                    refreshLayout.finishLoadMore(50, false, false);
                }
            }
        });

    }

    /**
     * Binds each DisPoiVo into a row. As an inner class it reads the fragment's pageType and
     * blockStatus at bind time, which decide the badge shown and where a tap leads.
     */
    public class DisasterPoiTaskRvAdapter extends BaseRvAdapter<DisPoiVo> {

        public DisasterPoiTaskRvAdapter(Context context, List<DisPoiVo> datas) {
            super(context, R.layout.item_disaster_poi_task_item, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, DisPoiVo item) {
            TextView disaster_poi_task_rname_txt = (TextView) holder.getView(R.id.disaster_poi_task_rname_txt);
            TextView disaster_poi_juli_txt = (TextView) holder.getView(R.id.disaster_poi_juli_txt);
            TextView disaster_poi_qttb_txt = (TextView) holder.getView(R.id.disaster_poi_qttb_txt);
            TextView disaster_poi_task_area_txt = (TextView) holder.getView(R.id.disaster_poi_task_area_txt);
            TextView disaster_poi_cjr_txt = (TextView) holder.getView(R.id.disaster_poi_cjr_txt);
            TextView disaster_poi_cjsj_txt = (TextView) holder.getView(R.id.disaster_poi_cjsj_txt);
            TextView disaster_poi_object = (TextView) holder.getView(R.id.disaster_poi_object);
            TextView disaster_poi_type = (TextView) holder.getView(R.id.disaster_poi_type);
            TextView disaster_poi_go_time_txt = (TextView) holder.getView(R.id.disaster_poi_go_time_txt);
            TextView disaster_poi_go_time = (TextView) holder.getView(R.id.disaster_poi_go_time);

            // The two badges exclude each other: rush-repair mode shows the fill-status badge and
            // audit mode shows the damage-degree badge.
            disaster_poi_qttb_txt.setVisibility(pageType == TYPE_QT ? View.VISIBLE : View.GONE);
            disaster_poi_juli_txt.setVisibility(pageType == TYPE_QT ? View.GONE : View.VISIBLE);
            int qtStatus = item.getCrf_qt_status();
            // crf_qt_status 0, 1 and 2 map to not filled, in progress and cleared, each with its
            // own background.
            if (qtStatus == 0) {
                disaster_poi_qttb_txt.setText("抢通填报:未填报");
                disaster_poi_qttb_txt.setBackgroundResource(R.drawable.bg_safety_juli_red_1);
            } else if (qtStatus == 1) {
                disaster_poi_qttb_txt.setText("抢通填报:填报中");
                disaster_poi_qttb_txt.setBackgroundResource(R.drawable.bg_safety_juli_blue);
            } else if (qtStatus == 2) {
                disaster_poi_qttb_txt.setText("抢通填报:已抢通");
                disaster_poi_qttb_txt.setBackgroundResource(R.drawable.bg_safety_juli_green);
            }

            // The countdown appears only for first reports whose audit_state is 0 or below.
            if (item.getRc_report_status() == 0 && item.getAudit_state() <= 0) {
                disaster_poi_go_time.setVisibility(View.VISIBLE);
                disaster_poi_go_time_txt.setVisibility(View.VISIBLE);
            } else {
                disaster_poi_go_time.setVisibility(View.GONE);
                disaster_poi_go_time_txt.setVisibility(View.GONE);
            }

            disaster_poi_task_rname_txt.setText(item.getRoad_name() + "-" + item.getR_id());
            disaster_poi_juli_txt.setText("损坏程度: " + item.getDegree());
            // "一般" gets the blue drawable and "较重" the orgeen one; any other degree gets red.
            switch (item.getDegree()) {
                case "一般": {
                    disaster_poi_juli_txt.setBackgroundResource(R.drawable.bg_safety_juli_blue);
                    break;
                }
                case "较重": {
                    disaster_poi_juli_txt.setBackgroundResource(R.drawable.bg_safety_juli_orgeen);
                    break;
                }
                default: {
                    disaster_poi_juli_txt.setBackgroundResource(R.drawable.bg_safety_juli_red);
                    break;
                }
            }
            disaster_poi_task_area_txt.setText("行政区域:" + item.getCity() + " " + item.getCounty());
            disaster_poi_cjr_txt.setText("采集人:" + item.getRcm_crew_names());
            disaster_poi_cjsj_txt.setText("采集时间:" + item.getRc_time());
            disaster_poi_object.setText(item.getRoad_type());
            disaster_poi_type.setText(item.getRc_type());

            String nowStr = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm");

            // Computes the time left in a 24-hour window after rc_time. Both times are parsed at
            // minute precision, and the elapsed minutes are subtracted from 1440. E.g. rc_time
            // 10:00 with now 13:30 gives 210 elapsed and 1230 left.
            int minutes = (1440 - ((int) DateUtil.between(DateUtil.parse(item.getRc_time(), "yyyy-MM-dd HH:mm"),
                    DateUtil.parse(nowStr, "yyyy-MM-dd HH:mm"), DateUnit.MINUTE, false)));

            long min = (minutes % 60);//算出剩余时间里不足一小时的分钟
            // 1230 minutes shows as "20小时30分钟". Once more than 1440 minutes have passed, the value
            // is negative and "已超时" is shown instead.
            String cTimeStr = minutes < 0 ? "已超时" : (minutes / 60 + "小时" + min + "分钟");
            disaster_poi_go_time.setText(cTimeStr);
            // The text turns red when fewer than 240 minutes remain or time has run out; 1230
            // stays dark, while 140 turns red.
            disaster_poi_go_time.setTextColor(minutes < (4 * 60) ? Color.RED : Color.parseColor("#FF001436"));
            //item事件
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(item, holder.getConvertView(), holder.getIndex());
            // In rush-repair mode on the blocked tab a tap opens the options dialog. Anywhere else
            // it opens the detail page with the item's audit and review states.
            holder.getConvertView().setOnClickListener(view -> {
                if (pageType == TYPE_QT && blockStatus == "阻断") {
                    showQTTBOption(item);
                } else {
                    DisasterPoiDetailFragmentPlus.showDisasterPoiDetailFragment(DisasterPoiAuditFragment.this, null, item, item.getAudit_state(), item.getRc_review_status());
                }
            });
        }
    }

    /**
     * Records loaded so far across pages; getData keeps it in step with the adapter.
     */
    private List<DisPoiVo> noUplist = new ArrayList<>();

    private CommonOptionsDialog mPickImgOptionsDialog;

    /**
     * 展示抢通填报弹窗
     *
     * @param disasterPoiVo 项目数据
     */
    private void showQTTBOption(DisPoiVo disasterPoiVo) {
        // The previously shown options dialog is dismissed before a new one is built, so the
        // screen never stacks two of them.
        if (mPickImgOptionsDialog != null && mPickImgOptionsDialog.isShowing()) {
            mPickImgOptionsDialog.dismiss();
        }
        mPickImgOptionsDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        // Each option starts its action and then dismisses the dialog: details, rush-repair log,
        // or rush-repair completion.
        mPickImgOptionsDialog.setOption1("查看详情", view -> {
            DisasterPoiDetailFragmentPlus.showDisasterPoiDetailFragment(this, null, disasterPoiVo, disasterPoiVo.getAudit_state(), disasterPoiVo.getRc_review_status());
            mPickImgOptionsDialog.dismiss();
        });
        mPickImgOptionsDialog.setOption2("抢通日志填报", view -> {
            showQTLogDialog(disasterPoiVo);
            mPickImgOptionsDialog.dismiss();
        });
        mPickImgOptionsDialog.setOption3("抢通完成", view -> {
            showQTTBDialog(disasterPoiVo);
            mPickImgOptionsDialog.dismiss();
        });
        mPickImgOptionsDialog.show();
    }

    private DisasterQtFinishDialog disasterOKDialog;

    private void showQTTBDialog(DisPoiVo disasterPoiVo) {
        if (disasterOKDialog != null && disasterOKDialog.isShowing()) {
            disasterOKDialog.dismiss();
        }
        disasterOKDialog = new DisasterQtFinishDialog(getContext(), R.style.Custom_share_Dialog);
        disasterOKDialog.loadData(disasterPoiVo);
        // When the completion dialog calls its finish listener, the list reloads so the point's
        // new status appears.
        disasterOKDialog.setOnFinishListener(() -> {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        });
        disasterOKDialog.show();
    }

    private DisasterQtLogDialog disasterQtLogDialog;

    private void showQTLogDialog(DisPoiVo disasterPoiVo) {
        if (disasterQtLogDialog != null && disasterQtLogDialog.isShowing()) {
            disasterQtLogDialog.dismiss();
        }
        // Unlike the completion dialog, no finish listener is attached here.
        disasterQtLogDialog = new DisasterQtLogDialog(getContext(), R.style.Custom_share_Dialog);
        disasterQtLogDialog.loadData(disasterPoiVo);
        disasterQtLogDialog.show();
    }

    /**
     * Runs when a ZhdcRefreshEvent is posted to the bus this fragment subscribes on; it reloads
     * page 1 and refetches the tab statistics.
     */
    @Subscribe
    public void onEventMainThread(ZhdcRefreshEvent event) {
        pageIndex = 1;
        getData(true);
        getDisasterSta();
    }

    /**
     * Requests statistics for the current year and copies the audit counts into tabs 1 to 3. Tab 0
     * and the rush-repair tabs keep their labels.
     */
    protected void getDisasterSta() {
        JSONObject obj = new JSONObject();
        try {
            int year = DateUtil.thisYear();
            obj.put("startTime", year + "-01-01");
            obj.put("endTime", year + "-12-31");
        } catch (Exception e) {
        }

        XHttp.post(ServerInfo.SERVER_dis_poi_getDisasterSta).upJson(obj.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object object) {
                try {
                    // A body whose text starts with "{" is treated as a JSON object; its "list"
                    // field holds a single DisStatVo, not an array.
                    if (object.toString().startsWith("{")) {
                        org.json.JSONObject json = com.xuexiang.xutil.net.JsonUtil.toJSONObject(object);
                        if (json.has("list")) {
                            String listStr = json.getString("list");
                            Gson gson = new Gson();
                            DisStatVo temp = gson.fromJson(listStr, DisStatVo.class);
                            if (pageType == TYPE_AUDIT) {
                                int shq = temp.getShqk_wsh();
                                updateTabTitles(1, shq);
                                int ytg = temp.getShqk_ytg();
                                updateTabTitles(2, ytg);
                                int jrsw = temp.getShqk_yth();
                                updateTabTitles(3, jrsw);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse failures are only logged, and the tab labels stay as they were.
                    e.printStackTrace();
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
     * Rewrites one tab's count with the same rule as getData: "未审核(2)" with val 5 becomes
     * "未审核(5)". index has to name a tab that exists in the current mode.
     */
    protected void updateTabTitles(int index, int val) {
        QMUITab tab = disasterPoiAuditTabs.getTab(index);
        String text = tab.getText().toString();
        if (text.contains("(")) {
            tab.setText(text.substring(0, text.indexOf("(")) + ("(" + val + ")"));
        } else {
            tab.setText(text + "(" + val + ")");
        }
        disasterPoiAuditTabs.notifyDataChanged();
    }
}
