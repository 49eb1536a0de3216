/*
 * Shows a bottom sheet where the user types an account name and the text from a captcha image,
 * then sends both with the captcha's id to the first forgot-password step on the server. Each
 * image load creates a fresh random id, so the id sent with a check always belongs to the image
 * last requested. On a successful check the server's user id and phone are passed to the
 * registered listener and the sheet closes. On failure the sheet stays open so the user can try
 * again. If no listener is set, a successful check only shows a toast and closes the sheet.
 */
package com.elbetra.patrolchat.logic.register;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.UUID;

import org.json.JSONObject;

/**
 * 图形验证码 底部弹窗
 * ===================================================
 */

public class ImgVerificationCodeDialog extends BottomSheetDialogFragment {
    private CheckStepOneListener checkStepOneListener;
    private TextView mTxtSure;
    private EditText mEdPhone;
    private EditText mEdCode;
    private ImageView mImgCode;
    /**
     * Captcha id of the image last requested. It is replaced on each refresh and sent as
     * imgVerifyCode.
     */
    private String sId;
    /**
     * Loading indicator, rebuilt for each check and dismissed in both the success and error
     * callbacks.
     */
    private QMUITipDialog tipDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a host activity there is no context for the custom sheet, so the default dialog
        // is returned and none of the view fields are set.
        if(getActivity() == null){
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity() , R.style.NoWiredStrapInNavigationBar);
        dialog.setContentView(R.layout.dialog_img_verification_code);
        mTxtSure = dialog.findViewById(R.id.img_verification_sure);
        mEdPhone = dialog.findViewById(R.id.img_verification_ed_phone);
        mEdCode = dialog.findViewById(R.id.img_verification_ed_code);
        mImgCode = dialog.findViewById(R.id.img_verification_img);
        mTxtSure.setOnClickListener(v -> {
            checkCode();
        });
        mImgCode.setOnClickListener(v -> {
            MyToastUtil.showShort(getContext() , "刷新验证码中");
            refreshCode();
        });
        // Loads the first captcha while the sheet is being built, so sId is set before the user
        // can press confirm.
        refreshCode();
        return dialog;
    }

    private void checkCode() {
        // The account is checked before the code, so at most one missing-field toast shows per
        // press.
        if(TextUtils.isEmpty(mEdPhone.getText().toString())){
            MyToastUtil.showShort(getContext() , "请输入账号");
            return;
        }
        if(TextUtils.isEmpty(mEdCode.getText().toString())){
            MyToastUtil.showShort(getContext() , "请输入验证码");
            return;
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中..")
                .create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        /**
         *   uLoginName	登录名string
         *   verifyCode	验证码
         *   imgVerifyCode	验证码标识string
         */
        try {
            // imgVerifyCode carries the captcha id, which lets the server match the typed code
            // against the image it served for that id.
            jsonObject.put("uLoginName" , mEdPhone.getText().toString());
            jsonObject.put("verifyCode" , mEdCode.getText().toString());
            jsonObject.put("imgVerifyCode" , sId);
        } catch (Exception e){

        }
        XHttp.post(ServerInfo.SERVER_SysManage_forgetPwd_stepOne)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if(checkStepOneListener != null){
                            String uId = "" , code ="";
                            // uId and code stay empty strings when the reply is not JSON or lacks
                            // a key. Note that code receives the u_phone value.
                            if(JSONUtil.isJson(o.toString())){
                                cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                                if(jsonObject.containsKey("u_id")){
                                    uId = jsonObject.getStr("u_id");
                                }
                                if(jsonObject.containsKey("u_phone")){
                                    code = jsonObject.getStr("u_phone");
                                }
                            }
                            checkStepOneListener.doStepOneOk(uId , code);
                        }
                        MyToastUtil.showShort(ImgVerificationCodeDialog.this.getContext() , "校验数据成功");
                        // The sheet closes only on success. onError leaves it open with the same
                        // image and id so the user can retry.
                        ImgVerificationCodeDialog.this.dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(ImgVerificationCodeDialog.this.getContext() , "校验失败:"+e.getMessage());
                    }
                });
    }

    private void refreshCode() {
        // Each load builds a URL of the form captcha.jpg?sid=<new UUID>, so tapping the image
        // fetches a new picture and also discards the old id.
        sId = UUID.randomUUID().toString();
        String url = ServerInfo.DEFAULT_SERVER_URL + "/sys-manage/user/captcha.jpg?sid="+sId;
        Glide.with(getContext())
                .load(url)
                .apply(GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_load_default_rectangle)
                        .error(R.drawable.icon_load_default_rectangle))
                .into(mImgCode);
    }

    public void setCheckStepOneListener(CheckStepOneListener checkStepOneListener) {
        this.checkStepOneListener = checkStepOneListener;
    }

    /**
     * Callback for a passed first step. uId is the server's u_id and code is its u_phone, and
     * either is empty if absent.
     */
    public interface  CheckStepOneListener{
         void doStepOneOk(String uId , String code);
    }
}
