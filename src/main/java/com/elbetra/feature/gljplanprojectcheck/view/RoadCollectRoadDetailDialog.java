/*
 * Collects the pavement attributes for one stake position and writes them into a
 * GljRoadPavementCheckNarrow record. The attributes are pavement type, technical grade, lane
 * count, width, remarks and photos. Callers build the dialog and set the stake, the record, the
 * task (which prefills fields from the matching RoadDetail), the host fragment and the listener,
 * then show it. setCurrentStakeStart must come before setCollectTaskInfo, because the prefill
 * matches road details against that stake. Pressing save validates the inputs, builds a JSON notes
 * string, stores it with the photo list on the record, closes the dialog and reports success to
 * the listener.
 */
package com.elbetra.feature.gljplanprojectcheck.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.InputType;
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
import com.elbetra.feature.gljroadpavementcheck.view.GljAttachStepAdapter;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * Centered dialog whose width is 90% of the screen; neither the back key nor an outside touch
 * closes it, so it closes through the cancel button, a successful save or an explicit dismiss.
 */
public class RoadCollectRoadDetailDialog extends Dialog {

    /**
     * The host fragment is held weakly so the dialog does not keep it alive; it stays null until
     * setBaseXpageFragment, and until then the photo button does nothing.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;

    private TextView mTxtCancel;
    private TextView mTxtSave;
    private SmartRefreshLayout refreshLayout;
    private TextView mTxtTitle;
    private EditText mEditContent;

    private GridView mGridView;
    private GljAttachStepAdapter mMarkImgAdapter;
    /**
     * Record being edited; saveRcNotes writes type, grade, lane, width, remarks, notes and files
     * into it, and while it is null both saving and photo capture are blocked.
     */
    private GljRoadPavementCheckNarrow cimsRoadCheck;
    private double startDistanceWalk = 0;//起始行走长度


    /**
     * Stake as a number; it selects the matching RoadDetail range and is written as milestone
     * text, and the value 0 is treated as not yet obtained.
     */
    private double currentStakeStart;
    private View vLineView;
    private QMUITipDialog tipDialog;

    private TextView mTagLmType;
    private TextView techTag;
    private LinearLayout techTagLin;
    private TextView roadLane;
    private LinearLayout roadLaneLin;
    private EditText mTagLmWidth;
    private GljRoadPavementCheckTask collectTaskInfo;
    /**
     * At most one photo-count prompt is kept; a new one replaces any showing, and dismiss closes
     * it along with this dialog.
     */
    private SureCancelDialog sureCancelDialog;

    private Context context;
    private MediaPlayer mediaPlayer;
    /**
     * Optional; told on cancel and after a successful save.
     */
    private SafetyFormEditListener editListener;


    /**
     * Every constructor runs initView after super, so views exist before any setter touches them.
     */
    public RoadCollectRoadDetailDialog(Context context) {
        super(context);
        initView(context);
    }

    public RoadCollectRoadDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected RoadCollectRoadDetailDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);

    }


    /**
     * Inflates the form, sizes the window, binds the views and wires the cancel, save, photo and
     * option-picker listeners.
     */
    @SuppressLint("WrongViewCast")
    private void initView(Context context) {
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.road_collect_road_detail_form_dialog, null);
        root.getBackground().setAlpha(255);
        setContentView(root);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        int width = WindowManager.LayoutParams.WRAP_CONTENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;

        // setLayout wraps the content, then the attributes override the width to 90% of the
        // screen, e.g. 1080 px gives 972 px, while the height stays wrapped.
        window.setLayout(width, height);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        window.setAttributes(lp);

        mTxtCancel = root.findViewById(R.id.road_detail_collect_form_cancel_txt);
        vLineView = root.findViewById(R.id.road_detail_collect_form_bottom_v_line);
        mTagLmType = root.findViewById(R.id.road_detail_collect_face_type_flow_tag);
        techTag = root.findViewById(R.id.road_detail_collect_road_tech_tag);
        techTagLin = root.findViewById(R.id.road_detail_collect_road_tech_lin);
        roadLane = root.findViewById(R.id.road_detail_collect_road_lane_tag);
        roadLaneLin = root.findViewById(R.id.road_detail_collect_road_lane_lin);
        mTagLmWidth = root.findViewById(R.id.road_detail_collect_road_width_tag);
        // Digits and a decimal point are allowed, with no sign, so a width such as 7.5 can be
        // typed.
        mTagLmWidth.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);


        // The listener is told before dismissing; nothing is written to the record on cancel.
        mTxtCancel.setOnClickListener(v -> {
            if (null != editListener) {
                editListener.doEditCancel();
            }
            dismiss();
        });

        mTxtSave = root.findViewById(R.id.road_detail_collect_form_save_txt);
        mTxtSave.setOnClickListener(v -> {
            saveRcNotes();
        });
        // The refresh layout is only used for its over-scroll bounce; refresh and load-more are
        // both off.
        refreshLayout = root.findViewById(R.id.road_detail_collect_form_refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        mTxtTitle = root.findViewById(R.id.road_detail_collect_form_title_txt);
        mEditContent = root.findViewById(R.id.road_detail_collect_form_content_ed);

        mGridView = root.findViewById(R.id.road_detail_collect_attach_step_img_gridview);


        // The adapter starts with no list; photos enter only through addStepFiles, and the add and
        // delete buttons are enabled in setCimsRoadCheckVo.
        mMarkImgAdapter = new GljAttachStepAdapter(getContext(), null);
        mMarkImgAdapter.setOnItemClickListener(new GljAttachStepAdapter.OnItemClickListener<RoadUploadFileVo>() {
            @Override
            public void onItemClick(RoadUploadFileVo markPhotoVo, View view, int position) {
                // Only the last cell reacts, and only when its index is below the adapter's
                // maximum image count and the add button is shown.
                if (position < mMarkImgAdapter.getMAX_IMG_COUNT() && position == mMarkImgAdapter.getCount() - 1) {
                    if (mMarkImgAdapter.isShowAddBtn()) {
                        shartTakePhoto();
                    }
                }
            }

            @Override
            public void onDeleteClick(RoadUploadFileVo roadUploadFileVo, int position) {
                MyToastUtil.showShort(getContext(), "删除成功");
            }
        });

        mGridView.setAdapter(mMarkImgAdapter);
        // Posted so it runs after layout, when the grid width is known; the padding term
        // multiplies by 0.0F, so the adapter receives the full measured width, and nothing is set
        // while the width is still 0.
        mGridView.post(() -> {
            int w = mGridView.getWidth();
            if (w > 0) {
                int pl = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);
                mMarkImgAdapter.setWidth(w - pl);
            }

        });


        // Together these keep outside touches and the back key from closing the form; returning
        // false lets key events continue to default handling.
        setCanceledOnTouchOutside(false);
        setCancelable(false);//按返回键不可消失
        setOnKeyListener((dialog, keyCode, event) -> {
            return false; //默认返回 false
        });


        /*路面类型*/
        mTagLmType.setOnClickListener(v -> {
                    // The options are copied into an ArrayList because the list from Arrays.asList
                    // is fixed-size and remove would throw; remove drops the first "无路面" entry and
                    // does nothing if it is absent.
                    String[] strings = getContext().getResources().getStringArray(R.array.road_collect_lmlx_arr);
                    List<String> options = Arrays.asList(strings);

                    List<String> copyOptions = new ArrayList<>();
                    copyOptions.addAll(options);
                    copyOptions.remove("无路面");

                    showOptionsPick2(mTagLmType, copyOptions, false, s -> {

                        // After a pick, the grade and lane rows are hidden for "无路面" or "砂石" and
                        // shown otherwise; saveRcNotes uses the same pair to decide whether grade
                        // and lane are required.
                        if (StrUtil.equalsAny(mTagLmType.getText().toString(), "无路面", "砂石")) {
                            techTagLin.setVisibility(View.GONE);
                            roadLaneLin.setVisibility(View.GONE);
                        } else {
                            techTagLin.setVisibility(View.VISIBLE);
                            roadLaneLin.setVisibility(View.VISIBLE);

                        }
                    });
                }

        );
        // Single-select picker for the technical grade; only the text view is updated.
        techTag.setOnClickListener(v -> {
            String[] strings = getContext().getResources().getStringArray(R.array.road_collect_tech_arr);
            List<String> options = Arrays.asList(strings);
            showOptionsPick2(techTag, options, false, null);
        });


        // Single-select picker for the lane count.
        roadLane.setOnClickListener(v -> {
            //车道数
            List<String> options = Arrays.asList(getContext().getResources().getStringArray(R.array.road_collect_lane_arr));
            showOptionsPick2(roadLane, options, false, null);
        });

    }


    /**
     * Opens the photo capture screen on the host fragment only when both the fragment reference
     * and the record are set; new photos reach the grid only through addStepFiles.
     */
    private void shartTakePhoto() {
        if (baseXpageFragmentWeakReference != null && cimsRoadCheck != null) {
            GLJProjectCollectFragmentPlus.showPhotoCollectFragmentForRoadCollect(baseXpageFragmentWeakReference.get(), null, true, 103);
        }

    }

    /**
     * Returns false and shows a prompt when the record's type needs more photos; only "全路段宽度达标"
     * has a rule (at least one), and every other type passes.
     */
    private boolean checkPhotoSizeOk() {

        // A null adapter list counts as zero photos.
        int paiSize = mMarkImgAdapter.getList() != null ? mMarkImgAdapter.getList().size() : 0;
        boolean needExit = false;
        String msg = "照片数量不符合要求，请补充照片！";
        switch (cimsRoadCheck.getType()) {
            case "全路段宽度达标":
                if (paiSize < 1) {
                    needExit = true;
                    msg = "照片数量不符合要求(至少1张)，请补充照片！";
                }
                break;
            default:
                break;
        }
        if (needExit) {
            if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
                sureCancelDialog.dismiss();
            }
            // The prompt has only the dismiss button; with zero photos it shows the
            // not-yet-collected text instead of msg.
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("提示").setTxtCancel("知道了").setSureBtnGONE().setContent(paiSize == 0 ? "您还未采集照片，请补充！" : msg)
                    .setOnCancleClickListener(ii -> {

                    });
            sureCancelDialog.setCanceledOnTouchOutside(false);
            sureCancelDialog.show();

            return false;


        } else {
            return true;
        }
    }

    public void setSmallGone() {
    }

    /**
     * Single-button mode: save takes the single-button background, and the cancel button and its
     * divider are hidden.
     */
    public void setCancelGone() {

        mTxtSave.setBackgroundResource(R.drawable.selector_single_sure);
        mTxtCancel.setVisibility(View.GONE);
        vLineView.setVisibility(View.GONE);
    }

    /**
     * Type codes that playNotice maps to asset audio files.
     */
    private static final int NoticeType_CJZP = 1;
    private static final int NoticeType_END = 2;
    private static final int NoticeType_START = 3;

    //播放提示语
    private void playNotice(int type) {

        // The earlier player is released first so only one MediaPlayer is held at a time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;

        }
        mediaPlayer = new MediaPlayer();
        try {
            AssetManager assetManager = getContext().getAssets();
            AssetFileDescriptor afd = null;
            // Any other type code falls back to cjzp.mp3.
            String mp3 = "cjzp.mp3";
            if (type == NoticeType_CJZP) {
                mp3 = "cjzp.mp3";
            } else if (type == NoticeType_START) {
                mp3 = "start_take_photo.mp3";
            } else if (type == NoticeType_END) {
                mp3 = "glj_lccjyjs2.mp3";
            }
            afd = assetManager.openFd(mp3);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.d("tjl", "播放采集提示音失败" + e.getMessage());
        }


        //震动
        try {
            Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // The first value is the delay and the second the vibration length in ms; -1 plays the
            // pattern once without repeating.
            long[] pattern = {500, 1000};
            v.vibrate(pattern, -1);
        } catch (Exception ignored) {

        }


    }


    /*----------------------状态参数信息内容-----------------------*/


    /**
     * 保存  备注信息
     */
    private void saveRcNotes() {
        // Validation order is record, stake, pavement type, grade and lane, width, then photos;
        // each failure shows a toast or prompt and returns with the dialog still open, and fields
        // already set on the record by earlier steps stay set.
        if (mEditContent == null) {
            return;
        }
        if (cimsRoadCheck == null) {
            MyToastUtil.showShort(getContext(), "数据异常,请返回后重新加载！");
            return;
        }
        JSONObject stateObj = new JSONObject();

        try {
            stateObj.put("桩号", Stake2FloatUtils.DoubleToMilestoneNo(currentStakeStart));
            Double currentStake = currentStakeStart;

            // A stake of 0 aborts before any record field is written; for example, saving before
            // setCurrentStakeStart gets this toast.
            if (currentStake == 0) {
                MyToastUtil.showShort(getContext(), "桩号获取失败，请稍等!");
                return;
            }

            String lmlx = mTagLmType.getText().toString();
            String lmkdStr = this.mTagLmWidth.getText().toString();
            String roadTech = this.techTag.getText().toString();
            String roadLane = this.roadLane.getText().toString();

            if (StrUtil.isEmpty(lmlx)) {
                MyToastUtil.showShort(getContext(), "请选择路面类型");
                return;
            }
            // The type is stored before grade and lane are checked.
            stateObj.put("路面类型", lmlx.toString());
            cimsRoadCheck.setRoadType(lmlx.toString());
            // For "砂石", grade and lane are neither required nor written, so their JSON keys are
            // absent and the record keeps its previous tech and lane.
            if (!StrUtil.equalsAny(mTagLmType.getText().toString(), "无路面", "砂石")) {
                if (StrUtil.isEmpty(roadTech)) {
                    MyToastUtil.showShort(getContext(), "请选择技术等级");
                    return;
                }
                if (StrUtil.isEmpty(roadLane)) {
                    MyToastUtil.showShort(getContext(), "请选择车道数");
                    return;
                }
                stateObj.put("技术等级", roadTech.toString());
                stateObj.put("车道数量", roadLane.toString());
                cimsRoadCheck.setTech(roadTech.toString());
                // The lane text is parsed with NumberUtil.parseNumber and stored as an int, so "2"
                // becomes 2; a parse error falls to the catch below.
                cimsRoadCheck.setLane(NumberUtil.parseNumber(roadLane.toString()).intValue());
            }


            // Width is required for every pavement type and stored as the typed string.
            if (StrUtil.isEmpty(lmkdStr)) {
                MyToastUtil.showShort(getContext(), "请选择路面宽度");
                return;
            }
            stateObj.put("路面宽度", lmkdStr.toString());
            cimsRoadCheck.setWidth(lmkdStr.toString());


            stateObj.put("采集类型", cimsRoadCheck.getType());
            // Rewrites the same stake key set at the start of the try block.
            stateObj.put("桩号", Stake2FloatUtils.DoubleToMilestoneNo(currentStakeStart));

            // The photo check runs last, so its prompt appears only after every field passes.
            if (!checkPhotoSizeOk()) {
                return;
            }

            stateObj.put("备注", mEditContent.getText().toString());
            cimsRoadCheck.setBeizhu(mEditContent.getText().toString());


            // The global location at save time is added, and the whole JSON text becomes the
            // record's notes.
            stateObj.put("位置", Constants.NowLocation);
            cimsRoadCheck.setNotes(stateObj.toString());

            // The adapter's current photo list is set on the record as its upload files.
            List<RoadUploadFileVo> list = mMarkImgAdapter.getList();
            cimsRoadCheck.setFileUploadTables(list);

            this.tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("保存中")
                    .create();

            tipDialog.show();


            Log.d("tjl", "最后cimsRoadCheck = " + cimsRoadCheck);
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            // The dialog and any prompt are closed before the listener hears of success.
            if (isShowing()) {
                dismiss();
            }

            if (null != editListener) {
                editListener.doEditSuccess();
            }
        } catch (Exception ex) {
            MyToastUtil.showShort(getContext(), "保存表单报错：" + ex.getMessage() + ",请重试!");
        }


    }

    /**
     * Needs a non-null record, since its type becomes the title; the add and delete photo buttons
     * are turned on here.
     */
    public void setCimsRoadCheckVo(GljRoadPavementCheckNarrow cimsRoadCheck) {
        this.cimsRoadCheck = cimsRoadCheck;
        mTxtTitle.setText(cimsRoadCheck.getType());
        mMarkImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);//默认显示添加和删除
    }

    /**
     * Picks the first RoadDetail, in list order, that has both bounds and whose inclusive range
     * contains currentStakeStart. For example, stake 12.5 with ranges 10–15 then 12–20 picks
     * 10–15. Empty values or the literal text "null" leave a field untouched.
     */
    public void setCollectTaskInfo(GljRoadPavementCheckTask collectTaskInfo) {
        this.collectTaskInfo = collectTaskInfo;
        if (this.collectTaskInfo != null) {
            try {
                List<RoadDetail> mRoadDetailList = this.collectTaskInfo.getRoadDetailList();
                if (CollectionUtil.isNotEmpty(mRoadDetailList)) {
                    List<RoadDetail> thisRoadDetailList = mRoadDetailList.stream().filter(x -> x.getQDZH() != null && x.getZdzh() != null).filter(x -> currentStakeStart >= x.getQDZH() && currentStakeStart <= x.getZdzh()).collect(Collectors.toList());
                    if (CollectionUtil.isNotEmpty(thisRoadDetailList)) {
                        RoadDetail roadDetail = thisRoadDetailList.get(0);

                        Log.d("tjl", "得到数据" + roadDetail.toString());
                        if (StrUtil.isNotEmpty(roadDetail.getLDLMLX()) && !StrUtil.equalsAnyIgnoreCase(roadDetail.getLDLMLX(), "null")) {
                            mTagLmType.setText(roadDetail.getLDLMLX());//路面类型
                        }

                        if (StrUtil.isNotEmpty(roadDetail.getLDJSDJ()) && !StrUtil.equalsAnyIgnoreCase(roadDetail.getLDJSDJ(), "null")) {
                            techTag.setText(roadDetail.getLDJSDJ());//技术等级
                        }
                        // The lane is filled only when the value is an integer string.
                        if (StrUtil.isNotEmpty(roadDetail.getCDSL()) && !StrUtil.equalsAnyIgnoreCase(roadDetail.getCDSL(), "null") && NumberUtil.isInteger(roadDetail.getCDSL())) {
                            roadLane.setText(roadDetail.getCDSL());//车道数

                        }

                        // The width is filled only when the value is numeric, and it is rewritten
                        // through NumberUtil.parseNumber's toString.
                        if (StrUtil.isNotEmpty(roadDetail.getLMKD()) && !StrUtil.equalsAnyIgnoreCase(roadDetail.getLMKD(), "null") && NumberUtil.isNumber(roadDetail.getLMKD())) {
                            String kd = roadDetail.getLMKD();
                            String[] lmkdArr = getContext().getResources().getStringArray(R.array.road_collect_lmkd_arr);
                            List<String> mLMKDlist = Arrays.asList(lmkdArr);
                            String lumiankuandu = NumberUtil.parseNumber(kd).toString();
                            mTagLmWidth.setText(lumiankuandu);//路面宽度
                        }


                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                Log.d("tjl", "赋初始值err" + ex.getMessage());
            }
        }

    }

    public void setBaseXpageFragment(BaseQMUIFragment baseXpageFragment) {
        this.baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
    }


    /**
     * Each path becomes a photo stamped with the current global coordinates rounded to 6 decimals
     * and the current time, e.g. latitude 30.1234567 becomes "30.123457".
     */
    public void addStepFiles(List<String> filesName) {

        for (String path : filesName) {
            RoadUploadFileVo photoVo = new RoadUploadFileVo();
            photoVo.setLocalFilePath(path);
            photoVo.setLat(NumberUtil.round(Constants.GljNowLat, 6).toString());
            photoVo.setLon(NumberUtil.round(Constants.GljNowLong, 6).toString());
            photoVo.setCreateTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
            mMarkImgAdapter.add(photoVo);
        }

    }

    /**
     * Also closes the photo-count prompt so it cannot outlive this dialog.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
            sureCancelDialog.dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Must be set before setCollectTaskInfo and saving; 0 blocks the save.
     */
    public void setCurrentStakeStart(double currentStakeStart) {
        this.currentStakeStart = currentStakeStart;
    }

    public void setEditListener(SafetyFormEditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Preselects the entries found by splitting the view's text on commas. A single pick writes
     * that option's name, and a multi pick joins names with commas, e.g. "A,B". The callback then
     * gets the same text, and the picker closes.
     */
    private void showOptionsPick2(TextView tv, List<String> options, boolean isMultiple, SelectListener onSelectListener) {
        CommonDictMultipleOptionsDialog commonDictMultipleOptionsDialog = new CommonDictMultipleOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        if (isMultiple) {
            commonDictMultipleOptionsDialog.setShowMultiplePick();
        }
        commonDictMultipleOptionsDialog.loadCommonOptions(options);
        List<String> selectedOptions = Arrays.asList(tv.getText().toString().split(","));
        commonDictMultipleOptionsDialog.setMultiOptions(selectedOptions);
        commonDictMultipleOptionsDialog.setOptionClickListener(((option, position) -> {
            String text = option.getSdValueName();
            tv.setText(text);
            if (null != onSelectListener) {
                onSelectListener.select(text);
            }
            commonDictMultipleOptionsDialog.dismiss();
        }));

        commonDictMultipleOptionsDialog.setMultiOptionClickListener((selectOptions -> {
            String text = selectOptions.stream().map(m -> m.getSdValueName()).collect(Collectors.toList()).stream().collect(Collectors.joining(","));
            tv.setText(text);
            if (null != onSelectListener) {
                onSelectListener.select(text);
            }
            commonDictMultipleOptionsDialog.dismiss();
        }));

        commonDictMultipleOptionsDialog.show();
    }


    /**
     * Receives the chosen text after it has been written into the text view.
     */
    private interface SelectListener {

        void select(String text);
    }


    /**
     * Host callbacks: doEditSuccess follows a saved record, and doEditCancel follows the cancel
     * button.
     */
    public interface SafetyFormEditListener {
        void doEditSuccess();

        void doEditCancel();

        //抓取当前桩号
        double getCurrentStake();
    }
}
