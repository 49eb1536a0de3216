/*
 * Shows a non-cancelable dialog where the user confirms and edits a road pavement collection
 * task's attributes before collection starts. setTaskInfo keeps the given task object and fills
 * the fields from it, along with the cached user nickname. Option fields open a dictionary list
 * dialog, and year fields open a year-only picker; both write the choice back into the tapped
 * TextView. Saving copies non-empty field values into that same task object and passes "是" or "否"
 * from the automation-check radio group to the listener. addStepFiles uploads local files one at a
 * time and appends the returned URLs to the image grid.
 */
package com.elbetra.feature.gljroadpavementcheck.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictMultipleOptionsDialog;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 路况采集开始前的信息确认弹窗
 */
public class RoadCollectStartFormDialog extends Dialog {

    /**
     * Kept from initView and used for the toasts in saveStep.
     */
    private Context context;
    /**
     * Loading dialog shared by addStepFiles and its upload callbacks; each call to addStepFiles
     * replaces it.
     */
    private QMUITipDialog tipDialog;

    /**
     * 路况采集任务对象
     */
    private GljRoadPavementCheckTask collectTaskInfo;

    /**
     * Held weakly so the dialog does not keep the fragment alive; while it is unset, image taps
     * neither dismiss the dialog nor open the image browser.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    /**
     * When unset, saveStep still updates the task but notifies nobody.
     */
    private SafetyStartFromEditListener editListener;

    //Start Ui
    private SmartRefreshLayout refreshLayout;
    /**
     * Filled from the task's road name in setTaskInfo; saveStep never writes it back.
     */
    private TextView mEditRoadName;
    private TextView mTxtCjr;
    private TextView mTxtNotice;
    /**
     * saveStep requires a checked button in this group and reads the choice directly from it.
     */
    RadioGroup sfzdhjc_rg;
    RadioButton sfzdhjc_rb;
    RadioButton not_sfzdhjc_rb;
    /**
     * This field and the five below are filled by setTaskInfo and copied back into the task by
     * saveStep only when non-empty.
     */
    private TextView tech;
    private TextView roadType;
    private TextView lane;
    private TextView buildYear;
    private TextView lastRenovateYear;
    private TextView lastRepairYear;

    private TextView mTxtSave;

    private TextView mTxtTitle;

    private EditText mEditContent;

    private GridView mGridView;

    /**
     * Grid adapter holding the uploaded image URLs; it starts with a null list and is filled by
     * addStepFiles.
     */
    private com.elbetra.feature.gljproject.adapter.GljAttachStepAdapter mMarkImgAdapter;


    /**
     * All three constructors call initView, so every view and listener exists as soon as the
     * dialog is constructed.
     */
    public RoadCollectStartFormDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RoadCollectStartFormDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected RoadCollectStartFormDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.road_collect_start_form_dialog, null);
        // The layout root must define a background, or getBackground() returns null here; 255
        // makes it fully opaque.
        view.getBackground().setAlpha(255);//0~255透明度值
        setContentView(view);
        // 获取当前Dialog所在的窗体
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        refreshLayout = view.findViewById(R.id.road_collect_start_refreshLayout);
        // The refresh layout only provides the over-scroll bounce; refresh and load-more are
        // turned off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）

        mEditRoadName = view.findViewById(R.id.road_collect_start_road_name_edit);
        mTxtCjr = view.findViewById(R.id.road_collect_start_cjr_txt);
        mTxtNotice = view.findViewById(R.id.road_collect_start_notice_txt);
        // With flag 0 (legacy mode), Html.fromHtml renders the <b> part of the notice in bold.
        Spanned spanned = Html.fromHtml("注意：若于2023年至今已开展道路自动化检测，应选“是”，无需前往现场采集，<b>后续必须向省公路局提供自动化检测结果数据</b>；若未开展，则选“否”。", 0);
        mTxtNotice.setText(spanned);

        sfzdhjc_rg = view.findViewById(R.id.road_collect_start_sfzdhjc_rb);
        sfzdhjc_rb = view.findViewById(R.id.sfzdhjc_rb);
        not_sfzdhjc_rb = view.findViewById(R.id.not_sfzdhjc_rb);
        sfzdhjc_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
        tech = view.findViewById(R.id.road_collect_start_tech);
        // Each option field takes its choices from a string-array resource and uses single-pick
        // mode, so a tap replaces the text with one value.
        tech.setOnClickListener(v -> {
            List<String> asList = Arrays.asList(getContext().getResources().getStringArray(R.array.road_collect_tech_arr));
            showOptionsPick2(tech, asList, false);
        });
        roadType = view.findViewById(R.id.road_collect_start_road_type);
        roadType.setOnClickListener(v -> {
            List<String> asList = Arrays.asList(getContext().getResources().getStringArray(R.array.road_collect_lmlx_arr));
            showOptionsPick2(roadType, asList, false);
        });
        lane = view.findViewById(R.id.road_collect_start_lane);
        lane.setOnClickListener(v -> {
            List<String> asList = Arrays.asList(getContext().getResources().getStringArray(R.array.road_collect_lane_arr));
            showOptionsPick2(lane, asList, false);
        });
        //yyyy
        buildYear = view.findViewById(R.id.road_collect_start_buildYear);
        // All three year fields share one picker; the chosen year is written back as four digits.
        buildYear.setOnClickListener(v -> showDateTimePicker(buildYear));
        lastRenovateYear = view.findViewById(R.id.road_collect_start_lastRenovateYear);
        lastRenovateYear.setOnClickListener(v -> showDateTimePicker(lastRenovateYear));
        lastRepairYear = view.findViewById(R.id.road_collect_start_lastRepairYear);
        lastRepairYear.setOnClickListener(v -> showDateTimePicker(lastRepairYear));

        mTxtSave = view.findViewById(R.id.road_collect_start_save_txt);
        // Saving does not dismiss the dialog; that is left to whoever handles the listener
        // callback.
        mTxtSave.setOnClickListener(v -> {
            saveStep();
        });
        mTxtTitle = view.findViewById(R.id.road_collect_start_title_txt);

        mEditContent = view.findViewById(R.id.road_collect_start_content_ed);

        mGridView = view.findViewById(R.id.road_collect_start_img_gridview);
        mMarkImgAdapter = new com.elbetra.feature.gljproject.adapter.GljAttachStepAdapter(getContext(), null);
        mMarkImgAdapter.setOnItemClickListener(new com.elbetra.feature.gljproject.adapter.GljAttachStepAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                // The last cell is treated as the add button while it is shown and its position is
                // below getMAX_IMG_COUNT(); e.g. with getCount() 4, a tap on position 3 counts as
                // an add tap.
                if (position < mMarkImgAdapter.getMAX_IMG_COUNT() && position == mMarkImgAdapter.getCount() - 1 && mMarkImgAdapter.isShowAddBtn()) {//加图按钮的点击
                    if (baseXpageFragmentWeakReference != null) {
                        dismiss();
                    }
                } else {//已经有图片后点击放大查看
                    // The URLs are copied into a new ArrayList, which is handed to the image
                    // browser opened at the tapped position.
                    List<String> list = mMarkImgAdapter.getList();
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.addAll(list);
                    if (baseXpageFragmentWeakReference != null) ImageBrowseFragmentPlus.showImageBrowseFragment(baseXpageFragmentWeakReference.get(), null, arrayList, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
                MyToastUtil.showShort(getContext(), "删除");
            }
        });
        mGridView.setAdapter(mMarkImgAdapter);//设置适配器
        // Posting defers the width read until after layout; if the width is still 0, the adapter
        // width is not set.
        mGridView.post(() -> {
            int mGVWidth = mGridView.getWidth();
            if (mGVWidth > 0) {
                // 0 times the density is always 0, so the adapter receives the full grid width.
                int mAttachGridPadding = (int) (0 * ScreenUtils.getScreenDensity());//设置列间左右间距值
                mMarkImgAdapter.setWidth(mGVWidth - mAttachGridPadding * 2);
            }
        });
        //点击空白处是否消失，默认为true
        setCanceledOnTouchOutside(false);
        //点击返回键是否消失，默认为true
        setCancelable(false);
        //设置监听系统返回键，仿自定义添加事件
        setOnKeyListener((dialog, keyCode, event )->{
            // Returning false leaves every key to default handling, but setCancelable(false) above
            // still keeps the back key from closing the dialog.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //点击返回键，不操作
                return false;
            }
            return false;
        });
        reRoll();
    }

    private void reRoll() {
    }

    /**
     * The current text is split on commas to preselect entries, e.g. "A,B" preselects A and B. A
     * single pick replaces the text with that entry's sdValueName; a multi pick joins all names
     * with commas. Either way the options dialog is closed.
     */
    private void showOptionsPick2(TextView editText, List<String> mlist, boolean isMultiple) {
        CommonDictMultipleOptionsDialog commonDictMultipleOptionsDialog = new CommonDictMultipleOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        if (isMultiple) commonDictMultipleOptionsDialog.setShowMultiplePick();
        commonDictMultipleOptionsDialog.loadCommonOptions(mlist);
        commonDictMultipleOptionsDialog.setMultiOptions(Arrays.asList(editText.getText().toString().split(",")));
        commonDictMultipleOptionsDialog.setOptionClickListener((data, pos) -> {
            editText.setText(data.getSdValueName());
            commonDictMultipleOptionsDialog.dismiss();
        });
        commonDictMultipleOptionsDialog.setMultiOptionClickListener(data -> {
                    // Joining with "," lets the same text split back into the same selections on
                    // the next open.
                    editText.setText(
                            data.stream().map(DictInfoVo::getSdValueName)
                                    .collect(Collectors.toList())
                                    .stream().collect(Collectors.joining(",")));
                    commonDictMultipleOptionsDialog.dismiss();
                }
        );
        commonDictMultipleOptionsDialog.show();
    }

    private void saveStep() {
        String isUseAuto;
        // -1 is what RadioGroup returns when no button is checked, so saving stops here with a
        // toast.
        if (sfzdhjc_rg.getCheckedRadioButtonId() == -1){
            MyToastUtil.showShort(context,"请选择是否开展自动化检测");
            return;
        }else{
            // Any checked id other than sfzdhjc_rb maps to "否".
            isUseAuto = sfzdhjc_rg.getCheckedRadioButtonId() == R.id.sfzdhjc_rb ? "是" : "否";
        }
        String remark = mEditContent.getText().toString();

        // Only non-empty text overwrites the task value, so clearing a field in the UI leaves the
        // task's previous value unchanged.
        if (StrUtil.isNotEmpty(tech.getText().toString())) collectTaskInfo.setTech(tech.getText().toString());
        if (StrUtil.isNotEmpty(roadType.getText().toString())) collectTaskInfo.setRoadType(roadType.getText().toString());
        // Lane is written only when the text is numeric, e.g. "4" sets 4; other text leaves lane
        // as it was.
        if (StrUtil.isNotEmpty(lane.getText().toString()) && NumberUtil.isNumber((lane.getText().toString())))
            collectTaskInfo.setLane(NumberUtil.parseInt((lane.getText().toString())));
        if (StrUtil.isNotEmpty(buildYear.getText().toString())) collectTaskInfo.setBuildYear(buildYear.getText().toString());
        if (StrUtil.isNotEmpty(lastRenovateYear.getText().toString())) collectTaskInfo.setLastRenovateYear(lastRenovateYear.getText().toString());
        if (StrUtil.isNotEmpty(lastRepairYear.getText().toString())) collectTaskInfo.setLastRepairYear(lastRepairYear.getText().toString());

        if (null != editListener) {
            // The listener receives only the yes/no string; the other edited values reach the
            // caller through the shared task object updated above.
            editListener.doEditSuccess(isUseAuto);
        }
    }

    /**
     * The task is stored by reference, so saveStep later modifies the caller's own object. Call
     * this before saving, because saveStep writes into this field.
     */
    public void setTaskInfo(GljRoadPavementCheckTask info) {
        collectTaskInfo = info;
        mTxtTitle.setText("请确认信息");
        mMarkImgAdapter.setShowAddBtnAndShowDeleteBtn(true,true);
        // The nickname comes from the ACache store "UserInfo" under the key "detailUser"; a new
        // DetailUser is the default when nothing is cached.
        String uNickname = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser()).getUser().getuNickname();
        mTxtCjr.setText(uNickname);
        mEditRoadName.setText(info.getRoadName());
        tech.setText(info.getTech());
        roadType.setText(info.getRoadType());
        // Lane is an object that may be null; null shows as an empty field.
        lane.setText(null != info.getLane()?info.getLane().toString():"");
        buildYear.setText(info.getBuildYear());
        lastRenovateYear.setText(info.getLastRenovateYear());
        lastRepairYear.setText(info.getLastRepairYear());
    }

    public void setBaseXpageFragment(BaseQMUIFragment baseQMUIFragment) {
        baseXpageFragmentWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * Each path becomes a multipart upload Observable; concatArray runs them strictly one after
     * another in list order. Each success adds a URL and emits "observable" plus its index. When
     * the last index arrives, all URLs are added to the grid together. With an empty list the
     * chain completes at once and only dismisses the loading dialog.
     */
    public void addStepFiles(List<String> mitems) {
        // Because the uploads run in sequence, URLs are appended here in the same order as mitems.
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中").create();
        tipDialog.show();
        List<Observable<String>> list = new ArrayList<>();
        for (int i = 0; i < mitems.size(); i++) {
            String path = mitems.get(i);
            // Effectively-final copy of the index, needed for use inside the lambda.
            int finalI = i;
            Observable<String> observable = Observable.create(observableEmitter -> {
                PostRequest restart = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART).uploadFile("file", new File(path), (bytesSent, totalBytes, isDone) -> {
                });
                restart.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) throws JSONException, SQLException {
                        JSONObject obj = JsonUtil.toJSONObject(data);
                        // The server response must contain fileUrl; otherwise the error ends the
                        // whole chain.
                        if (obj.has("fileUrl")) {
                            String fileUrl = obj.getString("fileUrl");
                            String fileName = obj.getString("fileName");
                            mfUrlArr.add(fileUrl);
                            observableEmitter.onNext("observable" + finalI);
                            observableEmitter.onComplete();
                        } else {
                            // An error stops concatArray, so later files are not uploaded and URLs
                            // already collected are never added to the grid.
                            observableEmitter.onError(new IllegalStateException("上传文件失败"));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        try {
                            if (null != tipDialog) tipDialog.dismiss();
                            MyToastUtil.showShort(getContext(), "上传文件失败");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                        observableEmitter.onError(e);
                        observableEmitter.onComplete();
                    }
                }) {
                });
            });
            // Subscribing on the io scheduler runs each upload off the main thread; the outer
            // subscribeOn does not override it.
            list.add(observable.subscribeOn(Schedulers.io()));
        }
        // observeOn(mainThread) keeps the adapter updates and dialog dismissals on the UI thread.
        Observable.concatArray(list.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    if (item instanceof String) {
                        String ret = (String)item;
                        Log.d("tjl", "接收到：" + ret);
                        // For 3 files the emissions are "observable0" to "observable2"; on
                        // "observable2", mfUrlArr holds all three URLs.
                        if (TextUtils.equals("observable" + (mitems.size() - 1), ret)) {
                            mMarkImgAdapter.addAll(mfUrlArr);
                            if (tipDialog != null) tipDialog.dismiss();
                        }
                    }
                }, throwable -> {
                    Log.d("tjl", "上传失败：" + throwable);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) tipDialog.dismiss();
                }, () -> {
                    // Completion also dismisses the loading dialog, which covers the empty-list
                    // case.
                    if (tipDialog != null) tipDialog.dismiss();
                });
    }

    public void setEditListener(SafetyStartFromEditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * 弹出框选择年份，可选范围为1990年至2030年
     */
    private void showDateTimePicker(TextView editText) {
        // Picker bounds run from January 1, 1990 to January 1, 2030; only hour and minute are
        // zeroed, so seconds and milliseconds keep the current time.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1990);
        startDate.set(Calendar.MONTH, 0);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        Date sStart = startDate.getTime();

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, 2030);
        endDate.set(Calendar.MONTH, 0);
        endDate.set(Calendar.DAY_OF_MONTH, 1);
        endDate.set(Calendar.HOUR_OF_DAY, 0);
        endDate.set(Calendar.MINUTE, 0);
        Date eEnd = endDate.getTime();

        DateTimePicker.Builder builder =
                new DateTimePicker.Builder(getContext())
                        .setTitle("选择年份")
                        .setCancelTextColor(Color.parseColor("#0060FF"))
                        .setOkTextColor(Color.parseColor("#0060FF"))
                        .setTitleTextColor(0xFF999999)
                        .setSelectedTextColor(Color.parseColor("#0060FF"))
                        .setShowTime(false)
                        .setShowMonth(false)
                        .setShowDay(false)
                        .setLoopScroll(true);

        // The field text is parsed as a year, e.g. "2015" gives January 1, 2015; empty or
        // unparseable text throws ParseException, and the picker then starts at the current date.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy");
        Date date;
        try {
            date = sd.parse(editText.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }
        //------------------------------------------年份选择器-----------------------------------------
        DateTimePicker picker =
                new DateTimePicker(getContext(), (Date date1) ->{
                    Calendar c = Calendar.getInstance();
                    c.setTime(date1);
                    // Formatting with the same "yyyy" pattern keeps the text parseable the next
                    // time the picker opens.
                    String string = new SimpleDateFormat("yyyy").format(date1);
                    editText.setText(string);
                }, sStart, eEnd, builder);
        picker.show(date);
    }

    /**
     * doEditSuccess receives "是" or "否" for the automation-check choice.
     */
    public interface SafetyStartFromEditListener {
        void doEditSuccess(String mtext);
    }
}
