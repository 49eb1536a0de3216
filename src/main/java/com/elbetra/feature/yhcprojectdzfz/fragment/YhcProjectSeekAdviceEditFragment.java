/*
 * Edits the consult record attached to the project base info passed in the arguments. It fills the
 * unit, finish date and opinion images from any existing consult, lets the user pick a date and
 * add images, and uploads each new image before it appears in the grid. Images come from the album
 * activity through ActivityResultEvent or from the watermark camera fragment through
 * onFragmentResult, and both paths feed addStepFiles, which uploads them in sequence and appends
 * the returned URLs to the adapter. On save, the adapter's URLs become the file list sent with the
 * consult as one JSON post. Success posts an update event carrying the project's flow status and
 * then goes back.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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

import androidx.core.widget.NestedScrollView;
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
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpConsult;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectdzfz.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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

/**
*@Description 咨询Fragment
*/
public class YhcProjectSeekAdviceEditFragment extends BaseQMUIFragment {


    /**
     * Stores the base info under the key that initContent reads. A bundle is created when none is
     * given, so callers may pass null.
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment fragment, Bundle bundle, GljMpBaseInfo gljMpBaseInfo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectSeekAdviceEditFragment startFragment = new YhcProjectSeekAdviceEditFragment();
        startFragment.setArguments(bundle);
        fragment.startFragment(startFragment);
    }

    @BindView(R.id.yhc_project_dzfz_seek_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_dzfz_new_seek_scroll)
    NestedScrollView scrollView;
    @BindView(R.id.yhc_project_dzfz_new_seek_wczxsj_edit)
    TextView wczxsj;
    @BindView(R.id.yhc_project_dzfz_new_seek_edit_save)
    TextView btnSave;
    @BindView(R.id.yhc_project_dzfz_new_seek_zxdw_edit)
    EditText zxdw;
    YhcCityCountyCodePickDialog cityCodePickDialog;
    private BridgeImageRvAdapter mImgAdapter;
    @BindView(R.id.yhc_project_dzfz_new_seek_zxscyj_rv_list)
    RecyclerView sjhtImgRvList;
    private SureCancelDialog sureCancelDialog;
    private GljMpBaseInfo gljMpBaseInfo;
    private boolean isEdit=false;
    private String mbiCountyName,mbiCityName;


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_dzfz_seek_advice_edit, null);
    }

    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;

    @Override
    protected void initContent() {
        mTitleBar.setTitle("咨询");
        mTitleBar.setBackClickListener(view -> {
            onBackPressed();
        });
        // Arguments are read only while the field is still null, so a value the fragment already
        // holds survives a second initContent call.
        if (gljMpBaseInfo==null&&getArguments() != null&&getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // Without base info nothing further is set up: there is no adapter and there are no click
        // listeners, and sjhtList stays null.
        if (gljMpBaseInfo==null){
            return;
        }
        sjhtList=new ArrayList<>();
        //设置适配器
        ArrayList<String> imgPathList = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), imgPathList);
        // Six is the cap, and showChooseImgDialog subtracts the current image count from it to
        // size the album picker.
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {
                // The condition treats the last cell as the add button. With two images and the
                // button shown, getItemCount is 3, so tapping position 2 opens the chooser and
                // positions 0 and 1 open the browser at that image.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    imgType=0;
                    showChooseImgDialog();
                } else {
                    List<String> list = mImgAdapter.getDatas();
                    ArrayList<String> mediaPaths = new ArrayList<>();
                    mediaPaths.addAll(list);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectSeekAdviceEditFragment.this, null, mediaPaths, position);
                }
            }

            @Override
            public void onDeleteClick(String data, int position) {

            }
        });
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(layoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // Posted so the width is read after layout. dotWidth works out to 0, so each item gets the
        // full RecyclerView width. A width of 0, meaning not yet measured, leaves the adapter's
        // width unchanged.
        sjhtImgRvList.post(() -> {
            int recyclerWidth = sjhtImgRvList.getWidth();
            if (recyclerWidth > 0) {
                float dotWidth = 0 * ScreenUtils.getScreenDensity() * 2;
                int itemWidth = (int) (recyclerWidth - dotWidth);
                mImgAdapter.setWidth(itemWidth);
            }
        });
        // loadData fills mImgAdapter, so it must run after the adapter is built.
        loadData();
        wczxsj.setOnClickListener(view -> showDateTimePicker(wczxsj));
        btnSave.setOnClickListener(view -> {
            // The confirmation dialog appears only when every check passes, and the save itself
            // runs only from its sure button.
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(view1 -> {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        }).setOnCancleClickListener(view1 -> {
                        });
                sureCancelDialog.show();
            }
        });
    }
    /**
     * Checks run in the order date, unit, images. The first failure shows its toast and returns
     * false. The date check compares the TextView's text with the placeholder text.
     */
    public boolean checkData() {
        if (wczxsj.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择完成咨询时间！");
            return false;
        }
        if (TextUtils.isEmpty(zxdw.getText())) {
            MyToastUtil.showShort(getContext(), "请输入咨询单位！");
            return false;
        }
        if (mImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传咨询意见！");
            return false;
        }
        return true;
    }
    List<GljMpFileVo> sjhtList;

    private void saveBaseInfo() {
        // The list is rebuilt on every save from the URLs the adapter currently holds, so images
        // removed in the grid are left out. Each file name is taken from its URL.
        sjhtList.clear();
        for (String url : mImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(url);
            GljMpFileVo fileVo = new GljMpFileVo();
            fileVo.setFileName(fileName);
            fileVo.setFileUrl(url);
            fileVo.setUrl(url);
            sjhtList.add(fileVo);
        }
            Gson gson = new Gson();
            GljMpConsult gljMpConsult=new GljMpConsult();
            // Copying the existing mcId ties this post to the stored consult. When there is no
            // consult, the id stays unset.
            if (gljMpBaseInfo.getMpConsult()!=null){
                gljMpConsult.setMcId(gljMpBaseInfo.getMpConsult().getMcId());
            }
            gljMpConsult.setMcMbiId(gljMpBaseInfo.getMbiId());
        gljMpConsult.setMcAuditUnit(zxdw.getText().toString());
        gljMpConsult.setMcFinishTime(wczxsj.getText().toString());
        // The same file list is sent twice: once serialized as a JSON string and once as the list
        // itself.
        gljMpConsult.setMcIdeaUrls(new Gson().toJson(sjhtList));
        gljMpConsult.setMcIdeaUrlsList(sjhtList);
        String json = gson.toJson(gljMpConsult);
            XHttp.post(ServerInfo.SERVER_roadcheck_dpConsult_saveOrUpdate)
                    .upJson(json)
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            if (data != null) {
                                Log.e("tjl", "更新项目情况成功" + data.toString());
                            }
                            // The flow status string is parsed as an int for the event. A
                            // non-numeric status throws here, before the toast and back() run.
                            EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                            MyToastUtil.showShort(getContext(), "保存成功");
                            back();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            Log.e("tjl", "更新项目情况失败" + e.getMessage());
                            MyToastUtil.showShort(getContext(), "更新失败" + e.getMessage());
                        }
                    }) {
                    });

    }

    private CommonDictOptionsDialog dictOptionsDialog;
    private CommonDictOptionsDialog mCommonOptDialog;
    private int jfxzIndex;
    private int mdDesignUnitQualification;
    private int mdInviteType;

    /**
     * The dialog is created once and reused. Each call replaces its click listener, which only
     * dismisses the dialog.
     */
    private void showJsmsPickDialog() {
        isEdit=true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(new CommonDictOptionsDialog.OptionClickListener() {
            @Override
            public void doOptionClick(DictInfoVo data) {
                dictOptionsDialog.dismiss();
            }
        });
        dictOptionsDialog.show();
    }

    /**
     * After a 200 ms delay, the tip text is repeated five times into one string, which is handed
     * to the marquee before it starts rolling.
     */
    public void startMarqueeRoll(MarqueeTextView mtv, String tipText) {
        if (mtv != null) {
            mtv.postDelayed(() -> {
                if (mtv != null) {
                    StrBuilder sb = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        sb.append(tipText);
                    }
                    mtv.addDisplayString(sb.toString());
                    mtv.startRoll();
                }
            }, 200);
        }
    }
    private void loadData() {
        // With no existing consult, the form keeps its initial text and an empty grid. Otherwise
        // sjhtList takes the stored list, and the grid is cleared and then refilled with each
        // file's fileUrl.
        if (gljMpBaseInfo.getMpConsult()!=null) {
            zxdw.setText(gljMpBaseInfo.getMpConsult().getMcAuditUnit());
            wczxsj.setText(gljMpBaseInfo.getMpConsult().getMcFinishTime());
            sjhtList=gljMpBaseInfo.getMpConsult().getMcIdeaUrlsList();
            mImgAdapter.clearAll();
            List<String> mfUrlArr = new ArrayList<>();
            for (GljMpFileVo gljMpFileVo : sjhtList) {
                mfUrlArr.add(gljMpFileVo.getFileUrl());
            }
            mImgAdapter.addData(mfUrlArr);
        }
    }


    private void showDateTimePicker(final TextView textView) {
        // Only the year is changed, so both bounds keep the current month, day and time. The range
        // therefore spans today's calendar date in 2010 to today's in 2030.
        Calendar minCal = Calendar.getInstance();
        minCal.set(Calendar.YEAR, 2010);
        Date minDate = minCal.getTime();
        Calendar maxCal = Calendar.getInstance();
        maxCal.set(Calendar.YEAR, 2030);
        Date maxDate = maxCal.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext()).setTitle("选择日期").setCancelTextColor(Color.parseColor("#0060FF")).setOkTextColor(Color.parseColor("#0060FF")).setTitleTextColor(0xFF999999).setSelectedTextColor(Color.parseColor("#0060FF")).setShowTime(false).setShowMonth(true).setShowDay(true).setShowYear(true).setLoopScroll(true);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date nowDate;
        // The field's current text seeds the picker. Text that is not yyyy-MM-dd, such as the
        // placeholder, falls back to now.
        try {
            nowDate = sdf.parse(textView.getText().toString());
        } catch (ParseException e) {
            nowDate = new Date();
        } DateTimePicker picker = new DateTimePicker(getContext(), date -> {
            // Written as yyyy-MM-dd, so the next opening parses it back and saveBaseInfo sends it
            // exactly as shown.
            textView.setText(new java.text.SimpleDateFormat("yyyy-MM-dd").format(date));
        }, minDate, maxDate, builder);
        picker.show(nowDate);
    }



    private CommonOptionsDialog mPicDialog;
    public static final int REQUEST_IMAGE_Audit = 56211;
    /**
     * Only 0 is ever assigned here. addStepFiles adds uploaded URLs to the grid only when imgType
     * is 0.
     */
    private int imgType;

    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", (View view) -> {
            Intent intent01 = new Intent(getContext(), MediaChoseActivity.class);
            intent01.putExtra("chose_mode", 1);
            // Only the slots still free under the adapter limit can be picked.
            intent01.putExtra("max_chose_count", mImgAdapter.getMAX_IMG_COUNT() - mImgAdapter.getDatas().size()); //int型，指定最大图片选择数量
            // The picked paths come back through onEventMainThread under this request code.
            startActivityForResult(intent01, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", (View view) -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(YhcProjectSeekAdviceEditFragment.this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Only OK results for the album request are handled. Result code 105 is just logged, and
        // any other code is ignored.
        if (event.getResultCode()==Activity.RESULT_OK){
            switch (event.getRequestCode()) {
                case REQUEST_IMAGE_Audit:
                    ArrayList<String> arrayList = event.getData().getStringArrayListExtra("data");
                    addStepFiles(arrayList);
                    break;
            }
        }else if (event.getResultCode()==105){
            Log.d("tjl", "取消选择:");
        }
    }
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 913: result of the watermark photo fragment
        if (requestCode == 913) {
            // A missing mediaPath extra means no photo was taken, so nothing is uploaded.
            if (data != null && data.hasExtra("mediaPath")) {
                String cameraPath = data.getStringExtra("mediaPath");
                ArrayList<String> pathList = new ArrayList<>();
                pathList.add(cameraPath);
                addStepFiles(pathList);
            }
        }
    }

    private QMUITipDialog tipDialog;

    /**
     * Uploads each path as a multipart file and adds every returned URL to the grid at once when
     * the last upload reports. concatArray subscribes to one upload after another, and each upload
     * emits its index as "observable"+i, so for three paths the grid is updated on "observable2".
     * A failed upload errors the chain, so later files are not uploaded and none of the batch's
     * URLs reach the grid.
     */
    public void addStepFiles(List<String> filePaths) {
        List<String> mfUrlArr = new ArrayList<>();
        // The loading dialog is kept in a field so both the request callbacks and the subscriber
        // can dismiss it.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中").create();
        tipDialog.show();
        List<Observable<?>> requestList = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); i++) {
            String fileNm = filePaths.get(i);
            final int finalI = i;
            requestList.add(Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART).uploadFile("file", new File(fileNm), (progress, max, done) -> {
                    }).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) throws JSONException, SQLException {
                            JSONObject json = JsonUtil.toJSONObject(data);
                            // A response without fileUrl counts as a failure and ends the chain
                            // through the error handler.
                            if (json.has("fileUrl")) {
                                String fileUrl = json.getString("fileUrl");
                                json.getString("fileName");
                                // URLs are collected in upload order, because each request starts
                                // only after the previous one completes.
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
                                if (tipDialog != null) {
                                    tipDialog.dismiss();
                                }
                                MyToastUtil.showShort(getContext(), "上传文件失败");
                            } catch (Exception err) {
                                err.printStackTrace();
                            }
                            Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    }) {
                    });
                }
            }).subscribeOn(Schedulers.io()));
        }
        // Results are observed on the main thread because the handlers touch the adapter, the
        // dialog and toasts.
        Observable.concatArray(requestList.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    if (data instanceof String) {
                        String result = (String) data;
                        Log.d("tjl", "接收到：" + result);
                        if (TextUtils.equals("observable" + (filePaths.size() - 1), result)) {
                            if (imgType==0) {
                                mImgAdapter.addData(mfUrlArr);
                            }
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }
                    }
                },
                error -> {
                    // Reached on any upload error. The request's own onError may already have
                    // dismissed the dialog and shown a toast.
                    Log.d("tjl", "上传失败：" + error);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> {

                });

    }

}
