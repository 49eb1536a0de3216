/*
 * Runs the login screen. It fills in saved credentials, checks the input, and then takes one of
 * two paths: an offline entry when there is no internet, or an online login built from five
 * requests. doLogin chains the online steps with concatArray, so each step starts only after the
 * one before it completes. The steps are: captcha and public key for a fresh sid, RSA-encrypted
 * login returning a token, user detail, menu tree, and button list. The first step sets the sid
 * and pk fields, which the second step reads. The token is added as a common header for the steps
 * after it. Any step error stops the chain and shows a toast. Both the offline path and a fully
 * completed chain end in afterLoginSuccess, which saves the inputs and opens the portal.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;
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
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.register.PhoneVerifyActivity;
import com.elbetra.patrolchat.logic.register.ResetPasswordActivity;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/*
* 登录界面
*
* */
public class LoginActivityZcp extends LoginBaseActivity {

    @BindView(R.id.login_form_submit_txt)
    TextView mTxtLoginBtn;
    @BindView(R.id.login_form_uidEdit)
    EditText txtUid;
    /**
     * Its text is encrypted with the server's public key before sending, and afterLoginSuccess
     * stores it trimmed when the checkbox is ticked.
     */
    @BindView(R.id.login_form_passwordEdit)
    EditText txtLoginPsw;
    /**
     * Checked state decides in afterLoginSuccess whether the name and password are saved or
     * removed.
     */
    @BindView(R.id.login_form_rememberPswCb)
    CheckBox cbSaveDefaultLoginName;
    @BindView(R.id.login_form_forgotPswBtn)
    TextView btnForgot;
    @BindView(R.id.login_form_yzm_ed)
    EditText mEdYzm;
    @BindView(R.id.login_form_yzm_btn)
    Button mBtnYzm;
    @BindView(R.id.software_version)
    TextView software_version;
    /**
     * Row holding the phone code field and button; onCreate hides it, but mEdYzm's text is still
     * sent as verifyCode.
     */
    @BindView(R.id.login_phone_code_ll)
    LinearLayout llPhoneCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_form_zcp);
        // initViews reads and fills the views, so it has to come after the layout is set.
        initViews();
        llPhoneCode.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void initViews() {
        // Saved name and password are filled in only when the user name box is empty, and the
        // password is overwritten together with the name.
        if (txtUid.getText().length() <= 0) {
            txtUid.setText(getDefaultLoginName());
            txtLoginPsw.setText(getDefaultLoginPassword());
        }

        // Brings back the code that afterLoginSuccess saved on the last successful login, but only
        // into an empty field.
        if (TextUtils.isEmpty(mEdYzm.getText().toString())) {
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
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, so a keyboard the user opened
                // explicitly is left showing.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(
                            mTxtLoginBtn.getWindowToken(), 2);
                }
                doLogin();
            }
        });

        // Opens the reset screen without checking any input.
        btnForgot.setOnClickListener(v -> startActivity(new Intent(getContext(), ResetPasswordActivity.class)));

        software_version.setText("当前版本:" + AppUtils.getAppVersionName());


    }

    /**
     * Checks the input, then chooses the offline dialog when there is no internet or the online
     * request chain otherwise. Both routes finish in afterLoginSuccess.
     */
    private void doLogin() {

        // The name is trimmed before the empty check, so a name made only of spaces is rejected.
        // The password is checked untrimmed, so a password made only of spaces passes.
        String userName = String.valueOf(txtUid.getText()).trim();
        if (userName.length() <= 0) {
            txtUid.setError("请输入用户名或手机号!");
            return;
        }

        if (txtLoginPsw.getText().length() <= 0) {
            txtLoginPsw.setError("请输入密码!");
            return;
        }

        // ----------------------------------------------
        if (!NetworkUtils.isHaveInternet()) {//判断有无网络,有网络的话走正常逻辑,无网络的话需要判断是否有进入app的权限

            // Offline entry needs two things: the typed name and password must equal the saved
            // ones exactly, and the last online login must have returned a token.
            String loginName = getDefaultLoginName();
            String password = getDefaultLoginPassword();
            boolean isSame = true;
            // No trimming here: typing "user1 " while "user1" is saved makes isSame false and
            // blocks offline entry.
            if (!TextUtils.equals(txtUid.getText().toString(), loginName) || !TextUtils.equals(txtLoginPsw.getText().toString(), password)) {
                isSame = false;
            }
            // Token saved by the last online login; an empty string when none has been stored.
            String loveword = (String) KPreferencesUtils.get(this.getContext(), "login_config", "token", "");
            boolean isLoginSucceess = (boolean) KPreferencesUtils.get(getContext(), "login_config", "isLastLoginSuccess", false);//判断上次登录是否成功
            if (isLoginSucceess && isSame) {
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("离线提示").setContent("当前网络已断开,请确认是否进入app?").setTxtSure("立即进入").setTxtCancel("取消")
                        .setOnCancleClickListener(v -> {
                            dialog.dismiss();
                        })
                        .setOnSureClickListener(v -> {
                            dialog.dismiss();
                            // Only a non-empty saved token is restored as the Authorization header
                            // and cached. With an empty token the app is still entered, just
                            // without that header.
                            if (!TextUtils.isEmpty(loveword)) {
                                HttpHeaders headers = new HttpHeaders();
                                headers.put("Authorization", loveword);
                                XHttp.getInstance().addCommonHeaders(headers);
                                ACache.get("UserInfo").put("token", loveword);
                            }
                            afterLoginSuccess();
                        });
                dialog.show();
            } else {
                MyToastUtil.showShort(getContext(), "当前网络不可用，无法离线登录!");
            }
            return;
        }

        //------------------------------断网情况下end-----------------------------------
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(this.getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("登录中...")
                .create();
        // The loading dialog stays up until the chain's error handler or completion handler closes
        // it.
        tipDialog.show();
        //---------------------------------
        Observable.concatArray(
                //sid
                Observable.create((ObservableEmitter<String> emitter) -> {
                    // Step one. Because of concatArray, each later step runs only after this
                    // emitter completes, and an onError in any step skips the rest and goes to the
                    // error consumer.
                    Log.d("tjl", "开始执行observable0");
                    // A new sid for every attempt ties the captcha and public key to this attempt;
                    // the login body sends it again.
                    sid = UUID.randomUUID().toString();
                    XHttp.get(ServerInfo.Server_Captcha + "?sid=" + sid).keepJson(true).execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
                        @Override
                        protected void onSuccess(String result) {
                            //PK
                            XHttp.get(ServerInfo.Server_Pubkey + "?sid=" + sid).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                                @Override
                                protected void onSuccess(Object data) {
                                    // The key is read only when the response text starts like a
                                    // JSON object; otherwise pk keeps the value it already held.
                                    if (data.toString().startsWith("{")) {
                                        JSONObject jsonObject = JsonUtil.toJSONObject(data);
                                        pk = jsonObject.optString("pk");
                                    }
                                    // Only a non-empty public key lets the chain move on to the
                                    // encrypted login.
                                    if (StrUtil.isNotEmpty(pk)) {
                                        emitter.onNext("observable0");
                                        emitter.onComplete();
                                    } else {
                                        emitter.onError(new Throwable("未获取到加密publicKey，请重试!"));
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
                            // The base subscriber handles the error first, then the chain is
                            // failed.
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
                }).subscribeOn(AndroidSchedulers.mainThread())
                ,
                //获取令牌
                Observable.create((ObservableEmitter<String> emitter) -> {
                    Log.d("tjl", "开始执行observable1");
                    cn.hutool.json.JSONObject loginRequestObj = new cn.hutool.json.JSONObject();
                    loginRequestObj.set("userName", txtUid.getText().toString().trim());
                    // Built with only a public key (private key null), so it can encrypt but not
                    // decrypt. The trimmed password is sent as Base64 ciphertext.
                    RSA rsa = SecureUtil.rsa(null, pk);
                    String encryptPwd = rsa.encryptBase64(txtLoginPsw.getText().toString().trim(), KeyType.PublicKey);
                    loginRequestObj.set("sid", sid);
                    loginRequestObj.set("passwd", encryptPwd);
                    loginRequestObj.set("device", "android");
                    // Sends mEdYzm's text even though onCreate hides its row; this is empty unless
                    // a saved code was filled in.
                    loginRequestObj.set("verifyCode", mEdYzm.getText().toString());
                    //调用登录接口
                    XHttp.post(ServerInfo.Server_LOGIN).upJson(loginRequestObj.toString()).timeOut(8000).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            if (JSONUtil.isJson(data.toString())) {
                                JSONObject jsonObject = JsonUtil.toJSONObject(data);
                                String token = jsonObject.optString("token");
                                String aiKey = jsonObject.optString("aiKey","");
                                // isLastLoginSuccess is true only when a token came back. It is
                                // stored with the token so that a later doLogin without internet
                                // can decide on offline entry.
                                KPreferencesUtils.put(getContext(), "login_config", "isLastLoginSuccess", !TextUtils.isEmpty(token));//登录成功,断网状态下可以直接进入app
                                KPreferencesUtils.put(getContext(), "login_config", "token", token);//登录成功,断网状态下可以直接进入app
                                KPreferencesUtils.put(getContext(), "login_config", "aiKey", aiKey);//登录成功,断网状态下可以直接进入app
                                if (!TextUtils.isEmpty(token)) {
                                    HttpHeaders headers = new HttpHeaders();
                                    headers.put("Authorization", token);
                                    // aiKey defaults to an empty string, so AccessKey is sent
                                    // empty when the response has none.
                                    headers.put("AccessKey", aiKey);
                                    ACache.get("UserInfo").put("token", token);
                                    // Common headers go on every later XHttp request, including
                                    // the remaining steps of this chain.
                                    XHttp.getInstance().addCommonHeaders(headers);
                                    emitter.onNext("observable1");
                                    emitter.onComplete();
                                } else {
                                    emitter.onError(new Throwable("未获取到令牌"));
                                    emitter.onComplete();
                                }
                            } else {
                                emitter.onError(new Throwable("登录数据非json格式"));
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
                }).subscribeOn(AndroidSchedulers.mainThread())
                ,
                //获取用户信息
                Observable.create((ObservableEmitter<String> emitter) -> {
                    Log.d("tjl", "开始执行observable2");
                    JSONObject jsonObject = new JSONObject();
                    // Empty JSON body; the request carries only the common headers set in the
                    // login step.
                    XHttp.post("" + ServerInfo.SERVER_user_detailUser).upJson(jsonObject.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            if (JSONUtil.isJson(data.toString())) {
                                cn.hutool.json.JSONObject userInfoJsonObj = JSONUtil.parseObj(data);
                                cn.hutool.json.JSONObject entity = userInfoJsonObj.getJSONObject("entity");
                                // A missing entity leaves detailUser null, and that fails the
                                // chain.
                                DetailUser detailUser = entity == null ? null : new Gson().fromJson(entity.toString(), DetailUser.class);
                                if (detailUser == null) {
                                    emitter.onError(new RuntimeException("用户信息entity=null"));
                                    return;
                                }
                                CimsUser currUser = detailUser.getUser();

                                // A missing org, dept or role only shows a toast; the login still
                                // continues.
                                if (detailUser.getOrg() == null) {
                                    MyToastUtil.showShort(getApplicationContext(), "当前用户没有机构信息");
                                }
                                if (detailUser.getDept() == null) {
                                    MyToastUtil.showShort(getApplicationContext(), "当前用户没有部门信息");
                                }

                                if (detailUser.getRole() == null) {
                                    MyToastUtil.showShort(getApplicationContext(), "当前用户没有角色信息");
                                }
                                // The previous user's details from the cache, with a new
                                // DetailUser as the fallback.
                                DetailUser detailUser1 = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                                if (detailUser1 != null && detailUser1.getRole() != null) {
                                    CimsRole role = detailUser1.getRole();//上一次用户的角色
                                    CimsRole role1 = detailUser.getRole();//获取这一次登录用户的角色
                                    if (role != null && role1 != null) {
                                        // The role id differs from the cached one, for example
                                        // "r1" last time and "r2" now, so the synced base tables
                                        // are cleared.
                                        if(!TextUtils.equals(role.getrId(),role1.getrId())){//两次获取到的角色信息不一样
                                            Log.d("tjl","角色发生改变");
                                            DataBaseSyncDownUtils.getInstance(getApplicationContext()).deleteBaseTableData();//清空数据库(接口数据的)
                                        }
                                    }
                                }
                                // The cache is written before the phone check, so even a user sent
                                // to phone verification has cimsUser and detailUser stored.
                                detailUser.setUser(currUser);
                                ACache.get("UserInfo").put("cimsUser", currUser);
                                ACache.get("UserInfo").put("detailUser", detailUser);

                                Integer phoneRegister = currUser.getPhoneRegister();
                                // A null phoneRegister passes, as does 1; any other value, such as
                                // 0, opens PhoneVerifyActivity. In that branch this step emits
                                // nothing, so the later steps and afterLoginSuccess do not run.
                                if (null != phoneRegister && phoneRegister != 1) {
                                    MyToastUtil.showShort(getContext(), "请先绑定手机号码");
                                    if (tipDialog != null && tipDialog.isShowing()) {
                                        tipDialog.dismiss();
                                    }
                                    Intent intent = new Intent(getContext(), PhoneVerifyActivity.class);
                                    startActivity(intent);
                                } else {
                                    emitter.onNext("observable2");
                                    emitter.onComplete();
                                }
                            } else {
                                emitter.onError(new Throwable("用户信息数据非json格式"));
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
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                ,
                //获取功能列表树
                Observable.create((ObservableEmitter<String> emitter) -> {
                    Log.d("tjl", "开始执行observable3");
                    // Asks for the menu tree of this user with device=1.
                    XHttp.get(ServerInfo.SERVER_menu_allTree + "?byUser=true&device=1").execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            // A non-JSON menu response is skipped without an error and the step
                            // still completes. A response without "tree" passes null to
                            // saveLocalMenuTree.
                            if (JSONUtil.isJson(data.toString())) {
                                JSONObject jsonObject = JsonUtil.toJSONObject(data);
                                JSONArray jsonArray = jsonObject.optJSONArray("tree");
                                saveLocalMenuTree(jsonArray);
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
                }).subscribeOn(AndroidSchedulers.mainThread())
                ,
                //获取按钮列表
                Observable.create((ObservableEmitter<String> emitter) -> {
                    Log.d("tjl", "开始执行observable4");
                    XHttp.get(ServerInfo.SERVER_getButtonList).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            if (JSONUtil.isJson(data.toString())) {
                                JSONObject jsonObject = JsonUtil.toJSONObject(data);
                                JSONArray list = jsonObject.optJSONArray("list");
                                // A response without a "list" array fails the chain.
                                if (list == null) {
                                    emitter.onError(new Throwable("未获取到按钮数据"));
                                    return;
                                }
                                // The anonymous TypeToken subclass carries the full List<CimsMenu>
                                // type, which Gson needs to build typed list elements.
                                Type type = new TypeToken<List<CimsMenu>>() {
                                }.getType();
                                List<CimsMenu> buttonResult = new Gson().fromJson(list.toString(), type);
                                saveButtonList(buttonResult);
                                emitter.onNext("observable4");
                                emitter.onComplete();
                            } else {
                                emitter.onError(new Throwable("按钮列表数据非json格式"));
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
                }).subscribeOn(AndroidSchedulers.mainThread())
        ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aObj) throws Exception {
                        // Each step's emitted name is only logged; no work happens until
                        // completion.
                        Log.d("tjl", "收到onNext：" + aObj);
                    }
                }, new Consumer<Throwable>() {//异常发生时的消费指令，如果没有的话，异常时调用默认的消费指令
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("tjl", "收到onError：" + throwable.getMessage());
                        // Both branches show the exception message with the same failure prefix.
                        // The loading dialog is closed either way, so the user can try again.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            MyToastUtil.showShort(getContext(), "登录失败:" + apiException.getMessage());
                        } else {
                            MyToastUtil.showShort(getContext(), "登录失败:" + throwable.getMessage());
                        }
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Reached only after all five steps have completed in order.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        Log.d("tjl", "收到onComplete");
                        afterLoginSuccess();
                    }
                });
    }

    /**
     * 登录成功后操作
     */
    protected void afterLoginSuccess() {
        // Called from the offline dialog as well as the chain's end, so the dialog check also
        // covers the offline path, where no loading dialog was opened.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        String userName = String.valueOf(txtUid.getText()).trim();
        String pwd = String.valueOf(txtLoginPsw.getText()).trim();
        String pcCode = mEdYzm.getText().toString();

        // The phone code is saved whatever the checkbox state. Name and password are saved only
        // when it is checked and removed otherwise.
        saveDefaultLoginPhoneCode(pcCode);
        if (cbSaveDefaultLoginName.isChecked()) {
            this.saveDefaultLoginName(userName);
            // The password is stored trimmed, while the offline check compares the untrimmed typed
            // text against it.
            this.saveDefaultLoginPassword(pwd);
        } else {
            this.removeDefaultLoginName();
            this.removeDefaultPassWord();
        }
        Intent intent = new Intent(this, PortalActivityXinxizhongxin.class);
        // CLEAR_TOP clears activities above an existing portal instance, and finish() removes this
        // screen so Back from the portal does not come back here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * The view binding's debounced click listener calls this as well.
     */
    @OnClick(R.id.login_form_yzm_btn)
    public void yzmOnClick(View view) {
        sendYzm();
    }

    /**
     * Asks the server to send a phone code for the typed user name. The loading dialog is closed
     * on success and on failure.
     */
    private void sendYzm() {
        String userName = String.valueOf(txtUid.getText()).trim();
        if (userName.length() <= 0) {
            txtUid.setError("请输入用户名或手机号!");
            return;
        }

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(this.getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请求中...")
                .create();
        tipDialog.show();

        cn.hutool.json.JSONObject o = new cn.hutool.json.JSONObject();
        // Sends the untrimmed user name, even though only its trimmed form was checked for
        // emptiness.
        o.set("uLoginName", txtUid.getText().toString());

        XHttp.post(ServerInfo.SERVER_phoneCaptcha).upJson(o.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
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
                // The error toast uses the exception's detail message, unlike the login chain,
                // which uses getMessage.
                MyToastUtil.showShort(getContext(), "获取失败:" + e.getDetailMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });

    }
}
