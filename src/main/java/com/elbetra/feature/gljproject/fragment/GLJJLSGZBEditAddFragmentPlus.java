/*
 * Edits up to three dates for one tender type (1 or 2, from the arguments) on a project passed in
 * as a serialized GljProjectVo, then posts the whole project to the server. initContent reads the
 * arguments, fills three text fields from the CpCallVo entries whose type and slot match, and
 * wires each field to a date picker; a pick marks the screen as edited. The save button asks for
 * confirmation, and then saveCpCallList writes the field texts into matching entries or appends
 * new ones and posts the project as JSON. On success an UpdateDetailEvent is broadcast and the
 * screen closes a second later. Backing out with unsaved picks asks for confirmation first.
 */
package com.elbetra.feature.gljproject.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.CpCallVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GLJJLSGZBEditAddFragmentPlus extends BaseQMUIFragment{

    @BindView(R.id.glj_jianlishigong_zb_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.glj_jianlishigong_zb_add_edit_refreshLayout)
    RefreshLayout refreshLayout;
    private SureCancelDialog sureCancelDialog;
    private GljProjectVo gljProjectVo;
    @BindView(R.id.glj_zbtime_txt_1)
    TextView mTxtZbTime1;
    @BindView(R.id.glj_zbtime_txt_2)
    TextView mTxtZbTime2;
    @BindView(R.id.glj_zbtime_txt_3)
    TextView mTxtZbTime3;
    /**
     * Set only when a date is picked, and then the back handler asks before leaving. It is not
     * cleared after a successful save, because that path closes through the parent back handler
     * directly.
     */
    private boolean isEdit = false;

    public final static int CpcType_JL = 1;// 类型：1监理招标
    public final static int CpcType_SG = 2;// 类型：2施工招标

    /**
     * Stays CpcType_JL when the arguments carry no cpcType. It is compared as the string "1" or
     * "2" against each entry's getCpcType.
     */
    private int cpcType = 1;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_jianlishigongzb_add_edit_plus, null);
    }

    /**
     * Stores the project and type under the two keys initContent reads. A null bundle is replaced
     * by a new one; a given bundle keeps its other entries and gains these two.
     */
    public static void showGLJJLSGZBEditAddFragmentPlus(BaseQMUIFragment sourceFragment, Bundle bundle, GljProjectVo gljProjectVo, int cpcType) {
        if (null == bundle) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljProjectVo", gljProjectVo);
        bundle.putInt("cpcType", cpcType);
        GLJJLSGZBEditAddFragmentPlus fragment = new GLJJLSGZBEditAddFragmentPlus();
        fragment.setArguments(bundle);
        sourceFragment.startFragment(fragment);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onBackPressed() {
        if(isEdit){
            String titleTxt = "退出提示";
            String contentTxt = "你还未保存，请确认是否退出！";
            String sureTxt = "退出";
            String cancleTxt = "取消";

            // Exit dismisses the dialog and calls the parent handler, not this override, so the
            // dialog does not reopen. The cancel listener does nothing.
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle(titleTxt)
                    .setTxtSure(sureTxt)
                    .setTxtCancel(cancleTxt)
                    .setContent(contentTxt)
                    .setOnSureClickListener(v -> {
                        sureCancelDialog.dismiss();
                        GLJJLSGZBEditAddFragmentPlus.super.onBackPressed();
                    })
                    .setOnCancleClickListener(v -> {

                    });
            sureCancelDialog.show();
        }else {
            GLJJLSGZBEditAddFragmentPlus.super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {

        if (getArguments() != null && getArguments().containsKey("cpcType")) {
            cpcType = getArguments().getInt("cpcType");
        }
        // Any value other than CpcType_JL, including an unexpected number, gets the second title.
        mTitleBar.setTitle(cpcType == GLJJLSGZBEditAddFragmentPlus.CpcType_JL ? "编辑监理招标信息" : "编辑施工招标信息");
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });
        // The button only opens a confirmation dialog. saveCpCallList runs only when the user
        // confirms.
        mTitleBar.setRightTxt("完成", v -> {
            String contentTxt = "请确认是否保存！";
            String titleTxt = "保存提示";
            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle(titleTxt)
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent(contentTxt)
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        saveCpCallList();
                    })
                    .setOnCancleClickListener(v1 -> {

                    });
            sureCancelDialog.show();
        });
        if (getArguments() != null && getArguments().containsKey("gljProjectVo")) {
            gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
        }
        // Without a project the title bar still works, but the refresh settings are not applied
        // and the date fields stay empty with no click handlers.
        if (gljProjectVo == null) {
            return;
        }
        // Pull-to-refresh is turned off while overscroll dragging stays on. Nothing on this screen
        // reloads data.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        List<CpCallVo> cpCallVoList = gljProjectVo.getCpCallList();
        // Only entries of the current type are shown, and getCpcNumType "1", "2" or "3" picks the
        // field; other slot values are ignored. If two entries share a slot, the later one's time
        // wins. Example: with cpcType 2, an entry of type "2" and slot "3" puts its cpcTime into
        // the third field.
        for (CpCallVo cpCallVo : cpCallVoList) {
            if (TextUtils.equals(cpCallVo.getCpcType(), "" + cpcType)) {
                if (TextUtils.equals("1", cpCallVo.getCpcNumType())) {
                    mTxtZbTime1.setText(cpCallVo.getCpcTime());
                } else if (TextUtils.equals("2", cpCallVo.getCpcNumType())) {
                    mTxtZbTime2.setText(cpCallVo.getCpcTime());
                } else if (TextUtils.equals("3", cpCallVo.getCpcNumType())) {
                    mTxtZbTime3.setText(cpCallVo.getCpcTime());
                }
            }
        }

        // Handlers are attached after the fields are filled, and each picker writes back into the
        // field that opened it.
        mTxtZbTime1.setOnClickListener(v -> {
            showDateTimePicker(mTxtZbTime1);
        });
        mTxtZbTime2.setOnClickListener(v -> {
            showDateTimePicker(mTxtZbTime2);
        });
        mTxtZbTime3.setOnClickListener(v -> {
            showDateTimePicker(mTxtZbTime3);
        });


    }

    /**
     * Opens a date-only picker bounded by midnight on 1 January 2010 and 1 January 2030. Seconds
     * and milliseconds in both bounds stay those of the current time, since only year to minute
     * are set.
     */
    private void showDateTimePicker(final TextView textView) {
        final Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(Calendar.YEAR, 2010);
        //2.月份：从零开始到11结束，所以给2则代表3月份
        calendarStart.set(Calendar.MONTH, 0);
        //3.时间：1~31
        calendarStart.set(Calendar.DATE, 1);
        //4.小时：0~23
        calendarStart.set(Calendar.HOUR_OF_DAY, 0);
        //5.分钟：0~59
        calendarStart.set(Calendar.MINUTE, 0);
        Date minDate = calendarStart.getTime();

        final Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.YEAR, 2030);
        //2.月份：从零开始到11结束，所以给2则代表3月份
        calendarEnd.set(Calendar.MONTH, 0);
        //3.时间：1~31
        calendarEnd.set(Calendar.DATE, 1);
        //4.小时：0~23
        calendarEnd.set(Calendar.HOUR_OF_DAY, 0);
        //5.分钟：0~59
        calendarEnd.set(Calendar.MINUTE, 0);
        Date maxDate = calendarEnd.getTime();

        // #0060FF
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext()).setTitle("选择年月日").setCancelTextColor(Color.parseColor("#0060FF")).setOkTextColor(Color.parseColor("#0060FF")).setTitleTextColor(0xff999999).setSelectedTextColor(Color.parseColor("#0060FF")).setShowTime(false).setLoopScroll(true);

        DateTimePicker dateTimePicker = null;

        // The field text is parsed with the same yyyy.MM.dd pattern a pick is written in, so a
        // previous pick reopens the picker at that day. Empty or unparseable text falls back to
        // the current date.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        try {
            date = sdf.parse(textView.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }

        // The callback writes the chosen day back as yyyy.MM.dd and sets isEdit, which arms the
        // exit confirmation.
        dateTimePicker = new DateTimePicker(getContext(), selectedDate -> {

            Calendar calSelect = Calendar.getInstance();
            calSelect.setTime(selectedDate);
            textView.setText((new SimpleDateFormat("yyyy.MM.dd")).format(selectedDate));
            isEdit = true;
        }, minDate, maxDate, builder);

        dateTimePicker.show(date);

    }


    /**
     * Merges the three field texts into the project's entry list in place, then sends the whole
     * project.
     */
    private void saveCpCallList() {
        if (gljProjectVo == null) {
            return;
        }
        List<CpCallVo> cpCallVoList = gljProjectVo.getCpCallList();
        // Each flag turns true once an entry of this type and slot has been found and overwritten,
        // even with empty text. A false flag means a new entry may be appended for that slot.
        boolean notHasItem1 = false;
        boolean notHasItem2 = false;
        boolean notHasItem3 = false;
        for (CpCallVo cpCallVo : cpCallVoList) {
            if (TextUtils.equals(cpCallVo.getCpcType(), "" + cpcType)) {
                if (TextUtils.equals("1", cpCallVo.getCpcNumType())) {
                    cpCallVo.setCpcTime(mTxtZbTime1.getText().toString());
                    notHasItem1 = true;
                } else if (TextUtils.equals("2", cpCallVo.getCpcNumType())) {
                    cpCallVo.setCpcTime(mTxtZbTime2.getText().toString());
                    notHasItem2 = true;
                } else if (TextUtils.equals("3", cpCallVo.getCpcNumType())) {
                    cpCallVo.setCpcTime(mTxtZbTime3.getText().toString());
                    notHasItem3 = true;
                }
            }
        }
        // A slot gets a new entry only when none existed and its field is non-empty. Example: type
        // 1 with only a slot-1 entry and fields "a", "", "c" overwrites slot 1, skips slot 2, and
        // appends a slot-3 entry carrying the project's cbiId. Additions stay in gljProjectVo, so
        // a retry after a failed post updates them instead of adding duplicates.
        if (!notHasItem1 && !TextUtils.isEmpty(mTxtZbTime1.getText().toString())) {
            CpCallVo cpCallVo = new CpCallVo();
            cpCallVo.setCpcCbiId(gljProjectVo.getCbiId());
            cpCallVo.setCpcType("" + cpcType);
            cpCallVo.setCpcNumType("1");
            cpCallVo.setCpcTime(mTxtZbTime1.getText().toString());
            gljProjectVo.addCpCallVo(cpCallVo);
        }
        if (!notHasItem2 && !TextUtils.isEmpty(mTxtZbTime2.getText().toString())) {
            CpCallVo cpCallVo = new CpCallVo();
            cpCallVo.setCpcCbiId(gljProjectVo.getCbiId());
            cpCallVo.setCpcType("" + cpcType);
            cpCallVo.setCpcNumType("2");
            cpCallVo.setCpcTime(mTxtZbTime2.getText().toString());
            gljProjectVo.addCpCallVo(cpCallVo);
        }
        if (!notHasItem3 && !TextUtils.isEmpty(mTxtZbTime3.getText().toString())) {
            CpCallVo cpCallVo = new CpCallVo();
            cpCallVo.setCpcCbiId(gljProjectVo.getCbiId());
            cpCallVo.setCpcType("" + cpcType);
            cpCallVo.setCpcNumType("3");
            cpCallVo.setCpcTime(mTxtZbTime3.getText().toString());
            gljProjectVo.addCpCallVo(cpCallVo);
        }

        // The whole project is serialized and posted as the JSON body, not just the changed
        // entries.
        String content = new Gson().toJson(gljProjectVo);
        XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_saveOrUpdate)
                .upJson(content)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        if (null != result) {
                            Log.e("tjl", "更新招标信息成功" + result.toString());
                        }
                        // Subscribers to UpdateDetailEvent are told to reload. The close runs one
                        // second later through the view's handler and calls the parent back
                        // handler directly, so the unsaved-changes dialog does not appear; it is
                        // skipped when the view field has already been nulled by unbinding.
                        EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(GLJJLSGZBEditAddFragmentPlus.this.getContext(), "更新成功");
                        if (null != mTxtZbTime1) {
                            mTxtZbTime1.postDelayed(
                                    () -> GLJJLSGZBEditAddFragmentPlus.super.onBackPressed(),
                                    1000);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("tjl", "更新招标信息失败" + e.getMessage());
                        MyToastUtil.showShort(GLJJLSGZBEditAddFragmentPlus.this.getContext(), "更新失败");
                    }
                }) {
                });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check stops a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy pairs with the registration in onCreate, so the bus does not
        // keep delivering to a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

    }
}
