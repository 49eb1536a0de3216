/*
 * Collects a progress log entry for one record, covering machinery, money, people and completed
 * volume, and posts it to the server. A caller sets the record id through loadData, may relabel
 * the title with setQtType, then shows the dialog. The time field starts filled with the current
 * time. On confirm, saveOkToServer checks each input in a fixed order and stops at the first
 * problem with a toast. Otherwise it shows a loading tip, posts the JSON, and on success notifies
 * the RefreshListener, broadcasts a ZhdcRefreshEvent and closes.
 */
package com.elbetra.feature.disastercheck.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.eventbusbean.ZhdcRefreshEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.disastercheck.entity.DisPoiVo;
import com.elbetra.feature.disastercheck.entity.GljDisasterRepair;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import org.greenrobot.eventbus.EventBus;

public class DisasterQtLogDialog extends Dialog {

    /**
     * Id of the target record. It is set by either loadData overload and must be non-empty before
     * a submit is attempted.
     */
    private String rcId;
    private TextView mEditDateCount;
    private EditText mEditJixieCount;
    private EditText mEditMoneyCount;
    private EditText mEditRenLiCount;
    private EditText mEditQiangTongCount;
    private TextView mTxtQtLogTitle;
    /**
     * Loading indicator created fresh on each submit and dismissed in both the success and the
     * error callbacks.
     */
    private QMUITipDialog tipDialog;
    private RefreshListener refreshListener;


    public DisasterQtLogDialog(Context context) {
        super(context);
        initView(context);
    }

    public DisasterQtLogDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected DisasterQtLogDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Called from every constructor, so all input views are bound before the dialog is shown or
     * configured.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_disaster_qt_log, null);
        view.getBackground().setAlpha(255);//0~255透明度值
        setContentView(view);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);  //添加动画


        findViewById(R.id.qtlog_btn_cancel).setOnClickListener(view1 -> {
            dismiss();
        });

        findViewById(R.id.qtlog_btn_close).setOnClickListener(view1 -> {
            dismiss();
        });
        findViewById(R.id.qtlog_btn_sure).setOnClickListener(view1 -> {
            saveOkToServer();
        });

        //输入日志
        mEditJixieCount = view.findViewById(R.id.qtlog_input_jixei_count);
        mEditMoneyCount = view.findViewById(R.id.qtlog_input_money_count);
        mEditRenLiCount = view.findViewById(R.id.qtlog_input_renli_count);
        mEditQiangTongCount = view.findViewById(R.id.qtlog_input_qiangtong_count);
        mEditDateCount = view.findViewById(R.id.qtlog_input_date_count);
        mTxtQtLogTitle = view.findViewById(R.id.qtlog_title);


        // 设置点击外边是否可取消， false 代表不能取消
        setCanceledOnTouchOutside(true);
        //设置监听菜单键事件
        setOnKeyListener((dialog, keyCode, event) -> {
            // The menu key dismisses the dialog. Returning false lets the key event continue to
            // other handlers.
            switch (keyCode){
                case  KeyEvent.KEYCODE_MENU:
                    dialog.dismiss();
            }
            return false;
        });

        //设置时间：默认显示当前时间
        String currentDate = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        // Pre-filled with the current time in yyyy-MM-dd HH:mm:ss, so the time check in
        // saveOkToServer normally passes without any user action.
        mEditDateCount.setText(currentDate);


    }

    public void setQtType(int leibie) {
        if (mTxtQtLogTitle != null) {
            // A value of 1 picks the first title and anything else the second, matching the finish
            // dialog's convention.
            mTxtQtLogTitle.setText(leibie == 1 ? "抢通日志填报" : "抢修日志填报");
        }
    }

    /**
     * Validates first and only then builds the request, so a bad field never produces a network
     * call.
     */
    private void saveOkToServer() {
        if (TextUtils.isEmpty(rcId)) {
            MyToastUtil.showShort(getContext(), "数据异常，请稍后再试！");
            return;
        }

        String jixieCount = mEditJixieCount.getText().toString();
        String moneyCount = mEditMoneyCount.getText().toString();
        String renLiCount = mEditRenLiCount.getText().toString();
        String qiangTongCount = mEditQiangTongCount.getText().toString();
        String dateCount = mEditDateCount.getText().toString();
        // Each numeric field is checked in turn: machinery, money, people, then volume. Each check
        // tests empty input first and then whether NumberUtil accepts the text as a number. The
        // first failure returns, so only one toast shows at a time.
        if (TextUtils.isEmpty(jixieCount)) {
            MyToastUtil.showShort(getContext(), "请输入机械数量");
            return;
        } else if (!NumberUtil.isNumber(jixieCount)) {
            MyToastUtil.showShort(getContext(), "请正确输入机械数量");
            return;
        }
        if (TextUtils.isEmpty(moneyCount)) {
            MyToastUtil.showShort(getContext(), "请输入资金数量");
            return;
        } else if (!NumberUtil.isNumber(moneyCount)) {
            MyToastUtil.showShort(getContext(), "请正确输入资金数量");
            return;
        }
        if (TextUtils.isEmpty(renLiCount)) {
            MyToastUtil.showShort(getContext(), "请输入人员数量");
            return;
        } else if (!NumberUtil.isNumber(renLiCount)) {
            MyToastUtil.showShort(getContext(), "请正确输入人员数量");
            return;
        }
        if (TextUtils.isEmpty(qiangTongCount)) {
            MyToastUtil.showShort(getContext(), "请输入抢通数量");//完成量
            return;
        } else if (!NumberUtil.isNumber(qiangTongCount)) {
            MyToastUtil.showShort(getContext(), "请正确输入抢通数量");
            return;
        }
        // The field is only checked for emptiness or the prompt text. Unlike the finish dialog, a
        // time is not checked against the current moment.
        if (TextUtils.isEmpty(dateCount) || TextUtils.equals(dateCount, "请选择抢通时间")) {
            MyToastUtil.showShort(getContext(), "请选择抢通时间");//dr_create_time
            return;
        }

        GljDisasterRepair hudongRepairJournal = new GljDisasterRepair();
        hudongRepairJournal.setDrRcId(rcId);
        // Machinery and people are stored as int, so a decimal entry is truncated; for example,
        // 3.7 becomes 3. Money and volume keep their fraction as double.
        hudongRepairJournal.setDrInputMechanical(NumberUtil.parseNumber(jixieCount).intValue());
        hudongRepairJournal.setDrInputMoney(NumberUtil.parseNumber(moneyCount).doubleValue());
        hudongRepairJournal.setDrInputPeople(NumberUtil.parseNumber(renLiCount).intValue());
        hudongRepairJournal.setDrCompleteVolume(NumberUtil.parseNumber(qiangTongCount).doubleValue());
        hudongRepairJournal.setDrCreateTime(dateCount);
        // The user is read from the UserInfo cache, with a new CimsUser passed as the default. The
        // nickname and id recorded with the entry come from whichever object is returned.
        CimsUser userInfo = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        hudongRepairJournal.setDrUserName(userInfo.getuNickname());
        hudongRepairJournal.setDrUserId(userInfo.getUId());

        Gson gsonRepair = new Gson();
        String repairInput = gsonRepair.toJson(hudongRepairJournal);


        // The loading tip is shown only after validation passes, just before the request starts.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        XHttp.<Object>post("" + ServerInfo.SERVER_zhdc_disasterrepair_save)
                .upJson(repairInput)
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object strJson) {
                        MyToastUtil.showShort(getContext(), "提交成功");
                        // The tip is closed only if it is still showing, which avoids a second
                        // dismiss.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (refreshListener != null) {
                            // The direct listener runs first. The EventBus broadcast then reaches
                            // any other subscriber that needs to reload, and only after both does
                            // the dialog close.
                            refreshListener.doRefresh();
                        }
                        EventBus.getDefault().post(new ZhdcRefreshEvent());
                        dismiss();

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure the tip is closed and a toast shown, while the dialog stays
                        // open with the entered values kept for a retry.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "提交失败");

                    }
                });

    }


    /**
     * disdata must be non-null; only its rc_id is stored.
     */
    public void loadData(DisPoiVo disdata) {
        rcId = disdata.getRc_id();
    }

    public void loadData(String disdataId) {
        rcId = disdataId;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Optional hook called once after a successful save, before the ZhdcRefreshEvent is posted.
     */
    public interface RefreshListener {
        void doRefresh();
    }
}
