/*
 * Base fragment for QMUI screens. Subclasses supply the view through onCreateViewPlus; ButterKnife
 * then binds it, and initContent runs after that. The fragment is registered on the default
 * EventBus from onCreate until onDestroy. Besides small helpers for the keyboard, toasts, status
 * bar, notifications and media paths, it runs the mark workflow. MarkToServer prepares a new
 * IotMark or loads the stored contents of an existing one, and showDynamicFormDialog builds one
 * form row per IotMarkRule, filling iotMarkContentList and fileUploadTableList; the confirm button
 * writes these and the mark to the local database and posts EventBus events. Location tracking is
 * started and stopped by posting MilestoneMonitorEventBean events.
 */
package com.elbetra.baseplus;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.tip.ToastUtils;
import com.elbetra.base.adapter.InfoSpinnerAdapter;
import com.elbetra.base.entity.CimsDict;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.eventbusbean.GroupMarkContentEventBean;
import com.elbetra.base.eventbusbean.MarkHandleEvent;
import com.elbetra.base.eventbusbean.MilestoneMonitorEventBean;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.Constants;
import com.elbetra.feature.patrol.entity.IotMark;
import com.elbetra.feature.patrol.entity.IotMarkContent;
import com.elbetra.feature.patrol.entity.IotMarkRule;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.feature.patrol.view.MarkImgView;
import com.elbetra.feature.patrol.view.MarkVideoView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyPhoneUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.NumberUtilX;
import com.elbetra.util.SnowflakeUtil;
import com.elbetra.widgt.datepick.DateTimePickDialogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Fragment 基类，提供公用方法和属性，方便使用。
 */
public abstract class BaseQMUIFragment extends QMUIFragment {
    /**
     * 定位成功事件-结果key
     */
    public static final String GPS_RECEIVED_RESULT = "GPS_RECEIVED_RESULT";
    public static final String GPS_RECEIVED_RESULT_HAVE = "GPS_RECEIVED_RESULT_HAVE";
    public static final String GPS_RECEIVED_RESULT_DISTANCE = "GPS_RECEIVED_RESULT_DISTANCE";
    /**
     * Held weakly so findViewByID can reach the root view without keeping it alive; set once per
     * onCreateView.
     */
    protected WeakReference<View> content;
    protected BaseQMUIFragmentActivity baseFragmentActivityPlus;
    /**
     * True between a startPoiServiceXXX call and the next stopPoiServiceXXX call; it keeps the
     * start event from being posted twice.
     */
    private boolean isStartPoiServiceXXX = false;
    //屏幕常亮
    private PowerManager powerManager = null;
    /**
     * Created in onCreateView only when isKeepAlwaysLight returns true; it is acquired in onResume
     * and released in onPause, so the two calls stay paired.
     */
    private PowerManager.WakeLock wakeLock = null;
    protected Bundle savedInstanceState;
    protected SnowflakeUtil snowflakeUtil;
    private Unbinder unbinder;
    private NotificationManager notificationManager;
    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
    /**
     * Guards buildNotification so the channel is created at most once per fragment instance.
     */
    private boolean isCreateChannel = false;
    private DateTimePickDialogUtil dateTimePicKDialog;//时间选择
    private Dialog progressDialog;//进度对话框
    private Dialog dynamicFromDialog;//标记窗口
    /**
     * Serialized copies of each row's IotMarkContent, keyed by the rule id as a string; the radio
     * and checkbox listeners read, change and rewrite the copy alongside the live object.
     */
    private JSONObject jsonDynamicForm = new JSONObject();
    /**
     * Content objects of the form that is open; the confirm button saves these, so the list is
     * cleared whenever a form is built or cancelled.
     */
    private List<IotMarkContent> iotMarkContentList = new ArrayList<IotMarkContent>();
    /**
     * Upload records for images and videos picked in the open form; doAdd of the media views fills
     * it, doDelete trims it, and confirm inserts it.
     */
    private List<FileUploadTable> fileUploadTableList = new ArrayList<FileUploadTable>();
    /**
     * Looked up when the fragment is constructed; the image row uses it to read stored file paths
     * of an edited mark.
     */
    private DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);

    @Override
    public int startFragmentAndDestroyCurrent(QMUIFragment fragment) {
        return super.startFragmentAndDestroyCurrent(fragment);
    }

    @Override
    protected View onCreateView() {

        // The subclass builds the view first; ButterKnife binds its annotated fields next, and
        // only then does initContent run, so subclasses can use the bound fields there.
        View view = onCreateViewPlus();
        content = new WeakReference(view);
        //一定放在findViews方法的前边
        unbinder = ButterKnife.bind(this, view);
        // No wake lock exists unless isKeepAlwaysLight returns true at this point; onResume and
        // onPause check the same method and the null case before touching it.
        if (isKeepAlwaysLight()) {
            powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "RainbowChat:My Lock GroupChattingAc");
        }
        initContent();
        return view;
    }

    /**
     * 使用此方法可防止findViewById为null
     */
    protected <T extends View> T findViewByID(int resId) {
        // Returns null before onCreateView has run or once the root view has been collected,
        // instead of throwing.
        if (this.content != null) {
            if (content.get() != null) {
                return this.content.get().findViewById(resId);
            }
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for subclasses; onActivityCreated overwrites it with the bundle passed there.
        this.savedInstanceState = savedInstanceState;
        snowflakeUtil = new SnowflakeUtil();
        // The isRegistered check keeps a second onCreate on the same instance from registering
        // twice, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * 提供view方法.
     */
    protected abstract View onCreateViewPlus();

    /**
     * 内容初始化时使用.
     */
    protected abstract void initContent();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must be a BaseQMUIFragmentActivity, otherwise this cast throws
        // ClassCastException; the dynamic form uses this reference as the context for its dialog
        // and rows.
        baseFragmentActivityPlus = (BaseQMUIFragmentActivity) activity;
    }

    /**
     * 沿类继承链查找 {@link RedirectActivity} 注解，返回其指定的重定向 Activity，没有则返回 null
     */
    public Class<? extends BaseQMUIFragmentActivity> getRedirectActivity() {
        // Walks from the runtime class up to, but not including, BaseQMUIFragment and returns the
        // value of the first RedirectActivity annotation it meets. For C extends B extends
        // BaseQMUIFragment with only B annotated, C is checked first, then B, and B's target is
        // returned. Reaching the base class, or a class outside the hierarchy, ends the walk with
        // null.
        Class<?> clazz = this.getClass();
        while (null != clazz) {
            if (clazz == BaseQMUIFragment.class) {
                break;
            }
            if (BaseQMUIFragment.class.isAssignableFrom(clazz)) {
                if (clazz.isAnnotationPresent(RedirectActivity.class)) {
                    RedirectActivity annotation = clazz.getAnnotation(RedirectActivity.class);
                    if (annotation != null) {
                        return annotation.value();
                    }
                }
                clazz = clazz.getSuperclass();
            } else {
                break;
            }
        }
        return null;
    }


    @Override
    protected boolean canDragBack() {
        return true;
    }

    public void back() {
        try {
            // Hiding the keyboard can fail once the view or activity is gone; the failure is only
            // logged so the back navigation still happens.
            hideSoftInput(getView());
        } catch (Exception e) {
            Log.d("tjl", "关闭软键盘错误" + e.getMessage());
        }
        onBackPressed();
    }

    @Override
    protected void onBackPressed() {
        // A back press posted after a save does nothing once the user has already left the screen.
        if (!isAdded()) {
            return;
        }
        super.onBackPressed();
        try {
            hideSoftInput(getView());
        } catch (Exception e) {
            Log.d("tjl", "关闭软键盘错误" + e.getMessage());
        }
    }

    @Override
    protected int backViewInitOffset() {
        // Converts 10 dp to pixels for the drag-back start offset; on a screen density of 3 this
        // is 30 px.
        return QMUIDisplayHelper.dp2px(getLifecycleActivity(), 10);
    }

    /**
     * 保持常亮
     */
    protected boolean isKeepAlwaysLight() {
        // Subclasses return true to keep the screen on while the fragment is resumed.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks are needed: wakeLock stays null when isKeepAlwaysLight was false during
        // onCreateView.
        if (isKeepAlwaysLight() && wakeLock != null) {
            wakeLock.acquire();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases what onResume acquired; the conditions match so acquire and release counts stay
        // equal.
        if (isKeepAlwaysLight() && wakeLock != null) {
            wakeLock.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds the ButterKnife views and leaves EventBus, matching the bind in onCreateView and
        // the register in onCreate.
        if (unbinder != null)
            unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 全屏沉浸
     */
    @Override
    protected boolean translucentFull() {
        return true;
    }

    /**
     * 移除当前页面软键盘，通常在视图树release/destroy时使用
     *
     * @param currentViewRoot
     */
    public void hideSoftInput(View currentViewRoot) {
        if (currentViewRoot == null) return;
        // Needs an attached activity; a null from getLifecycleActivity throws here, which is why
        // back and onBackPressed catch exceptions around this call.
        InputMethodManager imm = (InputMethodManager) getLifecycleActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // 循环尝试隐藏软键盘，直到成功或尝试满6次
        boolean status = false;
        for (int i = 0; status == false && i <= 5; i++) {
            status = imm.hideSoftInputFromWindow(currentViewRoot.getWindowToken(), 0);
        }
    }

    protected void setStatusBarLightMode() {
        QMUIStatusBarHelper.setStatusBarLightMode(getLifecycleActivity());
    }

    protected void setStatusBarDarkMode() {
        QMUIStatusBarHelper.setStatusBarDarkMode(getLifecycleActivity());
    }

    public void startPoiServiceXXX(IRequestResultListener listener) {
        // Posts a MilestoneMonitorEventBean with start set to true and the listener attached;
        // whatever subscribes to it does the actual starting. Calls made while already started
        // only show a toast.
        if (!isStartPoiServiceXXX) {
            MilestoneMonitorEventBean mmeb = new MilestoneMonitorEventBean();
            mmeb.setStart(true);
            mmeb.setListener(listener);
            EventBus.getDefault().post(mmeb);
            isStartPoiServiceXXX = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    public void stopPoiServiceXXX(IRequestResultListener listener) {
        stopPoiServiceXXX(false, listener);
    }

    public void stopPoiServiceXXX(boolean t, IRequestResultListener listener) {
        // The stop event is posted only if a start was recorded; t decides whether a toast reports
        // the outcome.
        if (isStartPoiServiceXXX) {
            if (t) MyToastUtil.showShort(getContext(), "定位服务已停止");
            if (isStartPoiServiceXXX) {
                MilestoneMonitorEventBean mmeb = new MilestoneMonitorEventBean();
                mmeb.setStart(false);
                mmeb.setListener(listener);
                EventBus.getDefault().post(mmeb);
            }
        } else {
            if (t) MyToastUtil.showShort(getContext(), "定位服务未启动");
        }
        // Reset in both branches, so after any stop call the next startPoiServiceXXX posts a fresh
        // start event.
        isStartPoiServiceXXX = false;
    }

    /**
     * 根据ID获取该业务在照片目录下的所有文件
     */
    public Set<String> _getUploadFilesBYID(String ID) {
        final Set<String> frfList = new HashSet<>();
        // Matches names that begin with ID plus an underscore and end in jpg, mp4 or amr in any
        // letter case. With ID 42, 42_a.JPG and 42_b.mp4 match while 421_a.jpg does not. listFiles
        // returns null when the directory is missing or unreadable, which yields an empty set.
        File[] frlist = Constants.APP_PHOTOS_DIR.listFiles((dir, name) -> name.startsWith(ID + "_")
                && (name.toLowerCase().endsWith(".jpg") || name.toLowerCase().endsWith(".mp4") || name.toLowerCase().endsWith(".amr")));// 只获取jpg、amr、mp4格式
        if (frlist != null && frlist.length > 0) {

            for (File f : frlist) {
                frfList.add(f.getAbsolutePath());
            }
        }
        return frfList;
    }

    protected void showCommonToast(String content) {
        MyToastUtil.showShort(getContext(), content);
    }

    protected void showCommonLongToast(String content) {
        MyToastUtil.showShort(getContext(), content);
    }

    /**
     * 获取常驻通知播报内容
     */
    public Notification buildNotification() {
        // The manager is fetched lazily and cached; this needs the fragment to be attached to an
        // activity.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getLifecycleActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        String packageName = getLifecycleActivity().getPackageName();
        // NotificationChannel requires API 26 or later. The channel id is the package name, and
        // the builder below uses the same id so the notification goes to this channel.
        if (!isCreateChannel) {
            NotificationChannel notificationChannel = new NotificationChannel(packageName, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);//设置收到通知时指示灯为蓝色
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
            isCreateChannel = true;
        }
        Notification.Builder builder = new Notification.Builder(getContext(), packageName);
        // 通知标题
        builder.setSmallIcon(R.drawable.shulutongicon_glj)
                .setContentTitle("蜀路通")
                // 通知内容
                .setContentText("正在后台运行")
                .setWhen(System.currentTimeMillis());
        return builder.build();
    }

    public void speakText(String content) {
        // Despite its name it only shows the text as a toast through ToastUtils.
        ToastUtils.toast(content);
    }

    protected void MarkToServer(IotPatrolRecord iotPatrolRecord, IotMarkType iotMarkType, boolean isEdit, IotMark iotMark, Dialog progressDialog) {
        try {
            this.progressDialog = progressDialog;
            // A new mark gets a fresh IotMark and the form opens at once. An edit first loads the
            // mark's content rows off the main thread. The progress dialog is kept in the field so
            // showDynamicFormDialog can dismiss it later.
            if (!isEdit) {
                //第一次标记
                IotMark iotMarkNew = new IotMark();
                // The snowflake id becomes the mark id; the device IMEI identifies the sender.
                iotMarkNew.setId(snowflakeUtil.getId());
                iotMarkNew.setIdSn(MyPhoneUtils.getIMEI());
                // The current point from Constants is optional; without one the mark carries no
                // point id.
                if (Constants.iotPoint != null) {
                    iotMarkNew.setIpId(Constants.iotPoint.getId());
                }
                // imFlag starts at 0 and DeleteMark sets it to 1; updateFlag 0 is what new rows
                // get, while an edit save sets 1 and a delete sets -1.
                iotMarkNew.setImFlag(0);
                iotMarkNew.setImtId(iotMarkType.getImtId());
                iotMarkNew.setIprId(iotPatrolRecord.getId());
                iotMarkNew.setImTime(Constants.zDateFormat.format(new Date()));
                iotMarkNew.setUpdateFlag(0);
                iotMarkNew.setTsp(System.currentTimeMillis());
                // The third argument is the new mark's own id; showDynamicFormDialog uses it as
                // imId of every content row it creates.
                showDynamicFormDialog(iotMarkType, iotMarkNew.getId(), iotMarkNew, false, null);
            } else {
                // The query runs on a new thread and the form is built back on the main thread,
                // because showDynamicFormDialog creates views and dialogs.
                Observable.create((ObservableOnSubscribe<List<IotMarkContent>>) emitter -> {
                    DBService<IotMarkContent> iotMarkContentDataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkContent.class);
                    // Keeps only rows of this mark whose imcFlag is not 1, including rows where
                    // imcFlag is null.
                    List<IotMarkContent> iotMarkContentList = iotMarkContentDataBase.queryDataBySql("select * from iot_mark_content where ( imcFlag != '1' or imcFlag is null ) and imId = '" + iotMark.getId() + "'"
                            , iotMarkContentDataBase.getDao().getRawRowMapper());
                    emitter.onNext(iotMarkContentList);
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(iotMarkContentList -> {
                            showDynamicFormDialog(iotMarkType, iotMark.getId(), iotMark, true, iotMarkContentList);
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除标记信息
     *
     * @param iotMark
     * @return 是否更新成功
     */
    protected boolean DeleteMark(IotMark iotMark) {
        boolean flag = false;
        DBService<IotMark> iotMarkDataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMark.class);
        try {
            // A soft delete: imFlag 1 and updateFlag -1 mark the row, and the row itself stays in
            // the table.
            iotMark.setImFlag(1);
            iotMark.setUpdateFlag(-1);
            // updateData returns the number of changed rows; zero, or any exception, yields false.
            flag = iotMarkDataBase.updateData(iotMark) == 0 ? false : true;
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }

    //打开标记窗口
    public void showDynamicFormDialog(IotMarkType iotMarkType, long iotPatrolRecordId, IotMark iotMark, boolean isEdit, List<IotMarkContent> iotMarkContents) {
        // Starting from empty lists means the confirm button saves only the rows and media of this
        // form.
        iotMarkContentList.clear();
        fileUploadTableList.clear();
        DBService<CimsDict> cimsDictDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsDict.class);
        DBService<IotMarkRule> iotMarkRuleDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkRule.class);
        try {
            // Loads the rules of the mark type ordered by imrOrderNum; each rule becomes one form
            // row in that order.
            List<IotMarkRule> iotMarkRuleList = iotMarkRuleDBService.queryAndOrderBy("imrMarkTypeId", iotMarkType.getImtId(), "imrOrderNum", true);
            Log.i("showDynamicFormDialog", "showDynamicFormDialog");
            // One dialog is reused across calls; setContentView below replaces its content each
            // time, so rows from an earlier form do not pile up.
            if (dynamicFromDialog == null) {
                dynamicFromDialog = new Dialog(baseFragmentActivityPlus);
            }
            // Clearing these flags and asking for a visible soft input lets the text rows take
            // focus and open the keyboard inside the dialog.
            dynamicFromDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dynamicFromDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            Window window = dynamicFromDialog.getWindow();
            // The back key and outside taps do not close the dialog; the cancel and confirm
            // buttons dismiss it.
            dynamicFromDialog.setCancelable(false);
            window.setContentView(R.layout.dia_dynamic_from);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            TextView msg_title = (TextView) window.findViewById(R.id.msg_title);
            LinearLayout layout_content = (LinearLayout) window.findViewById(R.id.layout_content);
            msg_title.setText(iotMarkType.getImtName());
            //加载子层
            if (iotMarkRuleList != null && iotMarkRuleList.size() > 0) {
                // Each rule yields one row; its IotMarkContent is either the stored one for an
                // edit or a new one, and it joins iotMarkContentList after the switch.
                for (IotMarkRule dynamicFormchild : iotMarkRuleList) {
                    dynamicFormchild.isImrForce();
                    IotMarkContent finalDetailContent = null;
                    //编辑标记
                    if (isEdit) {
                        final Long imrId = dynamicFormchild.getImrId();
                        for (IotMarkContent iotMarkContent : iotMarkContents) {
                            // Compares the int values of both Long ids, so equal ids match even
                            // when they are distinct Long objects; the first match wins.
                            if (iotMarkContent.getImrId().intValue() == imrId.intValue()) {
                                finalDetailContent = iotMarkContent;
                                break;
                            }
                        }
                    } else {
                        //新标记
                        finalDetailContent = new IotMarkContent();
                        // A new row gets its own snowflake id, the mark id as imId, the rule id as
                        // imrId and the device IMEI.
                        finalDetailContent.setId(snowflakeUtil.getId());
                        finalDetailContent.setImId(iotPatrolRecordId);
                        finalDetailContent.setImrId(dynamicFormchild.getImrId());
                        finalDetailContent.setIdSn(MyPhoneUtils.getIMEI());
                    }
                    // When an edited mark has no stored content for this rule, a fresh row is
                    // built the same way as for a new mark, so finalDetailContent is never null
                    // past this point.
                    if (finalDetailContent == null) {
                        finalDetailContent = new IotMarkContent();
                        finalDetailContent.setId(snowflakeUtil.getId());
                        finalDetailContent.setImId(iotPatrolRecordId);
                        finalDetailContent.setImrId(dynamicFormchild.getImrId());
                        finalDetailContent.setIdSn(MyPhoneUtils.getIMEI());
                    }
                    // Stores the JSON copy under the rule id; the radio and checkbox listeners
                    // later decode it, change imcContent and store it again.
                    jsonDynamicForm.put(dynamicFormchild.getImrId().toString(), new Gson().toJson(finalDetailContent));
                    // Every row inflates the same item layout holding all widget kinds; the switch
                    // below makes the one matching imrType visible.
                    View contentItem = LayoutInflater.from(baseFragmentActivityPlus).inflate(R.layout.dia_dynamic_from_item, null);
                    TextView tv_lable1 = (TextView) contentItem.findViewById(R.id.tv_lable1);
                    tv_lable1.setText(dynamicFormchild.getImrName());
                    LinearLayout layout_item = (LinearLayout) contentItem.findViewById(R.id.layout_item);
                    Spinner sp_item = (Spinner) contentItem.findViewById(R.id.sp_item);
                    EditText et_item = (EditText) contentItem.findViewById(R.id.et_item);
                    RadioGroup rg_item = (RadioGroup) contentItem.findViewById(R.id.rg_item);
                    MarkImgView mr_img_view = (MarkImgView) contentItem.findViewById(R.id.mr_img_view);
                    MarkVideoView mr_video_view = (MarkVideoView) contentItem.findViewById(R.id.mr_video_view);
                    mr_img_view.setActivity(this);//用于调用拍照
                    mr_video_view.setActivity(getLifecycleActivity());//用于调用录视频
                    List<CimsDict> baseDictList = new ArrayList<CimsDict>();
                    // Options come from the dictionary: the entry whose cdId equals the rule's
                    // imrCdId is looked up, and its children, those with cdPid equal to that id,
                    // become the options in cdOrderNum order. Without imrCdId or a matching entry
                    // the option list stays empty.
                    if (!TextUtils.isEmpty(dynamicFormchild.getImrCdId())) {
                        List<CimsDict> queryDataList = cimsDictDBService.queryByColumn("cdId", dynamicFormchild.getImrCdId());
                        if (queryDataList != null && queryDataList.size() > 0) {
                            String selectbasedictlist = "select * from cims_dict where cdPid =" + queryDataList.get(0).getCdId() + " order by cdOrderNum asc";
                            baseDictList = cimsDictDBService.queryDataBySql(selectbasedictlist, cimsDictDBService.getDao().getRawRowMapper());
                            Log.i("selectbasedictlist", selectbasedictlist);
                        }
                    }
                    // Types handled: 1 radio, 2 checkbox, 5 spinner, 7 date, 3 text, 4 number, 8
                    // images, 9 videos; any other value gets a plain text field.
                    switch (dynamicFormchild.getImrType()) {
                        case 1:
                            // 单选框
                            rg_item.setVisibility(View.VISIBLE);
                            // Read before any button is checked, because checking the first button
                            // below fires its listener and overwrites imcContent.
                            String storedChoice = finalDetailContent.getImcContent();
                            int index = 0;
                            for (CimsDict baseDict : baseDictList) {
                                RadioButton radioButton = new RadioButton(baseFragmentActivityPlus);
                                radioButton.setText(baseDict.getCdName());
                                IotMarkContent finalDetailContent1 = finalDetailContent;
                                // On check, the option name becomes the content both in the JSON
                                // copy and in the live object that confirm saves.
                                radioButton.setOnCheckedChangeListener((compoundButton, b) -> {
                                    if (b) {
                                        try {
                                            String content = jsonDynamicForm.getString(dynamicFormchild.getImrId().toString());
                                            IotMarkContent iotMarkContent = new Gson().fromJson(content, IotMarkContent.class);
                                            iotMarkContent.setImcContent(baseDict.getCdName());
                                            jsonDynamicForm.put(dynamicFormchild.getImrId() + "", new Gson().toJson(iotMarkContent));
                                            finalDetailContent1.setImcContent(baseDict.getCdName());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                rg_item.addView(radioButton);
                                // The first option is checked by default, and a stored choice that
                                // matches an option is checked after it and wins. With options A,
                                // B, C and stored B, A is checked first, then B.
                                if (index == 0) {
                                    rg_item.check(radioButton.getId());
                                }
                                if (!TextUtils.isEmpty(storedChoice) && baseDict.getCdName().equals(storedChoice)) {
                                    rg_item.check(radioButton.getId());
                                }
                                index++;
                            }
                            break;
                        case 2:
                            // 多选框，选中项以逗号结尾拼接
                            for (CimsDict baseDict : baseDictList) {
                                CheckBox checkBox = new CheckBox(baseFragmentActivityPlus);
                                checkBox.setText(baseDict.getCdName());
                                // hasOption matches whole entries only, so stored content AB, does
                                // not check an option named B.
                                checkBox.setChecked(hasOption(finalDetailContent.getImcContent(), baseDict.getCdName()));
                                IotMarkContent finalDetailContent1 = finalDetailContent;
                                checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
                                    // Reads the live content at click time, so each change builds
                                    // on the previous ones.
                                    String content1 = finalDetailContent1.getImcContent();
                                    if (b) {
                                        // Checking appends the name and a comma: empty content
                                        // with A checked gives A, and checking B then gives A,B,
                                        // while a name already present is not added again.
                                        if (TextUtils.isEmpty(content1)) {
                                            String cotegory = baseDict.getCdName() + ",";
                                            try {
                                                String content = jsonDynamicForm.getString(dynamicFormchild.getImrId().toString());
                                                IotMarkContent iotMarkContent = new Gson().fromJson(content, IotMarkContent.class);
                                                iotMarkContent.setImcContent(cotegory);
                                                jsonDynamicForm.put(dynamicFormchild.getImrId() + "", new Gson().toJson(iotMarkContent));
                                                finalDetailContent1.setImcContent(cotegory);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            if (!hasOption(content1, baseDict.getCdName())) {
                                                String cotegory = baseDict.getCdName() + ",";
                                                try {
                                                    String content = jsonDynamicForm.getString(dynamicFormchild.getImrId().toString());
                                                    IotMarkContent iotMarkContent = new Gson().fromJson(content, IotMarkContent.class);
                                                    iotMarkContent.setImcContent(content1 + cotegory);
                                                    jsonDynamicForm.put(dynamicFormchild.getImrId() + "", new Gson().toJson(iotMarkContent));
                                                    finalDetailContent1.setImcContent(content1 + cotegory);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    } else {
                                        if (hasOption(content1, baseDict.getCdName())) {
                                            // Wrapping in commas lets the first entry be removed
                                            // like any other: unchecking A in A,B, turns ,A,B,
                                            // into ,B, and substring(1) leaves B, while unchecking
                                            // B instead leaves A, behind.
                                            content1 = ("," + content1).replace("," + baseDict.getCdName() + ",", ",").substring(1);
                                            try {
                                                String content = jsonDynamicForm.getString(dynamicFormchild.getImrId().toString());
                                                IotMarkContent iotMarkContent = new Gson().fromJson(content, IotMarkContent.class);
                                                iotMarkContent.setImcContent(content1);
                                                jsonDynamicForm.put(dynamicFormchild.getImrId() + "", new Gson().toJson(iotMarkContent));
                                                finalDetailContent1.setImcContent(content1);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                                layout_item.addView(checkBox);
                            }
                            break;
                        case 5:
                            // 下拉选
                            sp_item.setVisibility(View.VISIBLE);
                            // The adapter shows each CimsDict by its cdName, so a selection index
                            // equals the option index.
                            sp_item.setAdapter(new InfoSpinnerAdapter(baseFragmentActivityPlus, baseDictList, R.layout.simple_spinner_item) {
                                @Override
                                protected void setText(TextView spinnerItemtext, int position) {
                                    if (getItem(position) instanceof CimsDict) {
                                        CimsDict baseDict = (CimsDict) getItem(position);
                                        spinnerItemtext.setText(baseDict.getCdName());
                                    }
                                }
                            });
                            int index1 = 0;
                            // Selects the option whose name equals the stored content; with no
                            // match the spinner keeps its first item.
                            for (CimsDict baseDict : baseDictList) {
                                if (!TextUtils.isEmpty(finalDetailContent.getImcContent()) && finalDetailContent.getImcContent().equals(baseDict.getCdName())) {
                                    sp_item.setSelection(index1);
                                }
                                index1++;
                            }
                            IotMarkContent finalDetailContent2 = finalDetailContent;
                            // Only the live object is updated here; the spinner leaves the JSON
                            // copy as it was.
                            sp_item.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // 获取选择的项的值
                                    CimsDict baseDict1 = (CimsDict) parent.getSelectedItem();
                                    try {
                                        finalDetailContent2.setImcContent(baseDict1.getCdName());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                            break;
                        case 7:
                            // 日期，点击弹出时间选择
                            et_item.setHint("请输入" + dynamicFormchild.getImrName());
                            et_item.setVisibility(View.VISIBLE);
                            // The shared touch listener opens the date-time picker when the field
                            // is pressed.
                            et_item.setOnTouchListener(onTouchListener);
                            IotMarkContent finalDetailContent5 = finalDetailContent;
                            // The picker writes into the field, and this watcher copies the
                            // resulting text into the content.
                            et_item.addTextChangedListener(new TextWatcher() {

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    try {
                                        finalDetailContent5.setImcContent(s.toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                            // Restoring stored text after the watcher is attached writes the same
                            // value back into the content.
                            if (!TextUtils.isEmpty(finalDetailContent.getImcContent())) {
                                et_item.setText(finalDetailContent.getImcContent());
                            }
                            break;
                        case 3:
                            // 文本输入
                            et_item.setHint("请输入" + dynamicFormchild.getImrName());
                            et_item.setVisibility(View.VISIBLE);
                            IotMarkContent finalDetailContent3 = finalDetailContent;
                            // Copies every edit of the text into the live content.
                            et_item.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    try {
                                        jsonDynamicForm.getString(dynamicFormchild.getImrId().toString());
                                        finalDetailContent3.setImcContent(s.toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            if (!TextUtils.isEmpty(finalDetailContent.getImcContent())) {
                                et_item.setText(finalDetailContent.getImcContent());
                            }
                            break;
                        case 4:
                            // 数字输入，默认值不小于最小值
                            et_item.setVisibility(View.VISIBLE);
                            dynamicFormchild.getImrMaxValue();
                            Integer imrMinValue = dynamicFormchild.getImrMinValue();
                            String imrDefaultValue = dynamicFormchild.getImrDefaultValue();
                            // Read before the default below overwrites imcContent, so an edited
                            // mark shows its saved number rather than the default.
                            String storedNumber = finalDetailContent.getImcContent();
                            // A numeric default is raised to the minimum when below it: default 3
                            // with minimum 5 gives 5.0 because defValue is a double, and default 7
                            // gives 7.0.
                            if (NumberUtilX.isNumber(imrDefaultValue)) {
                                double defValue = Double.parseDouble(imrDefaultValue);
                                if (imrMinValue != null && defValue < imrMinValue) {
                                    defValue = (imrMinValue).intValue();
                                }
                                et_item.setText(defValue + "");
                                finalDetailContent.setImcContent(defValue + "");
                            } else {
                                // Without a numeric default the minimum is used as an integer, so
                                // minimum 5 gives 5; with neither, the field starts empty.
                                if (imrMinValue != null) {
                                    et_item.setText(imrMinValue.intValue() + "");
                                    finalDetailContent.setImcContent(imrMinValue.intValue() + "");
                                }
                            }
                            et_item.setHint("请输入" + dynamicFormchild.getImrName() + "(数字)");
                            et_item.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                            IotMarkContent finalDetailContent6 = finalDetailContent;
                            et_item.addTextChangedListener(new TextWatcher() {

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    try {
                                        finalDetailContent6.setImcContent(s.toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Runs after the watcher is attached, so the saved number replaces the
                            // default in both the field and the content.
                            if (!TextUtils.isEmpty(storedNumber)) {
                                et_item.setText(storedNumber);
                            }
                            break;
                        case 8:
                            //编辑状态下获取标记专题的图片信息
                            if (isEdit) {
                                // For an edit, each stored content row of this rule hands its
                                // image list to the view and joins iotMarkContentList.
                                final Long imrId = dynamicFormchild.getImrId();
                                for (IotMarkContent iotMarkContent : iotMarkContents) {
                                    if (iotMarkContent.getImrId().equals(imrId)) {
                                        mr_img_view.addData(iotMarkContent.getImcContentList());
                                        iotMarkContentList.add(iotMarkContent);
                                    }
                                }
                                // This fallback runs only while nothing has been collected into
                                // iotMarkContentList yet; it reads the file paths from upload rows
                                // whose tbid is the content id.
                                if (iotMarkContentList.size() == 0) {
                                    for (IotMarkContent iotMarkContent : iotMarkContents) {
                                        if (iotMarkContent.getImrId().equals(imrId)) {
                                            List<FileUploadTable> list = fileUploadTableDBService.queryByColumn("tbid", iotMarkContent.getId());
                                            List<String> imgList = new ArrayList<>();
                                            for (FileUploadTable fileUploadTable : list) {
                                                imgList.add(fileUploadTable.getFilePath());
                                            }
                                            mr_img_view.addData(imgList);
                                        }
                                    }
                                }
                            }
                            // The view gets the mark id and rule id, and doAdd below records each
                            // picked file against this row's content.
                            mr_img_view.setVisibility(View.VISIBLE);
                            mr_img_view.setImId(iotPatrolRecordId);
                            mr_img_view.setImrId(dynamicFormchild.getImrId());
                            IotMarkContent finalDetailContent7 = finalDetailContent;
                                mr_img_view.setPickDataListener(new MarkVideoView.PickDataListener() {
                                    @Override
                                    public void doAdd(String filePath, long fileLength) {
                                        FileUploadTable fileUploadTable = new FileUploadTable();
                                        // setIotMarkContent fills the record from the content,
                                        // path and length; the record is inserted only when the
                                        // form is confirmed.
                                        fileUploadTable.setIotMarkContent(finalDetailContent7, filePath, fileLength);
                                        fileUploadTableList.add(fileUploadTable);
                                    }

                                    @Override
                                    public void doDelete(String filePath) {
                                        // Removes every pending upload record with this path, then
                                        // drops the path from the content if the content holds it.
                                        Iterator<FileUploadTable> iterator = fileUploadTableList.iterator();
                                        // 使用迭代器遍历列表
                                        while (iterator.hasNext()) {
                                            FileUploadTable element = iterator.next();
                                            if (element.getFilePath().equals(filePath)) {
                                                iterator.remove(); // 删除元素
                                            }
                                        }
                                        //图片路径如果存在则删除
                                        if (!TextUtils.isEmpty(finalDetailContent7.getImcContent())) {
                                            if (finalDetailContent7.getImcContent().contains(filePath)) {
                                                finalDetailContent7.removeImcContent(filePath);
                                            }
                                        }
                                    }
                                });
                            break;
                        case 9:
                            //编辑状态下获取标记专题的视频信息
                            if (isEdit) {
                                // Same handling as the image row but for videos, without the
                                // fallback to the upload table.
                                final Long imrId = dynamicFormchild.getImrId();
                                for (IotMarkContent iotMarkContent : iotMarkContents) {
                                    if (iotMarkContent.getImrId().equals(imrId)) {
                                        mr_video_view.addData(iotMarkContent.getImcContentList());
                                        iotMarkContentList.add(iotMarkContent);
                                    }
                                }
                            }
                            mr_video_view.setVisibility(View.VISIBLE);
                            mr_video_view.setImId(iotPatrolRecordId);
                            mr_video_view.setImrId(dynamicFormchild.getImrId());
                            IotMarkContent finalDetailContent8 =  finalDetailContent;
                                // Picked and removed videos update fileUploadTableList and the
                                // content just as the image listener does.
                                mr_video_view.setPickDataListener(new MarkVideoView.PickDataListener() {
                                    @Override
                                    public void doAdd(String filePath, long fileLength) {
                                        FileUploadTable fileUploadTable = new FileUploadTable();
                                        fileUploadTable.setIotMarkContent(finalDetailContent8, filePath, fileLength);
                                        fileUploadTableList.add(fileUploadTable);
                                    }

                                    @Override
                                    public void doDelete(String filePath) {
                                        Iterator<FileUploadTable> iterator = fileUploadTableList.iterator();
                                        while (iterator.hasNext()) {
                                            FileUploadTable element = iterator.next();
                                            if (element.getFilePath().equals(filePath)) {
                                                iterator.remove(); // 删除元素
                                            }
                                        }
                                        //路径如果存在则删除
                                        if (!TextUtils.isEmpty(finalDetailContent8.getImcContent())) {
                                            if (finalDetailContent8.getImcContent().contains(filePath)) {
                                                finalDetailContent8.removeImcContent(filePath);
                                            }
                                        }
                                    }
                                });
                            break;
                        default:
                            // Types not listed above fall back to a plain text field.
                            et_item.setHint("请输入" + dynamicFormchild.getImrName());
                            et_item.setVisibility(View.VISIBLE);
                            IotMarkContent finalDetailContent9 = finalDetailContent;
                            et_item.addTextChangedListener(new TextWatcher() {

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    try {
                                        finalDetailContent9.setImcContent(s.toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            if (!TextUtils.isEmpty(finalDetailContent.getImcContent())) {
                                et_item.setText(finalDetailContent.getImcContent());

                            }
                            break;
                    }
                    layout_content.addView(contentItem);
                    // Added after the switch, so each rule contributes its content in rule order.
                    iotMarkContentList.add(finalDetailContent);
                }
                // With the progress dialog still showing, the form waits 500 ms, then the progress
                // dialog is dismissed and the form shown; without one the form opens at once.
                if (progressDialog != null && progressDialog.isShowing()) {
                    new Handler().postDelayed(() -> {
                        progressDialog.dismiss();
                        if (dynamicFromDialog != null && !dynamicFromDialog.isShowing()) {
                            dynamicFromDialog.show();
                        }
                    }, 500);
                } else {
                    //弹出标记窗口
                    if (dynamicFromDialog != null && !dynamicFromDialog.isShowing()) {
                        dynamicFromDialog.show();
                    }
                }
            } else {
                // With no rules there is no form: a new mark is inserted directly, announced and
                // posted as a MarkHandleEvent, and the progress dialog closes after 500 ms.
                // Without a showing progress dialog this branch does nothing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    //不用展示表单，直接保存
                    if (!isEdit) {
                        if (ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMark.class).insert(iotMark) > 0) {
                            speakText("标记成功");
                            EventBus.getDefault().post(new MarkHandleEvent(0, iotMark));
                        } else {
                            speakText("标记失败");
                        }
                    }
                    new Handler().postDelayed(() -> {
                        progressDialog.dismiss();
                    }, 500);
                }
            }
            // The buttons are wired on every call, also when no rules exist and the dialog is not
            // shown.
            TextView fou_btn = window.findViewById(R.id.fou_btn);
            TextView shi_btn = window.findViewById(R.id.shi_btn);
            // Cancel drops the collected contents and pending uploads, so nothing from this form
            // is written.
            fou_btn.setOnClickListener(v -> {
                iotMarkContentList.clear();
                fileUploadTableList.clear();
                dynamicFromDialog.dismiss();
            });
            // Confirm writes the mark, its contents and pending uploads. An exception anywhere
            // shows an error toast and keeps the dialog open, because dismiss is the last step.
            shi_btn.setOnClickListener(v -> {
                try {
                    for (IotMarkContent iotMarkContent : iotMarkContentList) {
                        Long imrId = iotMarkContent.getImrId();
                    }
                    DBService<IotMarkContent> iotMarkContentDataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkContent.class);
                    DBService<FileUploadTable> fileUploadTableDataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
                    //编辑保存
                    if (isEdit) {
                        // For an edit, updateFlag 1 and a fresh timestamp mark the mark row as
                        // changed; the update count is only logged.
                        DBService<IotMark> iotMarkDataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMark.class);
                        iotMark.setUpdateFlag(1);
                        iotMark.setTsp(System.currentTimeMillis());
                        int falg = iotMarkDataBase.updateData(iotMark);
                        Log.e("tjl", "更新iot_mark是否成功=" + falg);
                        // Each pending upload is inserted on its own, and a failed insert is
                        // skipped without stopping the rest.
                        for (FileUploadTable fileUploadTable : fileUploadTableList) {
                            try {
                                fileUploadTableDataBase.insert(fileUploadTable);
                            } catch (Exception e) {
                            }
                        }
                        //更新已经存在的，增加没有的
                        for (IotMarkContent iotMarkContent : iotMarkContentList) {
                            // A content row is updated when a row with its id exists and inserted
                            // otherwise, so rows built for rules without stored content get added.
                            iotMarkContent.setTsp(System.currentTimeMillis());
                            iotMarkContent.setUpdateFlag(1);
                            IotMarkContent queryForColumnFirst = iotMarkContentDataBase.queryForColumnFirst("id", iotMarkContent.getId());
                            try {
                                if (queryForColumnFirst != null) {
                                    iotMarkContentDataBase.updateData(iotMarkContent);
                                } else {
                                    iotMarkContentDataBase.insert(iotMarkContent);
                                }
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        // For a new mark, subscribers receive the content list before the rows are
                        // stored; contents and uploads are inserted before the mark itself.
                        EventBus.getDefault().post(new GroupMarkContentEventBean(iotMarkContentList));
                        for (IotMarkContent iotMarkContent : iotMarkContentList) {
                            iotMarkContent.setTsp(System.currentTimeMillis());
                            iotMarkContent.setUpdateFlag(0);
                            iotMarkContentDataBase.insert(iotMarkContent);
                        }
                        for (FileUploadTable fileUploadTable : fileUploadTableList) {
                            fileUploadTableDataBase.insert(fileUploadTable);
                        }
                        // Only the mark insert decides the message; the MarkHandleEvent with 0 is
                        // posted on success alone.
                        if (ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMark.class).insert(iotMark) > 0) {
                            speakText("标记成功");
                            EventBus.getDefault().post(new MarkHandleEvent(0, iotMark));
                        } else {
                            speakText("标记失败");
                        }
                    }
                    dynamicFromDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "保存数据错误", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a new picker on every touch event with the current date as its start, but opens it
     * only on ACTION_DOWN of an et_item field. Returning false leaves the event to the EditText's
     * own handling.
     */
    protected View.OnTouchListener onTouchListener = (View v, MotionEvent event) -> {
        // 参数依次是:上下文，初始日期
        dateTimePicKDialog = new DateTimePickDialogUtil(baseFragmentActivityPlus, Constants.CHDateFormat.format(new Date()));
        if (v.getId() == R.id.et_item) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dateTimePicKDialog.dateTimePicKDialog((TextView) v);
            }
        }
        return false;
    };

    @Subscribe
    public void onEventMainThread(String eventbusStrEvent) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnIntent);
        // Re-posts every result as an ActivityResultEvent so subscribers outside this fragment can
        // handle it too.
        EventBus.getDefault().post(new ActivityResultEvent(requestCode, resultCode, imageReturnIntent));
    }

    /**
     * 获取照片real路径
     */
    protected String getRealPathFromURI(Uri contentUri) {
        // Returns the DATA column of the first row for the URI, or null when the query gives no
        // cursor or no rows; the cursor is closed in either case.
        String filePath = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            filePath = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return filePath;
    }

    /** Whether a multi-select content ("A,B,") holds the option name as a whole entry. */
    protected static boolean hasOption(String content, String name) {
        // Wraps both sides in commas so only whole entries match: content A,B, with name B tests
        // ,A,B,, for ,B, and is true, while content AB, gives ,AB,, and is false. Empty or null
        // content is false.
        return !TextUtils.isEmpty(content) && ("," + content + ",").contains("," + name + ",");
    }
}
