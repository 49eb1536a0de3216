/*
 * Edits the approval-submission record of one project, passed in as a serialized GljMpBaseInfo
 * argument. initContent reads that record, builds two image grids (request files and approval
 * files), fills the fields through loadData, and wires the date pickers and the save button.
 * Pictures from the gallery come back through the EventBus subscriber, and camera shots come back
 * through onFragmentResult; addStepFiles uploads them one after another and appends the returned
 * URLs to the grid named by imgType. Saving runs checkData, asks for confirmation, then
 * saveBaseInfo posts a GljMpSubmitApproval built from the fields and both grids. On success it
 * posts YhcUpdateDetailNewEvent and goes back.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.CommonIndexDictOptionsDialog;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpSubmitApproval;
import com.elbetra.feature.yhcprojectqljc.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectqljc.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class YhcProjectReportEditFragment extends BaseQMUIFragment {

    @BindView(R.id.yhc_project_report_edit_title_bar)
    CommonTitleBarView mTitleBar;

    YhcCityCountyCodePickDialog cityCodePickDialog;

    private CommonOptionsDialog mPicDialog;

    /**
     * Project record taken from the arguments; while it is null, initContent returns before
     * building the grids or listeners.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    /**
     * Request-file grid (imgType 0), holding file URL strings; checkData and saveBaseInfo read its
     * data.
     */
    private BridgeImageRvAdapter mImgAdapter;
    /**
     * Approval-file grid (imgType 1); it is built, checked and saved the same way as mImgAdapter.
     */
    private BridgeImageRvAdapter sjwjImgAdapter;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private CommonDictOptionsDialog mCommonOptDialog;

    private String mbiCountyName;
    private String mbiCityName;
    private int jfxzIndex;

    /**
     * Request code for the gallery picker, matched again in onEventMainThread to accept the
     * returned paths.
     */
    public static final int REQUEST_IMAGE_Audit = 56211; // 步骤图片的请求码
    @BindView(R.id.yhc_project_new_report_qswj_rv_list)
    RecyclerView sjhtImgRvList;

    @BindView(R.id.yhc_project_new_report_pfwj_rv_list)
    RecyclerView sjwjImgRvList;

    @BindView(R.id.yhc_project_new_report_bpqssj_edit)
    TextView bpqssj;
    @BindView(R.id.yhc_project_new_report_sjpfsj_edit)
    TextView sjpfsj;
    @BindView(R.id.yhc_project_new_report_pfwhtime_edit)
    TextView pfwhtime;
    @BindView(R.id.yhc_project_new_report_edit_save)
    TextView btnSave;
    @BindView(R.id.yhc_project_new_report_pfwh_edit)
    EditText pfwh;
    private SureCancelDialog sureCancelDialog;

    private int mdInviteType;
    private CommonDictOptionsDialog dictOptionsDialog;
    /**
     * 0请示文件，1批复文件
     */
    private int imgType;
    /**
     * Loading dialog for one upload batch, created anew on each addStepFiles call and dismissed on
     * completion or error.
     */
    private QMUITipDialog tipDialog;


    private int mdDesignUnitQualification;
    /**
     * File descriptors for the request files; loadData replaces them with the stored lists, and
     * saveBaseInfo clears and rebuilds them from the grid URLs.
     */
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;

    /**
     * Bundle key under which the launcher stores the project record and initContent reads it back.
     */
    private static final String BASE_INFO_DATA = "gljMpBaseInfo";


    /**
     * A null bundle is replaced with a new one, so callers may pass null; the host fragment
     * performs the navigation.
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment fragment, Bundle bundle, GljMpBaseInfo gljMpBaseInfo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable(BASE_INFO_DATA, gljMpBaseInfo);
        YhcProjectReportEditFragment yhcProjectReportEditFragment = new YhcProjectReportEditFragment();
        yhcProjectReportEditFragment.setArguments(bundle);
        fragment.startFragment(yhcProjectReportEditFragment);
    }


    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so the root view gets no layout params from a container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_report_edit, null);
    }

    private boolean isEdit = false;

    @Override
    protected void initContent() {
        mTitleBar.setTitle("报批");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // Arguments are read only when no record is held yet, so a record already set on this
        // instance is kept.
        if (gljMpBaseInfo == null && getArguments() != null) {
            if (getArguments().containsKey(BASE_INFO_DATA)) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable(BASE_INFO_DATA);
            }
        }
        if (gljMpBaseInfo == null) {
            return;
        }
        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();
        //附件上传
        List<String> sjhtDatas = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), sjhtDatas);
        // Each grid holds at most six files; the same limit is passed to the gallery picker.
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                // The add tile is the last item while the add button shows. With two images,
                // itemCount is 3, so tapping position 2 opens the picker and positions 0 or 1 open
                // the browser. The position < max check keeps an index of 6 or more from opening
                // the picker.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    imgType = 0;
                    // 点击“+”, 选择图片
                    showChooseImgDialog();
                } else {
                    List<String> imgUrls = mImgAdapter.getDatas();
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.addAll(imgUrls);
                    // The browser gets its own list of all URLs and starts at the tapped position.
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectReportEditFragment.this, null, imgs, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
            }
        });


        // Three columns per row.
        CustomGridLayoutManager manager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(manager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // Deferred until layout so the measured width is known; a width of 0 is skipped. The
        // margin evaluates to 0, so the adapter gets the full width.
        sjhtImgRvList.post(() -> {
            int width = sjhtImgRvList.getWidth();
            if (width > 0) {
                int margin = (int) (0 * ScreenUtils.getScreenDensity());
                mImgAdapter.setWidth(width - margin * 2);
            }
        });

        //附件上传
        List<String> sjwjDatas = new ArrayList<>();
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), sjwjDatas);
        sjwjImgAdapter.setMAX_IMG_COUNT(6);
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                if (position < sjwjImgAdapter.getMAX_IMG_COUNT() && position == sjwjImgAdapter.getItemCount() - 1 && sjwjImgAdapter.isShowAddBtn()) {
                    imgType = 1;
                    // 点击“+”, 选择图片
                    showChooseImgDialog();
                } else {
                    List<String> imgUrls = sjwjImgAdapter.getDatas();
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.addAll(imgUrls);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectReportEditFragment.this, null, imgs, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
            }
        });

        CustomGridLayoutManager manager1 = new CustomGridLayoutManager(getContext(), 3);
        sjwjImgRvList.setLayoutManager(manager1);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);
        sjwjImgRvList.post(() -> {
            int width = sjwjImgRvList.getWidth();
            if (width > 0) {
                int margin = (int) (0 * ScreenUtils.getScreenDensity());
                sjwjImgAdapter.setWidth(width - margin * 2);
            }
        });
        // Must run after both adapters exist, because loadData clears and fills them.
        loadData();
        //选择报批请示时间
        bpqssj.setOnClickListener(v -> {
            // true shows year, month and day and formats as yyyy-MM-dd; the approval-number time
            // below passes false, which gives a year only.
            showDateTimePicker(bpqssj, true);
        });
        //选择实际批复时间
        sjpfsj.setOnClickListener(v -> {
            showDateTimePicker(sjpfsj, true);
        });
        //选择批复文号时间
        pfwhtime.setOnClickListener(v -> {
            showDateTimePicker(pfwhtime, false);
        });
        //保存
        btnSave.setOnClickListener(v -> {
            // The dialog opens only when every field passes; saving starts only from its confirm
            // button, and cancel does nothing.
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(v1 -> {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        })
                        .setOnCancleClickListener(v2 -> {
                        });
                sureCancelDialog.show();
            }

        });
    }

    /**
     * Checks run in this order and stop at the first failure with a toast. A time label still
     * showing the placeholder "请选择" counts as not chosen; each grid needs at least one file.
     */
    public boolean checkData() {
        if (bpqssj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择市（州）交通运输局报批请示时间！");
            return false;
        }
        if (sjpfsj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择实际批复时间！");
            return false;
        }
        if (pfwhtime.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择批复文号时间！");
            return false;
        }
        if (TextUtils.isEmpty(pfwh.getText())) {
            MyToastUtil.showShort(getContext(), "请输入批复文号！");
            return false;
        }
        if (mImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传请示文件！");
            return false;
        }
        if (sjwjImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传批复文件！");
            return false;
        }
        return true;
    }

    /**
     * Builds one GljMpFileVo per grid URL, with the file name derived from the URL and both URL
     * fields set to the same value, in grid order.
     */
    private void saveBaseInfo() {
        //将图片进行处理
        sjhtList.clear();
        sjwjList.clear();
        List<String> sjhtImgUrls = mImgAdapter.getDatas();
        for (String fileUrl : sjhtImgUrls) {
            String fileName = FileUtils.getFileNameFromUrl(fileUrl);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileName);
            gljMpFileVo.setFileUrl(fileUrl);
            gljMpFileVo.setUrl(fileUrl);
            sjhtList.add(gljMpFileVo);
        }

        List<String> sjwjImgUrls = sjwjImgAdapter.getDatas();
        for (String fileUrl : sjwjImgUrls) {
            String fileName = FileUtils.getFileNameFromUrl(fileUrl);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileName);
            gljMpFileVo.setFileUrl(fileUrl);
            gljMpFileVo.setUrl(fileUrl);
            sjwjList.add(gljMpFileVo);
        }
        Gson gson = new Gson();
        GljMpSubmitApproval gljMpSubmitApproval = new GljMpSubmitApproval();
        // An existing submission's id is carried over, so the post refers to that record; without
        // one, msaId is left unset.
        if (gljMpBaseInfo.getMpSubmitApproval() != null) {
            gljMpSubmitApproval.setMsaId(gljMpBaseInfo.getMpSubmitApproval().getMsaId());
        }
        // The times are sent as the label texts, so their format is the picker's pattern
        // (yyyy-MM-dd, or yyyy for the approval-number year).
        gljMpSubmitApproval.setMsaMbiId(gljMpBaseInfo.getMbiId());
        gljMpSubmitApproval.setMsaApplyTime(bpqssj.getText().toString());//报批时间
        gljMpSubmitApproval.setMsaApproveTime(sjpfsj.getText().toString());//实际批复时间
        gljMpSubmitApproval.setMsaApproveSymbolYear(pfwhtime.getText().toString());//批复文号时间
        gljMpSubmitApproval.setMsaApproveSymbolNumber(pfwh.getText().toString());//批复文号
        // Full approval symbol built from the year label and the typed number; for example, number
        // 12 with year label Y gives 川交许可建[Y]12号.
        gljMpSubmitApproval.setMsaApproveSymbol("川交许可建[" + pfwhtime.getText().toString() + "]" + pfwh.getText().toString() + "号");//完整批复文号
        // Each file list is sent twice: as a JSON string here and as a list object below, both in
        // the same body.
        gljMpSubmitApproval.setMsaApplyUrls(new Gson().toJson(sjhtList));//市州局批复请示文件
        gljMpSubmitApproval.setMsaApproveUrls(new Gson().toJson(sjwjList));//市州局批复文件
        gljMpSubmitApproval.setMsaApplyUrlsList(sjhtList);//市州局批复请示文件
        gljMpSubmitApproval.setMsaApproveUrlsList(sjwjList);//市州局批复文件
        String result = gson.toJson(gljMpSubmitApproval);
        XHttp.post(ServerInfo.SERVER_roadcheck_bmSubmitApproval_saveOrUpdate)
                .upJson(result)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (o != null) {
                            Log.e("tjl", "更新项目情况成功" + o.toString());
                        }
                        //立即发送
                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                        MyToastUtil.showShort(getContext(), "保存成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("tjl", "更新项目情况失败" + e.getMessage());
                        // The server message is appended to the toast, so the user sees why the
                        // update failed.
                        MyToastUtil.showShort(getContext(), "更新失败" + e.getMessage());
                    }
                }) {
                });

    }


    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        dictOptionsDialog.setOptionClickListener(vo -> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }

    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String mbiProjectName) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder tipToken = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        tipToken.append(mbiProjectName);
                    }
                    marqueeTextView.addDisplayString(tipToken.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }


    /**
     * Runs only when the record already has a submission. Each time label is overwritten only by a
     * non-null value (the year also non-empty), so an unset value keeps the placeholder that
     * checkData rejects. The for-each loops need both stored file lists to be non-null.
     */
    private void loadData() {
        if (gljMpBaseInfo.getMpSubmitApproval() != null) {
            if (gljMpBaseInfo.getMpSubmitApproval().getMsaApplyTime() != null) {
                bpqssj.setText(gljMpBaseInfo.getMpSubmitApproval().getMsaApplyTime());//报批时间
            }
            if (gljMpBaseInfo.getMpSubmitApproval().getMsaApproveTime() != null) {
                sjpfsj.setText(gljMpBaseInfo.getMpSubmitApproval().getMsaApproveTime());//实际批复时间
            }
            if (gljMpBaseInfo.getMpSubmitApproval().getMsaApproveSymbolYear() != null && !gljMpBaseInfo.getMpSubmitApproval().getMsaApproveSymbolYear().equals("")) {
                pfwhtime.setText(gljMpBaseInfo.getMpSubmitApproval().getMsaApproveSymbolYear());//年份
            }
            pfwh.setText(gljMpBaseInfo.getMpSubmitApproval().getMsaApproveSymbolNumber());//批复文号数字
            sjhtList = gljMpBaseInfo.getMpSubmitApproval().getMsaApplyUrlsList();//报批请示文件集合
            sjwjList = gljMpBaseInfo.getMpSubmitApproval().getMsaApproveUrlsList();//批复文件集合
            // Cleared before filling, so repeated calls do not duplicate tiles; each tile shows
            // the entry's fileUrl.
            mImgAdapter.clearAll();//显示报批请示文件
            List<String>sjhtImgUrls=new ArrayList<>();
            for (GljMpFileVo gljMpFileVo : sjhtList) {
                sjhtImgUrls.add(gljMpFileVo.getFileUrl());
            }
            mImgAdapter.addData(sjhtImgUrls);

            sjwjImgAdapter.clearAll();//显示批复文件
            List<String>sjwjImgUrls=new ArrayList<>();
            for (GljMpFileVo gljMpFileVo : sjwjList) {
                sjwjImgUrls.add(gljMpFileVo.getFileUrl());
            }
            sjwjImgAdapter.addData(sjwjImgUrls);
        }
    }

    /**
     * The range runs from 2010 to 2030. Only the year is changed on a calendar taken at the
     * current instant, so both bounds keep today's month, day and time.
     */
    private void showDateTimePicker(final TextView view, final boolean dayVisible) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        Date dateMin = calendar.getTime();
        //最大日期
        calendar.set(Calendar.YEAR, 2030);
        Date dateMax = calendar.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(dayVisible)
                .setShowDay(dayVisible)
                .setShowYear(true)
                .setLoopScroll(true);
        // The label is parsed with the same pattern the picker writes. The placeholder text fails
        // to parse, so the picker opens on today.
        SimpleDateFormat simpleDateFormat = (dayVisible) ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy");
        Date date;
        try {
            date = simpleDateFormat.parse(view.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }
        // The chosen date is formatted with the matching pattern and written back into the label
        // that was tapped.
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), date1 -> {
            SimpleDateFormat simpleDateFormat1 = (dayVisible) ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy");
            String dateString = simpleDateFormat1.format(date1);
            view.setText(dateString);
        }, dateMin, dateMax, builder);
        dateTimePicker.show(date);
    }

    /**
     * The dialog is created once and reused; both options are set again on each call.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", (v) -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 1);
            // The gallery allows up to six picks per request, whatever the grid already holds.
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", (v) -> {
            // The camera shot comes back to onFragmentResult, not through the EventBus path.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }


    /**
     * Accepts only successful results carrying REQUEST_IMAGE_Audit, taking the chosen paths from
     * the "data" extra; result code 105 is only logged.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent activityResultEvent) {
        if (activityResultEvent.getResultCode() == Activity.RESULT_OK) {
            if (activityResultEvent.getRequestCode() == REQUEST_IMAGE_Audit) {
                ArrayList<String> pathList = activityResultEvent.getData().getStringArrayListExtra("data");
                addStepFiles(pathList);
            }
        } else if (activityResultEvent.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 拍照上传回调
        if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                String mediaPath = data.getStringExtra("mediaPath");
                ArrayList<String> pathList = new ArrayList<>();
                pathList.add(mediaPath);
                addStepFiles(pathList);
            }
        }
    }

    /**
     * Builds one cold Observable per path; nothing uploads until the concat below subscribes. Each
     * upload adds its URL to the shared mfUrlArr and emits "observable" plus its index. Because
     * concatArray subscribes to the next one only after the previous completes, mfUrlArr keeps the
     * order of imagePaths.
     */
    public void addStepFiles(List<String> imagePaths) {
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        List<Observable<String>> list = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            String imagePath = imagePaths.get(i);
            int finalI = i;
            Observable<String> ob = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)//上传文件
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(imagePath), (currentSize, totalSize, done) -> {
                        })
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object o) throws JSONException, SQLException {
                                JSONObject jsobj = JsonUtil.toJSONObject(o);
                                // A response without fileUrl is treated as a failure, and the
                                // error stops the whole batch.
                                if (jsobj.has("fileUrl")) {
                                    String fileUrl = jsobj.getString("fileUrl");
                                    String fileName = jsobj.getString("fileName");
                                    mfUrlArr.add(fileUrl);
                                    emitter.onNext("observable" + finalI);
                                    emitter.onComplete();
                                } else {
                                    emitter.onError(new IllegalStateException("上传文件失败"));
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                // Dismissing and toasting are wrapped so an exception there cannot
                                // keep emitter.onError from running.
                                try {
                                    if (tipDialog != null) {
                                        tipDialog.dismiss();
                                    }
                                    MyToastUtil.showShort(getContext(), "上传文件失败");
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                // After onError the create emitter is disposed, so the following
                                // onComplete has no effect.
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                        }) {
                        });
            }).subscribeOn(Schedulers.io());
            list.add(ob);
        }
        // 按顺序逐个上传，最后一个完成后再刷新列表
        Observable.concatArray(list.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s instanceof String) {
                        String sm = (String) s;
                        Log.d("tjl", "接收到：" + sm);
                        // Only the last index's marker triggers the refresh. With three paths,
                        // "observable0" and "observable1" are just logged, and "observable2" adds
                        // all three URLs at once.
                        if (TextUtils.equals("observable" + (imagePaths.size() - 1), sm)) {

                            // imgType is read now, at completion, so it must not change while the
                            // batch is uploading.
                            if (imgType == 0) {
                                mImgAdapter.addData(mfUrlArr);
                            } else if (imgType == 1) {
                                sjwjImgAdapter.addData(mfUrlArr);
                            }


                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }

                        }
                    }
                }, error -> {
                    Log.d("tjl", "上传失败：" + error + "");
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }

}
