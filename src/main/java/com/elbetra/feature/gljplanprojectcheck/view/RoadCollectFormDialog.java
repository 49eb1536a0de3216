/*
 * Shows a modal form for one road-surface check record of type "路面宽度不足" or "路面破损", and can measure
 * the length of the affected stretch from the distance travelled between a start tap and an end
 * tap. The host passes in the record with setCimsRoadCheckVo and can set the start stake,
 * direction and listener. It adds photos through addStepFiles and, while a length is being
 * recorded, calls refreshDistance so the travelled distance, estimated end stake and photo prompts
 * stay current. Picker choices are written straight into TextViews, and those texts are the form
 * state that saveRcNotes reads back. saveRcNotes validates the fields in a fixed order, copies
 * each value both onto the record and into a JSON object stored as its notes, checks the photo
 * count, then dismisses and calls doEditSuccess. Cancel and save are refused while recording, so
 * the end tap has to come before either.
 */
package com.elbetra.feature.gljplanprojectcheck.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.elbetra.feature.gljroadpavementcheck.view.GljAttachStepAdapter;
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
 * 自定义dialog
 */
public class RoadCollectFormDialog extends Dialog {


    /**
     * The start handler disables mBtnStart and enables mBtnEnd. The end handler disables mBtnEnd,
     * so each recording pass uses the buttons once in that order.
     */
    private RoundButton mBtnStart, mBtnEnd;
    //是否记录中
    private boolean isRecordDistance = false;
    //由上一次检测的距离
    private double lastNoticeDistance = 0;
    //开始时的隐患距离
    private double startDistanceWalk = 0;
    /**
     * Kept from initView, but the handlers mostly use Dialog.getContext() instead.
     */
    private Context context;
    /**
     * Most of these TextViews act as picker fields: showOptionsPick2 writes the chosen option into
     * the view's text, and saveRcNotes and the visibility rules read that text back, so an empty
     * text means nothing has been chosen.
     */
    private TextView mTxtSmall, mTxtCancel, mTxtSave, mTagLmType, mFlowTagLmPslx, mFlowTagAqyhldJycs, mTxtMj, mTxtYhldcd, mTxtRunDis, mTxtTitle, mTxtTrueStake, mTxtCalculateStake;
    /**
     * mEdPscd and mEdPswd hold the damage length and width. They accept decimal numbers only, and
     * any edit to either one recomputes mTxtMj through calculateArea.
     */
    private EditText mEdPscd, mEdPswd, mEditContent, mTagWidthLessReasonOther, fqyyEd;
    private GridView mGridView;
    private LinearLayout mLinTagLmPslx, mLinMj, mLinYhldcd, mLinRoadFace;

    /**
     * Row holding the start and end buttons. It is visible for the width-shortfall type and, for
     * the damage type, only when one of the three length-measured damage kinds is chosen.
     */
    private LinearLayout mLinStartEnd;
    private TextView mTagLmWidth;
    private LinearLayout mTagLmWidthLin;
    private TextView mTagWidthLessReason;
    private LinearLayout mTagWidthLessReasonOtherLin;

    private TextView techTag;
    private LinearLayout techTagLin;
    private TextView roadLane;
    private LinearLayout roadLaneLin;
    private SmartRefreshLayout refreshLayout;

    //通知类型：1 拍摄图片 2 结束采集 3 开始采集
    private static final int NoticeType_CJZP = 1;
    /**
     * Codes passed to playNotice to pick which bundled sound asset is played.
     */
    private static final int NoticeType_END = 2;
    private static final int NoticeType_START = 3;

    private GljAttachStepAdapter mMarkImgAdapter;
    /**
     * The record being edited. Its getType() decides which rows are shown, which fields are
     * required and which photo rules apply. Several click handlers call getType() on it without a
     * null check, so it has to be set before the form is used.
     */
    private GljRoadPavementCheckNarrow cimsRoadCheck;

    private View  vLineView;
    private LinearLayout fqyyLin;
    private MarqueeTextView mNoticeMarqueeView;




    //当前桩号
    private  double currentStake;

    /**
     * Estimated end stake. refreshDistance updates it and doEndCollectDistance and saveRcNotes
     * read it. It keeps its last value until the next refresh.
     */
    private double endStake;
    //是否正向采集里程桩
    private boolean isPositiveCollect;

    /**
     * A single slot for whichever prompt is on screen. Every code path that opens a new prompt
     * first dismisses the one stored here, so only one prompt is open at a time.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * Host fragment, held weakly. It is used only to open the photo capture screen.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    private GljRoadPavementCheckTask collectTaskInfo;

    /**
     * Stake at which recording began, set either by setCurrentStakeStart or by the start button.
     * It is the origin for the end-stake estimate, the stake saved for point records, and the key
     * used to choose a road segment in setCollectTaskInfo.
     */
    private double  currentStakeStart;
    private SafetyFormEditListener editListener;

    private  boolean isCheckDangerStake=true;

    /**
     * Set to the clock time when the start and end buttons are pressed.
     */
    private long startTimeStamp;
    private long endTimeStamp;
    private QMUITipDialog tipDialog;

    /**
     * Every constructor routes through initView, so all views and listeners exist as soon as the
     * dialog is created.
     */
    public RoadCollectFormDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RoadCollectFormDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected RoadCollectFormDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }









    /**
     * 初始化view
     *
     * @param context
     */
    @SuppressLint("CheckResult")
    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.road_collect_form_dialog, null);
        // An alpha of 255 keeps the inflated background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);
        // 获取当前Dialog所在的窗体
        Window dialogWindow = getWindow();
        // 设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        // 获得窗体的属性
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置窗口弹出动画
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog takes 90% of the screen width, for example 0.90 × 1080 px = 972 px. The
        // height still wraps its content.
        lp.width = (int) ((ScreenUtils.getScreenWidth()) * 0.90);
        dialogWindow.setAttributes(lp);

        mTxtCancel = view.findViewById(R.id.road_collect_form_cancel_txt);
        vLineView= view.findViewById(R.id.road_collect_form_bottom_v_line);
        mFlowTagLmPslx=view.findViewById(R.id.road_collect_type_tag);
        mLinTagLmPslx=view.findViewById(R.id.road_collect_type_tag_lin);
        mEdPscd = view.findViewById(R.id.road_collect_pscd_edit);
        mEdPswd = view.findViewById(R.id.road_collect_pswd_edit);
        mTxtMj = view.findViewById(R.id.road_collect_psmj_txt);
        mLinMj = view.findViewById(R.id.road_collect_psmj_lin);
        mFlowTagAqyhldJycs = view.findViewById(R.id.road_collect_jycs_tag);
        fqyyLin= view.findViewById(R.id.road_collect_fqyy_lin);
        fqyyEd= view.findViewById(R.id.road_collect_fqyy_edit);
        mNoticeMarqueeView= view.findViewById(R.id.road_collect_notice_marquee_view);
        mTxtYhldcd = view.findViewById(R.id.road_collect_yhldcd_txt);
        mLinYhldcd = view.findViewById(R.id.road_collect_yhldcd_lin);
        mTxtRunDis = view.findViewById(R.id.road_collect_run_dis_txt);
        mLinStartEnd=view.findViewById(R.id.road_collect_startend_lin);
        mBtnStart=view.findViewById(R.id.road_collect_start_btn);
        mBtnEnd=view.findViewById(R.id.road_collect_end_btn);
        mTxtTrueStake=view.findViewById(R.id.road_collect_stake_true_txt);
        mTxtCalculateStake=view.findViewById(R.id.road_collect_stake_calculate_txt);

        //暂时隐藏
        mTxtTrueStake.setVisibility(View.GONE);
        // The matched and accumulated stake labels are hidden. refreshDistance still updates their
        // text.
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

        // Limits the keyboard to digits and a decimal point, so calculateArea normally gets
        // parseable text. Partial input such as "." is rejected there instead.
        mEdPscd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEdPswd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Either dimension changing recomputes the area. calculateArea does nothing until both
        // fields parse as numbers.
        mEdPscd.addTextChangedListener(

                new TextWatcher() {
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
                }
        );
        mEdPswd.addTextChangedListener(
                new TextWatcher() {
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
                }
        );

        // Cancelling is refused while a length is being recorded. Otherwise the listener hears
        // doEditCancel before the dialog closes.
        mTxtCancel.setOnClickListener(v -> {
            if(isRecordDistance){
                MyToastUtil.showShort(getContext(), "您正在记录隐患长度！");

                return;
            }
            if (editListener != null) {
                editListener.doEditCancel();
            }
            dismiss();
        });

        mTxtSave = view.findViewById(R.id.road_collect_form_save_txt);
        // Save is blocked while recording because the end stake and length are fixed only when
        // doEndCollectDistance runs.
        mTxtSave.setOnClickListener(v -> {
            if(isRecordDistance){
                MyToastUtil.showShort(getContext(), "您正在记录隐患长度！");

                return;
            }
            saveRcNotes();
        });

        refreshLayout = view.findViewById(R.id.road_collect_form_refreshLayout);
        // The layout is used only for its over-scroll bounce. Pull-to-refresh and load-more are
        // both off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        mTxtTitle = view.findViewById(R.id.road_collect_form_title_txt);
        mTxtSmall = view.findViewById(R.id.road_collect_form_small_txt);
        mEditContent = view.findViewById(R.id.road_collect_form_content_ed);
        mGridView =view.findViewById(R.id.road_collect_attach_step_img_gridview);
        // The adapter starts with no list. Photos arrive through addStepFiles, and the adapter's
        // list is what checkPhotoSizeOk counts and saveRcNotes uploads.
        mMarkImgAdapter = new GljAttachStepAdapter(getContext(), null);
        mMarkImgAdapter.setOnItemClickListener(new GljAttachStepAdapter.OnItemClickListener<RoadUploadFileVo>() {
            @Override
            public void onItemClick(RoadUploadFileVo data, View v, int position) {
                // Only the last cell opens the camera, and only while the adapter shows its add
                // button and the position is below its image limit. Taps on existing photos do
                // nothing here.
                if (position < mMarkImgAdapter.getMAX_IMG_COUNT() && position == mMarkImgAdapter.getCount() - 1 && mMarkImgAdapter.isShowAddBtn()) {
                    //拍照或者选择
                    shartTakePhoto();
                }
            }

            @Override
            public void onDeleteClick(RoadUploadFileVo data, int position) {
                // The handler only shows a toast. Removal itself is left to the adapter.
                MyToastUtil.showShort(getContext(), "删除成功");
            }
        });
        mGridView.setAdapter(mMarkImgAdapter);
        // Posted so the GridView has been laid out and has a real width. A width of 0 leaves the
        // adapter's width unchanged.
        mGridView.post(() -> {
            //图片容器宽度
            int w = mGridView.getWidth();
            //初始化单个图片控件宽度
            if (w > 0) {
                // The multiplier is 0, so m is 0 and the adapter receives the full measured width.
                int m = (int) ((0) * ScreenUtils.getScreenDensity() * 2);
                mMarkImgAdapter.setWidth(w - m);
            }
        });


        // Neither an outside touch nor the back key closes the form, so the only exits are the
        // cancel, minimise and save paths. Returning false lets key events take their normal
        // route.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnKeyListener((dialog, keyCode, event) -> {
            return false;
        });



        // Damage-type picker. A surface type must be chosen first, because the option list depends
        // on it: "沥青混凝土", "水泥混凝土", or any other type.
        mFlowTagLmPslx.setOnClickListener(v -> {

            if(StrUtil.isEmpty(mTagLmType.getText().toString())){
                MyToastUtil.showShort(getContext(),"请选择路面类型");
                return;
            }
            //破损类型选项，按路面类型区分
            List<String> roadLineSideOptions = Arrays.asList(StrUtil.equals("沥青混凝土",mTagLmType.getText().toString())?getContext().getResources().getStringArray(R.array.road_collect_pslx_niqing_arr):
                    StrUtil.equals("水泥混凝土",mTagLmType.getText().toString())?getContext().getResources().getStringArray(R.array.road_collect_pslx_shuini_arr):getContext().getResources().getStringArray(R.array.road_collect_pslx_other_arr));

            // The previous choice is captured before the picker opens, so an invalid pick made
            // during recording can be restored.
            String string2 = mFlowTagLmPslx.getText().toString();
            showOptionsPick2(mFlowTagLmPslx, roadLineSideOptions,false, (selectVal) -> {
                // While recording, only the three length-measured kinds may be chosen. Anything
                // else reverts the text and shows a toast, but the length rows stay visible.
                if(isRecordDistance) {
                    if (!StrUtil.containsAny(mFlowTagLmPslx.getText().toString(), "翻砂", "长路段破损", "破碎板")) {
                        mFlowTagLmPslx.setText(string2);
                        MyToastUtil.showShort(getContext(), "您正在记录长度，请选择翻砂、长路段破损、破碎板");
                    }
                }else{
                   // When not recording, choosing one of the three length-measured kinds shows the
                   // hazard-length row and the start/end buttons, and any other kind hides both.
                   boolean isIncludeSpecialOptions=  (StrUtil.containsAny(mFlowTagLmPslx.getText().toString(), "翻砂", "长路段破损", "破碎板"));
                   //特殊选项，展示隐患长度
                    mLinYhldcd.setVisibility(isIncludeSpecialOptions?View.VISIBLE:View.GONE);
                    mLinStartEnd.setVisibility(!isIncludeSpecialOptions?View.GONE:View.VISIBLE);
                }

                // Sets the photo spacing used by refreshDistance and checkPhotoSizeOk. "长路段破损"
                // needs a photo every 10, every other kind every 50. The span is taken from the
                // text after any revert above.
                if( StrUtil.equals(mFlowTagLmPslx.getText().toString(),  "长路段破损")){
                    NoticeSpan=10;
                }else{
                    NoticeSpan=50;
                }
            });

        });

        // Suggested-measure picker. Choosing "建议废弃" reveals the discard-reason input, which
        // saveRcNotes then requires.
        mFlowTagAqyhldJycs.setOnClickListener(v -> {
            List<String> roadLineSideOptions = Arrays.asList(getContext().getResources().getStringArray(R.array.road_collect_jycs_arr));
            showOptionsPick2(mFlowTagAqyhldJycs, roadLineSideOptions,false, (selectVal) -> {
                fqyyLin.setVisibility(StrUtil.equals(mFlowTagAqyhldJycs.getText().toString(), "建议废弃")? View.VISIBLE:View.GONE);
            });

        });
        fqyyLin.setVisibility(View.GONE);

        // The surface type cannot change during recording because it decides which damage kinds
        // are allowed.
        mTagLmType.setOnClickListener(v -> {
            if(isRecordDistance){//记录中不能更换路面类型！

                MyToastUtil.showShort(getContext(), "您正在记录长度!不能更换路面类型");
                return;
            }
            List<String> roadLineSideOptions = Arrays.asList(getContext().getResources().getStringArray(R.array.road_collect_lmlx_arr));
            List<String> newList=new ArrayList<>();
            newList.addAll(roadLineSideOptions);
            // For the damage type, "无路面" is removed from a copy of the resource list, because the
            // array returned by Arrays.asList cannot shrink.
            if(StrUtil.equals(cimsRoadCheck.getType(), "路面破损")){
                newList.remove("无路面");
            }
            showOptionsPick2(mTagLmType, newList,false, new SelectListener() {
                @Override
                public void select(String selectVal) {
                    // Clears the damage kind because its options depend on the surface type just
                    // chosen.
                    mFlowTagLmPslx.setText("");
                    // "无路面" and "砂石" hide grade, lane and width. saveRcNotes also skips those
                    // three required checks for these two types.
                    if(StrUtil.equalsAny(mTagLmType.getText().toString(), "无路面","砂石")){
                        techTagLin.setVisibility(View.GONE);
                        roadLaneLin.setVisibility(View.GONE);
                        mTagLmWidthLin.setVisibility(View.GONE);
                    }else{
                        techTagLin.setVisibility(View.VISIBLE);
                        roadLaneLin.setVisibility(View.VISIBLE);
                        mTagLmWidthLin.setVisibility(View.VISIBLE);
                    }
                    // For the damage type, "砂石" hides every damage field and the start/end row,
                    // matching saveRcNotes, which skips damage data for it. Other surfaces reshow
                    // kind and area, but the length rows reappear only through the damage-kind
                    // picker.
                    if(StrUtil.equals(cimsRoadCheck.getType(), "路面破损")){

                        if(StrUtil.equalsAny(mTagLmType.getText().toString(), "砂石")){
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
            List<String> lmkdOptions = Arrays.asList(getContext().getResources().getStringArray(R.array.road_collect_lmkd_arr));
            showOptionsPick2(mTagLmWidth, lmkdOptions,false, null);
        });


        // Width-shortfall reason picker. The free-text row is shown only for "其它", which
        // saveRcNotes then requires.
        mTagWidthLessReason.setOnClickListener(v -> {
            List<String> lmkdOptions = Arrays.asList(getContext().getResources().getStringArray(R.array.widthLessOptions_arr));
            showOptionsPick2(mTagWidthLessReason, lmkdOptions,false, (selectVal) -> {
                if(StrUtil.equals(mTagWidthLessReason.getText().toString(),"其它")){
                    mTagWidthLessReasonOtherLin.setVisibility(View.VISIBLE);
                }else{
                    mTagWidthLessReasonOtherLin.setVisibility(View.GONE);
                }
            });
        });
        mTagWidthLessReasonOtherLin.setVisibility(View.GONE);

        techTag.setOnClickListener(v -> {
            List<String> lmkdOptions = Arrays.asList(getContext().getResources().getStringArray(R.array.road_collect_tech_arr));
            showOptionsPick2(techTag, lmkdOptions,false, null);
        });

        roadLane.setOnClickListener(v -> {
            List<String> lmkdOptions = Arrays.asList(getContext().getResources().getStringArray(R.array.road_collect_lane_arr));
            showOptionsPick2(roadLane, lmkdOptions,false,null);
        });


        // Starting needs a listener to supply the live stake. A stake of 0 is treated as not yet
        // available. A surface type is always required, and the damage type also needs a damage
        // kind chosen.
        mBtnStart.setOnClickListener(v -> {

            if(editListener!=null){
                currentStake = editListener.getCurrentStake();
                currentStakeStart =currentStake ;
                if(currentStake==0){
                    MyToastUtil.showShort(getContext(),"桩号获取失败，请稍等!");
                    return;
                }
                if(StrUtil.isEmpty(mTagLmType.getText().toString())){
                    MyToastUtil.showShort(getContext(),"请先选择路面类型！");
                    return;
                }

                if(StrUtil.equals(cimsRoadCheck.getType(),"路面破损")){
                    if(StrUtil.isEmpty( mFlowTagLmPslx.getText().toString())){
                        MyToastUtil.showShort(getContext(),"请先选择破损类型！");
                        return;
                    }
                }

                MyToastUtil.showShort(getContext(),"开始采集，请拍摄起点照片");

                // Flipping the buttons here keeps a second start from resetting the baseline
                // mid-recording.
                mBtnStart.setEnabled(false);
                mBtnEnd.setEnabled(true);

                // The current value of the shared distance counter becomes the baseline.
                // refreshDistance measures everything against it, so the travelled distance starts
                // at 0 at this tap.
                startDistanceWalk=MilestoneMonitorService.checkRoadMainDistance;

                isRecordDistance = true;
                startTimeStamp=System.currentTimeMillis();

                if(cimsRoadCheck!=null) {
                    // Coordinates are copied onto the record only when both are positive, rounded
                    // to 8 decimals. Otherwise the record keeps whatever it had.
                    if (Constants.GljNowLat > 0 && Constants.GljNowLong > 0) {
                        cimsRoadCheck.setLat(NumberUtil.round(Constants.GljNowLat, 8));
                        cimsRoadCheck.setLon(NumberUtil.round(Constants.GljNowLong, 8));
                    }
                }
                // After a 100 ms delay, the start sound plays and the camera opens for the
                // starting photo.
                mTxtTitle.postDelayed(() -> {
                    playNotice(NoticeType_START);
                    shartTakePhoto();

                }, 100);
            }else{
                MyToastUtil.showShort(getContext(),"桩号获取失败，请稍等!");
            }

        });

        // Plays the end sound and then freezes the measured length. This handler itself has no
        // precondition checks.
        mBtnEnd.setOnClickListener(v -> {
            MyToastUtil.showShort(getContext(),"结束采集，请拍摄止点照片");

            playNotice(NoticeType_END);

            doEndCollectDistance();

        });


        // Hides the form without cancelling. dismiss does not clear any field, so a later show()
        // brings back the same state.
        mTxtSmall.setOnClickListener(v -> {
            if (editListener != null) {
                editListener.doSmall();
            }
            dismiss();
        });

    }

    /**
     * Multiplies length by width and rounds to 2 decimals. For example, "12.5" and "3" give 37.50.
     * If either field is not a number the area label keeps its last value.
     */
    private void calculateArea() {
        if (!NumberUtil.isNumber(mEdPscd.getText().toString()) || !NumberUtil.isNumber(mEdPswd.getText().toString()))
            return;
        BigDecimal result = NumberUtil.mul(mEdPscd.getText().toString(), mEdPswd.getText().toString());
        result = NumberUtil.round(result, 2);
        String areaStr = result.toString();
        mTxtMj.setText(areaStr);
    }


    /**
     * Opens the photo screen with request code 101 for the width type or 102 for the damage type.
     * Any other type, or a missing record or fragment reference, does nothing.
     */
    private void shartTakePhoto() {
        if (baseXpageFragmentWeakReference == null || cimsRoadCheck == null)
            return;
        if(StrUtil.equals(cimsRoadCheck.getType(), "路面宽度不足")){
            GLJProjectCollectFragmentPlus.showPhotoCollectFragmentForRoadCollect(baseXpageFragmentWeakReference.get(), null, true, 101);
        }else if(StrUtil.equals(cimsRoadCheck.getType(), "路面破损")){
            GLJProjectCollectFragmentPlus.showPhotoCollectFragmentForRoadCollect(baseXpageFragmentWeakReference.get(), null, true, 102);
        }
    }




    /**
     * Checks photos against the record type. The width type needs at least 3. For the damage type,
     * length-measured kinds need an average spacing below NoticeSpan, and other kinds need at
     * least 1. On failure it shows a prompt and returns false.
     */
    private boolean checkPhotoSizeOk(double yhldcd){

        int photoCount=0;
        if(mMarkImgAdapter.getList()!=null){
            photoCount=mMarkImgAdapter.getList().size();
        }

        boolean isOK=true;
        String message="照片数量不符合要求，请补充照片！";

        switch (cimsRoadCheck.getType()){
            case "路面宽度不足":{
                if(photoCount<3){
                    isOK=false;
                    message="照片数量不符合要求(至少3张)，请补充照片！";

                }
                break;
            }
            case "路面破损":{
                if( StrUtil.containsAny(mFlowTagLmPslx.getText().toString(), "翻砂", "长路段破损", "破碎板") ){
                    //平均每张照片的间隔需小于提示间隔
                    double avgLength=yhldcd/photoCount*1.0;
                    if(!(avgLength<NoticeSpan)){
                        message="照片数量不符合要求(请间隔"+NoticeSpan+"m拍照)，请补充照片！";
                        isOK=false;
                    }
                }else{

                    if(photoCount<1){
                        isOK=false;
                    }
                }
                break;
            }
        }
        if(!isOK){
            if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
                sureCancelDialog.dismiss();
            }
            // When no photo exists at all, this message replaces the type-specific one.
            if(photoCount==0) {
                message="您还未采集照片，请补充！";
            }
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示").setTxtCancel("知道了").setSureBtnGONE()
                    .setContent(message)
                    .setOnCancleClickListener(v -> {
                    });
            sureCancelDialog.setCanceledOnTouchOutside(false);
            sureCancelDialog.show();
        }

        return isOK;
    }


    /**
     * Shows the save button alone by giving it a single-button background and hiding cancel and
     * the divider.
     */
    public void setCancelGone() {
        mTxtSave.setBackgroundResource(R.drawable.selector_single_sure);
        mTxtCancel.setVisibility(View.GONE);

        vLineView.setVisibility(View.GONE);
    }

    public void setSmallGone() {
        mTxtSmall.setVisibility(View.GONE);
    }
    /**
     * Photo spacing in distance units. It starts at 50 and is changed only by the damage-kind
     * picker.
     */
    private  int NoticeSpan=50;
    /**
     * Meant to be called repeatedly while recording, and does nothing otherwise. Each call
     * recomputes distance from the baseline, the estimated end stake and the displayed length, and
     * for the damage type may raise a photo prompt.
     */
    public void refreshDistance() {
        if(isRecordDistance){
            if (mTxtYhldcd != null) {
                // Distance travelled since start, rounded to 2 decimals. For example, a counter of
                // 1250 against a baseline of 1000 shows 250.0.
                mTxtRunDis.setText("" + NumberUtil.round(MilestoneMonitorService.checkRoadMainDistance-startDistanceWalk, 2).doubleValue());

                //把实时计算的桩号赋值

                Log.d("tjl","是否正向:"+currentStake+">="+currentStakeStart) ;
                // The distance is divided by 1000 and then added or subtracted according to
                // direction. For example, start 12.3 with 250 travelled gives 12.55 forward or
                // 12.05 backward.
                double showRealStake= currentStakeStart+(isPositiveCollect?1*(MilestoneMonitorService.checkRoadMainDistance-startDistanceWalk):-1*(MilestoneMonitorService.checkRoadMainDistance-startDistanceWalk))*1.0/1000;

                mTxtTrueStake.setText("匹配桩号:"+Stake2FloatUtils.FloatToMilestoneNo(currentStake));
                mTxtCalculateStake.setText("累加桩号:"+Stake2FloatUtils.FloatToMilestoneNo(showRealStake));


                double currentYhldcd = 1.0 * (MilestoneMonitorService.checkRoadMainDistance-startDistanceWalk);
                Log.v("tjl","距离差距="+ (MilestoneMonitorService.checkRoadMainDistance-startDistanceWalk-lastNoticeDistance));
                // Prompts once the distance since the last prompt exceeds NoticeSpan. For example,
                // with lastNoticeDistance at 200 and a span of 50, the prompt fires above 250.
                // noticeTakePhoto then moves the mark forward.
                if(StrUtil.equals(cimsRoadCheck.getType(),"路面破损")&& MilestoneMonitorService.checkRoadMainDistance-startDistanceWalk-lastNoticeDistance>NoticeSpan){
                    noticeTakePhoto();
                }
            //预估终止点桩号
            if(isPositiveCollect) {
                // Same derivation as showRealStake. This value is what doEndCollectDistance and
                // saveRcNotes use for the end of the stretch.
                endStake = currentStakeStart+ 1 * currentYhldcd / 1000;
            }else{
                endStake = currentStakeStart- 1 * currentYhldcd / 1000;
            }

            // The hazard-length label gets the formatted distance.
            String fotmatYhldcd = NumberUtilX.getDistanceKMOrM(currentYhldcd);
            mTxtYhldcd.setText(fotmatYhldcd);
            }
        }
    }

    /**
     * Raises a spacing reminder and plays the photo sound. Resetting lastNoticeDistance now and
     * again when the prompt is acknowledged keeps a distance already passed from re-triggering the
     * next refreshDistance.
     */
    private void noticeTakePhoto() {
        if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
            sureCancelDialog.dismiss();
        }
        lastNoticeDistance = MilestoneMonitorService.checkRoadMainDistance-startDistanceWalk;
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示").setTxtCancel("知道了").setSureBtnGONE()
                .setContent("请间隔"+NoticeSpan+"m采集一次照片！")
                .setOnCancleClickListener(new SureCancelDialog.OnCancleClickListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onCancleClick(View v) {

                        lastNoticeDistance = MilestoneMonitorService.checkRoadMainDistance-startDistanceWalk;
                    }
                });
        sureCancelDialog.setCanceledOnTouchOutside(false);
        sureCancelDialog.show();

        playNotice( NoticeType_CJZP);

    }
    private  MediaPlayer mediaPlayer;

    /**
     * Releases any earlier player before creating a new one, so only one sound plays at a time.
     * Failure to load or play a sound is logged and does not stop the vibration below.
     */
    private void playNotice(int noticeType){
        if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer=null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            AssetManager assetManager = getContext().getAssets();
            // This default covers codes that match no case, so every call tries to open some
            // asset.
            String file = "cjzp.mp3";
            switch (noticeType){
                case NoticeType_CJZP:{
                    file="cjzp.mp3";
                    break;
                }

                case NoticeType_START:{
                    file="start_take_photo.mp3";
                    break;
                }
                case NoticeType_END:{
                    file="glj_lccjyjs2.mp3";
                    break;
                }
            }

            // The asset is opened as a file descriptor with an offset and length, which is how
            // MediaPlayer reads a bundled asset in place. The descriptor is closed once the data
            // source is set.
            AssetFileDescriptor fileDescriptor = assetManager.openFd(file);

            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            // The player frees itself after playback. The field is cleared only if it still points
            // to this player, so a newer player started meanwhile is not lost.
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.release();
                if (mediaPlayer == mp) {
                    mediaPlayer = null;
                }
            });
            mediaPlayer.setLooping(false); // 设置是否循环播放
            // prepare() is synchronous, so loading the asset blocks the calling thread before
            // playback starts.
            mediaPlayer.prepare(); // 同步准备
            mediaPlayer.start(); // 开始播放
        } catch (Exception e) {
            Log.d("tjl","播放采集提示音失败"+e.getMessage());
        }
        // Vibration pattern: wait 500 ms, vibrate 1000 ms, and with repeat index -1 play it once.
        // Any error is ignored.
        try {
            // 获取震动器实例
                Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                // 定义震动模式
                long[] pattern = {500, 1000}; // 毫秒为单位，[0]为等待时间，[1]为震动时间
                // 振动一次
                vibrator.vibrate(pattern, -1);

        }catch (Exception e){
        }

    }

    /**
     * Saves after validation. Each failed check shows a toast and returns with the dialog still
     * open and the record possibly partly updated. The order is: stake, surface type, then
     * grade/width/lanes unless "无路面" or "砂石", then type-specific fields, suggestion, length, and
     * photos.
     */
    private void saveRcNotes() {
        if (mEditContent == null) {
            return;
        }
        if(cimsRoadCheck==null){
            MyToastUtil.showShort(getContext(),"数据异常,请返回后重新加载！");
            return;
        }
        JSONObject tableObject= new JSONObject();

        try {

            tableObject.put("桩号",Stake2FloatUtils.DoubleToMilestoneNo( currentStakeStart));
            // A start stake of 0 means no stake was ever obtained, so the save stops here.
            if(currentStakeStart==0){
                MyToastUtil.showShort(getContext(),"桩号获取失败，请稍等!");
                return;
            }

            String roadType =mTagLmType.getText().toString();
            String width = mTagLmWidth.getText().toString();
            String techType = techTag.getText().toString();
            String laneCnt = roadLane.getText().toString();
            if(StrUtil.isEmpty(roadType.toString())){
                MyToastUtil.showShort(getContext(),"请选择路面类型");
                return;
            }
            tableObject.put("路面类型",roadType.toString());


            cimsRoadCheck.setRoadType(roadType.toString());


            // "无路面" and "砂石" carry no grade, width or lane data, so those checks and setters are
            // skipped.
            if(StrUtil.equalsAny(mTagLmType.getText().toString(), "无路面","砂石")){

            }else
            {
                if(StrUtil.isEmpty(techType.toString())){
                    MyToastUtil.showShort(getContext(),"请选择技术等级");
                    return;
                }
                if(StrUtil.isEmpty(width.toString())){
                    MyToastUtil.showShort(getContext(),"请选择路面宽度");
                    return;
                }
                if(StrUtil.isEmpty(laneCnt.toString())){
                    MyToastUtil.showShort(getContext(),"请选择车道数");
                    return;
                }
                tableObject.put("技术等级",techType.toString());
                tableObject.put("路面宽度",width.toString());
                tableObject.put("车道数量",laneCnt.toString());

                cimsRoadCheck.setTech(techType.toString());
                cimsRoadCheck.setWidth(width.toString());
                // The lane count text is parsed and truncated to an int. Text that does not parse
                // throws, and the catch at the end reports it.
                cimsRoadCheck.setLane(NumberUtil.parseNumber(laneCnt.toString()).intValue());
            }


            // The width type needs a reason. For "其它" it also needs the free text, and any other
            // reason clears an earlier free text on the record.
            if(StrUtil.equals("路面宽度不足",cimsRoadCheck.getType())) {
                //路面宽度不足原因
                String widthLessReason = mTagWidthLessReason.getText().toString();
                if(StrUtil.isEmpty(widthLessReason.toString())){
                    MyToastUtil.showShort(getContext(),"请选择问题原因");
                    return;
                }
                tableObject.put("问题原因", widthLessReason.toString());
                cimsRoadCheck.setWidthLessReason(widthLessReason.toString());
                String otherReason = mTagWidthLessReasonOther.getText().toString();
                if(StrUtil.equals(widthLessReason,"其它")) {
                    if(StrUtil.isEmpty(otherReason.toString())){
                        MyToastUtil.showShort(getContext(),"请输入其它原因");
                        return;
                    }
                    cimsRoadCheck.setWidthLessReasonOther(otherReason);
                    tableObject.put("问题原因其它", otherReason);
                }else{
                    cimsRoadCheck.setWidthLessReasonOther("");
                }
            }else if(StrUtil.equals("路面破损",cimsRoadCheck.getType())) {
                // The damage type stores dimensions and kind, except on "砂石", where those fields
                // are hidden.
                if(!StrUtil.equalsAny(mTagLmType.getText().toString(), "砂石")) {
                    String pscd = mEdPscd.getText().toString();
                    String pswd = mEdPswd.getText().toString();
                    if (StrUtil.isEmpty(pscd.toString()) || StrUtil.isEmpty(pswd.toString()) || !NumberUtil.isNumber(pscd.toString()) || !NumberUtil.isNumber(pswd.toString())) {
                        MyToastUtil.showShort(getContext(), "请输入破损长宽");
                        return;
                    }

                    Number pscdNum = NumberUtil.parseNumber(pscd);
                    Number pswdNum = NumberUtil.parseNumber(pswd);

                    double dpscd = NumberUtil.round(NumberUtil.mul(pscdNum, pswdNum), 2).doubleValue();


                    // For length-measured kinds the entered damage length may not exceed the
                    // measured hazard length.
                    if (pscdNum.doubleValue() > NumberUtil.parseNumber(mTxtRunDis.getText().toString()).doubleValue() && StrUtil.containsAny(mFlowTagLmPslx.getText().toString(), "翻砂", "长路段破损", "破碎板") && NumberUtil.isNumber(mTxtRunDis.getText().toString())) {
                        MyToastUtil.showShort(getContext(), "破损面积中：长度大于隐患路段长度");
                        return;
                    }

                    // The first save with a width above 10 shows only a warning and returns.
                    // Acknowledging it clears withNotice, so the next save accepts the value.
                    if (pswdNum.doubleValue() > 10&&withNotice) {
                        showWidthNotice();
                        return;
                    }


                    // Values go both into the notes JSON and onto the record as BigDecimal. The
                    // area uses the same 2-decimal rounding as calculateArea.
                    tableObject.put("破损长度", pscdNum.doubleValue());
                    tableObject.put("破损宽度", pswdNum.doubleValue());
                    tableObject.put("破损面积", dpscd);

                    cimsRoadCheck.setBhLong(BigDecimal.valueOf(pscdNum.doubleValue()));
                    cimsRoadCheck.setBhWidth(BigDecimal.valueOf(pswdNum.doubleValue()));
                    cimsRoadCheck.setBhArea(BigDecimal.valueOf(dpscd));
                    String bhType = mFlowTagLmPslx.getText().toString();
                    if(StrUtil.isEmpty(bhType.toString())){
                        MyToastUtil.showShort(getContext(),"请选择路面破损类型");
                        return;
                    }
                    tableObject.put("路面破损类型", bhType.toString());
                    cimsRoadCheck.setBhType(bhType.toString());
                }
            }

            String suggestion = mFlowTagAqyhldJycs.getText().toString();
            if(StrUtil.isEmpty(suggestion.toString())){
                MyToastUtil.showShort(getContext(),"请选择建议处治措施");
                return;
            }
            // A discard suggestion needs a reason, which is stored only in that case.
            if (StrUtil.equals(suggestion.toString(), "建议废弃") && StrUtil.isEmpty(fqyyEd.getText().toString())) {
                MyToastUtil.showShort(getContext(),"请输入废弃原因");
                return;
            }
            tableObject.put("建议处治措施", suggestion.toString());
            cimsRoadCheck.setSuggestion(suggestion.toString());
            if(StrUtil.equals( suggestion.toString() ,"建议废弃") ) {
                tableObject.put("废弃原因", fqyyEd.getText().toString());
                cimsRoadCheck.setDiscardReason(fqyyEd.getText().toString());
            }
            //通用字段
            tableObject.put("采集类型", cimsRoadCheck.getType());
            // Written again with the same value, which replaces the entry put at the start.
            tableObject.put("桩号",Stake2FloatUtils.DoubleToMilestoneNo( currentStakeStart));
            //需要记录长度的类型
            if(( StrUtil.equals(cimsRoadCheck.getType(),"路面破损")&& StrUtil.containsAny(mFlowTagLmPslx.getText().toString(), "翻砂", "长路段破损", "破碎板") )|| StrUtil.equals(cimsRoadCheck.getType(),"路面宽度不足") ){


                Log.d("tjl","当前endStake="+endStake);
                // Taking the min and max makes the stored range ascend whatever the direction. For
                // example, a backward run from 12.3 to 12.05 stores start 12.05 and end 12.3.
                double startStake = Math.min(this.endStake,currentStakeStart);
                double endStake = Math.max(this.endStake,currentStakeStart);

                tableObject.put("起点桩号", Stake2FloatUtils.DoubleToMilestoneNo(startStake));
                tableObject.put("止点桩号", Stake2FloatUtils.DoubleToMilestoneNo(endStake));

                cimsRoadCheck.setStartStake(NumberUtil.round(startStake,3));
                cimsRoadCheck.setEndStake(NumberUtil.round(endStake,3));


                // A measured distance of 0 or less means no stretch was recorded, so the save is
                // refused.
                if(NumberUtil.parseNumber(mTxtRunDis.getText().toString()).doubleValue()<=0){
                    MyToastUtil.showShort(getContext(),"请采集长度");
                    return;
                }
                // Length is the stake span times 1000, rounded to 3 decimals. For example, |12.05
                // − 12.3| gives 250.
                tableObject.put("长度", NumberUtil.round( Math.abs(this.endStake-currentStakeStart)*1000,3));
            }else {
                // Point records store the start stake as both ends.
                cimsRoadCheck.setStartStake(NumberUtil.round( currentStakeStart,3));
                cimsRoadCheck.setEndStake(NumberUtil.round( currentStakeStart,3));
                tableObject.put("起点桩号", Stake2FloatUtils.DoubleToMilestoneNo(currentStakeStart));
                tableObject.put("止点桩号", Stake2FloatUtils.DoubleToMilestoneNo(currentStakeStart));
            }

            //照片不合规
            if(!checkPhotoSizeOk(  Math.abs(this.endStake-currentStakeStart)*1000)){
                // The photo check is given the stake span times 1000 as the length, the same value
                // as the stored length for length-measured records.
                return;
            }

            tableObject.put("备注", mEditContent.getText().toString());
            tableObject.put("位置", Constants.NowLocation );
            // The record's notes hold the entire JSON form as a string, including the remark and
            // location.
            cimsRoadCheck.setNotes( tableObject.toString() );
            List<RoadUploadFileVo> uploadList = mMarkImgAdapter.getList();
            cimsRoadCheck.setFileUploadTables( uploadList);
            // The loading tip is shown and dismissed in the same call, since no asynchronous work
            // happens in between.
            tipDialog = new QMUITipDialog.Builder(this.getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("保存中")
                    .create();
            tipDialog.show();
           Log.d("tjl","最后cimsRoadCheck = "+cimsRoadCheck);

            if(tipDialog!=null) {
                if (tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }

            if(isShowing()) {
                dismiss();
            }
            // The listener is told of success only after the dialog has closed. Persisting the
            // record is left to it.
            if (editListener != null) {
                editListener.doEditSuccess();
            }
        } catch (Exception e) {


            // Exceptions from JSON puts or number parsing end the save with an error toast. The
            // dialog stays open so the user can retry.
            MyToastUtil.showShort(getContext(),"保存表单报错："+e.getMessage()+",请重试!");
        }

    }

    /**
     * Cleared when the over-10 width warning is acknowledged, and never set back to true here.
     */
    private boolean withNotice=true;
    private void showWidthNotice() {
        if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
            sureCancelDialog.dismiss();
        }
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示").setTxtCancel("知道了").setSureBtnGONE()
                .setContent("路面破损宽度大于10m，请核对是否正确！")
                .setOnCancleClickListener(new SureCancelDialog.OnCancleClickListener() {
                    @Override
                    public void onCancleClick(View v) {
                        withNotice=false;
                    }
                });
        sureCancelDialog.setCanceledOnTouchOutside(false);
        sureCancelDialog.show();
    }

    /**
     * Binds the record and resets visibility to the type's base layout. The width type shows basic
     * info, length and start/end. The damage type shows kind and area and hides length and
     * start/end until a length-measured kind is picked.
     */
    public void setCimsRoadCheckVo(GljRoadPavementCheckNarrow gljNarrow) {
        cimsRoadCheck = gljNarrow;
        mTxtTitle.setText((gljNarrow.getType()));
        mMarkImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);


        mLinRoadFace.setVisibility(View.GONE);
        mLinTagLmPslx.setVisibility(View.GONE);
        mLinMj.setVisibility(View.GONE);
        // Queues the marquee notice and lets show() start it too.
        reRoll();

        switch (gljNarrow.getType()){
            case "路面宽度不足":{
                mLinRoadFace.setVisibility(View.VISIBLE);//基本信息
                mLinYhldcd.setVisibility(View.VISIBLE); //隐患长度
                mLinStartEnd.setVisibility(View.VISIBLE);//开始、结束按钮
                break;
            }
            case "路面破损":{
                mLinTagLmPslx.setVisibility(View.VISIBLE);
                mLinMj.setVisibility(View.VISIBLE);
                mLinYhldcd.setVisibility(View.GONE);
                mLinStartEnd.setVisibility(View.GONE);
                break;
            }
        }

    }

    /**
     * Pre-fills surface type, grade, lanes and width from the first road segment whose start and
     * end stakes enclose currentStakeStart, ends included. setCurrentStakeStart therefore has to
     * run first for the right segment to match. Errors are only logged.
     */
    public void setCollectTaskInfo(GljRoadPavementCheckTask task){
        collectTaskInfo=task;
        if(task!=null){
            //赋初始值


            try{
                List<RoadDetail> listRoadDetail= task.getRoadDetailList();
                if(CollectionUtil.isNotEmpty(listRoadDetail)){
                    // Segments without both bounds are dropped before the range test.
                    List<RoadDetail> newListRoadDetail= listRoadDetail.stream().filter(vo-> vo.getQDZH()!=null&&vo.getZdzh()!=null).filter(vo-> currentStakeStart>=vo.getQDZH()&& currentStakeStart<=vo.getZdzh()).collect(Collectors.toList());
                    if(CollectionUtil.isNotEmpty(newListRoadDetail)){
                        RoadDetail roadDetail=newListRoadDetail.get(0);
                        Log.d("tjl","得到数据"+roadDetail.toString());

                        // Empty values and the literal text "null" in any letter case are treated
                        // as absent and leave the field untouched.
                        if(StrUtil.isNotEmpty(roadDetail.getLDLMLX())&&!StrUtil.equalsAnyIgnoreCase(roadDetail.getLDLMLX(),"null")){
                            mTagLmType.setText(roadDetail.getLDLMLX());
                        }

                        if(StrUtil.isNotEmpty(roadDetail.getLDJSDJ())&&!StrUtil.equalsAnyIgnoreCase(roadDetail.getLDJSDJ(),"null")){
                            techTag.setText(roadDetail.getLDJSDJ());
                        }

                        // The lane count is copied only when it parses as an integer, which
                        // matches saveRcNotes parsing it later.
                        if(StrUtil.isNotEmpty(roadDetail.getCDSL())&&!StrUtil.equalsAnyIgnoreCase(roadDetail.getCDSL(),"null")&&NumberUtil.isInteger(roadDetail.getCDSL())){
                            roadLane.setText(roadDetail.getCDSL());
                        }
                        if(StrUtil.isNotEmpty(roadDetail.getLMKD())&&!StrUtil.equalsAnyIgnoreCase(roadDetail.getLMKD(),"null")&&NumberUtil.isNumber(roadDetail.getLMKD())){
                            String lmkdStr=roadDetail.getLMKD();
                            List<String> lmkdOptions = Arrays.asList(getContext().getResources().getStringArray(R.array.road_collect_lmkd_arr));

                            double lmkdValue = NumberUtil.parseNumber(lmkdStr).doubleValue();
                            // Maps the numeric width onto the first four options of the width
                            // array. For example, 5.0 falls in [4.5, 5.5) and selects option index
                            // 1. The array must therefore have at least four entries.
                            if(lmkdValue>=5.5){ //[5.5，inf)
                                mTagLmWidth.setText(lmkdOptions.get(0));
                            }else if(lmkdValue>=4.5){//[4.5,5.5)
                                mTagLmWidth.setText(lmkdOptions.get(1));
                            }else if(lmkdValue>=3.5){//[3.5，4.5）
                                mTagLmWidth.setText(lmkdOptions.get(2));
                            }else{ //(-inf, 3.5)
                                mTagLmWidth.setText(lmkdOptions.get(3));
                            }
                        }

                    }

                }


            }catch (Exception e){
                e.printStackTrace();
                Log.d("tjl","赋初始值err"+e.getMessage());
            }
        }
    }

    /**
     * Only a weak reference is kept, so the dialog does not keep the fragment alive.
     */
    public void setBaseXpageFragment(BaseQMUIFragment baseXpageFragment) {
        this.baseXpageFragmentWeakReference=new WeakReference<>(baseXpageFragment);
    }

    /**
     * 提供给拍照结束采集
     * @param selectedList
     */
    public void addStepFiles(List<String> selectedList, List<MarkVo> markVoList) {

        // Each path is paired with the MarkVo at the same index for position and time. Paths
        // beyond the end of markVoList get the current position and time instead.
        for(int i=0;i<selectedList.size();i++){
            String imgPath=selectedList.get(i);

            RoadUploadFileVo markFileVo=new RoadUploadFileVo();
            markFileVo.setLocalFilePath(imgPath);


            // The MarkVo coordinates are rounded to 6 decimals and stored as strings.
            if(markVoList.size()>i){ //有markVo的坐标值
                MarkVo vo=markVoList.get(i);
                markFileVo.setLat(NumberUtil.round(vo.getWd(),6).toString());
                markFileVo.setLon(NumberUtil.round(vo.getJd(),6).toString());

                markFileVo.setCreateTime(vo.getCreateTime() );
            }else { //使用当前坐标
                // Fallback position uses the current coordinates and the current clock, formatted
                // "yyyy-MM-dd HH:mm:ss".
                markFileVo.setLat(NumberUtil.round(Constants.GljNowLat,6).toString() );
                markFileVo.setLon(NumberUtil.round(Constants.GljNowLong,6).toString() );
                markFileVo.setCreateTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
            }

            mMarkImgAdapter.add(markFileVo);
        }


        //刷新提示距离
        if(isRecordDistance){
            // A photo taken during recording counts as meeting the spacing, so the next prompt is
            // measured from here.
            lastNoticeDistance=MilestoneMonitorService.checkRoadMainDistance-startDistanceWalk;
        }


    }




    /**
     * Ends recording. It shows the form again if it was hidden, fixes the hazard length from the
     * last estimated end stake, copies that length into the damage length, and opens the camera
     * for the closing photo.
     */
    private void doEndCollectDistance() {


        if (!isShowing()) {
            show();
        }

        endTimeStamp=System.currentTimeMillis();
        mBtnEnd.setEnabled(false);


        // The length comes from the stake span, not the live counter. For example, 12.3 to 12.55
        // gives 250, using the endStake from the most recent refreshDistance.
        String formatYhldcd = NumberUtilX.getDistanceKMOrM(Math.abs(endStake - currentStakeStart) * 1000);
        mTxtYhldcd.setText(formatYhldcd);
        mTxtRunDis.setText("" + NumberUtil.round(Math.abs(endStake - currentStakeStart) * 1000, 2));
        // Cleared after the labels are set, so cancel and save work again and later
        // refreshDistance calls have no effect.
        isRecordDistance = false;

        // Filling the damage length also triggers calculateArea through its text watcher, so the
        // area updates if a width was already entered.
        if(NumberUtil.parseNumber(mTxtRunDis.getText().toString()).doubleValue()>0){
            mEdPscd.setText(mTxtRunDis.getText().toString());  //破损长度等于隐患长度
        }

        //隐藏提示框
        if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
            Log.e("tjl", "隐藏提示框");
            sureCancelDialog.dismiss();
        }

        // The camera opens after a 100 ms delay so the end sound and toast start first.
        mTxtTitle.postDelayed(() -> {
            //拍摄
            shartTakePhoto();
        }, 100);

    }

    /**
     * Also closes any open prompt, so none is left floating over the host.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
            sureCancelDialog.dismiss();
        }
    }

    /**
     * Restarts the marquee 200 ms after showing, but only once reRoll has run.
     */
    @Override
    public void show() {
        super.show();
        if(isShowRoll && mNoticeMarqueeView!=null){
            mNoticeMarqueeView.postDelayed(() -> mNoticeMarqueeView.startRoll(), 200);
        }
    }

    private boolean isShowRoll=false;
    /**
     * Builds the notice repeated five times, adds it to the marquee and starts scrolling after 200
     * ms. Each call adds one more display string.
     */
    public void reRoll() {
        isShowRoll = true;
        if(mNoticeMarqueeView!=null) {

            mNoticeMarqueeView.postDelayed(()->{
                if(mNoticeMarqueeView!=null) {
                    StrBuilder sb = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        sb.append("注：请先点击开始，最后点击结束         ");
                    }
                    mNoticeMarqueeView.addDisplayString(sb.toString());
                    mNoticeMarqueeView.startRoll();
                }

            },200);

        }
    }


    /**
     * Sets the stake origin without touching the button state. A later start tap overwrites it
     * with the live stake.
     */
    public void setCurrentStakeStart(double currentStakeStart) {
        this.currentStakeStart=currentStakeStart;
    }

    public void setCurrentStake(double currentStake) {
        this.currentStake=currentStake;
    }



    /**
     * true moves the estimated stake upward with distance, false downward.
     */
    public void setPositiveCollect(boolean positiveCollect) {
        this.isPositiveCollect=positiveCollect;
    }



    public void setEditListener(SafetyFormEditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Host callbacks. getCurrentStake is read on every start tap, and a return of 0 blocks
     * starting.
     */
    public interface SafetyFormEditListener {
        void doEditCancel();
        void doEditSuccess();
        void doSmall();

        double getCurrentStake();
    }

    public void setCheckDangerStake(boolean checkDangerStake) {
        isCheckDangerStake = checkDangerStake;
    }



    //多选或者单选
    private void showOptionsPick2(TextView mT, List<String> lables,boolean isMutiple, SelectListener selectListener) {

        // Opens the shared option dialog with the field's current text preselected. A pick writes
        // straight into mT before the callback runs, so callbacks can read the new value from the
        // view.
        CommonDictMultipleOptionsDialog commonDictOptionsDialog = new CommonDictMultipleOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        if(isMutiple) {
            commonDictOptionsDialog.setShowMultiplePick();
        }
        commonDictOptionsDialog.loadCommonOptions(lables);
            // The current text is split on commas, and multi-select results are joined with
            // commas, so a multi-value field survives reopening. Every call in this class passes
            // isMutiple as false.
            commonDictOptionsDialog.setMultiOptions( Arrays.asList(mT.getText().toString().split(",")));

            commonDictOptionsDialog.setOptionClickListener((DictInfoVo vo, int position) -> {
                String selectVal = vo.getSdValueName();
                mT.setText(selectVal);
                if (selectListener != null) {
                    selectListener.select(selectVal);
                }
                commonDictOptionsDialog.dismiss();
            });
            commonDictOptionsDialog.setMultiOptionClickListener((selectOptions) -> {
                List<String> listStr= selectOptions.stream().map(vo -> vo.getSdValueName()).collect(Collectors.toList());

                String selectVal = listStr.stream().collect(Collectors.joining(","));
                mT.setText(selectVal);
                if (selectListener != null) {
                    selectListener.select(selectVal);
                }
                commonDictOptionsDialog.dismiss();
            });


        commonDictOptionsDialog.show();

    }
    /**
     * Callback run after the picked value has already been written into the target TextView.
     */
    private interface SelectListener{
        void select(String selectVal);
    }
}
