/*
 * Shows a paged, filterable list of meeting plans fetched from the server, with pull-to-refresh,
 * load-more, keyword search and a side drawer holding date, room and only-mine filters. Every
 * filter change ends in loadData, which builds a JSON request from the current date and room texts
 * plus the fields keyWords, fid and onlyShowMe, then clears or appends rows in the adapter and
 * closes the matching refresh indicator. pageIndex is the shared paging state: refreshes reset it
 * to 1, load-more advances it before the request, and failed requests roll it back. Tapping a row
 * opens the registration screen for that plan, and long-pressing lets the plan's creator delete
 * it. The list reloads after a delete and when certain EventBus events are delivered.
 */
package com.elbetra.feature.meetingrooms.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.UpdateBridgeCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.meetingrooms.activity.MeetingRoomsMainActivity;
import com.elbetra.feature.meetingrooms.entity.GljConferenceRoom;
import com.elbetra.feature.meetingrooms.entity.GljMeetingPlan;
import com.elbetra.feature.riskcheck.entity.GljRoadRiskCheck;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RedirectActivity(MeetingRoomsMainActivity.class)
public class MeetingkListFragment extends BaseQMUIFragment {

    @BindView(R.id.meeting_manager_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.meeting_manager_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.meeting_manager_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.meeting_manager_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.meeting_manager_new)
    TextView txxNewMeeting;
    @BindView(R.id.meeting_manager_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.meeting_manager_draw_layout_lin)
    LinearLayout drawerLin;

    @BindView(R.id.meeting_manager_list_checktime)
    TextView txxCheckTime;
    @BindView(R.id.meeting_manager_list_checkroom)
    TextView txxCheckRoom;
    @BindView(R.id.meeting_manager_list_onlyme)
    TextView txxOnlyMe;
    @BindView(R.id.meeting_manager_list_sure_txt)
    TextView btnSure;
    @BindView(R.id.meeting_manager_list_reset_txt)
    TextView btnReset;
    @BindView(R.id.wmeeting_manager_list_filter_only_me_sw)
    SwitchCompat onlySw;
    /**
     * Sent as onlyUserMeeting in every list request. It is flipped both by the switch listener and
     * by the txxOnlyMe text toggle, and reset clears it, so the two controls share this one flag
     * rather than each keeping its own state.
     */
    private boolean onlyShowMe;
    /**
     * Room picker sheet, built from the first successful room-list response and reused on every
     * later tap. Until a sheet exists, each tap on the room field sends the room-list request
     * again.
     */
    QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder;
    private CommonOptionsDialog mCommonOptDialog;
    private MeetingRvAdapter meetingRvAdapter;

    /**
     * Starts the fragment with an empty argument bundle, so initContent never finds the type key
     * and type stays null.
     */
    public static void showMeetingkListFragmentPlus(BaseQMUIFragment from) {
        Bundle zonCommon = new Bundle();
        MeetingkListFragment zonfragment = new MeetingkListFragment();
        zonfragment.setArguments(zonCommon);
        from.startFragment(zonfragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflates the list layout with a null parent and hands the root view to the base
        // fragment.
        return LayoutInflater.from(getContext()).inflate(R.layout.meeting_manager_list, null);
    }

    private String type;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * One-based page number sent as pageNumber. Refreshes set it back to 1, load-more increments
     * it before the request, and every failure path of a load-more decrements it again.
     */
    private int pageIndex = 1;
    /**
     * Rows requested per page. It is also the end-of-list test: a load-more that returns fewer
     * rows than this marks the list as having no more data.
     */
    private int pageSize = 10;
    private String auditStatusStr = "全部";
    private String checkStateStr = "";
    private String safetyRoadId = "";
    private String orderType = "";
    private String keyWords = "";
    /**
     * Loading dialog used only by addOfflineWork. Any dialog still showing is dismissed before a
     * new one replaces it.
     */
    private QMUITipDialog tipDialog = null;
    /**
     * 采集表
     */
    private DBService<GljRoadRiskCheck> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadRiskCheck.class);

    @Override
    protected void initContent() {
        // type is read only when the arguments hold that key; showMeetingkListFragmentPlus passes
        // an empty bundle.
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        mTitleBarView.setBackClickListener(view -> MeetingkListFragment.this.onBackPressed());
        mTitleBarView.setSearch("请输入关键字搜索");
        // Stores the keyword and triggers the refresh listener after 50 ms, which reloads from
        // page 1 with keyWords in the condition. An empty keyword leaves the key out of the
        // request entirely, so clearing the search box removes the filter.
        mTitleBarView.setSearchListener((keyworks) -> {
            MeetingkListFragment.this.keyWords = keyworks;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                MeetingkListFragment.this.hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        mTitleBarView.setRightTitle("筛选");
        mTitleBarView.setRightTitleColorByColorString(R.color.text_blue_1);
        // The filter drawer slides in from the end edge and is closed again by the confirm button.
        mTitleBarView.setrightOnclickListener((view) -> {
            //右侧操作按钮
            drawerLayout.openDrawer(Gravity.END);
        });
        onlySw.setOnCheckedChangeListener((compoundButton, aBoolean) -> {
            //只选中我的会议
            onlyShowMe = aBoolean;
        });
        // Gives the drawer panel its own click handler so taps on empty drawer space land here
        // instead of reaching views behind it; the handler only logs.
        drawerLin.setOnClickListener((e) -> {
            Log.d("tjl", "点击背景");
        });
        txxCheckTime.setOnClickListener((e) -> {
            //选择日期
            showDateTimePicker(txxCheckTime);
        });
        // Applying filters closes the drawer and reloads page 1 with whatever the date text, room
        // text and onlyShowMe hold at this moment.
        btnSure.setOnClickListener((e) -> {
            drawerLayout.closeDrawer(Gravity.END);
            loadData(true);
        });
        // Clearing both texts makes loadData drop startTime, endTime and fid from the condition,
        // because empty text counts as no filter. The reload then runs at once with all filters
        // off.
        btnReset.setOnClickListener((e) -> {
            //重置
            txxCheckTime.setText("");
            txxCheckRoom.setText("");
            // setChecked(false) fires the switch listener only when the state changes, so
            // onlyShowMe and the text toggle are cleared here before loadData builds the request.
            onlySw.setChecked(false);
            onlyShowMe = false;
            // The text toggle keeps no state apart from onlyShowMe, so its checkbox drawable has
            // to be set back by hand.
            txxOnlyMe.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gouxuankuang, 0, 0, 0);
            loadData(true);
        });
        txxCheckRoom.setOnClickListener((e) -> {
            //会议室
            if (bottomListSheetBuilder == null) {

                // Room-list request asks for a single page of up to 9999 rooms with an empty
                // condition, so one response should hold every room for the picker.
                JSONObject jsonObject = new JSONObject();
                JSONObject conditionObj = new JSONObject();
                try {
                    jsonObject.put("pageNumber", 1);
                    jsonObject.put("pageSize", 9999);
                    jsonObject.put("condition", conditionObj);
                } catch (JSONException s) {
                    s.printStackTrace();
                }
                XHttp.post(ServerInfo.SERVER_gljconferenceroom_list)
                        .upJson(jsonObject.toString())
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object object) {
                                // Only a JSON object response is parsed. Anything else, or an
                                // object without page.records, leaves bottomListSheetBuilder null,
                                // so the next tap asks the server again.
                                if (object.toString().startsWith("{")) {
                                    try {
                                        JSONObject result = JsonUtil.toJSONObject(object);
                                        if (result.has("page")) {
                                            JSONObject page = result.getJSONObject("page");
                                            if (page.has("records")) {
                                                JSONArray array = page.getJSONArray("records");
                                                String datas = array.toString();
                                                Gson gson = new Gson();
                                                List<GljConferenceRoom> dateTemp = gson.fromJson(datas, new TypeToken<List<GljConferenceRoom>>() {
                                                }.getType());
                                                bottomListSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
                                                // Rooms are added in list order, so the position
                                                // passed to the click listener indexes dateTemp
                                                // directly; tapping the third entry reads
                                                // dateTemp.get(2).
                                                for (int i = 0; i < dateTemp.size(); i++) {
                                                    GljConferenceRoom conferenceRoom = dateTemp.get(i);
                                                    bottomListSheetBuilder.addItem(conferenceRoom.getName());
                                                }
                                                bottomListSheetBuilder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                                                    try {
                                                        txxCheckRoom.setText(dateTemp.get(position).getName());
                                                        // fid holds the chosen room's crId. loadData sends
                                                        // it only while the room text is non-empty and not
                                                        // the placeholder, so after a reset the old fid
                                                        // stays in the field but is not sent.
                                                        fid = dateTemp.get(position).getCrId();
                                                    } catch (Exception p) {
                                                        p.printStackTrace();
                                                    }
                                                    dialog.dismiss();
                                                });
                                                bottomListSheetBuilder.setAddCancelBtn(true);
                                                bottomListSheetBuilder.build().show();
                                            }
                                        }

                                    } catch (Exception o) {
                                        o.printStackTrace();
                                        Log.e("tjl", "查询列表失败=" + o.getMessage());
                                    }
                                }

                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                MyToastUtil.showShort(getContext(), "请求失败：" + e.getMessage());
                            }

                        }) {
                        });
            } else {
                // Reuses the cached sheet, which lists the rooms as they were in the first
                // successful response.
                bottomListSheetBuilder.build().show();
            }

        });
        // Unlike the switch, which waits for the confirm button, this toggle reloads page 1
        // immediately. It flips onlyShowMe without changing onlySw.
        txxOnlyMe.setOnClickListener((e) -> {
            //只显示自己的
            //只选中我的会议
            onlyShowMe = !onlyShowMe;
            ((TextView) e).setCompoundDrawablesWithIntrinsicBounds(onlyShowMe ? R.drawable.icon_gouxuankuang_check : R.drawable.icon_gouxuankuang, 0, 0, 0);
            loadData(true);
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-to-refresh restarts paging at page 1, as every refresh in loadData does.
        refreshLayout.setOnRefreshListener((e) -> {
            loadData(true);
        });

        // pageIndex is advanced before the request and is rolled back when the request fails.
        refreshLayout.setOnLoadMoreListener((e) -> {
            pageIndex++;
            loadData(false);
        });
        // Initial load: autoRefresh fires the refresh listener above after 50 ms, which calls
        // loadData(true).
        refreshLayout.autoRefresh(50);
        // The empty view stays visible until the first successful response sets its visibility
        // from the adapter's item count.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        // Tapping the empty view hides the keyboard and retries with a fresh refresh.
        collectTaskTaskListEmptyView.setOnClickListener((e) -> {
            if (mTitleBarView != null) {
                MeetingkListFragment.this.hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter starts with no rows; loadData clears it on refresh and appends each page.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((t, v, pos) -> {
            // Opens the registration screen with the tapped plan; the new-meeting button opens the
            // same screen with null instead.
            MeetingManagerRegisterFragment.showMeetingManagerRegisterFragmentPlus(this, t);
        });

        taskRvAdapter.setmOnItemLongClickListener((t, v, pos) -> {
            // The current user comes from ACache, with an empty CimsUser as fallback. The delete
            // dialog opens only when its UId equals the plan's createUserId under StrUtil.equals;
            // otherwise the long press does nothing.
            CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            if (StrUtil.equals(cimsUser.getUId(), t.getCreateUserId())) {
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                        .setTitle("删除会议")
                        .setTxtSure("确认")
                        .setTxtCancel("取消")
                        .setContent("请确认是否删除当前会议！").setOnSureClickListener((e) -> {
                            // The dialog is dismissed before deleteRoom sends its request, so it
                            // is not left open while the request runs.
                            sureCancelDialog.dismiss();
                            deleteRoom(t.getMpId());
                        }).setOnCancleClickListener((e) -> {
                        });
                sureCancelDialog.show();
            }
        });
        mRvList.setAdapter(taskRvAdapter);
        // Hides the keyboard on any down, move or up over the list. Returning false leaves
        // scrolling and item clicks to the RecyclerView.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView != null) {
                        MeetingkListFragment.this.hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
            }
            return false;
        });
        txxNewMeeting.setOnClickListener((e) -> {
            //注册会议
            MeetingManagerRegisterFragment.showMeetingManagerRegisterFragmentPlus(this, null);
        });
    }


    /**
     * Sends the plan id to the delete endpoint. On success it posts UpdateDetailEvent and reloads
     * page 1; on failure it only logs and shows a toast, leaving the list as it was.
     */
    private void deleteRoom(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException s) {
            s.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_gljmeetingplan_delete)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(getContext(), "删除成功");
                        loadData(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("tjl", "删除失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "删除失败");
                    }
                }) {
                });
    }

    private SureCancelDialog sureCancelDialog;
    private String fid;

    /**
     * Reloads page 1 whenever an UpdateDetailEvent is delivered to this fragment, including the
     * one deleteRoom posts while the fragment is registered with EventBus.
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        loadData(true);
    }

    /**
     * Copies a risk-check record into the local GljRoadRiskCheck table unless a row with the same
     * riskId already exists, with a loading dialog shown while the check and insert run.
     */
    private void addOfflineWork(GljRoadRiskCheck collect_task) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();

        /**
         * 1、先在表前查询新增任务是否存在，存在就提示不存在保存
         * 2、然后新增保存
         */
        Observable.concatArray(
                //从本地表中看是否已存在
                Observable.<String>create(emitter -> {
                    // Runs on the io scheduler. When a row with the same riskId is found, this
                    // source neither emits nor completes, so concatArray never subscribes to the
                    // insert source and the subscriber receives nothing.
                    List<GljRoadRiskCheck> items = collectTaskInfoDBService.queryByField("riskId", collect_task.getRiskId());
                    if (items.size() > 0) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "该任务已存在！");
                    } else {
                        emitter.onNext("observable1");
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()),
                //新增保存
                Observable.<String>create(emitter -> {
                    collect_task.setUpdateFlag(10);
                    // Reached only after the check source completed, so a row is inserted only for
                    // a riskId not yet in the table. updateFlag is set to 10 first, and insert's
                    // return value is only logged.
                    long s = collectTaskInfoDBService.insert(collect_task);
                    Log.d("tjl", "新增采集=" + s);
                    emitter.onNext("observable2");
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
        ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((res) -> {
                            // Only the insert source's marker ends the dialog with a success
                            // toast; the check source's observable1 passes through without effect.
                            if (TextUtils.equals(res, "observable2")) {
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                MyToastUtil.showShort(getContext(), "已添加至离线任务");
                            }
                        },
                        (err) -> {
                            // An error from either source, such as a database exception, shows its
                            // message and dismisses the dialog.
                            Log.d("tjl", "保存失败：" + err.getMessage());
                            MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + err.getMessage());
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        },
                        () -> {
                        });
    }

    /**
     * hasRefresh decides whether existing rows are cleared, which refresh indicator is finished
     * and whether pageIndex is set back to 1 before the request. A load more sends whatever
     * pageIndex holds.
     */
    private void loadData(boolean hasRefresh) {
        // Returns before building anything when refreshLayout is not bound, so calls that arrive
        // without a bound view do nothing.
        if (refreshLayout == null) {
            return;
        }
        if (hasRefresh) {
            pageIndex = 1;
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject conditionObj = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);
            // The date and room texts double as filter state, and an empty text or the placeholder
            // means no filter. A picked day d becomes startTime d 00:00:00 and endTime d 23:59:59,
            // covering that whole day.
            if (!TextUtils.isEmpty(txxCheckTime.getText().toString()) && !TextUtils.equals("选择日期", txxCheckTime.getText().toString())) {
                conditionObj.put("startTime", txxCheckTime.getText().toString() + " 00:00:00");
                conditionObj.put("endTime", txxCheckTime.getText().toString() + " 23:59:59");
            }
            if (!TextUtils.isEmpty(txxCheckRoom.getText().toString()) && !TextUtils.equals("选择会议室", txxCheckRoom.getText().toString())) {
                conditionObj.put("fid", fid);
            }
            if (!TextUtils.isEmpty(MeetingkListFragment.this.keyWords)) {
                conditionObj.put("keyWords", MeetingkListFragment.this.keyWords);
            }
            // onlyUserMeeting is sent on every request, as true or false, unlike the other
            // condition keys, which may be left out.
            conditionObj.put("onlyUserMeeting", onlyShowMe);
            jsonObject.put("condition", conditionObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_gljmeetingplan_list)
                .upJson(jsonObject.toString())
                .execute(
                        new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object object) {
                                // A non-object response, or an object without page.records, skips
                                // the parsing below and falls through to the failure handling at
                                // the end of onSuccess.
                                if (object.toString().startsWith("{")) {
                                    try {
                                        JSONObject result = JsonUtil.toJSONObject(object);
                                        if (result.has("page")) {
                                            JSONObject page = result.getJSONObject("page");
                                            if (page.has("records")) {
                                                JSONArray array = page.getJSONArray("records");
                                                String datas = array.toString();
                                                Gson gson = new Gson();
                                                List<GljMeetingPlan> dateTemp = gson.fromJson(datas, new TypeToken<List<GljMeetingPlan>>() {
                                                }.getType());
                                                // Rows are cleared only after a successful parse, so
                                                // a failed refresh keeps the old rows on screen.
                                                if (hasRefresh) {
                                                    taskRvAdapter.clearAll();
                                                }
                                                taskRvAdapter.addData(dateTemp);

                                                if (hasRefresh) {
                                                    // A refresh passes noMoreData false, so load-more
                                                    // works again even after an earlier load reached the
                                                    // last page.
                                                    refreshLayout.finishRefresh(200, true, false);
                                                } else {
                                                    // noMoreData is true when a page comes back short.
                                                    // With pageSize 10, a load-more returning 7 rows
                                                    // marks the end, while one returning 10 leaves
                                                    // load-more enabled.
                                                    refreshLayout.finishLoadMore(200, true, dateTemp.size() < pageSize);
                                                }
                                                // Visibility follows the adapter's total row count,
                                                // so an empty result page during a load-more keeps
                                                // the earlier rows and hides the empty view.
                                                collectTaskTaskListEmptyView.setVisibility((taskRvAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
                                                return;
                                            }
                                        }

                                    } catch (Exception e) {
                                        // A parse failure rolls back the page counter so the same
                                        // page is requested next time; a load-more that raised
                                        // pageIndex from 2 to 3 restores 2.
                                        if (hasRefresh) {
                                            refreshLayout.finishRefresh(50, false, false);
                                        } else {
                                            pageIndex--;
                                            refreshLayout.finishLoadMore(50, false, false);
                                        }
                                        e.printStackTrace();
                                        Log.e("tjl", "查询列表失败=" + e.getMessage());
                                        return;
                                    }
                                }
                                if (hasRefresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                // A network or API error closes the indicator as failed, rolls the
                                // page back exactly like a parse failure, and shows the message.
                                if (hasRefresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                MyToastUtil.showShort(getContext(), "请求失败：" + e.getMessage());
                            }

                        }) {
                        });

    }

    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck event) {
        // Bridge-check updates trigger autoRefresh, which reloads page 1 with the refresh
        // indicator showing.
        refreshLayout.autoRefresh();
    }

    //更新离线任务
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        // Offline-task updates reload the list the same way, through autoRefresh and the refresh
        // listener.
        refreshLayout.autoRefresh();
    }

    /**
     * Opens a day picker with year, month and day columns and no time columns. The chosen day is
     * written as yyyy-MM-dd into the given text, which loadData later turns into a full-day range.
     */
    private void showDateTimePicker(TextView textView) {
        // 日期或时间超立的范围
        Calendar mStartDateCalendar = Calendar.getInstance();
        // Only year through minute are set, so seconds and milliseconds keep the current time's
        // values in both bounds.
        mStartDateCalendar.set(Calendar.YEAR, 2015);
        mStartDateCalendar.set(Calendar.MONTH, 0);
        mStartDateCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mStartDateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mStartDateCalendar.set(Calendar.MINUTE, 0);
        Date mStartDate = mStartDateCalendar.getTime();

        Calendar mEndDateCalendar = Calendar.getInstance();
        mEndDateCalendar.set(Calendar.YEAR, 2035);
        mEndDateCalendar.set(Calendar.MONTH, 0);
        mEndDateCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mEndDateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mEndDateCalendar.set(Calendar.MINUTE, 0);
        Date mEndDate = mEndDateCalendar.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        // The callback writes the chosen date into the text view in the same yyyy-MM-dd form that
        // loadData expects.
        DateTimePicker picker = new DateTimePicker(getContext(), date -> {
            SimpleDateFormat sdf = null;
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            textView.setText(sdf.format(date));
        }, mStartDate, mEndDate, builder);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date nowdate = null;
        try {
            // Opens on the current moment, falling back to new Date if hutool's DateUtil.date
            // throws.
            nowdate = DateUtil.date();
        } catch (Exception e) {
            nowdate = new Date();
        }
        picker.show(nowdate);
    }


    /**
     * This is the adapter that initContent attaches to mRvList. loadData fills it, and the click
     * and long-click listeners set in initContent receive its rows.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;

    /**
     * 安全采集任务
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GljMeetingPlan> {

        /**
         * Rows use the item_meeting_plan_item layout; initContent passes a null list and loadData
         * adds the rows later.
         */
        public SafetyCollectTaskRvAdapter(Context mContext, List<GljMeetingPlan> mDatas) {
            super(mContext, R.layout.item_meeting_plan_item, mDatas);
        }

        /**
         * Fills one row. Name, address and both times show as empty text after their labels when
         * null; participants and creator are appended as returned.
         */
        @Override
        public void bindView(CommViewHolder holder, GljMeetingPlan itemData) {
            TextView txtCollectPointName = (TextView) holder.getView(R.id.meeting_plan_item_name);
            TextView txtCollectCjrName = (TextView) holder.getView(R.id.meeting_plan_item_cjr);
            TextView txtCollectCjrUser = (TextView) holder.getView(R.id.meeting_plan_item_cjuser);
            TextView txtCollectPointNumber = (TextView) holder.getView(R.id.meeting_plan_item_address);
            TextView txtCollectTime = (TextView) holder.getView(R.id.meeting_plan_item_day);
            TextView txtCollectTimeTheEnd = (TextView) holder.getView(R.id.meeting_plan_item_time);
            LinearLayout stateConlor = (LinearLayout) holder.getView(R.id.meeting_plan_item_lin);
            TextView stateTxt = (TextView) holder.getView(R.id.meeting_plan_item_state);
            txtCollectPointName.setText("会议主题:" + (itemData.getName() != null ? itemData.getName() : ""));
            txtCollectCjrName.setText("参加人:" + itemData.getMergeUserStr());
            txtCollectCjrUser.setText("创建人:" + itemData.getCreateUserName());
            txtCollectPointNumber.setText("地点:" + (itemData.getAddress() != null ? itemData.getAddress() : ""));
            txtCollectTime.setText("会议开始时间:" + (itemData.getStartTime() != null ? itemData.getStartTime() : ""));
            txtCollectTimeTheEnd.setText("会议结束时间:" + (itemData.getEndTime() != null ? itemData.getEndTime() : ""));
            // The status label comes from computeTime, and each of its three labels picks a
            // background: red before the start, blue while running, green after the end.
            String stateString = computeTime(itemData.getStartTime(), itemData.getEndTime());
            stateTxt.setText(stateString);
            switch (stateString) {
                case "待召开":
                    stateConlor.setBackground(getResources().getDrawable(R.drawable.sty_radius_right_bottomleft_red));
                    break;
                case "会议中":
                    stateConlor.setBackground(getResources().getDrawable(R.drawable.sty_radius_right_bottomleft_blue));
                    break;
                case "已结束":
                    stateConlor.setBackground(getResources().getDrawable(R.drawable.sty_radius_right_bottomleft_green));
                    break;
                default:
                    break;
            }
            // Passes the bound item and its position to the base adapter's click and long-click
            // hooks, which the listeners from initContent are registered on.
            setOnItemClick(itemData, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(itemData, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * Compares formatted strings, which orders correctly only because yyyy-MM-dd HH:mm:ss is
     * fixed-width and runs from year down to second, so both times must be in exactly that form.
     * For a meeting from 10:00:00 to 11:00:00 on the same day, 09:59:59 gives 待召开, 10:00:00 gives
     * 会议中 because a zero comparison is not negative, and 11:00:00 gives 已结束.
     */
    private String computeTime(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 格式化时间
        int startTimeNum = sdf.format(new Date()).compareTo(startTime);
        if (startTimeNum < 0) {
            return "待召开";
        }

        int endTimeNum = sdf.format(new Date()).compareTo(endTime);
        if (endTimeNum < 0) {
            return "会议中";
        }
        return "已结束";
    }

    /**
     * Inclusive range test that allows an overnight window. With start 22:00 and end 06:00, the
     * else branch applies: 23:00 and 05:00 count as between, while 12:00 does not. When start
     * equals end, the else branch returns true for every time.
     */
    private boolean isTimeBetween(LocalTime time, LocalTime startTime, LocalTime endTime) {
        boolean isBetween = false;
        if (startTime.isBefore(endTime)) {
            // 开始时间早于结束时间，在同一天内进行比较
            isBetween = !time.isBefore(startTime) && !time.isAfter(endTime);
        } else {
            // 结束时间不晚于开始时间，说明结束时间是第二天
            isBetween = !time.isBefore(startTime) || !time.isAfter(endTime);
        }
        return isBetween;
    }

    /**
     * Adapter using the item_meeting_plan_item_main layout. Each row shows only the plan's start
     * time, exactly as returned.
     */
    public class MeetingRvAdapter extends BaseRvAdapter<GljMeetingPlan> {

        public MeetingRvAdapter(Context mContext, List<GljMeetingPlan> mDatas) {
            super(mContext, R.layout.item_meeting_plan_item_main, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, GljMeetingPlan itemData) {
            TextView txtCollectTime = (TextView) holder.getView(R.id.meeting_plan_item_main_time);
            txtCollectTime.setText(itemData.getStartTime());
        }
    }
}
