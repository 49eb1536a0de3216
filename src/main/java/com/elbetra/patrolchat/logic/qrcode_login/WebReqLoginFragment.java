/*
 * Shows a QR-code login confirmation screen. On confirm, it sends the stored user token and the
 * request token from the intent's AuthEntity to the auth endpoint. It closes the screen only when
 * the reply's data.state equals 1. A loading dialog kept in tipDialog covers each request and is
 * dismissed on success, error, or destroy.
 */
package com.elbetra.patrolchat.logic.qrcode_login;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.net.URLEncoder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.tip.ToastUtils;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;

import java.nio.charset.Charset;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WebReqLoginFragment extends BaseQMUIFragment {

    @BindView(R.id.web_req_login_ok_btn)
    QMUIRoundButton btnLogin;
    @BindView(R.id.web_req_login_cancel_btn)
    TextView tvCancelLogin;
    @BindView(R.id.web_req_login_title)
    CommonTitleBarView titleBarView;

    QMUITipDialog tipDialog;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_web_req_login, null);
    }

    @Override
    protected void initContent() {
        // The back arrow and the cancel text both leave the screen the same way, without telling
        // the server anything.
        titleBarView.setBackClickListener(v -> {
            onBackPressed();
        });

        titleBarView.setTitle("二维码登录");

        tvCancelLogin.setOnClickListener(v -> {
            onBackPressed();
        });

        // Read once from the host activity's intent; a null value is only reported when the user
        // taps confirm, so the screen still opens without it.
        AuthEntity auth = (AuthEntity) getLifecycleActivity().getIntent().getSerializableExtra("auth");
        btnLogin.setOnClickListener(v -> {
            if (auth != null) {
                reqDoWebLogin(auth);
            } else {
                ToastUtils.toast("参数错误，请稍后再试!");
            }
        });
        btnLogin.setChangeAlphaWhenPress(true);

    }

    private void reqDoWebLogin(AuthEntity auth) {
        // Any earlier dialog is closed before a new one is made, so repeated taps don't stack
        // loading dialogs that can no longer be dismissed through the field.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.show();
        // Token saved under key "token" in the "login_config" preferences.
        String token = (String) KPreferencesUtils.get(getContext(), "login_config", "token", "");
        // Percent-encodes the token as UTF-8 so it can sit in the query string.
        String encodedToken = URLEncoder.createDefault().encode(token, Charset.forName("UTF-8"));
        // Builds a URL like SERVER_AUTH_USE + "/abc?userToken=<encoded token>" for a request token
        // of abc, so the request token travels in the path and the user token in the query.
        String url = ServerInfo.SERVER_AUTH_USE + "/" + auth.getRqToken() + "?" + "userToken=" + encodedToken;
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userToken", token);
        builder.build();
        // keepJson(true) hands onSuccess the whole response text, which is why it parses the
        // "data" object itself.
        XHttp.get(url)
                .keepJson(true)
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        tipDialog.dismiss();
                        try {
                            JSONObject root = new JSONObject(s);
                            JSONObject jsonObject = root.getJSONObject("data");
                            // State 1 is the only success case; any other value falls through to
                            // the error toast.
                            if (jsonObject != null && jsonObject.getInt("state") == 1) {
                                onBackPressed();
                            } else {
                                ToastUtils.toast("请求出错，请稍后再试！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.toast("请求出错，请稍后再试！");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Network and API failures dismiss the loading dialog after the base
                        // subscriber's handling and show a generic error toast.
                        tipDialog.dismiss();
                        ToastUtils.toast("请求出错，请稍后再试！");
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog still showing when the fragment goes away.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

}
