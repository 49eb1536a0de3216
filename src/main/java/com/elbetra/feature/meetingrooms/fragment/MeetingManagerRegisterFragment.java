/*
 * Creates, edits or shows one meeting booking. Opened without a plan, it starts a new booking;
 * opened with one, it fills the form, fetches the server copy, and lets only the creator save or
 * delete. Picking a room sets fid, and picking a start time calls loadData, which fills
 * meetingPlans and the list with that room's bookings for the chosen day. The done button
 * validates the form, rejects clock-time clashes with meetingPlans, asks for confirmation, and
 * then calls saveUrge. saveUrge writes the form and the reminder choice (customReminderMinutes,
 * where 999 means the custom boxes) into plan and posts it.
 */
package com.elbetra.feature.meetingrooms.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.meetingrooms.entity.GljConferenceRoom;
import com.elbetra.feature.meetingrooms.entity.GljMeetingPlan;
import com.elbetra.feature.meetingrooms.entity.GljMeetingUser;
import com.elbetra.feature.meetingrooms.entity.GljMeetingUserUpload;
import com.elbetra.feature.meetingrooms.view.MeetingBottomDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs in create, edit or view mode. The mode depends on whether a plan arrives in the arguments
 * and whether the current user created it.
 */
public class MeetingManagerRegisterFragment extends BaseQMUIFragment {

    @BindView(R.id.meeting_manager_add_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.meeting_manager_new_hyzt)
    EditText txtHyzt;
    @BindView(R.id.meeting_manager_start_time_txt)
    TextView txtStartTime;
    @BindView(R.id.meeting_manager_new_end_time)
    TextView txtEndTime;
    @BindView(R.id.meeting_manager_new_room)
    TextView txtRoom;
    @BindView(R.id.meeting_manager_new_users)
    TextView txtUsers;
    @BindView(R.id.meeting_manager_new_note)
    EditText txtNote;
    @BindView(R.id.meeting_manager_new_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.meeting_manager_new_liner)
    LinearLayout meetLiner;
    @BindView(R.id.meeting_manager_new_hiti)
    TextView txtHiti;
    @BindView(R.id.meeting_manager_new_hiti_hour)
    EditText txtHitiHour;
    @BindView(R.id.meeting_manager_new_hiti_minute)
    EditText txtHitiMinute;
    @BindView(R.id.meeting_manager_new_hiti_linear)
    LinearLayout meetHitiLiner;

    /**
     * Built only once the room list has loaded, then reused on later taps, so the room list is
     * fetched again only while this is still null.
     */
    QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder;
    /**
     * Rebuilt on every tap of the reminder field, because its five items never change.
     */
    QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilderHiti;
    /**
     * Shows the plans returned by loadData. It starts empty, because it is created with a null
     * list.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * Target of saveUrge. In create mode it is a fresh object. In edit mode it is the passed-in
     * plan, replaced later by the server copy when that fetch succeeds.
     */
    private GljMeetingPlan plan;
    /**
     * Id of the room picked from the sheet. It stays null until a room is picked, and it is both
     * the filter in loadData and the value set on the plan at save time.
     */
    private String fid;
    /**
     * Null until the participant dialog is submitted. While it is null, saveUrge leaves the plan's
     * existing mergeUser untouched.
     */
    private List<GljMeetingUserUpload> userUploads;
    /**
     * isYuyue flags a clash found inside the forEach lambda; it is a field because a lambda cannot
     * reassign a local. isEdit is set by typing in the title field, makes back press ask before
     * leaving, and is cleared after a successful save.
     */
    private boolean isYuyue = false, isEdit = false;
    /**
     * One of 5, 15, 30 or 60, or 999 for the custom hour and minute boxes. A new booking whose
     * reminder sheet is never opened is saved with 15 minutes.
     */
    private int customReminderMinutes = 15;
    private MeetingBottomDialog meetingBottomDialog;
    /**
     * Null until loadData succeeds. While it is null, both done buttons skip the clash check.
     */
    private List<GljMeetingPlan> meetingPlans;
    private SureCancelDialog sureCancelDialog;

    /**
     * Passing a null plan opens the screen in create mode.
     */
    public static void showMeetingManagerRegisterFragmentPlus(BaseQMUIFragment fragment, GljMeetingPlan plan) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("plan", plan);
        MeetingManagerRegisterFragment mFragment = new MeetingManagerRegisterFragment();
        mFragment.setArguments(bundle);
        fragment.startFragment(mFragment);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_meeting_manager_register, null);
    }

    @Override
    protected void initContent() {
        // The "plan" key is written by showMeetingManagerRegisterFragmentPlus. Without it, plan
        // stays null and the create branch below runs.
        if (getArguments() != null) {
            if (getArguments().containsKey("plan")) {
                plan = (GljMeetingPlan) getArguments().getSerializable("plan");
            }
        }
        mTitleBarView.setBackClickListener(view -> MeetingManagerRegisterFragment.this.back());

        // Create mode shows only the done button. The title is prefilled with the cached user's
        // nickname plus a suffix.
        if (plan == null){
            mTitleBarView.setTitle("预约会议");
            plan = new GljMeetingPlan();
            CimsUser user = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            txtHyzt.setText(user.getuNickname() +  "预约的会议");
            createRightBtnNew();
        }else {

            // The form is filled at once from the passed-in plan. The server copy fetched below
            // replaces plan but refreshes only the reminder text, not these fields.
            txtHyzt.setText(plan.getName() != null ? plan.getName() :"");
            txtStartTime.setText(plan.getStartTime() != null ?  plan.getStartTime(): "");
            txtEndTime.setText(plan.getEndTime() != null ? plan.getEndTime(): "");
            txtRoom.setText(plan.getAddress() != null ? plan.getAddress(): "");
            txtUsers.setText(plan.getMergeUserStr());
            txtNote.setText(plan.getNotes() != null ? plan.getNotes() : "");
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("id", plan.getMpId());
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Asks the server for the full plan by mpId. If the reply is not JSON or has no
            // "entity", the passed-in plan stays in use.
            XHttp.post(ServerInfo.SERVER_gljmeetingplan_info).upJson(jsonObj.toString()).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object result) {
                    String js = result.toString();
                    if (JSONUtil.isJson(js)) {
                        cn.hutool.json.JSONObject resJson = JSONUtil.parseObj(result);
                        if (resJson.containsKey("entity")) {
                            cn.hutool.json.JSONObject recordJSON = resJson.getJSONObject("entity");
                            plan = new Gson().fromJson(recordJSON.toString(), GljMeetingPlan.class);
                            // A stored reminder is kept (999 with blank boxes keeps the plan's
                            // values) unless another one is picked from the sheet.
                            if (plan.getCustomReminderHours() > 0 || plan.getCustomReminderMinutes() > 0){
                                customReminderMinutes = 999;
                            }
                            // Builds the reminder label. For example, 1 hour and 30 minutes gives
                            // "开始前1小时30分钟", and 0 hours with 45 minutes gives "开始前45分钟". With
                            // neither, the label keeps its layout text.
                            if (plan.getCustomReminderHours() > 0){
                                String xxx = "开始前"+ plan.getCustomReminderHours() +"小时";
                                if (plan.getCustomReminderMinutes() > 0){
                                    xxx = xxx + plan.getCustomReminderMinutes() + "分钟";
                                }
                                txtHiti.setText(xxx);
                            }else if (plan.getCustomReminderMinutes() > 0){
                                txtHiti.setText("开始前"+ plan.getCustomReminderMinutes() +"分钟");
                            }
                        }
                    }
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    MyToastUtil.showShort(getContext(), "操作失败");
                }
            });
            // Only the creator (the cached user id equals createUserId) gets the delete and done
            // buttons. Anyone else gets a read-only title and no save button.
            CimsUser user = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            if (StrUtil.equals(user.getUId(), plan.getCreateUserId())) {
                createRightBtn();
                mTitleBarView.setTitle("修改会议");
            }else{
                mTitleBarView.setTitle("查看会议");
            }
        }


        // Requires a room first, because choosing a start time triggers loadData, which filters by
        // the room's fid.
        txtStartTime.setOnClickListener(v -> {
            if (TextUtils.isEmpty(txtRoom.getText())){
                MyToastUtil.showShort(getContext(), "请先选择会议室");
                return;
            }
            showDateTimePicker(txtStartTime);
        });
        // Picking an end time neither needs a room nor reloads the day's plans.
        txtEndTime.setOnClickListener(v -> {
            showDateTimePicker(txtEndTime);
        });
        // The first tap fetches every room in one page of up to 9999 records with an empty
        // condition. If that request fails or the reply lacks page.records, the builder stays null
        // and the next tap tries again.
        txtRoom.setOnClickListener(v -> {
            if (bottomListSheetBuilder == null) {
                JSONObject jsonObj = new JSONObject();
                JSONObject condition = new JSONObject();
                try {
                    jsonObj.put("pageNumber", 1);
                    jsonObj.put("pageSize", 9999);
                    jsonObj.put("condition",condition);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                XHttp.post(ServerInfo.SERVER_gljconferenceroom_list).upJson(jsonObj.toString())
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object result) {

                                String re = result.toString();
                                // Only object-shaped replies are parsed. Anything else is ignored
                                // without a message.
                                if (re.startsWith("{")) {
                                    try {

                                        JSONObject response = JsonUtil.toJSONObject(result);
                                        if (response.has("page")) {
                                            JSONObject page = response.getJSONObject("page");
                                            if (page.has("records")) {
                                                String s = page.getJSONArray("records").toString();
                                                Gson gson = new Gson();
                                                List<GljConferenceRoom> list = gson.fromJson(s, new TypeToken<List<GljConferenceRoom>>() {
                                                }.getType());

                                                // Items are added in list order, so the sheet
                                                // position picked below indexes the same room in
                                                // list.
                                                bottomListSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
                                                for (int i = 0; i < list.size(); i++) {
                                                    GljConferenceRoom en = list.get(i);
                                                    bottomListSheetBuilder.addItem(en.getName());
                                                }
                                                bottomListSheetBuilder
                                                        .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                                                            try {
                                                                txtRoom.setText(list.get(position).getName());
                                                                // Picking a room does not reload meetingPlans. The
                                                                // day's plans for the new room are fetched on the
                                                                // next start-time pick.
                                                                fid = list.get(position).getCrId();

                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                            dialog.dismiss();
                                                        });

                                                bottomListSheetBuilder.setAddCancelBtn(true);
                                                bottomListSheetBuilder.build().show();

                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e("tjl", "查询列表失败=" + e.getMessage());
                                    }
                                }

                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                MyToastUtil.showShort(MeetingManagerRegisterFragment.this.getContext(), "请求失败：" + e.getMessage());
                            }
                        }) {});

            }else {
                bottomListSheetBuilder.build().show();
            }

        });
        // A new dialog is made on each tap. On submit, userUploads is replaced, and the nicknames
        // are shown joined by commas, so A and B give "A,B". A null nickname becomes an empty
        // entry. An empty selection clears the text, which the done check then rejects.
        txtUsers.setOnClickListener(v -> {
            meetingBottomDialog = new MeetingBottomDialog(getContext(), R.style.Custom_share_Dialog);
            meetingBottomDialog.setListener(new MeetingBottomDialog.ContionOptionListener() {
                @Override
                public void doSubmit(List<GljMeetingUser> list) {
                    userUploads = new ArrayList<>();
                    String userStr = "";
                    for (int i = 0; i < list.size(); i++) {
                        GljMeetingUser item = list.get(i);
                        GljMeetingUserUpload item1 = new GljMeetingUserUpload();
                        item1.setU_id(item.getuId());
                        item1.setU_nickname(item.getuNickname());
                        userUploads.add(item1);
                        if (i == 0){
                            GljMeetingUser ff = list.get(0);
                            userStr = ff.getuNickname() != null ? ff.getuNickname() : "";
                        }else {
                            userStr = userStr + "," + (item.getuNickname() != null ? item.getuNickname() : "");
                        }
                    }
                    txtUsers.setText(userStr);
                }
            });
            meetingBottomDialog.show();

        });
        // Attached after the initial setText calls, so a prefilled title does not count as an
        // edit. Only the title field is watched.
        jiancheEdit(txtHyzt);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        mRvList.setAdapter(taskRvAdapter);


        // The sheet position maps to customReminderMinutes in the switch below, and only position
        // 4 shows the custom hour and minute boxes.
        txtHiti.setOnClickListener(v -> {
            List<String> items = new ArrayList<>();
            items.add("开始前5分钟");
            items.add("开始前15分钟");
            items.add("开始前30分钟");
            items.add("开始前1小时");
            items.add("自定义提醒时间");
            bottomListSheetBuilderHiti = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
            for (int i = 0; i < items.size(); i++) {
                bottomListSheetBuilderHiti.addItem(items.get(i));
            }
            bottomListSheetBuilderHiti
                    .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                        try {
                            txtHiti.setText(items.get(position));
                            if (position == 4){
                                meetHitiLiner.setVisibility(View.VISIBLE);
                            }else {
                                meetHitiLiner.setVisibility(View.GONE);
                            }
                            // Position 3 stores 60, which saveUrge turns into 1 hour and 0 minutes
                            // rather than 60 minutes.
                            switch (position){
                                case 0:
                                    customReminderMinutes = 5;
                                    break;
                                case 1:
                                    customReminderMinutes = 15;
                                    break;
                                case 2:
                                    customReminderMinutes = 30;
                                    break;
                                case 3:
                                    customReminderMinutes = 60;
                                    break;
                                case 4:
                                    // 999 表示自定义提醒时间，由小时/分钟输入框决定
                                    customReminderMinutes = 999;
                                    break;
                                default:
                                   break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    });

            bottomListSheetBuilderHiti.setAddCancelBtn(true);
            bottomListSheetBuilderHiti.build().show();
        });


    }

    /**
     * Create-mode done button. The checks run in order, and the first failure shows its toast and
     * stops.
     */
    private void createRightBtnNew() {
        mTitleBarView.setRightTitle("完成");
        mTitleBarView.setrightOnclickListener(view -> {
            if (TextUtils.isEmpty(txtHyzt.getText())){
                MyToastUtil.showShort(getContext(), "会议主题不能为空");
                return;
            }
            if (TextUtils.isEmpty(txtStartTime.getText())){
                MyToastUtil.showShort(getContext(), "开始时间不能为空");
                return;
            }
            if (TextUtils.isEmpty(txtEndTime.getText())){
                MyToastUtil.showShort(getContext(), "结束时间不能为空");
                return;
            }
            if (TextUtils.isEmpty(txtRoom.getText())){
                MyToastUtil.showShort(getContext(), "会议室不能为空");
                return;
            }
            if (TextUtils.isEmpty(txtUsers.getText())){
                MyToastUtil.showShort(getContext(), "参会人员不能为空");
                return;
            }
            // The string compare orders times correctly because both strings use the fixed-width
            // "yyyy-MM-dd HH:mm:ss" format, so "… 09:00:00" sorts before "… 10:30:00". Equal start
            // and end pass.
            if (txtEndTime.getText().toString().compareTo(txtStartTime.getText().toString()) < 0){
                MyToastUtil.showShort(getContext(), "会议开始时间不能大于会议结束时间");
                return;
            }


            // isYuyue is reset before each check. forEach does not stop at the first clash, so the
            // toast can show once per clashing plan.
            if (meetingPlans != null) {
                isYuyue = false;
                meetingPlans.forEach(it->{
                    // The chosen start's and end's hour and minute are tested against each listed plan;
                    // dates are ignored. The date filter comes from loadData, which fetches only
                    // the chosen day. substring(11,13) and (14,16) assume "yyyy-MM-dd HH:mm:ss",
                    // so "… 09:30:00" gives 09:30. A shorter plan time throws
                    // StringIndexOutOfBoundsException.
                    if (isOverlapping(it)){
                        MyToastUtil.showShort(getContext(), "当前时段已有会议预约！");
                        isYuyue = true;
                    }
                });
                if (isYuyue){
                    return;
                }
            }

            // Saving happens only when the user confirms. Cancel does nothing, and the form stays
            // as it is.
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("保存会议室").setTxtSure("保存").setTxtCancel("取消")
                    .setContent("请确认是否保存该会议室数据！").setOnSureClickListener(view1 -> {
                sureCancelDialog.dismiss();
                saveUrge();
            }).setOnCancleClickListener(view1 -> {
            }).show();
        });


    }

    /**
     * Edit-mode buttons, shown only to the plan's creator: delete, and a done button that checks
     * like the create one.
     */
    private void createRightBtn() {
        mTitleBarView.setRightTxt("删除", R.color.red, (v) -> {
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("删除会议").setTxtSure("确认").setTxtCancel("取消")
                    .setContent("请确认是否删除当前会议！").setOnSureClickListener(view -> {
                sureCancelDialog.dismiss();
                // Deletes by the mpId of the current plan, which is the server copy if that fetch
                // has finished.
                deleteRoom(plan.getMpId());

            }).setOnCancleClickListener(view -> {
            }).show();

        });

        mTitleBarView.setRightTxt1("完成", R.color.text_blue_1, (v) -> {
            if (TextUtils.isEmpty(txtHyzt.getText())){
                MyToastUtil.showShort(getContext(), "会议主题不能为空");
                return;
            }
            if (TextUtils.isEmpty(txtStartTime.getText())){
                MyToastUtil.showShort(getContext(), "开始时间不能为空");
                return;
            }
            if (TextUtils.isEmpty(txtEndTime.getText())){
                MyToastUtil.showShort(getContext(), "结束时间不能为空");
                return;
            }
            if (TextUtils.isEmpty(txtRoom.getText())){
                MyToastUtil.showShort(getContext(), "会议室不能为空");
                return;
            }
            if (TextUtils.isEmpty(txtUsers.getText())){
                MyToastUtil.showShort(getContext(), "参会人员不能为空");
                return;
            }
            if (txtEndTime.getText().toString().compareTo(txtStartTime.getText().toString()) < 0){
                MyToastUtil.showShort(getContext(), "会议开始时间不能大于会议结束时间");
                return;
            }

            if (meetingPlans != null) {
                isYuyue = false;
                meetingPlans.forEach(it->{
                    // Skips the plan being edited, matched by mpId, so that it does not clash with
                    // its own stored times.
                    if (!StrUtil.equals(it.getMpId(), plan.getMpId()) && isOverlapping(it)){
                        MyToastUtil.showShort(getContext(), "当前时段已有会议预约！");
                        isYuyue = true;
                    }
                });
                if (isYuyue){
                    return;
                }
            }

            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("保存会议室").setTxtSure("保存").setTxtCancel("取消")
                    .setContent("请确认是否保存该会议室数据！").setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        saveUrge();
                    }).setOnCancleClickListener(view -> {
                    }).show();
        });
    }

    /**
     * Posts the id to the meeting-plan delete endpoint. On success it posts UpdateDetailEvent so
     * other screens can reload, shows a toast, and leaves the screen.
     */
    private void deleteRoom(String id) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_gljmeetingplan_delete)
                .upJson(jsonObj.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(MeetingManagerRegisterFragment.this.getContext(), "删除成功");
                        MeetingManagerRegisterFragment.this.back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("tjl", "删除失败" + e.getMessage());
                        MyToastUtil.showShort(MeetingManagerRegisterFragment.this.getContext(), "删除失败");
                    }
                }) {});
    }


    /**
     * Fetches the bookings for room fid on the start time's day. The first 10 characters give the
     * date, and the bounds become that date at 00:00:00 and 23:59:59. Its only caller runs right
     * after the picker writes a full "yyyy-MM-dd HH:mm:ss" value, so substring(0,10) has enough
     * characters.
     */
    private void loadData() {
        JSONObject jsonObj = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            jsonObj.put("pageNumber", 1);
            jsonObj.put("pageSize", 9999);
            String time = txtStartTime.getText().toString().substring(0,10);
            String xx = time + " 00:00:00";
            String yy = time + " 23:59:59";
            condition.put("fid",fid);
            condition.put("startTime", xx);
            condition.put("endTime",yy);
            jsonObj.put("condition",condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_gljmeetingplan_list).upJson(jsonObj.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {


                        String re = result.toString();
                        if (re.startsWith("{")) {
                            try {

                                JSONObject response = JsonUtil.toJSONObject(result);
                                if (response.has("page")) {
                                    JSONObject page = response.getJSONObject("page");
                                    if (page.has("records")) {
                                        String s = page.getJSONArray("records").toString();
                                        Gson gson = new Gson();

                                        // Stored before the size test, so an empty result still
                                        // sets meetingPlans to an empty list and lets the clash
                                        // check pass.
                                        meetingPlans = gson.fromJson(s, new TypeToken<List<GljMeetingPlan>>() {
                                        }.getType());
                                        // The adapter is cleared only when new rows arrive. On an
                                        // empty result the old rows are hidden with the section
                                        // rather than removed.
                                        if (meetingPlans.size() > 0) {
                                            meetLiner.setVisibility(View.VISIBLE);
                                            taskRvAdapter.clearAll();
                                            taskRvAdapter.addData(meetingPlans);
                                        } else {
                                            meetLiner.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("tjl", "查询列表失败=" + e.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(MeetingManagerRegisterFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }
                }) {});
    }

    /**
     * Any change to the watched field marks the form as edited, including deleting text or typing
     * the same text again.
     */
    private void jiancheEdit(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Copies the form into plan, works out the reminder and notice time, stamps the current user
     * and time, and posts the result to saveOrUpdate. The same path serves both create and edit.
     */
    private void saveUrge() {
        if (plan == null) {
            return;
        }
        plan.setName(txtHyzt.getText().toString());
        plan.setStartTime(txtStartTime.getText().toString());
        plan.setEndTime(txtEndTime.getText().toString());
        plan.setAddress(txtRoom.getText().toString());
        // Keeps the plan's existing participants unless the dialog was submitted on this screen.
        if (userUploads != null){
            Gson gson = new Gson();
            plan.setMergeUser(gson.toJson(userUploads));
        }

        // Keeps the plan's existing room id unless a room was picked on this screen.
        if (fid != null){
            plan.setFid(fid);
        }
        // customReminderMinutes holds the sheet choice: 60 is saved as one hour, 999 reads the
        // hour and minute boxes, and any other value is saved as minutes. If the sheet was never
        // opened, a plan without a stored reminder gets the default 15. In the 999 case, a blank box leaves the plan's
        // existing value, and non-digit text makes parseInt throw.
        if (customReminderMinutes == 60){
            plan.setCustomReminderHours(1);
            plan.setCustomReminderMinutes(0);
        }else if (customReminderMinutes == 999){
            if (!TextUtils.isEmpty(txtHitiHour.getText())){
                plan.setCustomReminderHours(Integer.parseInt(txtHitiHour.getText().toString()));
            }
            if (!TextUtils.isEmpty(txtHitiMinute.getText())){
                plan.setCustomReminderMinutes(Integer.parseInt(txtHitiMinute.getText().toString()));
            }
        }else {
            plan.setCustomReminderHours(0);
            plan.setCustomReminderMinutes(customReminderMinutes);
        }
            // The start time must be in "yyyy-MM-dd HH:mm:ss" form, or the parse in getNotiTime
            // throws. The picker always writes that form, while in edit mode the value comes from
            // the passed-in plan's text.
            String notiTime = getNotiTime(plan.getStartTime(), "yyyy-MM-dd HH:mm:ss", plan.getCustomReminderHours(), plan.getCustomReminderMinutes());
            plan.setNoticeTime(notiTime);


        // Creation time and creator are overwritten on every save, edits included. In edit mode
        // only the creator can reach this point.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        plan.setCreateTime(sdf.format(new Date()));
        CimsUser user = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        plan.setCreateUserId(user.getUId());
        plan.setCreateUserName(user.getuNickname());
        // A blank note leaves any existing note on the plan unchanged.
        if (!TextUtils.isEmpty(txtNote.getText())){
            plan.setNotes(txtNote.getText().toString());
        }
        String json = new Gson().toJson(plan);
        XHttp.post(ServerInfo.SERVER_gljmeetingplan_saveOrUpdate)
                .upJson(json)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(MeetingManagerRegisterFragment.this.getContext(), "保存成功");
                        // Cleared so the unsaved-changes prompt cannot appear during the delayed
                        // exit below.
                        isEdit = false;
                        // Calls the superclass's onBackPressed, bypassing this class's override,
                        // 500 ms later so the toast is seen first.
                        new Handler().postDelayed(() -> MeetingManagerRegisterFragment.super.onBackPressed(), 500);

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("tjl", "更新详情失败" + e.getMessage());
                        MyToastUtil.showShort(MeetingManagerRegisterFragment.this.getContext(), "保存失败");

                    }
                }) {});
    }


    /**
     * 选择日期时间
     */
    private void showDateTimePicker(TextView view) {
        // The earliest pickable date is the current day of the month one month back, at 00:00. In
        // January, setting MONTH to -1 rolls back to December of the previous year, because
        // Calendar is lenient by default.
        Calendar cal = Calendar.getInstance();
        // 设置最小日期
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) - 1);
        cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, 0); // 某个的小时
        cal.set(Calendar.MINUTE, 0); // 某个的分钟
        Date dateMin = cal.getTime();
        // 设置最大日期
        cal.set(Calendar.YEAR, 2035);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0); // 某个的小时
        cal.set(Calendar.MINUTE, 0); // 某个的分钟

        // The latest pickable moment is the fixed date set just above, at 00:00.
        Date dateMax = cal.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext()).setTitle("选择日期").setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF")).setTitleTextColor(0xff999999).setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true).setShowMonth(true).setShowDay(true).setLoopScroll(true);
        // This is the same format that clockOf, loadData and getNotiTime read back from the text
        // fields.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            // The picker opens on the current time. new Date() is the fallback if the hutool call
            // fails.
            date = DateUtil.date();
        } catch (Exception e) {
            date = new Date();
        }
        DateTimePicker mDateTimePicker = new DateTimePicker(getContext(), (selectedDate) -> {
            // 写入选择的时间；开始时间变化后重新查询当天的会议
            view.setText(mSimpleDateFormat.format(selectedDate));
            // Identity comparison against the bound field. Only a start-time pick reloads the
            // day's plans.
            if (view == txtStartTime){
                loadData();
            }
        }, dateMin, dateMax, builder);
        mDateTimePicker.show(date);
    }


    @Override
    protected void onBackPressed() {
        if (isEdit) {
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("退出提示").setTxtSure("退出").setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！").setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        super.onBackPressed();
                    }).setOnCancleClickListener(view -> {
                    }).show();
        } else {

            super.onBackPressed();
        }
    }


    /**
     * The start bound is inclusive and the end bound exclusive. If start2 is not before end2, the range is taken to cross
     * midnight: 22:00–02:00 matches 23:30 and 01:00 but not 12:00. When start2 equals end2 the
     * else branch runs and every time matches.
     */
    private boolean isTimeBetween(LocalTime startTime,LocalTime start2,LocalTime end2) {
        if (start2.isBefore(end2)) {
            return !startTime.isBefore(start2) && startTime.isBefore(end2);
        } else {
            // 区间跨越午夜
            return !startTime.isBefore(start2) || startTime.isBefore(end2);
        }
    }

    /**
     * Returns true when the new start lies within the plan's range, or the new meeting starts
     * before the plan and ends after the plan's start. For example, with a plan from 09:00 to
     * 10:00: 08:30–09:15 clashes by the second test, 10:00–11:00 does not because the end bound is
     * exclusive, and 08:00–09:00 does not because newEnd is not after 09:00. Seconds are dropped.
     */
    private boolean isOverlapping(GljMeetingPlan it) {
        LocalTime newStart = clockOf(txtStartTime.getText().toString());
        LocalTime newEnd = clockOf(txtEndTime.getText().toString());
        LocalTime start2 = clockOf(it.getStartTime());
        LocalTime end2 = clockOf(it.getEndTime());
        return isTimeBetween(newStart, start2, end2) || (newStart.isBefore(start2) && newEnd.isAfter(start2));
    }

    /** The hour and minute of a "yyyy-MM-dd HH:mm:ss" time. */
    private static LocalTime clockOf(String dateTime) {
        // Hours come from characters 11–12 and minutes from 14–15. For example, "… 14:05:00" gives
        // 14:05. Seconds are ignored.
        return LocalTime.of(Integer.parseInt(dateTime.substring(11,13)), Integer.parseInt(dateTime.substring(14,16)));
    }

    /**
     * Subtracts the hours and then the minutes from the start and formats the result in the same
     * pattern. For example, "… 09:00:00" with 1 hour and 30 minutes gives "… 07:30:00", and a
     * result before midnight moves to the previous day.
     */
    private String getNotiTime(String date, String format, int hours, int minutes) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(format);
        LocalDateTime startTime = LocalDateTime.parse(date, formatter);
        LocalDateTime resultTime = startTime.minusHours(hours).minusMinutes(minutes);

        return resultTime.format(formatter);
    }

    /**
     * Inner class, so each instance holds a reference to this fragment. Each row shows
     * "address：name", then the start and end labels, with any null text shown as empty.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GljMeetingPlan> {
        public SafetyCollectTaskRvAdapter(Context context, List<GljMeetingPlan> mList) {
            super(context, R.layout.item_meeting_plan_new_item, mList);
        }

        @Override
        public void bindView(CommViewHolder holder, GljMeetingPlan item) {
            TextView address = holder.getView(R.id.meeting_plan_new_item_address);
            TextView day = holder.getView(R.id.meeting_plan_new_item_day);
            TextView time = holder.getView(R.id.meeting_plan_new_item_time);
            address.setText( (item.getAddress() != null ? item.getAddress() : "") + "：" + (item.getName() != null ? item.getName() : ""));
            day.setText("会议开始时间:" + (item.getStartTime() != null ? item.getStartTime() :""));
            time.setText("会议结束时间:" + (item.getEndTime() != null ? item.getEndTime() : ""));

        }
    }

}
