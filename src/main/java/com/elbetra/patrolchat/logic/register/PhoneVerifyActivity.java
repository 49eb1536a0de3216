/*
 * Lets the user bind a phone number in two steps: ask for an SMS code, then submit the number
 * together with that code. onClick checks the number, starts a countdown on the send-code text and
 * calls sendMsgToPhone, which posts to the verify-code endpoint. onClick2 checks that both fields
 * are filled, calls bindPhone and greys out the confirm button until one of bindPhone's callbacks
 * restores it. Both requests share the tipDialog field, and each callback returns early once
 * mTitleBar is null, which happens after the view bindings are cleared.
 */
package com.elbetra.patrolchat.logic.register;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.math.PhoneNumberUtil;
import com.elbetra.util.time.TimeCount;

import org.json.JSONObject;

public class PhoneVerifyActivity extends BaseQMUIActivity {
    @BindView(R.id.resetpassword_title_bar)
    CommonTitleBarView mTitleBar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_phone_verify);
        // initViews dereferences mTitleBar, btnRegister and both input fields, so these views must
        // already be bound by the time it runs after setContentView.
        initViews();
    }

    /**
     * 初始化你的控件
     */
    protected void initViews() {
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });
        mTitleBar.setTitle("绑定手机号");
        btnRegister.setText("确认");

        // Each input swaps its icon between a focused and a normal drawable, so the highlighted
        // icon follows whichever field has focus.
        mEdPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                userNameImg.setImageDrawable(getResources().getDrawable(R.drawable.user_name_focus));
            } else {
                userNameImg.setImageDrawable(getResources().getDrawable(R.drawable.user_name));
            }
        });
        mEdPhoneMsgCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                userPasImg.setImageDrawable(getResources().getDrawable(R.drawable.user_pass_focus));
            } else {
                userPasImg.setImageDrawable(getResources().getDrawable(R.drawable.user_pass));
            }
        });

        mEdPhoneMsgCode.postDelayed(() -> {

        },500);

    }

    /**
     * Shared by sendMsgToPhone and bindPhone; each dismisses a dialog that is still showing before
     * replacing the reference, so only the latest loading dialog is tracked.
     */
    private QMUITipDialog tipDialog;
    @BindView(R.id.resetpassword_user_name_img)
    ImageView userNameImg;
    @BindView(R.id.resetpassword_phone_ed)
    AutoCompleteTextView mEdPhone;
    @BindView(R.id.resetpassword_user_pas_img)
    ImageView userPasImg;
    @BindView(R.id.resetpassword_login_phone_msg_code_ed)
    EditText mEdPhoneMsgCode;
    @BindView(R.id.resetpassword_phone_msg)
    TextView mTxtSendMsgCode;

    @OnClick({R.id.resetpassword_phone_msg})
    public void onClick(View view) {
        // The empty check comes first so that an empty field gets its own message rather than the
        // format error below; both failures refocus the phone field and send nothing.
        if (mEdPhone.getText().toString().trim().length() == 0) {
            showCommonToast("请先输入手机号！");
            mEdPhone.requestFocus();
            return;
        }
        if (!PhoneNumberUtil.isMobileNO(mEdPhone.getText().toString().trim())) {
            showCommonToast("请填写正确的手机号！");
            mEdPhone.requestFocus();
            return;
        }
        // The countdown is created and started on the send-code view before the request goes out,
        // so it runs whether or not the send later succeeds; every valid click creates a new one.
        TimeCount timeCount = new TimeCount(this, 60000, mTxtSendMsgCode);
        timeCount.start();

        sendMsgToPhone();
    }

    @BindView(R.id.resetpassword_one_login_lin)
    LinearLayout oneLoginLin;

    @BindView(R.id.resetpassword_sure_txt)
    TextView btnRegister;

    @OnClick({R.id.resetpassword_sure_txt})
    public void onClick2(View view) {

        // Only checks that both fields are non-empty; the number's format is not checked again
        // here.
        if (mEdPhone.getText().toString().trim().length() == 0) {
            showCommonToast("请先输入手机号！");
            mEdPhone.requestFocus();
            return;
        }
        if (mEdPhoneMsgCode.getText().toString().trim().length() == 0) {
            showCommonToast("请先输入验证码！");
            mEdPhoneMsgCode.requestFocus();
            return;
        }

        bindPhone();

        // Disabled after bindPhone has started the request; both of bindPhone's callbacks enable
        // it again and restore the bg_btn_login background.
        btnRegister.setEnabled(false);
        btnRegister.setBackgroundResource(R.drawable.bg_round_border_gray);

    }

    public void sendMsgToPhone() {
        // If a put throws, the stack trace is printed and the request still goes out with whatever
        // keys were already added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("templateId",1018651);
            jsonObject.put("uPhone",mEdPhone.getText().toString().trim());
            jsonObject.put("noCheckExist",false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        this.tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中..").create();
        tipDialog.show();
        PostRequest post = XHttp.post(ServerInfo.SERVER_getVerifyCode);
        post.upJson(jsonObject.toString()).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        // unbind sets mTitleBar to null, so a response that arrives after the
                        // bindings are cleared skips the toast and dialog handling.
                        if (null == mTitleBar) {
                            return;
                        }
                        MyToastUtil.showShort(PhoneVerifyActivity.this.getContext(), "验证码已发送");
                        if (null != tipDialog && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (null == mTitleBar) {
                            return;
                        }
                        MyToastUtil.showShort(PhoneVerifyActivity.this.getContext(), "获取验证码失败:" + e.getMessage());
                        if (null != tipDialog && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    public void bindPhone() {

        // The dialog is replaced before the request body is built, so the loading state is visible
        // for the whole call.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        this.tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中..").create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uPhone", mEdPhone.getText().toString().trim());
            jsonObject.put("verifyCode", mEdPhoneMsgCode.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest post = XHttp.post(ServerInfo.SERVER_phoneRegister);
        post.upJson(jsonObject.toString()).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (null == mTitleBar) {
                            return;
                        }

                        btnRegister.setEnabled(true);
                        btnRegister.setBackgroundResource(R.drawable.bg_btn_login);
                        if (null != tipDialog && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(PhoneVerifyActivity.this.getContext(), "绑定成功");
                        // Leaves the screen 500 ms after the success toast; posting through
                        // mTitleBar runs the back action on the UI thread.
                        mTitleBar.postDelayed(() -> {
                            onBackPressed();
                        },500);

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (null == mTitleBar) {
                            return;
                        }

                        // The button is restored on failure as well, so the user can retry with a
                        // corrected code.
                        btnRegister.setEnabled(true);
                        btnRegister.setBackgroundResource(R.drawable.bg_btn_login);
                        MyToastUtil.showShort(PhoneVerifyActivity.this.getContext(), "绑定失败", e);
                        if (null != tipDialog && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

}
