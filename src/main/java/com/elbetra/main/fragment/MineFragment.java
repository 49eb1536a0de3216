/*
 * Builds the settings and profile tab, which shows the cached user's nickname, login name, avatar
 * and app version, and sends its buttons to other screens, confirm dialogs or background actions.
 * initView attaches every listener once after the view is created. refreshDatas re-reads the
 * cached DetailUser and redraws the header on view creation, on resume and when the pager page
 * becomes active. Logout and clearing base data both go through a SureCancelDialog and end in
 * doLoginOut, which stops data sync and starts LoginActivity in a new task. Clearing first deletes
 * the base tables on an IO thread behind a loading dialog.
 */
package com.elbetra.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.MyApplication;
import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.CheckVersionEventBean;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.service.ApkDownLoadingService;
import com.elbetra.base.service.DataSyncService;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.activity.BaseDataMainActivity;
import com.elbetra.feature.basestakemanage.glj.BaseStakeDataManageActivity;
import com.elbetra.feature.cgoperate.activity.CgBigScreenSettingActivity;
import com.elbetra.feature.faq.FaqActivityPlus;
import com.elbetra.feature.suggest.activity.SuggestMainFragmentActivity;
import com.elbetra.main.activity.LoginActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.more.AboutActivity;
import com.elbetra.patrolchat.logic.more.UserActivityPlus;
import com.elbetra.patrolchat.logic.more.avatar.ShowUserAvatar;
import com.elbetra.patrolchat.utils.IntentFactory;
import com.elbetra.patrolchat.utils.PreferencesToolkits;
import com.elbetra.util.AppUtil;
import com.elbetra.util.BadgeUtil;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MineFragment extends BaseNormalFragment {
    /**
     * Request code sent with the user-info screen's intent; onActivityResult passes a result on to
     * the base class only when its resultCode is RESULT_OK.
     */
    public final int REQUEST_CODE_FOR_GO_TO_USER$ACTIVITY = 1;

    private ShowUserAvatar showUserAvatarWrapper = null;

    @BindView(R.id.btn_clear_basedata)
    Button btnClearBasedata;

    @BindView(R.id.btn_base_stake_down_manage)
    Button mBtnBaseStakeManage;

    @BindView(R.id.sms_block_info_switch_btn)
    SwitchButton mSwitchBtn;

    /**
     * 我当前的用户信息Button
     */
    @BindView(R.id.main_more_settings_currentUserBtn)
    ViewGroup currentUserBtn;
    /**
     * 点击切换消息提醒开关的按钮
     */
    @BindView(R.id.main_more_settings_recordLoginNameBtn)
    Button msgToneBtn;
    /**
     * 关于我们Button
     */
    @BindView(R.id.main_more_settings_aboutBtn)
    Button aboutUsBtn;
    /**
     * 退出系统Button
     */
    @BindView(R.id.main_more_settings_exitSystemBtn)
    Button exitBtn;

    @BindView(R.id.main_more_settings_helpBtn)
    Button helpBtn;

    @BindView(R.id.main_more_settings_currentVersionBtn)
    Button versionBtn;

    @BindView(R.id.main_more_settings_avatarView)
    ImageView viewlocalUserAvatar;
    @BindView(R.id.main_more_settings_currentUserInfoView)
    TextView tvCurrentUserInfo;
    @BindView(R.id.main_more_settings_kchatIdView)
    TextView tvChatId;
    @BindView(R.id.main_more_settings_currentVersionInfoView)
    TextView tvCurrentVersion;

    /**
     * 常见问题 按钮
     */
    @BindView(R.id.main_more_settings_faqBtn)
    Button faqBtn;

    /**
     * 工单建议 按钮
     */
    @BindView(R.id.main_more_settings_suggest)
    Button suggest;

    @BindView(R.id.to_video_edit)
    Button to_video_edit;

    @BindView(R.id.to_video_mark_multifunction)
    Button to_video_mark_multifunction;
    /**
     * cg大屏设置按钮
     */
    @BindView(R.id.main_more_settings_cg_big_screen)
    Button cgBigScreenBtn;

    /**
     * cg大屏设置按钮容器
     */
    @BindView(R.id.cg_big_screen_setting_ll)
    LinearLayout mLlCgBigScreen;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_mine;
    }

    /**
     * Loading dialog for doClearData, kept in a field so both the success path and the failure
     * path can dismiss it.
     */
    private QMUITipDialog tipDialog;

    /**
     * User last read from the cache by refreshDatas; the avatar click reads this field, so it sees
     * the state of the most recent refresh.
     */
    private DetailUser mdetailUser;

    @Override
    protected void initContent() {
        // The flag is read from the "auth_config_file" preferences with a default of false, so the
        // big-screen settings row stays hidden unless true was stored.
        boolean is_app_stat_view = (boolean) KPreferencesUtils.get(getContext(),
                "auth_config_file", "is_app_stat_view", false);

        mLlCgBigScreen.setVisibility(is_app_stat_view ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached only here, while refreshDatas also runs on resume and on pager
        // activation so the header picks up edits made on other screens.
        initView();
        refreshDatas();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshDatas();
    }

    private void initView() {
        //设置好否消息提醒开关按钮状态
        mSwitchBtn.setChecked(PreferencesToolkits.isAPPMsgToneOpen(baseActivity));
        //设置头像点击事件
        viewlocalUserAvatar.setOnClickListener(view -> {
            // The viewer opens only for a non-null user with a non-empty head-image URL; any other
            // case shows a toast.
            if (mdetailUser != null && mdetailUser.getUser() != null
                    && !TextUtils.isEmpty(mdetailUser.getUser().getuHeadImg())) {
                String url = mdetailUser.getUser().getuHeadImg();
                ArrayList<String> list = new ArrayList();
                list.add(url);

                // The single URL goes into a one-item list under "extra_image", and
                // BaseDataMainActivity receives ImageBrowseFragmentPlus's class name plus this
                // bundle as extras.
                Bundle mBundle = new Bundle();
                mBundle.putStringArrayList("extra_image", list);

                Intent intent = new Intent();
                intent.setClass(getContext(), BaseDataMainActivity.class);
                intent.putExtra("qmui_intent_dst_fragment_name", ImageBrowseFragmentPlus.class.getName());
                intent.putExtra("qmui_intent_fragment_arg", mBundle);
                getContext().startActivity(intent);
            } else {
                MyToastUtil.showShort(getContext(), "暂无头像");
            }

        });

        //我当前的用户信息按钮的点击事件
        currentUserBtn.setOnClickListener(view ->
                //跳转到用户信息界面
                startActivityForResult(new Intent(baseActivity, UserActivityPlus.class), REQUEST_CODE_FOR_GO_TO_USER$ACTIVITY)
        );

        //退出系统按钮事件
        exitBtn.setOnClickListener(view -> {
            // Only the confirm button logs out, and it dismisses the dialog before calling
            // doLoginOut; cancel just dismisses.
            SureCancelDialog dialog = new SureCancelDialog(this.getContext(), R.style.Custom_share_Dialog);
            dialog.setTitle("退出提示");
            dialog.setContent("请确认是否退出登录?");
            dialog.setTxtSure("立即退出");
            dialog.setTxtCancel("取消");
            dialog.setOnCancleClickListener(v -> {
                dialog.dismiss();
            });
            dialog.setOnSureClickListener(v -> {
                dialog.dismiss();
                doLoginOut();
            });
            dialog.show();
        });
        //关于我们按钮事件
        aboutUsBtn.setOnClickListener(view -> startActivity(new Intent(baseActivity, AboutActivity.class)));
        //消息提醒开关接收消息的点击事件
        msgToneBtn.setOnClickListener(view -> {
            // Tapping the row only flips the switch; the switch's change listener below then
            // saves, toasts and resets badges, so both paths share one handler.
            mSwitchBtn.setChecked(mSwitchBtn.isChecked() ? false : true);
        });
        // Each change stores the new tone flag, shows a toast for that state and sets the badge
        // counts back to zero.
        mSwitchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //开启消息通知
                PreferencesToolkits.setAPPMsgToneOpen(baseActivity, true);
                MyToastUtil.showShort(baseActivity.getApplicationContext(), "已开启消息通知");
            } else {
                PreferencesToolkits.setAPPMsgToneOpen(baseActivity, false);
                MyToastUtil.showShort(baseActivity.getApplicationContext(), "已关闭消息通知");
            }
            //重置角标数
            resetHotRed();
        });
        //点击显示帮助文档事件
        helpBtn.setOnClickListener(view -> startActivity(IntentFactory.createHelpActivityIntent(baseActivity, 0, true)));


        //弹出检查版本对话框代码
        versionBtn.setOnClickListener(v -> {
            //正在下载时不能重复点击下载
            if (ApkDownLoadingService.isDownLoading) {
                // ApkDownLoadingService.isDownLoading is a static flag; while it is set, a toast
                // replaces a new version check.
                MyToastUtil.showShort(getContext(), "正在下载，请稍等!");
                return;
            }
            // The check itself is left to whichever subscriber of the default EventBus receives
            // this event.
            EventBus.getDefault().post(new CheckVersionEventBean());

        });

        //基础桩管理
        mBtnBaseStakeManage.setOnClickListener(v -> {
            startActivity(new Intent(baseActivity, BaseStakeDataManageActivity.class));
        });

        //点击显示faq
        faqBtn.setOnClickListener(v -> startActivity(new Intent(getContext(), FaqActivityPlus.class)));


        //点击显示cg bigscreen setting view
        cgBigScreenBtn.setOnClickListener(v -> startActivity(new Intent(getContext(), CgBigScreenSettingActivity.class)));


        //点击显示工单建议页面
        suggest.setOnClickListener(v -> startActivity(new Intent(getContext(), SuggestMainFragmentActivity.class)));


    }

    private void reqLoginOut() {
        // Sends a POST with an empty JSON object body and a 3000 ms timeout; onSuccess does
        // nothing with the result.
        PostRequest keys = XHttp.post("" + ServerInfo.Server_LOGOUT);

        //设置参数
        JSONObject jsonObject = new JSONObject();
        keys.upJson(jsonObject.toString()).timeOut(3000L).execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    // Returning false keeps this deliberate logout from raising the
                    // session-expired event.
                    @Override
                    protected boolean isShowLoginExpiredEvent() {
                        //主动注销，因此不需要再去弹出会话超时提示
                        return false;
                    }

                    @Override
                    protected void onSuccess(Object loginModel) {
                    }
                });
    }

    /***
     * 退出登录操作，跳转登录页面
     */
    private void doLoginOut() {

        // The logout request is not awaited, so the local teardown and navigation below run at
        // once whatever the server answers.
        reqLoginOut();

        //停止基础数据同步
        DataBaseSyncDownUtils.getInstance(baseActivity.getApplicationContext()).cancelSubscribe();
        DataSyncService.StopDataSyncService(baseActivity.getApplicationContext());

        LoginActivity.doLogoutNoConfirm(MyApplication.getInstance(), false);
        Context context = MyApplication.getInstance();
        // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required to
        // start LoginActivity from it.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void resetHotRed() {
        // Both the JPush badge and the launcher icon badge are set back to zero.
        JPushInterface.setBadgeNumber(getContext(), 0);
        BadgeUtil.resetBadgeCount(getContext(), R.mipmap.ic_launcher);
    }

    private void refreshDatas() {
        // tvCurrentVersion being non-null is the sign that the views are bound; when it is null,
        // nothing is read or drawn.
        if (tvCurrentVersion!=null){
            // Loads the serialized DetailUser stored under "detailUser" in the "UserInfo" cache,
            // with a new DetailUser passed as the default.
            mdetailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            if (mdetailUser != null && mdetailUser.getUser() != null && tvCurrentUserInfo != null) {
                tvCurrentUserInfo.setText(mdetailUser != null && mdetailUser.getUser() != null ? mdetailUser.getUser().getuNickname() : "");
                // The login name is shown with a "登录账号: " prefix, for example "登录账号: abc".
                tvChatId.setText("登录账号: " + mdetailUser.getUser().getuLoginName());
            }
            tvCurrentVersion.setText(AppUtil.getVersionName(getContext()));
            if (mdetailUser != null && mdetailUser.getUser() != null
                    && !TextUtils.isEmpty(mdetailUser.getUser().getuHeadImg())) {
                // The avatar is loaded only when a head-image URL exists, and the URL is also
                // stored as the view's tag under R.id.iv.
                Glide.with(viewlocalUserAvatar.getContext())
                        .load(mdetailUser.getUser().getuHeadImg())
                        .apply(GlideMediaLoader.getRequestOptions())
                        .into(viewlocalUserAvatar);
                viewlocalUserAvatar.setTag(R.id.iv, mdetailUser.getUser().getuHeadImg());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK return here without reaching the base class.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick(R.id.btn_clear_basedata)
    public void onClick() {
        // Clearing is refused while DataBaseSyncDownUtils reports a base-data download in
        // progress.
        boolean downFlag = DataBaseSyncDownUtils.getInstance(getContext()).isDownFlag();
        if (downFlag) {
            MyToastUtil.showShort(getContext(), "正在下载基础数据，请稍后再试！");
            return;
        }
        SureCancelDialog dialog = new SureCancelDialog(this.getContext(), R.style.Custom_share_Dialog);
        dialog.setTitle("清除数据");
        dialog.setContent("清除之后需重新登录下载最新的数据，确定要清除基础数据吗?");
        dialog.setTxtSure("立即清除");
        dialog.setTxtCancel("取消");
        dialog.setOnCancleClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setOnSureClickListener(v -> {
            dialog.dismiss();
            doClearData();
        });
        dialog.show();
    }

    private void doClearData() {
        // The loading dialog is shown before the work is subscribed, so it covers the whole
        // deletion.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("清理中...")
                .create();
        tipDialog.show();

        Observable.create(emitter -> {

            try {
                // Runs on Schedulers.io because of subscribeOn below.
                DataBaseSyncDownUtils.getInstance(getContext()).deleteBaseTableData();
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the dismiss and the toast are posted through msgToneBtn to run on the
                // main thread, and the return skips onNext, so the success handler never runs.
                msgToneBtn.post(() -> {
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                    MyToastUtil.showShort(getContext(), "清除失败:" + e.getMessage());
                });
                return;
            }

            // A single empty-string item signals success and is delivered on the main thread
            // through observeOn.
            emitter.onNext("");

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                    MyToastUtil.showShort(getContext(), "清除成功，请重新登陆!");
                    // After a successful clear the user is logged out, matching the dialog's note
                    // that a new login must download fresh data.
                    doLoginOut();
                });
    }

    @Override
    public void onViewPagerFragmentActive() {
        // Refreshes the header each time this page becomes the active one in its pager.
        super.onViewPagerFragmentActive();
        refreshDatas();
    }
}
