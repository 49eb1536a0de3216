/*
 * Edits the approval-submission record of a project: initContent reads the project record from the
 * fragment arguments, loadData fills two date fields, two text fields and two image grids from its
 * existing approval, and the save button runs checkData, a confirm dialog and saveBaseInfo, which
 * posts the form as JSON and notifies listeners through EventBus. Images reach the grids through
 * showChooseImgDialog, which opens either a gallery picker or a watermark camera page. Their
 * results come back through onEventMainThread or onFragmentResult and are uploaded one after
 * another by addStepFiles. The imgType field is set just before the chooser opens and decides
 * which grid receives the uploaded URLs, so it must be set before each choose call.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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
import com.xuexiang.xhttp2.request.PostRequest;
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
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.CommonIndexDictOptionsDialog;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpSubmitApproval;
import com.elbetra.feature.yhcprojectwqgz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectwqgz.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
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

/**
 * Fragment holding the approval form; it needs a GljMpBaseInfo either already in the field or
 * passed in the arguments under the key gljMpBaseInfo, otherwise initContent stops before wiring
 * any view.
 */
public class YhcProjectReportEditFragment extends BaseQMUIFragment {

    /**
     * Project record being edited; its mbiId links the saved approval to the project, and its
     * nested approval, when present, seeds the form and supplies the id sent back on save.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    @BindView(R.id.yhc_project_wqgz_report_edit_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_project_wqgz_new_report_bpqssj_edit)
    TextView bpqssj;
    @BindView(R.id.yhc_project_wqgz_new_report_sjpfsj_edit)
    TextView sjpfsj;
    @BindView(R.id.yhc_project_wqgz_new_report_pfdw_edit)
    EditText pfdw;
    @BindView(R.id.yhc_project_wqgz_new_report_pfwh_edit)
    EditText pfwh;

    @BindView(R.id.yhc_project_wqgz_new_report_qswj_rv_list)
    RecyclerView sjhtImgRvList;
    @BindView(R.id.yhc_project_wqgz_new_report_pfwj_rv_list)
    RecyclerView sjwjImgRvList;

    @BindView(R.id.yhc_project_wqgz_new_report_edit_save)
    TextView btnSave;

    /**
     * File lists rebuilt from the two grids on every save; loadData may replace them with the
     * lists held by the existing approval.
     */
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;
    /**
     * mImgAdapter backs the request-document grid (imgType 0) and sjwjImgAdapter the
     * reply-document grid (imgType 1); both hold image URLs as plain strings.
     */
    private BridgeImageRvAdapter mImgAdapter;
    private BridgeImageRvAdapter sjwjImgAdapter;

    /**
     * Loading dialog shown by addStepFiles; it is dismissed on the last success, on any stream
     * error or in an upload callback error.
     */
    private QMUITipDialog tipDialog;

    /**
     * Request code passed to the gallery activity and matched again in onEventMainThread to
     * recognise its result.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;
    private SureCancelDialog sureCancelDialog;

    private int imgType;  // 区分是添加请示图片还是批复图片

    /**
     * Starts this fragment from another one, creating a Bundle when none is given and storing the
     * record under the key that initContent reads back.
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment fragment, Bundle bundle, GljMpBaseInfo gljMpBaseInfo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectReportEditFragment fragment1 = new YhcProjectReportEditFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }


    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_wqgz_report_edit, null);
        return view;
    }

    private int jfxzIndex;
    private int mdInviteType;
    private int mdDesignUnitQualification;

    private String mbiCountyName;

    private String mbiCityName;
    private CommonOptionsDialog mPicDialog;
    YhcCityCountyCodePickDialog cityCodePickDialog;

    /**
     * Lazily creates one dictionary dialog and reuses it; each call re-installs a listener that
     * only dismisses the dialog, and marks the form as edited.
     */
    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        dictOptionsDialog.setOptionClickListener(new CommonDictOptionsDialog.OptionClickListener() {
            @Override
            public void doOptionClick(DictInfoVo dictInfoVo) {

                dictOptionsDialog.dismiss();
            }
        });
        dictOptionsDialog.show();
    }

    private CommonDictOptionsDialog dictOptionsDialog;
    private CommonDictOptionsDialog mCommonOptDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;


    private boolean isEdit=false;


    /**
     * Fills a marquee view with the content repeated five times and starts it rolling 200 ms
     * later, which gives the view time to be laid out; nothing happens when the view is null.
     */
    public void startMarqueeRoll(MarqueeTextView textView, String content) {
        if (textView != null) {
            textView.postDelayed(() -> {
                // 检查氛围空指针
                if (textView != null) {
                    StrBuilder stringBuffer = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        stringBuffer.append(content);
                    }
                    textView.addDisplayString(stringBuffer.toString());
                    textView.startRoll();
                }
            }, 200);
        }
    }


    @Override
    protected void initContent() {
        mTitleBar.setTitle("报批");
        mTitleBar.setBackClickListener(new CommonTitleBarView.OnBackClickListener() {
            @Override
            public void onBackClick(View backView) {
                onBackPressed();
            }
        });
        // The argument is read only when the field is still empty, so a record set beforehand
        // takes priority.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // Without a record nothing below runs: the grids get no adapters and the date and save
        // controls get no listeners.
        if (gljMpBaseInfo == null) {
            return;
        }
        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();

        List<String> imgList = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), imgList);
        // The add tile stays available until six images are present; the same limit is passed as
        // max_chose_count to the gallery picker.
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {

                // A tap is treated as add only when it lands on the last cell, its position is
                // below the maximum and the add button is shown; any other tap opens the image
                // browser at that position over a copy of this grid's URLs.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    // 选择
                    imgType = 0;
                    // imgType is recorded before the chooser opens because the upload result only
                    // knows the target grid through it.
                    showChooseImgDialog();
                } else {
                    // 转大图
                    List<String> imgList = mImgAdapter.getDatas();
                    ArrayList<String> imgUrlArr = new ArrayList<>();
                    imgUrlArr.addAll(imgList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectReportEditFragment.this, null, imgUrlArr, position);
                }

            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(gridLayoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);

        // Posted so it runs after layout, when the list has a measured width; a width of 0 leaves
        // the adapter's width unchanged.
        sjhtImgRvList.post(() -> {
            int w = sjhtImgRvList.getWidth();
            if (w > 0) {
                // The margin factor is multiplied by zero, so marginPx is 0 and the adapter gets
                // the full measured width.
                int marginPx = (int) (ScreenUtils.getScreenDensity() * 0 * 2);
                mImgAdapter.setWidth(w - marginPx);
            }
        });


        List<String> sjwjImgList = new ArrayList<>();
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), sjwjImgList);
        sjwjImgAdapter.setMAX_IMG_COUNT(6);
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {

                // Same add-or-browse rule as the first grid, but this one sets imgType to 1 so
                // uploads land in the reply grid.
                if (position < sjwjImgAdapter.getMAX_IMG_COUNT() && position == sjwjImgAdapter.getItemCount() - 1 && sjwjImgAdapter.isShowAddBtn()) {
                    // 选择
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    // 转大图
                    List<String> imgList = sjwjImgAdapter.getDatas();
                    ArrayList<String> imgUrlArr = new ArrayList<>();
                    imgUrlArr.addAll(imgList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectReportEditFragment.this, null, imgUrlArr, position);
                }

            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager sjwjLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjwjImgRvList.setLayoutManager(sjwjLayoutManager);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);

        sjwjImgRvList.post(() -> {
            int w = sjwjImgRvList.getWidth();
            if (w > 0) {
                int marginPx = (int) (ScreenUtils.getScreenDensity() * 0 * 2);
                sjwjImgAdapter.setWidth(w - marginPx);
            }
        });

        // Called after both adapters exist because it clears and fills them.
        loadData();

        // Both date fields use the day format yyyy-MM-dd, since they pass true as the flag.
        bpqssj.setOnClickListener(view -> {
            // 选择
            showDateTimePicker(bpqssj, true);
        });
        sjpfsj.setOnClickListener(view -> {
            // 选择
            showDateTimePicker(sjpfsj, true);
        });

        // 保存
        btnSave.setOnClickListener(view -> {
            // The confirm dialog is only built after validation passes; a new dialog is created on
            // every tap, and saving starts from its confirm button.
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(view13 -> {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        })
                        .setOnCancleClickListener(view12 -> {
                        });
                sureCancelDialog.show();
            }

        });

    }

    /**
     * Checks the fields in screen order and stops at the first gap, showing a toast for it; a date
     * still reading 请选择 counts as not chosen, and each grid needs at least one image.
     */
    public boolean checkData() {

        if (TextUtils.isEmpty(pfdw.getText())) {
            MyToastUtil.showShort(getContext(), "请输入批复单位！");
            return false;
        }
        if (bpqssj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择市（州）交通运输局报批请示时间！");
            return false;
        }

        if (sjpfsj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择实际批复时间！");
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
     * Rebuilds both file lists from the grid URLs, copies the form into a GljMpSubmitApproval and
     * posts it as JSON; the file lists travel twice, once as JSON strings and once as lists.
     */
    private void saveBaseInfo() {

        sjhtList.clear();
        sjwjList.clear();


        // Each URL fills fileUrl and url alike, and its file name is taken from the URL itself.
        for (String url : mImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileName);
            gljMpFileVo.setFileUrl(url);
            gljMpFileVo.setUrl(url);
            sjhtList.add(gljMpFileVo);
        }

        for (String url : sjwjImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileName);
            gljMpFileVo.setFileUrl(url);
            gljMpFileVo.setUrl(url);
            sjwjList.add(gljMpFileVo);
        }


        Gson gson = new Gson();

        GljMpSubmitApproval approval = new GljMpSubmitApproval();
        // When the project already has an approval its msaId is sent along, so the request refers
        // to that record; otherwise msaId stays unset.
        if(gljMpBaseInfo.getMpSubmitApproval()!=null){
            approval.setMsaId(gljMpBaseInfo.getMpSubmitApproval().getMsaId());
        }
        approval.setMsaMbiId(gljMpBaseInfo.getMbiId());
        approval.setMsaApplyTime(bpqssj.getText().toString());
        approval.setMsaApproveTime(sjpfsj.getText().toString());
        // The approval number field feeds both the symbol number and the symbol.
        approval.setMsaApproveSymbolNumber(pfwh.getText().toString());
        approval.setMsaApproveSymbol(pfwh.getText().toString());
        approval.setMsaApplyUrls(new Gson().toJson(sjhtList));
        approval.setMsaApproveUrls(new Gson().toJson(sjwjList));
        approval.setMsaApplyUrlsList(sjhtList);
        approval.setMsaApproveUrlsList(sjwjList);
        approval.setMsaApproveOrg(pfdw.getText().toString());
        // 转Json 字符串
        String jsonObj = gson.toJson(approval);

        XHttp.post(ServerInfo.SERVER_roadcheck_dbSubmitApproval_saveOrUpdate).upJson(jsonObj).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    Log.e("tjl", "更新项目情况成功" + data.toString());
                }
                // Listeners get the project's flow status as an int; mbiFlowStatus must hold a
                // decimal integer, or parseInt throws a NumberFormatException before the toast and
                // back() run.
                EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                MyToastUtil.showShort(getContext(), "保存成功");
                back();
            }

            @Override
            public void onError(ApiException e) {
                // The superclass handler runs first, then the error is logged and shown; the page
                // stays open so the user can retry.
                super.onError(e);
                Log.e("tjl", "更新项目情况失败" + e.getMessage());
                MyToastUtil.showShort(getContext(), "更新失败" + e.getMessage());
            }
        }) {
        });
    }

    /**
     * Only fills the form when an approval exists; otherwise every field keeps its layout text.
     * Null dates are skipped so those fields keep their placeholder.
     */
    private void loadData() {

        if (gljMpBaseInfo.getMpSubmitApproval() != null) {

            if (gljMpBaseInfo.getMpSubmitApproval().getMsaApplyTime() != null) {
                bpqssj.setText(gljMpBaseInfo.getMpSubmitApproval().getMsaApplyTime());
            }
            if (gljMpBaseInfo.getMpSubmitApproval().getMsaApproveTime() != null) {
                sjpfsj.setText(gljMpBaseInfo.getMpSubmitApproval().getMsaApproveTime());
            }

            pfdw.setText(gljMpBaseInfo.getMpSubmitApproval().getMsaApproveOrg());
            pfwh.setText(gljMpBaseInfo.getMpSubmitApproval().getMsaApproveSymbol());

            // The approval's own lists replace the ones made in initContent; the grids show each
            // entry's fileUrl, the same value saveBaseInfo writes back.
            sjhtList = gljMpBaseInfo.getMpSubmitApproval().getMsaApplyUrlsList();
            sjwjList = gljMpBaseInfo.getMpSubmitApproval().getMsaApproveUrlsList();

            // 上传文件显示
            mImgAdapter.clearAll();
            // The grid is cleared first so reloading never doubles its images.
            List<String> imgList = new ArrayList<>();
            for (GljMpFileVo vo : sjhtList) {

                imgList.add(vo.getFileUrl());
            }
            mImgAdapter.addData(imgList);

            // 上传文件显示
            sjwjImgAdapter.clearAll();
            List<String> sjwjimgList = new ArrayList<>();
            for (GljMpFileVo vo : sjwjList) {

                sjwjimgList.add(vo.getFileUrl());
            }
            sjwjImgAdapter.addData(sjwjimgList);
        }

    }

    /**
     * 时间选择器
     */
    private void showDateTimePicker(TextView textView, boolean isShowTime) {
        // The allowed range runs from 2010 to 2030, keeping today's month, day and time within
        // those years. The flag switches between a day picker with yyyy-MM-dd text and a year-only
        // picker with yyyy text; the time wheel is always off.
        Date maxDate = null;
        Date minDate = null;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        minDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        maxDate = calendar.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(isShowTime)
                .setShowDay(isShowTime)
                .setShowYear(true)
                .setLoopScroll(true);

        SimpleDateFormat format;
        if (isShowTime) {
            format = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            format = new SimpleDateFormat("yyyy");
        }
        Date currDate;
        // The field's current text sets the start position; text that does not parse, such as the
        // placeholder, falls back to the current date.
        try {
            currDate = format.parse(textView.getText().toString());
        } catch (ParseException e) {
            currDate = new Date();
        }

        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), new DateTimePicker.DateTimePickerCallback() {
            @Override
            public void ValueChange(Date selectTime) {
                String dateString = "";
                // 如果传入了控件的ID号，则自动控制文本框
                if (textView != null) {
                    SimpleDateFormat format;
                    if (isShowTime) {
                        format = new SimpleDateFormat("yyyy-MM-dd");
                    } else {
                        format = new SimpleDateFormat("yyyy");
                    }
                    // The chosen date is formatted with the same pattern used for parsing, so
                    // reopening the picker starts at it; e.g. 2021-05-03 is shown as 2021-05-03
                    // and parsed back to that day.
                    dateString = format.format(selectTime);
                    textView.setText(dateString);

                }


            }
        }, minDate, maxDate, builder);

        dateTimePicker.show(currDate);
    }

    /**
     * One options dialog is created and reused; each call re-installs both handlers, which dismiss
     * it after opening the chosen source.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", view -> {
            // 使用多媒体组件选择图片
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            // The picker gets mode 1 and a limit of six files; its result comes back with
            // REQUEST_IMAGE_Audit through onEventMainThread.
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", view -> {
            // The camera page returns through onFragmentResult with request code 913.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }


    /**
     * EventBus握手回执常驻函数，接收从其他页面返回的数据
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {

        // Only an OK result for the gallery request starts an upload; result code 105 is just
        // logged and every other result is ignored.
        if (event.getResultCode() == Activity.RESULT_OK) {

            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                // 处理图片选择结果
                Intent data = event.getData();
                // Selected paths come as a string list under the extra named data.
                ArrayList<String> photoArr = data.getStringArrayListExtra("data");
                addStepFiles(photoArr);
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Request 913 carries one file path under mediaPath; it is wrapped in a one-item list so
        // it follows the same upload path as gallery picks.
        if (requestCode == 913) {
            // 自定义水印拍照完成
            if (data != null && data.hasExtra("mediaPath")) {
                String imgPath = data.getStringExtra("mediaPath");
                ArrayList<String> photoArr = new ArrayList<>();
                photoArr.add(imgPath);
                addStepFiles(photoArr);

            }
        }
    }

    /**
     * Uploads each local file and adds the returned URLs to the grid chosen by imgType only after
     * the last file succeeds. Each upload is wrapped in an Observable that emits observable plus
     * its index; concatArray subscribes to them one after another, so URLs collect in mfUrlArr in
     * selection order. An upload error ends the chain, and none of the URLs gathered so far reach
     * the grid.
     */
    public void addStepFiles(final List<String> selectedFiles) {

        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();

        List<Observable<String>> observableList = new ArrayList<>();
        for (int i = 0; i < selectedFiles.size(); i++) {
            String imgPath = selectedFiles.get(i);
            final int finalI = i;
            // The emitter finishes only from the HTTP callback, so the next upload in the concat
            // chain waits for this one's response.
            Observable<String> ob = Observable.<String>create(emitter -> {

                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(imgPath), (bytesWritten, contentLength, migProgress) -> {
                        })
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object data) throws JSONException, SQLException {
                                JSONObject jsonData = JsonUtil.toJSONObject(data);
                                // 上传成功
                                if (jsonData.has("fileUrl")) {
                                    String fileUrl = jsonData.getString("fileUrl");
                                    String fileName = jsonData.getString("fileName");
                                    mfUrlArr.add(fileUrl);

                                    emitter.onNext("observable" + finalI);
                                    emitter.onComplete();

                                } else {
                                    emitter.onError(new IllegalStateException("上传文件失败"));
                                }

                            }

                            @Override
                            public void onError(ApiException e) {
                                try {
                                    // 当网络请求之后：关闭弹窗
                                    if (tipDialog != null) {
                                        tipDialog.dismiss();
                                    }
                                    MyToastUtil.showShort(getContext(), "上传文件失败");
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                // The error is forwarded to the stream; the onComplete that
                                // follows has no effect once the emitter has errored.
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                        }) {
                        });
            }).subscribeOn(Schedulers.io());

            observableList.add(ob);

        }

        // Results are handled on the main thread because they touch the adapters and the dialog.
        Observable.concatArray(observableList.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    if (result instanceof String) {
                        String tag = (String) result;
                        Log.d("tjl", "接收到：" + tag);
                        // Only the tag of the last index triggers the grid update; e.g. for three
                        // files, observable0 and observable1 are just logged and observable2 adds
                        // all three URLs at once.
                        if (TextUtils.equals("observable" + (selectedFiles.size() - 1), tag)) {
                            // 当所有网络请求执行完毕后，统一处理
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
                    // Any failure ends the chain: the loading dialog closes and none of the URLs
                    // gathered in this batch reach a grid.
                    Log.d("tjl", "上传失败：" + error);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                    // 全部完成
                });

    }


}
