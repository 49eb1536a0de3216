/*
 * Shows meeting calendar records fetched from the server, split across three status tabs and
 * narrowed by a right-side drawer of filters for area, document type and a start and end time.
 * Filter choices live in fields (selectSureOption2, selectTypeOption, startTimeStr, endTimeStr)
 * that loadData reads to build its request, and every tab click, reset or confirm calls loadData
 * again with a full refresh. The region tree requested at start by loadAdminRegionTree is pruned
 * to the cached user's area code and feeds the area popup, while getAreaArray turns the chosen
 * region back into the codes sent to the server. Status counts and the per-tab list are computed
 * on the client from each record's progress entries, and MeetCalendarAdapter renders the kept
 * records and opens the project detail on tap.
 */
package com.elbetra.feature.gljproject.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.AreaSelectListPopupWindow;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.CpFileRateInfoVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.entity.MeetCalendarVo;
import com.elbetra.feature.gljproject.view.GljTitleNumberView;
import com.elbetra.feature.rapairmanage.view.TaskSelectListPopupWindow;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class GLJMeetingCalendarFragmentPlus extends BaseQMUIFragment {
    /**
     * Popup identifiers stored in lastSelect, so a second tap on the same filter closes its open
     * popup instead of building a new one.
     */
    private static final int SELECT_AREA = 1;
    private static final int SELECT_TYPE = 2;
    @BindView(R.id.glj_meet_calendar_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.glj_meet_calendar_rv_list)
    RecyclerView mRvList;
    @BindView(R.id.glj_meet_calendar_tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.glj_meet_calendar_drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.project_meet_calendar_draw_layout_refreshLayout)
    SmartRefreshLayout drawLayoutRefreshLayout;  //右边的
    @BindView(R.id.project_meet_calendar_refreshLayout)
    SmartRefreshLayout refreshLayout;    //数据的
    @BindView(R.id.glj_meet_calendar_filter_reset_txt)
    TextView mTxtFilterReset;
    @BindView(R.id.glj_meet_calendar_filter_sure_txt)
    TextView mTxtFilterSure;
    @BindView(R.id.glj_meet_calendar_select_area_txt)
    TextView mTxtSelectArea;
    @BindView(R.id.glj_meet_calendar_select_type_txt)
    TextView mTxtSelectType;
    @BindView(R.id.glj_meet_calendar_draw_layout_lin)
    LinearLayout mLinDrawLayout;
    @BindView(R.id.glj_meet_calendar_start_time_txt)
    TextView mTxtStartTime;
    @BindView(R.id.glj_meet_calendar_end_time_txt)
    TextView mTxtEndTime;

    @BindView(R.id.glj_meet_calendar_list_empty_view)
    ListEmptyView listEmptyView;

    /**
     * Chosen time bounds in yyyy-MM-dd HH:mm:ss form; an empty string means no bound, so loadData
     * leaves the key out and the picker opens at the current time.
     */
    private String startTimeStr = "";
    private String endTimeStr = "";

    /**
     * A null bundle is replaced by an empty one so setArguments always receives a Bundle.
     */
    public static void showGLJMeetingCalendarFragmentPlus(BaseQMUIFragment from, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        GLJMeetingCalendarFragmentPlus fragment = new GLJMeetingCalendarFragmentPlus();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }

    private MeetCalendarAdapter mAdapter;
    /**
     * Index order matches the selectedIndex branches in loadData (0, 1, 2); loadData later
     * overwrites each tab's text with its label followed by a count.
     */
    private String[] mTitles = {"待确认", "已确认", "已完成"};


    /**
     * Kept in step by the drawer listener so onBackPressed can close the drawer first.
     */
    private boolean isDrawerOpen = false;
    private int selectedIndex = 0;//标签对应的索引

    /**
     * First- and second-level regions picked in the area popup; only selectSureOption2 reaches the
     * request through getAreaArray, and reset clears it but keeps selectSureOption1, so the popup
     * reopens on the previous first level.
     */
    private AadminRegionVo selectSureOption1 = null;
    private AadminRegionVo selectSureOption2 = null;
    /**
     * Stays null until loadAdminRegionTree succeeds; until then the area popup lists just the 全部
     * entry.
     */
    private AadminRegionVo aadminRegionVo;//当前登录人所拥有的区域树
    private TaskSelectListPopupWindow mTaskSelectPopView;
    private AreaSelectListPopupWindow mAreaSelectPopView;
    /**
     * Whichever popup was shown last, so opening another popup or sliding or closing the drawer
     * can dismiss it first.
     */
    private PopupWindow popupWindow;
    private int lastSelect = -1;//最后一个选择的类型
    /**
     * Label of the chosen type, matched verbatim in loadData; an empty value sends no cfType.
     */
    private String selectTypeOption = "";

    /**
     * Replaced by a new loading dialog on every loadData call and dismissed from the success or
     * error callback.
     */
    private QMUITipDialog tipDialog;

    /**
     * Per-tab totals recomputed from each response inside the filter in loadData; zeroed at the
     * start of every load so counts never carry over between requests.
     */
    private int status_un_sure = 0;
    private int status_have_sure = 0;
    private int status_have_finish = 0;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_meet_calendar_plus, null);
    }

    /**
     * With the drawer open, back only closes it; a second back press leaves the fragment.
     */
    @Override
    protected void onBackPressed() {
        if (mDrawerLayout != null && isDrawerOpen) {
            mDrawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Wires the title bar, tabs, list and drawer controls, then starts the first list load and the
     * region tree request; mAdapter is created before loadData because the response callback
     * writes rows into it.
     */
    @Override
    protected void initContent() {

        mTitleBar.setTitle("会议日程");
        mTitleBar.setBackClickListener((v) -> {
            onBackPressed();
        });
        // The filter icon opens the drawer from the END side, where the filter panel lives.
        mTitleBar.setRightTxt(getResources().getString(R.string.iconfont_filter_right), (v) -> {
            mDrawerLayout.openDrawer(Gravity.END);
        });

        if (getArguments() != null) {
            getArguments().containsKey("DisPoiVo");
        }

        initTabSegment();
        initRefreshLayout();

        // Starts with no data; rows arrive only through loadData's response.
        mAdapter = new MeetCalendarAdapter(getContext(), null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRvList.setLayoutManager(manager);
        mRvList.setAdapter(mAdapter);


        //地区
        mTxtSelectArea.setOnClickListener(v -> {
            // A fresh list is built on every tap: a synthetic 全部 entry with no code comes first,
            // followed by the permitted children; Collections.sort relies on AadminRegionVo being
            // Comparable and reorders the stored tree's children in place.
            List<AadminRegionVo> items = new ArrayList<>();
            AadminRegionVo aadminRegionVo1 = new AadminRegionVo();
            aadminRegionVo1.setArName("全部");

            items.add(aadminRegionVo1);
            if(aadminRegionVo!=null){
                List<AadminRegionVo> children = aadminRegionVo.getChildren();
                Collections.sort(children);
                items.addAll(children);
            }

            showAreaSelectLists(items, SELECT_AREA);
        });

        //类型
        mTxtSelectType.setOnClickListener(v -> {
            // loadData maps exactly these two labels to cfType values, so a label changed here
            // must change there too.
            List<String> items = new ArrayList<>();
            items.add("行业审查意见");
            items.add("初设批复");
            showSelectLists(items, SELECT_TYPE);

        });

        //开始时间
        mTxtStartTime.setOnClickListener(v -> {
            // The argument picks which bound the picker reads and writes: 1 for start, 2 for end.
            showDateTimePicker(1);
        });

        //结束时间
        mTxtEndTime.setOnClickListener(v -> {
            showDateTimePicker(2);
        });

        // Setting a click listener makes the panel clickable, so taps on its blank area are
        // consumed by it rather than passed to views beneath.
        mLinDrawLayout.setOnClickListener(v -> {

        });

        // Any slide or close dismisses the open area or type popup, which is anchored to text
        // inside the moving drawer.
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {//滑动
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                isDrawerOpen = true;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                isDrawerOpen = false;
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        //重置
        mTxtFilterReset.setOnClickListener(v -> {
            // Clears the second-level area, type and both times, restores the placeholder text and
            // reloads at once; unlike confirm, the drawer stays open.
            mTxtSelectArea.setText("请选择地区");
            selectSureOption2 = null;
            mTxtSelectType.setText("请选择类型");
            selectTypeOption = "";
            mTxtStartTime.setText("点击选择");
            mTxtEndTime.setText("点击选择");
            startTimeStr = "";
            endTimeStr = "";
            loadData(true);
        });

        //确认
        mTxtFilterSure.setOnClickListener(v -> {
            // Picks are already stored in fields as they are made, so confirm only reloads and
            // closes the drawer.
            loadData(true);
            mDrawerLayout.closeDrawers();
        });

        // The list load does not wait for the region tree, since getAreaArray falls back to the
        // user's own area code when nothing is picked.
        loadData(true);
        loadAdminRegionTree();
    }

    /**
     * Pull refresh and load more are off on both layouts, leaving only over-scroll bounce; every
     * shown call to loadData passes true, so the list is reloaded whole.
     */
    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        drawLayoutRefreshLayout.setEnableRefresh(false);
        drawLayoutRefreshLayout.setEnableLoadMore(false);
        drawLayoutRefreshLayout.setEnableOverScrollDrag(true);

    }

    /**
     * Builds three fixed-mode tabs from mTitles; text size is 17 scaled units turned into pixels
     * and rounded, e.g. scaledDensity 3.0 gives (int)(51 + 0.5) = 51 px.
     */
    private void initTabSegment() {
        int normalColor = Color.parseColor("#99001436");
        int selectColor = Color.parseColor("#001436");
        QMUITabIndicator indicator = new QMUITabIndicator(getContext().getDrawable(R.drawable.bg_indicator_blue), false, true);
        mTabSegment.setIndicator(indicator);

        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.setItemSpaceInScrollMode(QMUIDisplayHelper.dp2px(getContext(), 14));

        float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        int tabSize = (int) (fontScale * 17 + 0.5f);

        QMUITabBuilder builder = mTabSegment.tabBuilder();
        builder.setColor(normalColor, selectColor);
        builder.setTextSize(tabSize, tabSize);

        mTabSegment.addTab(builder.setText(mTitles[0]).build(getContext()));
        mTabSegment.addTab(builder.setText(mTitles[1]).build(getContext()));
        mTabSegment.addTab(builder.setText(mTitles[2]).build(getContext()));
        // A tab click stores the index and reloads from the server rather than refiltering held
        // rows; returning false lets the segment go on with its own selection switch.
        mTabSegment.setOnTabClickListener((view, index) -> {
            selectedIndex = index;
            loadData(true);
            return false;
        });
        // Selecting tab 0 matches the initial selectedIndex of 0.
        mTabSegment.selectTab(0);
        mTabSegment.notifyDataChanged();


    }

    /**
     * Toggle flow: if the area popup is already open from the previous call, this tap just closes
     * it; otherwise any other popup is dismissed and a new one is built, preselecting earlier
     * picks. The parameter shadows the field, so this.lastSelect is the stored value and the bare
     * name is the caller's.
     */
    private void showAreaSelectLists(List<AadminRegionVo> items, int lastSelect) {
        if (this.lastSelect == lastSelect) {
            if (mAreaSelectPopView != null && mAreaSelectPopView.isShowing()) {
                mAreaSelectPopView.dismiss();
                mAreaSelectPopView = null;
                return;
            }
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        this.lastSelect = lastSelect;
        mAreaSelectPopView = new AreaSelectListPopupWindow(getContext(), items);
        mAreaSelectPopView.setWidthPx(PxUtil.dip2px(getContext(), 250), PxUtil.dip2px(getContext(), 120));
        // A first-level pick only updates selectSureOption1; the label changes once a second-level
        // item is chosen, joining both names with a space.
        mAreaSelectPopView.setmListener(new AreaSelectListPopupWindow.OnTaskSelectItemClickListener() {
            @Override
            public void onItemClick1(AadminRegionVo data) {
                selectSureOption1 = data;
            }

            @Override
            public void onItemClick2(AadminRegionVo data) {
                selectSureOption2 = data;
                mTxtSelectArea.setText(selectSureOption1.getArName() + " " + selectSureOption2.getArName());
            }

        });
        if (lastSelect == SELECT_AREA) {
            mAreaSelectPopView.setCurrentSelectOption1(selectSureOption1);
            mAreaSelectPopView.setCurrentSelectOption2(selectSureOption2);
        }
        mAreaSelectPopView.showAsDropDown(mTxtSelectArea);
        mAreaSelectPopView.setOnDismissListener(() -> {
        });
        // Recorded so the drawer listener and the next popup request can dismiss it.
        popupWindow = mAreaSelectPopView;

    }

    /**
     * Same toggle and preselection flow as the area popup, for a flat list of strings; choosing an
     * item writes both the label and selectTypeOption.
     */
    private void showSelectLists(List<String> items, int lastSelect) {
        if (this.lastSelect == lastSelect) {
            if (mTaskSelectPopView != null && mTaskSelectPopView.isShowing()) {
                mTaskSelectPopView.dismiss();
                mTaskSelectPopView = null;
                return;
            }
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        this.lastSelect = lastSelect;
        mTaskSelectPopView = new TaskSelectListPopupWindow(getContext(), items);
        mTaskSelectPopView.setWidthPx(PxUtil.dip2px(getContext(), 250), PxUtil.dip2px(getContext(), 250));
        mTaskSelectPopView.setmListener(data -> {
            if (lastSelect == SELECT_TYPE) {
                mTxtSelectType.setText(data);
                selectTypeOption = data;
            }
        });
        if (lastSelect == SELECT_TYPE) {
            mTaskSelectPopView.setCurrentSelectOption(selectTypeOption);
        }
        mTaskSelectPopView.showAsDropDown(mTxtSelectType);
        mTaskSelectPopView.setOnDismissListener(() -> {
        });
        popupWindow = mTaskSelectPopView;
    }

    /**
     * Opens a date-time picker limited to the fixed window built by cStart and cEnd. Only year
     * through minute are set on those calendars, so their seconds and milliseconds keep the
     * current clock's values.
     */
    private void showDateTimePicker(int choose) {
        Calendar cStart = Calendar.getInstance();
        cStart.set(Calendar.YEAR, 2010);
        cStart.set(Calendar.MONTH, Calendar.JANUARY);
        cStart.set(Calendar.DAY_OF_MONTH, 1);
        cStart.set(Calendar.HOUR_OF_DAY, 0);
        cStart.set(Calendar.MINUTE, 0);
        Date dateStart = cStart.getTime();

        Calendar cEnd = Calendar.getInstance();
        cEnd.set(Calendar.YEAR, 2030);
        cEnd.set(Calendar.MONTH, Calendar.JANUARY);
        cEnd.set(Calendar.DAY_OF_MONTH, 1);
        cEnd.set(Calendar.HOUR_OF_DAY, 0);
        cEnd.set(Calendar.MINUTE, 0);
        Date dateEnd = cEnd.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择年月日")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setLoopScroll(true);

        // Parses with the same pattern the callback writes, so a stored value round-trips; an
        // empty value or a ParseException opens the picker at now.
        SimpleDateFormat format0 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            if (choose == 1) {
                date = TextUtils.isEmpty(startTimeStr) ? new Date() : format0.parse(startTimeStr);
            } else if (choose == 2) {
                date = TextUtils.isEmpty(endTimeStr) ? new Date() : format0.parse(endTimeStr);
            }
        } catch (ParseException e) {
            date = new Date();
        }

        // Keeps the full yyyy-MM-dd HH:mm:ss string for the request but shows the text without
        // seconds; with choose 1 or 2 only the matching bound and label change.
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), pickedDate -> {
            Calendar ca = Calendar.getInstance();
            ca.setTime(pickedDate);
            SimpleDateFormat format1Pattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String format1 = format1Pattern.format(pickedDate);
            String format2 = format.format(pickedDate);
            if (choose == 1) {
                startTimeStr = format1;
                mTxtStartTime.setText(format2);
            } else if (choose == 2) {
                endTimeStr = format1;
                mTxtEndTime.setText(format2);
            }
        }, dateStart, dateEnd, builder);
        dateTimePicker.show(date);
    }

    //查询区域权限树
    private void loadAdminRegionTree() {
        // Posts an empty JSON body and, on success, keeps as aadminRegionVo the top-level region
        // whose code is "51" or whose name contains 四川, pruning its subtree to the cached user's
        // org area code. The code "51" keeps the whole tree; a six-character code keeps only the
        // city matching its first four characters and, inside it, only the exact county; a code of
        // any other length is compared whole against city codes. With no cached user or org the
        // region is kept unpruned.
        JSONObject json = new JSONObject();
        XHttp.post(ServerInfo.SERVER_glj_adminRegionTree)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<List<AadminRegionVo>>, List<AadminRegionVo>>(new TipRequestCallBack<List<AadminRegionVo>>() {
                    @Override
                    public void onSuccess(List<AadminRegionVo> aadminRegionList) {
                        if (aadminRegionList != null && aadminRegionList.size() > 0) {
                            // Each matching entry overwrites aadminRegionVo, so the last match in
                            // the response wins.
                            for (AadminRegionVo tmp : aadminRegionList) {
                                //四川省 51
                                if (TextUtils.equals(tmp.getArCode(), "51") || tmp.getArName().contains("四川")) {
                                    //拿到当前用户拥有的权限 过滤
                                    DetailUser userInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                                    // Without a cached user or org there is nothing to filter by,
                                    // so the region is kept whole in the else branch.
                                    if (userInfo != null && userInfo.getOrg() != null) {
                                        String oAreaCode = userInfo.getOrg().getoAreaCode();

                                        Log.d("MeetCalendar", "当前的arcode" + oAreaCode);
                                        if (TextUtils.equals(oAreaCode, "51")) {
                                            //在四川省下并且是51
                                            aadminRegionVo = tmp;
                                        } else {
                                            //在具体某个市下面获取权限了
                                           List<AadminRegionVo> children = tmp.getChildren();
                                            // Removal goes through the iterator so the children
                                            // list can be pruned while it is being walked; this
                                            // edits the response objects in place.
                                            Iterator<AadminRegionVo> iterator = children.iterator();

                                            while (iterator.hasNext()) {
                                                AadminRegionVo item = iterator.next();

                                                // E.g. oAreaCode "123456" gives city key "1234", and
                                                // only the child with that code survives; a
                                                // four-character code is used as is.
                                                String cityCode = oAreaCode.length() == 6 ? oAreaCode.substring(0, 4) : oAreaCode;

                                                if (!TextUtils.equals(cityCode, item.getArCode())) {
                                                    iterator.remove();
                                                } else {
                                                    // For a six-character code the county level is
                                                    // pruned too, keeping only the child whose code
                                                    // equals the full oAreaCode.
                                                    if (oAreaCode.length() == 6) {
                                                        if (item.getChildren() != null) {
                                                            Iterator<AadminRegionVo> iterator1 = item.getChildren().iterator();
                                                            while (iterator1.hasNext()) {
                                                                AadminRegionVo child1 = iterator1.next();
                                                                if (!TextUtils.equals(oAreaCode, child1.getArCode())) {
                                                                    iterator1.remove();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            aadminRegionVo = tmp;

                                        }
                                    } else {

                                        aadminRegionVo = tmp;

                                    }  //直接四川省
                                }
                            }

                        }


                    }

                    // On failure only the base callback runs, and aadminRegionVo keeps its
                    // previous value.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                    }
                }) {
                });
    }

    /**
     * Builds the condition from the current filter fields, posts it as {"condition": {...}}, then
     * splits the returned records into three status groups on the client. isRefresh decides
     * whether rows already in the adapter are cleared before the new ones are added.
     */
    private void loadData(final boolean isRefresh) {
        // Zeroed before the request so the counts shown afterwards cover only this response.
        status_un_sure = 0;
        status_have_sure = 0;
        status_have_finish = 0;
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setTipWord("数据加载中...")
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.show();

        JSONObject json = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            // The two fixed labels map to cfType "32" and "22"; an empty or other label sends no
            // cfType.
            if (TextUtils.equals("行业审查意见", selectTypeOption)) {
                condition.put("cfType", "32");
            }
            if (TextUtils.equals("初设批复", selectTypeOption)) {
                condition.put("cfType", "22");
            }
            // getAreaArray always returns at least one element, so cbiAreas is always included.
            JSONArray areaArray = getAreaArray();
            if (areaArray.length() > 0) {
                condition.put("cbiAreas", areaArray);
            }

            // The bounds are sent as the same yyyy-MM-dd HH:mm:ss text the picker stored.
            if (!TextUtils.isEmpty(startTimeStr)) {
                Date date = DateUtil.parse(startTimeStr, "yyyy-MM-dd HH:mm:ss");
                String time = DateUtil.format(date, "yyyy-MM-dd'T'HH:mm:ss.SSS Z");
                condition.put("startTimeStr", startTimeStr);
            }

            if (!TextUtils.isEmpty(endTimeStr)) {
                Date date = DateUtil.parse(endTimeStr, "yyyy-MM-dd HH:mm:ss");
                String time = DateUtil.format(date, "yyyy-MM-dd'T'HH:mm:ss.SSS Z");
                condition.put("endTimeStr", endTimeStr);
            }


            // If anything in this block throws, it is logged and the request still goes out with
            // whatever was built.
            json.put("condition", condition);

        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_glj_cpfilerateinfo_getMeetCalendar)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Dismissed first so the loading dialog closes even when the response is
                        // not processed further.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // Only object-shaped responses are handled; for anything else the list and
                        // tab labels stay as they were.
                        if (o.toString().startsWith("{")) {
                            try {
                                org.json.JSONObject temp = JsonUtil.toJSONObject(o);
                                // Without a "page" key the method returns before touching the
                                // adapter or tab labels.
                                if (!temp.has("page")) return;
                                // The payload is serialised with fastjson and re-parsed so "page"
                                // can be read as a JSON array and handed to Gson as a
                                // MeetCalendarVo list.
                                org.json.JSONObject data = new org.json.JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o));
                                JSONArray pageArray = data.getJSONArray("page");
                                String pageStr = pageArray.toString();

                                Gson gson = new Gson();
                                List<MeetCalendarVo> lineVos = gson.fromJson(pageStr, new TypeToken<List<MeetCalendarVo>>() {
                                }.getType());

                                // When the view is gone the segment is null and nothing is
                                // updated.
                                if (mTabSegment != null) {
                                    // Status comes from the progress entries' names: pending has
                                    // 会议申请 (meeting application) with neither 会议确认 (confirmation)
                                    // nor 会议召开 (held); confirmed has 会议确认 without 会议召开; finished
                                    // has 会议召开. A record with none of these lands in no tab, and
                                    // getGljCpFilerateInfoList must be non-null.
                                    List<MeetCalendarVo> items = lineVos.stream().filter(item -> {
                                        //待确认
                                        boolean status1 = item.getGljCpFilerateInfoList().stream().anyMatch(it -> {
                                            return it.getGljCpFileRate() != null
                                                    && TextUtils.equals("会议申请", it.getGljCpFileRate().getCfrName())
                                                    ;
                                        });
                                        //已确认
                                        boolean status2 = item.getGljCpFilerateInfoList().stream().anyMatch(it -> {
                                            return it.getGljCpFileRate() != null
                                                    && TextUtils.equals("会议确认", it.getGljCpFileRate().getCfrName())
                                                    ;
                                        });
                                        //没有确认会议了
                                        boolean status22 = item.getGljCpFilerateInfoList().stream().noneMatch(it -> {
                                            return it.getGljCpFileRate() != null
                                                    && TextUtils.equals("会议确认", it.getGljCpFileRate().getCfrName())
                                                    ;
                                        });
                                        //已完成
                                        boolean status3 = item.getGljCpFilerateInfoList().stream().anyMatch(it -> {
                                            return it.getGljCpFileRate() != null
                                                    && TextUtils.equals("会议召开", it.getGljCpFileRate().getCfrName());
                                        });
                                        //没有会议召开了
                                        boolean status33 = item.getGljCpFilerateInfoList().stream().noneMatch(it -> {
                                            return it.getGljCpFileRate() != null
                                                    && TextUtils.equals("会议召开", it.getGljCpFileRate().getCfrName());
                                        });
                                        // Counting inside the filter gives totals for all three
                                        // tabs in one pass while keeping only the selected tab's
                                        // rows; the groups exclude each other, e.g. a record with
                                        // 会议申请 and 会议确认 but no 会议召开 adds 1 to status_have_sure
                                        // only.
                                        status_un_sure += status1 && status22 && status33 ? 1 : 0;
                                        status_have_sure += status2 && status33 ? 1 : 0;
                                        status_have_finish += status3 ? 1 : 0;

                                        if (selectedIndex == 0) {
                                            return status1 && status22 && status33;
                                        } else if (selectedIndex == 1) {
                                            return status2 && status33;
                                        } else if (selectedIndex == 2) {
                                            return status3;
                                        } else {
                                            return false;
                                        }

                                    }).collect(Collectors.toList());

                                    // Each tab shows its label followed directly by the count,
                                    // e.g. "已确认3".
                                    mTabSegment.getTab(0).setText("待确认" + status_un_sure);
                                    mTabSegment.getTab(1).setText("已确认" + status_have_sure);
                                    mTabSegment.getTab(2).setText("已完成" + status_have_finish);
                                    mTabSegment.notifyDataChanged();

                                    // Old rows are cleared only on refresh; otherwise the new
                                    // records are appended.
                                    if (isRefresh) {
                                        mAdapter.clearAll();
                                    }
                                    mAdapter.addData(items);
                                    // The empty view follows the adapter's total after adding, not
                                    // just this response.
                                    listEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                                    if (tipDialog != null && tipDialog.isShowing()) {
                                        tipDialog.dismiss();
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
                        try {
                            // On error the dialog closes and the list keeps its previous rows.
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }) {
                });
    }

    /**
     * Turns the second-level pick into area codes: a 全部 entry under a real first level sends that
     * parent's code; 全部区县 sends the parent's code plus every child code, e.g. a parent P with
     * children C1 and C2 gives [P, C1, C2]; any other entry sends its own code. When nothing was
     * added, including no pick, 全部 under 全部, or 全部区县 with no parent, the array holds just the
     * cached user's org area code.
     */
    private JSONArray getAreaArray() {

        List<String> strings = new ArrayList<>();
        if(selectSureOption2!=null){
            // A second-level 全部 relies on getParent() being set by the popup; its own code is
            // never sent.
            if(selectSureOption2.getArName().equals("全部")){
                if(!selectSureOption2.getParent().getArName().equals("全部")){
                    strings.add(selectSureOption2.getParent().getArCode());
                }
            }else if(selectSureOption2.getArName().equals("全部区县")){
                if(selectSureOption2.getParent()!=null){
                    if(selectSureOption2.getParent().getArName().equals("全部")){

                    }
                }
                if(selectSureOption2.getParent()!=null){
                    if(selectSureOption2.getParent().getChildren()!=null){
                        strings.add(selectSureOption2.getParent().getArCode());
                        for(AadminRegionVo item:selectSureOption2.getParent().getChildren()){
                            strings.add(item.getArCode());
                        }
                    }
                }


            }else{
                // A concrete region sends only its own code, without its children.
                strings.add(selectSureOption2.getArCode());
            }
        }



        //默认设置当前用户地区
        DetailUser userInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        String areaCode = "";

        if(userInfo != null && userInfo.getOrg() != null) {
            areaCode = userInfo.getOrg().getoAreaCode();
        }

        JSONArray areaArray = new JSONArray();
        if(strings.size()==0){
            areaArray.put(areaCode);
            return areaArray;
        }
        for(String str:strings){
            areaArray.put(str);
        }



        return areaArray;
    }

    /**
     * --------------------------------------  生命周期  --------------------------------------------
     */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The isRegistered guard avoids the exception EventBus throws when the same subscriber is
        // registered twice.
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy to pair with onCreate, so registration spans view recreation.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * ------------------------------------订阅事件--------------------------------------------------
     */

    @Subscribe
    public void onEventMainThread(ActivityResultEvent result) {
    }


    /**
     * Binds each MeetCalendarVo into a row with a numbered title, area and county, stage times,
     * type, agent and a remark, and opens the project detail on tap.
     */
    class MeetCalendarAdapter extends BaseRvAdapter<MeetCalendarVo> {

        public MeetCalendarAdapter(Context context, List<MeetCalendarVo> datas) {
            super(context, R.layout.item_glj_meet_calendar_rv_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, final MeetCalendarVo data) {

            GljTitleNumberView titleTxt = (GljTitleNumberView) holder.getView(R.id.meet_calendar_number_title_txt);
            TextView countyTxt = (TextView) holder.getView(R.id.meet_calendar_county_txt);
            TextView remarkTxt = (TextView) holder.getView(R.id.meet_calendar_beizhu_txt);
            TextView typeTxt = (TextView) holder.getView(R.id.meet_calendar_type_txt);
            TextView jbrTxt = (TextView) holder.getView(R.id.meet_calendar_jbr_txt);
            TextView planTimeTxt = (TextView) holder.getView(R.id.meet_calendar_plan_time_txt);
            TextView sureTimeTxt = (TextView) holder.getView(R.id.meet_calendar_sure_time_txt);
            View bottomView = holder.getView(R.id.meet_calendar_bottom_view);

            // The bottom spacer shows only under the last row.
            bottomView.setVisibility(holder.getIndex() == getItemCount() - 1 ? View.VISIBLE : View.GONE);
            // Numbering is 1-based: the row at index 0 shows 1.
            titleTxt.setData(data.getCbiName(), holder.getIndex() + 1);
            countyTxt.setText(data.getCbiArea() + " " + data.getCbiCounty());

            // The list must be non-null; each stage below uses findAny, so if several entries
            // share a name any one of them may be shown.
            List<CpFileRateInfoVo> plans = data.getGljCpFilerateInfoList();

            //会议申请
            CpFileRateInfoVo plan = plans.stream().filter(it -> {
                return it.getGljCpFileRate() != null && TextUtils.equals(it.getGljCpFileRate().getCfrName(), "会议申请");
            }).findAny().orElse(null);
            //会议确认
            CpFileRateInfoVo sure = plans.stream().filter(it -> {
                return it.getGljCpFileRate() != null && TextUtils.equals(it.getGljCpFileRate().getCfrName(), "会议确认");
            }).findAny().orElse(null);
            //会议召开
            CpFileRateInfoVo finish = plans.stream().filter(it -> {
                return it.getGljCpFileRate() != null && TextUtils.equals(it.getGljCpFileRate().getCfrName(), "会议召开");
            }).findAny().orElse(null);
            // A missing stage shows an empty time.
            planTimeTxt.setText(plan != null ? plan.getCfriInfoTime() : "");
            sureTimeTxt.setText(sure != null ? sure.getCfriInfoTime() : "");
            // The remark comes from the latest stage present, checking held first, then
            // confirmation, then application.
            if (finish != null) {
                remarkTxt.setText(finish.getCfriInfoContent());
            } else if (sure != null) {
                remarkTxt.setText(sure.getCfriInfoContent());
            } else if (plan != null) {
                remarkTxt.setText(plan.getCfriInfoContent());
            }

            typeTxt.setText(data.getCfName());
            jbrTxt.setText("省局经办人：" + data.getAgentName());

            // The tap needs cfCbiId; the detail screen receives a GljProjectVo carrying only that
            // id.
            holder.getConvertView().setOnClickListener(v -> {
                if (TextUtils.isEmpty(data.getCfCbiId())) {
                    MyToastUtil.showShort(getContext(), "数据无项目id，请退出后重新加载！");
                    return;
                }
                GljProjectVo projectVo = new GljProjectVo();
                projectVo.setCbiId(data.getCfCbiId());
                GLJProjectDetailFragment.showGLJProjectDetailFragmentPlus(
                        GLJMeetingCalendarFragmentPlus.this,
                        null, projectVo);

            });

        }
    }


}
