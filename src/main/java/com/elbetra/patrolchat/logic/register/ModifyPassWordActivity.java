/*
 * Lets a user change their password by typing the old one once and the new one twice. The submit
 * button runs a local strength check on the new password. Only if that check passes does it post
 * the user id, old password and new password to the change-by-old endpoint. On a successful reply
 * the new password is written to preferences and the screen finishes. The user object comes from
 * the intent extra "userinfo", and its id is read only when validation passes.
 */
package com.elbetra.patrolchat.logic.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;

import com.selsatec.android.DataLoadableActivityPlus;
import com.selsatec.epc.common.util.CommonUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ModifyPassWordActivity extends DataLoadableActivityPlus {

    @BindView(R.id.reset_pass_form_submit_txt)
    TextView submitBtn;

    @BindView(R.id.reset_pass_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.reset_pass_old_tv)
    AutoCompleteTextView oldPswView;

    @BindView(R.id.reset_pass_new_tv)
    AutoCompleteTextView newPswView;

    @BindView(R.id.reset_pass_confirm_tv)
    AutoCompleteTextView reNewPswView;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pass_word);
        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });
        Intent it = getIntent();
        // Read once here and captured by the click lambda. Its uId identifies the user whose
        // password is changed.
        CimsUser user = (CimsUser)it.getSerializableExtra("userinfo");
        mTitleBar.setTitle("修改密码");
        submitBtn.setOnClickListener((v)-> {
            if(checkPasswordValide(oldPswView, newPswView, reNewPswView)){
                String psw = String.valueOf(newPswView.getText());
                String oldPsw = String.valueOf(oldPswView.getText());
                setPassword(user.getuId(), oldPsw, psw);
            }
        });
    }

    @Override
    protected void refreshToView(Object o) {

    }

    /**
     * password is the old password (sent as uPassword) and newPassword is the new one. The reply
     * is unwrapped through CustomApiResult before it reaches the callback.
     */
    public void setPassword(String uId, String password, String newPassword) {
        final String url = ServerInfo.SERVER_changePwdByOld;

        try {
            JSONObject r=new JSONObject();
            r.put("uId", uId);
            r.put("newPassword", newPassword);
            r.put("uPassword", password);
            XHttp.post(url)
                    .upJson(r.toString())
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            showCommonToast("重置密码成功");
                            //修改密码成功 ，将新密码更新到缓存中去
                            try {
                                // Stores the trimmed new password in the LoginActivity preferences
                                // under key "name". If this throws, finish() is skipped and the
                                // screen stays open.
                                KPreferencesUtils.put( ModifyPassWordActivity.this , "LoginActivity" ,"name" , newPswView.getText().toString().trim() );
                                finish();
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                        }
                    }) {
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //检查密码合法性
    private boolean checkPasswordValide(TextView oldPsw , TextView newPsw, TextView renewPsw) {
        // The first five checks each return at once with an error on a field. For example, an
        // empty confirm field stops validation there even if the new password is weak. The rule
        // checks after them all run and join their messages.
        String password = String.valueOf(oldPsw.getText());
        String newPassword = String.valueOf(newPsw.getText());
        String confirmPassword = String.valueOf(renewPsw.getText());
        if(CommonUtils.isStringEmpty(password)) {
            oldPsw.setError($$(R.string.user_info_update_user_psw_invalid_hint1));
            return false;
        }
        if(CommonUtils.isStringEmpty(newPassword)) {
            newPsw.setError($$(R.string.user_info_update_user_psw_invalid_hint2));
            return false;
        }
        if(CommonUtils.isStringEmpty(confirmPassword)) {
            renewPsw.setError($$(R.string.user_info_update_user_psw_invalid_hint3));
            return false;
        }
        if(!newPassword.equals(confirmPassword)) {
            newPsw.setError($$(R.string.user_info_update_user_psw_new_psw_not_equal));
            renewPsw.setError($$(R.string.user_info_update_user_psw_new_psw_not_equal));
            return false;
        }
        // Runs before the 6-18 rule, so a 3-character entry such as "ab1" gets only the length
        // hint.
        if(newPassword.length() < 4) {
            newPsw.setError($$(R.string.user_info_update_user_psw_length));
            return false;
        }
        boolean isValid = true;
        String msgError = "";
        // Matches one character in the basic CJK ideograph range. find() fails the password if any
        // such character appears anywhere in it.
        final Pattern p = Pattern.compile("[\u4e00-\u9fa5]");// unicode编码，判断是否为汉字
        Matcher m = p.matcher(newPassword);
        if (m.find()) {
            msgError = "密码不能有汉字";
            isValid = false;
        }
        // The lookaheads require at least one digit, one ASCII letter and one of , + ! @ # $ % ^ &
        // * ? . or space, with 6 to 18 characters in total. For example, "Abc12!x" matches, while
        // "abc1234" fails because it has no special character.
        final Pattern validPassword = Pattern.compile("^(?=.*\\d)(?=.*[a-zA-Z])(?=.*[,+!@#$%^&*?. ]).{6,18}$");
        m = validPassword.matcher(newPassword);
        if (!m.matches()) {
            if (TextUtils.isEmpty(msgError)) {
                msgError = "密码必须6-18位,且包括至少1字母，1个数字，1个特殊字符";
            } else {
                msgError += ", 并且密码必须6-18位,且包括至少1字母，1个数字，1个特殊字符";
            }
            isValid = false;
        }
        // \w captures one word character and \1{2} needs it twice more, so "aaa" or "111" anywhere
        // fails the rule, while "aa1a" passes.
        final Pattern pattern = Pattern.compile("(\\w)\\1{2}");//密码不能有相同的字符连续3位及以上
        m = pattern.matcher(newPassword);
        if (m.find()) {
            if (TextUtils.isEmpty(msgError)) {
                msgError = "密码不能有相同的字符连续3位或3位以上";
            } else {
                msgError = msgError + ", 并且密码不能有相同的字符连续3位或3位以上";
            }
            isValid = false;
        }
        try {
            if (newPassword.length() > 3) {
                // Slides a 4-character window, with i stopping at length-4 so that i+3 is the last
                // index. Character codes that rise or fall by one at each step, such as "1234",
                // "abcd" or "dcba", fail the rule, while "1235" passes.
                for (int i = 0; i < newPassword.length() - 3; i++) {
                    char c = newPassword.charAt(i);
                    char b = newPassword.charAt(i + 1);
                    char a = newPassword.charAt(i + 2);
                    char d = newPassword.charAt(i + 3);
                    if ((c + 1 == b && b + 1 == a && a + 1 == d)
                            || (d + 1 == a && a + 1 == b && b + 1 == c)
                    ) {
                        if (TextUtils.isEmpty(msgError)) {
                            msgError = "密码不能连续字符(如1234,abcd)3位以上";
                        } else {
                            msgError = msgError + "，并且密码不能连续字符(如1234,abcd)3位以上";
                        }
                        isValid = false;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every failed rule adds to msgError. For example, "aaa1234" collects the strength, repeat
        // and sequence messages in one error on the new-password field.
        if(!isValid) {
            newPsw.setError(msgError);
            newPsw.requestFocus();
            return false;
        }
        return true;
    }

}
