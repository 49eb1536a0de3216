/*
 * Runs one live patrol session on screen. The session's IotPatrolRecord arrives in the arguments,
 * and the fragment draws that record's history and base road on the map. It then starts a
 * milestone service whose callbacks post messages to a Handler; each message refreshes the status
 * strip and saves distance and elapsed time back to the local record table. EventBus subscriber
 * methods add, upload, delete or locate marks, set the group id and show the unread count. Static
 * state (Constants ids and time, MilestoneMonitorService.checkRoadMainDistance,
 * ConstantB.mIsstartCheck) is set in initContent and cleared in onDestroy, and the cancel, pause
 * and finish dialogs each save the record on a new thread before popping the fragment.
 */
package com.elbetra.feature.patrol.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.GroupCreateEventBean;
import com.elbetra.base.eventbusbean.LatLngToStakeEvent;
import com.elbetra.base.eventbusbean.MarkHandleEvent;
import com.elbetra.base.eventbusbean.UnReadCountEvent;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ConstantB;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.patrol.entity.IotMark;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.feature.patrol.entity.IotPoint;
import com.elbetra.feature.patrol.view.CheckMapView;
import com.elbetra.feature.patrol.view.PatrolMarksView;
import com.elbetra.feature.patrol.view.PatrolMsgsView;
import com.elbetra.feature.patrol.view.PatrolOptionsView;
import com.elbetra.feature.patrol.view.PatrolWorkStatusView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.SoftKeyBoardListener;
import com.elbetra.util.Stake2FloatUtils;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 巡查界面
 *
 */
public class PatrolWorkFragment extends BaseQMUIFragment {
    @BindView(R.id.patrol_work_iconfont_back)
    TextView patrolWorkIconfontBack;
    @BindView(R.id.patrol_work_btn_marks)
    TextView patrolWorkBtnMarks;
    @BindView(R.id.patrol_work_btn_msgs)
    TextView patrolWorkBtnMsgs;
    @BindView(R.id.patrol_work_btn_options)
    TextView patrolWorkBtnOptions;
    @BindView(R.id.patrol_work_btn_pause)
    TextView patrolWorkBtnPause;
    @BindView(R.id.patrol_work_btn_end)
    TextView patrolWorkBtnEnd;
    /**
     * Status strip that doubles as the collapse toggle for the map; its label text is also what
     * keyBoardShow reads to tell whether the map is currently expanded.
     */
    @BindView(R.id.patrol_work_lin_close_map)
    PatrolWorkStatusView patrolWorkLinCloseMap;
    /**
     * AMap-style map view whose lifecycle (onCreate, onResume, onPause, onSaveInstanceState,
     * onDestroy) is forwarded by this fragment.
     */
    @BindView(R.id.patrol_work_map_view)
    CheckMapView patrolWorkMapView;
    /**
     * Container whose top margin is animated between 150dp and -5dp to fold and unfold the map;
     * startPropertyAnimation casts its LayoutParams to LinearLayout.LayoutParams, so its parent
     * must be a LinearLayout.
     */
    @BindView(R.id.patrol_work_transition_re)
    RelativeLayout patrolWorkTransitionRe;
    @BindView(R.id.patrol_options_view)
    PatrolOptionsView patrolOptionsView;
    @BindView(R.id.patrol_msgs_view)
    PatrolMsgsView patrolMsgsView;
    @BindView(R.id.patrol_marks_view)
    PatrolMarksView patrolMarksView;

    /**
     * Flipped on each toggle click, and kept in step with the strip's label, which onViewClicked
     * sets in the same branch.
     */
    private boolean isMapClose = false;//地图是否折叠着
    /**
     * Set on a toggle click and cleared only in onAnimationEnd, so further toggle clicks are
     * ignored during the 400 ms animation.
     */
    private boolean isOnAnimation = false;//是否在动画中
    /**
     * Table access for patrol records, fetched once in the constructor and used by the Handler and
     * by all three check methods to persist iotPatrolRecord.
     */
    private DBService<IotPatrolRecord> patrolRecordDBService;

    /**
     * The one record this screen edits; every save writes this same instance, so meter, time,
     * status and group id set in different places accumulate on it.
     */
    private IotPatrolRecord iotPatrolRecord;//开始巡查返回的巡查记录
    /**
     * Shared by every confirmation dialog; it is a field so the dialog's own click lambda can
     * dismiss it, and opening a new dialog replaces the reference.
     */
    SureCancelDialog deleteDialog;
    /**
     * Loading dialog created anew for each mark add or upload and passed into MarkToServer.
     */
    private Dialog aProgressDialog;//上传进度条
    //问题标记来源订单
    private IotMarkType baseMarkType;


    /**
     * Resolves the record table when the fragment is constructed, so it is ready before
     * initContent or any Handler message runs.
     */
    public PatrolWorkFragment() {
        patrolRecordDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPatrolRecord.class);
    }

    /**
     * 跳转巡查工作界面
     *
     * @param fragment
     * @param item
     */
    public static void showPatrolWorkFragment(BaseQMUIFragment fragment, IotPatrolRecord item, Bundle bundle) {
        // Callers may pass null when they have no extra arguments; a fresh Bundle is used in that
        // case.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Publishes the record id globally before the fragment starts; onDestroy sets it back to
        // 0L.
        Constants.setIprId(item.getId());//个人进入巡查工作线程后巡查记录id
        // initContent reads the record back under this same key.
        bundle.putSerializable("iotPatrolRecord", item);
        PatrolWorkFragment patrolWorkFragment = new PatrolWorkFragment();
        patrolWorkFragment.setArguments(bundle);
        fragment.startFragment(patrolWorkFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_patrol_work, null);
        return view;
    }

    @Override
    protected void initContent() {
        // The map must receive onCreate before the markers and lines added below;
        // savedInstanceState comes from the base fragment.
        patrolWorkMapView.onCreate(savedInstanceState);
        Typeface iconfont = Typeface.createFromAsset(baseFragmentActivityPlus.getAssets(), "iconfont/iconfont.ttf");
        patrolWorkIconfontBack.setTypeface(iconfont);

        // Reset first so a record without a saved meter value starts from 0 rather than inheriting
        // the previous session's distance.
        MilestoneMonitorService.checkRoadMainDistance = 0;
        // Serial number is kept in whole seconds and multiplied back by 1000L below; e.g.
        // 12,345,678 ms becomes 12,345 s and then 12,345,000 ms, so the sub-second part is
        // dropped.
        Constants.setIpSerialNum(System.currentTimeMillis() / 1000);

        //初始化数据
        if (getArguments() != null && getArguments().containsKey("iotPatrolRecord")) {
            iotPatrolRecord = (IotPatrolRecord) getArguments().getSerializable("iotPatrolRecord");
            // Resumes the shared distance and the total time from the record, each treating a null
            // stored value as 0.
            MilestoneMonitorService.checkRoadMainDistance = iotPatrolRecord.getIprMeter() == null ? 0 : iotPatrolRecord.getIprMeter();
            Constants.setIprTotalTime(iotPatrolRecord.getIprTotalTime() == null ? 0 : iotPatrolRecord.getIprTotalTime());
            patrolWorkMapView.addMarker(iotPatrolRecord);
            patrolWorkMapView.setGpsMaTsp(Constants.getIpSerialNum() * 1000L);
            // Shows the resumed distance immediately instead of waiting for the first Handler
            // message.
            if (patrolWorkLinCloseMap != null) {
                patrolWorkLinCloseMap.setDistance();
            }

            // A failure while drawing the history line is only logged, so the session still opens
            // without it.
            try {
                patrolWorkMapView.drawHistoryLine(iotPatrolRecord, Constants.getIpSerialNum() * 1000L);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("tjl", "画历史线报错" + e.getMessage());
            }
        }

        //问题标记选择工单，传过来的工单id
        if (getArguments() != null && getArguments().containsKey("imt_id")) {
            //订单
            String imt_id = getArguments().getString("imt_id");
            // Placeholder type carrying only the id from "imt_id" and an empty name; a value that
            // cannot be parsed falls back to 0L through StringUtils.toLong.
            baseMarkType = new IotMarkType();
            baseMarkType.setImtName("");
            baseMarkType.setImtId(StringUtils.toLong(imt_id, 0L));
            patrolOptionsView.initMarkTypes(baseMarkType);
        } else {
            // Without "imt_id" the options panel gets null instead of a preselected type.
            patrolOptionsView.initMarkTypes(null);
        }
        //问题标记添加
        patrolOptionsView.setMarkAddClickListener(markType -> {
            // Shows a loading dialog and hands it to MarkToServer with false and no existing mark,
            // unlike the upload path in the MarkHandleEvent handler, which passes true and the
            // mark.
            aProgressDialog = new QMUITipDialog.Builder(baseFragmentActivityPlus).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中..").create();
            aProgressDialog.show();
            MarkToServer(iotPatrolRecord, markType, false, null, aProgressDialog);
        });

        //添加键盘弹开监听布局改变消息
        addSoftKeyBoardListener();

        //画基础路线
        final BaseRoad baseRoad = iotPatrolRecord.getPickBaseRoad();
        // Only records with a picked base road get the reference line drawn.
        if (baseRoad != null) {
            patrolWorkMapView.drawBaseRoadLine(baseRoad);
        }

        //初始化数据
        patrolMarksView.loadData(iotPatrolRecord, patrolWorkBtnMarks);
        //无数据点击时的跳转
        patrolMarksView.setOnNoDataClickListener(() -> {
            // Clicking the empty marks list fires the options button, which runs the options
            // branch of onViewClicked and opens that panel.
            patrolWorkBtnOptions.performClick();
        });

        if (iotPatrolRecord != null && !TextUtils.isEmpty(iotPatrolRecord.getGroupId())) {
        }

        // Starts the milestone service with mRequestResultListener; onDestroy stops it with the
        // same listener instance.
        changePoiService(true);
        // Raised for the whole time this screen is alive and lowered in onDestroy.
        ConstantB.mIsstartCheck = true;
    }


    /**
     * 添加键盘弹开监听布局改变消息
     */
    private SoftKeyBoardListener softKeyBoardListener;

    /**
     * Collapses the map whenever the soft keyboard opens, so the lower panels keep their room.
     */
    private void addSoftKeyBoardListener() {
        //添加键盘弹开监听布局改变消息
        softKeyBoardListener = new SoftKeyBoardListener(baseFragmentActivityPlus);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The label reads "点我展开地图" only while the map is collapsed, so any other label
                // means it is expanded and gets collapsed.
                if (!TextUtils.equals(patrolWorkLinCloseMap.getpatrolWorkBtnCloseMapStr(), "点我展开地图")) {//显示地图则隐藏
                    // performClick goes through onViewClicked, so the isOnAnimation guard applies
                    // and the collapse is skipped if an animation is already running.
                    patrolWorkLinCloseMap.performClick();
                }
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the service with the same listener instance that changePoiService(true)
        // registered.
        changePoiService(false);
        ConstantB.mIsstartCheck = false;

        if (patrolWorkMapView != null) {
            patrolWorkMapView.onDestroy();
        }

        // Drops every queued refresh message before nulling the Handler, so no refresh runs
        // against a destroyed map or writes the record after the screen is gone.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_NOTICE);
            mHandler.removeMessages(MSG_ROAD_NAME);
            mHandler.removeMessages(MSG_ROAD_DIR);
            mHandler.removeMessages(MSG_STACK);
            mHandler = null;
        }
        // Clears the global record id set in showPatrolWorkFragment.
        Constants.setIprId(0L);
        // Unregisters only when registered, since EventBus rejects unregistering an unknown
        // subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (softKeyBoardListener != null) {
            softKeyBoardListener.removeOnSoftKeyBoardChangeListener();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs the host's lifecycle forwarded to it; the null checks cover calls
        // made when the view is not bound.
        if (patrolWorkMapView != null) {
            patrolWorkMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (patrolWorkMapView != null) {
            patrolWorkMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (patrolWorkMapView != null) {
            patrolWorkMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected boolean canDragBack() {
        // Swipe-back is disabled, so the back key and the three dialogs are the only exits, and
        // each of them saves the record first.
        return false;
    }

    /**
     * Animates the view's top margin from initTop to endTop in pixels over 400 ms, resetting the
     * margin and requesting layout on each frame; with density 3 the map toggle animates between
     * 450 px and -15 px.
     */
    private void startPropertyAnimation(final View v, int initTop, int endTop) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(initTop, endTop);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> {
            int curValue = (Integer) valueAnimator.getAnimatedValue();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
            lp.setMargins(lp.leftMargin, curValue, lp.rightMargin, lp.bottomMargin);
            v.requestLayout();
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Releases the guard set in onViewClicked so the next toggle click is accepted.
                isOnAnimation = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    @OnClick({R.id.patrol_work_iconfont_back, R.id.patrol_work_btn_marks, R.id.patrol_work_btn_msgs, R.id.patrol_work_btn_options, R.id.patrol_work_btn_pause, R.id.patrol_work_btn_end, R.id.patrol_work_lin_close_map})
    public void onViewClicked(View view) {
        // The "On" variables hold the normal icons and the "Off" variables the selected ones, so
        // the active tab is given an "Off" drawable and inactive tabs an "On" drawable.
        Drawable drawableMarksOn = getContext().getResources().getDrawable(R.drawable.icon_mark_list_normal);//左边标记列表
        Drawable drawableMarksOff = getContext().getResources().getDrawable(R.drawable.icon_mark_list_selected);
        Drawable drawableMsgOn = getContext().getResources().getDrawable(R.drawable.icon_msg_list_normal);
        Drawable drawableMsgOff = getContext().getResources().getDrawable(R.drawable.icon_msg_list_selected);
        switch (view.getId()) {
            case R.id.patrol_work_iconfont_back:
                showBackDialog();
                break;
            case R.id.patrol_work_btn_marks:
                /**
                 * 标记列表
                 */
                patrolOptionsView.setVisibility(View.GONE);
                // Marks tab: only the marks panel is shown; the marks button gets white text on
                // its on-background and the messages button returns to blue on its off-background.
                patrolMarksView.setVisibility(View.VISIBLE);
                patrolMsgsView.setVisibility(View.GONE);
                patrolWorkBtnOptions.setBackgroundResource(R.drawable.icon_patrol_options_off);
                patrolWorkBtnMarks.setBackgroundResource(R.drawable.icon_btn_marks_on);
                patrolWorkBtnMarks.setTextColor(Color.parseColor("#ffffff"));
                patrolWorkBtnMarks.setCompoundDrawablesWithIntrinsicBounds(drawableMarksOff, null, null, null);
                patrolWorkBtnMsgs.setBackgroundResource(R.drawable.icon_btn_msgs_off);
                patrolWorkBtnMsgs.setTextColor(Color.parseColor("#1e75ff"));
                patrolWorkBtnMsgs.setCompoundDrawablesWithIntrinsicBounds(drawableMsgOn, null, null, null);
                // Hides the keyboard tied to the messages panel when switching away from it; the
                // messages branch itself leaves the keyboard alone.
                hideSoftInput(patrolMsgsView);
                break;
            case R.id.patrol_work_btn_msgs:
                //消息
                patrolOptionsView.setVisibility(View.GONE);
                patrolMarksView.setVisibility(View.GONE);
                // Messages tab: the same styling as the marks tab with the two buttons swapped,
                // and the options button set to off.
                patrolMsgsView.setVisibility(View.VISIBLE);
                patrolWorkBtnOptions.setBackgroundResource(R.drawable.icon_patrol_options_off);
                patrolWorkBtnMarks.setBackgroundResource(R.drawable.icon_btn_marks_off);
                patrolWorkBtnMarks.setTextColor(Color.parseColor("#1e75ff"));
                patrolWorkBtnMarks.setCompoundDrawablesWithIntrinsicBounds(drawableMarksOn, null, null, null);
                patrolWorkBtnMsgs.setBackgroundResource(R.drawable.icon_btn_msgs_on);
                patrolWorkBtnMsgs.setTextColor(Color.parseColor("#ffffff"));
                patrolWorkBtnMsgs.setCompoundDrawablesWithIntrinsicBounds(drawableMsgOff, null, null, null);
                break;
            case R.id.patrol_work_btn_options:
                // Options tab: the options panel is shown and both list buttons are drawn in their
                // inactive style.
                patrolOptionsView.setVisibility(View.VISIBLE);
                patrolMarksView.setVisibility(View.GONE);
                patrolMsgsView.setVisibility(View.GONE);
                patrolWorkBtnOptions.setBackgroundResource(R.drawable.icon_patrol_options_on);
                patrolWorkBtnMarks.setBackgroundResource(R.drawable.icon_btn_marks_off);
                patrolWorkBtnMarks.setTextColor(Color.parseColor("#1e75ff"));
                patrolWorkBtnMarks.setCompoundDrawablesWithIntrinsicBounds(drawableMarksOn, null, null, null);
                patrolWorkBtnMsgs.setBackgroundResource(R.drawable.icon_btn_msgs_off);
                patrolWorkBtnMsgs.setTextColor(Color.parseColor("#1e75ff"));
                patrolWorkBtnMsgs.setCompoundDrawablesWithIntrinsicBounds(drawableMsgOn, null, null, null);
                hideSoftInput(patrolMsgsView);
                break;
            case R.id.patrol_work_btn_pause:
                showPauseDialog();
                break;
            case R.id.patrol_work_btn_end:
                showQuitDialog();
                break;
            case R.id.patrol_work_lin_close_map:
                // Ignores toggle clicks until the running 400 ms animation has ended.
                if (isOnAnimation) {
                    return;
                }
                isOnAnimation = true;
                if (isMapClose) {//如果已经关闭了,则打开
                    // Expands from -5dp to 150dp, scaled by screen density, and sets the label
                    // that keyBoardShow treats as expanded.
                    startPropertyAnimation(patrolWorkTransitionRe, (int) (-5 * ScreenUtils.getScreenDensity()), (int) (150 * ScreenUtils.getScreenDensity()));
                    isMapClose = false;
                    patrolWorkLinCloseMap.setpatrolWorkBtnCloseMapStr("点我收起地图");
                } else {//打开的则关闭
                    // Collapses from 150dp to -5dp and sets "点我展开地图", the exact text keyBoardShow
                    // compares against.
                    startPropertyAnimation(patrolWorkTransitionRe, (int) (150 * ScreenUtils.getScreenDensity()), (int) (-5 * ScreenUtils.getScreenDensity()));
                    isMapClose = true;
                    patrolWorkLinCloseMap.setpatrolWorkBtnCloseMapStr("点我展开地图");
                }
                break;
        }
    }

    /**
     * 禁用返回键
     */
    @Override
    protected void onBackPressed() {
        // Back press is redirected to the cancel dialog instead of leaving the screen.
        showBackDialog();
        return;
    }

    private void showBackDialog() {
        // Confirming dismisses the dialog and then runs cancleCheck, which marks the record for
        // deletion and closes the screen.
        deleteDialog = new SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("取消巡查")
                .setTxtSure("取消巡查")
                .setTxtCancel("继续巡查")
                .setContent("取消巡查后，数据不可恢复！")
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                    cancleCheck();
                })
                .setOnCancleClickListener(v -> {
                });
        deleteDialog.show();
    }

    private void showQuitDialog() {
        // Confirming runs finishCheck, which stores the end time and status 2 and then opens the
        // result screen.
        deleteDialog = new SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("结束巡查")
                .setTxtSure("完成巡查")
                .setTxtCancel("继续巡查")
                .setContent("您正在巡查，请确认是否完成巡查！")
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                    finishCheck();
                })
                .setOnCancleClickListener(v -> {
                });
        deleteDialog.show();
    }

    private void showPauseDialog() {
        // Confirming runs pauseCheck, which stores status 1 and closes the screen.
        deleteDialog = new SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("暂停巡查")
                .setTxtSure("暂停巡查")
                .setTxtCancel("继续巡查")
                .setContent("您正在巡查，请确认是否暂停巡查！")
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                    pauseCheck();
                })
                .setOnCancleClickListener(v -> {
                });
        deleteDialog.show();
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }

    /**
     * handleMessage does not branch on msg.what, so all four codes trigger the same refresh; the
     * codes matter only so onDestroy can remove each kind of queued message.
     */
    private final int MSG_NOTICE = 0;
    private final int MSG_ROAD_NAME = 1;
    private final int MSG_ROAD_DIR = 2;
    private final int MSG_STACK = 3;
    /**
     * Latest milestone data, written by both listener callbacks and by the LatLngToStakeEvent
     * handler, and read by the Handler to fill in the status strip.
     */
    private MilestoneInfo mMilestoneInfo = null;

    /**
     * True starts the milestone service and false stops it, both with the single
     * mRequestResultListener instance.
     */
    public void changePoiService(boolean start) {
        if (start) {
            startPoiServiceXXX(mRequestResultListener);
        } else {
            stopPoiServiceXXX(mRequestResultListener);
        }
    }

    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {

        @Override
        public void onRequestResult(MilestoneInfo mMilestoneInfo) {
            // A null result is ignored and leaves the previous milestone info in place.
            if (mMilestoneInfo == null) {
                return;
            }
            PatrolWorkFragment.this.mMilestoneInfo = mMilestoneInfo;
            // A road-name refresh is queued only when the result names a road.
            if (!TextUtils.isEmpty(PatrolWorkFragment.this.mMilestoneInfo.getRoadId())) {
                mHandler.sendEmptyMessage(MSG_ROAD_NAME);
            }
            // The stake message is sent even if the conversion below throws; in that case its
            // bundle has no "stack" entry.
            Message message = new Message();
            message.setTarget(mHandler);
            message.what = MSG_STACK;
            Bundle bundle = new Bundle();

            try {
                // Converts the numeric milestone position into stake text before it is put into
                // the bundle.
                String stake = Stake2FloatUtils.FloatToMilestoneNo(PatrolWorkFragment.this.mMilestoneInfo.getMilestoneNo());
                bundle.putString("stack", stake);
            } catch (Exception e) {
                e.printStackTrace();
            }
            message.setData(bundle);
            message.sendToTarget();
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo mMilestoneInfo) {
            if (mMilestoneInfo != null) {
                String desc = mMilestoneInfo.getMilestoneDesc();
                // Only descriptions starting with "K" are forwarded as stake text; other
                // descriptions still update the stored info below.
                if (desc.startsWith("K")) {
                    Message message = new Message();
                    message.setTarget(mHandler);
                    message.what = MSG_STACK;
                    Bundle bundle = new Bundle();
                    bundle.putString("stack", mMilestoneInfo.getMilestoneDesc());
                    message.setData(bundle);
                    message.sendToTarget();
                }
                PatrolWorkFragment.this.mMilestoneInfo = mMilestoneInfo;
                // Fills the road name and code from the local road table, using the first row
                // whose rId matches; the refresh is queued only when such a row exists.
                DBService<BaseRoad> dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                try {
                    List<BaseRoad> list = dbService.queryByColumn("rId", PatrolWorkFragment.this.mMilestoneInfo.getRoadId());
                    if (list != null && list.size() > 0) {
                        BaseRoad model = list.get(0);
                        PatrolWorkFragment.this.mMilestoneInfo.setRoadName(model.getrName());
                        PatrolWorkFragment.this.mMilestoneInfo.setRoadCode(model.getrCode());
                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onGpsEnabled(boolean isEnable) {

        }

        @Override
        public boolean onEnableGps(String msg) {
            return true;
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {

        }

        @Override
        public void refreshNotice(String notice) {
        }
    };

    private boolean isFirstLocation = true;
    private boolean isCancelled = false;
    /**
     * Runs on the Looper of the thread that constructed the fragment; every message, whatever its
     * what, refreshes the view and persists progress.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Does nothing until a location is known, and stops entirely once cancleCheck sets
            // isCancelled, so it can no longer write updateFlag 1 over the -1 that cancleCheck
            // stores.
            if (null != DBCommon.nowlocation && !isCancelled) {
                Location location = DBCommon.nowlocation;
                if (patrolWorkMapView != null) {
                    LatLng myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    // Centres the camera at zoom 12 only on the first fix; later fixes leave the
                    // camera where the user put it.
                    if (isFirstLocation) {
                        isFirstLocation = false;
                        patrolWorkMapView.moveCameraCenter(myLocation, 12);
                    }

                    if (mMilestoneInfo != null) {
                        if (patrolWorkLinCloseMap != null) {
                            patrolWorkLinCloseMap.setDirectionAndRoadCodeAndStake(mMilestoneInfo);
                        }
                    }

                    // Passes the record to the map for a GPS refresh.
                    if (null != iotPatrolRecord) {
                        patrolWorkMapView.refreshGPSInfo(iotPatrolRecord);
                    }
                }

                // The speed comes straight from the last shared Location; the distance is re-read
                // by the strip itself.
                if (patrolWorkLinCloseMap != null) {
                    patrolWorkLinCloseMap.setSpeed(location.getSpeed());
                    patrolWorkLinCloseMap.setDistance();
                }
                //存储信息
                try {
                    // Saves progress on every message, narrowing the shared distance to int for
                    // the meter field; a failed update is only logged.
                    iotPatrolRecord.setIprMeter((int) MilestoneMonitorService.checkRoadMainDistance);
                    iotPatrolRecord.setIprTotalTime(Constants.getIprTotalTime());
                    iotPatrolRecord.setTsp(System.currentTimeMillis());
                    iotPatrolRecord.setUpdateFlag(1);
                    int i = patrolRecordDBService.updateData(iotPatrolRecord);//更新表
                    Log.d("tjl", "储存距离和时间,i=" + i);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Returning false lets the message fall through to Handler.handleMessage, which by
            // default does nothing.
            return false;
        }
    });

    /**
     * Sets the road id and direction from the event, creating the info if none exists yet; if the
     * road table has a matching rId it also fills the name and code and queues a road-name
     * refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LatLngToStakeEvent event) {
        if (null != event) {
            Log.e("LatLngToStakeEvent", event.getRoadId());
            if (mMilestoneInfo == null) {
                mMilestoneInfo = new MilestoneInfo();
            }
            {
                mMilestoneInfo.setRoadId(event.getRoadId());
                mMilestoneInfo.setRoadDirection(event.getRoadDirection());
                DBService<BaseRoad> dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                try {
                    List<BaseRoad> list = dbService.queryByColumn("rId", event.getRoadId());
                    if (list != null && list.size() > 0) {
                        BaseRoad baseRoad = list.get(0);
                        mMilestoneInfo.setRoadDirection(event.getRoadDirection());
                        mMilestoneInfo.setRoadId(event.getRoadId());
                        mMilestoneInfo.setRoadName(baseRoad.getrName());
                        mMilestoneInfo.setRoadCode(baseRoad.getrCode());
                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Ignores events without a mark and marks that belong to other patrol records; the iprId
     * comparison needs iotPatrolRecord to be set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MarkHandleEvent event) {
        if (event.getIotMark() == null) return;
        Log.e("onEventMainThread", event.getIotMark().toString() + "---" + event.getUpdateFlag());
        //标记是本次巡查事件标记
        if (!event.getIotMark().getIprId().equals(iotPatrolRecord.getId())) {
            return;
        }
        switch (event.getUpdateFlag()) {//0正常添加 1标记上传  -1标记删除   9标记列表跳转定位
            // Adds the mark to the list, rewrites the count label from the list's size and redraws
            // the record's markers on the map.
            case 0:
                //将标记添加到列表
                patrolMarksView.addData(event.getIotMark());
                //修改标记个数
                patrolWorkBtnMarks.setText("标记列表(" + patrolMarksView.getMarkCount() + ")");
                //添加点标记
                patrolWorkMapView.addMarker(iotPatrolRecord);
                break;
            case 1:
                // Looks up the mark's type by imtId and hands it to MarkToServer together with the
                // mark and true; if the lookup throws, MarkToServer is not called.
                aProgressDialog = new QMUITipDialog.Builder(baseFragmentActivityPlus).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中..").create();
                aProgressDialog.show();
                try {
                    IotMark iotMark = event.getIotMark();
                    Long imtId = iotMark.getImtId();
                    IotMarkType iotMarkType = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkType.class).queryForColumnFirst("imtId", imtId);
                    MarkToServer(iotPatrolRecord, iotMarkType, true, iotMark, aProgressDialog);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            case -1:
                // The confirmation text uses the mark's time description and its type name, or an
                // empty name when the mark has no type.
                IotMark iotMark = event.getIotMark();
                IotMarkType markType = iotMark.getIotMarkType();
                String mark = "";
                if (markType != null) {
                    mark = markType.getImtName();
                }
                String content = "请确认是否删除 " + iotMark.getImTimeDes() + "创建的标记信息“" + mark + "”";
                deleteDialog = new SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                        .setContent(content)
                        .setOnSureClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only a successful delete removes the marker and reloads the list
                                // from the record; either way the result is spoken and the dialog
                                // is dismissed.
                                boolean isSuccess = DeleteMark(event.getIotMark());
                                if (isSuccess) {
                                    speakText("删除成功");
                                    patrolWorkMapView.removeMark(event.getIotMark());
                                    patrolMarksView.loadData(iotPatrolRecord, patrolWorkBtnMarks);
                                } else {
                                    speakText("删除失败");
                                }
                                deleteDialog.dismiss();
                            }
                        });
                deleteDialog.show();
                break;
            case 9://跳转到标记详情位置
                try {
                    // A mark without a point id does nothing; a point id with no stored point
                    // shows a toast.
                    Long ipId = event.getIotMark().getIpId();
                    DBService<IotPoint> ipDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPoint.class);
                    if (ipId != null) {
                        IotPoint iotPoint = ipDBService.queryForColumnFirst("id", ipId);
                        if (iotPoint != null) {
                            Double ipLng = iotPoint.getIpLng();
                            // Stored points are WGS-84, and the map expects GCJ-02, so each point
                            // is converted before the camera moves.
                            Gps gps = PositionUtil.gps84_To_Gcj02(iotPoint.getIpLat(), ipLng);
                            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                            patrolWorkMapView.moveCameraCenter(latLng);
                        } else {
                            ToastUtils.toast("暂无点位信息");
                        }
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            default:
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupCreateEventBean event) {
        // Only the record held in memory gets the group id; it reaches the table the next time the
        // Handler or one of the check methods saves the record.
        String groupId = event.getGroupId();
        iotPatrolRecord.setGroupId(groupId);
        Log.e("tjl", "工作界面收到群id=" + groupId);
    }


    /**
     * 取消巡查界面
     */
    private void cancleCheck() {
        // The flag is set first, before the background save, so the Handler stops writing to the
        // record at once.
        isCancelled = true;
        // Marks the record with iprFlag 1 and updateFlag -1 on a new thread; "" is emitted even if
        // the update fails, so the screen always closes.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                iotPatrolRecord.setIprFlag(1);
                iotPatrolRecord.setTsp(System.currentTimeMillis());
                iotPatrolRecord.setUpdateFlag(-1);//删除
                int i = patrolRecordDBService.updateData(iotPatrolRecord);
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext("");
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Calls the base onBackPressed directly, skipping this class's override that
                    // would reopen the cancel dialog.
                    super.onBackPressed();
                });
    }

    /**
     * 完成巡查
     */
    private void finishCheck() {
        // Stores end time, meter, total time and status 2 with updateFlag 1 on a new thread, then
        // returns to the main thread to close the screen.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                iotPatrolRecord.setIprEndTime(System.currentTimeMillis());
                iotPatrolRecord.setIprMeter((int) MilestoneMonitorService.checkRoadMainDistance);
                iotPatrolRecord.setIprTotalTime(Constants.getIprTotalTime());
                iotPatrolRecord.setTsp(System.currentTimeMillis());
                iotPatrolRecord.setUpdateFlag(1);//上传
                iotPatrolRecord.setIprStatus(2);//结束
                int i = patrolRecordDBService.updateData(iotPatrolRecord);
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext("");
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    super.onBackPressed();
                    // Opens the result screen with the just-saved record, started through this
                    // fragment after it has been popped.
                    PatrolResultFragment.showPatrolResultFragment(iotPatrolRecord, PatrolWorkFragment.this);
                });
    }

    /**
     * 暂停巡查
     */
    private void pauseCheck() {
        // Stores meter, total time and status 1 with updateFlag 1, then closes the screen without
        // opening a result screen.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                iotPatrolRecord.setIprMeter((int) MilestoneMonitorService.checkRoadMainDistance);
                iotPatrolRecord.setIprTotalTime(Constants.getIprTotalTime());
                iotPatrolRecord.setTsp(System.currentTimeMillis());
                iotPatrolRecord.setUpdateFlag(1);//上传
                iotPatrolRecord.setIprStatus(1);//暂停
                int i = patrolRecordDBService.updateData(iotPatrolRecord);
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext("");
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    super.onBackPressed();
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UnReadCountEvent event) {
        int messageCount = event.getUnReadCount();
        // A positive count is appended in parentheses; zero or a negative count shows the plain
        // label.
        if (messageCount > 0) {
            patrolWorkBtnMsgs.setText("消息信息(" + messageCount + ")");
        } else {
            patrolWorkBtnMsgs.setText("消息信息");
        }
    }

}
