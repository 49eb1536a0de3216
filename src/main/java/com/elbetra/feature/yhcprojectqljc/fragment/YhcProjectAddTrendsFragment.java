/*
 * Builds the screen for adding a dynamic record to a project: the user picks a type, enters a
 * location and notes, and attaches up to six images, then saves it all to the server as JSON. The
 * project record arrives through the fragment arguments, and `initContent` reads it before wiring
 * the image grid, the type picker and the save button. Images from the album (returned through an
 * EventBus `ActivityResultEvent`) or from the camera fragment (returned through
 * `onFragmentResult`) both go to `addStepFiles`. That method uploads the files one at a time and
 * adds the returned URLs to `mImgAdapter`. `saveBaseInfo` later turns the adapter's URLs into
 * `sjhtList`, builds a `GljMpDynamic` from them and posts it.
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
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.DetailUser;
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
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpDynamic;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpFileVo;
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

public class YhcProjectAddTrendsFragment extends BaseQMUIFragment {

    //项目审查模块基础信息
    private GljMpBaseInfo gljMpBaseInfo;

    @BindView(R.id.yhc_project_add_trends_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yhc_project_new_addtrends_user_edit)
    TextView user;
    @BindView(R.id.yhc_project_new_addtrends_type_edit)
    TextView type;
    @BindView(R.id.yhc_project_new_addtrends_location_edit)
    EditText location;
    @BindView(R.id.yhc_project_new_addtrends_note_edit)
    EditText note;
    @BindView(R.id.yhc_project_new_addtrends_edit_save)
    TextView btnSave;


    private boolean isEdit = false;
    private CommonDictOptionsDialog dictOptionsDialog;

    private CommonDictOptionsDialog mCommonOptDialog;
    private CommonIndexDictOptionsDialog mCommonIndexOptDialog;

    /**
     * Wraps the project in the arguments bundle, creating one when `bundle` is null, under the key
     * "gljMpBaseInfo" that `initContent` reads back. It then pushes the new fragment through the
     * caller's `startFragment`.
     */
    public static void showYhcProjectAddTrendsFragment(BaseQMUIFragment mFragment, Bundle bundle, GljMpBaseInfo gljMpBaseInfo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("gljMpBaseInfo", gljMpBaseInfo);
        YhcProjectAddTrendsFragment fragment = new YhcProjectAddTrendsFragment();
        fragment.setArguments(bundle);
        mFragment.startFragment(fragment);

    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_yhc_add_trends, null);
        return view;
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("项目动态详情");
        mTitleBar.setBackClickListener(v -> YhcProjectAddTrendsFragment.this.onBackPressed());

        // The arguments are read only while the field is still unset. Without a project the method
        // returns here, so no user name, image grid, type picker or save handler is set up.
        if (gljMpBaseInfo == null) {
            if (getArguments() != null && getArguments().containsKey("gljMpBaseInfo")) {
                gljMpBaseInfo = (GljMpBaseInfo) getArguments().getSerializable("gljMpBaseInfo");
            }
        }
        if (gljMpBaseInfo == null) {
            return;
        }

        // The logged-in user comes from the "UserInfo" cache; if nothing is cached, a new empty
        // `DetailUser` is used instead.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        user.setText(detailUser.getUser().getuNickname());

        //审计后图片
        sjhtList = new ArrayList<>();
        //设计后图片
        List<String> sjhtImgs = new ArrayList<>();
        mImgAdapter = new BridgeImageRvAdapter(getContext(), sjhtImgs);
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        // A tap on the add cell opens the picker, and any other tap opens a browser over a copy of
        // the adapter's current URLs.
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                // The tap counts as the add cell only when it is on the last item, below the
                // six-image cap, and the add button is shown. For example, with two images plus
                // the add cell, `getItemCount()` is 3 and position 2 opens the picker.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    imgType = 0;
                    showChooseImgDialog();
                } else {
                    List<String> sourceList = mImgAdapter.getDatas();
                    ArrayList<String> datas = new ArrayList<String>();
                    datas.addAll(sourceList);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(YhcProjectAddTrendsFragment.this, null, datas, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
            }
        });
        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        sjhtImgRvList.setLayoutManager(customGridLayoutManager);
        sjhtImgRvList.setAdapter(mImgAdapter);
        // The width is read in a posted runnable because the RecyclerView has no measured width
        // until after layout. A width of 0 is skipped.
        sjhtImgRvList.post(new Runnable() {
            @Override
            public void run() {
                int w = sjhtImgRvList.getWidth();
                if (w > 0) {
                    // Every term here has a zero factor, so the subtracted margin is 0 and the
                    // adapter gets the full measured width.
                    int density = (int) ((0 * 1 + 0) * ScreenUtils.getScreenDensity() + 2 * 0 * ScreenUtils.getScreenDensity());
                    mImgAdapter.setWidth(w - density);
                }

            }
        });


        loadData();

        // Replaces any earlier index dialog with a new one offering three fixed types. The chosen
        // name is written straight into `type`, and `checkData` and `saveBaseInfo` read it back
        // from there.
        type.setOnClickListener(view -> {
            if (mCommonOptDialog != null && mCommonOptDialog.isShowing()) {
                mCommonOptDialog.dismiss();
            }
            mCommonIndexOptDialog = new CommonIndexDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonIndexOptDialog.loadCommonOptions("形象进度","交竣工", "项目驻地");
            mCommonIndexOptDialog.show();
            mCommonIndexOptDialog.setOptionClickListenerWithT(new CommonIndexDictOptionsDialog.OptionClickListener<Object>() {
                @Override
                public void doOptionClick(DictInfoVo<Object> optionItem, Integer position) {
                    type.setText(optionItem.getSdValueName());
                    mCommonIndexOptDialog.dismiss();
                }
            });
        });
        // Saving needs two steps: the fields must pass `checkData`, then the user must confirm in
        // the dialog. Only the "保存" button calls `saveBaseInfo`.
        btnSave.setOnClickListener(v1 -> {
            //检查数据
            if (checkData()) {
                sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog).setTitle("保存提示")
                        .setTxtSure("保存").setTxtCancel("取消").setContent("请确认是否保存！")
                        .setOnSureClickListener(view -> {
                            sureCancelDialog.dismiss();
                            //保存暂存的数据
                            saveBaseInfo();

                        }).setOnCancleClickListener(view -> {
                        });
                sureCancelDialog.show();
            }
        });

    }

    /**
     * 验证数据
     */
    public boolean checkData() {
        if (type.getText().equals("请选择")) {
            MyToastUtil.showShort(getContext(), "请选择动态类型！");
            return false;
        } else if (TextUtils.isEmpty(location.getText())) {
            MyToastUtil.showShort(getContext(), "请输入动态位置！");
            return false;
        } else if (TextUtils.isEmpty(note.getText())) {
            MyToastUtil.showShort(getContext(), "请输入动态内容！");
            return false;
        } else if (mImgAdapter.getDatas().size() == 0) {
            MyToastUtil.showShort(getContext(), "请上传图片！");
            return false;
        } else {
            return true;
        }
    }


    private SureCancelDialog sureCancelDialog;

    /**
     * 保存项目动态信息。
     */
    private void saveBaseInfo() {
        //文件list
        sjhtList.clear();

        // Each adapter entry is an uploaded file URL. The same string goes into both `fileUrl` and
        // `url`, and the file name is taken from it.
        for (String file :mImgAdapter.getDatas()) {
            String fileName=FileUtils.getFileNameFromUrl(file);
            GljMpFileVo sjhtBean=new GljMpFileVo();
            sjhtBean.setFileName(fileName);
            sjhtBean.setFileUrl(file);
            sjhtBean.setUrl(file);
            sjhtList.add(sjhtBean);
        }

        Gson gs = new Gson();
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        GljMpDynamic gljMpDynamic=new GljMpDynamic();
        gljMpDynamic.setMdmUserName(detailUser.getUser().getuLoginName());
        gljMpDynamic.setMdmUserId(detailUser.getUser().getUId());
        gljMpDynamic.setMdmMbiId(gljMpBaseInfo.getMbiId());
        gljMpDynamic.setMdmType(type.getText().toString());
        gljMpDynamic.setMdmLocation(location.getText().toString());
        gljMpDynamic.setMdmNotes(note.getText().toString());
        // The files are sent twice: once as a JSON string in `mdmUrls` and once as the list itself
        // in `mdmUrlsList`.
        gljMpDynamic.setMdmUrls(new Gson().toJson(sjhtList));
        gljMpDynamic.setMdmUrlsList(sjhtList);

        String jsonDetail = gs.toJson(gljMpDynamic);


        XHttp.post(ServerInfo.SERVER_roadcheck_bmDynamic_saveOrUpdate)
                .upJson(jsonDetail)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (data != null) {
                            Log.e("tjl", "更新项目情况成功" + data.toString());
                        }
                        // On success, the project's flow status is parsed as an int and broadcast
                        // on EventBus, so subscribers can refresh before this screen closes.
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


    private CommonOptionsDialog mPicDialog;


    /**
     * Sets `isEdit` and reuses one lazily created dictionary dialog. A choice only closes the
     * dialog.
     */
    private void showJsmsPickDialog() {
        isEdit = true;
        if (dictOptionsDialog == null) {
            dictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        dictOptionsDialog.setOptionClickListener(dictInfoJsmsVo -> {
            dictOptionsDialog.dismiss();
        });
        dictOptionsDialog.show();
    }


    /**
     * After a 200 ms delay, the text is repeated five times and handed to the marquee, which then
     * starts scrolling.
     */
    public void startMarqueeRoll(MarqueeTextView tv, String text) {
        if (tv != null) {
            tv.postDelayed(() -> {
                if (tv != null) {
                    StrBuilder stringBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        stringBuilder.append(text);
                    }
                    tv.addDisplayString(stringBuilder.toString());
                    tv.startRoll();
                }
            }, 200);
        }
    }

    /**
     * The picker spans the current date with its year set to 2010 through the current date with
     * its year set to 2030. When `setDay` is false, only years are shown and the format is "yyyy".
     */
    private void showDateTimePicker(TextView tv, boolean setDay) { // 显示年或年月日
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 2010);
        Date start = c.getTime();
        c.set(Calendar.YEAR, 2030);
        Date end = c.getTime();
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期").setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(setDay)
                .setShowDay(setDay)
                .setShowYear(true).setLoopScroll(true);
        SimpleDateFormat mSdf = setDay ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy");
        Date ole;
        try {
            // The picker opens on the date already in the view. Text that does not parse in the
            // current format, such as "请选择", falls back to today.
            ole = mSdf.parse(tv.getText().toString());
        } catch (ParseException e) {
            ole = new Date();
        }
        DateTimePicker picker = new DateTimePicker(getContext(), selectedDate -> {
            SimpleDateFormat mSdf1 = setDay ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy");
            String newdate = mSdf1.format(selectedDate);
            tv.setText(newdate);
        }, start, end, builder);
        picker.show(ole);
    }


    /**
     * Request code used for the album picker. `onEventMainThread` uses it to recognise that
     * picker's result.
     */
    public static final int REQUEST_IMAGE_Audit = 56211;
    private BridgeImageRvAdapter mImgAdapter;
    private int mdInviteType, mdDesignUnitQualification;
    private String mbiCityName, mbiCountyName;

    YhcCityCountyCodePickDialog cityCodePickDialog;
    @BindView(R.id.yhc_project_new_addtrends_img_rv_list)
    RecyclerView sjhtImgRvList;
    /**
     * Chooses where finished uploads go. Only 0, which the image grid sets, adds the URLs to
     * `mImgAdapter`.
     */
    private int imgType;
    private int jfxzIndex;
    private QMUITipDialog tipDialog;


    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // The album option starts `MediaChoseActivity` with a maximum of 6 choices. The camera
        // option opens the watermark photo fragment instead.
        mPicDialog.setOption2("相册", v -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", v -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(YhcProjectAddTrendsFragment.this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }


    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                ArrayList<String> arrayList = event.getData().getStringArrayListExtra("data");
                addStepFiles(arrayList);
            }
        } else if (event.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A result with request code 913 that carries a "mediaPath" extra is uploaded as a
        // single-item list.
        if (requestCode == 913 && data != null && data.hasExtra("mediaPath")) {
            String videofileName = data.getStringExtra("mediaPath");
            ArrayList<String> fileArrays = new ArrayList<>();
            fileArrays.add(videofileName);
            addStepFiles(fileArrays);
        }
    }

    List<GljMpFileVo> sjhtList;
    List<GljMpFileVo> sjwjList;

    /**
     * Uploads each path as a multipart "file" and collects the returned `fileUrl` values in
     * `mfUrlArr`. The loading dialog stays up until the last upload reports back or an error ends
     * the chain.
     */
    public void addStepFiles(List<String> fileArrays) {

        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中").create();
        tipDialog.show();

        List<Observable<String>> observables = new ArrayList<>();

        for (int i = 0; i < fileArrays.size(); i++) {
            String item = fileArrays.get(i);
            final int finalI = i;
            // Each file gets a deferred Observable, so no upload starts until `concatArray`
            // subscribes to it.
            observables.add(Observable.create((ObservableOnSubscribe<String>) emitter -> {
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", new File(item), (written, total, done) -> {
                        }).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object data) throws JSONException, SQLException {
                        JSONObject result = JsonUtil.toJSONObject(data);
                        // A response without "fileUrl" fails this file's upload.
                        if(result.has("fileUrl")){
                            String fileUrl = result.getString("fileUrl");
                            result.getString("fileName");
                            mfUrlArr.add(fileUrl);
                            // The emitted tag carries the file's index, and completing lets
                            // `concatArray` subscribe to the next file's upload. As a result,
                            // uploads run one after another and `mfUrlArr` keeps their order.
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
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                        // Passing the error down the chain ends the concatenated stream, so the
                        // files after this one are not uploaded.
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                }) {
                });
            }).subscribeOn(Schedulers.io()));

        }

        // Items and errors are handled on the main thread so the adapter and dialog can be touched
        // directly.
        Observable.concatArray(observables.toArray(new Observable[]{})).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        item -> {
                            if (item instanceof String) {
                                String result = (String) item;
                                Log.d("tjl", "接收到：" + result);
                                // URLs are added only when the tag of the last index arrives. For
                                // three files that is "observable2", which then adds all three
                                // URLs at once.
                                if (TextUtils.equals("observable" + (fileArrays.size() - 1), result)) {
                                    if (imgType == 0) {
                                        mImgAdapter.addData(mfUrlArr);
                                    }
                                    if (tipDialog != null) {
                                        tipDialog.dismiss();
                                    }
                                }
                            }
                        },
                        error -> {
                            Log.d("tjl", "上传失败：" + error);
                            MyToastUtil.showShort(getContext(), "上传失败");
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        },
                        () -> {
                        });
    }


    private void loadData() {

    }

}
