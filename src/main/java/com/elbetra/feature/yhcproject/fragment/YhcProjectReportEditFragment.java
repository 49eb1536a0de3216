/*
 * Lets the user fill in the approval-request (报批) record of a project: three dates, an approval
 * number, and two image grids, one for request files and one for approval files. initContent reads
 * a GljMpBaseInfo from the arguments, builds both grids, prefills everything through loadData, and
 * wires the date pickers and the save button. Adding images goes through showChooseImgDialog to
 * either a gallery activity, whose result arrives as an ActivityResultEvent, or a watermark camera
 * fragment, whose result arrives in onFragmentResult. Both feed addStepFiles, which uploads the
 * files and appends the returned URLs to the grid picked by the shared imgType field. Saving runs
 * checkData, builds a GljMpSubmitApproval from the field texts and grid URLs, posts it as JSON,
 * then posts YhcUpdateDetailNewEvent and goes back.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.CommonIndexDictOptionsDialog;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.entity.GljMpFileVo;
import com.elbetra.feature.yhcproject.entity.GljMpSubmitApproval;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcproject.view.YhcCityCountyCodePickDialog;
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
 * Fragment shown on the QMUI fragment stack; open it through showYhcProjectDesignEditFragment so
 * the project record is in its arguments.
 */
public class YhcProjectReportEditFragment extends BaseQMUIFragment {
    /**
     * Project record being edited; it supplies mbiId, the flow status and any existing
     * submit-approval data that loadData shows.
     */
    private GljMpBaseInfo gljMpBaseInfo;
    @BindView(R.id.yhc_project_report_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_new_report_edit_save)
    TextView btnSave;
    private int mdInviteType;
    private int mdDesignUnitQualification;
    private int jfxzIndex;
    /**
     * Created on first use in showJsmsPickDialog and then reused.
     */
    private CommonDictOptionsDialog dictOptionsDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    /**
     * Target grid for the next upload: 0 is the request-file grid (mImgAdapter) and 1 is the
     * approval-file grid (sjwjImgAdapter). It is set when an add cell is tapped and read only when
     * all uploads finish, so it decides where the new URLs land.
     */
    private int imgType;
    /**
     * Request code passed to the gallery activity; onEventMainThread only accepts results carrying
     * this code.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;
    private CommonOptionsDialog mPicDialog;
    /**
     * Grid adapter for the request files; its data list is the source of truth that checkData and
     * saveBaseInfo read.
     */
    private BridgeImageRvAdapter mImgAdapter;
    /**
     * Grid adapter for the approval files, built the same way as mImgAdapter.
     */
    private BridgeImageRvAdapter sjwjImgAdapter;
    private CommonDictOptionsDialog mCommonOptDialog;
    private SureCancelDialog sureCancelDialog;

    private String mbiCityName;
    private String mbiCountyName;
    @BindView(R.id.yhc_project_new_report_bpqssj_edit)
    TextView bpqssj;
    @BindView(R.id.yhc_project_new_report_sjpfsj_edit)
    TextView sjpfsj;
    @BindView(R.id.yhc_project_new_report_pfwhtime_edit)
    TextView pfwhtime;
    @BindView(R.id.yhc_project_new_report_pfwh_edit)
    EditText pfwh;
    @BindView(R.id.yhc_project_new_report_qswj_rv_list)
    RecyclerView sjhtImgRvList;
    @BindView(R.id.yhc_project_new_report_pfwj_rv_list)
    RecyclerView sjwjImgRvList;
    YhcCityCountyCodePickDialog cityCodePickDialog;

    private QMUITipDialog tipDialog;
    private boolean isEdit = false;
    /**
     * Request-file and approval-file lists sent on save. loadData replaces them with the record's
     * lists, and saveBaseInfo clears and refills them from the grids.
     */
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;

    /**
     * Stores the record under the "gljMpBaseInfo" key that initContent reads back; a null Bundle
     * is replaced by a new one, so callers may pass null.
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment fromFrag,
                                                        Bundle args, GljMpBaseInfo gljMpBaseInfo) {
        if (args == null) args = new Bundle();
        args.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectReportEditFragment frag = new YhcProjectReportEditFragment();
        frag.setArguments(args);
        fromFrag.startFragment(frag);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent; the base fragment takes the returned view as the page
        // content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_report_edit, null);
        return view;
    }

    @Override
    protected void initContent() {

        mTitleBar.setTitle("报批");
        // The title-bar back arrow behaves the same as the system back action.
        mTitleBar.setBackClickListener((v) -> {
            onBackPressed();
        });

        // Reads the argument only while the field is still null, so a record already held by the
        // instance is kept if initContent runs again.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // Without a record nothing below runs: no grids, no prefill, and no listeners, so the save
        // button does nothing.
        if (gljMpBaseInfo == null) return;
        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();
        List<String> imgs = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), imgs);
        // Caps the request grid at six images.
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View v, int position) {
                // The last cell counts as the add button only while add is shown and its index is
                // under the cap. For example, with 2 images and add shown, itemCount is 3 and a
                // tap at position 2 opens the picker, while positions 0 and 1 open the browser.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    List<String> datas = mImgAdapter.getDatas();
                    // The browser gets its own list built from the grid data, starting at the
                    // tapped position.
                    ArrayList<String> a = new ArrayList<>();
                    a.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectReportEditFragment.this, null, a, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(gridLayoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);

        // Posted so the width is read after layout, when it is non-zero. spaceWidth is always 0
        // here, so the adapter receives the full measured width to size its cells.
        sjhtImgRvList.post(() -> {
            int width = sjhtImgRvList.getWidth();
            if (width > 0) {
                int spaceWidth = (int) (0 * 2 * ScreenUtils.getScreenDensity());
                mImgAdapter.setWidth(width - spaceWidth);
            }
        });
        //批复文件
        List<String> sgimgs = new ArrayList<>();
        // Same setup as the request grid, except that a tap on its add cell sets imgType to 1.
        sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), sgimgs);
        sjwjImgAdapter.setMAX_IMG_COUNT(6);
        sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        sjwjImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View v, int position) {
                if (position < sjwjImgAdapter.getMAX_IMG_COUNT() && position == sjwjImgAdapter.getItemCount() - 1 && sjwjImgAdapter.isShowAddBtn()) {
                    imgType = 1;
                    showChooseImgDialog();
                } else {
                    List<String> datas = sjwjImgAdapter.getDatas();
                    ArrayList<String> a = new ArrayList<>();
                    a.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectReportEditFragment.this, null, a, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager sgWjGridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjwjImgRvList.setLayoutManager(sgWjGridLayoutManager);
        sjwjImgRvList.setAdapter(sjwjImgAdapter);
        sjwjImgRvList.post(() -> {
            int width = sjwjImgRvList.getWidth();
            if (width > 0) {
                int spaceWidth = (int) (0 * 2 * ScreenUtils.getScreenDensity());
                sjwjImgAdapter.setWidth(width - spaceWidth);
            }
        });
        // Prefills the fields before the listeners are attached; when the record has no submit
        // approval, the layout's own texts stay.
        loadData();
        // The two approval dates pick a full year-month-day value.
        bpqssj.setOnClickListener(v -> {
            showDateTimePicker(bpqssj, true);
        });
        sjpfsj.setOnClickListener(v -> {
            showDateTimePicker(sjpfsj, true);
        });
        // The approval-number year only picks a year, so its text stays in yyyy form and fits the
        // brackets of the approval symbol.
        pfwhtime.setOnClickListener(v -> {
            showDateTimePicker(pfwhtime, false);
        });
        // Validation runs before the confirm dialog, and nothing is sent unless the user presses
        // 保存.
        btnSave.setOnClickListener(v -> {
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("保存提示")
                        .setTxtSure("保存").setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(vw -> {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        })
                        .setOnCancleClickListener(vw -> {

                        }).show();
            }

        });
    }

    /**
     * Checks the fields in order and stops at the first missing one with a toast. A date counts as
     * unset while its text still equals the placeholder 请选择, and each grid needs at least one
     * image.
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
     * Both file lists are rebuilt from the current grid URLs, so removals made in a grid are
     * reflected. Each URL fills both fileUrl and url, and the file name comes from
     * FileUtils.getFileNameFromUrl.
     */
    private void saveBaseInfo() {
        sjhtList.clear();
        sjwjList.clear();
        for (String s : mImgAdapter.getDatas()) {
            String fileNameFromUrl = FileUtils.getFileNameFromUrl(s);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileNameFromUrl);
            gljMpFileVo.setFileUrl(s);
            gljMpFileVo.setUrl(s);
            sjhtList.add(gljMpFileVo);
        }
        for (String s : sjwjImgAdapter.getDatas()) {
            String fileNameFromUrl = FileUtils.getFileNameFromUrl(s);
            GljMpFileVo gljMpFileVo = new GljMpFileVo();
            gljMpFileVo.setFileName(fileNameFromUrl);
            gljMpFileVo.setFileUrl(s);
            gljMpFileVo.setUrl(s);
            sjwjList.add(gljMpFileVo);
        }
        Gson gson = new Gson();
        GljMpSubmitApproval gljMpSubmitApproval = new GljMpSubmitApproval();
        // Carries over msaId when the record already has an approval, so the saveOrUpdate call
        // refers to that entry; a first save leaves it unset.
        if (gljMpBaseInfo.getMpSubmitApproval() != null) {
            gljMpSubmitApproval.setMsaId(gljMpBaseInfo.getMpSubmitApproval().getMsaId());
        }
        gljMpSubmitApproval.setMsaMbiId(gljMpBaseInfo.getMbiId());
        gljMpSubmitApproval.setMsaApplyTime(bpqssj.getText().toString());
        gljMpSubmitApproval.setMsaApproveTime(sjpfsj.getText().toString());
        gljMpSubmitApproval.setMsaApproveSymbolYear(pfwhtime.getText().toString());
        gljMpSubmitApproval.setMsaApproveSymbolNumber(pfwh.getText().toString());
        // Builds the full symbol from the year and number fields; with year text yyyy and number 7
        // it gives 川交许可建[yyyy]7号.
        gljMpSubmitApproval.setMsaApproveSymbol("川交许可建[" + pfwhtime.getText().toString() + "]" + pfwh.getText().toString() + "号");
        // The file lists go out twice: once as JSON strings in the Urls fields and once as list
        // objects in the UrlsList fields.
        gljMpSubmitApproval.setMsaApplyUrls(new Gson().toJson(sjhtList));
        gljMpSubmitApproval.setMsaApproveUrls(new Gson().toJson(sjwjList));
        gljMpSubmitApproval.setMsaApplyUrlsList(sjhtList);
        gljMpSubmitApproval.setMsaApproveUrlsList(sjwjList);
        // The whole approval object is serialized with Gson and sent as the JSON request body.
        String param = gson.toJson(gljMpSubmitApproval);
        PostRequest postRequest
                = 
                XHttp.post(ServerInfo.SERVER_roadcheck_mpSubmitApproval_saveOrUpdate)
                        .upJson(param);
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object res) {
                        if (res != null) {
                            Log.e("tjl", "更新项目情况成功" + res.toString());
                        }
                        // Tells listeners to refresh the detail view for the record's flow status;
                        // mbiFlowStatus must be a numeric string, otherwise Integer.parseInt
                        // throws here.
                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                        MyToastUtil.showShort(getContext(), "保存成功");
                        // Leaves the page only after a successful save; on error the user stays
                        // and sees the message.
                        back();
                    }

                    /**
                     * 处理错误消息
                     */
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("tjl", "更新项目情况失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "更新失败" + e.getMessage());
                    }
                }) {
        });
    }

    /**
     * Each call sets isEdit, builds the dialog on first use, and re-sets its click listener to one
     * that only dismisses it.
     */
    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null)
            dictOptionsDialog = new CommonDictOptionsDialog
                    (getContext(), R.style.Custom_share_Dialog);
        dictOptionsDialog.setOptionClickListener((vo) -> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }

    /**
     * 使TextView滚动
     */
    public void startMarqueeRoll(MarqueeTextView textView, String msg) {
        // After a 200 ms delay, repeats msg five times into one string, gives it to the marquee
        // and starts scrolling; a null view does nothing.
        if (textView != null) {
            textView.postDelayed(() -> {
                if (textView != null) {
                    StrBuilder sb = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        sb.append(msg);
                    }
                    textView.addDisplayString(sb.toString());
                    textView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * 初始化数据
     */
    private void loadData() {

        // Prefill only happens when an approval exists; otherwise the fields keep their layout
        // texts.
        if (gljMpBaseInfo.getMpSubmitApproval() != null) {
            // Null times keep the placeholder, so checkData still asks for them.
            if (gljMpBaseInfo.getMpSubmitApproval().getMsaApplyTime() != null) {
                bpqssj.setText(gljMpBaseInfo.getMpSubmitApproval().getMsaApplyTime());
            }
            if (gljMpBaseInfo.getMpSubmitApproval().getMsaApproveTime() != null) {
                sjpfsj.setText(gljMpBaseInfo.getMpSubmitApproval().getMsaApproveTime());
            }
            // An empty year is treated like a missing one and keeps the placeholder.
            if (gljMpBaseInfo.getMpSubmitApproval().getMsaApproveSymbolYear() != null && !gljMpBaseInfo.getMpSubmitApproval().getMsaApproveSymbolYear().equals("")) {
                pfwhtime.setText(gljMpBaseInfo.getMpSubmitApproval().getMsaApproveSymbolYear());
            }
            // The approval number is set even when null, which leaves the EditText empty.
            pfwh.setText(gljMpBaseInfo.getMpSubmitApproval().getMsaApproveSymbolNumber());
            sjhtList = gljMpBaseInfo.getMpSubmitApproval().getMsaApplyUrlsList();
            sjwjList = gljMpBaseInfo.getMpSubmitApproval().getMsaApproveUrlsList();
            // Both grids are cleared before adding, so running loadData again does not duplicate
            // images; each grid shows the fileUrl of each stored file.
            mImgAdapter.clearAll();
            List<String> imgList = new ArrayList<>();
            for (GljMpFileVo sjhtListenr : sjhtList) {
                imgList.add(sjhtListenr.getFileUrl());
            }
            mImgAdapter.addData(imgList);
            sjwjImgAdapter.clearAll();
            List<String> sjwjImgList = new ArrayList<>();
            for (GljMpFileVo sjwjListenr : sjwjList) {
                sjwjImgList.add(sjwjListenr.getFileUrl());
            }
            sjwjImgAdapter.addData(sjwjImgList);
        }

    }

    /**
     * With hassdf true the picker shows year, month and day and writes yyyy-MM-dd; with false it
     * shows only the year and writes yyyy. The result goes back into the same TextView it was
     * opened from.
     */
    private void showDateTimePicker(TextView timeTv, boolean hassdf) {
        // Selectable range: 2010 to 2030
        final Calendar currentDate = Calendar.getInstance();
        // Only the year is changed, so both bounds keep the current month, day and time of day.
        currentDate.set(Calendar.YEAR, 2010);
        Date minYear = currentDate.getTime();
        currentDate.set(Calendar.YEAR, 2030);
        Date maxYear = currentDate.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(
                getContext()).setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(hassdf)
                .setShowDay(hassdf)
                .setShowYear(true)
                .setLoopScroll(true);
        DateTimePicker picker = new DateTimePicker(
                getContext(),
                (Date date) -> {
                    SimpleDateFormat sdf;
                    if (hassdf) {
                        sdf = new SimpleDateFormat("yyyy-MM-dd");
                    } else {
                        sdf = new SimpleDateFormat("yyyy");
                    }
                    String s = sdf.format(date);
                    timeTv.setText(s);
                }, minYear, maxYear, builder);
        Date time;
        try {
            SimpleDateFormat sdf;
            if (hassdf) {
                sdf = new SimpleDateFormat("yyyy-MM-dd");
            } else {
                sdf = new SimpleDateFormat("yyyy");
            }
            // Opens the picker at the date already in the field; the placeholder 请选择 does not
            // parse, so the ParseException branch opens it at the current time.
            time = sdf.parse(timeTv.getText().toString());
        } catch (ParseException e) {
            time = new Date();
        }

        picker.show(time);
    }

    /**
     * The dialog is created once and reused, and both option listeners are re-set on every call.
     * The images are routed by imgType, which the caller sets beforehand.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(
                    getContext(),
                    R.style.Custom_share_Dialog);
        }

        mPicDialog.setOption2("相册", (v) -> {
            // Gallery pick in mode 1 with max_chose_count fixed at 6; the selection comes back as
            // an ActivityResultEvent with REQUEST_IMAGE_Audit.
            Intent i = new Intent(getContext(), MediaChoseActivity.class);
            i.putExtra("chose_mode", 1);
            i.putExtra("max_chose_count", 6);
            startActivityForResult(i, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });

        mPicDialog.setOption1("拍照", (v) -> {
            // Camera capture through the watermark fragment; onFragmentResult handles request code
            // 913 with a mediaPath extra.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Only an OK result with the gallery request code is uploaded; the "data" extra holds the
        // chosen file paths. Result code 105 is only logged.
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {

                ArrayList<String> resultList = event.getData().getStringArrayListExtra("data");

                addStepFiles(resultList);
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A single captured photo is wrapped in a one-item list so it takes the same upload path
        // as gallery picks.
        if (requestCode == 913 && data != null) {
            if (data.hasExtra("mediaPath")) {
                String picPath = data.getStringExtra("mediaPath");
                ArrayList<String> datas = new ArrayList<>();
                datas.add(picPath);
                // 处理拍照后的逻辑
                addStepFiles(datas);
            }
        }
    }

    /**
     * Shows a loading dialog and builds one Observable per path, each doing a multipart upload of
     * the local file under the field name "file". A successful response adds its fileUrl to
     * mfUrlArr and emits "observable" plus the index. The chain runs the uploads one after
     * another, so mfUrlArr keeps the input order.
     */
    public void addStepFiles(List<String> list) {
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中").create();
        tipDialog.show();
        List<Observable<String>> observables = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            int finalI = i;
            // finalI captures the loop index, because a lambda can only use effectively final
            // locals.
            Observable<String> observable = Observable.create(emitter -> {
                PostRequest postRequest
                        = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).
                        uploadType(BaseBodyRequest.UploadType.PART).
                        uploadFile("file", new File(s), (bytesSent, totalBytes, done) -> {
                        });
                postRequest.execute
                        (new CallBackProxy
                                <CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            /**
                             * 处理请求结果
                             *
                             * @param res 请求的结果
                             */
                            @Override
                            public void onSuccess(Object res) throws JSONException, SQLException {
                                JSONObject jObj = JsonUtil.toJSONObject(res);
                                // A response without fileUrl is treated as a failed upload and
                                // ends the chain with an IllegalStateException.
                                if (jObj.has("fileUrl")) {
                                    String fileUrl = jObj.getString("fileUrl");
                                    String fileName = jObj.getString("fileName");

                                    mfUrlArr.add(fileUrl);
                                    emitter.onNext("observable" + finalI);
                                    emitter.onComplete();
                                } else {
                                    emitter.onError(new IllegalStateException("上传文件失败"));
                                }
                            }

                            /**
                             * 处理错误消息
                             */
                            @Override
                            public void onError(ApiException e) {
                                // The dialog and toast calls are wrapped so that an exception from
                                // them cannot keep the error from reaching the emitter.
                                try {
                                    if (tipDialog != null) {
                                        tipDialog.dismiss();
                                    }
                                    MyToastUtil.showShort(getContext(), "上传文件失败");
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                        }) {
                        });
            });
            // Each upload is subscribed on the io scheduler, so the network call does not run on
            // the main thread.
            observables.add(observable.subscribeOn(Schedulers.io()));
        }
        // 使用concatArray合并所有Observable，并保证顺序调用
        Observable.concatArray(observables.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object s) -> {
                    if (s instanceof String) {
                        String str = (String) s;
                        Log.d("tjl", "接收到：" + str);
                        // Only the marker of the last index triggers the grid update; with 3 paths
                        // the markers are observable0 to observable2, and only observable2 adds
                        // all collected URLs in one call.
                        if (TextUtils.equals("observable" + (list.size() - 1), str)) {
                            // imgType is read at completion time, so the grid chosen when the add
                            // cell was tapped receives the URLs.
                            switch (imgType) {
                                case 0://请示
                                    mImgAdapter.addData(mfUrlArr);
                                    break;

                                case 1:
                                    sjwjImgAdapter.addData(mfUrlArr);
                                    break;
                            }
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }
                    }

                }, throwable -> {
                    // Any failed upload ends the whole chain: later files are not sent, and URLs
                    // already collected in mfUrlArr are not added to a grid.
                    Log.d("tjl", "上传失败：" + throwable);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }
}
