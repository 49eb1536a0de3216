/*
 * Shows a form for the acceptance data of one project record: a final-accounting amount and two
 * image grids, one for acceptance reports and one for quality-inspection reports. The record
 * arrives serialized in the fragment arguments, and loadData copies its amount and file URLs into
 * the amount field and both grids. Tapping a grid's add tile records which grid it was in imgType
 * and opens a picker. Files picked from the album or taken with the camera are uploaded one after
 * another, and the returned URLs are appended to that grid. Saving validates the form, asks for
 * confirmation, writes the grids back into the record both as objects and as JSON strings, posts
 * the whole record, and on success broadcasts the record's flow status and goes back.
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
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.feature.yhcprojectdzfz.view.YhcCityCountyCodePickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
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

public class YhcProjectYanshouEditFragment extends BaseQMUIFragment {

    /**
     * Set to true when the dictionary picker opens.
     */
    private boolean isEdit = false;

    /**
     * Holds the final-accounting amount. checkData requires it to parse as a double, and
     * saveBaseInfo stores the parsed value in the record.
     */
    @BindView(R.id.yhc_project_dzfz_new_yanshou_jsje_edit)
    TextView jsje;

    private CommonDictOptionsDialog dictOptionsDialog;
    private CommonDictOptionsDialog mCommonOptDialog;
    private int mdInviteType;
    private int mdDesignUnitQualification;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;
    private String mbiCityName;
    private String mbiCountyName;
    private int jfxzIndex;
    YhcCityCountyCodePickDialog cityCodePickDialog;

    @BindView(R.id.yhc_project_dzfz_new_yanshou_edit_save)
    TextView btnSave;
    @BindView(R.id.yhc_project_dzfz_yanshou_edit_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Grid of acceptance-report image URLs, shown in sjhtImgRvList; uploads go here when imgType
     * is 0.
     */
    private BridgeImageRvAdapter mImgAdapter;
    @BindView(R.id.yhc_project_dzfz_new_yanshou_jgysbg_rv_list)
    RecyclerView sjhtImgRvList;
    /**
     * Grid of quality-inspection-report image URLs, shown in sjwjImgRvList; uploads go here when
     * imgType is 1.
     */
    private BridgeImageRvAdapter sjwjImgAdapter;
    @BindView(R.id.yhc_project_dzfz_new_yanshou_jgzljcbg_rv_list)
    RecyclerView sjwjImgRvList;

    /**
     * loadData points these at the record's own file lists, and saveBaseInfo clears and rebuilds
     * them from the grid URLs before storing them back.
     */
    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;


    /**
     * Record being edited. It is read from the arguments in initContent and changed in place by
     * saveBaseInfo before being posted.
     */
    private GljMpBaseInfo gljMpBaseInfo;

    /**
     * Stores the record under the key "gljMpBaseInfo" in the given bundle, creating one if null so
     * that existing extras are kept, and pushes a new instance onto the caller's fragment stack.
     */
    public static void showYhcProjectYanshouEditFragment(BaseQMUIFragment context, Bundle bundle,GljMpBaseInfo gljMpBaseInfo) {
        if(bundle == null){
            bundle=new Bundle();
        }
        bundle.putSerializable("gljMpBaseInfo",gljMpBaseInfo);
        YhcProjectYanshouEditFragment yhcProjectYanshouEditFragment = new YhcProjectYanshouEditFragment();
        yhcProjectYanshouEditFragment.setArguments(bundle);
        context.startFragment(yhcProjectYanshouEditFragment);
    }

    @Override
    protected View onCreateViewPlus() {

        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_dzfz_yanshou_edit, null);

    }

    private SureCancelDialog sureCancelDialog;
    /**
     * Holds the upload chain started by addStepFiles so that onDestroyView can dispose of it.
     */
    private final CompositeDisposable mUploadDisposables = new CompositeDisposable();

    /**
     * 初始化控件
     */
    @Override
    protected void initContent() {
        mTitleBar.setTitle("验收");
        mTitleBar.setBackClickListener(view -> {
            onBackPressed();
        });


        // Reads the argument only while the field is still null, so a record already held by this
        // instance is not replaced.
        if (gljMpBaseInfo == null && getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        // Without a record, neither grid is set up and no save listener is attached, so the screen
        // only shows its title bar.
        if (gljMpBaseInfo == null) {
            return;
        }
        sjhtList = new ArrayList<>();
        sjwjList = new ArrayList<>();
        BridgeImageRvAdapter.OnItemClickListener itemClickListener;
        CustomGridLayoutManager gridLayoutManager1;
        {
            final List<String> imageUrlList = new ArrayList<>();

            // Each grid starts empty, allows at most 6 images and shows both add and delete
            // buttons; loadData fills it later.
            mImgAdapter = new BridgeImageRvAdapter(getContext(), imageUrlList);
            mImgAdapter.setMAX_IMG_COUNT(6);
            mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
            itemClickListener =
                    new BridgeImageRvAdapter.OnItemClickListener<String>() {
                        @Override
                        public void onItemClick(
                                String information, View itemView, int pos) {
                            // A tap counts as the add tile only when it is on the last position,
                            // below the maximum count, and the add button is shown. imgType 0
                            // tells addStepFiles to put uploaded files in this grid.
                            if (pos < mImgAdapter.getMAX_IMG_COUNT() && pos == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                                imgType = 0;
                                // 最后一张是添加图片, 点它弹出选择图片对话框
                                showChooseImgDialog();
                            } else {
                                // 其它情况,查看大图
                                List<String> datas = mImgAdapter.getDatas();
                                ArrayList<String> fileImageUrls = new ArrayList<>();
                                fileImageUrls.addAll(datas);
                                // Opens the image browser on a copy of all URLs in this grid,
                                // starting at the tapped position.
                                ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectYanshouEditFragment.this, null, fileImageUrls, pos);
                            }
                        }

                        @Override
                        public void onDeleteClick(String information, int pos) {
                        }
                    };
            mImgAdapter.setOnItemClickListenerForImgPick(itemClickListener);
            final int spanCount = 3;
            gridLayoutManager1 = new CustomGridLayoutManager(getContext(), spanCount);
            sjhtImgRvList.setLayoutManager(gridLayoutManager1);

            sjhtImgRvList.setAdapter(mImgAdapter);
            // The width is known only after layout, so it is read in a posted task and skipped
            // while still 0. With spanPadding 0 the spacing is 0, so a width of 900 is passed on
            // as 900.
            sjhtImgRvList.post(() -> {
                int width = sjhtImgRvList.getWidth();
                if (width > 0) {
                    float spanPadding = 0f;
                    int spacing = (int) (spanPadding * ScreenUtils.getScreenDensity());
                    mImgAdapter.setWidth(width - (spacing * 2));
                }
            });
        }
        {
            final List<String> imageUrlList = new ArrayList<>();

            sjwjImgAdapter = new BridgeImageRvAdapter(getContext(), imageUrlList);
            sjwjImgAdapter.setMAX_IMG_COUNT(6);
            sjwjImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
            // Same setup as the first grid, except that imgType 1 sends uploads to this grid.
            itemClickListener =
                    new BridgeImageRvAdapter.OnItemClickListener<String>() {
                        @Override
                        public void onItemClick(
                                String information, View itemView, int pos) {
                            if (pos < sjwjImgAdapter.getMAX_IMG_COUNT() && pos == sjwjImgAdapter.getItemCount() - 1 && sjwjImgAdapter.isShowAddBtn()) {
                                imgType = 1;
                                // 最后一张是添加图片, 点它弹出选择图片对话框
                                showChooseImgDialog();
                            } else {
                                // 其它情况,查看大图
                                List<String> datas = sjwjImgAdapter.getDatas();
                                ArrayList<String> fileImageUrls = new ArrayList<>();
                                fileImageUrls.addAll(datas);
                                ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectYanshouEditFragment.this, null, fileImageUrls, pos);
                            }
                        }

                        @Override
                        public void onDeleteClick(String information, int pos) {
                        }
                    };
            sjwjImgAdapter.setOnItemClickListenerForImgPick(itemClickListener);
            final int spanCount = 3;
            gridLayoutManager1 = new CustomGridLayoutManager(getContext(), spanCount);
            sjwjImgRvList.setLayoutManager(gridLayoutManager1);

            sjwjImgRvList.setAdapter(sjwjImgAdapter);
            sjwjImgRvList.post(() -> {
                int width = sjwjImgRvList.getWidth();
                if (width > 0) {
                    float spanPadding = 0f;
                    int spacing = (int) (spanPadding * ScreenUtils.getScreenDensity());
                    sjwjImgAdapter.setWidth(width - (spacing * 2));
                }
            });
        }
        //初始化数据
        loadData();

        // Saving happens only when checkData passes and the user confirms. The dialog is dismissed
        // before the request is sent.
        btnSave.setOnClickListener(view -> {
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("保存提示").setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存！").setOnSureClickListener(view1 -> {
                    sureCancelDialog.dismiss();
                    saveBaseInfo();
                }).setOnCancleClickListener(view1 -> {

                });
                sureCancelDialog.show();
            }
        });
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast and false. "12.5"
     * passes the amount checks, while "" or "abc" both give the same amount message.
     */
    public boolean checkData() {
        if (TextUtils.isEmpty(jsje.getText())) {
            MyToastUtil.showShort(getContext(), "请输入决算金额！");
            return false;
        }
        try {
            Double.parseDouble(jsje.getText().toString());
        } catch (NumberFormatException e) {
            MyToastUtil.showShort(getContext(), "请输入决算金额！");
            return false;
        }

        // Each report grid must hold at least one uploaded image URL.
        if (mImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传交竣工验收报告！");
            return false;
        }
        if (sjwjImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传质量检测报告！");
            return false;
        }
        return true;
    }

    /**
     * Turns each grid URL into a file entry whose name is derived from the URL and whose fileUrl
     * and url are both the URL itself. For example, two URLs in the first grid become two entries
     * in sjhtList.
     */
    private void saveBaseInfo() {

        Gson gson = new Gson();
        // After loadData these may be the same list objects the record holds, so clearing them
        // also empties the record's lists until they are refilled below.
        sjhtList.clear();
        sjwjList.clear();
        if (mImgAdapter.getDatas().size() > 0) {

            for (String fileUrl : mImgAdapter.getDatas()) {
                String name = FileUtils.getFileNameFromUrl(fileUrl);
                GljMpFileVo fileVo = new GljMpFileVo();
                fileVo.setFileName(name);
                fileVo.setFileUrl(fileUrl);
                fileVo.setUrl(fileUrl);
                sjhtList.add(fileVo);
            }
        }
        if (sjwjImgAdapter.getDatas().size() > 0) {

            for (String fileUrl : sjwjImgAdapter.getDatas()) {
                String name = FileUtils.getFileNameFromUrl(fileUrl);
                GljMpFileVo fileVo = new GljMpFileVo();
                fileVo.setFileName(name);
                fileVo.setFileUrl(fileUrl);
                fileVo.setUrl(fileUrl);
                sjwjList.add(fileVo);
            }
        }


        // The text passed checkData just before the confirm dialog was shown, so it parses here.
        gljMpBaseInfo.setMbiFinalAccounting(Double.parseDouble(jsje.getText().toString()));
        // The record keeps each file list twice: as a JSON array string and as the list itself.
        gljMpBaseInfo.setMbiOtherJgysbgUrls(new Gson().toJson(sjhtList));
        gljMpBaseInfo.setMbiOtherJgysbgUrlsList(sjhtList);
        gljMpBaseInfo.setMbiOtherJgzljcbgUrls(new Gson().toJson(sjwjList));
        gljMpBaseInfo.setMbiOtherJgzljcbgUrlsList(sjwjList);

        // The whole record, not only the acceptance fields, is sent as the JSON body.
        String param = gson.toJson(gljMpBaseInfo);

        PostRequest request = XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_saveOrUpdate);
        request.upJson(param).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {

                if (response != null) {
                    Log.e("tjl", "更新项目情况成功" + response.toString());
                }
                // Integer.parseInt throws if the flow status is not a decimal integer. The event
                // carries that status to subscribers before this screen closes.
                EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                MyToastUtil.showShort(getContext(), "保存成功");
                back();

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.e("tjl", "更新项目情况失败" + e.getMessage());
                // On failure the screen stays open with the user's input unchanged.
                MyToastUtil.showShort(getContext(), "更新失败");
            }
        }) {
        });

    }

    /**
     * Creates the dictionary dialog once and reuses it. Choosing a value only closes the dialog.
     */
    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(value -> {
            dictOptionsDialog.dismiss();

        });
        dictOptionsDialog.show();

    }

    /**
     * 让MarqueeTextview支持跑马灯
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView, String displayStr) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(displayStr);
                    }
                    marqueeTextView.addDisplayString(strBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200);
        }
    }

    /**
     * The record's two file lists are iterated directly, so they must be non-null here. Each grid
     * is cleared before it receives the fileUrl of every entry, so calling this again does not
     * duplicate images.
     */
    private void loadData() {
        if (gljMpBaseInfo != null) {
            if (gljMpBaseInfo.getMbiFinalAccounting() != null) {
                jsje.setText(gljMpBaseInfo.getMbiFinalAccounting().toString());
            }
            sjhtList = gljMpBaseInfo.getMbiOtherJgysbgUrlsList();
            sjwjList = gljMpBaseInfo.getMbiOtherJgzljcbgUrlsList();
            mImgAdapter.clearAll();
            List<String> list = new ArrayList<>();
            for (GljMpFileVo fileVo : sjhtList) {
                list.add(fileVo.getFileUrl());
            }
            mImgAdapter.addData(list);
            sjwjImgAdapter.clearAll();
            List<String> list1 = new ArrayList<>();
            for (GljMpFileVo fileVo : sjwjList) {
                list1.add(fileVo.getFileUrl());
            }
            sjwjImgAdapter.addData(list1);
        }
    }

    /**
     * 选择日期
     */
    private void showDateTimePicker(TextView textView, boolean showMonthAndDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2010);
        Date beginDate = calendar.getTime();
        calendar.set(Calendar.YEAR, 2030);
        Date endDate = calendar.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)

                .setShowMonth(showMonthAndDay)
                .setShowDay(showMonthAndDay)
                .setShowYear(true)
                .setLoopScroll(true);

        SimpleDateFormat simpleDateFormat;
        if (showMonthAndDay) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            simpleDateFormat = new SimpleDateFormat("yyyy");
        }

        Date nowDate = null;
        try {
            nowDate = simpleDateFormat.parse(textView.getText().toString());
        } catch (ParseException e) {
            nowDate = new Date();
        }
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), dateTime -> {
            SimpleDateFormat simpleDateFormat2;
            if (showMonthAndDay) {
                simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            } else {
                simpleDateFormat2 = new SimpleDateFormat("yyyy");
            }
            String format = simpleDateFormat2.format(dateTime);
            textView.setText(format);

        }, beginDate, endDate, builder);

        dateTimePicker.show(nowDate);
    }

    /**
     * Which grid receives the next batch of uploads: 0 for mImgAdapter, 1 for sjwjImgAdapter. It
     * is set when an add tile is tapped and read when the last upload finishes.
     */
    private int imgType = 0;

    private CommonOptionsDialog mPicDialog;

    /**
     * The dialog is created once. The album option starts the media chooser for up to 6 files, and
     * its result arrives through onEventMainThread. The camera option opens the watermark photo
     * screen, whose result arrives in onFragmentResult with code 913.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册",
                view -> {
                    Intent intent = new Intent(getContext(), MediaChoseActivity.class);
                    intent.putExtra("chose_mode", 1);
                    intent.putExtra("max_chose_count", 6);
                    startActivityForResult(intent, REQUEST_IMAGE_Audit);
                    mPicDialog.dismiss();
                });
        mPicDialog.setOption1("拍照",
                view -> {
                    WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(YhcProjectYanshouEditFragment.this);
                    mPicDialog.dismiss();
                });
        mPicDialog.show();
    }

    /**
     * Request code passed to the media chooser and matched in onEventMainThread.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;

    /**
     * Activity results reach this fragment as EventBus events. Only a successful result for this
     * request code starts an upload, using the path list in the "data" extra.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent resultEvent) {
        if (resultEvent.getResultCode() == Activity.RESULT_OK) {
            if (resultEvent.getRequestCode() == REQUEST_IMAGE_Audit) {
                addStepFiles(resultEvent.getData().getStringArrayListExtra("data"));
            }
        } else if (resultEvent.getResultCode() == 105) {//MediaChoseActivity取消选择图片

            Log.d("tjl", "取消选择:");
        }

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 913: 水印拍照返回
        if (requestCode == 913) {
            // The camera returns a single path, which is wrapped in a list so it follows the same
            // upload path as album picks.
            if (data != null && data.hasExtra("mediaPath")) {
                String takePhotoWatermarkResultPath = data.getStringExtra("mediaPath");
                ArrayList<String> list = new ArrayList<>();
                list.add(takePhotoWatermarkResultPath);
                addStepFiles(list);
            }

        }
    }

    private QMUITipDialog tipDialog;

    /**
     * Builds one Observable per path, each posting one file as a multipart upload. concatArray
     * subscribes to them one at a time, so the next upload starts only after the previous one
     * completes. Each success adds the returned URL to mfUrlArr and emits "observable" plus its
     * index. For 3 paths, the only emission that moves mfUrlArr into a grid is "observable2".
     */
    public void addStepFiles(List<String> filePaths) {
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();

        tipDialog.show();
        List<Observable<String>> obsList = new ArrayList<>();
        for (int i = 0; i < filePaths.size(); i++) {
            String s = filePaths.get(i);


            // Copies the loop index into an effectively final local so the upload callback can
            // capture it.
            int finalI = i;
            Observable<String> observable = Observable.<String>create(emitter -> {
                PostRequest request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP);
                request.uploadType(BaseBodyRequest.UploadType.PART);
                request.uploadFile("file", new File(s), (bytesWritten, totalSize, done) -> {
                });
                request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) throws JSONException, SQLException {
                        JSONObject jresult = JsonUtil.toJSONObject(response);
                        // A response without "fileUrl" fails this Observable, which ends the
                        // concatenated chain, so the remaining files are not uploaded.
                        if (jresult.has("fileUrl")) {
                            String fileUrl = jresult.getString("fileUrl");
                            String fileName = jresult.getString("fileName"); //上传到服务器上的文件名称

                            mfUrlArr.add(fileUrl);
                            emitter.onNext("observable" + finalI);
                            emitter.onComplete();
                        } else {
                            emitter.onError(new IllegalStateException("上传文件失败"));
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Closes the loading dialog and shows a toast before passing the error on.
                        // Passing it on stops the chain.
                        try {
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                            MyToastUtil.showShort(getContext(), "上传文件失败");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                }) {
                });

            }).subscribeOn(Schedulers.io());
            obsList.add(observable);
        }

        // Results are observed on the main thread because the subscriber updates the grids and the
        // dialog.
        mUploadDisposables.add(Observable.concatArray(obsList.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (o instanceof String) {
                String str = (String) o;
                Log.d("tjl", "接收到：" + str);
                // Only the last file's emission triggers the update. It is compared by string, so
                // the index must match filePaths.size() - 1.
                if (TextUtils.equals("observable" + (filePaths.size() - 1), str)) {

                    switch (imgType) {
                        case 0:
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
        }, error -> {
            // Any failed upload ends the batch. URLs already collected in mfUrlArr are not added
            // to a grid.
            Log.d("tjl", "上传失败：" + error);
            MyToastUtil.showShort(getContext(), "上传失败");
            if (tipDialog != null) {
                tipDialog.dismiss();
            }
        }, () -> {

        }));


    }

    @Override
    public void onDestroyView() {
        // Disposes the upload chain before the views go away, so no later upload result reaches
        // the grids or the dialog.
        mUploadDisposables.clear();
        super.onDestroyView();
    }
}
