/*
 * Shows a paged list of learning tasks fetched from a server, with a search field and a side
 * drawer of date and completion-status filters. initContent wires the title bar, drawer,
 * pull-to-refresh, load-more, filter buttons and adapter, then runs a first refresh. Every load
 * goes through loadData, which reads the shared filter state (search text, start and end date
 * text, wcState, pageNumber) and either replaces or appends rows. A back press closes an open
 * drawer before leaving, using isDrawerOpen. Tapping a row opens the materials screen for that
 * task.
 */
package com.elbetra.feature.myTraining.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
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
import com.elbetra.feature.myTraining.entity.FreeLearningVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学习任务
 */

public class LearningTasksFragment extends BaseQMUIFragment {
    @BindView(R.id.training_xxrw_list_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.training_xxrw_reg_recyclerView)
    RecyclerView xxrwRvListView;
    @BindView(R.id.training_xxrw_main__empty_view)
    ListEmptyView emptyView;
    @BindView(R.id.training_xxrw_list_refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * One adapter serves both paths: a successful refresh clears it before adding rows, while
     * load-more only appends.
     */
    BaseRoadRvAdapter xxrwAdapter;
    /**
     * Mirrors the drawer's state from the DrawerListener callbacks, so onBackPressed can close the
     * drawer instead of leaving the screen.
     */
    private boolean isDrawerOpen = false;

    @BindView(R.id.training_xxrw_search_search_edit)
    EditText searchText; // 搜索输入框
    @BindView(R.id.training_xxrw_search_txt)
    TextView btnSearch;  // 查询按钮

    @BindView(R.id.training_xxrw_drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.training_xxrw_start_time_tv)
    TextView startTime; // 开始时间
    @BindView(R.id.training_xxrw_end_time_tv)
    TextView endTime;  // 结束时间

    @BindView(R.id.training_xxrw_list_dwc)
    QMUIRoundButton btnDwc;  // 待完成
    @BindView(R.id.training_xxrw_list_wwc)
    QMUIRoundButton btnWwc;  // 未完成
    @BindView(R.id.training_xxrw_list_all)
    QMUIRoundButton btnAll;  // 全部
    @BindView(R.id.training_xxrw_list_cswc)
    QMUIRoundButton btnCswc;  // 超时完成
    @BindView(R.id.training_xxrw_list_ywc)
    QMUIRoundButton btnYwc;  // 已完成
    @BindView(R.id.training_xxrw_list_close)
    QMUIRoundButton btnClose;  // 重置
    @BindView(R.id.training_xxrw_list_sure)
    QMUIRoundButton btnSure;  // 确定

    /**
     * Only the dialog of the latest request is referenced here; loadData dismisses any earlier one
     * before replacing this field.
     */
    private QMUITipDialog tipDialog;
    /**
     * Page to request, counted from 1. It is reset to 1 on refresh, search and confirm, raised
     * before a load-more, and lowered again when that load-more fails, so a failed page is asked
     * for again next time.
     */
    private int pageNumber = 1;
    /**
     * Also the end-of-data test for load-more: a page of 15 rows keeps load-more on, while a page
     * of 9 marks no more data.
     */
    private int pageSize = 15;

    /**
     * Status filter sent as condition.status. It is null for all statuses, and org.json's put with
     * a null value leaves the key out, so no status filter is sent.
     */
    private String wcState = null;


    /**
     * Binds each FreeLearningVo to one item_training_xxrw_list row and colours its status badge by
     * status text.
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<FreeLearningVo> {

        public BaseRoadRvAdapter(Context context, List<FreeLearningVo> data) {
            super(context, R.layout.item_training_xxrw_list, data);
        }

        @Override
        public void bindView(CommViewHolder holder, FreeLearningVo vo) {
            QMUIRoundButton btnState = (QMUIRoundButton) holder.getView(R.id.training_xxrw_list_state);
            TextView name = (TextView) holder.getView(R.id.training_xxrw_list_name);
            TextView limitDate = (TextView) holder.getView(R.id.training_xxrw_list_time);
            TextView finishTime = (TextView) holder.getView(R.id.training_xxrw_list_wcsj);
            TextView org = (TextView) holder.getView(R.id.training_xxrw_list_org);

            btnState.setText(vo.getStatus());
            name.setText(vo.getName());

            limitDate.setText("任务截止："+vo.getLimitDate() + " | 需学习时间/分钟："+vo.getLearnTime());
            // Only finishDate is checked for null, so a task with no completion time shows an
            // empty value after the label.
            finishTime.setText("完成时间："+(vo.getFinishDate() != null ? vo.getFinishDate() : "") + " | 已学习时间/分钟："+vo.getUsedLearn());
            org.setText(vo.getPushOrgName() + " " + vo.getPushTime());

            // Blue for 待完成, red for 未完成 and green for any other status, such as 已完成 or 超时完成.
            // getStatus() must not be null, or equals throws a NullPointerException.
            ColorStateList strokeColors = null;
            if (vo.getStatus().equals("待完成")) {
                strokeColors = ColorStateList.valueOf(Color.parseColor("#409EFF"));
            } else if (vo.getStatus().equals("未完成")) {
                strokeColors = ColorStateList.valueOf(Color.parseColor("#F56C6C"));
            } else {
                strokeColors = ColorStateList.valueOf(Color.parseColor("#21BB7E"));
            }

            if (strokeColors != null) {
                btnState.setStrokeColors(strokeColors);
                // The same colour is used for stroke and fill, so the badge is a solid block.
                btnState.setBgData(strokeColors);
            }

            // Passes the vo, the row view and the position to the base adapter's setOnItemClick;
            // the listener set in initContent takes these same three values.
            setOnItemClick(vo, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * Starts the screen from the given host fragment with an empty Bundle; nothing in this class
     * reads the arguments.
     */
    public static void showLearningTasksFragment(BaseQMUIFragment activity) {
        Bundle bundle = new Bundle();

        LearningTasksFragment fragment = new LearningTasksFragment();
        fragment.setArguments(bundle);
        activity.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflates with a null parent, so no container layout params are applied to the root view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_training_xxrw_list, null);
    }

    /**
     * A back press first closes an open filter drawer; the default back action runs only while the
     * drawer is closed.
     */
    @Override
    protected void onBackPressed() {
        // 检查 DrawerLayout 是否打开
        if (mDrawerLayout != null && isDrawerOpen) {

            mDrawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("学习任务");
        // A click anywhere on the title bar navigates back.
        mTitleBar.setOnClickListener(v -> back());
        // The right-hand 筛选 text opens the filter drawer from the end edge.
        mTitleBar.setRightTxt("筛选", Color.parseColor("#0060FF"), v -> {
            // 打开侧边栏
            mDrawerLayout.openDrawer(Gravity.END);
        });

        // Only the open and close callbacks are used, to keep isDrawerOpen current.
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                isDrawerOpen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                isDrawerOpen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }

        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);
        // Pull-to-refresh restarts at page 1 and replaces the list.
        refreshLayout.setOnRefreshListener(ref -> {
            pageNumber = 1;
            loadData(true);
        });
        // The page is raised before the request; loadData lowers it again if the request fails or
        // the body has no records.
        refreshLayout.setOnLoadMoreListener(ref -> {
            pageNumber++;
            loadData(false);
        });

        // A search also applies the drawer filters, because loadData reads all of them.
        btnSearch.setOnClickListener(v -> {
            pageNumber = 1;
            loadData(true);
        });

        // The date fields are filled only through the picker, as yyyy-MM-dd text that loadData
        // extends with a time of day.
        startTime.setOnClickListener(v -> {
            showDateTimePicker(startTime);
        });

        endTime.setOnClickListener(v -> {
            showDateTimePicker(endTime);
        });

        // Each status button stores its label in wcState and highlights itself with a blue stroke,
        // blue fill and white text, while the other four turn grey with dark text. The choice
        // takes effect only when loadData next runs, through 确定, a search or a refresh.
        btnDwc.setOnClickListener(v -> {
            wcState = "待完成";
            ColorStateList yesColor = ColorStateList.valueOf(Color.parseColor("#409EFF"));
            ColorStateList noColor = ColorStateList.valueOf(Color.parseColor("#F2F3F6"));

            btnDwc.setStrokeColors(yesColor);
            btnDwc.setBgData(yesColor);
            btnWwc.setStrokeColors(noColor);
            btnWwc.setBgData(noColor);
            btnCswc.setStrokeColors(noColor);
            btnCswc.setBgData(noColor);
            btnYwc.setStrokeColors(noColor);
            btnYwc.setBgData(noColor);
            btnAll.setStrokeColors(noColor);
            btnAll.setBgData(noColor);
            btnDwc.setTextColor(Color.parseColor("#ffffff"));
            btnWwc.setTextColor(Color.parseColor("#001436"));
            btnCswc.setTextColor(Color.parseColor("#001436"));
            btnYwc.setTextColor(Color.parseColor("#001436"));
            btnAll.setTextColor(Color.parseColor("#001436"));
        });

        // Same highlight pattern, selecting 未完成.
        btnWwc.setOnClickListener(v -> {
            wcState = "未完成";
            ColorStateList yesColor = ColorStateList.valueOf(Color.parseColor("#409EFF"));
            ColorStateList noColor = ColorStateList.valueOf(Color.parseColor("#F2F3F6"));

            btnWwc.setStrokeColors(yesColor);
            btnWwc.setBgData(yesColor);
            btnDwc.setStrokeColors(noColor);
            btnDwc.setBgData(noColor);
            btnCswc.setStrokeColors(noColor);
            btnCswc.setBgData(noColor);
            btnYwc.setStrokeColors(noColor);
            btnYwc.setBgData(noColor);
            btnAll.setStrokeColors(noColor);
            btnAll.setBgData(noColor);
            btnDwc.setTextColor(Color.parseColor("#001436"));
            btnWwc.setTextColor(Color.parseColor("#ffffff"));
            btnCswc.setTextColor(Color.parseColor("#001436"));
            btnYwc.setTextColor(Color.parseColor("#001436"));
            btnAll.setTextColor(Color.parseColor("#001436"));
        });

        // Same highlight pattern, selecting 超时完成.
        btnCswc.setOnClickListener(v -> {
            wcState = "超时完成";
            ColorStateList yesColor = ColorStateList.valueOf(Color.parseColor("#409EFF"));
            ColorStateList noColor = ColorStateList.valueOf(Color.parseColor("#F2F3F6"));

            btnCswc.setStrokeColors(yesColor);
            btnCswc.setBgData(yesColor);
            btnWwc.setStrokeColors(noColor);
            btnWwc.setBgData(noColor);
            btnDwc.setStrokeColors(noColor);
            btnDwc.setBgData(noColor);
            btnYwc.setStrokeColors(noColor);
            btnYwc.setBgData(noColor);
            btnAll.setStrokeColors(noColor);
            btnAll.setBgData(noColor);
            btnDwc.setTextColor(Color.parseColor("#001436"));
            btnWwc.setTextColor(Color.parseColor("#001436"));
            btnCswc.setTextColor(Color.parseColor("#ffffff"));
            btnYwc.setTextColor(Color.parseColor("#001436"));
            btnAll.setTextColor(Color.parseColor("#001436"));
        });

        // Same highlight pattern, selecting 已完成.
        btnYwc.setOnClickListener(v -> {
            wcState = "已完成";
            ColorStateList yesColor = ColorStateList.valueOf(Color.parseColor("#409EFF"));
            ColorStateList noColor = ColorStateList.valueOf(Color.parseColor("#F2F3F6"));

            btnYwc.setStrokeColors(yesColor);
            btnYwc.setBgData(yesColor);
            btnWwc.setStrokeColors(noColor);
            btnWwc.setBgData(noColor);
            btnCswc.setStrokeColors(noColor);
            btnCswc.setBgData(noColor);
            btnDwc.setStrokeColors(noColor);
            btnDwc.setBgData(noColor);
            btnAll.setStrokeColors(noColor);
            btnAll.setBgData(noColor);
            btnDwc.setTextColor(Color.parseColor("#001436"));
            btnWwc.setTextColor(Color.parseColor("#001436"));
            btnCswc.setTextColor(Color.parseColor("#001436"));
            btnYwc.setTextColor(Color.parseColor("#ffffff"));
            btnAll.setTextColor(Color.parseColor("#001436"));
        });


        // 全部 sets wcState to null so no status is sent, and highlights itself.
        btnAll.setOnClickListener(v -> {
            wcState = null;
            ColorStateList yesColor = ColorStateList.valueOf(Color.parseColor("#409EFF"));
            ColorStateList noColor = ColorStateList.valueOf(Color.parseColor("#F2F3F6"));

            btnAll.setStrokeColors(yesColor);
            btnAll.setBgData(yesColor);
            btnWwc.setStrokeColors(noColor);
            btnWwc.setBgData(noColor);
            btnCswc.setStrokeColors(noColor);
            btnCswc.setBgData(noColor);
            btnDwc.setStrokeColors(noColor);
            btnDwc.setBgData(noColor);
            btnYwc.setStrokeColors(noColor);
            btnYwc.setBgData(noColor);
            btnDwc.setTextColor(Color.parseColor("#001436"));
            btnWwc.setTextColor(Color.parseColor("#001436"));
            btnCswc.setTextColor(Color.parseColor("#001436"));
            btnYwc.setTextColor(Color.parseColor("#001436"));
            btnAll.setTextColor(Color.parseColor("#ffffff"));
        });

        // Reset clears both dates and the status and greys all five buttons, leaving none
        // highlighted. The search text is kept, and nothing reloads until 确定 or a search.
        btnClose.setOnClickListener(v -> {
            startTime.setText("");
            endTime.setText("");
            wcState = null;
            ColorStateList noColor = ColorStateList.valueOf(Color.parseColor("#F2F3F6"));

            if(noColor != null){
                btnWwc.setStrokeColors(noColor);
                btnWwc.setBgData(noColor);
                btnCswc.setStrokeColors(noColor);
                btnCswc.setBgData(noColor);
                btnDwc.setStrokeColors(noColor);
                btnDwc.setBgData(noColor);
                btnYwc.setStrokeColors(noColor);
                btnYwc.setBgData(noColor);
                btnAll.setStrokeColors(noColor);
                btnAll.setBgData(noColor);
            }

            btnDwc.setTextColor(Color.parseColor("#001436"));
            btnWwc.setTextColor(Color.parseColor("#001436"));
            btnCswc.setTextColor(Color.parseColor("#001436"));
            btnYwc.setTextColor(Color.parseColor("#001436"));
            btnAll.setTextColor(Color.parseColor("#001436"));
        });

        // Confirm reloads page 1 with the drawer filters and closes the drawer while the request
        // runs.
        btnSure.setOnClickListener(v -> {
            pageNumber = 1;
            loadData(true);
            if(mDrawerLayout != null){
                mDrawerLayout.closeDrawers();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        xxrwRvListView.setLayoutManager(linearLayoutManager);

        // The adapter starts with a null list; the loadData call below fills it.
        xxrwAdapter = new BaseRoadRvAdapter(getContext(), null);
        // A row tap opens the materials screen for that task and passes the string 学习任务.
        xxrwAdapter.setOnItemClickListener((vo, view, index) -> {
            LearningMaterialsFragment.showLearningMaterialsFragment(LearningTasksFragment.this, vo,"学习任务");
        });
        xxrwRvListView.setAdapter(xxrwAdapter);

        // The first load runs as a refresh of page 1.
        loadData(true);
    }

    /**
     * Sends one page request. When isRefresh is true, a good response clears the adapter and
     * finishes pull-to-refresh; when false, rows are appended and a short page ends load-more. If
     * the request fails, or the body is not an object with records, the refresh finishes as failed
     * or the load-more rolls back pageNumber.
     */
    private void loadData(Boolean isRefresh) {
        // Closes a dialog left by an earlier call before the reference is replaced; otherwise it
        // would stay on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        // The dialog cannot be cancelled, so it stays until a success or error callback dismisses
        // it.
        tipDialog.setCancelable(false);
        tipDialog.show();

        JSONObject params = new JSONObject();
        JSONObject Condition = new JSONObject();

        try {
            // StrUtil.isNotEmpty treats null and zero-length text as empty, so blank fields add no
            // condition, while whitespace-only text is sent as typed.
            if (StrUtil.isNotEmpty(searchText.getText())) {
                Condition.put("name", searchText.getText());
            }
            // Dates are widened to whole days: a picked day D is sent as startDate "D 00:00:00"
            // and endDate "D 23:59:59", so the end day is included.
            if (StrUtil.isNotEmpty(startTime.getText())) {
                Condition.put("startDate", startTime.getText()+" 00:00:00");
            }
            if (StrUtil.isNotEmpty(endTime.getText())) {
                Condition.put("endDate", endTime.getText()+" 23:59:59");
            }
            Condition.put("status", wcState);
            Condition.put("type", "学习任务");
            params.put("pageNumber", pageNumber);
            params.put("pageSize", pageSize);
            // Body shape: pageNumber, pageSize, and a condition holding name, startDate and
            // endDate (each only when filled), status (only when not null) and the fixed type.
            params.put("condition", Condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is posted as JSON and the response is read as an untyped Object, which
        // onSuccess checks itself.
        XHttp.post(ServerInfo.SERVER_maintain_tllearnwork_page)
                .upJson(params.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object resp) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // Only a JSON object body that carries "records" touches the list. Any
                        // other body closes the loading dialog and ends the refresh or load-more
                        // as failed.
                        if (resp.toString().startsWith("{")) {
                            try {
                                // The response is handled by several libraries in turn: JsonUtil
                                // only checks for records, fastjson turns resp into text, org.json
                                // takes out the records array, and Gson maps that array to
                                // FreeLearningVo.
                                JSONObject json = JsonUtil.toJSONObject(resp);
                                if (json.has("records")) {
                                    String jsonStr1 = com.alibaba.fastjson.JSONObject.toJSONString(resp);
                                    org.json.JSONObject jsonObject = new org.json.JSONObject(jsonStr1);
                                    List<FreeLearningVo> voList = new Gson().fromJson(jsonObject.getJSONArray("records").toString(),new TypeToken<List<FreeLearningVo>>(){}.getType());

                                    // The list is cleared only after a usable response, so a
                                    // failed refresh keeps the old rows.
                                    if (isRefresh) {
                                        xxrwAdapter.clearAll();
                                    }
                                    xxrwAdapter.addData(voList);

                                    if (isRefresh) {
                                        // Refresh always finishes with no-more-data false, so
                                        // load-more is enabled again after each refresh.
                                        refreshLayout.finishRefresh(200, true, (Boolean) false);
                                    } else {
                                        // A page shorter than pageSize marks no more data: with
                                        // pageSize 15, 15 rows keep load-more on and 7 rows end
                                        // it.
                                        refreshLayout.finishLoadMore(200, true, voList.size() < pageSize);
                                    }

                                    // The empty view shows when the adapter holds no rows after
                                    // this update.
                                    emptyView.setVisibility(xxrwAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    return;
                                }
                            } catch (Exception e) {
                                // A parse failure falls through to the failed finish below.
                                e.printStackTrace();
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                            }
                        }
                        // Reached when the body is not an object, has no records, or parsing
                        // threw.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            // Undoes the raise from the load-more listener. For example, a failed
                            // load of page 3 sets pageNumber back to 2, so the next pull asks for
                            // page 3 again.
                            pageNumber--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's handling runs first, then a 加载失败 toast, then the
                        // same dialog and page rollback as the failure path in onSuccess.
                        super.onError(e);
                        MyToastUtil.showShort(LearningTasksFragment.this.getContext(), "加载失败", e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            pageNumber--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }
                });
    }

    /**
     * Opens a date-only picker limited to 1 January 2010 through 1 January 2030. It starts at the
     * current date and writes the chosen day into the given TextView.
     */
    private void showDateTimePicker(TextView i) {
        Calendar startDate = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 0 means January. Only hour and minute are reset, so
        // seconds and milliseconds keep the current time's values.
        startDate.set(Calendar.YEAR, 2010);
        startDate.set(Calendar.MONTH, 0);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        Date minTime = startDate.getTime();

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, 2030);
        endDate.set(Calendar.MONTH, 0);
        endDate.set(Calendar.DAY_OF_MONTH, 1);
        endDate.set(Calendar.HOUR_OF_DAY, 0);
        endDate.set(Calendar.MINUTE, 0);
        Date maxTime = endDate.getTime();


        DateTimePicker.Builder buidler = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);

        SimpleDateFormat simpleFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            // The picker starts at the current time; if hutool's DateUtil.date() throws, new
            // Date() is used instead.
            date = DateUtil.date();
        } catch (Exception e) {
            date = new Date();
        }

        // The callback writes the picked day as yyyy-MM-dd; loadData later adds the time of day.
        DateTimePicker picker = new DateTimePicker(getContext(), selectedDate -> {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            i.setText(formatter.format(selectedDate));
        }, minTime, maxTime, buidler);


        picker.show(date);
    }
}
