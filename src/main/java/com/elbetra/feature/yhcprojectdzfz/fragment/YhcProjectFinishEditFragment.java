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

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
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
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFileVo;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpFinish;
import com.elbetra.feature.yhcprojectdzfz.eventbusbean.YhcUpdateDetailNewEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 描述:养护处-地灾防治-完工编辑：项目交(竣)工时间与现场完工照片，保存到 dpFinish。
 */
public class YhcProjectFinishEditFragment extends BaseQMUIFragment {

    public static void showYhcProjectFinishEditFragment(BaseQMUIFragment host, Bundle args, GljMpBaseInfo gljMpBaseInfo) {
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectFinishEditFragment fragment = new YhcProjectFinishEditFragment();
        fragment.setArguments(args);
        host.startFragment(fragment);
    }

    public static final int REQUEST_IMAGE_Audit = 56211;

    @BindView(R.id.yhc_project_dzfz_finish_edit_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_dzfz_new_finish_jjgsj_edit)
    TextView jjgsj;
    @BindView(R.id.yhc_project_dzfz_new_finish_xcwgzp_rv_list)
    RecyclerView xcwgzpImgRvList;
    @BindView(R.id.yhc_project_dzfz_new_finish_edit_save)
    TextView btnSave;

    private BridgeImageRvAdapter xcwgzpImgAdapter;
    private QMUITipDialog tipDialog;
    private CommonOptionsDialog mPicDialog;
    private SureCancelDialog sureCancelDialog;
    private GljMpBaseInfo gljMpBaseInfo;
    private List<GljMpFileVo> xcwgzpList = new ArrayList<>();

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhc_dzfz_finish_edit, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("完工");
        mTitleBar.setBackClickListener(v -> onBackPressed());

        if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
            gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
        }
        if (gljMpBaseInfo == null) {
            return;
        }

        xcwgzpImgAdapter = new BridgeImageRvAdapter(getContext(), new ArrayList<>());
        xcwgzpImgAdapter.setMAX_IMG_COUNT(6);
        xcwgzpImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        xcwgzpImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, View view, int position) {
                if (position < xcwgzpImgAdapter.getMAX_IMG_COUNT() &&
                        position == xcwgzpImgAdapter.getItemCount() - 1 && xcwgzpImgAdapter.isShowAddBtn()) {
                    //点击的是添加按钮，选择图片
                    showChooseImgDialog();
                } else {
                    ArrayList<String> imgPaths = new ArrayList<>(xcwgzpImgAdapter.getDatas());
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectFinishEditFragment.this, null, imgPaths, position);
                }
            }

            @Override
            public void onDeleteClick(String data, int position) {
            }
        });
        xcwgzpImgRvList.setLayoutManager(new CustomGridLayoutManager(getContext(), 3));
        xcwgzpImgRvList.setAdapter(xcwgzpImgAdapter);
        xcwgzpImgRvList.post(() -> {
            int w = xcwgzpImgRvList.getWidth();
            if (w > 0) {
                xcwgzpImgAdapter.setWidth(w);
            }
        });

        loadData();

        jjgsj.setOnClickListener(v -> showDateTimePicker(jjgsj));
        btnSave.setOnClickListener(v -> {
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                        .setTitle("保存提示").setTxtSure("保存").setTxtCancel("取消")
                        .setContent("请确认是否保存！")
                        .setOnSureClickListener(view -> {
                            sureCancelDialog.dismiss();
                            saveBaseInfo();
                        })
                        .setOnCancleClickListener(view -> {
                        });
                sureCancelDialog.show();
            }
        });
    }

    private boolean checkData() {
        if (TextUtils.isEmpty(jjgsj.getText()) || jjgsj.getText().toString().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择项目交(竣)工时间！");
            return false;
        }
        if (xcwgzpImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传现场完工照片！");
            return false;
        }
        return true;
    }

    private void loadData() {
        GljMpFinish mpFinish = gljMpBaseInfo.getMpFinish();
        if (mpFinish == null) {
            return;
        }
        if (mpFinish.getMfDeliveryCompletionTime() != null) {
            jjgsj.setText(mpFinish.getMfDeliveryCompletionTime());
        }
        if (mpFinish.getMfFinishUrlsList() != null) {
            List<String> urls = new ArrayList<>();
            for (GljMpFileVo fileVo : mpFinish.getMfFinishUrlsList()) {
                urls.add(fileVo.getFileUrl());
            }
            xcwgzpImgAdapter.clearAll();
            xcwgzpImgAdapter.addData(urls);
        }
    }

    private void saveBaseInfo() {
        xcwgzpList.clear();
        for (String imgUrl : xcwgzpImgAdapter.getDatas()) {
            GljMpFileVo fileVo = new GljMpFileVo();
            fileVo.setFileName(FileUtils.getFileNameFromUrl(imgUrl));
            fileVo.setFileUrl(imgUrl);
            fileVo.setUrl(imgUrl);
            xcwgzpList.add(fileVo);
        }

        GljMpFinish finish = new GljMpFinish();
        if (gljMpBaseInfo.getMpFinish() != null) {
            finish.setMfId(gljMpBaseInfo.getMpFinish().getMfId());
        }
        finish.setMfMbiId(gljMpBaseInfo.getMbiId());
        finish.setMfDeliveryCompletionTime(jjgsj.getText().toString());
        finish.setMfFinishUrls(new Gson().toJson(xcwgzpList));
        finish.setMfFinishUrlsList(xcwgzpList);

        XHttp.post(ServerInfo.SERVER_roadcheck_dpFinish_saveOrUpdate)
                .upJson(new Gson().toJson(finish))
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        EventBus.getDefault().post(new YhcUpdateDetailNewEvent(Integer.parseInt(gljMpBaseInfo.getMbiFlowStatus())));
                        MyToastUtil.showShort(getContext(), "保存成功");
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "更新失败" + e.getMessage());
                    }
                }) {
                });
    }

    private void showDateTimePicker(TextView targetTextView) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, 2010);
        Date minYM = instance.getTime();
        instance.set(Calendar.YEAR, 2030);
        Date maxYM = instance.getTime();

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setShowYear(true)
                .setLoopScroll(true);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = format.parse(targetTextView.getText().toString());
        } catch (ParseException e) {
            date = new Date();
        }
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(),
                pickedDate -> targetTextView.setText(format.format(pickedDate)), minYM, maxYM, builder);
        dateTimePicker.show(date);
    }

    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", v -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", v -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(YhcProjectFinishEditFragment.this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK && event.getRequestCode() == REQUEST_IMAGE_Audit) {
            addStepFiles(event.getData().getStringArrayListExtra("data"));
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        //拍照页面返回的结果
        if (requestCode == 913 && data != null && data.hasExtra("mediaPath")) {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(data.getStringExtra("mediaPath"));
            addStepFiles(strings);
        }
    }

    /**
     * Uploads the files one after another and adds all returned URLs to the grid once the last
     * one is done; the first failure ends the batch.
     */
    public void addStepFiles(final List<String> datas) {
        final List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();

        List<Observable<?>> observableList = new ArrayList<>();
        for (String imgPath : datas) {
            observableList.add(Observable.create((ObservableOnSubscribe<Object>) o ->
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                            .uploadType(BaseBodyRequest.UploadType.PART)
                            .uploadFile("file", new File(imgPath), (bytesWritten, contentLength, done) -> {
                            })
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object data) throws Exception {
                                    JSONObject fileDataObj = JsonUtil.toJSONObject(data);
                                    if (fileDataObj.has("fileUrl")) {
                                        mfUrlArr.add(fileDataObj.getString("fileUrl"));
                                        o.onNext(imgPath);
                                        o.onComplete();
                                    } else {
                                        o.onError(new IllegalStateException("上传文件失败"));
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {
                                    o.onError(e);
                                }
                            }) {
                            })).subscribeOn(Schedulers.io()));
        }

        Observable.concatArray(observableList.toArray(new Observable[]{}))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, t -> {
                    Log.d("tjl", "上传失败：" + t);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                    xcwgzpImgAdapter.addData(mfUrlArr);
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                });
    }
}
