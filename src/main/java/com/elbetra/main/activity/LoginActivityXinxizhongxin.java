/*
 * Logs a user in, either online against the server or offline against credentials remembered from
 * an earlier successful login, and then opens the portal screen. onCreate fills the form from
 * saved defaults and asks the server whether the phone-code row should be shown. The login button
 * runs doLogin, which checks the inputs and either takes the offline path or chains five requests
 * in strict order: session id and public key, encrypted login, user detail, menu tree and button
 * list. The first two steps share state through the inherited sid and pk fields, and the login
 * step stores the token in preferences and in the common request headers used by the later steps.
 * Success in either path ends in afterLoginSuccess, which saves or clears the remembered
 * credentials.
 */
package com.elbetra.main.activity;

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
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.HttpHeaders;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.entity.BaseRoadStake;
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
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.sql.SQLException;
import java.util.List;

import org.apache.log4j.Logger;
import org.json.JSONArray;

/**
 * 信息中心登录页面
 *
 */

public class LoginActivityXinxizhongxin extends LoginBaseActivity {

    /**
     * Log4j logger; in the login chain it records the old and new role ids when a role change
     * causes base table data to be deleted.
     */
    private Logger logger = Logger.getLogger("LoginActivityXinxizhongxin");

    /**
     * Username or phone input. Its text is also sent as the sid query value by reqCheckPhoneCode
     * and as uLoginName by sendYzm.
     */
    @BindView(R.id.login_form_uidEdit)
    EditText txtUid;

    /**
     * Password input. The raw text is compared with the stored default password in offline mode,
     * and the trimmed text is RSA-encrypted in online mode.
     */
    @BindView(R.id.login_form_passwordEdit)
    EditText txtLoginPsw;

    /**
     * Read only in afterLoginSuccess: when checked, the name and password are saved as defaults,
     * otherwise both saved defaults are removed.
     */
    @BindView(R.id.login_form_rememberPswCb)
    CheckBox cbSaveDefaultLoginName;

    @BindView(R.id.login_form_forgotPswBtn)
    TextView btnForgot;

    /**
     * Phone-code input. Its text is sent as verifyCode in the login body and is saved as the
     * default phone code after every successful login, whatever the checkbox state.
     */
    @BindView(R.id.login_form_yzm_ed)
    EditText mEdYzm;

    /**
     * Notice text view; onCreate hides it.
     */
    @BindView(R.id.login_notice)
    TextView login_notice;

    @BindView(R.id.login_form_yzm_btn)
    Button mBtnYzm;

    /**
     * Row holding the phone-code input; reqCheckPhoneCode shows or hides it from the server's
     * "phone" flag.
     */
    @BindView(R.id.login_phone_code_ll)
    LinearLayout llPhoneCode;

    /**
     * Login trigger; its click listener is attached in initViews.
     */
    @BindView(R.id.login_form_submit_txt)
    TextView mTxtLoginBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initViews and reqCheckPhoneCode, because both read the
        // input views.
        setContentView(R.layout.login_form_new_xxzx);
        initViews();
        // Runs after initViews so that a login name restored from the saved defaults is already in
        // the field when the check is made.
        reqCheckPhoneCode();
        login_notice.setVisibility(View.GONE);
        test();
    }

    private void test() {}

    /**
     * 刷新基础表数据同步状态
     */
    private void refreshDownloadStatus(){
        if(null ==login_notice){
            return;
        }
        login_notice.post(()->{
            DBService baseSectionDatabase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
            DBService baseRoad = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
            DBService baseRoadStake = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
            try {
                long sectionTotal = baseSectionDatabase.getDao().queryBuilder().countOf();
                long sectionNotDown = baseSectionDatabase.getDao().queryBuilder().where().eq("isDownOk", 0).countOf();
                long baseRoadCount = baseRoad.getDao().queryBuilder().countOf();
                long baseRoadNotDownCount = baseRoad.getDao().queryBuilder().where().eq("isStakeSync", 0).countOf();
                long baseRoadStakeCount = baseRoadStake.getDao().queryBuilder().countOf();
                String content = StrUtil.format("登录界面下载情况(已下载/总数):高速路线：{}/{};国道路线:{}/{};总桩号个数:{}",(sectionTotal-sectionNotDown),sectionTotal,(baseRoadCount-baseRoadNotDownCount),baseRoadCount,baseRoadStakeCount);
                login_notice.setText(content);
                logger.info(content);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fills the form from saved defaults and wires the listeners. Name and password are only
     * filled when the name field is empty, so text already present is not overwritten; the code
     * field is likewise filled only when empty.
     */
    protected void initViews() {
        boolean hasLoginName = txtUid.getText().length() > 0;
        if (!hasLoginName) {
            txtUid.setText(getDefaultLoginName());
            txtLoginPsw.setText(getDefaultLoginPassword());
        }

        if (TextUtils.isEmpty(mEdYzm.getText().toString())) {
            mEdYzm.setText(getDefaultLoginPhoneCode());
        }

        // Focus listeners fire both when the field gains focus and when it loses it, so the check
        // reruns on each change; reqCheckPhoneCode returns early while the name is empty.
        txtUid.setOnFocusChangeListener((v, hasFocus) -> {
            reqCheckPhoneCode();
        });

        mTxtLoginBtn.setOnClickListener(v -> {

            // Hides the soft keyboard before the login starts; the flag 2 is
            // InputMethodManager.HIDE_NOT_ALWAYS.
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE);
            boolean isActive = inputMethodManager.isActive();
            if (isActive) {
                inputMethodManager.hideSoftInputFromWindow(mTxtLoginBtn.getWindowToken(), 2);
            }

            doLogin();
        });
        // The forgot-password link only opens ResetPasswordActivity and passes no extras.
        btnForgot.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), ResetPasswordActivity.class));
        });
    }

    /**
     * Asks the captcha endpoint, with the current name as sid, whether a phone code is required.
     * keepJson(true) makes the raw JSON string reach onSuccess.
     */
    private void reqCheckPhoneCode() {
        if (TextUtils.isEmpty(txtUid.getText().toString())) {
            return;
        }
        PostRequest request = XHttp.post(ServerInfo.Server_Captcha + "?sid=" + txtUid.getText().toString())
                .keepJson(true);
        request.execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        // Example: {"data":{"phone":false}} hides the row, while a "data" object
                        // without "phone" defaults to true and shows it. A non-JSON body or one
                        // without "data" leaves the visibility unchanged.
                        if (JSONUtil.isJson(response)) {
                            JSONObject jsonObject = JSONUtil.parseObj(response);
                            if (jsonObject.containsKey("data")) {
                                JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                                boolean hasPhoneYzm = dataJsonObject.getBool("phone", true);
                                llPhoneCode.setVisibility(hasPhoneYzm ? View.VISIBLE : View.GONE);
                            }
                        }
                    }

                    // Errors get only the base subscriber's handling; the row keeps its current
                    // visibility.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Entry point for the login button. The name is trimmed before the emptiness check, so a name
     * of only spaces is rejected. The password check is not trimmed, so a single space passes here
     * and becomes empty only when it is trimmed before encryption.
     */
    private void doLogin() {
        if (String.valueOf(txtUid.getText()).trim().length() <= 0) {
            txtUid.setError("请输入用户名或手机号!");
            return;
        } else if (txtLoginPsw.getText().length() <= 0) {
            txtLoginPsw.setError("请输入密码!");
            return;
        }
        // Without network the server is never contacted, and the rest of this method is skipped by
        // the return at the end of the branch.
        boolean havNet = NetworkUtils.isHaveInternet();
        if (!havNet) {
            //如果当前是离线状态：与之前保存的账号密码比对，如果对得上且上次登录成功，则能进入应用

            String userName = getDefaultLoginName();
            String psw = getDefaultLoginPassword();
            // Exact, untrimmed comparison of the typed values with the saved defaults written by
            // afterLoginSuccess.
            boolean isSameUserAndPsw = TextUtils.equals(txtUid.getText().toString(), userName)
                    && TextUtils.equals(txtLoginPsw.getText().toString(), psw);
            // Both preference values are written by the login step of the online chain;
            // isLastLoginSuccess is true only when that login returned a non-empty token.
            String token = (String) KPreferencesUtils.get(getContext(), "login_config", "token", "");
            boolean isLastLoginSuccess = (boolean) KPreferencesUtils.get(getContext(), "login_config", "isLastLoginSuccess", false);
            boolean authSuccess = false;
            // Offline entry needs both a matching name and password and a previous online login
            // that produced a token.
            if (isLastLoginSuccess && isSameUserAndPsw) {
                authSuccess = true;
            }
            if (authSuccess) {
                SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("离线提示").setContent("当前网络已断开,请确认是否进入app?").setTxtSure("立即进入")
                        .setTxtCancel("取消").setOnCancleClickListener((v) -> {
                            sureCancelDialog.dismiss();
                        }).setOnSureClickListener((v) -> {
                            sureCancelDialog.dismiss();
                            // Restores the saved token as the Authorization common header and in
                            // the UserInfo cache so later requests carry it; with an empty token
                            // the app is entered without that header.
                            if (!TextUtils.isEmpty(token)) {
                                HttpHeaders headers = new HttpHeaders();
                                headers.put("Authorization", token);
                                XHttp.getInstance().addCommonHeaders(headers);
                                ACache.get("UserInfo").put("token", token);
                            }
                            // The offline path skips user detail, menu and button loading and
                            // relies on whatever was stored before.
                            afterLoginSuccess();
                        });
                sureCancelDialog.show();
            } else {
                MyToastUtil.showShort(getContext(), "当前网络不可用，无法离线登录!");
            }
            return;
        }
        // Dismisses any progress dialog still showing before the inherited tipDialog field is
        // replaced, so the old one is not left on screen.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("登录中...")
                .create();
        tipDialog.show();

        // Step one: creates a random UUID as sid and stores it in the inherited sid field for the
        // login body. The public-key request is nested in the captcha request's success callback,
        // so it only runs after that request succeeds, and it reuses the same sid.
        Observable<String> observable0 = Observable.<String>create(emitter -> {
            Log.d("tjl", "开始执行observable0");
            String snowFlakeSid = UUID.randomUUID().toString();
            sid = snowFlakeSid;
            GetRequest request0 = XHttp.get(ServerInfo.Server_Captcha + "?sid=" + snowFlakeSid)
                    .keepJson(true);
            request0.execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
                @Override
                protected void onSuccess(String response) {
                    XHttp.get(ServerInfo.Server_Pubkey + "?sid=" + sid)
                            .execute(Object.class)
                            .subscribeWith(new TipRequestSubscriber<Object>() {
                                @Override
                                protected void onSuccess(Object resultObj) {
                                    String responseJson = resultObj.toString();
                                    // The result is parsed only when its string form starts with a
                                    // brace; optString yields an empty string when "pk" is absent.
                                    if (responseJson.startsWith("{")) {
                                        org.json.JSONObject data = JsonUtil.toJSONObject(resultObj);
                                        pk = data.optString("pk");
                                    }
                                    // A non-empty pk lets the chain move on to the login step. An
                                    // empty pk raises an error that ends the whole chain in the
                                    // final onError handler.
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
                    super.onError(e);
                    emitter.onError(e);
                    emitter.onComplete();
                }
            });
        }).subscribeOn(AndroidSchedulers.mainThread());

        // Step two: it can rely on pk and sid because concatArray subscribes to it only after step
        // one has completed. The trimmed password is encrypted with the public key (no private key
        // is given) and sent Base64-encoded, with an 8000 ms timeout.
        Observable<String> observable1 = Observable.<String>create(emitter -> {
            Log.d("tjl", "开始执行observable1");
            JSONObject jsonObject = new JSONObject();
            jsonObject.set("userName", txtUid.getText().toString().trim());
            RSA rsa = SecureUtil.rsa(null, pk);
            String newPwd = rsa.encryptBase64(txtLoginPsw.getText().toString().trim(), KeyType.PublicKey);
            jsonObject.set("sid", sid);
            jsonObject.set("passwd", newPwd);
            jsonObject.set("device", "android");
            jsonObject.set("verifyCode", mEdYzm.getText().toString());
            PostRequest request = XHttp.post(ServerInfo.Server_LOGIN).upJson(jsonObject.toString())
                    .timeOut(8000L);
            Observable<Object> observableEmitter = request.execute(Object.class);
            observableEmitter.subscribe(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object response) {
                    // Any JSON reply overwrites the stored token, aiKey (empty when absent) and
                    // isLastLoginSuccess before the token is checked, so a reply without a token
                    // also makes later offline login impossible.
                    if (JSONUtil.isJson(response.toString())) {
                        org.json.JSONObject result = JsonUtil.toJSONObject(response);
                        String token = result.optString("token");
                        String accessKey = result.optString("aiKey","");
                        KPreferencesUtils.put(getContext(), "login_config", "isLastLoginSuccess", !TextUtils.isEmpty(token));
                        KPreferencesUtils.put(getContext(), "login_config", "token", token);
                        KPreferencesUtils.put(getContext(), "login_config", "aiKey", accessKey);

                        if (TextUtils.isEmpty(token)) {
                            emitter.onError(new Throwable("未获取到令牌"));
                            emitter.onComplete();
                        } else {
                            // Authorization and AccessKey are added as common headers, so steps
                            // three to five are sent with the new credentials.
                            HttpHeaders headers = new HttpHeaders();
                            headers.put("Authorization", token);
                            Log.d("tjl", "获取到aiKey");
                            headers.put("AccessKey", accessKey);
                            ACache.get("UserInfo").put("token", token);
                            XHttp.getInstance().addCommonHeaders(headers);
                            emitter.onNext("observable1");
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
        }).subscribeOn(AndroidSchedulers.mainThread());
        // Step three: posts an empty JSON object "{}" to the user detail endpoint and reads the
        // user, organisation, department and role from the "entity" object.
        Observable<String> observable2 = Observable.<String>create(emitter -> {
            Log.d("tjl", "开始执行observable2");
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            PostRequest request = XHttp.post("" + ServerInfo.SERVER_user_detailUser)
                    .upJson(jsonObject.toString());
            //获取用户部门信息
            request.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object responseObj) {
                    if (JSONUtil.isJson(responseObj.toString())) {
                        JSONObject resultJson = JSONUtil.parseObj(responseObj);
                        JSONObject entity = resultJson.getJSONObject("entity");
                        // A reply with no "entity" object gives a null DetailUser, which ends the
                        // chain with an error.
                        DetailUser detailUser = entity == null ? null : new Gson().fromJson(entity.toString(), DetailUser.class);
                        if (detailUser == null) {
                            emitter.onError(new RuntimeException("用户信息entity=null"));
                            return;
                        }
                        CimsUser cimsUser = detailUser.getUser();
                        // Missing organisation, department or role only produce toasts; the login
                        // continues.
                        if (detailUser.getOrg() == null) {
                            MyToastUtil.showShort(LoginActivityXinxizhongxin.this.getApplicationContext(), "当前用户没有机构信息");
                        }
                        if (detailUser.getDept() == null) {
                            MyToastUtil.showShort(LoginActivityXinxizhongxin.this.getApplicationContext(), "当前用户没有部门信息");

                        }
                        if (detailUser.getRole() == null) {
                            MyToastUtil.showShort(LoginActivityXinxizhongxin.this.getApplicationContext(), "当前用户没有角色信息");
                        }
                        detailUser.setUser(cimsUser);
                        CimsRole dbCimsRole = detailUser.getRole();
                        // Base table data is deleted only when both the cached and the new role
                        // have non-empty ids that differ. For example, a cached rId "A" with a new
                        // rId "B" deletes it, while a first login with no cached role deletes
                        // nothing.
                        if (dbCimsRole != null) {
                            //如果角色发生了改变，清除之前的基础表数据

                            DetailUser oldDetailUser = 
                                    ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                            if (null != oldDetailUser) {
                                CimsRole oldCimsRole = oldDetailUser.getRole();
                                if (null != oldCimsRole && null != dbCimsRole) {
                                    if (StrUtil.isNotEmpty(oldCimsRole.getrId()) && StrUtil.isNotEmpty(dbCimsRole.getrId())) {
                                        if (!TextUtils.equals(oldCimsRole.getrId(), dbCimsRole.getrId())) {
                                            //不相同，表明切换了登录角色
                                            Log.d("tjl", "角色发生改变");
                                            logger.debug(StrUtil.format("角色发生改变,原:{},新:{}", oldCimsRole.getrId(), dbCimsRole.getrId()));
                                            DataBaseSyncDownUtils util = DataBaseSyncDownUtils.getInstance(LoginActivityXinxizhongxin.this.getApplicationContext());
                                            util.deleteBaseTableData();
                                        }
                                    }
                                }
                            }
                        }
                        // The cache is written only after the comparison above, so that comparison
                        // always sees the role from the previous login.
                        ACache.get("UserInfo").put("cimsUser", cimsUser);
                        ACache.get("UserInfo").put("detailUser", detailUser);
                        // phoneRegister 不为 1 时需先绑定手机号
                        Integer phoneRegister = cimsUser.getPhoneRegister();
                        // A null or 1 value continues the chain. Any other value, such as 0,
                        // dismisses the dialog, opens PhoneVerifyActivity and returns without
                        // signalling the emitter, so the menu and button steps and
                        // afterLoginSuccess are not reached from here.
                        if (null != phoneRegister && phoneRegister != 1) {
                            //进入绑定页面，继续流程
                            MyToastUtil.showShort(getContext(), "请先绑定手机号码");
                            if (null != tipDialog && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            Intent myIntent = new Intent(getContext(), PhoneVerifyActivity.class);
                            startActivity(myIntent);
                            return;
                        }
                        emitter.onNext("observable2");
                        emitter.onComplete();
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
        }).subscribeOn(AndroidSchedulers.mainThread());
        // Step four: fetches the user's menu tree with byUser=true and device=1 and passes the
        // "tree" array to saveLocalMenuTree.
        Observable<String> observable3 = Observable.<String>create(emitter -> {
            Log.d("tjl", "开始执行observable3");
            GetRequest getRequest = XHttp.get(ServerInfo.SERVER_menu_allTree + "?" + "byUser=true&device=" + 1);
            getRequest.execute(Object.class)
                    .subscribe(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object responseObj) {
                            if (JSONUtil.isJson(responseObj.toString())) {
                                org.json.JSONObject resultJson = JsonUtil.toJSONObject(responseObj);
                                JSONArray tree = resultJson.optJSONArray("tree");
                                //保存菜单列表树
                                saveLocalMenuTree(tree);
                            }
                            // Emits even when the reply is not JSON, so a bad menu reply does not
                            // stop the login.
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
        // Step five: fetches the button list. A JSON reply without a "list" array ends the chain
        // with an error; otherwise Gson maps the array to a List of CimsMenu through a TypeToken
        // and saveButtonList stores it.
        Observable<String> observable4 = Observable.<String>create(emitter -> {
            Log.d("tjl", "开始执行observable4");
            GetRequest getRequest = XHttp.get(ServerInfo.SERVER_getButtonList);
            getRequest.execute(Object.class)
                    .subscribe(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object responseObj) {
                            if (JSONUtil.isJson(responseObj.toString())) {
                                org.json.JSONObject resultJson = JsonUtil.toJSONObject(responseObj);
                                JSONArray entity = resultJson.optJSONArray("list");
                                if (entity == null) {
                                    emitter.onError(new Throwable("未获取到按钮数据"));
                                    return;
                                }
                                List<CimsMenu> cimsMenuList = new Gson().fromJson(entity.toString(), new TypeToken<List<CimsMenu>>() {
                                }.getType());
                                saveButtonList(cimsMenuList);
                                emitter.onNext("observable4");
                                emitter.onComplete();
                            } else {
                                emitter.onError(new Throwable("按钮数据非json格式"));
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
        //利用RxJava2 按顺序合并请求

        Observable.concatArray(observable0, observable1, observable2, observable3, observable4)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        onNext -> {
                            Log.d("tjl", "收到onNext：" + onNext);
                        }
                        , onError -> {
                            Log.d("tjl", "收到onError：" + onError.getMessage());
                            // Both branches show the same "login failed" toast built from
                            // getMessage; the cast adds nothing to the text.
                            if (onError instanceof ApiException) {
                                ApiException ex = (ApiException) onError;
                                MyToastUtil.showShort(getContext(), "登录失败:" + ex.getMessage());
                            } else {
                                MyToastUtil.showShort(getContext(), "登录失败:" + onError.getMessage());
                            }
                            if (null != tipDialog && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }, () -> {
                            if (null != tipDialog && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            Log.d("tjl", "收到onComplete");
                            afterLoginSuccess();
                        });
    }

    /**
     * Shared end of the online chain and of the offline confirm button. It always saves the phone
     * code, saves or removes the trimmed name and password according to the checkbox, then opens
     * the portal with FLAG_ACTIVITY_CLEAR_TOP and finishes, so Back does not return to this
     * screen.
     */
    protected void afterLoginSuccess() {
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        String userName = String.valueOf(txtUid.getText()).trim();
        String pwd = String.valueOf(txtLoginPsw.getText()).trim();
        saveDefaultLoginPhoneCode(mEdYzm.getText().toString());
        if (cbSaveDefaultLoginName.isChecked()) {
            saveDefaultLoginName(userName);
            saveDefaultLoginPassword(pwd);
        } else {
            removeDefaultLoginName();
            removeDefaultPassWord();
        }

        Intent intent = new Intent(this, PortalActivityXinxizhongxin.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        finish();
    }

    /**
     * Click handler for the code button, bound by annotation.
     */
    @OnClick(R.id.login_form_yzm_btn)
    public void yzmOnClick(View v) {
        sendYzm();
    }

    /**
     * Posts {"uLoginName": <name>} to the phone-captcha endpoint after checking that the trimmed
     * name is not empty. It reuses the shared tipDialog, so a running login dialog is dismissed,
     * and shows a toast with the detail message when the request fails.
     */
    private void sendYzm() {
        if (String.valueOf(txtUid.getText()).trim().length() <= 0) {
            txtUid.setError("请输入用户名或手机号!");
            return;
        }

        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请求中...")
                .create();
        tipDialog.show();

        JSONObject user = new JSONObject();
        user.set("uLoginName", txtUid.getText().toString());
        PostRequest post = XHttp.post(ServerInfo.SERVER_phoneCaptcha)
                .upJson(user.toString());
        Observable<Object> responseObs = post.execute(Object.class);
        responseObs.subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object response) {
                MyToastUtil.showShort(getContext(), "获取成功");
                if (null != tipDialog && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "获取失败:" + e.getDetailMessage());
                if (null != tipDialog && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }
}
