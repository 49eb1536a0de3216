/*
 * Drives the login screen: it fills the account fields from locally saved defaults, checks the
 * input, and signs the user in one of two ways. Offline, it reuses the token saved by the last
 * successful online login. Online, it runs five HTTP steps in a fixed order: it fetches a captcha
 * session and RSA public key, posts the RSA-encrypted password to get a token, then loads the user
 * detail, the menu tree and the button permissions, caching each result. The steps share the sid
 * and pk fields and the common request headers that earlier steps set, so their order matters.
 * When every step completes, afterLoginSuccess saves or clears the remembered credentials and
 * opens the portal screen.
 */
package com.elbetra.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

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
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsRole;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.register.PhoneVerifyActivity;
import com.elbetra.patrolchat.logic.register.ResetPasswordActivity;
import com.elbetra.util.AppUtil;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 登录页面
 */
public class LoginActivity extends LoginBaseActivity{

    public static final String Login_SharedPreference_File_Name = "LoginActivity";

    /**
     * Login button; its click handler hides the soft keyboard before calling doLogin.
     */
    @BindView(R.id.login_form_submit_txt)
    TextView mTxtLoginBtn;

    //UID输入栏
    @BindView(R.id.login_form_uidEdit)
    TextView txtUid;

    @BindView(R.id.login_form_publish)
    TextView mTxtFromPublish;

    @BindView(R.id.login_form_versionView)  //版本号标识显示
            TextView mTxtVersion;

    //口令输入栏
    @BindView(R.id.login_form_passwordEdit)
    EditText txtLoginPsw;

    //底部-是否记住登录账号
    @BindView(R.id.login_form_rememberPswCb)
    CheckBox cbSaveDefaultLoginName;

    @BindView(R.id.login_form_forgotPswBtn)
    TextView btnForgot;


    /**
     * initViews reads and writes the bound views, so it runs only after setContentView has put the
     * layout in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_form_new);

        initViews();
    }

    @Override
    protected void onResume() {
        // Each time the screen returns to the foreground, for example after coming back from
        // ResetPasswordActivity, both fields are overwritten with the saved defaults, so any text
        // the user typed is replaced.
        super.onResume();
        //带入全局缓存默认登录的账号、密码
        txtUid.setText(getDefaultLoginName());
        txtLoginPsw.setText(getDefaultLoginPassword());

    }

    /**
     * Sets the version label, which reads for example "当前版本: 1.2.0" when the version name is
     * 1.2.0. It also wires the two buttons.
     */
    protected void initViews(){
        //设置版本号
        mTxtVersion.setText("当前版本: "+AppUtil.getVersionName(getContext()));

        //从缓存中读取userName,password
        if(txtUid.getText().length()<=0){
            // Fills the fields only when the username field is still empty; onResume fills them
            // again right afterwards.
            txtUid.setText(getDefaultLoginName());
            txtLoginPsw.setText(getDefaultLoginPassword());
        }

        // The keyboard is hidden only when the input method is active, and doLogin runs in either
        // case.
        mTxtLoginBtn.setOnClickListener((view) -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE);
            if(imm.isActive()){
                imm.hideSoftInputFromWindow(mTxtLoginBtn.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
            doLogin();
        });
        // Opens the password reset screen with no extras.
        btnForgot.setOnClickListener((view) -> {
            startActivity(new Intent(getContext(),ResetPasswordActivity.class));
        });
    }

    /**
     * 尝试登录服务器
     */
    private void doLogin(){
        // The username is trimmed, so a value of only spaces is rejected. The password is checked
        // untrimmed, so a password of only spaces passes here; it is trimmed later before
        // encryption and before saving.
        if(String.valueOf(txtUid.getText()).trim().length()<=0){
            txtUid.setError("用户名不能为空!");
            return;
        }
        if(txtLoginPsw.getText().length()<=0){
            txtLoginPsw.setError("密码必须填写完整!");
            return;
        }

        // Without internet the app tries an offline entry from stored state. Otherwise it runs the
        // online request chain.
        boolean noInternet = !NetworkUtils.isHaveInternet();
        if(noInternet){
            String localLoginUserName = getDefaultLoginName();
            String localLoginPsw = getDefaultLoginPassword();
            // diffUserAccount is true only when the typed username and password both exactly equal
            // the saved defaults, untrimmed. Example: with "zhang"/"123" saved, typing "zhang
            // "/"123" gives false, which leads to the toast below.
            boolean diffUserAccount = (TextUtils.equals(txtUid.getText().toString(),localLoginUserName) && TextUtils.equals(txtLoginPsw.getText().toString(),localLoginPsw));
            // The token defaults to an empty string when no online login has stored one.
            String token = (String) KPreferencesUtils.get(getContext(),"login_config","token","");
            Boolean isLastLoginSuccess  = (Boolean) KPreferencesUtils.get(getContext(), "login_config", "isLastLoginSuccess", false);
            // Offline entry needs both the success flag written by the last online login and a
            // credential match.
            if(isLastLoginSuccess && diffUserAccount) {
                SureCancelDialog loginNewUserAtOfflineMsgDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                loginNewUserAtOfflineMsgDialog.setTitle("离线提示").setContent("当前网络已断开,请确认是否进入app?").setTxtSure("立即进入").setTxtCancel("取消")
                        .setOnCancleClickListener(view -> {
                            loginNewUserAtOfflineMsgDialog.dismiss();
                        }).setOnSureClickListener(v1 -> {
                    loginNewUserAtOfflineMsgDialog.dismiss();
                    // With an empty token no Authorization header is set, but the app is still
                    // entered. Only Authorization is restored here, not AccessKey.
                    if(!TextUtils.isEmpty(token)){
                        HttpHeaders httpHeaders = new HttpHeaders();
                        httpHeaders.put("Authorization", token);
                        XHttp.getInstance().addCommonHeaders(httpHeaders);
                        ACache.get("UserInfo").put("token", token);
                    }
                    // The offline path also goes through afterLoginSuccess, so the remembered
                    // credentials are saved again or cleared according to the checkbox.
                    afterLoginSuccess();
                });
                // The dialog's confirm action is the only way into the app offline; cancel just
                // closes it.
                loginNewUserAtOfflineMsgDialog.show();
            } else {
                MyToastUtil.showShort(getContext(), "当前网络不可用，无法离线登录!");
            }
            return;
        }else{
            // Any earlier loading dialog is dismissed before the reference is replaced, so a
            // repeated tap does not leave an unreachable dialog on screen.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            //创建Loading tipDialg
            tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("登录中...").create();
            tipDialog.show();
            // concatArray subscribes to each step only after the previous one completes, so step 1
            // can use the sid and pk set by step 0. The first onError skips all later steps and
            // goes to the error consumer. A later onComplete on the same emitter is ignored by
            // RxJava.
            Observable.concatArray(
                    //0.获取新验证码和pk
                    Observable.create((emitter) -> {
                        Log.d("tjl","开始执行observable0");
                        // A new sid is made for each attempt, and the same value is sent with the
                        // captcha, public key and login requests.
                        sid = UUID.randomUUID().toString();
                        // The captcha response body is not used; only its success starts the
                        // public key request.
                        XHttp.get(ServerInfo.Server_Captcha+"?sid="+sid).keepJson(true).execute(String.class)
                                .subscribeWith(new TipRequestSubscriber<String>(){
                                    @Override
                                    protected void onSuccess(String o) {
                                        //然后继续发送获取pk的request
                                        XHttp.get(ServerInfo.Server_Pubkey+"?sid="+sid).execute(Object.class)
                                                .subscribeWith(new TipRequestSubscriber<Object>() {
                                            @Override
                                            protected void onSuccess(Object pkStr) {
                                                // pk is reset first, so a key left from an earlier
                                                // attempt is never reused.
                                                pk = null;
                                                // Only a body whose text starts with "{" is parsed;
                                                // otherwise pk stays null. A JSON body without a
                                                // "pk" key gives an empty string from optString.
                                                // Either case fails the step with the retry message.
                                                if (pkStr.toString().startsWith("{")) {
                                                    JSONObject jsonObject = JsonUtil.toJSONObject(pkStr);
                                                    pk = jsonObject.optString("pk");
                                                }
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
                    }).subscribeOn(AndroidSchedulers.mainThread()),

                    //1.获取登陆后的token
                    Observable.create((emitter) -> {
                        Log.d("tjl","开始执行observable1");
                        // This step builds its body with hutool's JSONObject, while the other
                        // steps parse with org.json.
                        cn.hutool.json.JSONObject jObj = new cn.hutool.json.JSONObject();
                        jObj.put("userName", txtUid.getText().toString().trim());

                        //对密码进行加密
                        RSA rsa = SecureUtil.rsa(null, pk);
                        // Builds an RSA instance that holds only the public key from step 0 and
                        // encrypts the trimmed password to Base64 under that key.
                        String encryptBase64 = rsa.encryptBase64(txtLoginPsw.getText().toString().trim(),
                                KeyType.PublicKey);
                        jObj.put("sid", sid);
                        jObj.put("passwd", encryptBase64);
                        jObj.put("device","android");
                        // Only this request sets an explicit 8000 ms timeout.
                        XHttp.post(ServerInfo.Server_LOGIN).upJson(jObj.toString()).timeOut(8000).execute(Object.class)
                                .subscribe(new TipRequestSubscriber<Object>() {

                            @Override
                            protected void onSuccess(Object o) {
                                if(JSONUtil.isJson(o.toString())){
                                    JSONObject jsonObject = JsonUtil.toJSONObject(o);
                                    // A missing "token" key yields an empty string, which sends
                                    // the step into the error branch below.
                                    String token = jsonObject.optString("token");
                                    String aiKey = jsonObject.optString("aiKey", "");
                                    //拿到token后存入sharepreference
                                    KPreferencesUtils.put(getContext(), "login_config", "token", token);
                                    // Token and aiKey are written to preferences before the
                                    // emptiness check, so a reply without a token still replaces
                                    // the stored token with an empty string.
                                    KPreferencesUtils.put(getContext(), "login_config", "aiKey", aiKey);
                                    if(!TextUtils.isEmpty(token)){
                                        //设置token到 httpHeader
                                        HttpHeaders httpHeaders = new HttpHeaders();
                                        httpHeaders.put("Authorization", token);
                                        httpHeaders.put("AccessKey", aiKey);
                                        ACache.get("UserInfo").put("token", token);
                                        // Adding these as common headers makes steps 2 to 4 send
                                        // Authorization and AccessKey without setting them again.
                                        XHttp.getInstance().addCommonHeaders(httpHeaders);
                                        // This flag is what later allows an offline login.
                                        KPreferencesUtils.put(getContext(), "login_config", "isLastLoginSuccess", true);
                                        emitter.onNext("observable1");
                                        emitter.onComplete();
                                    }else{
                                        emitter.onError(new Throwable("未获取到令牌"));
                                        emitter.onComplete();
                                    }
                                }else{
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
                    }).subscribeOn(AndroidSchedulers.mainThread()),
                    //2.根据token获取当前用户的信息
                    Observable.create((emitter) -> {
                        Log.d("tjl","开始执行observable2");
                        JSONObject paramsMap = new JSONObject();
                        // Sends an empty JSON object as the body, so the user is identified only
                        // by the headers set in step 1.
                        XHttp.post(""+ ServerInfo.SERVER_user_detailUser).upJson(paramsMap.toString()).execute(Object.class)
                                .subscribe(new TipRequestSubscriber<Object>() {
                            @Override
                            protected void onSuccess(Object o) {
                                if(JSONUtil.isJson(o.toString())){
                                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                                    cn.hutool.json.JSONObject jsonObjectEntity = jsonObject.getJSONObject("entity");
                                    // A missing "entity" gives null here and fails the step with
                                    // the entity error.
                                    DetailUser detailUserEntity = jsonObjectEntity == null ? null : new Gson().fromJson(jsonObjectEntity.toString(), DetailUser.class);
                                    if (detailUserEntity != null) {
                                        CimsUser cimsUser = detailUserEntity.getUser();
                                        // A fresh DetailUser receives only org, dept, role and
                                        // user. A missing org, dept or role only shows a toast and
                                        // does not fail the step.
                                        DetailUser detailUser = new DetailUser();
                                        CimsOrganization org = detailUserEntity.getOrg();
                                        if(org!=null){
                                            detailUser.setOrg(org);
                                        }else{
                                            MyToastUtil.showShort(getApplicationContext(), "当前用户没有机构信息");
                                        }
                                        CimsOrganization dept = detailUserEntity.getDept();
                                        if(dept!=null){
                                            detailUser.setDept(dept);
                                        }else{
                                            MyToastUtil.showShort(getApplicationContext(), "当前用户没有部门信息");
                                        }
                                        CimsRole role = detailUserEntity.getRole();
                                        if(role!=null){
                                            detailUser.setRole(role);
                                        }else{
                                            MyToastUtil.showShort(getApplicationContext(), "当前用户没有角色信息");
                                        }


                                        DetailUser localDetailUser = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser");
                                        if (localDetailUser != null && localDetailUser.getRole()!=null) {
                                            CimsRole localCimsRole = localDetailUser.getRole();
                                            CimsRole cimsRole = detailUser.getRole();
                                            // Base table data is deleted only when both roles
                                            // exist and their rIds differ. Example: cached rId "A"
                                            // and new rId "B" triggers the delete. If the new role
                                            // is null, the local data is kept.
                                            if (localCimsRole != null && cimsRole != null && !TextUtils.equals(localCimsRole.getrId(),cimsRole.getrId())) {
                                                //角色变化,需要清除本地的数据库数据
                                                Log.d("tjl", "角色发生改变");
                                                DataBaseSyncDownUtils.getInstance(getApplicationContext()).deleteBaseTableData();
                                            }
                                        }

                                        detailUser.setUser(cimsUser);
                                        ACache.get("UserInfo").put("cimsUser",cimsUser);
                                        // The cached cimsUser and detailUser under "UserInfo" are
                                        // what the next login compares against.
                                        ACache.get("UserInfo").put("detailUser",detailUser);

                                        Integer phoneRegister = cimsUser.getPhoneRegister();
                                        //phoneRegister如果等于1,代表已存在手机号码认证
                                        if (null==phoneRegister || phoneRegister == 1) {
                                            emitter.onNext("observable2");
                                            emitter.onComplete();
                                        }else{
                                            // This branch neither emits nor terminates, so the
                                            // concatenated chain waits. Steps 3 and 4 and
                                            // afterLoginSuccess do not run, which is why the
                                            // loading dialog is dismissed here by hand.
                                            MyToastUtil.showShort(getContext(),"请先绑定手机号码");
                                            if (null != tipDialog && tipDialog.isShowing()) {
                                                tipDialog.dismiss();
                                            }
                                            Intent intent = new Intent(getContext(), PhoneVerifyActivity.class);
                                            startActivity(intent);
                                        }
                                    }else{
                                        emitter.onError(new Throwable("用户信息entity=null"));
                                        emitter.onComplete();
                                    }
                                }else {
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
                    }).subscribeOn(AndroidSchedulers.mainThread()),
                    //3.保存menu tree到本地
                    Observable.create((emitter) -> {
                        Log.d("tjl","开始执行observable3");
                        // byUser=true&device=1 is a fixed query on the menu tree request.
                        String urlStr = ServerInfo.SERVER_menu_allTree + "?byUser=true&device=1";
                        //解析菜单结构
                        XHttp.get(urlStr).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                            @Override
                            protected void onSuccess(Object o) {
                                // A non-JSON reply still completes this step without saving
                                // anything. When the "tree" key is missing, optJSONArray gives
                                // null, and that null is passed to saveLocalMenuTree as is.
                                if(JSONUtil.isJson(o.toString())){
                                    JSONObject json = JsonUtil.toJSONObject(o);
                                    JSONArray tree = json.optJSONArray("tree");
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
                    }).subscribeOn(AndroidSchedulers.mainThread()),
                    //4.保存menu buttonlist 的 权限拥有情况到本地
                    Observable.create((emitter) -> {
                        Log.d("tjl","开始执行observable4");
                        XHttp.get(ServerInfo.SERVER_getButtonList).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                            @Override
                            protected void onSuccess(Object o) {
                                if(JSONUtil.isJson(o.toString())){
                                    JSONObject jsonObject = JsonUtil.toJSONObject(o);
                                    JSONArray jsonArrayList = jsonObject.optJSONArray("list");
                                    // Unlike the menu tree step, a missing "list" fails the whole
                                    // login.
                                    if (jsonArrayList == null) {
                                        emitter.onError(new Throwable("按钮权限数据缺少list"));
                                        emitter.onComplete();
                                        return;
                                    }
                                    Gson gson = new Gson();
                                    // The anonymous TypeToken subclass keeps the generic
                                    // List<CimsMenu> type so Gson can build CimsMenu elements.
                                    List<CimsMenu> list = gson.fromJson(jsonArrayList.toString(), new TypeToken<List<CimsMenu>>() {
                                    }.getType());
                                    saveButtonList(list);
                                    emitter.onNext("observable4");
                                    emitter.onComplete();
                                }else{
                                    emitter.onError(new Throwable("按钮权限数据非json格式"));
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
            )
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((s)->{
                // Each step's onNext value is only logged; progress is tracked through completion.
                Log.d("tjl","收到onNext："+s);
            },(t)->{
                Log.d("tjl","收到onError："+t.getMessage());
                // The toast shows the Throwable's message, for example "登录失败:未获取到令牌" when step 1
                // gets no token.
                MyToastUtil.showShort(getContext(),"登录失败:"+t.getMessage());
                if (null != tipDialog && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            },()->{
                // This runs only after all five steps have completed in order.
                if (null != tipDialog && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                Log.d("tjl","收到onComplete");

                // Credential saving and navigation happen only after every step has cached its
                // data.
                afterLoginSuccess();
            });
        }
    }

    /**
     * 登入后设置相关状态
     */
    protected void afterLoginSuccess() {
        // Also reached from the offline path, where no loading dialog may exist, so both the null
        // and showing checks are needed.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        String uname = String.valueOf(txtUid.getText()).trim();
        // The saved values are the trimmed ones. Example: typing " 123" saves "123", and a later
        // offline attempt with " 123" then fails the untrimmed comparison in doLogin.
        String upwd = String.valueOf(txtLoginPsw.getText()).trim();

        //登录成功,是否记住账户密码
        if(cbSaveDefaultLoginName.isChecked()){
            //保存新的默认登录账户
            saveDefaultLoginName(uname);
            // Saving both values here is what makes a later offline login possible, since doLogin
            // compares against these defaults.
            saveDefaultLoginPassword(upwd);
        }else{
            // Clearing the defaults also means the next offline attempt cannot match a saved
            // account.
            removeDefaultLoginName();
            removeDefaultPassWord();
        }
        //进入主页面
        Intent intent = new Intent(this, PortalActivityGlj.class);
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing portal instance in the
        // task instead of stacking a new one on top of them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        // Finishing the login screen keeps the back button from returning to it from the portal.
        finish();
    }

}
