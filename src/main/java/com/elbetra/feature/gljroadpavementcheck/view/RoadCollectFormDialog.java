/*
 * Runs a modal form for one road pavement inspection record of type 路面宽度不足 or 路面破损. The host
 * passes in the record, the stakes, the direction and the listener, then shows the dialog. Start
 * and End measure a stretch. Start snapshots MilestoneMonitorService.checkRoadMainDistance, and
 * each refreshDistance call turns the metres walked since then into an end stake, sending photo
 * reminders with sound and vibration. saveRcNotes validates the fields, copies them into the
 * record and a JSON notes string, checks the photo count against the measured length, then
 * dismisses and reports success. Option pickers write the choice back into the tapped TextView,
 * and that text then decides which sections are visible.
 */
package com.elbetra.feature.gljroadpavementcheck.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.vo.MarkVo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictMultipleOptionsDialog;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckNarrow;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.feature.gljroadpavementcheck.entity.RoadDetail;
import com.elbetra.feature.gljroadpavementcheck.utils.RoadUploadFileVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.NumberUtilX;
import com.elbetra.util.Stake2FloatUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * A plain Dialog subclass whose constructors all finish in initView, so every view and listener
 * exists before any public setter can be called.
 */
public class RoadCollectFormDialog extends Dialog {

    private TextView mTxtCancel;

    private TextView mTxtSmall;
    private MarqueeTextView mNoticeMarqueeView;
    private TextView mTxtSave;
    private View vLineView;
    private TextView mTxtTitle;
    private RoundButton mBtnStart;
    private RoundButton mBtnEnd;
    /**
     * These two stake readouts are hidden in initView, but refreshDistance still writes to them on
     * every call while recording.
     */
    private TextView mTxtTrueStake;
    private TextView mTxtCalculateStake;

    private LinearLayout mLinRoadFace;
    private LinearLayout mLinYhldcd;
    private LinearLayout mLinStartEnd;
    private LinearLayout mLinTagLmPslx;
    private LinearLayout mLinMj;
    /**
     * Holds the measured length in metres as numeric text; doEndCollectDistance and saveRcNotes
     * parse it back with NumberUtil.parseNumber.
     */
    private TextView mTxtRunDis;
    /**
     * Shows the same measured length formatted with a unit by NumberUtilX.getDistanceKMOrM; it is
     * display only and never parsed.
     */
    private TextView mTxtYhldcd;
    private TextView mTxtMj;
    private EditText mEdPscd;
    private EditText mEdPswd;
    private TextView techTag; //技术等级
    private LinearLayout techTagLin;
    private TextView roadLane; //车道数量
    private LinearLayout roadLaneLin;
    private TextView mFlowTagAqyhldJycs; //路面病害建议措施
    private EditText fqyyEd; //废弃原因
    private LinearLayout fqyyLin; //废弃原因
    private TextView mFlowTagLmPslx; //路面破损类型 整平 翻砂等
    private TextView mTagLmType; //路面类型
    private TextView mTagLmWidth; //路面宽度
    private LinearLayout mTagLmWidthLin; //路面宽度
    private TextView mTagWidthLessReason; //路面宽度不足原因
    private LinearLayout mTagWidthLessReasonOtherLin; //路面宽度不足原因 其他原因
    private EditText mTagWidthLessReasonOther; //路面宽度不足原因 其他原因填写

    private EditText mEditContent;


    private SmartRefreshLayout refreshLayout;
    private Context context;
    /**
     * A weak reference, so the dialog does not keep the host fragment alive; shartTakePhoto passes
     * along whatever get() returns at that moment.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;

    /**
     * One reused slot for the reminder, warning and photo-count popups; each path dismisses the
     * open one before building a new one, and dismiss() closes it as well.
     */
    private SureCancelDialog sureCancelDialog;

    private long startTimeStamp;
    private long endTimeStamp;

    private GridView mGridView;
    private GljAttachStepAdapter mMarkImgAdapter;
    /**
     * The record being filled; it must be set through setCimsRoadCheckVo before the form is used,
     * because click handlers, refreshDistance and saveRcNotes all call getType() on it.
     */
    private GljRoadPavementCheckNarrow cimsRoadCheck;

    /**
     * Value of the global distance counter captured at Start; while recording, every walked
     * distance is the counter minus this baseline, in metres.
     */
    private double startDistanceWalk = 0d; //采集起始位置当前阶段
    //是否记录距离
    private boolean isRecordDistance = false;
    //当前正在采集的桩号
    private double currentStakeStart;
    //记录中止采集桩号
    private double endStake;

    /**
     * 实时获取当前桩号
     */
    private double currentStake;

    /**
     * 是否正向采集
     */
    private boolean isPositiveCollect;


    private QMUITipDialog tipDialog;
    private SafetyFormEditListener editListener;
    private MediaPlayer mediaPlayer;

    /**
     * Sound selectors for playNotice: 1 is the photo reminder, 2 the end of collection and 3 the
     * start prompt.
     */
    private final static int NoticeType_CJZP = 1;

    private final static int NoticeType_END = 2;

    private final static int NoticeType_START  = 3;


    //采集中提醒间隔
    private int NoticeSpan = 50;

    //是否校对采集桩号是否在隐患范围内
    private boolean isCheckDangerStake = true;


    /**
     * Distance from Start, in metres, at the last reminder, acknowledgement or added photo;
     * refreshDistance fires a new reminder once the walked distance exceeds it by more than
     * NoticeSpan.
     */
    private double lastNoticeDistance = 0d;
    /**
     * Stays true until the user acknowledges the over-10 m width warning; after that saveRcNotes
     * no longer stops on wide damage, and nothing in this class sets it back to true.
     */
    private boolean withNotice =true;

    public RoadCollectFormDialog(Context context) {
        super(context);
        initView(context);
    }

    public RoadCollectFormDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected RoadCollectFormDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }


    /**
     * Builds the form once: it inflates the layout, sizes the window, binds the views and wires
     * every click and text listener that the later methods rely on.
     */
    private void initView(Context context) {
        this.context = context;

        //获取dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.road_collect_form_dialog, null);


        // An alpha of 255 keeps the layout background fully opaque.
        view.getBackground().setAlpha(255);//0~255透明度值
        setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = this.getWindow();
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        //宽高包裹内容
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置窗口弹出动画
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 90% of the screen, so a 1080 px screen gives 972 px; this replaces the
        // WRAP_CONTENT width set above, and the height stays wrapped.
        int dialogWidth = (int) (ScreenUtils.getScreenWidth() * 0.9);
        lp.width = dialogWidth;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);


        mTxtCancel = view.findViewById(R.id.road_collect_form_cancel_txt);
        vLineView = view.findViewById(R.id.road_collect_form_bottom_v_line);
        mFlowTagLmPslx = view.findViewById(R.id.road_collect_type_tag);
        mLinTagLmPslx = view.findViewById(R.id.road_collect_type_tag_lin);
        mEdPscd = view.findViewById(R.id.road_collect_pscd_edit);
        mEdPswd = view.findViewById(R.id.road_collect_pswd_edit);
        mTxtMj = view.findViewById(R.id.road_collect_psmj_txt);
        mLinMj = view.findViewById(R.id.road_collect_psmj_lin);

        mFlowTagAqyhldJycs = view.findViewById(R.id.road_collect_jycs_tag);

        fqyyLin = view.findViewById(R.id.road_collect_fqyy_lin);
        fqyyEd = view.findViewById(R.id.road_collect_fqyy_edit);

        mNoticeMarqueeView = view.findViewById(R.id.road_collect_notice_marquee_view);

        mTxtYhldcd = view.findViewById(R.id.road_collect_yhldcd_txt);
        mLinYhldcd = view.findViewById(R.id.road_collect_yhldcd_lin);
        mTxtRunDis = view.findViewById(R.id.road_collect_run_dis_txt);
        mLinStartEnd = view.findViewById(R.id.road_collect_startend_lin);
        mBtnStart = view.findViewById(R.id.road_collect_start_btn);
        mBtnEnd = view.findViewById(R.id.road_collect_end_btn);
        mTxtTrueStake = view.findViewById(R.id.road_collect_stake_true_txt);
        mTxtCalculateStake = view.findViewById(R.id.road_collect_stake_calculate_txt);

        mTxtTrueStake.setVisibility(View.GONE);
        mTxtCalculateStake.setVisibility(View.GONE);

        mLinRoadFace = view.findViewById(R.id.road_collect_face_lin);
        mTagLmType = view.findViewById(R.id.road_collect_face_type_flow_tag);
        techTag = view.findViewById(R.id.road_collect_road_tech_tag);
        techTagLin = view.findViewById(R.id.road_collect_road_tech_lin);
        roadLane = view.findViewById(R.id.road_collect_road_lane_tag);
        roadLaneLin = view.findViewById(R.id.road_collect_road_lane_lin);
        mTagLmWidth = view.findViewById(R.id.road_collect_road_width_tag);
        mTagLmWidthLin = view.findViewById(R.id.road_collect_road_width_tag_lin);
        mTagWidthLessReason = view.findViewById(R.id.road_collect_road_width_less_reason_tag);
        mTagWidthLessReasonOtherLin = view.findViewById(R.id.road_collect_road_width_less_reason_other_lin);
        mTagWidthLessReasonOther = view.findViewById(R.id.road_collect_road_width_less_reason_other_ed);
        // Both damage size fields get a decimal number keyboard, because calculateArea multiplies
        // their contents.
        mEdPscd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEdPswd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The length and width watchers both call calculateArea after each edit, so the area
        // follows whichever field changes.
        mEdPscd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateArea();
            }
        });
        mEdPswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateArea();
            }
        });
        // Cancel is refused while a stretch is being recorded, so End must be pressed first;
        // otherwise the listener is told before the dialog closes.
        mTxtCancel.setOnClickListener(v -> {
            if (isRecordDistance) {
                MyToastUtil.showShort(getContext(), "您正在记录隐患长度！");
                return;
            }
            if(editListener != null){
                editListener.doEditCancel();
            }
            dismiss();

        });
        mTxtSave = view.findViewById(R.id.road_collect_form_save_txt);
        // Save has the same recording guard, then hands off to saveRcNotes, which does all
        // validation and closing.
        mTxtSave.setOnClickListener(v -> {

            if (isRecordDistance) {
                MyToastUtil.showShort(getContext(), "您正在记录隐患长度！");
                return;
            }


            saveRcNotes();

        });


        refreshLayout = view.findViewById(R.id.road_collect_form_refreshLayout);

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        mTxtTitle = view.findViewById(R.id.road_collect_form_title_txt);
        mTxtSmall = view.findViewById(R.id.road_collect_form_small_txt);
        mEditContent = view.findViewById(R.id.road_collect_form_content_ed);
        mGridView = view.findViewById(R.id.road_collect_attach_step_img_gridview);


        // The adapter starts with no list; photos arrive through addStepFiles, and
        // checkPhotoSizeOk counts them later.
        mMarkImgAdapter = new GljAttachStepAdapter(getContext(), null);

        mMarkImgAdapter.setOnItemClickListener(new GljAttachStepAdapter.OnItemClickListener<RoadUploadFileVo>() {
            @Override
            public void onItemClick(RoadUploadFileVo rcNotesFile, View view, int position) {
                // Only a tap on the trailing add cell opens the camera; taps on existing photos do
                // nothing here.
                if (position < mMarkImgAdapter.getMAX_IMG_COUNT()) {
                    //点击了添加按钮
                    if (position == mMarkImgAdapter.getCount() - 1 && mMarkImgAdapter.isShowAddBtn()) {
                        shartTakePhoto();
                    }
                }

            }

            @Override
            public void onDeleteClick(RoadUploadFileVo rcNotesFile, int position) {
                MyToastUtil.showShort(getContext(), "删除成功");

            }
        });
        mGridView.setAdapter(mMarkImgAdapter);
        //获取初始布局完成的宽度
        mGridView.post(() -> {
            int width = mGridView.getWidth();
            if (width > 0) {
                int oldLeft = (int) (0 * ScreenUtils.getScreenDensity());
                int oldRight = (int) (0 * ScreenUtils.getScreenDensity());
                mMarkImgAdapter.setWidth((width - (oldLeft + oldRight) * 2));

            }
        });

        // With cancel on outside touch off, cancelable off and a key listener that consumes
        // nothing, back presses and outside taps leave the dialog open; it closes through the
        // Cancel, minimise and Save paths.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnKeyListener((dialog, keyCode, event) -> false);

        // The damage-type picker needs a road type first, because its option list depends on that
        // text.
        mFlowTagLmPslx.setOnClickListener(v -> {

            if(StrUtil.isEmpty(mTagLmType.getText().toString())){
                MyToastUtil.showShort(getContext(),"请选择路面类型");
                return;
            }
            // Asphalt concrete, cement concrete and every other road type each load their own
            // damage-type string array.
            String[] pslxArray = null;
            if(StrUtil.equals("沥青混凝土",mTagLmType.getText().toString())){
                pslxArray = getContext().getResources().getStringArray(R.array.road_collect_pslx_niqing_arr);
            }else if(StrUtil.equals("水泥混凝土",mTagLmType.getText().toString())){
                pslxArray = getContext().getResources().getStringArray(R.array.road_collect_pslx_shuini_arr);
            }else{
                pslxArray = getContext().getResources().getStringArray(R.array.road_collect_pslx_other_arr);
            }
            List<String> pdcrList = Arrays.asList(pslxArray);
            // The current text is captured before the picker overwrites it, so a disallowed choice
            // can be rolled back.
            String origin =mFlowTagLmPslx.getText().toString();
            showOptionsPick2(mFlowTagLmPslx,pdcrList, false, value -> {
                // While recording, only the stretch damages 翻砂, 长路段破损 and 破碎板 are accepted; any
                // other choice is put back to the captured text with a toast.
                if (isRecordDistance) {
                    if(!StrUtil.containsAny(value, "翻砂", "长路段破损", "破碎板")) {
                        mFlowTagLmPslx.setText(origin);
                        MyToastUtil.showShort(getContext(), "您正在记录长度，请选择翻砂、长路段破损、破碎板");
                    }

                } else {
                    //显示隐患路段长度
                    //这几个才显示隐患路段
                    boolean contains = StrUtil.containsAny(mFlowTagLmPslx.getText().toString(), "翻砂", "长路段破损", "破碎板");
                    mLinYhldcd.setVisibility(contains ? View.VISIBLE : View.GONE);
                    mLinStartEnd.setVisibility(contains ? View.VISIBLE : View.GONE);


                }

                // Sets the reminder spacing to 10 m for 长路段破损 and 50 m otherwise; it runs after
                // any rollback, so it matches the kept value, and checkPhotoSizeOk uses the same
                // spacing.
                if (StrUtil.equals(mFlowTagLmPslx.getText().toString(), "长路段破损") ) {
                    NoticeSpan = 10;
                } else {
                    NoticeSpan = 50;
                }


            });
        });

        // Suggestion picker; the discard-reason row shows only when 建议废弃 is chosen, and
        // saveRcNotes then requires that reason.
        mFlowTagAqyhldJycs.setOnClickListener(v -> {

            String[] cssArray = getContext().getResources().getStringArray(R.array.road_collect_jycs_arr);
            List<String> pdcrList = Arrays.asList(cssArray);
            showOptionsPick2(mFlowTagAqyhldJycs,pdcrList, false, value -> {
                fqyyLin.setVisibility(StrUtil.equals(mFlowTagAqyhldJycs.getText().toString(),"建议废弃")?View.VISIBLE:View.GONE);
            });
        });
        fqyyLin.setVisibility(View.GONE);


        // The road type cannot change during recording, because the damage-type choices and the
        // visible sections depend on it.
        mTagLmType.setOnClickListener(v -> {

            if (isRecordDistance) {
                MyToastUtil.showShort(getContext(), "您正在记录长度!不能更换路面类型");
                return;
            }

            String[] lmArray = getContext().getResources().getStringArray(R.array.road_collect_lmlx_arr);
            List<String> lmList = Arrays.asList(lmArray);

            // The options are copied into an ArrayList because the list from Arrays.asList is
            // fixed-size and its remove would throw.
            List<String> realLmList = new ArrayList<>();
            realLmList.addAll(lmList);

            // For 路面破损 records, 无路面 is removed from the choices.
            if(StrUtil.equals(cimsRoadCheck.getType(),"路面破损")){
                realLmList.remove("无路面");
            }

            showOptionsPick2(mTagLmType,realLmList, false, new SelectListener() {
                @Override
                public void select(String value) {
                    // Changing the road type clears the damage type, since the valid damage
                    // options differ per road type.
                    mFlowTagLmPslx.setText("");
                    // 无路面 and 砂石 hide technical grade, lane count and width; saveRcNotes skips
                    // requiring those three for the same two values.
                    if(StrUtil.equalsAny(mTagLmType.getText().toString(),"无路面","砂石")){
                        techTagLin.setVisibility(View.GONE);
                        roadLaneLin.setVisibility(View.GONE);
                        mTagLmWidthLin.setVisibility(View.GONE);
                    }else{
                        techTagLin.setVisibility(View.VISIBLE);
                        roadLaneLin.setVisibility(View.VISIBLE);
                        mTagLmWidthLin.setVisibility(View.VISIBLE);
                    }

                    // For 路面破损, 砂石 hides damage type, area, length and Start/End; saveRcNotes
                    // skips the whole damage block for 砂石 as well.
                    if(StrUtil.equals(cimsRoadCheck.getType(),"路面破损")){
                        if(StrUtil.equalsAny(mTagLmType.getText().toString(),"砂石")){
                            mLinTagLmPslx.setVisibility(View.GONE);
                            mLinMj.setVisibility(View.GONE);

                            mLinYhldcd.setVisibility(View.GONE);
                            mLinStartEnd.setVisibility(View.GONE);
                        }else{
                            mLinTagLmPslx.setVisibility(View.VISIBLE);
                            mLinMj.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        });


        mTagLmWidth.setOnClickListener(v -> {
            String[] lmkdArray = getContext().getResources().getStringArray(R.array.road_collect_lmkd_arr);
            List<String> lmkdList = Arrays.asList(lmkdArray);
            showOptionsPick2(mTagLmWidth,lmkdList, false, null);
        });

        // Width-shortfall reason picker; choosing 其它 reveals the free-text field, which
        // saveRcNotes then requires.
        mTagWidthLessReason.setOnClickListener(v -> {
            String[] lmkdArray = getContext().getResources().getStringArray(R.array.widthLessOptions_arr);
            List<String> lmkdList = Arrays.asList(lmkdArray);
            showOptionsPick2(mTagWidthLessReason,lmkdList, false, value -> {
                if(StrUtil.equals(mTagWidthLessReason.getText().toString(),"其它")){
                    mTagWidthLessReasonOtherLin.setVisibility(View.VISIBLE);
                }else{
                    mTagWidthLessReasonOtherLin.setVisibility(View.GONE);
                }

            });
        });
        mTagWidthLessReasonOtherLin.setVisibility(View.GONE);


        techTag.setOnClickListener(v -> {
            String[] codeArray = getContext().getResources().getStringArray(R.array.road_collect_tech_arr);
            List<String> codeList = Arrays.asList(codeArray);

            showOptionsPick2(techTag,codeList, false, null);
        });

        roadLane.setOnClickListener(v -> {
            String[] codeArray = getContext().getResources().getStringArray(R.array.road_collect_lane_arr);
            List<String> codeList = Arrays.asList(codeArray);

            showOptionsPick2(roadLane,codeList, false, null);
        });

        // Start needs a listener that reports a non-zero stake; a stake of 0 is treated as not yet
        // available and aborts with a toast.
        mBtnStart.setOnClickListener(v -> {

            if(editListener != null){
                currentStake = editListener.getCurrentStake();
                // currentStakeStart becomes the fixed origin for endStake in refreshDistance and
                // for the stakes saved by saveRcNotes.
                currentStakeStart = currentStake;
                if(currentStake == 0d){
                    MyToastUtil.showShort(getContext(),"桩号获取失败，请稍等!");
                    return;
                }
            }else{
                MyToastUtil.showShort(getContext(),"桩号获取失败，请稍等!");
                return;
            }

            // Start also requires a road type, and for 路面破损 a damage type, because both decide
            // which stretch rules apply.
            if(StrUtil.isEmpty(mTagLmType.getText().toString())){
                MyToastUtil.showShort(getContext(),"请先选择路面类型！");
                return;
            }

            if(StrUtil.equals(cimsRoadCheck.getType(),"路面破损")){
                if(StrUtil.isEmpty(mFlowTagLmPslx.getText().toString())){
                    MyToastUtil.showShort(getContext(),"请先选择破损类型！");
                    return;
                }
            }




            MyToastUtil.showShort(getContext(), "开始采集，请拍摄起点照片");
            mBtnStart.setEnabled(false);
            mBtnEnd.setEnabled(true);


            // The baseline snapshot; refreshDistance and the reminder logic measure everything
            // from this value.
            startDistanceWalk = MilestoneMonitorService.checkRoadMainDistance;//记录开始时的累计距离

            // From here on, Cancel, Save and road-type changes are blocked and refreshDistance
            // starts updating.
            isRecordDistance = true;
            startTimeStamp = System.currentTimeMillis();


            // The record's position is replaced only when both global coordinates are positive,
            // rounded to 8 decimals; otherwise it keeps its previous lat/lon.
            if (cimsRoadCheck != null && Constants.GljNowLat > 0 && Constants.GljNowLong > 0) {
                cimsRoadCheck.setLat(NumberUtil.round(Constants.GljNowLat, 8));
                cimsRoadCheck.setLon(NumberUtil.round(Constants.GljNowLong, 8));

            }



            // Delayed 100 ms on a view, so the toast and button state apply before the start sound
            // plays and the photo screen opens.
            mTxtTitle.postDelayed(() -> {
                playNotice(NoticeType_START);
                shartTakePhoto();
            },100);


        });
        // End plays the end sound, then freezes the measurement in doEndCollectDistance.
        mBtnEnd.setOnClickListener(v -> {
            MyToastUtil.showShort(getContext(), "结束采集，请拍摄止点照片");
            playNotice(NoticeType_END);

            doEndCollectDistance();

        });


        mTxtSmall.setOnClickListener(v -> {
            if(editListener != null){
                editListener.doSmall();
            }
            dismiss();

        });
    }

    /**
     * Writes the area only when both fields parse as numbers, so 12.5 and 3.2 give 40.00; if
     * either is not numeric, the previous area text stays.
     */
    private void calculateArea(){
        if(NumberUtil.isNumber(mEdPscd.getText().toString()) && NumberUtil.isNumber(mEdPswd.getText().toString())){
            String mj = NumberUtil.round(NumberUtil.mul(mEdPscd.getText().toString(), mEdPswd.getText().toString()), 2).toString();

            mTxtMj.setText(mj);
        }

    }


    /**
     * Opens photo capture with request code 101 for 路面宽度不足 and 102 for 路面破损; other types, or a
     * missing fragment reference or record, open nothing.
     */
    private void shartTakePhoto() {

        if (baseXpageFragmentWeakReference != null && cimsRoadCheck != null) {
            if(StrUtil.equals(cimsRoadCheck.getType(),"路面宽度不足")){
                GLJProjectCollectFragmentPlus.showPhotoCollectFragmentForRoadCollect(baseXpageFragmentWeakReference.get(), null, true, 101);
            }else if(StrUtil.equals(cimsRoadCheck.getType(),"路面破损")){
                GLJProjectCollectFragmentPlus.showPhotoCollectFragmentForRoadCollect(baseXpageFragmentWeakReference.get(), null, true, 102);
            }
        }
    }

    /**
     * Decides whether the attached photos are enough for this record type; dis is the measured
     * stretch in metres.
     */
    private boolean checkPhotoSizeOk(double dis){

        // An adapter with no list counts as zero photos.
        int size = (mMarkImgAdapter.getList() != null ? mMarkImgAdapter.getList().size() : 0);

        boolean isOk = true;
        String msg = "照片数量不符合要求，请补充照片！";
        switch (cimsRoadCheck.getType()){
            case "路面宽度不足":
                if(size  <3){

                    msg = "照片数量不符合要求(至少3张)，请补充照片！";
                    isOk =false;
                }
               break;

            case "路面破损":
                // For stretch damages, the average spacing dis/size must be strictly below
                // NoticeSpan. With span 50, 250 m with 6 photos gives 41.7 and passes, while 5
                // photos gives 50 and fails. With 0 photos the division gives infinity or NaN,
                // which also fails.
                if(StrUtil.containsAny(mFlowTagLmPslx.getText().toString(), "翻砂", "长路段破损", "破碎板")){
                    double avg = dis/size * 1d;
                    //平均拍照间隔须小于提醒间隔
                    if(!(avg < NoticeSpan)){

                        msg = "照片数量不符合要求(请间隔"+NoticeSpan+"m拍照)，请补充照片！";
                        isOk =false;
                    }
                }else {
                    // Point damages and 砂石-free point records need at least one photo, and 路面宽度不足
                    // needs three; other types pass unchecked.
                    if(size  <1){

                        msg = "照片数量不符合要求，请补充照片！";
                        isOk =false;
                    }
                }
                break;
        }
        // On failure a notice-only dialog replaces any open one, with its own message when there
        // are no photos at all; the false result makes saveRcNotes stop.
        if(!isOk){
            if(sureCancelDialog != null && sureCancelDialog.isShowing()){
                sureCancelDialog.dismiss();
            }
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtCancel("知道了")
                    .setSureBtnGONE().setContent( size == 0? "您还未采集照片，请补充！":msg).setOnCancleClickListener(v -> {

            });
            sureCancelDialog.setCanceledOnTouchOutside(false);
            sureCancelDialog.show();
            return false;
        }else{
            return true;
        }


    }




    /**
     * Ends a recording using the endStake last computed by refreshDistance, not a fresh reading.
     * For example, start 12.345 and end 12.595 give a length of 250 m.
     */
    private void doEndCollectDistance(){
        // The dialog is shown again if it is hidden, so the result and the follow-up photo prompt
        // are visible.
        if(!isShowing()){
            show();
        }

        endTimeStamp = System.currentTimeMillis();

        mBtnEnd.setEnabled(false);



        String value = NumberUtilX.getDistanceKMOrM(Math.abs(endStake - currentStakeStart) * 1000);
        mTxtYhldcd.setText(value);

        mTxtRunDis.setText(""+NumberUtil.round(Math.abs(endStake - currentStakeStart)*1000,2));

        // Clearing the flag stops refreshDistance from moving endStake and unlocks Cancel, Save
        // and road-type changes.
        isRecordDistance = false;

        // A positive measured length pre-fills the damage length, which also recalculates the area
        // through the text watcher.
        if(NumberUtil.parseNumber(mTxtRunDis.getText().toString()).doubleValue() > 0d){
            mEdPscd.setText(mTxtRunDis.getText().toString());
        }

        if(sureCancelDialog != null && sureCancelDialog.isShowing()){
            Log.e("tjl","隐藏提示框");
            sureCancelDialog.dismiss();
        }

        // Opens the photo screen for the end-point photo after 100 ms, after the field updates
        // above.
        mTxtTitle.postDelayed(() -> shartTakePhoto(),100);
    }


    /**
     * Switches the footer to a single Save button by hiding Cancel and its divider.
     */
    public void setCancelGone(){
        mTxtSave.setBackgroundResource(R.drawable.selector_single_sure);
        mTxtCancel.setVisibility(View.GONE);
        vLineView.setVisibility(View.GONE);
    }
    public void setSmallGone(){
        mTxtSmall.setVisibility(View.GONE);
    }




    /**
     * Does nothing unless a stretch is being recorded; each call updates the walked metres, the
     * stake readouts, the reminder check and endStake from the global counter.
     */
    public void refreshDistance() {
        if (isRecordDistance && mTxtYhldcd != null)

        {
            mTxtRunDis.setText(""+NumberUtil.round((MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk), 2).doubleValue());

            Log.d("tjl", "是否正向="+currentStake+">="+currentStakeStart);
            // Converts walked metres to kilometres and adds them for forward collection or
            // subtracts them for reverse. For example, start 12.345 with 250 m walked in reverse
            // gives 12.095.
            double realStake =    currentStakeStart + (isPositiveCollect?(MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk):-(MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk))*1d/1000d;

            mTxtTrueStake.setText( "匹配桩号:"+ Stake2FloatUtils.FloatToMilestoneNo(currentStake));
            mTxtCalculateStake.setText("累加桩号:"+Stake2FloatUtils.FloatToMilestoneNo(realStake));



            double dis = (MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk);

            Log.v("tjl", "距离差距="+(MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk - lastNoticeDistance));
            // Reminders apply only to 路面破损, once the distance since the last reminder or photo
            // exceeds NoticeSpan; with span 50 and the last mark at 100 m, one fires after 150 m.
            if(StrUtil.equals(cimsRoadCheck.getType(), "路面破损") && (MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk - lastNoticeDistance) > NoticeSpan){
                noticeTakePhoto();
            }




            // endStake uses the same direction rule; this is the value that End freezes and
            // saveRcNotes stores.
            if(isPositiveCollect){
                endStake = currentStakeStart + 1d*dis/1000d;
            }else{
                endStake = currentStakeStart - 1d*dis/1000d;
            }
             String value = NumberUtilX.getDistanceKMOrM(dis);
             mTxtYhldcd.setText(value);
        }
    }

    /**
     * Records the reminder point first, so the following refreshDistance calls do not fire again
     * within one span; acknowledging the popup moves the mark again to the distance at that
     * moment.
     */
    private void noticeTakePhoto() {

        if(sureCancelDialog != null && sureCancelDialog.isShowing()){
            sureCancelDialog.dismiss();
        }

        lastNoticeDistance = MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk;

        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtCancel("知道了")
                .setSureBtnGONE().setContent("请间隔"+NoticeSpan+"m采集一次照片！").setOnCancleClickListener(v -> {
                    lastNoticeDistance = MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk;
                });
        sureCancelDialog.setCanceledOnTouchOutside(false);
        sureCancelDialog.show();


        playNotice(NoticeType_CJZP);




    }

    /**
     * Releases any earlier player so only one exists; an unknown type falls back to the
     * photo-reminder sound.
     */
    private void playNotice(int type) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {

            AssetManager manager = getContext().getAssets();
            String assetsName = "cjzp.mp3";
            if(type == NoticeType_CJZP){
                assetsName = "cjzp.mp3";
            }else if(type == NoticeType_START){
                assetsName = "start_take_photo.mp3";
            }else if(type == NoticeType_END){
                assetsName = "glj_lccjyjs2.mp3";
            }

            // The asset descriptor belongs to the caller, and the finally block closes it once
            // setDataSource has taken the data.
            AssetFileDescriptor fd = manager.openFd(assetsName); //实例化文件描述
            try {
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            } finally {
                fd.close();
            }
            mediaPlayer.setLooping(false);


            // Prepares synchronously because the assets are short local files; any failure is only
            // logged, and the vibration below still runs.
            mediaPlayer.prepare();
            mediaPlayer.start();

        } catch (Exception e) {
            Log.d("tjl", "播放采集提示音失败" + e.getMessage());

        }

        try {
            // Waits 500 ms, vibrates for 1000 ms, and does not repeat because the repeat index is
            // -1; vibration errors are swallowed.
            long[] par = new long[]{500, 1000}; // 等待500ms 振动1000ms
            ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE))
                    .vibrate(par, -1);
        }catch (Exception e){

        }


    }


    /**
     * 保存表单记录
     */
    private void saveRcNotes() {
        // Each failed check toasts and returns with the dialog still open; fields validated before
        // that point have already been copied into cimsRoadCheck.
        if (mEditContent == null) {
            return;
        }
        if (cimsRoadCheck == null) {
            MyToastUtil.showShort(getContext(), "数据异常,请返回后重新加载！");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The stake goes into the JSON before the zero check, and it is put again under the
            // same key further down.
            jsonObject.put("桩号", Stake2FloatUtils.DoubleToMilestoneNo(currentStakeStart));

            // A start stake of 0 means no stake was ever obtained from Start or
            // setCurrentStakeStart.
            if(currentStakeStart == 0){
                MyToastUtil.showShort(getContext(), "桩号获取失败，请稍等!");
                return;
            }

            String MKTypeStr = mTagLmType.getText().toString();
            String lmWidthStr = mTagLmWidth.getText().toString();
            String techStr = techTag.getText().toString();
            String laneStr = roadLane.getText().toString();

            if(StrUtil.isEmpty(MKTypeStr)){
                MyToastUtil.showShort(getContext(), "请选择路面类型");
                return;
            }
            jsonObject.put("路面类型", MKTypeStr.toString());
            cimsRoadCheck.setRoadType(MKTypeStr.toString());


            // Technical grade, width and lane count are required unless the road type is 无路面 or
            // 砂石; the lane text is parsed to an int, so "2" becomes 2.
            if(!StrUtil.equalsAny(mTagLmType.getText().toString(),"无路面","砂石")){
                if(StrUtil.isEmpty(techStr)){
                    MyToastUtil.showShort(getContext(), "请选择技术等级");
                    return;
                }
                if(StrUtil.isEmpty(lmWidthStr)){
                    MyToastUtil.showShort(getContext(), "请选择路面宽度");
                    return;
                }
                if(StrUtil.isEmpty(laneStr)){
                    MyToastUtil.showShort(getContext(), "请选择车道数");
                    return;
                }
                jsonObject.put("技术等级", techStr.toString());
                jsonObject.put("路面宽度", lmWidthStr.toString());
                jsonObject.put("车道数量", laneStr.toString());

                cimsRoadCheck.setTech(techStr.toString());
                cimsRoadCheck.setWidth(lmWidthStr.toString());
                cimsRoadCheck.setLane(NumberUtil.parseNumber(laneStr.toString()).intValue());




            }



            // For 路面宽度不足 a reason is required; 其它 also requires the free text, and any other
            // reason clears the stored other-reason.
            if(StrUtil.equals("路面宽度不足",cimsRoadCheck.getType())){
                String widthLessReasonStr = mTagWidthLessReason.getText().toString();
                if(StrUtil.isEmpty(widthLessReasonStr)){
                    MyToastUtil.showShort(getContext(), "请选择问题原因");
                    return;
                }
                jsonObject.put("问题原因",widthLessReasonStr.toString());
                cimsRoadCheck.setWidthLessReason(widthLessReasonStr.toString());

                String hwLessReasonOtherStr = mTagWidthLessReasonOther.getText().toString();
                if(StrUtil.equals(widthLessReasonStr,"其它")){
                    if(StrUtil.isEmpty(hwLessReasonOtherStr)){
                        MyToastUtil.showShort(getContext(), "请输入其它原因");
                        return;
                    }
                    cimsRoadCheck.setWidthLessReasonOther(hwLessReasonOtherStr);
                    jsonObject.put("问题原因其它",hwLessReasonOtherStr);
                }else{
                    cimsRoadCheck.setWidthLessReasonOther("");
                }

            }else if(StrUtil.equals("路面破损",cimsRoadCheck.getType())){
                // Damage length and width must both be numeric for every road type except 砂石;
                // their product, rounded to 2 places, becomes the stored area.
                if(!StrUtil.equalsAny(mTagLmType.getText().toString(),"砂石")){
                    String edPsCd = mEdPscd.getText().toString();
                    String edPsKd = mEdPswd.getText().toString();
                    if (StrUtil.isEmpty(edPsCd) || StrUtil.isEmpty(edPsKd) || !NumberUtil.isNumber(edPsCd) || !NumberUtil.isNumber(edPsKd)) {
                        MyToastUtil.showShort(getContext(), "请输入破损长宽");
                        return;
                    }

                    Number cd = NumberUtil.parseNumber(edPsCd);
                    Number kd = NumberUtil.parseNumber(edPsKd);

                    double mj = NumberUtil.round(NumberUtil.mul(cd, kd), 2).doubleValue();

                    // For stretch damages, the damage length may not exceed the measured stretch;
                    // with 250 m measured, a length of 300 is refused.
                    if(cd.doubleValue() >NumberUtil.parseNumber(mTxtRunDis.getText().toString()).doubleValue()){
                        if(StrUtil.containsAny(mFlowTagLmPslx.getText().toString(),"翻砂","长路段破损","破碎板") && NumberUtil.isNumber(mTxtRunDis.getText().toString())){
                            MyToastUtil.showShort(getContext(),"破损面积中：长度大于隐患路段长度");
                            return;
                        }
                    }



                    // A width over 10 m stops the first save with a warning; once it is
                    // acknowledged, the next save goes through.
                    if(kd.doubleValue() >10d && withNotice){
                        showWidthNotice();
                        return;
                    }


                    jsonObject.put("破损长度", cd.doubleValue());
                    jsonObject.put("破损宽度", kd.doubleValue());
                    jsonObject.put("破损面积", mj);

                    cimsRoadCheck.setBhLong(new BigDecimal(cd.doubleValue()));
                    cimsRoadCheck.setBhWidth(new BigDecimal(kd.doubleValue()));
                    cimsRoadCheck.setBhArea(new BigDecimal(mj));

                    // The damage type is checked only after the size fields, so a missing type is
                    // reported last within this block.
                    String mFlowTagLmPslxStr = mFlowTagLmPslx.getText().toString();
                    if (StrUtil.isEmpty(mFlowTagLmPslxStr)) {
                        MyToastUtil.showShort(getContext(), "请选择路面破损类型");
                        return;
                    }
                    jsonObject.put("路面破损类型", mFlowTagLmPslxStr.toString());
                    cimsRoadCheck.setBhType(mFlowTagLmPslxStr.toString());
                }

            }

            // A treatment suggestion is always required, and 建议废弃 additionally requires a discard
            // reason.
            String mFlowTagAqyhldJycsStr = mFlowTagAqyhldJycs.getText().toString();
            if (StrUtil.isEmpty(mFlowTagAqyhldJycsStr)) {
                MyToastUtil.showShort(getContext(), "请选择建议处治措施");
                return;
            }

            if(StrUtil.equals(mFlowTagAqyhldJycsStr.toString(),"建议废弃") && StrUtil.isEmpty(fqyyEd.getText().toString())){
                MyToastUtil.showShort(getContext(), "请输入废弃原因");
                return;
            }
            jsonObject.put("建议处治措施", mFlowTagAqyhldJycsStr.toString());
            cimsRoadCheck.setSuggestion(mFlowTagAqyhldJycsStr.toString());

            if(StrUtil.equals(mFlowTagAqyhldJycsStr.toString(),"建议废弃")){
                jsonObject.put("废弃原因","" + fqyyEd.getText().toString());
                cimsRoadCheck.setDiscardReason("" + fqyyEd.getText().toString());
            }


            //采集类型 路面破损 路面宽度不足
            jsonObject.put("采集类型",cimsRoadCheck.getType());
            jsonObject.put("桩号", Stake2FloatUtils.DoubleToMilestoneNo(currentStakeStart));

            // Stretch records store the smaller stake as the start and the larger as the end, so
            // reverse collection still gives an ascending range. For example, 12.345 and 12.095
            // become 12.095 to 12.345, rounded to 3 decimals.
            if((StrUtil.equals(cimsRoadCheck.getType(),"路面破损") && StrUtil.containsAny(mFlowTagLmPslx.getText().toString(),"翻砂","长路段破损","破碎板")) || StrUtil.equals(cimsRoadCheck.getType(),"路面宽度不足")) {

                Log.d("tjl","当前endStake="+endStake);


                double startStake = Math.min(endStake,currentStakeStart); //规定起点桩号为左侧
                double endStake1 = Math.max(endStake,currentStakeStart);

                jsonObject.put("起点桩号", Stake2FloatUtils.DoubleToMilestoneNo(startStake));
                jsonObject.put("止点桩号", Stake2FloatUtils.DoubleToMilestoneNo(endStake1));
                cimsRoadCheck.setStartStake(NumberUtil.round(startStake,3));
                cimsRoadCheck.setEndStake(NumberUtil.round(endStake1,3));

                Number realDistanceTemp = NumberUtil.parseNumber(mTxtRunDis.getText().toString());
                // Stretch records are refused until a positive length has been measured with Start
                // and End.
                if(realDistanceTemp.doubleValue() <= 0){
                    MyToastUtil.showShort(getContext(),"请采集长度");
                    return;
                }
                double distance = Math.abs(endStake - currentStakeStart) * 1000d;
                jsonObject.put("长度", NumberUtil.round(distance, 3));
            }else{
                cimsRoadCheck.setStartStake(NumberUtil.round(currentStakeStart,3));
                cimsRoadCheck.setEndStake(NumberUtil.round(currentStakeStart,3));
                jsonObject.put("起点桩号", Stake2FloatUtils.DoubleToMilestoneNo(currentStakeStart));
                jsonObject.put("止点桩号", Stake2FloatUtils.DoubleToMilestoneNo(currentStakeStart));
            }

            // This distance feeds the photo check, where only the stretch-damage rule reads it.
            double dis = Math.abs(endStake - currentStakeStart) * 1000d;

            if(!checkPhotoSizeOk(dis)){
                return;
            }


            // Remarks and the current location complete the JSON, which is stored on the record as
            // its notes string together with the adapter's photo list.
            jsonObject.put("备注", mEditContent.getText().toString());
            jsonObject.put("位置", Constants.NowLocation);
            cimsRoadCheck.setNotes(jsonObject.toString());


            List<RoadUploadFileVo> list = mMarkImgAdapter.getList();
            cimsRoadCheck.setFileUploadTables(list);


            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("保存中")
                    .create();
            tipDialog.show();


            Log.d("tjl", "最后cimsRoadCheck = " + cimsRoadCheck);
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }


            // The dialog closes before doEditSuccess runs, so the listener sees the form already
            // dismissed.
            if (isShowing()) {
                dismiss();
            }
            if(editListener != null){
                editListener.doEditSuccess();
            }
        }catch (Exception e){
            MyToastUtil.showShort(getContext(), "保存表单报错："+e.getMessage()+",请重试!");
            return;
        }
    }



    /**
     * Warns about a damage width over 10 m; acknowledging it clears withNotice, so the same value
     * passes on the next save.
     */
    private void showWidthNotice(){

        if(sureCancelDialog != null && sureCancelDialog.isShowing()){
            sureCancelDialog.dismiss();
        }


        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtCancel("知道了")
                .setSureBtnGONE().setContent("路面破损宽度大于10m，请核对是否正确！").setOnCancleClickListener(v -> {
                    withNotice = false;
                });
        sureCancelDialog.setCanceledOnTouchOutside(false);
        sureCancelDialog.show();

    }

    /**
     * 设置数据
     */
    public void setCimsRoadCheckVo(GljRoadPavementCheckNarrow cimsRoadCheckV) {

        // Binds the record, titles the form with its type, enables adding and deleting photos, and
        // hides the type-specific sections before re-showing those that fit the type.
        this.cimsRoadCheck = cimsRoadCheckV;
        mTxtTitle.setText(cimsRoadCheckV.getType());

        mMarkImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);

        //全部都隐藏
        mLinRoadFace.setVisibility(View.GONE);
        mLinTagLmPslx.setVisibility(View.GONE);
        mLinMj.setVisibility(View.GONE);

        // Starts the marquee and sets isShowRoll, so every later show() restarts it.
        reRoll();


        // Width-shortfall records always show road info and the Start/End length rows; damage
        // records start with those rows hidden until a stretch damage type is picked.
        switch (cimsRoadCheckV.getType()) {
            case "路面宽度不足":
                 mLinRoadFace.setVisibility(View.VISIBLE);
                 mLinYhldcd.setVisibility(View.VISIBLE);
                 mLinStartEnd.setVisibility(View.VISIBLE);
                break;
            case "路面破损":
                mLinTagLmPslx.setVisibility(View.VISIBLE);
                mLinMj.setVisibility(View.VISIBLE);

                mLinYhldcd.setVisibility(View.GONE);
                mLinStartEnd.setVisibility(View.GONE);
                break;
        }

    }

    private GljRoadPavementCheckTask collectTaskInfo;

    /**
     * 设置任务数据，方便获取任务基础属性进行数据赋值
     */
    public void setCollectTaskInfo(GljRoadPavementCheckTask collectTaskInfo) {
        // Pre-fills the road fields from the first road detail whose start-to-end stake range
        // contains currentStakeStart, bounds included, so setCurrentStakeStart must be called
        // first.
        this.collectTaskInfo = collectTaskInfo;

        if(collectTaskInfo != null){

            try {
                List<RoadDetail> detailList = collectTaskInfo.getRoadDetailList();
                if(CollectionUtil.isNotEmpty(detailList)){
                    // Details missing either bound are dropped before the range test.
                    List<RoadDetail> filterList = detailList.stream().filter(vo -> (vo.getQDZH() != null && vo.getZdzh() != null))
                            .filter(detailVo -> (currentStakeStart >= detailVo.getQDZH() && currentStakeStart <= detailVo.getZdzh()))
                            .collect(Collectors.toList());
                    if(CollectionUtil.isNotEmpty(filterList)){

                        RoadDetail detail = filterList.get(0);
                        Log.d("tjl","得到数据" + detail.toString());

                        // Empty values and the literal text null in any letter case are skipped,
                        // so the existing field text stays.
                        if(StrUtil.isNotEmpty(detail.getLDLMLX()) && !StrUtil.equalsAnyIgnoreCase(detail.getLDLMLX(),"null")){
                            mTagLmType.setText(detail.getLDLMLX());
                        }

                        if(StrUtil.isNotEmpty(detail.getLDJSDJ()) && !StrUtil.equalsAnyIgnoreCase(detail.getLDJSDJ(),"null")){
                            techTag.setText(detail.getLDJSDJ());
                        }

                        // The lane count is copied only when it is integer text, because
                        // saveRcNotes later parses it to an int.
                        if(StrUtil.isNotEmpty(detail.getCDSL()) && !StrUtil.equalsAnyIgnoreCase(detail.getCDSL(),"null") && NumberUtil.isInteger(detail.getCDSL())){
                            roadLane.setText(detail.getCDSL());
                        }

                        if(StrUtil.isNotEmpty(detail.getLMKD()) && !StrUtil.equalsAnyIgnoreCase(detail.getLMKD(),"null") && NumberUtil.isNumber(detail.getLMKD())){
                            String lmkd = detail.getLMKD();

                            String[] lmkdArray = getContext().getResources().getStringArray(R.array.road_collect_lmkd_arr);
                            List<String> lmkdList = Arrays.asList(lmkdArray);
                            double tempwidth = NumberUtil.parseNumber(lmkd).doubleValue();

                            // Maps the width to one of the first four picker entries: 5.5 or more
                            // gives index 0, 4.5 or more index 1, 3.5 or more index 2, anything
                            // less index 3; for example, 5.0 picks index 1.
                            if(tempwidth >= 5.5){
                                mTagLmWidth.setText(lmkdList.get(0));
                            }else if(tempwidth >= 4.5){
                                mTagLmWidth.setText(lmkdList.get(1));
                            }else if(tempwidth >= 3.5){
                                mTagLmWidth.setText(lmkdList.get(2));
                            }else{
                                mTagLmWidth.setText(lmkdList.get(3));
                            }

                        }
                    }
                }
            }catch (Exception e){
                // Any failure is only logged, so fields filled before the error keep their values.
                e.printStackTrace();
                Log.d("tjl","赋初始值err"+e.getMessage());
            }
        }


    }


    public void setBaseXpageFragment(BaseQMUIFragment baseXpageFragment) {
        baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);

    }


    // 添加拍照上传的文件
    public void addStepFiles(List<String> files, List<MarkVo> markVoList) {

        // Photo i is paired with mark i for its coordinates (6 decimals) and time; a photo without
        // a mark gets the current global position and the current time.
        for (int i = 0; i < files.size(); i++) {
            String file = files.get(i);
            RoadUploadFileVo vo = new RoadUploadFileVo();
            vo.setLocalFilePath(file);

            if(markVoList.size() > i){
                MarkVo markVo = markVoList.get(i);

                vo.setLat(NumberUtil.round(markVo.getWd(),6).toString());
                vo.setLon(NumberUtil.round(markVo.getJd(),6).toString());
                vo.setCreateTime(markVo.getCreateTime());
            }else{
                //按理不可能的

                vo.setLat(NumberUtil.round(Constants.GljNowLat,6).toString());
                vo.setLon(NumberUtil.round(Constants.GljNowLong,6).toString());
                vo.setCreateTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
            }


            mMarkImgAdapter.add(vo);
        }

        // A photo taken during recording resets the reminder baseline, so the next reminder counts
        // from this photo rather than from the last popup.
        if (isRecordDistance) {
            lastNoticeDistance = MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk;
        }

    }

    /**
     * Closing the form also closes any reminder or warning popup, so none outlives it.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(sureCancelDialog != null && sureCancelDialog.isShowing()){
            sureCancelDialog.dismiss();
        }
    }

    /**
     * After the first reRoll call, each show restarts the marquee.
     */
    @Override
    public void show() {
        super.show();
        if(isShowRoll){
            reRoll();

        }
    }

    private boolean isShowRoll = false;

    /**
     * After 200 ms it appends the start-then-end hint, repeated five times, to the marquee and
     * starts it rolling.
     */
    public void reRoll() {
        isShowRoll = true;
        if (mNoticeMarqueeView != null) {
            mNoticeMarqueeView.postDelayed(() -> {
                if (mNoticeMarqueeView != null) {


                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append("注：请先点击开始，最后点击结束         ");
                    }


                    mNoticeMarqueeView.addDisplayString(strBuilder.toString());
                    mNoticeMarqueeView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * The start stake for point records, and the value setCollectTaskInfo matches against road
     * details; pressing Start overwrites it.
     */
    public void setCurrentStakeStart(double currentStakeStart) {
        this.currentStakeStart = currentStakeStart;
    }

    /**
     * Start overwrites this with the listener's reading, and refreshDistance shows it as the
     * matched stake.
     */
    public void setCurrentStake(double currentStake) {
        this.currentStake = currentStake;
    }

    /**
     * True makes walked distance increase the stake, and false makes it decrease it, in both
     * refreshDistance and the saved range.
     */
    public void setPositiveCollect(boolean positiveCollect) {
        isPositiveCollect = positiveCollect;
    }

    public void setEditListener(SafetyFormEditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * 是否校对采集桩号是否在隐患范围内
     */
    public void setCheckDangerStake(boolean checkDangerStake) {
        isCheckDangerStake = checkDangerStake;
    }


    /**
     * Called after the picker has already written the chosen text into its TextView.
     */
    private interface SelectListener{
        void select(String value);
    }

    /**
     * The host contract: cancel, success and minimise notifications, plus the live stake, where
     * Start treats 0 as not yet available.
     */
    public interface SafetyFormEditListener {
        void doEditCancel();

        void doEditSuccess();

        void doSmall();

        double getCurrentStake();
    }



    /**
     * Opens the option picker with the items named by the TextView's comma-separated text
     * pre-selected. A pick writes the value, or the comma-joined values in multiple mode, into the
     * TextView before the callback runs, so callbacks read the new text.
     */
    private void showOptionsPick2(TextView tv,List<String> optionsArr,boolean isMultiple,SelectListener selectListener){
        CommonDictMultipleOptionsDialog  mSimpleOptionsDialog = new CommonDictMultipleOptionsDialog(getContext(),
                R.style.Custom_share_Dialog);
        if(isMultiple){
            mSimpleOptionsDialog.setShowMultiplePick();
        }
        mSimpleOptionsDialog.loadCommonOptions(optionsArr);
        mSimpleOptionsDialog.setMultiOptions(Arrays.asList(tv.getText().toString().split(",")));
        mSimpleOptionsDialog.setOptionClickListener((characteristic, position) -> {
            String tempValue = characteristic.getSdValueName();
            tv.setText(tempValue);


            if(selectListener != null){
                selectListener.select(tempValue);
            }
            mSimpleOptionsDialog.dismiss();
        });

        mSimpleOptionsDialog.setMultiOptionClickListener(characteristicList -> {
            List<String> valueList = characteristicList.stream().map(DictInfoVo::getSdValueName).collect(Collectors.toList());
            String tempValue = valueList.stream().collect(Collectors.joining(","));
            tv.setText(tempValue);


            if(selectListener != null){
                selectListener.select(tempValue);
            }
            mSimpleOptionsDialog.dismiss();
        });

        mSimpleOptionsDialog.show();
    }


}
