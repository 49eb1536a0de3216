/*
 * Shows a bottom-anchored form where the user picks a completion time for one record and posts it
 * to the server. A caller first sets the record id with one of the loadData overloads, may relabel
 * the title with setQtType, then shows the dialog. Tapping the time field opens a date-time picker
 * whose result is written into that field as text. The confirm button hands off to saveOkToServer,
 * which validates the id and the time, sends them as JSON and, on success, notifies the
 * OnFinishListener and closes.
 */
package com.elbetra.feature.disastercheck.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.eventbusbean.SoftKeyShowEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.disastercheck.entity.DisPoiVo;
import com.elbetra.feature.disastercheck.entity.GljDisasterRepair;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jsc.lib.datetimepicker.widget.DateTimePicker;

public class DisasterQtFinishDialog extends Dialog {

    /**
     * Id of the record being finished; saveOkToServer refuses to send anything while it is null or
     * empty.
     */
    private String rcId;
    /**
     * The picked time lives only as this view's text, so saveOkToServer reads the value back from
     * here rather than from a stored Date.
     */
    private TextView mEditDateCount;
    private TextView mTxtQtwcTitle;
    private OnFinishListener onFinishListener;

    public static final String TAG = "tjl";


    /**
     * Every constructor calls initView right after super, so the views and listeners exist before
     * any setter such as setQtType can run.
     */
    public DisasterQtFinishDialog(Context context) {
        super(context);
        initView(context);
    }

    public DisasterQtFinishDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected DisasterQtFinishDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the dialog opens and lets the window resize when the
        // keyboard does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_disaster_finish, null);
        // An alpha of 255 makes the inflated layout's background fully opaque.
        view.getBackground().setAlpha(255);//0~255透明度值
        setContentView(view);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);  //添加动画


        findViewById(R.id.qttb_btn_cancel).setOnClickListener(view1 -> {
            dismiss();
        });

        findViewById(R.id.qttb_btn_close).setOnClickListener(view1 -> {
            dismiss();
        });
        findViewById(R.id.qttb_btn_sure).setOnClickListener(view1 -> {
            saveOkToServer();
        });

        mEditDateCount = view.findViewById(R.id.qttb_input_date_count);
        mTxtQtwcTitle = view.findViewById(R.id.qttb_title);

        // 设置点击外边是否可取消， false 代表不能取消
        setCanceledOnTouchOutside(true);
        //设置监听菜单键事件
        setOnKeyListener((dialog, keyCode, event) -> {
            // The menu key closes the dialog, but the listener returns false, so the key event is
            // still passed on.
            switch (keyCode){
                case  KeyEvent.KEYCODE_MENU:
                    dialog.dismiss();
            }
            return false;
        });

        //时间设置
        mEditDateCount.setOnClickListener(view1 -> {
            //设置时间
            final DateTime date = DateUtil.offsetHour(DateUtil.date(), -12);

            // The picker is handed a time twelve hours before now, the current time, and this
            // builder's title and colour settings.
            DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                    .setTitle("选择时间")
                    .setCancelTextColor(Color.parseColor("#0060FF"))
                    .setOkTextColor(Color.parseColor("#0060FF"))
                    .setTitleTextColor(0XFF999999)
                    .setSelectedTextColor(Color.parseColor("#0060FF"))
                    .setShowTime(true)
                    .setLoopScroll(true);

            DateTime now = DateUtil.date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            DateTimePicker dateTimePicker = new DateTimePicker(getContext(), new DateTimePicker.TimePickerCallBack() {
                @Override
                public void onTimeSet(Date date1) {
                    Calendar calender = Calendar.getInstance();
                    calender.setTime(date1);
                    String result = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .format(date1);
                    // Written with the same yyyy-MM-dd HH:mm:ss pattern that saveOkToServer later
                    // parses back.
                    mEditDateCount.setText(result);
                }
            }, date, now, builder);
            dateTimePicker.show(now);
        });

    }

    private void saveOkToServer() {
        if (TextUtils.isEmpty(rcId)) {
            MyToastUtil.showShort(getContext(), "服务器异常，请稍后再试！");
            return;
        }

        String date = mEditDateCount.getText().toString();
        // Rejects an empty field and also the prompt text itself, which is what the field holds
        // until a time is picked.
        if (TextUtils.isEmpty(date) || TextUtils.equals(date, "请选择抢通时间")) {
            MyToastUtil.showShort(getContext(), "请选择抢通时间");
            return;
        } else {
            DateTime parseDate = DateUtil.parseDate(date);
            // Only a time later than the current moment is rejected here. For example, 10:00
            // picked at 09:30 fails, while any earlier time passes this check.
            if (parseDate.isAfter(DateUtil.date())) {
                MyToastUtil.showShort(getContext(), "抢通时间填报错误：只允许往前12小时!");
                return;
            }
        }

        // The payload carries only the chosen time and the record id; every other field of the
        // repair entity is left unset.
        GljDisasterRepair disasterRepair = new GljDisasterRepair();
        disasterRepair.setQtTime(date);
        disasterRepair.setDrRcId(rcId);

        Gson gson = new Gson();
        String gljDisasterRepair = gson.toJson(disasterRepair);

        XHttp.<Object>post("" + ServerInfo.SERVER_dis_poi_zhdcRepairBlockOk)
                .upJson(gljDisasterRepair)
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        try {
                            MyToastUtil.showShort(getContext(), "提交成功");
                            // The listener is optional. It is called before dismiss so the caller
                            // can refresh while the dialog still exists.
                            if (onFinishListener != null) {
                                onFinishListener.doFinish();
                            }
                            dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The parent handler runs first, then a short failure toast is shown. The
                        // dialog stays open so the user can retry.
                        MyToastUtil.showShort(getContext(), "提交失败");
                    }
                });


    }

    /**
     * disdata must be non-null; only its rc_id is kept.
     */
    public void loadData(DisPoiVo disdata) {
        rcId = disdata.getRc_id();
    }

    public void loadData( String disdataId) {
        rcId = disdataId;
    }

    /**
     * A value of 1 selects the first title, and any other value selects the second. If the title
     * view was not found in the layout, the call does nothing.
     */
    public void setQtType(int leibie) {
        if (mTxtQtwcTitle != null) {
            mTxtQtwcTitle.setText(leibie == 1 ? "抢通填报完成" : "抢修填报完成");
        }
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * With the window at the bottom, the y offset lifts it above the keyboard. For example, a
     * shown event with height 800 sets y to 800, and a hidden event resets y to 0.
     */
    public void setSoftKeyShowEvent(SoftKeyShowEvent softKeyShowEvent) {
        int softHight = softKeyShowEvent.getSoftHight();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.y = softKeyShowEvent.isShow() ? softHight : 0;
        window.setAttributes(layoutParams);
    }


    /**
     * Callback fired once after a successful submit, just before the dialog closes.
     */
    public interface OnFinishListener {
        void doFinish();
    }
}
