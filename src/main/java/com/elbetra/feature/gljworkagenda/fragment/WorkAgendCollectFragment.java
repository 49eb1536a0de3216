/*
 * Form screen for viewing, creating or editing one WorkAgenda. showWorkAgendCollectFragment passes
 * an existing entry, or none, through the arguments. initContent either restores that entry or
 * starts a blank one, fills the views, and wires up the type, participant and date pickers, which
 * write their choices back into the views. On save, every field is checked as non-empty,
 * confirmed, copied into bridgeInfo and posted as JSON to the save-or-update endpoint. On delete,
 * the entry's id is posted in a list to the batch-delete endpoint. Both successful requests
 * broadcast WorkAgendUpdate on EventBus and leave the screen. bridgeInfo, selectUserList and
 * tipDialog are shared between the UI callbacks and the request callbacks.
 */
package com.elbetra.feature.gljworkagenda.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljworkagenda.entity.WorkAgendOrgUserDto;
import com.elbetra.feature.gljworkagenda.entity.WorkAgendUpdate;
import com.elbetra.feature.gljworkagenda.entity.WorkAgenda;
import com.elbetra.feature.meetingrooms.view.MeetingBottomDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 日程编辑
 */
public class WorkAgendCollectFragment extends BaseQMUIFragment {
    /**
     * Entry being shown. It comes from the arguments, or initContent creates an empty one, so it
     * is non-null once initContent has run. saveData overwrites its fields from the form before
     * serialising it.
     */
    private WorkAgenda bridgeInfo;

    @BindView(R.id.work_agend_collect_titlebar)
    CommonTitleBarView mTitleBarView;


    /***
     * 标题
     */
    @BindView(R.id.work_agend_collect_title_txt)
    EditText mTxtTitle;

    /***
     * 类型
     */
    @BindView(R.id.work_agend_collect_type_txt)
    TextView mTxtType;


    /***
     * 参与人
     */
    @BindView(R.id.work_agend_collect_cyr_txt)
    TextView mTxtCyr;


    /***
     * 开始时间
     */
    @BindView(R.id.work_agend_collect_start_time_txt)
    TextView mTxtStartTime;


    /***
     * 结束时间
     */
    @BindView(R.id.work_agend_collect_end_time_txt)
    TextView mTxtEndTime;


    /***
     * 日程内容描述
     */
    @BindView(R.id.work_agend_collect_nrms_txt)
    EditText mEdNrms;

    // 备注说明
    @BindView(R.id.work_agend_collect_beizhu_txt)
    EditText mEdBeizhu;


    /***
     * 保存按钮
     */
    @BindView(R.id.work_agend_collect_save_btn)
    TextView mTxtSaveBtn;


    /***
     * 删除按钮
     */
    @BindView(R.id.work_agend_collect_delete_btn)
    TextView mTxtDeleteBtn;



    /**
     * Participant picker, built anew on each tap of the participant field.
     */
    private MeetingBottomDialog meetingBottomDialog;

    /**
     * Set to true only when initContent had to create a blank entry because none was passed in.
     */
    private boolean isCreateTask = false;

    /**
     * Participants from the most recent picker result, replaced as a whole on each pick. While it
     * is empty, saveData leaves the entry's existing waUser untouched.
     */
    private List<WorkAgendOrgUserDto> selectUserList = new ArrayList<>();

    /**
     * A null workAgenda leaves the bundle without the "bridgeInfo" key, which initContent treats
     * as creating a new entry. The key must match the one read there.
     */
    public static void showWorkAgendCollectFragment(BaseQMUIFragment activity, WorkAgenda workAgenda) {


        Bundle bundle = new Bundle();
        if (workAgenda != null) {
            bundle.putSerializable("bridgeInfo", workAgenda);
        }


        WorkAgendCollectFragment fragment = new WorkAgendCollectFragment();
        fragment.setArguments(bundle);
        activity.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_work_agend_collect, null);
    }

    @Override
    protected void initContent() {
        // Edit mode: save and delete are shown only when the logged-in user's uId equals the
        // entry's creator id. For example, user "u1" viewing an entry created by "u2" sees neither
        // button.
        if (getArguments() != null && getArguments().containsKey("bridgeInfo")) {

            bridgeInfo = (WorkAgenda) getArguments().getSerializable("bridgeInfo");

            // Reads the cached login details, falling back to an empty DetailUser when nothing is
            // cached.
            CimsUser cimsUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser()).getUser();

            // 仅创建人可保存、删除
            mTxtSaveBtn.setVisibility(StrUtil.equals(cimsUser.getuId(),bridgeInfo.getWaCreateUserId())?View.VISIBLE:View.GONE);
            mTxtDeleteBtn.setVisibility(StrUtil.equals(cimsUser.getuId(),bridgeInfo.getWaCreateUserId())?View.VISIBLE:View.GONE);

        }

        // Create mode: delete is hidden, and save keeps the visibility it has in the layout.
        if (bridgeInfo == null) {
            isCreateTask = true;
            bridgeInfo = new WorkAgenda();
            CimsOrganization cimsOrganization = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser()).getOrg();
            cimsOrganization.getCityName();
            cimsOrganization.getCountyName();

            mTxtDeleteBtn.setVisibility(View.GONE);
        }


        mTitleBarView.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        mTitleBarView.setTitle("日程详情");

        mTxtTitle.setText(bridgeInfo.getWaName());

        mTxtType.setText(bridgeInfo.getWaType());


        // The type choice is limited to three fixed options. The picked option's sdValueName
        // becomes the view text, which saveClick validates and saveData stores as waType.
        mTxtType.setOnClickListener((view) -> {
            CommonDictOptionsDialog optionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);

            optionsDialog.loadCommonOptions( "出差", "外出", "请假");

            optionsDialog.setTitle("请选择");
            optionsDialog.setOptionClickListener((optionVo) -> {
                DictInfoVo dictInfoVo = optionVo;
                String value = dictInfoVo.getSdValueName();
                mTxtType.setText(value);
                optionsDialog.dismiss();

            });
            optionsDialog.show();
        });


        // Shows the participant names already stored in waUser. selectUserList stays empty until
        // the picker returns a selection.
        mTxtCyr.setText(bridgeInfo.getWaUserList());

        mTxtCyr.setOnClickListener((view) -> {
            meetingBottomDialog = new MeetingBottomDialog(getContext(), R.style.Custom_share_Dialog);

            // Maps each picked user to an id/nickname DTO and replaces selectUserList with the
            // result. The view then shows the nicknames joined by commas, in the same format
            // getWaUserList produces.
            meetingBottomDialog.setListener((list) -> {
                //选择完人员
                List<WorkAgendOrgUserDto> gljMeetingUserList = list.stream().map((cimsUser -> {
                    WorkAgendOrgUserDto gljMeetingUser = new WorkAgendOrgUserDto();
                    gljMeetingUser.setId(cimsUser.getuId());
                    gljMeetingUser.setName(cimsUser.getuNickname());
                    return gljMeetingUser;
                })).collect(Collectors.toList());
                selectUserList.clear();
                selectUserList.addAll(gljMeetingUserList);


                String join = gljMeetingUserList.stream().map((t) -> {
                    return t.getName();
                }).collect(Collectors.joining(","));

                mTxtCyr.setText(join);

            });


            meetingBottomDialog.show();

        });


        // Times are shown exactly as stored. The date picker parses them with the pattern
        // "yyyy-MM-dd HH:mm:ss".
        mTxtStartTime.setText(bridgeInfo.getWaStartTime());
        mTxtEndTime.setText(bridgeInfo.getWaEndTime());
        mEdNrms.setText(bridgeInfo.getWaContent());
        mEdBeizhu.setText(bridgeInfo.getWaNote());

        updateOtherVisibility();
    }


    /**
     * Shared handler for both time fields. The picker is limited to 1 Jan 2010 00:00 through 1 Jan
     * 2030 00:00 and shows date and time without seconds. The chosen value is written back only to
     * the field that was tapped.
     */
    @OnClick({R.id.work_agend_collect_start_time_txt, R.id.work_agend_collect_end_time_txt})
    public void limitTime(View view) {


        if (view instanceof TextView) {
            TextView editText = (TextView) view;

            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, 2010);
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            Date beginDate = calendar.getTime();
            calendar.set(Calendar.YEAR, 2030);
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            Date endDate = calendar.getTime();
            DateTimePicker.Builder config = new DateTimePicker.Builder(getContext());
            config.setTitle("选择时间");
            config.setCancelTextColor(Color.parseColor("#0060FF"));
            config.setOkTextColor(Color.parseColor("#0060FF"));
            config.setTitleTextColor(0xFF999999);
            config.setSelectedTextColor(Color.parseColor("#0060FF"));
            config.setShowTime(true);
            config.setShowSeconds(false);
            config.setShowMonth(true);
            config.setShowDay(true);
            config.setLoopScroll(true);
            // Text that does not match the pattern throws, and the picker then opens at the
            // current time.
            Date date = null;
            try {
                date = DateUtil.parse(editText.getText().toString(), "yyyy-MM-dd HH:mm:ss");
            } catch (Exception e) {
                date = new Date();
            }
            new DateTimePicker(getContext(), (datetime) -> {

                // The result is stored with ":ss" even though seconds are not selectable, so the
                // text stays parseable by the same pattern next time.
                String str_date = DateUtil.format(datetime, "yyyy-MM-dd HH:mm:ss");

                editText.setText(str_date);


            }, beginDate, endDate, config).show(date);

        }


    }

    /**
     * 删除事件
     */
    @OnClick({R.id.work_agend_collect_delete_btn})
    public void deleteClick(View view) {

        // Guards against a missing entry before any dialog or request is made.
        if (bridgeInfo == null) {

            MyToastUtil.showShort(getContext(),"数据错误，请重启软件再试!");
            return;
        }



        // Deletion starts only from the confirm button. Cancel just leaves the dialog to the
        // dialog's own handling.
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(),R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("删除提示").setTxtSure("删除").setTxtCancel("取消").setContent("请确认是否删除！").setOnSureClickListener((v)->{
            sureCancelDialog.dismiss();
            doDelete();
        }).setOnCancleClickListener((v)->{

        });
        sureCancelDialog.show();


    }

    /**
     * Sends a JSON array holding only this entry's id, e.g. ["abc"], to the batch-delete endpoint.
     * A loading dialog covers the request until either callback dismisses it.
     */
    private void doDelete() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();
        List<String> wa_ids = new ArrayList<>();
        wa_ids.add(bridgeInfo.getWaId());


        String strEntity = new Gson().toJson(wa_ids);

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_workagenda_batchDelete).upJson(strEntity);


        postRequest.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }

                MyToastUtil.showShort(getContext(),"保存成功");

                // Notifies EventBus subscribers that the agenda data changed before this screen is
                // popped.
                EventBus.getDefault().post(new WorkAgendUpdate());

                onBackPressed();

            }

            @Override
            public void onError(ApiException e) {

                // The base subscriber's error handling runs first, then the loading dialog is
                // closed and the detail message is toasted.
                super.onError(e);
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }

                MyToastUtil.showShort(getContext(),"保存失败"+e.getDetailMessage());
            }
        });
    }

    /**
     * 保存事件
     */
    @OnClick({R.id.work_agend_collect_save_btn})
    public void saveClick(View view) {

        // Checks the fields in on-screen order and stops at the first empty one with its own
        // toast. This means remarks are required as well.
        if (bridgeInfo == null) {


            MyToastUtil.showShort(getContext(),"数据错误，请重启软件再试!");
            return;
        }


        if (StrUtil.isEmpty(mTxtTitle.getText().toString())) {

            MyToastUtil.showShort(getContext(),"请输入标题");
            return;
        }

        if (StrUtil.isEmpty(mTxtType.getText().toString())) {

            MyToastUtil.showShort(getContext(),"请选择类型");
            return;
        }


        // This checks the displayed text, not selectUserList, so an existing entry with stored
        // participants passes without reopening the picker.
        if (StrUtil.isEmpty(mTxtCyr.getText().toString())) {

            MyToastUtil.showShort(getContext(),"请选择参与人");
            return;
        }


        if (StrUtil.isEmpty(mTxtStartTime.getText().toString())) {

            MyToastUtil.showShort(getContext(),"请选择开始时间");
            return;
        }


        if (StrUtil.isEmpty(mTxtEndTime.getText().toString())) {

            MyToastUtil.showShort(getContext(),"请选择结束时间");
            return;
        }

        if (StrUtil.isEmpty(mEdNrms.getText().toString())) {


            MyToastUtil.showShort(getContext(),"请输入内容描述");
            return;
        }


        if (StrUtil.isEmpty(mEdBeizhu.getText().toString())) {

            MyToastUtil.showShort(getContext(),"请输入备注");
            return;
        }



        // saveData runs only after the user confirms.
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(),R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否保存?").setOnSureClickListener((v)->{
            sureCancelDialog.dismiss();


            saveData(false);

        });

        sureCancelDialog.show();
    }

    /**
     * Copies the form into bridgeInfo and posts the whole entry to the save-or-update endpoint.
     * fastjson serialises through getters, so the derived waUserList and waStatusDesc values are
     * sent alongside the stored fields.
     */
    private void saveData(boolean isInitEnd) {


        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();

        bridgeInfo.setWaName(mTxtTitle.getText().toString());
        bridgeInfo.setWaType(mTxtType.getText().toString());

        if (CollectionUtil.isNotEmpty(selectUserList)) {
            // Rebuilds waUser from the current selection, e.g. [{"name":"A","id":"1"}]. org.json's
            // put declares a checked JSONException, which is why it is wrapped in try.
            JSONArray jsonArray = new JSONArray();

            selectUserList.stream().map((t) -> {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name", t.getName());
                    jsonObject.put("id", t.getId());
                }catch (Exception e) {

                }

                return jsonObject;
            }).peek((t) -> {

            }).forEach((obj) -> {

                jsonArray.put(obj);
            });


            // Replaces any previously stored participants entirely with the new selection.
            bridgeInfo.setWaUser(jsonArray.toString());

        }

        bridgeInfo.setWaStartTime(mTxtStartTime.getText().toString());
        bridgeInfo.setWaEndTime(mTxtEndTime.getText().toString());
        bridgeInfo.setWaContent(mEdNrms.getText().toString());
        bridgeInfo.setWaNote(mEdBeizhu.getText().toString());


        String strEntity = JSON.toJSONString(bridgeInfo);
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_workagenda_saveOrUpdate).upJson(strEntity);


        // On success the loading dialog closes, EventBus subscribers are notified and the screen
        // is popped. On error the screen stays open so the user can retry.
        postRequest.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }

                MyToastUtil.showShort(getContext(),"保存成功");

                EventBus.getDefault().post(new WorkAgendUpdate());

                onBackPressed();

            }

            @Override
            public void onError(ApiException e) {

                super.onError(e);
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }

                MyToastUtil.showShort(getContext(),"保存失败"+e.getDetailMessage());
            }
        });



        // Logs the thread that called saveData, right after the request is subscribed.
        Log.d("WorkAgendCollect", "保存数据线程=" + Thread.currentThread().getName());


    }


    private void updateOtherVisibility() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onStop() {
        super.onStop();

    }


    /**
     * Loading dialog shared by saveData and doDelete, each of which creates a new one. Callbacks
     * dismiss it only if it exists and is still showing.
     */
    private QMUITipDialog tipDialog;

    /***
     * 确认对话框
     */
    private SureCancelDialog sureCancelDialog;

    /**
     * 下面弹出的Dialog
     */
    private CommonOptionsDialog mCommonOptDialog;

    private boolean isSaveERROR = false;
}
