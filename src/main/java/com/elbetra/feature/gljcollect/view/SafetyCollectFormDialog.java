/*
 * Collects one road-check record in a dialog whose visible section depends on the record's rcType:
 * "安全隐患点", "安全隐患路段", "桥隧" or "路面". Save validates that section, builds a JSON object of the
 * answers plus stake, photos check, remark and location, stores it as the record's notes and
 * reports through SafetyFormEditListener. For "安全隐患路段" the start button fixes a start stake and a
 * mileage baseline from MilestoneMonitorService. The host then calls refreshDistance as mileage
 * changes, which moves the end stake and stops at a length cap or when leaving the matched range;
 * the end button stops it too. Photos arrive through addStepFiles. The host must call
 * setCimsRoadCheckVo, setCollectTaskInfo and setEditListener before the start button is used.
 */
package com.elbetra.feature.gljcollect.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.gljcollect.adapter.DefaultFlowTagAdapterX;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.entity.GljSafetyDanger;
import com.elbetra.feature.gljproject.adapter.GljAttachStepAdapter;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.databinding.SafetyCollectFormDialogBinding;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.NumberUtilX;
import com.elbetra.util.Stake2FloatUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * A dialog that holds the form state between show and dismiss, so the host can shrink it and bring
 * it back mid-collection without losing the recording.
 */
public class SafetyCollectFormDialog extends Dialog {
    /**
     * View binding for the whole layout; only the road-level, start-name and end-name fields are
     * read through it, and the other views are looked up by id in initView.
     */
    SafetyCollectFormDialogBinding binding;

    private Context context;
    private TextView mTxtCancel;
    private TextView mTxtSave;
    private SmartRefreshLayout refreshLayout;
    private TextView mTxtTitle;
    private TextView mTxtSmall;
    private EditText mEditContent;
    private GridView mGridView;
    private QMUITipDialog tipDialog;
    private SureCancelDialog sureCancelDialog;
    private GljAttachStepAdapter mMarkImgAdapter;
    /**
     * Held weakly so the dialog does not keep the host fragment alive; shartTakePhoto passes its
     * referent to the photo step screen.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    private CimsRoadCheck cimsRoadCheck;
    private CollectTaskInfo collectTaskInfo;//当前采集任务信息
    /**
     * Stakes are in kilometres: lengths are formed as the stake difference times 1000, and metres
     * walked are divided by 1000 before being added to a stake.
     */
    private double currentStakeStart;//记录起点
    private double currentStake;//匹配桩号
    private double endStake;//记录止点
    private boolean isPositiveCollect;//是否正向采集
    private SafetyFormEditListener editListener;
    private View vLineView;
    private MarqueeTextView mNoticeMarqueeView;
    private RoundButton mBtnStart;
    private RoundButton mBtnEnd;

    private TextView mTxtYhldcd;
    private TextView mTxtRunDis;//隐患路段运行距离
    private boolean isReviewCollect;//是否属于复核采集
    /**
     * True from the start button until doEndCollectDistance; while set, cancel and save are
     * refused and the segment hazard type may only be "临水" or "临崖".
     */
    private boolean isRecordDistance = false;
    private FlowTagLayout mFlowTagAqyhdType;//安全隐患点-隐患类型
    private FlowTagLayout mFlowTagAqyhdJycs;//安全隐患点-建议采取的措施
    private FlowTagLayout mFlowTagAqyhldType;//安全隐患路段-隐患类型
    private FlowTagLayout mFlowTagAqyhldJycs;//安全隐患路段-建议采取的措施

    private FlowTagLayout mFlowTagAqyhdIsAz;//安全隐患点-是否安装
    private FlowTagLayout mFlowTagAqyhldIsAz;//安全隐患路段-是否安装
    /**
     * Last accepted position in the segment type tags, restored when a change is refused during
     * recording.
     */
    private int aqyhldTypeSelectIndex = 0;//安全隐患路段隐患类型之前选中的索引
    private EditText mEditYhdcd;
    private LinearLayout mLinAqyhd;
    private LinearLayout mLinAqyhld;
    private LinearLayout mLinBrige;
    private LinearLayout mLinRoadFace;
    private LinearLayout mLinAqyhdIsLuduan;
    private LinearLayout mLinAqyhldIsLuduan;

    private FlowTagLayout mTagQsType;
    private TextView mTxtTrueStake;
    private TextView mTxtCalculateStake;
    private FlowTagLayout mTagLmType;
    private EditText mTagLmWidth;


    /**
     * Value of MilestoneMonitorService.checkRoadMainDistance when recording began; every walked
     * distance is the current value minus this baseline, in metres.
     */
    private double startDistanceWalk = 0;//起始记录的主里程长度
    private boolean isSanzouArea;//是否属于三州地区
    /**
     * When false, the range checks through collectTaskInfo at start and in refreshDistance are
     * bypassed.
     */
    private boolean isCheckDangerStake = true;//是否校验安全隐患路段起点桩号是否在复核安全隐患路段中

    private static final int NoticeSpan = 50;//提示频率-米
    private MediaPlayer mediaPlayer;
    /**
     * Walked distance, relative to startDistanceWalk, at the last photo prompt or photo;
     * refreshDistance prompts again once the walk exceeds it by more than 50 m.
     */
    private double lastNoticeDistance = 0;//上一次提示的距离
    /**
     * Notice type codes that playNotice maps to an asset sound file.
     */
    private static final int NoticeType_CJZP = 1;//采集照片
    private static final int NoticeType_START = 3;//开始采集
    private static final int NoticeType_END = 2;//结束采集

    /**
     * Every constructor ends in initView, so the views and listeners exist before any setter is
     * called.
     */
    public SafetyCollectFormDialog(Context context) {
        super(context);
        initView(context);
    }

    public SafetyCollectFormDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected SafetyCollectFormDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Set by the start button and by doEndCollectDistance; saving a segment is refused while
     * either is still zero.
     */
    private long startTimeStamp;//隐患开始时间
    private long endTimeStamp;//隐患结束时间


    private void initView(Context context) {
        this.context = context;
        // Inflates through the dialog's own layout inflater and makes the root the content view,
        // before the window is sized below.
        binding = SafetyCollectFormDialogBinding.inflate(getLayoutInflater());
        View inflate = binding.getRoot();
        // Forces the root background to full opacity (alpha 255).
        inflate.getBackground().setAlpha(255);
        setContentView(inflate);
        //设置窗口高度为包裹内容
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Window size follows the content in both directions, centred on screen.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置窗口动画
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        //获取控件
        mTxtCancel = (TextView) inflate.findViewById(R.id.safety_form_cancel_txt);
        vLineView = inflate.findViewById(R.id.safety_form_bottom_v_line);
        mLinAqyhd = inflate.findViewById(R.id.safety_aqyhd_lin);
        mFlowTagAqyhdType = inflate.findViewById(R.id.safety_aqyhd_type_tag);
        mFlowTagAqyhdJycs = inflate.findViewById(R.id.safety_aqyhd_jycs_tag);
        mFlowTagAqyhdIsAz = inflate.findViewById(R.id.safety_aqyhd_isaz_tag);
        mLinAqyhdIsLuduan = inflate.findViewById(R.id.safety_aqyhd_isluduan_lin);
        mEditYhdcd = inflate.findViewById(R.id.safety_yhdcd_edit);
        mEditYhdcd.setFilters(new InputFilter[]{new InputFilterMinMax("0", "10")});

        mLinAqyhld = inflate.findViewById(R.id.safety_aqyhld_lin);
        mFlowTagAqyhldType = inflate.findViewById(R.id.safety_aqyhld_type_tag);
        mFlowTagAqyhldJycs = inflate.findViewById(R.id.safety_aqyhld_jycs_tag);
        mFlowTagAqyhldIsAz = inflate.findViewById(R.id.safety_aqyhld_isaz_tag);

        mLinAqyhldIsLuduan = inflate.findViewById(R.id.safety_aqyhld_isluduan_lin);
        mNoticeMarqueeView = (MarqueeTextView) inflate.findViewById(R.id.safety_notice_marquee_view);
        mTxtYhldcd = (TextView) inflate.findViewById(R.id.safety_yhldcd_txt);
        mTxtRunDis = (TextView) inflate.findViewById(R.id.safety_run_dis_txt);
        mBtnStart = (RoundButton) inflate.findViewById(R.id.safety_aqyhld_start_btn);
        mBtnEnd = (RoundButton) inflate.findViewById(R.id.safety_aqyhld_end_btn);

        mLinBrige = inflate.findViewById(R.id.safety_bridge_lin);
        mTagQsType = inflate.findViewById(R.id.safety_qs_type_tag);

        mTxtTrueStake = (TextView) inflate.findViewById(R.id.safety_stake_true_txt);
        mTxtCalculateStake = (TextView) inflate.findViewById(R.id.safety_stake_calculate_txt);
        // These two stake debug labels are hidden, yet refreshDistance keeps filling them.
        mTxtTrueStake.setVisibility(View.GONE);
        mTxtCalculateStake.setVisibility(View.GONE);

        mLinRoadFace = inflate.findViewById(R.id.safety_road_face_lin);
        mTagLmType = inflate.findViewById(R.id.safety_road_face_type_flow_tag);
        mTagLmWidth = inflate.findViewById(R.id.safety_road_face_width_edit);


        //取消按钮处理
        mTxtCancel.setOnClickListener(v -> {
            // Cancel is refused while a segment is being measured, so a half-recorded length
            // cannot be dropped; otherwise the listener is told before dismissing.
            if (isRecordDistance) {
                MyToastUtil.showShort(getContext(), "您正在记录隐患长度！");
                return;
            }
            if (editListener != null) {
                editListener.doEditCancel();
            }
            dismiss();
        });
        mTxtSave = (TextView) inflate.findViewById(R.id.safety_form_save_txt);
        // Save follows the same recording guard, then runs all validation and serialisation in
        // saveRcNotes.
        mTxtSave.setOnClickListener(v -> {
            if (isRecordDistance) {
                MyToastUtil.showShort(getContext(), "您正在记录隐患长度！");
                return;
            }
            saveRcNotes();
        });
        refreshLayout = (SmartRefreshLayout) inflate.findViewById(R.id.safety_form_refreshLayout);
        //关闭下拉刷新
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        //滑动外部消失
        refreshLayout.setEnableOverScrollDrag(true);
        mTxtTitle = (TextView) inflate.findViewById(R.id.safety_form_title_txt);
        mTxtSmall = (TextView) inflate.findViewById(R.id.safety_form_small_txt);
        mEditContent = (EditText) inflate.findViewById(R.id.safety_form_content_ed);

        mGridView = inflate.findViewById(R.id.glj_attach_step_img_gridview);
        mMarkImgAdapter = new GljAttachStepAdapter(getContext(), null);
        mMarkImgAdapter.setOnItemClickListener(new GljAttachStepAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                // The add cell is the last grid position, shown only while the adapter allows
                // adding and the image count is below the max. Example: with two photos and the
                // add cell, count is 3, so tapping position 2 opens the camera and positions 0 and
                // 1 fall to the else branch.
                if (position < mMarkImgAdapter.getMAX_IMG_COUNT() && position == mMarkImgAdapter.getCount() - 1 && mMarkImgAdapter.isShowAddBtn()) {
                    shartTakePhoto();
                } else {
                    List<String> lists = mMarkImgAdapter.getList();
                    List<String> mZoomList = new ArrayList<>();
                    //复制当前图片列表
                    mZoomList.addAll(lists);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
                MyToastUtil.showShort(getContext(), "删除成功");
            }
        });
        mGridView.setAdapter(mMarkImgAdapter);
        //解决找不到宽度的问题
        mGridView.post(() -> {
            int width = mGridView.getWidth();
            //根据宽度设置最大可添加图片
            if (width > 0) {
                // Margin is the spacing times 2, and the spacing is 0 dp scaled by density, so the
                // full grid width is passed to the adapter.
                int sapce = (int) (0.0F * ScreenUtils.getScreenDensity());
                int marge = sapce * 2;
                mMarkImgAdapter.setWidth(width - marge);
            }
        });

        // Not cancelable by outside taps or the back key, so only the cancel, save and shrink
        // controls close it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
                    return false;
                } else {
                    return false;
                }


            }

        });


        // Each tag layout gets its own adapter instance, so the selections stay independent even
        // where two layouts share the same item array.
        mFlowTagAqyhdType.setAdapter(new DefaultFlowTagAdapterX(getContext()));
        mFlowTagAqyhdJycs.setAdapter(new DefaultFlowTagAdapterX(getContext()));
        mFlowTagAqyhldJycs.setAdapter(new DefaultFlowTagAdapterX(getContext()));
        mFlowTagAqyhdIsAz.setAdapter(new DefaultFlowTagAdapterX(getContext()));
        mFlowTagAqyhldType.setAdapter(new DefaultFlowTagAdapterX(getContext()));
        mFlowTagAqyhldIsAz.setAdapter(new DefaultFlowTagAdapterX(getContext()));

        String[] yhd_lx = getContext().getResources().getStringArray(R.array.safety_aqyh_type_arr);
        String[] safety_jycs_arr = getContext().getResources().getStringArray(R.array.safety_jycs_arr);
        mFlowTagAqyhdJycs.setItems(safety_jycs_arr);
        mFlowTagAqyhldJycs.setItems(safety_jycs_arr);

        mFlowTagAqyhdType.setItems(yhd_lx);
        mFlowTagAqyhldType.setItems(yhd_lx);
        // Both hazard-type groups start on their first entry, so a type is selected before the
        // user touches them.
        mFlowTagAqyhdType.setSelectedPositions(0);//选中第一个
        mFlowTagAqyhldType.setSelectedPositions(0);//选中第一个

        // The installation row appears only when the chosen point hazard type is "临水" or "临崖",
        // matching the only case in which saveRcNotes writes "是否安装" and "高度".
        mFlowTagAqyhdType.setOnTagSelectListener((parent, position, selectedList) -> {
            String s = yhd_lx[position];
            mLinAqyhdIsLuduan.setVisibility(TextUtils.equals(s, "临水") || TextUtils.equals("临崖", s) ? View.VISIBLE : View.GONE);
        });
        //特殊处理
        mFlowTagAqyhldType.setOnTagSelectListener((parent, position, selectedList) -> {
            String s = yhd_lx[position];
            if (isRecordDistance) {
                if (!TextUtils.equals(s, "临水") && !TextUtils.equals(s, "临崖")) {
                    MyToastUtil.showShort(getContext(), "您正在记录长度，请选择临水或者临崖类型");
                    mFlowTagAqyhldType.setSelectedPositions(aqyhldTypeSelectIndex);
                    return;
                }
            }
            aqyhldTypeSelectIndex = position;
            mLinAqyhldIsLuduan.setVisibility(TextUtils.equals(s, "临水") || TextUtils.equals("临崖", s) ? View.VISIBLE : View.GONE);
        });

        String[] safety_isaz_arr = getContext().getResources().getStringArray(R.array.safety_isaz_arr);
        String[] safety_isaz_arr_1 = getContext().getResources().getStringArray(R.array.safety_isaz_arr_1);
        mFlowTagAqyhdIsAz.setItems(safety_isaz_arr);
        // The point and segment installation choices are loaded from two different string arrays.
        mFlowTagAqyhldIsAz.setItems(safety_isaz_arr_1);

        mFlowTagAqyhdIsAz.setSelectedPositions(0);//选中第一个
        mFlowTagAqyhldIsAz.setSelectedPositions(0);//选中第一个

        mTagLmType.setAdapter(new DefaultFlowTagAdapterX(getContext()));
        String[] safe_lmlx_arr = getContext().getResources().getStringArray(R.array.safe_lmlx_arr);

        mTagLmType.setItems(safe_lmlx_arr);
        mTagLmType.setSelectedPositions(0);//选中第一个

        // Technical level is picked from a fixed five-item list in a separate options dialog. The
        // chosen name goes into roadLevel, which saveRcNotes requires for "路面".
        binding.roadLevel.setOnClickListener(v -> {
            CommonDictOptionsDialog commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            commonDictOptionsDialog.loadCommonOptions(
                    CollUtil.newArrayList("一级公路", "二级公路", "三级公路", "四级公路", "等外公路")
            );
            commonDictOptionsDialog.show();
            commonDictOptionsDialog.setOptionClickListener(optionsVo -> {
                String sdValueName = optionsVo.getSdValueName();
                binding.roadLevel.setText(sdValueName);
                commonDictOptionsDialog.dismiss();
            });
        });


        mTagQsType.setAdapter(new DefaultFlowTagAdapterX(getContext()));
        String[] safe_qs_type_arr = getContext().getResources().getStringArray(R.array.safe_qs_type_arr);

        mTagQsType.setItems(safe_qs_type_arr);
        mTagQsType.setSelectedPositions(0);//选中第一个


        // Start of a segment: the stake comes from the listener, and with no listener nothing
        // starts.
        mBtnStart.setOnClickListener(v -> {
            if (null != editListener) {
                currentStakeStart = editListener.getCurrentStake();
                currentStake = currentStakeStart;
                // A stake of exactly 0 is taken to mean no stake is available yet, and the start
                // is refused.
                if (currentStake == 0) {
                    MyToastUtil.showShort(getContext(), "桩号获取失败，请稍等!");
                    return;
                }
                // The empty branch means proceed: collection starts when collectTaskInfo accepts
                // this stake as a "安全隐患路段" start, or when the check is turned off.
                if (collectTaskInfo.isMatchStart("安全隐患路段", currentStake) || !isCheckDangerStake) {

                } else {
                    MyToastUtil.showShort(getContext(), "当前桩号安全隐患不能采集！");
                    return;
                }
                MyToastUtil.showShort(getContext(), "开始采集，请拍摄起点照片");
                // From here only the end button is usable, so a second start cannot reset the
                // baseline mid-recording.
                mBtnStart.setEnabled(false);
                mBtnEnd.setEnabled(true);
                //开始采集
                startDistanceWalk = MilestoneMonitorService.checkRoadMainDistance;//起始记录的主里程长度
                isRecordDistance = true;
                mFlowTagAqyhldType.setEnabled(false);//禁止修改类型
                startTimeStamp = System.currentTimeMillis();
                // Coordinates are copied to the record only when both global values are positive,
                // rounded to 8 decimal places.
                if (null != cimsRoadCheck && Constants.GljNowLat > 0 && Constants.GljNowLong > 0) {
                    cimsRoadCheck.setRcLat(NumberUtil.round(Constants.GljNowLat, 8).doubleValue());
                    cimsRoadCheck.setRcLong(NumberUtil.round(Constants.GljNowLong, 8).doubleValue());
                }
                // Delayed 100 ms so the click handler returns before the start sound plays and the
                // photo step opens for the start-point picture.
                mTxtTitle.postDelayed(() -> {
                    playNotice(NoticeType_START);
                    shartTakePhoto();
                }, 100);
            } else {
                MyToastUtil.showShort(getContext(), "桩号获取失败，请稍等!");
            }
        });

        // Manual stop: keeps the endStake last set by refreshDistance, then finishes through
        // doEndCollectDistance.
        mBtnEnd.setOnClickListener(v -> {
            MyToastUtil.showShort(getContext(), "结束采集，请拍摄止点照片");
            playNotice(NoticeType_END);
            doEndCollectDistance();
        });

        //缩小处理
        mTxtSmall.setOnClickListener(v -> {
            if (null != editListener) {
                editListener.doSmall();
            }
            dismiss();
        });

    }

    /**
     * Opens the photo step screen only when the fragment reference, task info and record are all
     * set; otherwise the call does nothing.
     */
    private void shartTakePhoto() {
        if (null != baseXpageFragmentWeakReference && null != collectTaskInfo && null != cimsRoadCheck) {
            GLJProjectCollectFragmentPlus.showGLJSafetyCollectFragmentForStep(baseXpageFragmentWeakReference.get(), null, true,true);
        }
    }


    /**
     * 检测照片数量是否OK
     */
    private boolean checkPhotoSizeOk(double distance) {
        int size = 0;
        if (null != mMarkImgAdapter.getList()) {
            size = mMarkImgAdapter.getList().size();
        }
        if (size == 0 || size < 3) {
            if (null != sureCancelDialog && sureCancelDialog.isShowing()) {
                sureCancelDialog.dismiss();
            }
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtCancel("知道了")
                    .setSureBtnGONE()
                    .setContent(size == 0 ? "您还未采集照片，请补充！" : "照片数量不符合：至少拍摄3张(起点、中间点、止点)，请补充照片！")
                    .setOnCancleClickListener(v -> {
                    });
            sureCancelDialog.show();
            sureCancelDialog.setCanceledOnTouchOutside(false);
            return false;
        }
        return true;
    }


    /**
     * Finishes a segment: shows the dialog if it was shrunk, stamps the end time and writes the
     * length. Example: start 12.300, end 12.800 gives |0.5| * 1000 = 500 m in both labels.
     * Recording is then cleared and the end-point photo step opened after 100 ms.
     */
    private void doEndCollectDistance() {
        if (!isShowing()) {
            show();
        }
        endTimeStamp = System.currentTimeMillis();
        mBtnEnd.setEnabled(false);
        String distanceKMOrM = NumberUtilX.getDistanceKMOrM(Math.abs(endStake - currentStakeStart) * 1000);
        mTxtYhldcd.setText(distanceKMOrM);
        mTxtRunDis.setText("" + NumberUtil.round(Math.abs(endStake - currentStakeStart) * 1000, 2));
        isRecordDistance = false;
        if (null != sureCancelDialog && sureCancelDialog.isShowing()) {
            Log.e("tjl", "隐藏提示框");
            sureCancelDialog.dismiss();
        }
        mTxtTitle.postDelayed(() -> {
            shartTakePhoto();
        }, 100);
    }

    /**
     * Leaves save as the only bottom action, swapping its background to the single-button style
     * and hiding cancel and its divider.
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
     * 刷新计算长度
     * 通过桩号来计算
     */
    public void refreshDistance() {
        if (isRecordDistance) {
            if (null == mTxtYhldcd) {
                return;
            }
            // Metres walked since start; it also sets the running-distance label.
            double distance = MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk;//记录的主里程长度
            mTxtRunDis.setText("" + NumberUtil.round(distance, 2).doubleValue());
            Log.d("tjl", "是否正向:" + currentStake + ">=" + currentStakeStart);
            double realStake;
            // The computed stake moves forward or backward from the start. Example: start 12.300,
            // 120 m walked, forward gives 12.420 and reverse gives 12.180.
            if (isPositiveCollect) {
                realStake = currentStakeStart + ((MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk) * 1.0 / 1000.0);
            } else {
                realStake = currentStakeStart - ((MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk) * 1.0 / 1000.0);
            }
            mTxtTrueStake.setText("匹配桩号:" + Stake2FloatUtils.FloatToMilestoneNo(currentStake));
            mTxtCalculateStake.setText("累加桩号:" + Stake2FloatUtils.FloatToMilestoneNo(realStake));

            // In range, or range check off: the length is capped at 800 m in the 三州 area and 500 m
            // elsewhere.
            if (collectTaskInfo.isMatchEndCollect(realStake) || !isCheckDangerStake) {//正常长度
                //判断有没有在安全隐患路段中的复核安全隐患路段里面
                if (distance >= (isSanzouArea ? 800 : 500)) {
                    distance = isSanzouArea ? 800 : 500;
                    if (isPositiveCollect) {
                        endStake = currentStakeStart + (distance * 1.0 / 1000.0);
                    } else {
                        endStake = currentStakeStart - (distance * 1.0 / 1000.0);
                    }
                    MyToastUtil.showShort(getContext(), "采集长度已达到限制，已停止采集!");
                    playNotice(NoticeType_END);
                    doEndCollectDistance();
                } else {
                    Log.v("tjl", "距离差距=" + (MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk - lastNoticeDistance));
                    // Photo prompt rule: another prompt once the walk exceeds lastNoticeDistance
                    // by more than 50 m. Example: last prompt at 51 m, the next fires past 101 m.
                    if (MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk - lastNoticeDistance > 50) {//超出50米需要提示
                        noticeTakePhoto();
                    }
                    if (isPositiveCollect) {
                        endStake = currentStakeStart + (distance * 1.0 / 1000.0);
                    } else {
                        endStake = currentStakeStart - (distance * 1.0 / 1000.0);
                    }
                }
            } else {
                // Out of range: endStake snaps to the bound of whichever listed danger interval
                // contains the start stake. Forward takes its end and reverse its start; for
                // interval 12.0–12.6 with start 12.3, forward ends at 12.6. With no containing
                // interval, endStake keeps its last value.
                List<GljSafetyDanger> gljSafetyDangers = collectTaskInfo.getGljSafetyDangers();
                //特殊处理，需要根据起点桩号修复终点桩号
                for (int i = 0; i < gljSafetyDangers.size(); i++) {
                    GljSafetyDanger dangers = gljSafetyDangers.get(i);
                    Double d1 = dangers.getdStartStake();
                    Double d2 = dangers.getdEndStake();
                    if (currentStakeStart >= d1 && currentStakeStart <= d2) {
                        Log.d("tjl", "匹配到满足 取d1~d2:" + d1 + "~" + d2);
                        if (isPositiveCollect) {
                            endStake = d2;
                            Log.d("tjl", "正向 取d2");
                        } else {
                            endStake = d1;
                            Log.d("tjl", "反向 取d1");
                        }
                    }
                }
                doEndCollectDistance();
                MyToastUtil.showShort(getContext(), "已超出规定范围，已停止采集!");
                playNotice(NoticeType_END);
            }
            // Runs after either stop path as well, so the length label ends on this formatted
            // distance value.
            String distanceKMOrM = NumberUtilX.getDistanceKMOrM(distance);
            mTxtYhldcd.setText(distanceKMOrM);
        }
    }

    /**
     * Replaces any visible prompt and records the current walk as the prompt point, so the next 50
     * m is measured from here. Acknowledging it records the walk again.
     */
    private void noticeTakePhoto() {
        if (null != sureCancelDialog && sureCancelDialog.isShowing()) {
            sureCancelDialog.dismiss();
        }
        lastNoticeDistance = MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk;
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtCancel("知道了")
                .setSureBtnGONE()
                .setContent("请间隔50m采集一次照片！")
                .setOnCancleClickListener(v -> {
                    lastNoticeDistance = MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk;
                });
        sureCancelDialog.show();
        sureCancelDialog.setCanceledOnTouchOutside(false);
        playNotice(NoticeType_CJZP);
    }

    /**
     * Only one player exists at a time: the previous one is released before a new one is built.
     */
    private void playNotice(int noticeType) {
        if (null != mediaPlayer) {
            mediaPlayer.release();//释放资源
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {

            AssetManager assetManager = getContext().getAssets();
            String fileName = "cjzp.mp3";
            // The asset is chosen by notice type; an unknown type keeps the default "cjzp.mp3".
            if (noticeType == NoticeType_CJZP) {
                fileName = "cjzp.mp3";
            } else if (noticeType == NoticeType_START) {
                fileName = "start_take_photo.mp3";
            } else if (noticeType == NoticeType_END) {
                fileName = "glj_lccjyjs2.mp3";
            }
            AssetFileDescriptor assetFileDescriptor = assetManager.openFd(fileName);
            // The asset descriptor gives the offset and length of the sound inside the package,
            // which the player needs for assets that are not separate files. Any failure is only
            // logged.
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            assetFileDescriptor.close();
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.d("tjl", "播放采集提示音失败" + e.getMessage());
        }
        //开始振动
        try {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // Pattern waits 500 ms then vibrates 1000 ms; index -1 plays it once. Errors here are
            // ignored so sound and form flow continue.
            long[] pattern = {500, 1000}; // 等待 振动
            vibrator.vibrate(pattern, -1);//-1不重复，非-1为从pattern的指定下标开始重复
        } catch (Exception e) {
        }

    }

    /**
     * Saves by rcType. Each failed check shows a toast and returns before setRcNotes, so the
     * record's notes stay unchanged until every check passes.
     */
    private void saveRcNotes() {
        if (null == mEditContent) {
            return;
        }
        if (null == cimsRoadCheck) {
            MyToastUtil.showShort(getContext(), "数据异常,请返回后重新加载！");
            return;
        }
        JSONObject jsonObjectRcNotes = new JSONObject();
        try {
            // "桩号" is written for every type from currentStakeStart.
            jsonObjectRcNotes.put("桩号", Stake2FloatUtils.DoubleToMilestoneNo(currentStakeStart));
            if (TextUtils.equals(cimsRoadCheck.getRcType(), "安全隐患点")) {//安全隐患记录
                // A point needs a non-zero start stake, which the host supplies through
                // setCurrentStakeStart since only the segment start button sets it here.
                if (currentStakeStart == 0) {
                    MyToastUtil.showShort(getContext(), "桩号获取失败，请稍等!");
                    return;
                }
                String aqyhdType = (String) mFlowTagAqyhdType.getAdapter().getSelectedItem();
                String aqyhdIsAz = (String) mFlowTagAqyhdIsAz.getAdapter().getSelectedItem();
                jsonObjectRcNotes.put("安全隐患类型", aqyhdType);

                // Height is required, and installation and height are written, only for "临水" and
                // "临崖" points.
                if (TextUtils.equals(aqyhdType, "临水") || TextUtils.equals("临崖", aqyhdType)) {
                    if (TextUtils.isEmpty(mEditYhdcd.getText().toString())) {
                        MyToastUtil.showShort(getContext(), "请输入高度");
                        return;
                    }
                    jsonObjectRcNotes.put("是否安装", aqyhdIsAz);
                    jsonObjectRcNotes.put("高度", mEditYhdcd.getText().toString());
                }
                if (TextUtils.isEmpty(aqyhdType) || TextUtils.isEmpty(aqyhdIsAz)) {
                    MyToastUtil.showShort(getContext(), "请完善安全隐患点信息");
                    return;
                }


                String[] safety_jycs_arr = getContext().getResources().getStringArray(R.array.safety_jycs_arr);

                List<Integer> aqyhdSelectJycsIndex = mFlowTagAqyhdJycs.getAdapter().getSelectedIndexs();

                if (null == aqyhdSelectJycsIndex || aqyhdSelectJycsIndex.size() == 0) {
                    MyToastUtil.showShort(getContext(), "请选择建议采取的措施");
                    return;
                }

                // Selected indices map to names joined by commas, with out-of-range indices
                // becoming empty pieces. Example: indices [0, 2] over a 3-item array give
                // "first,third".
                String jycsResult = aqyhdSelectJycsIndex.stream().map(i -> safety_jycs_arr.length > i ? safety_jycs_arr[i] : "").collect(Collectors.joining(","));
                if (!TextUtils.isEmpty(jycsResult)) {
                    jsonObjectRcNotes.put("建议采取的措施", jycsResult);
                }
            } else if (TextUtils.equals(cimsRoadCheck.getRcType(), "安全隐患路段")) {
                jsonObjectRcNotes.put("桩号", Stake2FloatUtils.DoubleToMilestoneNo(currentStakeStart));
                Log.d("tjl", "当前endStake=" + endStake);
                double startStake = Math.min(endStake, currentStakeStart);
                double endStakem = Math.max(endStake, currentStakeStart);
                jsonObjectRcNotes.put("起点桩号", Stake2FloatUtils.DoubleToMilestoneNo(startStake));
                jsonObjectRcNotes.put("止点桩号", Stake2FloatUtils.DoubleToMilestoneNo(endStakem));
                String ahdhdType = (String) mFlowTagAqyhldType.getAdapter().getSelectedItem();
                String aqyhdIsAz = (String) mFlowTagAqyhldIsAz.getAdapter().getSelectedItem();
                jsonObjectRcNotes.put("安全隐患类型", ahdhdType);
                if (TextUtils.equals(ahdhdType, "临水") || TextUtils.equals("临崖", ahdhdType)) {
                    jsonObjectRcNotes.put("是否安装", aqyhdIsAz);
                }
                // Zero length means no end was ever set, so the segment was not measured.
                double distance = Math.abs(endStake - currentStakeStart) * 1000;
                if (distance <= 0) {
                    MyToastUtil.showShort(getContext(), "请采集隐患长度");
                    return;
                }

                // The length is stored in metres rounded to 3 places, and photos are checked only
                // after that.
                jsonObjectRcNotes.put("长度", NumberUtil.round(distance, 3));

                if (!checkPhotoSizeOk(distance)) {
                    return;
                }

                String[] safety_jycs_arr = getContext().getResources().getStringArray(R.array.safety_jycs_arr);

                List<Integer> aqyhdSelectJycsIndex = mFlowTagAqyhldJycs.getAdapter().getSelectedIndexs();

                // Unlike the point type, a segment may be saved without any suggested measure.
                if (null == aqyhdSelectJycsIndex || aqyhdSelectJycsIndex.size() == 0) {
                    // 建议采取的措施可以为空
                } else {
                    String jycsResult = aqyhdSelectJycsIndex.stream().map(i -> safety_jycs_arr.length > i ? safety_jycs_arr[i] : "").collect(Collectors.joining(","));

                    if (!TextUtils.isEmpty(jycsResult)) {
                        jsonObjectRcNotes.put("建议采取的措施", jycsResult);
                    }
                }

                jsonObjectRcNotes.put("隐患开始时间戳", startTimeStamp);
                jsonObjectRcNotes.put("隐患结束时间戳", endTimeStamp);
                // The timestamps are put first and checked after, so a zero only blocks the save
                // and never reaches the notes.
                if (startTimeStamp == 0 || endTimeStamp == 0) {
                    MyToastUtil.showShort(getContext(), "当前数据采集异常，请退出后重试!.");
                    return;
                }
            }else if (TextUtils.equals(cimsRoadCheck.getRcType(), "桥隧")) {
                Object selectedItem = mTagQsType.getAdapter().getSelectedItem();
                if (null == selectedItem) {
                    MyToastUtil.showShort(getContext(), "请完善桥隧信息");
                    return;
                }
                jsonObjectRcNotes.put("桥隧类型", selectedItem.toString());
            } else if (TextUtils.equals(cimsRoadCheck.getRcType(), "路面")) {

                Object selectedItem = mTagLmType.getAdapter().getSelectedItem();
                if (null == selectedItem) {
                    MyToastUtil.showShort(getContext(), "请完善路面信息");
                    return;
                }
                String widthStr = mTagLmWidth.getText().toString();
                if (StrUtil.isEmpty(widthStr) || !NumberUtil.isNumber(widthStr)) {
                    MyToastUtil.showShort(getContext(), "请输入路面宽度信息");
                    return;
                }

                if (NumberUtil.parseNumber(widthStr).doubleValue() > 50) {
                    MyToastUtil.showShort(getContext(), "路面宽度输入错误，请重新输入");
                    return;
                }
                if (StrUtil.isEmpty(binding.startName.getText().toString())) {
                    MyToastUtil.showShort(getContext(), "请输入起点名称");
                    return;
                }
                if (StrUtil.isEmpty(binding.endName.getText().toString())) {
                    MyToastUtil.showShort(getContext(), "请输入止点名称");
                    return;
                }
                if (StrUtil.isEmpty(binding.roadLevel.getText().toString())) {
                    MyToastUtil.showShort(getContext(), "请选择技术等级");
                    return;
                }

                jsonObjectRcNotes.put("路面类型", selectedItem.toString());
                // Width is stored rounded to 1 decimal, the mileage is the service's raw value,
                // and the timestamp is in seconds.
                jsonObjectRcNotes.put("路面宽度", NumberUtil.round(NumberUtil.parseNumber(widthStr.toString()).doubleValue(), 1));
                jsonObjectRcNotes.put("路面里程", (MilestoneMonitorService.checkRoadMainDistance));
                jsonObjectRcNotes.put("路面采集时间戳", System.currentTimeMillis() / 1000);
                jsonObjectRcNotes.put("路段桩号1", NumberUtil.round(currentStakeStart, 3).doubleValue());
                jsonObjectRcNotes.put("路段时间戳1", DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));

                //添加提交参数
                jsonObjectRcNotes.put("起点名称", binding.startName.getText().toString());
                jsonObjectRcNotes.put("止点名称", binding.endName.getText().toString());
                jsonObjectRcNotes.put("技术等级", binding.roadLevel.getText().toString());

            }


            // At least one photo is required for every type, including an rcType that matches none
            // of the branches above.
            if (null == mMarkImgAdapter.getList() || mMarkImgAdapter.getList().size() == 0) {
                MyToastUtil.showShort(getContext(), "请拍摄照片");
                return;
            }

            jsonObjectRcNotes.put("备注", mEditContent.getText().toString());
            jsonObjectRcNotes.put("位置", Constants.NowLocation);
            // Notes are written only once all checks for the chosen type have passed.
            cimsRoadCheck.setRcNotes(jsonObjectRcNotes.toString());
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("保存中").create();
            tipDialog.show();
            Log.d("tjl", "最后cimsRoadCheck = " + cimsRoadCheck);


            if (null != tipDialog && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            if (isShowing()) {
                dismiss();
            }

            // The listener hears of success only after the dialog is dismissed.
            if (null != editListener) {
                editListener.doEditSuccess();
            }
        } catch (Exception e) {
            MyToastUtil.showShort(getContext(), "保存表单报错：" + e.getMessage() + ",请重试!");
        }

    }


    /**
     * Binds the record, titles the dialog with its type and shows exactly one section. An unknown
     * type leaves all four hidden, and a null type throws, since switching on a null String does.
     */
    public void setCimsRoadCheckVo(CimsRoadCheck cimsRoadCheck) {
        this.cimsRoadCheck = cimsRoadCheck;
        mTxtTitle.setText(cimsRoadCheck.getRcType());
        mMarkImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        //隐藏全部列表
        mLinAqyhd.setVisibility(View.GONE);
        mLinAqyhld.setVisibility(View.GONE);
        mLinBrige.setVisibility(View.GONE);
        mLinRoadFace.setVisibility(View.GONE);

        switch (cimsRoadCheck.getRcType()) {
            case "安全隐患路段":
                mLinAqyhld.setVisibility(View.VISIBLE);
                // Only the segment type starts the instruction marquee, and that also turns on the
                // restart in show().
                reRoll();
                break;
            case "安全隐患点":
                mLinAqyhd.setVisibility(View.VISIBLE);
                break;
            case "桥隧":
                mLinBrige.setVisibility(View.VISIBLE);

                break;
            case "路面":
                mLinRoadFace.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    /**
     * Wraps the fragment in a new weak reference, replacing any earlier one.
     */
    public void setBaseXpageFragment(BaseQMUIFragment baseXpageFragment) {
        baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
    }

    /**
     * Each path becomes an upload entry linked to the current record, so cimsRoadCheck must be set
     * first; the paths are then shown in the grid.
     */
    public void addStepFiles(List<String> compressedPaths) {
        //隐患照片显示
        for (String filePath : compressedPaths) {
            //关联照片到当前记录
            FileUploadTable part = new FileUploadTable();
            part.setCimsRoadCheck(cimsRoadCheck, filePath, 0L);
            cimsRoadCheck.addFileUploadTables(part);
        }
        mMarkImgAdapter.addAll(compressedPaths);
        // During a segment, a photo counts as the latest prompt point, so the next 50 m reminder
        // is measured from it.
        if (isRecordDistance) {//提示距离重置为采集照片时的距离
            lastNoticeDistance = MilestoneMonitorService.checkRoadMainDistance - startDistanceWalk;
        }
    }

    /**
     * Also closes a visible prompt so it does not stay on screen after the form is gone.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (null != sureCancelDialog && sureCancelDialog.isShowing()) {
            sureCancelDialog.dismiss();
        }

    }

    /**
     * Set once reRoll has run; from then on every show() restarts the marquee.
     */
    private boolean isShowRoll = false;

    @Override
    public void show() {
        super.show();
        if (isShowRoll) {
            reRoll();
        }
    }

    /**
     * After 200 ms, fills the marquee with the instructions repeated five times, with the 200 m
     * photo line only for review collection, and starts it scrolling.
     */
    public void reRoll() {
        isShowRoll = true;
        if (null != mNoticeMarqueeView) {
            mNoticeMarqueeView.postDelayed(() -> {
                if (mNoticeMarqueeView != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append("注：请先点击开始，最后点击结束         ");
                        strBuilder.append(isReviewCollect ? ("复核采集：请间隔200m采集照片         ") : ("" + ""));
                        strBuilder.append("隐患路段单次采集：三州地区800m，其他地区500m         ");
                        strBuilder.append("照片采集：至少三张(起、中、止点)         ");
                    }
                    mNoticeMarqueeView.addDisplayString(strBuilder.toString());
                    mNoticeMarqueeView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * Picks the segment length cap in refreshDistance: 800 m when true, 500 m when false.
     */
    public void setSANZOUArea(boolean sanzouArea) {
        isSanzouArea = sanzouArea;
    }

    public void setReviewCollect(boolean reviewCollect) {
        isReviewCollect = reviewCollect;
    }

    public void setCollectTaskInfo(CollectTaskInfo collectTaskInfo) {
        this.collectTaskInfo = collectTaskInfo;
    }

    /**
     * Lets the host seed the start stake, which a point save needs to be non-zero.
     */
    public void setCurrentStakeStart(double currentStakeStart) {
        this.currentStakeStart = currentStakeStart;
    }

    public void setCurrentStake(double currentStake) {
        this.currentStake = currentStake;
    }

    /**
     * Forward adds walked kilometres to the start stake and reverse subtracts them.
     */
    public void setPositiveCollect(boolean positiveCollect) {
        isPositiveCollect = positiveCollect;
    }

    public void setEditListener(SafetyFormEditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Passing false skips both range checks, so the segment is limited only by the length cap.
     */
    public void setCheckDangerStake(boolean checkDangerStake) {
        isCheckDangerStake = checkDangerStake;
    }

    /**
     * Host callbacks. getCurrentStake is read once per start press and must return a non-zero
     * kilometre stake, and doSmall is called before the dialog shrinks away.
     */
    public interface SafetyFormEditListener {
        void doEditCancel();

        void doEditSuccess();

        void doSmall();

        double getCurrentStake();
    }
}
