/*
 * A centered modal form for recording one road pavement check point. The caller hands in the check
 * record, the current stake value, the task info and the hosting fragment. The user picks pavement
 * type, technical grade and lane count from string-array pickers, types a width and a remark, and
 * attaches photos through a grid adapter. setCollectTaskInfo prefills fields from the task's road
 * detail segment that contains the current stake, so setCurrentStakeStart has to run first. On
 * save, saveRcNotes validates the inputs, writes them into the shared record and a JSON notes
 * string, closes the dialog and notifies the edit listener.
 */
package com.elbetra.feature.gljroadpavementcheck.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.gljproject.view.CommonDictMultipleOptionsDialog;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckNarrow;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.feature.gljroadpavementcheck.entity.RoadDetail;
import com.elbetra.feature.gljroadpavementcheck.utils.RoadUploadFileVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

public class RoadCollectRoadDetailDialog extends Dialog {
    /**
     * Sound selectors for playNotice; any other value keeps the default asset cjzp.mp3.
     */
    private static final int NoticeType_CJZP = 1;
    private static final int NoticeType_END = 2;
    private static final int NoticeType_START = 3;
    private Context context;
    private TextView mTxtCancel;
    private TextView mTxtSave;
    private TextView mTxtTitle;
    private EditText mEditContent;
    private GridView mGridView;
    private GljAttachStepAdapter mMarkImgAdapter;
    private double startDistanceWalk = 0;
    private QMUITipDialog tipDialog;
    private SafetyFormEditListener editListener;
    /**
     * Held weakly so the dialog does not keep the hosting fragment alive; photo capture is
     * launched from it.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    /**
     * Record being edited, set by setCimsRoadCheckVo. saveRcNotes mutates it in place, so the
     * caller reads the results from the same object. While it is null, photo capture does nothing
     * and save only shows an error toast.
     */
    private GljRoadPavementCheckNarrow cimsRoadCheck;
    /**
     * Numeric stake position. saveRcNotes treats exactly 0 as "not obtained yet", and
     * setCollectTaskInfo matches road segments against it.
     */
    private double currentStakeStart;
    private SmartRefreshLayout refreshLayout;
    private MediaPlayer mediaPlayer;
    private SureCancelDialog sureCancelDialog;
    private View vLineView;
    private TextView mTagLmType;
    private EditText mTagLmWidth;
    private TextView techTag;
    private LinearLayout techTagLin;
    private TextView roadLane;
    private LinearLayout roadLaneLin;
    private GljRoadPavementCheckTask collectTaskInfo;

    public RoadCollectRoadDetailDialog(Context context) {
        super(context);
        initView(context);
    }

    public RoadCollectRoadDetailDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    protected RoadCollectRoadDetailDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Shared by all three constructors. It inflates the form, sizes the window, looks up the views
     * and wires every click listener, so the views exist before any public setter is called.
     */
    private void initView(Context context) {
        this.context = context;
        View rootView= LayoutInflater.from(context).inflate(R.layout.road_collect_road_detail_form_dialog, null);
        rootView.getBackground().setAlpha(255);
        this.setContentView(rootView);
        Window window=this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions); //添加动画
        WindowManager.LayoutParams wl=window.getAttributes();
        // The width is 90% of the screen, truncated. For example, a 1080 px screen gives (int)
        // 972.0 = 972 px, while the height stays wrap_content.
        wl.width=(int) (ScreenUtils.getScreenWidth()*0.9);
        window.setAttributes(wl);
        mTxtCancel = rootView.findViewById(R.id.road_detail_collect_form_cancel_txt);
        vLineView = rootView.findViewById(R.id.road_detail_collect_form_bottom_v_line);
        mTagLmType = rootView.findViewById(R.id.road_detail_collect_face_type_flow_tag);
        techTag = rootView.findViewById(R.id.road_detail_collect_road_tech_tag);
        techTagLin = rootView.findViewById(R.id.road_detail_collect_road_tech_lin);
        roadLane = rootView.findViewById(R.id.road_detail_collect_road_lane_tag);
        roadLaneLin = rootView.findViewById(R.id.road_detail_collect_road_lane_lin);
        mTagLmWidth = rootView.findViewById(R.id.road_detail_collect_road_width_tag);
        mTagLmWidth.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL); // 设置为数字键盘
        // The listener is told before the dialog closes, and any open photo warning is closed by
        // the overridden dismiss.
        mTxtCancel.setOnClickListener(v -> {
            if (null != editListener) {
                editListener.doEditCancel();
            }
            dismiss();
        });
        mTxtSave = rootView.findViewById(R.id.road_detail_collect_form_save_txt);
        mTxtSave.setOnClickListener(v -> saveRcNotes());
        refreshLayout = rootView.findViewById(R.id.road_detail_collect_form_refreshLayout);
        // Refresh and load-more are both off, so the layout only supplies over-scroll bounce for
        // the form.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        mTxtTitle = rootView.findViewById(R.id.road_detail_collect_form_title_txt);
        mEditContent = rootView.findViewById(R.id.road_detail_collect_form_content_ed);
        mGridView = rootView.findViewById(R.id.road_detail_collect_attach_step_img_gridview);
        mMarkImgAdapter = new GljAttachStepAdapter(getContext(), null);
        mMarkImgAdapter.setOnItemClickListener(new GljAttachStepAdapter.OnItemClickListener<RoadUploadFileVo>() {
            @Override
            public void onItemClick(RoadUploadFileVo model, View view, int position) {
                // Only the trailing "add" cell starts capture: it must be the last cell, the add
                // button must be shown, and the position must be below the adapter's maximum. For
                // example, with 2 photos plus the add cell, the count is 3 and tapping position 2
                // opens the camera, while tapping positions 0 or 1 does nothing.
                if (position < mMarkImgAdapter.getMAX_IMG_COUNT() && position == mMarkImgAdapter.getCount() - 1 && mMarkImgAdapter.isShowAddBtn()) {
                    shartTakePhoto();
                }
            }

            @Override
            public void onDeleteClick(RoadUploadFileVo model, int position) {
                // This only shows a toast; the list itself is not touched here.
                MyToastUtil.showShort(getContext(), "删除成功");
            }
        });
        mGridView.setAdapter(mMarkImgAdapter);
        // Posted so it runs after layout, when getWidth is no longer 0. The spacing factor is 0
        // times the density, so the adapter gets the full grid width.
        mGridView.post(() -> {
            int gridViewWidth = mGridView.getWidth(); //获取gridView的最大宽度
            if (gridViewWidth > 0) {
                int horizontalSpacing = (int) (0 * ScreenUtils.getScreenDensity());
                mMarkImgAdapter.setWidth(gridViewWidth - horizontalSpacing * 2);//设置每列的宽度
            }
        });
        //设置是否可以取消
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        //设置如何拦截返回按钮
        setOnKeyListener((dialog, keyCode, event) -> {
            // Returning false leaves key handling to the default, which cannot cancel because the
            // dialog is not cancelable.
            return false;
        });
        //设置监听器
        mTagLmType.setOnClickListener(v -> {
            // Arrays.asList is fixed-size, so the list is copied into an ArrayList before "无路面" is
            // removed from the choices. If the string is absent, remove changes nothing.
            List<String> realLmTypeList = Arrays.asList(getContext().getResources().getStringArray(R.array.road_collect_lmlx_arr));
            List<String> dictLmTypeList = new ArrayList<>();
            dictLmTypeList.addAll(realLmTypeList);
            dictLmTypeList.remove("无路面");
            showOptionsPick2(mTagLmType, dictLmTypeList, false, type -> {
                // Hides the grade and lane rows for no-pavement and gravel types. saveRcNotes uses
                // the same test to skip requiring those fields.
                if (StrUtil.equalsAny(mTagLmType.getText().toString(), "无路面", "砂石")) {
                    techTagLin.setVisibility(View.GONE);
                    roadLaneLin.setVisibility(View.GONE);
                } else {
                    techTagLin.setVisibility(View.VISIBLE);
                    roadLaneLin.setVisibility(View.VISIBLE);
                }
            });
        });
        techTag.setOnClickListener(v -> {
            List<String> realTechArr = Arrays.asList(getContext().getResources().getStringArray(R.array.road_collect_tech_arr));
            showOptionsPick2(techTag, realTechArr, false, null);
        });
        roadLane.setOnClickListener(v -> {
            List<String> realRoadLaneArr = Arrays.asList(getContext().getResources().getStringArray(R.array.road_collect_lane_arr));
            showOptionsPick2(roadLane, realRoadLaneArr, false, null);
        });
    }

    /**
     * Capture opens only when both a fragment reference and a check record are set. The weak
     * reference's get() result is passed on as is, with request code 103 and no extra data.
     */
    private void shartTakePhoto() {
        if (null != baseXpageFragmentWeakReference && null != cimsRoadCheck) {
            GLJProjectCollectFragmentPlus.showPhotoCollectFragmentForRoadCollect(baseXpageFragmentWeakReference.get(), null, true, 103);
        }
    }

    /**
     * Counts the adapter's photos against a per-type minimum. Only "全路段宽度达标" needs at least 1;
     * every other type needs 0 and always passes. For example, 0 photos on that type fails and
     * shows the "no photos yet" text instead of the type-specific one.
     */
    private boolean checkPhotoSizeOk() {
        int photoSrcNum = 0;
        if (mMarkImgAdapter.getList() != null) {
            photoSrcNum = mMarkImgAdapter.getList().size();
        }
        int needMinPhotoSize = 0;
        String photoLimtErrTxt = "";
        switch (cimsRoadCheck.getType()) {
            case "全路段宽度达标":
                needMinPhotoSize = 1;
                photoLimtErrTxt = "照片数量不符合要求(至少1张)，请补充照片！";
                break;
            default:
                needMinPhotoSize = 0;
                photoLimtErrTxt = "照片数量不符合要求，请补充照片！";
                break;
        }

        if (photoSrcNum < needMinPhotoSize) {
            // Any earlier prompt is closed first so that warnings do not stack.
            if (null != sureCancelDialog && sureCancelDialog.isShowing()) {
                sureCancelDialog.dismiss();
            }
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtCancel("知道了")
                    .setSureBtnGONE()
                    .setContent(photoSrcNum == 0 ? "您还未采集照片，请补充！" : photoLimtErrTxt)
                    .setOnCancleClickListener(view -> {

                    });
            // The prompt has only the "知道了" button, and it closes without further action.
            sureCancelDialog.setCanceledOnTouchOutside(false);
            sureCancelDialog.show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Switches to a single full-width save button by hiding cancel and its divider.
     */
    public void setCancelGone() {
        mTxtSave.setBackgroundResource(R.drawable.selector_single_sure);
        mTxtCancel.setVisibility(View.GONE);
        vLineView.setVisibility(View.GONE);
    }

    /**
     * Releases any previous player before creating a new one, so only one native player is held at
     * a time.
     */
    private void playNotice(int type) {
        if (null != mediaPlayer) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            AssetManager assetManager = getContext().getAssets();
            String fileName = "cjzp.mp3";
            switch (type) {
                case NoticeType_CJZP:
                    fileName = "cjzp.mp3";
                    break;
                case NoticeType_END:
                    fileName = "glj_lccjyjs2.mp3";
                    break;
                case NoticeType_START:
                    fileName = "start_take_photo.mp3";
                    break;
            }
            // Asset files live inside the package, so the player is given the descriptor plus its
            // offset and length. The descriptor is closed once the data source is set.
            final AssetFileDescriptor fileDescriptor = assetManager.openFd(fileName);
            try {
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            } finally {
                fileDescriptor.close();
            }
            mediaPlayer.setLooping(false);
            // prepare is synchronous, so start plays immediately. Any failure is only logged, and
            // vibration still runs.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.d("tjl", "播放采集提示音失败" + e.getMessage());
        }
        try {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            long[] pattern = {500, 1000};
            // The pattern waits 500 ms and then vibrates for 1000 ms. An index of -1 means it does
            // not repeat, and any exception is ignored.
            vibrator.vibrate(pattern, -1);
        } catch (Exception e) {
        }
    }


    /**
     * Validation runs in order: stake, pavement type, grade and lanes (paved types only), width,
     * then photos. Each failure toasts and returns with the dialog still open. Fields are written
     * to the record as they pass, so a later failure can leave earlier values already set on it.
     */
    private void saveRcNotes() {
        if (null == mEditContent) {
            return;
        }
        if (null == cimsRoadCheck) {
            MyToastUtil.showShort(getContext(), "数据异常,请返回后重新加载！");
            return;
        }
        JSONObject notes = new JSONObject();
        try {
            notes.put("桩号", Stake2FloatUtils.DoubleToMilestoneNo(currentStakeStart));
            // A stake of exactly 0 means the position is not known yet, and saving is refused
            // until a real value arrives.
            if (currentStakeStart == 0) {
                MyToastUtil.showShort(getContext(), "桩号获取失败，请稍等!");
                return;
            }
            String lmType = mTagLmType.getText().toString();
            String lmWidth = mTagLmWidth.getText().toString();
            String techType = techTag.getText().toString();
            String roadLaneType = roadLane.getText().toString();
            if (StrUtil.isEmpty(lmType)) {
                MyToastUtil.showShort(getContext(), "请选择路面类型");
                return;
            } else {
                notes.put("路面类型", lmType.toString());
                cimsRoadCheck.setRoadType(lmType.toString());
            }
            // Grade and lane count are required only when the type is neither "无路面" nor "砂石",
            // matching the row visibility toggle.
            if (!StrUtil.equalsAny(mTagLmType.getText().toString(), "无路面", "砂石")) {
                if (StrUtil.isEmpty(techType)) {
                    MyToastUtil.showShort(getContext(), "请选择技术等级");
                    return;
                }
                if (StrUtil.isEmpty(roadLaneType)) {
                    MyToastUtil.showShort(getContext(), "请选择车道数");
                    return;
                }
                notes.put("技术等级", techType.toString());
                notes.put("车道数量", roadLaneType.toString());
                cimsRoadCheck.setTech(techType.toString());
                // The lane text is parsed as a number, so "2" becomes 2. A parse failure falls
                // into the catch at the end and is shown as a save error toast.
                cimsRoadCheck.setLane(NumberUtil.parseNumber(roadLaneType.toString()).intValue());
            }
            if (StrUtil.isEmpty(lmWidth)) {
                MyToastUtil.showShort(getContext(), "请选择路面宽度");
                return;
            } else {
                notes.put("路面宽度", lmWidth.toString());
                cimsRoadCheck.setWidth(lmWidth.toString());
            }
            // The notes object keys are Chinese labels, and the whole object is stored on the
            // record as a JSON string.
            notes.put("采集类型", cimsRoadCheck.getType());
            notes.put("桩号", Stake2FloatUtils.DoubleToMilestoneNo(currentStakeStart));
            if (!checkPhotoSizeOk()) {
                return;
            }
            notes.put("备注", mEditContent.getText().toString());
            cimsRoadCheck.setBeizhu(mEditContent.getText().toString());
            // The global current location is read at save time, not when the dialog opened.
            notes.put("位置", Constants.NowLocation);
            cimsRoadCheck.setNotes(notes.toString());
            List<RoadUploadFileVo> stepFileList = mMarkImgAdapter.getList();
            // The adapter's current photo list is handed to the record.
            cimsRoadCheck.setFileUploadTables(stepFileList);

            // No asynchronous work happens here, so the loading tip is closed right after it is
            // shown.
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("保存中")
                    .create();
            tipDialog.show();
            Log.d("tjl", "最后cimsRoadCheck = " + cimsRoadCheck);
            if (null != tipDialog && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            if (isShowing()) {
                dismiss();
            }
            // The listener is called last, after the dialog has closed, so it sees the fully
            // populated record.
            if (null != editListener) {
                editListener.doEditSuccess();
            }
        } catch (Exception e) {
            MyToastUtil.showShort(getContext(), "保存表单报错：" + e.getMessage() + ",请重试!");
        }
    }

    /**
     * Must be called before capture or save. It uses the record's type as the title and enables
     * the add and delete buttons in the photo grid.
     */
    public void setCimsRoadCheckVo(GljRoadPavementCheckNarrow cimsRoadCheckVo) {
        this.cimsRoadCheck = cimsRoadCheckVo;
        mTxtTitle.setText(cimsRoadCheckVo.getType());
        mMarkImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
    }

    /**
     * Prefills the form from the first road detail (in list order) whose inclusive range [QDZH,
     * Zdzh] contains currentStakeStart; details with a null bound are skipped. For example, stake
     * 12.5 with segments [10,15] and [12,20] uses [10,15]. Fields that are empty or the literal
     * "null" (any case) are left blank. Setting the type text here does not run the row visibility
     * toggle. Any error is logged, and the form opens unfilled.
     */
    public void setCollectTaskInfo(GljRoadPavementCheckTask cimsRoadCollectTaskMain) {
        this.collectTaskInfo = cimsRoadCollectTaskMain;
        if (null != collectTaskInfo) {
            try {
                List<RoadDetail> roadDetailList = collectTaskInfo.getRoadDetailList();
                if (CollectionUtil.isNotEmpty(roadDetailList)) {
                    List<RoadDetail> currentRoadDetailList = roadDetailList.stream()
                            .filter(detail -> detail.getQDZH() != null && detail.getZdzh() != null)
                            .filter(detail -> currentStakeStart >= detail.getQDZH()).
                            filter(detail -> {
                                return currentStakeStart <= detail.getZdzh();
                            }).collect(Collectors.toList());
                    if (CollectionUtil.isNotEmpty(currentRoadDetailList)) {
                        RoadDetail currentRoadDet = currentRoadDetailList.get(0);
                        Log.d("tjl", "得到数据" + currentRoadDet.toString());
                        if (StrUtil.isNotEmpty(currentRoadDet.getLDLMLX()) && !StrUtil.equalsAnyIgnoreCase(currentRoadDet.getLDLMLX(), "null")) {
                            mTagLmType.setText(currentRoadDet.getLDLMLX());
                        }
                        if (StrUtil.isNotEmpty(currentRoadDet.getLDJSDJ()) && !StrUtil.equalsAnyIgnoreCase(currentRoadDet.getLDJSDJ(), "null")) {
                            techTag.setText(currentRoadDet.getLDJSDJ());
                        }
                        if (StrUtil.isNotEmpty(currentRoadDet.getCDSL()) && !StrUtil.equalsAnyIgnoreCase(currentRoadDet.getCDSL(), "null")) {
                            // A lane count is copied only when it is an integer string, so "2.5"
                            // is ignored.
                            if (NumberUtil.isInteger(currentRoadDet.getCDSL())) {
                                roadLane.setText(currentRoadDet.getCDSL());
                            }
                        }
                        if (StrUtil.isNotEmpty(currentRoadDet.getLMKD()) && !StrUtil.equalsAnyIgnoreCase(currentRoadDet.getLMKD(), "null")) {
                            if (NumberUtil.isNumber(currentRoadDet.getLMKD())) {
                                String realLmKd = currentRoadDet.getLMKD();
                                List<String> lmKdList = Arrays.asList(getContext().getResources().getStringArray(R.array.road_collect_lmkd_arr));
                                // The width is normalized through number parsing. For example,
                                // "7.50" becomes 7.5, and that text is shown in the editable width
                                // field.
                                String matchKd = NumberUtil.parseNumber(realLmKd).toString();
                                mTagLmWidth.setText(matchKd);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("tjl", "赋初始值err" + e.getMessage());
            }
        }
    }

    public void setBaseXpageFragment(BaseQMUIFragment baseXpageFragment) {
        baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
    }

    /**
     * Each returned path becomes a file entry carrying the current global latitude and longitude
     * rounded to 6 decimals (30.1234567 becomes "30.123457") and the local time of adding. Entries
     * are appended to the grid in path order.
     */
    public void addStepFiles(List<String> newAddPaths){
        for (String newAddPath : newAddPaths) {
            RoadUploadFileVo stepFile = new RoadUploadFileVo();
            stepFile.setLocalFilePath(newAddPath);
            stepFile.setLat(NumberUtil.round(Constants.GljNowLat,6).toString());
            stepFile.setLon(NumberUtil.round(Constants.GljNowLong,6).toString());
            stepFile.setCreateTime(DateUtil.format(new Date(),"yyyy-MM-dd HH:mm:ss"));
            mMarkImgAdapter.add(stepFile);
        }
    }

    /**
     * Also closes a pending photo warning so that it does not outlive the form.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (null != sureCancelDialog && sureCancelDialog.isShowing()) {
            sureCancelDialog.dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Must be set before setCollectTaskInfo, which filters segments by this value, and before
     * save, which rejects 0.
     */
    public void setCurrentStakeStart(double currentStakeStart) {
        this.currentStakeStart = currentStakeStart;
    }

    public void setEditListener(SafetyFormEditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * The callbacks through which the host learns whether the form was abandoned or saved.
     */
    public interface SafetyFormEditListener {
        /**
         * 取消回调事件
         */
        void doEditCancel();

        /**
         * 确定录入回调事件
         */
        void doEditSuccess();

        double getCurrentStake();
    }

    /**
     * Opens the option picker with the field's current text, split on commas, preselected; empty
     * text yields a single empty entry. A single pick or a confirmed multi-pick writes the text
     * first and then calls selectListener, so the callback can read the new value from the field.
     */
    private void showOptionsPick2(TextView pickTextTag,
                                  List<String> optionStrList,
                                  boolean isMultipleOptions,
                                  SelectListener selectListener) {
        CommonDictMultipleOptionsDialog sDialog = new CommonDictMultipleOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        if (isMultipleOptions) {
            sDialog.setShowMultiplePick();
        }
        sDialog.loadCommonOptions(optionStrList);
        sDialog.setMultiOptions(Arrays.asList(pickTextTag.getText().toString().split(",")));
        sDialog.setOptionClickListener((option, tag) -> {
            String optionValue = option.getSdValueName();
            pickTextTag.setText(optionValue);
            if (null != selectListener) {
                selectListener.select(optionValue);
            }
            sDialog.dismiss();
        });
        sDialog.setMultiOptionClickListener(selectedOptions -> {
            // Multi-pick joins the value names with commas, so selecting A and B writes "A,B".
            String multiRegainV = selectedOptions.stream().map(option -> option.getSdValueName()).collect(Collectors.toList()).stream().collect(Collectors.joining(","));
            pickTextTag.setText(multiRegainV);
            if (null != selectListener) {
                selectListener.select(multiRegainV);
            }
            sDialog.dismiss();
        });
        sDialog.show();
    }

    /**
     * Receives the text written into the picked field.
     */
    private interface SelectListener {
        void select(String selectValue);
    }


    public void setSmallGone(){
    }

}
