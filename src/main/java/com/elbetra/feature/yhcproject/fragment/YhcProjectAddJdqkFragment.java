/*
 * Collects one monthly progress report for a project: a registration month, a progress text, three
 * monthly figures and up to six attachment images. The project comes in as a serialized argument
 * set by the static launcher and is read in initContent, which wires the image grid, month picker
 * and save button. Album picks (via an EventBus ActivityResultEvent) and watermark photos (via
 * onFragmentResult) both go through addStepFiles, which uploads them one at a time and adds the
 * returned URLs to the grid. Saving runs checkData, asks for confirmation, posts the record as
 * JSON, then broadcasts a refresh event and goes back.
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
import com.elbetra.feature.yhcproject.entity.GljMpProgress;
import com.elbetra.feature.yhcproject.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcproject.view.YhcCityCountyCodePickDialog;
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
 * 进度填报
 */
public class YhcProjectAddJdqkFragment extends BaseQMUIFragment {

    /**
     * Opens this form on top of the given fragment. The project goes into the arguments under
     * "gljMpBaseInfo", the key initContent reads back, and a null Bundle is replaced with a new
     * one so callers may pass none.
     */
    public static void showYhcProjectDesignEditFragment(BaseQMUIFragment fragment, Bundle args, GljMpBaseInfo gljMpBaseInfo) {

        if (args == null)
            args = new Bundle();
        args.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectAddJdqkFragment yhcProjectDesignEditFragment = new YhcProjectAddJdqkFragment();
        yhcProjectDesignEditFragment.setArguments(args);
        fragment.startFragment(yhcProjectDesignEditFragment);
    }
    @BindView(R.id.yhc_project_new_addjdqk_jdfj_rv_list)
    RecyclerView sjhtImgRvList;
    @BindView(R.id.yhc_project_add_jdqk_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_new_addjdqk_djsj_edit)
    TextView djsj;//登记时间
    @BindView(R.id.yhc_project_new_addjdqk_xxjd_edit)
    EditText xxjd;//形象进度
    @BindView(R.id.yhc_project_new_addjdqk_dywclc_edit)
    EditText dywclc;//当月完成里程
    @BindView(R.id.yhc_project_new_addjdqk_dyjacz_edit)
    EditText dyjacz;//当月建安产值
    @BindView(R.id.yhc_project_new_addjdqk_dyztz_edit)
    EditText dyztz;//当月总投资
    @BindView(R.id.yhc_project_new_addjdqk_edit_save)
    TextView btnSave;
    private CommonDictOptionsDialog mCommonOptDialog;
    private CommonDictOptionsDialog dictOptionsDialog;
    private CommonOptionsDialog mPicDialog;//添加附件弹窗
    private BridgeImageRvAdapter mImgAdapter;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private int jfxzIndex;
    private String mbiCityName;
    private String mbiCountyName;
    YhcCityCountyCodePickDialog cityCodePickDialog;
    private GljMpBaseInfo gljMpBaseInfo;
    // 选图类型，为 0 时上传结果加入附件列表
    private int imgType;
    /**
     * Request code for the album picker; onEventMainThread only uploads results carrying this
     * code.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;
    /**
     * Loading dialog of the current upload. addStepFiles replaces it on each call, and both its
     * success and failure paths dismiss it.
     */
    private QMUITipDialog tipDialog;
    private SureCancelDialog sureCancelDialog;
    /**
     * Rebuilt from the grid's URLs on each save, so repeated saves don't pile up duplicate
     * entries.
     */
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_add_jdqk, null);
    }
    @Override
    protected void initContent() {
        mTitleBar.setTitle("进度填报");
        mTitleBar.setBackClickListener((v) -> {
            onBackPressed();
        });
        // The field is filled from the arguments only while still null. If the project is absent
        // or null there, the method returns before any setup, leaving the adapter, month picker
        // and save button unwired.
        if (gljMpBaseInfo == null) {
            // 获取外部传入参数
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
                if (gljMpBaseInfo == null){
                    return;
                }
            }else {
                return;
            }
        }
        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();
        List<String> list = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), list);
        // Caps attachments at six. The album picker below allows only the slots still free.
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                // A tap counts as the add cell only when it is the last item, lies below the cap
                // and the add button shows; any other tap opens the image browser at the tapped
                // index over a copy of the current URLs.
                if (position < mImgAdapter.getMAX_IMG_COUNT()
                        && position == (mImgAdapter.getItemCount() - 1) && mImgAdapter.isShowAddBtn()) {
                    // Marks that the upload results belong in this grid, as addStepFiles checks.
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    List<String> mediaPathList = mImgAdapter.getDatas();
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(mediaPathList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectAddJdqkFragment.this, null, list, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
            }
        });
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(layoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // Width is read in a posted task, after layout, since before that getWidth returns 0. The
        // padding term multiplies by 0, so the adapter gets the full measured width, and a zero
        // width skips the call.
        sjhtImgRvList.post(() -> {
            int wid = sjhtImgRvList.getWidth();
            if (wid > 0) {
                int pading = (int) (ScreenUtils.getScreenDensity() * 0 * 2);
                mImgAdapter.setWidth(wid - pading);
            }
        });
        loadData();
        // The label takes the chosen month as yyyy-MM; passing true shows the month wheel next to
        // the year.
        djsj.setOnClickListener((v)-> {
            showDateTimePicker(djsj,true);
        });
        btnSave.setOnClickListener((view -> {
            // Only a form that passes checkData gets the confirmation dialog; saving starts from
            // its sure button, which dismisses the dialog first.
            if (checkData()){
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存提示")
                        .setTxtSure("保存")
                        .setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(v -> {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        })
                        .setOnCancleClickListener(v -> {
                        });
                sureCancelDialog.show();
            }
        }));
    }

    /**
     * Checks fields top to bottom and stops at the first problem with a toast naming it. The month
     * label must differ from its "请选择" placeholder, the four text inputs must be non-empty, and at
     * least one attachment must be in the grid. Number format is not checked here; saveBaseInfo
     * does that.
     */
    public boolean checkData(){
        if(djsj.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择登记时间！");
            return false;
        }
        if(TextUtils.isEmpty(xxjd.getText())){
            MyToastUtil.showShort(getContext(),"请输入形象进度！");
            return false;
        }
        if(TextUtils.isEmpty(dywclc.getText())){
            MyToastUtil.showShort(getContext(),"请输入当月完成里程（公里）！");
            return false;
        }
        if(TextUtils.isEmpty(dyjacz.getText())){
            MyToastUtil.showShort(getContext(),"请输入当月建安产值（万元）！");
            return false;
        }
        if(TextUtils.isEmpty(dyztz.getText())){
            MyToastUtil.showShort(getContext(),"请输入当月总投资（万元）！");
            return false;
        }
        if(mImgAdapter.getDatas().size() == 0){
            MyToastUtil.showShort(getContext(),"请上传进度附件！");
            return false;
        }

        return true;
    }

    private void saveBaseInfo() {
        // Each grid URL becomes one attachment entry, with the same URL as fileUrl and url and the
        // name taken from the URL.
        sjhtList.clear();
        for (String s : mImgAdapter.getDatas()) {
            String fileName = FileUtils.getFileNameFromUrl(s);
            GljMpFileVo gljsjwjvo = new GljMpFileVo();
            gljsjwjvo.setFileName(fileName);
            gljsjwjvo.setFileUrl(s);
            gljsjwjvo.setUrl(s);
            sjhtList.add(gljsjwjvo);
        }
        Gson gson = new Gson();
        //全量数据提交
        GljMpProgress baseInfo = new GljMpProgress();
        baseInfo.setMpMbiId(gljMpBaseInfo.getMbiId());//编号
        baseInfo.setMpTime(djsj.getText().toString());//登记时间
        baseInfo.setMpProgress(xxjd.getText().toString());//形象进度
        // These three fields must parse as double. checkData only rules out empty text, so other
        // text is caught here and the save stops with a prompt.
        try {
            baseInfo.setMpMonthLen(Double.parseDouble(dywclc.getText().toString()));//当月完成里程（公里）
            baseInfo.setMpProductValue(Double.parseDouble(dyjacz.getText().toString()));//当月建安产值（万元）
            baseInfo.setMpInvestValue(Double.parseDouble(dyztz.getText().toString()));//当月总投资（万元）
        } catch (NumberFormatException e) {
            MyToastUtil.showShort(getContext(), "请输入正确的数字！");
            return;
        }
        // Attachments are sent twice in the record: as a JSON string of the list and as the list
        // itself.
        String listString = new Gson().toJson(sjhtList);
        baseInfo.setMpProgressUrls(listString);//进度附件
        baseInfo.setMpProgressUrlsList(sjhtList);//进度附件
        // The complete record, not just changed fields, is serialized and posted as the request
        // body.
        String baseInfoJson = gson.toJson(baseInfo);
        (XHttp.post(ServerInfo.SERVER_roadcheck_mpProgress_saveOrUpdateV2)
                .upJson(baseInfoJson))
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        if (response != null) {
                            Log.e("tjl", "更新项目情况成功" + response.toString());
                        }
                        // On success the refresh event carries the project's flow status parsed as
                        // an int, then a toast confirms and the form closes.
                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                        MyToastUtil.showShort(YhcProjectAddJdqkFragment.this.getContext(),"保存成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the base callback's handling runs first, then the message is
                        // shown and the form stays open so the user can retry.
                        super.onError(e);
                        Log.e("tjl", "更新项目情况失败" + e.getMessage());
                        MyToastUtil.showShort(YhcProjectAddJdqkFragment.this.getContext(),"更新失败" + e.getMessage());
                    }
                }) {
                });
    }

    private void loadData() {

    }

    /**
     * Reuses one dictionary dialog across calls and marks the form as edited; picking an option
     * only dismisses it.
     */
    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener((s)-> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }


    private boolean isEdit = false;

    /**
     * 让条幅开始滚动
     *
     * @param tv
     * @param content 要滚动的文字内容
     */
    public void startMarqueeRoll(final MarqueeTextView tv, final String content) {
        // Waits 200 ms, then repeats the text five times in a row before handing it to the marquee
        // and starting the roll; the view is null-checked both now and when the task runs.
        if (tv != null) {
            tv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tv != null) {
                        StrBuilder sb = new StrBuilder();
                        for (int i = 0; i < 5; i++) {
                            sb.append(content);
                        }
                        tv.addDisplayString(sb.toString());
                        tv.startRoll();
                    }
                }
            }, 200);
        }
    }

    /**
     * date and time picker
     */
    private void showDateTimePicker(TextView textView, boolean isMounth) {
        // The bounds reuse today's calendar with only the year replaced, so both keep the current
        // month and day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        Date minDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        Date maxDate = calendar.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(isMounth)
                .setShowDay(false)
                .setShowYear(true)
                .setLoopScroll(true);// 允许循环滚动;
        // The current label text preselects the picker, and a label that doesn't parse with the
        // chosen pattern, such as the placeholder, falls back to now. With isMounth true the
        // pattern is yyyy-MM, otherwise yyyy, and the result handler formats the pick with the
        // same pattern.
        SimpleDateFormat dt = null;
        if (isMounth) {
            dt = new SimpleDateFormat("yyyy-MM");
        } else {
            dt = new SimpleDateFormat("yyyy");
        }
        java.util.Date date = null;
        try {
            date = dt.parse(textView.getText().toString());
        } catch (ParseException e) {
            date = new java.util.Date();
        }
        new DateTimePicker(getContext(), new DateTimePicker.ResultHandler() {
            @Override
            public void handle(java.util.Date selectedDate) {
                SimpleDateFormat dt = null;
                if (isMounth) {
                    dt = new SimpleDateFormat("yyyy-MM");
                } else {
                    dt = new SimpleDateFormat("yyyy");
                }
                String newstr = dt.format(selectedDate);
                textView.setText(newstr);
            }
        }, minDate, maxDate, builder).show(date);
    }
    /**
     * 选择图片
     */
    private void showChooseImgDialog() {
        // The options dialog is built once and reused; its two handlers are set again on each call
        // and each dismisses it.
        if (mPicDialog == null)
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mPicDialog.setOption2("相册", (view) -> {

            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 1);
            // The album may pick only the free slots: with the cap of six and two images shown,
            // max_chose_count is 4.
            intent.putExtra("max_chose_count", mImgAdapter.getMAX_IMG_COUNT() - mImgAdapter.getDatas().size());
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", (view) -> {
            // The camera page reports back through onFragmentResult with request code 913.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(YhcProjectAddJdqkFragment.this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Only successful album results carrying REQUEST_IMAGE_Audit are uploaded, taken from the
        // "data" string list; result code 105 is only logged as a cancel, and other results are
        // ignored.
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                Intent data = event.getData();
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("data");
                addStepFiles(stringArrayListExtra);
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 913：水印拍照页返回
        if (requestCode == 913) {
            // The single photo path under "mediaPath" is wrapped in a one-item list so it takes
            // the same upload path as album picks; a result without it is ignored.
            if (data != null && data.hasExtra("mediaPath")) {
                String stringExtra = data.getStringExtra("mediaPath");
                ArrayList<String> stringArrayListExtra = new ArrayList<>();
                stringArrayListExtra.add(stringExtra);
                addStepFiles(stringArrayListExtra);
            }

        }
    }

    /**
     * Uploads each local path as a multipart "file" part and collects the returned fileUrl values
     * in mfUrlArr. Each path gets a cold Observable that, once its upload succeeds, emits the tag
     * "observable" plus its index and completes. concatArray subscribes to them one after another,
     * so uploads run in order and mfUrlArr keeps the list order. A response without fileUrl, or a
     * request error, ends the chain with an error.
     */
    public void addStepFiles(List<String> list) {
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        List<Observable<String>> observables = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            int finalI = i;
            String s = list.get(i);
            Observable observable = Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                            .uploadType(BaseBodyRequest.UploadType.PART)
                            .uploadFile("file", new File(s), (bytesWritten, totalBytes, done) -> {
                                // 此方法为进度回调
                            })
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object response) throws JSONException, SQLException {
                                    JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                    // An upload counts as done only if the response carries
                                    // fileUrl.
                                    if (jsonObject.has("fileUrl")) {
                                        String download = jsonObject.getString("fileUrl");
                                        String fileName = jsonObject.getString("fileName");
                                        mfUrlArr.add(download);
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
                                        MyToastUtil.showShort(YhcProjectAddJdqkFragment.this.getContext(), "上传文件失败");
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                    emitter.onError(e);
                                    emitter.onComplete();
                                }
                            }) {
                            });
                }
            }).subscribeOn(Schedulers.io());
            observables.add(observable);
        }
        // Results and errors are handled on the main thread.
        Observable.concatArray(observables.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        String data = (String) o;
                        Log.d("tjl", "接收到：" + data);
                        // Only the tag of the last index triggers the grid update. For three paths
                        // that is "observable2", after which all three URLs are added at once when
                        // imgType is 0, and the dialog closes.
                        if (TextUtils.equals("observable" + (list.size() - 1), data)) {
                            if (imgType == 0) {
                                mImgAdapter.addData(mfUrlArr);
                            }
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }
                    }
                }, o -> {
                    // A failure stops the remaining uploads, and URLs already uploaded in this
                    // call are not added to the grid.
                    Log.d("tjl", "上传失败：" + o);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });

    }

}
