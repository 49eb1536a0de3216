/*
 * Shows a paged, pull-to-refresh list of complaint-handling records, filtered by a status tab and
 * by fields in an end-side drawer. Tab clicks, the drawer's confirm button, the first autoRefresh
 * and RefreshListDataEvent all go through the refresh layout, whose listeners call loadData with
 * the page kept in pageIndex. loadData reads the selected tab, the filter text views and the
 * selectRoadSection, selectZfOrgVos and sqlxResult lists that the pick dialogs fill, and posts
 * them as one JSON body. The reply's page.records feed RoadRvAdapter, and tapping a row opens
 * ComplaintsDetailFragment.
 */
package com.elbetra.feature.complaints.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo;
import com.elbetra.feature.complaints.entity.SqComplaintHandle;
import com.elbetra.feature.complaints.entity.ZfOrgVo;
import com.elbetra.feature.complaints.event.RefreshListDataEvent;
import com.elbetra.feature.complaints.view.AppealTypePickDialog;
import com.elbetra.feature.complaints.view.ComplaintsLdxmMutiPickDialog;
import com.elbetra.feature.complaints.view.ZfzdMutiPickDialog;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.yhcproject.entity.GljMpProgress;
import com.elbetra.feature.yhcproject.fragment.YhcProjectConstructioningFragmentNew;
import com.elbetra.patrolchat.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

public class ComplaintsListFragment extends BaseQMUIFragment {

    /**
     * Opens with no arguments, so initContent keeps defaultSelectTab at 0 and the first tab is
     * selected.
     */
    public static void showComplaintsListFragment(BaseQMUIFragment fragment) {
        ComplaintsListFragment myFragment = new ComplaintsListFragment();
        fragment.startFragment(myFragment);
    }

    /**
     * The index travels under the key "tab" and initTab passes it straight to selectTab, so it
     * should be one of the five tab indexes, 0 to 4.
     */
    public static void showComplaintsListFragment(BaseQMUIFragment fragment, int tab) {
        ComplaintsListFragment myFragment = new ComplaintsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tab);
        myFragment.setArguments(bundle);
        fragment.startFragment(myFragment);
    }

    @BindView(R.id.complaints_list_main_tablayout)
    QMUITabSegment mTabs;

    @BindView(R.id.complaints_dwcl_list_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.complaints_dwcl_list_empty_view)
    ListEmptyView listEmptyView;
    /**
     * mTitles and mStatus are parallel by index: the selected tab's index picks the status
     * loadData sends, and index 0 maps to the empty string, which is sent as JSON null.
     */
    String[] mTitles = {"全部", "未下发", "进行中", "待归档", "已归档"};
    String[] mStatus = {"", "未下发", "进行中", "待归档", "已归档"};

    @BindView(R.id.complaints_list_drawer_layout)
    DrawerLayout drawerLayout;

    private YhcProjectConstructioningFragmentNew.OnRoadClickListener onRoadClickListener;

    /**
     * Pages start at 1: a refresh resets to 1, a load-more increments before its request, and a
     * failed load-more decrements again; e.g. with pages 1 and 2 shown, load-more asks for 3 and
     * on failure goes back to 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;


    @BindView(R.id.complaints_dwcl_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.complaints_dwcl_list)
    RecyclerView dwclList;
    private RoadRvAdapter roadRvAdapter;

    private String selectGxzd;
    private QMUITipDialog tipDialog;

    //筛选控件
    @BindView(R.id.complaints_list_filter_start_time_tv)
    TextView mTxtJdrq;
    @BindView(R.id.complaints_list_filter_end_time_tv)
    TextView mTxtGddqrq;
    @BindView(R.id.complaints_list_filter_sjly_tv)
    TextView mTxtSjly;
    @BindView(R.id.complaints_list_filter_ldxm_tv)
    TextView mTxtLdxm;
    @BindView(R.id.complaints_list_filter_gxzd_tv)
    TextView mTxtGxzd;
    @BindView(R.id.complaints_list_filter_sqlx_tv)
    TextView mTxtSqlx;
    @BindView(R.id.complaints_list_calendar_filter_sure_txt)
    TextView mTxtSure;
    @BindView(R.id.complaints_list_filter_reset_txt)
    TextView mTxtReset;


    /**
     * Filter selections that survive closing the drawer; the pick dialogs replace their contents,
     * Reset clears them, and loadData turns them into comma-joined ids or JSON text.
     */
    private List<BaseRoadSecProjectVo> selectRoadSection = new ArrayList<>();
    /**
     * Each inner list is one chosen appeal type path, either a single title or the fixed top title
     * followed by a child title; loadData serializes the whole list with Gson.
     */
    List<List<String>> sqlxResult = new ArrayList<>();
    private List<ZfOrgVo> selectZfOrgVos = new ArrayList<>();


    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_complaints_list, null);
        return view;
    }

    /**
     * 默认选择的tab
     */
    private int defaultSelectTab = 0;



    @Override
    protected void initContent() {
        // Must run before initTab, which selects defaultSelectTab.
        if (getArguments() != null && getArguments().containsKey("tab")) {
            defaultSelectTab = getArguments().getInt("tab", 0);
        }

        mTitleBar.setTitle("投诉处理");
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });
        // The filter fields live in the drawer; nothing reloads until its confirm button is
        // tapped.
        mTitleBar.setRightTxt("筛选", v -> {
            //打开抽屉
            drawerLayout.openDrawer(Gravity.END);
        });
        initTab();

        dwclList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no rows; loadData fills it through clearAll and addData.
        roadRvAdapter = new RoadRvAdapter(getContext(), null);
        roadRvAdapter.setOnItemClickListener((handle, v, index) -> {
            ComplaintsDetailFragment.showComplaintsDetailFragment(ComplaintsListFragment.this, handle);
        });
        dwclList.setAdapter(roadRvAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A pull-down or autoRefresh goes back to the first page, and loadData(true) replaces the
        // rows shown.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // A pull-up asks for the next page, and loadData(false) appends to the rows already shown.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });
        // Called after both listeners are set, so the delayed refresh reaches the refresh listener
        // and loads page 1.
        refreshLayout.autoRefresh(50);


        //初始化筛选
        mTxtJdrq.setOnClickListener(v -> {
            showDateTimePicker(mTxtJdrq);
        });
        mTxtGddqrq.setOnClickListener(v -> {
            showDateTimePicker(mTxtGddqrq);
        });
        mTxtSjly.setOnClickListener(v -> {
            showSjlyDialog();
        });
        mTxtLdxm.setOnClickListener(v -> {
            showLdxmMutiSelectDialog();
        });
        mTxtGxzd.setOnClickListener(v -> {
            showZfOrgListDialog();
        });
        mTxtSqlx.setOnClickListener(v -> {
            showAppealTypeDialog();
        });
        // Closes the drawer and reloads from page 1 with whatever filter values are set at that
        // moment.
        mTxtSure.setOnClickListener(v -> {
            //关闭抽屉并刷新
            drawerLayout.closeDrawer(Gravity.END);
            refreshLayout.autoRefresh(50);
        });
        // Only empties the fields and the selection lists; the rows stay until the next refresh or
        // confirm.
        mTxtReset.setOnClickListener(v -> {
            mTxtJdrq.setText("");
            mTxtGddqrq.setText("");
            mTxtSjly.setText("");
            mTxtLdxm.setText("");
            mTxtGxzd.setText("");
            mTxtSqlx.setText("");
            selectRoadSection.clear();
            selectZfOrgVos.clear();
            sqlxResult.clear();
        });

    }

    /**
     * Posting through the title bar runs the refresh on the main thread, whatever thread delivered
     * the event.
     */
    @Subscribe
    public void onEventMainThread(RefreshListDataEvent event) {
        //刷新列表
        mTitleBar.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh(50);
            }
        });
    }

    /**
     * The picked option's name goes into mTxtSjly, and loadData sends that text as resources; with
     * nothing picked it sends an empty string.
     */
    private void showSjlyDialog() {
        CommonDictOptionsDialog dialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        String[] arr = new String[]{"12328", "12345", "省长信箱", "厅长信箱", "局值班室", "厅办转发", "集约化平台", "问政四川", "其他", "大队值班电话"};
        dialog.loadCommonOptions(arr);

        dialog.setOptionClickListener(vo -> {

            mTxtSjly.setText(vo.getSdValueName());
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showLdxmMutiSelectDialog() {
        ComplaintsLdxmMutiPickDialog dialog = new ComplaintsLdxmMutiPickDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setTitleString("请选择路段项目");
        dialog.show();

        // The dialog gets the current selectRoadSection through setCheckCimsUsrs before any pick
        // is made.
        dialog.setCheckCimsUsrs(selectRoadSection);

        dialog.setOnPickPersonListener(list -> {
            selectRoadSection.clear();
            selectRoadSection.addAll(list);

            // The field shows names joined by commas, while loadData sends the matching rspId
            // values joined the same way, e.g. two sections give "nameA,nameB" here and "idA,idB"
            // in the request.
            mTxtLdxm.setText(selectRoadSection.stream().map(v -> v.getRspName()).collect(Collectors.joining(",")));
        });

    }

    /**
     * Same pattern as the section picker: oName values are shown, and loadData sends the oId
     * values as deptmentId.
     */
    private void showZfOrgListDialog() {
        ZfzdMutiPickDialog dialog = new ZfzdMutiPickDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setTitleString("请选择管辖支队");
        dialog.setOnPickPersonListener(list -> {
            selectZfOrgVos.clear();
            selectZfOrgVos.addAll(list);
            mTxtGxzd.setText(selectZfOrgVos.stream().map(v -> v.getoName()).collect(Collectors.joining(",")));
        });
        dialog.setCheckCimsUsrs(selectZfOrgVos);
        dialog.show();
    }


    /**
     * The dialog is built with the current text of mTxtSqlx, and each pick rebuilds sqlxResult
     * from scratch.
     */
    private void showAppealTypeDialog() {
        AppealTypePickDialog dialog = new AppealTypePickDialog(getContext(), false, mTxtSqlx.getText().toString());
        dialog.setOnPickPersonListener(list -> {
            sqlxResult.clear();
            list.stream().forEach(vo -> {
                // A level-0 entry carrying the fixed top title is dropped; level-1 entries get
                // that title as a prefix instead.
                if (TextUtils.equals(vo.getTitle(), "投诉") && vo.getLevel() == 0) {
                    //  不处理
                } else {
                    // Level 1 gives a two-part path with the fixed top title first, any other
                    // level a one-part path; e.g. level-1 "A" and level-2 "B" become [[top, A],
                    // [B]].
                    if (vo.getLevel() == 1) {
                        List<String> l = new ArrayList<>();
                        l.add("投诉");
                        l.add(vo.getTitle());
                        sqlxResult.add(l);
                    } else {
                        List<String> l = new ArrayList<>();
                        l.add(vo.getTitle());
                        sqlxResult.add(l);
                    }
                }

            });
            // Paths are joined with "/" inside and "," between, so the example above shows as
            // "top/A,B"; this text is only for display, since loadData sends sqlxResult.
            String s = sqlxResult.stream().map(v -> v.stream().collect(Collectors.joining("/"))).collect(Collectors.joining(","));
            mTxtSqlx.setText(s);
            /**
             * 添加完成，选择框消失
             */
            dialog.dismiss();

        });
        dialog.show();
    }

    /**
     * Builds the five tabs from mTitles in fixed mode, selects defaultSelectTab and makes every
     * tab click reload from page 1.
     */
    private void initTab() {
        int selectNormalColor = Color.parseColor("#101010");
        int selectedColor = getResources().getColor(R.color.colorAccent);

        int itemSpace = QMUIDisplayHelper.dp2px(getContext(), 10);

        mTabs.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 1), false, true));
        mTabs.setMode(QMUITabSegment.MODE_FIXED);
        mTabs.setItemSpaceInScrollMode(itemSpace);

        QMUITabBuilder tabBuilder = mTabs.tabBuilder();
        tabBuilder.setColor(selectNormalColor, selectedColor);
        for (String title : mTitles) {
            mTabs.addTab(tabBuilder.setText(title).build(getContext()));
        }

        mTabs.selectTab(defaultSelectTab);
        mTabs.notifyDataChanged();
        // The refresh starts after a short delay, and loadData reads the selected index only when
        // it runs.
        mTabs.setOnTabClickListener((v, index) -> {
            refreshLayout.autoRefresh(30);
            return false;
        });
    }


    /**
     * Binds one SqComplaintHandle per row from item_complaints_dwcl; rows come only from loadData.
     */
    public class RoadRvAdapter extends BaseRvAdapter<SqComplaintHandle> {
        public RoadRvAdapter(Context context, List<SqComplaintHandle> list) {
            super(context, R.layout.item_complaints_dwcl, list);
        }

        @Override
        public void bindView(CommViewHolder holder, SqComplaintHandle vo) {
            TextView mTvNo = holder.getView(R.id.item_complaints_no);
            QMUIRoundButton mTvType = holder.getView(R.id.complaints_dwcl_type);
            TextView mTxtSjly = holder.getView(R.id.item_complaints_sjly);
            TextView mTxtDjdw = holder.getView(R.id.item_complaints_djdw);
            TextView mTxtDjr = holder.getView(R.id.item_complaints_djr);
            TextView mTxtLdxm = holder.getView(R.id.item_complaints_ldxm);
            TextView mTxtZrgs = holder.getView(R.id.item_complaints_zrgs);
            TextView mTxtSqlx = holder.getView(R.id.item_complaints_sqlx);
            TextView mTxtSqnr = holder.getView(R.id.item_complaints_sqnr);
            TextView mTxtJdrq = holder.getView(R.id.item_complaints_jdrq);
            TextView mTxtGddqsj = holder.getView(R.id.item_complaints_gddqsj);

            // Numbers rows from 1 by adapter position, e.g. the eleventh row shows 11.
            mTvNo.setText("序号：" + (holder.getIndex() + 1));
            mTxtSjly.setText(vo.getResources());
            mTxtDjdw.setText(vo.getCreateOrgName());
            mTxtDjr.setText(vo.getCreateUserName());
            mTxtLdxm.setText(vo.getRspName());
            mTxtZrgs.setText(vo.getCompanyName());
            mTxtSqlx.setText(vo.getType());
            mTxtSqnr.setText(vo.getContent());
            mTxtJdrq.setText(vo.getReviceDate());
            mTxtGddqsj.setText(vo.getLimitDate());


            mTvType.setText(vo.getFlowStatus());
            // The cast requires the round button's background to be a QMUIRoundButtonDrawable;
            // fill and stroke both take the record's flow status color.
            QMUIRoundButtonDrawable buttonDrawable = (QMUIRoundButtonDrawable) mTvType.getBackground();
            ColorStateList csl = ColorStateList.valueOf(vo.getFlowStatusColor());
            buttonDrawable.setBgData(csl);
            buttonDrawable.setStrokeColors(csl);

            // Connects the row view to the listener set in initContent, which opens the detail
            // page for vo.
            setOnItemClick(vo, holder.getConvertView(), holder.getIndex());
        }
    }

    public interface OnRoadClickListener {
        void OnRoadClick(GljMpProgress pp);
    }

    public void setOnRoadClickListener(YhcProjectConstructioningFragmentNew.OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }


    /**
     * Opens a date-only picker over a fixed range and writes the chosen day back into textView as
     * yyyy-MM-dd, the text loadData later sends.
     */
    private void showDateTimePicker(TextView textView) {
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 2010);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date startDate = c.getTime();

        c.set(Calendar.YEAR, 2030);
        c.set(Calendar.MONTH, Calendar.JANUARY);
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date endDate = c.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setLoopScroll(true);

        // The field's current text preselects the picker; an empty or unparseable value throws
        // ParseException and falls back to the current time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date selectdate = null;
        try {
            selectdate = simpleDateFormat.parse(textView.getText().toString());
        } catch (ParseException e) {
            selectdate = new Date();
        }
        // The callback writes the day in the same yyyy-MM-dd pattern, so the next opening can
        // parse it back as the preselected date.
        DateTimePicker picker = new DateTimePicker(getContext(), time -> {
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                    String str = simpleDateFormat2.format(time);
                    textView.setText(str);
                },
                startDate, endDate, builder);


        picker.show(selectdate);
    }


    /**
     * flag is true for a refresh and false for a load-more; it decides whether rows are replaced
     * or appended and which finish call ends the refresh layout's animation.
     */
    private void loadData(boolean flag) {

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("pageNumber", pageIndex);
            jsonObj.put("pageSize", pageSize);
            JSONObject condition = new JSONObject();


            // Sends the selected tab's status, or JSON null for the first tab, whose status entry
            // is empty.
            if (TextUtils.isEmpty(mStatus[mTabs.getSelectedIndex()])) {
                condition.put("status", JSONObject.NULL);
            } else {
                condition.put("status", mStatus[mTabs.getSelectedIndex()]);
            }
            // With no appeal type picked, type is null; otherwise it is the Gson JSON text of
            // sqlxResult, put into the condition as a string.
            if (sqlxResult.isEmpty()) {
                condition.put("type", JSONObject.NULL);
            } else {
                condition.put("type", new Gson().toJson(sqlxResult));
            }
            // Unlike the list-based fields, the text fields go out as they are, so an unset source
            // or date is an empty string rather than null.
            condition.put("resources", mTxtSjly.getText().toString());
            if (selectRoadSection.isEmpty()) {
                condition.put("rspId", JSONObject.NULL);
            } else {
                // rspId values joined by commas, taken from the same list whose names the field
                // shows.
                condition.put("rspId", selectRoadSection.stream().map(v -> v.getRspId()).collect(Collectors.joining(",")));
            }
            condition.put("reviceTimeStart", mTxtJdrq.getText().toString());
            condition.put("reviceTimeEnd", mTxtGddqrq.getText().toString());
            if (selectZfOrgVos.isEmpty()) {
                condition.put("deptmentId", JSONObject.NULL);
            } else {
                condition.put("deptmentId", selectZfOrgVos.stream().map(v -> v.getoId()).collect(Collectors.joining(",")));
            }
            jsonObj.put("condition", condition);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The body is {pageNumber, pageSize, condition}, and the reply arrives as a plain Object
        // that onSuccess parses.
        XHttp.post(ServerInfo.SERVER_roadeva_sqcomplainthandle_list)
                .upJson(jsonObj.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object t) {
                        // Only a reply whose string form begins with "{" is parsed, and rows are
                        // taken from page.records.
                        if (t.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(t);


                                if (jsonObject.has("page")) {
                                    JSONObject page = jsonObject.getJSONObject("page");

                                    if (page.has("records")) {
                                        JSONArray jsonArray = page.getJSONArray("records");
                                        String list = jsonArray.toString();
                                        Gson gson = new Gson();
                                        List<SqComplaintHandle> infoList = gson.fromJson(list, new TypeToken<List<SqComplaintHandle>>() {
                                        }.getType());
                                        // A refresh drops the old rows before adding page 1; a
                                        // load-more keeps them.
                                        if (flag) {
                                            roadRvAdapter.clearAll();
                                        }
                                        roadRvAdapter.addData(infoList);
                                        if (flag) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // A short page ends paging: with pageSize 10, 7
                                            // records marks no more data, while 10 does not.
                                            refreshLayout.finishLoadMore(200, true, infoList.size() < pageSize);
                                        }
                                        // The empty view depends on the adapter's total rows, so
                                        // an empty later page does not show it while earlier rows
                                        // remain.
                                        listEmptyView.setVisibility(roadRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                                    }
                                }

                            } catch (Exception e) {
                                // A parse failure ends the animation as failed; for a load-more,
                                // pageIndex steps back so the next pull asks for the same page.
                                if (flag) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Same rollback as a parse failure, then the base subscriber's handling
                        // runs.
                        if (flag) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        super.onError(e);
                    }
                });
    }

}
