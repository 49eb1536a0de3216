/*
 * Shows a paged, filterable list of "自由学习" learning items and opens a detail page when one is
 * tapped. initContent wires up the title bar, a right-side filter drawer, pull-to-refresh,
 * load-more and search. Every one of these triggers ends in loadData, which builds a JSON page
 * query from the search box, the date fields and the two status toggles, then posts it to the
 * server. All triggers share the pageNumber field: refreshes and new searches reset it to 1,
 * load-more raises it first, and a failed load-more rolls it back. Items from the response's
 * "records" array go into the inner adapter, which renders and colors each row.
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
import com.xuexiang.xhttp2.request.PostRequest;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeLearningFragment extends BaseQMUIFragment {

    @BindView(R.id.training_main_reg_recyclerView)
    RecyclerView zyxxRvListView;
    /**
     * Created in initContent with no data. loadData clears it on a successful refresh and appends
     * to it on load-more.
     */
    BaseRoadRvAdapter zyxxAdapter;

    @BindView(R.id.training_zyxx_main__empty_view)
    ListEmptyView emptyView;

    @BindView(R.id.training_zyxx_list_refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.training_zyxx_list_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.training_zyxx_search_search_edit)
    EditText searchText;
    @BindView(R.id.training_zyxx_search_txt)
    TextView btnSearch;

    @BindView(R.id.training_zyxx_drawer_layout)
    DrawerLayout mDrawerLayout;
    /**
     * The drawer listener in initContent keeps this in step with the drawer, so onBackPressed can
     * close the drawer instead of leaving the page.
     */
    private boolean isDrawerOpen = false; //侧边栏是否打开
    @BindView(R.id.training_zyxx_start_time_tv)
    TextView startTime;
    @BindView(R.id.training_zyxx_end_time_tv)
    TextView endTime;
    @BindView(R.id.training_zyxx_list_wxx)
    QMUIRoundButton btnWxx;
    @BindView(R.id.training_zyxx_list_yxx)
    QMUIRoundButton btnYxx;
    @BindView(R.id.training_zyxx_list_close)
    QMUIRoundButton btnClose;
    @BindView(R.id.training_zyxx_list_sure)
    QMUIRoundButton btnSure;


    private QMUITipDialog tipDialog;

    /**
     * A 1-based page index sent as "pageNumber". On load-more, a page with fewer than pageSize
     * records marks the list as having no more data.
     */
    private int pageNumber = 1;
    private int pageSize = 15;

    /**
     * Toggle flags for the two status buttons in the drawer. loadData sends a status only when
     * exactly one of them is 1.
     */
    private int wxxState = 0; //状态 //0-默认（不选状态），1-点击（选择状态）
    private int yxxState = 0; //状态 //0-默认（不选状态），1-点击（选择状态）

    /**
     * Pushes a new instance with an empty argument Bundle onto the caller's fragment stack, so the
     * page always opens with no filters and on page 1.
     */
    public static void showFreeLearningFragment(BaseQMUIFragment baseQMUIFragment) {
        Bundle args = new Bundle();
        FreeLearningFragment myTrainingRegistMainFragment = new FreeLearningFragment();
        myTrainingRegistMainFragment.setArguments(args);
        baseQMUIFragment.startFragment(myTrainingRegistMainFragment);

    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_training_zyxx_list, null);
    }

    @Override
    protected void onBackPressed() {
        // The flag decides, not the drawer itself: a back press while the drawer is open only
        // closes it, otherwise the page is left as usual.
        if (mDrawerLayout != null && isDrawerOpen) {
            mDrawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("自由学习");
        mTitleBar.setOnClickListener(leftView -> back());
        // The right title text opens the drawer at the END edge. DrawerLayout.openDrawer throws if
        // no child has that gravity, so the drawer in the layout must stay end-aligned.
        mTitleBar.setRightTxt("筛选", Color.parseColor("#0060FF"), rightView -> mDrawerLayout.openDrawer(Gravity.END));

        // Only the open and closed events matter, since they keep isDrawerOpen current for
        // onBackPressed.
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {

            }

            @Override
            public void onDrawerOpened(View view) {
                isDrawerOpen = true;
            }

            @Override
            public void onDrawerClosed(View view) {
                isDrawerOpen = false;
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext())); //设置 Header 为经典风格
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext())); //设置 Footer 为经典风格
        refreshLayout.setEnableRefresh(true);                            //开启刷新功能
        refreshLayout.setEnableLoadMore(true);                         //开启加载功能
        refreshLayout.setEnableOverScrollDrag(true);                     //开启越界拖动

        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            //重置分页参数
            pageNumber = 1;
            // Passing true makes a successful response clear the adapter before page 1 is added.
            loadData(true);
        });

        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Raised before the request so loadData asks for the next page. loadData lowers it
            // again if that page fails, so the next pull retries the same page.
            pageNumber++;
            loadData(false);
        });

        // A search restarts from page 1 and applies the current drawer filters along with the
        // typed name.
        btnSearch.setOnClickListener(v -> {
            pageNumber = 1;
            loadData(true);
        });

        startTime.setOnClickListener(v -> showDateTimePicker(startTime));
        endTime.setOnClickListener(v -> showDateTimePicker(endTime));

        btnWxx.setOnClickListener(v -> {
            // Flips between 0 and 1. A selected button is then painted blue with white text, and
            // an unselected one light grey with dark text.
            wxxState = (wxxState == 0) ? 1 : 0;

            int colorData;
            if (wxxState == 0) {
                colorData = Color.parseColor("#F2F3F6");
            } else {
                colorData = Color.parseColor("#409EFF");
            }
            ColorStateList colorStateList = ColorStateList.valueOf(colorData);
            if (colorStateList != null) {
                btnWxx.setStrokeColors(colorStateList);
                btnWxx.setBgData(colorStateList);
                if (wxxState == 1) {
                    btnWxx.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    btnWxx.setTextColor(Color.parseColor("#001436"));
                }
            }
        });
        btnYxx.setOnClickListener(v -> {
            // The same toggle and repaint as the first status button, applied to the other status.
            yxxState = (yxxState == 0) ? 1 : 0;

            int colorData;
            if (yxxState == 0) {
                colorData = Color.parseColor("#F2F3F6");
            } else {
                colorData = Color.parseColor("#409EFF");
            }
            ColorStateList colorStateList = ColorStateList.valueOf(colorData);
            if (colorStateList != null) {
                btnYxx.setStrokeColors(colorStateList);
                btnYxx.setBgData(colorStateList);
                if (yxxState == 1) {
                    btnYxx.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    btnYxx.setTextColor(Color.parseColor("#001436"));
                }
            }
        });
        // Reset clears both date fields and both toggles and restores their unselected look. It
        // leaves the search text unchanged and does not reload, so the list only changes when Sure
        // or a search runs.
        btnClose.setOnClickListener(v -> {
            startTime.setText("");
            endTime.setText("");

            yxxState = 0;
            wxxState = 0;
            ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor("#F2F3F6"));
            if (colorStateList != null) {
                btnYxx.setStrokeColors(colorStateList);
                btnYxx.setBgData(colorStateList);
                btnWxx.setStrokeColors(colorStateList);
                btnWxx.setBgData(colorStateList);
            }
            btnYxx.setTextColor(Color.parseColor("#001436"));
            btnWxx.setTextColor(Color.parseColor("#001436"));
        });
        // Applies the drawer filters by reloading from page 1, then closes the drawer.
        btnSure.setOnClickListener(v -> {
            pageNumber = 1;
            loadData(true);
            if (mDrawerLayout != null) {
                mDrawerLayout.closeDrawers();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
        };

        this.zyxxRvListView.setLayoutManager(linearLayoutManager);
        // Starts with null data, so rows only ever arrive through loadData.
        zyxxAdapter = new BaseRoadRvAdapter(getContext(), null);
        // Tapping a row opens the materials page for that entity, passing this section's title.
        zyxxAdapter.setOnItemClickListener((entity, convertView, position) -> {
            LearningMaterialsFragment.showLearningMaterialsFragment(this, entity, "自由学习");
        });
        zyxxRvListView.setAdapter(zyxxAdapter);
        // Loads page 1 as soon as the views are set up.
        loadData(true);
    }

    /**
     * Builds and sends one page query. When isRefresh is true the list is replaced; when false,
     * items are appended and the load-more footer is updated.
     */
    private void loadData(Boolean isRefresh) {

        // A dialog still showing from an earlier request is dismissed first, so loading dialogs do
        // not stack.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中").create();
        // Made non-cancelable so back cannot hide it; it is dismissed in onSuccess or onError.
        tipDialog.setCancelable(false);//返回键禁止
        tipDialog.show();

        JSONObject myJSONObject = new JSONObject();
        JSONObject myJSONObject2 = new JSONObject();
        try {
            // Each filter goes into "condition" only when its field is non-empty, so blank fields
            // are left out of the query.
            if (StrUtil.isNotEmpty(searchText.getText())) {
                myJSONObject2.put("name", searchText.getText());
            }
            if (StrUtil.isNotEmpty(startTime.getText())) {
                // Dates are picked as yyyy-MM-dd. The start gets 00:00:00 and the end gets
                // 23:59:59, so the range covers both whole days; a start and end on the same day
                // covers that full day.
                myJSONObject2.put("startDate", startTime.getText() + " 00:00:00");
            }
            if (StrUtil.isNotEmpty(endTime.getText())) {
                myJSONObject2.put("endDate", endTime.getText() + " 23:59:59");
            }
            // A status is set only when exactly one toggle is selected: wxx alone sends "未学习" and
            // yxx alone sends "已学习". With neither or both selected it stays null, and org.json's
            // put with a null value removes the key, so no status filter is sent.
            String myStatus = null;
            if (wxxState == 1 && yxxState == 0) {
                myStatus = "未学习";
            }
            if (yxxState == 1 && wxxState == 0) {
                myStatus = "已学习";
            }
            myJSONObject2.put("status", myStatus);
            // The type is a fixed literal, so this page only queries free-learning items.
            myJSONObject2.put("type", "自由学习");

            myJSONObject.put("pageNumber", pageNumber);
            myJSONObject.put("pageSize", pageSize);
            myJSONObject.put("condition", myJSONObject2);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Posts the JSON body. The response is taken as a plain Object and parsed by hand below.
        PostRequest mPost = XHttp.post(ServerInfo.SERVER_maintain_tllearnwork_page)
                .upJson(myJSONObject.toString());

        mPost.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {

                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                        //data里有records时解析列表
                        if (o.toString().startsWith("{")) {
                            try {
                                // This object is used only to test for a "records" key. The list
                                // itself is read from a fastjson string of the same response,
                                // rebuilt as an org.json object.
                                JSONObject jsonObject = JsonUtil.toJSONObject(o);
                                if (jsonObject.has("records")) {

                                    String jsonStr = com.alibaba.fastjson.JSONObject.toJSONString(o);
                                    JSONObject mJsonObject = new JSONObject(jsonStr);
                                    JSONArray mJSONArray = mJsonObject.getJSONArray("records");
                                    String learningRoadList = mJSONArray.toString();
                                    List<FreeLearningVo> appointmentList = null;

                                    Gson gson = new Gson();
                                    // The TypeToken keeps the generic element type, so Gson builds
                                    // FreeLearningVo items rather than maps.
                                    appointmentList = gson.fromJson(learningRoadList, new TypeToken<List<FreeLearningVo>>() {
                                    }.getType());

                                    // Clearing happens only after a successful parse, so a failed
                                    // refresh keeps the previous rows on screen.
                                    if (isRefresh) {
                                        zyxxAdapter.clearAll();
                                    }

                                    zyxxAdapter.addData(appointmentList);

                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(200, true, false);
                                    } else {
                                        // The third argument marks that there is no more data when
                                        // the page is short. With pageSize 15, a page of 9 records
                                        // ends load-more, while a full page of 15 keeps it
                                        // enabled.
                                        refreshLayout.finishLoadMore(200, true, appointmentList.size() < pageSize);
                                    }

                                    // The empty view follows the adapter's total count, so a
                                    // load-more that adds nothing still leaves earlier rows
                                    // visible.
                                    emptyView.setVisibility(zyxxAdapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
                                    // Returning here skips the failure branch below. That branch
                                    // runs when the response is not an object, has no "records",
                                    // or parsing threw.
                                    return;

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                            }
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            // Undoes the increment from the load-more listener so the same page is
                            // requested next time. Refresh needs no rollback because it always
                            // uses page 1.
                            pageNumber--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Network and API errors show a short toast. The dialog and refresh state
                        // are then closed the same way as in the parse-failure path.
                        MyToastUtil.showShort(FreeLearningFragment.this.getContext(), "加载失败", e);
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
     * 日期选择
     */
    private void showDateTimePicker(TextView view) {
        // These set the picker's lower and upper bounds. Only year, month, day, hour and minute
        // are set, so seconds and milliseconds keep the values from the current time.
        final Calendar cal1 = Calendar.getInstance();
        cal1.set(Calendar.YEAR, 2010);
        cal1.set(Calendar.MONTH, 0);
        cal1.set(Calendar.DATE, 1);
        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.set(Calendar.MINUTE, 0);
        Date minDate = cal1.getTime();
        final Calendar cal2 = Calendar.getInstance();
        cal2.set(Calendar.YEAR, 2030);
        cal2.set(Calendar.MONTH, 0);
        cal2.set(Calendar.DATE, 1);
        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        Date maxDate = cal2.getTime();

        DateTimePicker.Builder bulider = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            // The picker opens on the current date. The fallback builds a plain Date if hutool's
            // call throws.
            date = DateUtil.date();
        } catch (Exception e) {
            date = new Date();
        }

        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date1 -> {
            // The chosen day is written into the tapped field as yyyy-MM-dd, which loadData later
            // extends with a time of day.
            view.setText(new SimpleDateFormat("yyyy-MM-dd").format(date1));
        }, minDate, maxDate, bulider);

        dateTimePicker.show(date);
    }

    /**
     * Row adapter for item_training_zyxx_list. Each bind fills four views from one FreeLearningVo
     * and forwards the row to the item click handling.
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<FreeLearningVo> {

        public BaseRoadRvAdapter(Context mContext, List<FreeLearningVo> mDatas) {
            super(mContext, R.layout.item_training_zyxx_list, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, FreeLearningVo dataList) {
            //状态
            QMUIRoundButton btnState = (QMUIRoundButton) holder.getView(R.id.training_zyxx_list_state);
            //名称
            TextView txtName = (TextView) holder.getView(R.id.training_zyxx_list_name);
            //需要学习时间 | 已学习时间
            TextView txtTime = (TextView) holder.getView(R.id.training_zyxx_list_time);
            //发布组织
            TextView txtOrg = (TextView) holder.getView(R.id.training_zyxx_list_org);

            btnState.setText(dataList.getStatus());
            txtName.setText(dataList.getName());
            // Shows required and already-studied minutes: for example, 30 and 12 give "需学习时间/分钟：30
            // | 已学习时间/分钟：12".
            txtTime.setText("需学习时间/分钟：" + dataList.getLearnTime() + " | " + "已学习时间/分钟：" + dataList.getUsedLearn());
            txtOrg.setText(dataList.getPushOrgName() + " " + dataList.getPushTime());

            int colorData;
            // Only the exact status "已学习" is painted green; any other status value is painted red.
            if (dataList.getStatus().equals("已学习")) {
                colorData = Color.parseColor("#21BB7E");
            } else {
                colorData = Color.parseColor("#F56C6C");
            }
            ColorStateList colorStateList = ColorStateList.valueOf(colorData);
            if (colorStateList != null) {
                btnState.setStrokeColors(colorStateList);
                btnState.setBgData(colorStateList);
            }

            // Hands the entity, row view and index to the base adapter's click handling, which
            // reaches the listener set in initContent.
            setOnItemClick(dataList, holder.getConvertView(), holder.getIndex());

        }
    }
}
