/*
 * Runs a phone-based password reset screen. On open, the phone field is prefilled from the cached
 * user, and that user's id seeds u_id. Tapping the send-code text validates the phone, starts a
 * countdown and posts the phone to the forgetPwd stepTwo endpoint. Confirm posts uId, phone and
 * the typed code to the checkCode endpoint. showResetDialog collects a new password, and
 * setPassword posts it with the same code to resetPwd before closing the screen. Each request
 * shares one tipDialog field: the old loading dialog is dismissed before a new one replaces it.
 */
package com.elbetra.patrolchat.logic.register;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.math.PhoneNumberUtil;
import com.elbetra.util.time.TimeCount;

import org.json.JSONObject;

public class ResetPasswordActivity extends BaseQMUIActivity {

    TextView mTxtSendMsgCode;
    EditText mEdPhoneMsgCode;

    AutoCompleteTextView mEdPhone;
    private ImageView mImgCode;
    private QMUITipDialog tipDialog;
    private AlertDialog alertDialog;
    CommonTitleBarView mTitleBar;
    TextView btnRegister;
    ImageView userNameImg;
    ImageView userPasImg;
    LinearLayout oneLoginLin;
    private ImgVerificationCodeDialog imgVerificationCodeDialog;
    /**
     * Checked first by both branches of onClick. When false, a tap opens the step-one dialog
     * instead of sending anything. The dialog's listener in showStepOne sets it back to true.
     */
    private boolean isStepOneOk=true;//步骤1是否完成

    /**
     * Sent as "uId" in the checkCode and resetPwd bodies. initViews fills it from the cached user,
     * and the step-one dialog's result overwrites it.
     */
    private String u_id="";//步骤1中，用户名对应的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpassword_phone);
        initViews();
    }

    /**
     * Binds the views and the back button. It also requests the image code once at start and on
     * each tap of that image, prefills the phone and routes both action views to onClick.
     */
    protected void initViews() {
        mTitleBar = (CommonTitleBarView) findViewById(R.id.resetpassword_title_bar);
        userNameImg = (ImageView) findViewById(R.id.resetpassword_user_name_img);
        mEdPhone = (AutoCompleteTextView) findViewById(R.id.resetpassword_phone_ed);
        userPasImg = (ImageView) findViewById(R.id.resetpassword_user_pas_img);
        mEdPhoneMsgCode = (EditText) findViewById(R.id.resetpassword_login_phone_msg_code_ed);
        mTxtSendMsgCode = (TextView) findViewById(R.id.resetpassword_phone_msg);
        btnRegister = (TextView) findViewById(R.id.resetpassword_sure_txt);
        oneLoginLin = (LinearLayout) findViewById(R.id.resetpassword_one_login_lin);
        mImgCode = (ImageView) findViewById(R.id.img_verification_img);
        mImgCode.setOnClickListener(v -> {
            MyToastUtil.showShort(getContext(), "刷新验证码中");
            refreshCode();
        });
        refreshCode();

        mTitleBar.setBackClickListener(v -> onBackPressed());
        mTitleBar.setTitle("重置密码");
        btnRegister.setText("确认");

        //显示当前用户的手机号码
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        String uPhone = cimsUser.getuPhone();

        u_id = cimsUser.getUId();

        // Only a number that passes isMobileNO is shown. Anything else leaves the field empty for
        // the user to type.
        if (PhoneNumberUtil.isMobileNO(uPhone)) {
            mEdPhone.setText(uPhone);
        }

        mEdPhoneMsgCode.postDelayed(() -> {}, 500); // 延迟0.5秒执行

        // 点击 获取验证码 和 确认
        mTxtSendMsgCode.setOnClickListener(this::onClick);
        btnRegister.setOnClickListener(this::onClick);
    }

    /**
     * 步骤1操作，显示图片验证码对话框，获取用户名和验证码
     */
    private void showStepOne()
    {
        imgVerificationCodeDialog = new ImgVerificationCodeDialog();
        imgVerificationCodeDialog.show(getSupportFragmentManager(),"ImgVerificationCodeDialog");
        // Takes the id and phone from the dialog and marks step one done. After 500 ms it taps the
        // send-code view programmatically, so the request still passes through the checks in
        // onClick.
        imgVerificationCodeDialog.setCheckStepOneListener((user_id, user_phone) -> {
            u_id = user_id;
            mEdPhone.setText(user_phone);
            isStepOneOk = true;

            //自动执行发送验证码操作
            mTxtSendMsgCode.postDelayed(() -> mTxtSendMsgCode.performClick(),500);
        });
    }

    /**
     * One handler for both clickable views, dispatched on view id. Each branch checks step one
     * first, then its fields, and returns early with a toast and focus on the first failing field.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            // 验证码
            case R.id.resetpassword_phone_msg:
                if (!isStepOneOk)
                {
                    MyToastUtil.showShort(getContext(),"请先完成步骤1");
                    showStepOne();
                    return;
                }
                if (mEdPhone.getText().toString().trim().length() == 0) {
                    showCommonToast("请先输入电话号码！");
                    mEdPhone.requestFocus();
                    return;
                }
                if (!PhoneNumberUtil.isMobileNO(mEdPhone.getText().toString().trim())) {
                    showCommonToast("请填写正确的电话号码！");
                    mEdPhone.requestFocus();
                    return;
                }
                // Starts a 60000 ms (60 second) countdown on the send-code view before the request
                // is made, so the countdown runs whether or not the send succeeds.
                new TimeCount(this, 60000, mTxtSendMsgCode).start();
                sendMsgToPhone();
                break;

            // 确认
            case R.id.resetpassword_sure_txt:
                if (!isStepOneOk)
                {
                    MyToastUtil.showShort(getContext(),"请先完成步骤1");
                    showStepOne();
                    return;
                }
                if (mEdPhone.getText().toString().trim().length() == 0) {
                    showCommonToast("请先输入电话号码！");
                    mEdPhone.requestFocus();
                    return;
                }
                if (mEdPhoneMsgCode.getText().toString().trim().length() == 0) {
                    showCommonToast("请先输入验证码！");
                    mEdPhoneMsgCode.requestFocus();
                    return;
                }
                // The button is disabled only after checkPhoneMsgCode has queued its request. Both
                // of its callbacks re-enable it and restore bg_btn_login, so repeat taps cannot
                // queue another check while one is pending.
                checkPhoneMsgCode();
                btnRegister.setEnabled(false);
                btnRegister.setBackgroundResource(R.drawable.bg_round_border_gray);
                break;
        }
    }

    /**
     * 发送信息到手机
     */
    public void sendMsgToPhone() {
        // Builds the body from the trimmed phone and a fixed templateId. A failure in put is only
        // printed, and the request is still sent with whatever keys were added.
        JSONObject json = new JSONObject();
        try {
            json.put("uPhone", mEdPhone.getText().toString().trim());
            json.put("templateId",1018651);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Dismisses a still-showing loading dialog before the field is reassigned, so the earlier
        // one is not left on screen without a reference.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中..")
                .create();
        tipDialog.show();

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_SysManage_forgetPwd_stepTwo)
                .upJson(json.toString());

        // The response body is read as a plain Object. The subscriber's onSuccess only confirms
        // the send and moves focus to the code field.
        postRequest.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        MyToastUtil.showShort(getContext(),"验证码已发送");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                        if (mEdPhoneMsgCode != null) {
                            mEdPhoneMsgCode.requestFocus();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first, letting TipRequestSubscriber handle the error
                        // its own way before this toast adds the message.
                        super.onError(e);
                        MyToastUtil.showShort(getContext(),"获取验证码失败:"+e.getMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // After a failed send the image code is requested again.
                        refreshCode();
                    }
                });
    }

    /**
     * 检查验证码
     */
    public void checkPhoneMsgCode() {
        // Uses the same dismiss-then-replace pattern for the shared loading dialog as
        // sendMsgToPhone.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中..")
                .create();
        tipDialog.show();

        JSONObject json = new JSONObject();
        try {
            json.put("uId", u_id);
            json.put("uPhone", mEdPhone.getText().toString().trim());
            json.put("verifyCode", mEdPhoneMsgCode.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_SysManage_forgetPwd_checkCode)
                .upJson(json.toString());

        postRequest.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        btnRegister.setEnabled(true);
                        btnRegister.setBackgroundResource(R.drawable.bg_btn_login);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        try {
                            // Serializes the response with fastjson and reparses it with org.json
                            // to read "msg". For example, data {"msg":"ok"} shows "重置成功：ok". A
                            // missing "msg" or any parse error is swallowed, so no toast appears.
                            JSONObject json = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(data));
                            String msg = json.getString("msg");
                            MyToastUtil.showShort(getContext(),"重置成功："+msg);
                        } catch (Exception e) {}
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        btnRegister.setEnabled(true);
                        btnRegister.setBackgroundResource(R.drawable.bg_btn_login);
                        // Shows the server's error message and restores the confirm button so the
                        // user can correct the code and retry.
                        showCommonToast(e.getMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 重置密码
     */
    public void setPassword(final String phone,final String password)
    {
        // Takes the phone and new password from the caller, and reads u_id and the code from this
        // activity's state.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中..")
                .create();
        tipDialog.show();

        JSONObject json = new JSONObject();
        try {
            // The body repeats the uId, phone and verifyCode sent by checkPhoneMsgCode, plus
            // uPassword.
            json.put("uId", u_id);//用户名
            json.put("uPhone", phone);
            json.put("uPassword", password);//新密码
            json.put("verifyCode", mEdPhoneMsgCode.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_SysManage_forgetPwd_resetPwd).upJson(json.toString());

        postRequest.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        showCommonToast("重置密码成功");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // On success, closes the password dialog if one was created and finishes
                        // the activity. On error, both the dialog and the screen stay open for
                        // another attempt.
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(),"请求失败:"+e.getMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 显示重置密码对话框
     */
    public void showResetDialog() {
        // The dialog is shown before its window gets the custom layout. FLAG_ALT_FOCUSABLE_IM is
        // then cleared so the EditTexts in that layout can bring up the soft keyboard.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window w = alertDialog.getWindow();
        w.setContentView(R.layout.dia_resetpassword);

        // Lets back or an outside tap close the dialog without sending anything, the same as the
        // cancel button.
        alertDialog.setCancelable(true);

        EditText etPassword = w.findViewById(R.id.et_password);
        EditText etConfirm = w.findViewById(R.id.et_confirmpassword);
        Button cancel = w.findViewById(R.id.fou_btn);
        Button resetPassword = w.findViewById(R.id.shi_btn);

        cancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        resetPassword.setOnClickListener(view -> {
           // Checks run in order: empty new password, empty confirmation, then mismatch. Values
           // are compared after trim, so "abc " and "abc" match and "abc" is the password sent.
           if (etPassword.getText().toString().trim().length() == 0) {
                showCommonToast("请输入新密码！");
                etPassword.requestFocus();
                return;
            }
            if (etConfirm.getText().toString().trim().length() == 0) {
                showCommonToast("请确认密码！");
                etConfirm.requestFocus();
                return;
            }
            if (!etPassword.getText().toString().trim().equals(etConfirm.getText().toString().trim())) {
               showCommonToast("两次密码输入不一致！");
               etConfirm.requestFocus();
               return;
           }
           // Sends the trimmed phone from the main screen, not from the dialog, so any edit to
           // that field after the code check changes the phone used here.
           setPassword(mEdPhone.getText().toString().trim(),etPassword.getText().toString().trim());
        });
    }

    /**
     * 刷新验证码
     */
    private void refreshCode() {

    }

}
