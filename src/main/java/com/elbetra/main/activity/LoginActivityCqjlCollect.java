/*
 * Logs a user in, either online through a fixed chain of five requests, or offline using
 * credentials and a token saved by an earlier online login. Online, a fresh session id first
 * fetches a captcha and then an encryption key. The password is encrypted with that key and posted
 * with the name and phone code, and the returned token becomes a common header for every later
 * request. User details, the menu tree and the button list are then fetched and cached. The steps
 * share the session id and key through fields and run strictly in order, so any failure stops the
 * chain with a toast, while full completion calls afterLoginSuccess to save or clear the
 * remembered credentials and open the main screen.
 */
package com.elbetra.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.HttpHeaders;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.entity.CimsRole;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cqjl.activity.CqjlCollectlMainActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.register.ResetPasswordActivity;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 登录页：联网时依次请求多个接口完成登录，断网时可离线进入
 */
public class LoginActivityCqjlCollect extends LoginBaseActivity {

    @BindView(R.id.login_form_submit_txt)
    TextView mTxtLoginBtn;
    @BindView(R.id.login_form_uidEdit)
    EditText txtUid;
    @BindView(R.id.login_form_passwordEdit)
    EditText txtLoginPsw;
    @BindView(R.id.login_form_rememberPswCb)
    CheckBox cbSaveDefaultLoginName;
    @BindView(R.id.login_form_forgotPswBtn)
    TextView btnForgot;
    /**
     * Sent as verifyCode with the login request and saved after every successful login, whether or
     * not the remember box is ticked.
     */
    @BindView(R.id.login_form_yzm_ed)
    EditText mEdYzm;//验证码
    @BindView(R.id.login_form_yzm_btn)
    Button mBtnYzm;//获取验证码
    @BindView(R.id.software_version)
    TextView software_version;//当前软件版本

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews, which reads, fills and wires the form fields.
        setContentView(R.layout.login_form_cqjl_collect);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Name and password are prefilled only while the name field is still empty, so text already
     * typed there is never overwritten. The phone code is prefilled on its own under the same
     * empty-field rule.
     */
    protected void initViews() {//初始化控件与默认数据
        if (txtUid.getText().length() <= 0) {
            String defaultLoginName = getDefaultLoginName();
            txtUid.setText(defaultLoginName);
            String defaultLoginPassword = getDefaultLoginPassword();
            txtLoginPsw.setText(defaultLoginPassword);
        }
        if (TextUtils.isEmpty(mEdYzm.getText().toString())) {//初始化验证码为保存的手机验证码
            mEdYzm.setText(getDefaultLoginPhoneCode());
        }

        txtUid.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        mTxtLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //隐藏软键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(mTxtLoginBtn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The login itself runs only after the keyboard is hidden, so the validation
                // errors and loading dialog that doLogin shows are not covered by it.
                doLogin();
            }
        });

        btnForgot.setOnClickListener(v -> startActivity(new Intent(getContext(), ResetPasswordActivity.class)));
        software_version.setText("当前版本:" + AppUtils.getAppVersionName());
    }


    /**
     * Validates the form, then takes the offline branch when there is no internet; otherwise it
     * runs the five request steps in sequence. The name is checked after trimming, but the
     * password only by its raw length, so spaces alone pass this check and are trimmed before
     * encryption.
     */
    private void doLogin() {
        if (String.valueOf(txtUid.getText()).trim().length() <= 0) {
            txtUid.setError("请输入用户名或手机号!");
            MyToastUtil.showShort(getContext(), "请输入用户名或手机号!");
            return;
        }
        if (txtLoginPsw.getText().length() <= 0) {
            txtLoginPsw.setError("请输入密码!");
            MyToastUtil.showShort(getContext(), "请输入密码!");
            return;
        }

        //离线登录
        if (!NetworkUtils.isHaveInternet()) {
            // Offline entry needs the typed name and password to match the saved ones exactly
            // (untrimmed) and the last online login to have stored a non-empty token.
            String oldname = getDefaultLoginName();
            String oldpsw = getDefaultLoginPassword();
            boolean isSameLogin = TextUtils.equals(txtUid.getText().toString(), oldname) && TextUtils.equals(txtLoginPsw.getText().toString(), oldpsw);
            String token = (String) KPreferencesUtils.get(getContext(), "login_config", "token", "");
            // This flag is written by the login step as "token was non-empty", so a login response
            // without a token also blocks later offline entry.
            boolean isLastSuccess = (Boolean) KPreferencesUtils.get(getContext(), "login_config", "isLastLoginSuccess", false);
            if (isLastSuccess && isSameLogin) {//相同用户登录且上次登录成功
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("离线提示")
                        .setContent("当前网络已断开,请确认是否进入app?")
                        .setTxtSure("立即进入")
                        .setTxtCancel("取消")
                        .setOnCancleClickListener(view -> {
                            dialog.dismiss();
                        })
                        .setOnSureClickListener(view -> {
                            dialog.dismiss();
                            // Restores the saved token as the Authorization header and in the user
                            // cache before entering, so requests made later in the session carry
                            // it. With an empty token the app is entered without that header.
                            if (!TextUtils.isEmpty(token)) {
                                HttpHeaders headers = new HttpHeaders();
                                headers.put("Authorization", token);
                                XHttp.getInstance().addCommonHeaders(headers);
                                ACache.get("UserInfo").put("token", token);
                            }
                            afterLoginSuccess();
                        });
                dialog.show();
            } else {
                MyToastUtil.showShort(getContext(), "当前网络不可用，无法离线登录!");
            }
            // Returning here keeps the offline path from ever reaching the network chain below,
            // whichever button the dialog gets.
            return;
        }

        // An earlier dialog is dismissed before the field is replaced, otherwise a dialog still
        // showing would lose its only reference and stay on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("登录中...")
                .create();
        tipDialog.show();

        // Runs only when the concatenated chain subscribes to it, so each login attempt gets a new
        // session id. The captcha body is ignored; it is the key request, made with the same sid,
        // that decides this step.
        Observable<Object> observable0 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable0");
            sid = UUID.randomUUID().toString();
            XHttp.get(ServerInfo.Server_Captcha + "?sid=" + sid)//以sid请求验证码
                    .keepJson(true)//使数据透传
                    .execute(String.class)
                    .subscribeWith(new TipRequestSubscriber<String>() {
                        @Override
                        protected void onSuccess(String data) {
                            XHttp.get(ServerInfo.Server_Pubkey + "?sid=" + sid)
                                    .execute(Object.class)
                                    .subscribeWith(new TipRequestSubscriber<Object>() {
                                        @Override
                                        protected void onSuccess(Object data) {
                                            // Only a response whose text starts with "{" is
                                            // parsed. The step succeeds only if the field then
                                            // holds a non-empty key, otherwise it fails with a
                                            // retry message.
                                            if (data.toString().startsWith("{")) {//pk：公钥
                                                JSONObject respObject = JsonUtil.toJSONObject(data);
                                                pk = respObject.optString("pk");
                                            }
                                            if (StrUtil.isNotEmpty(pk)) {
                                                emitter.onNext("observable0");
                                                emitter.onComplete();
                                            } else {
                                                Throwable e = new Throwable("未获取到加密publicKey，请重试!");
                                                emitter.onError(e);
                                                emitter.onComplete();
                                            }
                                        }

                                        @Override
                                        public void onError(ApiException e) {
                                            emitter.onError(e);
                                            emitter.onComplete();
                                        }
                                    });
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
        }).subscribeOn(AndroidSchedulers.mainThread());


        // Depends on the sid and the key value set by the first step; the chain only subscribes
        // here after that step completes, so both are already set.
        Observable<Object> observable1 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable1");
            cn.hutool.json.JSONObject json = new cn.hutool.json.JSONObject();
            json.set("userName", txtUid.getText().toString().trim());//用户名或手机号
            // The trimmed password is RSA-encrypted with the received public key and
            // Base64-encoded, so the plain password never goes into the request body.
            String backPsw = SecureUtil.rsa(null, pk).encryptBase64(txtLoginPsw.getText().toString().trim(), KeyType.PublicKey);
            json.set("sid", sid);//sid
            json.set("passwd", backPsw);//加密密码
            json.set("device", "android");//设备类型
            json.set("verifyCode", mEdYzm.getText().toString());//手机验证码
            XHttp.post(ServerInfo.Server_LOGIN)//登录
                    .upJson(json.toString())
                    .timeOut(8 * 1000)//超时时间8秒
                    .execute(Object.class)
                    .subscribe(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            if (JSONUtil.isJson(data.toString())) {//判断是否为json字符串
                                JSONObject respObject = JsonUtil.toJSONObject(data);
                                String token = respObject.optString("token");//令牌
                                String aiKey = respObject.optString("aiKey", "");//ai识别鉴权key
                                //保存本地登录信息，登录成功
                                KPreferencesUtils.put(getContext(), "login_config", "isLastLoginSuccess", !TextUtils.isEmpty(token));
                                KPreferencesUtils.put(getContext(), "login_config", "token", token);
                                KPreferencesUtils.put(getContext(), "login_config", "aiKey", aiKey);
                                // The token and aiKey (empty string when the response has none)
                                // become common headers of the shared XHttp instance, so the
                                // detail, menu and button requests that follow are sent with them.
                                if (!TextUtils.isEmpty(token)) {
                                    HttpHeaders headers = new HttpHeaders();
                                    headers.put("Authorization", token);//请求token
                                    headers.put("AccessKey", aiKey);//请求aiKey
                                    ACache.get("UserInfo").put("token", token);//保存用户token
                                    XHttp.getInstance().addCommonHeaders(headers);
                                    emitter.onNext("observable1");
                                    emitter.onComplete();
                                } else {
                                    Throwable t = new Throwable("未获取到令牌");
                                    emitter.onError(t);
                                    emitter.onComplete();
                                }
                            } else {
                                Throwable t = new Throwable("登录数据非json格式");
                                emitter.onError(t);
                                emitter.onComplete();
                            }

                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });

        }).subscribeOn(AndroidSchedulers.mainThread());

        // Posts an empty JSON object and reads the user from the "entity" field; a missing entity
        // fails the whole login.
        Observable<Object> observable2 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable2");
            //请求用户详细信息
            JSONObject jsonObject = new JSONObject();
            XHttp.post(ServerInfo.SERVER_user_detailUser)//用户信息
                    .upJson(jsonObject.toString())
                    .execute(Object.class)
                    .subscribe(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            if (JSONUtil.isJson(data.toString())) {//判断是否为json字符串
                                cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(data).getJSONObject("entity");
                                DetailUser detailUser = jsonObject == null ? null : new Gson().fromJson(jsonObject.toString(), DetailUser.class);
                                if (detailUser == null) {
                                    emitter.onError(new RuntimeException("用户信息entity=null"));
                                    return;
                                }
                                CimsUser cimsUser = detailUser.getUser();

                                // A missing organisation, department or role only shows a toast;
                                // login still continues.
                                if (detailUser.getOrg() == null) {
                                    MyToastUtil.showShort(getApplicationContext(), "当前用户没有机构信息");
                                }
                                if (detailUser.getDept() == null) {
                                    MyToastUtil.showShort(getApplicationContext(), "当前用户没有部门信息");
                                }
                                if (detailUser.getRole() == null) {
                                    MyToastUtil.showShort(getApplicationContext(), "当前用户没有角色信息");
                                }

                                //判断上次登录角色信息是否发生了改变
                                DetailUser detailUser1 = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                                if (detailUser1 != null && detailUser1.getRole() != null) {
                                    CimsRole lastRole = detailUser1.getRole();
                                    CimsRole curRole = detailUser.getRole();
                                    if (lastRole != null && curRole != null) {
                                        if (!TextUtils.equals(lastRole.getrId(), curRole.getrId())) {//上次登录角色信息与本次登录角色信息不相同,清除本地旧数据
                                            Log.d("tjl", "角色发生改变");
                                            DataBaseSyncDownUtils.getInstance(getApplicationContext()).deleteBaseTableData();
                                        }
                                    }
                                }
                                detailUser.setUser(cimsUser);
                                // Caching the new detail user here means the next login compares
                                // its role against this one.
                                ACache.get("UserInfo").put("cimsUser", cimsUser);
                                ACache.get("UserInfo").put("detailUser", detailUser);

                                emitter.onNext("observable2");
                                emitter.onComplete();
                            } else {
                                Throwable t = new Throwable("用户信息数据非json格式");
                                emitter.onError(t);
                                emitter.onComplete();
                            }

                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
        }).subscribeOn(AndroidSchedulers.mainThread());

        // Fetches the current user's menu tree. A non-JSON response still completes the step
        // without saving, so this step fails the login only on a request error. When the "tree"
        // key is missing, optJSONArray hands null to saveLocalMenuTree.
        Observable<Object> observable3 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable3");
            //菜单
            XHttp.get(ServerInfo.SERVER_menu_allTree + "?byUser=true&device=1")
                    .execute(Object.class)
                    .subscribe(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            if (JSONUtil.isJson(data.toString())) {//判断是否为json字符串
                                JSONObject respObject = JsonUtil.toJSONObject(data);
                                JSONArray tree = respObject.optJSONArray("tree");
                                saveLocalMenuTree(tree);
                            }
                            emitter.onNext("observable3");
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
        }).subscribeOn(AndroidSchedulers.mainThread());

        // Unlike the menu step, this one fails the login when the "list" array is missing or the
        // response is not JSON.
        Observable<Object> observable4 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable4");
            //菜单按钮
            XHttp.get(ServerInfo.SERVER_getButtonList)
                    .execute(Object.class)
                    .subscribe(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            if (JSONUtil.isJson(data.toString())) {//判断是否为json字符串
                                JSONObject respObject = JsonUtil.toJSONObject(data);
                                JSONArray buttonArray = respObject.optJSONArray("list");
                                if (buttonArray == null) {
                                    emitter.onError(new Throwable("未获取到按钮数据"));
                                    return;
                                }
                                Gson gson = new Gson();
                                // A TypeToken is needed so Gson builds a list of CimsMenu objects
                                // rather than untyped maps.
                                List<CimsMenu> buttonList = gson.fromJson(buttonArray.toString(), new TypeToken<List<CimsMenu>>() {
                                }.getType());
                                saveButtonList(buttonList);

                                emitter.onNext("observable4");
                                emitter.onComplete();
                            } else {
                                Throwable t = new Throwable("按钮数据非json格式");
                                emitter.onError(t);
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
        }).subscribeOn(AndroidSchedulers.mainThread());

        //串行执行
        Observable.concatArray(observable0, observable1, observable2, observable3, observable4)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            Log.d("tjl", "收到onNext：" + data);
                        },
                        error -> {
                            Log.d("tjl", "收到onError：" + error.getMessage());
                            if (error instanceof ApiException) {
                                ApiException e = (ApiException) error;
                                MyToastUtil.showShort(getContext(), "登录失败:" + e.getMessage());
                            } else {
                                MyToastUtil.showShort(getContext(), "登录失败:" + error.getMessage());
                            }
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }, () -> {
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            Log.d("tjl", "收到onComplete");
                            afterLoginSuccess();
                        });

    }

    /**
     * 登录成功后的跳转操作
     */
    protected void afterLoginSuccess() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        String uid = String.valueOf(txtUid.getText()).trim();
        String pwd = String.valueOf(txtLoginPsw.getText()).trim();
        saveDefaultLoginPhoneCode(mEdYzm.getText().toString());
        // With the box ticked, the trimmed name and password are saved for prefill and offline
        // entry; unticked, both are removed.
        if (cbSaveDefaultLoginName.isChecked()) {
            saveDefaultLoginName(uid);
            saveDefaultLoginPassword(pwd);
        } else {
            removeDefaultLoginName();
            removeDefaultPassWord();
        }
        Intent intent = new Intent(this, CqjlCollectlMainActivity.class);
        // Opens the main screen and finishes this activity, so going back does not return to the
        // login form.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.login_form_yzm_btn)
    public void yzmOnClick(View view) {//请求验证码
        sendYzm();
    }

    /**
     * Unlike doLogin, only the name is required, and a missing name shows just the field error,
     * not a toast. The name is sent untrimmed as uLoginName, and the loading dialog is closed on
     * both success and failure.
     */
    private void sendYzm() {//验证码逻辑
        if (String.valueOf(txtUid.getText()).trim().length() <= 0) {
            txtUid.setError("请输入用户名或手机号!");
            return;
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请求中...")
                .create();
        tipDialog.show();
        cn.hutool.json.JSONObject json = new cn.hutool.json.JSONObject();
        json.set("uLoginName", txtUid.getText().toString());//账号
        XHttp.post(ServerInfo.SERVER_phoneCaptcha)//请求验证码
                .upJson(json.toString())//用json格式请求
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        MyToastUtil.showShort(getContext(), "获取成功");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "获取失败:" + e.getDetailMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

}
